/*
 * Replays one lifecycle callback for an activity onto a target: code 0 calls resumed, 1 started, 2
 * paused, 3 stopped, and any other value destroyed, matching the codes ano passes.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Activity;
import android.app.Application;

final class anl implements ann {
  private final int b;
  final Activity a;

  public anl(Activity activity, int eventType) {
    this.b = eventType;
    this.a = activity;
  }

  @Override
  public final void a(Application.ActivityLifecycleCallbacks callbacks) {
    switch (this.b) {
      case 0:
        callbacks.onActivityResumed(this.a);
        return;
      case 1:
        callbacks.onActivityStarted(this.a);
        return;
      case 2:
        callbacks.onActivityPaused(this.a);
        return;
      case 3:
        callbacks.onActivityStopped(this.a);
        return;
      default:
        callbacks.onActivityDestroyed(this.a);
    }
  }
}
