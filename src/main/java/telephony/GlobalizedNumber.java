/*
 * Value type that pairs a two-letter country code with a number string; toString writes it as
 * "cc#number" and parse reads it back. Static helpers validate numbers through libphonenumber,
 * except for a set of listed codes that are accepted without it, and map calling codes to regions.
 * GlobalizedNumberUtil builds instances and reuses isValidNumber and isNonValidatedCountry.
 */
package telephony;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class GlobalizedNumber implements Serializable, Comparable
{
    public String countryCode;
    public String number;

    public Object clone()
    {
        return copy();
    }

    public int compareTo(Object o)
    {
        return compareWith((GlobalizedNumber)o);
    }

    private GlobalizedNumber()
    {
    }

    /**
     * Only the code's length is checked; its case and the number itself are not, so "GB" and "gb"
     * give distinct, unequal instances.
     */
    public GlobalizedNumber(String countryCode, String number)
    {
        if(countryCode == null || countryCode.length() != 2)
            throw new IllegalArgumentException("Invalid countryCode:" + countryCode);
        this.countryCode = countryCode;
        this.number = number;
    }

    public String toString()
    {
        return countryCode + "#" + number;
    }

    /**
     * Case-sensitive on both fields, while compareWith ignores case, so "gb#1" and "GB#1" compare
     * as 0 but are not equal.
     */
    public boolean equals(Object obj)
    {
        boolean equal = false;
        if(obj instanceof GlobalizedNumber)
        {
            GlobalizedNumber globalizednumber = (GlobalizedNumber)obj;
            if(countryCode.equals(globalizednumber.countryCode) && number.equals(globalizednumber.number))
                equal = true;
        }
        return equal;
    }

    public int hashCode()
    {
        return countryCode.hashCode() + number.hashCode();
    }

    /**
     * Inverse of toString: "gb#2079460000" splits at index 2 into "gb" and "2079460000". Text
     * shorter than three characters throws StringIndexOutOfBoundsException from charAt.
     */
    public static GlobalizedNumber parse(String text)
    {
        if(text.charAt(2) != '#')
            throw new IllegalArgumentException("Invalid GlobalizedNumber:" + text);
        String code = text.substring(0, 2);
        String digits = text.substring(3);
        return new GlobalizedNumber(code, digits);
    }

    public boolean isValid()
    {
        return isValidNumber(countryCode, number);
    }

    /**
     * The listed codes pass only with a non-empty number; with an empty one they fall through to
     * libphonenumber. Parse failures count as invalid rather than propagating.
     */
    static boolean isValidNumber(String countryCode, String number)
    {
        boolean valid;
        // "fb" and "oa" accept any non-empty value without phone number validation
        if((countryCode.equalsIgnoreCase("fb") || countryCode.equalsIgnoreCase("oa")) && number.length() > 0)
        {
            valid = true;
        } else
        {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            boolean parsedValid = false;
            try
            {
                PhoneNumber phoneNumber = phoneNumberUtil.parse(number, countryCode.toUpperCase());
                parsedValid = phoneNumberUtil.isValidNumber(phoneNumber);
            }
            catch(NumberParseException ignored) { }
            valid = parsedValid;
        }
        return valid;
    }

    /**
     * Maps a calling code to its region in upper case, for example 44 to "GB". An empty result or
     * the library's unknown-region marker becomes null.
     */
    public static String regionFromCallingCode(int callingCode)
    {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String region = phoneNumberUtil.getRegionCodeForCountryCode(callingCode);
        if(region.length() == 0 || region.equals("ZZ"))
            region = null;
        return region;
    }

    /**
     * Removes every character outside 0-9, so "+1 (650) 253-0000" becomes "16502530000". Null or
     * empty input throws.
     */
    public static String stripNonDigits(String number)
    {
        if(number == null || number.length() == 0)
            throw new IllegalArgumentException("Empty number in GlobalizedNumber");
        else
            return nonDigitPattern.matcher(number).replaceAll("");
    }

    public boolean isSpecialCountry()
    {
        return isSpecialCountryCode(countryCode);
    }

    /**
     * Exact, case-sensitive match, unlike isNonValidatedCountry.
     */
    public static boolean isSpecialCountryCode(String code)
    {
        return code.equals("kc") || code.equals("v0");
    }

    public GlobalizedNumber copy()
    {
        return new GlobalizedNumber(countryCode, number);
    }

    public int compareWith(GlobalizedNumber globalizednumber)
    {
        int result = countryCode.compareToIgnoreCase(globalizednumber.countryCode);
        if(result == 0)
            result = number.compareToIgnoreCase(globalizednumber.number);
        return result;
    }

    /**
     * Produces text that does not depend on list order: [us#2, gb#1] gives "[gb#1, us#2]".
     */
    public static String toSortedString(List<GlobalizedNumber> list)
    {
        String strings[] = new String[list.size()];
        int i = 0;
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            GlobalizedNumber globalizednumber = (GlobalizedNumber)iterator.next();
            strings[i] = globalizednumber.toString();
            i++;
        }

        Arrays.sort(strings);
        return Arrays.toString(strings);
    }

    // Pseudo country codes that skip phone number validation
    static boolean isNonValidatedCountry(String code)
    {
        return code.equalsIgnoreCase("fb") || code.equalsIgnoreCase("kc") || code.equalsIgnoreCase("v1") || code.equalsIgnoreCase("v0") || code.equalsIgnoreCase("xy") || code.equalsIgnoreCase("oa");
    }

    private static final Pattern nonDigitPattern = Pattern.compile("[^0-9]");
    public static volatile boolean enabled = true;

}
