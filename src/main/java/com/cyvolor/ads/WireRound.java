/*
 * Applies one fixed boolean circuit to the wire fields of a CyvolorCipher. WireRound holds a
 * reference to that cipher, and each permute call runs the same straight-line list of assignments
 * on its fields, with no branch or loop. Each statement either XORs a newly combined value into a
 * wire that carries on, or overwrites a wire that then serves as scratch, so one field can hold
 * several unrelated values within a single call. The cipher fields are both input and output, and
 * a later call reads whatever this one left in them. Statement order is therefore part of the
 * computation: many reads depend on whether a field was already rewritten earlier in the same
 * call.
 */
package com.cyvolor.ads;

/**
 * Every step uses only AND, OR, XOR and NOT, with no shift, add or comparison, so each bit
 * position of the wires is computed on its own, like a separate lane. No carry or overflow can
 * occur. For example, with 4-bit values a = 1100 and b = 1010, a & ~b = 0100, bit by bit. The byte
 * arrays given to permute may be null or any length, because neither is touched.
 */
final class WireRound implements RoundFunction {

    /**
     * Every wire read and write in permute goes through this reference. Two WireRound objects
     * built on one cipher therefore change the same fields, and WireRound stores nothing else per
     * instance.
     */
    final CyvolorCipher state;

    /**
     * The reference is kept as given and is not copied. A null cipher is not rejected here; the
     * first field access in permute then throws NullPointerException.
     */
    WireRound(final CyvolorCipher cipher) {
        this.state = cipher;
    }

    // Evaluates one step of the bitsliced boolean circuit on the cipher's wires; the arrays are not read here.
    @Override
    public void permute(final byte[] input, final byte[] output) {
        // Mixes wire81 into wire83, masks the result with wire164 and adds wire140; the value then
        // goes into wire31 three statements later. wire81 and wire140 must be read here, before
        // the statements below reuse both as scratch. wire83 is overwritten right after it feeds
        // wire31, so its entry value survives only inside wire31.
        this.state.wire83 ^= this.state.wire81;
        // The form x = a & ~x keeps the bits of a where the old x was 0: with a = 1100 and x =
        // 1010 the result is 0100. The same pattern recurs throughout, and the old x on the right
        // is always read before the write.
        this.state.wire83 = this.state.wire164 & ~this.state.wire83;
        this.state.wire83 ^= this.state.wire140;
        // wire31 is written only here, so every later read of wire31 sees this updated value.
        // wire39, wire63 and wire15 are never written in permute, so together with wire31 they act
        // as fixed selectors for the block that follows.
        this.state.wire31 ^= this.state.wire83;
        // wire83 now holds wire15 | wire31 and is not touched again until it is XORed with wire178
        // near the wire32 update, so both ends of that long gap belong together when statements
        // are moved.
        this.state.wire83 = this.state.wire15 | this.state.wire31;
        // wire140 and wire81 become the OR and the AND of wire63 and wire31; for wire63 = 0110 and
        // wire31 = 1010 that is 1110 and 0010. Overwriting them here works only because their
        // entry values were already consumed above.
        this.state.wire140 = this.state.wire63 | this.state.wire31;
        this.state.wire81 = this.state.wire31 & this.state.wire63;
        // wire18 = wire39 & wire31 & wire63 stays unchanged until it is ANDed with wire55, after
        // wire55 has been updated far below.
        this.state.wire18 = this.state.wire39 & this.state.wire81;
        this.state.wire155 = this.state.wire63 ^ this.state.wire31;
        // wire153 and wire160 both start from wire39 & ~wire155. Two copies are kept because
        // wire153 is XORed at once with the OR still held in wire140, while wire160 must stay
        // plain until it is combined with wire179 after the wire55 update.
        this.state.wire153 = this.state.wire39 & ~this.state.wire155;
        this.state.wire153 ^= this.state.wire140;
        // Together with the next statement this gives wire48 = (wire39 & wire155) ^ wire155, which
        // equals wire155 & ~wire39. With wire39 = 1100 and wire155 = 1010: 1000 ^ 1010 = 0010, the
        // same as 1010 & 0011.
        this.state.wire48 = this.state.wire39 & this.state.wire155;
        this.state.wire48 ^= this.state.wire155;
        this.state.wire160 = this.state.wire39 & ~this.state.wire155;
        this.state.wire95 = this.state.wire155 ^ this.state.wire39;
        this.state.wire58 = this.state.wire39 & ~this.state.wire31;
        // wire178 reads wire140 while it still holds wire63 | wire31. The next statement replaces
        // wire140, so this one has to come first.
        this.state.wire178 = this.state.wire39 & this.state.wire31;
        this.state.wire178 ^= this.state.wire140;
        // wire140 is rebuilt as (wire39 & wire31) ^ (wire31 & wire63), taking the AND still held
        // in wire81. With wire39 = 1100, wire31 = 1010 and wire63 = 0110: 1000 ^ 0010 = 1010.
        // wire81 is overwritten just after, so the order of these three statements is fixed.
        this.state.wire140 = this.state.wire39 & this.state.wire31;
        this.state.wire140 ^= this.state.wire81;
        // wire81 now holds wire31 & wire15 and is not written again until it serves as the mask in
        // wire7 & ~wire81, once wire7 has been updated.
        this.state.wire81 = this.state.wire31 & this.state.wire15;
        // wire179 = wire63 & ~wire31, and wire181 = wire179 | wire31 reduces to wire63 | wire31.
        // With wire63 = 0110 and wire31 = 1010: wire179 = 0100 and wire181 = 1110.
        this.state.wire179 = this.state.wire63 & ~this.state.wire31;
        this.state.wire180 = this.state.wire39 & ~this.state.wire179;
        this.state.wire181 = this.state.wire179 | this.state.wire31;
        this.state.wire182 = this.state.wire39 & this.state.wire181;
        this.state.wire182 ^= this.state.wire179;
        // wire147 keeps its entry value and gains wire181 here. This must run before the next
        // statement replaces wire181 with (wire39 & wire181) ^ wire155.
        this.state.wire147 ^= this.state.wire181;
        this.state.wire181 = this.state.wire39 & this.state.wire181;
        this.state.wire181 ^= this.state.wire155;
        // wire179 is still wire63 & ~wire31 here, so the new wire179 equals the value wire180
        // received a few statements earlier. The copies already differ, because wire180 was XORed
        // with wire185 in between, and wire179 is later ORed with wire55.
        this.state.wire179 = this.state.wire39 & ~this.state.wire179;
        // wire155 is reused for (wire39 & wire31) ^ wire63; its XOR value was last read in the
        // wire181 update just above.
        this.state.wire155 = this.state.wire39 & this.state.wire31;
        this.state.wire155 ^= this.state.wire63;
        this.state.wire183 = this.state.wire39 & ~this.state.wire31;
        // wire184 = wire31 & ~wire63, and wire185 = wire31 & ~wire184 reduces to wire31 & wire63.
        // With wire31 = 1010 and wire63 = 0110: wire184 = 1000 and wire185 = 1010 & 0111 = 0010.
        this.state.wire184 = this.state.wire31 & ~this.state.wire63;
        this.state.wire185 = this.state.wire31 & ~this.state.wire184;
        this.state.wire180 ^= this.state.wire185;
        // wire85 folds in wire31 & wire63 now. It is next rewritten as wire47 & ~wire85 once
        // wire47 has been updated.
        this.state.wire85 ^= this.state.wire185;
        // Together with the next statement this computes wire184 ^ (wire39 & ~wire184), which
        // equals wire184 | wire39 because the two terms never share a set bit. With wire184 = 1000
        // and wire39 = 1100: 0100 ^ 1000 = 1100.
        this.state.wire185 = this.state.wire39 & ~this.state.wire184;
        this.state.wire185 = this.state.wire184 ^ this.state.wire185;
        this.state.wire183 ^= this.state.wire184;
        // wire186 = wire31 ^ (wire39 & ~wire184) and wire187 = wire184 ^ wire39 close the first
        // block. Neither is read again until wire55 has been updated.
        this.state.wire186 = this.state.wire39 & ~this.state.wire184;
        this.state.wire186 = this.state.wire31 ^ this.state.wire186;
        this.state.wire187 = this.state.wire184 ^ this.state.wire39;
        // A separate chain starts here and does not read any value made by the block above. wire24
        // is read with its entry value, since it is written only much later in this step.
        this.state.wire145 ^= this.state.wire24;
        this.state.wire188 = this.state.wire145 & this.state.wire149;
        this.state.wire188 = this.state.wire62 ^ this.state.wire188;
        this.state.wire188 = this.state.wire40 & ~this.state.wire188;
        this.state.wire188 = this.state.wire170 ^ this.state.wire188;
        // wire107 accumulates the chain, and wire37 then takes wire107. The updated wire37 is the
        // partner of wire7 in the two-input table built right after wire7 is updated.
        this.state.wire107 ^= this.state.wire188;
        this.state.wire37 ^= this.state.wire107;
        this.state.wire120 ^= this.state.wire145;
        // wire40 here and wire32 two statements below are read with their entry values; both are
        // written much later in permute, so moving this chain below those writes would change its
        // result.
        this.state.wire120 = this.state.wire40 & ~this.state.wire120;
        this.state.wire120 = this.state.wire77 ^ this.state.wire120;
        this.state.wire120 = this.state.wire120 & ~this.state.wire32;
        this.state.wire25 ^= this.state.wire145;
        this.state.wire103 ^= this.state.wire25;
        this.state.wire120 ^= this.state.wire103;
        // wire89 is written only here, so every later statement that masks by wire89 sees this
        // value.
        this.state.wire89 ^= this.state.wire120;
        // wire129 is read here before its own update further down, so this wire0 depends on
        // wire129's entry value. This wire0 is read again in the wire19 chain and when wire71 is
        // rebuilt, before wire0 is reused as scratch.
        this.state.wire0 = this.state.wire0 & ~this.state.wire129;
        this.state.wire169 ^= this.state.wire0;
        this.state.wire109 ^= this.state.wire169;
        this.state.wire109 = this.state.wire75 & ~this.state.wire109;
        this.state.wire109 = this.state.wire16 ^ this.state.wire109;
        // wire42 is updated here and is the main selector for the statements that follow. It is
        // updated a second time much later, and every read between the two updates sees this
        // value.
        this.state.wire42 ^= this.state.wire109;
        // wire109 is replaced by wire152 ^ wire42 after its old value reached wire42; this new
        // wire109 is read when wire166 is built.
        this.state.wire109 = this.state.wire152 ^ this.state.wire42;
        // Many fields in this block follow x = wire42 & x or x = wire42 & ~x, which fold the
        // field's entry value with wire42 before the field is reused.
        this.state.wire80 = this.state.wire42 & ~this.state.wire80;
        this.state.wire141 = this.state.wire42 & this.state.wire141;
        this.state.wire141 = this.state.wire151 ^ this.state.wire141;
        this.state.wire141 = this.state.wire26 & ~this.state.wire141;
        // wire151 is overwritten only after the wire141 step above read it. It then becomes wire26
        // & (wire13 ^ (wire42 & ~wire34)), using wire13's entry value before wire13 is rewritten
        // next.
        this.state.wire151 = this.state.wire42 & ~this.state.wire34;
        this.state.wire151 = this.state.wire13 ^ this.state.wire151;
        this.state.wire151 = this.state.wire26 & this.state.wire151;
        // wire50 is read with its entry value, since it is updated only further down. The wire13
        // formed here is consumed when wire110 is built.
        this.state.wire13 = this.state.wire42 & this.state.wire50;
        this.state.wire13 = this.state.wire59 ^ this.state.wire13;
        this.state.wire144 = this.state.wire42 & this.state.wire144;
        this.state.wire144 = this.state.wire26 & this.state.wire144;
        this.state.wire144 = this.state.wire80 ^ this.state.wire144;
        // wire124 is read with its entry value throughout this block. It gains wire183 further
        // down, and every mask by wire124 after that point sees the new value.
        this.state.wire144 = this.state.wire124 | this.state.wire144;
        this.state.wire78 = this.state.wire42 & this.state.wire78;
        this.state.wire78 = this.state.wire138 ^ this.state.wire78;
        this.state.wire27 = this.state.wire42 & this.state.wire27;
        this.state.wire27 = this.state.wire26 & ~this.state.wire27;
        this.state.wire165 = this.state.wire42 & ~this.state.wire165;
        this.state.wire165 = this.state.wire152 ^ this.state.wire165;
        this.state.wire165 = this.state.wire26 & ~this.state.wire165;
        this.state.wire165 = this.state.wire78 ^ this.state.wire165;
        this.state.wire165 = this.state.wire124 | this.state.wire165;
        this.state.wire52 = this.state.wire42 & ~this.state.wire52;
        this.state.wire52 = this.state.wire137 ^ this.state.wire52;
        // wire141 and wire165 fold the partial results together, and the sum goes into wire7, the
        // only write to wire7 in permute.
        this.state.wire141 = this.state.wire52 ^ this.state.wire141;
        this.state.wire165 = this.state.wire141 ^ this.state.wire165;
        this.state.wire7 ^= this.state.wire165;
        // wire81 still holds wire31 & wire15 here, so the result is wire7 & ~(wire31 & wire15).
        this.state.wire81 = this.state.wire7 & ~this.state.wire81;
        // These five statements build the basic two-input functions of wire7 and wire37. With
        // wire7 = 1100 and wire37 = 1010: wire165 = 0100, wire141 = 1110, wire52 = 1110 & 0101 =
        // 0100, wire137 = 1000 and wire78 = 0010. wire165 and wire52 start equal but change on
        // different paths.
        this.state.wire165 = this.state.wire7 & ~this.state.wire37;
        this.state.wire141 = this.state.wire37 | this.state.wire7;
        this.state.wire52 = this.state.wire141 & ~this.state.wire37;
        this.state.wire137 = this.state.wire7 & this.state.wire37;
        this.state.wire78 = this.state.wire37 & ~this.state.wire7;
        this.state.wire79 = this.state.wire42 & this.state.wire79;
        this.state.wire79 = this.state.wire106 ^ this.state.wire79;
        // wire151 is still the value made from wire13, wire34 and wire26 above; wire79 is folded
        // in and wire124 ORed on before wire110 is added.
        this.state.wire151 = this.state.wire79 ^ this.state.wire151;
        this.state.wire151 = this.state.wire124 | this.state.wire151;
        this.state.wire110 = this.state.wire42 & ~this.state.wire110;
        this.state.wire110 = this.state.wire116 ^ this.state.wire110;
        this.state.wire110 = this.state.wire26 & this.state.wire110;
        this.state.wire110 = this.state.wire13 ^ this.state.wire110;
        this.state.wire151 = this.state.wire110 ^ this.state.wire151;
        // wire47 is written only here. wire85, which holds the wire31 & wire63 fold, is then
        // masked by it.
        this.state.wire47 ^= this.state.wire151;
        this.state.wire85 = this.state.wire47 & ~this.state.wire85;
        this.state.wire166 = this.state.wire42 & this.state.wire166;
        this.state.wire166 = this.state.wire35 ^ this.state.wire166;
        this.state.wire166 = this.state.wire26 & this.state.wire166;
        // wire109 here is wire152 ^ wire42, formed just after wire42 was updated.
        this.state.wire166 = this.state.wire109 ^ this.state.wire166;
        this.state.wire142 = this.state.wire42 & ~this.state.wire142;
        this.state.wire142 = this.state.wire118 ^ this.state.wire142;
        this.state.wire73 = this.state.wire42 & ~this.state.wire73;
        this.state.wire73 = this.state.wire69 ^ this.state.wire73;
        this.state.wire73 = this.state.wire26 & ~this.state.wire73;
        this.state.wire73 = this.state.wire142 ^ this.state.wire73;
        this.state.wire73 = this.state.wire73 & ~this.state.wire124;
        this.state.wire73 = this.state.wire166 ^ this.state.wire73;
        // wire161 is written only here. wire73 is then reused for wire161 | wire134 and keeps that
        // value until it is XORed with wire147 in the wire117 block.
        this.state.wire161 ^= this.state.wire73;
        this.state.wire73 = this.state.wire161 | this.state.wire134;
        // wire3 = wire3 & ~wire42 uses wire3's entry value, and wire27 still holds wire26 &
        // ~(wire42 & wire27) from above. wire21 collects the result and is read again only when
        // wire165 is rebuilt from it.
        this.state.wire3 = this.state.wire3 & ~this.state.wire42;
        this.state.wire3 = this.state.wire138 ^ this.state.wire3;
        this.state.wire27 = this.state.wire3 ^ this.state.wire27;
        this.state.wire144 = this.state.wire27 ^ this.state.wire144;
        this.state.wire21 ^= this.state.wire144;
        // wire0 is the masked value from above. The chain ends in wire128, which is XORed into
        // wire38; wire38 then drives most statements down to the wire61 block.
        this.state.wire19 = this.state.wire19 & ~this.state.wire0;
        this.state.wire19 = this.state.wire117 & ~this.state.wire19;
        this.state.wire19 = this.state.wire131 ^ this.state.wire19;
        this.state.wire128 ^= this.state.wire19;
        this.state.wire38 ^= this.state.wire128;
        // wire19 = wire128 & ~wire54 and wire128 = wire54 | wire128 both come from the same
        // intermediate. wire54 is read with its entry value throughout this block because it is
        // written only later.
        this.state.wire128 = this.state.wire38 & ~this.state.wire66;
        this.state.wire128 = this.state.wire43 ^ this.state.wire128;
        this.state.wire19 = this.state.wire128 & ~this.state.wire54;
        this.state.wire128 = this.state.wire54 | this.state.wire128;
        this.state.wire131 = this.state.wire157 ^ this.state.wire38;
        this.state.wire144 = this.state.wire131 & ~this.state.wire54;
        this.state.wire111 ^= this.state.wire131;
        this.state.wire27 = this.state.wire125 ^ this.state.wire38;
        this.state.wire27 = this.state.wire27 & ~this.state.wire54;
        this.state.wire3 = this.state.wire38 & this.state.wire164;
        this.state.wire3 = this.state.wire43 ^ this.state.wire3;
        // wire88 = wire17 ^ (wire88 | wire38) reads wire17 before wire17 is rewritten a few
        // statements below.
        this.state.wire88 = this.state.wire88 | this.state.wire38;
        this.state.wire88 = this.state.wire17 ^ this.state.wire88;
        this.state.wire143 = this.state.wire38 | this.state.wire143;
        this.state.wire143 = this.state.wire104 ^ this.state.wire143;
        this.state.wire143 = this.state.wire132 | this.state.wire143;
        // wire104 briefly holds wire57 ^ wire38 to update wire100 and is then reused. wire57's
        // entry value is read again when the wire57 chain below starts.
        this.state.wire104 = this.state.wire57 ^ this.state.wire38;
        this.state.wire100 ^= this.state.wire104;
        this.state.wire104 = this.state.wire38 & ~this.state.wire164;
        this.state.wire104 = this.state.wire157 ^ this.state.wire104;
        this.state.wire90 = this.state.wire90 | this.state.wire38;
        this.state.wire90 = this.state.wire96 ^ this.state.wire90;
        this.state.wire17 = this.state.wire68 | this.state.wire38;
        this.state.wire17 = this.state.wire132 | this.state.wire17;
        // wire138 is reused for wire38 & wire43; its earlier value was last read in the wire3 step
        // above.
        this.state.wire138 = this.state.wire38 & this.state.wire43;
        this.state.wire166 = this.state.wire138 & ~this.state.wire54;
        // Together with the next statement this gives wire142 = (wire38 & wire30) ^ wire30, which
        // equals wire30 & ~wire38. With wire38 = 1100 and wire30 = 1010: 1000 ^ 1010 = 0010.
        this.state.wire142 = this.state.wire38 & this.state.wire30;
        this.state.wire142 = this.state.wire30 ^ this.state.wire142;
        this.state.wire144 = this.state.wire142 ^ this.state.wire144;
        this.state.wire142 = this.state.wire38 & ~this.state.wire91;
        this.state.wire142 = this.state.wire43 ^ this.state.wire142;
        this.state.wire19 = this.state.wire142 ^ this.state.wire19;
        this.state.wire19 = this.state.wire76 | this.state.wire19;
        this.state.wire146 = this.state.wire38 & this.state.wire146;
        this.state.wire146 = this.state.wire126 ^ this.state.wire146;
        this.state.wire142 = this.state.wire133 & ~this.state.wire38;
        this.state.wire142 = this.state.wire92 ^ this.state.wire142;
        this.state.wire142 = this.state.wire142 & ~this.state.wire132;
        this.state.wire142 = this.state.wire113 ^ this.state.wire142;
        this.state.wire142 = this.state.wire56 & ~this.state.wire142;
        this.state.wire142 = this.state.wire100 ^ this.state.wire142;
        // wire112 is written only here, and the wire117, wire9 and wire115 blocks below use it as
        // a mask.
        this.state.wire112 ^= this.state.wire142;
        this.state.wire142 = this.state.wire38 & this.state.wire30;
        this.state.wire142 = this.state.wire142 & ~this.state.wire54;
        this.state.wire100 = this.state.wire38 & ~this.state.wire30;
        this.state.wire100 = this.state.wire43 ^ this.state.wire100;
        this.state.wire100 = this.state.wire100 & ~this.state.wire54;
        this.state.wire100 = this.state.wire104 ^ this.state.wire100;
        this.state.wire100 = this.state.wire100 & ~this.state.wire76;
        this.state.wire100 = this.state.wire3 ^ this.state.wire100;
        this.state.wire100 = this.state.wire46 | this.state.wire100;
        this.state.wire3 = this.state.wire38 & this.state.wire126;
        this.state.wire17 = this.state.wire3 ^ this.state.wire17;
        this.state.wire17 = this.state.wire56 & this.state.wire17;
        this.state.wire3 = this.state.wire38 & ~this.state.wire164;
        this.state.wire3 = this.state.wire139 ^ this.state.wire3;
        this.state.wire104 = this.state.wire54 | this.state.wire3;
        this.state.wire142 = this.state.wire3 ^ this.state.wire142;
        this.state.wire150 = this.state.wire150 | this.state.wire38;
        this.state.wire150 = this.state.wire87 ^ this.state.wire150;
        this.state.wire150 = this.state.wire150 & ~this.state.wire132;
        this.state.wire150 = this.state.wire88 ^ this.state.wire150;
        this.state.wire88 = this.state.wire38 & this.state.wire164;
        this.state.wire88 = this.state.wire139 ^ this.state.wire88;
        this.state.wire27 = this.state.wire88 ^ this.state.wire27;
        this.state.wire27 = this.state.wire76 | this.state.wire27;
        this.state.wire27 = this.state.wire144 ^ this.state.wire27;
        this.state.wire27 = this.state.wire27 | this.state.wire46;
        this.state.wire144 = this.state.wire38 & this.state.wire157;
        this.state.wire144 = this.state.wire139 ^ this.state.wire144;
        this.state.wire65 = this.state.wire38 & this.state.wire65;
        this.state.wire65 = this.state.wire70 ^ this.state.wire65;
        this.state.wire143 = this.state.wire65 ^ this.state.wire143;
        this.state.wire65 = this.state.wire38 & ~this.state.wire139;
        this.state.wire65 = this.state.wire157 ^ this.state.wire65;
        this.state.wire148 = this.state.wire65 ^ this.state.wire148;
        this.state.wire166 = this.state.wire65 ^ this.state.wire166;
        this.state.wire166 = this.state.wire166 & ~this.state.wire76;
        // wire57 = wire57 | wire38 uses wire57's entry value; the finished chain is XORed into
        // wire51.
        this.state.wire57 = this.state.wire57 | this.state.wire38;
        this.state.wire57 = this.state.wire70 ^ this.state.wire57;
        this.state.wire57 = this.state.wire132 | this.state.wire57;
        this.state.wire57 = this.state.wire90 ^ this.state.wire57;
        this.state.wire57 = this.state.wire56 & this.state.wire57;
        this.state.wire57 = this.state.wire143 ^ this.state.wire57;
        this.state.wire51 ^= this.state.wire57;
        // wire91 reads wire57 = wire91 ^ (wire38 & wire30) before wire57 is rewritten as wire54 |
        // wire57 a few statements later, so those statements cannot be swapped.
        this.state.wire57 = this.state.wire38 & this.state.wire30;
        this.state.wire57 = this.state.wire91 ^ this.state.wire57;
        this.state.wire91 = this.state.wire54 & ~this.state.wire57;
        this.state.wire91 = this.state.wire65 ^ this.state.wire91;
        this.state.wire91 = this.state.wire91 & ~this.state.wire76;
        this.state.wire91 = this.state.wire142 ^ this.state.wire91;
        this.state.wire91 = this.state.wire46 | this.state.wire91;
        this.state.wire57 = this.state.wire54 | this.state.wire57;
        this.state.wire57 = this.state.wire138 ^ this.state.wire57;
        this.state.wire57 = this.state.wire76 | this.state.wire57;
        this.state.wire57 = this.state.wire148 ^ this.state.wire57;
        this.state.wire57 = this.state.wire57 & ~this.state.wire46;
        this.state.wire148 = this.state.wire38 & ~this.state.wire66;
        this.state.wire148 = this.state.wire54 | this.state.wire148;
        this.state.wire148 = this.state.wire144 ^ this.state.wire148;
        // wire19 and wire100 carry the masked results built above, and their sum goes into wire9,
        // which is written only here.
        this.state.wire19 = this.state.wire148 ^ this.state.wire19;
        this.state.wire100 = this.state.wire19 ^ this.state.wire100;
        this.state.wire9 ^= this.state.wire100;
        // These statements combine wire9, wire134 and wire63. wire148 and wire138 both get wire134
        // & ~wire9, and (wire134 & wire9) ^ wire9 reduces to wire9 & ~wire134. With wire9 = 1100
        // and wire134 = 1010: wire148 = wire138 = 0010 and wire142 = 0100.
        this.state.wire100 = this.state.wire9 ^ this.state.wire134;
        this.state.wire19 = this.state.wire100 & ~this.state.wire63;
        this.state.wire148 = this.state.wire134 & ~this.state.wire9;
        this.state.wire144 = this.state.wire148 & this.state.wire63;
        this.state.wire138 = this.state.wire134 & ~this.state.wire9;
        this.state.wire142 = this.state.wire134 & this.state.wire9;
        this.state.wire142 = this.state.wire9 ^ this.state.wire142;
        this.state.wire19 = this.state.wire142 ^ this.state.wire19;
        this.state.wire19 = this.state.wire89 & ~this.state.wire19;
        this.state.wire133 = this.state.wire38 & ~this.state.wire133;
        this.state.wire133 = this.state.wire126 ^ this.state.wire133;
        this.state.wire133 = this.state.wire132 | this.state.wire133;
        this.state.wire133 = this.state.wire146 ^ this.state.wire133;
        this.state.wire133 = this.state.wire56 & ~this.state.wire133;
        this.state.wire133 = this.state.wire150 ^ this.state.wire133;
        // wire55 is written only here. The statements after it combine wire55 with values kept
        // from the first block, such as wire140, wire153, wire179, wire58 and wire147, so those
        // fields must stay intact until this point.
        this.state.wire55 ^= this.state.wire133;
        // wire140 still holds (wire39 & wire31) ^ (wire31 & wire63); ANDing with wire55 and adding
        // wire153 starts the path that ends in wire86.
        this.state.wire140 = this.state.wire140 & this.state.wire55;
        this.state.wire140 = this.state.wire153 ^ this.state.wire140;
        this.state.wire140 = this.state.wire47 & ~this.state.wire140;
        this.state.wire179 = this.state.wire55 | this.state.wire179;
        this.state.wire179 = this.state.wire153 ^ this.state.wire179;
        this.state.wire85 ^= this.state.wire179;
        this.state.wire58 = this.state.wire58 & ~this.state.wire55;
        this.state.wire58 = this.state.wire147 ^ this.state.wire58;
        this.state.wire58 = this.state.wire47 & this.state.wire58;
        this.state.wire179 = this.state.wire180 & this.state.wire55;
        this.state.wire179 = this.state.wire160 ^ this.state.wire179;
        this.state.wire140 = this.state.wire179 ^ this.state.wire140;
        this.state.wire140 = this.state.wire89 & ~this.state.wire140;
        this.state.wire140 = this.state.wire85 ^ this.state.wire140;
        // wire86 is written only here and later serves as a mask in the wire24 block.
        this.state.wire86 ^= this.state.wire140;
        this.state.wire140 = this.state.wire55 & this.state.wire147;
        this.state.wire140 = this.state.wire63 ^ this.state.wire140;
        this.state.wire187 = this.state.wire55 & ~this.state.wire187;
        this.state.wire187 = this.state.wire8 ^ this.state.wire187;
        this.state.wire187 = this.state.wire47 & ~this.state.wire187;
        this.state.wire184 = this.state.wire184 & this.state.wire55;
        this.state.wire184 = this.state.wire182 ^ this.state.wire184;
        this.state.wire184 = this.state.wire47 & ~this.state.wire184;
        this.state.wire184 = this.state.wire140 ^ this.state.wire184;
        this.state.wire140 = this.state.wire183 & this.state.wire55;
        this.state.wire140 = this.state.wire185 ^ this.state.wire140;
        this.state.wire140 = this.state.wire47 & this.state.wire140;
        this.state.wire185 = this.state.wire55 | this.state.wire63;
        this.state.wire185 = this.state.wire95 ^ this.state.wire185;
        this.state.wire182 = this.state.wire55 & ~this.state.wire95;
        this.state.wire182 = this.state.wire155 ^ this.state.wire182;
        this.state.wire182 = this.state.wire47 & this.state.wire182;
        this.state.wire182 = this.state.wire185 ^ this.state.wire182;
        this.state.wire186 = this.state.wire186 & ~this.state.wire55;
        this.state.wire186 = this.state.wire147 ^ this.state.wire186;
        this.state.wire180 = this.state.wire55 & ~this.state.wire180;
        this.state.wire180 = this.state.wire63 ^ this.state.wire180;
        this.state.wire187 = this.state.wire180 ^ this.state.wire187;
        this.state.wire187 = this.state.wire89 & ~this.state.wire187;
        this.state.wire187 = this.state.wire182 ^ this.state.wire187;
        // wire56 has not yet been written in this call, so its entry value is XORed into wire187.
        this.state.wire187 ^= this.state.wire56;
        this.state.wire178 = this.state.wire55 & ~this.state.wire178;
        this.state.wire178 = this.state.wire95 ^ this.state.wire178;
        this.state.wire58 = this.state.wire178 ^ this.state.wire58;
        this.state.wire18 = this.state.wire18 & this.state.wire55;
        this.state.wire18 = this.state.wire48 ^ this.state.wire18;
        this.state.wire140 = this.state.wire18 ^ this.state.wire140;
        this.state.wire140 = this.state.wire89 & ~this.state.wire140;
        this.state.wire140 = this.state.wire184 ^ this.state.wire140;
        // wire10 takes the result built from wire18 and wire184 under the wire89 mask.
        this.state.wire10 ^= this.state.wire140;
        this.state.wire183 = this.state.wire183 & this.state.wire55;
        this.state.wire183 = this.state.wire181 ^ this.state.wire183;
        this.state.wire183 = this.state.wire47 & ~this.state.wire183;
        this.state.wire183 = this.state.wire186 ^ this.state.wire183;
        this.state.wire183 = this.state.wire89 & this.state.wire183;
        this.state.wire183 = this.state.wire58 ^ this.state.wire183;
        // wire124 is updated here; the masks by wire124 above used its entry value and those below
        // use this one.
        this.state.wire124 ^= this.state.wire183;
        this.state.wire96 = this.state.wire38 & ~this.state.wire96;
        this.state.wire96 = this.state.wire68 ^ this.state.wire96;
        this.state.wire96 = this.state.wire96 & ~this.state.wire132;
        this.state.wire68 = this.state.wire38 & ~this.state.wire30;
        this.state.wire68 = this.state.wire139 ^ this.state.wire68;
        this.state.wire68 = this.state.wire68 & this.state.wire54;
        this.state.wire68 = this.state.wire131 ^ this.state.wire68;
        this.state.wire131 = this.state.wire38 & ~this.state.wire164;
        this.state.wire131 = this.state.wire125 ^ this.state.wire131;
        this.state.wire104 = this.state.wire131 ^ this.state.wire104;
        this.state.wire166 = this.state.wire104 ^ this.state.wire166;
        this.state.wire57 = this.state.wire166 ^ this.state.wire57;
        // wire129 is updated here; the mask on wire0 above used its entry value, and the wire117
        // block below uses this one.
        this.state.wire129 = this.state.wire57 ^ this.state.wire129;
        this.state.wire125 = this.state.wire38 & this.state.wire125;
        this.state.wire125 = this.state.wire30 ^ this.state.wire125;
        this.state.wire125 = this.state.wire54 | this.state.wire125;
        this.state.wire125 = this.state.wire3 ^ this.state.wire125;
        this.state.wire125 = this.state.wire125 & ~this.state.wire76;
        this.state.wire125 = this.state.wire68 ^ this.state.wire125;
        this.state.wire91 = this.state.wire125 ^ this.state.wire91;
        this.state.wire121 ^= this.state.wire91;
        this.state.wire91 = this.state.wire121 | this.state.wire33;
        this.state.wire125 = this.state.wire154 & ~this.state.wire121;
        this.state.wire66 = this.state.wire38 & ~this.state.wire66;
        this.state.wire66 = this.state.wire127 ^ this.state.wire66;
        this.state.wire128 = this.state.wire66 ^ this.state.wire128;
        this.state.wire128 = this.state.wire76 | this.state.wire128;
        this.state.wire128 = this.state.wire111 ^ this.state.wire128;
        this.state.wire27 = this.state.wire128 ^ this.state.wire27;
        // wire61 is written only here. The block that follows forms many functions of wire61 with
        // wire7, wire37, wire31 and wire15.
        this.state.wire61 ^= this.state.wire27;
        this.state.wire27 = this.state.wire61 & ~this.state.wire7;
        // wire61 & wire7 is computed into wire128, wire66, wire48 and wire185, because each copy
        // then goes its own way: XOR with wire37, with wire141, none yet, or with wire137.
        this.state.wire128 = this.state.wire61 & this.state.wire7;
        this.state.wire128 = this.state.wire37 ^ this.state.wire128;
        this.state.wire111 = this.state.wire61 & this.state.wire137;
        this.state.wire66 = this.state.wire61 & this.state.wire7;
        this.state.wire66 = this.state.wire141 ^ this.state.wire66;
        this.state.wire127 = this.state.wire31 & ~this.state.wire61;
        this.state.wire68 = this.state.wire61 & ~this.state.wire15;
        this.state.wire3 = this.state.wire61 & this.state.wire78;
        this.state.wire3 = this.state.wire137 ^ this.state.wire3;
        this.state.wire57 = this.state.wire61 & ~this.state.wire7;
        this.state.wire57 = this.state.wire137 ^ this.state.wire57;
        this.state.wire166 = this.state.wire61 & ~this.state.wire37;
        this.state.wire166 = this.state.wire141 ^ this.state.wire166;
        this.state.wire104 = this.state.wire52 ^ this.state.wire61;
        // wire131 = wire61 | wire31; wire139 = wire131 & ~wire31 reduces to wire61 & ~wire31;
        // wire186 = wire61 & wire31; and wire181 = wire31 & ~wire186 reduces to wire31 & ~wire61.
        // With wire61 = 1100 and wire31 = 1010 these are 1110, 0100, 1000 and 0010.
        this.state.wire131 = this.state.wire61 | this.state.wire31;
        this.state.wire139 = this.state.wire131 & ~this.state.wire31;
        this.state.wire183 = this.state.wire15 | this.state.wire131;
        this.state.wire58 = this.state.wire131 & ~this.state.wire15;
        this.state.wire186 = this.state.wire61 & this.state.wire31;
        this.state.wire181 = this.state.wire31 & ~this.state.wire186;
        this.state.wire140 = this.state.wire181 & ~this.state.wire15;
        this.state.wire184 = this.state.wire15 | this.state.wire181;
        this.state.wire18 = this.state.wire141 ^ this.state.wire61;
        this.state.wire48 = this.state.wire61 & this.state.wire7;
        this.state.wire178 = this.state.wire61 ^ this.state.wire31;
        this.state.wire95 = this.state.wire61 & ~this.state.wire137;
        this.state.wire95 = this.state.wire7 ^ this.state.wire95;
        this.state.wire52 = this.state.wire61 & ~this.state.wire52;
        this.state.wire52 = this.state.wire37 ^ this.state.wire52;
        this.state.wire182 = this.state.wire61 & this.state.wire78;
        this.state.wire182 = this.state.wire7 ^ this.state.wire182;
        this.state.wire180 = this.state.wire61 & ~this.state.wire31;
        this.state.wire180 = this.state.wire180 & ~this.state.wire15;
        this.state.wire147 = this.state.wire61 & this.state.wire165;
        this.state.wire147 = this.state.wire137 ^ this.state.wire147;
        this.state.wire185 = this.state.wire61 & this.state.wire7;
        this.state.wire185 = this.state.wire137 ^ this.state.wire185;
        // wire137 is reused after its last read just above; wire17 collects the chain and goes
        // into wire29, which is written only here.
        this.state.wire137 = this.state.wire38 & ~this.state.wire30;
        this.state.wire137 = this.state.wire113 ^ this.state.wire137;
        this.state.wire96 = this.state.wire137 ^ this.state.wire96;
        this.state.wire17 = this.state.wire96 ^ this.state.wire17;
        this.state.wire29 ^= this.state.wire17;
        // This block combines wire29 with the wire61 functions and masks by wire53 and wire45,
        // which are never written in permute.
        this.state.wire17 = this.state.wire29 & ~this.state.wire7;
        this.state.wire17 = this.state.wire128 ^ this.state.wire17;
        this.state.wire182 = this.state.wire182 & ~this.state.wire29;
        this.state.wire182 = this.state.wire18 ^ this.state.wire182;
        this.state.wire18 = this.state.wire111 & ~this.state.wire29;
        this.state.wire18 = this.state.wire37 ^ this.state.wire18;
        this.state.wire18 = this.state.wire18 & ~this.state.wire53;
        this.state.wire147 = this.state.wire147 & ~this.state.wire29;
        this.state.wire147 = this.state.wire48 ^ this.state.wire147;
        this.state.wire141 = this.state.wire141 | this.state.wire29;
        this.state.wire141 = this.state.wire66 ^ this.state.wire141;
        this.state.wire141 = this.state.wire141 & ~this.state.wire53;
        this.state.wire66 = this.state.wire185 & ~this.state.wire29;
        this.state.wire66 = this.state.wire78 ^ this.state.wire66;
        this.state.wire66 = this.state.wire66 & ~this.state.wire53;
        this.state.wire78 = this.state.wire165 & ~this.state.wire29;
        this.state.wire78 = this.state.wire185 ^ this.state.wire78;
        this.state.wire78 = this.state.wire78 & ~this.state.wire53;
        this.state.wire78 = this.state.wire147 ^ this.state.wire78;
        this.state.wire78 = this.state.wire45 & ~this.state.wire78;
        this.state.wire147 = this.state.wire29 & ~this.state.wire7;
        this.state.wire147 = this.state.wire165 ^ this.state.wire147;
        this.state.wire165 = this.state.wire3 & ~this.state.wire29;
        this.state.wire165 = this.state.wire52 ^ this.state.wire165;
        this.state.wire66 = this.state.wire165 ^ this.state.wire66;
        this.state.wire66 = this.state.wire45 & ~this.state.wire66;
        this.state.wire165 = this.state.wire21 & ~this.state.wire29;
        this.state.wire52 = this.state.wire29 | this.state.wire104;
        this.state.wire52 = this.state.wire52 & ~this.state.wire53;
        this.state.wire166 = this.state.wire166 | this.state.wire29;
        this.state.wire166 = this.state.wire57 ^ this.state.wire166;
        this.state.wire166 = this.state.wire53 | this.state.wire166;
        this.state.wire166 = this.state.wire17 ^ this.state.wire166;
        this.state.wire78 = this.state.wire166 ^ this.state.wire78;
        // wire2, wire159, wire4 and wire22 each take a result of this block, in that order;
        // wire159, wire4 and wire22 are written only at these points, so all later reads see these
        // values.
        this.state.wire2 ^= this.state.wire78;
        this.state.wire78 = this.state.wire29 & this.state.wire27;
        this.state.wire78 = this.state.wire78 & ~this.state.wire53;
        this.state.wire78 = this.state.wire147 ^ this.state.wire78;
        this.state.wire78 = this.state.wire45 & ~this.state.wire78;
        this.state.wire147 = this.state.wire95 & ~this.state.wire29;
        this.state.wire147 = this.state.wire128 ^ this.state.wire147;
        this.state.wire52 = this.state.wire147 ^ this.state.wire52;
        this.state.wire66 = this.state.wire52 ^ this.state.wire66;
        this.state.wire159 ^= this.state.wire66;
        this.state.wire111 = this.state.wire29 & ~this.state.wire111;
        this.state.wire111 = this.state.wire95 ^ this.state.wire111;
        this.state.wire18 = this.state.wire111 ^ this.state.wire18;
        this.state.wire104 = this.state.wire29 & ~this.state.wire104;
        this.state.wire104 = this.state.wire128 ^ this.state.wire104;
        this.state.wire141 = this.state.wire104 ^ this.state.wire141;
        this.state.wire141 = this.state.wire45 & ~this.state.wire141;
        this.state.wire141 = this.state.wire18 ^ this.state.wire141;
        this.state.wire4 ^= this.state.wire141;
        this.state.wire27 = this.state.wire29 & this.state.wire27;
        this.state.wire27 = this.state.wire3 ^ this.state.wire27;
        this.state.wire27 = this.state.wire53 | this.state.wire27;
        this.state.wire27 = this.state.wire182 ^ this.state.wire27;
        this.state.wire78 = this.state.wire27 ^ this.state.wire78;
        this.state.wire22 ^= this.state.wire78;
        // Two-input functions of wire187 and wire22. With wire187 = 1100 and wire22 = 1010: wire78
        // = 1110, wire27 = 0110, wire182 = 0100, wire3 = 0100 | 1010 = 1110, wire141 = 0010,
        // wire18 = 1010 & 1101 = 1000 and wire104 = 1000.
        this.state.wire78 = this.state.wire187 | this.state.wire22;
        this.state.wire27 = this.state.wire187 ^ this.state.wire22;
        this.state.wire182 = this.state.wire187 & ~this.state.wire22;
        this.state.wire3 = this.state.wire182 | this.state.wire22;
        this.state.wire141 = this.state.wire22 & ~this.state.wire187;
        this.state.wire18 = this.state.wire22 & ~this.state.wire141;
        this.state.wire104 = this.state.wire22 & this.state.wire187;
        // wire0 still holds wire0 & ~wire129 made with wire129's entry value; it is read here
        // before being reused as scratch below.
        this.state.wire71 = this.state.wire0 ^ this.state.wire71;
        this.state.wire114 = this.state.wire71 ^ this.state.wire114;
        this.state.wire114 = this.state.wire117 & ~this.state.wire114;
        this.state.wire114 = this.state.wire94 ^ this.state.wire114;
        this.state.wire102 ^= this.state.wire114;
        // wire44 is updated here and keeps this value until the wire93 step; wire102 is then
        // reused for wire44 & ~wire132.
        this.state.wire44 ^= this.state.wire102;
        this.state.wire102 = this.state.wire44 & ~this.state.wire132;
        // wire114 and wire102 both end up as wire44 & ~wire132 & ~wire122. wire114 is next read
        // against wire44 ^ wire132, and wire102 against wire94.
        this.state.wire114 = this.state.wire102 & ~this.state.wire122;
        this.state.wire102 = this.state.wire102 & ~this.state.wire122;
        this.state.wire94 = this.state.wire132 | this.state.wire44;
        // Together with the next statement this gives (wire122 | wire94) ^ wire94, which equals
        // wire122 & ~wire94. With wire122 = 1010 and wire94 = 1100: 1110 ^ 1100 = 0010.
        this.state.wire71 = this.state.wire122 | this.state.wire94;
        this.state.wire71 = this.state.wire94 ^ this.state.wire71;
        this.state.wire82 ^= this.state.wire71;
        this.state.wire82 = this.state.wire36 | this.state.wire82;
        this.state.wire71 = this.state.wire94 & ~this.state.wire132;
        this.state.wire71 = this.state.wire122 | this.state.wire71;
        this.state.wire102 = this.state.wire94 ^ this.state.wire102;
        this.state.wire102 = this.state.wire56 & ~this.state.wire102;
        this.state.wire102 = this.state.wire132 ^ this.state.wire102;
        this.state.wire162 ^= this.state.wire102;
        this.state.wire162 = this.state.wire108 | this.state.wire162;
        this.state.wire102 = this.state.wire132 & ~this.state.wire44;
        this.state.wire99 = this.state.wire102 ^ this.state.wire99;
        this.state.wire99 = this.state.wire56 & this.state.wire99;
        this.state.wire82 = this.state.wire99 ^ this.state.wire82;
        this.state.wire82 = this.state.wire82 & ~this.state.wire108;
        this.state.wire99 = this.state.wire102 & ~this.state.wire122;
        this.state.wire99 = this.state.wire99 & ~this.state.wire56;
        this.state.wire99 = this.state.wire36 | this.state.wire99;
        this.state.wire102 = this.state.wire102 & ~this.state.wire122;
        this.state.wire102 = this.state.wire94 ^ this.state.wire102;
        this.state.wire101 ^= this.state.wire102;
        this.state.wire101 = this.state.wire36 | this.state.wire101;
        // wire102 now holds wire44 ^ wire132 and keeps it until wire122 is rebuilt from it. wire0
        // is reused right after its last read above.
        this.state.wire102 = this.state.wire44 ^ this.state.wire132;
        this.state.wire0 = this.state.wire122 | this.state.wire102;
        this.state.wire0 = this.state.wire94 ^ this.state.wire0;
        this.state.wire128 = this.state.wire56 & ~this.state.wire0;
        this.state.wire114 = this.state.wire102 ^ this.state.wire114;
        this.state.wire114 = this.state.wire56 | this.state.wire114;
        this.state.wire111 = this.state.wire44 & this.state.wire132;
        this.state.wire72 ^= this.state.wire111;
        this.state.wire72 = this.state.wire36 | this.state.wire72;
        this.state.wire95 = this.state.wire111 & ~this.state.wire122;
        this.state.wire95 = this.state.wire94 ^ this.state.wire95;
        this.state.wire95 = this.state.wire36 | this.state.wire95;
        // (wire122 | wire111) ^ wire111 reduces to wire122 & ~wire111, the same shape as the
        // wire71 step above.
        this.state.wire66 = this.state.wire122 | this.state.wire111;
        this.state.wire66 = this.state.wire111 ^ this.state.wire66;
        this.state.wire163 ^= this.state.wire66;
        this.state.wire163 = this.state.wire36 | this.state.wire163;
        this.state.wire66 = this.state.wire111 & this.state.wire56;
        this.state.wire52 = this.state.wire122 | this.state.wire111;
        this.state.wire52 = this.state.wire102 ^ this.state.wire52;
        this.state.wire66 = this.state.wire52 ^ this.state.wire66;
        this.state.wire99 = this.state.wire66 ^ this.state.wire99;
        this.state.wire66 = this.state.wire132 & ~this.state.wire111;
        this.state.wire52 = this.state.wire122 | this.state.wire66;
        this.state.wire52 = this.state.wire56 & ~this.state.wire52;
        this.state.wire147 = this.state.wire122 | this.state.wire66;
        this.state.wire147 = this.state.wire94 ^ this.state.wire147;
        this.state.wire52 = this.state.wire147 ^ this.state.wire52;
        this.state.wire95 = this.state.wire52 ^ this.state.wire95;
        this.state.wire95 = this.state.wire95 & ~this.state.wire108;
        this.state.wire71 = this.state.wire66 ^ this.state.wire71;
        this.state.wire156 ^= this.state.wire71;
        this.state.wire72 = this.state.wire156 ^ this.state.wire72;
        this.state.wire162 = this.state.wire72 ^ this.state.wire162;
        // wire23 is written only here; the following block forms its functions with wire61,
        // wire31, wire15 and wire7.
        this.state.wire23 ^= this.state.wire162;
        // wire139 still holds wire61 & ~wire31 from the wire61 block, so wire162 = (wire61 &
        // ~wire31) ^ wire23. The wire156 pair below, (wire162 & wire15) ^ wire162, reduces to
        // wire162 & ~wire15.
        this.state.wire162 = this.state.wire139 ^ this.state.wire23;
        this.state.wire72 = this.state.wire15 | this.state.wire162;
        this.state.wire156 = this.state.wire162 & this.state.wire15;
        this.state.wire156 = this.state.wire162 ^ this.state.wire156;
        this.state.wire156 = this.state.wire7 & ~this.state.wire156;
        this.state.wire162 = this.state.wire23 & ~this.state.wire186;
        this.state.wire162 = this.state.wire131 ^ this.state.wire162;
        this.state.wire68 = this.state.wire162 ^ this.state.wire68;
        this.state.wire68 = this.state.wire7 & ~this.state.wire68;
        this.state.wire66 = this.state.wire23 & this.state.wire178;
        this.state.wire66 = this.state.wire131 ^ this.state.wire66;
        this.state.wire66 = this.state.wire15 | this.state.wire66;
        this.state.wire52 = this.state.wire23 & ~this.state.wire131;
        this.state.wire52 = this.state.wire127 ^ this.state.wire52;
        this.state.wire72 = this.state.wire52 ^ this.state.wire72;
        this.state.wire72 = this.state.wire7 & ~this.state.wire72;
        this.state.wire52 = this.state.wire23 & this.state.wire61;
        this.state.wire66 = this.state.wire52 ^ this.state.wire66;
        this.state.wire72 = this.state.wire66 ^ this.state.wire72;
        this.state.wire72 = this.state.wire39 & this.state.wire72;
        this.state.wire66 = this.state.wire23 & ~this.state.wire186;
        this.state.wire66 = this.state.wire127 ^ this.state.wire66;
        this.state.wire180 = this.state.wire66 ^ this.state.wire180;
        this.state.wire68 = this.state.wire180 ^ this.state.wire68;
        this.state.wire68 = this.state.wire39 & this.state.wire68;
        this.state.wire180 = this.state.wire23 & this.state.wire61;
        this.state.wire180 = this.state.wire31 ^ this.state.wire180;
        this.state.wire140 = this.state.wire180 ^ this.state.wire140;
        this.state.wire140 = this.state.wire7 & this.state.wire140;
        this.state.wire180 = this.state.wire23 & ~this.state.wire131;
        this.state.wire180 = this.state.wire139 ^ this.state.wire180;
        this.state.wire140 = this.state.wire180 ^ this.state.wire140;
        this.state.wire140 = this.state.wire39 & ~this.state.wire140;
        this.state.wire178 = this.state.wire23 & ~this.state.wire178;
        this.state.wire178 = this.state.wire186 ^ this.state.wire178;
        this.state.wire58 = this.state.wire178 ^ this.state.wire58;
        this.state.wire178 = this.state.wire23 & this.state.wire131;
        this.state.wire178 = this.state.wire181 ^ this.state.wire178;
        this.state.wire184 = this.state.wire178 ^ this.state.wire184;
        this.state.wire184 = this.state.wire7 & this.state.wire184;
        this.state.wire83 = this.state.wire178 ^ this.state.wire83;
        this.state.wire81 = this.state.wire83 ^ this.state.wire81;
        this.state.wire140 = this.state.wire81 ^ this.state.wire140;
        // wire122 is read with its entry value because it is rebuilt only later. wire140 is not
        // written again after this statement, so this is the value it holds when permute returns.
        this.state.wire140 = this.state.wire140 ^ this.state.wire122;
        this.state.wire81 = this.state.wire23 & this.state.wire61;
        this.state.wire81 = this.state.wire61 ^ this.state.wire81;
        this.state.wire81 = this.state.wire81 & this.state.wire15;
        this.state.wire81 = this.state.wire7 & ~this.state.wire81;
        this.state.wire81 = this.state.wire58 ^ this.state.wire81;
        this.state.wire58 = this.state.wire23 & ~this.state.wire131;
        this.state.wire58 = this.state.wire131 ^ this.state.wire58;
        this.state.wire183 = this.state.wire58 ^ this.state.wire183;
        this.state.wire183 = this.state.wire7 & this.state.wire183;
        this.state.wire183 = this.state.wire39 & ~this.state.wire183;
        this.state.wire183 = this.state.wire81 ^ this.state.wire183;
        // wire32 is written only here; the mask in the wire120 chain used its entry value.
        this.state.wire32 ^= this.state.wire183;
        // The three copies of wire32 & ~wire159 in wire183, wire81 and wire58 are changed later on
        // separate paths. wire131 = (wire159 | wire32) ^ wire32 reduces to wire159 & ~wire32, and
        // wire83 takes the OR.
        this.state.wire183 = this.state.wire32 & ~this.state.wire159;
        this.state.wire81 = this.state.wire32 & ~this.state.wire159;
        this.state.wire58 = this.state.wire32 & ~this.state.wire159;
        this.state.wire131 = this.state.wire159 | this.state.wire32;
        this.state.wire131 = this.state.wire32 ^ this.state.wire131;
        this.state.wire83 = this.state.wire159 | this.state.wire32;
        this.state.wire178 = this.state.wire23 & ~this.state.wire61;
        this.state.wire178 = this.state.wire139 ^ this.state.wire178;
        this.state.wire139 = this.state.wire178 ^ this.state.wire15;
        this.state.wire184 = this.state.wire139 ^ this.state.wire184;
        this.state.wire68 = this.state.wire184 ^ this.state.wire68;
        // wire50 is updated here, and the next seven statements tabulate wire4 and wire50. With
        // wire4 = 1100 and wire50 = 1010: wire68 = 1110, wire184 = 1000, wire139 = 0110, wire181 =
        // 0100, wire186 = 1000, wire180 = 0010 and wire66 = 1110. These feed the wire26 block at
        // the end.
        this.state.wire50 ^= this.state.wire68;
        this.state.wire68 = this.state.wire4 | this.state.wire50;
        this.state.wire184 = this.state.wire50 & this.state.wire4;
        this.state.wire139 = this.state.wire50 ^ this.state.wire4;
        this.state.wire181 = this.state.wire4 & ~this.state.wire50;
        this.state.wire186 = this.state.wire4 & ~this.state.wire181;
        this.state.wire180 = this.state.wire50 & ~this.state.wire4;
        this.state.wire66 = this.state.wire4 | this.state.wire180;
        this.state.wire178 = this.state.wire15 | this.state.wire178;
        this.state.wire178 = this.state.wire162 ^ this.state.wire178;
        this.state.wire156 = this.state.wire178 ^ this.state.wire156;
        this.state.wire72 = this.state.wire156 ^ this.state.wire72;
        // wire54 is written only here; the masks by wire54 above used its entry value.
        this.state.wire54 = this.state.wire72 ^ this.state.wire54;
        this.state.wire71 = this.state.wire56 | this.state.wire71;
        this.state.wire71 = this.state.wire0 ^ this.state.wire71;
        this.state.wire71 = this.state.wire71 & ~this.state.wire36;
        this.state.wire111 = this.state.wire56 | this.state.wire111;
        this.state.wire163 = this.state.wire111 ^ this.state.wire163;
        this.state.wire163 = this.state.wire108 | this.state.wire163;
        this.state.wire163 = this.state.wire99 ^ this.state.wire163;
        // wire117 is written only here; its earlier reads in the wire19 and wire114 chains used
        // its entry value.
        this.state.wire117 ^= this.state.wire163;
        this.state.wire163 = this.state.wire117 & ~this.state.wire134;
        this.state.wire99 = this.state.wire163 & ~this.state.wire11;
        this.state.wire99 = this.state.wire117 ^ this.state.wire99;
        this.state.wire111 = this.state.wire161 | this.state.wire99;
        this.state.wire111 = this.state.wire117 ^ this.state.wire111;
        this.state.wire111 = this.state.wire41 | this.state.wire111;
        // wire56 and wire0 both get wire163 & ~wire161; wire0 is read soon against wire52, while
        // wire56 waits until wire182 is folded into it.
        this.state.wire56 = this.state.wire163 & ~this.state.wire161;
        this.state.wire0 = this.state.wire163 & ~this.state.wire161;
        // wire1 is read into wire158 before being overwritten with wire129 & wire158, and wire129
        // is the updated value here.
        this.state.wire158 = this.state.wire117 & ~this.state.wire158;
        this.state.wire158 = this.state.wire1 ^ this.state.wire158;
        this.state.wire1 = this.state.wire129 & this.state.wire158;
        this.state.wire72 = this.state.wire117 | this.state.wire67;
        this.state.wire72 = this.state.wire72 & ~this.state.wire129;
        this.state.wire72 = this.state.wire158 ^ this.state.wire72;
        this.state.wire158 = this.state.wire134 & ~this.state.wire117;
        this.state.wire156 = this.state.wire158 & ~this.state.wire11;
        this.state.wire178 = this.state.wire156 & ~this.state.wire161;
        this.state.wire156 = this.state.wire161 | this.state.wire156;
        this.state.wire130 = this.state.wire117 | this.state.wire130;
        this.state.wire130 = this.state.wire64 ^ this.state.wire130;
        this.state.wire1 = this.state.wire130 ^ this.state.wire1;
        this.state.wire130 = this.state.wire134 | this.state.wire117;
        this.state.wire162 = this.state.wire11 | this.state.wire130;
        this.state.wire127 = this.state.wire161 | this.state.wire130;
        this.state.wire127 = this.state.wire130 ^ this.state.wire127;
        // wire130 & ~wire11 is computed into wire52 (twice), wire147 and wire17, because each copy
        // is transformed differently before its next read.
        this.state.wire52 = this.state.wire130 & ~this.state.wire11;
        this.state.wire52 = this.state.wire134 ^ this.state.wire52;
        this.state.wire0 = this.state.wire52 ^ this.state.wire0;
        this.state.wire0 = this.state.wire41 | this.state.wire0;
        this.state.wire52 = this.state.wire130 & ~this.state.wire11;
        this.state.wire147 = this.state.wire130 & ~this.state.wire11;
        this.state.wire94 = this.state.wire130 & ~this.state.wire117;
        this.state.wire166 = this.state.wire11 | this.state.wire94;
        this.state.wire166 = this.state.wire163 ^ this.state.wire166;
        this.state.wire17 = this.state.wire130 & ~this.state.wire11;
        this.state.wire17 = this.state.wire161 | this.state.wire17;
        this.state.wire168 = this.state.wire117 & this.state.wire168;
        this.state.wire168 = this.state.wire129 & ~this.state.wire168;
        this.state.wire57 = this.state.wire134 & this.state.wire117;
        this.state.wire185 = this.state.wire57 & ~this.state.wire11;
        this.state.wire185 = this.state.wire117 ^ this.state.wire185;
        this.state.wire48 = this.state.wire161 | this.state.wire185;
        this.state.wire185 = this.state.wire185 & this.state.wire161;
        this.state.wire185 = this.state.wire117 ^ this.state.wire185;
        this.state.wire185 = this.state.wire41 | this.state.wire185;
        this.state.wire96 = this.state.wire117 & ~this.state.wire57;
        this.state.wire137 = this.state.wire11 | this.state.wire96;
        this.state.wire137 = this.state.wire130 ^ this.state.wire137;
        this.state.wire156 = this.state.wire137 ^ this.state.wire156;
        this.state.wire111 = this.state.wire156 ^ this.state.wire111;
        this.state.wire147 = this.state.wire96 ^ this.state.wire147;
        this.state.wire73 = this.state.wire147 ^ this.state.wire73;
        this.state.wire73 = this.state.wire73 & ~this.state.wire41;
        this.state.wire73 = this.state.wire127 ^ this.state.wire73;
        this.state.wire73 = this.state.wire112 & ~this.state.wire73;
        this.state.wire178 = this.state.wire57 ^ this.state.wire178;
        this.state.wire127 = this.state.wire57 & ~this.state.wire11;
        this.state.wire127 = this.state.wire158 ^ this.state.wire127;
        this.state.wire158 = this.state.wire11 | this.state.wire117;
        this.state.wire158 = this.state.wire130 ^ this.state.wire158;
        this.state.wire158 = this.state.wire161 & ~this.state.wire158;
        this.state.wire158 = this.state.wire117 ^ this.state.wire158;
        this.state.wire158 = this.state.wire158 & ~this.state.wire41;
        this.state.wire6 = this.state.wire6 & ~this.state.wire117;
        this.state.wire74 = this.state.wire117 & this.state.wire74;
        this.state.wire74 = this.state.wire98 ^ this.state.wire74;
        this.state.wire74 = this.state.wire129 & this.state.wire74;
        this.state.wire74 = this.state.wire176 ^ this.state.wire74;
        this.state.wire74 = this.state.wire161 | this.state.wire74;
        this.state.wire74 = this.state.wire1 ^ this.state.wire74;
        // wire42's second update; every read of wire42 after it uses this value.
        this.state.wire42 ^= this.state.wire74;
        // wire186 and wire180 hold wire4 & wire50 and wire50 & ~wire4 here. wire74 and wire1 are
        // not touched again until the last two statements of permute.
        this.state.wire74 = this.state.wire42 & ~this.state.wire186;
        this.state.wire74 = this.state.wire50 ^ this.state.wire74;
        this.state.wire74 = this.state.wire124 | this.state.wire74;
        this.state.wire1 = this.state.wire42 & ~this.state.wire180;
        // wire176 = wire134 ^ wire117 is read several times below, by the wire98, wire162, wire182
        // and wire52 steps.
        this.state.wire176 = this.state.wire134 ^ this.state.wire117;
        this.state.wire98 = this.state.wire176 & ~this.state.wire11;
        this.state.wire98 = this.state.wire57 ^ this.state.wire98;
        this.state.wire48 = this.state.wire98 ^ this.state.wire48;
        this.state.wire185 = this.state.wire48 ^ this.state.wire185;
        this.state.wire162 = this.state.wire176 ^ this.state.wire162;
        this.state.wire17 = this.state.wire162 ^ this.state.wire17;
        this.state.wire0 = this.state.wire17 ^ this.state.wire0;
        this.state.wire73 = this.state.wire0 ^ this.state.wire73;
        // wire14 is written only here. wire73 = (wire14 & wire187) ^ wire187 reduces to wire187 &
        // ~wire14, and wire0 = wire78 ^ wire14 uses wire78 = wire187 | wire22 from above.
        this.state.wire14 ^= this.state.wire73;
        this.state.wire73 = this.state.wire14 & this.state.wire187;
        this.state.wire73 = this.state.wire187 ^ this.state.wire73;
        this.state.wire0 = this.state.wire78 ^ this.state.wire14;
        this.state.wire17 = this.state.wire14 & this.state.wire187;
        this.state.wire17 = this.state.wire22 ^ this.state.wire17;
        this.state.wire162 = this.state.wire14 & this.state.wire141;
        this.state.wire48 = this.state.wire14 & ~this.state.wire187;
        this.state.wire48 = this.state.wire187 ^ this.state.wire48;
        this.state.wire98 = this.state.wire14 & this.state.wire22;
        this.state.wire98 = this.state.wire141 ^ this.state.wire98;
        this.state.wire57 = this.state.wire14 & this.state.wire182;
        this.state.wire57 = this.state.wire3 ^ this.state.wire57;
        this.state.wire3 = this.state.wire14 & this.state.wire3;
        this.state.wire3 = this.state.wire104 ^ this.state.wire3;
        this.state.wire130 = this.state.wire14 & ~this.state.wire27;
        this.state.wire130 = this.state.wire141 ^ this.state.wire130;
        this.state.wire147 = this.state.wire14 & ~this.state.wire187;
        this.state.wire147 = this.state.wire22 ^ this.state.wire147;
        this.state.wire96 = this.state.wire14 & ~this.state.wire187;
        this.state.wire96 = this.state.wire182 ^ this.state.wire96;
        this.state.wire156 = this.state.wire14 & this.state.wire27;
        this.state.wire156 = this.state.wire27 ^ this.state.wire156;
        this.state.wire137 = this.state.wire14 & ~this.state.wire78;
        this.state.wire137 = this.state.wire104 ^ this.state.wire137;
        this.state.wire104 = this.state.wire14 & this.state.wire187;
        this.state.wire104 = this.state.wire182 ^ this.state.wire104;
        this.state.wire182 = this.state.wire176 & ~this.state.wire11;
        this.state.wire182 = this.state.wire163 ^ this.state.wire182;
        this.state.wire56 = this.state.wire182 ^ this.state.wire56;
        this.state.wire56 = this.state.wire56 & ~this.state.wire41;
        this.state.wire56 = this.state.wire112 & ~this.state.wire56;
        this.state.wire182 = this.state.wire161 | this.state.wire176;
        this.state.wire182 = this.state.wire99 ^ this.state.wire182;
        this.state.wire182 = this.state.wire182 & ~this.state.wire41;
        this.state.wire182 = this.state.wire178 ^ this.state.wire182;
        this.state.wire182 = this.state.wire112 & this.state.wire182;
        this.state.wire182 = this.state.wire111 ^ this.state.wire182;
        this.state.wire105 ^= this.state.wire182;
        this.state.wire52 = this.state.wire176 ^ this.state.wire52;
        this.state.wire52 = this.state.wire161 | this.state.wire52;
        this.state.wire52 = this.state.wire166 ^ this.state.wire52;
        this.state.wire158 = this.state.wire52 ^ this.state.wire158;
        this.state.wire56 = this.state.wire158 ^ this.state.wire56;
        // wire36 is written only here; its earlier masks in the wire44 block used its entry value.
        this.state.wire36 ^= this.state.wire56;
        this.state.wire172 = this.state.wire172 & ~this.state.wire117;
        this.state.wire93 = this.state.wire117 & this.state.wire93;
        this.state.wire93 = this.state.wire129 & this.state.wire93;
        this.state.wire119 = this.state.wire117 & ~this.state.wire119;
        this.state.wire119 = this.state.wire177 ^ this.state.wire119;
        this.state.wire119 = this.state.wire129 & this.state.wire119;
        this.state.wire119 = this.state.wire6 ^ this.state.wire119;
        this.state.wire119 = this.state.wire161 | this.state.wire119;
        this.state.wire173 = this.state.wire117 & this.state.wire173;
        this.state.wire173 = this.state.wire97 ^ this.state.wire173;
        this.state.wire173 = this.state.wire129 & this.state.wire173;
        this.state.wire173 = this.state.wire172 ^ this.state.wire173;
        this.state.wire173 = this.state.wire161 | this.state.wire173;
        this.state.wire173 = this.state.wire72 ^ this.state.wire173;
        // wire38's second update; the reads between its two updates saw the first one.
        this.state.wire38 ^= this.state.wire173;
        this.state.wire173 = this.state.wire161 | this.state.wire117;
        this.state.wire173 = this.state.wire127 ^ this.state.wire173;
        this.state.wire173 = this.state.wire41 | this.state.wire173;
        this.state.wire174 = this.state.wire117 & ~this.state.wire174;
        this.state.wire174 = this.state.wire60 ^ this.state.wire174;
        this.state.wire60 = this.state.wire11 | this.state.wire117;
        this.state.wire60 = this.state.wire161 | this.state.wire60;
        this.state.wire60 = this.state.wire94 ^ this.state.wire60;
        this.state.wire173 = this.state.wire60 ^ this.state.wire173;
        this.state.wire173 = this.state.wire112 & ~this.state.wire173;
        this.state.wire173 = this.state.wire185 ^ this.state.wire173;
        // wire76 is written only here; its earlier masks used its entry value.
        this.state.wire76 = this.state.wire173 ^ this.state.wire76;
        // wire173 = wire32 | wire76, and wire185 and wire173 both then get wire159 | wire173;
        // wire173 is finally XORed with wire76.
        this.state.wire173 = this.state.wire32 | this.state.wire76;
        this.state.wire185 = this.state.wire159 | this.state.wire173;
        this.state.wire173 = this.state.wire159 | this.state.wire173;
        this.state.wire173 = this.state.wire76 ^ this.state.wire173;
        this.state.wire60 = this.state.wire76 ^ this.state.wire32;
        this.state.wire94 = this.state.wire159 | this.state.wire60;
        this.state.wire127 = this.state.wire60 & ~this.state.wire159;
        this.state.wire72 = this.state.wire60 ^ this.state.wire159;
        this.state.wire172 = this.state.wire32 & ~this.state.wire76;
        this.state.wire97 = this.state.wire32 & ~this.state.wire172;
        this.state.wire97 = this.state.wire159 | this.state.wire97;
        this.state.wire97 = this.state.wire172 ^ this.state.wire97;
        this.state.wire183 = this.state.wire172 ^ this.state.wire183;
        this.state.wire127 = this.state.wire172 ^ this.state.wire127;
        this.state.wire6 = this.state.wire76 & this.state.wire32;
        this.state.wire6 = this.state.wire6 ^ this.state.wire159;
        this.state.wire177 = this.state.wire76 & ~this.state.wire32;
        this.state.wire56 = this.state.wire32 | this.state.wire177;
        this.state.wire94 = this.state.wire56 ^ this.state.wire94;
        this.state.wire56 = this.state.wire56 & ~this.state.wire159;
        this.state.wire56 = this.state.wire76 ^ this.state.wire56;
        this.state.wire158 = this.state.wire159 | this.state.wire177;
        this.state.wire158 = this.state.wire60 ^ this.state.wire158;
        this.state.wire60 = this.state.wire177 & ~this.state.wire159;
        this.state.wire58 = this.state.wire177 ^ this.state.wire58;
        this.state.wire171 = this.state.wire117 & ~this.state.wire171;
        this.state.wire171 = this.state.wire154 ^ this.state.wire171;
        this.state.wire171 = this.state.wire129 & ~this.state.wire171;
        this.state.wire171 = this.state.wire174 ^ this.state.wire171;
        this.state.wire119 = this.state.wire171 ^ this.state.wire119;
        // wire24 is written only here; the wire145 chain at the top read its entry value.
        this.state.wire24 ^= this.state.wire119;
        this.state.wire173 = this.state.wire173 & ~this.state.wire24;
        this.state.wire173 = this.state.wire72 ^ this.state.wire173;
        this.state.wire119 = this.state.wire131 & this.state.wire24;
        this.state.wire119 = this.state.wire83 ^ this.state.wire119;
        this.state.wire119 = this.state.wire86 & ~this.state.wire119;
        this.state.wire56 = this.state.wire24 | this.state.wire56;
        this.state.wire81 = this.state.wire24 & ~this.state.wire81;
        this.state.wire81 = this.state.wire94 ^ this.state.wire81;
        this.state.wire131 = this.state.wire131 & this.state.wire24;
        this.state.wire131 = this.state.wire185 ^ this.state.wire131;
        this.state.wire119 = this.state.wire131 ^ this.state.wire119;
        this.state.wire131 = this.state.wire172 & ~this.state.wire24;
        this.state.wire131 = this.state.wire172 ^ this.state.wire131;
        this.state.wire131 = this.state.wire86 & ~this.state.wire131;
        this.state.wire131 = this.state.wire81 ^ this.state.wire131;
        this.state.wire158 = this.state.wire24 & ~this.state.wire158;
        this.state.wire158 = this.state.wire72 ^ this.state.wire158;
        this.state.wire83 = this.state.wire24 & ~this.state.wire83;
        this.state.wire83 = this.state.wire127 ^ this.state.wire83;
        this.state.wire83 = this.state.wire86 & ~this.state.wire83;
        this.state.wire83 = this.state.wire56 ^ this.state.wire83;
        this.state.wire172 = this.state.wire24 & ~this.state.wire172;
        this.state.wire172 = this.state.wire76 ^ this.state.wire172;
        this.state.wire172 = this.state.wire86 & ~this.state.wire172;
        this.state.wire172 = this.state.wire173 ^ this.state.wire172;
        this.state.wire97 = this.state.wire97 ^ this.state.wire24;
        this.state.wire173 = this.state.wire24 & ~this.state.wire6;
        this.state.wire173 = this.state.wire76 ^ this.state.wire173;
        this.state.wire173 = this.state.wire173 & this.state.wire86;
        this.state.wire173 = this.state.wire97 ^ this.state.wire173;
        this.state.wire6 = this.state.wire24 | this.state.wire6;
        this.state.wire6 = this.state.wire72 ^ this.state.wire6;
        this.state.wire6 = this.state.wire86 & ~this.state.wire6;
        this.state.wire72 = this.state.wire32 | this.state.wire24;
        this.state.wire58 = this.state.wire58 & this.state.wire24;
        this.state.wire58 = this.state.wire183 ^ this.state.wire58;
        this.state.wire58 = this.state.wire86 & ~this.state.wire58;
        this.state.wire58 = this.state.wire158 ^ this.state.wire58;
        this.state.wire158 = this.state.wire24 & ~this.state.wire32;
        this.state.wire60 = this.state.wire60 & this.state.wire24;
        this.state.wire60 = this.state.wire32 ^ this.state.wire60;
        this.state.wire6 = this.state.wire60 ^ this.state.wire6;
        this.state.wire60 = this.state.wire24 & ~this.state.wire32;
        this.state.wire175 = this.state.wire117 & this.state.wire175;
        this.state.wire175 = this.state.wire136 ^ this.state.wire175;
        this.state.wire93 = this.state.wire175 ^ this.state.wire93;
        this.state.wire93 = this.state.wire93 & ~this.state.wire161;
        this.state.wire64 = this.state.wire117 & ~this.state.wire64;
        this.state.wire64 = this.state.wire167 ^ this.state.wire64;
        this.state.wire168 = this.state.wire64 ^ this.state.wire168;
        this.state.wire93 = this.state.wire168 ^ this.state.wire93;
        // wire44 here still holds its update from the wire114 chain, and the result stays in
        // wire93.
        this.state.wire93 = this.state.wire93 ^ this.state.wire44;
        // wire122 = wire102 ^ (wire44 & ~wire122), where wire102 is wire44 ^ wire132 from above.
        this.state.wire122 = this.state.wire44 & ~this.state.wire122;
        this.state.wire122 = this.state.wire102 ^ this.state.wire122;
        this.state.wire114 = this.state.wire122 ^ this.state.wire114;
        this.state.wire71 = this.state.wire114 ^ this.state.wire71;
        this.state.wire95 = this.state.wire71 ^ this.state.wire95;
        // wire115 is written only here; the next block forms its functions with wire9, wire134 and
        // wire63.
        this.state.wire115 ^= this.state.wire95;
        this.state.wire95 = this.state.wire9 & ~this.state.wire115;
        this.state.wire71 = this.state.wire134 & this.state.wire95;
        this.state.wire114 = this.state.wire115 & this.state.wire9;
        this.state.wire102 = this.state.wire134 & this.state.wire114;
        this.state.wire102 = this.state.wire95 ^ this.state.wire102;
        this.state.wire102 = this.state.wire63 | this.state.wire102;
        this.state.wire95 = this.state.wire9 | this.state.wire115;
        this.state.wire95 = this.state.wire134 & ~this.state.wire95;
        this.state.wire95 = this.state.wire95 & this.state.wire63;
        this.state.wire95 = this.state.wire100 ^ this.state.wire95;
        this.state.wire100 = this.state.wire115 & ~this.state.wire9;
        this.state.wire44 = this.state.wire134 & this.state.wire100;
        this.state.wire44 = this.state.wire100 ^ this.state.wire44;
        this.state.wire44 = this.state.wire44 & this.state.wire63;
        this.state.wire71 = this.state.wire100 ^ this.state.wire71;
        this.state.wire168 = this.state.wire63 | this.state.wire71;
        this.state.wire71 = this.state.wire71 & this.state.wire63;
        this.state.wire100 = this.state.wire9 | this.state.wire100;
        this.state.wire64 = this.state.wire134 & this.state.wire100;
        this.state.wire64 = this.state.wire114 ^ this.state.wire64;
        this.state.wire71 = this.state.wire64 ^ this.state.wire71;
        this.state.wire100 = this.state.wire100 ^ this.state.wire134;
        this.state.wire100 = this.state.wire63 & this.state.wire100;
        this.state.wire100 = this.state.wire142 ^ this.state.wire100;
        this.state.wire100 = this.state.wire89 & ~this.state.wire100;
        this.state.wire142 = this.state.wire115 & ~this.state.wire63;
        this.state.wire142 = this.state.wire148 ^ this.state.wire142;
        this.state.wire142 = this.state.wire89 & ~this.state.wire142;
        this.state.wire142 = this.state.wire71 ^ this.state.wire142;
        this.state.wire142 = this.state.wire142 & ~this.state.wire112;
        this.state.wire71 = this.state.wire115 ^ this.state.wire9;
        this.state.wire144 = this.state.wire71 ^ this.state.wire144;
        this.state.wire144 = this.state.wire89 & this.state.wire144;
        this.state.wire144 = this.state.wire95 ^ this.state.wire144;
        this.state.wire95 = this.state.wire134 & ~this.state.wire71;
        this.state.wire95 = this.state.wire9 ^ this.state.wire95;
        // wire148 and wire95 both get wire63 | wire95; wire95 is folded with wire64 at once, while
        // wire148 waits until wire138 is added to it.
        this.state.wire148 = this.state.wire63 | this.state.wire95;
        this.state.wire95 = this.state.wire63 | this.state.wire95;
        this.state.wire64 = this.state.wire134 & ~this.state.wire71;
        this.state.wire64 = this.state.wire115 ^ this.state.wire64;
        this.state.wire95 = this.state.wire64 ^ this.state.wire95;
        this.state.wire95 = this.state.wire89 & ~this.state.wire95;
        this.state.wire95 = this.state.wire168 ^ this.state.wire95;
        this.state.wire95 = this.state.wire95 & ~this.state.wire112;
        this.state.wire168 = this.state.wire134 & ~this.state.wire71;
        this.state.wire168 = this.state.wire63 | this.state.wire168;
        this.state.wire114 = this.state.wire134 & ~this.state.wire115;
        this.state.wire114 = this.state.wire71 ^ this.state.wire114;
        this.state.wire114 = this.state.wire114 ^ this.state.wire63;
        // wire138 still holds wire134 & ~wire9, so this adds wire115 to it before it flows into
        // wire102, wire19 and finally wire30.
        this.state.wire138 = this.state.wire115 ^ this.state.wire138;
        this.state.wire102 ^= this.state.wire138;
        this.state.wire19 ^= this.state.wire102;
        this.state.wire95 = this.state.wire19 ^ this.state.wire95;
        this.state.wire30 ^= this.state.wire95;
        // wire17 still holds wire22 ^ (wire14 & wire187) from the wire14 block, now masked by the
        // updated wire30.
        this.state.wire17 = this.state.wire17 & ~this.state.wire30;
        this.state.wire95 = this.state.wire89 & this.state.wire138;
        this.state.wire95 = this.state.wire114 ^ this.state.wire95;
        this.state.wire142 = this.state.wire95 ^ this.state.wire142;
        // wire40 is written only here; the next block forms its functions with wire24 and wire32.
        this.state.wire40 ^= this.state.wire142;
        this.state.wire142 = this.state.wire40 ^ this.state.wire24;
        this.state.wire95 = this.state.wire32 | this.state.wire40;
        this.state.wire95 = this.state.wire142 ^ this.state.wire95;
        this.state.wire114 = this.state.wire40 & ~this.state.wire24;
        // wire19, wire102 and wire183 all get wire40 & ~wire24 & ~wire32 from wire114, and wire175
        // and wire136 both get wire167 & ~wire32; each copy is changed differently afterwards.
        this.state.wire19 = this.state.wire114 & ~this.state.wire32;
        this.state.wire102 = this.state.wire114 & ~this.state.wire32;
        this.state.wire167 = this.state.wire24 | this.state.wire114;
        this.state.wire175 = this.state.wire167 & ~this.state.wire32;
        this.state.wire136 = this.state.wire167 & ~this.state.wire32;
        this.state.wire136 = this.state.wire24 ^ this.state.wire136;
        this.state.wire60 = this.state.wire114 ^ this.state.wire60;
        this.state.wire183 = this.state.wire114 & ~this.state.wire32;
        this.state.wire183 = this.state.wire24 ^ this.state.wire183;
        this.state.wire97 = this.state.wire40 | this.state.wire24;
        this.state.wire72 = this.state.wire97 ^ this.state.wire72;
        this.state.wire97 = this.state.wire40 & ~this.state.wire32;
        this.state.wire56 = this.state.wire24 & ~this.state.wire40;
        this.state.wire102 = this.state.wire56 ^ this.state.wire102;
        this.state.wire127 = this.state.wire24 & ~this.state.wire56;
        this.state.wire175 = this.state.wire127 ^ this.state.wire175;
        this.state.wire81 = this.state.wire32 | this.state.wire127;
        this.state.wire81 = this.state.wire56 ^ this.state.wire81;
        this.state.wire185 = this.state.wire56 & ~this.state.wire32;
        this.state.wire185 = this.state.wire167 ^ this.state.wire185;
        this.state.wire167 = this.state.wire56 ^ this.state.wire32;
        this.state.wire94 = this.state.wire40 & ~this.state.wire32;
        this.state.wire94 = this.state.wire40 ^ this.state.wire94;
        this.state.wire171 = this.state.wire40 & this.state.wire24;
        this.state.wire171 = this.state.wire171 & ~this.state.wire32;
        this.state.wire171 = this.state.wire127 ^ this.state.wire171;
        this.state.wire148 = this.state.wire138 ^ this.state.wire148;
        this.state.wire148 = this.state.wire89 & this.state.wire148;
        this.state.wire168 = this.state.wire138 ^ this.state.wire168;
        this.state.wire148 = this.state.wire168 ^ this.state.wire148;
        this.state.wire148 = this.state.wire148 | this.state.wire112;
        this.state.wire148 = this.state.wire144 ^ this.state.wire148;
        // wire12 takes the result built from wire138, wire168 and wire144, masked by wire89 and
        // wire112.
        this.state.wire12 ^= this.state.wire148;
        this.state.wire148 = this.state.wire134 & this.state.wire115;
        this.state.wire148 = this.state.wire71 ^ this.state.wire148;
        this.state.wire71 = this.state.wire63 & this.state.wire148;
        this.state.wire71 = this.state.wire138 ^ this.state.wire71;
        this.state.wire100 = this.state.wire71 ^ this.state.wire100;
        this.state.wire148 = this.state.wire63 & ~this.state.wire148;
        this.state.wire148 = this.state.wire64 ^ this.state.wire148;
        this.state.wire148 = this.state.wire89 & this.state.wire148;
        this.state.wire148 = this.state.wire44 ^ this.state.wire148;
        this.state.wire148 = this.state.wire112 | this.state.wire148;
        this.state.wire148 = this.state.wire100 ^ this.state.wire148;
        // wire26 is written only here; its earlier reads in the wire42 block used its entry value.
        this.state.wire26 ^= this.state.wire148;
        // These three statements give wire148 = wire42 & ~(wire4 & ~wire26), since (wire26 &
        // wire4) ^ wire4 reduces to wire4 & ~wire26.
        this.state.wire148 = this.state.wire26 & this.state.wire4;
        this.state.wire148 = this.state.wire4 ^ this.state.wire148;
        this.state.wire148 = this.state.wire42 & ~this.state.wire148;
        this.state.wire100 = this.state.wire26 & this.state.wire180;
        this.state.wire100 = this.state.wire4 ^ this.state.wire100;
        // wire44 and wire100 get the same value, wire42 & ~wire100; the second statement still
        // reads the old wire100 before writing.
        this.state.wire44 = this.state.wire42 & ~this.state.wire100;
        this.state.wire100 = this.state.wire42 & ~this.state.wire100;
        this.state.wire64 = this.state.wire4 ^ this.state.wire26;
        this.state.wire64 = this.state.wire42 & ~this.state.wire64;
        this.state.wire71 = this.state.wire26 & this.state.wire139;
        this.state.wire71 = this.state.wire139 ^ this.state.wire71;
        this.state.wire138 = this.state.wire42 & ~this.state.wire26;
        this.state.wire144 = this.state.wire26 & this.state.wire4;
        this.state.wire144 = this.state.wire186 ^ this.state.wire144;
        this.state.wire144 = this.state.wire42 & ~this.state.wire144;
        this.state.wire168 = this.state.wire26 & ~this.state.wire180;
        this.state.wire168 = this.state.wire181 ^ this.state.wire168;
        this.state.wire138 = this.state.wire168 ^ this.state.wire138;
        this.state.wire148 = this.state.wire168 ^ this.state.wire148;
        this.state.wire148 = this.state.wire148 & ~this.state.wire124;
        this.state.wire168 = this.state.wire26 & ~this.state.wire4;
        this.state.wire168 = this.state.wire181 ^ this.state.wire168;
        this.state.wire168 = this.state.wire42 & this.state.wire168;
        this.state.wire127 = this.state.wire26 & this.state.wire181;
        this.state.wire127 = this.state.wire181 ^ this.state.wire127;
        // wire26 & ~wire181 is computed into wire174 here and into wire177 below, XORed with
        // wire50 and with wire4 respectively.
        this.state.wire174 = this.state.wire26 & ~this.state.wire181;
        this.state.wire174 = this.state.wire50 ^ this.state.wire174;
        this.state.wire64 = this.state.wire174 ^ this.state.wire64;
        this.state.wire64 = this.state.wire64 & ~this.state.wire124;
        this.state.wire68 = this.state.wire26 & ~this.state.wire68;
        this.state.wire68 = this.state.wire68 & ~this.state.wire42;
        this.state.wire68 = this.state.wire124 | this.state.wire68;
        this.state.wire68 = this.state.wire138 ^ this.state.wire68;
        this.state.wire138 = this.state.wire26 & this.state.wire50;
        this.state.wire138 = this.state.wire186 ^ this.state.wire138;
        this.state.wire138 = this.state.wire42 & ~this.state.wire138;
        this.state.wire174 = this.state.wire26 & this.state.wire4;
        this.state.wire174 = this.state.wire42 & ~this.state.wire174;
        this.state.wire174 = this.state.wire71 ^ this.state.wire174;
        this.state.wire174 = this.state.wire174 & ~this.state.wire124;
        this.state.wire177 = this.state.wire26 & ~this.state.wire181;
        this.state.wire177 = this.state.wire4 ^ this.state.wire177;
        // wire1 still holds wire42 & ~wire180 and wire74 holds the wire124 OR made after wire42's
        // second update; these final two statements fold them together.
        this.state.wire1 = this.state.wire177 ^ this.state.wire1;
        this.state.wire74 = this.state.wire1 ^ this.state.wire74;
    }
}
