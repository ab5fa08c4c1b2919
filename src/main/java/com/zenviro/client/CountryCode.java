/*
 * Holds a fixed table of countries, each tying a lowercase two-letter constant name to a localized
 * name string resource, an international dialling code and a flag drawable. Lookups run as linear
 * scans over values(): by dial code, by a regular expression over the localized names, and by
 * exact constant name for the name, the dial code or mere presence. Names are resolved through a
 * Context at call time, so results follow that context's language. Several entries share a dial
 * code, so a caller that picks one entry from findByDialCode depends on declaration order.
 */
package com.zenviro.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public enum CountryCode {

	/**
	 * Each entry gives the string resource of its name, its dial code and its flag drawable; the
	 * constant's own name is the key matched by getNameForCode, getDialCodeForCode and hasCode.
	 * Order matters: getNameAt indexes by position, and the first entry is the fallback for
	 * out-of-range indexes and unknown keys.
	 */
	af(R.string.Afghanistan, 93, R.drawable.flag_af),
	al(R.string.Albania, 355, R.drawable.flag_al),
	dz(R.string.Algeria, 213, R.drawable.flag_dz),
	ao(R.string.Angola, 244, R.drawable.flag_ao),
	/**
	 * Dial code 1 is shared by 19 entries from here through us; findByDialCode(1) lists them all
	 * in this order.
	 */
	ai(R.string.Anguilla, 1, R.drawable.flag_ai),
	ag(R.string.AntiguaandBarbuda, 1, R.drawable.flag_ag),
	ar(R.string.Argentina, 54, R.drawable.flag_ar),
	am(R.string.Armenia, 374, R.drawable.flag_am),
	au(R.string.Australia, 61, R.drawable.flag_au),
	at(R.string.Austria, 43, R.drawable.flag_at),
	az(R.string.Azerbaijan, 994, R.drawable.flag_az),
	bs(R.string.Bahamas, 1, R.drawable.flag_bs),
	bh(R.string.Bahrain, 973, R.drawable.flag_bh),
	bd(R.string.Bangladesh, 880, R.drawable.flag_bd),
	bb(R.string.Barbados, 1, R.drawable.flag_bb),
	by(R.string.Belarus, 375, R.drawable.flag_by),
	be(R.string.Belgium, 32, R.drawable.flag_be),
	bz(R.string.Belize, 501, R.drawable.flag_bz),
	bj(R.string.Benin, 229, R.drawable.flag_bj),
	bm(R.string.Bermuda, 1, R.drawable.flag_bm),
	bt(R.string.Bhutan, 975, R.drawable.flag_bt),
	bo(R.string.Bolivia, 591, R.drawable.flag_bo),
	ba(R.string.BosniaandHerzegovina, 387, R.drawable.flag_ba),
	bw(R.string.Botswana, 267, R.drawable.flag_bw),
	br(R.string.Brazil, 55, R.drawable.flag_br),
	bn(R.string.Brunei, 673, R.drawable.flag_bn),
	bg(R.string.Bulgaria, 359, R.drawable.flag_bg),
	bf(R.string.BurkinaFaso, 226, R.drawable.flag_bf),
	bi(R.string.Burundi, 257, R.drawable.flag_bi),
	kh(R.string.Cambodia, 855, R.drawable.flag_kh),
	cm(R.string.Cameroon, 237, R.drawable.flag_cm),
	ca(R.string.Canada, 1, R.drawable.flag_ca),
	cv(R.string.CapeVerde, 238, R.drawable.flag_cv),
	ky(R.string.CaymanIslands, 1, R.drawable.flag_ky),
	td(R.string.Chad, 235, R.drawable.flag_td),
	cl(R.string.Chile, 56, R.drawable.flag_cl),
	cn(R.string.China, 86, R.drawable.flag_cn),
	co(R.string.Colombia, 57, R.drawable.flag_co),
	cr(R.string.CostaRica, 506, R.drawable.flag_cr),
	hr(R.string.Croatia, 385, R.drawable.flag_hr),
	cy(R.string.Cyprus, 357, R.drawable.flag_cy),
	cz(R.string.CzechRepublic, 420, R.drawable.flag_cz),
	dk(R.string.Denmark, 45, R.drawable.flag_dk),
	dm(R.string.Dominica, 1, R.drawable.flag_dm),
	ec(R.string.Ecuador, 593, R.drawable.flag_ec),
	eg(R.string.Egypt, 20, R.drawable.flag_eg),
	sv(R.string.ElSalvador, 503, R.drawable.flag_sv),
	er(R.string.Eritrea, 291, R.drawable.flag_er),
	ee(R.string.Estonia, 372, R.drawable.flag_ee),
	et(R.string.Ethiopia, 251, R.drawable.flag_et),
	fj(R.string.Fiji, 679, R.drawable.flag_fj),
	fi(R.string.Finland, 358, R.drawable.flag_fi),
	fr(R.string.France, 33, R.drawable.flag_fr),
	pf(R.string.FrenchPolynesia, 689, R.drawable.flag_pf),
	gm(R.string.Gambia, 220, R.drawable.flag_gm),
	ge(R.string.Georgia, 995, R.drawable.flag_ge),
	de(R.string.Germany, 49, R.drawable.flag_de),
	gh(R.string.Ghana, 233, R.drawable.flag_gh),
	gr(R.string.Greece, 30, R.drawable.flag_gr),
	gd(R.string.Grenada, 1, R.drawable.flag_gd),
	gu(R.string.Guam, 1, R.drawable.flag_gu),
	gt(R.string.Guatemala, 502, R.drawable.flag_gt),
	gw(R.string.GuineaBissau, 245, R.drawable.flag_gw),
	gy(R.string.Guyana, 592, R.drawable.flag_gy),
	hn(R.string.Honduras, 504, R.drawable.flag_hn),
	hk(R.string.HongKong, 852, R.drawable.flag_hk),
	ht(R.string.Haiti, 509, R.drawable.flag_ht),
	hu(R.string.Hungary, 36, R.drawable.flag_hu),
	is(R.string.Iceland, 354, R.drawable.flag_is),
	in(R.string.India, 91, R.drawable.flag_in),
	id(R.string.Indonesia, 62, R.drawable.flag_id),
	ir(R.string.Iran, 98, R.drawable.flag_ir),
	iq(R.string.Iraq, 964, R.drawable.flag_iq),
	ie(R.string.Ireland, 353, R.drawable.flag_ie),
	il(R.string.Israel, 972, R.drawable.flag_il),
	it(R.string.Italy, 39, R.drawable.flag_it),
	jm(R.string.Jamaica, 1, R.drawable.flag_jm),
	jp(R.string.Japan, 81, R.drawable.flag_jp),
	jo(R.string.Jordan, 962, R.drawable.flag_jo),
	/**
	 * Shares 7 with ru, which is declared later, so ru is last in findByDialCode(7).
	 */
	kz(R.string.Kazakhstan, 7, R.drawable.flag_kz),
	ke(R.string.Kenya, 254, R.drawable.flag_ke),
	kw(R.string.Kuwait, 965, R.drawable.flag_kw),
	kg(R.string.Kyrgyzstan, 996, R.drawable.flag_kg),
	la(R.string.Laos, 856, R.drawable.flag_la),
	lv(R.string.Latvia, 371, R.drawable.flag_lv),
	lb(R.string.Lebanon, 961, R.drawable.flag_lb),
	lr(R.string.Liberia, 231, R.drawable.flag_lr),
	lt(R.string.Lithuania, 370, R.drawable.flag_lt),
	lu(R.string.Luxembourg, 352, R.drawable.flag_lu),
	mo(R.string.Macau, 853, R.drawable.flag_mo),
	mk(R.string.Macedonia, 389, R.drawable.flag_mk),
	mg(R.string.Madagascar, 261, R.drawable.flag_mg),
	mw(R.string.Malawi, 265, R.drawable.flag_mw),
	my(R.string.Malaysia, 60, R.drawable.flag_my),
	mv(R.string.Maldives, 960, R.drawable.flag_mv),
	ml(R.string.Mali, 223, R.drawable.flag_ml),
	mt(R.string.Malta, 356, R.drawable.flag_mt),
	mr(R.string.Mauritania, 222, R.drawable.flag_mr),
	mu(R.string.Mauritius, 230, R.drawable.flag_mu),
	/**
	 * Shares 262 with re below, which therefore ends findByDialCode(262).
	 */
	yt(R.string.Mayotte, 262, R.drawable.flag_yt),
	mx(R.string.Mexico, 52, R.drawable.flag_mx),
	fm(R.string.Micronesia, 691, R.drawable.flag_fm),
	md(R.string.Moldova, 373, R.drawable.flag_md),
	mn(R.string.Mongolia, 976, R.drawable.flag_mn),
	me(R.string.Montenegro, 382, R.drawable.flag_me),
	ms(R.string.Montserrat, 1, R.drawable.flag_ms),
	ma(R.string.Morocco, 212, R.drawable.flag_ma),
	mz(R.string.Mozambique, 258, R.drawable.flag_mz),
	na(R.string.Namibia, 264, R.drawable.flag_na),
	np(R.string.Nepal, 977, R.drawable.flag_np),
	nl(R.string.Netherlands, 31, R.drawable.flag_nl),
	nz(R.string.NewZealand, 64, R.drawable.flag_nz),
	ni(R.string.Nicaragua, 505, R.drawable.flag_ni),
	ne(R.string.Niger, 227, R.drawable.flag_ne),
	ng(R.string.Nigeria, 234, R.drawable.flag_ng),
	no(R.string.Norway, 47, R.drawable.flag_no),
	om(R.string.Oman, 968, R.drawable.flag_om),
	pk(R.string.Pakistan, 92, R.drawable.flag_pk),
	pw(R.string.Palau, 680, R.drawable.flag_pw),
	pa(R.string.Panama, 507, R.drawable.flag_pa),
	pg(R.string.PapuaNewGuinea, 675, R.drawable.flag_pg),
	py(R.string.Paraguay, 595, R.drawable.flag_py),
	pe(R.string.Peru, 51, R.drawable.flag_pe),
	ph(R.string.Philippines, 63, R.drawable.flag_ph),
	pl(R.string.Poland, 48, R.drawable.flag_pl),
	pt(R.string.Portugal, 351, R.drawable.flag_pt),
	pr(R.string.PuertoRico, 1, R.drawable.flag_pr),
	qa(R.string.Qatar, 974, R.drawable.flag_qa),
	cg(R.string.RepublicoftheCongo, 242, R.drawable.flag_cg),
	re(R.string.ReunionIsland, 262, R.drawable.flag_re),
	ro(R.string.Romania, 40, R.drawable.flag_ro),
	ru(R.string.Russia, 7, R.drawable.flag_ru),
	kn(R.string.SaintKittsandNevis, 1, R.drawable.flag_kn),
	lc(R.string.SaintLucia, 1, R.drawable.flag_lc),
	vc(R.string.SaintVincentandtheGrenadines, 1, R.drawable.flag_vc),
	st(R.string.SaoTomeandPrincipe, 239, R.drawable.flag_st),
	sa(R.string.SaudiArabia, 966, R.drawable.flag_sa),
	sn(R.string.Senegal, 221, R.drawable.flag_sn),
	rs(R.string.Serbia, 381, R.drawable.flag_rs),
	sc(R.string.Seychelles, 248, R.drawable.flag_sc),
	sl(R.string.SierraLeone, 232, R.drawable.flag_sl),
	sg(R.string.Singapore, 65, R.drawable.flag_sg),
	sk(R.string.Slovakia, 421, R.drawable.flag_sk),
	si(R.string.Slovenia, 386, R.drawable.flag_si),
	sb(R.string.SolomonIslands, 677, R.drawable.flag_sb),
	za(R.string.SouthAfrica, 27, R.drawable.flag_za),
	kr(R.string.SouthKorea, 82, R.drawable.flag_kr),
	es(R.string.Spain, 34, R.drawable.flag_es),
	lk(R.string.SriLanka, 94, R.drawable.flag_lk),
	sd(R.string.Sudan, 249, R.drawable.flag_sd),
	sr(R.string.Suriname, 597, R.drawable.flag_sr),
	sz(R.string.Swaziland, 268, R.drawable.flag_sz),
	se(R.string.Sweden, 46, R.drawable.flag_se),
	ch(R.string.Switzerland, 41, R.drawable.flag_ch),
	sy(R.string.Syria, 963, R.drawable.flag_sy),
	tw(R.string.Taiwan, 886, R.drawable.flag_tw),
	tj(R.string.Tajikistan, 992, R.drawable.flag_tj),
	tz(R.string.Tanzania, 255, R.drawable.flag_tz),
	th(R.string.Thailand, 66, R.drawable.flag_th),
	tt(R.string.TrinidadandTobago, 1, R.drawable.flag_tt),
	tn(R.string.Tunisia, 216, R.drawable.flag_tn),
	tr(R.string.Turkey, 90, R.drawable.flag_tr),
	tm(R.string.Turkmenistan, 993, R.drawable.flag_tm),
	tc(R.string.TurksandCaicosIslands, 1, R.drawable.flag_tc),
	ug(R.string.Uganda, 256, R.drawable.flag_ug),
	ua(R.string.Ukraine, 380, R.drawable.flag_ua),
	ae(R.string.UnitedArabEmirates, 971, R.drawable.flag_ae),
	gb(R.string.UnitedKingdom, 44, R.drawable.flag_gb),
	us(R.string.UnitedStates, 1, R.drawable.flag_us),
	uy(R.string.Uruguay, 598, R.drawable.flag_uy),
	uz(R.string.Uzbekistan, 998, R.drawable.flag_uz),
	ve(R.string.Venezuela, 58, R.drawable.flag_ve),
	vn(R.string.Vietnam, 84, R.drawable.flag_vn),
	ye(R.string.Yemen, 967, R.drawable.flag_ye),
	zm(R.string.Zambia, 260, R.drawable.flag_zm),
	zw(R.string.Zimbabwe, 263, R.drawable.flag_zw);

	/**
	 * String resource id passed to Context.getString to produce the display name.
	 */
	final int nameRes;
	/**
	 * International calling code as a plain int, e.g. 44 for gb; lookups compare it with ==.
	 */
	final int dialCode;
	/**
	 * Drawable resource id of the country's flag.
	 */
	final int flagRes;

	CountryCode(int nameRes, int dialCode, int flagRes) {
		this.nameRes = nameRes;
		this.dialCode = dialCode;
		this.flagRes = flagRes;
	}
	
	/**
	 * Resolves the name through the given context, so its language follows that context's
	 * resources.
	 */
	String getLocalizedName(Context context) {
		return context.getString(nameRes);
	}

	/**
	 * Returns the localized name of the entry at ordinal position index; an index equal to or
	 * above the entry count yields the first entry's name, e.g. index 1000 gives af's. The index
	 * must not be negative.
	 */
	static String getNameAt (int index, Context context) {
		int i = (CountryCode.values().length <= index) ? 0 : index;
		return context.getString(CountryCode.values()[i].nameRes);
	}

	/**
	 * Collects every entry whose dial code equals the argument, in declaration order; the list is
	 * new on each call and is empty, never null, when nothing matches. For 1 it holds 19 entries,
	 * for 44 only gb.
	 */
	public static ArrayList<CountryCode> findByDialCode (int dialCode) {
		ArrayList<CountryCode> matches = new ArrayList<CountryCode>();
		
		for (CountryCode cc : CountryCode.values()) {
			if (cc.dialCode == dialCode) {
				matches.add(cc);
			}
		}
		
		return matches;
	}
	
	/**
	 * Returns entries whose localized name contains a match for the pattern, read as a regular
	 * expression rather than plain text, so characters like . or ( carry regex meaning. Matching
	 * ignores case, Unicode letters included, and may hit anywhere in the name, e.g. ^s matches
	 * names starting with s or S.
	 */
	public static ArrayList<CountryCode> searchByName (String pattern, Context context) {
		ArrayList<CountryCode> matches = new ArrayList<CountryCode>();
		
		// A null or empty pattern returns an empty list rather than matching every name.
		if (pattern == null || pattern.isEmpty()) {
			return matches;
		}
		
		for (CountryCode cc : CountryCode.values()) {
			try {
				// The pattern is compiled again for each entry, so an invalid pattern throws once
				// per entry and every entry is skipped, giving an empty list.
				if (Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(context.getString(cc.nameRes)).find()) {
					matches.add(cc);
				}
			} catch (PatternSyntaxException e) {
				// an invalid search pattern matches nothing
				continue;
			}
		}
		
		return matches;
	}
	
	/**
	 * Maps a constant name to its localized name, or to the unknown-country string when no entry
	 * matches. Matching is exact and case-sensitive, so gb resolves but GB and null do not.
	 */
	public static String getNameForCode(String code, Context context) {
		CountryCode[] codes = CountryCode.values();
		int i = 0;
		
		while (i < codes.length) {
			if (codes[i].name().equals(code))
				break;
			else
				i++;
		}
		
		// i equals the entry count only when the loop ran off the end without a match; otherwise i
		// is a valid index and getNameAt's clamping never triggers.
		return (i == codes.length) ? context.getString(R.string.country_picker_unknown_country) : getNameAt(i, context);
	}

	/**
	 * Returns the dial code for a constant name, e.g. gb gives 44. The search is case-sensitive,
	 * so GB or null fall through to the first entry and give af's 93.
	 */
	public static int getDialCodeForCode(String code) {
		CountryCode[] codes = CountryCode.values();
		int i = 0;
		
		while (i < codes.length) {
			if (codes[i].name().equals(code))
				break;
			else
				i++;
		}
		
		// unknown codes fall back to the first entry
		int k = (CountryCode.values().length <= i) ? 0 : i;
		return CountryCode.values()[k].dialCode;
	}

	/**
	 * Reports whether the string exactly equals a constant name; case matters, and null gives
	 * false because equals(null) is false.
	 */
	public static boolean hasCode(String code) {
		CountryCode[] codes = CountryCode.values();
		int i = 0;
		
		while (i < codes.length) {
			if (codes[i].name().equals(code))
				return true;
			else
				i++;
		}
		
		return false;
	}
}
