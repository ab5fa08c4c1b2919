/*
 * Applies one fixed, branch-free sequence of AND, OR, XOR and AND-NOT steps to the fields of the
 * state object held in acU. The constructor only stores the reference it is given, so every field
 * that b writes lands in that shared object and is seen by any other code holding it. Each step
 * reads values left by earlier steps, so the order of the statements is the algorithm itself. Some
 * fields are XORed into themselves and carry their old contents into the next call, while others
 * are scratch values overwritten before they are read again.
 */
package com.google.android.gms.internal;

/**
 * Holds no state of its own beyond the acU reference. Being final and package-private, b cannot be
 * overridden, and instances are made only from within this package.
 */
final class iq implements io
{
    /**
     * The single object that all of b's steps read and write. The reference is final and set once,
     * but the object's fields change on every call, so repeated calls on the same iq give
     * different results.
     */
    final im acU;

    /**
     * Stores the given reference, not a copy, so changes made by b are visible to the caller and
     * to any other iq built on the same object. A null state is accepted here and fails with a
     * NullPointerException only at the first field access in b.
     */
    iq(im state) {
        acU = state;
    }

    // One round of bitwise mixing over the shared state; the byte arrays are not read here.
    @Override
    public void b(byte[] input, byte[] output) {
        // The output array is never written either, so a caller gets b's result only by reading
        // acU afterwards. The first four values use only aad and ZN. With aad = 1100 and ZN = 1010
        // in binary they give abn = 1000, aaT = 0010, aaw = 1010 & ~0010 = 1000 and aaK = 1110, so
        // aaw always ends equal to aad & ZN.
        acU.abn = acU.aad & acU.ZN;
        acU.aaT = acU.ZN & ~acU.aad;
        acU.aaw = acU.ZN & ~acU.aaT;
        acU.aaK = acU.aad | acU.ZN;
        // abd absorbs Zu here, and the following steps read this new abd. Moving any of them above
        // this step would change aaV, aaD, aaP and everything derived from them.
        acU.abd = acU.abd ^ acU.Zu;
        acU.aaV = acU.abd ^ acU.aaV;
        acU.aaD = acU.aaV ^ acU.aaD;
        // Clearing Zm's bits before XORing in aat means that wherever Zm has a 1, aaD ends equal
        // to aat's bit. Example: aaV ^ aaD = 0110, Zm = 0011 and aat = 0001 give 0100 after the
        // mask and 0101 after the XOR.
        acU.aaD = acU.aaD & ~acU.Zm;
        acU.aaD = acU.aat ^ acU.aaD;
        // aaf is written as y ^ x into its own field, so its previous contents stay mixed into the
        // new value. Fields updated this way carry information from one call of b into the next
        // rather than acting as scratch.
        acU.aaf = acU.aaD ^ acU.aaf;
        acU.aaP = acU.abd ^ acU.aaP;
        acU.abL = acU.aaP ^ acU.abL;
        acU.aaC = acU.abL ^ acU.aaC;
        // ZJ is updated first and aaC is then rebuilt from the new ZJ. As a result, aaC holds ZJ's
        // fresh bits that are clear in aah.
        acU.ZJ = acU.aaC ^ acU.ZJ;
        acU.aaC = acU.ZJ & ~acU.aah;
        // aaU's incoming value is consumed here, before aaU is reused as scratch in the next step,
        // so this is the only place where it contributes.
        acU.aaG = acU.Zt & ~acU.aaG;
        acU.aaG = acU.aaU ^ acU.aaG;
        acU.aaU = acU.abO & ~acU.Zt;
        acU.aaU = acU.aaJ ^ acU.aaU;
        acU.aaU = acU.ZR & acU.aaU;
        acU.abE = acU.Zt & ~acU.abE;
        acU.abE = acU.abJ ^ acU.abE;
        // aaJ is narrowed by Zt, XORed with aaF and masked by ZR in turn. Each step reads the
        // previous result, giving ZR & (aaF ^ (Zt & aaJ)).
        acU.aaJ = acU.Zt & acU.aaJ;
        acU.aaJ = acU.aaF ^ acU.aaJ;
        acU.aaJ = acU.ZR & acU.aaJ;
        acU.abF = acU.Zt & acU.abF;
        acU.abF = acU.aaL ^ acU.abF;
        acU.aaJ = acU.abF ^ acU.aaJ;
        // abF must be taken before aaJ is overwritten, because both use the same aan and aaJ. With
        // aan = 0110 and aaJ = 0011, abF = 0111 and the new aaJ = 0010.
        acU.abF = acU.aan | acU.aaJ;
        acU.aaJ = acU.aan & acU.aaJ;
        // abQ first keeps the bits of Zt that are missing from its old value, then is XORed with
        // abP. The result is folded into aaU before abQ is rebuilt from abM.
        acU.abQ = acU.Zt & ~acU.abQ;
        acU.abQ = acU.abP ^ acU.abQ;
        acU.aaU = acU.abQ ^ acU.aaU;
        acU.abQ = acU.Zt & ~acU.abM;
        acU.abQ = acU.abD ^ acU.abQ;
        acU.abQ = acU.ZR & ~acU.abQ;
        acU.abQ = acU.aaG ^ acU.abQ;
        acU.aaG = acU.abQ & ~acU.aan;
        acU.aaG = acU.aaU ^ acU.aaG;
        // aag absorbs the new aaG, and aaG is then freed for reuse as aag ^ Zm. Reading aaG after
        // this point gives the reused value, not the mixing result.
        acU.aag = acU.aaG ^ acU.aag;
        acU.aaG = acU.aag ^ acU.Zm;
        acU.aaQ = acU.aaG ^ acU.aaQ;
        // Composed as aay ^ (ZI & ~(ZY & ~(aag | Zm))). Example: aag | Zm = 0111, ZY = 1100, ZI =
        // 1010 and aay = 0000 give ZY & ~ = 1000 and ZI & ~ = 0010, so abD = 0010.
        acU.aaG = acU.aag | acU.Zm;
        acU.abD = acU.ZY & ~acU.aaG;
        acU.abD = acU.ZI & ~acU.abD;
        acU.abD = acU.aay ^ acU.abD;
        acU.abP = acU.aag ^ acU.ZY;
        // aaL holds the bits set in Zm but clear in aag. Several later terms branch from it before
        // it is replaced.
        acU.aaL = acU.Zm & ~acU.aag;
        acU.aaF = acU.aaL & ~acU.ZI;
        acU.aaF = acU.aao & acU.aaF;
        acU.aaA = acU.aaL ^ acU.aaA;
        acU.abJ = acU.ZY & acU.aaL;
        acU.abL = acU.ZY & ~acU.aaL;
        acU.abv = acU.abL ^ acU.abv;
        acU.abv = acU.aao & ~acU.abv;
        acU.abv = acU.abD ^ acU.abv;
        // This step and the next both read aaL before it changes, so abD and the new aaL end up
        // with the same value, ZY & aaL. abD is then altered further, while aaL keeps that value.
        acU.abD = acU.ZY & acU.aaL;
        acU.aaL = acU.ZY & acU.aaL;
        acU.abL = acU.aag & acU.Zm;
        acU.abD = acU.abL ^ acU.abD;
        acU.abD = acU.abD & ~acU.ZI;
        // aaP is built from abL, which at this point is aag & Zm. It is then widened by ZI and
        // XORed with aay, giving aay ^ (ZI | (aaG ^ (ZY & aag & Zm))), where aaG is still aag |
        // Zm.
        acU.aaP = acU.ZY & acU.abL;
        acU.aaP = acU.aaG ^ acU.aaP;
        acU.aaP = acU.ZI | acU.aaP;
        acU.aaP = acU.aay ^ acU.aaP;
        acU.abL = acU.ZY & acU.abL;
        acU.abL = acU.aag ^ acU.abL;
        acU.abL = acU.ZI | acU.abL;
        acU.abL = acU.abK ^ acU.abL;
        acU.abL = acU.aao & ~acU.abL;
        // abk absorbs aag here and is then used twice, once masked by ~ZI and once by aao. aay is
        // overwritten from it next, so aay's earlier value is gone after this point.
        acU.abk = acU.aag ^ acU.abk;
        acU.abK = acU.abk & ~acU.ZI;
        acU.abK = acU.aao & acU.abK;
        acU.aay = acU.abk & ~acU.ZI;
        // aaG is reassigned to aag & ~Zm, so abd = Zm | aaG equals Zm | aag. Example: Zm = 0011
        // and aag = 0101 give aaG = 0100 and abd = 0111.
        acU.aaG = acU.aag & ~acU.Zm;
        acU.abd = acU.Zm | acU.aaG;
        acU.abJ = acU.abd ^ acU.abJ;
        acU.aay = acU.abJ ^ acU.aay;
        acU.aay = acU.aao & acU.aay;
        acU.aay = acU.aaP ^ acU.aay;
        acU.aaP = acU.abd & ~acU.ZI;
        acU.aaP = acU.abP ^ acU.aaP;
        acU.abL = acU.aaP ^ acU.abL;
        acU.aaH = acU.abd ^ acU.aaH;
        acU.aaH = acU.aao & ~acU.aaH;
        acU.aaH = acU.aaA ^ acU.aaH;
        // Keeps only the bits of ZQ where the freshly built aaH is 0. aaH joins the result again
        // only when ZD is updated further down.
        acU.aaH = acU.ZQ & ~acU.aaH;
        acU.abd = acU.ZY & acU.abd;
        acU.abd = acU.ZI & acU.abd;
        acU.abd = acU.abP ^ acU.abd;
        acU.aaF = acU.abd ^ acU.aaF;
        acU.aaF = acU.ZQ & acU.aaF;
        acU.aaF = acU.abv ^ acU.aaF;
        // Zl is updated once and then combined with aaf in every two-input form. Example with aaf
        // = 1100 and Zl = 1010: aaF = 0100, abv = 1110, abd = 0100, abP = 0110, aaA = 1000 and aaP
        // = 0010. abd always equals aaF, since (Zl | aaf) & ~Zl = aaf & ~Zl.
        acU.Zl = acU.aaF ^ acU.Zl;
        acU.aaF = acU.aaf & ~acU.Zl;
        acU.abv = acU.Zl | acU.aaf;
        acU.abd = acU.abv & ~acU.Zl;
        acU.abP = acU.aaf ^ acU.Zl;
        acU.aaA = acU.aaf & acU.Zl;
        acU.aaP = acU.Zl & ~acU.aaA;
        // abJ and aat receive the same value, ZJ & ~Zl. aaD takes Zl | ZJ, discarding the value it
        // held from the first mixing steps.
        acU.abJ = acU.ZJ & ~acU.Zl;
        acU.aaD = acU.Zl | acU.ZJ;
        acU.aat = acU.ZJ & ~acU.Zl;
        acU.aaV = acU.ZY & ~acU.aaG;
        acU.abD = acU.aaV ^ acU.abD;
        acU.aaW = acU.abD ^ acU.aaW;
        acU.aaW = acU.ZQ & ~acU.aaW;
        acU.aaW = acU.abL ^ acU.aaW;
        // Zx absorbs aaW. Zx is later combined with Zp and Zh, so this update must come before
        // those steps.
        acU.Zx = acU.aaW ^ acU.Zx;
        acU.aaL = acU.aaG ^ acU.aaL;
        acU.aaL = acU.ZI & acU.aaL;
        acU.aaL = acU.abk ^ acU.aaL;
        acU.abK = acU.aaL ^ acU.abK;
        acU.abK = acU.ZQ & ~acU.abK;
        acU.abK = acU.aay ^ acU.abK;
        // After Zj absorbs abK, the next three steps split it by ZP: abK and aay both get Zj &
        // ~ZP, and aaL gets Zj & ZP, so abK | aaL restores Zj. With Zj = 1011 and ZP = 0110, the
        // two parts are 1001 and 0010.
        acU.Zj = acU.abK ^ acU.Zj;
        acU.abK = acU.Zj & ~acU.ZP;
        acU.aay = acU.Zj & ~acU.ZP;
        acU.aaL = acU.Zj & acU.ZP;
        acU.abk = acU.ZY & acU.aaG;
        acU.abk = acU.aaG ^ acU.abk;
        acU.abk = acU.ZI & acU.abk;
        acU.abk = acU.aao & ~acU.abk;
        acU.abk = acU.aaQ ^ acU.abk;
        acU.aaH = acU.abk ^ acU.aaH;
        // ZD absorbs aaH here, and the later steps that mask with ZD read this updated value.
        acU.ZD = acU.aaH ^ acU.ZD;
        acU.abQ = acU.aan & ~acU.abQ;
        acU.abQ = acU.aaU ^ acU.abQ;
        // aaq absorbs abQ, and most of the following block is keyed on the new aaq, mixing it with
        // aai, ZS, ZK and Zg.
        acU.aaq = acU.abQ ^ acU.aaq;
        acU.abQ = acU.ZS & acU.aaq;
        acU.aaU = acU.aai & ~acU.aaq;
        acU.aaH = acU.ZS & acU.aaU;
        acU.aaH = acU.aaH & ~acU.ZK;
        // abN is cleared at every bit set in aaq and then XORed with aaI. aaI still holds its
        // value from entry to b here, because it is first reassigned, to aai ^ aaq, a few steps
        // later.
        acU.abN = acU.abN & ~acU.aaq;
        acU.abN = acU.aaI ^ acU.abN;
        // Mirrors the abN steps: aby keeps only the bits set in aaq before being XORed with aaI's
        // entry value.
        acU.aby = acU.aby & acU.aaq;
        acU.aby = acU.aaI ^ acU.aby;
        acU.aaI = acU.aai ^ acU.aaq;
        acU.abh = acU.aaI ^ acU.abh;
        acU.abk = acU.ZK & ~acU.abh;
        // aaQ, aaG and aaW all start from ZS & aaI, with aaI now equal to aai ^ aaq. Each is then
        // carried in a different direction, so the three copies are not interchangeable.
        acU.aaQ = acU.ZS & acU.aaI;
        acU.aaG = acU.ZS & acU.aaI;
        acU.aaW = acU.ZS & acU.aaI;
        acU.aaW = acU.aaU ^ acU.aaW;
        acU.aaW = acU.aaW & acU.ZK;
        acU.aaW = acU.aba ^ acU.aaW;
        // Zg masks this chain after aaW has been combined with ZK and aba. aba's incoming value is
        // read here just before aba is reused.
        acU.aaW = acU.Zg & ~acU.aaW;
        acU.aaI = acU.ZS & ~acU.aaI;
        acU.aaI = acU.aai ^ acU.aaI;
        acU.abk = acU.aaI ^ acU.abk;
        acU.aba = acU.ZS & ~acU.aaq;
        acU.aba = acU.aaq ^ acU.aba;
        acU.aaM = acU.aaq & ~acU.aaM;
        acU.aaM = acU.aaN ^ acU.aaM;
        acU.aaX = acU.aaq & ~acU.aaX;
        acU.aaX = acU.aaR ^ acU.aaX;
        acU.aaX = acU.Zg & acU.aaX;
        acU.aaX = acU.aby ^ acU.aaX;
        // ZL absorbs aaX, which at this point is aby ^ (Zg & (aaR ^ (aaq & ~aaX))). aaX is reused
        // for a new value soon after.
        acU.ZL = acU.aaX ^ acU.ZL;
        acU.abm = acU.abm & ~acU.aaq;
        acU.abm = acU.aaR ^ acU.abm;
        acU.abm = acU.Zg & acU.abm;
        acU.abm = acU.abN ^ acU.abm;
        // ZH absorbs abm, and the two ORs that follow use the new ZH with aaP and ZP.
        acU.ZH = acU.abm ^ acU.ZH;
        acU.abm = acU.ZH | acU.aaP;
        acU.abN = acU.ZH | acU.ZP;
        acU.aaR = acU.aaq | acU.aai;
        acU.abf = acU.aaR ^ acU.abf;
        acU.aaO = acU.abf ^ acU.aaO;
        acU.aaH = acU.abf ^ acU.aaH;
        acU.aaH = acU.Zg & acU.aaH;
        acU.abf = acU.ZS & acU.aaR;
        acU.abf = acU.aaU ^ acU.abf;
        acU.aaX = acU.abf & acU.ZK;
        acU.aaQ = acU.aaR ^ acU.aaQ;
        acU.aaQ = acU.ZK & ~acU.aaQ;
        acU.aaQ = acU.aaI ^ acU.aaQ;
        acU.aaQ = acU.Zg & ~acU.aaQ;
        acU.aaQ = acU.abk ^ acU.aaQ;
        // Clearing aaa's bits leaves aaQ with zeros wherever aaa has ones. aaQ is then XORed with
        // abh and folded into aan.
        acU.aaQ = acU.aaQ & ~acU.aaa;
        acU.abk = acU.aaR & ~acU.aaq;
        acU.aby = acU.ZS & ~acU.abk;
        acU.aby = acU.ZK & ~acU.aby;
        acU.aaN = acU.ZS & ~acU.abk;
        acU.aaN = acU.aaU ^ acU.aaN;
        acU.aaN = acU.aaN & ~acU.ZK;
        acU.aaN = acU.abf ^ acU.aaN;
        acU.aaN = acU.Zg & ~acU.aaN;
        acU.aaz = acU.abk ^ acU.aaz;
        acU.aaz = acU.ZK | acU.aaz;
        acU.aaz = acU.abh ^ acU.aaz;
        acU.abh = acU.aaq & ~acU.aai;
        acU.abf = acU.ZS & acU.abh;
        acU.abh = acU.ZS & acU.abh;
        acU.abh = acU.abk ^ acU.abh;
        acU.abh = acU.ZK & ~acU.abh;
        acU.abh = acU.aaI ^ acU.abh;
        acU.abh = acU.Zg & acU.abh;
        acU.abh = acU.aaz ^ acU.abh;
        acU.aaQ = acU.abh ^ acU.aaQ;
        acU.aan = acU.aaQ ^ acU.aan;
        acU.abG = acU.aaq & ~acU.abG;
        acU.abG = acU.abl ^ acU.abG;
        acU.abG = acU.Zg & ~acU.abG;
        acU.abG = acU.aaM ^ acU.abG;
        // Zt still holds its value from entry to b at this point. It is overwritten as scratch
        // only after ZO is updated, so moving this step below that would change abG.
        acU.abG = acU.abG ^ acU.Zt;
        acU.aax = acU.aax & acU.aaq;
        acU.aax = acU.aau ^ acU.aax;
        acU.aax = acU.Zg & ~acU.aax;
        acU.aau = acU.ZS & acU.aaq;
        acU.abs = acU.aaq & ~acU.abs;
        acU.abs = acU.abq ^ acU.abs;
        acU.aax = acU.abs ^ acU.aax;
        // ZV absorbs aax, and the block below combines the new ZV with aad, ZN, aaE, abI and aaT
        // in many forms. aaE and abI are themselves overwritten near the end of the block, so
        // every earlier step in it reads their previous values.
        acU.ZV = acU.aax ^ acU.ZV;
        acU.aax = acU.ZV | acU.aaE;
        acU.aax = acU.aad ^ acU.aax;
        acU.aaK = acU.ZV | acU.aaK;
        acU.aaK = acU.abI ^ acU.aaK;
        acU.abs = acU.ZN & ~acU.ZV;
        acU.abs = acU.abn ^ acU.abs;
        acU.abq = acU.ZV | acU.aaT;
        acU.abq = acU.abI ^ acU.abq;
        acU.aaM = acU.abI & ~acU.ZV;
        acU.aaM = acU.aaw ^ acU.aaM;
        acU.aaw = acU.ZV | acU.aad;
        acU.aaw = acU.aad ^ acU.aaw;
        // abl takes aaE's bits not in ZV while aaE still holds its earlier value. The same mask is
        // applied to aaE itself further on.
        acU.abl = acU.aaE & ~acU.ZV;
        acU.aaQ = acU.abI ^ acU.ZV;
        acU.abh = acU.aad & ~acU.ZV;
        acU.abh = acU.abn ^ acU.abh;
        acU.abn = acU.aaT & ~acU.ZV;
        acU.aaz = acU.ZN & ~acU.ZV;
        acU.aaI = acU.ZV | acU.abI;
        acU.abk = acU.aad & ~acU.ZV;
        acU.abk = acU.aad ^ acU.abk;
        acU.aaE = acU.aaE & ~acU.ZV;
        acU.aaE = acU.abI ^ acU.aaE;
        acU.abI = acU.ZN & ~acU.ZV;
        acU.abI = acU.aad ^ acU.abI;
        acU.aaU = acU.aad & ~acU.ZV;
        acU.abL = acU.ZV | acU.ZN;
        // Because abD = aai & aaq, aaV = aaq & ~abD reduces to aaq & ~aai. With aaq = 1101 and aai
        // = 0110, abD = 0100 and aaV = 1001.
        acU.abD = acU.aai & acU.aaq;
        acU.aaV = acU.aaq & ~acU.abD;
        acU.abC = acU.aaV ^ acU.abC;
        acU.abC = acU.ZK & ~acU.abC;
        acU.abC = acU.abQ ^ acU.abC;
        acU.abC = acU.Zg & acU.abC;
        acU.abf = acU.aaV ^ acU.abf;
        acU.aby = acU.abf ^ acU.aby;
        acU.aby = acU.Zg & ~acU.aby;
        acU.abf = acU.abD & acU.ZK;
        acU.abf = acU.aaG ^ acU.abf;
        acU.abf = acU.Zg & acU.abf;
        acU.abf = acU.aaO ^ acU.abf;
        // ORing in aaa forces abf's bits to 1 wherever aaa is 1, before abf is mixed with aaH and
        // folded into aap.
        acU.abf = acU.aaa | acU.abf;
        acU.aau = acU.abD ^ acU.aau;
        acU.aau = acU.ZK | acU.aau;
        acU.aaO = acU.abD ^ acU.ZS;
        acU.aau = acU.aaO ^ acU.aau;
        acU.aaW = acU.aau ^ acU.aaW;
        acU.aaW = acU.aaa | acU.aaW;
        acU.aaO = acU.aaO ^ acU.ZK;
        acU.aaH = acU.aaO ^ acU.aaH;
        acU.abf = acU.aaH ^ acU.abf;
        acU.aap = acU.abf ^ acU.aap;
        acU.abf = acU.abD & ~acU.ZK;
        acU.abD = acU.ZS & acU.abD;
        acU.abD = acU.aaR ^ acU.abD;
        acU.abf = acU.abD ^ acU.abf;
        acU.aaN = acU.abf ^ acU.aaN;
        acU.aaW = acU.aaN ^ acU.aaW;
        // Zr absorbs aaW here, and Zr masks later steps only after this point.
        acU.Zr = acU.aaW ^ acU.Zr;
        acU.aaX = acU.abD ^ acU.aaX;
        acU.aby = acU.aaX ^ acU.aby;
        acU.aaX = acU.ZK & ~acU.aaq;
        acU.aaX = acU.aba ^ acU.aaX;
        acU.abC = acU.aaX ^ acU.abC;
        acU.abC = acU.abC & ~acU.aaa;
        acU.abC = acU.aby ^ acU.abC;
        // Zp is updated; abC and aaX both take Zx | Zp, and aby takes Zp & ~Zx. All three are
        // reshaped later with ZF, Zh and aar.
        acU.Zp = acU.abC ^ acU.Zp;
        acU.abC = acU.Zx | acU.Zp;
        acU.aby = acU.Zp & ~acU.Zx;
        acU.aaX = acU.Zx | acU.Zp;
        acU.abO = acU.Zt & acU.abO;
        acU.abO = acU.abM ^ acU.abO;
        acU.abO = acU.ZR & ~acU.abO;
        acU.abO = acU.abE ^ acU.abO;
        acU.aaJ = acU.abO ^ acU.aaJ;
        // ZO absorbs aaJ, which has just been XORed with abO. The next step reuses aaJ as ZO ^ Zq,
        // the central value of the block that follows.
        acU.ZO = acU.aaJ ^ acU.ZO;
        acU.aaJ = acU.ZO ^ acU.Zq;
        acU.abE = acU.aak & acU.aaJ;
        acU.abM = acU.aaJ | acU.Zi;
        // From here Zt is reused as scratch, as aak & ~aaJ widened by aaJ and masked by ~Zi, so
        // its value from entry to b is no longer available.
        acU.Zt = acU.aak & ~acU.aaJ;
        acU.Zt = acU.aaJ ^ acU.Zt;
        acU.Zt = acU.Zt & ~acU.Zi;
        acU.aba = acU.aak & acU.aaJ;
        acU.aba = acU.Zq ^ acU.aba;
        acU.aba = acU.aba & acU.ZG;
        // aaJ becomes ZO ^ Zq ^ aak. This form is read again when aaV and Zy are rebuilt.
        acU.aaJ = acU.aaJ ^ acU.aak;
        acU.abD = acU.Zq & ~acU.ZO;
        acU.aaW = acU.aak & acU.abD;
        acU.aaW = acU.Zq ^ acU.aaW;
        acU.aaW = acU.Zi | acU.aaW;
        acU.aaN = acU.aak & acU.abD;
        acU.aaN = acU.aaN & ~acU.Zi;
        acU.abE = acU.abD ^ acU.abE;
        acU.abE = acU.abE & ~acU.Zi;
        acU.abD = acU.ZO & ~acU.Zq;
        acU.abf = acU.aak & acU.abD;
        acU.aaR = acU.Zi & acU.abf;
        acU.aaR = acU.abf ^ acU.aaR;
        acU.aaR = acU.ZG & ~acU.aaR;
        acU.aaN = acU.abf ^ acU.aaN;
        acU.aaN = acU.aaN & acU.ZG;
        // aaH and abD both get aak & abD. aaH is then reshaped, while abD keeps this value until
        // it is XORed with abs.
        acU.aaH = acU.aak & acU.abD;
        acU.abD = acU.aak & acU.abD;
        acU.aaO = acU.aak & ~acU.ZO;
        acU.aau = acU.ZO | acU.Zq;
        acU.aaG = acU.aak & acU.aau;
        acU.aaW = acU.aaG ^ acU.aaW;
        acU.aaG = acU.aak & ~acU.aau;
        acU.aaV = acU.Zi | acU.aaG;
        acU.aaV = acU.aaJ ^ acU.aaV;
        acU.aaN = acU.aaV ^ acU.aaN;
        acU.aaV = acU.aau & ~acU.Zq;
        acU.aaH = acU.aaV ^ acU.aaH;
        acU.abE = acU.aaH ^ acU.abE;
        acU.abE = acU.ZG & ~acU.abE;
        acU.abE = acU.aaW ^ acU.abE;
        acU.aaO = acU.aaV ^ acU.aaO;
        acU.aaO = acU.Zi & ~acU.aaO;
        acU.abU = acU.ZO & acU.abU;
        acU.abU = acU.abS ^ acU.abU;
        // ZB absorbs abU, and the following steps build two-input forms of ZB, ZJ and Zl. Example:
        // ZB = 1100, ZJ = 1010 and Zl = 0110 give abU = 0100 and then abS = 0000, while aaW = ZJ &
        // ZB = 1000.
        acU.ZB = acU.abU ^ acU.ZB;
        acU.abU = acU.ZB & ~acU.ZJ;
        acU.abS = acU.abU & ~acU.Zl;
        acU.abU = acU.abU ^ acU.Zl;
        acU.aaW = acU.ZJ & acU.ZB;
        acU.aaH = acU.ZB & ~acU.aaW;
        acU.abJ = acU.aaH ^ acU.abJ;
        acU.aaH = acU.aaW ^ acU.Zl;
        acU.abQ = acU.aaW & ~acU.Zl;
        acU.abQ = acU.aaW ^ acU.abQ;
        acU.aaW = acU.Zl | acU.ZB;
        acU.aaW = acU.ZJ ^ acU.aaW;
        acU.abu = acU.ZJ & ~acU.ZB;
        acU.abS = acU.abu ^ acU.abS;
        acU.abu = acU.ZB & ~acU.Zl;
        acU.abu = acU.ZB ^ acU.abu;
        acU.abj = acU.ZJ ^ acU.ZB;
        acU.abr = acU.abj & ~acU.Zl;
        // abp = ZB | ZJ feeds aaD, abt and abr before it is replaced by Zl | ZB, which abH also
        // takes. Readers placed above that reassignment see ZB | ZJ.
        acU.abp = acU.ZB | acU.ZJ;
        acU.aaD = acU.abp ^ acU.aaD;
        acU.abt = acU.abp & ~acU.Zl;
        acU.abt = acU.ZB ^ acU.abt;
        acU.abr = acU.abp ^ acU.abr;
        acU.abp = acU.Zl | acU.ZB;
        acU.abH = acU.Zl | acU.ZB;
        acU.abH = acU.abj ^ acU.abH;
        acU.abj = acU.aak & ~acU.ZO;
        acU.abj = acU.ZO ^ acU.abj;
        acU.aaO = acU.abj ^ acU.aaO;
        acU.abo = acU.Zi & acU.abj;
        acU.abo = acU.abj ^ acU.abo;
        acU.abj = acU.abj | acU.Zi;
        acU.abj = acU.aaG ^ acU.abj;
        acU.abj = acU.ZG & ~acU.abj;
        acU.abj = acU.aaO ^ acU.abj;
        acU.abj = acU.Zy & acU.abj;
        acU.abj = acU.abE ^ acU.abj;
        // ZF absorbs abj. From this point ZF masks or widens many terms, starting with aaX = ZF |
        // aaX.
        acU.ZF = acU.abj ^ acU.ZF;
        acU.aaX = acU.ZF | acU.aaX;
        acU.aav = acU.ZO & ~acU.aav;
        acU.aav = acU.abB ^ acU.aav;
        // Zn absorbs aav, and the next values cross Zn with ZJ and aah; abj and abE both become
        // aah | Zn.
        acU.Zn = acU.aav ^ acU.Zn;
        acU.aav = acU.ZJ & acU.Zn;
        acU.abB = acU.aav & ~acU.aah;
        acU.abB = acU.aav ^ acU.abB;
        acU.aav = acU.aap & acU.Zn;
        acU.abj = acU.aah | acU.Zn;
        acU.abE = acU.aah | acU.Zn;
        acU.aaO = acU.ZJ & ~acU.Zn;
        acU.abj = acU.aaO ^ acU.abj;
        acU.aaO = acU.ZJ & acU.Zn;
        acU.aaG = acU.Zn & ~acU.aah;
        acU.abR = acU.aak & ~acU.ZO;
        acU.abc = acU.Zi & ~acU.abR;
        acU.abc = acU.ZO ^ acU.abc;
        acU.abc = acU.ZG & acU.abc;
        acU.abc = acU.abo ^ acU.abc;
        acU.abc = acU.Zy & ~acU.abc;
        acU.abR = acU.abR & ~acU.Zi;
        acU.abR = acU.abf ^ acU.abR;
        acU.abR = acU.ZG & ~acU.abR;
        acU.abR = acU.Zt ^ acU.abR;
        acU.abR = acU.Zy & acU.abR;
        acU.abR = acU.aaN ^ acU.abR;
        // ZT absorbs abR. The long block that follows crosses the new ZT with Zn, aap and ZD, and
        // several of its results are finished only after Zv is updated.
        acU.ZT = acU.abR ^ acU.ZT;
        acU.abR = acU.aaj ^ acU.ZT;
        acU.aaN = acU.abR & ~acU.aar;
        acU.Zt = acU.aap & acU.ZT;
        acU.abf = acU.Zn ^ acU.ZT;
        acU.abo = acU.abf ^ acU.aap;
        acU.abb = acU.aap & ~acU.abf;
        acU.abb = acU.Zn ^ acU.abb;
        acU.abw = acU.ZT | acU.aaj;
        acU.abV = acU.aar | acU.ZT;
        // abT marks the bits of ZT that are clear in Zn. With ZT = 1010 and Zn = 0110, abT = 1000,
        // and abY, built below as Zn & ~ZT, is 0100.
        acU.abT = acU.ZT & ~acU.Zn;
        acU.Zt = acU.abT ^ acU.Zt;
        acU.abe = acU.aap & acU.abT;
        acU.abe = acU.ZT ^ acU.abe;
        acU.abi = acU.aap & ~acU.abT;
        acU.abi = acU.Zn ^ acU.abi;
        acU.abi = acU.ZD & acU.abi;
        acU.abW = acU.ZT & ~acU.abT;
        acU.abX = acU.Zn & acU.ZT;
        acU.abX = acU.aap & acU.abX;
        acU.abY = acU.Zn & ~acU.ZT;
        acU.abZ = acU.aap & ~acU.abY;
        acU.abZ = acU.abf ^ acU.abZ;
        acU.aca = acU.aap & ~acU.abY;
        acU.acb = acU.ZT | acU.abY;
        acU.acc = acU.aap & acU.acb;
        acU.acb = acU.aap & acU.acb;
        acU.acb = acU.abT ^ acU.acb;
        acU.acb = acU.ZD & acU.acb;
        acU.acd = acU.aap & acU.abY;
        acU.acd = acU.ZD & ~acU.acd;
        acU.ace = acU.aap & acU.abY;
        acU.ace = acU.abY ^ acU.ace;
        acU.ace = acU.ZD & ~acU.ace;
        acU.acf = acU.aap & ~acU.abY;
        acU.acf = acU.abY ^ acU.acf;
        acU.acg = acU.aap & acU.abY;
        acU.acg = acU.abf ^ acU.acg;
        acU.abf = acU.aap & acU.abY;
        acU.abf = acU.abW ^ acU.abf;
        acU.abW = acU.aap & acU.ZT;
        acU.abW = acU.ZT ^ acU.abW;
        acU.abW = acU.ZD & acU.abW;
        acU.ach = acU.Zn | acU.ZT;
        acU.aca = acU.ach ^ acU.aca;
        acU.ach = acU.aap & ~acU.ach;
        acU.ach = acU.ZT ^ acU.ach;
        // aaB is narrowed by ZO and XORed with aaY before aal absorbs it. aal is then crossed with
        // ZP, ZH, Zj and the values derived from ZV.
        acU.aaB = acU.aaB & acU.ZO;
        acU.aaB = acU.aaY ^ acU.aaB;
        acU.aal = acU.aaB ^ acU.aal;
        acU.aaI = acU.aal | acU.aaI;
        acU.aaI = acU.aaE ^ acU.aaI;
        acU.aaB = acU.aal & ~acU.ZP;
        acU.aaY = acU.aaB & ~acU.ZH;
        acU.aaY = acU.aaB ^ acU.aaY;
        acU.aci = acU.aaY | acU.Zj;
        acU.aaB = acU.ZH | acU.aaB;
        acU.aaB = acU.aal ^ acU.aaB;
        acU.aaB = acU.Zj & ~acU.aaB;
        acU.aaU = acU.aal & ~acU.aaU;
        acU.aaU = acU.aax ^ acU.aaU;
        acU.aaU = acU.Zj & acU.aaU;
        acU.aaw = acU.aal & ~acU.aaw;
        acU.aaw = acU.aaE ^ acU.aaw;
        acU.aaU = acU.aaw ^ acU.aaU;
        acU.aax = acU.aal & ~acU.aad;
        acU.aax = acU.abq ^ acU.aax;
        acU.aax = acU.aax ^ acU.Zj;
        acU.acj = acU.abL & ~acU.aal;
        acU.acj = acU.aaQ ^ acU.acj;
        acU.abL = acU.aal & acU.abL;
        acU.abL = acU.abl ^ acU.abL;
        acU.abs = acU.abs & acU.aal;
        acU.abs = acU.aaT ^ acU.abs;
        acU.abs = acU.Zj | acU.abs;
        acU.abs = acU.acj ^ acU.abs;
        acU.aaQ = acU.aal & acU.aaQ;
        acU.aaQ = acU.abn ^ acU.aaQ;
        acU.aaQ = acU.aaQ & ~acU.Zj;
        acU.abn = acU.aal | acU.Zj;
        acU.abn = acU.aaY ^ acU.abn;
        acU.abI = acU.abI & acU.aal;
        acU.abI = acU.Zj | acU.abI;
        acU.abI = acU.abL ^ acU.abI;
        acU.abI = acU.ZF | acU.abI;
        acU.abI = acU.aaU ^ acU.abI;
        // ZQ absorbs abI. Several results computed from ZQ earlier in this call used its previous
        // value.
        acU.ZQ = acU.abI ^ acU.ZQ;
        acU.abI = acU.ZP & acU.aal;
        // aaU, abL, acj and aaY each start from abI & ~ZH, with abI now equal to ZP & aal, and are
        // then reshaped independently.
        acU.aaU = acU.abI & ~acU.ZH;
        acU.abL = acU.abI & ~acU.ZH;
        acU.acj = acU.abI & ~acU.ZH;
        acU.acj = acU.acj & ~acU.Zj;
        acU.acj = acU.aaY ^ acU.acj;
        acU.aaY = acU.abI & ~acU.ZH;
        acU.aaT = acU.aal ^ acU.ZP;
        acU.aaU = acU.aaT ^ acU.aaU;
        acU.aaU = acU.Zj & acU.aaU;
        acU.ack = acU.aaT & ~acU.ZH;
        acU.acl = acU.aaT ^ acU.ZH;
        acU.aaB = acU.acl ^ acU.aaB;
        acU.acl = acU.abk & acU.aal;
        acU.acl = acU.abl ^ acU.acl;
        acU.abk = acU.abk & acU.aal;
        acU.abk = acU.aaK ^ acU.abk;
        acU.abk = acU.abk | acU.Zj;
        acU.abk = acU.acl ^ acU.abk;
        acU.abk = acU.abk & ~acU.ZF;
        // acl = ZP & ~aal makes aaK = ZP & ~acl equal to ZP & aal. With ZP = 1110 and aal = 0101,
        // acl = 1010 and aaK = 0100.
        acU.acl = acU.ZP & ~acU.aal;
        acU.aaK = acU.ZP & ~acU.acl;
        acU.abN = acU.aaK ^ acU.abN;
        acU.abL = acU.aaK ^ acU.abL;
        acU.abl = acU.Zj & ~acU.abL;
        acU.abK = acU.abL ^ acU.abK;
        acU.abL = acU.ZH | acU.aaK;
        acU.abL = acU.aaT ^ acU.abL;
        acU.aaU = acU.abL ^ acU.aaU;
        acU.abL = acU.ZH | acU.aaK;
        acU.abL = acU.ZP ^ acU.abL;
        acU.abL = acU.Zj & ~acU.abL;
        acU.abL = acU.abN ^ acU.abL;
        acU.aaK = acU.ZH | acU.aaK;
        acU.aaK = acU.abI ^ acU.aaK;
        acU.aaL = acU.aaK ^ acU.aaL;
        acU.abI = acU.acl & ~acU.ZH;
        acU.abI = acU.ZP ^ acU.abI;
        acU.abN = acU.Zj | acU.abI;
        acU.abN = acU.ZP ^ acU.abN;
        acU.abI = acU.Zj & acU.abI;
        acU.acm = acU.acl ^ acU.ZH;
        acU.aay = acU.acm ^ acU.aay;
        acU.acm = acU.ZH | acU.acl;
        acU.acm = acU.aaT ^ acU.acm;
        acU.aaT = acU.Zj & acU.acm;
        acU.aaT = acU.Zr | acU.aaT;
        acU.abI = acU.acm ^ acU.abI;
        acU.aaM = acU.aal | acU.aaM;
        acU.aaM = acU.abq ^ acU.aaM;
        acU.aaM = acU.aaM & ~acU.Zj;
        acU.aaM = acU.aaw ^ acU.aaM;
        acU.abk = acU.aaM ^ acU.abk;
        // Zg absorbs abk. Zg was used as a mask throughout the aaq block above with its previous
        // value.
        acU.Zg = acU.abk ^ acU.Zg;
        acU.abk = acU.ZH | acU.aal;
        acU.abk = acU.acl ^ acU.abk;
        acU.acl = acU.aal | acU.ZP;
        acU.aaY = acU.acl ^ acU.aaY;
        acU.abl = acU.aaY ^ acU.abl;
        acU.aci = acU.acl ^ acU.aci;
        acU.ack = acU.acl ^ acU.ack;
        acU.ack = acU.Zj & ~acU.ack;
        acU.ack = acU.aaK ^ acU.ack;
        acU.acl = acU.Zj & ~acU.acl;
        acU.acl = acU.abk ^ acU.acl;
        acU.aaz = acU.aaz & acU.aal;
        acU.aaQ = acU.aaz ^ acU.aaQ;
        acU.aaQ = acU.ZF | acU.aaQ;
        acU.aaQ = acU.aax ^ acU.aaQ;
        // Zu absorbs aaQ. Zu was already mixed into abd at the start of this call, so its old
        // value feeds this call and the new one feeds the next call's first steps.
        acU.Zu = acU.aaQ ^ acU.Zu;
        acU.abh = acU.abh & ~acU.aal;
        acU.abh = acU.aaE ^ acU.abh;
        acU.abh = acU.abh & ~acU.Zj;
        acU.abh = acU.aaI ^ acU.abh;
        acU.abh = acU.abh & ~acU.ZF;
        acU.abh = acU.abs ^ acU.abh;
        // XORs in Zy while Zy still holds its entry value; Zy is reused as scratch a few steps
        // later.
        acU.abh = acU.abh ^ acU.Zy;
        acU.abs = acU.Zq & acU.ZO;
        acU.aaI = acU.Zq & ~acU.abs;
        acU.aaI = acU.aak & ~acU.aaI;
        acU.aaI = acU.aaV ^ acU.aaI;
        acU.aaI = acU.Zi & ~acU.aaI;
        acU.aaI = acU.ZG & ~acU.aaI;
        acU.abD = acU.abs ^ acU.abD;
        acU.abD = acU.Zi | acU.abD;
        acU.abD = acU.ZO ^ acU.abD;
        acU.aba = acU.abD ^ acU.aba;
        acU.aba = acU.Zy & ~acU.aba;
        // From here Zy holds aaJ ^ (Zi & ~(aak & ~abs)), no longer its entry value.
        acU.Zy = acU.aak & ~acU.abs;
        acU.Zy = acU.Zi & ~acU.Zy;
        acU.Zy = acU.aaJ ^ acU.Zy;
        acU.aaI = acU.Zy ^ acU.aaI;
        acU.abc = acU.aaI ^ acU.abc;
        // ZZ absorbs abc, and the block below crosses ZZ with Zn, ZJ and aah. Example: Zn = 1100
        // and ZZ = 1010 give abc = Zn & ~ZZ = 0100, aaY = 1000, aaJ = Zn | ZZ = 1110 and aaw = ZZ
        // & ~Zn = 0010.
        acU.ZZ = acU.abc ^ acU.ZZ;
        acU.abc = acU.Zn & ~acU.ZZ;
        acU.aaI = acU.ZJ & acU.abc;
        acU.Zy = acU.ZJ & ~acU.abc;
        acU.Zy = acU.Zy & ~acU.aah;
        acU.aaJ = acU.ZJ & acU.abc;
        acU.aaC = acU.aaJ ^ acU.aaC;
        acU.abD = acU.Zn & ~acU.abc;
        acU.aaV = acU.ZJ & ~acU.abD;
        acU.aaG = acU.abD ^ acU.aaG;
        acU.aaE = acU.aah | acU.abD;
        acU.aaE = acU.abD ^ acU.aaE;
        acU.aaQ = acU.abD & ~acU.aah;
        acU.abD = acU.ZJ & ~acU.abD;
        acU.aax = acU.ZJ & ~acU.abc;
        acU.aaO = acU.abc ^ acU.aaO;
        acU.aaz = acU.aaO & ~acU.aah;
        acU.abk = acU.ZZ ^ acU.Zn;
        acU.abD = acU.abk ^ acU.abD;
        acU.aaQ = acU.abD ^ acU.aaQ;
        acU.abD = acU.ZJ & ~acU.abk;
        acU.aaK = acU.ZJ & acU.ZZ;
        acU.aaK = acU.abk ^ acU.aaK;
        acU.aaK = acU.aaK ^ acU.aah;
        acU.aaY = acU.ZZ & acU.Zn;
        acU.aaM = acU.ZJ & acU.aaY;
        acU.aaV = acU.aaY ^ acU.aaV;
        acU.aaV = acU.aaV & ~acU.aah;
        acU.aaV = acU.aaJ ^ acU.aaV;
        acU.aaY = acU.ZJ & acU.aaY;
        acU.aaJ = acU.Zn | acU.ZZ;
        acU.aaI = acU.aaJ ^ acU.aaI;
        acU.aaM = acU.aaJ ^ acU.aaM;
        acU.aaM = acU.aah & ~acU.aaM;
        acU.aaM = acU.aaO ^ acU.aaM;
        acU.aaO = acU.ZJ & ~acU.aaJ;
        acU.aaw = acU.ZZ & ~acU.Zn;
        acU.abq = acU.ZJ & acU.aaw;
        acU.abq = acU.abk ^ acU.abq;
        acU.Zy = acU.abq ^ acU.Zy;
        acU.abq = acU.ZJ & acU.aaw;
        acU.abq = acU.aaJ ^ acU.abq;
        acU.abq = acU.aah & ~acU.abq;
        acU.aaJ = acU.Zn | acU.aaw;
        acU.abD = acU.aaJ ^ acU.abD;
        acU.aaz = acU.abD ^ acU.aaz;
        acU.aaO = acU.aaJ ^ acU.aaO;
        acU.abD = acU.aaO & ~acU.aah;
        acU.abD = acU.aaI ^ acU.abD;
        acU.abq = acU.aaO ^ acU.abq;
        acU.aax = acU.aaJ ^ acU.aax;
        acU.aax = acU.aax & ~acU.aah;
        acU.aax = acU.aaY ^ acU.aax;
        acU.aaw = acU.ZJ & ~acU.aaw;
        acU.aaw = acU.abc ^ acU.aaw;
        acU.abE = acU.aaw ^ acU.abE;
        acU.abs = acU.aak & ~acU.abs;
        acU.abs = acU.aau ^ acU.abs;
        acU.abM = acU.abs ^ acU.abM;
        acU.aaR = acU.abM ^ acU.aaR;
        acU.aba = acU.aaR ^ acU.aba;
        // ZX absorbs aba. The block below crosses ZX with aaf, Zl and their combinations from the
        // Zl update, then masks the results with ZH and ZP.
        acU.ZX = acU.aba ^ acU.ZX;
        acU.aba = acU.ZX & acU.aaF;
        acU.aba = acU.ZH | acU.aba;
        acU.aaR = acU.ZX & acU.aaF;
        acU.aaR = acU.aaP ^ acU.aaR;
        acU.abM = acU.ZX & ~acU.abv;
        acU.abM = acU.abM & ~acU.ZH;
        acU.abs = acU.ZX & acU.Zl;
        acU.abs = acU.aaf ^ acU.abs;
        acU.abs = acU.abs & ~acU.ZH;
        acU.aau = acU.ZX & ~acU.aaA;
        acU.aau = acU.Zl ^ acU.aau;
        acU.abc = acU.ZX & acU.abP;
        acU.abc = acU.abc & ~acU.ZH;
        acU.abc = acU.aaR ^ acU.abc;
        acU.abc = acU.abc | acU.ZP;
        acU.aaR = acU.ZX & acU.abP;
        acU.aaR = acU.aaP ^ acU.aaR;
        acU.aaR = acU.ZH & ~acU.aaR;
        acU.aaA = acU.ZX & ~acU.aaA;
        acU.aaA = acU.aaF ^ acU.aaA;
        acU.aaY = acU.ZX & ~acU.abP;
        acU.abd = acU.ZX & ~acU.abd;
        acU.abd = acU.Zl ^ acU.abd;
        acU.abd = acU.ZH | acU.abd;
        acU.abd = acU.aaf ^ acU.abd;
        acU.abd = acU.abd & ~acU.ZP;
        acU.aaJ = acU.ZX & acU.Zl;
        acU.aaJ = acU.abv ^ acU.aaJ;
        acU.aaO = acU.ZH & ~acU.aaJ;
        acU.aaJ = acU.ZH & acU.aaJ;
        acU.aaP = acU.aaP ^ acU.ZX;
        acU.aaJ = acU.aaP ^ acU.aaJ;
        acU.aaI = acU.aaP & ~acU.ZH;
        acU.abk = acU.ZH | acU.aaP;
        acU.abk = acU.aau ^ acU.abk;
        acU.aau = acU.ZX & acU.abv;
        acU.acm = acU.aau & ~acU.ZH;
        acU.acm = acU.aaY ^ acU.acm;
        acU.acm = acU.aan | acU.acm;
        acU.aau = acU.aau & ~acU.ZH;
        acU.aau = acU.aaf ^ acU.aau;
        acU.aau = acU.aau & ~acU.ZP;
        acU.abv = acU.ZX & acU.abv;
        acU.abv = acU.aaF ^ acU.abv;
        acU.aaF = acU.abv & ~acU.ZH;
        acU.aaF = acU.aaP ^ acU.aaF;
        acU.aau = acU.aaF ^ acU.aau;
        acU.aba = acU.abv ^ acU.aba;
        acU.abc = acU.aba ^ acU.abc;
        acU.acm = acU.abc ^ acU.acm;
        // ZA absorbs acm. ZQ and ZA are then paired three ways, with acm and aba both taking ZQ &
        // ~ZA.
        acU.ZA = acU.acm ^ acU.ZA;
        acU.acm = acU.ZQ & ~acU.ZA;
        acU.abc = acU.ZQ & acU.ZA;
        acU.aba = acU.ZQ & ~acU.ZA;
        acU.aaR = acU.abv ^ acU.aaR;
        acU.aaR = acU.ZP | acU.aaR;
        acU.aaR = acU.aaJ ^ acU.aaR;
        acU.aaJ = acU.ZX & acU.aaf;
        acU.aaJ = acU.Zl ^ acU.aaJ;
        acU.abm = acU.aaJ ^ acU.abm;
        acU.abd = acU.abm ^ acU.abd;
        acU.abm = acU.abP ^ acU.ZX;
        acU.aaO = acU.abm ^ acU.aaO;
        acU.aaO = acU.aaO & ~acU.ZP;
        acU.aaO = acU.abM ^ acU.aaO;
        acU.aaO = acU.aaO | acU.aan;
        acU.aaO = acU.aau ^ acU.aaO;
        // aaO ends XORed with aak; aau and abM enter it only through the ZP and aan masks above.
        acU.aaO = acU.aaO ^ acU.aak;
        acU.abs = acU.abm ^ acU.abs;
        acU.abs = acU.abs | acU.ZP;
        acU.abs = acU.abk ^ acU.abs;
        acU.abs = acU.abs & ~acU.aan;
        acU.abs = acU.aaR ^ acU.abs;
        // Zm absorbs abs. At the start of the next call, Zm again masks aaD and shapes aag's
        // terms.
        acU.Zm = acU.abs ^ acU.Zm;
        acU.abs = acU.ZX & ~acU.Zl;
        acU.abs = acU.abP ^ acU.abs;
        acU.aaI = acU.abs ^ acU.aaI;
        acU.aaI = acU.aaI | acU.ZP;
        acU.aaI = acU.aaA ^ acU.aaI;
        acU.aaI = acU.aaI | acU.aan;
        acU.aaI = acU.abd ^ acU.aaI;
        // aaa absorbs aaI. Earlier in this call, aaa's previous value cleared bits of aaQ and abC
        // and set bits of abf and aaW.
        acU.aaa = acU.aaI ^ acU.aaa;
        acU.abx = acU.ZO & ~acU.abx;
        acU.abx = acU.abz ^ acU.abx;
        // aab absorbs abx, which at this point is abz ^ (ZO & ~abx). aab is read later as a mask
        // for abV, aas, aaA and aaN.
        acU.aab = acU.abx ^ acU.aab;
        acU.abF = acU.abO ^ acU.abF;
        // aac absorbs abF, and abF is immediately reused as ZU ^ aac. The block below crosses aac,
        // ZU, ZM and Zi, then masks the results with ZE and aak.
        acU.aac = acU.abF ^ acU.aac;
        acU.abF = acU.ZU ^ acU.aac;
        acU.abO = acU.ZM & acU.abF;
        acU.abO = acU.Zi & acU.abO;
        acU.abO = acU.aaS ^ acU.abO;
        acU.abx = acU.ZM & acU.abF;
        acU.abz = acU.abF ^ acU.ZM;
        acU.aas = acU.abz ^ acU.aas;
        acU.abz = acU.Zi & ~acU.abz;
        acU.abz = acU.aaZ ^ acU.abz;
        acU.abz = acU.abz & ~acU.ZE;
        acU.abz = acU.aac ^ acU.abz;
        acU.abz = acU.abz & ~acU.aak;
        acU.abA = acU.aac ^ acU.abA;
        acU.aaI = acU.Zi & ~acU.abA;
        acU.aaI = acU.aaS ^ acU.aaI;
        acU.aaI = acU.aaI & ~acU.ZE;
        acU.abA = acU.Zi & acU.abA;
        acU.aaS = acU.ZM & ~acU.aac;
        acU.abd = acU.ZU | acU.aac;
        acU.aaA = acU.ZM & ~acU.abd;
        acU.aaA = acU.aac ^ acU.aaA;
        acU.aaS = acU.abd ^ acU.aaS;
        acU.aaS = acU.Zi & ~acU.aaS;
        acU.abd = acU.ZM & ~acU.abd;
        acU.abd = acU.abF ^ acU.abd;
        acU.abd = acU.abd & ~acU.Zi;
        acU.abs = acU.aac & ~acU.ZU;
        acU.abP = acU.aac & ~acU.abs;
        acU.aaR = acU.ZM & ~acU.abs;
        acU.aaR = acU.ZU ^ acU.aaR;
        acU.aaR = acU.Zi & ~acU.aaR;
        acU.aaR = acU.aaA ^ acU.aaR;
        acU.aaR = acU.aaR & ~acU.ZE;
        acU.aaA = acU.ZM & acU.abs;
        acU.aaA = acU.abs ^ acU.aaA;
        acU.abA = acU.aaA ^ acU.abA;
        acU.abA = acU.ZE | acU.abA;
        acU.abg = acU.abs ^ acU.abg;
        acU.aaS = acU.abg ^ acU.aaS;
        acU.aaS = acU.aaS & ~acU.ZE;
        acU.aaS = acU.abO ^ acU.aaS;
        acU.aaS = acU.aaS & ~acU.aak;
        acU.abs = acU.ZM & ~acU.abs;
        acU.abs = acU.abF ^ acU.abs;
        acU.abF = acU.Zi & ~acU.abs;
        acU.abF = acU.aaZ ^ acU.abF;
        acU.abF = acU.ZE & ~acU.abF;
        acU.abs = acU.Zi & acU.abs;
        acU.aaZ = acU.ZU & ~acU.aac;
        acU.abO = acU.Zi & acU.aaZ;
        acU.abO = acU.aaZ ^ acU.abO;
        acU.abO = acU.abO & ~acU.ZE;
        acU.abg = acU.aac | acU.aaZ;
        acU.aaA = acU.ZM & acU.abg;
        acU.aaA = acU.aaZ ^ acU.aaA;
        acU.aaA = acU.aaA & ~acU.Zi;
        acU.aaA = acU.ZE | acU.aaA;
        acU.aaA = acU.aas ^ acU.aaA;
        acU.aaS = acU.aaA ^ acU.aaS;
        // Zz absorbs aaS. The steps after it use Zz and Zr to finish values built from aal, then
        // fold them into ZY, ZE, ZW and ZS.
        acU.Zz = acU.aaS ^ acU.Zz;
        acU.abL = acU.abL & ~acU.Zz;
        acU.abL = acU.aaB ^ acU.abL;
        acU.aaT = acU.abL ^ acU.aaT;
        acU.ZY = acU.aaT ^ acU.ZY;
        acU.abN = acU.Zz | acU.abN;
        acU.abN = acU.abI ^ acU.abN;
        acU.aaU = acU.aaU & ~acU.Zz;
        acU.aaU = acU.abl ^ acU.aaU;
        acU.aaL = acU.Zz | acU.aaL;
        acU.aaL = acU.aay ^ acU.aaL;
        acU.abK = acU.abK & ~acU.Zz;
        acU.abK = acU.ack ^ acU.abK;
        acU.abK = acU.Zr | acU.abK;
        acU.abK = acU.abN ^ acU.abK;
        acU.ZE = acU.abK ^ acU.ZE;
        acU.acl = acU.Zz | acU.acl;
        acU.acl = acU.aci ^ acU.acl;
        acU.acl = acU.acl & ~acU.Zr;
        acU.acl = acU.aaL ^ acU.acl;
        acU.ZW = acU.acl ^ acU.ZW;
        acU.abn = acU.Zz | acU.abn;
        acU.abn = acU.acj ^ acU.abn;
        acU.abn = acU.abn & ~acU.Zr;
        acU.abn = acU.aaU ^ acU.abn;
        acU.ZS = acU.abn ^ acU.ZS;
        // abn, aaU and acj all start as Zm & ZS. acj then becomes ZS ^ (Zm & ZS), which equals ZS
        // & ~Zm.
        acU.abn = acU.Zm & acU.ZS;
        acU.aaU = acU.Zm & acU.ZS;
        acU.acj = acU.Zm & acU.ZS;
        acU.acj = acU.ZS ^ acU.acj;
        acU.acl = acU.Zu | acU.ZS;
        acU.aaL = acU.ZS ^ acU.Zm;
        acU.aaL = acU.aaL ^ acU.Zu;
        acU.aci = acU.ZM & acU.abg;
        acU.aci = acU.ZU ^ acU.aci;
        acU.abd = acU.aci ^ acU.abd;
        acU.abA = acU.abd ^ acU.abA;
        acU.abs = acU.aci ^ acU.abs;
        acU.aaR = acU.abs ^ acU.aaR;
        acU.abF = acU.abs ^ acU.abF;
        acU.abz = acU.abF ^ acU.abz;
        // Zv absorbs abz. The ZT-based terms prepared earlier are finished here by combining them
        // with Zv, ZD and ZL.
        acU.Zv = acU.abz ^ acU.Zv;
        acU.Zt = acU.Zv & acU.Zt;
        acU.Zt = acU.abT ^ acU.Zt;
        acU.Zt = acU.ZD & ~acU.Zt;
        acU.abe = acU.abe | acU.Zv;
        acU.abe = acU.acf ^ acU.abe;
        acU.abT = acU.ZT | acU.Zv;
        acU.abT = acU.acf ^ acU.abT;
        acU.abT = acU.ZD & ~acU.abT;
        acU.abT = acU.abe ^ acU.abT;
        acU.abT = acU.ZL & acU.abT;
        acU.abe = acU.Zv & ~acU.abf;
        acU.abe = acU.acc ^ acU.abe;
        acU.abW = acU.abe ^ acU.abW;
        acU.abW = acU.ZL & acU.abW;
        acU.abe = acU.Zv & ~acU.aav;
        acU.abe = acU.abo ^ acU.abe;
        acU.aav = acU.Zv & acU.aav;
        acU.aav = acU.aap ^ acU.aav;
        acU.aav = acU.ZD & acU.aav;
        acU.aav = acU.abe ^ acU.aav;
        acU.abf = acU.Zv & acU.abf;
        acU.abf = acU.abZ ^ acU.abf;
        acU.acd = acU.abf ^ acU.acd;
        acU.abW = acU.acd ^ acU.abW;
        // ZI absorbs abW, and the block below builds many forms of ZI, ZA and ZQ. With ZI = 1100,
        // ZA = 1010 and ZQ = 0110: abW = 1110, abZ = 0010, abz = ZI & ZA = 1000 and abK = ZI & ~ZA
        // = 0100.
        acU.ZI = acU.abW ^ acU.ZI;
        acU.abW = acU.ZI | acU.ZA;
        acU.acd = acU.ZQ & ~acU.abW;
        acU.abf = acU.ZQ & ~acU.abW;
        acU.abf = acU.ZA ^ acU.abf;
        acU.abZ = acU.ZQ & ~acU.ZI;
        acU.abe = acU.ZQ & ~acU.ZI;
        acU.abo = acU.ZI & ~acU.ZY;
        acU.acc = acU.ZQ & acU.ZI;
        acU.abz = acU.ZI & acU.ZA;
        acU.acm = acU.abz ^ acU.acm;
        acU.abz = acU.ZQ & ~acU.ZI;
        acU.abz = acU.ZI ^ acU.abz;
        acU.abF = acU.abz & ~acU.ZY;
        acU.abs = acU.ZA & ~acU.ZI;
        acU.aci = acU.ZQ & ~acU.abs;
        acU.aci = acU.abW ^ acU.aci;
        acU.abW = acU.abs ^ acU.ZQ;
        acU.abs = acU.ZA & ~acU.abs;
        acU.abs = acU.ZQ & ~acU.abs;
        acU.abd = acU.ZI ^ acU.ZA;
        acU.abc = acU.abd ^ acU.abc;
        acU.abs = acU.abd ^ acU.abs;
        acU.abd = acU.ZQ & ~acU.abd;
        acU.abd = acU.ZA ^ acU.abd;
        acU.abK = acU.ZI & ~acU.ZA;
        acU.abN = acU.ZQ & acU.abK;
        acU.abN = acU.ZI ^ acU.abN;
        acU.ack = acU.ZA | acU.abK;
        acU.acd = acU.ack ^ acU.acd;
        acU.abK = acU.ZQ & acU.abK;
        acU.abK = acU.ZA ^ acU.abK;
        acU.aba = acU.ZI ^ acU.aba;
        acU.acf = acU.Zv & ~acU.acf;
        acU.ace = acU.acf ^ acU.ace;
        acU.ace = acU.ZL & ~acU.ace;
        acU.ace = acU.aav ^ acU.ace;
        // ZM absorbs ace. ZM was used with its previous value throughout the aac block above.
        acU.ZM = acU.ace ^ acU.ZM;
        acU.abX = acU.Zv & ~acU.abX;
        acU.abX = acU.ach ^ acU.abX;
        acU.acb = acU.abX ^ acU.acb;
        acU.abY = acU.Zv & ~acU.abY;
        acU.abY = acU.acg ^ acU.abY;
        acU.Zt = acU.abY ^ acU.Zt;
        acU.abT = acU.Zt ^ acU.abT;
        // aai absorbs abT, and abT is reused as aai & ~Zg. aai's previous value fed the aaq block
        // earlier in this call.
        acU.aai = acU.abT ^ acU.aai;
        acU.abT = acU.aai & ~acU.Zg;
        acU.abb = acU.Zv & acU.abb;
        acU.abb = acU.aca ^ acU.abb;
        acU.abi = acU.abb ^ acU.abi;
        acU.abi = acU.ZL & ~acU.abi;
        acU.abi = acU.acb ^ acU.abi;
        acU.aae = acU.abi ^ acU.aae;
        acU.abx = acU.abg ^ acU.abx;
        acU.abx = acU.Zi & acU.abx;
        acU.abx = acU.abP ^ acU.abx;
        acU.abO = acU.abx ^ acU.abO;
        acU.abO = acU.aak | acU.abO;
        acU.abO = acU.aaR ^ acU.abO;
        // Zh absorbs abO. The final block crosses Zh with Zp, Zx, ZT, aaj and aar, masking some
        // results with ZF, aab and ZN.
        acU.Zh = acU.abO ^ acU.Zh;
        acU.abO = acU.aaj & ~acU.Zh;
        acU.aaR = acU.abO ^ acU.ZT;
        acU.abx = acU.abO & ~acU.ZT;
        acU.abi = acU.Zp ^ acU.Zh;
        acU.acb = acU.Zx | acU.abi;
        acU.abC = acU.abi ^ acU.abC;
        acU.abC = acU.ZF & acU.abC;
        acU.abb = acU.abi & ~acU.Zx;
        acU.abb = acU.abi ^ acU.abb;
        acU.aaX = acU.abb ^ acU.aaX;
        acU.aaX = acU.aar & ~acU.aaX;
        acU.abb = acU.abb & acU.ZF;
        acU.aca = acU.abi ^ acU.Zx;
        acU.abw = acU.Zh ^ acU.abw;
        acU.aaN = acU.abw ^ acU.aaN;
        acU.abw = acU.Zp & acU.Zh;
        acU.abb = acU.abw ^ acU.abb;
        acU.abb = acU.aar & acU.abb;
        acU.Zt = acU.abw ^ acU.Zx;
        acU.Zt = acU.ZF | acU.Zt;
        acU.aby = acU.abw ^ acU.aby;
        acU.abY = acU.aby & ~acU.ZF;
        acU.abY = acU.abY & acU.aar;
        acU.aby = acU.ZF & ~acU.aby;
        acU.acg = acU.Zh & ~acU.abw;
        acU.abX = acU.abw & ~acU.Zx;
        acU.abX = acU.Zp ^ acU.abX;
        acU.ach = acU.ZT | acU.Zh;
        acU.ach = acU.abO ^ acU.ach;
        acU.ach = acU.aar & ~acU.ach;
        acU.ace = acU.Zh | acU.aaj;
        acU.aav = acU.ZT | acU.ace;
        acU.aav = acU.aaj ^ acU.aav;
        acU.acf = acU.ace & ~acU.ZT;
        acU.acf = acU.abO ^ acU.acf;
        acU.abx = acU.ace ^ acU.abx;
        acU.abO = acU.ace & ~acU.ZT;
        acU.ack = acU.ace & ~acU.aaj;
        acU.aay = acU.aar | acU.ack;
        acU.abl = acU.ZT | acU.ack;
        acU.abl = acU.aar & ~acU.abl;
        acU.abI = acU.Zh & ~acU.ZT;
        acU.abl = acU.abI ^ acU.abl;
        acU.aaT = acU.Zh & ~acU.aaj;
        acU.abL = acU.aaT & ~acU.ZT;
        acU.abL = acU.ack ^ acU.abL;
        acU.aaB = acU.aar | acU.abL;
        acU.abV = acU.abL ^ acU.abV;
        acU.abV = acU.abV & ~acU.aab;
        acU.abL = acU.aaT & ~acU.ZT;
        // aaS, aav and ack all take Zx | Zh at different points, and each is combined with
        // different terms afterwards.
        acU.aaS = acU.Zx | acU.Zh;
        acU.aaA = acU.ZT | acU.Zh;
        acU.aas = acU.aaA & ~acU.aar;
        acU.aas = acU.abI ^ acU.aas;
        acU.aas = acU.aab | acU.aas;
        acU.aaA = acU.aar | acU.aaA;
        acU.aaA = acU.abx ^ acU.aaA;
        acU.aaA = acU.aab | acU.aaA;
        acU.aaA = acU.aaN ^ acU.aaA;
        acU.aaN = acU.Zh & ~acU.Zp;
        acU.acb = acU.aaN ^ acU.acb;
        acU.acb = acU.ZF & ~acU.acb;
        acU.abx = acU.Zh & ~acU.Zx;
        acU.abx = acU.aaN ^ acU.abx;
        acU.abx = acU.abx & acU.ZF;
        acU.abx = acU.abw ^ acU.abx;
        acU.abb = acU.abx ^ acU.abb;
        acU.abb = acU.ZN & ~acU.abb;
        acU.aaN = acU.Zh & ~acU.ZT;
        acU.aaN = acU.ack ^ acU.aaN;
        acU.aaN = acU.aar | acU.aaN;
        acU.aaN = acU.aav ^ acU.aaN;
        acU.aaN = acU.aaN & ~acU.aab;
        acU.aav = acU.Zx | acU.Zh;
        acU.ack = acU.Zx | acU.Zh;
        acU.ack = acU.abi ^ acU.ack;
        acU.acb = acU.ack ^ acU.acb;
        acU.acb = acU.acb & ~acU.aar;
        acU.acb = acU.abx ^ acU.acb;
        acU.acb = acU.ZN & ~acU.acb;
        acU.Zt = acU.ack ^ acU.Zt;
        // Zt, used as scratch since ZO's update, ends as ack ^ Zt ^ aar.
        acU.Zt = acU.Zt ^ acU.aar;
        acU.ack = acU.Zh & ~acU.Zx;
        acU.abx = acU.Zp | acU.Zh;
        acU.aaS = acU.abx ^ acU.aaS;
        acU.aaS = acU.aaS & ~acU.ZF;
        acU.aaS = acU.abw ^ acU.aaS;
        acU.aaS = acU.aar & ~acU.aaS;
        // The last step leaves abw = (Zp | Zh) & ~Zh, which equals Zp & ~Zh. With Zp = 1010 and Zh
        // = 0110, it is 1000.
        acU.abw = acU.abx & ~acU.Zh;
    }
}
