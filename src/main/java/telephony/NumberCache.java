/*
 * Memoises display formatting for each code and number pair, using national format for numbers in
 * the local country and international format otherwise.
 */
package telephony;

import java.util.HashMap;

public final class NumberCache {
    private volatile HashMap<String, String> cache = new HashMap();
    private final String localCountryCode;

    public NumberCache(String localCountryCode) {
        this.localCountryCode = localCountryCode;
    }

    /**
     * Falls back to the raw number when formatting yields null, as it does for pseudo codes, or
     * when validation fails. IllegalArgumentException from parsing is not caught.
     */
    public String getOrFallback(String canonicalizedCaller, String number) {
        try {
            String formatted = lookup(canonicalizedCaller, number);
            return formatted != null ? formatted : number;
        } catch (InvalidNumberException e) {
            return number;
        }
    }

    /**
     * Keys are "code#number". Null results are cached too, and containsKey lets those hits return
     * null without recomputing.
     */
    private String lookup(String canonicalizedCaller, String number) throws InvalidNumberException {
        String newKey = canonicalizedCaller + "#" + number;
        if (this.cache.containsKey(newKey)) {
            return this.cache.get(newKey);
        }
        String formatted;
        if (this.localCountryCode.equals(GlobalizedNumberUtil.getRegionCode(canonicalizedCaller, number))) {
            formatted = GlobalizedNumberUtil.formatInternational(canonicalizedCaller, number);
        } else {
            formatted = GlobalizedNumberUtil.formatNumber(canonicalizedCaller, number);
        }
        this.cache.put(canonicalizedCaller + "#" + number, formatted);
        return formatted;
    }

    /**
     * True unless validation throws InvalidNumberException; the formatted text is discarded.
     */
    public static boolean isParseable(String canonicalizedCaller, String number) {
        try {
            GlobalizedNumberUtil.formatForDisplay(canonicalizedCaller, number);
            return true;
        } catch (InvalidNumberException e) {
            return false;
        }
    }
}
