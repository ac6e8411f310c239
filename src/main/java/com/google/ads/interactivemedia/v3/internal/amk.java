/*
 * Advances a large set of int words held in a shared state object by one round of pure bitwise
 * logic: the single method reads dozens of fields, combines them with AND, OR, XOR and NOT into
 * temporaries, and writes results back into many of the same fields. Each field is read, or cached
 * in a local, before the statement that overwrites it. So every input of a round comes from the
 * state left by the previous round, and only the order of calls decides the sequence of states. No
 * arithmetic or shifts are used, so nothing can overflow and each of the 32 bit positions evolves
 * independently of the others.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * Keeps no state of its own beyond one reference; every call mutates the referenced object in
 * place, so two instances built on the same object advance one shared sequence.
 */
final class amk implements amd {
    /**
     * Mutable state whose fields are both the inputs and the outputs of each round; final, so an
     * instance stays bound to one state object.
     */
    final amq a;

    /**
     * Stores the given reference as is; a null argument is accepted here and only fails with a
     * NullPointerException on the first call to the method.
     */
    public amk(amq state) {
        a = state;
    }

    // One bitwise mixing round over the words held in the state object; the byte arrays are not read.
    @Override
    public final void a(byte[] input, byte[] output) {
        // The locals below cache field values before later statements overwrite those fields,
        // which is what keeps every term of the round reading pre-round values.
        amq state = this.a;
        int ap = state.ap;
        int i = state.I;
        int bJ = state.bJ;
        int bb = state.bb;
        // t1 depends only on pre-round fields and feeds the new I, T and several later terms; T is
        // rewritten at the end as t1 XOR more terms, so the old T reaches the new T through t1.
        int t1 = (ap & ~i ^ bJ | bb) ^ state.ar ^ state.am ^ state.T;
        int c = state.c;
        int bk = state.bk;
        int aQ = state.aQ;
        int bW = state.bW;
        int aS = state.aS;
        int k = state.k;
        // Chained store: R gets the new value, and t2 keeps it for the later updates of g, bF, ay
        // and H. The old R is read on the right before the store.
        int t2 = state.R = (((bk | c) ^ aQ | i) ^ bW ^ aS) & k ^ state.bL ^ state.R;
        int t3 = state.bm ^ state.aA ^ state.E;
        int a = state.a;
        int t4 = t3 & a;
        int ak = state.ak;
        int t5 = ~t4;
        int t6 = ak & t4;
        int ac = state.ac;
        // Worked: a & ~(t3 & a) equals a & ~t3, so t7 reduces to ak & (~a | t3). For a bit with
        // a=1 and t3=0 the result is 0; otherwise it copies the bit of ak.
        int t7 = ~(a & t5) & ak;
        int ce = state.ce;
        int ch = state.ch;
        int M = state.M;
        int be = state.be;
        int t9 = ~t3;
        int t10 = be & t9;
        int g = state.g;
        int ah = state.ah;
        int t11 = t3 | a;
        int t12 = ak & t11 ^ t3;
        int t13 = t5 & ak ^ t11;
        int t14 = ~a & t3;
        int t15 = ~g;
        int t16 = ~ac;
        int bX = state.bX;
        int t17 = ak & t14;
        int t18 = ~M;
        int t19 = t3 ^ a;
        int t20 = t19 ^ t17;
        int ai = state.ai;
        int t21 = ai & t9;
        int o = state.o;
        int t22 = a & t9;
        int t23 = ak & t22;
        int U = state.U;
        // The old br is read on the right before the store. t25 and its complement t26 then act as
        // a per-bit selector in the updates of I, bT, ak, aa and the at, ah, bG, bJ group.
        int t25 = state.br ^ ((t3 ^ t7 ^ ~t23 & ac | M) ^ (t12 & ac ^ (t14 ^ ak))
                ^ (t20 ^ (t22 ^ t23) & ac ^ (t16 & t14 ^ t13 | M)) & U);
        state.br = t25;
        int cf = state.cf;
        int t26 = ~t25;
        int ay = state.ay;
        int cb = state.cb;
        int t27 = (t6 ^ t14 ^ ~(t4 ^ t17) & ac) & t18 ^ (t13 ^ ac)
                ^ ~(~t19 & ak ^ t4 ^ t23 & ac ^ (bX ^ ac & t22) & t18) & U ^ state.j;
        state.j = t27;
        int bE = state.bE;
        int t28 = t27 & bE;
        int bl = state.bl;
        int t29 = ~bl;
        int t30 = t28 & t29;
        int bH = state.bH;
        int t31 = ~bE;
        int t32 = t27 & t31;
        int t33 = t32 ^ bl;
        int aL = state.aL;
        int t34 = bE ^ t27;
        int t35 = ~aL;
        int t36 = state.bV ^ t34;
        int t37 = bE | t27;
        int t38 = ~t27;
        int t39 = t37 & t38;
        // t39 = (bE | t27) & ~t27 reduces to bE & ~t27, the same bits as t41; aL then masks t40,
        // so t40 is 0 wherever aL is 0.
        int t40 = (t39 ^ state.ci) & aL;
        int aI = state.aI;
        int t41 = t38 & bE;
        int t42 = t29 & t41;
        int t43 = t37 ^ t42;
        int cc = state.cc;
        int bw = state.bw;
        int an = state.an;
        int H = state.H;
        // The new aS is stored here, but the local aS cached earlier still holds the pre-round
        // value used in t2.
        int t45 = ((ch ^ t21 & M | g) ^ t21) & o ^ ((t3 | ce) ^ ch ^ M ^ (t10 & M ^ ch) & t15) ^ H;
        state.aS = t45;
        int t46 = ~t45;
        int P = state.P;
        int t48 = ~P & t45;
        int af = state.af;
        int n = state.n;
        int t49 = P | t45;
        int t50 = ~t49 & af;
        int d = state.d;
        int by = state.by;
        int t51 = t49 ^ af;
        int bB = state.bB;
        int t52 = t45 & P;
        int t53 = ~t52 & t45;
        int au = state.au;
        int t54 = state.bU ^ t53;
        int t55 = P ^ t45;
        int t56 = af & t55;
        int t57 = state.aB ^ t45;
        int bx = state.bx;
        int t58 = af & t46 ^ t45;
        int t59 = ((aI ^ t37) & t35 | t45) ^ ((aL | t39) ^ t33);
        int t60 = t9 & state.ax;
        int t61 = ah ^ t60;
        int t62 = ~d;
        int at = state.at;
        int t63 = ce ^ t10;
        int t64 = t3 ^ ak;
        // The right side reads state.l before the chained store, so the old l enters the XOR; t65
        // is used again only in the final ce update.
        int t65 = state.l = (t7 ^ t22) & ac ^ (ak & t19 ^ t4) ^ ((t4 ^ t7 | ac) ^ t20) & t18
                ^ ~(~(~t11 & ak ^ t11) & ac ^ t64 ^ (ac & t4 ^ t12 | M)) & U ^ state.l;
        int t66 = t3 | ai;
        int t67 = state.aO ^ t66;
        int w = state.w;
        int t68 = t63 ^ (be | t3) & M ^ (bw ^ (bw ^ t3) & t18 | g) ^ ~(t15 & ((ai ^ t21) & M ^ t3) ^ t3) & o ^ state.D;
        state.D = t68;
        int t69 = t1 ^ t68;
        int t70 = state.aR | t68;
        int t71 = state.av ^ t70;
        int bj = state.bj;
        int t72 = ~t68;
        int t73 = state.bg ^ bj & t72;
        // Worked per bit: where t25 is 1, t71 & t26 is 0, so new I = old I ^ t73; where t25 is 0,
        // new I = old I ^ t71 ^ t73.
        int t74 = state.I = i ^ (t71 & t26 ^ t73);
        int t75 = state.bT = ~t71 & t25 ^ t73 ^ state.bT;
        int t76 = state.bP & t72;
        int t77 = state.aH ^ t76;
        int t78 = t1 & t72;
        int L = state.L;
        int t80 = ~L;
        int t81 = t78 & t80;
        int t82 = t1 & t68;
        int t83 = ~t82;
        int t84 = state.bd | t68;
        int t85 = t68 & t83;
        int t86 = t84 ^ state.bq;
        // Uses the cached ak, so the new ak does not depend on any store made earlier in this
        // round.
        state.ak = ak ^ (t77 & t26 ^ t86);
        int t87 = state.aa = ~t77 & t25 ^ t86 ^ state.aa;
        int t88 = ~t1;
        int t89 = (~t6 & ac ^ (t19 ^ t23) | M) ^ ((t11 | ac) ^ t64)
                ^ U & ((state.bs ^ t3 ^ state.aq) & t18 ^ ((t14 ^ t7) & t16 ^ bX)) ^ state.aj;
        state.aj = t89;
        int F = state.F;
        int p = state.p;
        int t91 = ~t89;
        int t92 = p & t91;
        int t93 = t68 & t88;
        int t94 = p & t89;
        int bD = state.bD;
        int x = state.x;
        int t95 = ~x & t89;
        int t96 = ~t95;
        int t97 = t89 & t96;
        int t98 = t89 & x;
        int t99 = t98 ^ p;
        int bK = state.bK;
        int h = state.h;
        int t100 = t95 ^ t92;
        int t101 = t98 ^ t94;
        int N = state.N;
        int t103 = ~F;
        int t104 = x ^ t89;
        int bG = state.bG;
        int t105 = t91 & x;
        int t106 = ~(t105 ^ t92) & F;
        int t107 = ~N;
        // Compound XOR: the new Y is the old Y XOR the expression, and t108 carries the new value
        // into the block of fields derived after e is updated.
        int t108 = state.Y ^= (F | t89) ^ t99 ^ (t104 ^ t92 ^ t101 & F) & h
                ^ (t97 ^ t106 ^ (~t105 & F ^ t100) & h) & t107;
        int t109 = t105 | t89;
        int C = state.C;
        // bs was already read into t89 as its pre-round value before being replaced here.
        int t111 = state.bs = ((t109 ^ t94 ^ ~t94 & F) & h ^ ~t97 & F | N) ^ (t99 & F ^ t104 ^ bG) ^ C;
        int t112 = state.ac = ac ^ (((bD ^ t89 ^ (t92 ^ t98) & F) & h ^ (t95 & p ^ t109 ^ ~t104 & p & F)) & t107
                ^ (t106 ^ (t95 ^ t96 & p) ^ ~(t92 & F ^ bK) & h));
        int t113 = state.G = (t104 ^ t94) & t103 ^ t100 ^ ~(p & t105 ^ t105) & h ^ ((t101 & t103 ^ t101) & h | N) ^ state.G;
        int t114 = ((t10 ^ ai) & M | g) ^ (at ^ t61) ^ ~((ce & t9 ^ ah) & M ^ t67 ^ ((w ^ t66) & t18 | g)) & o ^ state.ad;
        state.ad = t114;
        int t115 = ~t114;
        int W = state.W;
        int aN = state.aN;
        int t117 = (M & ~t66 ^ (an ^ t21 | g)) & o ^ ((t60 ^ be) & M ^ t67 ^ (t61 & M ^ t63 | g)) ^ state.Z;
        state.Z = t117;
        int bM = state.bM;
        int f = state.f;
        int B = state.B;
        // t117, the new Z, is combined with f and B into t119 to t131, which feed aH, at, ah, bG
        // and bJ here and an, ax, g and bF later.
        int t119 = f | t117 | B;
        int t120 = ~f & t117;
        int t121 = ~B;
        int t122 = t120 & t121;
        int t123 = f ^ t117;
        int t124 = t123 & t121;
        int t125 = ~t120 & t117;
        state.aH = t124 ^ t120;
        int t126 = ~t117 & f;
        int t127 = B | t126;
        int t128 = f ^ t127;
        state.at = t26 & t120 ^ t128;
        int t129 = t126 | t117;
        int t130 = t129 & t121;
        int t131 = state.ah = (t119 | t25) ^ t130;
        state.bG = t129 ^ t122 ^ (t130 ^ t123 | t25);
        state.bJ = bM ^ t117 ^ (t126 & t121 ^ t123 | t25);
        int r = state.r;
        int b = state.b;
        int z = state.z;
        int aC = state.aC;
        int al = state.al;
        // Built only from cached or pre-round fields, including the old aZ and m, both of which
        // are overwritten later in the round.
        int t132 = (~(~z & (r & ~b)) & H ^ aC | al) ^ state.aZ ^ state.m;
        int aX = state.aX;
        int K = state.K;
        int t134 = ~K;
        int e = state.e;
        int t135 = t132 & e;
        int u = state.u;
        int bi = state.bi;
        int as = state.as;
        int bQ = state.bQ;
        int t136 = ~bQ & t132;
        int t137 = bi ^ t136 | K;
        int aU = state.aU;
        // state.ba is read here at its pre-round value; it is replaced with t183 further down.
        int t138 = ~e & t132 ^ bQ ^ (state.ba & t132 | K) ^ (as ^ t135 ^ t137 | C);
        int bz = state.bz;
        int t139 = (t134 & t136 ^ (t135 ^ u)) & ~C ^ (t137 ^ (e ^ t132));
        int t140 = t132 & bQ ^ bi;
        // bQ is overwritten mid-round; t140 keeps the new value for t141 and t215, while t136 and
        // t138 used the cached bQ.
        state.bQ = t140;
        int t141 = aU ^ ~u & t132 ^ (~bi & t132 ^ bi | K) ^ (state.az ^ t140 | C);
        int ag = state.ag;
        int t142 = al ^ (~t141 & ag ^ t138);
        state.al = t142;
        int t143 = ~t142;
        int t144 = F & t143;
        int t145 = ~t144;
        int t146 = N & t145;
        int t147 = t145 & F;
        int t148 = ~t147 & N;
        int t149 = t147 ^ t148;
        int t150 = t142 ^ F;
        int t151 = N & t150;
        int t152 = t150 ^ t146;
        int V = state.V;
        int t154 = N & t143;
        // m gets its new value here; aN is later formed as this value AND the new e.
        int t155 = state.m = ~(t32 & t29 ^ t32 ^ t32 & aL ^ (t27 ^ t40 | t45)) & t142
                ^ ((t27 ^ bl | aL) ^ t34 ^ (~t36 & aL ^ t27) & t46) ^ t132;
        int t156 = t3 ^ (((t40 ^ (t37 ^ t30)) & t46 ^ (t43 ^ t34 & t35)) & t143 ^ t59);
        state.E = t156;
        int t157 = t142 | F;
        int t158 = state.bo ^ t157;
        int t159 = state.A ^ (t59 ^ ~(t46 & (t36 & aL ^ t43) ^ ((t27 & t29 ^ bE) & t35 ^ t36)) & t142);
        state.A = t159;
        int t160 = state.aI = t74 ^ t159;
        int t161 = ~t159;
        int t162 = t74 & t161;
        int t163 = ~t74;
        int t164 = t154 ^ t142;
        // Compound XOR into O; t46 and t142 mask the second and third groups of terms per bit.
        state.O ^= t28 ^ bH ^ aL & t33 ^ (t30 ^ t41 ^ ~t33 & aL) & t46 ^ (t42 ^ t27 ^ cc | t45) & t142;
        int t165 = state.bt ^ t142;
        int t166 = t142 & t103;
        int t167 = t159 & t163;
        int t168 = state.i = ~(t142 & N ^ t166) & V ^ ((t148 | t114) ^ t152)
                ^ (((state.bv ^ t166) & t115 ^ (t144 ^ t151)) & V ^ (N & t144 & t115 ^ t144) | aL) ^ state.i;
        state.bu = ~(~t150 & N ^ t144 ^ W & t115) & V ^ (t166 ^ t151 ^ (t144 ^ N) & t115)
                ^ ((N & t166 ^ t166) & t115 ^ t157 ^ ~(~t158 & t114 ^ t149) & V) & t35 ^ ag;
        int t169 = F | t166;
        int t170 = t165 ^ ~aN & t114 ^ ((t150 ^ N) & t115 ^ t165) & V
                ^ ((t142 & F & N ^ F | t114) ^ t154 ^ ~((t169 ^ N) & t115 ^ t164) & V | aL) ^ ai;
        state.ai = t170;
        int t171 = t156 | t170;
        // Since t171 = t156 | t170, t170 ^ t171 equals t156 & ~t170: bits t156=1, t170=0 give 0 ^
        // 1 = 1, and t170=1 always gives 1 ^ 1 = 0.
        state.bm = t170 ^ t171;
        int t172 = ~t156;
        int t173 = t170 & t172;
        state.ap = t173;
        state.aU = ~t111 & t170;
        state.b = t171;
        int t174 = t169 & N ^ t157;
        int t175 = k ^ ((((t114 | t158) ^ t174) & V ^ ((t114 | t174) ^ t149)) & t35
                ^ (t166 ^ t146 ^ t115 & t164 ^ (~t157 & t114 ^ t152) & V));
        state.k = t175;
        int t176 = ~ag;
        int t177 = t141 & t176 ^ t138 ^ state.ab;
        state.ab = t177;
        int t178 = t177 & t82;
        int t179 = t72 & t177;
        int t180 = t88 & t177;
        int t181 = t68 ^ t179;
        int t182 = c ^ ((t85 ^ t180 ^ (t177 & t93 ^ t69) & t80 ^ (t180 ^ t81) & t89 | h)
                ^ (t181 & t80 ^ t69 ^ ((t181 | L) ^ t177) & t89));
        state.c = t182;
        int t183 = ~t75 & t182;
        // bj and ba receive the same value; next round bj is read in t73 and ba in t138.
        state.bj = t183;
        state.ba = t183;
        int t184 = ~t182;
        int t185 = ~t167;
        int t186 = t69 ^ t178;
        int t187 = t177 & t1;
        int t188 = ~t175;
        int t189 = ~(t83 & t177 ^ (t68 | t1) & t72) & L ^ t186 ^ t89 & t83
                ^ (t178 & t80 ^ (t179 & L ^ t187) & t89 | h) ^ e;
        state.e = t189;
        // Up to bB, a dense block rewrites many fields from only t108, t159 and t189, the new Y, A
        // and e, plus the new m for aN.
        state.aN = t155 & t189;
        int t190 = t189 & t159;
        state.bh = t108 & t159 ^ t190;
        int t191 = t189 & t161;
        int t192 = ~t191;
        int t193 = t189 & t192;
        int t194 = t192 & t108;
        int t195 = t108 & t191;
        state.r = t195;
        state.bt = t159 ^ t195;
        state.aR = t191 ^ t108 & t190;
        state.bN = t159 ^ t194;
        int t196 = ~t189;
        int t197 = t108 & t196;
        state.s = t189 ^ t197;
        int t198 = t159 ^ t189;
        state.bK = t198;
        state.as = t194 ^ t198;
        state.bq = t190 ^ ~t198 & t108;
        state.aJ = t108 & t198 ^ t193;
        int t199 = t159 | t189;
        state.cc = t199 ^ t195;
        state.am = ~t193 & t108 ^ t199;
        state.bL = t198 ^ t197;
        state.aB = t199 ^ t197;
        int t200 = t159 & t196;
        state.z = t200;
        state.bR = t108 & t200;
        state.bM = t200 ^ t195;
        // Chained store: t200 | t189 equals t159 | t189, the same bits as t199, which becomes the
        // new bH; t201 masks it with t108.
        int t201 = (state.bH = t200 | t189) & t108;
        state.by = t198 ^ t201;
        state.bB = t201 ^ t159;
        int t202 = ~t85 & t177;
        int t203 = ~h;
        int t204 = (~((L | t85) ^ (t68 ^ t78 & t177)) & t89 ^ ((t69 ^ t202 | L) ^ t186)) & t203
                ^ ((t81 ^ (t82 ^ t179)) & t89 ^ (t177 & t69 ^ t69 ^ (L | t187))) ^ state.q;
        state.q = t204;
        // t205 = t204 & ~t113, so ar = t113 ^ t205 works out to t113 | t204, while aZ gets t204 &
        // t113.
        int t205 = ~t113 & t204;
        state.ar = t113 ^ t205;
        state.aZ = t204 & t113;
        int t206 = t202 ^ t82 ^ (t68 ^ t177) & t80;
        int t207 = ~t206 & t89 ^ (t78 ^ t177 ^ L) ^ t203 & (t206 & t89 ^ ((t177 ^ t1) & t80 ^ (t93 ^ t177))) ^ w;
        state.w = t207;
        // Up to az, fields are derived only from t156, t170 and t207, the new E, ai and w.
        int t208 = t170 | t207;
        state.W = t208 ^ t173;
        int t209 = ~t170;
        state.aQ = t208 & t209 | t156;
        int t210 = t207 & t170;
        state.bo = t210;
        int t211 = t156 | t210;
        state.bP = t208 ^ t211;
        state.bC = (state.aA = ~t210 & t170) ^ t156;
        state.aq = t173 ^ t207;
        int t212 = t207 ^ t170;
        state.aE = t212;
        state.aD = t210 ^ (t156 | t212);
        state.aY = t208 ^ t212 & t172;
        int t213 = t207 & t209;
        state.bg = t213 ^ t211;
        int t214 = t213 & t172;
        state.ae = t170 ^ t214;
        state.bp = t214;
        state.az = t214 ^ t212;
        int t215 = (state.aK ^ t140 | C) ^ (aX ^ ~bz & t132 ^ ~aX & t132 & t134);
        int t216 = ~t215 & ag ^ t139 ^ state.X;
        state.X = t216;
        int t217 = ~t216;
        int t218 = t51 & t217 ^ (t52 ^ af ^ d) ^ ((d | t51 | t216) ^ (t50 ^ (~t55 & af ^ t49 | d)) | bE) ^ o;
        state.o = t218;
        state.aw = t218 | t156;
        state.bO = ~t218 & t171;
        int t219 = a ^ (((t52 ^ t56) & t62 ^ t54 | t216) ^ ((af & t49 ^ t55 | d) ^ t57)
                ^ ((~t54 & d | t216) ^ (d | t52) | bE));
        state.a = t219;
        int t220 = ~t219;
        // bZ, ch, ao and aV all receive the same t221 = t112 & ~t219.
        state.bI = ~(t113 & t220) & t168;
        int t221 = t112 & t220;
        state.bZ = t221;
        state.ch = t221;
        state.aW = ~(state.bc = t112 & t219) & t156;
        state.ao = t221;
        state.av = t219 & t205;
        state.bY = (t204 ^ t113) & t220;
        state.bx = t156 & t221;
        state.aV = t221;
        // Uses only cached values, including the old K at the end, so the earlier stores in this
        // round do not reach it.
        state.K = ((au ^ t53 | d) ^ af | t216) ^ (t57 ^ bx) ^ ((t48 ^ af ^ n) & t217 ^ (by ^ ~t50 & d) | bE) ^ K;
        int t222 = bb ^ ((t58 | d) & t217 ^ (bB ^ t49 ^ (t45 ^ t50) & d)
                ^ ((t216 | ~(t49 & t46 ^ t56) & d ^ t58) ^ (t48 & af ^ t53 ^ d & t46)) & t31);
        state.bb = t222;
        // t222, the new bb, is combined with t74, t159 and t182 to form au, aC, bw and aO, and
        // later N, T, bE and H, where t245 masks part of each.
        int t223 = t222 & t167;
        int t224 = t222 & t74;
        int t225 = t74 & t159 ^ t224;
        int t226 = (t159 | t162) & t222;
        int t227 = ~(t159 | t74) & t222;
        int t228 = t160 ^ t227;
        state.au = t228;
        int t229 = t222 & t163;
        int t230 = ~t160 & t222 ^ t74;
        int t231 = state.aC = (t229 | t182) ^ t230;
        int t232 = t222 & t161 ^ t160;
        state.bw = t232;
        int t233 = t232 ^ (t74 ^ t224 | t182);
        int t234 = state.aO = (t74 ^ t222 & t185) & t184;
        int t235 = t215 & t176 ^ t139 ^ state.J;
        state.J = t235;
        int t236 = ~t235;
        // Chained store of an; t236 masks the first group, so only bits where the new J is 0 take
        // it.
        int t237 = state.an = ((t125 ^ t119) & t26 ^ t117) & t236 ^ (t25 ^ (t126 ^ t122));
        state.ax = (t235 | t126) ^ (t120 ^ B ^ t25);
        int t = state.t;
        int t238 = t & t236;
        state.aT = t238;
        int t239 = ~t238 & t;
        state.bD = d | t239;
        int t240 = t239 | B;
        // Chained store: bz gets the masked value, and t241 reuses it in the ce update.
        int t241 = state.bz = (t238 & t121 ^ t238) & af;
        int t242 = t236 & (t123 ^ t127 ^ (t117 & t121 ^ t123 | t25)) ^ ((t128 | t25) ^ (t117 ^ t130))
                ^ (((cf | t25) ^ (t117 & f ^ t124) | t235) ^ (cb ^ (t125 ^ B) & t26)) & t2 ^ g;
        state.g = t242;
        int t243 = t242 | t111;
        // cf and cb receive the same value through the chained assignment.
        state.cf = state.cb = (t111 ^ t243) & t170;
        state.bW = ~(~t242 & t170) & t87;
        state.bX = t243 & t209;
        state.aK = t170 | t243;
        int t244 = t235 & t121;
        state.ce = ~t65 & ((~(t ^ t244) & af ^ t | d) ^ t241);
        int t245 = ~(((t25 | cb) ^ t130 | t235) ^ t131) & t2 ^ t237 ^ state.bF;
        state.bF = t245;
        int t246 = ~t245;
        // The old N, cached in the local, is XORed in at the end; through t246, the bits of the
        // new bF decide which bits take the bracketed group.
        state.N = (t182 | t222) & t175 ^ t233 ^ (t234 ^ (t222 & t162 ^ (t167 ^ t222 | t182) | t175)) & t246 ^ N;
        state.T = t1 ^ (t167 ^ t226 ^ (t182 | t230) ^ (t162 & t182 | t175)
                ^ ((t223 ^ t159 | t182) ^ t228 ^ t182 & t185 & t188) & t246);
        state.aX = t182 & t246;
        state.bE = (t223 & t184 ^ (t160 & t184 ^ t228) & t188 | t245)
                ^ (((t224 ^ t167) & t184 ^ t225) & t188 ^ ((t182 | t226) ^ (t160 ^ t229))) ^ bE;
        state.H = (t175 | t233) ^ t231 ^ ((t232 ^ t225 & t184 | t175) ^ (t227 ^ t167) | t245) ^ t2;
        state.bv = (t183 ^ t182) & t246;
        state.ay = ((ay & t26 ^ (B | t120) | t235) ^ ((t25 | t125) ^ t117)) & t2;
        // Chained store: bd becomes t235 ^ t, then t247 adds the old cd, which is replaced two
        // lines later by t247 | af.
        int t247 = (state.bd = t235 ^ t) ^ state.cd;
        state.bU = t247 ^ af;
        state.cd = t247 | af;
        int t248 = ~t & t235;
        state.bi = t248;
        state.cg = t248 ^ B ^ af;
        // Compound XOR into aP; t249 holds the new value for the be update.
        int t249 = state.aP ^= t248;
        int t250 = state.ci = t248 & t121;
        int t251 = t248 ^ t240;
        state.be = (t249 ^ af & t240) & t62 ^ (t250 ^ t238 ^ ~t251 & af);
        state.ag = t251 & af;
        state.bk = (t238 ^ t244 ^ (t235 ^ B) & af) & t62;
        state.n = ~t244 & af;
        // Chained store: bV gets (B | t235) ^ t238 and bA gets that value OR af; these are the
        // last writes of the round.
        state.bA = (state.bV = (B | t235) ^ t238) | af;
    }
}
