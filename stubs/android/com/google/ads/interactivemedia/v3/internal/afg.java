// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class afg {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
}
