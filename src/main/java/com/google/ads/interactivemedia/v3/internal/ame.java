/*
 * Fills the fields of a shared amq object from a 256-byte block. The block is split into 64
 * little-endian 32-bit words; 30 of them are copied into state fields unchanged, and many more
 * fields are computed from the words by one long, branch-free run of AND, OR, XOR and NOT. The amq
 * object is given once to the constructor, and each call to a overwrites the same fields of it, so
 * a caller holding that object reads the results there. No step after the loads shifts or adds, so
 * bit i of each computed field depends only on bit i of the input words: one boolean function is
 * evaluated on 32 bit positions at once.
 */
package com.google.ads.interactivemedia.v3.internal;

/**
 * Keeps no state of its own besides the amq reference, and all results go into that object.
 */
final class ame implements amd {
  /**
   * Every call writes here; this is the very reference given to the constructor, so anyone else
   * holding that object sees the writes.
   */
  final amq a;

  /**
   * Stores the reference without checking it; a null here fails only later, with a
   * NullPointerException at the first field write in a.
   */
  public ame(amq state) {
    a = state;
  }

  // Reads the 256-byte input as little-endian 32-bit words and derives the state fields from them
  // through a fixed boolean circuit.
  @Override
  public final void a(byte[] input, byte[] output) {
    // Same object as the field, so every write below lands in the shared state.
    amq state = this.a;
    // Bytes are masked with 0xff before shifting because Java bytes are signed: unmasked, 0x80
    // would widen to 0xffffff80 and its high ones would overwrite the other bytes in the OR. With
    // input[0..3] = 01 02 03 04 the word is 0x04030201. Indices run to 255, so a shorter array
    // throws ArrayIndexOutOfBoundsException partway through, after some state fields are already
    // written; bytes past 255 are ignored.
    int b0 = input[0] & 0xff | (input[1] & 0xff) << 8 | (input[2] & 0xff) << 16 | (input[3] & 0xff) << 24;
    // The chained assignment stores the raw word in the state field and keeps the same value in a
    // local for the circuit below.
    int b4 = state.b = input[4] & 0xff | (input[5] & 0xff) << 8 | (input[6] & 0xff) << 16 | (input[7] & 0xff) << 24;
    int b8 = input[8] & 0xff | (input[9] & 0xff) << 8 | (input[10] & 0xff) << 16 | (input[11] & 0xff) << 24;
    int b12 = state.d = input[12] & 0xff | (input[13] & 0xff) << 8 | (input[14] & 0xff) << 16 | (input[15] & 0xff) << 24;
    int b16 = input[16] & 0xff | (input[17] & 0xff) << 8 | (input[18] & 0xff) << 16 | (input[19] & 0xff) << 24;
    int b20 = state.f = input[20] & 0xff | (input[21] & 0xff) << 8 | (input[22] & 0xff) << 16 | (input[23] & 0xff) << 24;
    int b24 = input[24] & 0xff | (input[25] & 0xff) << 8 | (input[26] & 0xff) << 16 | (input[27] & 0xff) << 24;
    int b28 = state.h = input[28] & 0xff | (input[29] & 0xff) << 8 | (input[30] & 0xff) << 16 | (input[31] & 0xff) << 24;
    int b32 = input[32] & 0xff | (input[33] & 0xff) << 8 | (input[34] & 0xff) << 16 | (input[35] & 0xff) << 24;
    // Taking the low byte first only reorders the OR operands; the four bytes fill disjoint bit
    // ranges, so the word is the same as in the plain order.
    int low36 = input[36] & 0xff;
    int b36 = state.j = (input[37] & 0xff) << 8 | low36 | (input[38] & 0xff) << 16 | (input[39] & 0xff) << 24;
    int low40 = input[40] & 0xff;
    int b40 = (input[41] & 0xff) << 8 | low40 | (input[42] & 0xff) << 16 | (input[43] & 0xff) << 24;
    int low44 = input[44] & 0xff;
    int b44 = state.l = (input[45] & 0xff) << 8 | low44 | (input[46] & 0xff) << 16 | (input[47] & 0xff) << 24;
    int low48 = input[48] & 0xff;
    int b48 = (input[49] & 0xff) << 8 | low48 | (input[50] & 0xff) << 16 | (input[51] & 0xff) << 24;
    int low52 = input[52] & 0xff;
    // This word, like those stored in I, W, aa and ak, goes only into the state and feeds no
    // derived field.
    state.n = (input[53] & 0xff) << 8 | low52 | (input[54] & 0xff) << 16 | (input[55] & 0xff) << 24;
    int b56 = input[56] & 0xff | (input[57] & 0xff) << 8 | (input[58] & 0xff) << 16 | (input[59] & 0xff) << 24;
    int low60 = input[60] & 0xff;
    int b60 = state.p = (input[61] & 0xff) << 8 | low60 | (input[62] & 0xff) << 16 | (input[63] & 0xff) << 24;
    int low64 = input[64] & 0xff;
    int b64 = (input[65] & 0xff) << 8 | low64 | (input[66] & 0xff) << 16 | (input[67] & 0xff) << 24;
    int low68 = input[68] & 0xff;
    int b68 = state.r = (input[69] & 0xff) << 8 | low68 | (input[70] & 0xff) << 16 | (input[71] & 0xff) << 24;
    int low72 = input[72] & 0xff;
    int b72 = (input[73] & 0xff) << 8 | low72 | (input[74] & 0xff) << 16 | (input[75] & 0xff) << 24;
    int low76 = input[76] & 0xff;
    int b76 = state.t = (input[77] & 0xff) << 8 | low76 | (input[78] & 0xff) << 16 | (input[79] & 0xff) << 24;
    int low80 = input[80] & 0xff;
    int b80 = (input[81] & 0xff) << 8 | low80 | (input[82] & 0xff) << 16 | (input[83] & 0xff) << 24;
    int low84 = input[84] & 0xff;
    int b84 = state.v = (input[85] & 0xff) << 8 | low84 | (input[86] & 0xff) << 16 | (input[87] & 0xff) << 24;
    int low88 = input[88] & 0xff;
    int b88 = (input[89] & 0xff) << 8 | low88 | (input[90] & 0xff) << 16 | (input[91] & 0xff) << 24;
    int low92 = input[92] & 0xff;
    int b92 = state.x = (input[93] & 0xff) << 8 | low92 | (input[94] & 0xff) << 16 | (input[95] & 0xff) << 24;
    int low96 = input[96] & 0xff;
    int b96 = (input[97] & 0xff) << 8 | low96 | (input[98] & 0xff) << 16 | (input[99] & 0xff) << 24;
    int low100 = input[100] & 0xff;
    int b100 = state.z = (input[101] & 0xff) << 8 | low100 | (input[102] & 0xff) << 16 | (input[103] & 0xff) << 24;
    int low104 = input[104] & 0xff;
    int b104 = (input[105] & 0xff) << 8 | low104 | (input[106] & 0xff) << 16 | (input[107] & 0xff) << 24;
    int low108 = input[108] & 0xff;
    int b108 = state.B = (input[109] & 0xff) << 8 | low108 | (input[110] & 0xff) << 16 | (input[111] & 0xff) << 24;
    int low112 = input[112] & 0xff;
    int b112 = (input[113] & 0xff) << 8 | low112 | (input[114] & 0xff) << 16 | (input[115] & 0xff) << 24;
    int low116 = input[116] & 0xff;
    int b116 = (input[117] & 0xff) << 8 | low116 | (input[118] & 0xff) << 16 | (input[119] & 0xff) << 24;
    // Storing after the load instead of chaining has the same effect: b116 and state.D hold equal
    // values.
    state.D = b116;
    int low120 = input[120] & 0xff;
    int b120 = (input[121] & 0xff) << 8 | low120 | (input[122] & 0xff) << 16 | (input[123] & 0xff) << 24;
    int low124 = input[124] & 0xff;
    int b124 = (input[125] & 0xff) << 8 | low124 | (input[126] & 0xff) << 16 | (input[127] & 0xff) << 24;
    state.F = b124;
    int low128 = input[128] & 0xff;
    int b128 = (input[129] & 0xff) << 8 | low128 | (input[130] & 0xff) << 16 | (input[131] & 0xff) << 24;
    int low132 = input[132] & 0xff;
    int b132 = (input[133] & 0xff) << 8 | low132 | (input[134] & 0xff) << 16 | (input[135] & 0xff) << 24;
    int low136 = input[136] & 0xff;
    state.I = (input[137] & 0xff) << 8 | low136 | (input[138] & 0xff) << 16 | (input[139] & 0xff) << 24;
    int b140 = input[140] & 0xff | (input[141] & 0xff) << 8 | (input[142] & 0xff) << 16 | (input[143] & 0xff) << 24;
    int low144 = input[144] & 0xff;
    int b144 = (input[145] & 0xff) << 8 | low144 | (input[146] & 0xff) << 16 | (input[147] & 0xff) << 24;
    int low148 = input[148] & 0xff;
    int b148 = (input[149] & 0xff) << 8 | low148 | (input[150] & 0xff) << 16 | (input[151] & 0xff) << 24;
    state.L = b148;
    int low152 = input[152] & 0xff;
    int b152 = (input[153] & 0xff) << 8 | low152 | (input[154] & 0xff) << 16 | (input[155] & 0xff) << 24;
    int low156 = input[156] & 0xff;
    int b156 = (input[157] & 0xff) << 8 | low156 | (input[158] & 0xff) << 16 | (input[159] & 0xff) << 24;
    state.N = b156;
    int low160 = input[160] & 0xff;
    int b160 = (input[161] & 0xff) << 8 | low160 | (input[162] & 0xff) << 16 | (input[163] & 0xff) << 24;
    int low164 = input[164] & 0xff;
    int b164 = (input[165] & 0xff) << 8 | low164 | (input[166] & 0xff) << 16 | (input[167] & 0xff) << 24;
    state.P = b164;
    int low168 = input[168] & 0xff;
    int b168 = (input[169] & 0xff) << 8 | low168 | (input[170] & 0xff) << 16 | (input[171] & 0xff) << 24;
    int low172 = input[172] & 0xff;
    int b172 = state.R = (input[173] & 0xff) << 8 | low172 | (input[174] & 0xff) << 16 | (input[175] & 0xff) << 24;
    int low176 = input[176] & 0xff;
    int b176 = (input[177] & 0xff) << 8 | low176 | (input[178] & 0xff) << 16 | (input[179] & 0xff) << 24;
    int low180 = input[180] & 0xff;
    int b180 = (input[181] & 0xff) << 8 | low180 | (input[182] & 0xff) << 16 | (input[183] & 0xff) << 24;
    state.T = b180;
    int low184 = input[184] & 0xff;
    int b184 = (input[185] & 0xff) << 8 | low184 | (input[186] & 0xff) << 16 | (input[187] & 0xff) << 24;
    int low188 = input[188] & 0xff;
    int b188 = (input[189] & 0xff) << 8 | low188 | (input[190] & 0xff) << 16 | (input[191] & 0xff) << 24;
    state.V = b188;
    int low192 = input[192] & 0xff;
    state.W = (input[193] & 0xff) << 8 | low192 | (input[194] & 0xff) << 16 | (input[195] & 0xff) << 24;
    int b196 = input[196] & 0xff | (input[197] & 0xff) << 8 | (input[198] & 0xff) << 16 | (input[199] & 0xff) << 24;
    int low200 = input[200] & 0xff;
    int b200 = (input[201] & 0xff) << 8 | low200 | (input[202] & 0xff) << 16 | (input[203] & 0xff) << 24;
    int low204 = input[204] & 0xff;
    int b204 = state.Z = (input[205] & 0xff) << 8 | low204 | (input[206] & 0xff) << 16 | (input[207] & 0xff) << 24;
    int low208 = input[208] & 0xff;
    state.aa = (input[209] & 0xff) << 8 | low208 | (input[210] & 0xff) << 16 | (input[211] & 0xff) << 24;
    int b212 = input[212] & 0xff | (input[213] & 0xff) << 8 | (input[214] & 0xff) << 16 | (input[215] & 0xff) << 24;
    int low216 = input[216] & 0xff;
    int b216 = (input[217] & 0xff) << 8 | low216 | (input[218] & 0xff) << 16 | (input[219] & 0xff) << 24;
    int low220 = input[220] & 0xff;
    int b220 = (input[221] & 0xff) << 8 | low220 | (input[222] & 0xff) << 16 | (input[223] & 0xff) << 24;
    int low224 = input[224] & 0xff;
    int b224 = (input[225] & 0xff) << 8 | low224 | (input[226] & 0xff) << 16 | (input[227] & 0xff) << 24;
    int low228 = input[228] & 0xff;
    int b228 = (input[229] & 0xff) << 8 | low228 | (input[230] & 0xff) << 16 | (input[231] & 0xff) << 24;
    state.af = b228;
    int low232 = input[232] & 0xff;
    int b232 = (input[233] & 0xff) << 8 | low232 | (input[234] & 0xff) << 16 | (input[235] & 0xff) << 24;
    int low236 = input[236] & 0xff;
    int b236 = state.ah = (input[237] & 0xff) << 8 | low236 | (input[238] & 0xff) << 16 | (input[239] & 0xff) << 24;
    int low240 = input[240] & 0xff;
    int b240 = (input[241] & 0xff) << 8 | low240 | (input[242] & 0xff) << 16 | (input[243] & 0xff) << 24;
    int low244 = input[244] & 0xff;
    int b244 = (input[245] & 0xff) << 8 | low244 | (input[246] & 0xff) << 16 | (input[247] & 0xff) << 24;
    state.aj = b244;
    int low248 = input[248] & 0xff;
    state.ak = (input[249] & 0xff) << 8 | low248 | (input[250] & 0xff) << 16 | (input[251] & 0xff) << 24;
    int low252 = input[252] & 0xff;
    // The last word is built in two steps. Masking input[255] matters most here, since it fills
    // bits 24 to 31, so b252 is negative whenever that byte is 0x80 or above.
    int mid252 = (input[253] & 0xff) << 8 | low252 | (input[254] & 0xff) << 16;
    int b252 = (0xff & input[255]) << 24 | mid252;
    int t111 = b188 & b156;
    int t112 = ~b156;
    // With b164 = 0b1100 and b132 = 0b1010 in the low bits, t113 = 0b1000 (shared bits), t115 =
    // 0b0010 (b132 only) and t117 = 0b0110 (differing bits).
    int t113 = b164 & b132;
    int t114 = ~b164;
    int t115 = b132 & t114;
    // Clearing from b132 the bits b164 lacks leaves b132 & b164, so t116 has the same bits as
    // t113, 0b1000 in the example above.
    int t116 = ~t115 & b132;
    int t117 = b164 ^ b132;
    int t118 = ~b132;
    int t119 = b164 & t118;
    int t120 = b132 | t119;
    // ~ flips all 32 bits, so a complement used with & acts as "and not"; for b124 = 0 the
    // complement is -1 and b156 & t121 is b156 unchanged.
    int t121 = ~b124;
    int t122 = b156 & t121;
    int t123 = b188 & t122;
    int t124 = t121 & b188;
    int t125 = b156 | b124;
    int t126 = b156 ^ b124;
    int t127 = b188 & t126;
    int t128 = t126 ^ t127;
    int t129 = b156 & b124;
    // Java binds & tighter than ^, and ^ tighter than |, so this is t126 ^ (~t126 & b188); the
    // operands share no set bit, so it equals t126 | b188.
    int t130 = t126 ^ ~t126 & b188;
    int t131 = ~(~t129 & b124) & b188;
    int t132 = t122 ^ t131;
    int t133 = b124 & t112;
    int t134 = b188 & t133;
    int t135 = t133 ^ t124;
    int t136 = ~b116;
    int t137 = b148 & t136;
    int t138 = t129 ^ t111;
    int t139 = ~b180;
    int t140 = b116 ^ t137;
    int t141 = b244 & t112;
    int t142 = b156 ^ b244;
    int t143 = b156 | b244;
    int t144 = ~b244;
    int t145 = b156 & b244;
    int t146 = ~t145;
    int t147 = b244 & t146;
    int t148 = ~t116 & b228;
    int t149 = ~b228;
    int t150 = b140 & t149;
    int t151 = b228 & b140;
    int t152 = b228 & t119;
    int t153 = ~t151 & b140;
    int t154 = t114 & b228 ^ t116;
    int t155 = ~t117 & b228;
    int t156 = t115 ^ b228;
    // The parentheses matter: without them | binds last and the XOR with t156 would apply to b196
    // alone.
    int t157 = (t154 | b196) ^ t156;
    int t158 = t119 ^ b228;
    int t159 = ~b140;
    int t160 = b228 & t159;
    int t161 = b228 & b164;
    int t162 = b228 ^ b140;
    int t163 = b228 | b140;
    int t164 = (t122 ^ t124) & b220;
    int t165 = t163 & t159;
    int t166 = ~b220;
    int t167 = b116 & b212;
    int t168 = b212 & t136;
    int t169 = ~t168 & b212;
    int t170 = b116 ^ b212;
    int t171 = t170 ^ b148;
    int t172 = ~t170 & b148;
    int t173 = ~(b156 ^ t134) & b220;
    int t174 = ~b212 & b116;
    int t175 = ~t174 & b148;
    int t176 = b212 | t174;
    // Groups as (b148 & t170) ^ t170 ^ (t174 & t139).
    int t177 = b148 & t170 ^ t170 ^ t174 & t139;
    int t178 = b36 & t118;
    int t179 = b36 & b132;
    int t180 = b132 ^ t179;
    int t181 = t142 ^ b28;
    int t182 = t112 & b28 ^ t147;
    int t183 = b28 & t145;
    int t184 = t147 ^ t183;
    int t185 = t146 & b28;
    int t186 = ~t147 & b28;
    int t187 = ~b20;
    int t188 = b172 & t187;
    int t189 = b204 ^ b20;
    int t190 = ~t189 & b172;
    int t191 = ~b204 & b20;
    int t192 = t188 ^ t191;
    // Nothing in this method reads a state field back, so a field can be written as soon as its
    // inputs exist.
    state.by = b116 & t187;
    int t193 = b204 & b20;
    int t194 = ~t193;
    int t195 = ~(b20 & t194) & b172;
    int t196 = t193 ^ t195;
    int t197 = b172 & t193;
    int t198 = b204 | b20;
    int t199 = t198 & t187;
    int t200 = ~t199 & b172;
    int t201 = t198 ^ b172;
    int t202 = b172 & b20;
    // Apart from b16, the bracket uses only b116, b148, b180, b212, b28 and b244, so flipping a
    // bit of b16 flips the same bit of state.e and nothing else.
    int t203 = b16 ^ (~(b116 & t139 ^ b116 ^ (b148 & t168 ^ t167 ^ b212 & t139) & b28) & b244
        ^ (b148 & t176 ^ t170 ^ t175 & t139 ^ ~(b148 & b212 ^ t169 ^ (b148 & t167 ^ b212) & t139) & b28));
    state.e = t203;
    int t204 = ~b12;
    // Most derived fields below share this shape: one input word, here b8, XORed with a term built
    // from other words.
    int t205 = state.c = b8 ^ (t171 ^ b180 ^ ~((t174 & b148 ^ b116) & t139) & b28
        ^ ~(b28 & (b180 & (b212 ^ t137) ^ b212) ^ (~(b116 | b212) & b148 ^ b212)) & b244);
    int t206 = ~b4;
    // b4 enters only through its complement t206 as an AND mask, so at a bit where b4 is 1 the
    // last bracket drops out of state.k.
    state.k = b40 ^ (~((t124 ^ b156) & t166 ^ t132) & b252 ^ (t128 ^ b220)
        ^ ((t129 ^ t123 ^ t164) & b252 ^ (b188 & t112 ^ t122 ^ t173)) & t206);
    int t207 = t206 & (~t138 & b220 ^ ~(t111 ^ b156 ^ b220 & t135) & b252)
        ^ (b188 & t125 ^ t129 ^ b220 & t128 ^ ~(b188 & t166) & b252) ^ b240;
    state.ai = t207;
    // Here b4 is ORed in instead: at a bit where b4 is 1 the first bracket is 1 whatever the other
    // words hold.
    int t208 = state.ag = (~(t164 ^ (b124 ^ t131)) & b252 ^ ((t122 ^ t134) & b220 ^ t127) | b4)
        ^ (t132 ^ t173 ^ (b220 & b124 ^ t130) & b252) ^ b232;
    int t209 = state.i = b32 ^ (((t135 & t166 ^ t138) & b252 ^ (b188 & ~t125 ^ t123 & b220) | b4)
        ^ (b220 & t125 ^ t130 ^ ~(t133 & t166 ^ t127) & b252));
    // t210 is the mask that the b108 terms below use as "and not b108".
    int t210 = ~b108;
    int t211 = t195 & t210;
    state.ae = b224 ^ ((b204 ^ t211 ^ ~(t199 ^ t202 ^ t192 & t210) & b236) & b140
        ^ (t196 & t210 ^ t201 ^ ~(b172 & t191 & t210) & b236));
    state.U = ~((b172 & t194 ^ b20) & t210 ^ b204 ^ ~(t189 ^ t202 ^ (b108 | t201)) & b236) & b140
        ^ (t198 & t210 ^ (b172 & b204 ^ b20) ^ (t193 ^ t200) & b236) ^ b184;
    int t212 = state.g = b24 ^ (~t192 & b108 ^ t201 ^ ~(t200 ^ b20 ^ t201 & t210) & b236
        ^ ~((t198 ^ t190) & b108 ^ t196 ^ ((b204 ^ t188) & t210 ^ (t189 ^ b172)) & b236) & b140);
    int t213 = ~b100;
    int t214 = t180 & t213;
    int t215 = b144 ^ (~(b196 & t113 ^ t148 ^ (b196 & b228 ^ t152 | b12)) & b100
        ^ (~(b164 ^ b228 ^ ~(t116 ^ t161) & b196) & b12 ^ t157));
    state.K = t215;
    int t216 = ~t203;
    int t217 = t203 | t215;
    int t218 = b108 & t163 ^ t162;
    // b12 is ORed into the first term but used through its complement t204 as a mask on the last
    // one.
    state.a = b0 ^ ((t154 ^ ~b196 & t154 ^ (~t154 & b196 ^ t115 | b12)) & b100
        ^ (t157 ^ ((t115 ^ t155) & b196 ^ (t117 ^ ~t119 & b228)) & t204));
    int t219 = b88 ^ (((t167 ^ b148) & t139 ^ t140) & b28 ^ ((t169 | b180) ^ t172) ^ ~(b28 & t177 ^ t177) & b244);
    state.w = t219;
    // From here to aX the pair t207, t219 is tabulated bit by bit: where t207 = 1 and t219 = 0, aN
    // = 1, bl = 1, bd = 0, bB = 0 and aX = 0. bB and aX both reduce to t219 & ~t207.
    int t220 = state.aN = t207 ^ t219;
    int t221 = t219 | t207;
    int t222 = ~t219;
    int t223 = t221 & t222;
    state.bl = t223;
    int t224 = t222 & t207;
    int t225 = t207 & t219;
    state.bd = t225;
    int t226 = state.bB = ~t225 & t219;
    int t227 = ~t207;
    int t228 = state.aX = t219 & t227;
    // The fields from bJ to az depend only on b84, b20 and b116; where all three bits are 1, az =
    // 1 and bD = 1 ^ 1 = 0.
    int t229 = ~b84 & b20;
    state.bJ = t229 ^ b116;
    int t230 = ~t229 & b20;
    state.bG = t230;
    int t231 = b84 ^ b20;
    state.bI = b116 & t231 ^ t231;
    int t232 = ~t231 & b116;
    state.bz = t229 ^ t232;
    state.aA = t232 ^ b84;
    int t233 = b116 & b84;
    state.bD = b20 ^ t233;
    state.bK = t231 ^ t233;
    int t234 = b84 | b20;
    state.aF = t234 ^ b116;
    state.bx = ~t234 & b116 ^ t230;
    int t235 = t187 & b84;
    state.aD = b20 | t235;
    state.aO = t235 ^ ~t230 & b116;
    state.az = b84 & b20 & b116;
    int t236 = (b108 | t197) ^ t196 ^ ~(b172 & t189 ^ t211) & b236 ^ (t190 & t210 ^ (t198 ^ t197)) & b140 ^ b80;
    state.u = t236;
    int t237 = ~t236;
    // These masks of t236, t215 and t203 are reused by t315, t316, t319 and t320 further down.
    int t238 = t236 ^ t203;
    int t239 = ~t215 & t236;
    int t240 = t215 & t237 & t216 ^ t239;
    int t241 = t236 | t215;
    int t242 = t215 & t236;
    int t243 = ~t242 & t236;
    int t244 = t243 ^ t217;
    int t245 = t215 ^ (t243 | t203);
    int t246 = t242 ^ t217;
    int t247 = b76 & t149;
    int t248 = b76 & t159;
    int t249 = b228 ^ t248;
    int t250 = b76 & t160;
    int t251 = ~t165 & b76;
    int t252 = ~t163 & b76;
    int t253 = b152 ^ (b76 & t210 ^ t162 ^ (~t153 & b76 ^ (t160 ^ t250) & t210 | b12)
        ^ ~((b108 & t160 ^ t247) & t204 ^ (b76 & t151 ^ t151) & t210) & b44);
    state.M = t253;
    int t254 = b176 ^ (~(t218 ^ t218 & t204) & b44
        ^ (t150 ^ b76 ^ (t151 ^ t252) & t210 ^ (~(t151 ^ t251) & b108 ^ t249) & t204));
    state.S = t254;
    int t255 = ~t212;
    // The two XOR operands share no bit, so bE is t254 | t212; with t254 = 0b01 and t212 = 0b10 it
    // is 0b11.
    int t256 = state.bE = t254 & t255 ^ t212;
    int t257 = t254 & t212;
    state.au = t257;
    state.as = t212 ^ t254;
    // au and be receive the same value, t257.
    state.be = t257;
    int t258 = b76 & b140 ^ t165;
    int t259 = state.Q = (t247 & t210 ^ t153 ^ (b76 & t150 ^ t151 & t210 | b12)) & b44
        ^ ((t248 ^ b140) & t204 ^ ((b108 | t251) ^ t258)) ^ b168;
    int t260 = b44 & (((b108 | t162) ^ t258) & t204 ^ ((t150 ^ t250) & t210 ^ t258))
        ^ ((b12 | t160 ^ t251 ^ (t252 ^ t163 | b108)) ^ (t249 ^ b108)) ^ b96;
    state.y = t260;
    int t261 = ~t209;
    // t262 to t266 are masks of t209 and t260 that the block built on t321 reuses.
    int t262 = t260 & t209;
    int t263 = ~t262;
    int t264 = t209 | t260;
    int t265 = t260 & t261;
    int t266 = t260 ^ t209;
    state.s = b72 ^ (~(t113 & b228 ^ t115 ^ ~(t119 ^ t161) & b196 ^ (b12 | (t120 ^ t155) & b196 ^ b132)) & b100
        ^ ((b132 ^ t152 ^ ~(b228 & t118 ^ b132) & b196) & t204 ^ (t148 ^ t120 ^ b196)));
    int t267 = b68 | b132;
    int t268 = t267 & t118;
    int t269 = t268 ^ t179;
    int t270 = ~t267;
    int t271 = t267 ^ b36;
    int t272 = b68 & b132;
    int t273 = ~t272;
    int t274 = b132 & t273;
    // ~b252 masks the first bracket, so at a bit where b252 is 1 only the second bracket and b160
    // reach state.O.
    int t275 = state.O = b160 ^ ((t118 & b68 & b36 & t213 ^ (t267 ^ t178) ^ b4 & t270) & ~b252
        ^ ((b100 | t274) ^ b36 ^ (b68 ^ t179 ^ t214) & b4));
    int t276 = b68 ^ b132;
    int t277 = (b100 | b36) ^ (t276 ^ b36) ^ (b100 & t269 ^ t271) & b4;
    // b252 is ORed in, so at a bit where it is 1 the bracket is 1 and E reduces to b120 ^ ~t277
    // there.
    int t278 = b120 ^ ((t273 & b36 & t213 ^ t269 ^ ~(~(t268 ^ t178) & b100 ^ t180) & b4 | b252) ^ t277);
    state.E = t278;
    // Uses t253 and t223 from earlier lines, so this write has to stay after both.
    state.bF = (t278 | t223) & t253;
    int t279 = ~t276 & b36;
    int t280 = t272 ^ t279;
    int t281 = ~t278;
    int t282 = (b36 ^ (t270 & b36 ^ ~b68 & b132) & t213 ^ ~(t267 & b100 ^ t280) & b4) & b252 ^ t277 ^ b104;
    state.A = t282;
    int t283 = t282 | t203;
    int t284 = ~t208;
    int t285 = state.m = (t276 ^ t279) & b100 ^ t271 ^ ~(t214 ^ (t178 ^ t274)) & b4
        ^ (b4 & ~((b100 | t269) ^ t271) ^ (t213 & t280 ^ (t274 ^ t279)) | b252) ^ b48;
    int t286 = (((t168 ^ b148 & b116) & b180 ^ t140) & b28 ^ (t176 ^ t137 ^ t140 & t139)) & b244
        ^ (~(t170 ^ t172) & b180 ^ t171 ^ ~(t172 ^ b212 ^ (t175 ^ b212 | b180)) & b28) ^ b64;
    state.q = t286;
    int t287 = t209 ^ t286 & t262;
    int t288 = t263 & t286 ^ t263 & t209;
    int t289 = ~b60;
    int t290 = ~t260 & t286;
    int t291 = ~t264 & t286;
    int t292 = t264 ^ t286;
    int t293 = t260 & t286;
    int t294 = b200 ^ (~(~t142 & b28 ^ (b28 & t143 ^ b244) & b124) & b92
        ^ (~((b28 & b244 ^ t143) & t289 ^ b28 & t141) & b124 ^ (t141 ^ t185 ^ ~(t143 & t144) & b28 & t289)));
    state.Y = t294;
    int t295 = t216 & t294;
    int t296 = t203 | t295;
    state.aW = t296;
    int t297 = ~t282;
    int t298 = t296 & t297 ^ t295;
    // t299 masks the last terms of most fields in this block, so at a bit where t259 is 1 those
    // terms drop out.
    int t299 = ~t259;
    int t300 = state.bi = (t282 | t295) ^ t296;
    int t301 = ~t294 & t203;
    state.bc = t301;
    int t302 = t301 & t297;
    int t303 = ~t301 & t203;
    state.bL = t303;
    state.bt = t298 ^ t303 & t208 ^ ((t208 | t295) ^ t303) & t299;
    int t304 = t301 ^ t302;
    state.aV = t304;
    int t305 = t294 & t297;
    int t306 = t294 ^ t203;
    state.bN = t306;
    // aY is both stored and reused as t307 in av.
    int t307 = state.aY = (t302 ^ t306 | t208) ^ (t203 ^ t302);
    int t308 = t294 & t203;
    int t309 = t297 & t308;
    int t310 = t301 ^ t309;
    state.av = (t283 & t284 ^ t310) & t299 ^ t307;
    // bP is assigned inside the expression, so it gets t309 ^ t306 ^ t208, and aS gets that same
    // value XORed with the bracket.
    state.aS = (state.bP = t309 ^ t306 ^ t208) ^ (t304 & t284 ^ t282 | t259);
    state.bM = (((t301 | t282) ^ t295) & t284 ^ (t283 ^ t296) | t259) ^ (t308 ^ t282 ^ t208);
    // bq likewise takes the inner value (t282 | t294) ^ t203 before bv is computed from it.
    state.bv = (state.bq = (t282 | t294) ^ t203) ^ (t208 | t298) ^ (~(t295 ^ t282) & t208 ^ t283) & t299;
    state.ap = (t203 ^ t305) & t284 ^ t304 ^ ((t203 ^ t283 | t208) ^ (t303 ^ t305)) & t299;
    int t311 = t203 | t294;
    state.bO = ((t282 | t306) ^ t311) & t299 ^ t296;
    state.br = ((t311 | t282) ^ t303) & t284 ^ t300 ^ (t310 ^ (t203 ^ t282) & t284) & t299;
    int t312 = ~(b156 & t144 & b28 ^ t142 ^ b124 & t141) & b92
        ^ (t145 ^ b28 ^ b60 ^ ~(t182 ^ (t145 ^ t185) & t289) & b124) ^ b112;
    state.C = t312;
    int t313 = ~t312;
    int t314 = ~t285;
    state.aB = t312 & t255;
    int t315 = ~((t237 & t241 | t203) ^ t241) & t312 ^ t246 ^ (t312 & t238 ^ t245) & t314;
    int t316 = (t203 ^ ~t246 & t312) & t314 ^ (t312 & t244 ^ t240);
    // J and X share t315 and t316 but pick t315 under opposite masks: J keeps t315 where t208 is
    // 0, while X keeps ~t315 where t208 is 1.
    state.J = t284 & t315 ^ t316 ^ b140;
    int t317 = ~t315 & t208 ^ t316 ^ b196;
    state.X = t317;
    int t318 = state.aK = t256 & t313;
    int t319 = (t285 | (t215 & t216 ^ t243 | t312) ^ t244) ^ (t236 & t313 ^ t245);
    state.bp = t254 & t313;
    state.aQ = (t257 ^ t318) & t207;
    int t320 = t312 & ~(t239 & t216) ^ ((t203 | t242) ^ t236) ^ (t238 & t313 ^ t240) & t314;
    // Where t208 is 1, al gets 1 ^ t319 ^ b252 and ab gets t320 ^ t319 ^ b212; where t208 is 0, al
    // gets t320 ^ t319 ^ b252 and ab gets t319 ^ b212.
    state.al = (t208 | t320) ^ t319 ^ b252;
    state.ab = t320 & t208 ^ t319 ^ b212;
    int t321 = ~(b60 & t184) & b124 ^ (b60 & (t145 ^ t186) ^ t181)
        ^ (~(t145 ^ t183) & b124 ^ (~(b28 & t144 ^ b244) & b60 ^ t184)) & b92 ^ b128;
    state.G = t321;
    state.ao = t321 & t264 ^ t286;
    state.bg = (t209 ^ t293 | t321) ^ (t261 & t286 ^ t266);
    state.aC = t292 ^ t321;
    // bu, ba and aT all receive this same value, t322.
    int t322 = ~t275 & t321;
    state.bu = t322;
    int t323 = ~t321;
    state.aG = (t290 ^ t264) & t323 ^ (t264 ^ t291);
    int t324 = (t265 ^ t290) & t323;
    state.bA = t264 ^ t324;
    state.ar = t286 & t323;
    state.aL = (t264 ^ t293 | t321) ^ t262;
    state.bH = t265 & t286 & t321 ^ t287;
    state.ba = t322;
    state.aH = (t292 | t321) ^ (t262 ^ t291);
    state.aM = t275 ^ t322;
    state.aT = t322;
    state.bm = t321 & t288 ^ t288;
    // am is t205 with the bits cleared where both t275 and t321 are 1.
    state.am = t205 & ~(t275 & t321);
    state.bf = t292 & t323 ^ (t264 & t261 ^ t286);
    state.bk = t321 & t293 ^ t266;
    state.bs = (t321 | t288) ^ t287;
    state.aR = t266 ^ t324;
    int t325 = (b60 | t186) ^ t181 ^ ((~t143 & b28 ^ b156) & t289 ^ t184) & b124
        ^ (~(b156 & t289 ^ t184) & b124 ^ ((b60 | t182) ^ (b156 ^ t183))) & b92 ^ b216;
    state.ac = t325;
    int t326 = ~t325 & t253;
    // The two operands are disjoint, so aU is t325 | t253; bw and bb both hold t326, the t253 bits
    // outside t325.
    state.aU = t325 ^ t326;
    state.aI = ~(t325 ^ t253) & t278;
    int t327 = state.aZ = t325 & t253;
    state.bw = t326;
    state.bb = t326;
    state.at = t327;
    int t328 = ~(t152 ^ (b228 & t117 ^ t119 ^ b196 & t158) & t204) & b100 ^ (~t158 & b196 ^ t156 ^ b12) ^ b56;
    state.o = t328;
    int t329 = ~t328;
    int t330 = t220 & t329;
    int t331 = t328 | t207;
    int t332 = t225 ^ t331;
    state.bh = t332;
    state.ax = ~(t221 & t281 ^ t332) & t253;
    int t333 = state.aE = (t328 | t220) ^ ~t331 & t278;
    int t334 = t224 ^ t328;
    state.aJ = ~t334 & t278;
    int t335 = t207 & t329;
    int t336 = t224 ^ t335;
    state.aP = t336 & t278;
    int t337 = state.bn = t224 & t329 ^ t220;
    int t338 = t331 ^ t221;
    // bj is assigned inside the parentheses, so it is written first; aq is then bj XORed with the
    // t253-masked term.
    int t339 = state.aq = ~(t329 & t221 ^ t226 ^ t330 & t278) & t253 ^ (state.bj = t337 ^ ~t338 & t278);
    state.an = t334 ^ t227 & t278 ^ ~((t278 | t338) ^ t223) & t253;
    state.aw = t328 & t278 ^ (~t335 & t278 ^ t228) & t253 | t212;
    // bo is set inside this expression as t225 ^ t330, and ad ends by XORing in b220.
    state.ad = t339 ^ (((state.bo = t225 ^ t330) ^ ~(t224 ^ t331) & t278) & t253 ^ t333) & t255 ^ b220;
    int t340 = ((t328 | t221) ^ t221 ^ t336 & t281 & t253 | t212) ^ (~(t220 ^ t335) & t278 ^ t332 ^ t253) ^ b132;
    state.H = t340;
    // For t340 = 0 and t317 = 1, ay and bC are both 1; where both are 1, each is 0.
    state.ay = ~t340 & t317;
    state.bC = t340 ^ t317;
  }
}
