// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface amv {
    String e(Context context, String str, View view, Activity activity);

    String f(Context context);

    String g(Context context, byte[] bArr);

    String h(Context context, View view, Activity activity);

    void k(MotionEvent motionEvent);

    void l(int i, int i2, int i3);

    void n(View view);

    boolean q();

    boolean s();
}
