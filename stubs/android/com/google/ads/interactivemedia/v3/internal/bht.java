// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bht extends bqn {
    public static bht a() {
        return null;
    }

    public static bht b() {
        return null;
    }

    public static void f(bht message, String value) {
    }

    public static void g(bht message, bpb value) {
    }

    public static void h(bht message, bid value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
