// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bha extends bqn {
    public static bha b() {
        return null;
    }

    public static void e(bha message, bhd value) {
    }

    public static void f(bha message, bgy value) {
    }

    public static void h(bha message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
