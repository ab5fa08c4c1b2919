/*
 * Runs one fixed, branch-free sequence of bitwise updates over the fields of an im object that is
 * shared through the acU reference. The method b ignores both byte arrays it receives; its only
 * input is the current field values and its only output is those same fields after about a
 * thousand assignments. Each statement reads fields and overwrites exactly one field, so every
 * step sees the writes of the steps above it and the order cannot be shuffled. Many fields serve
 * as short-lived scratch slots between XOR writes into fields that accumulate, and calls that
 * touch the same im must not overlap, since each step depends on values written just before.
 */
package com.google.android.gms.internal;

/**
 * Keeps no state of its own beyond the acU reference, so every effect of b lands in the im object
 * given to the constructor; two instances built on one im change the same fields.
 */
final class iz implements io {
    /**
     * Object whose fields b reads and rewrites on every call; final fixes only which object is
     * used, not its contents.
     */
    final im acU;

    iz(im cipherState) {
        // Stores the reference without copying or checking it; if it is null, the first field
        // access in b throws NullPointerException.
        this.acU = cipherState;
    }

    // Mixes the shared state in place; the byte arrays are not read or written.
    @Override
    public void b(byte[] bytesub, byte[] output) {
        this.acU.aaL = this.acU.aaJ ^ this.acU.aaL;
        this.acU.aaL = this.acU.aco & (this.acU.aaL ^ -1);
        this.acU.aaL = this.acU.abQ ^ this.acU.aaL;
        this.acU.ZL = this.acU.aaL ^ this.acU.ZL;
        this.acU.aaL = this.acU.Zv | this.acU.ZL;
        this.acU.abQ = this.acU.aar | this.acU.ZL;
        this.acU.aaJ = this.acU.ZL & this.acU.aar;
        this.acU.Zy = this.acU.ZT & this.acU.aaJ;
        this.acU.acf = this.acU.aar ^ this.acU.ZL;
        this.acU.acd = this.acU.ZT & (this.acU.acf ^ -1);
        this.acU.acd = this.acU.abQ ^ this.acU.acd;
        this.acU.aac = this.acU.ZT & this.acU.acf;
        this.acU.aac = this.acU.acf ^ this.acU.aac;
        this.acU.ack = this.acU.ZT & (this.acU.acf ^ -1);
        this.acU.aaX = this.acU.acf ^ this.acU.ZT;
        this.acU.aam = this.acU.ZT & (this.acU.ZL ^ -1);
        this.acU.acC = this.acU.ZT & this.acU.ZL;
        this.acU.acC = this.acU.abQ ^ this.acU.acC;
        this.acU.abQ = this.acU.ZT & this.acU.ZL;
        this.acU.abQ = this.acU.aaJ ^ this.acU.abQ;
        this.acU.aaJ = this.acU.ZL & this.acU.Zv;
        this.acU.acD = this.acU.aar & (this.acU.ZL ^ -1);
        this.acU.acE = this.acU.ZT & (this.acU.acD ^ -1);
        this.acU.acF = this.acU.acD | this.acU.ZL;
        this.acU.acG = this.acU.ZT & this.acU.acF;
        this.acU.acG = this.acU.acD ^ this.acU.acG;
        this.acU.abX = this.acU.acF ^ this.acU.abX;
        this.acU.acF = this.acU.ZT & this.acU.acF;
        this.acU.acF = this.acU.acf ^ this.acU.acF;
        this.acU.acD = this.acU.ZT & (this.acU.acD ^ -1);
        this.acU.acf = this.acU.ZT & this.acU.ZL;
        this.acU.acf = this.acU.aar ^ this.acU.acf;
        this.acU.acH = (this.acU.ZL ^ -1) & this.acU.ZT;
        this.acU.acI = this.acU.ZL & (this.acU.aar ^ -1);
        this.acU.acJ = (this.acU.acI ^ -1) & this.acU.ZL;
        this.acU.acE = this.acU.acJ ^ this.acU.acE;
        this.acU.aaN = this.acU.acJ ^ this.acU.aaN;
        this.acU.acJ = (this.acU.acI ^ -1) & this.acU.ZT;
        this.acU.acJ = this.acU.acI ^ this.acU.acJ;
        this.acU.acH = this.acU.acI ^ this.acU.acH;
        this.acU.acK = (this.acU.acI ^ -1) & this.acU.ZT;
        this.acU.acK = this.acU.ZL ^ this.acU.acK;
        this.acU.acL = this.acU.acI ^ this.acU.ZT;
        this.acU.abV = this.acU.ZE ^ this.acU.abV;
        this.acU.acM = this.acU.abV & this.acU.abZ;
        this.acU.acM = this.acU.aaq ^ this.acU.acM;
        this.acU.acM = this.acU.ZU & (this.acU.acM ^ -1);
        this.acU.acM = this.acU.acu ^ this.acU.acM;
        this.acU.abj = this.acU.acM ^ this.acU.abj;
        this.acU.ZR = this.acU.abj ^ this.acU.ZR;
        this.acU.abw = this.acU.abV ^ this.acU.abw;
        this.acU.abw = this.acU.ZU & (this.acU.abw ^ -1);
        this.acU.abw = this.acU.aaF ^ this.acU.abw;
        this.acU.abw = this.acU.abw & (this.acU.ZM ^ -1);
        this.acU.ZF = this.acU.abV ^ this.acU.ZF;
        this.acU.abf = this.acU.ZF ^ this.acU.abf;
        this.acU.abw = this.acU.abf ^ this.acU.abw;
        this.acU.aaR = this.acU.abw ^ this.acU.aaR;
        this.acU.Zg = this.acU.Zg & (this.acU.abF ^ -1);
        this.acU.act = this.acU.Zg ^ this.acU.act;
        this.acU.abl = this.acU.act ^ this.acU.abl;
        this.acU.abl = this.acU.aaD & (this.acU.abl ^ -1);
        this.acU.abl = this.acU.Zw ^ this.acU.abl;
        this.acU.ZW = this.acU.abl ^ this.acU.ZW;
        this.acU.abl = this.acU.acc ^ this.acU.ZW;
        this.acU.aaI = this.acU.ZW & (this.acU.aaI ^ -1);
        this.acU.abR = this.acU.ZW & this.acU.abR;
        this.acU.abR = this.acU.acb ^ this.acU.abR;
        this.acU.abR = this.acU.ZG & (this.acU.abR ^ -1);
        this.acU.acb = this.acU.ZW & (this.acU.ZO ^ -1);
        this.acU.acb = this.acU.Zt ^ this.acU.acb;
        this.acU.acb = this.acU.ZG & this.acU.acb;
        this.acU.Zt = this.acU.ZW & this.acU.aae;
        this.acU.Zt = this.acU.aan ^ this.acU.Zt;
        this.acU.abU = this.acU.ZW & this.acU.abU;
        this.acU.abU = this.acU.ZG & this.acU.abU;
        this.acU.abU = this.acU.aaI ^ this.acU.abU;
        this.acU.abU = this.acU.abA | this.acU.abU;
        this.acU.aaG = this.acU.ZW & this.acU.aaG;
        this.acU.aaG = this.acU.abO ^ this.acU.aaG;
        this.acU.ZH = this.acU.ZW & this.acU.ZH;
        this.acU.ZH = this.acU.ZG & (this.acU.ZH ^ -1);
        this.acU.acp = this.acU.ZW & (this.acU.acp ^ -1);
        this.acU.acp = this.acU.acc ^ this.acU.acp;
        this.acU.acp = this.acU.ZG & (this.acU.acp ^ -1);
        this.acU.acp = this.acU.aaG ^ this.acU.acp;
        this.acU.acp = this.acU.abA | this.acU.acp;
        this.acU.aag = this.acU.ZW & (this.acU.aag ^ -1);
        this.acU.aag = this.acU.abN ^ this.acU.aag;
        this.acU.abR = this.acU.aag ^ this.acU.abR;
        this.acU.acp = this.acU.abR ^ this.acU.acp;
        this.acU.Zn = this.acU.acp ^ this.acU.Zn;
        this.acU.aaJ = this.acU.Zn & (this.acU.aaJ ^ -1);
        this.acU.acp = this.acU.Zn & (this.acU.ZR ^ -1);
        this.acU.abR = this.acU.ZR | this.acU.Zn;
        this.acU.aag = this.acU.abR & (this.acU.ZR ^ -1);
        this.acU.abN = this.acU.Zn & this.acU.ZR;
        this.acU.aaG = this.acU.ZR & (this.acU.Zn ^ -1);
        this.acU.aaH = this.acU.ZW & this.acU.aaH;
        this.acU.aaH = this.acU.abi ^ this.acU.aaH;
        this.acU.acb = this.acU.aaH ^ this.acU.acb;
        this.acU.acb = this.acU.abA | this.acU.acb;
        this.acU.abm = this.acU.ZW & (this.acU.abm ^ -1);
        this.acU.abm = this.acU.abs ^ this.acU.abm;
        this.acU.abm = this.acU.ZG & this.acU.abm;
        this.acU.abm = this.acU.Zt ^ this.acU.abm;
        this.acU.acb = this.acU.abm ^ this.acU.acb;
        this.acU.aab = this.acU.acb ^ this.acU.aab;
        this.acU.aaN = this.acU.aab & (this.acU.aaN ^ -1);
        this.acU.acq = this.acU.ZW & this.acU.acq;
        this.acU.acq = this.acU.ZP ^ this.acU.acq;
        this.acU.acq = this.acU.ZG & this.acU.acq;
        this.acU.acq = this.acU.abl ^ this.acU.acq;
        this.acU.abS = this.acU.ZW & (this.acU.abS ^ -1);
        this.acU.abS = this.acU.abu ^ this.acU.abS;
        this.acU.aaB = this.acU.ZW & (this.acU.aaB ^ -1);
        this.acU.aaB = this.acU.aax ^ this.acU.aaB;
        this.acU.aaB = this.acU.ZG & (this.acU.aaB ^ -1);
        this.acU.aaB = this.acU.abS ^ this.acU.aaB;
        this.acU.aaB = this.acU.aaB & (this.acU.abA ^ -1);
        this.acU.aaB = this.acU.acq ^ this.acU.aaB;
        this.acU.acl = this.acU.aaB ^ this.acU.acl;
        this.acU.aaB = this.acU.acl | this.acU.abK;
        this.acU.Zj = (this.acU.ZW ^ -1) & this.acU.Zj;
        this.acU.Zj = this.acU.abO ^ this.acU.Zj;
        this.acU.ZH = this.acU.Zj ^ this.acU.ZH;
        this.acU.abU = this.acU.ZH ^ this.acU.abU;
        this.acU.ZB = this.acU.abU ^ this.acU.ZB;
        this.acU.Zz = (this.acU.Zg ^ -1) & this.acU.Zz;
        this.acU.Zz = this.acU.abt & (this.acU.Zz ^ -1);
        this.acU.Zz = this.acU.abH ^ this.acU.Zz;
        this.acU.abE = this.acU.Zz ^ this.acU.abE;
        this.acU.ZS = this.acU.abE ^ this.acU.ZS;
        this.acU.abE = this.acU.ZS & (this.acU.aau ^ -1);
        this.acU.abE = this.acU.ZX ^ this.acU.abE;
        this.acU.Zz = this.acU.abE & (this.acU.aai ^ -1);
        this.acU.abE = this.acU.aai | this.acU.abE;
        this.acU.abH = this.acU.ach ^ this.acU.ZS;
        this.acU.abU = this.acU.abH & (this.acU.aai ^ -1);
        this.acU.abn = this.acU.abH ^ this.acU.abn;
        this.acU.ZH = this.acU.abB ^ this.acU.ZS;
        this.acU.ZH = this.acU.ZH & (this.acU.aai ^ -1);
        this.acU.Zj = this.acU.ZS & this.acU.aco;
        this.acU.Zj = this.acU.ZX ^ this.acU.Zj;
        // The OR with ZS forces those bits on, so after the XOR with Zx each bit where ZS is set
        // holds ~Zx and every other bit holds aaQ ^ Zx.
        this.acU.aaQ = this.acU.aaQ | this.acU.ZS;
        this.acU.aaQ = this.acU.Zx ^ this.acU.aaQ;
        this.acU.abT = this.acU.ZS | this.acU.abT;
        this.acU.abT = this.acU.abg ^ this.acU.abT;
        this.acU.abT = this.acU.abI | this.acU.abT;
        this.acU.abg = this.acU.aal ^ this.acU.ZS;
        this.acU.abc = this.acU.abg ^ this.acU.abc;
        this.acU.abg = this.acU.ZS & (this.acU.aco ^ -1);
        this.acU.abg = this.acU.ach ^ this.acU.abg;
        this.acU.aaS = this.acU.aaS | this.acU.ZS;
        this.acU.aaS = this.acU.aaY ^ this.acU.aaS;
        this.acU.Zx = this.acU.aaw | this.acU.ZS;
        this.acU.Zx = this.acU.abI | this.acU.Zx;
        this.acU.abO = this.acU.ZS & this.acU.ZX;
        this.acU.acq = this.acU.abO & (this.acU.aai ^ -1);
        this.acU.abS = this.acU.ZS & this.acU.ZK;
        this.acU.abS = this.acU.ZK ^ this.acU.abS;
        this.acU.abU = this.acU.abS ^ this.acU.abU;
        this.acU.abS = this.acU.ZS & (this.acU.aaT ^ -1);
        this.acU.abS = this.acU.ZX ^ this.acU.abS;
        this.acU.Zz = this.acU.abS ^ this.acU.Zz;
        this.acU.Zz = this.acU.aaE | this.acU.Zz;
        this.acU.abW = this.acU.ZS & this.acU.abW;
        this.acU.abW = this.acU.abC ^ this.acU.abW;
        this.acU.abS = this.acU.abJ & (this.acU.ZS ^ -1);
        this.acU.abS = this.acU.aaU ^ this.acU.abS;
        this.acU.abS = this.acU.abS & (this.acU.abI ^ -1);
        this.acU.abS = this.acU.abp ^ this.acU.abS;
        this.acU.abS = this.acU.aak & (this.acU.abS ^ -1);
        this.acU.abS = this.acU.abc ^ this.acU.abS;
        this.acU.abo = this.acU.abS ^ this.acU.abo;
        this.acU.abS = this.acU.ZS & this.acU.ZK;
        this.acU.abS = this.acU.abS & (this.acU.aai ^ -1);
        this.acU.abc = this.acU.ZS & (this.acU.ZK ^ -1);
        this.acU.abc = this.acU.ZX ^ this.acU.abc;
        this.acU.abc = this.acU.abc & (this.acU.aai ^ -1);
        this.acU.abc = this.acU.abg ^ this.acU.abc;
        this.acU.abc = this.acU.abc & (this.acU.aaE ^ -1);
        this.acU.abc = this.acU.Zj ^ this.acU.abc;
        this.acU.abc = this.acU.aaa | this.acU.abc;
        this.acU.Zj = this.acU.ZS & this.acU.abC;
        this.acU.Zx = this.acU.Zj ^ this.acU.Zx;
        this.acU.Zx = this.acU.aak & this.acU.Zx;
        this.acU.Zj = this.acU.ZS & (this.acU.aco ^ -1);
        this.acU.Zj = this.acU.abP ^ this.acU.Zj;
        this.acU.abg = this.acU.aai | this.acU.Zj;
        this.acU.abS = this.acU.Zj ^ this.acU.abS;
        this.acU.aca = this.acU.aca | this.acU.ZS;
        this.acU.aca = this.acU.aaP ^ this.acU.aca;
        this.acU.aca = this.acU.aca & (this.acU.abI ^ -1);
        this.acU.aca = this.acU.aaQ ^ this.acU.aca;
        this.acU.aaQ = this.acU.ZS & this.acU.aco;
        this.acU.aaQ = this.acU.abP ^ this.acU.aaQ;
        this.acU.ZH = this.acU.aaQ ^ this.acU.ZH;
        this.acU.ZH = this.acU.aaE | this.acU.ZH;
        this.acU.ZH = this.acU.abU ^ this.acU.ZH;
        this.acU.ZH = this.acU.ZH | this.acU.aaa;
        this.acU.abU = this.acU.ZS & this.acU.ach;
        this.acU.abU = this.acU.abP ^ this.acU.abU;
        this.acU.aat = this.acU.ZS & this.acU.aat;
        this.acU.aat = this.acU.aay ^ this.acU.aat;
        this.acU.abT = this.acU.aat ^ this.acU.abT;
        this.acU.aat = this.acU.ZS & (this.acU.abP ^ -1);
        this.acU.aat = this.acU.ach ^ this.acU.aat;
        this.acU.abY = this.acU.aat ^ this.acU.abY;
        this.acU.acq = this.acU.aat ^ this.acU.acq;
        this.acU.acq = this.acU.acq & (this.acU.aaE ^ -1);
        this.acU.aal = this.acU.aal | this.acU.ZS;
        this.acU.aal = this.acU.aay ^ this.acU.aal;
        this.acU.aal = this.acU.abI | this.acU.aal;
        this.acU.aal = this.acU.aaS ^ this.acU.aal;
        this.acU.aal = this.acU.aak & this.acU.aal;
        this.acU.aal = this.acU.abT ^ this.acU.aal;
        this.acU.aaf = this.acU.aal ^ this.acU.aaf;
        this.acU.aal = this.acU.ZS & this.acU.ZK;
        this.acU.aal = this.acU.aaT ^ this.acU.aal;
        this.acU.aaT = this.acU.aai & (this.acU.aal ^ -1);
        this.acU.aaT = this.acU.aat ^ this.acU.aaT;
        this.acU.aaT = this.acU.aaT & (this.acU.aaE ^ -1);
        this.acU.aaT = this.acU.abS ^ this.acU.aaT;
        this.acU.aaT = this.acU.aaa | this.acU.aaT;
        this.acU.aal = this.acU.aai | this.acU.aal;
        this.acU.aal = this.acU.abO ^ this.acU.aal;
        this.acU.aal = this.acU.aaE | this.acU.aal;
        this.acU.aal = this.acU.abY ^ this.acU.aal;
        this.acU.aal = this.acU.aal & (this.acU.aaa ^ -1);
        this.acU.abY = this.acU.ZS & (this.acU.aau ^ -1);
        this.acU.abY = this.acU.aai | this.acU.abY;
        this.acU.abY = this.acU.abU ^ this.acU.abY;
        this.acU.Zz = this.acU.abY ^ this.acU.Zz;
        this.acU.abc = this.acU.Zz ^ this.acU.abc;
        this.acU.Zp = this.acU.abc ^ this.acU.Zp;
        this.acU.abc = this.acU.Zp ^ this.acU.abK;
        this.acU.Zz = this.acU.abc & (this.acU.aar ^ -1);
        this.acU.abY = this.acU.abK & (this.acU.Zp ^ -1);
        this.acU.abU = this.acU.abY & this.acU.aar;
        this.acU.abO = this.acU.abK & (this.acU.Zp ^ -1);
        this.acU.abS = this.acU.abK & this.acU.Zp;
        this.acU.abS = this.acU.Zp ^ this.acU.abS;
        this.acU.Zz = this.acU.abS ^ this.acU.Zz;
        this.acU.Zz = this.acU.aaR & (this.acU.Zz ^ -1);
        this.acU.abJ = this.acU.ZS & (this.acU.abJ ^ -1);
        this.acU.abJ = this.acU.abC ^ this.acU.abJ;
        this.acU.abJ = this.acU.abI | this.acU.abJ;
        this.acU.abJ = this.acU.abW ^ this.acU.abJ;
        this.acU.abJ = this.acU.aak & (this.acU.abJ ^ -1);
        this.acU.abJ = this.acU.aca ^ this.acU.abJ;
        this.acU.aaj = this.acU.abJ ^ this.acU.aaj;
        this.acU.abQ = this.acU.abQ & this.acU.aaj;
        this.acU.abQ = this.acU.acd ^ this.acU.abQ;
        this.acU.abQ = this.acU.aab & (this.acU.abQ ^ -1);
        this.acU.acD = this.acU.aaj | this.acU.acD;
        this.acU.acD = this.acU.acd ^ this.acU.acD;
        this.acU.aaN = this.acU.acD ^ this.acU.aaN;
        this.acU.aam = this.acU.aam & (this.acU.aaj ^ -1);
        this.acU.aam = this.acU.abX ^ this.acU.aam;
        this.acU.aam = this.acU.aab & this.acU.aam;
        this.acU.acD = this.acU.acE & this.acU.aaj;
        this.acU.acD = this.acU.ack ^ this.acU.acD;
        this.acU.abQ = this.acU.acD ^ this.acU.abQ;
        this.acU.abQ = this.acU.aaR & (this.acU.abQ ^ -1);
        this.acU.abQ = this.acU.aaN ^ this.acU.abQ;
        this.acU.aaO = this.acU.abQ ^ this.acU.aaO;
        this.acU.abQ = this.acU.aaj & this.acU.abX;
        this.acU.abQ = this.acU.aar ^ this.acU.abQ;
        this.acU.acL = this.acU.aaj & (this.acU.acL ^ -1);
        this.acU.acL = this.acU.Zo ^ this.acU.acL;
        this.acU.acL = this.acU.aab & (this.acU.acL ^ -1);
        this.acU.acI = this.acU.acI & this.acU.aaj;
        this.acU.acI = this.acU.acG ^ this.acU.acI;
        this.acU.acI = this.acU.aab & (this.acU.acI ^ -1);
        this.acU.acI = this.acU.abQ ^ this.acU.acI;
        this.acU.abQ = this.acU.acH & this.acU.aaj;
        this.acU.abQ = this.acU.acJ ^ this.acU.abQ;
        this.acU.abQ = this.acU.aab & this.acU.abQ;
        this.acU.acJ = this.acU.aaj | this.acU.aar;
        this.acU.acJ = this.acU.aaX ^ this.acU.acJ;
        this.acU.acG = this.acU.aaj & (this.acU.aaX ^ -1);
        this.acU.acG = this.acU.acf ^ this.acU.acG;
        this.acU.acG = this.acU.aab & this.acU.acG;
        this.acU.acG = this.acU.acJ ^ this.acU.acG;
        this.acU.acK = this.acU.acK & (this.acU.aaj ^ -1);
        this.acU.acK = this.acU.abX ^ this.acU.acK;
        this.acU.acE = this.acU.aaj & (this.acU.acE ^ -1);
        this.acU.acE = this.acU.aar ^ this.acU.acE;
        this.acU.acL = this.acU.acE ^ this.acU.acL;
        this.acU.acL = this.acU.aaR & (this.acU.acL ^ -1);
        this.acU.acL = this.acU.acG ^ this.acU.acL;
        this.acU.acL = this.acU.acL ^ this.acU.aak;
        this.acU.acC = this.acU.aaj & (this.acU.acC ^ -1);
        this.acU.acC = this.acU.aaX ^ this.acU.acC;
        this.acU.aam = this.acU.acC ^ this.acU.aam;
        this.acU.Zy = this.acU.Zy & this.acU.aaj;
        this.acU.Zy = this.acU.aac ^ this.acU.Zy;
        this.acU.abQ = this.acU.Zy ^ this.acU.abQ;
        this.acU.abQ = this.acU.aaR & (this.acU.abQ ^ -1);
        this.acU.abQ = this.acU.acI ^ this.acU.abQ;
        this.acU.Zq = this.acU.abQ ^ this.acU.Zq;
        this.acU.acH = this.acU.acH & this.acU.aaj;
        this.acU.acH = this.acU.acF ^ this.acU.acH;
        this.acU.acH = this.acU.aab & (this.acU.acH ^ -1);
        this.acU.acH = this.acU.acK ^ this.acU.acH;
        this.acU.acH = this.acU.aaR & this.acU.acH;
        this.acU.acH = this.acU.aam ^ this.acU.acH;
        this.acU.abA = this.acU.acH ^ this.acU.abA;
        this.acU.aaY = this.acU.ZS & (this.acU.aaY ^ -1);
        this.acU.aaY = this.acU.aaw ^ this.acU.aaY;
        this.acU.aaY = this.acU.aaY & (this.acU.abI ^ -1);
        this.acU.aaw = this.acU.ZS & (this.acU.ZK ^ -1);
        this.acU.aaw = this.acU.abP ^ this.acU.aaw;
        this.acU.aaw = this.acU.aaw & this.acU.aai;
        this.acU.aaw = this.acU.abH ^ this.acU.aaw;
        this.acU.abH = this.acU.ZS & (this.acU.aco ^ -1);
        this.acU.abH = this.acU.abB ^ this.acU.abH;
        this.acU.abg = this.acU.abH ^ this.acU.abg;
        this.acU.acq = this.acU.abg ^ this.acU.acq;
        this.acU.aal = this.acU.acq ^ this.acU.aal;
        // abF absorbs aal; later lines such as 627, 629 and 654 use this new abF as a mask on
        // terms built from abt.
        this.acU.abF = this.acU.aal ^ this.acU.abF;
        this.acU.abB = this.acU.ZS & this.acU.abB;
        this.acU.abB = this.acU.ZK ^ this.acU.abB;
        this.acU.abB = this.acU.aai | this.acU.abB;
        this.acU.abB = this.acU.Zj ^ this.acU.abB;
        this.acU.abB = this.acU.abB & (this.acU.aaE ^ -1);
        this.acU.abB = this.acU.aaw ^ this.acU.abB;
        this.acU.aaT = this.acU.abB ^ this.acU.aaT;
        // abx absorbs aaT; aaT and abB are then reused as scratch for abx | ZN and ace & ~abx.
        this.acU.abx = this.acU.aaT ^ this.acU.abx;
        this.acU.aaT = this.acU.abx | this.acU.ZN;
        this.acU.abB = this.acU.ace & (this.acU.abx ^ -1);
        this.acU.aau = this.acU.ZS & (this.acU.aau ^ -1);
        this.acU.aau = this.acU.abD ^ this.acU.aau;
        this.acU.abE = this.acU.aau ^ this.acU.abE;
        this.acU.abE = this.acU.aaE | this.acU.abE;
        this.acU.abE = this.acU.abn ^ this.acU.abE;
        this.acU.ZH = this.acU.abE ^ this.acU.ZH;
        this.acU.aap = this.acU.ZH ^ this.acU.aap;
        this.acU.ZH = this.acU.aap & (this.acU.Zn ^ -1);
        this.acU.abE = this.acU.aap & this.acU.Zn;
        this.acU.abE = this.acU.ZR ^ this.acU.abE;
        this.acU.abn = this.acU.aap & this.acU.abN;
        this.acU.aau = this.acU.aap & this.acU.Zn;
        this.acU.aau = this.acU.abR ^ this.acU.aau;
        this.acU.abD = this.acU.ZL & (this.acU.aap ^ -1);
        this.acU.aaw = this.acU.aap & (this.acU.Zv ^ -1);
        this.acU.Zj = this.acU.aap & this.acU.aaG;
        this.acU.Zj = this.acU.abN ^ this.acU.Zj;
        this.acU.aal = this.acU.aap & (this.acU.Zn ^ -1);
        this.acU.aal = this.acU.abN ^ this.acU.aal;
        this.acU.acq = this.acU.aap & (this.acU.ZR ^ -1);
        this.acU.acq = this.acU.abR ^ this.acU.acq;
        this.acU.abg = this.acU.aag ^ this.acU.aap;
        this.acU.abH = this.acU.aap | this.acU.ZL;
        this.acU.abP = this.acU.abH & (this.acU.ZL ^ -1);
        this.acU.acH = this.acU.Zv | this.acU.abH;
        this.acU.aam = this.acU.abH & (this.acU.Zv ^ -1);
        this.acU.acK = this.acU.aap & this.acU.ZL;
        this.acU.acF = this.acU.ZL & (this.acU.acK ^ -1);
        this.acU.abQ = this.acU.acF & (this.acU.Zv ^ -1);
        this.acU.acI = this.acU.Zv | this.acU.acF;
        this.acU.Zy = this.acU.abR ^ this.acU.aap;
        this.acU.aac = this.acU.aap & this.acU.Zn;
        this.acU.acC = this.acU.aap ^ this.acU.ZL;
        this.acU.aaX = this.acU.aap & (this.acU.abN ^ -1);
        this.acU.aaX = this.acU.Zn ^ this.acU.aaX;
        this.acU.aag = this.acU.aap & (this.acU.aag ^ -1);
        this.acU.aag = this.acU.ZR ^ this.acU.aag;
        this.acU.acG = this.acU.aap & this.acU.aaG;
        this.acU.acG = this.acU.Zn ^ this.acU.acG;
        this.acU.acE = this.acU.aap & (this.acU.ZL ^ -1);
        this.acU.acE = this.acU.acE & (this.acU.Zv ^ -1);
        this.acU.abX = this.acU.aap & this.acU.acp;
        this.acU.abX = this.acU.abN ^ this.acU.abX;
        this.acU.acJ = this.acU.aap & this.acU.Zn;
        this.acU.acJ = this.acU.abN ^ this.acU.acJ;
        this.acU.abN = this.acU.ZS & (this.acU.ZK ^ -1);
        this.acU.abN = this.acU.abp ^ this.acU.abN;
        this.acU.aaY = this.acU.abN ^ this.acU.aaY;
        this.acU.Zx = this.acU.aaY ^ this.acU.Zx;
        this.acU.ZJ = this.acU.Zx ^ this.acU.ZJ;
        this.acU.Zx = this.acU.ZJ & (this.acU.Zn ^ -1);
        this.acU.Zx = this.acU.abE ^ this.acU.Zx;
        this.acU.acG = this.acU.acG & (this.acU.ZJ ^ -1);
        this.acU.acG = this.acU.Zy ^ this.acU.acG;
        this.acU.Zy = this.acU.abn & (this.acU.ZJ ^ -1);
        this.acU.Zy = this.acU.ZR ^ this.acU.Zy;
        this.acU.Zy = this.acU.Zy & (this.acU.aah ^ -1);
        this.acU.abX = this.acU.abX & (this.acU.ZJ ^ -1);
        this.acU.abX = this.acU.aac ^ this.acU.abX;
        this.acU.abR = this.acU.abR | this.acU.ZJ;
        this.acU.abR = this.acU.aau ^ this.acU.abR;
        this.acU.abR = this.acU.abR & (this.acU.aah ^ -1);
        this.acU.aau = this.acU.acJ & (this.acU.ZJ ^ -1);
        this.acU.aau = this.acU.aaG ^ this.acU.aau;
        this.acU.aau = this.acU.aau & (this.acU.aah ^ -1);
        this.acU.aaG = this.acU.acp & (this.acU.ZJ ^ -1);
        this.acU.aaG = this.acU.acJ ^ this.acU.aaG;
        this.acU.aaG = this.acU.aaG & (this.acU.aah ^ -1);
        this.acU.aaG = this.acU.abX ^ this.acU.aaG;
        this.acU.aaG = this.acU.ZZ & (this.acU.aaG ^ -1);
        this.acU.abX = this.acU.ZJ & (this.acU.Zn ^ -1);
        this.acU.abX = this.acU.acp ^ this.acU.abX;
        this.acU.acp = this.acU.Zj & (this.acU.ZJ ^ -1);
        this.acU.acp = this.acU.aag ^ this.acU.acp;
        this.acU.aau = this.acU.acp ^ this.acU.aau;
        this.acU.aau = this.acU.ZZ & (this.acU.aau ^ -1);
        this.acU.acp = this.acU.ZB & (this.acU.ZJ ^ -1);
        this.acU.aag = this.acU.ZJ | this.acU.abg;
        this.acU.aag = this.acU.aag & (this.acU.aah ^ -1);
        this.acU.acq = this.acU.acq | this.acU.ZJ;
        this.acU.acq = this.acU.aal ^ this.acU.acq;
        this.acU.acq = this.acU.aah | this.acU.acq;
        this.acU.acq = this.acU.Zx ^ this.acU.acq;
        this.acU.aaG = this.acU.acq ^ this.acU.aaG;
        this.acU.Zi = this.acU.aaG ^ this.acU.Zi;
        this.acU.aaG = this.acU.ZJ & this.acU.ZH;
        this.acU.aaG = this.acU.aaG & (this.acU.aah ^ -1);
        this.acU.aaG = this.acU.abX ^ this.acU.aaG;
        this.acU.aaG = this.acU.ZZ & (this.acU.aaG ^ -1);
        this.acU.abX = this.acU.aaX & (this.acU.ZJ ^ -1);
        this.acU.abX = this.acU.abE ^ this.acU.abX;
        this.acU.aag = this.acU.abX ^ this.acU.aag;
        this.acU.aau = this.acU.aag ^ this.acU.aau;
        this.acU.acj = this.acU.aau ^ this.acU.acj;
        this.acU.abn = this.acU.ZJ & (this.acU.abn ^ -1);
        this.acU.abn = this.acU.aaX ^ this.acU.abn;
        this.acU.Zy = this.acU.abn ^ this.acU.Zy;
        this.acU.abg = this.acU.ZJ & (this.acU.abg ^ -1);
        this.acU.abg = this.acU.abE ^ this.acU.abg;
        this.acU.abR = this.acU.abg ^ this.acU.abR;
        this.acU.abR = this.acU.ZZ & (this.acU.abR ^ -1);
        this.acU.abR = this.acU.Zy ^ this.acU.abR;
        this.acU.Zk = this.acU.abR ^ this.acU.Zk;
        this.acU.ZH = this.acU.ZJ & this.acU.ZH;
        this.acU.ZH = this.acU.Zj ^ this.acU.ZH;
        this.acU.ZH = this.acU.aah | this.acU.ZH;
        this.acU.ZH = this.acU.acG ^ this.acU.ZH;
        this.acU.aaG = this.acU.ZH ^ this.acU.aaG;
        this.acU.ZC = this.acU.aaG ^ this.acU.ZC;
        this.acU.aaG = this.acU.acL | this.acU.ZC;
        this.acU.ZH = this.acU.acL ^ this.acU.ZC;
        this.acU.acG = this.acU.acL & (this.acU.ZC ^ -1);
        this.acU.Zj = this.acU.acG | this.acU.ZC;
        this.acU.abR = this.acU.ZC & (this.acU.acL ^ -1);
        this.acU.Zy = this.acU.ZC & (this.acU.abR ^ -1);
        this.acU.abg = this.acU.ZC & this.acU.acL;
        this.acU.aaz = this.acU.Zg ^ this.acU.aaz;
        this.acU.abq = this.acU.aaz ^ this.acU.abq;
        this.acU.abq = this.acU.abt & (this.acU.abq ^ -1);
        this.acU.abq = this.acU.aaW ^ this.acU.abq;
        this.acU.abe = this.acU.abq ^ this.acU.abe;
        this.acU.ZY = this.acU.abe ^ this.acU.ZY;
        this.acU.abe = this.acU.ZY & (this.acU.abI ^ -1);
        this.acU.abq = this.acU.abe & (this.acU.aby ^ -1);
        this.acU.abe = this.acU.abe & (this.acU.aby ^ -1);
        this.acU.aaW = this.acU.abI | this.acU.ZY;
        this.acU.aaz = this.acU.aby | this.acU.aaW;
        this.acU.aaz = this.acU.aaW ^ this.acU.aaz;
        this.acU.aaK = this.acU.aaz ^ this.acU.aaK;
        this.acU.aaK = this.acU.ZQ | this.acU.aaK;
        this.acU.aaz = this.acU.aaW & (this.acU.abI ^ -1);
        this.acU.aaz = this.acU.aby | this.acU.aaz;
        this.acU.abe = this.acU.aaW ^ this.acU.abe;
        this.acU.abe = this.acU.aak & (this.acU.abe ^ -1);
        this.acU.abe = this.acU.abI ^ this.acU.abe;
        this.acU.acm = this.acU.abe ^ this.acU.acm;
        this.acU.acm = this.acU.abk | this.acU.acm;
        this.acU.abe = this.acU.abI & (this.acU.ZY ^ -1);
        this.acU.abb = this.acU.abe ^ this.acU.abb;
        this.acU.abb = this.acU.aak & this.acU.abb;
        this.acU.aaK = this.acU.abb ^ this.acU.aaK;
        this.acU.aaK = this.acU.aaK & (this.acU.abk ^ -1);
        this.acU.abb = this.acU.abe & (this.acU.aby ^ -1);
        this.acU.abb = this.acU.abb & (this.acU.aak ^ -1);
        this.acU.abb = this.acU.ZQ | this.acU.abb;
        this.acU.abe = this.acU.abe & (this.acU.aby ^ -1);
        this.acU.abe = this.acU.aaW ^ this.acU.abe;
        this.acU.abd = this.acU.abe ^ this.acU.abd;
        this.acU.abd = this.acU.ZQ | this.acU.abd;
        this.acU.abe = this.acU.ZY ^ this.acU.abI;
        this.acU.Zg = this.acU.aby | this.acU.abe;
        this.acU.Zg = this.acU.aaW ^ this.acU.Zg;
        this.acU.abE = this.acU.aak & (this.acU.Zg ^ -1);
        this.acU.abq = this.acU.abe ^ this.acU.abq;
        this.acU.abq = this.acU.aak | this.acU.abq;
        this.acU.abn = this.acU.ZY & this.acU.abI;
        this.acU.aaA = this.acU.abn ^ this.acU.aaA;
        this.acU.aaA = this.acU.ZQ | this.acU.aaA;
        this.acU.aaX = this.acU.abn & (this.acU.aby ^ -1);
        this.acU.aaX = this.acU.aaW ^ this.acU.aaX;
        this.acU.aaX = this.acU.ZQ | this.acU.aaX;
        this.acU.aau = this.acU.aby | this.acU.abn;
        this.acU.aau = this.acU.abn ^ this.acU.aau;
        this.acU.acn = this.acU.aau ^ this.acU.acn;
        this.acU.acn = this.acU.ZQ | this.acU.acn;
        this.acU.aau = this.acU.abn & this.acU.aak;
        this.acU.aag = this.acU.aby | this.acU.abn;
        this.acU.aag = this.acU.abe ^ this.acU.aag;
        this.acU.aau = this.acU.aag ^ this.acU.aau;
        this.acU.abb = this.acU.aau ^ this.acU.abb;
        this.acU.aau = this.acU.abI & (this.acU.abn ^ -1);
        this.acU.aag = this.acU.aby | this.acU.aau;
        this.acU.aag = this.acU.aak & (this.acU.aag ^ -1);
        this.acU.abX = this.acU.aby | this.acU.aau;
        this.acU.abX = this.acU.aaW ^ this.acU.abX;
        this.acU.aag = this.acU.abX ^ this.acU.aag;
        this.acU.aaX = this.acU.aag ^ this.acU.aaX;
        this.acU.aaX = this.acU.aaX & (this.acU.abk ^ -1);
        this.acU.aaz = this.acU.aau ^ this.acU.aaz;
        this.acU.acg = this.acU.aaz ^ this.acU.acg;
        this.acU.aaA = this.acU.acg ^ this.acU.aaA;
        this.acU.acm = this.acU.aaA ^ this.acU.acm;
        this.acU.ZD = this.acU.acm ^ this.acU.ZD;
        this.acU.acm = this.acU.abP ^ this.acU.ZD;
        this.acU.aaA = this.acU.Zv | this.acU.acm;
        this.acU.acg = this.acU.acm & this.acU.Zv;
        this.acU.acg = this.acU.acm ^ this.acU.acg;
        this.acU.acg = this.acU.Zn & (this.acU.acg ^ -1);
        this.acU.acm = this.acU.ZD & (this.acU.acK ^ -1);
        this.acU.acm = this.acU.abH ^ this.acU.acm;
        this.acU.aaw = this.acU.acm ^ this.acU.aaw;
        this.acU.aaw = this.acU.Zn & (this.acU.aaw ^ -1);
        this.acU.aau = this.acU.ZD & this.acU.acC;
        this.acU.aau = this.acU.abH ^ this.acU.aau;
        this.acU.aau = this.acU.Zv | this.acU.aau;
        this.acU.aag = this.acU.ZD & (this.acU.abH ^ -1);
        this.acU.aag = this.acU.abD ^ this.acU.aag;
        this.acU.aaA = this.acU.aag ^ this.acU.aaA;
        this.acU.aaA = this.acU.Zn & (this.acU.aaA ^ -1);
        this.acU.aag = this.acU.ZD & this.acU.aap;
        this.acU.aau = this.acU.aag ^ this.acU.aau;
        this.acU.aaA = this.acU.aau ^ this.acU.aaA;
        this.acU.aaA = this.acU.ZT & this.acU.aaA;
        this.acU.aau = this.acU.ZD & (this.acU.acK ^ -1);
        this.acU.aau = this.acU.abD ^ this.acU.aau;
        this.acU.acE = this.acU.aau ^ this.acU.acE;
        this.acU.aaw = this.acU.acE ^ this.acU.aaw;
        this.acU.aaw = this.acU.ZT & this.acU.aaw;
        this.acU.acE = this.acU.ZD & this.acU.aap;
        this.acU.acE = this.acU.ZL ^ this.acU.acE;
        this.acU.abQ = this.acU.acE ^ this.acU.abQ;
        this.acU.abQ = this.acU.Zn & this.acU.abQ;
        this.acU.acE = this.acU.ZD & (this.acU.abH ^ -1);
        this.acU.acE = this.acU.abP ^ this.acU.acE;
        this.acU.abQ = this.acU.acE ^ this.acU.abQ;
        this.acU.abQ = this.acU.ZT & (this.acU.abQ ^ -1);
        this.acU.acC = this.acU.ZD & (this.acU.acC ^ -1);
        this.acU.acC = this.acU.acK ^ this.acU.acC;
        this.acU.aam = this.acU.acC ^ this.acU.aam;
        this.acU.acC = this.acU.ZD & this.acU.abH;
        this.acU.acC = this.acU.acF ^ this.acU.acC;
        this.acU.acI = this.acU.acC ^ this.acU.acI;
        this.acU.acI = this.acU.Zn & this.acU.acI;
        this.acU.aaL = this.acU.acC ^ this.acU.aaL;
        this.acU.aaJ = this.acU.aaL ^ this.acU.aaJ;
        this.acU.abQ = this.acU.aaJ ^ this.acU.abQ;
        this.acU.abQ = this.acU.abQ ^ this.acU.aby;
        this.acU.aaJ = this.acU.ZD & this.acU.aap;
        this.acU.aaJ = this.acU.aap ^ this.acU.aaJ;
        this.acU.aaJ = this.acU.aaJ & this.acU.Zv;
        this.acU.aaJ = this.acU.Zn & (this.acU.aaJ ^ -1);
        this.acU.aaJ = this.acU.aam ^ this.acU.aaJ;
        this.acU.aam = this.acU.ZD & (this.acU.abH ^ -1);
        this.acU.aam = this.acU.abH ^ this.acU.aam;
        this.acU.acH = this.acU.aam ^ this.acU.acH;
        this.acU.acH = this.acU.Zn & this.acU.acH;
        this.acU.acH = this.acU.ZT & (this.acU.acH ^ -1);
        this.acU.acH = this.acU.aaJ ^ this.acU.acH;
        this.acU.ZM = this.acU.acH ^ this.acU.ZM;
        this.acU.acH = this.acU.ZM & (this.acU.acj ^ -1);
        this.acU.aaJ = this.acU.ZM & (this.acU.acj ^ -1);
        this.acU.aam = this.acU.ZM & (this.acU.acj ^ -1);
        this.acU.abH = this.acU.acj | this.acU.ZM;
        this.acU.abH = this.acU.ZM ^ this.acU.abH;
        this.acU.aaL = this.acU.acj | this.acU.ZM;
        this.acU.acC = this.acU.ZD & (this.acU.aap ^ -1);
        this.acU.acC = this.acU.abP ^ this.acU.acC;
        this.acU.abP = this.acU.acC ^ this.acU.Zv;
        this.acU.acI = this.acU.abP ^ this.acU.acI;
        this.acU.aaw = this.acU.acI ^ this.acU.aaw;
        this.acU.aae = this.acU.aaw ^ this.acU.aae;
        this.acU.aaw = this.acU.Zk | this.acU.aae;
        this.acU.acI = this.acU.aae & this.acU.Zk;
        this.acU.abP = this.acU.aae ^ this.acU.Zk;
        this.acU.acF = this.acU.Zk & (this.acU.aae ^ -1);
        this.acU.acK = this.acU.Zk & (this.acU.acF ^ -1);
        this.acU.acE = this.acU.aae & (this.acU.Zk ^ -1);
        this.acU.aau = this.acU.Zk | this.acU.acE;
        this.acU.acC = this.acU.Zv | this.acU.acC;
        this.acU.acC = this.acU.acm ^ this.acU.acC;
        this.acU.acg = this.acU.acC ^ this.acU.acg;
        this.acU.aaA = this.acU.acg ^ this.acU.aaA;
        this.acU.aai = this.acU.aaA ^ this.acU.aai;
        this.acU.aaz = this.acU.aak | this.acU.aaz;
        this.acU.aaz = this.acU.Zg ^ this.acU.aaz;
        this.acU.aaz = this.acU.aaz & (this.acU.ZQ ^ -1);
        this.acU.abn = this.acU.aak | this.acU.abn;
        this.acU.acn = this.acU.abn ^ this.acU.acn;
        this.acU.acn = this.acU.abk | this.acU.acn;
        this.acU.acn = this.acU.abb ^ this.acU.acn;
        this.acU.abt = this.acU.acn ^ this.acU.abt;
        this.acU.acn = this.acU.abt & (this.acU.abK ^ -1);
        this.acU.abb = this.acU.acn & (this.acU.Zr ^ -1);
        this.acU.abb = this.acU.abt ^ this.acU.abb;
        this.acU.abn = this.acU.acl | this.acU.abb;
        this.acU.abn = this.acU.abt ^ this.acU.abn;
        this.acU.abn = this.acU.ZV | this.acU.abn;
        this.acU.aak = this.acU.acn & (this.acU.acl ^ -1);
        this.acU.Zg = this.acU.acn & (this.acU.acl ^ -1);
        this.acU.aci = this.acU.abt & (this.acU.aci ^ -1);
        this.acU.aci = this.acU.Zh ^ this.acU.aci;
        this.acU.Zh = this.acU.abF & this.acU.aci;
        this.acU.aaA = this.acU.abt | this.acU.aav;
        this.acU.aaA = this.acU.aaA & (this.acU.abF ^ -1);
        this.acU.aaA = this.acU.aci ^ this.acU.aaA;
        this.acU.aci = this.acU.abK & (this.acU.abt ^ -1);
        this.acU.acg = this.acU.aci & (this.acU.Zr ^ -1);
        this.acU.acC = this.acU.acg & (this.acU.acl ^ -1);
        this.acU.acg = this.acU.acl | this.acU.acg;
        this.acU.abG = this.acU.abt | this.acU.abG;
        this.acU.abG = this.acU.aas ^ this.acU.abG;
        this.acU.Zh = this.acU.abG ^ this.acU.Zh;
        this.acU.abG = this.acU.abK | this.acU.abt;
        this.acU.acm = this.acU.Zr | this.acU.abG;
        this.acU.abD = this.acU.acl | this.acU.abG;
        this.acU.abD = this.acU.abG ^ this.acU.abD;
        this.acU.aag = this.acU.abG & (this.acU.Zr ^ -1);
        this.acU.aag = this.acU.abK ^ this.acU.aag;
        this.acU.Zg = this.acU.aag ^ this.acU.Zg;
        this.acU.Zg = this.acU.ZV | this.acU.Zg;
        this.acU.aag = this.acU.abG & (this.acU.Zr ^ -1);
        this.acU.abX = this.acU.abG & (this.acU.Zr ^ -1);
        this.acU.aaW = this.acU.abG & (this.acU.abt ^ -1);
        this.acU.acq = this.acU.Zr | this.acU.aaW;
        this.acU.acq = this.acU.acn ^ this.acU.acq;
        this.acU.Zx = this.acU.abG & (this.acU.Zr ^ -1);
        this.acU.Zx = this.acU.acl | this.acU.Zx;
        this.acU.acs = this.acU.abt & this.acU.acs;
        this.acU.acs = this.acU.abF & (this.acU.acs ^ -1);
        this.acU.aal = this.acU.abK & this.acU.abt;
        this.acU.acJ = this.acU.aal & (this.acU.Zr ^ -1);
        this.acU.acJ = this.acU.abt ^ this.acU.acJ;
        this.acU.aac = this.acU.acl | this.acU.acJ;
        this.acU.acJ = this.acU.acJ & this.acU.acl;
        this.acU.acJ = this.acU.abt ^ this.acU.acJ;
        this.acU.acJ = this.acU.ZV | this.acU.acJ;
        this.acU.aaY = this.acU.abt & (this.acU.aal ^ -1);
        this.acU.abN = this.acU.Zr | this.acU.aaY;
        this.acU.abN = this.acU.abG ^ this.acU.abN;
        this.acU.acg = this.acU.abN ^ this.acU.acg;
        this.acU.abn = this.acU.acg ^ this.acU.abn;
        this.acU.abX = this.acU.aaY ^ this.acU.abX;
        this.acU.aaB = this.acU.abX ^ this.acU.aaB;
        this.acU.aaB = this.acU.aaB & (this.acU.ZV ^ -1);
        this.acU.aaB = this.acU.abD ^ this.acU.aaB;
        this.acU.aaB = this.acU.abo & (this.acU.aaB ^ -1);
        this.acU.acC = this.acU.aal ^ this.acU.acC;
        this.acU.abD = this.acU.aal & (this.acU.Zr ^ -1);
        this.acU.abD = this.acU.aci ^ this.acU.abD;
        this.acU.aci = this.acU.Zr | this.acU.abt;
        this.acU.aci = this.acU.abG ^ this.acU.aci;
        this.acU.aci = this.acU.acl & (this.acU.aci ^ -1);
        this.acU.aci = this.acU.abt ^ this.acU.aci;
        this.acU.aci = this.acU.aci & (this.acU.ZV ^ -1);
        // Zm here, and aaC, acw, aaV, abv, acx, acy and acv just below, are first read in this
        // method before any line writes them, so they start from the values the object held before
        // the call.
        this.acU.Zm = this.acU.Zm & (this.acU.abt ^ -1);
        this.acU.aaC = this.acU.abt & this.acU.aaC;
        this.acU.aaC = this.acU.aba ^ this.acU.aaC;
        this.acU.aaC = this.acU.abF & this.acU.aaC;
        this.acU.aaC = this.acU.acA ^ this.acU.aaC;
        this.acU.aaC = this.acU.acl | this.acU.aaC;
        this.acU.aaC = this.acU.Zh ^ this.acU.aaC;
        this.acU.ZW = this.acU.aaC ^ this.acU.ZW;
        this.acU.aaC = this.acU.ZW & (this.acU.acK ^ -1);
        this.acU.aaC = this.acU.aae ^ this.acU.aaC;
        this.acU.aaC = this.acU.abA | this.acU.aaC;
        this.acU.Zh = this.acU.ZW & (this.acU.acE ^ -1);
        this.acU.acA = this.acU.abK ^ this.acU.abt;
        this.acU.aba = this.acU.acA & (this.acU.Zr ^ -1);
        this.acU.aba = this.acU.aal ^ this.acU.aba;
        this.acU.aac = this.acU.aba ^ this.acU.aac;
        this.acU.acJ = this.acU.aac ^ this.acU.acJ;
        this.acU.acm = this.acU.acA ^ this.acU.acm;
        this.acU.Zx = this.acU.acm ^ this.acU.Zx;
        this.acU.Zg = this.acU.Zx ^ this.acU.Zg;
        this.acU.aaB = this.acU.Zg ^ this.acU.aaB;
        this.acU.Zu = this.acU.aaB ^ this.acU.Zu;
        this.acU.aaB = this.acU.Zu & this.acU.acL;
        this.acU.aaB = this.acU.acL ^ this.acU.aaB;
        this.acU.Zg = this.acU.aaG ^ this.acU.Zu;
        this.acU.Zx = this.acU.Zu & this.acU.acL;
        this.acU.Zx = this.acU.ZC ^ this.acU.Zx;
        this.acU.acm = this.acU.Zu & this.acU.abR;
        this.acU.aac = this.acU.Zu & (this.acU.acL ^ -1);
        this.acU.aac = this.acU.acL ^ this.acU.aac;
        this.acU.aba = this.acU.Zu & this.acU.ZC;
        this.acU.aba = this.acU.abR ^ this.acU.aba;
        this.acU.aal = this.acU.Zu & this.acU.acG;
        this.acU.aal = this.acU.Zj ^ this.acU.aal;
        this.acU.Zj = this.acU.Zu & this.acU.Zj;
        this.acU.Zj = this.acU.abg ^ this.acU.Zj;
        this.acU.abG = this.acU.Zu & (this.acU.ZH ^ -1);
        this.acU.abG = this.acU.abR ^ this.acU.abG;
        this.acU.abX = this.acU.Zu & (this.acU.acL ^ -1);
        this.acU.abX = this.acU.ZC ^ this.acU.abX;
        this.acU.aaY = this.acU.Zu & (this.acU.acL ^ -1);
        this.acU.aaY = this.acU.acG ^ this.acU.aaY;
        this.acU.acg = this.acU.Zu & this.acU.ZH;
        this.acU.acg = this.acU.ZH ^ this.acU.acg;
        this.acU.abN = this.acU.Zu & (this.acU.aaG ^ -1);
        this.acU.abN = this.acU.abg ^ this.acU.abN;
        this.acU.abg = this.acU.Zu & this.acU.acL;
        this.acU.abg = this.acU.acG ^ this.acU.abg;
        this.acU.acG = this.acU.acA & (this.acU.Zr ^ -1);
        this.acU.acG = this.acU.acn ^ this.acU.acG;
        this.acU.aak = this.acU.acG ^ this.acU.aak;
        this.acU.aak = this.acU.aak & (this.acU.ZV ^ -1);
        this.acU.aak = this.acU.abo & (this.acU.aak ^ -1);
        this.acU.acG = this.acU.acl | this.acU.acA;
        this.acU.acG = this.acU.abb ^ this.acU.acG;
        this.acU.acG = this.acU.acG & (this.acU.ZV ^ -1);
        this.acU.acG = this.acU.acC ^ this.acU.acG;
        this.acU.acG = this.acU.abo & this.acU.acG;
        this.acU.acG = this.acU.abn ^ this.acU.acG;
        this.acU.abh = this.acU.acG ^ this.acU.abh;
        this.acU.aag = this.acU.acA ^ this.acU.aag;
        this.acU.aag = this.acU.acl | this.acU.aag;
        this.acU.aag = this.acU.acq ^ this.acU.aag;
        this.acU.aci = this.acU.aag ^ this.acU.aci;
        this.acU.aak = this.acU.aci ^ this.acU.aak;
        this.acU.ZQ = this.acU.aak ^ this.acU.ZQ;
        this.acU.acw = this.acU.acw & (this.acU.abt ^ -1);
        this.acU.aaV = this.acU.abt & this.acU.aaV;
        this.acU.aaV = this.acU.abF & this.acU.aaV;
        this.acU.abv = this.acU.abt & (this.acU.abv ^ -1);
        this.acU.abv = this.acU.acB ^ this.acU.abv;
        this.acU.abv = this.acU.abF & this.acU.abv;
        this.acU.abv = this.acU.Zm ^ this.acU.abv;
        this.acU.abv = this.acU.acl | this.acU.abv;
        this.acU.acx = this.acU.abt & this.acU.acx;
        this.acU.acx = this.acU.aaZ ^ this.acU.acx;
        this.acU.acx = this.acU.abF & this.acU.acx;
        this.acU.acx = this.acU.acw ^ this.acU.acx;
        this.acU.acx = this.acU.acl | this.acU.acx;
        this.acU.acx = this.acU.aaA ^ this.acU.acx;
        this.acU.ZS = this.acU.acx ^ this.acU.ZS;
        this.acU.acx = this.acU.acl | this.acU.abt;
        this.acU.acx = this.acU.abD ^ this.acU.acx;
        this.acU.acx = this.acU.ZV | this.acU.acx;
        this.acU.acy = this.acU.abt & (this.acU.acy ^ -1);
        this.acU.acy = this.acU.aao ^ this.acU.acy;
        this.acU.aao = this.acU.Zr | this.acU.abt;
        this.acU.aao = this.acU.acl | this.acU.aao;
        this.acU.aao = this.acU.aaW ^ this.acU.aao;
        this.acU.acx = this.acU.aao ^ this.acU.acx;
        this.acU.acx = this.acU.abo & (this.acU.acx ^ -1);
        this.acU.acx = this.acU.acJ ^ this.acU.acx;
        this.acU.aaE = this.acU.acx ^ this.acU.aaE;
        this.acU.acx = this.acU.ZM | this.acU.aaE;
        this.acU.acJ = this.acU.acj | this.acU.acx;
        this.acU.acx = this.acU.acj | this.acU.acx;
        this.acU.acx = this.acU.aaE ^ this.acU.acx;
        this.acU.aao = this.acU.aaE ^ this.acU.ZM;
        this.acU.aaW = this.acU.acj | this.acU.aao;
        this.acU.abD = this.acU.aao & (this.acU.acj ^ -1);
        this.acU.aaA = this.acU.aao ^ this.acU.acj;
        this.acU.acw = this.acU.ZM & (this.acU.aaE ^ -1);
        this.acU.aaZ = this.acU.ZM & (this.acU.acw ^ -1);
        this.acU.aaZ = this.acU.acj | this.acU.aaZ;
        this.acU.aaZ = this.acU.acw ^ this.acU.aaZ;
        this.acU.acH = this.acU.acw ^ this.acU.acH;
        this.acU.abD = this.acU.acw ^ this.acU.abD;
        this.acU.Zm = this.acU.aaE & this.acU.ZM;
        this.acU.Zm = this.acU.Zm ^ this.acU.acj;
        this.acU.acB = this.acU.aaE & (this.acU.ZM ^ -1);
        this.acU.aak = this.acU.ZM | this.acU.acB;
        this.acU.aaW = this.acU.aak ^ this.acU.aaW;
        this.acU.aak = this.acU.aak & (this.acU.acj ^ -1);
        this.acU.aak = this.acU.aaE ^ this.acU.aak;
        this.acU.aci = this.acU.acj | this.acU.acB;
        this.acU.aci = this.acU.aao ^ this.acU.aci;
        this.acU.aao = this.acU.acB & (this.acU.acj ^ -1);
        this.acU.aam = this.acU.acB ^ this.acU.aam;
        this.acU.acv = this.acU.abt & (this.acU.acv ^ -1);
        this.acU.acv = this.acU.ace ^ this.acU.acv;
        this.acU.acv = this.acU.abF & (this.acU.acv ^ -1);
        this.acU.acv = this.acU.acy ^ this.acU.acv;
        this.acU.abv = this.acU.acv ^ this.acU.abv;
        this.acU.ZE = this.acU.abv ^ this.acU.ZE;
        this.acU.acx = this.acU.acx & (this.acU.ZE ^ -1);
        this.acU.acx = this.acU.aaA ^ this.acU.acx;
        this.acU.abv = this.acU.abH & this.acU.ZE;
        this.acU.abv = this.acU.aaL ^ this.acU.abv;
        this.acU.abv = this.acU.aaO & (this.acU.abv ^ -1);
        this.acU.aak = this.acU.ZE | this.acU.aak;
        this.acU.aaJ = this.acU.ZE & (this.acU.aaJ ^ -1);
        this.acU.aaJ = this.acU.aaW ^ this.acU.aaJ;
        this.acU.abH = this.acU.abH & this.acU.ZE;
        this.acU.abH = this.acU.acJ ^ this.acU.abH;
        this.acU.abv = this.acU.abH ^ this.acU.abv;
        this.acU.abH = this.acU.acw & (this.acU.ZE ^ -1);
        this.acU.abH = this.acU.acw ^ this.acU.abH;
        this.acU.abH = this.acU.aaO & (this.acU.abH ^ -1);
        this.acU.abH = this.acU.aaJ ^ this.acU.abH;
        this.acU.aci = this.acU.ZE & (this.acU.aci ^ -1);
        this.acU.aci = this.acU.aaA ^ this.acU.aci;
        this.acU.aaL = this.acU.ZE & (this.acU.aaL ^ -1);
        this.acU.aaL = this.acU.abD ^ this.acU.aaL;
        this.acU.aaL = this.acU.aaO & (this.acU.aaL ^ -1);
        this.acU.aaL = this.acU.aak ^ this.acU.aaL;
        this.acU.acw = this.acU.ZE & (this.acU.acw ^ -1);
        this.acU.acw = this.acU.aaE ^ this.acU.acw;
        this.acU.acw = this.acU.aaO & (this.acU.acw ^ -1);
        this.acU.acw = this.acU.acx ^ this.acU.acw;
        this.acU.aaZ = this.acU.aaZ ^ this.acU.ZE;
        this.acU.acx = this.acU.ZE & (this.acU.Zm ^ -1);
        this.acU.acx = this.acU.aaE ^ this.acU.acx;
        this.acU.acx = this.acU.acx & this.acU.aaO;
        this.acU.acx = this.acU.aaZ ^ this.acU.acx;
        this.acU.Zm = this.acU.ZE | this.acU.Zm;
        this.acU.Zm = this.acU.aaA ^ this.acU.Zm;
        this.acU.Zm = this.acU.aaO & (this.acU.Zm ^ -1);
        this.acU.aaA = this.acU.ZM | this.acU.ZE;
        this.acU.aam = this.acU.aam & this.acU.ZE;
        this.acU.aam = this.acU.acH ^ this.acU.aam;
        this.acU.aam = this.acU.aaO & (this.acU.aam ^ -1);
        this.acU.aam = this.acU.aci ^ this.acU.aam;
        this.acU.aci = this.acU.ZE & (this.acU.ZM ^ -1);
        this.acU.aao = this.acU.aao & this.acU.ZE;
        this.acU.aao = this.acU.ZM ^ this.acU.aao;
        this.acU.Zm = this.acU.aao ^ this.acU.Zm;
        this.acU.aao = this.acU.ZE & (this.acU.ZM ^ -1);
        this.acU.acz = this.acU.abt & this.acU.acz;
        this.acU.acz = this.acU.abM ^ this.acU.acz;
        this.acU.aaV = this.acU.acz ^ this.acU.aaV;
        this.acU.aaV = this.acU.aaV & (this.acU.acl ^ -1);
        this.acU.aas = this.acU.abt & (this.acU.aas ^ -1);
        this.acU.aas = this.acU.acr ^ this.acU.aas;
        this.acU.acs = this.acU.aas ^ this.acU.acs;
        this.acU.aaV = this.acU.acs ^ this.acU.aaV;
        this.acU.aaV = this.acU.aaV ^ this.acU.ZY;
        this.acU.aby = this.acU.ZY & (this.acU.aby ^ -1);
        this.acU.aby = this.acU.abe ^ this.acU.aby;
        this.acU.abq = this.acU.aby ^ this.acU.abq;
        this.acU.aaz = this.acU.abq ^ this.acU.aaz;
        this.acU.aaX = this.acU.aaz ^ this.acU.aaX;
        this.acU.abr = this.acU.aaX ^ this.acU.abr;
        this.acU.aaX = this.acU.Zp & (this.acU.abr ^ -1);
        this.acU.aaz = this.acU.abK & this.acU.aaX;
        this.acU.abq = this.acU.abr & this.acU.Zp;
        this.acU.abe = this.acU.abK & this.acU.abq;
        this.acU.abe = this.acU.aaX ^ this.acU.abe;
        this.acU.abe = this.acU.aar | this.acU.abe;
        this.acU.aaX = this.acU.Zp | this.acU.abr;
        this.acU.aaX = this.acU.abK & (this.acU.aaX ^ -1);
        this.acU.aaX = this.acU.aaX & this.acU.aar;
        this.acU.aaX = this.acU.abc ^ this.acU.aaX;
        this.acU.abc = this.acU.abr & (this.acU.Zp ^ -1);
        this.acU.ZY = this.acU.abK & this.acU.abc;
        this.acU.ZY = this.acU.abc ^ this.acU.ZY;
        this.acU.ZY = this.acU.ZY & this.acU.aar;
        this.acU.aaz = this.acU.abc ^ this.acU.aaz;
        this.acU.acs = this.acU.aar | this.acU.aaz;
        this.acU.aaz = this.acU.aaz & this.acU.aar;
        this.acU.abc = this.acU.Zp | this.acU.abc;
        this.acU.aas = this.acU.abK & this.acU.abc;
        this.acU.aas = this.acU.abq ^ this.acU.aas;
        this.acU.aaz = this.acU.aas ^ this.acU.aaz;
        this.acU.abc = this.acU.abc ^ this.acU.abK;
        this.acU.abc = this.acU.aar & this.acU.abc;
        this.acU.abc = this.acU.abS ^ this.acU.abc;
        this.acU.abc = this.acU.aaR & (this.acU.abc ^ -1);
        this.acU.abS = this.acU.abr & (this.acU.aar ^ -1);
        this.acU.abS = this.acU.abY ^ this.acU.abS;
        this.acU.abS = this.acU.aaR & (this.acU.abS ^ -1);
        this.acU.abS = this.acU.aaz ^ this.acU.abS;
        this.acU.abS = this.acU.abS & (this.acU.abo ^ -1);
        this.acU.aaz = this.acU.abr ^ this.acU.Zp;
        this.acU.abU = this.acU.aaz ^ this.acU.abU;
        this.acU.abU = this.acU.aaR & this.acU.abU;
        this.acU.abU = this.acU.aaX ^ this.acU.abU;
        this.acU.aaX = this.acU.abK & (this.acU.aaz ^ -1);
        this.acU.aaX = this.acU.Zp ^ this.acU.aaX;
        this.acU.abY = this.acU.aar | this.acU.aaX;
        this.acU.aaX = this.acU.aar | this.acU.aaX;
        this.acU.aas = this.acU.abK & (this.acU.aaz ^ -1);
        this.acU.aas = this.acU.abr ^ this.acU.aas;
        this.acU.aaX = this.acU.aas ^ this.acU.aaX;
        this.acU.aaX = this.acU.aaR & (this.acU.aaX ^ -1);
        this.acU.aaX = this.acU.acs ^ this.acU.aaX;
        this.acU.aaX = this.acU.aaX & (this.acU.abo ^ -1);
        this.acU.acs = this.acU.abK & (this.acU.aaz ^ -1);
        this.acU.acs = this.acU.aar | this.acU.acs;
        this.acU.abq = this.acU.abK & (this.acU.abr ^ -1);
        this.acU.abq = this.acU.aaz ^ this.acU.abq;
        this.acU.abq = this.acU.abq ^ this.acU.aar;
        this.acU.abO = this.acU.abr ^ this.acU.abO;
        this.acU.abe = this.acU.abO ^ this.acU.abe;
        this.acU.Zz = this.acU.abe ^ this.acU.Zz;
        this.acU.aaX = this.acU.Zz ^ this.acU.aaX;
        this.acU.ZK = this.acU.aaX ^ this.acU.ZK;
        this.acU.Zx = this.acU.Zx & (this.acU.ZK ^ -1);
        this.acU.aaX = this.acU.aaR & this.acU.abO;
        this.acU.aaX = this.acU.abq ^ this.acU.aaX;
        this.acU.abS = this.acU.aaX ^ this.acU.abS;
        this.acU.ZU = this.acU.abS ^ this.acU.ZU;
        this.acU.abS = this.acU.ZU ^ this.acU.ZE;
        this.acU.aaX = this.acU.ZM | this.acU.ZU;
        this.acU.aaX = this.acU.abS ^ this.acU.aaX;
        this.acU.abq = this.acU.ZU & (this.acU.ZE ^ -1);
        this.acU.Zz = this.acU.abq & (this.acU.ZM ^ -1);
        this.acU.abe = this.acU.abq & (this.acU.ZM ^ -1);
        this.acU.acr = this.acU.ZE | this.acU.abq;
        this.acU.acz = this.acU.acr & (this.acU.ZM ^ -1);
        this.acU.abM = this.acU.acr & (this.acU.ZM ^ -1);
        this.acU.abM = this.acU.ZE ^ this.acU.abM;
        this.acU.aao = this.acU.abq ^ this.acU.aao;
        this.acU.acH = this.acU.abq & (this.acU.ZM ^ -1);
        this.acU.acH = this.acU.ZE ^ this.acU.acH;
        this.acU.aaZ = this.acU.ZU | this.acU.ZE;
        this.acU.aaA = this.acU.aaZ ^ this.acU.aaA;
        this.acU.aaZ = this.acU.ZU & (this.acU.ZM ^ -1);
        this.acU.aak = this.acU.ZE & (this.acU.ZU ^ -1);
        this.acU.abe = this.acU.aak ^ this.acU.abe;
        this.acU.abD = this.acU.ZE & (this.acU.aak ^ -1);
        this.acU.acz = this.acU.abD ^ this.acU.acz;
        this.acU.aaJ = this.acU.ZM | this.acU.abD;
        this.acU.aaJ = this.acU.aak ^ this.acU.aaJ;
        this.acU.acJ = this.acU.aak & (this.acU.ZM ^ -1);
        this.acU.acJ = this.acU.acr ^ this.acU.acJ;
        this.acU.acr = this.acU.aak ^ this.acU.ZM;
        this.acU.aaW = this.acU.ZU & (this.acU.ZM ^ -1);
        this.acU.aaW = this.acU.ZU ^ this.acU.aaW;
        this.acU.acv = this.acU.ZU & this.acU.ZE;
        this.acU.acv = this.acU.acv & (this.acU.ZM ^ -1);
        this.acU.acv = this.acU.abD ^ this.acU.acv;
        this.acU.abY = this.acU.abO ^ this.acU.abY;
        this.acU.abY = this.acU.aaR & this.acU.abY;
        this.acU.acs = this.acU.abO ^ this.acU.acs;
        this.acU.abY = this.acU.acs ^ this.acU.abY;
        this.acU.abY = this.acU.abY | this.acU.abo;
        this.acU.abY = this.acU.abU ^ this.acU.abY;
        this.acU.Zs = this.acU.abY ^ this.acU.Zs;
        this.acU.abY = this.acU.abK & this.acU.abr;
        this.acU.abY = this.acU.aaz ^ this.acU.abY;
        this.acU.aaz = this.acU.aar & this.acU.abY;
        this.acU.aaz = this.acU.abO ^ this.acU.aaz;
        this.acU.abc = this.acU.aaz ^ this.acU.abc;
        this.acU.abY = this.acU.aar & (this.acU.abY ^ -1);
        this.acU.abY = this.acU.aas ^ this.acU.abY;
        this.acU.abY = this.acU.aaR & this.acU.abY;
        this.acU.abY = this.acU.ZY ^ this.acU.abY;
        this.acU.abY = this.acU.abo | this.acU.abY;
        this.acU.abY = this.acU.abc ^ this.acU.abY;
        this.acU.ZG = this.acU.abY ^ this.acU.ZG;
        this.acU.abY = this.acU.ZG & this.acU.Zk;
        this.acU.abY = this.acU.Zk ^ this.acU.abY;
        this.acU.abY = this.acU.ZW & (this.acU.abY ^ -1);
        this.acU.abc = this.acU.ZG & this.acU.acE;
        this.acU.abc = this.acU.Zk ^ this.acU.abc;
        this.acU.ZY = this.acU.ZW & (this.acU.abc ^ -1);
        this.acU.abc = this.acU.ZW & (this.acU.abc ^ -1);
        this.acU.aas = this.acU.Zk ^ this.acU.ZG;
        this.acU.aas = this.acU.ZW & (this.acU.aas ^ -1);
        this.acU.aaz = this.acU.ZG & this.acU.abP;
        this.acU.aaz = this.acU.abP ^ this.acU.aaz;
        this.acU.abO = this.acU.ZW & (this.acU.ZG ^ -1);
        this.acU.abU = this.acU.ZG & this.acU.Zk;
        this.acU.abU = this.acU.acK ^ this.acU.abU;
        this.acU.abU = this.acU.ZW & (this.acU.abU ^ -1);
        this.acU.acs = this.acU.ZG & (this.acU.acE ^ -1);
        this.acU.acs = this.acU.acF ^ this.acU.acs;
        this.acU.abO = this.acU.acs ^ this.acU.abO;
        this.acU.abY = this.acU.acs ^ this.acU.abY;
        this.acU.abY = this.acU.abY & (this.acU.abA ^ -1);
        this.acU.acs = this.acU.ZG & (this.acU.Zk ^ -1);
        this.acU.acs = this.acU.acF ^ this.acU.acs;
        this.acU.acs = this.acU.ZW & this.acU.acs;
        this.acU.abD = this.acU.ZG & this.acU.acF;
        this.acU.abD = this.acU.acF ^ this.acU.abD;
        this.acU.acy = this.acU.ZG & (this.acU.acF ^ -1);
        this.acU.acy = this.acU.aae ^ this.acU.acy;
        this.acU.aas = this.acU.acy ^ this.acU.aas;
        this.acU.aas = this.acU.aas & (this.acU.abA ^ -1);
        this.acU.aaw = this.acU.ZG & (this.acU.aaw ^ -1);
        this.acU.aaw = this.acU.aaw & (this.acU.ZW ^ -1);
        this.acU.aaw = this.acU.abA | this.acU.aaw;
        this.acU.aaw = this.acU.abO ^ this.acU.aaw;
        this.acU.abO = this.acU.ZG & this.acU.aae;
        this.acU.abO = this.acU.acK ^ this.acU.abO;
        this.acU.abO = this.acU.ZW & (this.acU.abO ^ -1);
        this.acU.acy = this.acU.ZG & this.acU.Zk;
        this.acU.acy = this.acU.ZW & (this.acU.acy ^ -1);
        this.acU.acy = this.acU.aaz ^ this.acU.acy;
        this.acU.acy = this.acU.acy & (this.acU.abA ^ -1);
        this.acU.acB = this.acU.ZG & (this.acU.acF ^ -1);
        this.acU.acB = this.acU.Zk ^ this.acU.acB;
        this.acU.Zh = this.acU.acB ^ this.acU.Zh;
        this.acU.aaC = this.acU.Zh ^ this.acU.aaC;
    }
}
