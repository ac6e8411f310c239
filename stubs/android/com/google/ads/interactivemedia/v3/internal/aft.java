// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class aft {
    public static final int c = 1;

    public static bqr a() {
        return null;
    }

    public static int b(int value) {
        return 0;
    }

    public static int c(int value) {
        return 0;
    }
}
