// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhp extends bqn {
    public static bhp c() {
        return null;
    }

    public static void g(bhp message, bhn value) {
    }

    public static void h(bhp message, bpb value) {
    }

    public static void k(bhp message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
