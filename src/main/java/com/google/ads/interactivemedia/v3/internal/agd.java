/*
 * Holds two longs, an int, a boolean and a list h, with a bitmask in d; the constructor sets h
 * from bqn.aE, and the other fields keep Java defaults of 0 and false. a() returns the shared
 * default from the static block, and i follows the request mapping used by aga.i.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class agd extends bqn implements brt {
    private static final agd a;
    private int d;
    private long e;
    private int f;
    private boolean g;
    private long i;
    private bqs h;

    static {
        agd instance = new agd();
        a = instance;
        bqn.aL(agd.class, instance);
    }

    private agd() {
        this.h = bqn.aE();
    }

    public static agd a() {
        return a;
    }

    // Dispatches on the method id passed by the base class.
    @Override
    public final Object i(int i, Object obj) {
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
                    // Request 5 passes a boolean[] null, which selects an agl constructor overload
                    // different from the other classes here.
                    return new agl((byte[]) null, (boolean[]) null);
                }
                return new agd();
            }
            return bqn.aI(a, "", new Object[]{"", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
