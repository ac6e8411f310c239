// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgl extends bqn {
    public static bgl b() {
        return null;
    }

    public static void d(bgl message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
