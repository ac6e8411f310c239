/*
 * Builds the real amv delegate on a background executor and forwards calls to it. The constructor
 * creates the aru recorder and submits run, which installs an anc or an ams delegate, then drops
 * the context and opens the latch. Query methods wait on that latch through s, while input that
 * arrives before a delegate exists is queued and replayed in order.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Delegates to an {@link amv} created in the background, queueing input events until it is set. */
public final class ana implements Runnable, amv {
  private final AtomicReference b = new AtomicReference();
  /**
   * Opened in run's finally on every path, so s never waits past the end of setup.
   */
  final CountDownLatch a = new CountDownLatch(1);
  private final aff f;
  private final Executor e;
  private final List h = new ArrayList();
  private final aru d;
  private final boolean g;
  /**
   * Nulled when run ends, so j, which reads it, is only called from run.
   */
  private Context c;

  public ana(Context context, Executor executor, aff config) {
    this.f = config;
    this.c = context;
    this.e = executor;
    aqo.a(context);
    boolean flag = true;
    // True only when the aqo.c flag and config.d() both hold.
    if((Boolean) aqo.c.f() && config.d()) flag = true; else flag = false;
    this.g = flag;
    this.d = aru.a(context, executor, this.g);
    executor.execute(this);
  }

  public static aru b(ana client) {
    return client.d;
  }

  private static final Context i(Context context) {
    Context c = context.getApplicationContext();
    if (c != null) {
      return c;
    }

    return context;
  }

  private final void j() {
    Context c = this.c;
    String aid = this.f.b();
    boolean flag = this.f.c();
    anc asc = anc.j(aid, i(c), flag);
    this.b.set(asc);
  }

  public final amv a() {
    return (amv) this.b.get();
  }

  @Deprecated
  @Override
  public final String e(Context context, String str, View view, Activity activity) {
    String ret = "";
    // Empty when setup failed or the delegate is not ready; queued input is replayed first so the
    // delegate sees it before this call.
    if (this.s()) {
        this.d();
        ret = ((amv) this.b.get()).e(i(context), str, view, activity);
    }

    return ret;
  }

  @Override
  public final String f(Context context) {
    return this.g(context, null);
  }

  @Override
  public final String g(Context context, byte[] bArr) {
    String ret =  "" ;
    if (this.s()) {
        this.d();
        ret = ((amv) this.b.get()).g(i(context), bArr);
    }
    return ret;
  }

  @Override
  public final String h(Context context, View view, Activity activity) {
    if (this.s()) {
      return ((amv) this.b.get()).h(context, view, activity);
    }

    return "";
  }

  /** Replays the queued events to the delegate once it is set. */
  private final void d() {
    // Replays in arrival order, then clears the queue so nothing is delivered twice.
    if (!this.h.isEmpty() && this.b.get() != null) {
      for (Object val : this.h) {
        Object[] params = (Object[]) val;
        if (params.length == 1) {
          ((amv) this.b.get()).k((MotionEvent) params[0]);
        } else if (params.length == 3) {
          ((amv) this.b.get()).l((Integer) params[0], (Integer) params[1], (Integer) params[2]);
        }
      }
      this.h.clear();
    }
  }

  @Override
  public final void k(MotionEvent motionEvent) {
    if (this.b.get() == null) {
      this.h.add(new Object[]{motionEvent});
      return;
    }
    this.d();
    ((amv) this.b.get()).k(motionEvent);
  }

  @Override
  public final void l(int i, int i2, int i3) {
    if (this.b.get() == null) {
      h.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
      return;
    }
    this.d();
    ((amv) this.b.get()).l(i, i2, i3);
  }

  @Override
  public final void n(View view) {
    if (b.get() != null) {
      ((amv) b.get()).n(view);
    }
  }

  @Override
  public final boolean q() {
    // Never blocks, unlike s: false until run finishes and a delegate that itself reports q
    // exists.
    return this.a.getCount() == 0L && this.b.get() != null && ((amv) this.b.get()).q();
  }

  @Override
  public final void run() {
    long start = System.currentTimeMillis();
    try {
      int method = afg.a;
      int j = this.f.j();
      if (j != 0) {
        int typ;
        // A j of 3 runs an asv check that reports timings through this object's recorder; a
        // passing check or a false f.e() selects afg.c, otherwise afg.b.
        if (j - 1 == 2) {
          Context context = this.c;
          aru recorder = this.d;
          amz callback = new amz(this, 0);

          asv check = new asv(this.c,
                  com.google.ads.interactivemedia.v3.impl.data.aq.d(context, recorder),
                  callback, ((Boolean) aqo.b.f()).booleanValue());

          if (check.d(1) || !this.f.e()) {
            typ = afg.c;
          } else {
            typ = afg.b;
          }
        } else {
          typ = afg.b;
        }
        if (typ != 0) {
          // A typ-1 of 1 installs an anc and 2 installs an ams; other values leave no delegate.
          switch (typ - 1) {
            case 1:
              this.j();
              if (this.f.j() == afg.c) {
                // Captured now because the task may run after finally has cleared c.
                Context appContext = i(this.c);
                this.e.execute(() -> {
                  long taskStart = System.currentTimeMillis();
                  try {
                    ams.a(this.f.b(), appContext, this.f.c(), this.g).o();
                  } catch (NullPointerException npe) {
                    this.d.c(2027, System.currentTimeMillis() - taskStart, npe);
                  }
                });
              }
              return;
            case 2:
              ams client = ams.b(this.f.b(), i(this.c), this.e, this.f.c(), this.g);
              this.b.set(client);

              // Replaces the ams with an anc when the client reports r as false and f.e() holds.
              if (!client.r() && this.f.e()) {
                this.j();
              }
              return;
            default:
              return;
          }
        }
      }
      // A j or typ of 0 lands here; the NullPointerException it throws goes to the catch like any
      // other setup failure.
      throw null;
    } catch (NullPointerException e) {
      if (this.f.e()) {
        this.j();
      }
      this.d.c(2031, System.currentTimeMillis() - start, e);
    } finally {
      this.c = null;
      this.a.countDown();
    }
  }

  @Override
  public final boolean s() {
    try {
      // Waits for run to finish; an interrupt while waiting yields false.
      a.await();
      if (b.get() != null && ((amv) b.get()).s()) {
        return true;
      }
    } catch (InterruptedException e) {
      // Pass.
    }
    return false;
  }
}
