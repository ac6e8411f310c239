/*
 * Message type with a string d and an optional nested bht e. a() returns bht's shared instance
 * when e is unset, and f() tells that case apart.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class bic extends bqn implements brt {
    private static final bic a = new bic();
    private bht e;
    private String d = "";

    private bic() {
    }

    static {
        // Passes the shared instance to bqn.aL when bic is first initialized; a is already set,
        // because its initializer comes earlier in the class text.
        bqn.aL(bic.class, a);
    }

    public static bic c() {
        return a;
    }

    public final bht a() {
        bht value = this.e;
        return value == null ? bht.b() : value;
    }

    public final String e() {
        return this.d;
    }

    public final boolean f() {
        // True only once e holds a bht. a() cannot show this, because it returns a bht either way.
        return this.e != null;
    }

    public static bic b() {
        return a;
    }

    public static bic d(bpb input, bqb registry) throws bqw {
        return (bic) aC(a, input, registry);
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
                return new bic();
            case 4:
                return new bif((byte[]) null, (boolean[]) null);
            case 5:
                return a;
            default:
                return null;
        }
    }
}
