// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhy extends bqn {
    public static bhy a() {
        return null;
    }

    public static void b(bhy message, int value) {
    }

    public static void c(bhy message, bhx value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
