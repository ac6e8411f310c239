// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgp extends bqn {
    public static bgp b() {
        return null;
    }

    public static void e(bgp message, bpb value) {
    }

    public static void f(bgp message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
