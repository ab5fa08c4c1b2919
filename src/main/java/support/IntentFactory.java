/*
 * Builds the Intents the app uses to capture or pick images, add a contact, share text, open its
 * own screens, open store and terms pages, and start the call screen. Each factory method returns
 * a new Intent and starts nothing, so the caller launches it. Several of these methods read
 * TiklService.appContext, either for a string resource or for the package manager, so it must be
 * set before they are called.
 */
package support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import app.resources.StringIds;

import app.screen.ScreenUtils;

import telephony.DeviceInfo;

import com.zenviro.client.CallActivity;
import com.zenviro.client.MiddleManActivity;
import com.zenviro.client.SettingsActivity;
import com.zenviro.client.SetupActivity;

import java.io.File;

import mobi.normerio.lib.serverproxy.TiklService;

import config.StoreLinks;

public final class IntentFactory {
	public static Intent captureImageIntent(File file) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT set, the camera app writes the full-size image to this file instead of
		// returning a small thumbnail in the result.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		return intent;
	}

	public static Intent pickImageIntent() {
		Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		photo.setType("image/*");
		return photo;
	}

	public static Intent getContentIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// The extra is added only on KitKat and newer; false limits the picker to a single image.
		if(DeviceInfo.isAtLeastKitKat()) {
			intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
		}
		intent.setType("image/*");
		return intent;
	}

	public static Intent insertContactIntent(String phone) {
		Intent intent = new Intent(Intent.ACTION_INSERT);
		intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
		intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
		return intent;
	}
	public static Intent shareDownloadIntent(String url) {
		// The subject comes from a string resource, and the URL becomes the shared text body.
		return shareTextIntent(TiklService.appContext.getString(StringIds.download_zapvoice), url);
	}

	public static Intent shareTextIntent(String subject, String text) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
		return sharingIntent;
	}

	public static Intent getNoopIntent(Context appContext) {
		return null;
	}

	public static Intent setupIntent(Context c) {
		return new Intent(c, SetupActivity.class);
	}

	public static Intent mainIntent(Context c) {
		Intent intent = new Intent(c, ScreenUtils.getMainActivityClass());
		// NEW_TASK lets a non-activity context start this screen. CLEAR_TOP reuses an existing
		// instance and finishes the activities above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static Intent setupIntentSingleTop(Context c) {
		Intent intent = new Intent(c, SetupActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	public static Intent middleManIntent(Context c) {
		return new Intent(c, MiddleManActivity.class);
	}

	public static Intent settingsIntent(Context c) {
		Intent intent = new Intent(c, SettingsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static Intent tosIntent(Context c) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-f.example/tos"));
	}

	public static Intent appShareIntent(android.support.v4.app.FragmentActivity c) {
		// The target depends on StoreLinks.STORE, so for Amazon builds this opens the Amazon store
		// page.
		return new Intent(Intent.ACTION_VIEW, Uri.parse(StoreLinks.APP_SHARE_URL));
	}

	@SuppressLint("InlinedApi")
	public static Intent callIntent(Context c) {
		Intent i = new Intent(c, CallActivity.class);
		// setFlags replaces any existing flags; the branch below then adds one more.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		// FLAG_ACTIVITY_CLEAR_TASK is not available on older releases, so they fall back to
		// CLEAR_TOP.
		if (DeviceInfo.isAtLeastHoneycombMr1()) {
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		i.putExtra("target", 647);
		return i;
	}
	public static Intent marketIntent() {
		Intent intent;
		try {
			intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.zenviro.client"));
			// A null result means no installed app handles market: URIs. Throwing here reuses the
			// catch below to switch to the web URL.
			if (intent.resolveActivity(TiklService.appContext.getPackageManager()) == null) throw new android.content.ActivityNotFoundException();
		} catch (android.content.ActivityNotFoundException anfe) {
			intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.zenviro.client"));
		}
		return intent;
	}
	private static final String[] EDITOR_TOOL_NAMES = new String[] {
		"DRAWING","STICKERS","EFFECTS","TEXT","BORDERS","MEME","CROP","SHARPNESS","BRIGHTNESS",
		"CONTRAST","SATURATION","RED_EYE","WHITEN","BLEMISH","ADJUST",
		"ENHANCE","COLORTEMP"
	};
}
