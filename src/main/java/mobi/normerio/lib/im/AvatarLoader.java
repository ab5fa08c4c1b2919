package mobi.normerio.lib.im;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import app.chat.tasks.ContactManager;
import app.flavor.AppFlavor;
import app.resources.DrawableIds;
import profile.ProfileNames;
import profile.ProfileType;
import profile.avatar.ServerConfig;
import telephony.GlobalizedNumber;

public final class AvatarLoader {

	/**
	 * With a null key the path stays empty, and the empty path never reaches ImageLoader because a
	 * null key takes the local-or-default branch.
	 */
	public static void loadAvatar(ImageView view, final Uri uri, GlobalizedNumber key) {
		String path = "";

		if (key != null) {
			path = ServerConfig.HOST + ProfileNames.buildKey(key, ProfileType.Avatar);
		}

		applyAvatar(view, key, uri, path);
	}

	public static void loadAvatar(ImageView view, final Uri uri, ChatParticipant participant) {
		applyAvatar(view, participant.getAddress(), uri, participant.getAvatarKey());
	}

	/**
	 * A null key, or on the Zenviro flavor a number ContactManager does not hold, shows only the
	 * local uri or the default drawable. Otherwise the remote path loads with the local or default
	 * image as placeholder, and ImageLoader is passed a four-hour value.
	 */
	private static void applyAvatar(ImageView view, GlobalizedNumber key, final Uri uri, String path) {
		if (key == null || (AppFlavor.isZenviro() && !ContactManager.INSTANCE.containsNumber(key))) {
			if (uri != null) {
				new StringBuilder("Using local avatar for ").append(key);
				view.setImageURI(uri);
			}
			else {
				new StringBuilder("Using default avatar for ").append(key);
				view.setImageResource(DrawableIds.default_avatar);
			}
		}
		else {
			try {
				if (uri != null) {
					new StringBuilder("Using local avatar while loading avatar for ").append(key);
					UrlImageViewHelper.setUrlDrawable(view, path, Drawable.createFromPath(uri.getPath()), 4 * DateUtils.HOUR_IN_MILLIS);
				}
				else {
					new StringBuilder("Using default avatar while loading avatar for ").append(key);
					UrlImageViewHelper.setUrlDrawable(view, path, DrawableIds.default_avatar, 4 * DateUtils.HOUR_IN_MILLIS);
				}
			}
			catch (Exception e) {
				view.setImageResource(DrawableIds.default_avatar);
			}
		}

		// Falls back to the default avatar whenever the branches above left no drawable on the
		// view.
		if (view.getDrawable() == null) {
			view.setImageResource(DrawableIds.default_avatar);
		}
	}
}
