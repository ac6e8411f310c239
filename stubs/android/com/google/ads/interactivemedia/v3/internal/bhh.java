// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhh extends bqn {
    public static bhh b() {
        return null;
    }

    public static void f(bhh message, bhi value) {
    }

    public static void g(bhh message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
