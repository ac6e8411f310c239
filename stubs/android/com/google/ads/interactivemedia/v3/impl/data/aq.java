// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.impl.data;

import android.content.Context;
import com.google.ads.interactivemedia.v3.internal.aru;

public final class aq {
    public static Object d(Context context, aru recorder) {
        return null;
    }

    public static String a(byte[] bytes, boolean flag) {
        return null;
    }

    public static byte[] b(String text, boolean flag) {
        return null;
    }
}
