// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhr extends bqn {
    public static bhr b() {
        return null;
    }

    public static void f(bhr message, String value) {
    }

    public static void g(bhr message, bpb value) {
    }

    public static void h(bhr message, bhq value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
