// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgy extends bqn {
    public static bgy a() {
        return null;
    }

    public static void d(bgy message, bht value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
