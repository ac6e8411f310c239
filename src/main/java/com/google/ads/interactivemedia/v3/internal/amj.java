/*
 * Advances a shared block of int state words by one round of pure bitwise logic. The constructor
 * keeps a reference to an amq object, and each call to a reads dozens of its fields, combines them
 * with only AND, OR, XOR and NOT, and writes results back into many of the same fields. With no
 * shifts or arithmetic, each of the 32 bit positions in every word evolves on its own, as 32
 * parallel boolean circuits. Fields written early in a call are read again further down, and each
 * call's outputs feed the next call, so both the order of assignments and the number of calls
 * decide the resulting state.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * Holds no state besides the amq reference, so two instances built on the same amq object mutate
 * one shared state.
 */
final class amj implements amd {
    /**
     * The amq object this instance mutates; anyone else holding the same reference sees every
     * change made by a.
     */
    final amq a;

    /**
     * Stores the reference as given; a null here only fails later, with a NullPointerException on
     * the first field read inside a.
     */
    public amj(amq state) {
        a = state;
    }

    // Mixes the shared state words in place; the byte arrays are not read or written.
    @Override
    public final void a(byte[] input, byte[] output) {
        amq state = this.a;
        // Locals read here keep the values the fields had when the call began. bT and aZ need this
        // because their fields are overwritten later in the call while later expressions still use
        // the old values.
        int t0 = state.D;
        int t1 = state.T;
        int bT = state.bT;
        int ab = state.ab;
        int aZ = state.aZ;
        // Since t5 is t4 & ~ab, t6 = t4 ^ t5 reduces to t4 & ab; e.g. t0 = t1 = 1 gives t4 = 1, so
        // t6 = 1 when ab = 1 and t6 = 0 (t5 = 1) when ab = 0.
        int t2 = t1 ^ t0;
        int t3 = ~ab;
        int t4 = t1 & t0;
        int t5 = t3 & t4;
        int t6 = t4 ^ t5;
        int aE = state.aE;
        int t7 = state.I;
        int t8 = ~t7;
        int aV = state.aV;
        int t9 = t2 & t3;
        int au = state.au;
        int t10 = ab | t4;
        int aW = state.aW;
        int t11 = ~t4 & t0;
        int t12 = state.Y;
        // Java binds & tighter than ^ and ^ tighter than |, so this reads aV ^ (aE & t8) ^ (~((au
        // | t7) ^ aW) & t12) ^ state.h. aE and h are rewritten later, so this must run before
        // those writes.
        int t13 = aV ^ aE & t8 ^ ~((au | t7) ^ aW) & t12 ^ state.h;
        int t14 = state.A;
        int c = state.c;
        // The new z depends on the old z; it is stored at once, and t15 stands for it in every
        // later expression.
        int t15 = state.bD ^ (t14 & t7 ^ c) ^ state.av ^ state.aH ^ state.z;
        state.z = t15;
        int r = state.r;
        int t16 = ~t15;
        int t17 = t15 | r;
        int t18 = state.H;
        int j = state.j;
        int t19 = ~j;
        int bc = state.bc;
        // Reads bn, bZ, bC and af before all four are reassigned further down; moving those writes
        // above this line would change t20.
        int t20 = t8 & state.bn ^ state.bZ ^ state.bC ^ state.af;
        int t21 = state.P;
        int t22 = t20 & t21;
        state.bC = t22;
        int bR = state.bR;
        int d = state.d;
        // Chained assignment: the old bR is read on the right before the field takes the new
        // value, which t23 also keeps.
        int t23 = state.bR = (bR ^ t22 | d) ^ t20;
        int aY = state.aY;
        int t24 = ~t22 & t21;
        state.bn = t24;
        int t25 = ~t24 & t18;
        // aE's old value was already consumed into t13, so this write must stay after that
        // expression.
        int t26 = state.aE = t24 ^ t18;
        int t27 = ~t20;
        int t28 = state.aW = t21 & t27 & t18;
        int t29 = state.bp ^ t20;
        int t30 = state.X;
        int t31 = t18 & t20;
        state.bp = t31;
        int t32 = ~d;
        int t33 = state.ae = t31 & t32;
        int t34 = state.bY = ~t21 & t20 ^ state.bY;
        int t35 = t20 | t21;
        state.bI = t35;
        int t36 = state.aY = ~t25 & d ^ (state.ao ^ t35) ^ (t18 & t22 ^ t22 ^ aY | t15);
        int t37 = t20 ^ t21;
        state.ao = t37;
        int t38 = t18 & t37;
        // Nested assignments: aD receives the inner value, then bb becomes that value ^ t36 ^ old
        // bb, and t39 holds the new bb.
        int t39 = state.bb = (state.aD = ((t31 ^ ~(t24 ^ t38) & d) & t16 ^ t33 | t30) ^ t36) ^ state.bb;
        int t40 = state.bN = state.bN ^ t37 ^ d;
        int t41 = state.bc = (t25 ^ t37) & t32 ^ t26 ^ (bc | t15);
        int t42 = state.aV = (~t28 & d ^ t35) & t16 ^ (d & t37 ^ t26);
        // bZ is reassigned mid-expression; its old value already went into t20.
        int t43 = t41 ^ ((state.bZ = (t22 ^ t38 | d) ^ t34) ^ (d & t34 | t15)) & ~t30 ^ state.a;
        state.a = t43;
        // Many fields follow the same pattern, new = f(...) ^ old, so each previous value keeps
        // feeding the state; here bu is nested in aw, which is nested in o.
        state.o = (state.aw = (state.bu = t40 ^ ((~t37 & t18 ^ t35 | d) ^ t28) & t16) ^ ((t29 | d | t15) ^ t29 | t30)) ^ state.o;
        // bO ^= t37 updates the field in place and yields the updated bO as an operand of the
        // surrounding expression.
        int t44 = state.K = t42 ^ (((state.bO ^= t37) ^ d & t27 | t15) ^ t23 | t30) ^ state.K;
        int g = state.g;
        // Uses the old ah and W, which both receive new values near the end of the call.
        int t45 = (state.bA | state.ah) ^ state.s ^ state.W;
        int as = state.as;
        int bt = state.bt;
        int bU = state.bU;
        int bs = state.bs;
        int aI = state.aI;
        int bB = state.bB;
        int bX = state.bX;
        int aP = state.aP;
        // aP and bt are read as they stood at entry, before their fields are reassigned later.
        int t46 = as & t45 ^ bt ^ (state.bk ^ ~aP & t45 | aI) ^ state.L;
        int t47 = aZ | t46;
        int cb = state.cb;
        int bQ = state.bQ;
        int t48 = ~bQ & t46 ^ t6;
        int aj = state.aj;
        int t49 = ~t46;
        int aL = state.aL;
        // Old c goes in as the final XOR term and the new c replaces it; t50 then stands for the
        // new c.
        int t50 = (ab ^ state.cc & t49 ^ ~(cb ^ t47) & t13) & aj ^ (t2 ^ ab ^ t46 ^ ~(t6 & t49 ^ t4) & t13) ^ c;
        state.c = t50;
        int bF = state.bF;
        int t51 = bF | t50;
        int t52 = bF ^ t51;
        int t53 = ~t50;
        int v = state.v;
        int t54 = v & t49;
        int f = state.f;
        int t55 = t46 | f;
        int t56 = v & t55;
        int t57 = t49 & f;
        int aX = state.aX;
        int aG = state.aG;
        int t58 = t57 & v ^ f;
        int t59 = t46 & f;
        int t60 = state.bq ^ ~(v & t59) & t0 ^ (t56 ^ t57 ^ aX) & aG;
        int br = state.br;
        int t61 = ~t59;
        int t62 = v & t61;
        int t63 = (t59 ^ t54) & t0;
        int t64 = t61 & f;
        int t65 = ~(t54 ^ t64 ^ t63) & aG ^ (~(v & t46 ^ t59) & t0 ^ t58);
        int t66 = ~t64 & v ^ t46;
        int t67 = ~(t46 ^ t62 ^ state.aS) & aG ^ (~(t55 & ~f ^ t56) & t0 ^ t66);
        // The field takes the new bT, but the local bT still holds the entry value for the q
        // expression below.
        int t68 = state.bT = (t67 | br) ^ t65 ^ t45;
        int t69 = t65 ^ t67 & br ^ t7;
        state.I = t69;
        int t70 = t0 & ~t62 ^ t66 ^ ~(t58 ^ t63) & aG;
        int t71 = ~t69;
        int t72 = state.aa = br & t60 ^ t70 ^ state.aa;
        int t73 = t70 ^ (t60 | br) ^ state.ak;
        state.ak = t73;
        int t74 = ~t43;
        // bX and bs are overwritten here, but their entry values were captured in locals, and
        // those locals are what later expressions use.
        state.bX = t73 & t74 ^ t43;
        state.bs = t73 & t43;
        // w accumulates: its old value is the last XOR term. bQ here is the local entry value even
        // though the field changes just below.
        int t75 = state.w = t1 ^ t5 ^ bQ & t49 ^ ~((t2 | t46) ^ (t5 ^ t0)) & t13 ^ ~(t48 & t13 ^ t48) & aj ^ state.w;
        int t76 = ((ab | t11) ^ aZ | t46) ^ bQ ^ ((t10 | t46) ^ t9) & t13 ^ ~(~((state.aU | t46) ^ t9) & t13 ^ t11) & aj
                ^ state.e;
        state.e = t76;
        int u = state.u;
        // aU is set to t76 & u inside, so bi = u & ~t76; u = 1 with t76 = 1 gives aU = 1, bi = 0,
        // and u = 1 with t76 = 0 gives aU = 0, bi = 1. The old aU was read by the expression above
        // before this write.
        state.bi = ~(state.aU = t76 & u) & u;
        int t77 = ~u;
        // ba keeps the bits of t76 not in u, and az narrows that further to bits where t44 is
        // clear.
        int t78 = state.ba = t76 & t77;
        int t79 = ~t44;
        state.az = t78 & t79;
        int t80 = ~t76;
        // as becomes u & ~t76, then aK keeps its bits where t44 is set.
        state.aK = (state.as = u & t80) & t44;
        state.bQ = t76 ^ u;
        // bz = u | t76, so aX = ~u & bz equals t76 & ~u, the same value as ba.
        state.aX = t77 & (state.bz = u | t76);
        int t81 = ~(t49 & (aZ ^ t10) ^ aL) & t13 ^ (~((ab | t1) ^ aZ) & t46 ^ bQ)
                ^ (~t1 & t0 ^ bT ^ t47 ^ (state.bj ^ (t46 | t4)) & t13) & aj ^ state.q;
        state.q = t81;
        int bd = state.bd;
        int n = state.n;
        // bU, bs and aI come from locals taken at entry; their fields are reassigned elsewhere in
        // this call.
        int t82 = ~aI & (~bU & t45 ^ bs) ^ (state.bh & t45 ^ state.bg) ^ state.p;
        int t83 = state.N;
        int t84 = t82 ^ t83;
        int t85 = state.F;
        int bV = state.bV;
        int at = state.at;
        int t86 = ~aj & t82;
        int t87 = ~t83;
        int t88 = t82 ^ aj;
        int bG = state.bG;
        int t89 = t82 & t87;
        int aq = state.aq;
        int x = state.x;
        int t90 = ~x;
        int t91 = t82 | aj;
        int aB = state.aB;
        int t92 = ~t82 & aj;
        int ce = state.ce;
        // G folds its own old value into the new one; t93 and its complements below are reused by
        // many later expressions.
        int t93 = aB ^ (~t91 & t85 ^ t84) ^ ~((state.ay ^ t92) & t90 ^ (t86 & t87 ^ t86) & t85) & t13 ^ state.G;
        state.G = t93;
        int t94 = ~t81 & t93;
        int t95 = ~t94;
        int t96 = t93 & t81;
        int t97 = t93 & t95;
        int t98 = ~t93;
        int t99 = t81 & t98;
        int t100 = t81 ^ t93;
        int t101 = state.Y = t12
                ^ (((t86 ^ t83) & t85 ^ (t92 | t83) ^ state.bM) & t13 ^ (t88 ^ ((~t92 & aj | t83) ^ t92) & t85 ^ ce));
        int t102 = aj & t82;
        int t103 = bV ^ t84 & t85 ^ at ^ (state.by ^ ((t83 | t86) ^ t102 | t85) ^ state.aQ) & t13 ^ state.C;
        state.C = t103;
        int t104 = t103 | g;
        int t105 = ~t103;
        int t106 = g & t105;
        int t107 = t106 & t79;
        int t108 = t102 & t87;
        // ac is assigned inside (an accumulating value); aq is then ac with bits of t43 cleared,
        // while the local aq inside is still the entry value.
        state.aq = (state.ac = ((t89 ^ t88) & t85 ^ (aj | t86) & t87 | x) ^ (~t108 & t85 ^ ((t83 | t91) ^ t82))
                ^ ~(t108 & t85 ^ (bG ^ t88) ^ (aq ^ t89) & t90) & t13 ^ state.ac) & t74;
        // Reads the old bd, n, bl, aR and t; each gets a new value later, so this must stay ahead
        // of those writes.
        int t109 = (~bd & t45 ^ n | aI) ^ (~state.bl & t45 ^ state.aR) ^ state.t;
        int t110 = ~t109;
        int t111 = d & t110;
        int bE = state.bE;
        int l = state.l;
        int cg = state.cg;
        int aN = state.aN;
        int aO = state.aO;
        int bm = state.bm;
        int t112 = t109 | aN;
        int be = state.be;
        int t113 = state.J;
        int t114 = t109 | t113;
        int t115 = bE & t110;
        int t116 = bE ^ t115;
        int bw = state.bw;
        int t117 = state.B;
        int cf = state.cf;
        int t118 = bm & t110;
        int ax = state.ax;
        int bv = state.bv;
        int t119 = aN ^ t118;
        // Q accumulates; t120 and its complement t214 are used again in the h, v, af and V
        // expressions.
        int t120 = state.Q = ~t119 & l ^ (aO & t110 ^ bm) ^ (t113 ^ (t113 ^ t118) & l | t20)
                ^ ~((t114 ^ ~(bm ^ t109) & l | t20) ^ (l | t109)) & t117 ^ state.Q;
        int t121 = (t111 | l) ^ t119 ^ ((t111 ^ bE) & ~l ^ t116 | t20)
                ^ ~(((t113 & t110 ^ aO) & l ^ t116) & t27 ^ t109) & t117 ^ state.M;
        state.M = t121;
        int t122 = (state.ch | t109) ^ bv;
        int t123 = (bv & t110 ^ d) & l ^ t112 ^ (bw ^ t116 | t20)
                ^ ~(t27 & ((aN ^ t114 | l) ^ t122) ^ (t116 ^ cf)) & t117 ^ state.y;
        state.y = t123;
        int t124 = t50 | t123;
        int t125 = t124 ^ t51;
        int t126 = t50 ^ t123;
        int t127 = ~bF;
        int t128 = t126 & t127;
        int t129 = t50 ^ t128;
        int t130 = ~t123 & t50;
        int t131 = t130 | t123;
        int t132 = t123 & t50;
        int t133 = t132 & t127 ^ t132;
        int t134 = t100 ^ t123;
        int t135 = t123 & t96;
        int t136 = t51 ^ t123;
        int t137 = t123 & t53;
        int t138 = ~t68;
        int t139 = ~t137 & t123;
        int t140 = t137 & t127 ^ t137;
        int t141 = bF | t137;
        int t142 = t123 & t95 ^ t97 | t43;
        int t143 = t123 & t98;
        int t144 = t93 ^ t143;
        int t145 = t93 ^ t94 & t123;
        // Uses the entry values of cg, ax, be and aJ, all of which are overwritten further down.
        int t146 = aN ^ (cg | t109) ^ l ^ (aO ^ t115 ^ ax) & t27 ^ ((t122 ^ state.aJ | t20) ^ (d ^ t112 ^ be)) & t117 ^ state.S;
        state.S = t146;
        int t147 = ~g;
        int t148 = t146 & t147;
        int t149 = ~t146 & g;
        int t150 = t149 & t105;
        int t151 = (t150 ^ t148) & t79;
        int t152 = t146 ^ g;
        int t153 = t146 & g;
        // cg becomes the bits set in both S and g, after the old cg was consumed above.
        state.cg = t153;
        int t154 = ~t153 & g;
        int t155 = t104 ^ t154;
        int t156 = t106 ^ t153;
        int t157 = t146 | g;
        int t158 = t157 & t105;
        int t159 = t103 | t157;
        int t160 = t147 & t157;
        state.aJ = t160;
        int t161 = t152 & t105 ^ t160;
        // bh's old value was already used in t82; the new one combines t103, t160 and t153.
        int t162 = state.bh = (t103 | t160) ^ t153;
        int t163 = (state.aA & t45 ^ state.ar | aI) ^ (~bB & t45 ^ bX) ^ state.b;
        state.b = t163;
        int t164 = r & t163;
        int al = state.al;
        int t165 = t163 ^ r;
        int t166 = t15 | t165;
        int t167 = t165 & t16 ^ t165;
        int t168 = r & t16 ^ t165;
        int t169 = t164 & t16 ^ t164;
        // aA is overwritten right after its old value fed t163, so these two statements cannot
        // swap.
        state.aA = (~t164 & r | t15) & t18 ^ t167 ^ (~(t165 ^ t166) & t18 ^ t168 | j) | al;
        int t170 = ~t18;
        int t171 = ~r;
        int t172 = t163 & t171 ^ t15;
        int t173 = t15 | t163;
        int t174 = t163 | r;
        state.aZ = t19 & (t163 ^ t166 ^ ~t173 & t18) ^ (t172 ^ t18 & t174);
        // ai accumulates, using the old an and aT before both are reassigned.
        int t175 = (state.an | t163) ^ state.aT ^ state.ai;
        state.ai = t175;
        state.an = t121 | t175;
        // be = ~t75 & t175, so ax = be | t75 equals t75 | t175, the same value ch gets next; e.g.
        // t75 = 0, t175 = 1 gives be = 1 and ax = ch = 1.
        state.ax = (state.be = ~t75 & t175) | t75;
        state.ch = t75 | t175;
        // d gets its new value here; every earlier use of the local d saw the entry value, and
        // t176 carries the new one into n and bx.
        int t176 = state.d = (((t103 | t44) ^ t154) & t175 ^ (t149 ^ t150) & t79 | t72)
                ^ ((t153 & t105 & t79 ^ t154) & t175 ^ ((t103 | t154) ^ t148 ^ t44)) ^ d;
        int t177 = (~(t103 | t153) & t175 ^ (t160 ^ t151) | t72)
                ^ (~(t79 & (t158 ^ t153) ^ (t152 ^ t159)) & t175 ^ (~t161 & t44 ^ t155)) ^ r;
        state.bl = t177;
        // ah = t175 & t75; with bw = ~t175 & t75, aO = ~bw & t75 reduces to t75 & t175 as well,
        // while at keeps bits of t121 outside bw.
        state.ah = t175 & t75;
        int t178 = ~(state.bw = ~t175 & t75);
        state.at = t121 & t178;
        state.aO = t178 & t75;
        int t179 = (t157 ^ t159 ^ t44 ^ ((g | t44) ^ (t148 ^ t159)) & t175 | t72)
                ^ (t162 ^ t155 & t79 ^ ~(~t104 & t44) & t175) ^ x;
        state.x = t179;
        int t180 = ~(t161 ^ t107) & t175 ^ (t155 ^ t151) ^ ((t160 ^ t158 | t44) ^ t156 ^ (t156 ^ t107) & t175) & ~t72
                ^ f;
        state.f = t180;
        state.ce = t175 ^ t75;
        // k accumulates from the old bx and aC; aC is then replaced just below.
        int t181 = state.k = (state.bx | t163) ^ state.aC ^ state.k;
        int t182 = t16 & t163;
        int t183 = t163 ^ t173;
        state.aC = ~t183 & t18 ^ t166 | j;
        // i accumulates from bH and bW, which are both reassigned later in the call.
        int t184 = (state.bH | t163) ^ state.bW ^ state.i;
        state.i = t184;
        // The entry value of P (local t21) is the final XOR term, so P also accumulates.
        int t185 = state.P = (t145 & t184 ^ t96 & t43 | t73)
                ^ (((t43 | t144) ^ t145) & t184 ^ (t96 ^ ~t99 & t123 ^ (t99 ^ t143 | t43))) ^ t21;
        int t186 = ~(t74 & t144 ^ t123) & t184 ^ ((t43 | t145) ^ t134);
        int t187 = (((t43 | t100) ^ t135) & t184 ^ ((~t97 & t123 ^ t100 | t43) ^ t123 & t99) | t73) ^ t186 ^ t117;
        state.B = t187;
        int t188 = ~t187;
        // From t180 and t187: cf = t180 & ~t187, cb = t180 ^ cf (that is, t180 & t187), bM is
        // their OR, and ay their XOR.
        int t189 = t180 & t188;
        state.cb = t180 ^ t189;
        state.bM = t187 | t180;
        state.ay = t180 ^ t187;
        state.cf = t189;
        int t190 = state.F = (((t99 | t93) & t123 ^ t93 ^ (t123 & t93 | t43)) & t184 ^ (t142 ^ t94)) & t73 ^ t186 ^ t85;
        int t191 = t184 & (t43 | t93) ^ ((t81 ^ t135) & t43 ^ t134)
                ^ ~t73 & ((t123 & ~t100 ^ t100 ^ (t143 | t43)) & t184 ^ (~(t81 | t93) & t123 ^ t99 ^ t142)) ^ aG;
        state.aG = t191;
        // ag accumulates from the entry values of am and bP, both overwritten later.
        int t192 = state.am & ~t163 ^ state.bP ^ state.ag;
        state.ag = t192;
        int t193 = ~t192;
        int t194 = t69 & t193;
        int t195 = ~t191;
        int t196 = t69 | t192;
        int t197 = t192 & t71;
        int t198 = ~t197;
        int t199 = t192 & t198;
        int t200 = t69 ^ t192;
        int t201 = (~(r ^ t17) & t18 & t19 ^ ~(t17 ^ t164) & t18 | al) ^ ((t170 & t182 | j) ^ (t168 & t170 ^ t172))
                ^ state.O;
        state.O = t201;
        // p's new value depends on t82, which itself folded in the old p.
        int t202 = t82 ^ (~t140 & t93 ^ (t126 ^ ~(t137 ^ t141) & t68)
                ^ ~(t140 ^ (t123 & t127 ^ t139 ^ (t137 | t68)) & t93) & t201);
        state.p = t202;
        // bK and bD split t202's bits by whether t179 is clear or set.
        state.bK = ~t179 & t202;
        state.bD = t179 & t202;
        // aL is assigned inside, and cc is then aL masked by t177; both old values were read
        // earlier in the call.
        state.cc = (state.aL = ~(t131 ^ bF ^ t130 & t127 & t138 ^ (t130 & t138 ^ t125) & t93) & t201
                ^ (t136 ^ t138 & ((bF | t139) ^ t126) ^ ~(~t51 & t68 ^ t125) & t93) ^ t163) & t177;
        int t203 = ~(t129 ^ ~t136 & t68 ^ ~(t133 ^ (t68 | t126)) & t93) & t201
                ^ ((t68 | t141 ^ t131) ^ (t128 ^ t139) ^ t93) ^ t46;
        state.L = t203;
        int t204 = ~t180;
        int t205 = t109 ^ (((bF | t123) ^ t133 & t138 ^ ~(t132 & t138 ^ t129) & t93) & t201
                ^ (~((t124 | bF | t68) ^ t130) & t93 ^ ((t132 | t68) ^ (t126 ^ bF))));
        state.t = t205;
        state.aP = t205 & t188;
        state.cd = t205 | t187;
        // bm is assigned inside, and A accumulates through t14, its entry value.
        int t206 = (state.bm = t182 ^ r ^ ~t169 & t18 ^ (t183 ^ t18 & t182 | j))
                ^ ((t168 & t18 ^ t174 & t171 | j) ^ (t169 & t18 ^ t167)) & al ^ t14;
        state.A = t206;
        int t207 = t196 ^ t206;
        int t208 = t206 & t198;
        int t209 = t194 ^ t208;
        int t210 = (t192 | t194) & t206;
        int t211 = bF | t206 | t50;
        int t212 = t206 & t71;
        int t213 = t200 ^ t212;
        int t214 = ~t120;
        // aQ's old value was consumed in t103 before this overwrite.
        int t215 = state.aQ = t206 & bF;
        int t216 = ~t39;
        int t217 = bF ^ t206;
        state.aT = t217;
        int t218 = t217 ^ t211;
        int t219 = t50 | t217;
        int t220 = t206 & t127;
        // aS's entry value fed t67 earlier; the new value is masked by ~t39.
        state.aS = (t52 & t71 ^ t220) & t216;
        int t221 = state.bW = t220 ^ t50;
        int t222 = t192 ^ t212;
        int t223 = ~t200 & t206 ^ t200;
        // h takes its new value from t13, which holds the old h; bG is then h masked by t190 |
        // t202.
        state.bG = (state.h = t13 ^ ((~t199 & t206 ^ t192 ^ ~t222 & t120) & t101 ^ ((~t194 & t206 ^ t200 | t120) ^ t222)
                ^ (t209 & t120 ^ t199 ^ ~(t120 & t200 ^ t223) & t101 | t76))) & (t190 | t202);
        int t224 = t199 ^ t212;
        int t225 = t206 & t192 ^ t200;
        int t226 = t225 ^ (t206 & t193 | t120) ^ ~(t213 & t214 ^ t222) & t101
                ^ (t76 | (t206 & t69 ^ t192) & t120 ^ (t225 & t120 ^ t69) & t101) ^ v;
        state.v = t226;
        int t227 = ~t226 & t203;
        // bd, aH, bg, bj, av, bP, aR and bq are all rebuilt from t180, t203, t226 and t191; their
        // old values were consumed earlier in the call.
        state.bd = ((t180 | t203) ^ t227) & t195 ^ t226;
        int t228 = t180 | t227;
        int t229 = ~t203 & t226;
        int t230 = t180 | t229;
        int t231 = t203 | t229;
        state.aH = t231 & t204 ^ t226 ^ (t231 ^ t230 | t191);
        state.bg = t229 & t204 ^ t227 ^ t180 & t195;
        int t232 = (t203 | t226) ^ t203 & t204;
        state.bj = ~t232 & t191 ^ t226;
        state.av = t232 ^ (t203 ^ t228 | t191);
        int t233 = t191 | t226 ^ t180;
        state.bP = t204 & t227 ^ t233;
        state.aR = ~t227 & t203 ^ t230 ^ t233;
        state.bq = t203 ^ t226 ^ t228 ^ (t180 | t191);
        int t234 = ((t210 ^ ~t223 & t120) & t101 ^ (~t196 & t206 & t120 ^ t207)) & t80
                ^ (t214 & (t208 ^ t197) ^ t209 ^ t101 & t198) ^ t20;
        state.af = t234;
        // Chained assignment: au and aB both receive ~t185 & t234.
        state.aB = state.au = ~t185 & t234;
        int t235 = t234 & t185;
        // bB, bU and by all get the same value, t234 & t185.
        state.bB = t235;
        state.bU = t235;
        state.n = t234 & t176;
        state.bx = (t234 ^ t185) & t176;
        state.by = t235;
        // V accumulates, with its old value as the final XOR term.
        state.V = (~t224 & t120 ^ t224 ^ ~(t194 ^ t210 ^ t120 & t213) & t101) & t80
                ^ (t207 ^ ~(t197 ^ t206 & t197) & t120 ^ (t120 & t192 ^ (t69 ^ t210)) & t101) ^ state.V;
        int t236 = ~t206 & bF;
        state.bk = t236;
        int t237 = (t236 | t206) & t53;
        int t238 = bF ^ t237;
        state.bJ = t238;
        int t239 = t219 & t71 ^ t238 ^ (t69 & t218 | t39)
                ^ (t211 ^ t206 ^ (t219 | t69) ^ ((t215 ^ t50 | t69) ^ t215 | t39)) & t181 ^ t15;
        state.bE = t239;
        // bH and ci both get t177 | t239; aI and bV both get t239 & ~t177.
        int t240 = state.bH = t177 | t239;
        int t241 = state.aI = t239 & ~t177;
        state.ci = t240;
        state.bV = t241;
        state.ar = t238 ^ ~t218 & t69;
        state.am = ~(t237 & t71 ^ t215 & t53) & t181;
        int t242 = t50 | t236;
        int t243 = bF ^ t242;
        state.bL = (t50 ^ (bF & t53 ^ t236 | t69) | t39) ^ (t243 & t71 ^ t217);
        int t244 = ~((t236 ^ t236 & t53) & t69 ^ t52 ^ (t215 & t71 ^ t52) & t216) & t181
                ^ ((t69 & t243 ^ t221) & t216 ^ (~(t215 ^ (~t220 & t206 | t50)) & t69 ^ t217)) ^ t83;
        state.N = t244;
        // bt and bv get ~t190 & t244, aN their XOR, and W and bo their AND. ap is the last write,
        // and its value is read only by the next call.
        int t245 = state.bt = ~t190 & t244;
        state.aN = t190 ^ t244;
        state.bv = t245;
        state.W = state.bo = t244 & t190;
        state.ap = t217 ^ t242;
    }
}
