// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bgf extends bqn {
    public static bgf b() {
        return null;
    }

    public static void e(bgf message, bgg value) {
    }

    public static void f(bgf message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
