/*
 * Holds a large record of strings, longs, ints, a boolean, nested aga, agb and agk values and
 * three lists, with presence tracked across three int bitmasks d, e and f. As in aga, the static
 * block builds a shared default instance, which a() and b() both return; as() derives an agl from
 * it, and c passes bytes and a registry to bqn.aD. Each static setter stores one value and sets
 * one bit, and the string and message setters call getClass first, so a null input throws
 * NullPointerException before any state changes. The list af is replaced through aS before it is
 * appended to, and i answers the same request numbers as aga.i.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class agc extends bqn implements brt {
    private static final agc a;
    private long A;
    private long B;
    private long F;
    private long G;
    private long H;
    private long J;
    private agd M;
    private afz aC;
    private long aI;
    private afv aL;
    private afw aM;
    private long aN;
    private boolean aQ;
    private long aS;
    private agj aT;
    private aga ae;
    private agb ag;
    private int ar;
    private int as;
    private int at;
    private agk au;
    private int d;
    private int e;
    private int f;
    private long i;
    private long j;
    private long k;
    private long l;
    private long m;
    private long n;
    private long o;
    private long p;
    private long q;
    private long r;
    private long t;
    private long u;
    private long v;
    private long w;
    private long x;
    private long y;
    private long z;
    private String g = "";
    private String h = "";
    private String s = "";
    private String C = "";
    private String D = "";
    private String E = "";
    private String I = "";
    /**
     * Many longs default to -1 and several ints to 1000, while fields declared without an
     * initializer, such as A, B and i through z, start at 0 and strings start empty.
     */
    private long K = -1L;
    private long L = -1L;
    private long N = -1L;
    private long O = -1L;
    private long P = -1L;
    private long Q = -1L;
    private long R = -1L;
    private long S = -1L;
    private String T = "";
    private String U = "";
    private long V = -1L;
    private int W = 1000;
    private int X = 1000;
    private long Y = -1L;
    private long Z = -1L;
    private long aa = -1L;
    private long ab = -1L;
    private long ac = -1L;
    private int ad = 1000;
    /**
     * af, az and aB start as the value returned by bqn.aF; the only path that adds to af, Q, runs
     * aS first.
     */
    private bqt af = bqn.aF();
    private long ah = -1L;
    private long ai = -1L;
    private long aj = -1L;
    private long ak = -1L;
    private long al = -1L;
    private long am = -1L;
    private long an = -1L;
    private long ao = -1L;
    private String ap = "";
    private long aq = -1L;
    private long av = -1L;
    private int aw = 1000;
    private int ax = 1000;
    private String ay = "";
    private bqt az = bqn.aF();
    private int aA = 1000;
    private bqt aB = bqn.aF();
    private String aD = "";
    private long aE = -1L;
    private long aF = -1L;
    private long aG = -1L;
    private long aH = -1L;
    private long aJ = -1L;
    private String aK = "";
    private String aO = "";
    /**
     * aP starts at 2 rather than 1000, and its setter ar maps input through aft.b instead of
     * agh.b.
     */
    private int aP = 2;
    private String aR = "";
    private long aU = -1L;
    private String aV = "";

    static {
        agc instance = new agc();
        a = instance;
        bqn.aL(agc.class, instance);
    }

    private agc() {
    }

    public static void A(agc message, String value) {
        // getClass serves only as a null check: a null value throws here, before the bit or the
        // field changes, so the message is left as it was.
        value.getClass();
        message.d |= 268435456;
        message.I = value;
    }

    public static void B(agc message, long value) {
        message.d |= 536870912;
        message.J = value;
    }

    public static void C(agc message, long value) {
        message.d |= 1073741824;
        message.K = value;
    }

    public static void D(agc message, long value) {
        // Integer.MIN_VALUE is bit 31, the highest bit of d; after it the setters move to e, where
        // E uses the value 2, and later to f.
        message.d |= Integer.MIN_VALUE;
        message.L = value;
    }

    public static void E(agc message, long value) {
        message.e |= 2;
        message.N = value;
    }

    public static void F(agc message, long value) {
        message.e |= 4;
        message.O = value;
    }

    public static void G(agc message, long value) {
        message.e |= 8;
        message.P = value;
    }

    public static void H(agc message, long value) {
        message.e |= 16;
        message.Q = value;
    }

    public static void I(agc message, long value) {
        message.e |= 32;
        message.R = value;
    }

    public static void J(agc message, long value) {
        message.e |= 64;
        message.S = value;
    }

    public static void K(agc message, String value) {
        value.getClass();
        message.e |= 128;
        message.T = value;
    }

    public static void L(agc message, String value) {
        value.getClass();
        message.e |= 256;
        message.U = value;
    }

    public static void M(agc message, long value) {
        message.e |= 4096;
        message.Y = value;
    }

    public static void N(agc message, long value) {
        message.e |= 8192;
        message.Z = value;
    }

    public static void O(agc message, long value) {
        message.e |= 16384;
        message.aa = value;
    }

    public static void P(agc message, aga value) {
        // Unlike the primitive setters, this one stores the nested value before setting bit 262144
        // of e; ae holds the passed reference itself.
        value.getClass();
        message.ae = value;
        message.e |= 262144;
    }

    public static void Q(agc message, aga value) {
        value.getClass();
        // Appends to the list af, not to the single field ae; aS runs first, so the add goes
        // either to the existing list or to the replacement aS installs.
        message.aS();
        message.af.add(value);
    }

    public static void R(agc message) {
        // Resets af to a fresh bqn.aF value without changing any bit, since no bitmask bit is used
        // for af here.
        message.af = bqn.aF();
    }

    public static void S(agc message, agb value) {
        value.getClass();
        message.ag = value;
        message.e |= 524288;
    }

    public static void T(agc message, long value) {
        message.e |= 2097152;
        message.ai = value;
    }

    public static void U(agc message, long value) {
        message.e |= 4194304;
        message.aj = value;
    }

    public static void V(agc message, long value) {
        message.e |= 8388608;
        message.ak = value;
    }

    public static void W(agc message, long value) {
        message.e |= 67108864;
        message.an = value;
    }

    public static void X(agc message, long value) {
        message.e |= 134217728;
        message.ao = value;
    }

    public static void Y(agc message, String value) {
        value.getClass();
        message.e |= 268435456;
        message.ap = value;
    }

    public static void Z(agc message, agk value) {
        value.getClass();
        message.au = value;
        message.f |= 2;
    }

    public static agc a() {
        return a;
    }

    // Replaces the list with a writable copy before it is changed.
    private final void aS() {
        // c() decides whether the current list is kept; when it returns false, bqn.aG(list) builds
        // the replacement that Q then adds to.
        bqt list = this.af;
        if (!list.c()) {
            this.af = bqn.aG(list);
        }
    }

    public static void aa(agc message, long value) {
        message.f |= 512;
        message.aE = value;
    }

    public static void ab(agc message, long value) {
        message.f |= 1024;
        message.aF = value;
    }

    public static void ac(agc message, long value) {
        message.f |= 2048;
        message.aG = value;
    }

    public static void ad(agc message, long value) {
        message.f |= 4096;
        message.aH = value;
    }

    public static void ae(agc message, String value) {
        value.getClass();
        message.f |= 32768;
        message.aK = value;
    }

    public static void af(agc message, String value) {
        value.getClass();
        message.f |= 524288;
        message.aO = value;
    }

    public static void ag(agc message, boolean value) {
        message.f |= 2097152;
        message.aQ = value;
    }

    public static void ah(agc message, long value) {
        message.f |= 8388608;
        message.aS = value;
    }

    public static void am(agc message, int value) {
        // am, an and ao set bits 1024, 2048 and 131072 of e, and ap and aq set bits 8 and 16 of f;
        // each passes its value through agh.b first.
        message.W = agh.b(value);
        message.e |= 1024;
    }

    public static void an(agc message, int value) {
        message.X = agh.b(value);
        message.e |= 2048;
    }

    public static void ao(agc message, int value) {
        message.ad = agh.b(value);
        message.e |= 131072;
    }

    public static void ap(agc message, int value) {
        message.aw = agh.b(value);
        message.f |= 8;
    }

    public static void aq(agc message, int value) {
        message.ax = agh.b(value);
        message.f |= 16;
    }

    public static void ar(agc message, int value) {
        // aft.b is used here, and al later reads aP back through aft.c.
        message.aP = aft.b(value);
        message.f |= 1048576;
    }

    public static agl as() {
        return (agl) a.ay();
    }

    public static agc b() {
        return a;
    }

    public static agc c(byte[] bytes, bqb registry) throws bqw {
        // Passes the shared default, the bytes and the registry to bqn.aD and casts the result;
        // bqw is the only checked exception it declares.
        return (agc) bqn.aD(a, bytes, registry);
    }

    public static void g(agc message, String value) {
        value.getClass();
        message.d |= 1;
        message.g = value;
    }

    public static void h(agc message, String value) {
        value.getClass();
        message.d |= 2;
        message.h = value;
    }

    public static void j(agc message, long value) {
        message.d |= 4;
        message.i = value;
    }

    public static void k(agc message, long value) {
        message.d |= 16;
        message.k = value;
    }

    public static void l(agc message, long value) {
        message.d |= 32;
        message.l = value;
    }

    public static void m(agc message, long value) {
        message.d |= 1024;
        message.q = value;
    }

    public static void n(agc message, long value) {
        message.d |= 2048;
        message.r = value;
    }

    public static void o(agc message, long value) {
        message.d |= 8192;
        message.t = value;
    }

    public static void p(agc message, long value) {
        message.d |= 16384;
        message.u = value;
    }

    public static void q(agc message, long value) {
        message.d |= 32768;
        message.v = value;
    }

    public static void r(agc message, long value) {
        message.d |= 65536;
        message.w = value;
    }

    public static void s(agc message, long value) {
        message.d |= 524288;
        message.z = value;
    }

    public static void t(agc message, long value) {
        message.d |= 1048576;
        message.A = value;
    }

    public static void u(agc message, long value) {
        message.d |= 2097152;
        message.B = value;
    }

    public static void v(agc message, String value) {
        value.getClass();
        message.d |= 4194304;
        message.C = value;
    }

    public static void w(agc message, String value) {
        value.getClass();
        message.d |= 16777216;
        message.E = value;
    }

    public static void x(agc message, long value) {
        message.d |= 33554432;
        message.F = value;
    }

    public static void y(agc message, long value) {
        message.d |= 67108864;
        message.G = value;
    }

    public static void z(agc message, long value) {
        message.d |= 134217728;
        message.H = value;
    }

    public final boolean ai() {
        // Returns aQ without checking its bit, so an unset value reads as Java's default false.
        return this.aQ;
    }

    public final boolean aj() {
        // aj tests bit 4194304 of d, the bit that v sets when it stores C; ak tests bit 16777216
        // of f.
        return (this.d & 4194304) != 0;
    }

    public final boolean ak() {
        return (this.f & 16777216) != 0;
    }

    // Falls back to aft.c when the stored value maps to 0.
    public final int al() {
        // The method aft.c and the static field aft.c share a name: the method maps aP to a code,
        // and the field is the value used when that code is 0.
        int code = aft.c(this.aP);
        return code == 0 ? aft.c : code;
    }

    public final agj d() {
        // aT starts null, so d() returns agj.c() as long as aT is still null.
        agj value = this.aT;
        return value == null ? agj.c() : value;
    }

    public final String e() {
        return this.aO;
    }

    public final String f() {
        return this.C;
    }

    // Dispatches on the method id passed by the base class.
    @Override
    public final Object i(int i, Object obj) {
        // Same request mapping as aga.i, with a new agc for 4 and an agl built through the
        // byte[][] overload for 5.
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
                    return new agl((byte[]) null, (byte[][]) null);
                }
                return new agc();
            }
            // Ten verifiers from aft, agh, agg, agi and afq, plus the classes aga, afy and afr,
            // sit at fixed positions in the array given to bqn.aI, so moving any of them changes
            // the input that bqn.aI receives.
            bqr verifier1 = aft.a();
            bqr verifier2 = agh.a();
            bqr verifier3 = agh.a();
            bqr verifier4 = agh.a();
            bqr verifier5 = agg.a();
            bqr verifier6 = agi.a();
            bqr verifier7 = afq.a();
            bqr verifier8 = agh.a();
            bqr verifier9 = agh.a();
            bqr verifier10 = agh.a();
            return bqn.aI(a, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", verifier1, "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", aga.class, "", "", "", "",
                    "", verifier2, "", verifier3, "", "", "", "", "", "", "", verifier4, "", "", "", "",
                    "", "", "", "", "", verifier5, "", verifier6, "", "", verifier7, "", "", "", "", "",
                    verifier8, "", "", "", verifier9, "", "", afy.class, "", verifier10, "", afr.class, "", "",
                    "", "", "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
