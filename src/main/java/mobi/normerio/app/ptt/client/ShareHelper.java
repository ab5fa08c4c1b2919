/*
 * Opens a titled system chooser for a share intent, launched from the service's application
 * context.
 */
package mobi.normerio.app.ptt.client;

import android.content.Intent;

import app.resources.StringIds;

import mobi.normerio.lib.serverproxy.TiklService;

public final class ShareHelper {

    public static void startShareChooser(Intent shareIntent) {
        Intent chooser = Intent.createChooser(shareIntent,TiklService.appContext.getString(StringIds.talkrayintents_genericshare_title));
        // An activity started from a non-activity context needs its own new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TiklService.appContext.startActivity(chooser);
    }
}
