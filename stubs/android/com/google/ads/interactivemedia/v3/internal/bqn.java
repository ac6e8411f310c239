// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public abstract class bqn {
    public abstract Object i(int method, Object arg);

    public final bqj ay() {
        return null;
    }

    public static void aL(Class type, bqn defaultInstance) {
    }

    public static Object aI(bqn defaultInstance, String info, Object[] objects) {
        return null;
    }

    public static bqn aB(bqn defaultInstance, bpb input) throws bqw {
        return null;
    }

    public static bqn aC(bqn defaultInstance, bpb input, bqb registry) throws bqw {
        return null;
    }

    public static bqn aD(bqn defaultInstance, byte[] input, bqb registry) throws bqw {
        return null;
    }

    public static bqs aE() {
        return null;
    }

    public static bqt aF() {
        return null;
    }

    public static bqt aG(bqt list) {
        return null;
    }
}
