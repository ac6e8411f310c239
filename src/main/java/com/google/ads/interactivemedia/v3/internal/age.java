/*
 * Holds two bpb values, e and f, both starting as bpb.b, with bits 1 and 2 of d marking which were
 * set through b and c. a() returns the shared default built in the static block, d() derives an
 * agl from it, and i follows the request mapping used by aga.i.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class age extends bqn implements brt {
    private static final age a;
    private bpb e;
    private int d;
    /**
     * f's initializer and the constructor both assign bpb.b; the initializer runs before the
     * constructor body, so the final value is the same either way.
     */
    private bpb f = bpb.b;

    public static age a() {
        return a;
    }

    static {
        // Although a() is declared above this block, a is assigned during class initialization,
        // which completes before a() can return.
        age instance = new age();
        a = instance;
        bqn.aL(age.class, instance);
    }

    private age() {
        bpb empty = bpb.b;
        this.e = empty;
        this.f = empty;
    }

    public static void b(age message, bpb value) {
        // Unlike agc's string and message setters, there is no getClass call here, so a null value
        // is stored as given and its bit is still set.
        message.d |= 1;
        message.e = value;
    }

    public static void c(age message, bpb value) {
        message.d |= 2;
        message.f = value;
    }

    public static agl d() {
        return (agl) a.ay();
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
                    return new agl((byte[]) null, (byte[]) null, (byte[]) null);
                }
                return new age();
            }
            return bqn.aI(a, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
