/*
 * Stand-in for the state object of the bundled Play-Services-Ads code (ProGuard name im) that the
 * bit-mixing rounds iq, ir, it_2, iu, iw, iy and iz read and write. The library can't be had, and
 * the code that fills this state and runs the rounds is not in the tree. Only what the rounds use is
 * here: the 195 words they name, as int (the rounds use only bitwise operations, written with int
 * complements such as ^ -1 and ^ 0xFFFFFFFF).
 */
package com.google.android.gms.internal;

final class im {
    int Zg, Zh, Zi, Zj, Zk, Zl, Zm, Zn, Zo, Zp, Zq, Zr;
    int Zs, Zt, Zu, Zv, Zw, Zx, Zy, Zz, ZA, ZB, ZC, ZD;
    int ZE, ZF, ZG, ZH, ZI, ZJ, ZK, ZL, ZM, ZN, ZO, ZP;
    int ZQ, ZR, ZS, ZT, ZU, ZV, ZW, ZX, ZY, ZZ, aaa, aab;
    int aac, aad, aae, aaf, aag, aah, aai, aaj, aak, aal, aam, aan;
    int aao, aap, aaq, aar, aas, aat, aau, aav, aaw, aax, aay, aaz;
    int aaA, aaB, aaC, aaD, aaE, aaF, aaG, aaH, aaI, aaJ, aaK, aaL;
    int aaM, aaN, aaO, aaP, aaQ, aaR, aaS, aaT, aaU, aaV, aaW, aaX;
    int aaY, aaZ, aba, abb, abc, abd, abe, abf, abg, abh, abi, abj;
    int abk, abl, abm, abn, abo, abp, abq, abr, abs, abt, abu, abv;
    int abw, abx, aby, abz, abA, abB, abC, abD, abE, abF, abG, abH;
    int abI, abJ, abK, abL, abM, abN, abO, abP, abQ, abR, abS, abT;
    int abU, abV, abW, abX, abY, abZ, aca, acb, acc, acd, ace, acf;
    int acg, ach, aci, acj, ack, acl, acm, acn, aco, acp, acq, acr;
    int acs, act, acu, acv, acw, acx, acy, acz, acA, acB, acC, acD;
    int acE, acF, acG, acH, acI, acJ, acK, acL, acM, acN, acO, acP;
    int acQ, acR, acS;
}
