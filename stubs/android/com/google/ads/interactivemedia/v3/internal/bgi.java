// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgi extends bqn {
    public static bgi a() {
        return null;
    }

    public static void e(bgi message, bgk value) {
    }

    public static void f(bgi message, bhh value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
