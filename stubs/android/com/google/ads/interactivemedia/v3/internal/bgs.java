// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgs extends bqn {
    public static bgs b() {
        return null;
    }

    public static void d(bgs message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
