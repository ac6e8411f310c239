/*
 * Applies one in-place update step to the int fields of the amq held since construction. The
 * single method loads many fields into locals, combines them with AND, OR, XOR and NOT, and stores
 * the results back into fields of the same object. Many stores fold in the field's prior value,
 * and many fields written late are inputs early on. So each call's output depends on the state
 * left by earlier calls, and repeated calls on one amq form a running sequence.
 */
package com.google.ads.interactivemedia.v3.internal;

final class amp implements amd {
    /**
     * Shared state mutated by every call to a. The reference is fixed at construction, so any
     * other holder of the same amq sees the updates.
     */
    final amq a;

    public amp(final amq state) {
        this.a = state;
    }

    // Advances the state fields through a fixed network of bitwise operations; the byte arrays are not read.
    @Override
    public final void a(final byte[] bytes, final byte[] otherBytes) {
        // Most fields are copied into locals before any store. Expressions that use a local
        // therefore see the value from the start of the call, even after that field has been
        // overwritten further down.
        amq state = this.a;
        int upperA = state.A;
        int ao = state.ao;
        int bJ = state.bJ;
        int upperQ = state.Q;
        int bu = state.bu;
        int t2 = ~bu;
        int e = state.e;
        int t3 = ~e;
        int t4 = upperA & t3;
        int upperY = state.Y;
        int bO = state.bO;
        int cz = state.cz;
        int cC = state.cC;
        int bI = state.bI;
        int cs = state.cs;
        int aW = state.aW;
        int bS = state.bS;
        int upperS = state.S;
        int am = state.am;
        int t7 = bJ & upperA ^ state.cy;
        int cm = state.cm;
        int at = state.at;
        int cE = state.cE;
        int bx = state.bx;
        // t8 folds five fields together by XOR and feeds most of the first half of the method. Its
        // complement is kept in t17 and reused rather than recomputed.
        int t8 = state.bs ^ state.by ^ state.aX ^ state.aE ^ state.f;
        int v = state.v;
        int t9 = v | t8;
        int upperL = state.L;
        int t11 = ~upperL;
        int t12 = t8 & v;
        int t13 = upperL | t12;
        int t14 = t9 & ~v ^ t13;
        int cj = state.cj;
        int t15 = t12 & t11;
        int upperD = state.D;
        int bY = state.bY;
        int t17 = ~t8;
        int t18 = bY & t17;
        int upperX = state.X;
        int br = state.br;
        int upperH = state.H;
        int t21 = ~t18 & upperH;
        int t22 = t8 | t18;
        int t23 = ~br;
        // C is updated by XOR with t22 and is not read again here, so this store only affects
        // later calls.
        state.C ^= t22;
        int upperZ = state.Z;
        int t25 = upperH & t22 ^ t18;
        int t26 = t8 ^ v;
        int t27 = t11 & t26;
        int t28 = ~t26 & upperD;
        int t29 = t17 & upperH;
        int aG = state.aG;
        int t30 = ~(v ^ t27) & upperD;
        int t31 = cj ^ t14 ^ (t8 ^ t30) & aG;
        int t32 = (t14 ^ t28) & aG ^ (~((upperL | t9) ^ t26) & upperD ^ (t27 ^ t8));
        int t33 = t26 ^ t15;
        int t34 = ~(t28 ^ (t9 & t11 ^ t8)) & aG ^ (~(t12 ^ t15) & upperD ^ t33);
        // The new be is stored and also kept in t35, which later feeds bn, aH, f, bl and aQ. The
        // trailing XOR folds in the old be.
        int t35 = state.be = (br | t34) ^ t31 ^ state.be;
        int aP = state.aP;
        int t36 = t34 & br ^ t31 ^ state.ci;
        state.ci = t36;
        // Reads the old bp and bB before the next lines overwrite them; moving those stores above
        // this line would change P.
        int t37 = state.P = state.bp & t36 ^ state.bB ^ state.P;
        int upperM = state.M;
        state.bp = t36 ^ upperM;
        int t39 = state.bB = upperM & t36;
        // g is read here, and cr on the next line, before the combined store below replaces both,
        // so these reads must stay ahead of it.
        int t40 = ~state.g & t36;
        int t41 = state.aG = state.cr ^ t40 ^ aG;
        int t42 = ~t36;
        // cr and g both receive upperM & ~t36, the bits of M not set in the new ci.
        state.cr = state.g = upperM & t42;
        int ag = state.ag;
        int cq = state.cq;
        // Uses the old ag, which the store two lines down replaces with t39, the value just
        // written to bB.
        int t43 = ~ag & t36 ^ cq ^ state.F;
        state.F = t43;
        state.ag = t39;
        int t44 = state.aF = state.aF & t42 ^ cq ^ bY;
        int t45 = aG & ~(t30 ^ (t12 ^ t13)) ^ (t33 ^ t13 & upperD);
        int t46 = (t32 | br) ^ t45 ^ state.I;
        state.I = t46;
        int t47 = state.cf = (ao ^ t4 ^ aW ^ bS) & t46 ^ state.aq ^ state.cf;
        int t48 = state.h = t7 ^ cm ^ (upperQ & ~(cE ^ upperA) ^ bx | bu) ^ (~cz & upperA ^ cC ^ bI ^ cs) & t46 ^ state.h;
        int t49 = state.aw ^ ~(~upperY & upperA ^ upperS ^ am) & t46 ^ state.V;
        state.V = t49;
        int t50 = t49 & t43;
        // The new v mixes the value read at the start with t46. It is kept in t51, which later
        // drives bJ, au, bY and related fields.
        int t51 = state.v = (upperA & ao ^ bJ | upperQ) & t2 ^ (t4 ^ upperY ^ bO) ^ ~(at ^ upperQ & t7) & t46 ^ v;
        int t52 = t32 & br ^ t45 ^ state.bT;
        state.bT = t52;
        int bk = state.bk;
        int cp = state.cp;
        int ai = state.ai;
        int aT = state.aT;
        int c = state.c;
        int aD = state.aD;
        int ct = state.ct;
        int bM = state.bM;
        int t = state.t;
        int t53 = ~c;
        int aQ = state.aQ;
        int ae = state.ae;
        int upperO = state.O;
        int t55 = (cp | t52) ^ aD;
        int aY = state.aY;
        int cl = state.cl;
        int aR = state.aR;
        int y = state.y;
        int au = state.au;
        int bG = state.bG;
        int cc = state.cc;
        int cB = state.cB;
        int cD = state.cD;
        int t56 = bY | t8;
        int t57 = ~t56 & upperH;
        int t58 = ~bY & t8;
        // aR is overwritten here, but the local aR captured above keeps the old value, and that
        // old value is what enters the new p further down.
        state.aR = t58;
        int t59 = ~t58;
        int t60 = t59 & t8;
        // Reads aN, which is only replaced by t114 at the very end, so this uses the value from
        // the previous call.
        state.cv = (t22 ^ upperH ^ (br | t29) | upperZ) ^ (state.aN ^ t60);
        int t61 = upperH & t58 ^ t58;
        state.ao = t22 & t23 ^ t61 | upperZ;
        int t62 = ~upperZ;
        int t63 = bY ^ t8;
        int bt = state.bt;
        int t64 = t25 ^ (br | t61) ^ (t61 & br ^ t60 | upperZ)
                ^ ~(((br | t60) ^ t61) & t62 ^ ((t21 ^ t63) & t23 ^ (t56 ^ t57))) & bt ^ state.bF;
        state.bF = t64;
        int t65 = upperA & t64;
        int t66 = ~t46;
        int bb = state.bb;
        int k = state.k;
        int t67 = k ^ t64;
        int t68 = ~t64;
        int t69 = k & t68;
        int t70 = upperA & t69;
        int t71 = k ^ t70;
        int t72 = ~t70 & t46;
        int t73 = ~bb;
        int t74 = t68 & upperA;
        int t75 = (t64 ^ t74) & t66;
        // The new L is built on upperL, the value read at the start, and then feeds t77 through
        // t83 together with t48.
        int t76 = upperL ^ (~((~bM & t52 ^ t | c) ^ (aY ^ t52)) & t64 ^ (t55 ^ (~aQ & t52 ^ bM) & c));
        state.L = t76;
        int t77 = t48 ^ t76;
        int t78 = t48 & t76;
        int t79 = ~t48;
        // aX and at were both read at the start, aX inside t8 and at as a local. These stores
        // therefore only take effect on the next call.
        int t80 = state.aX = t76 & t79;
        int t81 = state.at = t48 | t76;
        int t82 = ~t76;
        int t83 = t82 & t48;
        int t84 = state.aL = ~(ae & t52 ^ upperO ^ (cl & t52 ^ aT | c)) & t64 ^ ((~aD & t52 ^ ct | c) ^ t55) ^ state.aL;
        int t85 = k | t64;
        int t86 = state.ap = (~bG & t52 ^ cc | c) ^ (cB & t52 ^ cD) ^ ~(bk & t52 ^ cp ^ (ai & t52 ^ aT) & t53) & t64 ^ state.ap;
        int t87 = state.bE ^= ~(((t65 ^ t67 | t46) ^ k) & t73 ^ ((upperA & t67 ^ t85 | t46) ^ t71)) & c
                ^ ((t69 ^ t64 & k & upperA) & t46 ^ (t85 ^ upperA) ^ ((t71 | t46) ^ k | bb));
        int t88 = ~(t ^ t52 ^ t53 & (~y & t52 ^ au)) & t64 ^ ((~t52 & t | c) ^ (~aT & t52 ^ aR)) ^ state.p;
        state.p = t88;
        int t89 = ~k & t64;
        int t90 = ~t89;
        int t91 = ((~t85 & upperA ^ t69) & t66 ^ (t89 ^ t75 | bb)) & c ^ ((t70 & t46 ^ upperA) & t73 ^ (t72 ^ t67)) ^ state.N;
        state.N = t91;
        int t92 = t91 & t43;
        int t93 = t49 & t92;
        int t94 = ~t91;
        int t95 = t49 & t94;
        // bG gets t91 & t48, and aD gets t48 with those bits cleared, that is t48 & ~t91. With
        // single bits, t48=1 and t91=1 give bG=1 and aD=0, while t48=1 and t91=0 give bG=0 and
        // aD=1.
        state.aD = ~(state.bG = t91 & t48) & t48;
        int t96 = t91 ^ t50;
        state.cp = t91 & t79;
        int t97 = t43 ^ t91;
        int t98 = ~t97 & t49;
        int t99 = ~t84;
        int t100 = t49 & t97;
        state.cu = t91 & t88;
        int t101 = t43 | t91;
        int t102 = t101 ^ t95;
        int t103 = ~t101 & t49 ^ t92;
        state.b = t48 & t94;
        int t104 = t94 & t43;
        int t105 = (t104 ^ t50) & t99;
        int t106 = t104 | t91;
        int t107 = t49 & t106;
        // cE gets t91 | t48, and aW gets cE & ~t48, which reduces to t91 & ~t48. bj is t88 OR that
        // value.
        state.bj = t88 | (state.aW = (state.cE = t91 | t48) & t79);
        int t108 = ~t43 & t91;
        int t109 = t108 ^ t93;
        int t110 = (t50 ^ t108) & t99;
        state.bZ = t91 ^ t48;
        int t111 = state.ae = t73 & (upperA & t89 ^ ~t74 & t46) ^ (t46 & t90 ^ (t67 ^ upperA))
                ^ ~((~(t64 & t90) & t46 | bb) ^ (k ^ t72)) & c ^ upperH;
        int t112 = upperA & t90 ^ t85;
        int t113 = t112 & t46 ^ t71 ^ (t65 & t66 | bb) ^ ~(~t112 & t46 ^ (~t69 & upperA ^ t64) ^ (upperA ^ t75 | bb)) & c ^ state.T;
        state.T = t113;
        int t114 = ~t63 & upperH;
        int t115 = (~(upperH & t59 ^ t58) & br ^ t29 | upperZ) ^ (t29 ^ t63 ^ (t18 ^ t21) & t23)
                ^ ~((bY ^ t114) & t62 ^ (t18 ^ t57)) & bt ^ state.u;
        state.u = t115;
        // (e | t115) & ~e equals t115 & ~e, the bits of t115 not set in e.
        int t116 = (e | t115) & t3;
        int upperK = state.K;
        int t118 = upperK | t116;
        int t119 = ~upperK;
        int t120 = t48 & t113;
        int bK = state.bK;
        int t121 = t115 & e;
        int t122 = ~t121 & e;
        int t123 = t3 & t115;
        int t124 = t123 & t119;
        int t125 = t122 ^ t124;
        int t126 = t115 ^ e;
        int t127 = bK & t126;
        int m = state.m;
        int t128 = t126 | upperK;
        int t129 = ~(t116 ^ ~t115 & e & t119) & bK ^ (t115 ^ t128) ^ (e ^ t118 ^ t127) & m;
        int t130 = ~(t128 ^ e) & bK;
        int t131 = ~(t123 ^ t118) & bK ^ t125 ^ (t118 ^ t130) & m;
        int t132 = state.al ^= ~t129 & bu ^ t131;
        int t133 = state.ab = t131 ^ t129 & t2 ^ state.ab;
        int t134 = t115 & bK ^ (t126 ^ t118) ^ ~(e ^ t130) & m;
        int t135 = ((t122 | upperK) ^ t121 ^ t127) & m ^ (~t124 & bK ^ t125);
        int t136 = ~t135 & bu ^ t134 ^ state.l;
        state.l = t136;
        // From here t37 (new P), t136 (new l), t161 and t87 are the shared inputs for o, bb, S,
        // ce, bs and cl below.
        int t137 = ~t37;
        int t138 = t136 & t137;
        int t139 = t37 ^ t138;
        int t140 = t136 & t37;
        int t141 = ~t87;
        int t142 = (t37 ^ t140) & t141;
        int t143 = t2 & t135 ^ t134 ^ bt;
        state.aT = t143;
        int t144 = ~t44;
        int t145 = t143 & t144;
        int t146 = t143 | t44;
        int t147 = t86 | t146;
        int t148 = t143 ^ t44;
        int t149 = ~t143;
        int t150 = t44 & t149;
        state.cj = t150 ^ t147;
        int t151 = ~t150;
        int t152 = (upperX ^ t18 | br) ^ (t8 ^ t21) ^ ((t18 ^ t29) & t23 ^ t58 | upperZ)
                ^ (t63 ^ t57 ^ t25 & t23 ^ (upperH & t63 ^ bY & t8 ^ state.bv) & t62) & bt ^ state.bC;
        state.bC = t152;
        int lowerA = state.a;
        int upperW = state.W;
        int bL = state.bL;
        int upperE = state.E;
        int ba = state.ba;
        int t155 = ~t152;
        int cF = state.cF;
        int ca = state.ca;
        int d = state.d;
        int o = state.o;
        int s = state.s;
        // t152 & ba ^ ba equals ba & ~t152.
        int t156 = t152 & ba ^ ba;
        int t157 = ~upperE;
        int t158 = ~aP & t152;
        int t159 = ~cF;
        int t160 = ~state.cg & t152;
        // Reads cg, bH and r, which are only replaced further down in this call, so their values
        // from the previous call are used.
        int t161 = (t156 ^ t156 & t157 | upperM) ^ (state.bH ^ t160 ^ state.r) ^ state.bi;
        state.bi = t161;
        int t162 = t37 ^ t161;
        int t163 = t137 & t161;
        int t164 = ~t162 & t136;
        int t165 = ~t163;
        int t166 = t163 ^ t136;
        int t167 = t136 & t165 ^ t162;
        int t168 = ~t161 & t37;
        int t169 = t161 | t168;
        int t170 = t136 & t169;
        int t171 = t136 & t161;
        int t172 = t37 & t161;
        int t173 = (~(t37 | t161) & t136 ^ t169) & t141 ^ (t168 ^ t170);
        int aS = state.aS;
        int aU = state.aU;
        int t174 = aP ^ t152;
        int t175 = t35 & t152;
        int t176 = aP & t152;
        int t177 = ~t176;
        int t178 = t35 & t177;
        int t179 = t35 & t176;
        int t180 = t174 ^ (t179 | upperK) ^ (t176 ^ t178) & t159
                ^ ((t158 ^ t35) & upperK & t159 ^ ((t178 ^ t158) & t119 ^ (t152 ^ t178)) | bK) ^ state.bn;
        state.bn = t180;
        int t181 = t151 & t180;
        int t182 = t150 ^ t181;
        state.bU = t181;
        int t183 = t180 & t150;
        int t184 = t180 & t143;
        int t185 = t148 ^ t184;
        int t186 = t86 | t185;
        // The following stores are all derived from t143, t44, t86 and t180, and do not depend on
        // one another.
        state.by = t147 ^ t180 & t148;
        state.an = t180 & t145;
        int t187 = ~t86;
        state.bN = t44 ^ t183 ^ t184 & t187;
        state.X = (t145 ^ t180 | t86) ^ t182;
        state.d = t187 & (t150 ^ t183);
        state.ai = ~t180 & t86;
        int t188 = t180 & t149;
        int t189 = t44 ^ t188;
        state.aM = t189 & t86 ^ t185;
        state.bw = t189 ^ t186;
        state.bQ = t44 & t143 & t180 ^ t146 ^ t186;
        state.cm = (t143 ^ t183 | t86) ^ (t144 & t180 ^ t143);
        state.o = ~(t136 & t163 & t141) & t180 ^ (t167 ^ t87) ^ (t141 & t163 ^ t136 ^ ~(t162 ^ t136 | t87) & t180) & t47 ^ o;
        state.r = (t44 & t151 ^ ~t148 & t180 | t86) ^ (t146 ^ t188);
        state.i = t143 ^ t184 ^ (t86 | t182);
        state.bb = ((~(t165 & t161) & t136 ^ t163 | t87) ^ t171) & t180 ^ (t172 ^ t136 ^ (t167 | t87))
                ^ (~((t162 ^ t164 | t87) ^ (t171 ^ t172)) & t180 ^ ((t138 ^ t163) & t87 ^ t139)) & t47 ^ bb;
        // S takes the whole inner expression, including the XOR with ay, and ce is its bitwise
        // complement.
        state.ce = ~(state.S = ~(t136 & t168 ^ t163 ^ (t161 ^ t170 | t87)) & t180 ^ t173
                ^ ~((t142 ^ (t168 ^ t164)) & t180 ^ (t140 ^ t142)) & t47 ^ state.ay);
        // bs takes the inner expression ending in the XOR with the K read at the start, and cl is
        // its complement. bs is also one of the five fields folded into t8 on the next call.
        state.cl = ~(state.bs = t47 & ~(~(t139 ^ (t166 | t87)) & t180 ^ (t166 ^ t87 & t169))
                ^ ((t163 ^ t170 ^ t87 | t180) ^ t173) ^ upperK);
        state.aa = t148 ^ t180 ^ ((t145 | t44) & t180 ^ t150 | t86);
        int bR = state.bR;
        int t190 = t35 & t155;
        int upperB = state.B;
        // The new Z is built on upperZ. Here ba is still the local copy; the field is replaced
        // only later.
        int t192 = (bR & t152 ^ cF ^ (upperW ^ ~bL & t152 | upperE) | upperM) ^ (~lowerA & t152 ^ upperB ^ (ba & t155 ^ cF | upperE))
                ^ upperZ;
        state.Z = t192;
        int t193 = ~t111;
        int t194 = t192 & t193;
        int av = state.av;
        // Uses the local d captured before d was overwritten earlier in this call. bA and af are
        // read directly from the fields, which are only replaced further down.
        int t195 = (bL ^ ~upperW & t152 | upperE) ^ (~ca & t152 ^ d)
                ^ ((~aS & t152 ^ aU) & t157 ^ (~state.bA & t152 ^ state.af)) & ~upperM ^ state.ad;
        state.ad = t195;
        // bu is updated by XOR with its start value, and cs is the complement of the new bu.
        state.cs = ~(state.bu = bu ^ (~(~(t105 ^ t43) & t132 ^ (t49 & t108 ^ t97 ^ t107 & t99)) & t195
                ^ (~(t103 & t84 ^ t109) & t132 ^ ((t95 ^ t43 | t84) ^ (t104 ^ t100)))));
        // am takes the inner expression, including the XOR with cF, and aE is its complement.
        state.aE = ~(state.am = ((t49 ^ t110) & t132 ^ ((t43 ^ t98) & t84 ^ t91)) & t195
                ^ (~((t92 ^ t98) & t99) & t132 ^ ((t97 ^ t50) & t99 ^ t103)) ^ cF);
        // aI is updated by XOR with its old value, and cw is the complement of the new aI.
        state.cw = ~(state.aI = ~((t108 ^ t110) & t132 ^ (t109 & t99 ^ t91)) & t195
                ^ (t132 & ((t102 | t84) ^ t100) ^ ((t98 ^ t106) & t84 ^ t100)) ^ state.aI);
        state.k = t195 & (~(t96 ^ t105) & t132 ^ ((t106 ^ t107) & t99 ^ t96))
                ^ (t132 & (t102 ^ ~(t91 ^ t93) & t84) ^ ((t104 | t84) ^ (t108 ^ ~t104 & t49))) ^ k;
        int t196 = state.aH = t152 ^ t35 ^ (t176 ^ t175 | upperK);
        int t197 = aP | t152;
        int t198 = ~t197 & t35;
        int t199 = t8 ^ (((t198 ^ t158) & upperK ^ aP ^ ((t152 ^ t175) & t119 ^ aP | cF) | bK)
                ^ (t176 ^ t198 ^ (t35 & t197 ^ t197 | upperK) ^ (t197 ^ t35 & t158) & t159));
        state.f = t199;
        int t200 = ~t41;
        int t201 = t199 & t200;
        int t202 = t193 & t199;
        state.s = t202;
        state.ck = t202 ^ t194;
        state.W = t202 ^ t192;
        int t203 = t192 & t202;
        int t204 = ~t51;
        int t205 = t199 ^ t51;
        int t206 = t41 | t205;
        int t207 = t200 & t205;
        int t208 = t192 & t199;
        state.a = t208;
        int t209 = ~t199;
        int t210 = t192 & t209;
        // The new bY is an input at the start of the next call, where it drives t18, t56 and t58.
        int t211 = state.bY = t205 ^ (t41 | t199);
        int t212 = t51 | t199;
        int t213 = t204 & t212;
        int t214 = state.au = t41 | t213;
        int t215 = t111 | t199;
        state.ch = t215 ^ t192;
        int t216 = ~t215 & t192;
        state.cz = t111 ^ t216;
        state.cB = t216;
        state.bL = ~(t194 ^ t215) & t143;
        state.t = t202 ^ t210;
        int t217 = t199 & t51;
        int t218 = ~t217 & t51;
        // bJ is stored here for the next call; this call used the value read at the start in t7
        // and the new v.
        int t219 = state.bJ = t217 ^ (t41 | t51);
        int t220 = t111 & t209;
        state.bk = t220;
        int t221 = ~t220 & t192;
        int t222 = (t41 | t218) ^ t218;
        state.cg = ~(~t202 & t199) & t192 ^ t220;
        state.aS = t220 ^ t208;
        state.bM = t220 ^ t203;
        int t223 = t220 | t199;
        state.cy = t203 ^ t223;
        state.bO = t143 & (t223 ^ t221);
        state.bv = t221 ^ t220;
        state.as = t192 & t220 ^ t202;
        state.bI = t220 ^ t210;
        state.cb = t220 ^ t192;
        state.aK = t111 ^ t208;
        int t224 = t111 ^ t199;
        state.R = t111 ^ t192 & t224;
        state.aO = t192 ^ t224;
        state.cx = t224 ^ t210;
        int t225 = t51 & t209;
        int t226 = t197 & t155;
        state.aV = t226;
        int t227 = ~bK;
        int t228 = (t190 ^ t152 ^ (t158 ^ t179) & t119 ^ ((upperK | t226) ^ ~(t177 & t152) & t35) & t159) & t227
                ^ ((aP ^ t198) & t119 ^ (aP ^ t35) ^ (t158 & upperK ^ t174 | cF)) ^ state.bl;
        state.bl = t228;
        int t229 = ~t228 & t84;
        // K, bD and bf all receive t229, and bX and bo receive t230. upperK was copied at the
        // start, so the later uses of upperK in this call still see the old K.
        state.K = t229;
        state.cc = t84 ^ t228;
        int t230 = state.bX = t228 | t84;
        state.bD = t229;
        state.bo = t230;
        state.bf = t229;
        state.J = ~((t84 ^ t229) & t161) & t87;
        // Reads aA before it is replaced further down. It also uses lowerA and s, the copies taken
        // before a and s were overwritten earlier in this call.
        int t231 = (~state.aA & t152 ^ upperB ^ (~av & t152 ^ ba) & t157 | upperM) ^ (lowerA ^ t152 ^ (s ^ t152 & o | upperE)) ^ upperD;
        state.D = t231;
        int t232 = ~t231;
        int t233 = t81 & t232;
        int t234 = t83 & t232;
        int t235 = t83 ^ t234;
        state.ca = t235;
        int t236 = ~t113;
        int t237 = state.bH = t80 & t232;
        // (t231 | t76) ^ t76 equals t231 & ~t76.
        int t238 = (t231 | t76) ^ t76;
        state.bS = t235 & t236 ^ t238 ^ ~(t238 ^ t120) & t133;
        int t239 = ~(t231 | t48) & t113;
        // n gets t237 ^ t239, and bg is n XOR a term gated by t133.
        state.bg = (state.n = t237 ^ t239) ^ (t80 ^ t239) & t133;
        // aq is assigned inside this expression and also becomes part of the new aA.
        state.aA = ~(t76 ^ t239) & t133 ^ ((state.aq = (~t78 & t76 | t231) ^ t81) ^ ~(t81 & t82) & t113);
        int t240 = t77 ^ t231;
        state.bx = t240;
        int t241 = t78 & t232;
        int t242 = t83 ^ t241;
        state.aU = t242;
        int t243 = state.av = (t76 ^ t233 | t113) ^ t242;
        int t244 = state.bh = t199 ^ t41 ^ (t51 ^ t201) & t231;
        state.aY = (state.ar = t113 | t231) ^ (t120 ^ t242) & t133;
        state.af = t244 ^ ((t231 | t206) ^ t225) & t76;
        state.aJ = ~(t225 & t231 ^ t214) & t76 ^ (t213 ^ (t212 | t41) ^ ~t207 & t231);
        // bR is assigned inside the expression, and cC is bR XOR a term gated by t76.
        state.cC = (state.bR = (t225 ^ t201) & t231 ^ t211) ^ ~((t218 ^ t206) & t232 ^ t222) & t76;
        state.cA = ~(t218 ^ t207) & t231 ^ t219 ^ (t199 & t204 & t231 ^ t222) & t76;
        // The new ba is assigned inside the expression. The local ba used earlier for Z and t156
        // still holds the old value.
        state.bA = (state.ba = (t80 ^ t233) & t236 ^ t240) ^ ~((t77 ^ t234) & t236 ^ t235) & t133;
        // ct is set to (t231 | t77) ^ t81 inside the expression that builds B.
        state.B = ~((state.ct = (t231 | t77) ^ t81) ^ ~((t231 | t81) ^ t48) & t113) & t133 ^ (t238 & t236 ^ t240);
        state.bV = ((t48 & t232 ^ t48) & t236 ^ t231) & t133 ^ t243;
        state.cq = ~(t113 & t234) & t133 ^ (t240 ^ ~t241 & t113);
        int t245 = aP & t155 & t35;
        state.aQ = t245;
        // cD and aw are set inside this expression, and x is updated by XOR with cD. aw was read
        // at the start as part of V, so its new value is only seen on the next call.
        state.x = (state.cD = ((t245 ^ (upperK | t152) | cF) ^ t226) & t227 ^ (state.aw = (t190 & t119 ^ t245 | cF) ^ t196)) ^ state.x;
        // aN is the last store and was read earlier in the computation of cv, so this value is
        // only seen by the next call.
        state.aN = t114;
    }
}
