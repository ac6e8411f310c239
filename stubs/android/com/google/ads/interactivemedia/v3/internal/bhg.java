// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhg extends bqn {
    public static bhg b() {
        return null;
    }

    public static void g(bhg message, bhi value) {
    }

    public static void h(bhg message, bpb value) {
    }

    public static void j(bhg message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
