/*
 * Decides, from counters and timestamps kept in Prefs, whether to post one of two notifications,
 * and tracks session times. maybeNotify tries the invite first and checks re-engagement only when
 * the invite is not due, so one call posts at most one notification. The two are split by Zenviro
 * contact count, under 8 or 8 and up, and each can fire once, since its own counter must still be
 * 0. Both sends write the same last-invite timestamp, so either notification holds back the other
 * for 72 hours.
 */
package app.share;

import app.chat.ContactTable;
import app.flavor.AppFlavor;
import app.resources.StringIds;
import config.Prefs;

import com.zenviro.notifications.NotificationItem;
import com.zenviro.notifications.NotificationPoster;
import com.zenviro.notifications.NotificationType;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.serverproxy.TiklService;

public final class NotificationScheduler {

	private static int notificationLimit = 3;

	public static void maybeNotify() {
		if (shouldSendInvite()) {
			sendInviteNotification();
		} else if (shouldSendReengage()){
			sendReengageNotification();
		}
	}

	public static void checkDialogSession() {
		long stop = System.currentTimeMillis();
		long lastStop = getLastSessionStopTime();
		long start = getSessionStartTime();
		long fifteenMinutes = 15 * 60 * 1000;

		// A dialog session counts only when both the gap since the last stop and the current
		// session reach fifteenMinutes, 15 * 60 * 1000 = 900000 ms. The stop time is recorded
		// only when a session counts.
		if (start - lastStop >= fifteenMinutes && stop - start >= fifteenMinutes) {
			// Example: with no stop recorded (0) and a start 20 minutes ago, start minus 0 is far
			// above 900000 and now minus start is 1200000, so the session counts and the stop time
			// becomes now.
			recordSessionStop();
			incrementDialogSessionCount();
		}
	}

	/**
	 * Both notification checks need this value: while no launch is recorded, their last-launch !=
	 * 0 test makes them return false.
	 */
	public static void recordLaunchTime() {
		Prefs.putLong("last_launch_time", System.currentTimeMillis());
	}

	private static int getUserTier() {
		// The tier is the count of Zenviro contacts; both checks compare it with 8.
		return ContactTable.countZenviroContacts();
	}

	private static long getLastLaunchTime() {
		return Prefs.getLong("last_launch_time", 0);
	}

	private static int getReengageCount() {
		return Prefs.getInt("reengage_notification_count", 0);
	}

	private static void incrementReengageCount() {
		Prefs.putInt("reengage_notification_count", getReengageCount() + 1);
	}
	private static int getInviteCount() {
		return Prefs.getInt("invite_notification_count", 0);
	}
	private static void incrementInviteCount() {
		Prefs.putInt("invite_notification_count", getInviteCount() + 1);
	}
	private static int getDialogSessionCount() {
		return Prefs.getInt("dialog_sessions_count", 0);
	}

	public static void incrementDialogSessionCount() {
		Prefs.putInt("dialog_sessions_count", getDialogSessionCount() + 1);
	}

	public static long getSessionStartTime() {
		return Prefs.getLong("session_onStart_time", 0);
	}

	public static void recordSessionStart() {
		Prefs.putLong("session_onStart_time", System.currentTimeMillis());
	}

	public static long getLastSessionStopTime() {
		return Prefs.getLong("last_session_onStop_time", 0);
	}

	public static void recordSessionStop() {
		Prefs.putLong("last_session_onStop_time", System.currentTimeMillis());
	}

	private static long getLastInviteTime() {
		return Prefs.getLong("last_invite_notification_time", 0);
	}

	private static void recordInviteTime() {
		Prefs.putLong("last_invite_notification_time", System.currentTimeMillis());
	}

	private static boolean shouldSendInvite() {
		if (!Prefs.isPhoneNumberVerified()
			|| !AppFlavor.isZenviro()
				|| getInviteCount() > 0) {
			return false;
		}
		// If no invite was ever sent, getLastInviteTime is 0, so lastNotification equals the
		// current epoch time and passes the age test at once.
		long lastNotification = System.currentTimeMillis() - getLastInviteTime();
		new StringBuilder().append("lastNotification: ").append(lastNotification)
				.append(", getLastNTime: ").append(getLastInviteTime());
		// Requires a recorded launch older than 72 hours and fewer than 8 Zenviro contacts. Once
		// the invite count is above zero, no invite is sent again.
		return (lastNotification >= 259200000L)
				&& (System.currentTimeMillis() - getLastLaunchTime() >= 259200000L)
				&& getLastLaunchTime() != 0
				&& getUserTier() < 8;
	}

	/**
	 * Covers users with 8 or more Zenviro contacts and fires at most once.
	 */
	private static boolean shouldSendReengage() {
		// Differs from shouldSendInvite only in which counter it checks and in requiring a tier of
		// 8 or more.
		return Prefs.isPhoneNumberVerified()
				&& AppFlavor.isZenviro()
				&& getReengageCount() <= 0
				&& (System.currentTimeMillis() - getLastInviteTime() >= 259200000L)
				&& (System.currentTimeMillis() - getLastLaunchTime() >= 259200000L)
				&& getLastLaunchTime() != 0
				&& getUserTier() >= 8;
	}

	private static void sendInviteNotification() {
		NotificationPoster.enqueue(new NotificationItem(null, null, TiklService.appContext.getString(StringIds.invite_friends_notification), NotificationType.INVITE_MESSAGE, 0, null));
		incrementInviteCount();
		// The count blocks any later invite, and the recorded time starts the wait that
		// shouldSendReengage checks.
		recordInviteTime();
		MetricsManager.INSTANCE.reportPullBack("notify_invite");
	}

	private static void sendReengageNotification() {
		NotificationPoster.enqueue(new NotificationItem(null, null, TiklService.appContext.getString(StringIds.reengage_notification), NotificationType.SYSTEM_MESSAGE, 0, null));
		incrementReengageCount();
		// Re-engagement writes the invite timestamp as well, not a timestamp of its own.
		recordInviteTime();
		MetricsManager.INSTANCE.reportPullBack("notify_reengage");
	}

}
