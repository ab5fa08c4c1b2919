package device;

import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's messaging app: takes the SMS composer intent (ACTION_SENDTO to smsto:/sms: with the
 * sms_body extra) that no app activity takes, and prints the message as the composer would open it: its recipients
 * (the address part, split at ';' and ',') and its text. Nothing is sent. The share chooser is printed the same way:
 * its title and the subject and text of the intent it wraps.
 */
final class Messaging {

    /** Returns false for intents that aren't for the SMS composer. */
    static boolean open(Intent intent) {
        Uri data = intent.getData();
        if (!Intent.ACTION_SENDTO.equals(intent.getAction()) || data == null
                || !("smsto".equals(data.getScheme()) || "sms".equals(data.getScheme()))) {
            return false;
        }
        List<String> to = new ArrayList<>();
        for (String address : String.valueOf(data.getSchemeSpecificPart()).split("[;,]")) {
            // Numbers may come wrapped in Unicode direction marks; the composer shows the number itself.
            String number = address.replaceAll("[\\u200e\\u200f\\u202a-\\u202e\\u2066-\\u2069]", "").trim();
            if (!number.isEmpty()) to.add(number);
        }
        System.out.println("device: messaging app: new SMS to " + to + ": \"" + intent.getStringExtra("sms_body") + "\"");
        return true;
    }

    /** Returns false for intents that aren't the chooser (ACTION_CHOOSER). */
    static boolean choose(Intent intent) {
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (!Intent.ACTION_CHOOSER.equals(intent.getAction()) || shared == null) return false;
        System.out.println("device: chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": share \""
                + shared.getStringExtra(Intent.EXTRA_SUBJECT) + "\": \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\"");
        return true;
    }
}
