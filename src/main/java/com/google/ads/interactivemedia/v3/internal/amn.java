/*
 * Runs one round of a fixed boolean network over the int fields of a shared amq object, updating
 * that object in place. The constructor stores the object, and the single method a reads many
 * fields into locals, combines them in a long chain of intermediates, and writes results back.
 * Later calls therefore continue from the state earlier calls left, and instances built on the
 * same amq object see each other's writes. Only &, |, ^ and ~ are applied to the ints, so each of
 * the 32 bit positions is computed independently of the others.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * Implements amd through a(byte[], byte[]); every operand and result of the round lives in the
 * wrapped object.
 */
final class amn implements amd {
    /**
     * Shared mutable state: final, so never replaced, but each call to a reads and overwrites many
     * of its fields.
     */
    final amq a;

    /**
     * Stores the reference as given; a null argument is accepted here but makes the first field
     * read in a throw NullPointerException.
     */
    public amn(amq amq1) {
        a = amq1;
    }

    // Bitsliced boolean round over the shared state words; the byte arrays are not read here.
    @Override
    public final void a(byte[] input, byte[] output) {
        // Needed because the local int named a declared further down shadows this field, so all
        // later accesses go through state.
        amq state = this.a;
        // Values read into locals keep their pre-call value even when the field is rewritten
        // later; ck, ak and aU are all replaced further down, so moving these reads below those
        // writes would change the result.
        int bD = state.bD;
        int ck = state.ck;
        int ak = state.ak;
        int aU = state.aU;
        // Where bD and ck agree in a bit, ~(bD ^ ck) is 1 and that bit of ak passes; for example
        // bD=0b1100 and ck=0b1010 give 0b0110, whose complement keeps ak's bits 3 and 0.
        int t0 = ~(bD ^ ck) & ak ^ (state.aS ^ aU ^ state.ci ^ state.aq) ^ state.aG;
        int t1 = state.bU ^ t0;
        int t2 = state.D;
        int t3 = state.L;
        int t4 = t3 ^ t0;
        int bV = state.bV;
        int t5 = ~t2;
        int v = state.v;
        // Keeps the bits of L where t0 is clear: t0=0b0101 and t3=0b0011 give t6=0b0010.
        int t6 = ~t0 & t3;
        int t7 = ~v;
        int bv = state.bv;
        int t8 = t6 & t7 ^ t4;
        int f = state.f;
        int t9 = ((v | t4) ^ t4 | t2) ^ (bv ^ t6) ^ ~((bV ^ t4) & t5 ^ t8) & f;
        int br = state.br;
        int t10 = t3 | t0;
        int t11 = ((v | t6) ^ t0) & t2 ^ t8 ^ ~((t2 | t10) ^ t1) & f;
        int t12 = ~t3 & t0;
        int t13 = ((state.aM ^ t10) & t5 ^ (~t12 & t0 | v)) & f ^ ((t8 | t2) ^ (t10 ^ v));
        // The old ci was already folded into t0, so the new value written here only reaches later
        // terms through t14 (bh, aN, bJ, cb, R, bx, P and aG).
        int t14 = state.ci = br & t9 ^ t13 ^ ak;
        // Like bT, I, K, bb, o and most later writes, be XORs the new term onto its previous
        // value, so the field accumulates across calls.
        state.be = t13 ^ (t9 | br) ^ state.be;
        int t15 = f & ((t1 | t2) ^ (t12 & t7 ^ t6)) ^ ((t6 | t0) & t7 ^ t0 ^ ((v | t0) ^ t0 | t2));
        int t16 = state.bT = br & t15 ^ t11 ^ state.bT;
        int t17 = state.I = (t15 | br) ^ t11 ^ state.I;
        int t18 = state.i;
        int by = state.by;
        int a = state.a;
        int t19 = state.G;
        // With a=0b1100 and G=0b1010, t20=0b1000; if i is all ones, t21 = ~t20 & i = 0b0111.
        int t20 = a & t19;
        int cj = state.cj;
        int bO = state.bO;
        int y = state.y;
        int t21 = ~t20 & t18;
        // aI and aO are read here before this method overwrites them further down, so t22 uses the
        // previous call's values.
        int t22 = state.af ^ t21 ^ ~(state.aI ^ t18 & t20) & y ^ state.aO ^ state.P;
        int t23 = state.K = ~state.X & t22 ^ state.aN ^ state.K;
        int t24 = state.aB & t22;
        int t25 = state.bb = state.ch ^ t24 ^ state.bb;
        int t26 = ~state.cd & t22;
        int t27 = state.o = state.ah ^ t26 ^ state.o;
        int t28 = ~state.ay & t22;
        // ay is read on the line before and replaced here; t29 and its complement t56 later feed
        // the P, aF and aG terms.
        int t29 = state.ay = state.bM ^ t28 ^ a;
        int t30 = ~(t21 ^ state.bR) & y ^ state.bW;
        int t31 = (by ^ aU & ~t18 ^ (t20 ^ cj ^ bO) & y) & ak ^ t30 ^ state.F;
        // t31 and its complement t41 drive the terms that produce ae, aI, k and bu.
        state.F = t31;
        int t32 = state.N;
        int t33 = t32 ^ t31;
        int t34 = state.V;
        int t35 = ~t33 & t34;
        int t36 = t34 & t33 ^ t33;
        int t37 = t33 ^ t35;
        int ad = state.ad;
        int t38 = ~t32 & t31;
        int t39 = state.bm ^ t38;
        int t40 = ~(~t38 & t31) & t34;
        int t41 = ~t31;
        int t42 = t34 & t41;
        int t43 = t32 & t31;
        int t44 = ~ad;
        int al = state.al;
        int t45 = t43 ^ t42;
        int t46 = ~al;
        int ar = state.ar;
        int aL = state.aL;
        int t47 = t43 & t34;
        int t48 = (t32 ^ t47) & ad;
        int t49 = t32 & t41;
        int t50 = ~t49;
        int t51 = state.ae = state.bg ^ (~t37 & ad ^ (t34 & t50 ^ t38)) ^ ((ar ^ t45 & ad) & t46 ^ ~t39 & ad) & aL ^ state.ae;
        int t52 = t31 | t32;
        int t53 = t40 ^ t52;
        int t54 = ~t52 & t34;
        // aI was already consumed for t22, so this write only affects the next call; t55 carries
        // the new value into the y, s, P and aG groups.
        int t55 = state.aI = (t43 & t44 ^ t35 | al) ^ (t50 & ad ^ t36)
                ^ ~((t39 ^ t44 & t45) & t46 ^ (t49 & t34 ^ t54 & ad)) & aL ^ t18;
        int t56 = ~t29;
        int t57 = ~(t42 ^ t52) & ad;
        int t58 = state.k = ~((t38 ^ t54 ^ t57) & t46 ^ (state.ba ^ t52 ^ t48)) & aL
                ^ (t37 ^ ad ^ ((t32 ^ t42 | ad) ^ t53 | al)) ^ state.k;
        int t59 = state.bu = (t35 ^ ~(t52 ^ t47) & ad ^ (t31 ^ t40 ^ t57 | al)) & aL ^ ((t36 ^ ad & t31 | al) ^ (t53 ^ t48))
                ^ state.bu;
        // J, aa and bo are all rewritten later from the e and Y results, so the next call's aj
        // mixes those new values.
        int t60 = (state.J | a) ^ state.aa ^ state.bo ^ state.aj;
        state.aj = t60;
        int h = state.h;
        int p = state.p;
        int am = state.am;
        int t61 = ~t60;
        int t62 = am & t61;
        // n, p, ab and bL are captured before their fields are rewritten later in this method, so
        // the formulas below use pre-call values.
        int n = state.n;
        int t63 = t2 & t61;
        int ab = state.ab;
        int t64 = t32 & t61;
        int bI = state.bI;
        int bw = state.bw;
        int an = state.an;
        int bH = state.bH;
        int t65 = am ^ t63;
        int b = state.b;
        int bL = state.bL;
        int t66 = t60 | bw;
        int t67 = h ^ t66;
        int t68 = ~p;
        int t69 = state.bN | t60;
        int t70 = (state.W | t60) ^ h;
        int t71 = state.B;
        int t72 = t2 ^ t60;
        int aC = state.aC;
        int av = state.av;
        int x = state.x;
        int bc = state.bc;
        int t73 = ((bI | t60) ^ bw ^ ~(bI & t61 ^ t32) & p | t31) ^ (bH ^ t60 ^ ~(an & t61 ^ bH) & p)
                ^ (((t60 | bL) ^ av | t31) ^ t70 | x) ^ state.Y;
        // t73 (Y), t17 (I) and t85 (e) are the only inputs to the block of writes from n through
        // cj below.
        state.Y = t73;
        int t74 = t73 | t17;
        int t75 = ~t73;
        int t76 = state.aA ^ t60;
        int t77 = ab & t76;
        int t78 = t69 ^ am ^ t77;
        int t79 = state.T;
        // T is read here but replaced only near the end from the bF, A and c group, so this line
        // uses the previous T.
        int t80 = state.c = (t78 ^ ~t78 & h) & ~t79 ^ (~(bc & t61 ^ t3) & ab ^ (t3 ^ t60) ^ (t72 ^ t77) & h) ^ state.c;
        int t81 = (t60 | am) ^ t2;
        int aP = state.aP;
        int t82 = (~(~(t2 | t60) & ab ^ n) & h ^ t3 | t79) ^ ((n ^ t62 ^ ~(n & t61 ^ t3) & ab) & h ^ (aC ^ t72)) ^ state.w;
        state.w = t82;
        int t83 = ~t82;
        // t27 is the new o and t82 the new w; t84 is kept for the aW update later.
        int t84 = state.aO = t27 & t83;
        state.ba = t82 ^ t27;
        int t85 = ~(~ab & t62) & h ^ (~(t62 ^ t3) & ab ^ t81) ^ (ab & t61 ^ t65 ^ ~(t76 | ab) & h | t79) ^ state.e;
        state.e = t85;
        int t86 = t85 & t75;
        int t87 = ~t17;
        int t88 = t85 & t87;
        int t89 = t88 & t75;
        // With t17=0b1100, t85=0b1010 and t73=0, n = t85 & ~t17 & ~t73 = 0b0010.
        state.n = t89;
        int t90 = t73 | t85;
        state.J = t85 ^ t90;
        int t91 = t17 ^ t85;
        int t92 = t91 & t75;
        state.aA = t91 ^ t86;
        state.bW = (t91 | t73) ^ t17;
        state.ah = t85 ^ t74;
        state.av = t88 ^ t90;
        state.aC = t85 ^ t73;
        int t93 = t17 | t85;
        state.bM = t93;
        state.bH = t17 & t75 ^ t93;
        int t94 = t73 | t93;
        state.bg = t88 ^ t94;
        state.bo = t93 ^ t89;
        state.bm = t93 ^ t86;
        int t95 = ~t85;
        state.bL = t93 & t95 ^ t74;
        state.ar = t94;
        state.bO = t90;
        int t96 = t17 & t95;
        int t97 = t75 & t96;
        state.ck = t17 ^ t97;
        state.aB = t86 ^ t96;
        state.d = t93 ^ t97;
        state.B = t96 ^ t92;
        int t98 = t17 & t85;
        state.bc = t98 ^ t92;
        state.bI = t74 ^ t98;
        state.aa = t98 ^ t89;
        state.bV = (t73 | t98) ^ t17;
        state.cj = ~t98 & t85;
        int t99 = bw & t61;
        int t100 = t32 ^ t99;
        int bh = state.bh;
        int t101 = (t66 ^ bw ^ t64 & t41 | x) ^ (t67 & t68 ^ t100 ^ ((p | t67) ^ bL) & t41) ^ state.bs;
        // t102, the complement of the new bs, masks ch, aV and several of the u/e combinations
        // below.
        state.bs = t101;
        int t102 = ~t101;
        state.ch = t51 & t102;
        int q = state.q;
        int t103 = state.cd = ((am ^ t61 & b ^ ~(t63 ^ t71) & ab) & h ^ ((t60 | t3) ^ b ^ ab & t65) | t79)
                ^ (n ^ t69 ^ ~t65 & ab ^ ~(aP ^ t81) & h) ^ q;
        int t104 = state.G = (t31 | t60 ^ t99 & t68) ^ state.aZ ^ (((t60 | h) ^ h) & p ^ t60 ^ t66 & t41) & ~x ^ t19;
        int t105 = ((t100 ^ bh) & t41 ^ ((an ^ t64) & p ^ bL) | x)
                ^ ((h ^ t64) & t68 ^ t70 ^ ((bL & t61 ^ bL) & t68 | t31)) ^ state.ac;
        state.ac = t105;
        state.bh = t105 | t14;
        int bZ = state.bZ;
        int t106 = ~a;
        // bZ, r and ao come from the previous call; all three are rewritten below, r and ao from E
        // and bZ from y and cd.
        int t107 = (bZ & t106 ^ state.r) & ak ^ state.ao ^ state.j;
        state.j = t107;
        int bS = state.bS;
        int bE = state.bE;
        int t108 = ~bE & t107;
        int cb = state.cb;
        int bi = state.bi;
        int bl = state.bl;
        int t109 = bl ^ t108;
        int t110 = t107 & bE;
        int aD = state.aD;
        int t111 = (aD ^ t110) & aL;
        int t112 = cb ^ t107;
        int t113 = ~state.aK & t107 ^ cb;
        int as = state.as;
        int t114 = ~bS & t107 ^ as;
        // bJ is read here before it is recomputed from E a few lines down.
        int t115 = state.O = (~t108 & aL ^ cb) & bi ^ (bS ^ t107 ^ aL & t109) ^ ~(~(state.bJ ^ t114) & bi) & al ^ state.O;
        int t116 = ~((cb ^ t108) & aL) & bi ^ (t109 ^ ~(t110 ^ bE) & aL);
        int t117 = ((t114 ^ t111) & bi ^ (aL & (bE ^ t107) ^ t113)) & al ^ t116 ^ state.E;
        state.E = t117;
        int t118 = t83 & t117;
        state.bw = t118;
        state.bN = ~t118 & t117 ^ t27;
        // aN receives t14 | t117 and bS that value ORed with t105, so every set bit of aN is also
        // set in bS.
        state.bS = (state.aN = t14 | t117) | t105;
        int t119 = ~t14;
        // bJ = E & ~ci, and clearing those bits from E leaves ao = E & ci, the same value given to
        // bx below.
        state.ao = ~(state.bJ = t117 & t119) & t117;
        int t120 = ~t117;
        int t121 = t27 & t120;
        int t122 = t117 & t82;
        state.as = t122 ^ t121;
        state.cb = t14 ^ t117;
        int t123 = t27 & t117;
        state.an = t118 ^ t123;
        state.bD = t122 ^ t123;
        int t124 = t82 & t120;
        state.af = (t124 | t117) ^ t27;
        state.aK = t122 & t27 ^ t124;
        state.aM = t124 ^ t123;
        state.r = t118 ^ t121;
        // R = ~E & ci, so bv = R | E reduces to E | ci.
        state.bv = (state.R = t120 & t14) | t117;
        int t125 = t82 ^ t117;
        state.aS = t125;
        state.bU = ~t125 & t27 ^ t125;
        int t126 = t27 & t125;
        state.aJ = t125 ^ t126;
        state.aq = t125 ^ t121;
        state.bQ = t117 ^ t126;
        state.bj = t82 ^ t123;
        state.bx = t14 & t117;
        int t127 = state.A = t116 ^ ((~bl & t107 ^ bE) & aL ^ t112 ^ (t112 & ~aL ^ t113) & bi | al) ^ state.A;
        int t128 = (~as & t107 ^ aL & t108 ^ ~(aD ^ t108 ^ t111) & bi) & al
                ^ (state.aH & t107 ^ bE ^ ~(bl ^ t110) & aL ^ (aL | t109) & bi) ^ state.m;
        state.m = t128;
        // t129 is not stored yet; it feeds U, u, bC, bF and the at/aQ group, and is finally XORed
        // into the new bY.
        int t129 = ((t18 | a & q ^ state.ap) ^ state.aY) & ~ak ^ t30 ^ state.bY;
        int cf = state.cf;
        int t130 = ~cf;
        int t131 = t129 & t130;
        int t = state.t;
        int aQ = state.aQ;
        int cl = state.cl;
        int ax = state.ax;
        int ce = state.ce;
        int cn = state.cn;
        // cn was captured into a local on the previous line, so the U update below still uses the
        // old cn.
        state.cn = (t131 ^ cf) & t;
        int aW = state.aW;
        int t132 = t | t131;
        int bk = state.bk;
        int bX = state.bX;
        int t133 = ~t;
        state.bk = t129 & t133;
        int t134 = t129 & cf;
        int az = state.az;
        int aX = state.aX;
        int t135 = state.ca & t129;
        int bP = state.bP;
        int t136 = state.C;
        int au = state.au;
        int ag = state.ag;
        int cg = state.cg;
        // bt is read here before it is rewritten from t147 a few lines down.
        state.U = ~(~t136 & t129 ^ au) & ax ^ (cn ^ ~ce & t129) ^ ~(state.bt ^ (t129 & aX ^ cg) & ax) & br ^ state.U;
        int aV = state.aV;
        int t137 = ~(aQ & t129 ^ cl) & ax ^ (cg ^ ~state.bA & t129) ^ ~(state.cc ^ t135) & br ^ state.u;
        state.u = t137;
        int t138 = t137 ^ t85;
        int t139 = t138 & t102;
        int t140 = t101 | t138;
        int t141 = t138 ^ t140;
        int t142 = ~t137 & t85;
        // These four intermediates combine u (t137), e, bs and m, each with a term gated by K
        // through t23 or its complement t146; l, bt, ab and al are built from them.
        int t143 = (t138 ^ t137 & t102) & t128 ^ (t85 & t137 ^ (t101 | t137)) ^ (t141 & t128 ^ t142 | t23);
        int t144 = t95 & t137;
        int t145 = ~((t137 | t85) ^ t139) & t128 ^ (t140 ^ t137) ^ (~t142 & t128 ^ (t144 & t102 ^ t142) | t23);
        int t146 = ~t23;
        int t147 = ~(t137 ^ t139) & t128 ^ ((t101 | t142) ^ t144) ^ (~t144 & t128 ^ t142 & t102) & t146;
        state.l = (t59 | t147) ^ t143 ^ state.l;
        int t148 = state.bt = t147 & t59 ^ t143 ^ ax;
        int t149 = t128 & ~(t85 & t102) ^ (t85 ^ t139) ^ (t144 ^ ~t128 & t141 | t23);
        // Uses the local ab read near the top, so the XOR chains onto the pre-call value.
        state.ab = ~t59 & t145 ^ t149 ^ ab;
        int t150 = ~t145 & t59 ^ t149 ^ al;
        state.al = t150;
        int t151 = ~(state.aE ^ ~aX & t129 ^ ~(~aW & t129 ^ bk) & ax) & br ^ (~az & t129 ^ aX ^ (~aV & t129 ^ ag) & ax)
                ^ state.bC;
        state.bC = t151;
        state.aW = t151 | t84;
        // Chained: aV = t151 & ~bs, then aX and aE both get aV & ae; t151=0b1100, t102=0b1010 and
        // t51=0b1001 give aV=0b1000 and aX=aE=0b1000.
        state.aX = state.aE = (state.aV = t151 & t102) & t51;
        state.cg = (t51 | t151) & t146;
        int t152 = t151 | t101;
        state.au = ~t152 & t51;
        state.ca = t152 & t51;
        // bd and bX are read here before both are rewritten below.
        int t153 = br & ~(~(state.bd ^ az & t129) & ax ^ bX & ~t129) ^ (aX ^ (ag | t129) ^ ~(bP ^ t135) & ax) ^ state.bF;
        state.bF = t153;
        int t154 = ~t80;
        int t155 = t153 & t154;
        int t156 = ~t16;
        int t157 = t153 | t127;
        int t158 = t157 & t154;
        int t159 = t153 ^ t158;
        int t160 = ~t127;
        int t161 = t157 & t160 | t80;
        int t162 = t153 ^ t161;
        int t163 = t160 & t153 & t154;
        state.bP = t155;
        int t164 = t153 ^ t127;
        int t165 = t164 & t154;
        int t166 = t163 ^ t164;
        int t167 = t155 ^ t153;
        int t168 = t153 & t127;
        int t169 = t168 ^ t80;
        int t170 = ~t25;
        int t171 = ~t153 & t127;
        state.T = ~t166 & t17 ^ t162 ^ (t162 ^ (t164 ^ t158) & t87 | t25) ^ ((t161 | t17) ^ t171 & t154) & t58 ^ t79;
        // t32 is the N read before t31 was computed; the new N then combines with al (t150) into
        // aH, bR and i.
        int t172 = ~((~t168 & t127 | t80) ^ t171) & t17 ^ t164 ^ (t159 & t17 ^ t169) & t170
                ^ ~((t167 ^ t171 & t87) & t170 ^ ((t157 ^ (t80 | t157)) & t17 ^ t167)) & t58 ^ t32;
        state.N = t172;
        state.aH = t172 & t150;
        state.i = t150 ^ (state.bR = t172 & ~t150);
        int t173 = state.H = ~((t171 ^ t158) & t87 ^ t169 ^ (t167 & t87 ^ t168) & t170) & t58
                ^ (t159 & t87 ^ t164 ^ (((t80 | t153) ^ t157 | t17) ^ t80 | t25)) ^ state.H;
        // Uses the local bE captured earlier, so the update chains onto the pre-call value.
        state.bE = (t17 & t166 | t25) ^ ((t165 | t17) ^ t162)
                ^ ((t17 & ~(t171 ^ t80) ^ t80 | t25) ^ (t127 ^ t163 ^ t165 & t87)) & t58 ^ bE;
        int t174 = ~(state.bf & t106 ^ state.bB) & ak ^ state.at ^ state.bz;
        state.bz = t174;
        int t175 = cf & t174;
        int t176 = ~t175;
        int t177 = t174 & t176;
        int t178 = t129 & t176;
        int t179 = t129 & t175 ^ t174;
        int bn = state.bn;
        int t180 = t130 & t174;
        int t181 = t129 & t180;
        int t182 = t180 ^ t181;
        state.bf = ~(t176 & t ^ t182) & bn;
        state.by = ~(t182 & t133 ^ ~(cf ^ t181 ^ t132) & bn) & ax;
        int t183 = t175 ^ t181;
        state.q = (t175 ^ t178) & t133 ^ t179 ^ ~(t175 & t ^ t183) & bn;
        int t184 = cf ^ t174;
        int t185 = state.at = ~t184 & t129;
        state.bB = (t177 ^ ~t177 & t129 | t) ^ (t184 ^ t129);
        state.aQ = t180 ^ t185 ^ t;
        state.aY = ~(t184 ^ t178 ^ (cf ^ t134) & t133 ^ (t179 ^ t132) & bn) & ax;
        // The nested write sets field a to bz | cf; the local a read near the top, already used
        // for t106, is unaffected.
        int t186 = (~((t174 ^ t134 | t) ^ (t129 & t174 ^ t180)) & bn ^ (~t183 & t ^ t179)) & ax
                ^ ((state.a = t174 | cf) ^ t178 ^ t174 & t133 ^ (~t174 & t ^ t183) & bn) ^ y;
        state.y = t186;
        int t187 = ~t55;
        int t188 = t186 & t187;
        int t189 = t186 ^ t80;
        state.ce = t189;
        int t190 = t153 & t189;
        int t191 = state.ak = t80 ^ t190;
        int t192 = t186 & t80;
        int t193 = t153 & t192 ^ t192;
        state.bd = ~((t16 | t189) ^ t193) & t115 | t104;
        int t194 = ~t103 & t186;
        state.bZ = t194;
        int t195 = t103 | t194;
        int t196 = t187 & t195;
        int t197 = state.s = t195 ^ t55;
        int t198 = ~t104;
        int t199 = ~t186;
        int t200 = t80 & t199;
        state.bq = t16 & t200;
        int t201 = ~t200 & t80;
        int t202 = state.ag = t190 ^ t201;
        state.z = ~t201 & t153 ^ t189 | t16;
        // ap combines with bt (t148) for bA, cc and bG, and with bY (t214) for the fields from b
        // through cu.
        int t203 = (~(t192 & t156 ^ t191) & t115 ^ (~(t80 | t186) & t153 & t156 ^ t200)) & t198
                ^ (~(t193 & t156 ^ t153 & t199) & t115 ^ ((t16 | t192) ^ (t189 ^ t153))) ^ t;
        state.ap = t203;
        int t204 = ~t148;
        int t205 = state.bA = t203 & t204;
        int t206 = t203 & t148;
        state.cc = t148 ^ t206;
        state.bG = t205 ^ t148;
        int t207 = t186 ^ t103;
        int t208 = t207 ^ t188;
        int t209 = t199 & t103;
        int t210 = (t29 | t103) ^ (t55 | t209);
        int t211 = t209 ^ t188;
        state.P = t207 ^ t55 ^ t103 & t56 ^ ((t186 ^ t188 | t29) ^ t211 | t104) ^ ~(t210 ^ t198 & t210) & t14 ^ t22;
        int t212 = state.bK = ~(t209 ^ t55) & t29 ^ t208 ^ (~t211 & t29 | t104);
        int t213 = ~t209 & t103;
        int t214 = t129 ^ (t212 ^ t119 & (((t55 | t103) ^ t213) & t29 ^ t196 ^ ((t29 | t197) ^ t196) & t198));
        state.bY = t214;
        int t215 = ~t214;
        state.aw = t148 & t215 ^ t206;
        int t216 = t214 ^ t148;
        state.bp = t216;
        int t217 = t203 & t216;
        state.b = t214 ^ t217;
        state.am = t148 ^ t217;
        state.C = t215 & t173;
        // cm = bY & bt; t218 keeps its complement for aT and cl.
        int t218 = ~(state.cm = t214 & t148);
        state.X = t173 & t214;
        int t219 = t214 | t148;
        state.aP = t219;
        int t220 = t203 & t219;
        state.ai = t216 ^ t220;
        state.cp = t219 ^ t206;
        int t221 = state.g = ~t219 & t203;
        state.cq = t148 ^ t220;
        state.cr = t219 ^ t203;
        state.aT = t203 & t218 ^ t219;
        state.cs = ~(t219 & t204) & t203;
        state.ct = t221 ^ t214;
        int t222 = t214 & t204;
        state.aU = t222 ^ t217;
        int t223 = state.cv = t203 & t222;
        state.cl = t222 ^ ~(t218 & t148) & t203;
        state.cu = t219 ^ t223;
        int t224 = ((t55 | t186) ^ t213) & t56;
        state.aF = t196 ^ t209 ^ t224 | t104;
        // t0 comes from bD, ck, ak and aU, which this call also rewrites, so the next call's t0
        // depends on this call's results.
        state.aG = t0 ^ (t209 ^ t194 & t187 ^ t55 & t56 ^ (t208 & t56 | t104)
                ^ ((t194 ^ t55) & t56 ^ ((t55 | t194) ^ t194) ^ (t224 ^ t55 | t104)) & t14);
        int t225 = t186 & t154;
        state.aR = t225;
        int t226 = t153 & t225 ^ t225;
        int t227 = ~t225 & t153;
        int t228 = t80 | t225;
        state.aZ = ((state.cw = t153 ^ t228) ^ t153 & t200 & t156) & t115;
        state.co = (t228 ^ t227) & t156 ^ t202;
        state.az = t228 ^ t155 & t156;
        // W is written first, bX is built from W, and p XORs the remainder with the local p read
        // near the top.
        state.p = (((t16 | t225) ^ (t201 ^ t153 & t186)) & t115 ^ t226 | t104)
                ^ (state.bX = (state.W = (t227 ^ t225) & t16 ^ t189) ^ ~t226 & t115) ^ p;
        // aD was read earlier for t111, so the value written here only reaches the next call.
        state.aD = (t194 ^ t188 | t29) ^ t197;
    }
}
