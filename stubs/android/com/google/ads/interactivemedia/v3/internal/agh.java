// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class agh {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    public static bqr a() {
        return null;
    }

    public static int b(int value) {
        return 0;
    }
}
