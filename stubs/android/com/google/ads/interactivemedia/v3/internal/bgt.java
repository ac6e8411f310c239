// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgt extends bqn {
    public static bgt b() {
        return null;
    }

    public static void e(bgt message, bpb value) {
    }

    public static void f(bgt message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
