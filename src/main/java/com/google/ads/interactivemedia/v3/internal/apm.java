/*
 * A message class with one shared default instance a, registered through aL in the static block.
 * Parsing goes through b and aC. Accessors return the nested apo, or the apo default when it is
 * unset, and two bpb fields that both start as bpb.b.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class apm extends bqn implements brt {
    private static final apm a = new apm();
    private int d;
    private apo e;
    private bpb f = bpb.b;
    private bpb g = f;

    static {
        aL(apm.class, a);
    }

    private apm() {
    }

    public static apm a() {
        return a;
    }

    public static apm b(bpb data, bqb extensionRegistry) throws bqw {
        return (apm) aC(a, data, extensionRegistry);
    }

    public final apo c() {
        apo statsMessage = this.e;
        return statsMessage == null ? apo.f() : statsMessage;
    }

    public final bpb d() {
        return this.g;
    }

    public final bpb e() {
        return this.f;
    }

    @Override
    public final Object i(int method, Object objectPair) {
        // Dispatches on method minus one. Method 1 gives the byte 1, 3 gives aI's result, 4 gives
        // a new instance, 5 gives a builder and 6 gives the default. Method 2 and any other value
        // give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return aI(a, "", new Object[]{"", "", "", ""});

            case 3:
                return new apm();

            case 4:
                // The two-argument apn constructor starts from apm.a() rather than from apo.
                return new apn(null, null);

            case 5:
                return a;

            default:
                return null;
        }
    }
}
