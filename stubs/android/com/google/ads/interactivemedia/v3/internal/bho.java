// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bho extends bqn {
    public static bho b() {
        return null;
    }

    public static void f(bho message, bhp value) {
    }

    public static void g(bho message, bpb value) {
    }

    public static void j(bho message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
