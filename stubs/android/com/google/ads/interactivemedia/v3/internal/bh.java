// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class bh {
    public static int a(bh builder) {
        return 0;
    }

    public static int b(bh builder) {
        return 0;
    }

    public static int c(bh builder) {
        return 0;
    }

    public static int d(bh builder) {
        return 0;
    }

    public static int e(bh builder) {
        return 0;
    }

    public static int f(bh builder) {
        return 0;
    }

    public static int g(bh builder) {
        return 0;
    }

    public static int h(bh builder) {
        return 0;
    }

    public static int i(bh builder) {
        return 0;
    }

    public static avo j(bh builder) {
        return null;
    }

    public static avo k(bh builder) {
        return null;
    }

    public static avo l(bh builder) {
        return null;
    }

    public static avo m(bh builder) {
        return null;
    }

    public static Object n(bh builder) {
        return null;
    }

    public static Object o(bh builder) {
        return null;
    }

    public static boolean p(bh builder) {
        return false;
    }
}
