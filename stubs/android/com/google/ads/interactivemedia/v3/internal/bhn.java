// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhn extends bqn {
    public static bhn a() {
        return null;
    }

    public static void f(bhn message, int value) {
    }

    public static void g(bhn message, int value) {
    }

    public static void h(bhn message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
