// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

import android.content.Context;
import java.util.concurrent.Executor;

public class aru {
    public static aru a(Context context, Executor executor, boolean flag) {
        return null;
    }

    public void c(int code, long durationMillis, Throwable error) {
    }

    public void d(int code, long durationMillis) {
    }

    public void e(int code, long durationMillis, String message) {
    }
}
