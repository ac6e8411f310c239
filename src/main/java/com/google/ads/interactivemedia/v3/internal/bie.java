/*
 * Deprecated message type with a string e and a list f; bhu.class is passed along with the schema
 * strings, and c() exposes the list.
 */
package com.google.ads.interactivemedia.v3.internal;

import java.util.List;

@Deprecated
public final class bie extends bqn implements brt {
    public static final int a;
    private static final bie d;
    private String e = "";
    /**
     * Starts as whatever aF() returns; c() hands back this same object as a List.
     */
    private bqt f = aF();

    private bie() {
    }

    public final List c() {
        return this.f;
    }

    public static bie a() {
        return d;
    }

    public static bie b() {
        return d;
    }

    // Returns, by method index: the initialized flag, the message schema, a new instance, a new builder or the default instance.
    @Override
    public final Object i(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return aI(d, "", new Object[]{"", "", bhu.class});
            case 3:
                return new bie();
            case 4:
                return new bif((byte[]) null, (float[]) null);
            case 5:
                return d;
            default:
                return null;
        }
    }

    static {
        // a is fixed at 0, and d is created and passed to bqn.aL here, before any static method
        // can return it.
        a = 0;
        d = new bie();
        bqn.aL(bie.class, d);
    }
}
