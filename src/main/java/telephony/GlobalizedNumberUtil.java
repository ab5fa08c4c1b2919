/*
 * Static front end over libphonenumber for GlobalizedNumber. Each public operation first runs
 * validate, lower-cases the code and short-circuits the listed pseudo codes; otherwise it parses
 * the number with the upper-cased code as the default region. InvalidNumberException reports
 * failed validation, while a parse failure after validation is rethrown as
 * IllegalArgumentException. Results include normalised instances, display strings, numeric keys
 * and region codes.
 */
package telephony;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class GlobalizedNumberUtil {
    /**
     * The stored code is the region the library assigns to the number, not the one passed in. The
     * number becomes its national digits through String.valueOf of a long, so separators and the
     * country prefix disappear. Listed pseudo codes keep the raw number.
     */
    public static GlobalizedNumber create(String countryCode, String number) throws InvalidNumberException {
        validate(countryCode, number);
        countryCode = countryCode.toLowerCase();
        if (isNonValidatedCountry(countryCode)) {
            return new GlobalizedNumber(countryCode, number);
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            PhoneNumber phoneNumber = phoneUtil.parse(number, countryCode.toUpperCase());
            return new GlobalizedNumber(getRegionCodeOf(phoneNumber), String.valueOf(phoneNumber.getNationalNumber()));
        } catch (NumberParseException e) {
            throw new IllegalArgumentException("canonicalizedCaller is not valid", e);
        }
    }

    private static boolean isNonValidatedCountry(String countryCode) {
        return GlobalizedNumber.isNonValidatedCountry(countryCode);
    }

    /**
     * Skips validation and lower-casing; only the constructor's two-character check applies.
     */
    public static GlobalizedNumber createUnchecked(String countryCode, String number) {
        return new GlobalizedNumber(countryCode, number);
    }

    /**
     * The listed pseudo codes have no formatted form, so the raw number is wrapped instead.
     */
    public static String formatForDisplay(String countryCode, String number) throws InvalidNumberException {
        String formatted = formatNumber(countryCode, number);
        return wrapInBidiIsolate(formatted != null ? formatted : number);
    }

    /**
     * International format, for example "+1 650-253-0000" for a US number; null for the listed
     * pseudo codes.
     */
    static String formatNumber(String phone, String number) throws InvalidNumberException {
        validate(phone, number);
        phone = phone.toLowerCase();
        if (isNonValidatedCountry(phone)) {
            return null;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneUtil.format(phoneUtil.parse(number, phone.toUpperCase()), PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            throw new IllegalArgumentException("canonicalizedCaller is not valid", e);
        }
    }

    // Wraps the text in a left-to-right embedding so it renders correctly in RTL layouts
    public static String wrapInBidiIsolate(String number) {
        return String.format("\u202a%s\u202c", number);
    }

    private static String reverse2(String str) {
        return new StringBuilder(str).reverse().toString();
    }

    /**
     * Combines the hash of the string with the hash of its reverse. Int arithmetic wraps, so the
     * result can be any int, including negative values.
     */
    private static int symmetricHash(String str) {
        return (str.hashCode() * Integer.MAX_VALUE) + reverse2(str).hashCode();
    }

    /**
     * E.164 without the plus sign, read as a long: "650-253-0000" with "us" gives 16502530000. For
     * pseudo codes the int hash is widened, so the value may be negative and two inputs may share
     * it.
     */
    public static long toNumeric(String phone, String number) throws InvalidNumberException {
        validate(phone, number);
        phone = phone.toLowerCase();
        if (isNonValidatedCountry(phone)) {
            // Pseudo countries have no real number, so derive one from a hash
            return (long) symmetricHash(phone + number);
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return Long.parseLong(phoneUtil.format(phoneUtil.parse(number, phone.toUpperCase()), PhoneNumberFormat.E164).replace("+", ""));
        } catch (NumberParseException e) {
            throw new IllegalArgumentException("canonicalizedCaller is not valid", e);
        }
    }

    /**
     * Lower-cased region of the parsed number, which can differ from the given code; null for the
     * listed pseudo codes.
     */
    public static String getRegionCode(String countryCode, String number) throws InvalidNumberException {
        validate(countryCode, number);
        countryCode = countryCode.toLowerCase();
        if (isNonValidatedCountry(countryCode)) {
            return null;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneUtil.getRegionCodeForNumber(phoneUtil.parse(number, countryCode.toUpperCase())).toLowerCase();
        } catch (NumberParseException e) {
            throw new IllegalArgumentException("canonicalizedCaller is not valid", e);
        }
    }

    /**
     * Uses the library's NATIONAL format, for example "(650) 253-0000" for a US number.
     */
    static String formatInternational(String phone, String number) throws InvalidNumberException {
        validate(phone, number);
        phone = phone.toLowerCase();
        if (isNonValidatedCountry(phone)) {
            return null;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneUtil.format(phoneUtil.parse(number, phone.toUpperCase()), PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            throw new IllegalArgumentException("canonicalizedCaller is not valid", e);
        }
    }

    /**
     * The code's length is checked whatever its case. The listed pseudo codes then skip every
     * number check, even for a null number; any other code needs a non-null number that
     * isValidNumber accepts.
     */
    static void validate(String countryCode, String number) throws InvalidNumberException {
        if (countryCode == null || countryCode.length() != 2) {
            throw new InvalidNumberException("Invalid countryCode:" + countryCode);
        }
        if (!isNonValidatedCountry(countryCode)) {
            if (number == null) {
                throw new InvalidNumberException("Null phone");
            } else if (!GlobalizedNumber.isValidNumber(countryCode, number)) {
                throw new InvalidNumberException("Failed validation: " + countryCode + "#" + number);
            }
        }
    }

    public static boolean isValid(String countryCode, String number) {
        return GlobalizedNumber.isValidNumber(countryCode, number);
    }

    /**
     * Parses number with the caller's country as the default region, so a number in local format
     * gets the caller's country. An invalid caller and a failing number both surface as
     * IllegalArgumentException.
     */
    public static GlobalizedNumber createFromCaller(String number, GlobalizedNumber canonicalizedCaller) {
        if (canonicalizedCaller.isValid()) {
            try {
                return create(canonicalizedCaller.countryCode, number);
            } catch (InvalidNumberException e) {
                throw new IllegalArgumentException("Could not create an GlobalizedNumber instance", e);
            }
        }
        throw new IllegalArgumentException("canonicalizedCaller is not valid");
    }

    private static String getRegionCodeOf(PhoneNumber phoneNumber) {
        return PhoneNumberUtil.getInstance().getRegionCodeForNumber(phoneNumber).toLowerCase();
    }
}
