/*
 * Reports elapsed time to an aru recorder: each callback subtracts the given start from the
 * current wall-clock time and passes the code and that duration on, and the method b also passes a
 * message.
 */
package com.google.ads.interactivemedia.v3.internal;

/** Reports the time elapsed since a given start to an {@link aru}. */
final class amz implements ash {
  /**
   * Nonzero means a is the aru itself; zero means a is an ana whose recorder is fetched on each
   * call, so the mode must match the object passed or the cast fails.
   */
  private final int b;
  final Object a;

  public amz(ana owner, int mode) {
    this.b = mode;
    a = owner;
  }

  public amz(aru recorder, int mode) {
    this.b = mode;
    a = recorder;
  }

  @Override
  public final void a(int code, long startMillis) {
    long currentTimeMillis;
    aru recorder;
    if (b != 0) {
      Object value = this.a;
      recorder =(aru) value;
      currentTimeMillis = System.currentTimeMillis();
    } else {
      recorder = ana.b((ana) this.a);
      currentTimeMillis = System.currentTimeMillis();
    }
    // For example, a start of 1000 ms with the clock at 1250 ms records a duration of 250.
    long duration = currentTimeMillis - startMillis;
    recorder.d(code, duration);
  }

  @Override
  public final void b(int code, long startMillis, String message) {
    long currentTimeMillis;
    aru recorder;
    if (b != 0) {
      Object value = this.a;
      recorder =(aru) value;
      currentTimeMillis = System.currentTimeMillis();
    } else {
      recorder = ana.b((ana) this.a);
      currentTimeMillis = System.currentTimeMillis();
    }
    long duration = currentTimeMillis - startMillis;
    recorder.e(code, duration, message);
  }
}
