/*
 * Reports promo eligibility: the account country code must equal "in", ignoring case, and
 * LocationHelper must place the user in one of three cities. Both reset methods only clear the
 * static dismissed flag.
 */
package app.share;

import android.content.Context;

import telephony.AccountSettings;
import location.LocationHelper;

public final class RegionPromoUtil {

	private static boolean dismissed = false;

	public static boolean isEligibleForPromo() {
		String countryCode = AccountSettings.INSTANCE.getCountryCode();
		return (countryCode != null
					&& countryCode.equalsIgnoreCase("in"))
				&& (LocationHelper.isInChennai()
						|| LocationHelper.isInDelhi()
						|| LocationHelper.isInChicago());
	}

	public static void resetPrompt(Context context) {
		dismissed = false;
	}

	public static void clearDismissed() {
		dismissed = false;
	}
}
