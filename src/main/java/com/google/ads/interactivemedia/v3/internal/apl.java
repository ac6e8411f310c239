/*
 * Defines int constants 1, 3, 5, 6, 7 and 1000. Method a maps a value to a string, b turns a value
 * into an index by subtracting one, and the values method returns a new array of the constants.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class apl {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;
    public static final int e;
    public static final int f;
    private static final int[] g;

    static {
        a = 1;
        b = 3;
        c = 5;
        d = 6;
        e = 7;
        f = 1000;
        g = new int[]{a, b, c, d, e, f};
    }

    public static String a(int i) {
        // 1 gives UNSUPPORTED and 5 gives UNKNOWN. 3, 6, 7 and 1000 give the empty string, and any
        // other input gives the text null.
        return i != 1 ? i != 3 ? i != 1000 ? i != 5 ? i != 6 ? i != 7 ? "null" : "" : "" : "" : "UNKNOWN" : "" : "UNSUPPORTED";
    }

    public static int b(int i) {
        // For example, b(7) returns 6 and b(1000) returns 999.
        return i - 1;
    }

    public static int[] values$ar$edu$71c2b354_0() {
        return new int[]{a, b, c, d, e, f};
    }
}
