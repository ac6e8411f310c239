// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import java.util.concurrent.Executor;

public class ams {
    public static ams a(String appId, Context context, boolean flag, boolean flag2) {
        return null;
    }

    public static ams b(String appId, Context context, Executor executor, boolean flag, boolean flag2) {
        return null;
    }

    public void o() {
    }

    public boolean r() {
        return false;
    }
}
