package profile.avatar;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

import app.transfer.S3Uploader;
import app.util.TimeZoneUtils;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.InvalidNumberException;

public enum GmtSync {
	INSTANCE;

	public void refreshIfStale(){
		// Any failure, including a missing context, is caught here and never reaches the caller.
		try {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
			// A default of 0 means the first call always refreshes.
			long lastUpdateTime = settings.getLong("last_gmt_update_millis", 0);

			long now = System.currentTimeMillis();

			// 4 hours
			long timeout = 4 * 60 * 60 * 1000;

			// The timeout is 14,400,000 ms. The timestamp is written only by postTimeInfo after a
			// successful upload, so a failed post keeps each later call refreshing.
			if (now > lastUpdateTime + timeout) {
				fetchGmtOffset();
			}
		} catch (Exception e) {
			// do nothing
		}
	}

	private void fetchGmtOffset() {
		try {
			// Only the number update is sent here; the timestamp is not touched.
			ServerConnection.getInstance().sendNumberUpdate();
		} catch (InvalidNumberException e) {

		}
	}

	private void saveLastUpdateTime() {
		long now = System.currentTimeMillis();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("last_gmt_update_millis", now);
		editor.commit();
	}

	public void postTimeInfo(String url) {
		String gmtOffsetString = TimeZoneUtils.formatOffset(TimeZoneUtils.getTimeZoneOffsetMinutes());

		try {
			StringEntity entity = new StringEntity(gmtOffsetString);
			// The time is saved only when putEntity returns true.
			if (S3Uploader.putEntity(url, true, entity)) {
				saveLastUpdateTime();
			}
		} catch (UnsupportedEncodingException e) {

		}
	}
}
