// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgn extends bqn {
    public static bgn b() {
        return null;
    }

    public static void e(bgn message, bgo value) {
    }

    public static void f(bgn message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
