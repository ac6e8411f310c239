/*
 * Runs one fixed round of AND, OR, XOR and NOT logic over int fields of a shared state object and
 * overwrites many of those fields in place. The constructor keeps the state reference. Each call
 * to a reads its inputs from that state, builds a few hundred local intermediates and stores the
 * results back, so calls chain: fields written by one call become inputs to the next. Only bitwise
 * operators appear, so each of the 32 bit positions evolves independently of the others. Within a
 * call, the order of reads and stores matters, because many fields are read early and reassigned
 * later.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * One round of bitwise mixing over the words held in the shared state. The byte arrays
 * passed in are not read or written.
 */
final class amm implements amd {

    /**
     * This is the same object for the whole life of this instance, and every call to a both reads
     * and writes it. Any other holder of the same reference sees the updated fields after each
     * call.
     */
    final amq a;

    /**
     * The reference is stored as given. There is no null check here, so a null state only fails
     * later, when a dereferences it on its first field read.
     */
    public amm(final amq state) {
        this.a = state;
    }

    /**
     * The code runs straight through with no branches or loops, so each call performs the same
     * reads and stores in the same order. Only &, |, ^ and ~ are used: bit k of every stored field
     * depends only on bit k of the fields read, and no carry, shift or overflow can occur. Results
     * leave only through stores into the state.
     */
    @Override
    public final void a(final byte[] data, final byte[] hash) {
        final amq state = this.a;
        // tmpN are intermediate values; inN are values read from the state before it is updated
        final int tmp0 = state.W;
        // Worked example: with cg = 0b1100, W = 0b1010 and E = 0b0110, the new E is 0b0000, and
        // tmp3 and tmp5 below are then zero whatever U holds.
        final int tmp1 = state.cg ^ tmp0 ^ state.E;
        state.E = tmp1;
        final int tmp2 = state.U;
        final int tmp3 = tmp1 & tmp2;
        final int tmp4 = ~tmp2;
        final int tmp5 = tmp1 & tmp4;
        final int in1 = state.aS;
        final int in2 = state.bl;
        final int tmp6 = in1 & in2;
        final int in3 = state.bE;
        final int in4 = state.aY;
        final int in5 = state.j;
        final int in6 = state.bm;
        final int in7 = state.al;
        // Java binds & tighter than ^, and ^ tighter than |, so this parses as (((in4 ^ (tmp6 &
        // in3)) & ~in5) ^ in6) | in7. The same rule governs every expression below, and regrouping
        // with parentheses changes the result.
        final int tmp7 = tmp0 ^ ((in4 ^ tmp6 & in3) & ~in5 ^ in6 | in7) ^ state.A;
        state.A = tmp7;
        // Worked example for the A and e combinations: with A = 0b1010 and e = 0b1100, tmp8 =
        // 0b1000, tmp9 = 0b0110, tmp11 = 0b1110, tmp12 = 0b0010 and tmp14 = 0b0100.
        final int in8 = state.e;
        final int tmp8 = tmp7 & in8;
        final int tmp9 = tmp7 ^ in8;
        final int tmp10 = state.I;
        final int tmp11 = in8 | tmp7;
        final int tmp12 = ~in8 & tmp7;
        final int tmp13 = in8 | tmp12;
        final int tmp14 = ~tmp7 & in8;
        final int tmp15 = ~tmp14 & in8;
        final int in9 = state.bQ;
        final int in10 = state.bS;
        final int in11 = state.bc;
        final int in12 = state.aL;
        // The old l feeds this value, while l itself is replaced much later from the new K and bs,
        // so this read has to come before that store.
        final int tmp16 = state.l ^ ~in12 & tmp6;
        // The right side reads the old m, cb, aT and am before m is stored. Each of cb, aT and am
        // receives a new value further down, so this is where their previous values enter the
        // round.
        final int tmp17 = state.m = state.cb ^ ~tmp16 & in3 ^ state.aT ^ state.am ^ state.m;
        final int tmp18 = in11 ^ (in10 ^ (in9 ^ tmp6)) ^ (state.bV ^ tmp16 | in7) ^ state.O;
        state.O = tmp18;
        final int in13 = state.bF;
        final int tmp19 = in13 & tmp18;
        final int tmp20 = ~tmp18;
        final int in14 = state.av;
        final int in15 = state.bX;
        final int tmp21 = state.B;
        final int in16 = state.g;
        final int tmp22 = in13 & tmp20;
        final int tmp23 = state.S;
        final int tmp24 = (in16 | tmp23) ^ tmp23;
        final int in17 = state.aK;
        final int in18 = state.bW;
        final int tmp25 = state.K;
        // tmp26 folds in the old x. Near the end, x is rewritten as a further XOR onto tmp26, so
        // the new x still depends on the old one through this local.
        final int tmp26 = (in18 ^ (in17 ^ tmp24)) & ~tmp25 ^ (tmp21 ^ (in14 ^ in15)) ^ state.x;
        final int in19 = state.bk;
        final int tmp27 = state.F;
        final int in20 = state.aj;
        final int tmp28 = tmp26 & in20;
        final int in21 = state.h;
        final int tmp29 = ~in21;
        final int in22 = state.aZ;
        final int in23 = state.p;
        final int tmp30 = tmp26 & in22;
        final int in24 = state.ci;
        final int in25 = state.bf;
        final int tmp31 = ~in22 & tmp26;
        final int in26 = state.au;
        final int in27 = state.bJ;
        final int tmp32 = state.C;
        final int in28 = state.bH;
        final int tmp33 = state.N;
        final int tmp34 = ~in20 & tmp26 ^ in24;
        final int tmp35 = ~tmp33;
        // bs is updated by XOR with its own previous value. The following block derives tmp37 to
        // tmp56 from the new bs, be and ae, and stores some of them at once as aw and z.
        final int tmp36 = in27 ^ (in26 ^ tmp31 ^ in21) ^ ((tmp28 ^ in26) & tmp29 ^ (in24 ^ tmp30) ^ state.aD) & tmp35 ^ state.bs;
        state.bs = tmp36;
        final int in29 = state.ae;
        final int tmp37 = ~tmp36;
        final int in30 = state.be;
        final int tmp38 = in30 & tmp37;
        final int tmp39 = in29 & tmp38;
        final int in31 = state.s;
        final int tmp40 = ~in30;
        final int tmp41 = tmp36 & tmp40;
        // This is a compound XOR: bq keeps its old bits and flips those set in tmp41, and tmp42
        // holds the value after the flip.
        final int tmp42 = state.bq ^= tmp41;
        final int in32 = state.u;
        final int tmp43 = tmp36 ^ in30;
        final int tmp44 = tmp43 ^ in29;
        final int tmp45 = in29 & tmp43;
        final int tmp46 = in29 & tmp36;
        final int tmp47 = tmp43 ^ tmp46;
        final int tmp48 = in30 | tmp36;
        final int tmp49 = tmp39 ^ tmp48;
        final int tmp50 = state.aw = ~(tmp40 & tmp48) & in29 ^ tmp43;
        final int tmp51 = tmp36 & in30;
        final int tmp52 = ~tmp51;
        final int tmp53 = in30 & tmp52;
        final int tmp54 = in29 & tmp37 ^ tmp53;
        final int tmp55 = tmp51 & in29;
        final int tmp56 = state.z = tmp36 ^ tmp55;
        final int tmp57 = in24 ^ tmp26;
        final int tmp58 = tmp57 | in21;
        // Java reads state.ac on the right before storing, so ac becomes the new mix XOR the
        // previous ac. tmp59 holds the stored value, and its negation tmp178 is used in the
        // M-dependent outputs later.
        final int tmp59 = state.ac = (tmp57 & tmp29 ^ tmp34 | in23) ^ (tmp26 & in19 ^ tmp27 ^ tmp58)
                ^ (~tmp27 & tmp26 ^ in22 ^ (in25 ^ tmp31) & tmp29 ^ (~in25 & tmp26 ^ in22 ^ tmp58 | in23)) & tmp35 ^ state.ac;
        final int tmp60 = (in19 ^ (tmp32 ^ ~in26 & tmp26) & in21 ^ in28 | tmp33) ^ (tmp34 ^ tmp31 & tmp29 ^ state.bL) ^ state.Y;
        state.Y = tmp60;
        final int tmp61 = (tmp60 | tmp7) ^ tmp13;
        final int tmp62 = ~tmp10;
        final int tmp63 = ~tmp60;
        final int tmp64 = tmp12 & tmp63;
        final int tmp65 = tmp60 | tmp11;
        final int tmp66 = in8 & tmp63;
        final int tmp67 = tmp66 ^ tmp9;
        final int tmp68 = tmp15 | tmp60;
        final int tmp69 = tmp60 | tmp12;
        final int tmp70 = tmp9 ^ tmp69;
        final int tmp71 = tmp7 ^ tmp68;
        final int tmp72 = tmp69 ^ tmp7;
        final int tmp73 = tmp12 ^ tmp65;
        final int tmp74 = (in22 ^ (in20 ^ tmp28) & tmp29 | in23) ^ (tmp26 & in25 ^ in25 ^ in21) ^ (tmp30 & tmp29 ^ state.bO | tmp33) ^ state.G;
        state.G = tmp74;
        final int in33 = state.q;
        // tmp75 to tmp94 combine the new G with the new O and with bF and bT. Once y is known,
        // they feed aL, p, t and L.
        final int tmp75 = tmp74 & tmp20;
        final int tmp76 = in13 & tmp75;
        final int tmp77 = tmp75 ^ tmp19;
        final int tmp78 = in33 & tmp74;
        final int in34 = state.bT;
        final int tmp79 = in34 & tmp77;
        final int tmp80 = ~tmp74;
        final int tmp81 = in33 & tmp80;
        final int tmp82 = state.i;
        final int tmp83 = tmp74 | tmp18;
        final int tmp84 = tmp83 ^ tmp22;
        final int tmp85 = ~in34;
        final int tmp86 = tmp20 & tmp83;
        final int tmp87 = ~tmp83;
        final int tmp88 = tmp86 ^ in13;
        final int tmp89 = tmp86 ^ tmp76;
        final int in35 = state.n;
        final int tmp90 = tmp74 ^ tmp18;
        final int tmp91 = ~tmp90 & in13;
        final int tmp92 = tmp18 & tmp80;
        final int tmp93 = tmp76 ^ tmp92;
        final int tmp94 = tmp90 ^ tmp91 ^ ~tmp88 & in34;
        // in36 must be read here, because ai is reassigned a few steps below with tmp102.
        final int in36 = state.ai;
        final int tmp95 = ~(~tmp24 & in36) & state.aa ^ (tmp24 & in36 ^ state.aF) ^ state.aU ^ state.d;
        state.d = tmp95;
        final int in37 = state.bR;
        final int tmp96 = ~tmp95;
        final int tmp97 = state.J;
        final int in38 = state.bY;
        final int in39 = state.bM;
        final int in40 = state.t;
        final int tmp98 = state.X;
        final int tmp99 = tmp98 & tmp95;
        final int tmp100 = ~in1;
        final int tmp101 = in3 & tmp95 & tmp98;
        final int tmp102 = state.ai = tmp101 & tmp100;
        // The old bG is kept in in41 because bG is reassigned shortly below. S is computed from
        // this earlier value, not the new one.
        final int in41 = state.bG;
        final int in42 = state.bt;
        final int in43 = state.r;
        final int in44 = state.bD;
        final int in45 = state.aE;
        final int in46 = state.aq;
        final int tmp103 = in3 & tmp96;
        final int tmp104 = tmp98 & tmp103;
        final int tmp105 = (tmp103 | tmp95) & tmp98;
        final int tmp106 = ~in3 & tmp95;
        final int tmp107 = state.P;
        final int tmp108 = ~tmp106;
        final int tmp109 = tmp98 & tmp108;
        final int tmp110 = tmp108 & tmp95;
        final int in47 = state.an;
        final int in48 = state.af;
        final int tmp111 = in3 | tmp95;
        final int tmp112 = tmp106 ^ tmp109;
        final int tmp113 = ~tmp111 & tmp98 ^ in3;
        // g is stored only after its previous value was used for tmp24. Moving this store above
        // that read would change d, bs and everything derived from them.
        state.g = tmp113;
        final int tmp114 = tmp110 ^ tmp99;
        final int in49 = state.ah;
        final int in50 = state.bP;
        final int tmp115 = in3 ^ tmp95;
        final int tmp116 = state.cp = tmp114 ^ in1 ^ ~(~tmp115 & tmp98 & in1 ^ tmp95) & tmp107;
        // The inner assignment stores cm before the outer XOR completes, so co is built from the
        // new cm.
        final int tmp117 = state.co = (tmp114 | in1) ^ (state.cm = ~tmp110 & tmp98 ^ tmp115);
        // The nested stores run from the inside out: aF first, then bG from the new aF and tmp116,
        // and K last as the old K (tmp25) XOR the new bG.
        final int tmp118 = tmp25 ^ (state.bG = ((state.aF = tmp115 ^ tmp109) ^ ~(tmp99 ^ in3 ^ (tmp111 | in1)) & tmp107) & in48 ^ tmp116);
        state.K = tmp118;
        final int in51 = state.bC;
        final int tmp119 = state.aR = tmp43 ^ tmp39 ^ (tmp55 | tmp118);
        final int tmp120 = ~tmp118;
        final int in52 = state.bx;
        final int tmp121 = tmp118 | in31;
        final int tmp122 = state.bj & tmp120;
        final int tmp123 = in32 ^ (state.bp | tmp118);
        state.bp = tmp123;
        final int in53 = state.bK;
        // bZ is read here and overwritten later in the M-dependent block, so tmp124 uses the value
        // left by the previous call.
        final int tmp124 = (tmp118 | in53) ^ state.bZ;
        final int tmp125 = in8 ^ tmp121;
        state.aT = tmp125;
        final int tmp126 = ~(in31 & tmp37 ^ tmp124) & tmp17 ^ ((in52 & tmp120 ^ in31 | tmp36) ^ tmp125);
        final int in54 = state.bu;
        final int tmp127 = (in53 ^ tmp122 | tmp36) ^ (in31 ^ tmp122) ^ ~(tmp36 & in31 ^ tmp123) & tmp17;
        final int tmp128 = in31 ^ tmp121;
        // s is replaced inside this expression, but the preceding lines used in31, the value
        // captured before this store.
        final int tmp129 = (in8 ^ tmp125 & tmp37) & tmp17 ^ (state.s = tmp123 ^ (tmp36 | tmp128));
        // bx is stored first and then XORed into the old ab, so ab accumulates across calls while
        // bx is replaced outright.
        final int tmp130 = state.ab = (state.bx = tmp126 & in54 ^ tmp129) ^ state.ab;
        final int tmp131 = state.al = (tmp126 | in54) ^ tmp129 ^ in7;
        final int tmp132 = tmp36 & in32 ^ tmp124 ^ tmp17 & ~(tmp128 ^ (in32 ^ tmp121) & tmp36);
        state.ax = (in54 | tmp127) ^ tmp132 ^ state.ax;
        final int tmp133 = state.l = tmp127 & in54 ^ tmp132 ^ tmp98;
        final int tmp134 = tmp115 ^ tmp105 ^ (tmp101 ^ tmp103) & tmp100 ^ ~(tmp113 & tmp100 ^ in3) & tmp107
                ^ ~(tmp102 ^ (tmp115 & tmp100 ^ tmp113) & tmp107) & in48 ^ state.bb;
        state.bb = tmp134;
        final int in55 = state.at;
        final int in56 = state.c;
        final int tmp135 = ~in56;
        final int in57 = state.k;
        final int tmp136 = ~tmp134;
        final int tmp137 = in57 & tmp136;
        final int tmp138 = tmp10 ^ tmp134;
        final int tmp139 = tmp10 | tmp134;
        final int tmp140 = in57 & tmp139;
        final int tmp141 = tmp136 & tmp139;
        final int tmp142 = tmp137 ^ tmp141;
        final int tmp143 = state.R;
        final int tmp144 = tmp134 & tmp10;
        final int in58 = state.cc;
        final int tmp145 = tmp140 ^ tmp144;
        state.bj = tmp145;
        final int tmp146 = state.as ^ tmp144;
        final int tmp147 = tmp146 & tmp135;
        // The nested stores run from the inside out: bQ, then aJ, then N. The old N (tmp33) was
        // captured near the start, and the new N is negated as tmp159 for the h-based outputs.
        final int tmp148 = state.N = tmp33 ^ ((state.aJ = (state.bQ = in57 & tmp134 ^ tmp144) ^ (in56 | tmp142)) ^ tmp7 & tmp136
                ^ ~((tmp145 ^ tmp147) & tmp7 ^ ~(~tmp138 & in57 ^ tmp139) & in56) & in13);
        final int tmp149 = tmp144 ^ in57;
        final int tmp150 = state.bE = in3 ^ (~(tmp144 ^ tmp147 ^ (in57 & tmp144 ^ tmp144 ^ tmp149 & tmp135) & tmp7) & in13
                ^ (~(tmp149 ^ tmp147) & tmp7 ^ (tmp139 ^ in57 ^ (tmp134 ^ tmp140 | in56))));
        state.T = ~(tmp141 ^ (tmp144 ^ in58) & tmp135 ^ ~(in56 | tmp146) & tmp7) & in13
                ^ (((in55 ^ tmp134) & tmp135 ^ tmp139) & tmp7 ^ (tmp139 & tmp135 ^ tmp149)) ^ state.T;
        final int tmp151 = tmp62 & tmp134 & in57;
        final int tmp152 = state.H = tmp138 ^ tmp151 ^ (in56 | tmp145) ^ (tmp134 ^ tmp137) & tmp7
                ^ (~tmp139 & in57 & tmp135 ^ (tmp10 ^ tmp151) ^ tmp7 & (tmp142 ^ tmp143)) & in13 ^ state.H;
        // The new o comes from the d-dependent terms and af. tmp153 and its negation tmp154 then
        // feed D, bi, ad and Z.
        final int tmp153 = tmp115 ^ tmp98 ^ in1 ^ (~tmp112 & in1 ^ tmp112) & tmp107 ^ ~(tmp112 ^ tmp106 & tmp100 ^ ~(tmp106 ^ in47) & tmp107) & in48 ^ state.o;
        state.o = tmp153;
        final int tmp154 = ~tmp153;
        final int in59 = state.bd;
        final int in60 = state.aB;
        final int in61 = state.bA;
        final int in62 = state.bz;
        final int in63 = state.ce;
        final int in64 = state.ca;
        final int in65 = state.cj;
        final int in66 = state.bg;
        final int in67 = state.aN;
        final int tmp155 = ~in62 & (~(in61 ^ (tmp95 | in60)) & in38 ^ ((in43 | tmp95) ^ in44)) ^ ((in66 | tmp95) ^ in67 ^ state.bI) ^ state.Q;
        state.Q = tmp155;
        final int tmp156 = ~tmp155;
        final int tmp157 = ((tmp9 & tmp63 ^ tmp13) & tmp62 ^ tmp14 | tmp155) ^ (tmp67 ^ (tmp15 ^ tmp65) & tmp10)
                ^ (tmp14 & tmp63 ^ tmp61 & tmp62 ^ ((tmp10 | tmp15) ^ tmp67) & tmp156 | in54) ^ in21;
        state.h = tmp157;
        // Worked example: with h = 0b1100 and N = 0b1010, the stores give bw = 0b1110, W = av =
        // 0b0100, bL = 0b1000, bH = 0b0010, an = 0b0010 and bI = 0b0110.
        final int tmp158 = state.bw = tmp157 | tmp148;
        final int tmp159 = ~tmp148;
        state.W = tmp158 & tmp159;
        state.av = tmp157 & tmp159;
        state.bH = ~(state.bL = tmp157 & tmp148) & tmp148;
        state.an = ~tmp157 & tmp148;
        final int tmp160 = state.bI = tmp157 ^ tmp148;
        // Like ac, d and several other fields in this method, v is XORed onto its own previous
        // value rather than replaced.
        final int tmp161 = state.v = ~tmp61 & tmp10 ^ tmp71 ^ ((tmp11 ^ (tmp60 | tmp9)) & tmp62 ^ tmp73) & tmp156 ^ ((tmp155 | tmp70) ^ tmp70 | in54) ^ state.v;
        final int tmp162 = state.cf = (tmp155 | (tmp7 ^ tmp64) & tmp10) ^ (tmp73 ^ tmp10 & tmp72)
                ^ ~in54 & ((tmp8 ^ tmp13 & tmp63) & tmp62 ^ tmp64 ^ (tmp155 | (tmp10 | tmp14) ^ tmp64)) ^ in48;
        final int tmp163 = (((tmp10 | tmp9) ^ (in8 ^ tmp66)) & tmp156 ^ (tmp71 & tmp62 ^ tmp60) | in54)
                ^ (tmp156 & ((tmp8 ^ tmp64) & tmp62 ^ tmp60) ^ (tmp68 ^ tmp9 ^ (tmp10 | tmp72))) ^ state.V;
        state.V = tmp163;
        state.ar = (state.bm = tmp163 & tmp159) ^ tmp148;
        state.ba = tmp148 & tmp163;
        // M is updated from its old value and from d. The block that follows crosses the new M
        // with E, U and ac, and writes bf, aa, bZ, J, bB and r.
        final int tmp164 = (state.cd | tmp95) ^ in64 ^ (in39 & tmp96 ^ in40) & in38 ^ (in65 & tmp96 ^ ~(in37 & tmp96 ^ tmp97) & in38 | in62) ^ state.M;
        state.M = tmp164;
        final int tmp165 = ~tmp164;
        final int tmp166 = tmp1 & tmp165;
        final int tmp167 = tmp1 & tmp164;
        final int tmp168 = in29 ^ tmp164;
        final int tmp169 = in51 & tmp165;
        final int tmp170 = tmp164 ^ tmp169;
        final int tmp171 = tmp2 | tmp164;
        final int tmp172 = ~tmp171 & tmp1;
        final int tmp173 = in29 & tmp165;
        final int tmp174 = in51 & tmp173;
        final int tmp175 = tmp173 | tmp164;
        final int tmp176 = tmp2 ^ tmp164;
        final int tmp177 = tmp1 & tmp176 ^ tmp164;
        // tmp178 is the negated new ac. It selects which M and E terms survive in bf, aa and the
        // fields built from tmp185.
        final int tmp178 = ~tmp59;
        final int tmp179 = ~tmp176 & tmp1 & tmp178;
        state.bf = tmp2 & tmp164 & tmp1 ^ tmp164 ^ tmp179;
        final int tmp180 = tmp2 & tmp165;
        final int tmp181 = tmp164 | tmp180;
        final int tmp182 = tmp5 ^ tmp181;
        final int tmp183 = ~tmp180 & tmp1;
        final int tmp184 = tmp180 ^ tmp3;
        state.aa = tmp176 ^ tmp183 ^ tmp184 & tmp178;
        final int tmp185 = (tmp180 ^ tmp172) & tmp178;
        final int tmp186 = tmp4 & tmp164;
        final int tmp187 = ~tmp186 & tmp164;
        final int tmp188 = tmp3 ^ tmp187;
        final int tmp189 = tmp167 ^ tmp187;
        state.bZ = tmp189 ^ ~tmp177 & tmp59;
        state.J = tmp189 | tmp59;
        final int tmp190 = tmp186 ^ tmp183;
        state.bB = tmp190 ^ (tmp164 ^ tmp5) & tmp59;
        state.r = ~(tmp164 ^ tmp166) & tmp59 ^ tmp182;
        final int tmp191 = in29 & tmp164;
        final int tmp192 = ~tmp1;
        final int in68 = state.aV;
        final int tmp193 = tmp164 | in29;
        final int in69 = state.w;
        final int tmp194 = ~in29 & tmp164;
        final int tmp195 = ~tmp194 & in51;
        final int tmp196 = tmp193 ^ tmp195;
        final int tmp197 = (tmp191 & in51 ^ (tmp193 | tmp1)) & ~in69 ^ (tmp154 & tmp195 ^ (tmp168 ^ in51) ^ (~tmp195 & tmp153 ^ tmp170) & tmp192) ^ state.D;
        state.D = tmp197;
        final int tmp198 = tmp194 & in51;
        final int tmp199 = in29 ^ tmp198;
        final int tmp200 = (in59 & tmp154 ^ in29 ^ (tmp198 | tmp1) | in69) ^ (tmp164 ^ in51 ^ tmp153 ^ (~tmp199 & tmp153 ^ in29 | tmp1)) ^ in1;
        state.bi = tmp200;
        // The old ad is read inside the parentheses before the new ad is stored. Then bg = (~ad &
        // V) | al, using the V and al computed earlier in this call.
        state.bg = ~(state.ad = ((tmp164 & tmp153 ^ tmp199) & tmp192 ^ ((tmp193 ^ tmp169 | tmp153) ^ tmp170) | in69)
                ^ (tmp196 ^ (tmp175 ^ in51) & tmp153 ^ ((tmp174 ^ tmp173) & tmp153 | tmp1)) ^ state.ad) & tmp163 | tmp131;
        final int tmp201 = state.Z = (tmp153 | tmp174) ^ (in29 ^ tmp169) ^ (tmp154 & (in68 ^ tmp191) ^ (~tmp168 & in51 ^ tmp175)) & tmp192
                ^ ((~tmp173 & in51 ^ tmp191) & tmp192 ^ tmp196 | in69) ^ state.Z;
        final int tmp202 = (~in67 & tmp95 ^ ~(~in64 & tmp95 ^ in39) & in38 | in62) ^ (~(in63 & tmp96) & in38 ^ (in49 & tmp96 ^ in50)) ^ state.y;
        state.y = tmp202;
        final int tmp203 = state.aL = (tmp18 & tmp74 & in13 ^ in34 & ~(in13 & tmp80) ^ ~(tmp19 ^ tmp90 ^ tmp79) & tmp202 | in56)
                ^ ((~tmp77 & in34 ^ tmp77) & tmp202 ^ (tmp22 ^ tmp90 ^ in34)) ^ in12;
        final int tmp204 = ~tmp89 & tmp202 ^ (tmp88 & in34 ^ tmp93) ^ (tmp94 ^ ~tmp94 & tmp202) & tmp135 ^ in23;
        state.p = tmp204;
        state.bh = tmp204 & tmp159;
        state.aZ = tmp160 ^ tmp204;
        state.t = tmp77 ^ ~tmp84 & in34 ^ ~(tmp93 ^ in34 & tmp84) & tmp202
                ^ (((tmp83 ^ tmp91) & in34 ^ (tmp92 ^ tmp91)) & tmp202 ^ (tmp84 & tmp85 ^ tmp89) | in56) ^ in40;
        final int tmp205 = ~(in13 & tmp83 ^ in34 & tmp87) & tmp202 ^ ((tmp83 ^ in13) & tmp85 ^ tmp93)
                ^ ((in35 ^ tmp89) & tmp202 ^ (tmp87 & in13 ^ tmp18 ^ tmp79)) & tmp135 ^ state.L;
        state.L = tmp205;
        // Worked example: with D = 0b1100 and L = 0b1010, the stores give n = 0b0110, bc = 0b1000,
        // aA = 0b0010, bN = 0b1000, B = 0b1110, am = 0b0100 and b = 0b1110. bV, aM and bv all
        // receive v | L.
        state.n = tmp197 ^ tmp205;
        final int tmp206 = tmp161 | tmp205;
        state.bV = tmp206;
        state.bU = ~tmp161 & tmp205;
        state.aP = (state.bc = tmp197 & tmp205) & tmp130;
        state.aM = tmp206;
        state.bN = ~(state.aA = ~tmp197 & tmp205) & tmp205;
        state.aC = tmp130 & tmp205;
        state.bv = tmp206;
        state.B = tmp197 | tmp205;
        state.b = (state.am = tmp197 & ~tmp205) | tmp205;
        // S is built from d and fields captured before their own updates, including in41 (the old
        // bG) and tmp23 (the old S).
        final int tmp207 = (~state.aH & tmp95 & in38 ^ ~in60 & tmp95 | in62) ^ ((in41 | tmp95) ^ in42 ^ ~(in46 ^ in45 & tmp96) & in38) ^ tmp23;
        state.S = tmp207;
        // bn mixes the new S, K and bs-derived terms. The block below crosses bn with the new l,
        // cf, bE and bi to write ay, aB, cd, X, ch, ah, aN and bM.
        final int tmp208 = ~(~((tmp38 ^ tmp46) & tmp120 ^ (~tmp43 & in29 ^ tmp48)) & in51) & tmp207 ^ (tmp119 ^ ~(tmp46 & tmp118) & in51) ^ tmp95;
        state.bn = tmp208;
        final int tmp209 = tmp208 | tmp133;
        final int tmp210 = ~tmp209 & tmp162;
        final int tmp211 = ~tmp150;
        final int tmp212 = ~tmp133;
        final int tmp213 = tmp209 & tmp212;
        final int tmp214 = ~tmp213 & tmp162;
        final int tmp215 = tmp162 & tmp208;
        final int tmp216 = ~tmp208;
        final int tmp217 = tmp162 & tmp216;
        final int tmp218 = tmp208 & tmp133;
        final int tmp219 = ~tmp218 & tmp133;
        state.ay = (tmp219 ^ tmp210 | tmp150) ^ tmp162 ^ ~(~tmp219 & tmp150 ^ (tmp209 ^ tmp215)) & tmp200;
        final int tmp220 = tmp218 ^ tmp162;
        state.aB = ~((tmp209 ^ tmp162) & tmp150 ^ tmp217) & tmp200 ^ (~(tmp162 & tmp209) & tmp150 ^ tmp162);
        final int tmp221 = tmp215 & tmp150;
        state.cd = (tmp220 & tmp150 ^ tmp133) & tmp200 ^ tmp221;
        final int tmp222 = tmp212 & tmp208;
        // X is reassigned here. Its old value was captured as tmp98 near the start and used
        // throughout the d-dependent terms, so nothing later in this call reads the new X.
        state.X = (~(tmp217 ^ tmp133) & tmp150 ^ tmp222) & tmp200 ^ (~(tmp133 ^ tmp162) & tmp150 ^ (tmp218 ^ tmp214));
        final int tmp223 = tmp162 & tmp222 ^ tmp218;
        state.ch = tmp220 ^ tmp209 & tmp211 ^ ~(tmp150 | tmp223) & tmp200;
        final int tmp224 = tmp208 ^ tmp133;
        state.ah = ~tmp221 & tmp200 ^ (tmp162 & tmp133 ^ tmp224 ^ ~(tmp162 & tmp218) & tmp150);
        state.aN = tmp162 & tmp224 ^ tmp218 ^ (tmp214 ^ tmp208) & tmp150 ^ tmp200;
        state.bM = ~(tmp208 & tmp150 ^ tmp223) & tmp200 ^ (tmp162 & ~tmp224 ^ tmp133 & tmp216 ^ ~(tmp213 ^ tmp210) & tmp150);
        final int tmp225 = ((tmp53 | tmp118) ^ tmp54 ^ ~(tmp42 ^ (tmp48 | tmp118)) & in51) & tmp207
                ^ (tmp118 & tmp52 ^ tmp47 ^ ((tmp41 & in29 ^ in30 | tmp118) ^ tmp42) & in51) ^ state.f;
        state.f = tmp225;
        final int tmp226 = ~tmp152;
        // Worked example for the f, Z and H block: with f = 0b1100 and Z = 0b1010, tmp228 =
        // 0b0110, ce = 0b1000, tmp230 = 0b0010, tmp232 = 0b0100 and tmp236 = 0b1110. H then masks
        // or merges these in each store.
        final int tmp227 = tmp225 & tmp226;
        state.bk = tmp152 | tmp225;
        final int tmp228 = tmp225 ^ tmp201;
        final int tmp229 = tmp152 | tmp228;
        state.aQ = tmp228 ^ tmp229;
        state.bd = tmp228 ^ tmp152;
        state.aW = tmp228 ^ tmp227;
        final int tmp230 = ~tmp225 & tmp201;
        state.bX = tmp230 & tmp226 ^ tmp230;
        final int tmp231 = ~tmp201;
        final int tmp232 = tmp225 & tmp231;
        state.aE = tmp232 & tmp226;
        final int tmp233 = tmp225 & tmp201;
        state.ce = tmp233;
        final int tmp234 = ~tmp233 & tmp201;
        final int tmp235 = tmp152 | tmp234;
        state.bP = tmp233 ^ tmp235;
        state.ca = tmp234 ^ tmp235;
        state.ag = tmp235 ^ tmp225;
        state.aX = tmp233 ^ tmp152;
        state.cl = tmp233 & tmp226;
        final int tmp236 = tmp225 | tmp201;
        final int tmp237 = tmp226 & tmp236;
        state.C = tmp234 ^ tmp237;
        state.bA = (tmp152 | tmp236) ^ tmp236;
        state.au = tmp237 ^ tmp233;
        state.cn = (tmp152 | tmp201) ^ tmp236;
        final int tmp238 = tmp152 | tmp236 & tmp231;
        state.bt = tmp201 ^ tmp238;
        state.cc = tmp238 ^ tmp232;
        state.aV = tmp236 ^ tmp229;
        state.az = tmp236 ^ tmp227;
        state.cg = tmp230 ^ tmp227;
        // The new x is this mix of S, K and bs-derived terms XOR tmp26, which already carries the
        // old x.
        state.x = tmp207 & (tmp49 ^ ~(tmp49 ^ tmp118) & in51) ^ (~((tmp36 ^ tmp45) & tmp120) & in51 ^ (tmp44 ^ (tmp45 ^ tmp43 | tmp118))) ^ tmp26;
        // bl is updated from its previous value in2. The stores that follow derive aD, aK, cb, bS,
        // aH, as and bJ from the new bl together with bE and aL.
        final int tmp239 = ~((tmp118 | tmp47) ^ in29 ^ (in29 & tmp52 ^ tmp51 ^ (tmp54 | tmp118)) & in51) & tmp207
                ^ (tmp50 ^ tmp47 & tmp120 ^ ~((tmp118 | tmp44) ^ tmp56) & in51) ^ in2;
        state.bl = tmp239;
        state.aK = ~(state.aD = tmp239 & tmp211) & tmp239;
        state.cb = tmp239 & tmp150;
        state.aH = (state.bS = ~tmp239 & tmp150) | tmp239;
        state.as = tmp150 | tmp239;
        state.bJ = tmp239 & tmp203;
        // a is XORed onto its old value. The final block crosses the new a with G, q, i, ak, y and
        // the M-dependent terms to write at, ao, br, R, aY and the rest.
        final int tmp240 = (~(tmp95 & tmp100 ^ tmp104) & tmp107 ^ (tmp95 ^ tmp105 ^ tmp99 & tmp100)) & in48
                ^ (((tmp106 ^ tmp104) & in1 ^ tmp95) & tmp107 ^ tmp117) ^ state.a;
        state.a = tmp240;
        state.at = (tmp171 ^ tmp167 ^ tmp185 | tmp240) ^ (tmp184 ^ tmp59);
        state.ao = (tmp1 & tmp186 & tmp178 ^ tmp172 | tmp240) ^ (tmp188 ^ (tmp59 | tmp166));
        final int tmp241 = ~tmp240;
        final int in70 = state.ak;
        state.br = tmp185 ^ tmp190 ^ ((tmp171 ^ tmp183 | tmp59) ^ tmp182 | tmp240)
                ^ ((tmp181 & tmp1 ^ tmp186 ^ tmp179) & tmp241 ^ ((tmp59 | tmp1) ^ tmp188)) & in70 ^ state.br;
        final int tmp242 = tmp240 & tmp80;
        final int tmp243 = (tmp74 | tmp242) & in33 ^ tmp240;
        state.R = tmp243;
        state.aY = (tmp81 & tmp82 ^ tmp243) & tmp202;
        state.bR = (state.cj = in33 & tmp242) ^ tmp242;
        state.bo = ~((tmp187 ^ (tmp177 | tmp59)) & tmp241 ^ tmp59 & tmp4) & in70;
        final int tmp244 = tmp240 | tmp74;
        final int tmp245 = ~tmp244 & in33;
        state.by = tmp245;
        state.aO = in70 & ~(tmp82 & tmp80 ^ tmp245 ^ tmp202 & (~(tmp81 ^ tmp74) & tmp82));
        state.bO = ~(tmp244 ^ tmp78) & tmp82;
        state.ci = ~(tmp244 ^ in33) & tmp82;
        final int tmp246 = tmp241 & tmp74;
        state.aI = (state.ap = ~tmp246 & tmp74) ^ tmp78;
        state.aS = in33 & tmp246;
        final int tmp247 = tmp246 ^ in33;
        final int tmp248 = ~tmp82 & tmp247;
        state.aq = ~tmp248 & tmp202;
        state.bW = tmp247 ^ ~tmp242 & tmp82;
        state.ck = (tmp245 ^ tmp248) & tmp202;
        state.af = in33 & tmp240 ^ tmp240;
        // aU = a ^ G is stored first, and bD is then formed from it with q, i and the new R.
        state.bD = ((state.aU = tmp240 ^ tmp74) ^ in33) & tmp82 ^ tmp243;
    }

}
