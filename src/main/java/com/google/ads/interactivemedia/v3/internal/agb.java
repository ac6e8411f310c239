/*
 * Follows the same layout as aga, with eight long fields e through l that all default to -1 and
 * presence bits kept in d. The static block creates the shared default that a() returns, and g()
 * derives an agl from it; the setters store one long each and set its bit.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class agb extends bqn implements brt {
    private static final agb a;
    private int d;
    private long e;
    private long f;
    private long g;
    private long h;
    private long i;
    private long j;
    private long k;
    private long l;

    static {
        agb instance = new agb();
        a = instance;
        bqn.aL(agb.class, instance);
    }

    private agb() {
        this.e = -1L;
        this.f = -1L;
        this.g = -1L;
        this.h = -1L;
        this.i = -1L;
        this.j = -1L;
        this.k = -1L;
        this.l = -1L;
    }

    public static agb a() {
        return a;
    }

    /**
     * Bits used: e=1, g=4, h=8, i=16, j=32; bit 2 is skipped because f has no setter in this
     * class, and k and l have none either.
     */
    public static void b(agb message, long value) {
        message.d |= 1;
        message.e = value;
    }

    public static void c(agb message, long value) {
        message.d |= 4;
        message.g = value;
    }

    public static void d(agb message, long value) {
        message.d |= 8;
        message.h = value;
    }

    public static void e(agb message, long value) {
        message.d |= 16;
        message.i = value;
    }

    public static void f(agb message, long value) {
        message.d |= 32;
        message.j = value;
    }

    public static agl g() {
        return (agl) a.ay();
    }

    // Dispatches on the method id passed by the base class.
    @Override
    public final Object i(int i, Object obj) {
        // Same request mapping as aga.i: 1 gives byte 1, 3 the bqn.aI result, 4 a new agb, 5 an
        // agl built through a different constructor overload, 6 the default, and any other number
        // null.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return a;
                    }
                    return new agl((byte[]) null, (short[]) null);
                }
                return new agb();
            }
            return bqn.aI(a, "", new Object[]{"", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
