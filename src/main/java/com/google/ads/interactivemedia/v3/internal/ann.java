/*
 * A deferred lifecycle call that ano applies to its callback target.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Application;

public interface ann {
  void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
