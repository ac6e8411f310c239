/*
 * Relays every Application lifecycle event to a callbacks target held only weakly, so the relay
 * does not keep it alive. Each event is wrapped in an anl or anm and applied through a.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

final class ano implements Application.ActivityLifecycleCallbacks {
  private final WeakReference b;
  private final Application a;
  /**
   * Set after unregistering, so the unregister call happens at most once.
   */
  private boolean c = false;

  public ano(
      Application application, Application.ActivityLifecycleCallbacks target) {
    this.b = new WeakReference(target);
    this.a = application;
  }

  public final void a(ann action) {
    // Any exception from the target or from unregistering is swallowed, so lifecycle dispatch
    // continues.
    try {
      // Once the target is collected, events are dropped and the relay removes itself from the
      // application.
      Application.ActivityLifecycleCallbacks target = (Application.ActivityLifecycleCallbacks) this.b.get();
      if (target != null) {
        action.a(target);
      } else if (!this.c) {
        this.a.unregisterActivityLifecycleCallbacks(this);
        this.c = true;
      }
    } catch (Exception e) {
      // pass;
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    this.a(
        new anm(activity, bundle, 1));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    a(new anl(activity, 4));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    a(new anl(activity, 2));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    a(new anl(activity, 0));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    a(new anm(activity, bundle, 0));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    a(new anl(activity, 1));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    a(new anl(activity, 3));
  }
}
