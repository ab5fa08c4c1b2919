/*
 * Finds the name of a WhatsApp account on the device and checks whether it matches a given number.
 */
package telephony;

import android.accounts.Account;
import android.accounts.AccountManager;

import mobi.normerio.lib.serverproxy.TiklService;

public final class WhatsAppAccounts {
    private static String TAG = "PhoneAltVerify";

    /**
     * Scans every account and keeps the last one of type com.whatsapp, or returns null when none
     * exists.
     */
    public static String getWhatsAppAccountName() {
        Account[] accounts = AccountManager.get(TiklService.appContext).getAccounts();
        String whatsAppAccountName = null;
        for (Account ac : accounts) {
            String acname = ac.name;
            String actype = ac.type;
            new StringBuilder("Accounts : ").append(acname).append(", ").append(actype);
            if (actype.equals("com.whatsapp")) {
                whatsAppAccountName = ac.name;
            }
        }
        return whatsAppAccountName;
    }

    /**
     * Returns false for "us" without looking further. The account name is normalised through
     * GlobalizedNumberUtil.create with the given code, and its national digits are compared with
     * number, so number must already be in that form. Validation failures give false.
     */
    public static boolean isWhatsAppNumber(String canonicalizedCaller, String number) {
        if (canonicalizedCaller.equalsIgnoreCase("us")) {
            return false;
        }
        String whatsappNumber = getWhatsAppAccountName();
        if (whatsappNumber == null) {
            return false;
        }
        try {
            if (GlobalizedNumberUtil.create(canonicalizedCaller, whatsappNumber.trim()).number.compareToIgnoreCase(number) == 0) {
                return true;
            }
            return false;
        } catch (InvalidNumberException e) {
            return false;
        }
    }
}
