/*
 * One builder class serves many message types. Each public constructor passes bqj's constructor an
 * instance from a static method of a different message class. Each setter casts the inherited
 * field a to one message type and calls that type's static mutator. Message classes get builders
 * from method i at index 5, which calls the matching constructor with null arguments, or from
 * static helpers such as bib.g() and big.b(), which cast a.ay() to bif. Every setter calls bb()
 * before its mutator runs, and if a holds a different message type the cast throws
 * ClassCastException.
 */
package com.google.ads.interactivemedia.v3.internal;

// The constructors differ only in the types of their unused parameters, which select the message type being built.
public final class bif extends bqj implements brt {
    /**
     * Private, so only bif itself can call it; it builds from big.c(), like the one-parameter
     * constructor.
     */
    private bif() {
        super(big.c());
    }

    /**
     * Chosen by big.i at index 5 through new bif(null).
     */
    public bif(byte[] tag1) {
        super(big.c());
    }

    /**
     * bib.i at index 5 passes two byte[] nulls to reach this constructor.
     */
    public bif(byte[] tag1, byte[] tag2) {
        super(bib.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3) {
        super(bhz.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, byte[] tag4) {
        super(bgw.a());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, byte[] tag4, byte[] tag5) {
        super(bhg.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, byte[] tag4, byte[] tag5, byte[] tag6) {
        super(bgu.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, byte[] tag4, byte[] tag5, byte[] tag6, byte[] tag7) {
        super(bge.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, byte[] tag4, char[] tag5) {
        super(bgm.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, char[] tag4) {
        super(bhn.a());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, char[] tag4, byte[] tag5) {
        super(bha.b());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, char[] tag4, byte[] tag5, byte[] tag6) {
        super(bgi.a());
    }

    public bif(byte[] tag1, byte[] tag2, byte[] tag3, short[] tag4) {
        super(bgq.b());
    }

    public bif(byte[] tag1, byte[] tag2, char[] tag3) {
        super(bhy.a());
    }

    public bif(byte[] tag1, byte[] tag2, char[] tag3, byte[] tag4) {
        super(bhi.b());
    }

    public bif(byte[] tag1, byte[] tag2, char[] tag3, byte[] tag4, byte[] tag5) {
        super(bgy.a());
    }

    public bif(byte[] tag1, byte[] tag2, char[] tag3, byte[] tag4, byte[] tag5, byte[] tag6) {
        super(bgg.b());
    }

    public bif(byte[] tag1, byte[] tag2, char[] tag3, char[] tag4) {
        super(bgo.b());
    }

    public bif(byte[] tag1, byte[] tag2, int[] tag3) {
        super(bgs.b());
    }

    public bif(byte[] tag1, byte[] tag2, short[] tag3) {
        super(bhp.c());
    }

    public bif(byte[] tag1, byte[] tag2, short[] tag3, byte[] tag4) {
        super(bhc.c());
    }

    public bif(byte[] tag1, byte[] tag2, short[] tag3, byte[] tag4, byte[] tag5) {
        super(bgk.b());
    }

    public bif(byte[] tag1, char[] tag2) {
        super(bhx.a());
    }

    public bif(byte[] tag1, char[] tag2, byte[] tag3) {
        super(bhu.b());
    }

    public bif(byte[] tag1, char[] tag2, byte[] tag3, byte[] tag4) {
        super(bhw.c());
    }

    public bif(byte[] tag1, char[] tag2, byte[] tag3, byte[] tag4, byte[] tag5) {
        super(bgv.b());
    }

    public bif(byte[] tag1, char[] tag2, byte[] tag3, byte[] tag4, byte[] tag5, byte[] tag6) {
        super(bgf.b());
    }

    public bif(byte[] tag1, char[] tag2, byte[] tag3, char[] tag4) {
        super(bhh.b());
    }

    public bif(byte[] tag1, char[] tag2, byte[] tag3, char[] tag4, byte[] tag5) {
        super(bgn.b());
    }

    public bif(byte[] tag1, char[] tag2, char[] tag3) {
        super(bho.b());
    }

    public bif(byte[] tag1, char[] tag2, char[] tag3, byte[] tag4) {
        super(bhb.b());
    }

    public bif(byte[] tag1, char[] tag2, char[] tag3, byte[] tag4, byte[] tag5) {
        super(bgj.b());
    }

    public bif(byte[] tag1, char[] tag2, short[] tag3) {
        super(bgr.b());
    }

    /**
     * bie.i at index 5 reaches this with a byte[] null and a float[] null.
     */
    public bif(byte[] tag1, float[] tag2) {
        super(bie.a());
    }

    /**
     * bia.i at index 5 reaches this with a byte[] null and an int[] null.
     */
    public bif(byte[] tag1, int[] tag2) {
        super(bia.a());
    }

    public bif(byte[] tag1, int[] tag2, byte[] tag3) {
        super(bhd.a());
    }

    public bif(byte[] tag1, int[] tag2, byte[] tag3, byte[] tag4) {
        super(bgl.b());
    }

    public bif(byte[] tag1, short[] tag2) {
        super(bhv.c());
    }

    public bif(byte[] tag1, short[] tag2, byte[] tag3) {
        super(bhm.a());
    }

    public bif(byte[] tag1, short[] tag2, byte[] tag3, byte[] tag4) {
        super(bgz.a());
    }

    public bif(byte[] tag1, short[] tag2, byte[] tag3, byte[] tag4, byte[] tag5) {
        super(bgh.b());
    }

    public bif(byte[] tag1, short[] tag2, char[] tag3) {
        super(bgp.b());
    }

    /**
     * bic.i at index 5 reaches this with a byte[] null and a boolean[] null.
     */
    public bif(byte[] tag1, boolean[] tag2) {
        super(bic.b());
    }

    public bif(byte[] tag1, boolean[] tag2, byte[] tag3) {
        super(bgt.b());
    }

    /**
     * Reached from bih's method i at index 5 through a byte[][] null.
     */
    public bif(byte[] tag1, byte[][] tag2) {
        super(bih.a());
    }

    public bif(byte[] tag1, char[][] tag2) {
        super(bht.a());
    }

    public bif(byte[] tag1, short[][] tag2) {
        super(bhr.b());
    }

    /**
     * Requires a to hold a bhn. A, y and z each pass an int to a different static mutator of bhn:
     * f, h and g.
     */
    public final void A(int i) {
        bb();
        bhn.f((bhn) this.a, i);
    }

    /**
     * Sets a bhn into a bhm message; s does the same for a bhp message.
     */
    public final void B(bhn value) {
        bb();
        bhm.d((bhm) this.a, value);
    }

    public final void C(int i) {
        bb();
        bhi.d((bhi) this.a, i);
    }

    public final void D(int i) {
        bb();
        bhi.f((bhi) this.a, i);
    }

    public final void E(int i) {
        bb();
        bhh.g((bhh) this.a, i);
    }

    public final void F(bhi value) {
        bb();
        bhh.f((bhh) this.a, value);
    }

    public final void G(bpb bytes) {
        bb();
        bhg.h((bhg) this.a, bytes);
    }

    public final void H(bhi value) {
        bb();
        bhg.g((bhg) this.a, value);
    }

    /**
     * Setters with no argument, here and in N, S, Z, aa and ac, only pass the message to its
     * class's mutator, which decides what changes.
     */
    public final void I() {
        bb();
        bhg.j((bhg) this.a);
    }

    public final void J(bpb bytes) {
        bb();
        bhd.d((bhd) this.a, bytes);
    }

    public final void K(int i) {
        bb();
        bhd.g((bhd) this.a, i);
    }

    public final void L(int i) {
        bb();
        bhd.h((bhd) this.a, i);
    }

    /**
     * M nests a bha into a bhc; N, O and P are bhc's other mutators, and O and P take bytes.
     */
    public final void M(bha value) {
        bb();
        bhc.h((bhc) this.a, value);
    }

    public final void N() {
        bb();
        bhc.l((bhc) this.a);
    }

    public final void O(bpb bytes) {
        bb();
        bhc.j((bhc) this.a, bytes);
    }

    public final void P(bpb bytes) {
        bb();
        bhc.k((bhc) this.a, bytes);
    }

    public final void Q(bpb bytes) {
        bb();
        bhb.g((bhb) this.a, bytes);
    }

    /**
     * R puts a bhc into a bhb and W puts a bha into a bgz; each such call takes a child message
     * that is already built.
     */
    public final void R(bhc value) {
        bb();
        bhb.f((bhb) this.a, value);
    }

    public final void S() {
        bb();
        bhb.h((bhb) this.a);
    }

    public final void T(bgy value) {
        bb();
        bha.f((bha) this.a, value);
    }

    public final void U(bhd value) {
        bb();
        bha.e((bha) this.a, value);
    }

    public final void V(int i) {
        bb();
        bha.h((bha) this.a, i);
    }

    public final void W(bha value) {
        bb();
        bgz.d((bgz) this.a, value);
    }

    public final void X(bht value) {
        bb();
        bgy.d((bgy) this.a, value);
    }

    public final void Y(bpb bytes) {
        bb();
        bgv.e((bgv) this.a, bytes);
    }

    public final void Z() {
        bb();
        bgv.f((bgv) this.a);
    }

    /**
     * Replaces big's byte field e with the given bytes through big.f.
     */
    public final void a(bpb bytes) {
        bb();
        big.f((big) this.a, bytes);
    }

    public final void aA() {
        bb();
        bgg.d((bgg) this.a);
    }

    public final void aB() {
        bb();
        bgf.f((bgf) this.a);
    }

    /**
     * aC and aE both take a bgg, for bgf and bge; aA is bgg's own parameterless mutator.
     */
    public final void aC(bgg value) {
        bb();
        bgf.e((bgf) this.a, value);
    }

    public final void aD(bpb bytes) {
        bb();
        bge.f((bge) this.a, bytes);
    }

    public final void aE(bgg value) {
        bb();
        bge.g((bge) this.a, value);
    }

    public final void aF() {
        bb();
        bge.h((bge) this.a);
    }

    public final void aa() {
        bb();
        bgu.d((bgu) this.a);
    }

    public final void ab(bpb bytes) {
        bb();
        bgt.e((bgt) this.a, bytes);
    }

    public final void ac() {
        bb();
        bgt.f((bgt) this.a);
    }

    public final void ad(int i) {
        bb();
        bgs.d((bgs) this.a, i);
    }

    public final void ae(bpb bytes) {
        bb();
        bgr.e((bgr) this.a, bytes);
    }

    public final void af() {
        bb();
        bgr.f((bgr) this.a);
    }

    public final void ag(int i) {
        bb();
        bgq.d((bgq) this.a, i);
    }

    public final void ah(bpb bytes) {
        bb();
        bgp.e((bgp) this.a, bytes);
    }

    public final void ai() {
        bb();
        bgp.f((bgp) this.a);
    }

    public final void aj() {
        bb();
        bgo.d((bgo) this.a);
    }

    /**
     * ak and al fill a bgn with an int and a bgo; an also takes a bgo, but for a bgm.
     */
    public final void ak(int i) {
        bb();
        bgn.f((bgn) this.a, i);
    }

    public final void al(bgo value) {
        bb();
        bgn.e((bgn) this.a, value);
    }

    public final void am(bpb bytes) {
        bb();
        bgm.g((bgm) this.a, bytes);
    }

    public final void an(bgo value) {
        bb();
        bgm.f((bgm) this.a, value);
    }

    public final void ao() {
        bb();
        bgm.h((bgm) this.a);
    }

    public final void ap() {
        bb();
        bgl.d((bgl) this.a);
    }

    /**
     * aq and ar fill a bgk; ar and at both take a bgl, for bgk and bgj.
     */
    public final void aq(int i) {
        bb();
        bgk.g((bgk) this.a, i);
    }

    public final void ar(bgl value) {
        bb();
        bgk.f((bgk) this.a, value);
    }

    public final void as(bpb bytes) {
        bb();
        bgj.h((bgj) this.a, bytes);
    }

    public final void at(bgl value) {
        bb();
        bgj.g((bgj) this.a, value);
    }

    public final void au() {
        bb();
        bgj.j((bgj) this.a);
    }

    /**
     * aw nests a bhh and av nests a bgk into a bgi message.
     */
    public final void av(bgk value) {
        bb();
        bgi.e((bgi) this.a, value);
    }

    public final void aw(bhh value) {
        bb();
        bgi.f((bgi) this.a, value);
    }

    /**
     * ax, ay and az fill a bgh with a bgj, a bhg and an int.
     */
    public final void ax(bgj value) {
        bb();
        bgh.g((bgh) this.a, value);
    }

    public final void ay(bhg value) {
        bb();
        bgh.h((bgh) this.a, value);
    }

    public final void az(int i) {
        bb();
        bgh.f((bgh) this.a, i);
    }

    /**
     * Sets big's int d to 0 through big.g and leaves field e as it was.
     */
    public final void b() {
        bb();
        big.g((big) this.a);
    }

    /**
     * bib.e calls getClass() on value first, so a null throws NullPointerException and e keeps its
     * earlier value.
     */
    public final void c(bic value) {
        bb();
        bib.e((bib) this.a, value);
    }

    /**
     * Sets bib's d to 0; the nested bic in e stays as it was.
     */
    public final void d() {
        bb();
        bib.f((bib) this.a);
    }

    /**
     * Targets a bhz message: e nests a bia, and f calls bhz's parameterless mutator.
     */
    public final void e(bia value) {
        bb();
        bhz.e((bhz) this.a, value);
    }

    public final void f() {
        bb();
        bhz.f((bhz) this.a);
    }

    /**
     * g, h, i and j all write into a bhx: two ints, a bid and a String.
     */
    public final void g(int i) {
        bb();
        bhx.d((bhx) this.a, i);
    }

    public final void h(bid value) {
        bb();
        bhx.c((bhx) this.a, value);
    }

    public final void i(String str) {
        bb();
        bhx.b((bhx) this.a, str);
    }

    public final void j(int i) {
        bb();
        bhx.e((bhx) this.a, i);
    }

    /**
     * Nests a finished bhx into a bhy; l sets bhy's int through bhy.b.
     */
    public final void k(bhx value) {
        bb();
        bhy.c((bhy) this.a, value);
    }

    public final void l(int i) {
        bb();
        bhy.b((bhy) this.a, i);
    }

    /**
     * m, n and o fill a bht with a bid, a String and bytes; bic in turn holds a bht.
     */
    public final void m(bid value) {
        bb();
        bht.h((bht) this.a, value);
    }

    public final void n(String str) {
        bb();
        bht.f((bht) this.a, str);
    }

    public final void o(bpb bytes) {
        bb();
        bht.g((bht) this.a, bytes);
    }

    /**
     * p, q and r fill a bhr the same way, taking a bhq, a String and bytes.
     */
    public final void p(bhq value) {
        bb();
        bhr.h((bhr) this.a, value);
    }

    public final void q(String str) {
        bb();
        bhr.f((bhr) this.a, str);
    }

    public final void r(bpb bytes) {
        bb();
        bhr.g((bhr) this.a, bytes);
    }

    public final void s(bhn value) {
        bb();
        bhp.g((bhp) this.a, value);
    }

    public final void t(bpb bytes) {
        bb();
        bhp.h((bhp) this.a, bytes);
    }

    public final void u() {
        bb();
        bhp.k((bhp) this.a);
    }

    public final void v(bpb bytes) {
        bb();
        bho.g((bho) this.a, bytes);
    }

    public final void w(bhp value) {
        bb();
        bho.f((bho) this.a, value);
    }

    public final void x() {
        bb();
        bho.j((bho) this.a);
    }

    /**
     * y and z finish the bhn group begun by A; calling them on a builder for another type fails
     * the cast.
     */
    public final void y(int i) {
        bb();
        bhn.h((bhn) this.a, i);
    }

    public final void z(int i) {
        bb();
        bhn.g((bhn) this.a, i);
    }
}
