// Plain compile stand-in for a type the ad SDK's internal files reference; no behaviour.
package com.google.ads.interactivemedia.v3.internal;

public final class amq {
    public int a, b, c, d, e, f, g, h, i, j;
    public int k, l, m, n, o, p, q, r, s, t;
    public int u, v, w, x, y, z, A, B, C, D;
    public int E, F, G, H, I, J, K, L, M, N;
    public int O, P, Q, R, S, T, U, V, W, X;
    public int Y, Z, aa, ab, ac, ad, ae, af, ag, ah;
    public int ai, aj, ak, al, am, an, ao, ap, aq, ar;
    public int as, at, au, av, aw, ax, ay, az, aA, aB;
    public int aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
    public int aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    public int aW, aX, aY, aZ, ba, bb, bc, bd, be, bf;
    public int bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
    public int bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    public int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ;
    public int bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT;
    public int bU, bV, bW, bX, bY, bZ, ca, cb, cc, cd;
    public int ce, cf, cg, ch, ci, cj, ck, cl, cm, cn;
    public int co, cp, cq, cr, cs, ct, cu, cv, cw, cx;
    public int cy, cz, cA, cB, cC, cD, cE, cF, cG;
}
