// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhz extends bqn {
    public static bhz b() {
        return null;
    }

    public static void e(bhz message, bia value) {
    }

    public static void f(bhz message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
