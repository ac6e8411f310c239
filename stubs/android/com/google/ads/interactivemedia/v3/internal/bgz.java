// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgz extends bqn {
    public static bgz a() {
        return null;
    }

    public static void d(bgz message, bha value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
