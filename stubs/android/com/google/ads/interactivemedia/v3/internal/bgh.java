// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgh extends bqn {
    public static bgh b() {
        return null;
    }

    public static void f(bgh message, int value) {
    }

    public static void g(bgh message, bgj value) {
    }

    public static void h(bgh message, bhg value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
