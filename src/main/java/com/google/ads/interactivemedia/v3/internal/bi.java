/*
 * Holds a fixed set of settings copied once from a bh builder, with equals and hashCode comparing
 * only the values bh supplies. The constructor reads each value through bh's static accessors and
 * sets ten other fields to 0 or false. Those ten never differ between instances, so both methods
 * leave them out.
 */
package com.google.ads.interactivemedia.v3.internal;

public class bi {

    /**
     * Shared instance made from a fresh bh, so it carries bh's starting values.
     */
    public static final bi a = new bi(new bh());
    public final boolean l;
    public final avs z;
    public final avx A;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final boolean w;
    public final int h;
    public final int i;
    public final int j;
    public final boolean x;
    public final int n;
    public final int r;
    public final int p;
    public final int u;
    public final int f;
    public final int g;
    public final int k;
    public final avo m;
    public final avo o;
    public final int q;
    public final avo s;
    public final avo t;
    public final int v;
    public final boolean y;

    public bi(bh builder) {
        this.b = bh.f(builder);
        this.c = bh.e(builder);
        this.d = bh.d(builder);
        this.e = bh.c(builder);
        this.f = 0;
        this.g = 0;
        this.h = 0;
        this.i = 0;
        this.j = bh.i(builder);
        this.k = bh.h(builder);
        this.l = bh.p(builder);
        this.m = bh.m(builder);
        this.n = 0;
        this.o = bh.j(builder);
        this.p = 0;
        this.q = bh.b(builder);
        this.r = bh.a(builder);
        this.s = bh.k(builder);
        this.t = bh.l(builder);
        this.u = bh.g(builder);
        this.v = 0;
        this.w = false;
        this.x = false;
        this.y = false;
        this.z = avs.c(bh.n(builder));
        this.A = avx.l(bh.o(builder));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        bi other = (bi) o;
        // Compares the same sixteen fields that hashCode mixes, so equal objects always get equal
        // hashes. Object fields are compared with equals, so a null in this object's m, o, s, t, z
        // or A would throw NullPointerException.
        return this.b == other.b && this.c == other.c && this.d == other.d && this.e == other.e && this.l == other.l && this.j == other.j && this.k == other.k && this.m.equals(other.m) && this.o.equals(other.o) && this.q == other.q && this.r == other.r && this.s.equals(other.s) && this.t.equals(other.t) && this.u == other.u && this.z.equals(other.z) && this.A.equals(other.A);
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared and 28629151 is 31 to the fifth. Each is the same as one or four extra
        // *31 steps over slots that add 0. The ten skipped slots match the ten constant fields:
        // four after e, one after m, one after o and four after u.
        return (((((((((((((((this.b + 31) * 31 + this.c) * 31 + this.d) * 31 + this.e) * 28629151 + (this.l ? 1 : 0)) * 31 + this.j) * 31 + this.k) * 31
                + this.m.hashCode()) * 961 + this.o.hashCode()) * 961 + this.q) * 31 + this.r) * 31 + this.s.hashCode()) * 31 + this.t.hashCode())
                * 31 + this.u) * 28629151 + this.z.hashCode()) * 31 + this.A.hashCode();
    }
}
