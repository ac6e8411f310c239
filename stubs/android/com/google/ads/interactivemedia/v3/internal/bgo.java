// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgo extends bqn {
    public static bgo b() {
        return null;
    }

    public static void d(bgo message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
