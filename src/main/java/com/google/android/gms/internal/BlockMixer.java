/*
 * Applies one fixed Boolean circuit to the words of a shared CipherState, rewriting them in place.
 * BlockMixer keeps the CipherState reference given to its constructor, and transform reads and
 * writes that object's w fields, so its effect is the set of new word values left for the next
 * user of the same state. Because &, |, ^ and ~ act on each bit position separately, bit k of
 * every result depends only on bit k of the words it reads. Many words are read as inputs first
 * and later overwritten as scratch, so the order of the statements is part of the result.
 */
package com.google.android.gms.internal;

/**
 * Package-private and final, with no state of its own beyond the CipherState reference, so two
 * BlockMixer objects built on one CipherState act on the very same words.
 */
final class BlockMixer implements BlockTransform {
    /**
     * Held as given, not copied: every write in transform lands in the object the caller passed in
     * and is visible through any other reference to it.
     */
    final CipherState state;

    /**
     * Accepts the reference without a check; a null argument is noticed only when transform first
     * dereferences it, which throws NullPointerException before any word has been changed.
     */
    BlockMixer(CipherState cipherState) {
        this.state = cipherState;
    }

    // Mixes the shared state words with a fixed sequence of bitwise operations; the arguments are not read.
    @Override
    public void transform(byte[] input, byte[] output) {
        // Local alias of the same object, so each assignment through it is stored in the shared
        // state. No lock is taken, so calls that share one CipherState must not overlap, or their
        // reads and writes of the words would interleave.
        CipherState state = this.state;
        // Clears in w1 every bit that is set in w2; for example w1 = 1100 and w2 = 1010 give 0100.
        // The next three steps extend this running value, which is then xored into w6, and w6 in
        // turn is xored into w7.
        state.w1 &= ~state.w2;
        state.w1 ^= state.w3;
        state.w1 |= state.w4;
        state.w1 ^= state.w5;
        state.w6 ^= state.w1;
        state.w7 ^= state.w6;
        // A second running value forms in w8 from w9, w10, w2 and w11; it is xored into w12,
        // masked by w13 and xored with w14, and that outcome is accumulated into w15.
        state.w8 |= state.w9;
        state.w8 ^= state.w10;
        state.w8 |= state.w2;
        state.w8 ^= state.w11;
        state.w12 ^= state.w8;
        state.w12 &= state.w13;
        state.w12 ^= state.w14;
        state.w15 ^= state.w12;
        // w16 and w17 are updated from their old values just before w16 is reused as scratch;
        // moving these two steps later would feed the scratch value into w17 instead of the
        // updated w16.
        state.w16 ^= state.w18;
        state.w17 ^= state.w16;
        // From here w16 holds w17 & w21 and is read as a mask by many following steps; w18 is also
        // overwritten right after its earlier value was consumed by the update of w16.
        state.w16 = state.w17 & state.w21;
        state.w18 = state.w19 & ~state.w16;
        // Both of these assignments produce w19 & w16; w14 is then replaced by the bits of w20
        // that are clear in that value.
        state.w12 = state.w19 & state.w16;
        state.w14 = state.w19 & state.w16;
        state.w14 = state.w20 & ~state.w14;
        state.w8 = state.w20 & state.w16;
        state.w11 = state.w21 & ~state.w16;
        // Neither w19 nor w11 changes across this group, so w10, w6, w1 and finally w11 itself all
        // start from the same value w19 & ~w11 before w6 and w1 are extended in different ways.
        state.w10 = state.w19 & ~state.w11;
        state.w6 = state.w19 & ~state.w11;
        state.w6 ^= state.w17;
        state.w1 = state.w19 & ~state.w11;
        state.w1 ^= state.w16;
        state.w1 |= state.w20;
        state.w11 = state.w19 & ~state.w11;
        // w5 is assembled from w17, w23, w24 and w25 and folded into w3 at the end of the
        // following run, after which w5 is free to be rebuilt as a new temporary.
        state.w5 = state.w17 | state.w23;
        state.w5 ^= state.w24;
        state.w5 ^= state.w25;
        state.w3 = state.w22 & ~state.w17;
        state.w3 &= state.w25;
        state.w3 ^= state.w24;
        // Masking by ~w26 zeroes the bits of w3 where w26 is set before w5 is xored in, so in
        // those positions w3 simply takes w5's bits, and elsewhere it holds w3 ^ w5.
        state.w3 &= ~state.w26;
        state.w3 ^= state.w5;
        state.w5 = state.w23 & ~state.w17;
        state.w5 ^= state.w27;
        state.w5 &= state.w25;
        state.w28 = state.w17 | state.w21;
        state.w29 = state.w19 & ~state.w28;
        state.w29 ^= state.w28;
        state.w29 = state.w20 & ~state.w29;
        state.w30 = state.w19 & state.w28;
        state.w30 ^= state.w17;
        state.w8 ^= state.w30;
        state.w8 |= state.w25;
        state.w30 &= state.w20;
        state.w31 = state.w28 | state.w20;
        state.w18 ^= state.w28;
        state.w28 = state.w18 ^ state.w20;
        state.w32 = state.w17 & ~state.w21;
        state.w11 ^= state.w32;
        state.w11 &= ~state.w20;
        state.w11 ^= state.w34;
        state.w33 = state.w32 ^ state.w19;
        state.w30 ^= state.w33;
        state.w33 = state.w32 & ~state.w20;
        state.w33 ^= state.w18;
        state.w33 |= state.w25;
        state.w12 ^= state.w32;
        state.w18 = state.w19 & state.w32;
        state.w18 ^= state.w16;
        state.w18 = state.w20 & ~state.w18;
        state.w18 ^= state.w12;
        state.w18 &= ~state.w25;
        state.w18 ^= state.w28;
        state.w32 &= state.w19;
        state.w28 = state.w17 ^ state.w21;
        state.w32 ^= state.w28;
        state.w1 ^= state.w32;
        state.w1 &= ~state.w25;
        state.w12 = state.w19 & state.w28;
        state.w12 ^= state.w16;
        state.w35 = state.w19 & ~state.w28;
        state.w35 ^= state.w16;
        // The first two steps reduce to w36 & w17, because (a & ~b) ^ a keeps exactly the bits of
        // a that are also in b: with w36 = 1100 and w17 = 1010, 0100 ^ 1100 gives 1000.
        state.w16 = state.w36 & ~state.w17;
        state.w16 ^= state.w36;
        state.w16 &= state.w25;
        // Xoring with w17, masking with ~w26 and xoring with w17 again acts as a per-bit select:
        // where w26 is 0 the previous w16 bit is kept, and where w26 is 1 the bit becomes w17's.
        // For instance w16 = 1, w17 = 0, w26 = 1 gives ((1 ^ 0) & 0) ^ 0 = 0, which is w17's bit.
        state.w16 ^= state.w17;
        state.w16 &= ~state.w26;
        state.w16 ^= state.w17;
        // Reads the old w16 on the right, so the result keeps the w37 bits where the selected
        // value is zero.
        state.w16 = state.w37 & ~state.w16;
        state.w38 = state.w21 & ~state.w17;
        state.w39 = state.w19 & state.w38;
        state.w40 = state.w20 & ~state.w39;
        state.w40 ^= state.w6;
        state.w40 |= state.w25;
        state.w40 ^= state.w30;
        state.w39 &= state.w20;
        state.w39 ^= state.w35;
        state.w35 = state.w19 & state.w38;
        state.w35 ^= state.w28;
        state.w14 ^= state.w35;
        state.w14 |= state.w25;
        state.w35 = state.w19 & state.w38;
        state.w35 ^= state.w38;
        state.w35 &= state.w20;
        state.w35 ^= state.w32;
        state.w33 ^= state.w35;
        state.w33 &= state.w41;
        state.w33 ^= state.w40;
        // w42 receives the result of the preceding block and is used at once to set bits in w43,
        // clear bits in w44 and seed w33; many later steps read w42, so this update must stay
        // ahead of them.
        state.w42 ^= state.w33;
        state.w43 |= state.w42;
        state.w44 &= ~state.w42;
        state.w33 = state.w42 | state.w45;
        state.w40 = state.w20 & state.w38;
        state.w40 ^= state.w34;
        state.w40 &= ~state.w25;
        state.w40 ^= state.w39;
        state.w40 = state.w41 & ~state.w40;
        state.w40 ^= state.w18;
        state.w46 ^= state.w40;
        // w40 is recycled repeatedly in this region, first as w46 & w47, then as w46 & ~w47, then
        // masked by w50 and xored with w34; each consumer must run while w40 still holds the form
        // it expects.
        state.w40 = state.w46 & state.w47;
        state.w18 = state.w40 & ~state.w48;
        state.w39 = state.w40 & ~state.w48;
        state.w49 ^= state.w40;
        state.w40 = state.w46 & ~state.w47;
        state.w34 = state.w40 & ~state.w48;
        state.w34 ^= state.w40;
        state.w35 = state.w40 ^ state.w48;
        state.w32 = state.w50 & ~state.w35;
        state.w28 = state.w50 & state.w35;
        state.w28 ^= state.w49;
        state.w40 &= state.w50;
        state.w40 ^= state.w34;
        state.w34 = state.w47 ^ state.w46;
        state.w49 = state.w34 & ~state.w50;
        state.w51 ^= state.w34;
        state.w30 = state.w50 & state.w51;
        state.w6 = state.w50 & ~state.w51;
        state.w6 ^= state.w46;
        // (w47 | w46) & ~w46 is the same as w47 & ~w46, the value computed again into w51 further
        // down since neither word changes in between; w52 itself is kept and read by later steps.
        state.w52 = state.w47 | state.w46;
        state.w53 = state.w52 & ~state.w46;
        state.w54 = state.w50 | state.w53;
        state.w54 ^= state.w35;
        state.w55 ^= state.w53;
        state.w53 = state.w55 & state.w50;
        state.w53 ^= state.w46;
        state.w55 &= state.w50;
        state.w18 ^= state.w52;
        state.w55 ^= state.w18;
        state.w56 ^= state.w52;
        state.w56 &= ~state.w50;
        state.w18 = state.w46 & ~state.w48;
        state.w18 ^= state.w47;
        state.w18 &= ~state.w50;
        state.w18 ^= state.w51;
        state.w51 = state.w47 & ~state.w46;
        state.w39 ^= state.w51;
        state.w32 ^= state.w39;
        state.w39 = state.w51 & ~state.w48;
        state.w39 ^= state.w52;
        state.w30 ^= state.w39;
        state.w49 ^= state.w39;
        state.w51 &= ~state.w48;
        state.w51 ^= state.w46;
        state.w57 ^= state.w51;
        state.w51 = state.w46 ^ state.w48;
        state.w51 |= state.w50;
        state.w51 ^= state.w34;
        state.w10 ^= state.w38;
        state.w10 &= state.w20;
        state.w10 ^= state.w12;
        state.w1 ^= state.w10;
        state.w10 = state.w58 ^ state.w17;
        state.w10 &= ~state.w25;
        state.w10 ^= state.w58;
        state.w10 |= state.w26;
        state.w58 = state.w36 & ~state.w17;
        state.w59 ^= state.w58;
        state.w59 |= state.w26;
        // w12 is rebuilt here from w58, w25, w24, w26, w37, w3 and w60; after this block it is not
        // assigned again in the method and acts as a mask for the long sequence that follows.
        state.w12 = state.w58 & state.w25;
        state.w12 ^= state.w24;
        state.w12 |= state.w26;
        state.w12 ^= state.w58;
        state.w12 &= state.w37;
        state.w12 ^= state.w3;
        state.w12 ^= state.w60;
        state.w55 &= ~state.w12;
        state.w55 ^= state.w49;
        state.w49 = state.w12 & ~state.w61;
        state.w3 = state.w62 & state.w49;
        state.w49 ^= state.w62;
        state.w63 ^= state.w49;
        state.w57 |= state.w12;
        state.w49 = state.w61 | state.w12;
        state.w58 = state.w62 & ~state.w49;
        state.w58 ^= state.w12;
        state.w58 &= state.w64;
        state.w24 = state.w62 & state.w49;
        state.w38 = state.w62 & ~state.w49;
        state.w34 = state.w64 & ~state.w38;
        state.w34 ^= state.w65;
        state.w65 = state.w49 & ~state.w12;
        state.w39 = state.w49 ^ state.w62;
        state.w52 = state.w64 | state.w39;
        state.w66 ^= state.w49;
        state.w58 ^= state.w66;
        // w68 below gets w12 & ~(w12 & w61), which equals w12 & ~w61: with w12 = 1100 and w61 =
        // 1010, w66 is 1000 and w68 is 0100.
        state.w66 = state.w12 & state.w61;
        state.w35 = state.w64 | state.w66;
        state.w67 = state.w66 ^ state.w62;
        state.w67 ^= state.w64;
        state.w68 = state.w12 & ~state.w66;
        state.w3 ^= state.w68;
        state.w69 ^= state.w68;
        state.w69 |= state.w64;
        state.w69 ^= state.w62;
        state.w70 ^= state.w68;
        state.w68 = state.w64 & ~state.w70;
        state.w71 = state.w61 ^ state.w12;
        state.w24 ^= state.w71;
        state.w24 |= state.w64;
        state.w72 = state.w62 & state.w71;
        state.w72 ^= state.w66;
        state.w72 &= ~state.w64;
        state.w72 ^= state.w70;
        state.w70 = state.w62 & state.w71;
        state.w70 ^= state.w65;
        state.w70 = state.w64 & ~state.w70;
        state.w71 = state.w62 & ~state.w71;
        state.w71 ^= state.w49;
        state.w71 |= state.w64;
        state.w71 ^= state.w38;
        state.w73 ^= state.w12;
        state.w24 ^= state.w73;
        state.w74 ^= state.w73;
        state.w53 |= state.w12;
        state.w53 ^= state.w40;
        state.w40 = state.w64 & ~state.w12;
        state.w40 ^= state.w3;
        state.w32 &= ~state.w12;
        state.w32 ^= state.w28;
        state.w6 &= ~state.w12;
        state.w6 ^= state.w51;
        // (w62 & ~w12) ^ w12 equals w62 | w12, because the two operands share no set bits: w62 =
        // 1100 and w12 = 1010 give 0100 ^ 1010 = 1110.
        state.w51 = state.w62 & ~state.w12;
        state.w51 ^= state.w12;
        state.w70 ^= state.w51;
        state.w51 |= state.w64;
        state.w30 &= ~state.w12;
        state.w30 ^= state.w18;
        state.w56 |= state.w12;
        state.w56 ^= state.w54;
        // A new group draws on w75, w22, w23 and w27 with w17, w25 and w26; w27 and w23 are read
        // in their old form before being overwritten within this group.
        state.w54 = state.w75 & ~state.w17;
        state.w54 ^= state.w27;
        state.w27 = state.w54 & state.w25;
        state.w76 ^= state.w54;
        state.w54 = state.w22 & ~state.w17;
        state.w54 ^= state.w23;
        state.w27 ^= state.w54;
        state.w27 |= state.w26;
        state.w75 &= ~state.w17;
        state.w75 ^= state.w22;
        state.w75 &= state.w25;
        state.w23 = state.w17 ^ state.w19;
        state.w31 ^= state.w23;
        state.w14 ^= state.w31;
        state.w29 ^= state.w23;
        state.w8 ^= state.w29;
        state.w8 = state.w41 & ~state.w8;
        state.w8 ^= state.w1;
        state.w78 ^= state.w8;
        // w17 | w36 is formed here, again into w75 a few steps on, and once more later; w17 and
        // w36 do not change between these points, so all three start from equal values.
        state.w8 = state.w17 | state.w36;
        state.w8 ^= state.w77;
        state.w5 ^= state.w8;
        state.w75 ^= state.w8;
        state.w27 ^= state.w75;
        state.w75 = state.w17 | state.w36;
        state.w75 ^= state.w79;
        state.w75 &= ~state.w25;
        state.w75 |= state.w26;
        state.w75 ^= state.w5;
        state.w75 = state.w37 & ~state.w75;
        state.w5 = state.w17 | state.w22;
        state.w5 &= state.w25;
        state.w5 ^= state.w54;
        state.w10 ^= state.w5;
        state.w16 ^= state.w10;
        state.w80 ^= state.w16;
        state.w16 = state.w7 ^ state.w80;
        state.w81 |= state.w80;
        state.w81 ^= state.w82;
        // w81 is read into w82 before the next step overwrites it with w42 & ~w81, so these two
        // statements cannot be swapped.
        state.w82 = state.w81 & ~state.w42;
        state.w81 = state.w42 & ~state.w81;
        state.w83 &= ~state.w80;
        state.w83 ^= state.w84;
        state.w82 ^= state.w83;
        state.w2 ^= state.w82;
        state.w81 ^= state.w83;
        state.w85 ^= state.w81;
        state.w86 &= ~state.w80;
        state.w86 ^= state.w87;
        state.w87 = state.w86 & ~state.w42;
        state.w86 = state.w42 & ~state.w86;
        state.w81 = state.w7 & ~state.w80;
        state.w83 = state.w81 & ~state.w88;
        state.w82 = state.w81 & ~state.w88;
        state.w84 = state.w7 & state.w80;
        state.w10 = state.w80 & ~state.w84;
        state.w5 = state.w88 | state.w10;
        // (w80 | w7) & ~w80 leaves w7 & ~w80: with w80 = 1100 and w7 = 1010 the union is 1110 and
        // masking gives 0010.
        state.w54 = state.w80 | state.w7;
        state.w54 &= ~state.w80;
        state.w89 |= state.w80;
        state.w89 ^= state.w90;
        state.w87 ^= state.w89;
        state.w19 ^= state.w87;
        state.w86 ^= state.w89;
        state.w91 ^= state.w86;
        state.w86 = state.w80 & ~state.w7;
        state.w92 ^= state.w17;
        state.w93 ^= state.w92;
        state.w93 &= ~state.w25;
        state.w93 ^= state.w11;
        state.w93 &= state.w41;
        state.w93 ^= state.w14;
        state.w94 ^= state.w93;
        // w94, just updated, drives this block: most of the following words are built from w94,
        // w95, w96 and w98, and w89, w90, w1 and w97 are each reused several times as scratch.
        state.w93 = state.w95 | state.w94;
        state.w14 = state.w96 & ~state.w94;
        state.w11 = state.w96 & ~state.w94;
        state.w92 = state.w96 & state.w94;
        state.w92 = state.w95 & ~state.w92;
        state.w97 ^= state.w94;
        state.w89 = state.w94 & ~state.w98;
        state.w87 = state.w96 & state.w89;
        // w94 & ~(w94 & ~w98) equals w94 & w98, the same value w1 receives a few steps later; for
        // example w94 = 1100 and w98 = 1010 make w89 = 0100 and w90 = 1000.
        state.w90 = state.w94 & ~state.w89;
        state.w8 = state.w95 & ~state.w90;
        state.w77 = state.w96 & ~state.w89;
        state.w77 ^= state.w89;
        state.w1 = state.w94 & state.w98;
        state.w29 = state.w1 ^ state.w96;
        state.w93 ^= state.w29;
        state.w29 &= state.w95;
        state.w23 = state.w96 & state.w94;
        state.w31 = state.w96 & ~state.w94;
        state.w31 &= state.w95;
        state.w31 ^= state.w99;
        state.w31 = state.w100 & ~state.w31;
        state.w99 = state.w96 & ~state.w94;
        state.w99 ^= state.w89;
        state.w89 = state.w96 & state.w94;
        state.w89 ^= state.w1;
        state.w18 = state.w89 & state.w95;
        state.w28 = state.w89 & ~state.w95;
        state.w28 ^= state.w89;
        state.w28 &= state.w100;
        state.w28 |= state.w101;
        state.w89 = state.w96 & state.w94;
        state.w3 = state.w96 & ~state.w94;
        state.w3 ^= state.w1;
        state.w3 &= state.w95;
        state.w3 ^= state.w97;
        state.w3 &= state.w100;
        // w97 is replaced here by w98 ^ w94 and later by w98 & ~w94; reads of w97 between those
        // two points see the xor form.
        state.w97 = state.w98 ^ state.w94;
        state.w89 ^= state.w97;
        state.w89 &= ~state.w95;
        state.w89 ^= state.w99;
        state.w1 = state.w96 & ~state.w97;
        state.w1 &= state.w95;
        state.w14 ^= state.w97;
        state.w18 ^= state.w14;
        state.w18 &= state.w100;
        state.w18 ^= state.w93;
        state.w29 ^= state.w97;
        state.w102 ^= state.w29;
        state.w29 = state.w94 & ~state.w84;
        state.w97 = state.w98 & ~state.w94;
        state.w93 = state.w95 & ~state.w97;
        state.w93 ^= state.w99;
        state.w93 &= state.w100;
        state.w11 ^= state.w97;
        state.w99 = state.w95 & ~state.w11;
        state.w99 ^= state.w90;
        state.w93 ^= state.w99;
        state.w93 &= ~state.w101;
        state.w93 ^= state.w18;
        state.w103 ^= state.w93;
        state.w11 = state.w95 & ~state.w11;
        state.w11 ^= state.w77;
        state.w31 ^= state.w11;
        state.w11 = state.w97 | state.w94;
        state.w23 ^= state.w11;
        state.w92 ^= state.w23;
        state.w92 &= state.w100;
        state.w92 ^= state.w8;
        state.w92 |= state.w101;
        state.w92 ^= state.w102;
        state.w92 ^= state.w104;
        state.w87 ^= state.w11;
        state.w1 ^= state.w87;
        state.w3 ^= state.w1;
        state.w3 &= ~state.w101;
        state.w3 ^= state.w31;
        // w20 is updated only after its many earlier reads as a mask; later steps, such as the
        // group built on w20 & ~w21, read this new value.
        state.w20 ^= state.w3;
        state.w3 = state.w96 & state.w97;
        state.w3 ^= state.w97;
        state.w3 = state.w100 & ~state.w3;
        state.w3 ^= state.w89;
        state.w28 ^= state.w3;
        state.w105 ^= state.w28;
        state.w22 &= ~state.w17;
        state.w22 ^= state.w36;
        state.w22 &= state.w25;
        state.w22 |= state.w26;
        state.w22 ^= state.w76;
        state.w75 ^= state.w22;
        state.w106 ^= state.w75;
        // These forms read the old w107 and w108: w107 loses the bits set in w106, while w108
        // becomes the w106 bits that were clear in its previous value.
        state.w107 &= ~state.w106;
        state.w108 = state.w106 & ~state.w108;
        state.w75 = state.w17 | state.w36;
        state.w75 = state.w25 & ~state.w75;
        state.w59 ^= state.w75;
        state.w59 &= state.w37;
        state.w59 ^= state.w27;
        state.w109 ^= state.w59;
        state.w110 ^= state.w109;
        // The block from here combines w109, w111, w112 and w42 into many words; w31, w75, w87,
        // w102 and w3 are each rewritten several times, and every intermediate is consumed before
        // its next rewrite.
        state.w59 = state.w111 | state.w109;
        state.w27 = state.w112 | state.w59;
        state.w27 |= state.w42;
        state.w59 |= state.w112;
        state.w75 = state.w109 & ~state.w111;
        state.w22 = state.w75 & ~state.w112;
        state.w76 = state.w75 & ~state.w42;
        state.w28 = state.w75 ^ state.w112;
        state.w28 ^= state.w42;
        state.w3 = state.w109 & ~state.w75;
        state.w89 = state.w42 | state.w3;
        state.w89 ^= state.w109;
        state.w97 = state.w3 ^ state.w112;
        state.w97 &= ~state.w42;
        state.w97 ^= state.w45;
        state.w59 ^= state.w3;
        state.w59 &= ~state.w42;
        state.w59 ^= state.w109;
        state.w3 = state.w75 & ~state.w112;
        state.w45 = state.w112 | state.w75;
        state.w44 ^= state.w45;
        state.w45 = state.w109 & ~state.w112;
        state.w31 = state.w109 & state.w111;
        state.w1 = state.w111 ^ state.w109;
        state.w87 = state.w1 & ~state.w112;
        state.w87 ^= state.w31;
        state.w43 ^= state.w87;
        state.w87 = state.w1 & ~state.w112;
        state.w87 ^= state.w75;
        state.w45 ^= state.w1;
        state.w45 |= state.w42;
        state.w75 = state.w111 & ~state.w109;
        state.w31 = state.w112 | state.w75;
        state.w31 ^= state.w1;
        state.w45 ^= state.w31;
        state.w31 = state.w112 | state.w75;
        state.w31 ^= state.w111;
        state.w11 = state.w42 | state.w31;
        state.w76 ^= state.w31;
        state.w31 = state.w75 | state.w109;
        // w31 & ~w112 is formed three times into w102 and extended differently each time; before
        // each new form the previous one has already been folded into w33 and w27, or into w11.
        state.w102 = state.w31 & ~state.w112;
        state.w33 ^= state.w102;
        state.w27 ^= state.w102;
        state.w102 = state.w31 & ~state.w112;
        state.w102 ^= state.w109;
        state.w11 ^= state.w102;
        state.w102 = state.w31 & ~state.w112;
        state.w102 ^= state.w1;
        state.w102 |= state.w42;
        state.w3 ^= state.w31;
        state.w102 ^= state.w3;
        state.w3 = state.w75 & ~state.w112;
        state.w3 ^= state.w1;
        state.w3 |= state.w42;
        state.w3 ^= state.w110;
        state.w22 ^= state.w75;
        state.w22 ^= state.w42;
        // Uses the previous w113 and w115 on the right-hand side; the chain derives a fresh w115,
        // masked by w60, which is accumulated into w116 and then into w119.
        state.w113 = state.w114 & ~state.w113;
        state.w115 = state.w113 & ~state.w115;
        state.w115 = state.w60 & ~state.w115;
        state.w116 ^= state.w115;
        state.w116 |= state.w117;
        state.w116 ^= state.w118;
        state.w119 ^= state.w116;
        // Once w119 is updated it is read by most steps through this block; w116, w118, w113 and
        // w125 serve as temporaries that are rebuilt from it several times.
        state.w116 = state.w119 & ~state.w120;
        state.w116 &= ~state.w121;
        state.w118 = state.w119 & state.w122;
        state.w118 ^= state.w123;
        state.w115 = state.w122 ^ state.w119;
        state.w60 = state.w119 & ~state.w124;
        state.w60 ^= state.w124;
        state.w60 |= state.w121;
        state.w113 = state.w119 & state.w122;
        state.w113 ^= state.w125;
        state.w125 = state.w119 & ~state.w126;
        state.w125 ^= state.w124;
        state.w114 = state.w125 | state.w121;
        state.w114 ^= state.w115;
        state.w125 |= state.w121;
        state.w125 ^= state.w113;
        state.w125 |= state.w104;
        state.w113 = state.w119 & ~state.w123;
        state.w113 ^= state.w127;
        state.w60 ^= state.w113;
        state.w128 &= state.w119;
        state.w128 |= state.w121;
        state.w113 = state.w119 & ~state.w122;
        state.w113 ^= state.w126;
        state.w128 ^= state.w113;
        state.w125 ^= state.w128;
        state.w129 = state.w119 & ~state.w129;
        state.w129 ^= state.w120;
        state.w116 ^= state.w129;
        state.w129 = state.w119 & ~state.w126;
        state.w129 &= ~state.w121;
        state.w129 ^= state.w118;
        state.w129 &= ~state.w104;
        state.w129 ^= state.w114;
        state.w126 &= state.w119;
        state.w126 ^= state.w124;
        state.w130 ^= state.w126;
        state.w130 |= state.w104;
        state.w130 ^= state.w60;
        // w60 holds a scratch value only long enough to update w117; after that w117 masks the
        // words built through the rest of this region, and w60 is rebuilt from w95 and w117.
        state.w60 = state.w131 & ~state.w130;
        state.w60 ^= state.w125;
        state.w117 ^= state.w60;
        state.w60 = state.w95 & ~state.w117;
        state.w124 = state.w101 & ~state.w60;
        state.w114 = state.w60 ^ state.w101;
        state.w114 &= ~state.w106;
        state.w118 = state.w101 & state.w60;
        state.w118 &= ~state.w106;
        state.w118 ^= state.w60;
        state.w120 = state.w95 & ~state.w60;
        state.w128 = state.w101 & ~state.w120;
        state.w128 ^= state.w120;
        state.w120 = state.w101 & ~state.w120;
        state.w120 |= state.w106;
        state.w113 = state.w101 & ~state.w60;
        state.w127 = state.w117 ^ state.w95;
        state.w115 = state.w101 & state.w127;
        state.w115 ^= state.w60;
        state.w110 = state.w101 & state.w127;
        state.w1 = state.w127 ^ state.w101;
        state.w1 &= ~state.w106;
        state.w124 ^= state.w127;
        state.w120 ^= state.w124;
        state.w127 = state.w101 & ~state.w127;
        state.w127 ^= state.w60;
        state.w107 ^= state.w127;
        state.w107 = state.w132 & ~state.w107;
        state.w127 = state.w117 & state.w95;
        state.w127 &= state.w101;
        state.w127 ^= state.w95;
        state.w127 |= state.w106;
        state.w60 = state.w101 & ~state.w117;
        state.w127 ^= state.w60;
        state.w53 = state.w117 & ~state.w53;
        state.w53 ^= state.w6;
        state.w119 ^= state.w53;
        state.w55 &= ~state.w117;
        state.w55 ^= state.w56;
        // w17 changes here; every earlier read of w17 used the old value, and every later one,
        // such as those building w18, w1 and w93 after w36 is updated, uses the new value.
        state.w17 ^= state.w55;
        state.w55 = state.w117 | state.w95;
        state.w133 ^= state.w55;
        state.w53 = state.w106 & ~state.w133;
        state.w53 ^= state.w128;
        state.w53 = state.w132 & ~state.w53;
        state.w133 |= state.w106;
        state.w6 = state.w106 & ~state.w55;
        state.w6 ^= state.w124;
        state.w6 &= state.w132;
        state.w124 = state.w101 & state.w117;
        state.w30 = state.w117 & ~state.w30;
        state.w30 ^= state.w56;
        state.w134 ^= state.w30;
        // Derives several combinations of w2 and w134; w8 and w77 both end as w134 | w2, since
        // w134 | (w2 & ~w134) adds only bits of w2 that w134 lacks.
        state.w30 = state.w103 & state.w134;
        state.w56 = state.w2 ^ state.w134;
        state.w60 = state.w2 & state.w134;
        state.w31 = state.w2 & ~state.w134;
        state.w8 = state.w134 | state.w31;
        state.w23 = state.w134 & ~state.w2;
        state.w77 = state.w134 | state.w2;
        state.w93 = state.w101 & ~state.w117;
        state.w93 ^= state.w117;
        state.w18 = state.w93 & ~state.w106;
        state.w57 &= state.w117;
        state.w57 ^= state.w32;
        state.w136 ^= state.w57;
        state.w135 ^= state.w117;
        state.w108 ^= state.w135;
        state.w1 ^= state.w135;
        state.w1 &= state.w132;
        state.w1 ^= state.w108;
        state.w108 = state.w117 & ~state.w95;
        state.w110 ^= state.w108;
        state.w114 ^= state.w110;
        state.w107 ^= state.w114;
        state.w137 ^= state.w108;
        state.w137 &= ~state.w106;
        state.w137 ^= state.w115;
        state.w137 &= state.w132;
        state.w137 ^= state.w118;
        state.w137 |= state.w50;
        state.w124 ^= state.w108;
        state.w124 = state.w132 & ~state.w124;
        state.w124 ^= state.w120;
        state.w137 ^= state.w124;
        state.w138 ^= state.w137;
        state.w137 = state.w101 & state.w108;
        state.w137 ^= state.w108;
        state.w137 &= ~state.w106;
        state.w137 ^= state.w55;
        state.w53 ^= state.w137;
        state.w53 &= ~state.w50;
        state.w53 ^= state.w107;
        state.w53 ^= state.w131;
        state.w113 ^= state.w108;
        state.w18 ^= state.w113;
        state.w6 ^= state.w18;
        state.w108 |= state.w95;
        state.w18 = state.w108 ^ state.w101;
        state.w18 &= ~state.w106;
        state.w18 ^= state.w93;
        state.w18 = state.w132 & ~state.w18;
        state.w18 ^= state.w127;
        state.w18 |= state.w50;
        state.w18 ^= state.w1;
        // w36 changes here; the three copies of w36 & ~w17 that follow, in w1, w93 and w107, are
        // equal because neither word changes between them.
        state.w36 ^= state.w18;
        state.w18 = state.w17 | state.w36;
        state.w18 ^= state.w36;
        state.w1 = state.w36 & ~state.w17;
        state.w127 = state.w36 & ~state.w92;
        state.w93 = state.w36 & ~state.w17;
        state.w113 = state.w17 | state.w36;
        state.w107 = state.w36 & ~state.w17;
        state.w108 &= state.w101;
        state.w108 ^= state.w55;
        state.w133 ^= state.w108;
        state.w133 &= state.w132;
        state.w108 |= state.w106;
        state.w108 ^= state.w128;
        state.w133 ^= state.w108;
        state.w133 &= ~state.w50;
        state.w133 ^= state.w6;
        state.w13 ^= state.w133;
        state.w130 &= ~state.w131;
        state.w130 ^= state.w125;
        state.w139 ^= state.w130;
        // w139, just updated, is now combined with w80, w84, w86, w16, w7 and w88; w128, w133,
        // w118 and w108 are each recomputed several times from it, so each use reads the value
        // assigned most recently above it.
        state.w130 = state.w80 ^ state.w139;
        state.w130 &= ~state.w88;
        state.w125 = state.w139 & state.w84;
        state.w125 &= ~state.w88;
        state.w133 = state.w139 & state.w86;
        state.w133 ^= state.w16;
        state.w133 &= ~state.w88;
        state.w6 = state.w139 & state.w16;
        state.w6 ^= state.w16;
        state.w108 = state.w139 & ~state.w80;
        state.w108 &= state.w88;
        state.w128 = state.w139 & ~state.w7;
        state.w83 ^= state.w128;
        state.w83 &= state.w94;
        state.w128 = state.w139 & ~state.w7;
        state.w128 ^= state.w10;
        state.w133 ^= state.w128;
        state.w83 ^= state.w133;
        state.w83 |= state.w100;
        state.w133 = state.w81 ^ state.w139;
        state.w133 ^= state.w88;
        state.w128 = state.w139 & ~state.w80;
        state.w128 ^= state.w80;
        state.w55 = state.w128 & ~state.w88;
        state.w55 ^= state.w16;
        state.w128 |= state.w88;
        state.w128 ^= state.w139;
        state.w128 &= state.w94;
        state.w128 ^= state.w55;
        state.w83 ^= state.w128;
        state.w9 ^= state.w83;
        // w9 & ~w85 is formed three times, into w83, w128 and w137; the last is then xored with
        // w9, which leaves w9 & w85, since (a & ~b) ^ a keeps the bits of a that are also in b.
        state.w83 = state.w9 & ~state.w85;
        state.w128 = state.w9 & ~state.w85;
        state.w55 = state.w31 & state.w9;
        state.w55 |= state.w13;
        state.w137 = state.w9 & ~state.w85;
        state.w137 ^= state.w9;
        state.w124 = state.w56 & ~state.w9;
        state.w120 = state.w9 & ~state.w23;
        state.w120 &= ~state.w13;
        state.w118 = state.w139 & ~state.w80;
        state.w118 ^= state.w84;
        state.w82 ^= state.w118;
        state.w82 &= state.w94;
        state.w118 = state.w139 & state.w84;
        state.w118 ^= state.w16;
        state.w115 = state.w139 & state.w7;
        state.w108 ^= state.w115;
        state.w108 &= state.w94;
        state.w108 ^= state.w125;
        state.w108 |= state.w100;
        state.w115 |= state.w88;
        state.w115 ^= state.w6;
        state.w82 ^= state.w115;
        state.w81 &= state.w139;
        state.w81 ^= state.w80;
        state.w5 ^= state.w81;
        state.w5 = state.w94 & ~state.w5;
        state.w86 ^= state.w139;
        state.w81 = state.w139 & ~state.w84;
        state.w81 ^= state.w54;
        state.w81 = state.w88 & ~state.w81;
        state.w81 ^= state.w118;
        state.w29 ^= state.w81;
        state.w108 ^= state.w29;
        state.w122 ^= state.w108;
        // w122 was just updated and is used with w103 and w134 to produce many masks; w54 and w115
        // are overwritten mid-block, so each statement reading them sees the value of the nearest
        // assignment above.
        state.w108 = state.w119 & state.w122;
        state.w29 = state.w122 & state.w134;
        state.w81 = state.w103 & state.w29;
        state.w30 ^= state.w29;
        state.w54 = state.w122 & ~state.w134;
        state.w115 = state.w122 & ~state.w54;
        state.w6 = state.w103 & ~state.w115;
        state.w125 = state.w103 & ~state.w54;
        state.w114 = state.w103 & state.w54;
        state.w110 = state.w103 & state.w54;
        state.w135 = state.w103 & state.w54;
        state.w135 ^= state.w134;
        state.w81 ^= state.w54;
        state.w57 = state.w103 & state.w54;
        state.w54 = state.w103 & ~state.w54;
        state.w54 ^= state.w134;
        state.w32 = state.w103 & ~state.w122;
        state.w32 ^= state.w122;
        state.w99 = state.w134 ^ state.w122;
        state.w125 ^= state.w99;
        state.w90 = state.w103 & ~state.w99;
        state.w90 ^= state.w29;
        state.w29 = state.w103 & state.w99;
        state.w29 ^= state.w115;
        state.w115 = state.w134 | state.w122;
        state.w57 ^= state.w115;
        state.w6 ^= state.w115;
        state.w14 = state.w103 & ~state.w122;
        state.w14 ^= state.w99;
        state.w73 = state.w103 & ~state.w122;
        state.w73 ^= state.w115;
        state.w115 = state.w134 & ~state.w122;
        state.w38 = state.w103 & state.w115;
        state.w110 ^= state.w115;
        state.w49 = state.w115 | state.w122;
        state.w65 = state.w103 & state.w49;
        state.w65 ^= state.w99;
        state.w66 = state.w103 & state.w49;
        state.w66 ^= state.w134;
        state.w140 = state.w139 & ~state.w10;
        state.w140 ^= state.w16;
        state.w140 |= state.w88;
        state.w140 ^= state.w118;
        state.w5 ^= state.w140;
        state.w5 &= ~state.w100;
        state.w5 ^= state.w82;
        state.w141 ^= state.w5;
        // (w141 & ~w105) ^ w105 equals w141 | w105: with w141 = 1100 and w105 = 1010 this is 0100
        // ^ 1010 = 1110.
        state.w5 = state.w141 & ~state.w105;
        state.w5 ^= state.w105;
        state.w82 = state.w141 & ~state.w105;
        state.w140 = state.w105 ^ state.w141;
        state.w118 = state.w141 & state.w105;
        state.w10 = state.w139 & ~state.w10;
        state.w10 ^= state.w84;
        state.w130 ^= state.w10;
        state.w10 = state.w94 & ~state.w130;
        state.w10 ^= state.w133;
        state.w130 &= state.w94;
        state.w133 = state.w7 ^ state.w139;
        state.w133 &= ~state.w88;
        state.w133 ^= state.w86;
        state.w130 ^= state.w133;
        state.w130 &= ~state.w100;
        state.w130 ^= state.w10;
        state.w79 ^= state.w130;
        // w130 is redefined in this run, first as w36 | w79, then as w79 & ~w36, and last as (w79
        // & ~w36 & ~w17) ^ w143; each consumer reads it while it holds the form it needs.
        state.w130 = state.w36 | state.w79;
        state.w107 ^= state.w130;
        state.w10 = state.w130 & ~state.w36;
        state.w10 |= state.w17;
        state.w133 = state.w79 & state.w36;
        state.w86 = state.w17 | state.w133;
        state.w86 ^= state.w130;
        state.w84 = state.w17 | state.w133;
        state.w16 = state.w36 & ~state.w133;
        state.w142 = state.w16 ^ state.w17;
        state.w93 ^= state.w79;
        state.w143 = state.w79 ^ state.w36;
        state.w144 = state.w17 | state.w143;
        state.w144 ^= state.w133;
        state.w145 = state.w143 & ~state.w17;
        state.w145 ^= state.w130;
        state.w130 = state.w79 & ~state.w36;
        state.w84 ^= state.w130;
        state.w146 = state.w130 & ~state.w17;
        state.w146 ^= state.w36;
        state.w147 = state.w130 & ~state.w17;
        state.w130 &= ~state.w17;
        state.w130 ^= state.w143;
        state.w148 ^= state.w126;
        state.w148 |= state.w104;
        state.w148 ^= state.w116;
        state.w116 = state.w131 & ~state.w148;
        state.w116 ^= state.w129;
        state.w149 ^= state.w116;
        // w149 from the previous step gates several words in turn, each either or-ed with w149 or
        // masked by ~w149, then combined with a partner and often gated by w47 before being
        // accumulated.
        state.w68 |= state.w149;
        state.w68 ^= state.w35;
        state.w68 |= state.w47;
        state.w69 |= state.w149;
        state.w69 ^= state.w74;
        state.w70 |= state.w149;
        state.w70 ^= state.w40;
        state.w70 &= ~state.w47;
        state.w39 &= ~state.w149;
        state.w39 ^= state.w67;
        state.w52 |= state.w149;
        state.w52 ^= state.w71;
        state.w52 |= state.w47;
        state.w52 ^= state.w39;
        state.w37 ^= state.w52;
        state.w52 = state.w37 | state.w17;
        state.w39 = state.w113 & ~state.w37;
        state.w72 |= state.w149;
        state.w72 ^= state.w24;
        state.w68 ^= state.w72;
        // w21 is updated here, long after it served as a mask in the earliest stage; the group
        // that follows reads the new w21, with w20 & ~w21 computed into w72, w24, w40, w74 and
        // w35.
        state.w21 ^= state.w68;
        state.w68 = state.w105 & ~state.w21;
        state.w68 = state.w138 & ~state.w68;
        state.w72 = state.w20 & ~state.w21;
        state.w24 = state.w20 & ~state.w21;
        state.w71 = state.w20 & state.w21;
        state.w67 = state.w20 & state.w21;
        state.w67 = state.w17 & ~state.w67;
        state.w40 = state.w20 & ~state.w21;
        state.w82 &= state.w21;
        state.w140 &= ~state.w21;
        state.w74 = state.w20 & ~state.w21;
        state.w74 &= state.w17;
        state.w35 = state.w20 & ~state.w21;
        state.w63 &= ~state.w149;
        state.w63 ^= state.w34;
        state.w63 |= state.w47;
        state.w63 ^= state.w69;
        state.w121 ^= state.w63;
        state.w51 &= ~state.w149;
        state.w51 ^= state.w58;
        state.w70 ^= state.w51;
        // w4 is xored with the result just built and then gates most steps through the update of
        // w55, paired with w2, w23, w56, w134, w9 and w13.
        state.w4 ^= state.w70;
        state.w70 = state.w4 & state.w23;
        state.w70 &= ~state.w9;
        state.w51 = state.w23 ^ state.w4;
        state.w51 |= state.w9;
        state.w58 = state.w4 & state.w2;
        state.w58 ^= state.w60;
        state.w60 = state.w58 & ~state.w9;
        state.w63 = state.w4 & state.w8;
        state.w63 |= state.w9;
        state.w69 = state.w4 & ~state.w77;
        state.w69 ^= state.w56;
        state.w124 ^= state.w69;
        state.w124 &= ~state.w13;
        state.w124 ^= state.w70;
        state.w70 = state.w4 & ~state.w2;
        state.w70 ^= state.w56;
        state.w63 ^= state.w70;
        state.w70 = state.w4 & state.w2;
        state.w70 ^= state.w2;
        state.w70 |= state.w9;
        state.w31 &= state.w4;
        state.w51 ^= state.w31;
        state.w51 |= state.w13;
        state.w31 = state.w4 & state.w2;
        state.w31 ^= state.w23;
        state.w31 &= ~state.w9;
        state.w31 ^= state.w58;
        state.w31 &= ~state.w13;
        state.w31 ^= state.w63;
        state.w63 = state.w9 | state.w4;
        state.w63 &= state.w13;
        state.w58 = state.w4 & ~state.w56;
        state.w58 ^= state.w2;
        state.w34 = state.w9 | state.w58;
        state.w116 = state.w4 & ~state.w2;
        state.w116 |= state.w9;
        state.w116 ^= state.w58;
        state.w77 = state.w4 & ~state.w77;
        state.w77 ^= state.w23;
        state.w58 = state.w4 & state.w23;
        state.w58 ^= state.w134;
        state.w58 |= state.w9;
        state.w58 ^= state.w69;
        state.w120 ^= state.w58;
        state.w58 = state.w4 & ~state.w134;
        state.w58 ^= state.w56;
        state.w70 ^= state.w58;
        state.w63 ^= state.w70;
        state.w70 |= state.w13;
        state.w70 ^= state.w116;
        state.w60 ^= state.w58;
        state.w60 |= state.w13;
        state.w60 ^= state.w77;
        state.w77 = state.w4 & ~state.w23;
        state.w77 ^= state.w2;
        state.w77 &= ~state.w9;
        state.w51 ^= state.w77;
        state.w8 &= state.w4;
        state.w8 ^= state.w23;
        state.w34 ^= state.w8;
        state.w55 ^= state.w34;
        // Uses the old w131 on the right, keeping the bits of w148 where it was clear, before w131
        // is xored with w129 and accumulated into w150.
        state.w131 = state.w148 & ~state.w131;
        state.w131 ^= state.w129;
        state.w150 ^= state.w131;
        state.w43 |= state.w150;
        state.w43 ^= state.w97;
        state.w43 &= state.w15;
        state.w59 &= ~state.w150;
        state.w59 ^= state.w22;
        state.w75 |= state.w150;
        state.w75 ^= state.w28;
        // w151 & ~(w151 & ~w150) reduces to w151 & w150: with w151 = 1100 and w150 = 1010, w28 is
        // 0100 and w22 is 1000.
        state.w28 = state.w151 & ~state.w150;
        state.w22 = state.w151 & ~state.w28;
        state.w97 = state.w64 | state.w22;
        state.w131 = state.w112 | state.w22;
        state.w22 |= state.w112;
        state.w22 &= state.w62;
        state.w129 = state.w28 & ~state.w112;
        state.w129 ^= state.w28;
        state.w129 &= state.w62;
        state.w45 &= ~state.w150;
        state.w45 ^= state.w11;
        state.w43 ^= state.w45;
        // w26 is updated here; the earlier steps that masked with ~w26 saw its previous value, so
        // moving this assignment up would change their results.
        state.w26 ^= state.w43;
        state.w43 = state.w26 | state.w92;
        state.w43 ^= state.w92;
        state.w45 = state.w43 & state.w36;
        state.w43 &= state.w36;
        state.w11 = state.w36 & ~state.w26;
        state.w11 = state.w91 & ~state.w11;
        state.w148 = state.w26 | state.w92;
        state.w34 = state.w148 & ~state.w36;
        state.w148 |= state.w36;
        state.w8 = state.w150 ^ state.w112;
        state.w8 &= state.w62;
        state.w23 = state.w150 & ~state.w112;
        state.w23 ^= state.w151;
        state.w23 = state.w62 & ~state.w23;
        state.w23 ^= state.w151;
        state.w23 |= state.w64;
        state.w23 ^= state.w129;
        state.w23 &= ~state.w78;
        state.w33 |= state.w150;
        state.w33 ^= state.w27;
        state.w33 = state.w15 & ~state.w33;
        state.w33 ^= state.w59;
        // w152 is updated and then used as a selector: w51, w120, w124 and w60 are each masked by
        // ~w152 or or-ed with it before being folded into w101, w7 and w47, or into w60 itself.
        state.w152 ^= state.w33;
        state.w51 &= ~state.w152;
        state.w51 ^= state.w63;
        state.w101 ^= state.w51;
        state.w120 &= ~state.w152;
        state.w120 ^= state.w55;
        state.w7 ^= state.w120;
        state.w120 = state.w9 & ~state.w152;
        state.w124 |= state.w152;
        state.w124 ^= state.w31;
        state.w47 ^= state.w124;
        state.w60 |= state.w152;
        state.w60 ^= state.w70;
        state.w60 ^= state.w15;
        state.w137 &= ~state.w152;
        state.w44 |= state.w150;
        state.w44 ^= state.w89;
        state.w44 &= state.w15;
        // w70 is taken from w153 after the xor with w89 but before the or with w62, so these
        // statements must stay in this order.
        state.w89 = state.w150 ^ state.w151;
        state.w153 ^= state.w89;
        state.w70 = state.w153 ^ state.w62;
        state.w153 |= state.w62;
        state.w124 = state.w150 & ~state.w151;
        state.w31 = state.w124 ^ state.w112;
        state.w31 ^= state.w62;
        state.w154 ^= state.w124;
        state.w22 ^= state.w154;
        state.w22 &= ~state.w64;
        state.w55 = state.w124 & ~state.w112;
        state.w51 = state.w124 & ~state.w112;
        state.w51 ^= state.w28;
        state.w131 ^= state.w124;
        state.w63 = state.w62 & ~state.w131;
        state.w63 ^= state.w51;
        state.w22 ^= state.w63;
        state.w131 &= state.w62;
        state.w63 = state.w150 & ~state.w112;
        state.w63 ^= state.w28;
        state.w8 ^= state.w63;
        state.w8 &= ~state.w64;
        state.w63 = state.w150 & ~state.w112;
        state.w63 = state.w62 & ~state.w63;
        // The final steps leave w51 = (w112 | w150) ^ w28 and w33 = w51 | w62 in the state; these
        // are the last writes of the pass.
        state.w51 = state.w112 | state.w150;
        state.w51 ^= state.w28;
        state.w33 = state.w51 | state.w62;
    }
}
