/*
 * Applies one fixed bitwise round to the fields of a CyvolorCipher object: the constructor binds
 * WordRound to that object, and each permute call reads and overwrites many of its w fields in
 * place through a single straight-line sequence with no branches or loops. Because the fields are
 * read and written in one pass, each assignment sees the values left by earlier assignments, so
 * the order of the steps is part of the function. Several fields are first updated by xor with a
 * newly computed term and then reused as operands further down. A second permute call on the same
 * object starts from the values the first call left behind, and every holder of that object sees
 * them.
 */
package com.cyvolor.ads;

/**
 * This is one round step over a CyvolorCipher. It reads and rewrites that object's w fields
 * through a fixed sequence of &, |, ^ and ~. Every operator is bitwise, so bit i of each result
 * depends only on bit i of its operands, and each bit position works as an independent lane.
 */
final class WordRound implements RoundFunction {

    /**
     * The object is shared, not copied. The constructor keeps the reference it is given, so every
     * change made by permute is visible to all holders of that object.
     */
    final CyvolorCipher state;

    /**
     * A null argument is accepted here, but permute would then throw NullPointerException on
     * its first field access.
     */
    WordRound(final CyvolorCipher state) {
        this.state = state;
    }

    /**
     * The work is one pass with no branches, so the same sequence of field reads and writes runs
     * on every call whatever the values are; w64, w14, w122, w124, w105, w10, w23, w63 and w115
     * are only read here, while most other fields serve first as inputs and later as scratch or
     * xor-updated results.
     */
    @Override
    public void permute(final byte[] source, final byte[] target) {
        // Bitsliced boolean circuit over the shared cipher state; both arguments are unused here.
        this.state.w91 = this.state.w95 ^ this.state.w91;
        this.state.w91 = this.state.w91 & ~this.state.w121;
        this.state.w91 = this.state.w28 ^ this.state.w91;
        // w66 becomes w177 ^ (w123 & ~(w91 ^ w66)) and so reads the w91 just rebuilt; running this
        // before the w91 steps would mix in w91's previous contents instead.
        this.state.w66 = this.state.w91 ^ this.state.w66;
        this.state.w66 = this.state.w123 & ~this.state.w66;
        this.state.w66 = this.state.w177 ^ this.state.w66;
        // w46 is folded with the new w66 by xor rather than replaced, and this updated w46 is what
        // every later read of w46 sees until it is reassigned as scratch further down.
        this.state.w46 = this.state.w66 ^ this.state.w46;
        // w66 is now reused as scratch holding w46 & ~w164; the value built for it just above
        // survives only inside w46.
        this.state.w66 = this.state.w46 & ~this.state.w164;
        // These products of w38, w46 and w164 all see the updated w46, and w177, w123 and w91 give
        // up their earlier values here, each of which was last read above.
        this.state.w177 = this.state.w38 & this.state.w66;
        this.state.w123 = this.state.w38 & ~this.state.w46;
        this.state.w91 = this.state.w38 & this.state.w46;
        this.state.w28 = this.state.w46 & this.state.w164;
        // Because w28 already holds w46 & w164, w164 & ~w28 reduces to w164 & ~w46: a lane with
        // w164=1, w46=1 gives w28=1 and w95=0, while w164=1, w46=0 gives w95=1.
        this.state.w95 = this.state.w164 & ~this.state.w28;
        this.state.w131 = this.state.w28 ^ this.state.w131;
        // With w91 = w38 & w46 and w28 = w46 & w164, the xor leaves w46 & (w38 ^ w164); for w46=1,
        // w38=1, w164=1 the lane comes out 0.
        this.state.w91 = this.state.w28 ^ this.state.w91;
        // w33 must capture w76 & w91 before the OR below widens w91; taken afterwards it would
        // reduce to w76 & (w91 | w76), which is just w76.
        this.state.w33 = this.state.w76 & this.state.w91;
        this.state.w91 = this.state.w91 | this.state.w76;
        // The three steps give (w46 & ~(w38 & w164)) | w76, since w28 = w46 & w164 and x ^ (x & a)
        // clears from x the lanes where a is 1.
        this.state.w185 = this.state.w38 & this.state.w28;
        this.state.w185 = this.state.w46 ^ this.state.w185;
        this.state.w185 = this.state.w185 | this.state.w76;
        // w173 is updated by xor with w28 and then read only by the w74, w85 and w58 expressions
        // that follow before it is overwritten with w46 | w164.
        this.state.w173 = this.state.w28 ^ this.state.w173;
        this.state.w74 = this.state.w76 & this.state.w173;
        this.state.w74 = this.state.w131 ^ this.state.w74;
        this.state.w85 = this.state.w173 | this.state.w76;
        this.state.w85 = this.state.w131 ^ this.state.w85;
        // w58 is built as (w173 ^ (w76 & (w46 ^ w58))) & ~w30; w30 still has its entry value,
        // since its only update comes much further down.
        this.state.w58 = this.state.w46 ^ this.state.w58;
        this.state.w58 = this.state.w76 & this.state.w58;
        this.state.w58 = this.state.w173 ^ this.state.w58;
        this.state.w58 = this.state.w58 & ~this.state.w30;
        this.state.w173 = this.state.w46 | this.state.w164;
        // w131 is replaced here, after its xor-updated value was consumed by w74 and w85 above,
        // and now holds w76 & (w164 ^ (w38 & ~w173)) with w173 = w46 | w164.
        this.state.w131 = this.state.w38 & ~this.state.w173;
        this.state.w131 = this.state.w164 ^ this.state.w131;
        this.state.w131 = this.state.w76 & this.state.w131;
        this.state.w187 = this.state.w38 & this.state.w173;
        this.state.w187 = this.state.w95 ^ this.state.w187;
        // w94 takes w119 ^ (w76 | w187) while w187 still holds w95 ^ (w38 & w173); w187 must not
        // be rebuilt before this read or before the xor into w131 just after.
        this.state.w94 = this.state.w76 | this.state.w187;
        this.state.w94 = this.state.w119 ^ this.state.w94;
        this.state.w131 = this.state.w187 ^ this.state.w131;
        this.state.w131 = this.state.w131 & ~this.state.w30;
        // w187 is rebuilt from w38 & w173 because its previous contents were already folded into
        // w94 and w131; w173 is still w46 | w164 at this point.
        this.state.w187 = this.state.w38 & this.state.w173;
        // Masking with ~w164 turns w173 from w46 | w164 into w46 & ~w164, and that is the value
        // the next reads of w173 see until it is reset to w46 ^ w164 below.
        this.state.w173 = this.state.w173 & ~this.state.w164;
        this.state.w187 = this.state.w173 ^ this.state.w187;
        this.state.w187 = this.state.w76 | this.state.w187;
        this.state.w119 = this.state.w38 & ~this.state.w173;
        this.state.w119 = this.state.w66 ^ this.state.w119;
        this.state.w119 = this.state.w119 & ~this.state.w76;
        // w99 holds w164 & ~w46, which is folded into w6 here and reused later as an AND partner
        // of w38 and in another rebuild of w173.
        this.state.w99 = this.state.w164 & ~this.state.w46;
        this.state.w6 = this.state.w99 ^ this.state.w6;
        this.state.w73 = this.state.w6 & ~this.state.w76;
        this.state.w73 = this.state.w123 ^ this.state.w73;
        // OR with w30 forces to 1 every lane where w30 is 1 before the xor with w94, so in those
        // lanes w73 ends as the complement of w94.
        this.state.w73 = this.state.w30 | this.state.w73;
        this.state.w73 = this.state.w94 ^ this.state.w73;
        // w6 & ~w76 is computed again because the first copy has already been folded into w73;
        // neither w6 nor w76 changes in between, so both copies agree.
        this.state.w94 = this.state.w6 & ~this.state.w76;
        this.state.w94 = this.state.w46 ^ this.state.w94;
        this.state.w94 = this.state.w30 | this.state.w94;
        this.state.w123 = this.state.w38 & this.state.w99;
        this.state.w123 = this.state.w173 ^ this.state.w123;
        this.state.w119 = this.state.w123 ^ this.state.w119;
        this.state.w119 = this.state.w30 | this.state.w119;
        // w173 is reset to w46 ^ w164 and keeps that value through the middle section, where it
        // masks the later builders of w185, w187, w74, w165 and w173 itself.
        this.state.w173 = this.state.w46 ^ this.state.w164;
        // w177 is xored with w46 ^ w164 and chained through w185 into w58, so the w58 started
        // above is completed only here.
        this.state.w177 = this.state.w173 ^ this.state.w177;
        this.state.w185 = this.state.w177 ^ this.state.w185;
        this.state.w58 = this.state.w185 ^ this.state.w58;
        this.state.w185 = this.state.w38 & ~this.state.w173;
        this.state.w185 = this.state.w95 ^ this.state.w185;
        this.state.w187 = this.state.w185 ^ this.state.w187;
        this.state.w119 = this.state.w187 ^ this.state.w119;
        this.state.w187 = this.state.w38 & ~this.state.w173;
        this.state.w187 = this.state.w66 ^ this.state.w187;
        this.state.w187 = this.state.w76 & this.state.w187;
        this.state.w187 = this.state.w6 ^ this.state.w187;
        this.state.w187 = this.state.w187 & ~this.state.w30;
        this.state.w187 = this.state.w74 ^ this.state.w187;
        // w54 gates the whole w187 expression with its entry value, because the only update of w54
        // comes far below; lanes where w54 is 0 leave w187 at 0.
        this.state.w187 = this.state.w54 & ~this.state.w187;
        this.state.w74 = this.state.w38 & this.state.w173;
        this.state.w74 = this.state.w66 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~this.state.w76;
        this.state.w74 = this.state.w28 ^ this.state.w74;
        this.state.w74 = this.state.w74 & ~this.state.w30;
        this.state.w74 = this.state.w85 ^ this.state.w74;
        // The same entry-valued w54 gates w74, but with a plain AND rather than AND-NOT, before
        // the xor with w119.
        this.state.w74 = this.state.w74 & this.state.w54;
        this.state.w74 = this.state.w119 ^ this.state.w74;
        // w129 takes its first xor update here; every read of w129 until its second update near
        // the end sees this intermediate value.
        this.state.w129 = this.state.w74 ^ this.state.w129;
        // w143 is combined with the new w129 and then with w52, whose entry value is read only
        // here because w52 is overwritten on the very next step.
        this.state.w143 = this.state.w143 & this.state.w129;
        this.state.w143 = this.state.w52 ^ this.state.w143;
        this.state.w52 = this.state.w129 & this.state.w126;
        this.state.w52 = this.state.w90 ^ this.state.w52;
        // The w49, w128, w150 and w146 blocks share one shape: a field is combined with w129,
        // xored with a partner, gated by w161 and then xored into a last term, so lanes where w161
        // is 0 reduce to that last term alone.
        this.state.w49 = this.state.w129 & this.state.w49;
        this.state.w49 = this.state.w8 ^ this.state.w49;
        this.state.w49 = this.state.w161 & this.state.w49;
        this.state.w60 = this.state.w129 | this.state.w60;
        this.state.w60 = this.state.w126 ^ this.state.w60;
        this.state.w49 = this.state.w60 ^ this.state.w49;
        // The xor with w38 uses w38's entry value, as w38 is only reassigned much later; the
        // resulting w49 is not reassigned again and serves as a mask through to the end.
        this.state.w49 = this.state.w49 ^ this.state.w38;
        this.state.w60 = this.state.w49 & this.state.w64;
        // Since w60 = w49 & w64, w64 & ~w60 reduces to w64 & ~w49, the same lanes that w85
        // receives below; w64=1, w49=0 gives 1 in both.
        this.state.w126 = this.state.w64 & ~this.state.w60;
        this.state.w8 = this.state.w49 & ~this.state.w64;
        this.state.w90 = this.state.w14 & this.state.w49;
        this.state.w74 = this.state.w49 ^ this.state.w64;
        this.state.w119 = this.state.w64 | this.state.w49;
        this.state.w85 = this.state.w64 & ~this.state.w49;
        this.state.w128 = this.state.w129 & ~this.state.w128;
        this.state.w128 = this.state.w3 ^ this.state.w128;
        this.state.w128 = this.state.w161 & ~this.state.w128;
        this.state.w128 = this.state.w143 ^ this.state.w128;
        // w24 is updated here, and every product of w24 down to where it is reused as scratch sees
        // this value.
        this.state.w24 = this.state.w128 ^ this.state.w24;
        // (w24 | w86) ^ w86 equals w24 & ~w86: a lane with w24=1, w86=1 gives 1 ^ 1 = 0, and
        // w24=1, w86=0 gives 1.
        this.state.w128 = this.state.w24 | this.state.w86;
        this.state.w128 = this.state.w86 ^ this.state.w128;
        this.state.w128 = this.state.w128 & ~this.state.w44;
        // w143 now holds the complement of the updated w24; its previous value was last read when
        // building w128 above.
        this.state.w143 = ~this.state.w24;
        this.state.w3 = this.state.w86 & ~this.state.w24;
        this.state.w3 = this.state.w44 | this.state.w3;
        this.state.w66 = this.state.w86 ^ this.state.w24;
        this.state.w6 = this.state.w66 & this.state.w44;
        this.state.w185 = this.state.w24 | this.state.w86;
        this.state.w150 = this.state.w150 & this.state.w129;
        this.state.w150 = this.state.w168 ^ this.state.w150;
        this.state.w150 = this.state.w161 & ~this.state.w150;
        this.state.w65 = this.state.w129 & ~this.state.w65;
        this.state.w65 = this.state.w17 ^ this.state.w65;
        this.state.w150 = this.state.w65 ^ this.state.w150;
        // w93 is updated by xor; after the w150, w65 and w184 steps its next readers are the
        // closing steps with w140.
        this.state.w93 = this.state.w150 ^ this.state.w93;
        this.state.w150 = this.state.w93 & ~this.state.w122;
        this.state.w65 = this.state.w93 & ~this.state.w122;
        this.state.w146 = this.state.w146 & this.state.w129;
        this.state.w146 = this.state.w165 ^ this.state.w146;
        this.state.w146 = this.state.w161 & ~this.state.w146;
        this.state.w146 = this.state.w52 ^ this.state.w146;
        // w42 is xor-updated here; w146 takes w124 & ~w42 and w52 the complement, and w42 itself
        // masks many later products with w26.
        this.state.w42 = this.state.w146 ^ this.state.w42;
        this.state.w146 = this.state.w124 & ~this.state.w42;
        this.state.w52 = ~this.state.w42;
        this.state.w165 = this.state.w38 & ~this.state.w173;
        this.state.w165 = this.state.w164 ^ this.state.w165;
        this.state.w165 = this.state.w165 | this.state.w76;
        this.state.w165 = this.state.w123 ^ this.state.w165;
        this.state.w131 = this.state.w165 ^ this.state.w131;
        this.state.w187 = this.state.w131 ^ this.state.w187;
        // w121 receives its first update here; the run of steps below mixes this value with
        // entry-valued partners, and it stays unchanged until its second xor update near the end.
        this.state.w121 = this.state.w187 ^ this.state.w121;
        // w183 must read w179 before the next step overwrites w179, because w179's entry value is
        // not available afterwards.
        this.state.w183 = this.state.w183 & ~this.state.w121;
        this.state.w183 = this.state.w179 ^ this.state.w183;
        // The chain builds (w0 ^ (w97 & ~(w125 ^ (w121 | w88)))) | w83, so every lane where w83 is
        // 1 ends as 1; w88 is still its entry value here.
        this.state.w179 = this.state.w121 | this.state.w88;
        this.state.w179 = this.state.w125 ^ this.state.w179;
        // w97 gates these blocks the way w161 does above: a lane where w97 is 0 clears the gated
        // term, here leaving w179 equal to w0 before the OR.
        this.state.w179 = this.state.w97 & ~this.state.w179;
        this.state.w179 = this.state.w0 ^ this.state.w179;
        this.state.w179 = this.state.w179 | this.state.w83;
        this.state.w96 = this.state.w96 & ~this.state.w121;
        this.state.w96 = this.state.w138 ^ this.state.w96;
        this.state.w96 = this.state.w97 & ~this.state.w96;
        this.state.w142 = this.state.w121 & ~this.state.w142;
        this.state.w142 = this.state.w163 ^ this.state.w142;
        this.state.w138 = this.state.w88 & ~this.state.w121;
        this.state.w138 = this.state.w163 ^ this.state.w138;
        this.state.w92 = this.state.w121 | this.state.w92;
        this.state.w92 = this.state.w180 ^ this.state.w92;
        this.state.w92 = this.state.w97 & ~this.state.w92;
        this.state.w92 = this.state.w142 ^ this.state.w92;
        this.state.w48 = this.state.w121 | this.state.w48;
        this.state.w48 = this.state.w43 ^ this.state.w48;
        // Here w97 gates with a plain AND, and the OR with w83 below again forces those lanes to 1
        // before the xor with w92.
        this.state.w48 = this.state.w48 & this.state.w97;
        this.state.w48 = this.state.w138 ^ this.state.w48;
        this.state.w48 = this.state.w48 | this.state.w83;
        this.state.w48 = this.state.w92 ^ this.state.w48;
        // w132 is updated here and becomes the main operand, with w49, w60, w64, w14 and w119, of
        // the run of products that follows.
        this.state.w132 = this.state.w48 ^ this.state.w132;
        this.state.w48 = this.state.w132 & ~this.state.w49;
        this.state.w48 = this.state.w85 ^ this.state.w48;
        this.state.w48 = this.state.w14 & this.state.w48;
        // w49 ^ (w132 & ~w49) equals w49 | w132: a lane with w49=0, w132=1 gives 1, and any lane
        // with w49=1 gives 1 whatever w132 is.
        this.state.w92 = this.state.w132 & ~this.state.w49;
        this.state.w92 = this.state.w49 ^ this.state.w92;
        this.state.w48 = this.state.w92 ^ this.state.w48;
        // w138 and w90 read w60 = w49 & w64 and w74 = w49 ^ w64 from above, so these steps must
        // stay ahead of the reassignments of w74 and w60 further down.
        this.state.w138 = this.state.w132 & this.state.w60;
        this.state.w138 = this.state.w74 ^ this.state.w138;
        this.state.w90 = this.state.w138 ^ this.state.w90;
        this.state.w43 = this.state.w132 & ~this.state.w60;
        this.state.w142 = this.state.w43 & ~this.state.w14;
        this.state.w142 = this.state.w138 ^ this.state.w142;
        this.state.w43 = this.state.w14 | this.state.w43;
        this.state.w43 = this.state.w92 ^ this.state.w43;
        // w119 ^ (w132 & ~w119) equals w119 | w132, which the OR with w14 then widens to w119 |
        // w132 | w14.
        this.state.w92 = this.state.w132 & ~this.state.w119;
        this.state.w92 = this.state.w119 ^ this.state.w92;
        this.state.w92 = this.state.w92 | this.state.w14;
        this.state.w138 = this.state.w132 & this.state.w119;
        this.state.w138 = this.state.w8 ^ this.state.w138;
        this.state.w180 = this.state.w132 & this.state.w49;
        this.state.w180 = this.state.w74 ^ this.state.w180;
        // w64 ^ (w132 & ~w64) equals w64 | w132, and w74 is reassigned to it only after w138 and
        // w180 have read the earlier w74.
        this.state.w74 = this.state.w132 & ~this.state.w64;
        this.state.w74 = this.state.w64 ^ this.state.w74;
        this.state.w163 = this.state.w132 & ~this.state.w64;
        this.state.w163 = this.state.w163 & ~this.state.w14;
        this.state.w163 = this.state.w74 ^ this.state.w163;
        this.state.w74 = this.state.w132 & this.state.w60;
        this.state.w0 = this.state.w132 & this.state.w85;
        this.state.w0 = this.state.w64 ^ this.state.w0;
        this.state.w125 = this.state.w132 & ~this.state.w60;
        this.state.w125 = this.state.w85 ^ this.state.w125;
        this.state.w187 = this.state.w132 & this.state.w8;
        this.state.w131 = this.state.w132 & this.state.w64;
        this.state.w131 = this.state.w8 ^ this.state.w131;
        this.state.w131 = this.state.w131 & ~this.state.w14;
        this.state.w131 = this.state.w180 ^ this.state.w131;
        // w180 ends as the three-way xor w49 ^ w132 ^ w14, so a lane flips once for each of the
        // three that is 1: 1, 1, 0 gives 0.
        this.state.w180 = this.state.w49 ^ this.state.w132;
        this.state.w180 = this.state.w180 ^ this.state.w14;
        this.state.w126 = this.state.w126 ^ this.state.w132;
        this.state.w126 = this.state.w14 & ~this.state.w126;
        this.state.w126 = this.state.w74 ^ this.state.w126;
        // w119 still holds w64 | w49 here, so the result is w0 ^ (w14 | (w132 & ~(w64 | w49))).
        this.state.w119 = this.state.w132 & ~this.state.w119;
        this.state.w119 = this.state.w14 | this.state.w119;
        this.state.w119 = this.state.w0 ^ this.state.w119;
        // w60 is overwritten last, after every step that needed w49 & w64, and becomes w74 ^ (w14
        // & (w64 ^ (w132 & w60))).
        this.state.w60 = this.state.w132 & this.state.w60;
        this.state.w60 = this.state.w64 ^ this.state.w60;
        this.state.w60 = this.state.w14 & this.state.w60;
        this.state.w60 = this.state.w74 ^ this.state.w60;
        // w88 is first xored with w121 and fed to w96, then reused as scratch twice more before
        // settling as ~w164.
        this.state.w88 = this.state.w88 ^ this.state.w121;
        this.state.w96 = this.state.w88 ^ this.state.w96;
        this.state.w88 = this.state.w121 | this.state.w181;
        this.state.w88 = this.state.w18 ^ this.state.w88;
        this.state.w141 = this.state.w88 ^ this.state.w141;
        this.state.w141 = this.state.w141 & ~this.state.w83;
        this.state.w88 = this.state.w182 & ~this.state.w121;
        this.state.w88 = this.state.w184 ^ this.state.w88;
        // w164 gets its update here; masks with ~w164 and ORs with w164 below read this value
        // until w164 is reused as scratch near the end.
        this.state.w164 = this.state.w88 ^ this.state.w164;
        this.state.w88 = ~this.state.w164;
        this.state.w18 = this.state.w87 & this.state.w121;
        this.state.w18 = this.state.w57 ^ this.state.w18;
        // w34 is updated and paired with w124, which is only read in this method, to build the
        // products below that later pair with w26.
        this.state.w34 = this.state.w18 ^ this.state.w34;
        this.state.w18 = this.state.w34 & ~this.state.w124;
        this.state.w0 = this.state.w124 & ~this.state.w34;
        this.state.w8 = this.state.w34 & this.state.w124;
        // Because w8 = w34 & w124, w124 & ~w8 reduces to w124 & ~w34, the same lanes w0 received
        // just above.
        this.state.w165 = this.state.w124 & ~this.state.w8;
        this.state.w123 = this.state.w34 ^ this.state.w124;
        this.state.w17 = this.state.w123 & this.state.w42;
        this.state.w168 = ~this.state.w34;
        this.state.w95 = this.state.w34 | this.state.w124;
        // (w34 | w124) & ~w124 equals w34 & ~w124, matching w18; w177 keeps this value until it is
        // masked with w26 further down.
        this.state.w177 = this.state.w95 & ~this.state.w124;
        this.state.w157 = this.state.w121 | this.state.w157;
        this.state.w157 = this.state.w114 ^ this.state.w157;
        this.state.w157 = this.state.w157 & this.state.w97;
        // w182 and w184 are read here with their entry values, as they were at the w88 step above,
        // before both are replaced by products of w108.
        this.state.w182 = this.state.w121 & ~this.state.w182;
        this.state.w182 = this.state.w184 ^ this.state.w182;
        this.state.w108 = this.state.w182 ^ this.state.w108;
        this.state.w182 = this.state.w108 & this.state.w122;
        this.state.w184 = this.state.w108 & ~this.state.w93;
        this.state.w166 = this.state.w121 | this.state.w166;
        this.state.w166 = this.state.w162 ^ this.state.w166;
        this.state.w144 = this.state.w166 ^ this.state.w144;
        this.state.w141 = this.state.w144 ^ this.state.w141;
        // w20 is updated through w141 ^ w144 and becomes, with w12, a main operand of the closing
        // steps.
        this.state.w20 = this.state.w141 ^ this.state.w20;
        this.state.w19 = this.state.w19 & this.state.w121;
        this.state.w19 = this.state.w181 ^ this.state.w19;
        this.state.w19 = this.state.w97 & ~this.state.w19;
        this.state.w19 = this.state.w183 ^ this.state.w19;
        this.state.w19 = this.state.w19 & ~this.state.w83;
        this.state.w19 = this.state.w96 ^ this.state.w19;
        // w135 is updated here and pairs with w26 and w2 in the large blocks of products that
        // follow.
        this.state.w135 = this.state.w19 ^ this.state.w135;
        this.state.w19 = this.state.w135 & this.state.w24;
        this.state.w162 = this.state.w162 & ~this.state.w121;
        this.state.w162 = this.state.w70 ^ this.state.w162;
        this.state.w157 = this.state.w162 ^ this.state.w157;
        this.state.w179 = this.state.w157 ^ this.state.w179;
        // The xor mixes in w46 as updated near the start; w46 is reassigned only after this, so
        // moving this step later would change the result.
        this.state.w179 = this.state.w179 ^ this.state.w46;
        this.state.w157 = this.state.w179 | this.state.w44;
        this.state.w162 = this.state.w179 & this.state.w44;
        this.state.w70 = ~this.state.w179;
        this.state.w87 = this.state.w121 | this.state.w87;
        this.state.w87 = this.state.w57 ^ this.state.w87;
        // w149 is updated from w87, then w87 holds its complement; w57 is read here with its entry
        // value, as it is only replaced once w26 exists.
        this.state.w149 = this.state.w87 ^ this.state.w149;
        this.state.w87 = ~this.state.w149;
        this.state.w173 = this.state.w38 & this.state.w173;
        this.state.w173 = this.state.w99 ^ this.state.w173;
        this.state.w173 = this.state.w76 & this.state.w173;
        // w46 becomes w28 ^ (w38 & ~w46) with w28 still equal to w46 & w164; this is the last read
        // of the w46 updated at the start.
        this.state.w46 = this.state.w38 & ~this.state.w46;
        this.state.w46 = this.state.w28 ^ this.state.w46;
        this.state.w173 = this.state.w46 ^ this.state.w173;
        this.state.w173 = this.state.w30 | this.state.w173;
        this.state.w33 = this.state.w46 ^ this.state.w33;
        this.state.w173 = this.state.w33 ^ this.state.w173;
        this.state.w173 = this.state.w54 & ~this.state.w173;
        this.state.w173 = this.state.w58 ^ this.state.w173;
        // w9 takes its first xor update and, with w89, w112 and w115, drives the block below until
        // its second update near the end.
        this.state.w9 = this.state.w173 ^ this.state.w9;
        this.state.w173 = this.state.w9 | this.state.w89;
        this.state.w58 = this.state.w115 | this.state.w173;
        this.state.w58 = this.state.w9 ^ this.state.w58;
        // w33 keeps the lanes of w9 | w89 where w112 is 1, while w173 becomes w112 & ~(w9 | w89);
        // both read the same w173, so w33 must come first.
        this.state.w33 = this.state.w173 & this.state.w112;
        this.state.w173 = this.state.w112 & ~this.state.w173;
        this.state.w173 = this.state.w58 ^ this.state.w173;
        this.state.w58 = this.state.w89 & ~this.state.w9;
        // With w58 = w89 & ~w9, w89 & ~w58 reduces to w89 & w9: w89=1, w9=0 gives w58=1 and w28=0.
        this.state.w28 = this.state.w89 & ~this.state.w58;
        this.state.w133 = this.state.w58 ^ this.state.w133;
        this.state.w133 = this.state.w133 & ~this.state.w112;
        this.state.w133 = this.state.w158 ^ this.state.w133;
        this.state.w118 = this.state.w58 ^ this.state.w118;
        // w38 is reused as scratch for w9 & ~w89; its entry value was last read in the w46 step
        // above.
        this.state.w38 = this.state.w9 & ~this.state.w89;
        // w76 is reassigned after its entry value was last read above, and the w76 built here is
        // folded into w35 before w76 changes again.
        this.state.w76 = this.state.w112 & ~this.state.w38;
        this.state.w76 = this.state.w118 ^ this.state.w76;
        this.state.w35 = this.state.w76 ^ this.state.w35;
        this.state.w153 = this.state.w38 ^ this.state.w153;
        this.state.w153 = this.state.w112 & ~this.state.w153;
        this.state.w153 = this.state.w28 ^ this.state.w153;
        this.state.w153 = this.state.w134 & ~this.state.w153;
        // w89 | (w9 & ~w89) equals w89 | w9, so w28 now covers every lane where either is 1.
        this.state.w28 = this.state.w89 | this.state.w38;
        this.state.w76 = this.state.w9 ^ this.state.w89;
        // w76 ^ (w76 & ~w115) equals w76 & w115: a lane with w76=1, w115=0 gives 1 ^ 1 = 0, and
        // with w115=1 it gives 1 ^ 0 = 1.
        this.state.w118 = this.state.w76 & ~this.state.w115;
        this.state.w118 = this.state.w76 ^ this.state.w118;
        this.state.w118 = this.state.w118 & this.state.w112;
        this.state.w118 = this.state.w158 ^ this.state.w118;
        this.state.w118 = this.state.w134 & ~this.state.w118;
        this.state.w118 = this.state.w173 ^ this.state.w118;
        // The OR with w63, which is only read in this method, forces lanes where w63 is 1 to 1
        // before w118 is combined into w26.
        this.state.w118 = this.state.w63 | this.state.w118;
        this.state.w109 = this.state.w76 ^ this.state.w109;
        // w109 ^ (w109 & ~w112) equals w109 & w112, the same lanes w158 takes on the next step.
        this.state.w173 = this.state.w109 & ~this.state.w112;
        this.state.w173 = this.state.w109 ^ this.state.w173;
        this.state.w158 = this.state.w109 & this.state.w112;
        // w109 is overwritten using its own value: w58 ^ (w112 & ~w109), with w58 still w89 & ~w9.
        this.state.w109 = this.state.w112 & ~this.state.w109;
        this.state.w109 = this.state.w58 ^ this.state.w109;
        this.state.w58 = this.state.w115 | this.state.w76;
        this.state.w58 = this.state.w38 ^ this.state.w58;
        this.state.w58 = this.state.w112 & ~this.state.w58;
        this.state.w38 = this.state.w76 ^ this.state.w115;
        this.state.w33 = this.state.w38 ^ this.state.w33;
        this.state.w153 = this.state.w33 ^ this.state.w153;
        this.state.w118 = this.state.w153 ^ this.state.w118;
        // w26 is updated here and becomes the shared operand of the block below, where it is
        // combined with w95, w18, w34, w124, w8, w165, w0 and w135 built earlier.
        this.state.w26 = this.state.w118 ^ this.state.w26;
        this.state.w118 = this.state.w135 & ~this.state.w26;
        this.state.w33 = this.state.w26 & this.state.w95;
        this.state.w38 = this.state.w26 & this.state.w18;
        this.state.w38 = this.state.w177 ^ this.state.w38;
        this.state.w99 = this.state.w26 & this.state.w34;
        this.state.w99 = this.state.w123 ^ this.state.w99;
        this.state.w99 = this.state.w99 & this.state.w42;
        // w57 is replaced by w26 ^ w135 only after its entry value was read by the w34 and w149
        // updates above.
        this.state.w57 = this.state.w26 ^ this.state.w135;
        this.state.w96 = this.state.w26 & this.state.w124;
        this.state.w96 = this.state.w34 ^ this.state.w96;
        this.state.w183 = this.state.w96 & ~this.state.w42;
        this.state.w181 = this.state.w26 & ~this.state.w34;
        this.state.w181 = this.state.w18 ^ this.state.w181;
        this.state.w181 = this.state.w181 & ~this.state.w42;
        // w177 still holds w34 & ~w124 here, so the result is w26 & ~(w34 & ~w124) before the xor
        // with w0.
        this.state.w177 = this.state.w26 & ~this.state.w177;
        this.state.w177 = this.state.w0 ^ this.state.w177;
        this.state.w177 = this.state.w177 & ~this.state.w42;
        this.state.w18 = this.state.w26 & ~this.state.w8;
        this.state.w18 = this.state.w95 ^ this.state.w18;
        this.state.w141 = this.state.w26 & this.state.w124;
        this.state.w183 = this.state.w141 ^ this.state.w183;
        this.state.w141 = this.state.w26 & ~this.state.w165;
        this.state.w141 = this.state.w123 ^ this.state.w141;
        this.state.w144 = this.state.w42 | this.state.w141;
        this.state.w166 = this.state.w26 & ~this.state.w34;
        this.state.w166 = this.state.w124 ^ this.state.w166;
        // w114 and w166 start from the same value, w42 | w166, and then diverge as different terms
        // are xored into each below.
        this.state.w114 = this.state.w42 | this.state.w166;
        this.state.w166 = this.state.w42 | this.state.w166;
        this.state.w0 = this.state.w26 & this.state.w0;
        this.state.w0 = this.state.w42 | this.state.w0;
        this.state.w175 = this.state.w26 & this.state.w135;
        // With w175 = w26 & w135, w135 & ~w175 reduces to w135 & ~w26.
        this.state.w71 = this.state.w135 & ~this.state.w175;
        this.state.w104 = this.state.w105 & this.state.w175;
        this.state.w127 = this.state.w26 | this.state.w135;
        // (w26 | w135) & ~w135 equals w26 & ~w135, the same lanes w139 gets on the next step.
        this.state.w101 = this.state.w127 & ~this.state.w135;
        this.state.w139 = this.state.w26 & ~this.state.w135;
        // w147 and w154 start equal, as w105 & w139, and diverge later when each is xored with a
        // different term.
        this.state.w147 = this.state.w105 & this.state.w139;
        this.state.w154 = this.state.w105 & this.state.w139;
        this.state.w156 = this.state.w26 & ~this.state.w165;
        this.state.w156 = this.state.w95 ^ this.state.w156;
        this.state.w0 = this.state.w156 ^ this.state.w0;
        this.state.w144 = this.state.w156 ^ this.state.w144;
        // w95 ^ (w26 & ~w95) equals w95 | w26: w95=0, w26=1 gives 1.
        this.state.w156 = this.state.w26 & ~this.state.w95;
        this.state.w156 = this.state.w95 ^ this.state.w156;
        this.state.w156 = this.state.w42 | this.state.w156;
        this.state.w156 = this.state.w33 ^ this.state.w156;
        this.state.w33 = this.state.w26 & ~this.state.w165;
        this.state.w72 = this.state.w42 | this.state.w33;
        this.state.w72 = this.state.w141 ^ this.state.w72;
        this.state.w114 = this.state.w33 ^ this.state.w114;
        this.state.w33 = this.state.w26 & ~this.state.w123;
        this.state.w141 = this.state.w33 & ~this.state.w42;
        this.state.w141 = this.state.w18 ^ this.state.w141;
        this.state.w17 = this.state.w33 ^ this.state.w17;
        // w124 ^ (w26 & ~w124) equals w124 | w26, which is then masked by ~w42 and xored with w96.
        this.state.w33 = this.state.w26 & ~this.state.w124;
        this.state.w33 = this.state.w124 ^ this.state.w33;
        this.state.w33 = this.state.w33 & ~this.state.w42;
        this.state.w33 = this.state.w96 ^ this.state.w33;
        this.state.w96 = this.state.w26 & ~this.state.w34;
        this.state.w96 = this.state.w123 ^ this.state.w96;
        this.state.w166 = this.state.w96 ^ this.state.w166;
        // w42 is replaced here, after its last use as a mask, by w38 ^ (w96 & ~w42); the xor into
        // w17 further down reads this new value.
        this.state.w42 = this.state.w96 & ~this.state.w42;
        this.state.w42 = this.state.w38 ^ this.state.w42;
        this.state.w177 = this.state.w96 ^ this.state.w177;
        // w95 becomes w8 ^ (w26 & w95) and is folded into w146 before w95 is reused as w9 & ~w115
        // on the next step.
        this.state.w95 = this.state.w26 & this.state.w95;
        this.state.w95 = this.state.w8 ^ this.state.w95;
        this.state.w146 = this.state.w95 ^ this.state.w146;
        this.state.w95 = this.state.w9 & ~this.state.w115;
        this.state.w8 = this.state.w95 & this.state.w112;
        this.state.w8 = this.state.w134 & this.state.w8;
        this.state.w8 = this.state.w173 ^ this.state.w8;
        this.state.w8 = this.state.w63 | this.state.w8;
        // w36 is read with its entry value here, then xored and masked by w112 before the later
        // w69 and w158 terms are added.
        this.state.w173 = this.state.w9 & this.state.w89;
        this.state.w36 = this.state.w173 ^ this.state.w36;
        this.state.w36 = this.state.w36 & this.state.w112;
        this.state.w173 = this.state.w9 & ~this.state.w115;
        this.state.w173 = this.state.w76 ^ this.state.w173;
        this.state.w58 = this.state.w173 ^ this.state.w58;
        this.state.w58 = this.state.w134 & ~this.state.w58;
        this.state.w58 = this.state.w109 ^ this.state.w58;
        this.state.w58 = this.state.w63 & this.state.w58;
        this.state.w58 = this.state.w153 ^ this.state.w58;
        // w30 receives its only update here: every mask with w30 above used its entry value, and
        // every one below uses this result.
        this.state.w30 = this.state.w58 ^ this.state.w30;
        this.state.w58 = this.state.w44 ^ this.state.w30;
        this.state.w153 = this.state.w44 & this.state.w30;
        this.state.w109 = this.state.w44 & ~this.state.w30;
        // w30 | (w44 & ~w30) equals w30 | w44, masked next by ~w179 using the w179 rebuilt
        // earlier.
        this.state.w173 = this.state.w30 | this.state.w109;
        this.state.w173 = this.state.w173 & ~this.state.w179;
        this.state.w76 = this.state.w30 & ~this.state.w44;
        // w30 & ~(w30 & ~w44) equals w30 & w44, the same lanes w153 took above; w30=1, w44=0 gives
        // w76=1 and w96=0.
        this.state.w96 = this.state.w30 & ~this.state.w76;
        this.state.w38 = this.state.w96 & ~this.state.w179;
        this.state.w123 = this.state.w179 | this.state.w96;
        this.state.w18 = this.state.w44 | this.state.w30;
        this.state.w111 = ~this.state.w30;
        this.state.w69 = this.state.w115 | this.state.w9;
        this.state.w69 = this.state.w28 ^ this.state.w69;
        // w28 is reused again, now as w133 ^ (w134 & (w95 ^ (w112 | w69))), and folded into w8
        // before w40 is updated.
        this.state.w28 = this.state.w112 | this.state.w69;
        this.state.w28 = this.state.w95 ^ this.state.w28;
        this.state.w28 = this.state.w134 & this.state.w28;
        this.state.w28 = this.state.w133 ^ this.state.w28;
        this.state.w8 = this.state.w28 ^ this.state.w8;
        // w40 is updated and w8 then holds its complement, replacing the w8 just built, which had
        // already been folded into w40.
        this.state.w40 = this.state.w8 ^ this.state.w40;
        this.state.w8 = ~this.state.w40;
        this.state.w36 = this.state.w69 ^ this.state.w36;
        this.state.w36 = this.state.w134 & this.state.w36;
        this.state.w158 = this.state.w69 ^ this.state.w158;
        this.state.w36 = this.state.w158 ^ this.state.w36;
        this.state.w36 = this.state.w36 & ~this.state.w63;
        this.state.w36 = this.state.w35 ^ this.state.w36;
        // w12 is updated here and, together with w20, feeds the products just below and the
        // closing steps with w140.
        this.state.w12 = this.state.w36 ^ this.state.w12;
        this.state.w36 = this.state.w20 & ~this.state.w12;
        this.state.w35 = this.state.w36 & ~this.state.w122;
        this.state.w158 = this.state.w12 ^ this.state.w20;
        this.state.w69 = this.state.w12 & ~this.state.w20;
        // (w12 & ~w20) | w20 equals w12 | w20.
        this.state.w28 = this.state.w69 | this.state.w20;
        // w133 can be replaced by ~w12 here because its previous value was last read when building
        // w28 above.
        this.state.w133 = ~this.state.w12;
        this.state.w95 = this.state.w20 & this.state.w12;
        // w91 here is still w91 | w76 from near the start, now xored with the w46 rebuilt in the
        // middle and chained through w94 and the entry-valued w54 into w61.
        this.state.w91 = this.state.w46 ^ this.state.w91;
        this.state.w94 = this.state.w91 ^ this.state.w94;
        this.state.w94 = this.state.w54 & this.state.w94;
        this.state.w94 = this.state.w73 ^ this.state.w94;
        // w61 is updated here and ANDed with many entry-valued fields below, such as w100, w136,
        // w39, w171 and w155, before each of those is itself replaced.
        this.state.w61 = this.state.w94 ^ this.state.w61;
        this.state.w94 = this.state.w61 & ~this.state.w100;
        this.state.w94 = this.state.w136 ^ this.state.w94;
        this.state.w73 = this.state.w61 & ~this.state.w39;
        this.state.w73 = this.state.w1 ^ this.state.w73;
        this.state.w73 = this.state.w73 & ~this.state.w15;
        this.state.w73 = this.state.w81 ^ this.state.w73;
        // w39 ^ (w61 & ~w39) equals w39 | w61, which the OR with w31 widens further.
        this.state.w91 = this.state.w61 & ~this.state.w39;
        this.state.w91 = this.state.w39 ^ this.state.w91;
        this.state.w91 = this.state.w31 | this.state.w91;
        this.state.w46 = this.state.w61 & this.state.w136;
        this.state.w46 = this.state.w39 ^ this.state.w46;
        this.state.w98 = this.state.w61 & this.state.w171;
        this.state.w98 = this.state.w155 ^ this.state.w98;
        this.state.w113 = this.state.w98 ^ this.state.w113;
        this.state.w98 = this.state.w61 & ~this.state.w136;
        this.state.w98 = this.state.w1 ^ this.state.w98;
        // w68 first serves as w61 & w171 to extend w91, which w23 then gates; it is then reused
        // for a separate expression.
        this.state.w68 = this.state.w61 & this.state.w171;
        this.state.w91 = this.state.w68 ^ this.state.w91;
        this.state.w91 = this.state.w23 & this.state.w91;
        this.state.w68 = this.state.w61 & ~this.state.w186;
        this.state.w68 = this.state.w15 | this.state.w68;
        this.state.w68 = this.state.w46 ^ this.state.w68;
        this.state.w46 = this.state.w61 & ~this.state.w100;
        this.state.w46 = this.state.w155 ^ this.state.w46;
        this.state.w13 = this.state.w61 & this.state.w171;
        this.state.w13 = this.state.w100 ^ this.state.w13;
        this.state.w13 = this.state.w31 | this.state.w13;
        this.state.w151 = this.state.w61 & ~this.state.w151;
        this.state.w151 = this.state.w130 ^ this.state.w151;
        // w159 is updated and paired with w86, w24 and w44 in the products that follow.
        this.state.w159 = this.state.w151 ^ this.state.w159;
        // The steps give w86 ^ (w159 & w86 & ~w24): with w86=1, w159=1, w24=0 the lane is 0, and
        // with w24=1 it stays at w86.
        this.state.w151 = this.state.w159 & this.state.w86;
        this.state.w151 = this.state.w151 & ~this.state.w24;
        this.state.w151 = this.state.w86 ^ this.state.w151;
        this.state.w6 = this.state.w151 ^ this.state.w6;
        this.state.w130 = this.state.w86 & ~this.state.w159;
        this.state.w130 = this.state.w130 & ~this.state.w24;
        this.state.w130 = this.state.w86 ^ this.state.w130;
        // w137 ^ (w137 & ~w24) equals w137 & w24, here (w159 & ~w86) & w24, which is folded into
        // w128.
        this.state.w137 = this.state.w159 & ~this.state.w86;
        this.state.w116 = this.state.w137 & ~this.state.w24;
        this.state.w116 = this.state.w137 ^ this.state.w116;
        this.state.w128 = this.state.w116 ^ this.state.w128;
        // w116 and w137 both take w24 | w137 from the same w137 = w159 & ~w86; w116 must read it
        // before w137 is overwritten.
        this.state.w116 = this.state.w24 | this.state.w137;
        this.state.w116 = this.state.w86 ^ this.state.w116;
        this.state.w137 = this.state.w24 | this.state.w137;
        this.state.w79 = this.state.w159 | this.state.w86;
        this.state.w79 = this.state.w79 ^ this.state.w24;
        this.state.w79 = this.state.w79 & this.state.w44;
        this.state.w106 = this.state.w159 & ~this.state.w24;
        this.state.w106 = this.state.w86 ^ this.state.w106;
        this.state.w152 = this.state.w44 | this.state.w106;
        this.state.w152 = this.state.w151 ^ this.state.w152;
        this.state.w151 = this.state.w106 & ~this.state.w44;
        this.state.w151 = this.state.w86 ^ this.state.w151;
        this.state.w79 = this.state.w106 ^ this.state.w79;
        this.state.w106 = ~this.state.w159;
        this.state.w80 = this.state.w159 ^ this.state.w86;
        // w185 still holds w24 | w86 from above, so it becomes w80 ^ (w24 | w86) with w80 = w159 ^
        // w86.
        this.state.w185 = this.state.w80 ^ this.state.w185;
        this.state.w59 = this.state.w44 | this.state.w185;
        this.state.w59 = this.state.w137 ^ this.state.w59;
        this.state.w185 = this.state.w185 & ~this.state.w44;
        this.state.w137 = this.state.w24 | this.state.w80;
        this.state.w137 = this.state.w159 ^ this.state.w137;
        this.state.w16 = this.state.w44 | this.state.w137;
        this.state.w16 = this.state.w86 ^ this.state.w16;
        this.state.w137 = this.state.w44 | this.state.w137;
        this.state.w137 = this.state.w116 ^ this.state.w137;
        this.state.w116 = this.state.w24 | this.state.w80;
        this.state.w116 = this.state.w86 ^ this.state.w116;
        // w86 is last read on the previous step; it then becomes w116 ^ (w116 & ~w44), which
        // equals w116 & w44.
        this.state.w86 = this.state.w116 & ~this.state.w44;
        this.state.w86 = this.state.w116 ^ this.state.w86;
        this.state.w116 = this.state.w80 ^ this.state.w24;
        this.state.w3 = this.state.w116 ^ this.state.w3;
        this.state.w116 = this.state.w80 & ~this.state.w24;
        this.state.w116 = this.state.w159 ^ this.state.w116;
        this.state.w185 = this.state.w116 ^ this.state.w185;
        this.state.w80 = this.state.w80 & this.state.w44;
        this.state.w80 = this.state.w66 ^ this.state.w80;
        // w159 is reused only after every product with the updated w159 above, becoming w130 ^
        // (w159 & ~w44).
        this.state.w159 = this.state.w159 & ~this.state.w44;
        this.state.w159 = this.state.w130 ^ this.state.w159;
        this.state.w148 = this.state.w61 & ~this.state.w148;
        this.state.w148 = this.state.w172 ^ this.state.w148;
        // w2 is updated and becomes the partner of w135, w24, w105, w10, w149 and w40 through a
        // long run of products.
        this.state.w2 = this.state.w148 ^ this.state.w2;
        this.state.w148 = this.state.w105 & this.state.w2;
        this.state.w148 = this.state.w57 ^ this.state.w148;
        this.state.w172 = this.state.w135 & this.state.w2;
        this.state.w101 = this.state.w2 | this.state.w101;
        this.state.w101 = this.state.w118 ^ this.state.w101;
        this.state.w130 = this.state.w2 & ~this.state.w24;
        this.state.w66 = this.state.w130 ^ this.state.w135;
        this.state.w116 = this.state.w135 & this.state.w130;
        this.state.w116 = this.state.w130 ^ this.state.w116;
        this.state.w116 = this.state.w116 & this.state.w149;
        this.state.w130 = this.state.w127 & ~this.state.w2;
        this.state.w130 = this.state.w139 ^ this.state.w130;
        // w75 takes w10 & ~(w2 | w71), with w71 still w135 & ~w26; w10 is only read in this method
        // and gates several terms below.
        this.state.w75 = this.state.w2 | this.state.w71;
        this.state.w75 = this.state.w10 & ~this.state.w75;
        this.state.w175 = this.state.w175 ^ this.state.w2;
        this.state.w104 = this.state.w175 ^ this.state.w104;
        this.state.w104 = this.state.w10 & ~this.state.w104;
        this.state.w104 = this.state.w148 ^ this.state.w104;
        // (w2 | w127) ^ w127 equals w2 & ~w127, here with w127 = w26 | w135.
        this.state.w148 = this.state.w2 | this.state.w127;
        this.state.w148 = this.state.w127 ^ this.state.w148;
        this.state.w147 = this.state.w148 ^ this.state.w147;
        this.state.w147 = this.state.w10 & this.state.w147;
        this.state.w175 = this.state.w2 | this.state.w24;
        // w175 ^ (w135 & ~w175) equals w175 | w135, here w2 | w24 | w135, before w149 is ORed in.
        this.state.w169 = this.state.w135 & ~this.state.w175;
        this.state.w169 = this.state.w175 ^ this.state.w169;
        this.state.w169 = this.state.w149 | this.state.w169;
        this.state.w116 = this.state.w175 ^ this.state.w116;
        this.state.w120 = this.state.w135 & this.state.w175;
        this.state.w103 = this.state.w149 | this.state.w175;
        this.state.w25 = this.state.w135 & this.state.w175;
        this.state.w25 = this.state.w24 ^ this.state.w25;
        this.state.w169 = this.state.w25 ^ this.state.w169;
        this.state.w169 = this.state.w169 & ~this.state.w40;
        // (w2 | w24) & ~w24 equals w2 & ~w24; this overwrites w175 after the products above have
        // read w2 | w24.
        this.state.w175 = this.state.w175 & ~this.state.w24;
        this.state.w25 = this.state.w118 & ~this.state.w2;
        this.state.w25 = this.state.w57 ^ this.state.w25;
        this.state.w145 = this.state.w105 & ~this.state.w25;
        this.state.w77 = this.state.w105 & this.state.w25;
        this.state.w107 = ~this.state.w2;
        this.state.w188 = this.state.w2 | this.state.w127;
        this.state.w188 = this.state.w71 ^ this.state.w188;
        this.state.w188 = this.state.w105 & this.state.w188;
        this.state.w188 = this.state.w101 ^ this.state.w188;
        this.state.w101 = this.state.w2 | this.state.w135;
        this.state.w101 = this.state.w127 ^ this.state.w101;
        this.state.w170 = this.state.w105 & ~this.state.w101;
        this.state.w62 = this.state.w24 & ~this.state.w2;
        this.state.w189 = this.state.w135 & this.state.w62;
        this.state.w189 = this.state.w189 & ~this.state.w149;
        this.state.w190 = this.state.w149 | this.state.w62;
        this.state.w190 = this.state.w66 ^ this.state.w190;
        this.state.w66 = this.state.w135 & this.state.w62;
        this.state.w62 = this.state.w62 & this.state.w149;
        this.state.w191 = this.state.w139 & ~this.state.w2;
        this.state.w191 = this.state.w10 & ~this.state.w191;
        // w192 = w2 ^ w24 is read by the w193, w194, w66, w120 and w145 expressions below.
        this.state.w192 = this.state.w2 ^ this.state.w24;
        this.state.w193 = this.state.w192 & ~this.state.w149;
        this.state.w194 = this.state.w135 & ~this.state.w192;
        this.state.w194 = this.state.w24 ^ this.state.w194;
        this.state.w62 = this.state.w194 ^ this.state.w62;
        this.state.w62 = this.state.w40 | this.state.w62;
        this.state.w62 = this.state.w116 ^ this.state.w62;
        this.state.w66 = this.state.w192 ^ this.state.w66;
        this.state.w193 = this.state.w66 ^ this.state.w193;
        this.state.w193 = this.state.w193 & ~this.state.w40;
        this.state.w66 = this.state.w127 & ~this.state.w2;
        this.state.w66 = this.state.w57 ^ this.state.w66;
        this.state.w66 = this.state.w105 & this.state.w66;
        this.state.w66 = this.state.w25 ^ this.state.w66;
        this.state.w75 = this.state.w66 ^ this.state.w75;
        this.state.w75 = this.state.w34 | this.state.w75;
        // w57 is masked by ~w2 only after its other reads as w26 ^ w135 above.
        this.state.w57 = this.state.w57 & ~this.state.w2;
        this.state.w77 = this.state.w57 ^ this.state.w77;
        this.state.w71 = this.state.w2 | this.state.w71;
        this.state.w71 = this.state.w135 ^ this.state.w71;
        this.state.w66 = this.state.w71 | this.state.w105;
        this.state.w66 = this.state.w25 ^ this.state.w66;
        this.state.w191 = this.state.w66 ^ this.state.w191;
        this.state.w75 = this.state.w191 ^ this.state.w75;
        // w45 is xor-updated with the combined w75 and w191 terms; the w34 ORed in above forces
        // lanes where w34 is 1 to 1 in that w75 term.
        this.state.w45 = this.state.w75 ^ this.state.w45;
        this.state.w145 = this.state.w71 ^ this.state.w145;
        this.state.w127 = this.state.w127 & ~this.state.w2;
        this.state.w127 = this.state.w135 ^ this.state.w127;
        this.state.w170 = this.state.w127 ^ this.state.w170;
        this.state.w127 = this.state.w127 & ~this.state.w105;
        this.state.w127 = this.state.w101 ^ this.state.w127;
        this.state.w147 = this.state.w127 ^ this.state.w147;
        this.state.w147 = this.state.w34 | this.state.w147;
        // w127 is reused as w2 & w24, and later steps read it both directly and through w24 &
        // ~w127.
        this.state.w127 = this.state.w2 & this.state.w24;
        this.state.w101 = this.state.w149 | this.state.w127;
        this.state.w101 = this.state.w19 ^ this.state.w101;
        this.state.w101 = this.state.w40 | this.state.w101;
        this.state.w120 = this.state.w127 ^ this.state.w120;
        this.state.w19 = this.state.w135 & this.state.w127;
        this.state.w71 = this.state.w40 | this.state.w19;
        this.state.w101 = this.state.w19 ^ this.state.w101;
        this.state.w19 = this.state.w135 & ~this.state.w127;
        this.state.w19 = this.state.w2 ^ this.state.w19;
        this.state.w19 = this.state.w19 & ~this.state.w149;
        this.state.w19 = this.state.w120 ^ this.state.w19;
        this.state.w120 = this.state.w135 & ~this.state.w127;
        this.state.w120 = this.state.w149 | this.state.w120;
        this.state.w120 = this.state.w192 ^ this.state.w120;
        this.state.w71 = this.state.w120 ^ this.state.w71;
        this.state.w172 = this.state.w127 ^ this.state.w172;
        this.state.w120 = this.state.w135 & ~this.state.w127;
        this.state.w120 = this.state.w24 ^ this.state.w120;
        this.state.w189 = this.state.w120 ^ this.state.w189;
        this.state.w189 = this.state.w189 & ~this.state.w40;
        this.state.w189 = this.state.w190 ^ this.state.w189;
        // w24 & ~(w2 & w24) equals w24 & ~w2: a lane with w24=1, w2=1 gives 0.
        this.state.w127 = this.state.w24 & ~this.state.w127;
        this.state.w127 = this.state.w135 & ~this.state.w127;
        this.state.w127 = this.state.w175 ^ this.state.w127;
        this.state.w127 = this.state.w149 & ~this.state.w127;
        this.state.w175 = this.state.w135 & this.state.w2;
        // w2 ^ (w135 & w2) equals w2 & ~w135, masked next by ~w149 and xored with w172.
        this.state.w175 = this.state.w2 ^ this.state.w175;
        this.state.w175 = this.state.w175 & ~this.state.w149;
        this.state.w175 = this.state.w172 ^ this.state.w175;
        this.state.w172 = this.state.w135 & ~this.state.w2;
        // w135 ^ (w135 & ~w2) equals w135 & w2.
        this.state.w172 = this.state.w135 ^ this.state.w172;
        // w24 is reused as scratch here, after its last read as the updated value above; the xor
        // into w147 reads this scratch value, not the earlier w24.
        this.state.w24 = this.state.w172 & ~this.state.w105;
        this.state.w24 = this.state.w148 ^ this.state.w24;
        this.state.w24 = this.state.w10 & ~this.state.w24;
        this.state.w24 = this.state.w188 ^ this.state.w24;
        this.state.w147 = this.state.w24 ^ this.state.w147;
        // The xor with w39 uses w39's entry value, since w39 is only replaced further down.
        this.state.w147 = this.state.w147 ^ this.state.w39;
        this.state.w172 = this.state.w105 & this.state.w172;
        this.state.w172 = this.state.w130 ^ this.state.w172;
        this.state.w172 = this.state.w10 & this.state.w172;
        this.state.w172 = this.state.w170 ^ this.state.w172;
        this.state.w172 = this.state.w172 & ~this.state.w34;
        this.state.w172 = this.state.w104 ^ this.state.w172;
        this.state.w56 = this.state.w172 ^ this.state.w56;
        // The complement after the xor makes w56 1 exactly where w172 and the previous w56 agree:
        // 1 and 1 give ~0, so 1.
        this.state.w56 = ~this.state.w56;
        this.state.w118 = this.state.w118 & ~this.state.w2;
        this.state.w118 = this.state.w26 ^ this.state.w118;
        this.state.w154 = this.state.w118 ^ this.state.w154;
        this.state.w154 = this.state.w10 & ~this.state.w154;
        this.state.w154 = this.state.w145 ^ this.state.w154;
        this.state.w145 = this.state.w135 & this.state.w2;
        this.state.w145 = this.state.w192 ^ this.state.w145;
        this.state.w127 = this.state.w145 ^ this.state.w127;
        this.state.w169 = this.state.w127 ^ this.state.w169;
        this.state.w103 = this.state.w145 ^ this.state.w103;
        this.state.w103 = this.state.w103 & ~this.state.w40;
        this.state.w103 = this.state.w175 ^ this.state.w103;
        // w149 is replaced after its last read as a mask above, and the later xor into w193 reads
        // this new value.
        this.state.w149 = this.state.w145 & ~this.state.w149;
        this.state.w149 = this.state.w194 ^ this.state.w149;
        this.state.w149 = this.state.w40 | this.state.w149;
        this.state.w149 = this.state.w19 ^ this.state.w149;
        // w2 is reused as scratch and folded into w134; it is overwritten again right after as w61
        // ^ (w98 & ~w15) for w13.
        this.state.w2 = this.state.w139 ^ this.state.w2;
        this.state.w2 = this.state.w105 & ~this.state.w2;
        this.state.w2 = this.state.w57 ^ this.state.w2;
        this.state.w2 = this.state.w10 & this.state.w2;
        this.state.w2 = this.state.w77 ^ this.state.w2;
        this.state.w2 = this.state.w34 | this.state.w2;
        this.state.w2 = this.state.w154 ^ this.state.w2;
        this.state.w134 = this.state.w2 ^ this.state.w134;
        // w136 is replaced by w61 & ~w136 only after its entry value fed w94, w46 and w98 above.
        this.state.w136 = this.state.w61 & ~this.state.w136;
        this.state.w81 = this.state.w61 & ~this.state.w81;
        this.state.w81 = this.state.w7 ^ this.state.w81;
        this.state.w81 = this.state.w31 | this.state.w81;
        this.state.w81 = this.state.w98 ^ this.state.w81;
        this.state.w81 = this.state.w23 & ~this.state.w81;
        this.state.w98 = this.state.w61 & ~this.state.w7;
        this.state.w2 = this.state.w98 & ~this.state.w15;
        this.state.w2 = this.state.w61 ^ this.state.w2;
        this.state.w13 = this.state.w2 ^ this.state.w13;
        this.state.w13 = this.state.w23 & ~this.state.w13;
        this.state.w98 = this.state.w15 | this.state.w98;
        this.state.w1 = this.state.w61 & this.state.w1;
        this.state.w1 = this.state.w39 ^ this.state.w1;
        this.state.w1 = this.state.w1 & this.state.w15;
        // w39 is replaced after its entry value was read by the w73, w91, w46, w1 and w147 steps;
        // the new w39 is folded into w81 and then w50.
        this.state.w39 = this.state.w61 & ~this.state.w155;
        this.state.w39 = this.state.w7 ^ this.state.w39;
        this.state.w39 = this.state.w15 | this.state.w39;
        this.state.w39 = this.state.w94 ^ this.state.w39;
        this.state.w39 = this.state.w31 | this.state.w39;
        this.state.w39 = this.state.w68 ^ this.state.w39;
        this.state.w81 = this.state.w39 ^ this.state.w81;
        this.state.w50 = this.state.w81 ^ this.state.w50;
        // w81 becomes the complement of the updated w50, replacing the w81 term that was just
        // folded into w50.
        this.state.w81 = ~this.state.w50;
        // w155 is updated only after its entry value was read by the w98, w46 and w39 steps.
        this.state.w155 = this.state.w155 ^ this.state.w61;
        this.state.w98 = this.state.w155 ^ this.state.w98;
        this.state.w110 = this.state.w61 & ~this.state.w110;
        this.state.w110 = this.state.w78 ^ this.state.w110;
        // w22 is updated and gates the w187, w90, w48, w125, w85, w163, w74 and w138 terms built
        // from w132 above, with the updated w30 applied after.
        this.state.w22 = this.state.w110 ^ this.state.w22;
        this.state.w187 = this.state.w22 & ~this.state.w187;
        this.state.w187 = this.state.w142 ^ this.state.w187;
        this.state.w90 = this.state.w22 & ~this.state.w90;
        this.state.w90 = this.state.w92 ^ this.state.w90;
        // w30 here is the updated value, so these terms are cleared or kept by the result of its
        // update, not by its entry value.
        this.state.w90 = this.state.w30 & this.state.w90;
        this.state.w48 = this.state.w22 & this.state.w48;
        this.state.w48 = this.state.w126 ^ this.state.w48;
        this.state.w90 = this.state.w48 ^ this.state.w90;
        this.state.w55 = this.state.w90 ^ this.state.w55;
        // Like w56, w55 ends as the complement of its xor, so a lane is 1 where w90 and the
        // previous w55 agree.
        this.state.w55 = ~this.state.w55;
        this.state.w125 = this.state.w22 & this.state.w125;
        this.state.w125 = this.state.w119 ^ this.state.w125;
        this.state.w85 = this.state.w22 & this.state.w85;
        this.state.w85 = this.state.w43 ^ this.state.w85;
        this.state.w85 = this.state.w30 & ~this.state.w85;
        this.state.w85 = this.state.w187 ^ this.state.w85;
        this.state.w29 = this.state.w85 ^ this.state.w29;
        this.state.w163 = this.state.w22 & ~this.state.w163;
        this.state.w163 = this.state.w180 ^ this.state.w163;
        this.state.w74 = this.state.w22 & ~this.state.w74;
        this.state.w74 = this.state.w60 ^ this.state.w74;
        this.state.w74 = this.state.w74 & this.state.w30;
        this.state.w74 = this.state.w163 ^ this.state.w74;
        // w112 is xor-updated only here; all its earlier reads as a mask used the entry value.
        this.state.w112 = this.state.w74 ^ this.state.w112;
        this.state.w138 = this.state.w22 & this.state.w138;
        this.state.w138 = this.state.w131 ^ this.state.w138;
        this.state.w138 = this.state.w30 & ~this.state.w138;
        this.state.w138 = this.state.w125 ^ this.state.w138;
        this.state.w51 = this.state.w138 ^ this.state.w51;
        this.state.w51 = ~this.state.w51;
        this.state.w102 = this.state.w61 & this.state.w102;
        this.state.w102 = this.state.w27 ^ this.state.w102;
        // w4 is updated and paired with the w26-based terms built above, with w50 as an OR or
        // AND-NOT partner.
        this.state.w4 = this.state.w102 ^ this.state.w4;
        this.state.w156 = this.state.w4 & ~this.state.w156;
        this.state.w156 = this.state.w72 ^ this.state.w156;
        this.state.w17 = this.state.w4 & this.state.w17;
        this.state.w17 = this.state.w42 ^ this.state.w17;
        // OR with the updated w50 forces lanes where w50 is 1 to 1 before the xor with w144 and
        // the update of w7.
        this.state.w17 = this.state.w50 | this.state.w17;
        this.state.w114 = this.state.w4 & ~this.state.w114;
        this.state.w114 = this.state.w146 ^ this.state.w114;
        this.state.w114 = this.state.w114 & ~this.state.w50;
        this.state.w144 = this.state.w4 & ~this.state.w144;
        this.state.w144 = this.state.w177 ^ this.state.w144;
        this.state.w17 = this.state.w144 ^ this.state.w17;
        this.state.w7 = this.state.w17 ^ this.state.w7;
        // w7's complement is stored over itself, after its entry value fed the w81 and w39 steps.
        this.state.w7 = ~this.state.w7;
        this.state.w99 = this.state.w4 & ~this.state.w99;
        this.state.w99 = this.state.w33 ^ this.state.w99;
        this.state.w141 = this.state.w4 & this.state.w141;
        this.state.w141 = this.state.w165 ^ this.state.w141;
        this.state.w141 = this.state.w50 | this.state.w141;
        this.state.w141 = this.state.w156 ^ this.state.w141;
        this.state.w161 = this.state.w141 ^ this.state.w161;
        // w161 is updated and complemented only after its entry value gated the four w129 blocks
        // near the start.
        this.state.w161 = ~this.state.w161;
        this.state.w181 = this.state.w4 & ~this.state.w181;
        this.state.w181 = this.state.w0 ^ this.state.w181;
        this.state.w114 = this.state.w181 ^ this.state.w114;
        this.state.w47 = this.state.w114 ^ this.state.w47;
        this.state.w183 = this.state.w4 & this.state.w183;
        this.state.w183 = this.state.w166 ^ this.state.w183;
        this.state.w183 = this.state.w50 | this.state.w183;
        this.state.w183 = this.state.w99 ^ this.state.w183;
        this.state.w21 = this.state.w183 ^ this.state.w21;
        this.state.w183 = this.state.w61 & ~this.state.w100;
        // w100 ^ (w61 & ~w100) equals w100 | w61, with w100 still its entry value; w183 is read
        // again by the w1 and w13 steps below.
        this.state.w183 = this.state.w100 ^ this.state.w183;
        this.state.w176 = this.state.w183 ^ this.state.w176;
        this.state.w176 = this.state.w176 & ~this.state.w31;
        this.state.w176 = this.state.w73 ^ this.state.w176;
        this.state.w176 = this.state.w23 & ~this.state.w176;
        this.state.w1 = this.state.w183 ^ this.state.w1;
        this.state.w1 = this.state.w31 | this.state.w1;
        this.state.w1 = this.state.w113 ^ this.state.w1;
        this.state.w176 = this.state.w1 ^ this.state.w176;
        // w54 receives its only update here; every mask with w54 above used the entry value, and
        // the products below use this one.
        this.state.w54 = this.state.w176 ^ this.state.w54;
        // w44 is still its entry value here and is read as such until it is reused as scratch just
        // before becoming ~w54.
        this.state.w176 = this.state.w44 ^ this.state.w54;
        this.state.w1 = this.state.w54 | this.state.w18;
        this.state.w1 = this.state.w58 ^ this.state.w1;
        this.state.w1 = this.state.w179 | this.state.w1;
        this.state.w113 = this.state.w54 | this.state.w30;
        this.state.w113 = this.state.w58 ^ this.state.w113;
        this.state.w38 = this.state.w113 ^ this.state.w38;
        // w76 holds w30 & ~w44 at this point, so w113 keeps lanes where w30 is 1, w44 is 0 and the
        // new w54 is 0.
        this.state.w113 = this.state.w76 & ~this.state.w54;
        this.state.w173 = this.state.w113 ^ this.state.w173;
        this.state.w173 = this.state.w164 | this.state.w173;
        this.state.w73 = this.state.w54 | this.state.w76;
        this.state.w73 = this.state.w30 ^ this.state.w73;
        this.state.w100 = this.state.w58 & ~this.state.w54;
        this.state.w18 = this.state.w54 | this.state.w18;
        this.state.w18 = this.state.w44 ^ this.state.w18;
        this.state.w99 = this.state.w179 | this.state.w18;
        this.state.w157 = this.state.w18 ^ this.state.w157;
        this.state.w157 = this.state.w164 | this.state.w157;
        this.state.w50 = this.state.w153 & ~this.state.w54;
        this.state.w50 = this.state.w50 & ~this.state.w179;
        this.state.w50 = this.state.w164 | this.state.w50;
        this.state.w166 = this.state.w54 | this.state.w30;
        this.state.w166 = this.state.w96 ^ this.state.w166;
        this.state.w96 = this.state.w76 & ~this.state.w54;
        // w76 ^ (w76 & ~w54) equals w76 & w54, then ORed with w179 and xored with w114.
        this.state.w96 = this.state.w76 ^ this.state.w96;
        this.state.w96 = this.state.w179 | this.state.w96;
        this.state.w114 = this.state.w30 & ~this.state.w54;
        this.state.w96 = this.state.w114 ^ this.state.w96;
        this.state.w114 = this.state.w54 | this.state.w30;
        // (w54 | w30) ^ w30 equals w54 & ~w30.
        this.state.w114 = this.state.w30 ^ this.state.w114;
        this.state.w114 = this.state.w114 & ~this.state.w179;
        this.state.w114 = this.state.w100 ^ this.state.w114;
        this.state.w100 = this.state.w109 & ~this.state.w54;
        // w109 ^ (w109 & ~w54) equals w109 & w54, with w109 still w44 & ~w30.
        this.state.w100 = this.state.w109 ^ this.state.w100;
        this.state.w181 = this.state.w179 | this.state.w100;
        this.state.w181 = this.state.w176 ^ this.state.w181;
        this.state.w176 = this.state.w44 & ~this.state.w54;
        this.state.w176 = this.state.w30 ^ this.state.w176;
        this.state.w1 = this.state.w176 ^ this.state.w1;
        this.state.w50 = this.state.w1 ^ this.state.w50;
        this.state.w176 = this.state.w179 & this.state.w176;
        this.state.w176 = this.state.w113 ^ this.state.w176;
        this.state.w157 = this.state.w176 ^ this.state.w157;
        this.state.w157 = this.state.w157 & ~this.state.w49;
        // w44 is reused as scratch after the last read of its entry value, builds into w99 and
        // w157, and is then set to ~w54.
        this.state.w44 = this.state.w54 | this.state.w44;
        this.state.w44 = this.state.w76 ^ this.state.w44;
        this.state.w99 = this.state.w44 ^ this.state.w99;
        this.state.w44 = this.state.w54 | this.state.w76;
        this.state.w44 = this.state.w44 & ~this.state.w179;
        this.state.w44 = this.state.w18 ^ this.state.w44;
        this.state.w44 = this.state.w164 | this.state.w44;
        this.state.w44 = this.state.w114 ^ this.state.w44;
        this.state.w157 = this.state.w44 ^ this.state.w157;
        // w157 is xored with the updated w61 and complemented, so a lane ends 1 exactly where w61
        // matches the xor of the other terms.
        this.state.w157 = this.state.w157 ^ this.state.w61;
        this.state.w157 = ~this.state.w157;
        this.state.w44 = ~this.state.w54;
        this.state.w114 = this.state.w76 & ~this.state.w54;
        this.state.w114 = this.state.w153 ^ this.state.w114;
        this.state.w153 = this.state.w179 | this.state.w114;
        this.state.w153 = this.state.w100 ^ this.state.w153;
        this.state.w153 = this.state.w153 & ~this.state.w164;
        this.state.w153 = this.state.w38 ^ this.state.w153;
        this.state.w114 = this.state.w114 & ~this.state.w179;
        this.state.w114 = this.state.w166 ^ this.state.w114;
        this.state.w114 = this.state.w114 & ~this.state.w164;
        this.state.w114 = this.state.w181 ^ this.state.w114;
        this.state.w181 = this.state.w109 & ~this.state.w54;
        this.state.w181 = this.state.w58 ^ this.state.w181;
        this.state.w162 = this.state.w181 ^ this.state.w162;
        this.state.w162 = this.state.w164 | this.state.w162;
        this.state.w162 = this.state.w96 ^ this.state.w162;
        this.state.w162 = this.state.w49 | this.state.w162;
        this.state.w162 = this.state.w153 ^ this.state.w162;
        // w9 takes its second xor update here, after every product built from its first update
        // above.
        this.state.w9 = this.state.w162 ^ this.state.w9;
        this.state.w179 = this.state.w181 & ~this.state.w179;
        this.state.w179 = this.state.w73 ^ this.state.w179;
        this.state.w173 = this.state.w179 ^ this.state.w173;
        this.state.w173 = this.state.w173 & ~this.state.w49;
        this.state.w173 = this.state.w114 ^ this.state.w173;
        // w121 takes its second xor update, with the w173 built from w179, w114 and the w49 mask.
        this.state.w121 = this.state.w173 ^ this.state.w121;
        this.state.w76 = this.state.w54 | this.state.w76;
        this.state.w76 = this.state.w109 ^ this.state.w76;
        this.state.w123 = this.state.w76 ^ this.state.w123;
        this.state.w123 = this.state.w123 & ~this.state.w164;
        this.state.w123 = this.state.w99 ^ this.state.w123;
        this.state.w123 = this.state.w49 | this.state.w123;
        this.state.w123 = this.state.w50 ^ this.state.w123;
        // w129 takes its second update and is complemented in place, so its final lanes are 1
        // where the new term and the intermediate w129 agree.
        this.state.w129 = this.state.w123 ^ this.state.w129;
        this.state.w129 = ~this.state.w129;
        this.state.w183 = this.state.w15 | this.state.w183;
        this.state.w183 = this.state.w183 & ~this.state.w31;
        this.state.w183 = this.state.w98 ^ this.state.w183;
        this.state.w13 = this.state.w183 ^ this.state.w13;
        // w32 is updated and then used as the gate for the w193, w137, w152, w159, w103, w86, w59,
        // w62, w16, w151 and w101 terms prepared earlier.
        this.state.w32 = this.state.w13 ^ this.state.w32;
        this.state.w193 = this.state.w32 | this.state.w193;
        this.state.w193 = this.state.w149 ^ this.state.w193;
        this.state.w37 = this.state.w193 ^ this.state.w37;
        this.state.w137 = this.state.w32 & ~this.state.w137;
        this.state.w137 = this.state.w6 ^ this.state.w137;
        // These steps read w164 as updated in the middle; w164 is reused as scratch only after
        // them.
        this.state.w137 = this.state.w164 & ~this.state.w137;
        this.state.w152 = this.state.w32 & this.state.w152;
        this.state.w152 = this.state.w79 ^ this.state.w152;
        this.state.w152 = this.state.w152 & ~this.state.w164;
        this.state.w159 = this.state.w32 & this.state.w159;
        this.state.w159 = this.state.w164 | this.state.w159;
        this.state.w103 = this.state.w103 | this.state.w32;
        this.state.w103 = this.state.w169 ^ this.state.w103;
        // w89 is xor-updated only here, after its entry value drove the w9 block above.
        this.state.w89 = this.state.w103 ^ this.state.w89;
        this.state.w86 = this.state.w32 & ~this.state.w86;
        this.state.w86 = this.state.w3 ^ this.state.w86;
        this.state.w152 = this.state.w86 ^ this.state.w152;
        this.state.w83 = this.state.w152 ^ this.state.w83;
        // w83 is updated and complemented only after its entry value gated the w121 blocks.
        this.state.w83 = ~this.state.w83;
        this.state.w137 = this.state.w86 ^ this.state.w137;
        this.state.w137 = this.state.w137 ^ this.state.w31;
        // The xor with w31 uses its entry value, since w31 is reassigned just below.
        this.state.w137 = ~this.state.w137;
        this.state.w59 = this.state.w32 & this.state.w59;
        this.state.w59 = this.state.w185 ^ this.state.w59;
        this.state.w159 = this.state.w59 ^ this.state.w159;
        this.state.w41 = this.state.w159 ^ this.state.w41;
        this.state.w62 = this.state.w62 & ~this.state.w32;
        this.state.w62 = this.state.w189 ^ this.state.w62;
        this.state.w67 = this.state.w62 ^ this.state.w67;
        this.state.w16 = this.state.w32 & ~this.state.w16;
        this.state.w16 = this.state.w128 ^ this.state.w16;
        // w164 is reused as scratch by a step that also makes the last read of its updated value,
        // and the xor into w84 reads this scratch value.
        this.state.w164 = this.state.w16 & ~this.state.w164;
        this.state.w151 = this.state.w32 & ~this.state.w151;
        this.state.w151 = this.state.w80 ^ this.state.w151;
        this.state.w164 = this.state.w151 ^ this.state.w164;
        this.state.w84 = this.state.w164 ^ this.state.w84;
        this.state.w101 = this.state.w101 & ~this.state.w32;
        this.state.w101 = this.state.w71 ^ this.state.w101;
        // w101 is xored with the entry value of w15 and complemented; w15 is reassigned below.
        this.state.w101 = this.state.w101 ^ this.state.w15;
        this.state.w101 = ~this.state.w101;
        // w171 is replaced by w186 ^ (w61 & w171) after its entry value fed the w98, w68 and w13
        // steps above.
        this.state.w171 = this.state.w61 & this.state.w171;
        this.state.w171 = this.state.w186 ^ this.state.w171;
        this.state.w186 = this.state.w171 & ~this.state.w15;
        this.state.w186 = this.state.w136 ^ this.state.w186;
        // w31 is replaced using its entry value as a mask, then xored with the new w171 and folded
        // into w91 before w140 is updated.
        this.state.w31 = this.state.w186 & ~this.state.w31;
        this.state.w171 = this.state.w15 | this.state.w171;
        this.state.w171 = this.state.w46 ^ this.state.w171;
        this.state.w31 = this.state.w171 ^ this.state.w31;
        this.state.w91 = this.state.w31 ^ this.state.w91;
        // w140 is updated here and drives the closing steps together with w122, w108, w93, w20 and
        // w12.
        this.state.w140 = this.state.w91 ^ this.state.w140;
        this.state.w91 = this.state.w108 & ~this.state.w140;
        // w95 still holds w20 & w12 here, so the result is w122 & (w20 ^ (w20 & w12 & ~w140)).
        this.state.w95 = this.state.w95 & ~this.state.w140;
        this.state.w95 = this.state.w20 ^ this.state.w95;
        this.state.w95 = this.state.w95 & this.state.w122;
        this.state.w31 = this.state.w93 & this.state.w140;
        this.state.w171 = this.state.w31 & ~this.state.w122;
        this.state.w171 = this.state.w108 & this.state.w171;
        this.state.w171 = this.state.w132 & ~this.state.w171;
        // w28 still holds w12 | w20 here, so w46 becomes w20 ^ ((w12 | w20) & ~w140).
        this.state.w46 = this.state.w28 & ~this.state.w140;
        this.state.w46 = this.state.w20 ^ this.state.w46;
        this.state.w15 = this.state.w122 | this.state.w140;
        this.state.w186 = this.state.w15 & ~this.state.w108;
        this.state.w15 = this.state.w15 | this.state.w108;
        this.state.w136 = this.state.w20 & ~this.state.w140;
        this.state.w136 = this.state.w69 ^ this.state.w136;
        this.state.w136 = this.state.w122 & ~this.state.w136;
        // w61 is reused as scratch after its last read as the updated value in the w171 step
        // above.
        this.state.w61 = this.state.w12 & ~this.state.w140;
        this.state.w61 = this.state.w20 ^ this.state.w61;
        this.state.w61 = this.state.w122 | this.state.w61;
        this.state.w61 = this.state.w158 ^ this.state.w61;
        this.state.w61 = this.state.w4 & ~this.state.w61;
        this.state.w71 = this.state.w140 | this.state.w20;
        this.state.w71 = this.state.w158 ^ this.state.w71;
        this.state.w164 = this.state.w71 & ~this.state.w122;
        this.state.w164 = this.state.w46 ^ this.state.w164;
        this.state.w95 = this.state.w71 ^ this.state.w95;
        this.state.w61 = this.state.w95 ^ this.state.w61;
        this.state.w95 = this.state.w93 & ~this.state.w140;
        this.state.w71 = this.state.w95 & ~this.state.w122;
        this.state.w71 = this.state.w31 ^ this.state.w71;
        this.state.w91 = this.state.w71 ^ this.state.w91;
        this.state.w71 = this.state.w108 & this.state.w95;
        this.state.w46 = this.state.w95 & ~this.state.w122;
        this.state.w184 = this.state.w46 ^ this.state.w184;
        this.state.w184 = this.state.w132 & this.state.w184;
        this.state.w184 = this.state.w186 ^ this.state.w184;
        this.state.w184 = this.state.w184 & ~this.state.w64;
        // w95 ends as the three-way xor (w93 & ~w140) ^ w122 ^ w108.
        this.state.w95 = this.state.w95 ^ this.state.w122;
        this.state.w95 = this.state.w95 ^ this.state.w108;
        this.state.w186 = this.state.w140 | this.state.w158;
        this.state.w186 = this.state.w20 ^ this.state.w186;
        this.state.w46 = this.state.w140 | this.state.w20;
        this.state.w46 = this.state.w36 ^ this.state.w46;
        this.state.w46 = this.state.w46 & ~this.state.w122;
        this.state.w151 = this.state.w140 | this.state.w12;
        this.state.w151 = this.state.w20 ^ this.state.w151;
        this.state.w151 = this.state.w122 & ~this.state.w151;
        this.state.w151 = this.state.w158 ^ this.state.w151;
        this.state.w151 = this.state.w4 & this.state.w151;
        this.state.w80 = this.state.w140 & ~this.state.w122;
        this.state.w80 = this.state.w31 ^ this.state.w80;
        this.state.w36 = this.state.w36 & ~this.state.w140;
        this.state.w36 = this.state.w122 | this.state.w36;
        this.state.w36 = this.state.w186 ^ this.state.w36;
        this.state.w151 = this.state.w36 ^ this.state.w151;
        // w158 still holds w12 ^ w20 here, so it becomes w12 ^ (w140 | (w12 ^ w20)).
        this.state.w158 = this.state.w140 | this.state.w158;
        this.state.w158 = this.state.w12 ^ this.state.w158;
        this.state.w46 = this.state.w158 ^ this.state.w46;
        this.state.w46 = this.state.w4 & this.state.w46;
        this.state.w46 = this.state.w164 ^ this.state.w46;
        // w164 and the new w46 both use the same w46 and w61: a lane with w46=1, w124=0 gives w164
        // = w61 and w46 = ~w61, folded into w11 and w97.
        this.state.w164 = this.state.w46 & this.state.w124;
        this.state.w164 = this.state.w61 ^ this.state.w164;
        this.state.w11 = this.state.w164 ^ this.state.w11;
        this.state.w46 = this.state.w124 | this.state.w46;
        this.state.w46 = this.state.w61 ^ this.state.w46;
        this.state.w97 = this.state.w46 ^ this.state.w97;
        // w136 still holds w122 & ~(w69 ^ (w20 & ~w140)) from above when it is xored with w158 and
        // masked by w4.
        this.state.w136 = this.state.w158 ^ this.state.w136;
        this.state.w136 = this.state.w4 & ~this.state.w136;
        // These last two assignments leave w158 as w122 | w140 and w46 as ~w140, and a following
        // permute call on the same state starts from these values.
        this.state.w158 = this.state.w122 | this.state.w140;
        this.state.w46 = ~this.state.w140;
    }
}
