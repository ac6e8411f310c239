/*
 * Applies one round of bitwise mixing to the 32-bit words held in a shared amq object and changes
 * nothing else. The single method first caches many fields in locals. It then updates a set of
 * words by XORing each old value with a boolean function of other words. It also overwrites many
 * helper fields with values derived from the words just updated. Several helpers are written only
 * after they have been read, so their new values feed the next call, and the read-before-write
 * order is part of the result.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * Holds the mutable state it mixes; every call updates that same object in place.
 */
final class amh implements amd {
  final amq a;

  /**
   * Keeps the reference as given, so any other holder of the same amq sees each call's updates.
   */
  public amh(amq state) {
    a = state;
  }

  // Mixes the words held in the state in place; the two arrays are neither read nor written.
  @Override
  public final void a(byte[] input, byte[] output) {
    // Each result is a field store on this object.
    amq state = this.a;
    int i = state.X;
    int i1 = state.H;
    // Splits H by the mask X: with X=0b1100 and H=0b1010, i2=0b1000 keeps H's bits where X is set,
    // and i4 (below) =0b0010 keeps those where X is clear.
    int i2 = i & i1;
    int i3 = ~i;
    int i4 = i1 & i3;
    int aX = state.aX;
    int o = state.o;
    int i5 = aX ^ o;
    int aP = state.aP;
    int ax = state.ax;
    int g = state.g;
    int i6 = ~g;
    // Java binds & tighter than ^, and ^ tighter than |, so this is ((aP^i5^ax)&~g)^an^Z; old Z
    // and an are read here before either is stored.
    int i7 = (aP ^ i5 ^ ax) & i6 ^ state.an ^ state.Z;
    state.Z = i7;
    // Reads aw and bF before they are overwritten further down, so these are the values left by
    // the previous call.
    int i8 = i5 ^ state.aJ ^ state.bF ^ state.aw ^ state.D;
    state.D = i8;
    int ab = state.ab;
    int n = state.n;
    int aA = state.aA;
    int aO = state.aO;
    int bI = state.bI;
    int aD = state.aD;
    int i9 = state.L;
    int by = state.by;
    int i10 = ~ab;
    int bD = state.bD;
    int i11 = (state.az ^ n & aD) & i9;
    int i12 = state.bz & n;
    int i13 = state.aF ^ i12 ^ i11;
    int ah = state.ah;
    int i14 = ~state.bK & n;
    int i15 = state.bJ ^ i14 ^ (aD ^ ~n & bI) & i9;
    int bG = state.bG;
    int i16 = aO ^ ~aA & n ^ ~(state.bx ^ ~bG & n) & i9;
    // The new aa is old aa XORed with a function of i15, i16 and the old ah; the result is used at
    // once as a selector for g and S.
    int i17 = ~ah & i16 ^ i15 ^ state.aa;
    state.aa = i17;
    int aK = state.aK;
    int i18 = i17 | g;
    int i19 = state.S;
    int i20 = state.C;
    int as = state.as;
    int i21 = i17 ^ i19;
    int i22 = ~i17 & g;
    int i23 = ~i20;
    int ai = state.ai;
    int au = state.au;
    int i24 = i19 & i22;
    int bp = state.bp;
    int i25 = i17 & g;
    int i26 = i19 & i25;
    int bE = state.bE;
    int i27 = state.be ^ i17;
    int i28 = i27 & i23;
    int i29 = i6 & i17;
    int i30 = g | i29;
    int aB = state.aB;
    int i31 = state.K;
    // The new f combines terms selected by ai and by the old K (cached in i31) with the old f;
    // later terms read f through i32.
    int i32 = ~(bp ^ ~i22 & i19) & ai ^ (~(~i18 & i19) & i20 ^ as)
        ^ (i22 & i23 & ai ^ (i19 & i30 & i20 ^ i21)) & i31 ^ state.f;
    state.f = i32;
    int i33 = ~i32;
    int i34 = i7 & i33;
    int i35 = i32 | i7;
    int i36 = i7 ^ i32;
    int i37 = ~(i7 & i32);
    int i38 = i32 & i37;
    // This chained assignment stores D & ~f into an and also keeps it in i39; the old an was
    // already consumed at the top.
    int i39 = state.an = i8 & i33;
    // The new r is stored and kept as i40; aQ is read here before it is overwritten from D and f
    // further down.
    int i40 = state.r = ~((i17 ^ i26 | i20) ^ bE) & ai ^ (i21 ^ i30 & i23)
        ^ ~(i23 & (i25 ^ i24) ^ ~i29 & i19 ^ state.aQ) & i31 ^ state.r;
    int i41 = (i18 ^ i26 | i20) ^ as ^ (i30 ^ i24 ^ i28) & ai ^ ~((i29 ^ i24) & i20 ^ i27 ^ ai & i28) & i31 ^ state.d;
    state.d = i41;
    int i42 = state.J;
    int i43 = ~i42;
    int i44 = i41 & i43;
    int i45 = state.x = ~(ai & ~(i30 ^ aB) ^ (i22 ^ au)) & i31 ^ (~((i29 ^ i19 & i29) & i20) & ai ^ (i17 ^ g ^ aK))
        ^ state.x;
    int i46 = ~i16 & ah ^ i15 ^ state.ak;
    state.ak = i46;
    int i47 = state.M;
    int i48 = i47 & i46;
    int ac = state.ac;
    int i49 = ~i46;
    int i50 = ac & i49;
    int i51 = state.E;
    int i52 = ~i51;
    int bH = state.bH;
    int aC = state.aC;
    int bs = state.bs;
    int i53 = ac ^ i46;
    int i54 = state.bb ^ i53;
    int i55 = i47 & i53;
    int aU = state.aU;
    int a1 = state.a;
    int i56 = ~i53 & i47 ^ ac;
    int aG = state.aG;
    int aH = state.aH;
    int aR = state.aR;
    int aL = state.aL;
    // F and B take terms selected by the cached old a (a1), XORed with their own old values; both
    // are read again through i57 and i58.
    int i57 = state.F = (~aR & i46 ^ aL) & a1 ^ (bs & i46 ^ aC) ^ state.F;
    int i58 = state.B = aC ^ bH & i49 ^ (state.bg & i49 ^ aL) & a1 ^ state.B;
    int i59 = i46 | ac;
    int i60 = state.aZ ^ i59;
    int aI = state.aI;
    int i61 = i47 & i59 ^ i50;
    int i62 = state.U;
    int i63 = ~i62;
    int i64 = i59 & i49;
    int i65 = ~i64 & i47;
    int i66 = ~ac & i46 & i47;
    int i67 = state.ah = ah ^ ((i56 ^ ~(i64 ^ i66) & i51) & a1 ^ (i54 ^ (i64 ^ state.at | i51))
        ^ (~i54 & i51 ^ i56 ^ ~(~(i59 ^ i55) & i51 ^ i56) & a1) & i63);
    // bA is read and rewritten in the same statement, so its old value feeds its new one.
    state.bA = aH ^ ~aG & i46 ^ ~(~state.bA & i46 ^ state.bf) & a1 ^ n;
    int i68 = ~(state.ar & i46 ^ state.ao) & a1 ^ (~state.bm & i46 ^ state.bk) ^ state.P;
    state.P = i68;
    int ay = state.ay;
    int bC = state.bC;
    int i69 = ~i68;
    int i70 = i1 & i69;
    int i71 = ay & i69;
    int i72 = bC ^ i68;
    int i73 = i & i69;
    int i74 = bC ^ i71;
    int i75 = i68 | i1;
    int i76 = (i68 | i4) ^ bC;
    int i77 = ac & i46;
    int i78 = ~i77 & i46;
    int bw = state.bw;
    int i79 = i77 ^ i47;
    // The compound XOR updates aj in place, and i80 keeps the new value for the later mixing.
    int i80 = state.aj ^= ((i55 ^ i77 & i51) & a1 ^ (aI ^ i60) | i62) ^ ((i60 ^ i47 & i50 & i52) & a1 ^ (i79 ^ i51));
    int i81 = i59 ^ i47 & i77;
    int i82 = state.l = ~((i50 ^ i65) & i52 ^ i61) & a1 ^ (i52 & i77 ^ i81)
        ^ (~(aU ^ (i50 ^ i55) & i51) & a1 ^ ((i77 ^ i48 | i51) ^ i79) | i62) ^ state.l;
    int i83 = ~(i66 ^ i78 ^ ~i65 & i51) & a1 ^ (i61 & i51 ^ i81)
        ^ (i46 ^ i47 & i49 ^ i49 & i51 ^ (~(i78 ^ bw) & i51 ^ i48) & a1) & i63 ^ state.j;
    state.j = i83;
    int i84 = ~(n & bI ^ bG) & i9 ^ (~by & n ^ bD);
    int i85 = i13 & ah ^ i84 ^ state.I;
    state.I = i85;
    int k = state.k;
    int i86 = i85 ^ k;
    int ae = state.ae;
    int i87 = ae & i86;
    int c = state.c;
    int i88 = ~i40;
    int i89 = ~c;
    int i90 = i40 | i83;
    int i91 = state.A;
    int i92 = i86 ^ ae;
    int i93 = ~i85;
    int i94 = k & i93;
    int i95 = ae & i94;
    int i96 = ~k;
    int i97 = i85 & i96 & ae;
    int i98 = i93 & ae;
    int i99 = i85 | k;
    int i100 = ~i99 & ae;
    int i101 = i96 & i99;
    // The new v depends on the old bO and bM, which the next block overwrites.
    int i102 = state.bO & i85 ^ state.bM ^ state.v;
    state.v = i102;
    int i103 = ~i8 & i102;
    // The block from here overwrites bO, bD, aB, bK, aQ, bM, bo, ax, bn, bl, bj and bB from v, D
    // and f alone, with no old value XORed in. It must stay after the earlier reads of these
    // fields.
    state.bO = i103 ^ i32;
    int i104 = i8 & i102;
    state.bD = i39 ^ ~i104 & i102;
    state.aB = i104 ^ i32;
    state.bK = i104 & i33 ^ i104;
    int i105 = i32 | i102;
    state.aQ = i8 ^ i105;
    state.bM = i103 & i33 ^ ~i102 & i8;
    state.bo = i102 & i33 ^ i102;
    int i106 = i8 ^ i102;
    int i107 = i102 | i8;
    state.ax = (i32 | i8) ^ i107;
    state.bn = i102 ^ i107 & i33;
    state.bl = i106 & i33 ^ i107;
    state.bj = i105;
    state.bB = i106 ^ i105;
    int i108 = i85 ^ i98;
    int s = state.s;
    int i109 = ~((i87 ^ i94) & i89 ^ (i101 ^ i97)) & i91 ^ ((i95 ^ k | c) ^ ae & i99)
        ^ (~((i108 | c) ^ i100) & i91 ^ (~(i101 ^ i98) & c ^ i108)) & s ^ state.z;
    state.z = i109;
    // bv is read here and then replaced with a value derived from the new h.
    int i110 = ~state.ap & i85 ^ state.bv ^ state.h;
    state.h = i110;
    int i111 = i8 & i110;
    state.bv = i111 & i10 ^ i111;
    int i112 = ab | i110;
    int i113 = i80 & i110;
    int i114 = ~i110;
    state.bd = i8 & i114 ^ i112;
    int i115 = ((~i86 & ae ^ i86) & i89 ^ ~(i98 & i89 ^ i97) & i91) & s
        ^ ((i100 | c) ^ i92 ^ (i95 & i89 ^ i97) & i91) ^ state.N;
    state.N = i115;
    int ad = state.ad;
    int i116 = state.bL = ad ^ i115;
    int al = state.al;
    int i117 = i80 & i115;
    int i118 = ~al;
    int i119 = i115 & i114;
    int i120 = i110 ^ i115;
    int i121 = ~i119;
    int i122 = ~i115;
    int i123 = i110 & i122;
    int i124 = ~i123;
    int i125 = i80 & i124;
    int i126 = (i115 | i123) & i80;
    int i127 = i80 & i123;
    int i128 = i121 & i115 ^ i127;
    int i129 = i110 | i115;
    int i130 = state.av & i85;
    int i131 = i123 ^ i125;
    int i132 = i130 ^ state.aS ^ state.af;
    state.af = i132;
    int i133 = i132 & i43;
    int i134 = ~i58;
    int i135 = i133 & i134 ^ i133;
    int i136 = ~((i68 | i) ^ i) & i132 ^ i74;
    int i137 = ~i132;
    int i138 = ~i41;
    // The new K mixes in the old K held in i31, which f, r, d and x already used earlier in this
    // call.
    int i139 = state.K = (((i ^ i70) & i132 | i41) ^ (i75 & i132 ^ i71) | i109)
        ^ (((i68 | ay) ^ i ^ ~i73 & i132) & i41 ^ i136) ^ i31;
    int i140 = i42 & i132;
    int i141 = i140 & i134;
    int i142 = i132 ^ i42;
    int i143 = (i ^ i73) & i132;
    int i144 = ~i109;
    int i145 = i42 & i137;
    int i146 = ~i145 & i42;
    int i147 = i58 | i146;
    int i148 = i140 ^ i147;
    int i149 = i145 & i134 ^ i42;
    int i150 = (i58 | i145) ^ i142;
    int i151 = i146 ^ i141;
    // The new a is XORed with the old a cached in a1, which F, B, ah, aj and l used earlier.
    int i152 = state.a = i136 ^ ((~i4 & i1 ^ bC & i69 | i132) ^ i76) & i138
        ^ (((i | i1 | i68) ^ bC ^ i143 | i41) ^ (i71 ^ i143)) & i144 ^ a1;
    int i153 = i132 | i42;
    int i154 = state.o = i3 & i132 ^ i76 ^ i41 ^ (i70 & i132 ^ (i69 & i4 ^ i72 & i132) & i138 | i109) ^ o;
    state.bb = (((i2 ^ i73) & i137 ^ i74) & i138 ^ ((i68 | bC | i132) ^ i74)) & i144
        ^ (i75 & i137 ^ i72 ^ (i4 ^ (i2 ^ i70) & i132 | i41)) ^ s;
    int i155 = k & i85;
    int i156 = ~i155;
    int i157 = ae & i156;
    int i158 = i92 ^ ~i157 & c ^ ~(~(~(i156 & k) & ae ^ i101) & c) & i91
        ^ ~(c & i108 ^ i108 ^ (~i98 & c ^ i85) & i91) & s ^ state.T;
    state.T = i158;
    // i159 is the set of bits set in h and clear in T; the fields written after this are pure
    // functions of T, h, D and ab.
    int i159 = ~i158 & i110;
    int i160 = i8 & i159;
    int i161 = ~i159;
    int i162 = i8 & i161;
    state.aw = i8 & i10 ^ i160;
    int i163 = i110 & i161;
    int i164 = ~i163 & i8;
    state.aA = i163 ^ i110 & i10;
    state.ay = (ab | i163) ^ i163;
    int i165 = i159 ^ i111;
    int i166 = i158 ^ i110;
    state.aK = i163 & i10 ^ (i166 ^ i164);
    state.aE = i8 & i158 ^ i166 ^ ab;
    int i167 = i158 & i110;
    int i168 = i8 & i167;
    state.aP = (i167 ^ i164) & i10 ^ i160;
    int i169 = i110 | i158;
    state.aG = ~(i169 ^ i168) & ab ^ i165;
    int i170 = i158 & i114;
    int i171 = i8 & i170;
    state.s = i166 ^ i171 ^ i162 & i10;
    int i172 = i110 | i170;
    state.at = ~i166 & i8 ^ i172 ^ i165 & i10;
    int i173 = ~i169 & i8 ^ i172;
    state.bx = i160 ^ i169 ^ i173 & i10;
    state.bk = ab & ~(i169 ^ i171) ^ i173;
    state.ar = (i172 ^ i162) & i10 ^ i168;
    // The inner assignment stores aq and the outer one stores by as that same value XORed with
    // ab|h (i112).
    state.by = (state.aq = ~i170 & i8 ^ i159) ^ i112;
    int i174 = ~((i155 ^ i97 | c) ^ i85 ^ (k ^ i87) & i91) & s ^ (i99 ^ i157 ^ (i86 | c) ^ ~(c & i97 ^ i97) & i91)
        ^ state.R;
    state.R = i174;
    // The next fields are derived from the new R together with Z, f, B and J; u, g and U also fold
    // in their old values.
    int i175 = i174 & i34;
    int i176 = state.bG = ~i35 & i174 & i134;
    int i177 = i174 & i32;
    int i178 = i174 & i37;
    int i179 = i174 & i36;
    int i180 = state.aS = ~i36 & i174;
    int i181 = i177 ^ i35;
    int i182 = i38 ^ i174;
    state.aJ = i182;
    int i183 = state.be = i32 ^ i178 ^ (i58 | i182);
    int i184 = i35 & i174;
    int i185 = i184 & i134;
    int i186 = i34 ^ i184;
    state.bp = i186;
    int i187 = state.ao = (state.az = i186 & i134 ^ i182) ^ (i7 ^ i185) & i43;
    int i188 = (i175 ^ i38 ^ i179 & i134 | i42) ^ ((i175 | i58) ^ i186) ^ (i180 ^ i185 | i67) ^ state.u;
    state.u = i188;
    int i189 = ~i188;
    int i190 = i139 & i189;
    int i191 = state.aD = i174 & i7 ^ i32;
    int i192 = i36 ^ i174;
    state.bg = i192;
    state.aI = i187 ^ (i176 ^ (~i181 & i58 ^ i192) & i43 | i67) ^ ae;
    // The new g is read back as i193 to form bh, aO and aF once M is known.
    int i193 = state.g = ((i192 ^ (i7 ^ i177) & i134 | i42) ^ i183) & ~i67
        ^ (i58 & i181 ^ i182 ^ (~(i179 ^ i38) & i58 ^ i186 | i42)) ^ g;
    state.U = (i7 ^ (i174 & ~(i35 & i33) ^ i32 | i58)) & i43 ^ (i191 ^ (i58 | i38))
        ^ ((i174 & i33 ^ i36 ^ i182 & i134 | i42) ^ (i178 ^ i34) | i67) ^ i62;
    // br and bt are rewritten near the end, so V mixes in the values that the previous call left.
    int i194 = state.V = ~state.br & i85 ^ state.bt ^ state.V;
    int i195 = i84 ^ (ah | i13) ^ state.W;
    state.W = i195;
    int i196 = state.O;
    int i197 = i196 ^ i195;
    int i198 = state.G;
    int i199 = i198 & i197;
    int aM = state.aM;
    int i200 = i197 ^ i198;
    int am = state.am;
    int aT = state.aT;
    int y = state.y;
    int i201 = ~y;
    int i202 = ~ae;
    int i203 = state.bu ^ i195;
    state.aC = (~i203 & c ^ aM) & i201;
    int i204 = ~i195;
    int i205 = i196 | i195;
    int i206 = ~i205 & i198;
    int i207 = ~i196 & i195;
    int i208 = ~i207;
    // bJ, aT and ba are overwritten here after their old values were read, bJ for i15 near the top
    // and aT and ba just above.
    int i209 = state.bJ = i195 & i208;
    int i210 = i208 & i198;
    int ba = state.ba;
    int i211 = i196 & i204;
    state.aT = i211;
    int i212 = i197 ^ i210;
    int i213 = i195 | i211;
    state.ba = i213;
    int i214 = i198 & i213;
    // The new t becomes the selector i216 in S, y, Q and M.
    int i215 = ((~(i205 ^ i204 & i198) & c ^ (i207 ^ ba)) & i201 ^ (c & i199 ^ aM)) & i202
        ^ (am ^ i200 ^ ((i211 ^ i214) & i89 | y)) ^ state.t;
    state.t = i215;
    int i216 = ~i215;
    // S mixes in its old value through i19, which was read before aa changed.
    int i217 = state.S = ((i58 | i42) ^ i146 ^ ~(i42 ^ i147) & i41) & i216
        ^ (~((i133 | i58) ^ i132) & i41 ^ (i142 ^ i58)) ^ (i41 & i150 | i82) ^ i19;
    state.y = y ^ ((i148 ^ ~(i142 & i134 ^ i153) & i41 ^ (i151 ^ i44) & i216 | i82)
        ^ (((i41 | i149) ^ i42 | i215) ^ (i149 & i41 ^ i150)));
    int i218 = ~i82;
    // Q is updated in place by a compound XOR and its new value is not read again in this call.
    state.Q ^= ((~i153 & i41 ^ ((i58 | i132) ^ i145) | i215) ^ (i153 ^ (i135 | i41))) & i218
        ^ ((i215 | i41 & i42 ^ i148) ^ (i44 ^ (i145 ^ i58)));
    // The new M is XORed with the old M (i47); bh and aO are then both set to the same value g &
    // M.
    int i219 = i218 & ((i215 | (i132 | i41) ^ i135) ^ (i141 & i138 ^ i135))
        ^ (i216 & (i142 ^ i147 ^ (i142 ^ i141) & i41) ^ (i153 ^ i141 ^ ~i151 & i41)) ^ i47;
    state.M = i219;
    int i220 = i193 & i219;
    state.bh = i220;
    state.aO = i220;
    state.cd = i220 ^ i219;
    state.cf = i154 | i219;
    state.aF = i154 ^ (i219 ^ i193);
    int i221 = i196 ^ i214;
    state.bu = (i197 ^ i206) & i89 ^ i221 ^ (i203 & c ^ (i198 & i207 ^ i207) | y);
    int i222 = i221 ^ i212 & c;
    int i223 = ~(aT ^ ~i212 & c) & y ^ i222 ^ ((~i200 & c ^ aT) & i201 ^ i195) & i202 ^ state.p;
    state.p = i223;
    // The new C, kept as i224, mixes in the old C (i20) and selects terms with x and F.
    int i224 = i223 & i128 ^ (i120 ^ i125) ^ ~i127 & i45 ^ (~i128 & i223 ^ i126 ^ (i117 ^ i115) & i45) & i57 ^ i20;
    state.C = i224;
    // The fields from here to aU are overwritten from C, u, K and S; for example bT and aY both
    // hold K & ~C.
    int i225 = i224 | i188;
    int i226 = ~i225 & i139;
    state.aZ = i188 ^ i226;
    int i227 = ~i224;
    int i228 = i139 & i227;
    state.bT = i228;
    state.aY = i228;
    int i229 = ~i217;
    state.bi = i224 & i229;
    state.bW = i139 & i224;
    state.cg = i224 & i188 ^ i190;
    state.bz = i229 & (state.bt = i228 ^ i224);
    int i230 = i227 & i188;
    int i231 = ~i230;
    state.cc = i225 ^ i139 & i231;
    state.bQ = i230 ^ i139;
    int i232 = i224 ^ i188;
    state.aW = i139 & i188 ^ i232;
    state.bm = ~(i188 & i231) & i139 ^ i232;
    state.aX = ~i232 & i139 ^ i188;
    int i233 = i189 & i224;
    int i234 = i139 & i233;
    state.bH = i224 ^ i234;
    state.bX = (i233 | i188) ^ i226;
    state.bE = i234 ^ i188;
    state.aU = i224 ^ i190;
    // G mixes in its old value through i198, which the words derived from W used earlier in this
    // call.
    state.G = (i113 & i223 ^ i80) & i45 ^ (~i113 & i223 ^ (i120 ^ i80)) ^ ~(~i131 & i223 ^ ~(i123 ^ i127) & i45) & i57
        ^ i198;
    // The inner assignment stores the new ac, and bN is that new value masked by ~a, using the a
    // computed in this call.
    state.bN = (state.ac = i223 & i124 ^ (i120 ^ i127) ^ ~((i119 ^ i117) & i223 ^ i119) & i45
        ^ ((i80 & i119 ^ i115 | i223) ^ i131 ^ ~((i115 | i223) ^ i131) & i45) & i57 ^ ac) & ~i152;
    state.Y = ~(i223 & (~i120 & i80 ^ i110) ^ (i125 ^ i129) ^ (i80 & i121 ^ i110) & i45) & i57
        ^ (~(i110 & i115 & i80) & i223 ^ (~i129 & i80 ^ i115) ^ (i119 ^ i126) & i45) ^ state.Y;
    // The new b feeds the final block of derived fields, together with j, r, z, N, ad, al, V and
    // H.
    int i235 = i222 ^ (i206 ^ i195 ^ ~(i196 ^ i210) & c) & i201
        ^ ((i213 ^ i199) & c ^ i209 ^ (c & i211 ^ i211) & i201 | ae) ^ state.b;
    state.b = i235;
    int i236 = ~i235;
    int i237 = ad & i236;
    state.aL = i237 ^ i115;
    int i238 = i83 ^ i235;
    state.bc = i238;
    state.bw = (i238 ^ i90) & i109;
    int i239 = i238 & i88 ^ i238;
    state.aR = ~((i109 | i90) ^ i239) & al;
    state.bU = i238 ^ i40;
    int i240 = i83 & i235;
    int i241 = i83 & i88 ^ i240;
    state.bS = i241 & i144 & al;
    state.bs = ~i241 & i109;
    state.ca = ~i240 & i235;
    state.bR = i240 & i88 ^ i83;
    int i242 = i115 | i235;
    state.cb = ~(i237 ^ i242) & al;
    int i243 = i235 | ad;
    state.bY = i243;
    int i244 = i243 & i122;
    state.bZ = i237 ^ i244;
    state.bI = i244;
    int i245 = ~ad;
    int i246 = i243 & i245;
    state.as = al | i246;
    int i247 = i235 & i122;
    state.bC = i247;
    state.bf = ~(i115 | i246) & al ^ i247;
    // aN is stored as b & ~ad, and the same value masked by ~N is kept as i248 for av and bF.
    int i248 = (state.aN = i245 & i235) & i122;
    int i249 = i246 ^ i248;
    state.av = al | i249;
    int i250 = ~i194;
    state.bP = (i249 ^ (al | i115)) & i250;
    state.bF = i248;
    int i251 = i40 | i235;
    state.am = i242 & i118 ^ i247 | i194;
    state.au = (i237 & i122 ^ i243 ^ (i242 | al) | i194) ^ ((i115 | ad) ^ i235 ^ i116 & i118);
    int i252 = ~i83 & i235;
    int i253 = i235 & i88;
    int i254 = (i252 ^ i253) & i109 ^ i240;
    // aV and bV are masked by the old H (i1), so they are clear wherever H was clear.
    state.aV = ~((i239 & i109 ^ i240) & al ^ i254) & i1;
    state.aH = ((i246 ^ i247 | al) ^ ((i115 | i243) ^ ad)) & i250;
    state.ap = i251;
    int i255 = i238 ^ i251;
    state.bV = i1 & ~((~((i40 | i238) ^ i252) & i109 ^ i255) & i118 ^ i254);
    state.n = (i240 ^ i40 | i109) ^ i255 ^ al;
    state.ce = i253;
    int i256 = i235 | i83;
    // br, bt (written above) and the other fields written late are read only by the next call.
    state.br = i256;
    state.aM = ~((i256 ^ i251) & i144 ^ i240) & al;
    state.bq = i256 & i236;
  }
}
