// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgj extends bqn {
    public static bgj b() {
        return null;
    }

    public static void g(bgj message, bgl value) {
    }

    public static void h(bgj message, bpb value) {
    }

    public static void j(bgj message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
