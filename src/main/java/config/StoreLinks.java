/*
 * Holds the download and share links used by the app, chosen by the build's target store. STORE is
 * a constant, and the static blocks run in textual order after the field initializers. Each block
 * overwrites some of the defaults for the chosen store. With GOOGLE_PLAY_STORE only the default
 * branches apply, and these reassign the same values the initializers gave, so every link keeps
 * its initial value.
 */
package config;

import java.util.Arrays;
import java.util.List;

public final class StoreLinks {

	/**
	 * Changing this constant is what selects the store-specific branches in the static blocks
	 * below.
	 */
	public static final StoreType STORE = StoreType.GOOGLE_PLAY_STORE;

	public static String BRAND_ONE_DOWNLOAD_URL = " http://vendor-a.example/dl";
	public static String BRAND_TWO_DOWNLOAD_URL = " http://vendor-b.example/dl";



	public static String DOWNLOAD_GOOGLE_URL = " http://vendor-c.example/dl/gg";
	public static String DOWNLOAD_FACEBOOK_URL = " http://vendor-c.example/dl/fb";
	public static String DOWNLOAD_TWITTER_URL = " http://vendor-c.example/dl/tw";
	public static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.zapvoice.client&referrer=utm_source%3Dgoogleplus";
	public static String DOWNLOAD_WHATSAPP_URL = "http://vendor-c.example/dl/wa";
	public static String DOWNLOAD_VIBER_URL = "http://vendor-c.example/dl/vbr";
	public static String DOWNLOAD_SKYPE_URL = "http://vendor-c.example/dl/skp";

	public static String DOWNLOAD_SS_URL = " http://vendor-c.example/dl/ss";
	public static String DOWNLOAD_CC_URL = " http://vendor-c.example/dl/cc";
	public static String DOWNLOAD_VV_URL = " http://vendor-c.example/dl/vv";
	public static String DOWNLOAD_SGG_URL = " http://vendor-c.example/dl/sgg";
	public static String DOWNLOAD_EE_URL = " http://vendor-c.example/dl/ee";


	public static String APP_SHARE_URL = "http://vendor-d.example/share";

	public static String PTT_SHARE_URL = "http://vendor-e.example/share";

	static {
		// For T_STORE only these six download links are replaced. The Twitter, WhatsApp, Viber,
		// Skype, SGG, brand and Play Store links keep their defaults.
		if(STORE == StoreType.T_STORE) {
			DOWNLOAD_GOOGLE_URL = " http://tsto.re/0000371158";
			DOWNLOAD_FACEBOOK_URL = " http://tsto.re/0000371158";


			DOWNLOAD_SS_URL = " http://tsto.re/0000371158";
			DOWNLOAD_CC_URL = " http://tsto.re/0000371158";
			DOWNLOAD_VV_URL = " http://tsto.re/0000371158";
			DOWNLOAD_EE_URL = " http://tsto.re/0000371158";

		}
	}

	static {
		// Only AMAZON_APPSTORE changes APP_SHARE_URL; the T_STORE and default branches assign the
		// same value as the initializer.
		switch (STORE) {
			case AMAZON_APPSTORE:
				APP_SHARE_URL = "http://www.amazon.com/gp/mas/dl/android?p=com.zenviro.client";
				break;
			case T_STORE:
				APP_SHARE_URL = "http://vendor-d.example/share";
				break;
			default:
				APP_SHARE_URL = "http://vendor-d.example/share";
				break;
		}
	}
	static {
		// Here T_STORE gets its own link as well, unlike APP_SHARE_URL.
		switch (STORE) {
			case AMAZON_APPSTORE:
				PTT_SHARE_URL = "http://www.amazon.com/gp/mas/dl/android?p=mobi.normerio.app.ptt.client";
				break;
			case T_STORE:
				PTT_SHARE_URL = "http://tsto.re/0000322074";
				break;
			default:
				PTT_SHARE_URL = "http://vendor-e.example/share";
				break;
		}
	}

	/**
	 * Arrays.asList returns a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList("user_about_me",
			"user_photos", "friends_photos", "read_stream",
			"user_actions:instapp", "friends_actions:instapp");

}
