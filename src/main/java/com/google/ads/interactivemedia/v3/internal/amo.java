/*
 * Advances a shared state object by one straight-line step. a(byte[], byte[]) copies many int
 * fields of amq into locals, combines them using only &, |, ^ and ~, and writes new values back
 * into those fields. These operators act on each bit position separately, so bit k of every stored
 * result depends only on bit k of the fields read, and each int works as 32 parallel one-bit
 * lanes. Many updates fold a field's previous value in with XOR, so each call builds on the last,
 * and the sequence of calls on one amq object decides its contents.
 */
package com.google.ads.interactivemedia.v3.internal;

final class amo implements amd {
    /**
     * State that a reads and rewrites. The reference is stored as given, so any other holder of
     * the same amq object sees each update and can change what the next call reads.
     */
    final amq a;

    /**
     * Stores the passed object itself. A null argument is accepted here and only fails when a
     * first dereferences the state.
     */
    public amo(amq state) {
        a = state;
    }

    // Bit-sliced mixing round over the shared state; both byte arrays are left untouched.
    @Override
    public final void a(byte[] input, byte[] output) {
        // Every read and write below goes through this one object, and there is no branch or loop.
        // Statement order is therefore part of the result: a field read before its rewrite gives
        // the old value, and one read after gives the new value.
        amq state = this.a;
        int fAD = state.aD;
        int fAF = state.aF;
        int fCi = state.ci;
        // Java binds & tighter than ^ and ^ tighter than |, so this is ((~(aD ^ aF)) & ci) ^ bK ^
        // F. For example, when aD equals aF the mask is all ones (-1) and the value reduces to ci
        // ^ bK ^ F. The old bK and F are used here, before F is replaced on the next line and bK
        // much further down.
        int t0 = ~(fAD ^ fAF) & fCi ^ state.bK ^ state.F;
        state.F = t0;
        int fP = state.p;
        int fAl = state.al;
        int t1 = fAl | t0;
        int t2 = t0 & fAl;
        int t3 = state.N;
        int t4 = fAl ^ t0;
        int t5 = ~t4 & t3;
        // Chained assignment: bX receives t1 ^ t5, and the same value stays available as t6 for
        // later terms.
        int t6 = state.bX = t1 ^ t5;
        state.ce = t5;
        int t7 = t4 ^ t3;
        int t8 = ~t0;
        int t9 = t3 & t8;
        int t10 = t3 & t0;
        int t11 = fAl & t8;
        int t12 = ~t11 & t3;
        int t13 = t11 | t0;
        int t14 = t3 & t13;
        int t15 = t13 ^ state.bR;
        int t16 = state.bZ = t10 ^ fAl;
        int t17 = ~fAl;
        int t18 = t0 & t17;
        int t19 = ~t18;
        int t20 = t0 & t19;
        int t21 = t20 ^ t12;
        int fAH = state.aH;
        int t22 = t19 & t3;
        int fY = state.y;
        int t23 = state.bP ^ fY;
        state.bP = t23;
        int fBT = state.bT;
        int fAk = state.ak;
        int t24 = state.O;
        // Evaluated inside out. cG is assigned first, then bd becomes cG XORed with its previous
        // value, and that new bd XORed with the old L becomes the new L, kept as t25.
        int t25 = (state.bd = (state.cG = ~(fBT & t23 ^ fAk) & t24 ^ state.co) ^ state.bd) ^ state.L;
        state.L = t25;
        int fBq = state.bq;
        int fAz = state.az;
        int t26 = state.G;
        // The compound XOR both updates z and yields the new value. That new value then feeds aZ
        // ^= on the next line, so the two updates must stay in this order.
        int t27 = state.z ^= t23;
        // bq is rebuilt from its old value captured in fBq, then aL folds in its own previous
        // value.
        int t28 = state.aL = (state.bq = (fAz ^ ~(fBq ^ t23) & t24) & ~t26 ^ (state.aZ ^= t27)) ^ state.aL;
        int fA = state.a;
        int fBz = state.bz;
        int t29 = fA & ~fBz;
        // cn is updated in place in the middle of the expression. The old Q is consumed here; the
        // later Q assignment reuses t30, so the two are linked.
        int t30 = ~((state.cn ^= t29) ^ state.bf) & state.ax ^ state.q ^ state.Q;
        int fBW = state.bW;
        int t31 = state.bf = fBW ^ t30;
        // Keeps only the bits where the old aC was zero and t30 is one.
        int t32 = state.aC = ~state.aC & t30;
        int fBL = state.bL;
        int fBV = state.bV;
        int t33 = state.A;
        int t34 = state.I;
        int fN = state.n;
        int t35 = state.Y;
        int t36 = state.n = state.ah ^ t30 & t35;
        int fBO = state.bO;
        int fBu = state.bu;
        int fAA = state.aA;
        int fBI = state.bI;
        int t37 = state.B;
        // In ( X ^ Y | fBu ), | has the lowest precedence, so bu is ORed onto the whole X ^ Y
        // group rather than onto Y alone.
        int t38 = (~(~state.cj & t30 ^ fBW) & t33 ^ (fAA & t30 ^ fBI) | fBu) ^ (~(fBL & t30 ^ fBV) & t33 ^ (~state.aa & t30 ^ state.bH))
                ^ state.h;
        state.h = t38;
        int t39 = ~t25;
        int t40 = t25 | t38;
        int t41 = ~t38;
        int t42 = t25 & t41;
        int t43 = t38 & t39;
        int t44 = state.aB & t30;
        int t45 = t40 & t39;
        // t44 was taken from the old aB just above. Moving this write earlier would feed the new
        // aB into t44.
        int t46 = state.aB = t44 ^ state.bc;
        int t47 = ~state.bg & t30;
        int t48 = t38 & t25;
        // bg is replaced using t47, which came from the old bg. bV is set from that, and V
        // accumulates the combined result by XOR.
        int t49 = state.V = (state.bV = ((fN ^ ~t34 & t30) & t33 ^ t46 | fBu) ^ (state.bg = (state.bm ^ t47) & t33 ^ t36)) ^ state.V;
        int fCk = state.ck;
        int t50 = state.J;
        int fBM = state.bM;
        int fBo = state.bo;
        int fAv = state.av;
        // cf folds its old value in with XOR. The group masked by ~fBu contributes only in bit
        // positions where bu is zero.
        int t51 = state.cf = (fCk & t30 ^ t50) & t33 ^ t31 ^ (~fBM & t30 ^ fBo ^ ~(state.ar ^ ~fAv & t30) & t33) & ~fBu ^ state.cf;
        int fBE = state.bE;
        int t52 = state.v = fBI ^ state.d & ~t30 ^ ~(t37 & t30) & t33 ^ (t32 ^ fBO & t30 & t33 | fBu) ^ state.v;
        int fT = state.t;
        int fBn = state.bn;
        // The old M enters here. M is rewritten only near the end of the method.
        int t53 = ~(fT & ~t29) & fBn ^ state.bB ^ state.by ^ state.M;
        int t54 = ~state.ao & t53;
        int t55 = state.R;
        int t56 = t55 ^ t54;
        int fAc = state.ac;
        int t57 = ~fAc;
        int fCb = state.cb;
        int t58 = fCb ^ t53;
        int fBh = state.bh;
        int fBv = state.bv;
        int t59 = t53 & fCi;
        int fAK = state.aK;
        int fR = state.r;
        int fBN = state.bN;
        int fBa = state.ba;
        int fBC = state.bC;
        int fAf = state.af;
        int fAW = state.aW;
        int t60 = ~fCi & t53;
        int fAM = state.aM;
        int fAS = state.aS;
        // The old aM feeds its own update, which is why fAM is captured before the write.
        int t61 = state.aM = (fAM | t53) ^ fAS;
        int fAq = state.aq;
        int t62 = t53 & t55;
        int t63 = state.E;
        int t64 = t53 & t63;
        int fAN = state.aN;
        int fAy = state.ay;
        int fBQ = state.bQ;
        int fBw = state.bw;
        int t65 = state.bQ = fBQ & t53 ^ fBw;
        int fBD = state.bD;
        int fAO = state.aO;
        int t66 = ~fBC;
        int fBj = state.bj;
        int fAe = state.ae;
        int t67 = state.bi = ~((~t53 & fBD ^ fAO) & t66 ^ fBj) & fAe ^ (fAf ^ t53 ^ fAW) ^ state.bi;
        int t68 = ~t63 & t53;
        int t69 = ~fAy;
        int t70 = state.U;
        int fBJ = state.bJ;
        int t71 = fBJ ^ t60;
        // The new bU depends on the old bU read inside the same expression. The ~bC mask limits
        // that part to bits where bC is zero.
        int t72 = state.bU = fR ^ (fAK | t53) ^ ((state.bU | t53) ^ state.aJ) & t66;
        int t73 = state.aK = t59 ^ fBJ;
        int fAn = state.an;
        int fAs = state.as;
        int t74 = state.bN = ((fBN | t53) ^ fBa | fBC) ^ (fAn & t53 ^ fAs);
        int t75 = ~fBJ & t53 ^ fCb;
        state.an = t75;
        int fBS = state.bS;
        // Z accumulates by XOR. It uses t61, the aM value just rewritten above, not the old one.
        state.Z = t74 ^ (((fAf | t53) ^ fAs | fBC) ^ t61) & fAe ^ state.Z;
        int t76 = fAN ^ t64;
        int t77 = (t56 & t57 ^ (~fAN & t53 ^ t55) | fAy) ^ (fCb & t53 ^ fBJ ^ (fAc | t54))
                ^ (((t55 ^ t68) & t57 ^ (fCb ^ t60)) & t69 ^ (t55 ^ t59) | t70) ^ state.j;
        state.j = t77;
        int t78 = t77 ^ fBE;
        int t79 = ~t77;
        int t80 = fBE & t79;
        int t81 = fBE & t77 ^ t77;
        // bD is overwritten here after its old value, held in fBD, was used above for t67.
        int t82 = (state.bD = t72 ^ ~((~fBD & t53 ^ fBw | fBC) ^ t65) & fAe) ^ state.ad;
        state.ad = t82;
        int t83 = state.aH = ~(t20 ^ fAH) & t49 ^ ((t12 | t82) ^ t6);
        int t84 = ~t82;
        // cx is assigned inside the expression. aI then XORs in its previous value, so repeated
        // calls keep mixing into it.
        int t85 = state.aI = ~((state.cx = t5 ^ t21 & t82) ^ ~((t2 ^ t10) & t82 ^ t6) & t49) & t28 ^ t83 ^ state.aI;
        int t86 = (t18 ^ t9) & t82;
        int t87 = state.cF = (t16 ^ ~t7 & t82) & t49 ^ ((t82 | fAl) ^ t7)
                ^ ~(~t21 & t82 ^ fAl ^ ~(~(t18 ^ t3) & t82 ^ state.i) & t49) & t28 ^ fAe;
        state.k = ~(t3 & t2 & t82 ^ (t3 & t4 ^ t4) ^ (t18 ^ t22 ^ t86) & t49) & t28
                ^ (t82 & t15 ^ fAl ^ ~(t11 ^ t14 ^ t18 & t82) & t49) ^ state.k;
        int t88 = state.bu = t82 & ~(t1 ^ t10) ^ t7 ^ (t9 & t84 ^ t15) & t49
                ^ ((t22 ^ t0) & t84 ^ t15 ^ ~(t86 ^ (t4 ^ t14)) & t49) & t28 ^ fBu;
        // bz is rebuilt from fBz, captured before the write. The group masked by ~t70 affects only
        // bits where U is zero.
        int t89 = state.bz = t60 ^ fBv ^ (fAc | t71) ^ (t62 & t57 ^ t75) & t69 ^ (((t76 | fAc) ^ t62 | fAy) ^ (t75 ^ fBS)) & ~t70
                ^ fBz;
        int t90 = ((~t76 & fAc ^ t75) & t69 ^ (t64 & t57 ^ t71) | t70)
                ^ ((fBJ ^ t68) & fAc ^ t58 ^ ((t53 & fBv ^ t63 | fAc) ^ t71) & t69) ^ state.br;
        state.br = t90;
        // The old aN was already captured as fAN. Here it is overwritten with H | t90, so any bit
        // set in H becomes set.
        state.aN = state.H | t90;
        int fBY = state.bY;
        // The old bv was read into fBv for t89 above. Reading it after this line would give ~t90 &
        // bY instead.
        state.bv = ~t90 & fBY;
        int t91 = (state.bx ^ t54 ^ (fAc | t56) | fAy) ^ (fBh ^ t58)
                ^ (((fBv ^ t53) & t57 ^ t73 | fAy) ^ (t63 ^ t64 ^ t58 & t57) | t70) ^ state.aj;
        state.aj = t91;
        int t92 = t91 & t41;
        int t93 = t91 & t38;
        int t94 = t25 ^ t93;
        int t95 = t91 & t48;
        int t96 = ~t91;
        int t97 = t0 & t96;
        int t98 = ~fP;
        int t99 = t91 & t42;
        int t100 = t48 ^ t99;
        int t101 = t45 ^ t91;
        int t102 = t91 | t0;
        int t103 = t102 & t8;
        int t104 = t91 & t0;
        int t105 = ~t104;
        int t106 = t0 & t105;
        int t107 = ~t48 & t91 ^ t38;
        int t108 = t48 ^ t93;
        int t109 = t91 ^ t0;
        int t110 = (~fAS & t53 ^ fAq) & t66 ^ (fBj ^ t68) ^ ((fAq | t53 | fBC) ^ t53 & fBw) & fAe ^ state.D;
        state.D = t110;
        int t111 = t41 & t110;
        int t112 = ~t110;
        int fAb = state.ab;
        int t113 = ~fAb;
        int t114 = state.T;
        // cj was read for h further up and is overwritten only now, with v masked to the bits
        // where the new D is zero.
        state.cj = t52 & t112;
        state.c = ~((t91 & t43 ^ t48) & t112 ^ t93 ^ (t108 ^ t43 & t112) & t113) & t114
                ^ (((t39 & t91 ^ t40 | t110) ^ (t48 ^ t92) | fAb) ^ (t94 ^ t111)) ^ state.c;
        int t115 = t92 & t110;
        int t116 = t107 & t112 ^ t94 ^ (t110 | t101) & t113
                ^ ~(t25 ^ ~t45 & t91 ^ t100 & t112 ^ (t108 & t112 ^ t42) & t113) & t114 ^ state.cd;
        state.cd = t116;
        int t117 = ~(~t101 & t110 ^ t94 ^ (t40 ^ t93 ^ (t40 | t110)) & t113) & t114
                ^ (~t95 & t110 ^ t107 ^ (t95 & t112 ^ t25) & t113) ^ state.e;
        state.e = t117;
        int t118 = ~(t113 & t115 ^ (t43 ^ t111)) & t114 ^ ((fAb | t100 ^ t115) ^ ((t99 ^ t38) & t112 ^ (t40 ^ t91)))
                ^ state.w;
        state.w = t118;
        int t119 = state.aA = t87 | t118;
        int t120 = state.B = t87 ^ t118;
        int t121 = ~t118 & t87;
        int t122 = t121 | t118;
        int t123 = ~t87;
        int t124 = t118 & t123;
        state.bL = t124;
        state.s = ~t124 & t118;
        int t125 = ~(t29 ^ state.at ^ state.bk) & fBn ^ state.aQ ^ state.aY ^ state.S;
        int fBs = state.bs;
        int t126 = ~fBs;
        int t127 = t125 & t66 & t126;
        int t128 = fBC | t125;
        int fAE = state.aE;
        int t129 = t118 & t87;
        int t130 = state.K;
        int fCg = state.cg;
        int fBe = state.be;
        int t131 = ~t125 & fBC;
        int t132 = ~fBe;
        // The final & ~be clears every bit position where be is one.
        state.aE = ((fAE ^ ((fBs | t128) ^ t128) | t130) ^ (state.aV ^ t131) & fAe) & t132;
        int t133 = t131 & t126;
        // Precedence makes this (t133 ^ t128 ^ aX) | K, using the old K held in t130. Every bit
        // set in that K ends up set in aX.
        state.aX = t133 ^ t128 ^ state.aX | t130;
        int t134 = t125 ^ fBC;
        int t135 = (fBs | t134) ^ t128;
        state.by = ~t135 & fAe;
        int t136 = t125 & fBC;
        int fAu = state.au;
        int t137 = fBs | t136;
        int fCh = state.ch;
        int t138 = fBC & ~t136;
        int t139 = (t128 & t66 | fBs) ^ t138;
        int t140 = fBs | t138;
        int t141 = (~(t128 ^ t127) & fAe ^ fBC ^ fCg | fBe) ^ (state.ca ^ t139 ^ (fAu ^ t136 | t130)) ^ state.x;
        state.x = t141;
        int t142 = t103 ^ t141;
        int t143 = t105 & t141;
        int t144 = t102 ^ t143;
        int t145 = ~t102 & t141;
        int t146 = t141 & t91;
        int t147 = t106 ^ t141 & t102;
        // The new bK is what the next call reads in its first computed value, so calls chain
        // through this field.
        state.bK = (fP | t0) ^ t147 ^ ~(t0 & fP) & t38 ^ ~((t0 ^ t146 ^ t106 & t98) & t38 ^ (t103 ^ t145)) & t3 ^ fBs;
        int t148 = ~t109 & t141 ^ t104 ^ t102 & t98 ^ ~((t91 ^ t146) & fP) & t38
                ^ ~((t102 ^ t145 ^ (fP | t102)) & t38) & t3 ^ t26;
        state.G = t148;
        int t149 = ~t116;
        int t150 = t116 | t148;
        int t151 = t96 & t141 ^ t103;
        int t152 = t3 & (~(t144 ^ t91 & t98) & t38 ^ (t8 & t91 & t98 ^ (t97 ^ t143)))
                ^ (t151 ^ fP ^ (t147 ^ (fP | t106)) & t38) ^ t35;
        state.Y = t152;
        state.cC = t152 & t117;
        int t153 = state.bJ = t152 ^ t117;
        int t154 = ~t152 & t117;
        state.cz = t154;
        int t155 = t148 & t149;
        int t156 = ~t154;
        int t157 = state.cE = t117 & t156;
        int t158 = ~t117;
        int t159 = t152 & t158;
        state.cy = t159;
        state.ao = t117 | t159;
        // ac is rewritten from its old value fAc, which many earlier terms in this call already
        // used.
        state.ac = ((t109 & t141 ^ t102 | fP) ^ t146 ^ ~((t142 | fP) ^ (t97 ^ t145)) & t38) & t3
                ^ ((fP | t151) ^ t144 ^ ~(t142 & fP ^ t142) & t38) ^ fAc;
        int t160 = ((fAe | t136) ^ (t136 ^ t137 ^ fCh | t130) | fBe) ^ ((~fAe & t133 | t130) ^ (t137 ^ t134 ^ t136 & fAe))
                ^ fBn;
        state.bn = t160;
        int t161 = ~fBE & t160;
        state.ch = t161;
        int fL = state.l;
        int t162 = ~fL;
        int t163 = t161 & t162 ^ t160;
        state.aV = t163;
        int t164 = state.P;
        int t165 = ~t51;
        int t166 = t161 & t165;
        // The old cc is read here. cc is replaced later by y & ~G, so this line has to come first.
        int t167 = ~state.cc & t160 ^ state.b;
        int fAp = state.ap;
        int t168 = ~t160;
        int t169 = fBE & t168;
        int t170 = t169 & t162;
        int fBA = state.bA;
        int fAm = state.am;
        int t171 = fBE | t160;
        int t172 = t171 & t162;
        int t173 = t171 & t168;
        int t174 = state.ck = (fL | t173) ^ t161;
        int fCm = state.cm;
        int t175 = fBE & t160;
        int t176 = t175 & t162;
        int t177 = t160 ^ t176;
        int t178 = ~t175 & t160;
        int t179 = state.bh = (fL | t178) ^ t171 ^ (t51 | t170) ^ ((t51 | t163) ^ t160 | t164);
        int t180 = ~t164;
        int t181 = state.cw = t170 & t165 ^ t175;
        int t182 = fL | t160;
        int fG = state.g;
        int t183 = state.aw & t160;
        // Reads the old cu before the next line overwrites it. Swapping the two statements would
        // change Q.
        int t184 = state.Q = t30 ^ (t167 & t89 ^ ((fBA | t160) ^ fAm) ^ ((state.aU ^ t183) & t89 ^ state.cu | t51));
        int t185 = fBE ^ t160;
        state.cu = t185;
        int t186 = t162 & t185;
        int t187 = ~(((t51 | fBE) ^ (t178 ^ t172)) & t180 ^ ((t51 | t171) ^ t171)) & t67
                ^ ((fL | t171) ^ t185 ^ (t51 | t172) ^ (fBE ^ t172 ^ t166 | t164)) ^ state.o;
        state.o = t187;
        int t188 = t187 & t87;
        int t189 = ~t159;
        // If the new o (t187) is zero, t188 and t190 are both zero, so av and W equal t87, and bR
        // further down equals t118.
        state.av = t87 ^ t188;
        state.a = t119 ^ t187;
        state.cg = t187 & t124;
        int t190 = t123 & t187;
        state.W = t87 ^ t190;
        state.aU = t187 & t118 ^ t124;
        state.af = t187 & t121 ^ t122;
        state.d = t187 & t122 ^ t129;
        state.bA = ~t120 & t187 ^ t124;
        state.bR = t118 ^ t190;
        state.aS = t121 ^ t190;
        state.ca = t120 ^ t187 & t120;
        state.bH = ~t119 & t187 ^ t129;
        state.ba = t121 ^ t188;
        // cA is assigned inside the expression, and bb accumulates it by XOR with its previous
        // value.
        state.bb = (state.cA = (((t51 | t185) ^ t163) & t180 ^ t181) & t67 ^ t179) ^ state.bb;
        state.K = (state.aa = (t185 ^ t172 | t51) ^ t174) ^ (~(t171 ^ t182) & t51 ^ t160) & t180
                ^ ~(t180 & (t161 ^ t186 ^ t166)) & t67 ^ t130;
        int fCq = state.cq;
        int fAP = state.aP;
        int fBp = state.bp;
        int fCv = state.cv;
        // Overwrites M, whose old value entered t53 near the start.
        state.M = t167 ^ (fAp | t160) & ~t89 ^ (fCq & t168 ^ (state.cr & t160 ^ state.aT) & t89 | t51) ^ t53;
        int fCs = state.cs;
        int fAi = state.ai;
        int t191 = t175 ^ t186 ^ (t51 | t177) ^ (t177 & t51 ^ t160 | t164)
                ^ ~((t51 | t182) ^ t173 ^ ((t51 | t160) ^ (t169 ^ t176) | t164)) & t67 ^ fAy;
        state.ay = t191;
        int t192 = t148 | t191 | t116;
        int t193 = t191 ^ t148;
        int t194 = t193 ^ t116;
        int t195 = ~t191 & t148;
        int t196 = ~t195;
        int t197 = t191 & t148 ^ t116;
        int t198 = ~t148;
        int t199 = t191 & t198;
        int t200 = t148 | t199;
        // The old y was consumed early for bP, and the new value written here is what the next
        // call combines with bP.
        int t201 = (t51 | (~fBp & t160 ^ fCv) & t89 ^ fG & t168) ^ (~fCs & t160 ^ fAi ^ ~(fBY ^ ~state.cp & t160) & t89) ^ fY;
        state.y = t201;
        int t202 = ~t201;
        int t203 = (t148 ^ t150) & t201;
        // Worked case: when t85 is zero, the masked term drops out and bp reduces to t203 ^ t192.
        state.bp = t203 ^ t192 ^ ~(t203 ^ t150) & t85;
        state.bB = ~t155 & t201 ^ ((t116 | t193) ^ t200) ^ ~(t195 & t202 ^ t195) & t85;
        state.aF = ~(t149 & t193 ^ t195 ^ ~t150 & t201) & t85 ^ (t200 & t149 ^ t191 | t201);
        state.cq = ~(t201 & t196 ^ t191) & t85 ^ ((t191 ^ t192) & t202 ^ t194);
        state.cr = (t148 & t196 | t116) ^ t195 ^ t201 ^ (t191 ^ ~t197 & t201) & t85;
        state.ag = ~(t155 ^ t195 ^ (t199 ^ t155) & t201) & t85 ^ (~((t116 | t199) ^ t193) & t201 ^ t194);
        int t204 = state.cc = t201 & t198;
        state.g = t85 & ~((t201 | t197) ^ t194) ^ (t199 & t149 & t201 ^ t148);
        // t165 is the complement of the new cf, so this term survives only where that cf is zero.
        int t205 = (state.ct & t160 ^ state.bG ^ fAP & t160 & t89) & t165;
        state.aP = ~(fCm & t160) & t89 ^ (state.cl ^ ~fAm & t160) ^ t205 ^ t125;
        // bs is assigned in the middle of the expression. t126 still holds the old bs complement,
        // which t127 used earlier.
        int t206 = (state.bs = t125 & t126 ^ t134) ^ (t127 ^ t134 | fAe) ^ ((fAe | t139) ^ t135) & ~t130
                ^ ((t128 ^ t136 & t126 | t130) ^ (t128 ^ t140 ^ ~t140 & fAe)) & t132 ^ state.bl;
        state.bl = t206;
        int t207 = ~t206;
        int t208 = t77 & t207;
        int t209 = t206 & t77;
        int t210 = t206 & t79;
        int t211 = fBE & t208 ^ t210;
        int t212 = t210 | t77;
        int t213 = ~t67;
        int t214 = t206 ^ t77;
        int t215 = ~t214 & fBE;
        int t216 = t77 ^ t215 | fAl;
        int t217 = t206 ^ t215;
        int t218 = t206 ^ t80;
        // E is assigned first. r then takes ~E restricted to the bits set in t118 ^ t188.
        state.r = ~(state.E = (t208 ^ t209 & fBE | fAl) ^ t218 ^ ~(t78 & t17 ^ t81) & t28
                ^ (~(t217 ^ t216) & t28 ^ (fAl | t211)) & t213 ^ t63) & (t118 ^ t188);
        int t219 = t207 & fBE ^ t214 ^ fAl ^ t28 & t218
                ^ (t212 & fBE ^ t209 ^ t211 & fAl ^ ~(t206 & t17 ^ t80) & t28) & t213 ^ t24;
        state.O = t219;
        // bM is set to O ^ y, and aR combines that with G | O.
        state.aR = (state.bM = t219 ^ t201) ^ (t148 | t219);
        int t220 = t202 & t219;
        state.bk = t220;
        int t221 = t220 & t198;
        state.t = t221;
        int t222 = t201 | t220;
        int t223 = t222 & t198;
        state.bG = t201 ^ t223;
        state.ai = t220 ^ t204;
        state.cB = t201 ^ t221;
        state.au = (t148 | t201) ^ (t219 | t201);
        // aT keeps the new O bits where G is zero, and aQ below XORs this back with O.
        int t224 = state.aT = t219 & t198;
        int t225 = ~t219 & t201;
        state.ae = t225;
        state.aY = t221 ^ t225;
        int t226 = ~t225 & t201;
        state.ct = t223 ^ t226;
        state.aD = (t148 | t226) ^ t225;
        state.cD = t222 ^ t225 & t198;
        state.cl = t225 ^ t148;
        state.aQ = t224 ^ t219;
        state.cp = t201 & t219 & t198 ^ t226;
        state.m = (t218 ^ (t215 | fAl) ^ (t218 ^ t216) & t28 | t67)
                ^ (~(t77 | t206) & fBE & fAl ^ t78 ^ (t80 & fAl ^ t214) & t28) ^ state.m;
        int t227 = fBE & t206 ^ t214;
        int t228 = fAl & t227 ^ t218 ^ ~((t212 ^ fBE) & fAl ^ t81) & t28
                ^ ((~t227 & fAl ^ t217) & t28 ^ (fBE & t210 ^ t210) & fAl | t67) ^ t33;
        state.A = t228;
        int t229 = t228 & t117;
        // Chained assignment: S and aW receive the same value, which is zero wherever t184 (the
        // new Q) is zero.
        state.aW = state.S = ~(t228 & t159 ^ t117) & t184;
        int t230 = state.at = t228 & t153 ^ t153;
        state.bO = ~(t157 ^ t229) & t184;
        int t231 = t228 & t189 ^ t154;
        int t232 = ~t88;
        state.bS = (~(t117 ^ t229) & t184 ^ t231) & t232;
        state.cm = (t228 & t158 ^ t154) & t184;
        state.bx = t228 & t154 ^ t154;
        int t233 = t228 & t156;
        state.am = (~(t117 ^ t228) & t184 ^ (t152 ^ t233)) & t232;
        state.aq = t231 ^ ~t228 & t184 ^ (~(t117 | t152) & t228 & ~t184 | t88);
        state.bI = ~(t228 & t152 ^ t157) & t184;
        state.cs = (~t229 & t184 ^ t230) & t232;
        // cv is assigned first, b is built from it, and aw combines b with a term ORed with bu's
        // new value t88.
        state.aw = (state.b = (state.cv = t117 ^ t233) ^ t184 & t189) ^ (~t157 & t184 ^ t152 | t88);
    }
}
