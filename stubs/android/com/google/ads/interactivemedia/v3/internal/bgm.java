// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgm extends bqn {
    public static bgm b() {
        return null;
    }

    public static void f(bgm message, bgo value) {
    }

    public static void g(bgm message, bpb value) {
    }

    public static void h(bgm message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
