// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class agl extends bqj {
    public agl(byte[] tag1, byte[] tag2, byte[] tag3) {
        super(null);
    }

    public agl(byte[] tag1, byte[] tag2, char[] tag3) {
        super(null);
    }

    public agl(byte[] tag1, boolean[] tag2) {
        super(null);
    }

    public agl(byte[] tag1, short[] tag2) {
        super(null);
    }

    public agl(byte[] tag1, byte[][] tag2) {
        super(null);
    }

    public final void S(long value) {
    }

    public final void Y(long value) {
    }

    public final void Z(long value) {
    }

    public final void aC(long value) {
    }

    public final void aF(long value) {
    }

    public final void aG(long value) {
    }

    public final void aI(agb value) {
    }

    public final void aM(int value) {
    }

    public final void aO(int value) {
    }

    public final void aP(int value) {
    }

    public final void al(long value) {
    }

    public final void ao(long value) {
    }

    public final void ap(long value) {
    }

    public final void az(long value) {
    }

    public final void k(long value) {
    }

    public final void l(long value) {
    }

    public final void m(long value) {
    }

    public final void n(long value) {
    }

    public final void o(long value) {
    }
}
