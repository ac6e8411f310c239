/*
 * Holds a fixed set of long and int values, each paired with a bit in d that records whether it
 * was explicitly set. The static block builds one shared default instance and passes it to bqn.aL;
 * a() returns that instance and w() derives an agl from it through ay. Each static setter writes
 * one field and ORs in its bit, f clears bit 8 and resets h to -1, and the two int setters pass
 * their input through agh.b before storing it. The method i returns, for each request number, a
 * new instance, a new agl, the default, or the array-based result of bqn.aI.
 */
package com.google.ads.interactivemedia.v3.internal;

public final class aga extends bqn implements brt {
    private static final aga a;
    private int d;
    private long t;
    private long u;
    private long e;
    private long f;
    private long g;
    private long h;
    private long i;
    private long j;
    private int k;
    private long l;
    private long m;
    private long n;
    private int o;
    private long p;
    private long q;
    private long r;
    private long s;
    private long v;
    private long w;
    private long x;
    private long y;

    static {
        // The instance is stored in a before bqn.aL receives it, so a() returns this same object
        // once class initialization has finished.
        aga instance = new aga();
        a = instance;
        bqn.aL(aga.class, instance);
    }

    /**
     * Most long fields start at -1 and the ints k and o at 1000, so an unset field reads as one of
     * these values; d, t and u keep Java's default of 0.
     */
    private aga() {
        this.e = -1L;
        this.f = -1L;
        this.g = -1L;
        this.h = -1L;
        this.i = -1L;
        this.j = -1L;
        this.k = 1000;
        this.l = -1L;
        this.m = -1L;
        this.n = -1L;
        this.o = 1000;
        this.p = -1L;
        this.q = -1L;
        this.r = -1L;
        this.s = -1L;
        this.v = -1L;
        this.w = -1L;
        this.x = -1L;
        this.y = -1L;
    }

    public static aga a() {
        return a;
    }

    /**
     * Bits follow field order, one per field: e=1, f=2, g=4, h=8, i=16, j=32, k=64, l=128, m=256
     * and so on, doubling up to w=262144.
     */
    public static void b(aga message, long value) {
        message.d |= 1;
        message.e = value;
    }

    public static void c(aga message, long value) {
        message.d |= 2;
        message.f = value;
    }

    public static void d(aga message, long value) {
        message.d |= 4;
        message.g = value;
    }

    public static void e(aga message, long value) {
        message.d |= 8;
        message.h = value;
    }

    public static void f(aga message) {
        // -9 is ~8 in two's complement, so the AND clears only h's bit and keeps all others; h
        // then returns to its -1 default, so it reads the same as a field that was never set.
        message.d &= -9;
        message.h = -1L;
    }

    public static void g(aga message, long value) {
        message.d |= 16;
        message.i = value;
    }

    public static void h(aga message, long value) {
        message.d |= 32;
        message.j = value;
    }

    public static void j(aga message, long value) {
        message.d |= 128;
        message.l = value;
    }

    public static void k(aga message, long value) {
        message.d |= 256;
        message.m = value;
    }

    public static void l(aga message, long value) {
        message.d |= 512;
        message.n = value;
    }

    public static void m(aga message, long value) {
        message.d |= 2048;
        message.p = value;
    }

    public static void n(aga message, long value) {
        message.d |= 4096;
        message.q = value;
    }

    public static void o(aga message, long value) {
        message.d |= 8192;
        message.r = value;
    }

    public static void p(aga message, long value) {
        message.d |= 16384;
        message.s = value;
    }

    public static void q(aga message, long value) {
        message.d |= 32768;
        message.t = value;
    }

    public static void r(aga message, long value) {
        message.d |= 65536;
        message.u = value;
    }

    public static void s(aga message, long value) {
        message.d |= 131072;
        message.v = value;
    }

    public static void t(aga message, long value) {
        message.d |= 262144;
        message.w = value;
    }

    public static void u(aga message, int value) {
        // agh.b maps the raw int before it is stored; here the bit is set after the field, the
        // reverse of the long setters, with the same end state.
        message.k = agh.b(value);
        message.d |= 64;
    }

    public static void v(aga message, int value) {
        message.o = agh.b(value);
        message.d |= 1024;
    }

    public static agl w() {
        return (agl) a.ay();
    }

    // Dispatches on the method id passed by the base class.
    @Override
    public final Object i(int i, Object obj) {
        // The request number minus one picks the branch: 1 returns byte 1, 3 builds the bqn.aI
        // result, 4 a new empty aga, 5 a new agl, 6 the shared default, and 2 or any other number
        // returns null.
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
                    return new agl((byte[]) null, (byte[]) null, (char[]) null);
                }
                return new aga();
            }
            // Two agh verifiers are fetched and placed at fixed positions in the object array that
            // is passed to bqn.aI together with the default instance.
            bqr verifier1 = agh.a();
            bqr verifier2 = agh.a();
            return bqn.aI(a, "", new Object[]{"", "", "", "", "", "", "", "", verifier1, "", "", "", "", verifier2, "", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
