/*
 * Message type with an int d and a nested bic e. The getter returns bic's shared instance while e
 * is unset, and g() returns a bif builder for this type.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class bib extends bqn implements brt {
    private static final bib a = new bib();
    private int d;
    private bic e;

    private bib() {
    }

    public static void f(bib message) {
        message.d = 0;
    }

    public static void e(bib message, bic value) {
        // getClass() throws NullPointerException on a null value before e is assigned, so this
        // method never stores null.
        value.getClass();
        message.e = value;
    }

    public final int a() {
        return this.d;
    }

    public final bic d() {
        bic value = this.e;
        // An unset e reads as bic.c() instead of null.
        return value == null ? bic.c() : value;
    }

    public static bib b() {
        return a;
    }

    public static bif g() {
        // The cast assumes a.ay() yields a bif.
        return (bif) a.ay();
    }

    public static bib c(bpb input, bqb registry) throws bqw {
        return (bib) aC(a, input, registry);
    }

    // Returns, by method index: the initialized flag, the message schema, a new instance, a new builder or the default instance.
    @Override
    public final Object i(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return aI(a, "", new Object[]{"", ""});
            case 3:
                return new bib();
            case 4:
                return new bif((byte[]) null, (byte[]) null);
            case 5:
                return a;
            default:
                return null;
        }
    }

    static {
        bqn.aL(bib.class, a);
    }
}
