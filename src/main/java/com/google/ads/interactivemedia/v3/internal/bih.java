package com.google.ads.interactivemedia.v3.internal;

public final class bih extends bqn implements brt {
    private static final bih a = new bih();
    private int d;

    private bih() {
    }

    public static bih b() {
        return a;
    }

    public static bih a() {
        return a;
    }

    public static bih c(bpb input, bqb registry) throws bqw {
        return (bih) aC(a, input, registry);
    }

    // Returns, by method index: the initialized flag, the message schema, a new instance, a new builder or the default instance.
    @Override
    public final Object i(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return aI(a, "", new Object[]{""});
            case 3:
                return new bih();
            case 4:
                return new bif((byte[]) null, (byte[][]) null);
            case 5:
                return a;
            default:
                return null;
        }
    }

    static {
        bqn.aL(bih.class, a);
    }
}
