// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgv extends bqn {
    public static bgv b() {
        return null;
    }

    public static void e(bgv message, bpb value) {
    }

    public static void f(bgv message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
