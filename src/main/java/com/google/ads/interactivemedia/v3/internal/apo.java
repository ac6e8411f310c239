/*
 * A message with two strings and three longs. Each setter also sets one bit in d: l sets 0x1 for
 * e, n sets 0x2 for f, o sets 0x4 for g, p sets 0x8 for h, and m sets 0x10 for i. Instances come
 * from the default a, from the builder returned by d(), or from parsing with g or h.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class apo extends bqn implements brt {
    private static final apo a = new apo();
    private int d;
    private long i;
    private long h;
    private String f = "";
    private long g;
    private String e = "";

    static {
        aL(apo.class, a);
    }

    private apo() {
    }

    /**
     * Creates a builder from the shared default instance through ay.
     */
    public static apn d() {
        return (apn) a.ay();
    }

    public static apo e() {
        return a;
    }

    /**
     * Both e() and f() return the same shared default instance.
     */
    public static apo f() {
        return a;
    }

    public static apo g(bpb input) throws bqw {
        return (apo) aB(a, input);
    }

    public static apo h(bpb input, bqb extensionRegistry) throws bqw {
        return (apo) aC(a, input, extensionRegistry);
    }

    public static void l(apo message, String value) {
        // value.getClass() throws NullPointerException for a null string before any field or bit
        // changes.
        value.getClass();
        // The bits accumulate. For example, calling l and then o leaves d at 0x5.
        message.d |= 0x00000001;
        message.e = value;
    }

    public static void m(apo message, long value) {
        message.d |= 0x00000010;
        message.i = value;
    }

    public static void n(apo message, String value) {
        value.getClass();
        message.d |= 0x00000002;
        message.f = value;
    }

    public static void o(apo message, long value) {
        message.d |= 0x00000004;
        message.g = value;
    }

    public static void p(apo message, long value) {
        message.d |= 0x00000008;
        message.h = value;
    }

    public final long a() {
        return this.h;
    }

    public final long b() {
        return this.g;
    }

    public final long c() {
        return this.i;
    }

    @Override
    public final Object i(int method, Object objectPair) {
        // Uses the same dispatch as apm.i, except that method 5 returns an apn built on apo.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return aI(a, "", new Object[]{"", "", "", "", "", ""});

            case 3:
                return new apo();

            case 4:
                return new apn(null);

            case 5:
                return a;

            default:
                return null;
        }
    }

    public final String j() {
        return this.f;
    }

    public final String k() {
        return this.e;
    }
}
