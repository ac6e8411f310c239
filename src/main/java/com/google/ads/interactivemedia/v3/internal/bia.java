/*
 * Message type holding one string field d, empty until parsed; b() and a() return the same shared
 * instance.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class bia extends bqn implements brt {
    private static final bia a = new bia();
    private String d = "";

    private bia() {
    }

    public static bia b() {
        return a;
    }

    public final String d() {
        return this.d;
    }

    public static bia a() {
        return a;
    }

    /**
     * Parses input against the shared instance through bqn.aC, which may throw bqw.
     */
    public static bia c(bpb input, bqb registry) throws bqw {
        return (bia) aC(a, input, registry);
    }

    // Returns, by method index: the initialized flag, the message schema, a new instance, a new builder or the default instance.
    @Override
    public final Object i(int i, Object obj) {
        // No case matches i equal to 2, so i(2, …) falls to default and returns null, like any
        // unknown index.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return aI(a, "", new Object[]{""});
            case 3:
                return new bia();
            case 4:
                return new bif((byte[]) null, (int[]) null);
            case 5:
                return a;
            default:
                return null;
        }
    }

    static {
        bqn.aL(bia.class, a);
    }
}
