// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhx extends bqn {
    public static bhx a() {
        return null;
    }

    public static void b(bhx message, String value) {
    }

    public static void c(bhx message, bid value) {
    }

    public static void d(bhx message, int value) {
    }

    public static void e(bhx message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
