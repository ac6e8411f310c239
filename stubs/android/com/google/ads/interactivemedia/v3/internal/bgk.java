// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgk extends bqn {
    public static bgk b() {
        return null;
    }

    public static void f(bgk message, bgl value) {
    }

    public static void g(bgk message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
