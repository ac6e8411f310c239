// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgq extends bqn {
    public static bgq b() {
        return null;
    }

    public static void d(bgq message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
