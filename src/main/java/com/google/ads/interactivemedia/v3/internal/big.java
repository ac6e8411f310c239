/*
 * Message type with an int d and a byte field e that starts as bpb.b. The static mutators f and g
 * change a given message, and b() returns a bif builder.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class big extends bqn implements brt {
    private static final big a = new big();
    private int d;
    private bpb e = bpb.b;

    private big() {
    }

    public static void g(big message) {
        // Only g resets d; no code in big writes any other value to it.
        message.d = 0;
    }

    public static void f(big message, bpb value) {
        message.e = value;
    }

    public final int a() {
        return this.d;
    }

    public final bpb e() {
        return this.e;
    }

    public static big c() {
        return a;
    }

    public static bif b() {
        return (bif) a.ay();
    }

    public static big d(bpb input, bqb registry) throws bqw {
        return (big) aC(a, input, registry);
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
                return new big();
            case 4:
                // The untyped null selects bif's only one-parameter public constructor, which
                // builds from big.c().
                return new bif(null);
            case 5:
                return a;
            default:
                return null;
        }
    }

    static {
        bqn.aL(big.class, a);
    }
}
