// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bge extends bqn {
    public static bge b() {
        return null;
    }

    public static void f(bge message, bpb value) {
    }

    public static void g(bge message, bgg value) {
    }

    public static void h(bge message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
