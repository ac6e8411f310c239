// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bhc extends bqn {
    public static bhc c() {
        return null;
    }

    public static void h(bhc message, bha value) {
    }

    public static void j(bhc message, bpb value) {
    }

    public static void k(bhc message, bpb value) {
    }

    public static void l(bhc message) {
    }

    @Override
    public Object i(int method, Object arg) {
        return null;
    }
}
