// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhb extends bqn {
    public static bhb b() {
        return null;
    }

    public static void f(bhb message, bhc value) {
    }

    public static void g(bhb message, bpb value) {
    }

    public static void h(bhb message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
