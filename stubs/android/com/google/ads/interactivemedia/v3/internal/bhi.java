// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhi extends bqn {
    public static bhi b() {
        return null;
    }

    public static void d(bhi message, int value) {
    }

    public static void f(bhi message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
