/*
 * Replays a lifecycle callback that carries a Bundle: code 0 calls onActivitySaveInstanceState and
 * any other value onActivityCreated, matching the 0 and 1 that ano passes.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class anm implements ann {
  private final int c;
  final Activity a;
  final Bundle b;

  public anm(Activity activity, Bundle bundle, int eventType) {
    this.c = eventType;
    this.a = activity;
    this.b = bundle;
  }

  @Override
  public final void a(Application.ActivityLifecycleCallbacks callbacks) {
    switch (this.c) {
      case 0:
        callbacks.onActivitySaveInstanceState(this.a, this.b);
        return;
      default:
        callbacks.onActivityCreated(this.a, this.b);
    }
  }
}
