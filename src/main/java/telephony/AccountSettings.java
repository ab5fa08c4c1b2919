/*
 * Holds the user's own phone number and country code as a process-wide singleton, backed by Prefs,
 * with telephony and locale data as fallbacks. setContext must run before any lookup that reaches
 * the TelephonyManager or the context. The number and code are cached in memory once read, and the
 * derived GlobalizedNumber is rebuilt whenever either setter runs. Setters raise change flags that
 * consumeChanged reports once and then clears.
 */
package telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.chat.ContactTable;
import app.flavor.AppFlavor;
import config.Prefs;

public enum AccountSettings {
    INSTANCE;
    
    private static Context context;
    private TelephonyManager telephonyManager;
    private volatile String phoneNumber = null;
    /**
     * Raised by the setters when a value differs; cleared only by consumeChanged.
     */
    private boolean phoneNumberChanged = false;
    private boolean countryCodeChanged = false;
    private volatile GlobalizedNumber globalizedNumber = null;
    private String countryCode = null;

    public void setContext(Context context) {
        AccountSettings.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getPhoneNumber() {
        return loadPhoneNumber();
    }

    /**
     * Resolves in order: the in-memory value, then the stored pref (whose "unspecified" default
     * means nothing was stored), then the line number or an empty string. A value from the line
     * number is cached in memory but not stored.
     */
    private String loadPhoneNumber() {
        if (this.phoneNumber != null) {
            return this.phoneNumber;
        }
        String stored = Prefs.getString("phone_number", "unspecified");
        if (!stored.equals("unspecified")) {
            this.phoneNumber = stored;
            new StringBuilder("phone number: ").append(this.phoneNumber);
            return this.phoneNumber;
        }
        // Nothing stored yet: read the line number where the app flavor allows it
        if (AppFlavor.isZenviroOrZapvoice()) {
            this.phoneNumber = this.telephonyManager.getLine1Number();
        } else {
            this.phoneNumber = "";
        }
        return this.phoneNumber;
    }

    /**
     * A stored code wins. With none stored, a verified number supplies one through ContactTable
     * and it is persisted. Otherwise the SIM country is used unless it is empty while the network
     * country is not, and an empty result falls back to the locale. Example: SIM "", network "de",
     * locale "FR" gives "de"; SIM and network both empty give "fr". Fallback results are not
     * stored, so they are recomputed on every call.
     */
    public String getCountryCode() {
        if (this.countryCode == null) {
            this.countryCode = Prefs.getString("region_code", "unspecified");
        }
        String countryCode = this.countryCode;
        if (!countryCode.equals("unspecified")) {
            return countryCode;
        }
        if (Prefs.isPhoneNumberVerified()) {
            countryCode = ContactTable.findCountryCode(getPhoneNumber());
            if (countryCode != null) {
                this.countryCode = countryCode;
                Prefs.putString("region_code", countryCode);
                return countryCode;
            }
        }
        String simCountryIso = this.telephonyManager.getSimCountryIso();
        countryCode = this.telephonyManager.getNetworkCountryIso();
        String localeCountry = context.getResources().getConfiguration().locale.getCountry().toLowerCase();
        if (!"".equals(simCountryIso) || "".equals(countryCode)) {
            countryCode = simCountryIso;
        }
        if ("".equals(countryCode) && !"".equals(localeCountry)) {
            countryCode = localeCountry;
        }
        if (countryCode.equalsIgnoreCase("uk")) {
            countryCode = "gb";
        }
        return countryCode;
    }

    public String getDisplayName() {
        return Prefs.getString("display_name", null);
    }

    public String getEmailAddress() {
        return Prefs.getString("email_address", null);
    }

    public String getDisplayPhoneNumber() {
        return Prefs.getString("display_phone_number", null);
    }

    /**
     * Built lazily, and throws InvalidNumberException when the current code and number fail
     * validation. If the parsed number belongs to a different region, that region is adopted and
     * persisted: code "us" with a number that parses to "ca" turns region_code into "ca".
     */
    public GlobalizedNumber getGlobalizedNumber() throws InvalidNumberException {
        if (this.globalizedNumber == null) {
            this.globalizedNumber = GlobalizedNumberUtil.create(getCountryCode(), getPhoneNumber());
        }
        new StringBuilder("getGlobalizedNumber countryCode: ").append(getCountryCode()).append("; myGlobalNumber: ").append(this.globalizedNumber);
        if (!(this.globalizedNumber == null || getCountryCode() == null || getCountryCode().equals(this.globalizedNumber.countryCode))) {
            setCountryCode(this.globalizedNumber.countryCode);
        }
        return this.globalizedNumber;
    }

    /**
     * The comparison goes through getCountryCode, which may compute a fallback, so setting that
     * same fallback value raises no flag. A failed rebuild leaves globalizedNumber null, so the
     * next getGlobalizedNumber tries again.
     */
    public void setCountryCode(String code) {
        if (!code.equals(getCountryCode())) {
            this.countryCodeChanged = true;
        }
        this.countryCode = code;
        Prefs.putString("region_code", code);
        try {
            this.globalizedNumber = GlobalizedNumberUtil.create(code, getPhoneNumber());
        } catch (Exception e) {
            this.globalizedNumber = null;
        }
    }

    /**
     * Same flow as setCountryCode: raise the flag on change, persist, cache, then rebuild against
     * the current country code.
     */
    public void setPhoneNumber(String number) {
        if (!number.equals(getPhoneNumber())) {
            this.phoneNumberChanged = true;
        }
        Prefs.putString("phone_number", number);
        this.phoneNumber = number;
        try {
            this.globalizedNumber = GlobalizedNumberUtil.create(getCountryCode(), number);
        } catch (Exception e) {
            this.globalizedNumber = null;
        }
    }

    /**
     * Read-and-clear: returns true once after any number of setter changes, then false until the
     * next change.
     */
    public boolean consumeChanged() {
        boolean result = this.countryCodeChanged || this.phoneNumberChanged;
        this.countryCodeChanged = false;
        this.phoneNumberChanged = false;
        return result;
    }

    public void setDisplayName(String displayName) {
        Prefs.putString("display_name", displayName);
    }

    public void setEmailAddress(String email) {
        Prefs.putString("email_address", email);
    }

    public void setDisplayPhoneNumber(String displayPhoneNumber) {
        Prefs.putString("display_phone_number", displayPhoneNumber);
    }
}
