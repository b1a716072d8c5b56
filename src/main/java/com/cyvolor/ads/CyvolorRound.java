/*
 * Runs one fixed Boolean circuit over the state words of a CyvolorCipher instance each time
 * permute is called. Every statement combines two owner fields with AND, OR, XOR or AND-NOT and
 * stores the result in an owner field, so the same fields hold both persistent state and
 * short-lived intermediate values. These operators work bit by bit, so each bit position of the
 * fields is transformed independently, and one call processes as many parallel lanes as the field
 * width. The result depends on the fields' values at entry and on the exact statement order,
 * because later statements read values that earlier ones overwrote.
 */
package com.cyvolor.ads;

/**
 * Bitsliced round function working on the owning cipher's state words.
 */
final class CyvolorRound implements RoundFunction
{
	/**
	 * Owning cipher
	 */
	final CyvolorCipher owner;
	
	/**
	 * Constructor.
	 * 
	 * @param owner owning cipher
	 */
	CyvolorRound( final CyvolorCipher owner )
	{
		// Keeps a reference to the cipher, not a copy of its state, so permute works directly on
		// the cipher's fields. Several round objects built on one cipher would all act on the same
		// words. A null owner is accepted here, but the first field access in permute would then
		// throw NullPointerException.
		this.owner = owner;
	}
	
	/**
	 * Updates the owner's state words in place; the byte arrays are not read.
	 */
	@Override
	public void permute( byte[] k, byte[] d )
	{        
		 // The body is straight-line code with no branches or loops, so every call performs the
		 // same operations whatever the data. Nothing is synchronized, so two calls on the same
		 // owner at once would interleave their writes to shared fields. The first two steps fold
		 // slice120 and slice25 into slice160, and the combined value is then XORed into slice148
		 // before slice160 is reused.
		 owner.slice160 = owner.slice120 ^ owner.slice160;
		 owner.slice160 = owner.slice160 ^ owner.slice25;
		 owner.slice148 = owner.slice160 ^ owner.slice148;
		 // slice121 is narrowed to the bits also set in slice25 and then XORed with the entry
		 // value of slice150. That value has to be read here, because slice150 is overwritten with
		 // slice1 ^ slice55 on the next line.
		 owner.slice121 = owner.slice25 & owner.slice121;
		 owner.slice121 = owner.slice150 ^ owner.slice121;
		 owner.slice150 = owner.slice1 ^ owner.slice55;
		 // slice160 can be overwritten now that its earlier value has been folded into slice148.
		 // It takes slice150 ^ slice39, using the new slice150.
		 owner.slice160 = owner.slice150 ^ owner.slice39;
		 // These two steps compute slice39 & ~slice150. Where slice39 is 1 and slice150 is 0,
		 // (1|0)^0 = 1. Where slice150 is 1, the OR and the XOR cancel to 0. Where both are 0, the
		 // result is 0.
		 owner.slice120 = owner.slice39 | owner.slice150;
		 owner.slice120 = owner.slice150 ^ owner.slice120;
		 owner.slice73 = owner.slice120 ^ owner.slice73;
		 // The same OR as two steps earlier is recomputed because slice120 now holds the AND-NOT
		 // result. slice39 and slice150 have not changed in between, so the recomputed value
		 // matches.
		 owner.slice120 = owner.slice39 | owner.slice150;
		 owner.slice120 = owner.slice120 & ~owner.slice63;
		 owner.slice120 = owner.slice155 ^ owner.slice120;
		 owner.slice145 = owner.slice120 ^ owner.slice145;
		 // slice120 is rebuilt as slice73 ^ (slice47 | (slice138 ^ (slice63 | (slice55 ^ (slice1 &
		 // ~slice39))))). Here slice73 is the value updated a few steps earlier; once it has been
		 // read, slice73 is free for reuse.
		 owner.slice120 = owner.slice1 & ~owner.slice39;
		 owner.slice120 = owner.slice55 ^ owner.slice120;
		 owner.slice120 = owner.slice63 | owner.slice120;
		 owner.slice120 = owner.slice138 ^ owner.slice120;
		 owner.slice120 = owner.slice47 | owner.slice120;
		 owner.slice120 = owner.slice73 ^ owner.slice120;
		 // slice73 is reused to build slice121 ^ (slice63 & ~(slice147 ^ ((slice1 ^ slice17) &
		 // slice25))). This reads slice121 as updated above and the entry value of slice147, which
		 // is assigned for the first time only a few lines further down.
		 owner.slice73 = owner.slice1 ^ owner.slice17;
		 owner.slice73 = owner.slice73 & owner.slice25;
		 owner.slice73 = owner.slice147 ^ owner.slice73;
		 owner.slice73 = owner.slice63 & ~owner.slice73;
		 owner.slice73 = owner.slice121 ^ owner.slice73;
		 // The result passes through two accumulations in order: it is XORed into slice99, and the
		 // updated slice99 is then XORed into slice26. After that, slice99 and slice73 are
		 // overwritten with slice26 & ~slice42 and slice42 | slice26.
		 owner.slice99 = owner.slice73 ^ owner.slice99;
		 owner.slice26 = owner.slice99 ^ owner.slice26;
		 owner.slice99 = owner.slice26 & ~owner.slice42;
		 owner.slice73 = owner.slice42 | owner.slice26;
		 // slice147 = slice55 & slice1 is the common term for the next block. It is masked by
		 // slice63, XORed into slice135 and combined with slice39, and it keeps this value until
		 // it is rewritten much further down.
		 owner.slice147 = owner.slice55 & owner.slice1;
		 owner.slice138 = owner.slice147 & owner.slice63;
		 owner.slice138 = owner.slice141 ^ owner.slice138;
		 owner.slice138 = owner.slice138 & ~owner.slice47;
		 // slice135 is updated from its entry value and the result feeds slice70. slice135 is then
		 // recycled for slice147 & ~slice39 and the chain that ends in slice85.
		 owner.slice135 = owner.slice147 ^ owner.slice135;
		 owner.slice70 = owner.slice135 ^ owner.slice70;
		 owner.slice70 = owner.slice47 | owner.slice70;
		 owner.slice135 = owner.slice147 & ~owner.slice39;
		 owner.slice135 = owner.slice150 ^ owner.slice135;
		 owner.slice135 = owner.slice63 | owner.slice135;
		 owner.slice135 = owner.slice160 ^ owner.slice135;
		 // The value passes into slice85, is ORed with slice31, XORed with slice72 and finally
		 // XORed into slice58. The updated slice58 is used at once as a mask against slice42 and
		 // slice26, with slice85 and slice72 reused to hold the results.
		 owner.slice85 = owner.slice135 ^ owner.slice85;
		 owner.slice85 = owner.slice85 | owner.slice31;
		 owner.slice85 = owner.slice72 ^ owner.slice85;
		 owner.slice58 = owner.slice85 ^ owner.slice58;
		 owner.slice85 = owner.slice42 & ~owner.slice58;
		 owner.slice72 = owner.slice26 & ~owner.slice58;
		 owner.slice135 = owner.slice39 | owner.slice147;
		 owner.slice135 = owner.slice91 ^ owner.slice135;
		 // These two steps give slice147 & slice39, because a ^ (a & ~b) keeps only the bits of a
		 // that b also has. With a=1, b=1 it gives 1 ^ 0 = 1; with a=1, b=0 it gives 1 ^ 1 = 0.
		 owner.slice91 = owner.slice147 & ~owner.slice39;
		 owner.slice91 = owner.slice147 ^ owner.slice91;
		 owner.slice150 = owner.slice91 & ~owner.slice63;
		 owner.slice150 = owner.slice89 ^ owner.slice150;
		 owner.slice138 = owner.slice150 ^ owner.slice138;
		 owner.slice138 = owner.slice138 | owner.slice31;
		 owner.slice138 = owner.slice120 ^ owner.slice138;
		 // The value built in slice138 is folded into slice60. The updated slice60, together with
		 // slice6, slice14 and slice38, drives the following group, and several of its results are
		 // partial terms that are combined with slice30 later.
		 owner.slice60 = owner.slice138 ^ owner.slice60;
		 owner.slice138 = owner.slice6 & owner.slice60;
		 owner.slice120 = owner.slice6 & ~owner.slice60;
		 owner.slice120 = owner.slice120 & owner.slice14;
		 owner.slice120 = owner.slice60 ^ owner.slice120;
		 owner.slice111 = owner.slice60 ^ owner.slice111;
		 owner.slice150 = owner.slice60 & ~owner.slice38;
		 // slice89 and slice150 both receive slice6 & (slice60 & ~slice38). Two copies are kept
		 // because slice150 is transformed further right away, while slice89 waits to be ORed with
		 // slice30.
		 owner.slice89 = owner.slice6 & owner.slice150;
		 owner.slice150 = owner.slice6 & owner.slice150;
		 owner.slice150 = owner.slice60 ^ owner.slice150;
		 owner.slice161 = owner.slice150 ^ owner.slice161;
		 // With this step and the next, slice150 becomes slice60 ^ (x & ~slice14), where x is the
		 // value just folded into slice161.
		 owner.slice150 = owner.slice150 & ~owner.slice14;
		 owner.slice150 = owner.slice60 ^ owner.slice150;
		 owner.slice141 = owner.slice38 & ~owner.slice60;
		 owner.slice155 = owner.slice6 & owner.slice141;
		 owner.slice155 = owner.slice141 ^ owner.slice155;
		 owner.slice155 = owner.slice155 & ~owner.slice14;
		 owner.slice141 = owner.slice6 & owner.slice141;
		 owner.slice141 = owner.slice14 & ~owner.slice141;
		 owner.slice141 = owner.slice111 ^ owner.slice141;
		 // The accumulated slice111 was consumed by slice141 one step earlier, so slice111 can now
		 // hold slice38 | slice60.
		 owner.slice111 = owner.slice38 | owner.slice60;
		 owner.slice106 = owner.slice6 & ~owner.slice111;
		 owner.slice138 = owner.slice111 ^ owner.slice138;
		 owner.slice138 = owner.slice14 & ~owner.slice138;
		 // slice132 becomes slice111 ^ (slice6 & ~(slice111 & ~slice60)). Since slice111 is
		 // slice38 | slice60 here, slice111 & ~slice60 reduces to slice38 & ~slice60.
		 owner.slice132 = owner.slice111 & ~owner.slice60;
		 owner.slice132 = owner.slice6 & ~owner.slice132;
		 owner.slice132 = owner.slice111 ^ owner.slice132;
		 // slice111 is reassigned to slice38 & slice60 after slice106 and slice138 have taken what
		 // they needed from its OR form.
		 owner.slice111 = owner.slice38 & owner.slice60;
		 owner.slice97 = owner.slice111 ^ owner.slice6;
		 owner.slice97 = owner.slice14 | owner.slice97;
		 // Because slice111 is slice38 & slice60, slice108 starts as slice60 & ~slice38. Two
		 // derived terms go to slice110 and slice66 before slice108 itself is rewritten.
		 owner.slice108 = owner.slice60 & ~owner.slice111;
		 owner.slice110 = owner.slice6 & ~owner.slice108;
		 owner.slice66 = owner.slice110 & owner.slice14;
		 owner.slice110 = owner.slice14 | owner.slice110;
		 owner.slice110 = owner.slice159 ^ owner.slice110;
		 owner.slice108 = owner.slice6 & ~owner.slice108;
		 owner.slice108 = owner.slice111 ^ owner.slice108;
		 owner.slice97 = owner.slice108 ^ owner.slice97;
		 // The entry value of slice159 is read twice, into slice110 and slice92, and both reads
		 // must happen before slice159 is overwritten with slice38 ^ slice60.
		 owner.slice92 = owner.slice111 ^ owner.slice92;
		 owner.slice92 = owner.slice14 & owner.slice92;
		 owner.slice92 = owner.slice159 ^ owner.slice92;
		 owner.slice159 = owner.slice38 ^ owner.slice60;
		 owner.slice136 = owner.slice6 & ~owner.slice159;
		 owner.slice136 = owner.slice111 ^ owner.slice136;
		 owner.slice138 = owner.slice136 ^ owner.slice138;
		 // slice159 becomes slice38 ^ slice60 ^ slice6, and slice66 accumulates it.
		 owner.slice159 = owner.slice159 ^ owner.slice6;
		 owner.slice66 = owner.slice159 ^ owner.slice66;
		 // A separate chain starts from slice91, which holds slice147 & slice39. It passes through
		 // slice47, the entry value of slice109 and slice31, is XORed with slice145 and is then
		 // folded into slice10.
		 owner.slice157 = owner.slice91 ^ owner.slice157;
		 owner.slice157 = owner.slice47 | owner.slice157;
		 owner.slice157 = owner.slice109 ^ owner.slice157;
		 owner.slice157 = owner.slice157 & ~owner.slice31;
		 owner.slice157 = owner.slice145 ^ owner.slice157;
		 owner.slice10 = owner.slice157 ^ owner.slice10;
		 // slice147 still holds slice55 & slice1, so this step gives slice55 & ~slice1. That is
		 // then ORed with slice39 and XORed with the entry value of slice154.
		 owner.slice147 = owner.slice55 & ~owner.slice147;
		 owner.slice147 = owner.slice39 | owner.slice147;
		 owner.slice147 = owner.slice154 ^ owner.slice147;
		 // slice63 splits slice147 two ways: slice63 & ~slice147 feeds slice64, and slice147 &
		 // ~slice63 feeds slice70. Both paths reach slice8 in the next steps.
		 owner.slice154 = owner.slice63 & ~owner.slice147;
		 owner.slice154 = owner.slice160 ^ owner.slice154;
		 owner.slice64 = owner.slice154 ^ owner.slice64;
		 owner.slice147 = owner.slice147 & ~owner.slice63;
		 owner.slice147 = owner.slice135 ^ owner.slice147;
		 owner.slice70 = owner.slice147 ^ owner.slice70;
		 owner.slice70 = owner.slice70 & ~owner.slice31;
		 owner.slice70 = owner.slice64 ^ owner.slice70;
		 owner.slice8 = owner.slice70 ^ owner.slice8;
		 // With slice8 updated, its combinations with slice32 are written several times. slice70,
		 // slice160 and slice145 get slice8 & ~slice32; slice64, slice154 and slice157 get slice8
		 // & slice32. Each copy is later rewritten along its own path.
		 owner.slice70 = owner.slice8 & ~owner.slice32;
		 owner.slice64 = owner.slice8 & owner.slice32;
		 owner.slice147 = owner.slice64 & ~owner.slice24;
		 owner.slice135 = owner.slice64 & ~owner.slice24;
		 owner.slice154 = owner.slice8 & owner.slice32;
		 owner.slice160 = owner.slice8 & ~owner.slice32;
		 // slice160 becomes slice32 ^ (slice8 & ~slice32), which equals slice8 | slice32 because
		 // the two operands never share a set bit.
		 owner.slice160 = owner.slice32 ^ owner.slice160;
		 owner.slice157 = owner.slice8 & owner.slice32;
		 owner.slice145 = owner.slice8 & ~owner.slice32;
		 // slice109 takes slice9 & ~slice1. It is used right away and again later, when it is
		 // folded into slice67; it is not reassigned in between.
		 owner.slice109 = owner.slice9 & ~owner.slice1;
		 owner.slice126 = owner.slice109 ^ owner.slice126;
		 owner.slice126 = owner.slice126 & ~owner.slice63;
		 owner.slice126 = owner.slice121 ^ owner.slice126;
		 // The chain ends by updating slice151 and then slice30. The new slice30 combines with
		 // slice0, slice54 and the pending partial terms throughout the next block.
		 owner.slice151 = owner.slice126 ^ owner.slice151;
		 owner.slice30 = owner.slice151 ^ owner.slice30;
		 owner.slice89 = owner.slice30 | owner.slice89;
		 owner.slice89 = owner.slice120 ^ owner.slice89;
		 owner.slice132 = owner.slice30 | owner.slice132;
		 owner.slice132 = owner.slice108 ^ owner.slice132;
		 owner.slice155 = owner.slice30 | owner.slice155;
		 owner.slice155 = owner.slice97 ^ owner.slice155;
		 owner.slice143 = owner.slice30 ^ owner.slice143;
		 // slice97 becomes slice0 | slice30, and slice108 then reduces to slice0 & ~slice30. The
		 // earlier value of slice97 was already consumed by slice155 just above.
		 owner.slice97 = owner.slice0 | owner.slice30;
		 owner.slice108 = owner.slice97 & ~owner.slice30;
		 owner.slice120 = owner.slice54 & ~owner.slice108;
		 owner.slice120 = owner.slice0 ^ owner.slice120;
		 // slice151 and slice126 both start from slice54 & ~slice97. slice151 then gets slice97
		 // XORed in, and because the operands are disjoint this equals slice97 | slice54.
		 owner.slice151 = owner.slice54 & ~owner.slice97;
		 owner.slice151 = owner.slice97 ^ owner.slice151;
		 owner.slice126 = owner.slice54 & ~owner.slice97;
		 // slice121 = slice0 & slice30. Its masked form slice54 & slice121 is written three times,
		 // into slice91, slice159 and slice136, and each copy is finished differently.
		 owner.slice121 = owner.slice0 & owner.slice30;
		 owner.slice91 = owner.slice54 & owner.slice121;
		 owner.slice91 = owner.slice0 ^ owner.slice91;
		 owner.slice159 = owner.slice54 & owner.slice121;
		 owner.slice136 = owner.slice54 & owner.slice121;
		 owner.slice136 = owner.slice30 ^ owner.slice136;
		 // slice81 = slice0 & ~slice30. slice54 & slice81 is likewise written into slice119,
		 // slice87, slice96, slice163 and finally slice81 itself, so each can follow its own later
		 // rewrite.
		 owner.slice81 = owner.slice0 & ~owner.slice30;
		 owner.slice126 = owner.slice81 ^ owner.slice126;
		 owner.slice119 = owner.slice54 & owner.slice81;
		 owner.slice77 = owner.slice81 ^ owner.slice54;
		 owner.slice87 = owner.slice54 & owner.slice81;
		 owner.slice87 = owner.slice30 ^ owner.slice87;
		 owner.slice96 = owner.slice54 & owner.slice81;
		 owner.slice163 = owner.slice54 & owner.slice81;
		 owner.slice163 = owner.slice121 ^ owner.slice163;
		 owner.slice81 = owner.slice54 & owner.slice81;
		 // slice111 still holds slice38 & slice60 here. It is masked by slice30 and joined with
		 // slice106 before slice106 is reused.
		 owner.slice111 = owner.slice111 & ~owner.slice30;
		 owner.slice111 = owner.slice106 ^ owner.slice111;
		 owner.slice106 = owner.slice54 & owner.slice30;
		 owner.slice106 = owner.slice121 ^ owner.slice106;
		 owner.slice164 = owner.slice30 & ~owner.slice0;
		 owner.slice119 = owner.slice164 ^ owner.slice119;
		 owner.slice164 = owner.slice54 & owner.slice164;
		 // The pending terms from the slice60 block are finished here. slice138, slice161,
		 // slice110 and slice150 are each ORed with or masked by slice30 and then XORed with
		 // another saved term.
		 owner.slice138 = owner.slice30 | owner.slice138;
		 owner.slice138 = owner.slice141 ^ owner.slice138;
		 owner.slice141 = owner.slice54 & owner.slice30;
		 owner.slice141 = owner.slice0 ^ owner.slice141;
		 owner.slice161 = owner.slice161 & ~owner.slice30;
		 owner.slice161 = owner.slice92 ^ owner.slice161;
		 owner.slice110 = owner.slice110 & ~owner.slice30;
		 owner.slice110 = owner.slice66 ^ owner.slice110;
		 // slice66 was just consumed by slice110, so it can hold slice0 ^ slice30. slice54 &
		 // ~slice66 then goes to slice92, whose previous value was read on the line that finished
		 // slice161.
		 owner.slice66 = owner.slice0 ^ owner.slice30;
		 owner.slice92 = owner.slice54 & ~owner.slice66;
		 owner.slice164 = owner.slice66 ^ owner.slice164;
		 owner.slice96 = owner.slice66 ^ owner.slice96;
		 owner.slice66 = owner.slice54 & ~owner.slice66;
		 owner.slice66 = owner.slice0 ^ owner.slice66;
		 owner.slice150 = owner.slice150 & ~owner.slice30;
		 owner.slice150 = owner.slice83 ^ owner.slice150;
		 // slice109 is folded into slice67, then into slice122 and slice95. After masking with
		 // slice33 and XOR with slice13, the result updates slice40.
		 owner.slice67 = owner.slice109 ^ owner.slice67;
		 owner.slice122 = owner.slice67 ^ owner.slice122;
		 owner.slice95 = owner.slice122 ^ owner.slice95;
		 owner.slice95 = owner.slice33 & ~owner.slice95;
		 owner.slice95 = owner.slice13 ^ owner.slice95;
		 owner.slice40 = owner.slice95 ^ owner.slice40;
		 // slice24 & ~slice40 is stored twice, in slice95 and slice13, and slice40 | slice24 is
		 // stored twice, in slice122 and slice67. Each copy is kept for a separate later rewrite.
		 owner.slice95 = owner.slice24 & ~owner.slice40;
		 owner.slice13 = owner.slice24 & ~owner.slice40;
		 owner.slice122 = owner.slice40 | owner.slice24;
		 owner.slice67 = owner.slice40 | owner.slice24;
		 // (slice17 | slice1) ^ slice1 reduces to slice17 & ~slice1. With slice17=1 and slice1=0
		 // it yields 1; whenever slice1 is 1, the OR and the XOR cancel.
		 owner.slice109 = owner.slice17 | owner.slice1;
		 owner.slice109 = owner.slice1 ^ owner.slice109;
		 owner.slice109 = owner.slice109 & owner.slice25;
		 owner.slice109 = owner.slice156 ^ owner.slice109;
		 owner.slice90 = owner.slice109 ^ owner.slice90;
		 owner.slice90 = owner.slice33 & ~owner.slice90;
		 // slice148 is the value updated at the start of the method, so this step links the
		 // opening block to the update of slice12.
		 owner.slice90 = owner.slice148 ^ owner.slice90;
		 owner.slice12 = owner.slice90 ^ owner.slice12;
		 // slice104 is read at its entry value. The chain through slice139, slice80, slice56 and
		 // slice124 ends by updating slice37.
		 owner.slice104 = owner.slice104 & ~owner.slice2;
		 owner.slice104 = owner.slice139 ^ owner.slice104;
		 owner.slice80 = owner.slice104 ^ owner.slice80;
		 owner.slice80 = owner.slice56 | owner.slice80;
		 owner.slice80 = owner.slice124 ^ owner.slice80;
		 owner.slice37 = owner.slice80 ^ owner.slice37;
		 // With slice37 updated, most of the next steps gate an entry-valued field with slice37
		 // (AND or AND-NOT), XOR the result with another word, and often OR or mask it with
		 // slice61 or slice130, which still hold their entry values.
		 owner.slice68 = owner.slice37 & owner.slice68;
		 owner.slice68 = owner.slice18 ^ owner.slice68;
		 owner.slice68 = owner.slice68 | owner.slice61;
		 // slice75 is read here before it is gated and overwritten a few steps later, so both
		 // results use its entry value.
		 owner.slice18 = owner.slice37 & owner.slice75;
		 owner.slice18 = owner.slice65 ^ owner.slice18;
		 owner.slice18 = owner.slice130 | owner.slice18;
		 owner.slice140 = owner.slice37 & owner.slice140;
		 owner.slice140 = owner.slice94 ^ owner.slice140;
		 owner.slice78 = owner.slice37 & ~owner.slice78;
		 owner.slice78 = owner.slice128 ^ owner.slice78;
		 owner.slice74 = owner.slice37 & owner.slice74;
		 owner.slice74 = owner.slice76 ^ owner.slice74;
		 owner.slice74 = owner.slice74 | owner.slice61;
		 // slice37 & ~slice118 is formed here for slice76 and formed again later into slice118
		 // itself. slice118 is not reassigned in between, so both copies agree.
		 owner.slice76 = owner.slice37 & ~owner.slice118;
		 owner.slice76 = owner.slice79 ^ owner.slice76;
		 owner.slice18 = owner.slice76 ^ owner.slice18;
		 owner.slice75 = owner.slice37 & owner.slice75;
		 owner.slice75 = owner.slice144 ^ owner.slice75;
		 owner.slice75 = owner.slice130 | owner.slice75;
		 owner.slice125 = owner.slice37 & owner.slice125;
		 owner.slice125 = owner.slice71 ^ owner.slice125;
		 owner.slice125 = owner.slice125 & ~owner.slice61;
		 owner.slice84 = owner.slice37 & ~owner.slice84;
		 owner.slice84 = owner.slice69 ^ owner.slice84;
		 // The gated slice84 and slice68 combine and update slice16. slice16 and slice8, together
		 // with slice32, then form the next cluster of terms, many of them masked by slice24 or
		 // slice0.
		 owner.slice68 = owner.slice84 ^ owner.slice68;
		 owner.slice16 = owner.slice68 ^ owner.slice16;
		 owner.slice68 = owner.slice32 & owner.slice16;
		 owner.slice157 = owner.slice68 ^ owner.slice157;
		 owner.slice157 = owner.slice24 | owner.slice157;
		 owner.slice84 = owner.slice32 & ~owner.slice68;
		 owner.slice84 = owner.slice8 & ~owner.slice84;
		 owner.slice84 = owner.slice68 ^ owner.slice84;
		 owner.slice69 = owner.slice8 & owner.slice68;
		 owner.slice71 = owner.slice8 & owner.slice16;
		 owner.slice144 = owner.slice71 & ~owner.slice24;
		 owner.slice144 = owner.slice160 ^ owner.slice144;
		 owner.slice71 = owner.slice24 | owner.slice71;
		 // slice76 = (slice32 & ~slice16) ^ slice8 is combined into slice135, which at this point
		 // still holds the slice64 & ~slice24 copy made earlier.
		 owner.slice76 = owner.slice32 & ~owner.slice16;
		 owner.slice76 = owner.slice76 ^ owner.slice8;
		 owner.slice135 = owner.slice76 ^ owner.slice135;
		 owner.slice135 = owner.slice135 & ~owner.slice0;
		 // slice79 = slice16 & ~slice32. slice128 then becomes (slice8 & slice16 & ~slice32) ^
		 // (slice32 & slice16). Those terms never overlap, so this equals slice16 & (slice8 |
		 // slice32).
		 owner.slice79 = owner.slice16 & ~owner.slice32;
		 owner.slice128 = owner.slice8 & owner.slice79;
		 owner.slice128 = owner.slice68 ^ owner.slice128;
		 owner.slice128 = owner.slice24 | owner.slice128;
		 owner.slice128 = owner.slice84 ^ owner.slice128;
		 // slice154 still holds slice8 & slice32. XORing slice79 adds slice16 & ~slice32, again a
		 // term disjoint from it.
		 owner.slice154 = owner.slice79 ^ owner.slice154;
		 owner.slice84 = owner.slice154 & ~owner.slice24;
		 owner.slice84 = owner.slice70 ^ owner.slice84;
		 owner.slice84 = owner.slice84 & ~owner.slice0;
		 owner.slice84 = owner.slice144 ^ owner.slice84;
		 owner.slice154 = owner.slice24 & ~owner.slice154;
		 owner.slice154 = owner.slice70 ^ owner.slice154;
		 owner.slice154 = owner.slice0 | owner.slice154;
		 owner.slice144 = owner.slice79 & ~owner.slice0;
		 owner.slice79 = owner.slice79 | owner.slice24;
		 // slice68 is reused as slice16 | slice32, so slice94, two steps later, equals slice16 &
		 // ~slice32.
		 owner.slice68 = owner.slice16 | owner.slice32;
		 owner.slice94 = owner.slice68 ^ owner.slice8;
		 owner.slice157 = owner.slice94 ^ owner.slice157;
		 owner.slice94 = owner.slice68 & ~owner.slice32;
		 owner.slice145 = owner.slice94 ^ owner.slice145;
		 owner.slice65 = owner.slice145 | owner.slice24;
		 owner.slice65 = owner.slice64 ^ owner.slice65;
		 owner.slice65 = owner.slice65 & ~owner.slice0;
		 owner.slice145 = owner.slice145 | owner.slice24;
		 owner.slice145 = owner.slice76 ^ owner.slice145;
		 owner.slice154 = owner.slice145 ^ owner.slice154;
		 // slice68 ^ (slice8 & ~slice68) equals slice68 | slice8, that is slice16 | slice32 |
		 // slice8. A bit set only in slice8 gives 0 ^ 1 = 1.
		 owner.slice145 = owner.slice8 & ~owner.slice68;
		 owner.slice145 = owner.slice68 ^ owner.slice145;
		 owner.slice145 = owner.slice24 & ~owner.slice145;
		 owner.slice145 = owner.slice160 ^ owner.slice145;
		 owner.slice144 = owner.slice145 ^ owner.slice144;
		 // slice145 = slice16 ^ slice32 is a shared term that is XORed into slice71, slice147 and
		 // slice69 below.
		 owner.slice145 = owner.slice16 ^ owner.slice32;
		 owner.slice160 = owner.slice8 & owner.slice145;
		 owner.slice160 = owner.slice94 ^ owner.slice160;
		 owner.slice79 = owner.slice160 ^ owner.slice79;
		 owner.slice79 = owner.slice79 & ~owner.slice0;
		 owner.slice79 = owner.slice128 ^ owner.slice79;
		 owner.slice71 = owner.slice145 ^ owner.slice71;
		 owner.slice135 = owner.slice71 ^ owner.slice135;
		 owner.slice147 = owner.slice145 ^ owner.slice147;
		 owner.slice147 = owner.slice0 | owner.slice147;
		 owner.slice147 = owner.slice157 ^ owner.slice147;
		 owner.slice69 = owner.slice145 ^ owner.slice69;
		 owner.slice69 = owner.slice24 & owner.slice69;
		 owner.slice69 = owner.slice70 ^ owner.slice69;
		 owner.slice65 = owner.slice69 ^ owner.slice65;
		 // slice75 also absorbs the gated slice115. slice107, combined with slice78 and masked by
		 // slice61, updates slice22, which then finishes pending terms from the slice30 block.
		 owner.slice115 = owner.slice37 & owner.slice115;
		 owner.slice115 = owner.slice131 ^ owner.slice115;
		 owner.slice75 = owner.slice115 ^ owner.slice75;
		 owner.slice118 = owner.slice37 & ~owner.slice118;
		 owner.slice118 = owner.slice133 ^ owner.slice118;
		 owner.slice118 = owner.slice118 | owner.slice130;
		 owner.slice107 = owner.slice37 & ~owner.slice107;
		 owner.slice107 = owner.slice114 ^ owner.slice107;
		 owner.slice107 = owner.slice107 & ~owner.slice61;
		 owner.slice107 = owner.slice78 ^ owner.slice107;
		 owner.slice22 = owner.slice107 ^ owner.slice22;
		 // The updated slice22 completes four pending pairs, each of the form x ^ (slice22 gated
		 // with y). These update slice29, slice33, slice51 and slice55 in turn.
		 owner.slice111 = owner.slice22 & ~owner.slice111;
		 owner.slice111 = owner.slice110 ^ owner.slice111;
		 owner.slice29 = owner.slice111 ^ owner.slice29;
		 owner.slice89 = owner.slice89 & owner.slice22;
		 owner.slice89 = owner.slice150 ^ owner.slice89;
		 owner.slice33 = owner.slice89 ^ owner.slice33;
		 owner.slice132 = owner.slice22 & ~owner.slice132;
		 owner.slice132 = owner.slice138 ^ owner.slice132;
		 owner.slice51 = owner.slice132 ^ owner.slice51;
		 owner.slice161 = owner.slice22 & ~owner.slice161;
		 owner.slice161 = owner.slice155 ^ owner.slice161;
		 owner.slice55 = owner.slice161 ^ owner.slice55;
		 // slice117, gated from its entry value, joins slice118. Through slice59 and slice75 it
		 // then updates slice62.
		 owner.slice117 = owner.slice37 & ~owner.slice117;
		 owner.slice117 = owner.slice142 ^ owner.slice117;
		 owner.slice118 = owner.slice117 ^ owner.slice118;
		 owner.slice117 = owner.slice59 & owner.slice118;
		 owner.slice117 = owner.slice75 ^ owner.slice117;
		 owner.slice62 = owner.slice117 ^ owner.slice62;
		 // slice62 now splits the saved slice30-block terms: each is masked by slice62 or ORed
		 // with it, combined with another term, and often gated by slice38. The slice46 OR steps
		 // decide what reaches slice11 and slice9.
		 owner.slice117 = owner.slice163 & ~owner.slice62;
		 owner.slice117 = owner.slice66 ^ owner.slice117;
		 owner.slice117 = owner.slice38 & ~owner.slice117;
		 owner.slice66 = owner.slice120 & ~owner.slice62;
		 owner.slice66 = owner.slice136 ^ owner.slice66;
		 owner.slice97 = owner.slice97 & ~owner.slice62;
		 owner.slice97 = owner.slice91 ^ owner.slice97;
		 owner.slice97 = owner.slice38 & ~owner.slice97;
		 owner.slice87 = owner.slice87 & ~owner.slice62;
		 owner.slice87 = owner.slice120 ^ owner.slice87;
		 owner.slice91 = owner.slice62 & ~owner.slice119;
		 owner.slice91 = owner.slice121 ^ owner.slice91;
		 owner.slice151 = owner.slice151 & ~owner.slice62;
		 owner.slice151 = owner.slice30 ^ owner.slice151;
		 owner.slice97 = owner.slice151 ^ owner.slice97;
		 owner.slice97 = owner.slice46 | owner.slice97;
		 owner.slice151 = owner.slice120 & ~owner.slice62;
		 owner.slice151 = owner.slice163 ^ owner.slice151;
		 owner.slice151 = owner.slice38 & owner.slice151;
		 owner.slice141 = owner.slice62 | owner.slice141;
		 owner.slice141 = owner.slice77 ^ owner.slice141;
		 owner.slice151 = owner.slice141 ^ owner.slice151;
		 owner.slice97 = owner.slice151 ^ owner.slice97;
		 owner.slice11 = owner.slice97 ^ owner.slice11;
		 // slice65 from the slice8/slice16 cluster is masked by slice62 and combined with slice154
		 // to update slice31. The following steps compute the OR, AND, XOR and AND-NOT pairings of
		 // slice31 and slice55. slice97 and slice77 both equal slice31 & ~slice55, and slice141
		 // and slice142 both equal slice55 & ~slice31.
		 owner.slice65 = owner.slice65 & ~owner.slice62;
		 owner.slice65 = owner.slice154 ^ owner.slice65;
		 owner.slice31 = owner.slice65 ^ owner.slice31;
		 owner.slice65 = owner.slice31 | owner.slice55;
		 owner.slice97 = owner.slice65 & ~owner.slice55;
		 owner.slice151 = owner.slice55 & owner.slice31;
		 owner.slice141 = owner.slice55 & ~owner.slice151;
		 owner.slice77 = owner.slice31 & ~owner.slice55;
		 owner.slice136 = owner.slice31 ^ owner.slice55;
		 owner.slice142 = owner.slice55 & ~owner.slice31;
		 owner.slice96 = owner.slice96 & ~owner.slice62;
		 owner.slice96 = owner.slice108 ^ owner.slice96;
		 owner.slice108 = owner.slice62 | owner.slice164;
		 owner.slice108 = owner.slice126 ^ owner.slice108;
		 owner.slice108 = owner.slice38 & ~owner.slice108;
		 owner.slice108 = owner.slice87 ^ owner.slice108;
		 // slice84 is ORed with slice62, XORed with slice135 and then XORed with slice130, which
		 // still holds its entry value; slice130 is rewritten only much later.
		 owner.slice84 = owner.slice62 | owner.slice84;
		 owner.slice84 = owner.slice135 ^ owner.slice84;
		 owner.slice84 = owner.slice84 ^ owner.slice130;
		 owner.slice135 = owner.slice62 & ~owner.slice0;
		 owner.slice135 = owner.slice163 ^ owner.slice135;
		 owner.slice135 = owner.slice38 & owner.slice135;
		 owner.slice135 = owner.slice91 ^ owner.slice135;
		 owner.slice135 = owner.slice46 | owner.slice135;
		 owner.slice135 = owner.slice108 ^ owner.slice135;
		 owner.slice9 = owner.slice135 ^ owner.slice9;
		 owner.slice159 = owner.slice159 & ~owner.slice62;
		 owner.slice159 = owner.slice81 ^ owner.slice159;
		 owner.slice159 = owner.slice38 & ~owner.slice159;
		 owner.slice159 = owner.slice66 ^ owner.slice159;
		 owner.slice106 = owner.slice62 | owner.slice106;
		 owner.slice106 = owner.slice119 ^ owner.slice106;
		 owner.slice117 = owner.slice106 ^ owner.slice117;
		 // slice79, built in the slice8 cluster, updates slice27 here. slice79 is then recycled
		 // for slice0 & ~slice62.
		 owner.slice79 = owner.slice62 & ~owner.slice79;
		 owner.slice79 = owner.slice154 ^ owner.slice79;
		 owner.slice27 = owner.slice79 ^ owner.slice27;
		 owner.slice79 = owner.slice0 & ~owner.slice62;
		 owner.slice79 = owner.slice143 ^ owner.slice79;
		 owner.slice79 = owner.slice38 & ~owner.slice79;
		 // slice144 and slice147 update slice41. Then slice33 & slice41 is written into five
		 // fields and slice33 & ~slice41 into two. In slice106 the latter becomes slice41 |
		 // slice33 once slice41 is XORed in.
		 owner.slice144 = owner.slice144 & ~owner.slice62;
		 owner.slice144 = owner.slice147 ^ owner.slice144;
		 owner.slice41 = owner.slice144 ^ owner.slice41;
		 owner.slice144 = owner.slice33 & owner.slice41;
		 owner.slice147 = owner.slice33 & owner.slice41;
		 owner.slice143 = owner.slice33 & ~owner.slice41;
		 owner.slice154 = owner.slice33 & owner.slice41;
		 owner.slice106 = owner.slice33 & ~owner.slice41;
		 owner.slice106 = owner.slice41 ^ owner.slice106;
		 owner.slice119 = owner.slice33 & owner.slice41;
		 owner.slice66 = owner.slice33 & owner.slice41;
		 // These steps finish slice79 through slice46 and slice159 and fold it into slice61. This
		 // update comes after the gating steps above have used the entry value of slice61.
		 owner.slice120 = owner.slice62 | owner.slice120;
		 owner.slice120 = owner.slice92 ^ owner.slice120;
		 owner.slice79 = owner.slice120 ^ owner.slice79;
		 owner.slice79 = owner.slice79 & ~owner.slice46;
		 owner.slice79 = owner.slice159 ^ owner.slice79;
		 owner.slice61 = owner.slice79 ^ owner.slice61;
		 // slice79 becomes slice61 ^ slice31 using both freshly updated words. It is masked by
		 // slice23 once slice23 has been updated further down.
		 owner.slice79 = owner.slice61 ^ owner.slice31;
		 // slice121 collects a chain that ends with an XOR by slice59. The resulting slice121
		 // later gates many terms of the slice43 block and is not reassigned before then.
		 owner.slice121 = owner.slice62 | owner.slice121;
		 owner.slice121 = owner.slice164 ^ owner.slice121;
		 owner.slice121 = owner.slice38 & ~owner.slice121;
		 owner.slice121 = owner.slice96 ^ owner.slice121;
		 owner.slice121 = owner.slice46 | owner.slice121;
		 owner.slice121 = owner.slice117 ^ owner.slice121;
		 owner.slice121 = owner.slice121 ^ owner.slice59;
		 // slice118, ORed with slice59 and XORed with slice75, updates slice52. slice52, with
		 // slice28, slice36 and slice44, drives the next block, and slice6 and slice60 gate many
		 // of its results.
		 owner.slice118 = owner.slice118 | owner.slice59;
		 owner.slice118 = owner.slice75 ^ owner.slice118;
		 owner.slice52 = owner.slice118 ^ owner.slice52;
		 owner.slice118 = owner.slice28 | owner.slice52;
		 owner.slice118 = owner.slice36 & ~owner.slice118;
		 owner.slice118 = owner.slice52 ^ owner.slice118;
		 // slice75 = slice52 & ~slice28, so slice117 = slice52 & ~slice75 reduces to slice52 &
		 // slice28.
		 owner.slice75 = owner.slice52 & ~owner.slice28;
		 owner.slice117 = owner.slice52 & ~owner.slice75;
		 owner.slice96 = owner.slice44 | owner.slice117;
		 owner.slice164 = owner.slice36 & owner.slice75;
		 owner.slice164 = owner.slice75 ^ owner.slice164;
		 // slice152 and slice129 are read at their entry values and absorb slice75. slice129 is
		 // overwritten with slice36 & ~slice52 only after slice152 has consumed it.
		 owner.slice152 = owner.slice75 ^ owner.slice152;
		 owner.slice152 = owner.slice152 & ~owner.slice44;
		 owner.slice152 = owner.slice123 ^ owner.slice152;
		 owner.slice152 = owner.slice6 & owner.slice152;
		 owner.slice159 = owner.slice36 & owner.slice75;
		 owner.slice129 = owner.slice75 ^ owner.slice129;
		 owner.slice152 = owner.slice129 ^ owner.slice152;
		 owner.slice152 = owner.slice152 & ~owner.slice60;
		 owner.slice129 = owner.slice36 & ~owner.slice52;
		 owner.slice102 = owner.slice52 ^ owner.slice102;
		 owner.slice102 = owner.slice102 & ~owner.slice44;
		 owner.slice102 = owner.slice52 ^ owner.slice102;
		 owner.slice102 = owner.slice6 & owner.slice102;
		 owner.slice102 = owner.slice118 ^ owner.slice102;
		 owner.slice102 = owner.slice60 | owner.slice102;
		 owner.slice118 = owner.slice52 & ~owner.slice44;
		 owner.slice118 = owner.slice164 ^ owner.slice118;
		 owner.slice118 = owner.slice6 & owner.slice118;
		 owner.slice118 = owner.slice112 ^ owner.slice118;
		 owner.slice118 = owner.slice60 | owner.slice118;
		 // slice112 becomes slice28 & ~slice52, after slice118 has consumed the entry value of
		 // slice112.
		 owner.slice112 = owner.slice28 & ~owner.slice52;
		 owner.slice120 = owner.slice36 & ~owner.slice112;
		 owner.slice120 = owner.slice52 ^ owner.slice120;
		 owner.slice120 = owner.slice44 | owner.slice120;
		 owner.slice120 = owner.slice159 ^ owner.slice120;
		 owner.slice120 = owner.slice6 & owner.slice120;
		 owner.slice159 = owner.slice36 & ~owner.slice112;
		 owner.slice159 = owner.slice159 & ~owner.slice44;
		 owner.slice92 = owner.slice112 & ~owner.slice44;
		 owner.slice112 = owner.slice36 & owner.slice112;
		 owner.slice112 = owner.slice28 ^ owner.slice112;
		 owner.slice112 = owner.slice112 & owner.slice44;
		 owner.slice112 = owner.slice6 & ~owner.slice112;
		 // slice81 = slice28 & slice52, the same value slice117 holds at this point. It is kept
		 // separately because the two are rewritten differently.
		 owner.slice81 = owner.slice28 & owner.slice52;
		 owner.slice135 = owner.slice36 & owner.slice81;
		 owner.slice135 = owner.slice52 ^ owner.slice135;
		 owner.slice135 = owner.slice135 & ~owner.slice44;
		 owner.slice135 = owner.slice164 ^ owner.slice135;
		 owner.slice135 = owner.slice6 & ~owner.slice135;
		 owner.slice81 = owner.slice81 ^ owner.slice36;
		 owner.slice81 = owner.slice81 & owner.slice44;
		 owner.slice81 = owner.slice123 ^ owner.slice81;
		 owner.slice81 = owner.slice6 & owner.slice81;
		 // slice123 = slice28 ^ slice52. The entry value of slice123 was consumed earlier, by
		 // slice152 and by slice81.
		 owner.slice123 = owner.slice28 ^ owner.slice52;
		 owner.slice164 = owner.slice36 & ~owner.slice123;
		 owner.slice164 = owner.slice117 ^ owner.slice164;
		 owner.slice96 = owner.slice164 ^ owner.slice96;
		 owner.slice81 = owner.slice96 ^ owner.slice81;
		 // slice96 = slice123 ^ slice36, and slice164 = slice28 ^ slice52 ^ slice36 ^ slice44. The
		 // accumulated terms are then combined into slice3.
		 owner.slice96 = owner.slice123 ^ owner.slice36;
		 owner.slice164 = owner.slice96 ^ owner.slice44;
		 owner.slice112 = owner.slice164 ^ owner.slice112;
		 owner.slice102 = owner.slice112 ^ owner.slice102;
		 owner.slice3 = owner.slice102 ^ owner.slice3;
		 // The new slice3 masks slice106, which holds slice41 | slice33, and slice3 & slice33 is
		 // stored in slice102.
		 owner.slice106 = owner.slice106 & ~owner.slice3;
		 owner.slice102 = owner.slice3 & owner.slice33;
		 owner.slice129 = owner.slice123 ^ owner.slice129;
		 owner.slice159 = owner.slice129 ^ owner.slice159;
		 owner.slice135 = owner.slice159 ^ owner.slice135;
		 owner.slice118 = owner.slice135 ^ owner.slice118;
		 // The combined result updates slice5, and its pairings with slice51 are taken at once.
		 // slice159 and slice129 both hold slice5 & ~slice51, and slice164 holds slice51 &
		 // ~slice5.
		 owner.slice5 = owner.slice118 ^ owner.slice5;
		 owner.slice118 = owner.slice5 ^ owner.slice51;
		 owner.slice135 = owner.slice5 | owner.slice51;
		 owner.slice159 = owner.slice135 & ~owner.slice51;
		 owner.slice129 = owner.slice5 & ~owner.slice51;
		 owner.slice112 = owner.slice51 & owner.slice5;
		 owner.slice164 = owner.slice51 & ~owner.slice112;
		 // slice117 = slice75 ^ (slice36 & slice123) feeds slice92. After gating by slice6 and an
		 // OR with slice60, it updates slice23.
		 owner.slice117 = owner.slice36 & owner.slice123;
		 owner.slice117 = owner.slice75 ^ owner.slice117;
		 owner.slice92 = owner.slice117 ^ owner.slice92;
		 owner.slice117 = owner.slice6 & owner.slice92;
		 owner.slice117 = owner.slice92 ^ owner.slice117;
		 owner.slice117 = owner.slice60 | owner.slice117;
		 owner.slice117 = owner.slice81 ^ owner.slice117;
		 owner.slice23 = owner.slice117 ^ owner.slice23;
		 owner.slice79 = owner.slice79 & ~owner.slice23;
		 // A last chain rebuilt in slice117 joins slice120 and slice152 from this block and
		 // updates slice17.
		 owner.slice117 = owner.slice36 & ~owner.slice123;
		 owner.slice117 = owner.slice123 ^ owner.slice117;
		 owner.slice117 = owner.slice44 | owner.slice117;
		 owner.slice117 = owner.slice96 ^ owner.slice117;
		 owner.slice120 = owner.slice117 ^ owner.slice120;
		 owner.slice152 = owner.slice120 ^ owner.slice152;
		 owner.slice17 = owner.slice152 ^ owner.slice17;
		 // slice127, gated by slice37, combines with slice82 and the earlier gated slice125 to
		 // update slice4. slice101, slice158, slice103, slice134, slice98 and slice100 are then
		 // read at their entry values and gated by slice4.
		 owner.slice127 = owner.slice37 & ~owner.slice127;
		 owner.slice127 = owner.slice82 ^ owner.slice127;
		 owner.slice125 = owner.slice127 ^ owner.slice125;
		 owner.slice4 = owner.slice125 ^ owner.slice4;
		 owner.slice149 = owner.slice4 | owner.slice149;
		 owner.slice149 = owner.slice153 ^ owner.slice149;
		 owner.slice149 = owner.slice12 & ~owner.slice149;
		 // slice153 = slice26 & slice4, and slice125 = slice4 & ~slice153, which is slice4 &
		 // ~slice26. A bit with slice4=1 and slice26=1 gives 1 & ~1 = 0.
		 owner.slice153 = owner.slice26 & owner.slice4;
		 owner.slice125 = owner.slice4 & ~owner.slice153;
		 owner.slice127 = owner.slice42 | owner.slice125;
		 owner.slice127 = owner.slice153 ^ owner.slice127;
		 owner.slice82 = owner.slice58 | owner.slice127;
		 owner.slice152 = owner.slice58 | owner.slice125;
		 owner.slice73 = owner.slice125 ^ owner.slice73;
		 owner.slice125 = owner.slice125 ^ owner.slice42;
		 owner.slice120 = owner.slice42 | owner.slice153;
		 owner.slice120 = owner.slice4 ^ owner.slice120;
		 owner.slice99 = owner.slice153 ^ owner.slice99;
		 owner.slice99 = owner.slice58 | owner.slice99;
		 owner.slice99 = owner.slice120 ^ owner.slice99;
		 // (slice42 | slice153) ^ slice153 leaves slice42 & ~slice153. The OR is recomputed
		 // because slice120 was just replaced, and the same OR is stored once more in slice117.
		 owner.slice120 = owner.slice42 | owner.slice153;
		 owner.slice120 = owner.slice153 ^ owner.slice120;
		 owner.slice120 = owner.slice58 | owner.slice120;
		 owner.slice117 = owner.slice42 | owner.slice153;
		 owner.slice96 = owner.slice101 & owner.slice4;
		 owner.slice96 = owner.slice158 ^ owner.slice96;
		 owner.slice96 = owner.slice12 & ~owner.slice96;
		 owner.slice123 = owner.slice4 & ~owner.slice42;
		 owner.slice81 = owner.slice58 | owner.slice123;
		 owner.slice81 = owner.slice125 ^ owner.slice81;
		 owner.slice101 = owner.slice101 & ~owner.slice4;
		 owner.slice101 = owner.slice137 ^ owner.slice101;
		 owner.slice149 = owner.slice101 ^ owner.slice149;
		 owner.slice158 = owner.slice4 | owner.slice158;
		 owner.slice158 = owner.slice116 ^ owner.slice158;
		 // slice116 = slice26 & ~slice4, after slice158 has consumed the entry value of slice116.
		 owner.slice116 = owner.slice26 & ~owner.slice4;
		 owner.slice103 = owner.slice4 | owner.slice103;
		 owner.slice103 = owner.slice146 ^ owner.slice103;
		 owner.slice96 = owner.slice103 ^ owner.slice96;
		 owner.slice134 = owner.slice134 & owner.slice4;
		 owner.slice134 = owner.slice137 ^ owner.slice134;
		 // slice137 is reused as slice26 ^ slice4 only after slice101 and slice134 have read its
		 // entry value.
		 owner.slice137 = owner.slice26 ^ owner.slice4;
		 owner.slice117 = owner.slice137 ^ owner.slice117;
		 owner.slice117 = owner.slice117 & ~owner.slice58;
		 owner.slice103 = owner.slice137 & ~owner.slice42;
		 owner.slice101 = owner.slice42 | owner.slice137;
		 owner.slice101 = owner.slice116 ^ owner.slice101;
		 owner.slice72 = owner.slice101 ^ owner.slice72;
		 owner.slice101 = owner.slice137 & ~owner.slice42;
		 owner.slice101 = owner.slice26 ^ owner.slice101;
		 owner.slice98 = owner.slice98 & ~owner.slice4;
		 owner.slice98 = owner.slice146 ^ owner.slice98;
		 owner.slice98 = owner.slice12 & owner.slice98;
		 owner.slice98 = owner.slice158 ^ owner.slice98;
		 // slice58 splits slice98: slice58 & ~slice98 leads to slice63, and slice98 & ~slice58
		 // leads to slice53. Both paths are combined with slice149.
		 owner.slice158 = owner.slice58 & ~owner.slice98;
		 owner.slice158 = owner.slice149 ^ owner.slice158;
		 owner.slice63 = owner.slice158 ^ owner.slice63;
		 owner.slice98 = owner.slice98 & ~owner.slice58;
		 owner.slice98 = owner.slice149 ^ owner.slice98;
		 owner.slice53 = owner.slice98 ^ owner.slice53;
		 // slice53 | slice29 is written three times. slice158 turns its copy into slice29 ^
		 // (slice53 | slice29), that is slice53 & ~slice29, and slice146 gets the plain XOR.
		 owner.slice98 = owner.slice53 | owner.slice29;
		 owner.slice149 = owner.slice53 | owner.slice29;
		 owner.slice158 = owner.slice53 | owner.slice29;
		 owner.slice158 = owner.slice29 ^ owner.slice158;
		 owner.slice146 = owner.slice29 ^ owner.slice53;
		 owner.slice100 = owner.slice100 & ~owner.slice4;
		 owner.slice100 = owner.slice162 ^ owner.slice100;
		 owner.slice100 = owner.slice12 & owner.slice100;
		 owner.slice100 = owner.slice134 ^ owner.slice100;
		 owner.slice134 = owner.slice58 | owner.slice100;
		 owner.slice134 = owner.slice96 ^ owner.slice134;
		 owner.slice35 = owner.slice134 ^ owner.slice35;
		 // slice134 = slice3 & ~slice35, so slice162 reduces to slice3 & slice35, the same value
		 // slice116 receives next. slice92 = slice3 | (slice35 & ~slice3) likewise equals slice35
		 // | slice3, matching slice163.
		 owner.slice134 = owner.slice3 & ~owner.slice35;
		 owner.slice162 = owner.slice3 & ~owner.slice134;
		 owner.slice116 = owner.slice35 & owner.slice3;
		 owner.slice125 = owner.slice35 & ~owner.slice3;
		 owner.slice92 = owner.slice3 | owner.slice125;
		 // slice11 gates the slice35/slice3 combinations. slice75 and slice108 get the same value,
		 // as do slice87 and slice126, and each copy is kept for its own later rewrite.
		 owner.slice75 = owner.slice125 & owner.slice11;
		 owner.slice108 = owner.slice125 & owner.slice11;
		 owner.slice91 = owner.slice35 ^ owner.slice3;
		 owner.slice163 = owner.slice35 | owner.slice3;
		 owner.slice87 = owner.slice11 & ~owner.slice163;
		 owner.slice126 = owner.slice11 & ~owner.slice163;
		 owner.slice161 = owner.slice163 & owner.slice11;
		 // slice100 still holds the slice4-gated chain. Masked with slice58 and XORed with
		 // slice96, it updates slice49; slice134 had already taken its slice58 OR.
		 owner.slice100 = owner.slice100 & owner.slice58;
		 owner.slice100 = owner.slice96 ^ owner.slice100;
		 owner.slice49 = owner.slice100 ^ owner.slice49;
		 owner.slice100 = owner.slice4 & ~owner.slice42;
		 owner.slice100 = owner.slice137 ^ owner.slice100;
		 owner.slice120 = owner.slice100 ^ owner.slice120;
		 // slice100 = slice4 & ~slice26, followed by three copies of slice100 & ~slice42. One copy
		 // goes into slice96 with slice153. The second becomes slice155 = slice100 ^ (slice100 &
		 // ~slice42), which keeps slice100 & slice42. The third goes back into slice100 with
		 // slice137.
		 owner.slice100 = owner.slice4 & ~owner.slice26;
		 owner.slice96 = owner.slice100 & ~owner.slice42;
		 owner.slice96 = owner.slice153 ^ owner.slice96;
		 owner.slice155 = owner.slice100 & ~owner.slice42;
		 owner.slice155 = owner.slice100 ^ owner.slice155;
		 owner.slice117 = owner.slice155 ^ owner.slice117;
		 owner.slice100 = owner.slice100 & ~owner.slice42;
		 owner.slice100 = owner.slice137 ^ owner.slice100;
		 owner.slice82 = owner.slice100 ^ owner.slice82;
		 owner.slice100 = owner.slice4 & ~owner.slice42;
		 owner.slice100 = owner.slice153 ^ owner.slice100;
		 owner.slice100 = owner.slice100 & ~owner.slice58;
		 // slice153 is redefined as slice4 | slice26. slice137 becomes slice153 & slice42 and
		 // slice123 becomes slice42 & ~slice153, and both are then combined with slice58.
		 owner.slice153 = owner.slice4 | owner.slice26;
		 owner.slice100 = owner.slice153 ^ owner.slice100;
		 owner.slice137 = owner.slice153 & ~owner.slice42;
		 owner.slice137 = owner.slice153 ^ owner.slice137;
		 owner.slice137 = owner.slice58 & owner.slice137;
		 owner.slice137 = owner.slice123 ^ owner.slice137;
		 owner.slice123 = owner.slice42 | owner.slice153;
		 owner.slice123 = owner.slice153 ^ owner.slice123;
		 owner.slice155 = owner.slice58 | owner.slice123;
		 owner.slice155 = owner.slice127 ^ owner.slice155;
		 owner.slice152 = owner.slice123 ^ owner.slice152;
		 owner.slice127 = owner.slice123 & owner.slice58;
		 // slice132 = slice153 & ~slice4 reduces to slice26 & ~slice4. It updates slice85 and
		 // slice127, then stays in slice132 until slice34 masks it.
		 owner.slice132 = owner.slice153 & ~owner.slice4;
		 owner.slice85 = owner.slice132 ^ owner.slice85;
		 owner.slice127 = owner.slice132 ^ owner.slice127;
		 owner.slice132 = owner.slice58 | owner.slice132;
		 owner.slice132 = owner.slice123 ^ owner.slice132;
		 // slice103 absorbs slice153, an OR with slice58, and slice73, which holds the value
		 // updated from slice125 earlier in this block.
		 owner.slice103 = owner.slice153 ^ owner.slice103;
		 owner.slice103 = owner.slice58 | owner.slice103;
		 owner.slice103 = owner.slice73 ^ owner.slice103;
		 // A final slice37-gated word, slice93, joins slice88 and slice74 to update slice2. slice2
		 // then pairs with slice24, slice40, slice32 and slice26 in the following block.
		 owner.slice93 = owner.slice37 & ~owner.slice93;
		 owner.slice93 = owner.slice88 ^ owner.slice93;
		 owner.slice74 = owner.slice93 ^ owner.slice74;
		 owner.slice2 = owner.slice74 ^ owner.slice2;
		 // slice74 = slice2 ^ (slice26 & ~slice2), which equals slice2 | slice26 because the XOR
		 // operands are disjoint.
		 owner.slice74 = owner.slice26 & ~owner.slice2;
		 owner.slice74 = owner.slice2 ^ owner.slice74;
		 owner.slice93 = owner.slice2 & ~owner.slice40;
		 owner.slice88 = owner.slice2 ^ owner.slice40;
		 owner.slice73 = owner.slice2 & ~owner.slice24;
		 owner.slice153 = owner.slice73 & ~owner.slice40;
		 owner.slice122 = owner.slice73 ^ owner.slice122;
		 owner.slice122 = owner.slice32 & ~owner.slice122;
		 owner.slice73 = owner.slice2 & ~owner.slice10;
		 owner.slice123 = owner.slice40 | owner.slice2;
		 owner.slice138 = owner.slice24 & owner.slice2;
		 owner.slice89 = owner.slice138 & ~owner.slice40;
		 owner.slice153 = owner.slice138 ^ owner.slice153;
		 owner.slice153 = owner.slice32 | owner.slice153;
		 owner.slice123 = owner.slice138 ^ owner.slice123;
		 owner.slice123 = owner.slice123 ^ owner.slice32;
		 // slice138 = slice24 & slice2, so slice150 = slice2 & ~slice138 is slice2 & ~slice24.
		 owner.slice150 = owner.slice2 & ~owner.slice138;
		 owner.slice111 = owner.slice40 | owner.slice150;
		 owner.slice110 = owner.slice111 & ~owner.slice32;
		 owner.slice111 = owner.slice111 | owner.slice32;
		 owner.slice93 = owner.slice150 ^ owner.slice93;
		 owner.slice107 = owner.slice138 & ~owner.slice32;
		 owner.slice78 = owner.slice2 & ~owner.slice32;
		 owner.slice114 = owner.slice24 & ~owner.slice2;
		 owner.slice115 = owner.slice114 & ~owner.slice40;
		 owner.slice131 = owner.slice114 & ~owner.slice40;
		 owner.slice131 = owner.slice2 ^ owner.slice131;
		 owner.slice131 = owner.slice32 & owner.slice131;
		 owner.slice131 = owner.slice150 ^ owner.slice131;
		 owner.slice95 = owner.slice114 ^ owner.slice95;
		 owner.slice95 = owner.slice95 & ~owner.slice32;
		 // slice114 = slice24 | slice2 is consumed by slice115 and slice78, then widened with
		 // slice40 and later with slice32.
		 owner.slice114 = owner.slice24 | owner.slice2;
		 owner.slice115 = owner.slice114 ^ owner.slice115;
		 owner.slice78 = owner.slice115 ^ owner.slice78;
		 owner.slice115 = owner.slice40 | owner.slice114;
		 owner.slice115 = owner.slice138 ^ owner.slice115;
		 owner.slice115 = owner.slice115 | owner.slice32;
		 owner.slice115 = owner.slice114 ^ owner.slice115;
		 owner.slice114 = owner.slice40 | owner.slice114;
		 owner.slice122 = owner.slice114 ^ owner.slice122;
		 owner.slice107 = owner.slice114 ^ owner.slice107;
		 owner.slice114 = owner.slice114 | owner.slice32;
		 owner.slice138 = owner.slice2 & ~owner.slice40;
		 owner.slice69 = owner.slice138 & ~owner.slice32;
		 owner.slice69 = owner.slice88 ^ owner.slice69;
		 // slice88 is reused as slice24 ^ slice2 after slice69 consumed its earlier value, slice2
		 // ^ slice40. slice145 becomes slice2 ^ (slice40 | slice88).
		 owner.slice88 = owner.slice24 ^ owner.slice2;
		 owner.slice70 = owner.slice40 | owner.slice88;
		 owner.slice70 = owner.slice70 | owner.slice32;
		 owner.slice145 = owner.slice40 | owner.slice88;
		 owner.slice145 = owner.slice2 ^ owner.slice145;
		 owner.slice70 = owner.slice145 ^ owner.slice70;
		 // slice13 and slice67 still hold their earlier slice24/slice40 copies and absorb slice88
		 // here before slice13 is repurposed.
		 owner.slice13 = owner.slice88 ^ owner.slice13;
		 owner.slice114 = owner.slice13 ^ owner.slice114;
		 owner.slice13 = owner.slice88 & ~owner.slice40;
		 owner.slice13 = owner.slice32 & owner.slice13;
		 owner.slice13 = owner.slice138 ^ owner.slice13;
		 owner.slice67 = owner.slice88 ^ owner.slice67;
		 owner.slice95 = owner.slice67 ^ owner.slice95;
		 owner.slice89 = owner.slice88 ^ owner.slice89;
		 owner.slice153 = owner.slice89 ^ owner.slice153;
		 // slice88 ends as slice24 ^ slice2 ^ slice40 and is folded into slice110.
		 owner.slice88 = owner.slice88 ^ owner.slice40;
		 owner.slice110 = owner.slice88 ^ owner.slice110;
		 // Unlike the earlier gated words, slice113 is gated by the complement of slice37.
		 // slice130 is rewritten here, after the reads of its entry value above.
		 owner.slice113 = owner.slice113 & ~owner.slice37;
		 owner.slice113 = owner.slice133 ^ owner.slice113;
		 owner.slice130 = owner.slice113 & ~owner.slice130;
		 owner.slice130 = owner.slice140 ^ owner.slice130;
		 // slice130 and slice59 give slice140, which with slice18 updates slice34. slice34 then
		 // pairs with slice2, slice26 and slice10, and slice50 and slice86 gate many results of
		 // that block.
		 owner.slice140 = owner.slice59 & owner.slice130;
		 owner.slice140 = owner.slice18 ^ owner.slice140;
		 owner.slice34 = owner.slice140 ^ owner.slice34;
		 owner.slice103 = owner.slice34 | owner.slice103;
		 owner.slice103 = owner.slice85 ^ owner.slice103;
		 owner.slice132 = owner.slice132 & ~owner.slice34;
		 owner.slice132 = owner.slice127 ^ owner.slice132;
		 owner.slice132 = owner.slice50 & ~owner.slice132;
		 owner.slice127 = owner.slice26 & owner.slice34;
		 owner.slice85 = owner.slice127 & ~owner.slice10;
		 // slice140 = slice34 | slice2, so slice133 = slice140 & ~slice2 reduces to slice34 &
		 // ~slice2. slice26 & ~slice133 is then written to slice88, slice89 and slice133.
		 owner.slice140 = owner.slice34 | owner.slice2;
		 owner.slice113 = owner.slice140 | owner.slice10;
		 owner.slice133 = owner.slice140 & ~owner.slice2;
		 owner.slice88 = owner.slice26 & ~owner.slice133;
		 owner.slice89 = owner.slice26 & ~owner.slice133;
		 owner.slice133 = owner.slice26 & ~owner.slice133;
		 owner.slice133 = owner.slice2 ^ owner.slice133;
		 owner.slice133 = owner.slice133 & ~owner.slice10;
		 owner.slice67 = owner.slice26 & ~owner.slice140;
		 owner.slice67 = owner.slice10 | owner.slice67;
		 // slice138 = slice2 & slice34. slice157 = slice2 & ~slice138 is therefore slice2 &
		 // ~slice34, and slice71 = slice138 ^ (slice26 & slice138) is slice138 & ~slice26.
		 owner.slice138 = owner.slice2 & owner.slice34;
		 owner.slice89 = owner.slice138 ^ owner.slice89;
		 owner.slice145 = owner.slice89 & ~owner.slice10;
		 owner.slice157 = owner.slice2 & ~owner.slice138;
		 owner.slice71 = owner.slice26 & owner.slice138;
		 owner.slice71 = owner.slice138 ^ owner.slice71;
		 owner.slice113 = owner.slice71 ^ owner.slice113;
		 owner.slice152 = owner.slice152 & ~owner.slice34;
		 owner.slice152 = owner.slice81 ^ owner.slice152;
		 owner.slice152 = owner.slice50 & ~owner.slice152;
		 owner.slice152 = owner.slice103 ^ owner.slice152;
		 // The slice50-gated chain updates slice47. slice47 & slice65 is taken at once, while
		 // slice65 still holds slice31 | slice55.
		 owner.slice47 = owner.slice152 ^ owner.slice47;
		 owner.slice152 = owner.slice47 & owner.slice65;
		 owner.slice101 = owner.slice101 & ~owner.slice34;
		 owner.slice101 = owner.slice137 ^ owner.slice101;
		 owner.slice101 = owner.slice50 & ~owner.slice101;
		 // slice137 = slice34 & ~slice2. slice103 and slice113 both start from slice26 & slice137.
		 owner.slice137 = owner.slice34 & ~owner.slice2;
		 owner.slice103 = owner.slice26 & owner.slice137;
		 owner.slice103 = owner.slice138 ^ owner.slice103;
		 owner.slice85 = owner.slice103 ^ owner.slice85;
		 owner.slice85 = owner.slice86 & owner.slice85;
		 owner.slice85 = owner.slice113 ^ owner.slice85;
		 owner.slice85 = owner.slice85 & ~owner.slice105;
		 owner.slice103 = owner.slice86 & owner.slice103;
		 owner.slice113 = owner.slice26 & owner.slice137;
		 owner.slice113 = owner.slice140 ^ owner.slice113;
		 owner.slice113 = owner.slice113 | owner.slice10;
		 owner.slice113 = owner.slice74 ^ owner.slice113;
		 owner.slice113 = owner.slice86 & ~owner.slice113;
		 owner.slice96 = owner.slice34 | owner.slice96;
		 owner.slice96 = owner.slice120 ^ owner.slice96;
		 owner.slice101 = owner.slice96 ^ owner.slice101;
		 // The combined value updates slice21. Its XOR with slice5, complemented and masked by
		 // slice29, goes into two identical fields, slice96 and slice101.
		 owner.slice21 = owner.slice101 ^ owner.slice21;
		 owner.slice101 = owner.slice5 ^ owner.slice21;
		 owner.slice96 = owner.slice29 & ~owner.slice101;
		 owner.slice101 = owner.slice29 & ~owner.slice101;
		 // slice5 ^ (slice21 & ~slice5) equals slice5 | slice21. For slice5=0 and slice21=1 it
		 // gives 0 ^ 1 = 1.
		 owner.slice120 = owner.slice21 & ~owner.slice5;
		 owner.slice120 = owner.slice5 ^ owner.slice120;
		 owner.slice74 = owner.slice26 & ~owner.slice34;
		 owner.slice74 = owner.slice138 ^ owner.slice74;
		 owner.slice145 = owner.slice74 ^ owner.slice145;
		 owner.slice145 = owner.slice86 & ~owner.slice145;
		 owner.slice74 = owner.slice26 & ~owner.slice34;
		 owner.slice74 = owner.slice2 ^ owner.slice74;
		 owner.slice74 = owner.slice74 & ~owner.slice10;
		 owner.slice74 = owner.slice89 ^ owner.slice74;
		 owner.slice74 = owner.slice86 & owner.slice74;
		 // slice89 = slice2 & ~slice34 and slice140 = slice89 ^ slice26. slice89 is replaced by
		 // slice34 ^ slice2 only after slice138 has used its earlier form.
		 owner.slice89 = owner.slice2 & ~owner.slice34;
		 owner.slice138 = owner.slice26 & owner.slice89;
		 owner.slice138 = owner.slice34 ^ owner.slice138;
		 owner.slice138 = owner.slice138 | owner.slice10;
		 owner.slice140 = owner.slice89 ^ owner.slice26;
		 owner.slice81 = owner.slice10 & owner.slice140;
		 owner.slice81 = owner.slice127 ^ owner.slice81;
		 owner.slice81 = owner.slice86 & owner.slice81;
		 owner.slice127 = owner.slice140 & ~owner.slice10;
		 owner.slice73 = owner.slice140 ^ owner.slice73;
		 owner.slice74 = owner.slice73 ^ owner.slice74;
		 owner.slice74 = owner.slice74 & ~owner.slice105;
		 owner.slice89 = owner.slice26 & owner.slice89;
		 owner.slice138 = owner.slice89 ^ owner.slice138;
		 owner.slice138 = owner.slice86 & owner.slice138;
		 owner.slice89 = owner.slice34 ^ owner.slice2;
		 owner.slice73 = owner.slice26 & ~owner.slice89;
		 owner.slice73 = owner.slice137 ^ owner.slice73;
		 owner.slice73 = owner.slice10 & owner.slice73;
		 owner.slice73 = owner.slice71 ^ owner.slice73;
		 owner.slice73 = owner.slice86 & ~owner.slice73;
		 owner.slice127 = owner.slice89 ^ owner.slice127;
		 owner.slice81 = owner.slice127 ^ owner.slice81;
		 owner.slice81 = owner.slice81 | owner.slice105;
		 // slice127 = slice89 ^ slice10, with slice89 = slice34 ^ slice2. The chain through
		 // slice145 and slice74 updates slice39.
		 owner.slice127 = owner.slice89 ^ owner.slice10;
		 owner.slice145 = owner.slice127 ^ owner.slice145;
		 owner.slice74 = owner.slice145 ^ owner.slice74;
		 owner.slice39 = owner.slice74 ^ owner.slice39;
		 // With slice39 updated, its combinations with slice31, slice61, slice65 and slice97 are
		 // formed and gated by slice47 and slice63. Pending slice31/slice55 pairings such as
		 // slice141, slice142 and slice136 are consumed here.
		 owner.slice74 = owner.slice39 | owner.slice31;
		 owner.slice74 = owner.slice74 & ~owner.slice47;
		 owner.slice145 = owner.slice31 & ~owner.slice39;
		 owner.slice152 = owner.slice145 ^ owner.slice152;
		 owner.slice152 = owner.slice63 & ~owner.slice152;
		 owner.slice145 = owner.slice39 | owner.slice31;
		 owner.slice145 = owner.slice65 ^ owner.slice145;
		 owner.slice127 = owner.slice145 & owner.slice47;
		 owner.slice145 = owner.slice145 & owner.slice47;
		 owner.slice71 = owner.slice39 | owner.slice31;
		 owner.slice71 = owner.slice151 ^ owner.slice71;
		 owner.slice137 = owner.slice47 & ~owner.slice71;
		 owner.slice136 = owner.slice39 | owner.slice136;
		 owner.slice136 = owner.slice31 ^ owner.slice136;
		 // slice61 ^ (slice61 & ~slice39) keeps slice61 & slice39. For slice61=1 and slice39=0 it
		 // gives 1 ^ 1 = 0.
		 owner.slice128 = owner.slice61 & ~owner.slice39;
		 owner.slice128 = owner.slice61 ^ owner.slice128;
		 owner.slice160 = owner.slice128 & ~owner.slice31;
		 owner.slice94 = owner.slice128 & ~owner.slice23;
		 owner.slice68 = owner.slice65 & ~owner.slice39;
		 owner.slice68 = owner.slice97 ^ owner.slice68;
		 owner.slice145 = owner.slice68 ^ owner.slice145;
		 owner.slice145 = owner.slice63 & ~owner.slice145;
		 // (slice39 | slice61) ^ slice61 leaves slice39 & ~slice61, and its AND with slice31 is
		 // stored twice, in slice76 and slice68.
		 owner.slice68 = owner.slice39 | owner.slice61;
		 owner.slice68 = owner.slice61 ^ owner.slice68;
		 owner.slice76 = owner.slice68 & owner.slice31;
		 owner.slice68 = owner.slice68 & owner.slice31;
		 owner.slice64 = owner.slice39 | owner.slice141;
		 owner.slice80 = owner.slice47 | owner.slice64;
		 owner.slice80 = owner.slice71 ^ owner.slice80;
		 owner.slice152 = owner.slice80 ^ owner.slice152;
		 owner.slice127 = owner.slice64 ^ owner.slice127;
		 owner.slice127 = owner.slice63 & ~owner.slice127;
		 owner.slice141 = owner.slice39 | owner.slice141;
		 owner.slice141 = owner.slice65 ^ owner.slice141;
		 owner.slice137 = owner.slice141 ^ owner.slice137;
		 owner.slice64 = owner.slice31 & ~owner.slice39;
		 owner.slice64 = owner.slice142 ^ owner.slice64;
		 owner.slice64 = owner.slice64 & ~owner.slice47;
		 owner.slice64 = owner.slice141 ^ owner.slice64;
		 owner.slice64 = owner.slice63 & owner.slice64;
		 owner.slice80 = owner.slice77 & ~owner.slice39;
		 owner.slice80 = owner.slice55 ^ owner.slice80;
		 owner.slice74 = owner.slice80 ^ owner.slice74;
		 owner.slice145 = owner.slice74 ^ owner.slice145;
		 owner.slice74 = owner.slice77 & ~owner.slice39;
		 owner.slice71 = owner.slice39 | owner.slice61;
		 owner.slice71 = owner.slice31 & ~owner.slice71;
		 owner.slice71 = owner.slice23 | owner.slice71;
		 owner.slice124 = owner.slice39 | owner.slice65;
		 owner.slice56 = owner.slice39 | owner.slice97;
		 owner.slice56 = owner.slice151 ^ owner.slice56;
		 owner.slice56 = owner.slice47 & ~owner.slice56;
		 owner.slice56 = owner.slice124 ^ owner.slice56;
		 owner.slice64 = owner.slice56 ^ owner.slice64;
		 // slice65 = (slice65 ^ slice39) & slice47 is combined with slice56. slice56 is (slice39 |
		 // slice97) ^ slice97, which reduces to slice39 & ~slice97.
		 owner.slice65 = owner.slice65 ^ owner.slice39;
		 owner.slice65 = owner.slice65 & owner.slice47;
		 owner.slice56 = owner.slice39 | owner.slice97;
		 owner.slice56 = owner.slice97 ^ owner.slice56;
		 owner.slice65 = owner.slice56 ^ owner.slice65;
		 owner.slice65 = owner.slice63 & owner.slice65;
		 owner.slice124 = owner.slice56 & ~owner.slice47;
		 owner.slice124 = owner.slice141 ^ owner.slice124;
		 owner.slice127 = owner.slice124 ^ owner.slice127;
		 owner.slice77 = owner.slice77 & ~owner.slice39;
		 owner.slice77 = owner.slice151 ^ owner.slice77;
		 owner.slice151 = owner.slice47 & ~owner.slice77;
		 owner.slice151 = owner.slice136 ^ owner.slice151;
		 owner.slice136 = owner.slice39 | owner.slice55;
		 owner.slice136 = owner.slice47 & ~owner.slice136;
		 owner.slice136 = owner.slice80 ^ owner.slice136;
		 owner.slice65 = owner.slice136 ^ owner.slice65;
		 owner.slice136 = owner.slice39 | owner.slice61;
		 owner.slice80 = owner.slice47 & ~owner.slice39;
		 owner.slice80 = owner.slice74 ^ owner.slice80;
		 owner.slice80 = owner.slice63 & ~owner.slice80;
		 owner.slice80 = owner.slice151 ^ owner.slice80;
		 // slice151 is reused as slice61 ^ slice39 once slice80 has consumed the value built in
		 // slice151 just above.
		 owner.slice151 = owner.slice61 ^ owner.slice39;
		 // slice160, still slice128 & ~slice31, absorbs it and is ORed with slice23, as slice71
		 // and slice142 are nearby.
		 owner.slice160 = owner.slice151 ^ owner.slice160;
		 owner.slice160 = owner.slice23 | owner.slice160;
		 owner.slice97 = owner.slice97 ^ owner.slice39;
		 owner.slice97 = owner.slice97 & owner.slice47;
		 owner.slice97 = owner.slice56 ^ owner.slice97;
		 owner.slice97 = owner.slice63 & ~owner.slice97;
		 owner.slice97 = owner.slice137 ^ owner.slice97;
		 owner.slice137 = owner.slice142 ^ owner.slice39;
		 owner.slice137 = owner.slice47 & ~owner.slice137;
		 owner.slice137 = owner.slice77 ^ owner.slice137;
		 owner.slice137 = owner.slice63 & owner.slice137;
		 owner.slice142 = owner.slice142 & ~owner.slice39;
		 owner.slice142 = owner.slice31 ^ owner.slice142;
		 owner.slice142 = owner.slice47 & ~owner.slice142;
		 owner.slice137 = owner.slice142 ^ owner.slice137;
		 owner.slice142 = owner.slice61 & ~owner.slice39;
		 owner.slice142 = owner.slice31 | owner.slice142;
		 owner.slice142 = owner.slice151 ^ owner.slice142;
		 owner.slice142 = owner.slice23 | owner.slice142;
		 // slice88 and slice89 from the slice34 block are combined here; slice89 is slice34 ^
		 // slice2 at this point. The result is folded through slice67 into slice113.
		 owner.slice88 = owner.slice89 ^ owner.slice88;
		 owner.slice67 = owner.slice88 ^ owner.slice67;
		 owner.slice113 = owner.slice67 ^ owner.slice113;
		 // slice67 is reused as (slice10 & slice89) ^ slice140. With slice138 and slice81, it
		 // updates slice43.
		 owner.slice67 = owner.slice10 & owner.slice89;
		 owner.slice67 = owner.slice140 ^ owner.slice67;
		 owner.slice138 = owner.slice67 ^ owner.slice138;
		 owner.slice81 = owner.slice138 ^ owner.slice81;
		 owner.slice43 = owner.slice81 ^ owner.slice43;
		 // slice43 then pairs with slice5, slice135, slice112, slice118, slice129, slice159 and
		 // slice51, while slice121, slice35 and slice27 gate the results. slice135 & ~slice43 goes
		 // into slice81 and slice138, and slice5 & ~slice43 is formed in five fields.
		 owner.slice81 = owner.slice135 & ~owner.slice43;
		 owner.slice138 = owner.slice135 & ~owner.slice43;
		 owner.slice138 = owner.slice159 ^ owner.slice138;
		 owner.slice67 = owner.slice121 & owner.slice138;
		 owner.slice140 = owner.slice112 & ~owner.slice43;
		 owner.slice140 = owner.slice121 & owner.slice140;
		 owner.slice88 = owner.slice129 & ~owner.slice43;
		 owner.slice88 = owner.slice164 ^ owner.slice88;
		 owner.slice88 = owner.slice35 & ~owner.slice88;
		 owner.slice77 = owner.slice43 | owner.slice5;
		 owner.slice77 = owner.slice51 ^ owner.slice77;
		 owner.slice77 = owner.slice121 & owner.slice77;
		 owner.slice56 = owner.slice5 & ~owner.slice43;
		 owner.slice56 = owner.slice51 ^ owner.slice56;
		 owner.slice74 = owner.slice5 & ~owner.slice43;
		 owner.slice74 = owner.slice135 ^ owner.slice74;
		 owner.slice74 = owner.slice121 & owner.slice74;
		 owner.slice124 = owner.slice5 & ~owner.slice43;
		 owner.slice124 = owner.slice159 ^ owner.slice124;
		 owner.slice74 = owner.slice124 ^ owner.slice74;
		 owner.slice74 = owner.slice35 & ~owner.slice74;
		 // slice124 = slice43 | slice112 is kept unchanged until slice135 folds it in further
		 // down.
		 owner.slice124 = owner.slice43 | owner.slice112;
		 owner.slice141 = owner.slice121 & ~owner.slice124;
		 owner.slice104 = owner.slice129 ^ owner.slice43;
		 owner.slice140 = owner.slice104 ^ owner.slice140;
		 owner.slice104 = owner.slice135 & ~owner.slice43;
		 owner.slice104 = owner.slice5 ^ owner.slice104;
		 owner.slice104 = owner.slice104 | owner.slice121;
		 owner.slice104 = owner.slice56 ^ owner.slice104;
		 owner.slice139 = owner.slice118 ^ owner.slice43;
		 owner.slice139 = owner.slice121 & owner.slice139;
		 owner.slice139 = owner.slice81 ^ owner.slice139;
		 owner.slice139 = owner.slice35 & ~owner.slice139;
		 owner.slice139 = owner.slice104 ^ owner.slice139;
		 owner.slice104 = owner.slice43 | owner.slice118;
		 owner.slice104 = owner.slice121 & owner.slice104;
		 owner.slice104 = owner.slice138 ^ owner.slice104;
		 owner.slice88 = owner.slice104 ^ owner.slice88;
		 owner.slice104 = owner.slice5 & ~owner.slice43;
		 owner.slice104 = owner.slice118 ^ owner.slice104;
		 owner.slice104 = owner.slice121 & ~owner.slice104;
		 owner.slice129 = owner.slice129 & ~owner.slice43;
		 owner.slice129 = owner.slice135 ^ owner.slice129;
		 owner.slice135 = owner.slice43 | owner.slice5;
		 owner.slice135 = owner.slice112 ^ owner.slice135;
		 owner.slice135 = owner.slice135 | owner.slice121;
		 owner.slice135 = owner.slice124 ^ owner.slice135;
		 owner.slice135 = owner.slice35 & owner.slice135;
		 owner.slice135 = owner.slice140 ^ owner.slice135;
		 // slice135 is masked by slice27, joined with slice74 and XORed with slice86, and the
		 // result is left in slice135.
		 owner.slice135 = owner.slice27 & ~owner.slice135;
		 owner.slice159 = owner.slice43 | owner.slice159;
		 owner.slice159 = owner.slice112 ^ owner.slice159;
		 owner.slice67 = owner.slice159 ^ owner.slice67;
		 // slice159 = slice164 ^ slice43, where slice164 is still slice51 & ~slice5. slice56 then
		 // becomes slice159 ^ slice121.
		 owner.slice159 = owner.slice164 ^ owner.slice43;
		 owner.slice140 = owner.slice121 & owner.slice159;
		 owner.slice140 = owner.slice56 ^ owner.slice140;
		 owner.slice56 = owner.slice159 ^ owner.slice121;
		 owner.slice74 = owner.slice56 ^ owner.slice74;
		 owner.slice135 = owner.slice74 ^ owner.slice135;
		 owner.slice135 = owner.slice135 ^ owner.slice86;
		 owner.slice159 = owner.slice121 & ~owner.slice159;
		 owner.slice159 = owner.slice129 ^ owner.slice159;
		 owner.slice159 = owner.slice35 & owner.slice159;
		 owner.slice159 = owner.slice164 ^ owner.slice159;
		 owner.slice159 = owner.slice27 & ~owner.slice159;
		 owner.slice164 = owner.slice5 & ~owner.slice43;
		 // slice5 ^ (slice5 & ~slice43) keeps slice5 & slice43.
		 owner.slice164 = owner.slice5 ^ owner.slice164;
		 owner.slice104 = owner.slice164 ^ owner.slice104;
		 owner.slice104 = owner.slice35 & ~owner.slice104;
		 owner.slice104 = owner.slice67 ^ owner.slice104;
		 owner.slice159 = owner.slice104 ^ owner.slice159;
		 // slice46 is updated only after its entry value has gated the slice97, slice135, slice79
		 // and slice121 chains.
		 owner.slice46 = owner.slice159 ^ owner.slice46;
		 owner.slice159 = owner.slice43 | owner.slice51;
		 owner.slice159 = owner.slice112 ^ owner.slice159;
		 owner.slice77 = owner.slice159 ^ owner.slice77;
		 owner.slice77 = owner.slice35 & ~owner.slice77;
		 owner.slice77 = owner.slice140 ^ owner.slice77;
		 owner.slice77 = owner.slice77 & owner.slice27;
		 owner.slice77 = owner.slice139 ^ owner.slice77;
		 // slice6 is updated only after its entry value has gated both the slice60 block and the
		 // slice52 block above.
		 owner.slice6 = owner.slice77 ^ owner.slice6;
		 owner.slice77 = owner.slice43 | owner.slice5;
		 owner.slice141 = owner.slice77 ^ owner.slice141;
		 // slice118 is still slice5 ^ slice51 here. Its chain through slice35, slice141, slice27
		 // and slice88 updates slice20.
		 owner.slice118 = owner.slice118 & ~owner.slice43;
		 owner.slice118 = owner.slice35 & owner.slice118;
		 owner.slice118 = owner.slice141 ^ owner.slice118;
		 owner.slice118 = owner.slice27 & owner.slice118;
		 owner.slice118 = owner.slice88 ^ owner.slice118;
		 owner.slice20 = owner.slice118 ^ owner.slice20;
		 // slice89 (slice34 ^ slice2), masked by slice26, joins slice157 and slice103. It is then
		 // ORed with slice105 and XORed with slice113 to update slice45.
		 owner.slice89 = owner.slice26 & owner.slice89;
		 owner.slice89 = owner.slice157 ^ owner.slice89;
		 owner.slice103 = owner.slice89 ^ owner.slice103;
		 owner.slice103 = owner.slice105 | owner.slice103;
		 owner.slice103 = owner.slice113 ^ owner.slice103;
		 owner.slice45 = owner.slice103 ^ owner.slice45;
		 // slice113 becomes slice29 ^ (slice53 | slice45 | slice29), which equals (slice53 |
		 // slice45) & ~slice29.
		 owner.slice103 = owner.slice45 | owner.slice29;
		 owner.slice113 = owner.slice53 | owner.slice103;
		 owner.slice113 = owner.slice29 ^ owner.slice113;
		 // (slice53 | slice45) ^ slice45 reduces to slice53 & ~slice45.
		 owner.slice89 = owner.slice53 | owner.slice45;
		 owner.slice89 = owner.slice45 ^ owner.slice89;
		 // slice157 = slice45 & ~slice53 is the last write, and these three results stay in the
		 // owner's fields when the method returns.
		 owner.slice157 = owner.slice45 & ~owner.slice53;
	 }	
}
