// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhd extends bqn {
    public static bhd a() {
        return null;
    }

    public static void d(bhd message, bpb value) {
    }

    public static void g(bhd message, int value) {
    }

    public static void h(bhd message, int value) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
