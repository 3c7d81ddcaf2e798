/*
 * Applies a fixed boolean circuit to the integer fields of a shared CipherState, written as one
 * straight run of AND, OR, XOR, AND-NOT and NOT assignments. Each bit position of those words is
 * computed on its own, so every bit lane evaluates the same circuit on its own inputs at the same
 * time. The constructor binds one state object, and each transform call reads whatever that object
 * holds and leaves its results there. Fields double as temporaries, and many are XORed into their
 * own earlier value, so statement order decides the result and repeated calls keep transforming
 * the previous results. There are no branches, loops or calls, so every call runs the same
 * sequence of operations.
 */
package unnamed;

/**
 * Its whole effect is on the CipherState it was built with, so two instances built on the same
 * state object operate on the same fields.
 */
final class BitsliceTransform implements BlockTransform {

	/**
	 * Holds a reference to the caller's state object, not a copy, so changes made by transform are
	 * visible to every other holder of it; only the constructor assigns it in this class.
	 */
	private CipherState state;

	/**
	 * Stores the reference without checking it; with null, the first field read inside transform
	 * throws NullPointerException.
	 */
	BitsliceTransform(final CipherState state) {
		this.state = state;
	}

	// Bitsliced boolean circuit over the shared state words; the byte arrays are not used here.
	@Override
	public final void transform(final byte[] input, final byte[] output) {
		// The first four steps build x1 = ((x26 & x66) ^ x139 | x42) & ~x124, so any bit set in
		// x124 forces that bit of x1 to 0 before x144 is XORed in below. x139 is still its entry
		// value here, since it is only overwritten a few steps later.
		state.x1 = state.x26 & state.x66;
		state.x1 = state.x139 ^ state.x1;
		state.x1 = state.x1 | state.x42;
		state.x1 = state.x1 & ~state.x124;
		// x177 and then x144 absorb x50 ^ (x26 & ~x4); because x144 is XORed with its own prior
		// contents, the result depends on what x144 held when transform was called.
		state.x177 = state.x26 & ~state.x4;
		state.x177 = state.x50 ^ state.x177;
		state.x144 = state.x177 ^ state.x144;
		state.x1 = state.x144 ^ state.x1;
		// Reads the old x181 before overwriting it: per bit, x181 becomes 1 only where x26 is 1
		// and the old x181 is 0, e.g. x26=1 with x181=0 gives 1.
		state.x181 = state.x26 & ~state.x181;
		state.x181 = state.x184 ^ state.x181;
		state.x138 = state.x181 ^ state.x138;
		state.x174 = state.x138 ^ state.x174;
		// x138 is reused as scratch right after its value was folded into x174, so this overwrite
		// must stay after that XOR.
		state.x138 = state.x26 & ~state.x4;
		state.x138 = state.x66 ^ state.x138;
		state.x100 = state.x138 ^ state.x100;
		state.x148 = state.x100 ^ state.x148;
		// x100 is reused the same way; x26 & ~x50 is pushed through x44 into x64.
		state.x100 = state.x26 & ~state.x50;
		state.x44 = state.x100 ^ state.x44;
		state.x64 = state.x44 ^ state.x64;
		// x139 is narrowed by x26 and fed into x168 before x42 masks it and x71 is XORed in, so
		// moving those steps would change x168.
		state.x139 = state.x26 & state.x139;
		state.x139 = state.x180 ^ state.x139;
		state.x168 = state.x139 ^ state.x168;
		state.x139 = state.x42 & state.x139;
		state.x139 = state.x71 ^ state.x139;
		// Builds x186 = x168 ^ (x124 | (x127 ^ (x42 & ~(x186 ^ x26)))) from the entry value of
		// x127 and the x168 produced just above. Where x124 has a bit set the inner term is forced
		// to 1, so x186 becomes the complement of x168 in that bit.
		state.x186 = state.x186 ^ state.x26;
		state.x186 = state.x42 & ~state.x186;
		state.x186 = state.x127 ^ state.x186;
		state.x186 = state.x124 | state.x186;
		state.x186 = state.x168 ^ state.x186;
		// These four XORs leave x5 equal to the XOR of the entry values of x5, x82, x101, x128 and
		// x122. A bit of x5 flips exactly when an odd number of the other four fields have it set,
		// e.g. one set bit flips it and two cancel.
		state.x128 = state.x122 ^ state.x128;
		state.x101 = state.x128 ^ state.x101;
		state.x82 = state.x101 ^ state.x82;
		state.x5 = state.x82 ^ state.x5;
		// From here x82, x101, x128, x122 and others are recomputed from the new x5 with x21 and
		// x37, so their earlier values are gone.
		state.x82 = state.x21 | state.x5;
		state.x101 = state.x37 | state.x82;
		state.x128 = state.x82 & ~state.x21;
		state.x82 = state.x82 & ~state.x37;
		state.x82 = state.x5 ^ state.x82;
		state.x122 = state.x5 & state.x21;
		state.x168 = state.x37 | state.x122;
		state.x168 = state.x128 ^ state.x168;
		state.x165 = state.x168 ^ state.x165;
		// x122 ^ (x37 | x122) equals x37 & ~x122: where x122 is 1 both operands are 1 and cancel,
		// and where it is 0 the result is x37.
		state.x128 = state.x37 | state.x122;
		state.x128 = state.x122 ^ state.x128;
		state.x127 = state.x122 & ~state.x37;
		state.x71 = state.x37 | state.x122;
		state.x71 = state.x29 & state.x71;
		// In the same way x122 ^ (x122 & ~x37) reduces to x122 & x37 before x29 masks it out; e.g.
		// x122=1 and x37=1 give 1 ^ 0 = 1.
		state.x180 = state.x122 & ~state.x37;
		state.x180 = state.x122 ^ state.x180;
		state.x180 = state.x29 & ~state.x180;
		// x122 is redefined as x154 & ~x5 from the updated x5; every term built from the older
		// x122 has already been used.
		state.x122 = state.x154 & ~state.x5;
		state.x49 = state.x122 ^ state.x49;
		state.x49 = state.x121 | state.x49;
		// x122 ^ (x33 & ~x122) equals x122 | x33, which is then cleared wherever x121 is set.
		state.x44 = state.x33 & ~state.x122;
		state.x44 = state.x122 ^ state.x44;
		state.x44 = state.x44 & ~state.x121;
		state.x100 = state.x33 & ~state.x122;
		state.x100 = state.x5 ^ state.x100;
		state.x49 = state.x100 ^ state.x49;
		// Recomputes x33 & ~x122 because the x100 holding that value was folded into x49 just
		// above.
		state.x100 = state.x33 & ~state.x122;
		state.x138 = state.x5 | state.x122;
		state.x66 = state.x138 & ~state.x121;
		state.x28 = state.x138 ^ state.x28;
		state.x181 = state.x138 ^ state.x33;
		state.x138 = state.x33 & state.x138;
		state.x138 = state.x122 ^ state.x138;
		state.x184 = state.x138 & ~state.x121;
		state.x144 = state.x33 & ~state.x5;
		state.x177 = state.x121 | state.x144;
		state.x177 = state.x181 ^ state.x177;
		state.x177 = state.x51 | state.x177;
		// x181 = x5 ^ x21 is the pivot for the next block, with x37 and x29 selecting bits and x84
		// masking the terms that feed x82, x166, x52 and x128.
		state.x181 = state.x5 ^ state.x21;
		state.x52 = state.x181 & ~state.x37;
		state.x52 = state.x5 ^ state.x52;
		state.x166 = state.x29 & ~state.x181;
		state.x166 = state.x82 ^ state.x166;
		state.x166 = state.x84 & ~state.x166;
		state.x101 = state.x181 ^ state.x101;
		state.x101 = state.x29 & ~state.x101;
		state.x101 = state.x52 ^ state.x101;
		state.x52 = state.x181 & ~state.x37;
		state.x52 = state.x21 ^ state.x52;
		state.x82 = state.x29 & ~state.x52;
		state.x82 = state.x5 ^ state.x82;
		state.x82 = state.x84 & state.x82;
		// x165 was XORed into its entry value above, so x82 here mixes new terms with what x165
		// held on entry.
		state.x82 = state.x165 ^ state.x82;
		state.x52 = state.x29 & ~state.x52;
		state.x52 = state.x128 ^ state.x52;
		state.x52 = state.x84 & ~state.x52;
		state.x128 = state.x29 & ~state.x181;
		state.x128 = state.x168 ^ state.x128;
		state.x128 = state.x84 & state.x128;
		state.x128 = state.x101 ^ state.x128;
		// x101 must read x128 before the next statement masks x128 with x121; in the other order
		// x101 would reduce to x121 | (x128 & x121), which is just x121.
		state.x101 = state.x121 | state.x128;
		state.x128 = state.x128 & state.x121;
		state.x127 = state.x181 ^ state.x127;
		state.x180 = state.x127 ^ state.x180;
		state.x166 = state.x180 ^ state.x166;
		state.x180 = state.x121 | state.x166;
		state.x180 = state.x82 ^ state.x180;
		// x108 absorbs the x121-split result, and x180 = x93 ^ x108 is taken from the updated
		// x108; both are read again once x132 drives the later block.
		state.x108 = state.x180 ^ state.x108;
		state.x180 = state.x93 ^ state.x108;
		state.x166 = state.x121 & state.x166;
		state.x166 = state.x82 ^ state.x166;
		// x164 absorbs x166 and then selects bits for x119, x6, x58 and x83; x119 is read in its
		// old form before it is replaced by x164 ^ x38.
		state.x164 = state.x166 ^ state.x164;
		state.x119 = state.x164 & state.x119;
		state.x119 = state.x131 ^ state.x119;
		state.x41 = state.x119 ^ state.x41;
		state.x119 = state.x164 ^ state.x38;
		state.x131 = state.x38 & state.x164;
		state.x6 = state.x164 & ~state.x6;
		state.x6 = state.x173 ^ state.x6;
		state.x84 = state.x6 ^ state.x84;
		// x6 and x173 end up holding the same word, x38 & ~x164, while x131 and x58 both hold x38
		// & x164.
		state.x6 = state.x38 & ~state.x164;
		state.x173 = state.x38 & ~state.x164;
		state.x58 = state.x164 & ~state.x58;
		state.x58 = state.x172 ^ state.x58;
		state.x31 = state.x58 ^ state.x31;
		state.x58 = state.x38 & state.x164;
		state.x83 = state.x83 & ~state.x164;
		state.x83 = state.x172 ^ state.x83;
		// x83 ends as x172 ^ (x83 & ~x164) ^ x154, with x172 and x154 still at their entry values
		// because both are first written much later.
		state.x83 = state.x83 ^ state.x154;
		// The XOR chain through x71, x52 and x101 lands in x34, which then selects bits for x148,
		// x174, x64 and x139 before each is XORed into another field.
		state.x71 = state.x127 ^ state.x71;
		state.x52 = state.x71 ^ state.x52;
		state.x101 = state.x52 ^ state.x101;
		state.x34 = state.x101 ^ state.x34;
		state.x148 = state.x34 & state.x148;
		state.x148 = state.x68 ^ state.x148;
		state.x161 = state.x148 ^ state.x161;
		state.x174 = state.x34 & state.x174;
		state.x174 = state.x186 ^ state.x174;
		state.x7 = state.x174 ^ state.x7;
		state.x64 = state.x34 & ~state.x64;
		state.x64 = state.x74 ^ state.x64;
		state.x47 = state.x64 ^ state.x47;
		// Four fields receive the same x47 & x31, and each copy is later XORed with a different
		// term, so the four values diverge.
		state.x64 = state.x47 & state.x31;
		state.x74 = state.x47 & state.x31;
		state.x174 = state.x47 & state.x31;
		state.x186 = state.x47 & state.x31;
		// x21 absorbs x1 ^ (x34 & ~x139), and x139 is then reused as x84 | x21 with the updated
		// x21.
		state.x139 = state.x34 & ~state.x139;
		state.x139 = state.x1 ^ state.x139;
		state.x21 = state.x139 ^ state.x21;
		state.x139 = state.x84 | state.x21;
		state.x128 = state.x52 ^ state.x128;
		// x149 absorbs the masked XOR and then selects bits: each following group ANDs x149 or its
		// complement with a field, XORs in a partner and then gates the result by x2.
		state.x149 = state.x128 ^ state.x149;
		state.x114 = state.x114 & state.x149;
		state.x114 = state.x171 ^ state.x114;
		state.x60 = state.x60 & state.x149;
		state.x60 = state.x97 ^ state.x60;
		// & ~x2 clears every bit where x2 is 1, while a following | x2 forces those bits to 1
		// instead, so the form chosen decides what x2's set bits contribute.
		state.x60 = state.x60 & ~state.x2;
		state.x60 = state.x114 ^ state.x60;
		state.x114 = state.x149 & ~state.x81;
		state.x114 = state.x175 ^ state.x114;
		state.x114 = state.x114 | state.x2;
		state.x175 = state.x149 & ~state.x142;
		state.x175 = state.x19 ^ state.x175;
		state.x175 = state.x175 | state.x2;
		state.x94 = state.x149 & ~state.x94;
		state.x94 = state.x142 ^ state.x94;
		state.x94 = state.x2 & state.x94;
		state.x56 = state.x56 & state.x149;
		state.x56 = state.x40 ^ state.x56;
		// x171 is overwritten only after its entry value was folded into x114 above; the new x171
		// then feeds both x114 and x94.
		state.x171 = state.x149 | state.x171;
		state.x171 = state.x81 ^ state.x171;
		state.x114 = state.x171 ^ state.x114;
		state.x94 = state.x171 ^ state.x94;
		state.x102 = state.x102 ^ state.x149;
		state.x175 = state.x102 ^ state.x175;
		state.x167 = state.x149 & state.x167;
		state.x167 = state.x97 ^ state.x167;
		state.x167 = state.x167 | state.x2;
		state.x167 = state.x56 ^ state.x167;
		state.x56 = state.x19 & ~state.x149;
		state.x56 = state.x2 | state.x56;
		state.x97 = state.x149 & ~state.x97;
		state.x97 = state.x95 ^ state.x97;
		state.x56 = state.x97 ^ state.x56;
		state.x97 = state.x149 & ~state.x24;
		state.x97 = state.x72 ^ state.x97;
		state.x97 = state.x97 & ~state.x2;
		state.x19 = state.x19 ^ state.x149;
		state.x97 = state.x19 ^ state.x97;
		state.x136 = state.x149 & ~state.x136;
		state.x136 = state.x158 ^ state.x136;
		state.x136 = state.x2 | state.x136;
		state.x183 = state.x149 & state.x183;
		state.x183 = state.x185 ^ state.x183;
		state.x136 = state.x183 ^ state.x136;
		// Back on x33, x5 and x154: x183 and x185 start from the same x33 & ~x5, and x158 = x154 |
		// x5 is read by x19, x72 and x122 before it is replaced with x154 & x5.
		state.x183 = state.x33 & ~state.x5;
		state.x185 = state.x33 & ~state.x5;
		state.x185 = state.x122 ^ state.x185;
		state.x185 = state.x185 & ~state.x121;
		state.x158 = state.x154 | state.x5;
		state.x19 = state.x33 & ~state.x158;
		state.x72 = state.x33 & ~state.x158;
		state.x72 = state.x122 ^ state.x72;
		state.x122 = state.x33 & ~state.x158;
		state.x122 = state.x158 ^ state.x122;
		state.x158 = state.x154 & state.x5;
		// x95 = x5 & ~x154 marks the bits where x5 is 1 and x154 is 0; e.g. x5=1 with x154=0 gives
		// 1, and every other pair gives 0.
		state.x95 = state.x5 & ~state.x154;
		state.x185 = state.x95 ^ state.x185;
		state.x185 = state.x51 | state.x185;
		state.x185 = state.x49 ^ state.x185;
		state.x49 = state.x33 & ~state.x95;
		state.x49 = state.x95 ^ state.x49;
		state.x49 = state.x121 & ~state.x49;
		state.x49 = state.x144 ^ state.x49;
		state.x49 = state.x51 | state.x49;
		// x5 & ~x95 equals x5 & x154, because removing from x5 the bits where x154 is 0 leaves
		// only those where both are 1.
		state.x144 = state.x5 & ~state.x95;
		state.x102 = state.x121 | state.x144;
		state.x91 = state.x144 ^ state.x91;
		state.x177 = state.x91 ^ state.x177;
		state.x91 = state.x33 & state.x95;
		state.x91 = state.x95 ^ state.x91;
		state.x171 = state.x91 & state.x121;
		state.x171 = state.x144 ^ state.x171;
		state.x171 = state.x51 | state.x171;
		state.x66 = state.x91 ^ state.x66;
		state.x66 = state.x51 | state.x66;
		state.x144 = state.x121 | state.x91;
		state.x144 = state.x138 ^ state.x144;
		state.x171 = state.x144 ^ state.x171;
		state.x102 = state.x91 ^ state.x102;
		state.x102 = state.x102 & ~state.x51;
		// x91 = x154 ^ x5 is not reassigned until the last statement; x100, x19, x183, x44 and
		// x166 all read this value.
		state.x91 = state.x154 ^ state.x5;
		state.x100 = state.x91 ^ state.x100;
		state.x100 = state.x100 & ~state.x121;
		state.x100 = state.x122 ^ state.x100;
		state.x102 = state.x100 ^ state.x102;
		// x123 gates the combined term with AND-NOT and x171 is XORed in; x135 then absorbs the
		// result and becomes the selector for the next block.
		state.x102 = state.x123 & ~state.x102;
		state.x102 = state.x171 ^ state.x102;
		state.x135 = state.x102 ^ state.x135;
		// With x135 fixed, this block derives terms from x10, x26 and x135, masks them with x34
		// and x105, and combines them into fields such as x102, x81, x142, x148 and x1 before x39
		// and x45 are updated.
		state.x102 = state.x26 & state.x135;
		state.x102 = state.x102 & ~state.x34;
		state.x102 = state.x105 | state.x102;
		state.x171 = state.x10 ^ state.x135;
		state.x100 = state.x26 & state.x171;
		state.x122 = state.x171 ^ state.x26;
		state.x144 = state.x10 & ~state.x135;
		state.x138 = state.x26 & state.x144;
		state.x138 = state.x10 ^ state.x138;
		state.x81 = state.x138 | state.x34;
		state.x81 = state.x10 ^ state.x81;
		state.x81 = state.x105 | state.x81;
		state.x142 = state.x26 & state.x144;
		state.x128 = state.x34 & ~state.x142;
		state.x128 = state.x10 ^ state.x128;
		state.x52 = state.x34 & ~state.x142;
		state.x52 = state.x171 ^ state.x52;
		state.x142 = state.x34 & state.x142;
		state.x142 = state.x26 ^ state.x142;
		state.x142 = state.x142 & ~state.x105;
		state.x142 = state.x52 ^ state.x142;
		state.x52 = state.x26 & ~state.x144;
		state.x52 = state.x135 ^ state.x52;
		state.x1 = state.x26 & ~state.x135;
		state.x1 = state.x135 ^ state.x1;
		state.x148 = state.x1 & ~state.x34;
		state.x148 = state.x26 ^ state.x148;
		state.x148 = state.x105 | state.x148;
		state.x1 = state.x1 & ~state.x34;
		state.x175 = state.x135 & ~state.x175;
		state.x175 = state.x94 ^ state.x175;
		state.x37 = state.x175 ^ state.x37;
		// Five views of x7 and x37 are taken together: x175 = x7 ^ x37, x94 = x7 & x37, x68 and
		// x101 = x37 & ~x7, x71 = x7 | x37, and x127 and x172 = x7 & ~x37. For x7=1 and x37=0
		// these give 1, 0, 0, 1 and 1.
		state.x175 = state.x7 ^ state.x37;
		state.x94 = state.x7 & state.x37;
		state.x68 = state.x37 & ~state.x94;
		state.x101 = state.x37 & ~state.x7;
		state.x71 = state.x7 | state.x37;
		state.x127 = state.x71 & ~state.x37;
		state.x172 = state.x7 & ~state.x37;
		// x167 is gated by x135 and XORed with x114 before x89 absorbs it, and the field is then
		// reused at once for a new term.
		state.x167 = state.x135 & ~state.x167;
		state.x167 = state.x114 ^ state.x167;
		state.x89 = state.x167 ^ state.x89;
		state.x167 = state.x135 & state.x10;
		state.x167 = state.x26 & state.x167;
		state.x167 = state.x144 ^ state.x167;
		state.x167 = state.x34 & state.x167;
		state.x114 = state.x10 | state.x135;
		state.x166 = state.x26 & ~state.x114;
		state.x166 = state.x144 ^ state.x166;
		state.x166 = state.x166 & ~state.x34;
		state.x144 = state.x114 ^ state.x26;
		state.x167 = state.x144 ^ state.x167;
		state.x81 = state.x167 ^ state.x81;
		state.x100 = state.x114 ^ state.x100;
		state.x100 = state.x100 | state.x34;
		state.x100 = state.x138 ^ state.x100;
		// x60 is gated by x135, mixed with x136 and folded into x67, after which both x60 and x136
		// are reused as scratch for new terms.
		state.x60 = state.x135 & ~state.x60;
		state.x60 = state.x136 ^ state.x60;
		state.x67 = state.x60 ^ state.x67;
		state.x60 = state.x26 & ~state.x135;
		state.x60 = state.x34 & ~state.x60;
		state.x136 = state.x26 & state.x135;
		state.x136 = state.x171 ^ state.x136;
		state.x136 = state.x136 | state.x34;
		state.x136 = state.x10 ^ state.x136;
		state.x136 = state.x136 & ~state.x105;
		state.x136 = state.x100 ^ state.x136;
		// x134 absorbs a term in which x2 keeps only the bits where the assembled x136 word is 0,
		// with x81 XORed in.
		state.x136 = state.x2 & ~state.x136;
		state.x136 = state.x81 ^ state.x136;
		state.x134 = state.x136 ^ state.x134;
		state.x97 = state.x135 & ~state.x97;
		state.x97 = state.x56 ^ state.x97;
		state.x15 = state.x97 ^ state.x15;
		// x97 = x135 & ~x10 is read by x56 and x1 here and again, unchanged, when x60 and x167 are
		// rebuilt further down.
		state.x97 = state.x135 & ~state.x10;
		state.x56 = state.x135 & ~state.x97;
		state.x56 = state.x34 & ~state.x56;
		state.x56 = state.x105 | state.x56;
		state.x56 = state.x128 ^ state.x56;
		state.x56 = state.x2 & ~state.x56;
		state.x1 = state.x97 ^ state.x1;
		state.x1 = state.x105 | state.x1;
		state.x1 = state.x166 ^ state.x1;
		state.x1 = state.x2 & state.x1;
		state.x1 = state.x142 ^ state.x1;
		// x39 absorbs x1, and from here x39, x31 and x47 form most terms, with x89 masking them by
		// AND, AND-NOT or OR.
		state.x39 = state.x1 ^ state.x39;
		// x1 is reused as x39 & x31, so x47 & x1 is the three-way AND of x47, x39 and x31, and
		// x166 keeps a second copy of it.
		state.x1 = state.x39 & state.x31;
		state.x142 = state.x47 & state.x1;
		state.x142 = state.x39 ^ state.x142;
		state.x142 = state.x89 & ~state.x142;
		state.x166 = state.x47 & state.x1;
		state.x128 = state.x47 & ~state.x39;
		state.x128 = state.x31 ^ state.x128;
		state.x128 = state.x128 | state.x89;
		state.x136 = state.x39 & state.x7;
		state.x81 = state.x7 & ~state.x136;
		state.x186 = state.x39 ^ state.x186;
		state.x100 = state.x47 & ~state.x39;
		state.x171 = state.x39 & ~state.x7;
		// x167 = x31 ^ x39, so x47 & ~x167 keeps x47 only where x31 and x39 agree; e.g. x31=x39=1
		// with x47=1 gives 1.
		state.x167 = state.x31 ^ state.x39;
		state.x144 = state.x47 & ~state.x167;
		state.x144 = state.x31 ^ state.x144;
		state.x144 = state.x89 & state.x144;
		state.x144 = state.x39 ^ state.x144;
		state.x82 = state.x47 & ~state.x167;
		state.x82 = state.x1 ^ state.x82;
		state.x82 = state.x82 & ~state.x89;
		state.x181 = state.x47 & state.x167;
		state.x168 = state.x47 & state.x167;
		state.x74 = state.x167 ^ state.x74;
		state.x74 = state.x74 & ~state.x89;
		state.x165 = state.x47 & ~state.x167;
		state.x176 = state.x39 & state.x15;
		// x182 = x31 | x39 is read into x100 before it is narrowed to x47 & ~x182 and XORed with
		// x1.
		state.x182 = state.x31 | state.x39;
		state.x100 = state.x182 ^ state.x100;
		state.x111 = state.x100 | state.x89;
		state.x111 = state.x168 ^ state.x111;
		state.x142 = state.x100 ^ state.x142;
		state.x182 = state.x47 & ~state.x182;
		state.x182 = state.x1 ^ state.x182;
		state.x74 = state.x182 ^ state.x74;
		state.x182 = state.x89 & state.x182;
		state.x1 = state.x7 & ~state.x39;
		state.x100 = state.x31 & ~state.x39;
		state.x181 = state.x100 ^ state.x181;
		state.x128 = state.x181 ^ state.x128;
		state.x181 = state.x100 | state.x89;
		state.x178 = state.x47 & ~state.x100;
		state.x174 = state.x100 ^ state.x174;
		state.x99 = state.x174 & ~state.x89;
		state.x99 = state.x186 ^ state.x99;
		state.x174 = state.x174 & ~state.x89;
		state.x174 = state.x31 ^ state.x174;
		// x100 first holds x31 & ~x39, so OR-ing in x39 gives x31 | x39, which x163 and x168 then
		// AND with x47.
		state.x100 = state.x100 | state.x39;
		state.x163 = state.x47 & state.x100;
		state.x163 = state.x163 & ~state.x89;
		state.x165 = state.x100 ^ state.x165;
		state.x165 = state.x89 & state.x165;
		state.x165 = state.x168 ^ state.x165;
		state.x168 = state.x47 & state.x100;
		state.x168 = state.x100 ^ state.x168;
		state.x168 = state.x168 & ~state.x89;
		state.x168 = state.x186 ^ state.x168;
		// x186 is reset to x39 | x7, so x100 = x186 & ~x7 reduces to x39 & ~x7, which x113 ORs
		// with x15.
		state.x186 = state.x39 | state.x7;
		state.x100 = state.x186 & ~state.x7;
		state.x113 = state.x15 | state.x100;
		// x155 = x39 & ~x31 seeds x166, x178 and x64 before it is reused at the end of the block
		// as x39 ^ x7.
		state.x155 = state.x39 & ~state.x31;
		state.x166 = state.x155 ^ state.x166;
		state.x182 = state.x166 ^ state.x182;
		state.x166 = state.x166 & ~state.x89;
		state.x166 = state.x39 ^ state.x166;
		state.x178 = state.x155 ^ state.x178;
		state.x181 = state.x178 ^ state.x181;
		state.x178 = state.x47 & state.x155;
		state.x178 = state.x167 ^ state.x178;
		state.x163 = state.x178 ^ state.x163;
		state.x64 = state.x155 ^ state.x64;
		state.x178 = state.x64 & ~state.x89;
		state.x178 = state.x155 ^ state.x178;
		state.x64 = state.x64 & ~state.x89;
		state.x64 = state.x47 ^ state.x64;
		state.x155 = state.x39 ^ state.x7;
		// Back on the x135 branch: x60, x167 and x56 are finished, and x56 also absorbs x33 before
		// x51 and x5 use it as a mask.
		state.x167 = state.x26 & state.x97;
		state.x60 = state.x167 ^ state.x60;
		state.x60 = state.x60 & ~state.x105;
		state.x167 = state.x34 & ~state.x97;
		state.x167 = state.x122 ^ state.x167;
		state.x60 = state.x167 ^ state.x60;
		state.x56 = state.x60 ^ state.x56;
		state.x56 = state.x56 ^ state.x33;
		state.x97 = state.x26 & ~state.x97;
		state.x97 = state.x114 ^ state.x97;
		state.x114 = state.x34 & ~state.x97;
		state.x114 = state.x52 ^ state.x114;
		state.x148 = state.x114 ^ state.x148;
		state.x148 = state.x2 & ~state.x148;
		state.x97 = state.x34 & state.x97;
		state.x97 = state.x138 ^ state.x97;
		state.x102 = state.x97 ^ state.x102;
		state.x148 = state.x102 ^ state.x148;
		// x45 absorbs the combined term; the next steps take x7 & x45 twice and rebuild x127 = x45
		// & ~x127 from the x7 & ~x37 word computed earlier.
		state.x45 = state.x148 ^ state.x45;
		state.x148 = state.x7 & state.x45;
		state.x102 = state.x7 & state.x45;
		state.x127 = state.x45 & ~state.x127;
		// x19 and x183 absorb x91 and pass it on into x184, x44 and x49; x44 is then rebuilt from
		// x33 & ~x91, masked by x51 and x123, and XORed into x20.
		state.x19 = state.x91 ^ state.x19;
		state.x184 = state.x19 ^ state.x184;
		state.x183 = state.x91 ^ state.x183;
		state.x44 = state.x183 ^ state.x44;
		state.x49 = state.x44 ^ state.x49;
		state.x44 = state.x33 & ~state.x91;
		state.x44 = state.x154 ^ state.x44;
		state.x44 = state.x44 & ~state.x51;
		state.x44 = state.x72 ^ state.x44;
		state.x44 = state.x123 & ~state.x44;
		state.x44 = state.x49 ^ state.x44;
		state.x20 = state.x44 ^ state.x20;
		// (x4 | x20) & ~x4 equals x20 & ~x4: where x4 is 1 the mask clears the bit, and where it
		// is 0 the OR leaves x20.
		state.x44 = state.x4 | state.x20;
		state.x44 = state.x44 & ~state.x4;
		// x49, x72, x154 and x183 all start from x36 | x44, and each is then combined with a
		// different term.
		state.x49 = state.x36 | state.x44;
		state.x49 = state.x4 ^ state.x49;
		state.x72 = state.x36 | state.x44;
		state.x154 = state.x36 | state.x44;
		state.x183 = state.x36 | state.x44;
		state.x19 = state.x4 & ~state.x20;
		state.x19 = state.x19 & ~state.x36;
		state.x19 = state.x44 ^ state.x19;
		state.x19 = state.x140 & ~state.x19;
		// x44 is reused several times in this block, holding x20 & x4, then x20 & ~x4, then x140 &
		// x20, and each value must be used before the next assignment.
		state.x44 = state.x20 & state.x4;
		state.x97 = state.x4 & ~state.x44;
		state.x138 = state.x36 | state.x97;
		state.x138 = state.x44 ^ state.x138;
		state.x44 = state.x20 & ~state.x4;
		state.x72 = state.x44 ^ state.x72;
		state.x72 = state.x140 & ~state.x72;
		state.x114 = state.x44 & ~state.x36;
		state.x114 = state.x140 & ~state.x114;
		state.x44 = state.x44 & ~state.x36;
		state.x44 = state.x97 ^ state.x44;
		state.x72 = state.x44 ^ state.x72;
		state.x114 = state.x44 ^ state.x114;
		state.x44 = state.x140 & state.x20;
		state.x97 = state.x20 ^ state.x4;
		state.x154 = state.x97 ^ state.x154;
		state.x44 = state.x154 ^ state.x44;
		state.x154 = state.x140 & state.x97;
		state.x154 = state.x49 ^ state.x154;
		// x12 gates the combined x154 term with AND, so only bits set in x12 survive before x19 is
		// XORed in.
		state.x154 = state.x154 & state.x12;
		state.x49 = state.x36 | state.x97;
		state.x49 = state.x20 ^ state.x49;
		state.x19 = state.x49 ^ state.x19;
		state.x154 = state.x19 ^ state.x154;
		// x19 reads x154 before it is masked: x19 gets bits set in x124 but not in x154, then x154
		// keeps bits set in x154 but not in x124; e.g. x124=1 with x154=0 gives x19=1 and x154=0.
		state.x19 = state.x124 & ~state.x154;
		state.x154 = state.x154 & ~state.x124;
		state.x49 = state.x36 | state.x97;
		state.x49 = state.x4 ^ state.x49;
		state.x52 = state.x140 & ~state.x49;
		state.x52 = state.x183 ^ state.x52;
		state.x52 = state.x12 & state.x52;
		state.x52 = state.x72 ^ state.x52;
		state.x19 = state.x52 ^ state.x19;
		// x63 absorbs x19 and then selects bits for eight fields, each built as x63 & f or x63 &
		// ~f and XORed with a partner computed above.
		state.x63 = state.x19 ^ state.x63;
		state.x178 = state.x63 & state.x178;
		state.x178 = state.x166 ^ state.x178;
		state.x142 = state.x63 & state.x142;
		state.x142 = state.x181 ^ state.x142;
		state.x99 = state.x63 & ~state.x99;
		state.x99 = state.x168 ^ state.x99;
		state.x174 = state.x63 & ~state.x174;
		state.x174 = state.x163 ^ state.x174;
		state.x82 = state.x63 & ~state.x82;
		state.x82 = state.x74 ^ state.x82;
		state.x111 = state.x63 & state.x111;
		state.x111 = state.x165 ^ state.x111;
		state.x182 = state.x63 & ~state.x182;
		state.x182 = state.x128 ^ state.x182;
		state.x64 = state.x63 & state.x64;
		state.x64 = state.x144 ^ state.x64;
		// x53 absorbs x52 ^ x154, where x154 is the part masked by x124 above.
		state.x154 = state.x52 ^ state.x154;
		state.x53 = state.x154 ^ state.x53;
		state.x49 = state.x140 & ~state.x49;
		state.x49 = state.x4 ^ state.x49;
		state.x49 = state.x12 & ~state.x49;
		state.x49 = state.x44 ^ state.x49;
		state.x97 = state.x140 & state.x97;
		state.x97 = state.x138 ^ state.x97;
		state.x97 = state.x12 & state.x97;
		state.x97 = state.x114 ^ state.x97;
		// x11 absorbs x49 ^ (x124 & ~x97).
		state.x114 = state.x124 & ~state.x97;
		state.x114 = state.x49 ^ state.x114;
		state.x11 = state.x114 ^ state.x11;
		// x41 ^ (x11 & ~x41) equals x41 | x11, and x41 ^ (x11 & x41) a few steps on equals x41 &
		// ~x11; e.g. x11=1 with x41=0 gives 1 and 0.
		state.x114 = state.x11 & ~state.x41;
		state.x114 = state.x41 ^ state.x114;
		state.x138 = state.x11 & state.x41;
		state.x44 = state.x11 & state.x41;
		state.x44 = state.x41 ^ state.x44;
		state.x154 = state.x44 & ~state.x134;
		state.x154 = state.x138 ^ state.x154;
		state.x44 = state.x44 & ~state.x134;
		state.x138 = state.x11 & ~state.x41;
		// x97 is masked by x124, XORed with x49 and then with x123, after which it pairs with x83
		// for the next block.
		state.x97 = state.x97 & ~state.x124;
		state.x97 = state.x49 ^ state.x97;
		state.x97 = state.x97 ^ state.x123;
		// (x97 & ~x83) | x83 equals x97 | x83, so x52 and x144 hold the same word; x181 = x83 &
		// ~(x83 & ~x97) likewise reduces to x83 & x97.
		state.x49 = state.x97 & ~state.x83;
		state.x52 = state.x49 | state.x83;
		state.x144 = state.x97 | state.x83;
		// x128 and x165 both start as x67 | x144; x165 then absorbs x168, while x128 later absorbs
		// x65.
		state.x128 = state.x67 | state.x144;
		state.x165 = state.x67 | state.x144;
		state.x74 = state.x97 ^ state.x83;
		state.x163 = state.x83 & state.x97;
		state.x168 = state.x83 & ~state.x97;
		state.x165 = state.x168 ^ state.x165;
		state.x181 = state.x83 & ~state.x168;
		// x125 absorbs a term built from x33, x91 and the earlier x154 & x5 word in x158, is
		// masked by x51 and x123, and is XORed into x132.
		state.x166 = state.x33 & state.x91;
		state.x166 = state.x158 ^ state.x166;
		state.x125 = state.x166 ^ state.x125;
		state.x125 = state.x125 & ~state.x51;
		state.x125 = state.x184 ^ state.x125;
		state.x125 = state.x123 & state.x125;
		state.x125 = state.x185 ^ state.x125;
		state.x132 = state.x125 ^ state.x132;
		// x132 now acts as the selector: most of the following terms are x132 & f or x132 & ~f
		// XORed with a partner, then gated by x30 or x38.
		state.x125 = state.x0 ^ state.x132;
		state.x185 = state.x36 | state.x132;
		state.x184 = state.x132 & ~state.x48;
		state.x184 = state.x141 ^ state.x184;
		state.x184 = state.x30 | state.x184;
		state.x166 = state.x104 & ~state.x132;
		state.x166 = state.x187 ^ state.x166;
		state.x166 = state.x30 | state.x166;
		state.x156 = state.x132 & ~state.x156;
		state.x156 = state.x3 ^ state.x156;
		state.x184 = state.x156 ^ state.x184;
		state.x156 = state.x132 & state.x14;
		state.x156 = state.x18 ^ state.x156;
		state.x156 = state.x30 | state.x156;
		state.x156 = state.x125 ^ state.x156;
		state.x141 = state.x132 & ~state.x141;
		state.x141 = state.x48 ^ state.x141;
		state.x141 = state.x30 | state.x141;
		state.x48 = state.x132 & state.x104;
		state.x48 = state.x104 ^ state.x48;
		state.x125 = state.x48 & ~state.x30;
		state.x125 = state.x48 ^ state.x125;
		state.x125 = state.x125 | state.x38;
		// x48 = x132 & ~x93 is read by x18, x3, x158, x153 and x162 further down and is not
		// rewritten until x5 drives the late block.
		state.x48 = state.x132 & ~state.x93;
		state.x18 = state.x108 & state.x48;
		state.x3 = state.x48 ^ state.x108;
		state.x3 = state.x3 & state.x36;
		state.x3 = state.x3 & ~state.x187;
		state.x158 = state.x48 & state.x36;
		state.x162 = state.x132 & ~state.x162;
		state.x162 = state.x137 ^ state.x162;
		state.x17 = state.x162 ^ state.x17;
		state.x125 = state.x17 ^ state.x125;
		// x112 absorbs x125, and x125 is then reused as x41 ^ x112; x11, x41, x112 and x134 drive
		// the terms that follow.
		state.x112 = state.x125 ^ state.x112;
		state.x125 = state.x41 ^ state.x112;
		state.x17 = state.x125 ^ state.x11;
		state.x17 = state.x17 | state.x134;
		state.x162 = state.x11 & ~state.x125;
		state.x137 = state.x11 & ~state.x125;
		state.x137 = state.x125 ^ state.x137;
		state.x137 = state.x137 | state.x134;
		state.x19 = state.x112 & ~state.x41;
		state.x138 = state.x19 ^ state.x138;
		state.x138 = state.x134 & state.x138;
		state.x138 = state.x114 ^ state.x138;
		state.x72 = state.x112 & ~state.x19;
		state.x72 = state.x11 & ~state.x72;
		state.x72 = state.x19 ^ state.x72;
		state.x72 = state.x72 | state.x134;
		state.x183 = state.x11 & state.x19;
		state.x183 = state.x183 & ~state.x134;
		state.x60 = state.x19 & ~state.x134;
		state.x60 = state.x11 ^ state.x60;
		state.x167 = state.x19 ^ state.x11;
		state.x122 = state.x167 | state.x134;
		state.x122 = state.x114 ^ state.x122;
		state.x114 = state.x11 & ~state.x19;
		state.x114 = state.x125 ^ state.x114;
		state.x125 = state.x114 | state.x134;
		state.x114 = state.x114 ^ state.x134;
		// x8 = x41 & ~x112 is read by the x162 and x85 steps before being rebuilt as x11 & x8.
		state.x8 = state.x41 & ~state.x112;
		state.x162 = state.x8 ^ state.x162;
		state.x44 = state.x162 ^ state.x44;
		state.x162 = state.x112 | state.x8;
		state.x85 = state.x11 & state.x162;
		state.x85 = state.x8 ^ state.x85;
		state.x179 = state.x134 & state.x162;
		state.x179 = state.x167 ^ state.x179;
		state.x167 = state.x11 & state.x162;
		state.x167 = state.x19 ^ state.x167;
		state.x167 = state.x167 ^ state.x134;
		state.x160 = state.x11 & state.x162;
		state.x160 = state.x112 ^ state.x160;
		state.x160 = state.x160 | state.x134;
		state.x8 = state.x11 & state.x8;
		state.x8 = state.x19 ^ state.x8;
		state.x160 = state.x8 ^ state.x160;
		state.x8 = state.x11 & state.x112;
		state.x72 = state.x8 ^ state.x72;
		state.x8 = state.x11 & state.x112;
		state.x19 = state.x41 & state.x112;
		state.x8 = state.x19 ^ state.x8;
		state.x137 = state.x8 ^ state.x137;
		state.x19 = state.x19 ^ state.x11;
		state.x125 = state.x19 ^ state.x125;
		state.x19 = state.x112 | state.x41;
		state.x19 = state.x11 & ~state.x19;
		state.x19 = state.x162 ^ state.x19;
		state.x19 = state.x19 & ~state.x134;
		state.x19 = state.x85 ^ state.x19;
		// x96 is built from x132 and x98 and masked by x30, and only then is x98 reused as x93 ^
		// x132.
		state.x96 = state.x132 & ~state.x96;
		state.x96 = state.x98 ^ state.x96;
		state.x96 = state.x96 & ~state.x30;
		state.x98 = state.x93 ^ state.x132;
		state.x158 = state.x98 ^ state.x158;
		state.x158 = state.x187 | state.x158;
		state.x85 = state.x108 & state.x132;
		// x162 = x93 & x132 is shared by several of the terms that follow, each combining it with
		// x108, x48, x132 or x98 and then masking by x36 or x187.
		state.x162 = state.x93 & state.x132;
		state.x85 = state.x162 ^ state.x85;
		state.x85 = state.x36 | state.x85;
		state.x8 = state.x108 & ~state.x162;
		state.x8 = state.x162 ^ state.x8;
		state.x8 = state.x8 & ~state.x187;
		state.x153 = state.x108 & ~state.x162;
		state.x153 = state.x48 ^ state.x153;
		state.x153 = state.x153 & ~state.x36;
		state.x133 = state.x108 & ~state.x162;
		state.x133 = state.x132 ^ state.x133;
		state.x153 = state.x133 ^ state.x153;
		state.x3 = state.x153 ^ state.x3;
		state.x3 = state.x140 | state.x3;
		state.x153 = state.x108 & state.x162;
		state.x153 = state.x48 ^ state.x153;
		state.x153 = state.x153 & ~state.x36;
		state.x133 = state.x132 & ~state.x162;
		state.x133 = state.x108 & ~state.x133;
		state.x150 = state.x108 & state.x162;
		state.x150 = state.x36 | state.x150;
		state.x150 = state.x98 ^ state.x150;
		state.x8 = state.x150 ^ state.x8;
		state.x3 = state.x8 ^ state.x3;
		// x117 absorbs x3 and becomes the selector for the next block, paired mostly with x67,
		// x97, x83 and x168.
		state.x117 = state.x3 ^ state.x117;
		state.x52 = state.x117 & state.x52;
		state.x52 = state.x168 ^ state.x52;
		state.x52 = state.x67 | state.x52;
		state.x3 = state.x117 & ~state.x168;
		state.x3 = state.x168 ^ state.x3;
		state.x8 = state.x67 | state.x3;
		state.x150 = state.x117 & ~state.x168;
		state.x98 = state.x117 & state.x168;
		state.x98 = state.x83 ^ state.x98;
		state.x72 = state.x117 & state.x72;
		state.x72 = state.x125 ^ state.x72;
		state.x125 = state.x117 & state.x97;
		state.x125 = state.x74 ^ state.x125;
		state.x146 = state.x67 | state.x125;
		state.x126 = state.x67 | state.x125;
		state.x65 = state.x117 & state.x74;
		state.x128 = state.x65 ^ state.x128;
		state.x65 = state.x117 & state.x49;
		state.x143 = state.x117 & state.x97;
		state.x143 = state.x143 & ~state.x67;
		state.x143 = state.x98 ^ state.x143;
		state.x17 = state.x117 & ~state.x17;
		state.x17 = state.x60 ^ state.x17;
		state.x17 = state.x161 & state.x17;
		// This is a plain XOR, not a mask: where x117 is 1, the bit of x49 flips.
		state.x49 = state.x49 ^ state.x117;
		state.x49 = state.x67 | state.x49;
		state.x49 = state.x3 ^ state.x49;
		state.x3 = state.x117 & state.x168;
		state.x3 = state.x168 ^ state.x3;
		state.x3 = state.x3 & ~state.x67;
		state.x60 = state.x67 & ~state.x117;
		state.x168 = state.x117 & state.x168;
		state.x168 = state.x97 ^ state.x168;
		state.x168 = state.x67 | state.x168;
		state.x98 = state.x117 & ~state.x97;
		state.x98 = state.x83 ^ state.x98;
		state.x90 = state.x98 & state.x67;
		state.x90 = state.x125 ^ state.x90;
		state.x126 = state.x98 ^ state.x126;
		state.x163 = state.x117 & state.x163;
		state.x163 = state.x144 ^ state.x163;
		state.x146 = state.x163 ^ state.x146;
		state.x163 = state.x117 & ~state.x83;
		state.x163 = state.x97 ^ state.x163;
		state.x168 = state.x163 ^ state.x168;
		state.x160 = state.x117 & ~state.x160;
		state.x160 = state.x19 ^ state.x160;
		state.x163 = state.x117 & ~state.x97;
		state.x163 = state.x144 ^ state.x163;
		state.x183 = state.x117 & ~state.x183;
		state.x183 = state.x114 ^ state.x183;
		state.x17 = state.x183 ^ state.x17;
		// x14 absorbs x17, which by now combines the x161-gated term with x183.
		state.x14 = state.x17 ^ state.x14;
		state.x17 = state.x117 & ~state.x74;
		state.x17 = state.x181 ^ state.x17;
		state.x17 = state.x67 | state.x17;
		state.x17 = state.x163 ^ state.x17;
		state.x163 = state.x117 & state.x97;
		state.x163 = state.x97 ^ state.x163;
		state.x8 = state.x163 ^ state.x8;
		state.x167 = state.x167 | state.x117;
		state.x167 = state.x19 ^ state.x167;
		state.x137 = state.x117 & ~state.x137;
		state.x137 = state.x138 ^ state.x137;
		state.x137 = state.x137 & state.x161;
		state.x137 = state.x72 ^ state.x137;
		// x105 absorbs the x161-gated x137 term.
		state.x105 = state.x137 ^ state.x105;
		state.x44 = state.x117 & state.x44;
		state.x44 = state.x154 ^ state.x44;
		state.x44 = state.x161 & ~state.x44;
		state.x44 = state.x160 ^ state.x44;
		// x44 is XORed with x76, and x160 receives its bitwise complement, so each bit of x160 is
		// 1 exactly where x44 is 0.
		state.x44 = state.x44 ^ state.x76;
		state.x160 = ~state.x44;
		state.x122 = state.x117 & ~state.x122;
		state.x122 = state.x179 ^ state.x122;
		state.x122 = state.x161 & ~state.x122;
		state.x122 = state.x167 ^ state.x122;
		// x122 is XORed with x36 before x167 takes its complement; x36 is still its entry value
		// here, because its first write comes later.
		state.x122 = state.x122 ^ state.x36;
		state.x167 = ~state.x122;
		state.x74 = state.x74 ^ state.x117;
		state.x52 = state.x74 ^ state.x52;
		state.x147 = state.x132 & state.x147;
		state.x147 = state.x187 ^ state.x147;
		state.x141 = state.x147 ^ state.x141;
		state.x141 = state.x38 | state.x141;
		state.x147 = state.x108 & state.x132;
		state.x147 = state.x132 ^ state.x147;
		state.x147 = state.x147 & ~state.x36;
		state.x147 = state.x93 ^ state.x147;
		state.x147 = state.x187 | state.x147;
		state.x74 = state.x108 & ~state.x132;
		state.x74 = state.x74 & ~state.x36;
		// x0 absorbs the entry value of x27, since x27 is first written only after x29 is updated.
		state.x0 = state.x132 & ~state.x0;
		state.x0 = state.x27 ^ state.x0;
		state.x166 = state.x0 ^ state.x166;
		state.x141 = state.x166 ^ state.x141;
		// x51 absorbs x141, and x141 and x166 then both start as x51 & ~x56.
		state.x51 = state.x141 ^ state.x51;
		state.x141 = state.x51 & ~state.x56;
		state.x166 = state.x51 & ~state.x56;
		state.x73 = state.x132 & ~state.x73;
		state.x73 = state.x104 ^ state.x73;
		state.x73 = state.x73 & ~state.x30;
		state.x130 = state.x132 & ~state.x130;
		state.x130 = state.x57 ^ state.x130;
		state.x96 = state.x130 ^ state.x96;
		state.x96 = state.x96 & ~state.x38;
		state.x96 = state.x184 ^ state.x96;
		// x55 absorbs x96 and selects bits for four updates: x124, x64 and x86 each get a
		// complement stored in x174, x82 and x178, while x10 absorbs the fourth term without one.
		state.x55 = state.x96 ^ state.x55;
		state.x174 = state.x55 & ~state.x174;
		state.x174 = state.x182 ^ state.x174;
		state.x124 = state.x174 ^ state.x124;
		state.x174 = ~state.x124;
		state.x64 = state.x55 & state.x64;
		state.x64 = state.x82 ^ state.x64;
		state.x64 = state.x64 ^ state.x187;
		state.x82 = ~state.x64;
		state.x178 = state.x55 & ~state.x178;
		state.x178 = state.x111 ^ state.x178;
		state.x86 = state.x178 ^ state.x86;
		state.x178 = ~state.x86;
		state.x99 = state.x55 & state.x99;
		state.x99 = state.x142 ^ state.x99;
		state.x10 = state.x99 ^ state.x10;
		// x99 = x93 | x132 masks several terms here and again when x36 is rebuilt, where x99 &
		// ~x132 reduces it to x93 & ~x132.
		state.x99 = state.x132 ^ state.x108;
		state.x85 = state.x99 ^ state.x85;
		state.x99 = state.x93 | state.x132;
		state.x142 = state.x108 & ~state.x99;
		state.x142 = state.x162 ^ state.x142;
		state.x162 = state.x108 & state.x99;
		state.x162 = state.x99 ^ state.x162;
		state.x162 = state.x36 | state.x162;
		state.x162 = state.x142 ^ state.x162;
		state.x18 = state.x99 ^ state.x18;
		state.x18 = state.x18 & ~state.x187;
		state.x18 = state.x162 ^ state.x18;
		state.x162 = state.x108 & ~state.x99;
		state.x162 = state.x93 ^ state.x162;
		state.x162 = state.x162 & ~state.x36;
		state.x162 = state.x180 ^ state.x162;
		state.x158 = state.x162 ^ state.x158;
		state.x162 = state.x108 & ~state.x99;
		state.x162 = state.x48 ^ state.x162;
		state.x162 = state.x162 & state.x36;
		state.x162 = state.x93 ^ state.x162;
		state.x147 = state.x162 ^ state.x147;
		state.x147 = state.x147 | state.x140;
		state.x147 = state.x18 ^ state.x147;
		// x5 absorbs x147; the following block derives many terms from x5 with x21, x51, x56 and
		// x84, none of which change inside it.
		state.x5 = state.x147 ^ state.x5;
		state.x147 = state.x5 & ~state.x84;
		state.x18 = state.x5 & ~state.x56;
		// x5 & ~x18 equals x5 & x56, since x18 holds x5 & ~x56; x162 then keeps the bits of x51
		// outside that.
		state.x162 = state.x5 & ~state.x18;
		state.x162 = state.x51 & ~state.x162;
		state.x166 = state.x18 ^ state.x166;
		state.x48 = state.x18 ^ state.x51;
		state.x180 = state.x51 & state.x18;
		state.x142 = state.x51 & state.x18;
		state.x111 = state.x5 & ~state.x84;
		state.x111 = state.x21 ^ state.x111;
		state.x182 = state.x5 & ~state.x21;
		state.x96 = state.x5 ^ state.x21;
		state.x184 = state.x84 | state.x96;
		state.x130 = state.x96 & ~state.x84;
		state.x57 = state.x84 | state.x96;
		state.x104 = state.x96 & ~state.x84;
		state.x0 = state.x51 & state.x5;
		state.x179 = state.x51 & ~state.x5;
		state.x154 = state.x84 | state.x5;
		state.x154 = state.x96 ^ state.x154;
		// x96 holds x21 | x5, then is masked to x5 & ~x21, feeding x137 and x72 before it becomes
		// x51 & x5.
		state.x96 = state.x21 | state.x5;
		state.x137 = state.x84 | state.x96;
		state.x96 = state.x96 & ~state.x21;
		state.x72 = state.x84 | state.x96;
		state.x137 = state.x96 ^ state.x137;
		state.x96 = state.x51 & state.x5;
		state.x138 = state.x51 & ~state.x5;
		state.x19 = state.x56 | state.x5;
		state.x163 = state.x19 ^ state.x51;
		state.x181 = state.x51 & ~state.x19;
		state.x181 = state.x56 ^ state.x181;
		state.x183 = state.x51 & ~state.x19;
		state.x141 = state.x19 ^ state.x141;
		state.x141 = state.x97 & ~state.x141;
		state.x19 = state.x51 & ~state.x5;
		state.x19 = state.x18 ^ state.x19;
		state.x114 = state.x5 & state.x21;
		// x21 & ~(x5 & x21) reduces to x21 & ~x5, which x184, x104 and x98 then combine with x84.
		state.x144 = state.x21 & ~state.x114;
		state.x184 = state.x144 ^ state.x184;
		state.x104 = state.x144 ^ state.x104;
		state.x98 = state.x84 | state.x144;
		state.x98 = state.x144 ^ state.x98;
		state.x139 = state.x114 ^ state.x139;
		// x114 = x56 & ~x5 is read by many of the following terms, and x125 = x114 | x5 reduces to
		// x56 | x5.
		state.x114 = state.x56 & ~state.x5;
		state.x144 = state.x51 & ~state.x114;
		state.x162 = state.x114 ^ state.x162;
		state.x96 = state.x114 ^ state.x96;
		state.x142 = state.x114 ^ state.x142;
		state.x125 = state.x114 | state.x5;
		state.x180 = state.x125 ^ state.x180;
		state.x144 = state.x125 ^ state.x144;
		state.x144 = state.x97 & state.x144;
		state.x125 = state.x51 & ~state.x114;
		state.x125 = state.x114 ^ state.x125;
		state.x70 = state.x51 & state.x114;
		state.x70 = state.x18 ^ state.x70;
		state.x138 = state.x114 ^ state.x138;
		state.x157 = state.x114 ^ state.x51;
		state.x88 = state.x51 & state.x5;
		state.x88 = state.x56 ^ state.x88;
		state.x87 = state.x56 ^ state.x5;
		state.x43 = state.x51 & state.x87;
		state.x43 = state.x56 ^ state.x43;
		state.x92 = state.x87 ^ state.x51;
		state.x179 = state.x87 ^ state.x179;
		state.x87 = state.x21 & ~state.x5;
		state.x147 = state.x87 ^ state.x147;
		state.x69 = state.x5 ^ state.x84;
		state.x99 = state.x99 & ~state.x132;
		// x36 is rebuilt from x99, x133 and x153, masked by x187 and x140, and XORed into x115.
		state.x36 = state.x36 | state.x99;
		state.x36 = state.x133 ^ state.x36;
		state.x36 = state.x36 & ~state.x187;
		state.x133 = state.x108 & ~state.x132;
		state.x133 = state.x132 ^ state.x133;
		state.x153 = state.x133 ^ state.x153;
		state.x36 = state.x153 ^ state.x36;
		state.x36 = state.x36 & ~state.x140;
		state.x36 = state.x158 ^ state.x36;
		state.x115 = state.x36 ^ state.x115;
		// x115 and x89 yield repeated terms: x36, x133 and x109 all hold x89 & ~x115, and x153 and
		// x118 both hold x115 | x89.
		state.x36 = state.x89 & ~state.x115;
		state.x158 = state.x89 ^ state.x115;
		state.x153 = state.x115 | state.x89;
		state.x133 = state.x89 & ~state.x115;
		state.x118 = state.x115 | state.x89;
		state.x109 = state.x89 & ~state.x115;
		// x89 ^ (x89 & ~x115) reduces to x89 & x115 before x112 and x134 mask it.
		state.x35 = state.x89 & ~state.x115;
		state.x35 = state.x89 ^ state.x35;
		state.x35 = state.x35 & state.x112;
		state.x35 = state.x134 & ~state.x35;
		// x78 is built from x132, its own entry value and the entry value of x27, then folded with
		// x73, ORed with x38 and XORed with x156 into x29.
		state.x78 = state.x132 & ~state.x78;
		state.x78 = state.x27 ^ state.x78;
		state.x73 = state.x78 ^ state.x73;
		state.x73 = state.x73 | state.x38;
		state.x73 = state.x156 ^ state.x73;
		// x29 absorbs x73, and most of the rest combines x29 with the x7 and x37 words from
		// earlier, masked by x45 and x53.
		state.x29 = state.x73 ^ state.x29;
		state.x73 = state.x71 & ~state.x29;
		state.x73 = state.x37 ^ state.x73;
		state.x73 = state.x45 | state.x73;
		// x172 ^ (x172 & ~x29) reduces to x172 & x29.
		state.x156 = state.x172 & ~state.x29;
		state.x156 = state.x172 ^ state.x156;
		state.x78 = state.x156 & ~state.x45;
		state.x182 = state.x182 & state.x29;
		state.x182 = state.x98 ^ state.x182;
		state.x182 = state.x37 & state.x182;
		state.x27 = state.x29 | state.x71;
		state.x27 = state.x7 ^ state.x27;
		state.x27 = state.x45 & ~state.x27;
		state.x130 = state.x29 & ~state.x130;
		state.x130 = state.x137 ^ state.x130;
		state.x137 = state.x101 & ~state.x29;
		// x37 ^ (x29 | x37) reduces to x29 & ~x37, and x151 holds this until it is masked by x45.
		state.x151 = state.x29 | state.x37;
		state.x151 = state.x37 ^ state.x151;
		state.x78 = state.x151 ^ state.x78;
		state.x148 = state.x151 ^ state.x148;
		state.x148 = state.x53 & ~state.x148;
		state.x148 = state.x78 ^ state.x148;
		state.x151 = state.x151 & ~state.x45;
		state.x78 = state.x29 | state.x7;
		state.x110 = state.x45 & ~state.x78;
		state.x110 = state.x101 ^ state.x110;
		state.x110 = state.x53 & state.x110;
		state.x13 = state.x45 & ~state.x78;
		state.x13 = state.x137 ^ state.x13;
		state.x110 = state.x13 ^ state.x110;
		state.x78 = state.x45 & ~state.x78;
		state.x78 = state.x37 ^ state.x78;
		state.x78 = state.x53 & ~state.x78;
		state.x68 = state.x29 | state.x68;
		state.x68 = state.x71 ^ state.x68;
		state.x127 = state.x68 ^ state.x127;
		state.x78 = state.x127 ^ state.x78;
		state.x127 = state.x175 ^ state.x29;
		state.x151 = state.x127 ^ state.x151;
		state.x184 = state.x184 & ~state.x29;
		state.x184 = state.x98 ^ state.x184;
		state.x184 = state.x37 & ~state.x184;
		state.x98 = state.x94 & ~state.x29;
		state.x98 = state.x172 ^ state.x98;
		state.x102 = state.x98 ^ state.x102;
		state.x102 = state.x53 & state.x102;
		state.x73 = state.x98 ^ state.x73;
		state.x94 = state.x94 & ~state.x29;
		state.x94 = state.x45 & ~state.x94;
		state.x94 = state.x127 ^ state.x94;
		state.x111 = state.x29 & state.x111;
		state.x111 = state.x69 ^ state.x111;
		// x69 is reused as x45 | x29 after its earlier value, x5 ^ x84, has been folded into x111.
		state.x69 = state.x45 | state.x29;
		state.x102 = state.x69 ^ state.x102;
		state.x57 = state.x29 | state.x57;
		state.x57 = state.x87 ^ state.x57;
		state.x57 = state.x37 & state.x57;
		state.x57 = state.x111 ^ state.x57;
		state.x87 = state.x29 & state.x87;
		state.x87 = state.x72 ^ state.x87;
		state.x87 = state.x37 & ~state.x87;
		state.x87 = state.x130 ^ state.x87;
		state.x130 = state.x172 & ~state.x29;
		state.x130 = state.x175 ^ state.x130;
		state.x130 = state.x130 & ~state.x45;
		state.x130 = state.x156 ^ state.x130;
		state.x130 = state.x53 & ~state.x130;
		state.x147 = state.x29 & state.x147;
		state.x147 = state.x154 ^ state.x147;
		state.x184 = state.x147 ^ state.x184;
		state.x104 = state.x29 & ~state.x104;
		state.x104 = state.x139 ^ state.x104;
		state.x182 = state.x104 ^ state.x182;
		state.x104 = state.x71 & ~state.x29;
		state.x104 = state.x101 ^ state.x104;
		state.x104 = state.x104 & ~state.x45;
		state.x104 = state.x127 ^ state.x104;
		state.x130 = state.x104 ^ state.x130;
		state.x175 = state.x29 | state.x175;
		state.x175 = state.x71 ^ state.x175;
		state.x27 = state.x175 ^ state.x27;
		state.x27 = state.x53 & ~state.x27;
		state.x27 = state.x151 ^ state.x27;
		// x7 ^ (x7 & ~x29) reduces to x7 & x29, which is cleared where x45 is set and then XORed
		// with x29.
		state.x151 = state.x7 & ~state.x29;
		state.x151 = state.x7 ^ state.x151;
		state.x151 = state.x151 & ~state.x45;
		state.x151 = state.x29 ^ state.x151;
		state.x151 = state.x53 & state.x151;
		state.x151 = state.x73 ^ state.x151;
		// Keeps the bits where x172 and x45 are 1 and x29 is 0, before x53 gates the result with
		// AND-NOT.
		state.x172 = state.x172 & ~state.x29;
		state.x172 = state.x172 & state.x45;
		state.x172 = state.x53 & ~state.x172;
		state.x172 = state.x94 ^ state.x172;
		// x94 = x108 & x93 & ~x132 feeds both x185 and x74, which are masked by x187 and x140 and
		// combined into x23.
		state.x94 = state.x93 & ~state.x132;
		state.x94 = state.x108 & state.x94;
		state.x185 = state.x94 ^ state.x185;
		state.x185 = state.x187 | state.x185;
		state.x185 = state.x99 ^ state.x185;
		state.x185 = state.x185 & ~state.x140;
		state.x74 = state.x94 ^ state.x74;
		state.x74 = state.x187 | state.x74;
		state.x74 = state.x85 ^ state.x74;
		state.x185 = state.x74 ^ state.x185;
		state.x23 = state.x185 ^ state.x23;
		// The last write: x91 becomes x33 & ~x91, computed from the x154 ^ x5 word it has held
		// since the middle of the method.
		state.x91 = state.x33 & ~state.x91;
	}
}
