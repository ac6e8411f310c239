/*
 * Applies one step of a fixed boolean circuit to a shared amq object. The method a copies dozens
 * of its int fields into locals and combines them using only AND, OR, XOR and NOT. It then writes
 * results back into many of those same fields. No shift, addition or comparison appears, so bit i
 * of every result depends only on bit i of the inputs, and the 32 bit positions evolve as
 * independent lanes. Many fields are updated as the new value XOR the old value, so repeated calls
 * fold each step into the stored words.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * Holds no state of its own: every call to a reads and rewrites the amq it was built with.
 */
final class aml implements amd {
    /**
     * The state object read and updated by every call; it is final, so an instance stays bound to
     * one amq for its whole life.
     */
    final amq a;

    /**
     * Stores the reference as given, so updates made by a are visible to any other code holding
     * the same amq.
     */
    public aml(amq state) {
        this.a = state;
    }

    /**
     * Updates the state words in place with a fixed boolean circuit; the byte arrays are not read or written.
     */
    @Override
    public final void a(byte[] input, byte[] output) {
        amq state = this.a;
        // The wN locals take snapshots of fields before later statements reassign them. For
        // example, state.t is read into w12 here but only overwritten at the t61 assignment, so
        // the new t is built from the old one.
        int w1 = state.bV;
        int w2 = state.ag;
        int w3 = state.bk;
        int w4 = state.l;
        int w5 = state.J;
        // Java precedence applies throughout: & binds tighter than ^, which binds tighter than |.
        // An unparenthesised a ^ b & c | d therefore means (a ^ (b & c)) | d. Regrouping any
        // expression changes the circuit.
        int t1 = (state.bJ | w5) ^ state.at ^ state.ay ^ state.U;
        int w6 = state.a;
        // Worked example per lane, with t1=1100 and w6=1010: t2=1000 (both set), t3=0110 (exactly
        // one set), t8=0010 (w6 without t1) and t14=0100 (t1 without w6).
        int t2 = w6 & t1;
        int w7 = state.ac;
        int t3 = t1 ^ w6;
        int t4 = t3 ^ w7;
        int t5 = state.E;
        int t6 = ~t5;
        int w8 = state.ao;
        int w9 = state.bx;
        int t7 = state.aV ^ t1;
        int t8 = ~t1 & w6;
        int t9 = state.bZ ^ t8;
        int t10 = ~t8;
        int t11 = w6 & t10;
        int w10 = state.bc;
        int w11 = state.aW;
        int t12 = t10 & w7;
        int t13 = ~w6;
        int t14 = t1 & t13;
        int t15 = w7 & t14;
        int t16 = t1 ^ t15;
        int t17 = state.ch ^ t14;
        int w12 = state.t;
        int t18 = w12 & w5;
        int w13 = state.ci;
        int w14 = state.af;
        int w15 = state.aP;
        int w16 = state.bD;
        int t19 = state.B;
        int t20 = t18 & ~t19;
        int w17 = state.bd;
        int w18 = state.bi;
        int w19 = state.d;
        // Parsed as ((w18 ^ (~(w17 ^ t20) & w14)) | w19) ^ bU ^ ce ^ M, so the new M is the old M
        // XOR this mix. bU and ce are still their values from before this call here; both are
        // reassigned further down.
        int t21 = (w18 ^ ~(w17 ^ t20) & w14 | w19) ^ state.bU ^ state.ce ^ state.M;
        state.M = t21;
        int w20 = state.ak;
        int w21 = state.b;
        int w22 = state.bo;
        int w23 = state.o;
        int w24 = state.ai;
        int w25 = state.bP;
        int t22 = ~t21;
        int w26 = state.az;
        int w27 = state.g;
        int t23 = ~w27;
        int w28 = state.aY;
        int t24 = state.W;
        int w29 = state.aQ;
        int w30 = state.aw;
        int w31 = state.bm;
        int w32 = state.ap;
        // The chained assignment stores the result into state.aj and keeps it as t25. The old aj
        // is folded in by the trailing XOR, and t25 is reused below for the D, L, F and h masks.
        int t25 = state.aj = ~(w7 & t1 ^ t11 ^ t15 & t5 ^ ~(w9 ^ ((t1 | w6) ^ w8)) & t21) & w20
                ^ (~(w7 & t8 ^ ~t7 & t5) & t21 ^ (~(t3 & w7) & t5 ^ t16)) ^ state.aj;
        int w33 = state.aD;
        int w34 = state.bO;
        int t26 = t4 ^ ~t16 & t5 ^ ~((~t14 & w7 ^ t14) & t5 ^ t1) & t21
                ^ (t16 ^ (t8 ^ t15 | t5) ^ ~(w10 ^ t11 ^ w11) & t21) & w20 ^ state.j;
        state.j = t26;
        // aS is replaced by its old value XOR this expression, and an is then derived from it as
        // bE OR the new aS.
        int t27 = w33 ^ t21 ^ w34 ^ (state.bp & t22 ^ w22 ^ ((w21 | t21) ^ w22 | w23)) & t23 ^ state.aS;
        state.aS = t27;
        int w35 = state.bE;
        state.an = w35 | t27;
        int w36 = state.aq;
        int t28 = state.br = (~t11 & w7 ^ t2 ^ ~(t12 ^ t1) & t5) & t21 ^ ((t5 | t17) ^ t9)
                ^ (((t14 | w6) & w7 ^ t3) & t5 ^ (t2 ^ w7) ^ ~(t6 & t17 ^ t7) & t21) & w20 ^ state.br;
        state.bz = ~((t8 ^ t12) & t5 ^ t4 ^ (t9 & t5 ^ t4) & t21) & w20 ^ (~(t9 ^ (w6 ^ t15 | t5)) & t21 ^ (t3 & t6 ^ t4))
                ^ w4;
        int t29 = (state.bC & t22 ^ t5 ^ (w31 & t22 ^ t5) & ~w23 | w27) ^ (w29 & t22 ^ w26 ^ w30) ^ state.D;
        state.D = t29;
        int t30 = t25 | t29;
        int t31 = ~t25;
        int w37 = state.aA;
        // state.ae is read directly inside its own update, before the later statement that
        // overwrites it again with the t181 expression.
        int t32 = state.ad = ((state.ae | t21) ^ (w36 & t21 | w23) | w27) ^ ((w37 | t21) ^ w25 ^ ((w28 | t21) ^ t24 | w23)) ^ state.ad;
        int t33 = state.N;
        int t34 = ~t33;
        int t35 = t29 & t31;
        int t36 = ((w23 | t21 & w24 ^ w21) ^ (w25 & t22 ^ w26)) & t23 ^ ((state.bg | t21) ^ t24 ^ (w32 & t22 | w23)) ^ state.Z;
        state.Z = t36;
        int t37 = ~t36;
        // t20 depends on the old B, which is only replaced near the end of the method, so y here
        // uses B from the previous call.
        int t38 = (state.aT ^ t20 ^ t20 & w14 | w19) ^ state.cg ^ (w1 ^ w2 ^ w3 | w4) ^ state.y;
        state.y = t38;
        int w38 = state.bF;
        int w39 = state.c;
        int t39 = w39 | t38;
        int w40 = state.bT;
        int t40 = ~w40;
        int t41 = t39 & t40;
        // t39 = c | y, and t43 = t39 & ~c reduces to y & ~c. With y=1100 and c=1010, t39=1110 and
        // t43=0100.
        int t42 = ~w39;
        int t43 = t39 & t42;
        int t44 = t38 ^ w39;
        int t45 = w40 | t44;
        int t46 = ~w38;
        int w41 = state.bj;
        int t47 = state.G;
        int t48 = state.O;
        int w42 = state.q;
        int t49 = t38 ^ t47;
        int t50 = state.aI = t49 ^ w42;
        int t51 = ~(t47 | t38) & w42;
        int w43 = state.bY;
        int t52 = state.i;
        int t53 = t42 & t38;
        int t54 = t53 & t40;
        int w44 = state.aX;
        int t55 = ~t47;
        int t56 = t38 & w39;
        // t57 equals c & ~y, the same bits later held by t63. With y=1100 and c=1010: t56=1000,
        // t57=0010 and t63=0010.
        int t57 = ~t56 & w39;
        int t58 = w40 | t57;
        int t59 = (w40 | t39) ^ t57;
        int t60 = t40 & t56;
        // The new t is the old t (w12) XOR a circuit of y, c, bT, bF, G and O, so the previous
        // value of t feeds its replacement.
        int t61 = state.t = w12 ^ (((t59 ^ t44 & t46) & t55 ^ (t59 & t46 ^ t38) | t48)
                ^ (((t60 ^ t56) & t46 ^ (t60 ^ t38)) & t55 ^ (t56 ^ t41 ^ w38)));
        int t62 = ~t38;
        int t63 = w39 & t62;
        int t64 = state.ba ^ t63;
        int t65 = t39 ^ (t56 | w40) ^ (t41 ^ t53) & t46 ^ (state.bv ^ t64 | t47)
                ^ (t38 ^ t54 ^ (t43 ^ t54 | w38) ^ (t44 ^ t54 ^ w44) & t55 | t48) ^ state.aL;
        state.aL = t65;
        int t66 = t65 | t27;
        int t67 = ~t65;
        int t68 = t27 & t67;
        int t69 = ~t26;
        // aT becomes (aL | aS) & ~j, using the aL and aS values computed just above in this call.
        state.aT = t66 & t69;
        int t70 = (t43 ^ t58) & t46 ^ t64 ^ t47
                ^ ~t48 & ((t45 ^ t44 ^ (w38 | t39) | t47) ^ ((w41 ^ t44) & t46 ^ (t38 ^ t45))) ^ state.L;
        state.L = t70;
        int t71 = t70 ^ t29;
        // t71, t74, t79 and t82 are the XOR, D-without-L, L-without-D and OR of L and D. t31 then
        // removes the aj bits from them for the ao, aw, q and w updates.
        int t72 = t71 ^ t25;
        int t73 = ~t70;
        int t74 = t29 & t73;
        int t75 = ~t74 & t29;
        int t76 = t74 & t31;
        int t77 = t74 ^ t25;
        int t78 = ~t29;
        int t79 = t70 & t78;
        int t80 = t25 | t79;
        int t81 = (t79 | t29) & t31;
        int t82 = t29 | t70;
        int t83 = state.ao = t81 ^ t82;
        int t84 = t63 & t46;
        int t85 = state.p = (t84 | t47) ^ (t44 ^ w40 ^ (w38 | t58)) ^ (((w38 | t38) ^ t58) & t55 ^ t84 | t48) ^ state.p;
        int t86 = t38 & t47;
        int t87 = t62 & t47;
        int t88 = ~t87 & t47;
        int t89 = w42 & t87;
        int w45 = state.aZ;
        int t90 = t55 & t38;
        int t91 = w42 & t90 ^ t87 | w6;
        int w46 = state.ar;
        int t92 = t90 ^ t51;
        int t93 = (w6 | t92) ^ t50 ^ ~((w6 | t88) ^ t38) & t52;
        state.P = ~t88 & w42 ^ t38 ^ (w45 ^ t87 | w6) ^ ~(t88 & t13 ^ t92) & t52 ^ (state.av ^ t52 & t92 | w20) ^ state.P;
        int t94 = t47 | t90;
        int t95 = ~(~(t13 & t94 ^ (t90 ^ t89)) & t52 ^ (w46 ^ t91)) & w20 ^ t93 ^ state.F;
        state.F = t95;
        int t96 = t95 ^ t33;
        int t97 = ~t95;
        int t98 = t32 & t97;
        int t99 = t31 & t95;
        // aZ holds the F bits without aj. ci = F & ~aZ therefore reduces to F & aj, the same bits
        // stored in bk. With aj=1100 and F=1010: aZ=0010, ci=1000 and bk=1000.
        state.aZ = t99;
        state.ci = ~t99 & t95;
        int t100 = state.bk = t25 & t95;
        int t101 = t34 & t95;
        state.ar = t101;
        int t102 = t32 & t101;
        int t103 = (t101 | t33) & t32;
        int t104 = t33 & t95;
        int t105 = t104 ^ t102;
        state.bU = t105;
        int t106 = state.aO = t96 ^ t98;
        // The inner assignment runs first: au = aj & ~F. C = au | F then equals aj | F. With
        // aj=1100 and F=1010: au=0100 and C=1110.
        int t107 = state.C = (state.au = t25 & t97) | t95;
        int t108 = t33 & t97;
        int t109 = t32 & t108;
        int t110 = ~t108 & t33;
        int t111 = t32 & t34 ^ t110;
        int t112 = ~t110;
        int t113 = t32 & t112 ^ t33;
        state.bf = t25 ^ t95;
        int t114 = t95 ^ t98;
        int t115 = t95 | t33;
        int t116 = t115 ^ t98;
        int t117 = t32 & ~t115 ^ t96;
        int t118 = state.bi = t102 ^ t115;
        int t119 = t94 & w42;
        int t120 = state.aG = (state.aA = t50 ^ w6 & t119) ^ state.bI
                ^ (t87 ^ w42 & t86 ^ t91 ^ ~(w42 & t38 ^ t86 ^ (t87 | w6)) & t52) & ~w20 ^ state.aG;
        int t121 = state.bY = t93 ^ ((t119 ^ t49 | w6) ^ t89 ^ ~(w43 ^ t51) & t52 | w20) ^ t19;
        int t122 = ~(state.aH & ~w5 ^ state.bG) & state.R ^ state.ax ^ state.u;
        int w47 = state.e;
        // t123, t128 and t135 are the AND, XOR and OR of the same pair, t122 and e. Only the XOR
        // is stored, into b; the others drive the al, ab and X updates.
        int t123 = t122 & w47;
        int t124 = ~t123;
        int t125 = state.K;
        int t126 = t125 & t123;
        int t127 = t125 & t124;
        int w48 = state.m;
        int t128 = t122 ^ w47;
        state.b = t128;
        int t129 = ~t128 & w48;
        int w49 = state.bs;
        int t130 = t125 & t128;
        int t131 = t122 ^ t130;
        int t132 = ~t131 & w48;
        int t133 = ~w49;
        int t134 = (t132 ^ t127 | w49) ^ (t128 ^ t126 ^ (t123 ^ t127) & w48);
        int t135 = t122 | w47;
        int t136 = t131 ^ (t125 & t135 ^ w47 | w48) ^ (t123 ^ t126 ^ t129 | w49);
        int w50 = state.bu;
        int t137 = w48 & ~(t124 & w47 ^ t127) ^ (t130 ^ w47) ^ (t128 ^ ~t135 & t125 ^ t129) & t133;
        int t138 = ~w50 & t137 ^ t134 ^ state.al;
        state.al = t138;
        int t139 = state.aM = t103 ^ t112 & t138;
        int t140 = state.aP = (t101 ^ t103 | t138) ^ t113;
        int t141 = ~t138;
        int t142 = state.ch = t33 & t141 ^ t105;
        int t143 = state.az = ~t116 & t138 ^ t114;
        int t144 = state.ay = ~(t32 & t95 ^ t96) & t138 ^ t101;
        int t145 = state.ab = ~t137 & w50 ^ t134 ^ state.ab;
        int t146 = t135 ^ t127 ^ state.aN ^ (t122 ^ t132) & t133;
        // X is changed only by XOR, so applying the same mix twice would restore its earlier
        // value.
        state.X ^= (t136 | w50) ^ t146;
        int t147 = w50 & t136 ^ t146 ^ w5;
        state.ax = t147;
        int t148 = t61 & t147;
        state.bg = t147 ^ t148;
        int t149 = ~t147;
        int t150 = w5 ^ (t19 | w5);
        int w51 = state.bA;
        int t151 = ~w19;
        int t152 = (w13 ^ t18) & w14 ^ w15 ^ w16 ^ (state.cd ^ (w51 ^ t150) & t151) & ~w4 ^ state.Q;
        state.Q = t152;
        int t153 = ~t152;
        int w52 = state.r;
        int w53 = state.bt;
        int w54 = state.aB;
        int w55 = state.bH;
        int w56 = state.bh;
        int w57 = state.z;
        int w58 = state.am;
        int t154 = state.Y;
        int w59 = state.by;
        // The old aR is consumed here before being replaced by bM ^ (Q & ~aR). The bM used is also
        // the old one, because bM is rewritten further down.
        int t155 = ~state.aR & t152;
        int t156 = state.aR = state.bM ^ t155;
        int w60 = state.bL;
        int w61 = state.bR;
        int t157 = state.I;
        int t158 = ~t157;
        int t159 = w14 ^ ((~(w58 ^ ~w57 & t152) & w50 ^ ((w53 | t152) ^ t154)) & t158 ^ (~(w52 & t153) & w50 ^ (w54 ^ t152 & w53)));
        state.af = t159;
        // From here to the cj assignment, fields are filled with masks of af (t159), ax (t147) and
        // t (t61). For example, bD = ~ax & (af | ax), which is af & ~ax: with af=1100 and ax=1010,
        // bD=0100.
        int t160 = state.bA = t61 & t159;
        int t161 = t159 & t149;
        state.bt = t161 ^ t61;
        state.r = t161 & t61;
        int t162 = ~t159 & t147;
        state.bR = t162;
        state.aN = t61 & t149 ^ t162;
        state.bM = t61 & t162 ^ t162;
        state.bP = t148 ^ t159;
        int t163 = t159 | t147;
        state.aB = t163;
        state.cd = ~(state.bD = t149 & t163) & t61;
        state.J = ~t163 & t61 ^ t163;
        int t164 = t159 & t147;
        state.aH = t164;
        int t165 = ~t164;
        int t166 = t61 & t164;
        state.ce = t164 ^ t166;
        int t167 = t147 & t165;
        state.bG = t165 & t61 ^ t167;
        int t168 = t61 & ~t167;
        state.ah = t162 ^ t168;
        state.aE = t163 ^ t168;
        state.bI = ~t168 & t121;
        state.aq = t163 ^ t166;
        state.ca = t159 ^ t147;
        state.cj = t162 ^ t160;
        int w62 = state.bN;
        int t169 = state.z = (w57 | t152) ^ w62;
        int w63 = state.as;
        // aJ is updated inside the expression: the old aJ is ORed with Q, XORed with by, stored,
        // and then used in the h update.
        int t170 = t169 ^ ~(~w60 & t152 ^ w61) & w50 ^ ((state.aJ = (state.aJ | t152) ^ w59) ^ (w55 & t152 ^ w56) & w50) & t158 ^ state.h;
        state.h = t170;
        int t171 = ~t170;
        int t172 = ~t85;
        state.bH = (t25 & t171 ^ t100) & t172;
        state.bL = t107 & t171 | t85;
        state.aD = t107 ^ ~t107 & t170 | t85;
        int t173 = state.T;
        int t174 = t77 & t171;
        state.bJ = t85 | t97 & t170;
        int t175 = state.aw = ~(t83 ^ t174) & t145 ^ ((t170 | t75) ^ (t75 ^ t81));
        state.bO = t99 & t171 & t172;
        // The nested assignments store aQ and then aW before c is set to that circuit XOR the old
        // c held in w39.
        int t176 = state.c = (state.aW = t175 ^ ~((state.aQ = ((t25 | t82) ^ t71) & t171) ^ t174 & t145) & t173) ^ w39;
        state.q = (~((t30 ^ t70 & t29 | t170) ^ t70) & t145 ^ ((t76 ^ t70) & t171 ^ t80)) & t173
                ^ ((t29 ^ t30 ^ (t82 | t170)) & t145 ^ ((t79 ^ t80 | t170) ^ t71)) ^ w42;
        state.w = (t29 ^ t76) & t170 ^ t72 ^ ~((t71 & t31 ^ t70) & t170 ^ t70) & t145
                ^ (~(t71 ^ t35) & t170 ^ t70 ^ t35 & t170 & t145) & t173 ^ state.w;
        int t177 = t72 ^ t170 ^ (t171 & (t79 & t31) ^ t70) & t145 ^ ~(~((t170 | t77) ^ t74) & t145 ^ (t79 ^ t35)) & t173
                ^ w47;
        state.e = t177;
        int t178 = w59 ^ ~t154 & t152 ^ (state.s & t152 ^ t154) & w50;
        int t179 = (~state.bK & t152 ^ state.bB) & w50;
        int t180 = t178 ^ (w62 ^ ~state.cc & t152 ^ t179 | t157) ^ state.V;
        state.V = t180;
        int t181 = state.ae = (t106 ^ ~t118 & t138) & t67 ^ (t138 & t118 ^ t111)
                ^ (t144 ^ (~t106 & t138 ^ (~t96 & t32 ^ t95) | t65)) & t180 ^ w24;
        state.i = ~((t117 ^ t138 & (t98 ^ t33) | t65) ^ (t138 & t114 ^ t117)) & t180 ^ (t139 ^ (t105 ^ t138 & t105 | t65))
                ^ t52;
        state.bu = (t143 ^ (t138 & (t104 ^ t98) ^ t113) & t67) & t180 ^ ((t95 ^ ~(t115 ^ t109) & t138) & t67 ^ t140) ^ w50;
        int t182 = state.k = t180 & ~(t142 ^ ((t116 | t138) ^ t118) & t67)
                ^ ((t111 ^ (t33 ^ t109) & t141 | t65) ^ (t96 ^ t109 ^ ~(t32 & t104 ^ t110) & t138)) ^ state.k;
        int t183 = ~(w63 & t153) & w50 ^ t156 ^ (state.bq & t152 ^ w56 | t157) ^ state.v;
        state.v = t183;
        int t184 = ~t183;
        int t185 = t150 ^ state.n;
        // The new S is the old S XOR n, be and the masked mix of A-derived values. The n and be
        // read here are the pre-call values, because both are rewritten below.
        int t186 = (t185 ^ t185 & t151 | w4) ^ state.be ^ state.S;
        state.S = t186;
        int t187 = w49 | t186;
        int t188 = w49 ^ t186;
        int t189 = w27 | t188;
        int w64 = state.aa;
        int t190 = t186 & t133;
        int t191 = t190 & t23;
        int t192 = ~t186 & w49;
        int t193 = t192 ^ w27;
        int t194 = w27 | t192;
        int w65 = state.cb;
        state.aF = t190 ^ t194;
        int t195 = t186 | t192;
        int t196 = t195 ^ t189;
        state.aU = (state.aU ^ (t192 & t23 ^ t192)) & w64 ^ (t190 ^ t191) & w24 | t125;
        state.B = ((w24 | t194) ^ w27) & w64;
        int t197 = t187 ^ t194;
        int t198 = (~(w49 ^ t194 ^ w65) & w64 ^ (state.cf ^ t197)) & ~t125
                ^ (~((t189 ^ t188) & ~w24) & w64 ^ ((w24 | t196) ^ t193)) ^ state.f;
        state.f = t198;
        int t199 = t198 ^ t183;
        int t200 = ~t199 & t120;
        int t201 = ~t198;
        int t202 = t36 ^ t198;
        int t203 = ~t121;
        int t204 = t36 & t198;
        int t205 = t28 & t204;
        int t206 = ~t204;
        int t207 = t198 & t206;
        int t208 = state.bo = ~t207 & t28 ^ t202;
        int t209 = t207 ^ t28;
        int t210 = t28 & t201;
        int t211 = t198 & t183;
        int t212 = ~t211 & t120 ^ t211;
        int t213 = t120 & t199 ^ t211;
        int t214 = state.bw = (~t213 & t29 ^ t212) & t73 ^ (t199 ^ t120 & t198 ^ (t120 & t201 ^ t211) & t78);
        int t215 = t37 & t198;
        int t216 = t28 & t198;
        int t217 = t198 | t183;
        int t218 = t120 & t217;
        int t219 = t36 | t198;
        int t220 = (t29 | t200) ^ (t184 & t198 & t120 ^ t217) ^ (t211 & t78 ^ t218) & t73;
        int t221 = t219 & t201;
        int t222 = ~t221;
        int t223 = t219 & t28;
        int t224 = t198 ^ t223;
        state.bn = t224;
        int t225 = state.H;
        int t226 = t122 ^ (~((t203 & t202 ^ t215) & t147 ^ ((t206 & t28 ^ t215) & t121 ^ t224)) & t225
                ^ (t209 ^ t121 ^ t147 & t222));
        state.u = t226;
        // These six fields are the basic pairings of e (t177) and u (t226). With e=1100 and
        // u=1010: bZ=1110, bp=0100, bx=0100, s=0110, and both bK and bj are 0010.
        state.bK = ~(t177 & t226) & t226;
        int t227 = state.bZ = t177 | t226;
        int t228 = ~t226;
        state.bp = t227 & t228;
        state.s = t177 ^ t226;
        state.bj = ~t177 & t226;
        state.bx = t177 & t228;
        int t229 = ~(t224 ^ (t198 ^ t28 | t121) ^ ~((t202 ^ t210) & t121 ^ (t204 ^ t216)) & t147) & t225
                ^ (~(~(t28 & t37 ^ t221) & t121 ^ (t207 ^ t216)) & t147 ^ (~(t222 & t28 ^ t204) & t121 ^ (t221 ^ t223)))
                ^ w27;
        state.bC = t229;
        state.aV = ~t181 & t229;
        state.bd = t229 & t181;
        int t230 = t36 ^ t223;
        int t231 = t183 & t201;
        int t232 = t120 & t184 ^ t231 ^ (t211 ^ t200 | t29) ^ (t212 ^ (t29 | t217)) & t73;
        // be is assigned inside this expression first, then bq keeps the ae bits (t181) not set in
        // the new be.
        state.bq = t181 & ~(state.be = (t232 | t28) ^ t214 ^ w64);
        state.ak = (state.ag = t28 & t232 ^ t214) ^ w20;
        int t233 = ~(t217 & t184) & t120 ^ t231 ^ (t120 & t183 ^ t183 | t29) ^ (t70 | t213 & t29 ^ t218);
        state.cf = t233;
        int t234 = ~t220 & t28 ^ t233 ^ t157;
        state.I = t234;
        int t235 = ~t234 & t182;
        // t235 is the k bits not in the new I. Both cc and at receive this same value, and R
        // narrows it further with the new c.
        state.R = t176 & t235;
        state.as = t234 & t182;
        state.cc = t235;
        state.at = t235;
        // bT and bF are each assigned inside the expression, and n becomes their OR. Both bT and
        // bF were read into w40 and w38 earlier, so those earlier uses saw the old values.
        state.n = (state.bT = t233 ^ t220 & ~t28 ^ w40) | (state.bF = ~(t205 & t203 ^ t230) & t147 ^ (t202 ^ t28 ^ t215 & t121)
                ^ (~(~(t204 ^ t210) & t121 ^ (t204 ^ t28)) & t147 ^ (t204 ^ t205 | t121)) & t225 ^ w38);
        state.U = t222 & t121 ^ (t215 & t28 ^ t219) ^ ((t198 ^ t36 & t201 & t28) & t121 ^ t208) & t147
                ^ ~(~(t207 ^ t210 ^ ~t209 & t121) & t147 ^ t230) & t225 ^ t1;
        int t236 = ((state.av = t188 ^ t194) & w24 ^ t196 ^ w64 & t197 | t125)
                ^ (~(t186 & t23 ^ ~(t191 ^ t187) & w24) & w64 ^ (~(t195 & t23 ^ t186) & w24 ^ t193)) ^ state.bl;
        state.bl = t236;
        // t237 is the bl bits outside aS, and l becomes the bl bits inside aS. With bl=1100 and
        // aS=1010, t237=0100 and l=1000.
        int t237 = ~t27 & t236;
        state.bQ = t65 | t237;
        int t238 = (state.l = ~t237 & t236) | t65;
        int t239 = t237 ^ t238;
        state.ba = t239;
        int t240 = t237 ^ t66;
        state.aX = t240;
        state.bS = t240 & w35;
        state.cb = t236 & t67 ^ t27;
        int t241 = t27 ^ t236;
        int t242 = t241 ^ t66;
        state.aC = t242;
        int t243 = ~w35;
        state.bm = (state.aY = t241 | t65) ^ ~t239 & w35;
        int t244 = state.bv = t236 | t27;
        int t245 = ~t236 & t27;
        state.bV = (t245 & w35 ^ t27) & t69;
        state.W = (state.bN = ~(t245 & t67) & w35 ^ t242) ^ (w35 & t66 ^ t68 | t26);
        state.bc = (t27 ^ t66 ^ ~(t245 ^ t66) & w35) & t69;
        int t246 = state.bh = t238 ^ t245;
        int t247 = t65 | t245;
        state.am = (t239 ^ (t244 ^ t247) & w35 ^ (t242 & t243 ^ t68) & t69) & t141;
        int t248 = state.ap = t246 ^ ~t247 & w35;
        // bB is set to bl | t245, which reduces to bl | aS. The final cg expression is then masked
        // with al (t138), so cg can only have bits where the new al is set.
        state.cg = ((((state.bB = t236 | t245) ^ t68) & t243 ^ t240) & t69 ^ t248) & t138;
    }
}
