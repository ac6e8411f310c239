// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgr extends bqn {
    public static bgr b() {
        return null;
    }

    public static void e(bgr message, bpb value) {
    }

    public static void f(bgr message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
