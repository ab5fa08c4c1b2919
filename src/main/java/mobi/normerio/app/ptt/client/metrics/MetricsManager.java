/*
 * Collects app usage metrics in a single enum instance and reports them to two sinks: JSON events
 * sent to the AnalyticsTracker, and string maps passed to CrashConfig.logEvent. Persistent
 * counters live in the default SharedPreferences under fixed keys. The report methods bump these
 * counters and attach their values, and some send their JSON event only when a daily counter has
 * just reached 1. onResume starts a CrashConfig session and then runs reportSessionStart, which on
 * a new day of the year works out the user's tier, sends a summary of the counters and zeroes the
 * daily ones. sendUserProfile must run before anything that uses the tracker, because it is the
 * only place the tracker is created, and it also loads the stored tier into userMetal.
 */
package mobi.normerio.app.ptt.client.metrics;

import analytics.AnalyticsTracker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import app.call.CallController;
import app.chat.ChatTable;
import app.chat.tasks.FriendSuggestor;
import app.chat.tasks.SuggestionTracker;
import app.screen.ScreenUtils;
import app.support.CrashConfig;

import config.Prefs;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import mobi.normerio.lib.audio.AudioCodecFactory;
import mobi.normerio.lib.audio.AudioProperties;
import mobi.normerio.lib.audio.DeviceLatencyTable;
import mobi.normerio.lib.net.ReachabilityChecker;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.push.PushRegistrar;
import mobi.normerio.lib.serverproxy.TiklService;

import org.json.JSONException;
import org.json.JSONObject;

import telephony.AccountSettings;
import telephony.DeviceInfo;
import telephony.NetworkInfoUtil;

public enum MetricsManager {

	/**
	 * The single instance; every caller reaches the shared counters and the tracker through it.
	 */
	INSTANCE;
	private final String TAG = "MetricsManager";
	private final String analyticsToken = "YOUR_ANALYTICS_TOKEN";
	private final String sessionApiKey = "YOUR_SESSION_API_KEY";
	/**
	 * Assigned only in sendUserProfile, so sendEvent, reportSessionStart's day-change block and
	 * reportGigatoUser rely on that call having happened first.
	 */
	private AnalyticsTracker tracker;
	/**
	 * Holds the tier string that sendUserProfile reads from the "mymetaltype" preference, and
	 * stays null until then. reportSessionStart stores a new tier in that preference but does not
	 * update this field, so the field catches up on the next sendUserProfile.
	 */
	private String userMetal;
	/**
	 * Wall-clock milliseconds set by startCallTimer; reportCallDisconnected and reportActiveCall
	 * subtract it from the current time to get the call length in seconds.
	 */
	private long callStartTime;
    /**
     * Set to true by reportSessionStart when no "LastDayOfUse" value has been stored yet; it is
     * volatile so other threads see the update.
     */
    public volatile boolean isNewUser;
    /**
     * Set to true when reportSessionStart sees a new day of the year; nothing in this class clears
     * it again, so once set it stays true while the process lives.
     */
    public volatile boolean dayChanged;
    /**
     * Lives only in memory, so reportPhantomRow logs at most one event per process and logs again
     * after a restart.
     */
    private boolean phantomReported;

	private MetricsManager() {
		isNewUser = false;
		dayChanged = false;
		phantomReported = false;
	}


	/**
	 * Reads the int stored under the key (0 when absent), adds one, writes it back with a
	 * synchronous commit and returns the new value. On a fresh key the first call returns 1, which
	 * is what the "first since reset" checks look for.
	 */
	private int incrementCounter(final String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
		Editor ed = sp.edit();
		int value = sp.getInt(key, 0);
		value++;
		ed.putInt(key, value);
		ed.commit();
		return value;
	}

	/**
	 * Returns 0 for any key that has never been written, so unreported counters read as zero
	 * rather than failing.
	 */
	private int getCounter(final String key) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
		return sp.getInt(key, 0);
	}

	/**
	 * Overwrites the stored value outright; resetDailyCounters uses it with 0, and
	 * reportActiveCall uses it to store the accumulated talk seconds.
	 */
	private void setCounter(final String key, final int value) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
		Editor ed = sp.edit();
		ed.putInt(key, value);
		ed.commit();
	}

	/**
	 * The preference key shared by setUndeliveredCount and getUndeliveredCount; the session
	 * summary reads it back as "Undelivered".
	 */
	private final String undeliveredKey = "UndeliveredMessageCount";

	/**
	 * We store the number of undelivered messages here
	 */
	public void setUndeliveredCount(final int value) {
		setCounter(undeliveredKey, value);
	}

	/**
	 * Returns the stored number of undelivered messages
	 */
	private int getUndeliveredCount() {
		return getCounter(undeliveredKey);
	}

	/**
	 * getPackageInfo throws NameNotFoundException when the package is absent, which leaves found
	 * false. Any other exception, for example from the application context not being ready, is
	 * logged and also yields false.
	 */
	public boolean isPackageInstalled(final String packagename) {
		boolean found = false;
		try {
			PackageManager pm = TiklService.appContext.getPackageManager();
			try {
				pm.getPackageInfo(packagename, 0);
				found = true;
			} catch (PackageManager.NameNotFoundException e) {
			}
		} catch (Exception e) {
			Log.d(TAG, "Exception while checking for package " + e);
		}
		return found;
	}

	/**
	 * The package manager returns null when no installer was recorded; that case and any exception
	 * both become "Unknown", so callers always get a non-null string.
	 */
	private String getInstallerName() {
		String installerName = "Unknown";
		try {
			PackageManager pm = TiklService.appContext.getPackageManager();
			installerName = pm.getInstallerPackageName(TiklService.appContext.getPackageName());
			if (installerName == null) {
				installerName = "Unknown";
			}
		} catch (Exception e) {
			installerName = "Unknown";
		}
		return installerName;
	}


	/**
	 * Builds a string map for CrashConfig and a JSON object for the tracker from the same data,
	 * then sends both under "ProfileDone".
	 */
	public void reportProfileDone(int profileVerifyErrors,
                                  String avatarSource,
                                  boolean sim2)
    {
        /* Initialize the install params */
        Map<String, String> m = new HashMap<String, String>();
        // The referral parameters replace the empty map only when the application context exists;
        // otherwise the map holds just the flag added next.
        if (TiklService.appContext != null)
            m = ReferralReceiver.loadReferralParams(TiklService.appContext);
        // Stored as the text "true" or "false". The copy loop below puts this string under the
        // same JSON key, so it replaces the boolean written a few lines earlier.
        m.put("SupportedCountry", Boolean.toString(sim2));
        Log.d(TAG, "Profile done..install params.." + m);

        /* Do the same thing with analytics */
        final String installerName = getInstallerName();
        JSONObject amap = new JSONObject();
        try
        {
            amap.put("ErrorCount", profileVerifyErrors);
            amap.put("AvatarSource", avatarSource);
            amap.put("SupportedCountry", sim2);
            amap.put("Installer", installerName);

            // Every referral entry is copied into the JSON event, so a referral key equal to one
            // of the four names above overwrites that earlier value.
            for (Map.Entry<String, String> entry : m.entrySet())
                amap.put(entry.getKey(), entry.getValue());
        }
        catch (Exception e) {
            // A JSON failure is recorded only in the CrashConfig map; the JSON event is still sent
            // with whatever fields were added before the failure.
            m.put("Exception", e.toString());
        }

        /* Send it */
        sendEvent("ProfileDone", amap);
        CrashConfig.logEvent("ProfileDone", m);
    }

	public void reportRegistration() {
		incrementCounter("RegisteredSuccesfully");

		/* Only the first time */
		if (getCounter("FirstRegister") == 0) {
			// Raising the counter to 1 makes the zero check false on every later registration, so
			// "FirstRegister" is sent once per install. "RegisteredSuccesfully", in contrast, is
			// cleared daily by resetDailyCounters.
			incrementCounter("FirstRegister");
			sendEvent("FirstRegister", new JSONObject());
		}
	}

	public void reportPullBack(String appVersionCode) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("TypeOfPullBack", appVersionCode);
		CrashConfig.logEvent("NotifyPullBack", m);
	}

	/**
	 * The counter is never reset here, so TotalClicks is the lifetime count. For example, the
	 * third click ever sends TotalClicks 3.
	 */
	public void reportAdClick() {
		/* Increment the counter */
		int clicks = incrementCounter("ad_clicked");

		/* Report it */
		JSONObject m = new JSONObject();
		try {
			m.put("TotalClicks", clicks);
		} catch (JSONException e) {
		}
		sendEvent("AdClick", m);
	}

	/**
	 * userMetal may be null here if sendUserProfile has not run, and it is placed in the map as it
	 * is.
	 */
	public void reportIncomingCallDialog(final String status) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("Status", status);
		m.put("UserType", userMetal);
		CrashConfig.logEvent("IncomingCallDialog", m);
	}

	/**
	 * Synchronized on the enum instance, the same lock reportSessionStart holds, so these reports
	 * never interleave with a session summary.
	 */
	public synchronized void reportServerUnreachable(boolean dis0, boolean disx0, boolean disx1, boolean ma5,
			boolean ff9) {
		JSONObject j = new JSONObject();
		try {
			j.put("Dis", dis0);
			j.put("DisAlt0", disx0);
			j.put("DisAlt1", disx1);
			j.put("PA", ma5);
			j.put("FF", ff9);
			sendEvent("ServerUnreachable", j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void reportFriendJoinedPush(final String countryCode, final int contactsIKnow) {
		JSONObject j = new JSONObject();
		try {
			j.put("NewFriendCountry", countryCode);
			j.put("FriendCountAtPush", contactsIKnow);
			sendEvent("FriendJoinedPush", j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void reportPhoneVerified(final String typeOfVerify, final String sim2) {
		JSONObject j = new JSONObject();
		try {
			j.put("Type", typeOfVerify);
			j.put("NumCountry", sim2);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The analytics event is skipped when the type equals "KeeChat Signup", ignoring case; the
		// CrashConfig event below is logged for every type.
		if (typeOfVerify.compareToIgnoreCase("KeeChat Signup") != 0)
			sendEvent("PhoneVerified", j);

		/* Flurry */
		Map<String, String> m = new HashMap<String, String>();
		m.put("Type", typeOfVerify);
		m.put("NumCountry", sim2);
		CrashConfig.logEvent("PhoneVerfied", m);
	}

	public void reportSendSmsAgain(final String typeVerfication) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("Type", typeVerfication);
		CrashConfig.logEvent("SendSmsAgainClicked", m);

	}

	public void reportSelfVerifySmsAgain() {
		Map<String, String> m = new HashMap<String, String>();
		CrashConfig.logEvent("SendSelfVerifySmsAgainClicked", m);
	}

	public void reportSelfVerifySmsFailed(final String why) {
		String reason = why;
		// A null reason is replaced by "Send-Failure", so the logged map never carries a null
		// type.
		if (why == null)
			reason = "Send-Failure";
		Map<String, String> m = new HashMap<String, String>();
		m.put("Type", reason);
		CrashConfig.logEvent("SelfVerifySmsFailed", m);
	}

	public void reportFileDownload(final boolean isSuccess) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("DownloadSuccess", isSuccess ? "YES" : "NO");
		CrashConfig.logEvent("FileDownloads", m);
	}

	public void reportFileUpload(final boolean isSuccess) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("UploadSuccess", isSuccess ? "YES" : "NO");
		CrashConfig.logEvent("FileUploads", m);
	}

	public void reportNativeSamplingRate() {
		try {
			/* Flurry extract values first */
			if (DeviceInfo.isAtLeastJellyBeanMr1()) {
				// Both values are prefixed with the upper-cased device model, for example
				// "MODEL:48000", so the reports group by device. The whole block runs only on
				// Jelly Bean MR1 or later, and any failure is printed and otherwise ignored.
				final String exposeMaxRate = Build.MODEL.toUpperCase();
				int rate = AudioProperties.getSamplingRate();
				int buffer = AudioProperties.getFramesPerBuffer();

				String ts = Integer.toString(rate);
				String fb = Integer.toString(buffer);
				String snr = exposeMaxRate + ":" + ts;
				String sfb = exposeMaxRate + ":" + fb;
				Map<String, String> m = new HashMap<String, String>();
				m.put("SampleRate", snr);
				m.put("FramesPerBuffer", sfb);
				CrashConfig.logEvent("NativeSamplingRate", m);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void reportCallMeWithCode(final String method) {

		Map<String, String> m = new HashMap<String, String>();
		m.put("Type", method);
		CrashConfig.logEvent("CallMeWithCodeClicked", m);
	}

	/**
	 * Shared by the chat and call reporters. It tags each event with the user's tier and swallows
	 * any failure, so a logging problem cannot break the caller.
	 */
	private void reportMessageSummary(final String event) {
		try {
			/* event tracking */
			Map<String, String> m = new HashMap<String, String>();
			m.put("Type", event);
			m.put("UserMetal", userMetal);
			CrashConfig.logEvent("MessageSummary", m);
		} catch (Exception x) {
			Log.d(TAG, "Darn flurry crashed..." + x);
		}
	}

	/**
	 * Delegates with both emoji flags false, so its events read "No Emoji" and "No Text Emoticon".
	 */
	public void reportOutgoingChatShort(final String serverUnreach, final boolean isGroup) {
		reportOutgoingChat(serverUnreach, isGroup, false, false);
	}

	/**
	 * Zeroed by startCallTimer, incremented by reportOutgoingChat while a call session is active,
	 * and reported as "ChatsSent" in the first ActiveCall event of the day.
	 */
	private int chatsSentInCall;

	public void reportOutgoingChat(
                                    final String serverUnreach,
                                    final boolean isGroup,
                                    final boolean hasWideEmoji,
				                    final boolean hasTextEmoticon)
    {
		/* Initialize the Counters */
		int chatNow = incrementCounter("OutgoingChats");
		// "OutgoingChats" is cleared at each day change while this total is not, so chatNow counts
		// today's chats and totalChats counts chats for the whole install.
		int totalChats = incrementCounter("TotalChatsSent");
        if (isGroup)
		    incrementCounter("TotalGroupChatsSentAndRecv");

		// The connection state is captured once here and reused for both the JSON event and the
		// CrashConfig map, so both describe the same moment.
		String lastException = ServerConnection.getNullValue();
		String serverConnected = "NO";
		if (ServerConnection.isConnectionAlive())
			serverConnected = "YES";
		String inCall = "NO";
		// Counting here ties the chat to the call currently in progress. The count is read back
		// when reportActiveCall runs at the end of that call.
		if (CallController.INSTANCE.isInSession()) {
			inCall = "YES";
			chatsSentInCall++;
		}

		String emojiStatus = "";
		if (hasWideEmoji)
			emojiStatus = "Has Emoji";
		else
			emojiStatus = "No Emoji";
		
		String textEmoticonStatus = "";
		if (hasTextEmoticon)
			textEmoticonStatus = "Has Text Emoticon";
		else
			textEmoticonStatus = "No Text Emoticon";

		// Logged for every outgoing chat, before the first-chat check, so the summary count does
		// not depend on the daily reset.
		reportMessageSummary("ChatSent");
		/*
		 * Only for the first outgoing chat since the counters were reset
		 */
		if (chatNow == 1) {
			// Built only when chatNow is 1, that is, for the first outgoing chat after the
			// day-change reset or after install. It carries the extra ping-latency and
			// register-duration fields from ServerConnection.
			JSONObject j = new JSONObject();
			try {
				j.put("TypeOfChat", serverUnreach);
				j.put("TotalChatsSent", totalChats);
				j.put("ServerConnected", serverConnected);
				j.put("LastConnectException", lastException);
				j.put("InCall", inCall);
				j.put("hasEmoji", emojiStatus);
				j.put("hasTextEmoticon", textEmoticonStatus);
                j.put("TcpTestTime", ServerConnection.getInstance()
                        .getLastPingLatency());
                j.put("TimeToRegister", ServerConnection.getInstance()
                        .getRegisterDuration());
                j.put("Group", isGroup ? "YES" : "NO");

			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendEvent("Chat Outgoing", j);
		}

		// The CrashConfig map is logged for every outgoing chat and omits the latency and register
		// fields that only the first-of-day JSON event carries.
		Map<String, String> m = new HashMap<String, String>();
		m.put("TypeOfChat", serverUnreach);
		m.put("TotalChatsSent", Integer.toString(totalChats));
		m.put("ServerConnected", serverConnected);
		m.put("LastConnectException", lastException);
		m.put("ChatInCall", inCall);
		m.put("hasEmoji", emojiStatus);
		m.put("hasTextEmoticon", textEmoticonStatus);
        m.put("Group", isGroup ? "YES" : "NO");
		CrashConfig.logEvent("Chat Outgoing", m);
	}

	/**
	 * Mirrors reportOutgoingChat for received chats: it bumps the daily "IncomingChats" and
	 * lifetime "TotalChatsRecv" counters and sends the JSON event only when the daily count has
	 * just become 1.
	 */
	public void reportIncomingChat(final String serverUnreach,
                                    final boolean isGroup,
                                    final int groupSize,
                                    final String senderCountry)
    {
		/* Initialize the Counters */
		int chatNow = incrementCounter("IncomingChats");
		int totalChats = incrementCounter("TotalChatsRecv");
        if (isGroup)
		    incrementCounter("TotalGroupChatsSentAndRecv");
		reportMessageSummary("ChatRecv");

		/*
		 * Guard against bogus values from arbitrary hints.
		 */
		int g = groupSize;
		// Clamps the reported group size into 0..100 before it is logged; for example 250 becomes
		// 100 and -3 becomes 0.
		if (groupSize < 0)
			g = 0;
		if (groupSize > 100)
			g = 100;

		/*
		 * Only for the first incoming chat since the counters were reset
		 */
		if (chatNow == 1) {
			// Only the first incoming chat since the counters were last reset sends this JSON
			// event, which includes the sender's country; every chat still reaches the CrashConfig
			// map below.
			JSONObject j = new JSONObject();
			try {
				j.put("TypeOfChat", serverUnreach);
				j.put("GroupSize", g);
				j.put("TotalChatsRecv", totalChats);
				j.put("FromCountry", senderCountry);
                j.put("Group", isGroup ? "YES" : "NO");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendEvent("Chat Incoming", j);
		}

		Map<String, String> m = new HashMap<String, String>();
		m.put("TypeOfChat", serverUnreach);
        m.put("TotalChatsRecv", Integer.toString(totalChats));
		m.put("GroupSize", Integer.toString(g));
        m.put("Group", isGroup ? "YES" : "NO");
		CrashConfig.logEvent("Chat Incoming", m);
	}

	/**
	 * Call length is the whole seconds since startCallTimer; for example, a start 95,400 ms
	 * earlier gives "95". The network is "WiFi" only when a Wi-Fi connection is reported, and
	 * "Cellular" otherwise.
	 */
	public void reportCallDisconnected(boolean incoming) {
		/* Follow up with flurry */
		String typeOfCall = "OutgoingCall";
		if (incoming) {
			typeOfCall = "IncomingCall";
		}
		String network = "Cellular";
		// Integer division by 1000 truncates, so partial seconds are dropped.
		String callLen = Integer.toString((int) ((System.currentTimeMillis() - callStartTime) / 1000));
		if (NetworkInfoUtil.isWifiConnected(TiklService.appContext))
			network = "WiFi";

		String simCountry = "notAvailable";
		try {
			simCountry = AccountSettings.INSTANCE.getCountryCode();
		} catch (Exception e) {
			Log.d(TAG, "Exception " + e);
		}

		Map<String, String> m = new HashMap<String, String>();
		m.put("Network", network);
		m.put("CallLen", callLen);
		m.put("Country", simCountry);
		m.put("TypeOfCall", typeOfCall);
		CrashConfig.logEvent("CallDisconnected", m);
		Log.d(TAG, "Pegging Call Disconnect Metric..." + m);
	}

	/**
	 * userMetal may still be null if sendUserProfile has not yet loaded it.
	 */
	public void reportCallNotAnswered() {
		String network = "Cellular";
		if (NetworkInfoUtil.isWifiConnected(TiklService.appContext))
			network = "WiFi";

		Map<String, String> m = new HashMap<String, String>();
		m.put("Network", network);
		m.put("UserType", userMetal);
		CrashConfig.logEvent("CallNotAnswered", m);
	}

	public void reportFriendFinderRequest(final int batchSize) {
		String mybatchSize = Integer.toString(batchSize);

		Map<String, String> m = new HashMap<String, String>();
		m.put("FFBatchSize", mybatchSize);
		m.put("FFUserType", userMetal);
		CrashConfig.logEvent("FFRequestMade", m);
	}

	public void reportFriendFinderRefresh(final String startOrBackOrAnything) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("FFEventWhen", startOrBackOrAnything);
		CrashConfig.logEvent("FFUserRefresh", m);
	}

	public void reportFriendFinderZeroFriends() {
		// Sends a null payload, so this event carries only its title.
		sendEvent("FFZeroFriends", null);
	}

	/**
	 * The same attempt count goes to both sinks, as a number in the JSON event and as a string in
	 * the CrashConfig map.
	 */
	public void reportFriendFinderFailed(final int megaOrigin) {
		JSONObject j = new JSONObject();
		try {
			j.put("MaxAttempts", megaOrigin);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendEvent("FFRequestFailed", j);

		Map<String, String> m = new HashMap<String, String>();
		m.put("MaxAttempts", Integer.toString(megaOrigin));
		CrashConfig.logEvent("FFRequestFailed", m);
	}

	/**
	 * Must be called when a call begins. It sets the start time read by the disconnect and
	 * active-call reports, and it opens the "CallLength" timed event that reportActiveCall closes.
	 */
	public void startCallTimer() {
		callStartTime = System.currentTimeMillis();
		CrashConfig.logTimedEvent("CallLength", true);
		// Zeroing here keeps chats from an earlier call out of this call's "ChatsSent" figure.
		chatsSentInCall = 0;
	}

	/**
	 * Lifetime counter that the session summary divides by total calls to get PercentDroppedCalls.
	 */
	public void reportDroppedCall() {
		incrementCounter("DroppedCallMetric");
	}

    /**
     * Called once a call ends. It updates the answered, talk-time, total, group and per-direction
     * counters, sends the detailed JSON event only for the first incoming or first outgoing call
     * of the day, and always logs the shorter CrashConfig map. It then closes the "CallLength"
     * timed event that startCallTimer opened.
     */
    public void reportActiveCall(
                                    boolean isIncomingCall,
                                    int groupSize,
                                    int maxActive,
                                    int totalHoldbackPackets,
                                    String endReason,
                                    String silent,
                                    int dupPackets,
                                    int codec,
                                    boolean isP2P,
                                    int interHop,
                                    String playerException,
                                    String recorderException,
                                    boolean isGroup,
                                    String peerCountry,
                                    String callHostString)
    {
		// Codec 0 maps to "0" and codec 1 to "1"; any other value is reported as "NULL".
		String typeOfCall = "NULL";
		if (codec == 0)
			typeOfCall = "0";
		else if (codec == 1)
			typeOfCall = "1";
		// Becomes true only when the daily incoming or outgoing call counter reaches 1 in the
		// branch below.
		boolean firstTime = false;
		String lastUsedServer = Prefs.getString("lastdserverhost", "Unknown");
		// Seconds since startCallTimer. If the timer was never started, callStartTime is 0, and
		// the result of about 1.7 billion seconds is caught by the filter below.
		int myCallLen = (int) ((System.currentTimeMillis() - callStartTime) / 1000);

		// Sanity filter
		if (myCallLen > 100000)
			myCallLen = 0;
		// Together with the check above this keeps the length within 0..100000 seconds; anything
		// outside that range, such as a clock moved backwards, is recorded as 0.
		if (myCallLen < 0)
			myCallLen = 0;

		// Read without incrementing, so unanswered calls still report the current answered total.
		int answered = getCounter("AnsweredCallMetric");
		// More than one active participant is taken to mean the call was answered. For example, a
		// 120 s answered call adds 120 to "TotalTalkSeconds".
		if (maxActive > 1) { // call is actually answered
			answered = incrementCounter("AnsweredCallMetric");

            /* Count talk seconds */
			int talkSeconds = getCounter("TotalTalkSeconds");
			talkSeconds += myCallLen;
			setCounter("TotalTalkSeconds", talkSeconds);
		} // actually answered

		int totalCalls = incrementCounter("TotalCallsMadeAndRecv");
        if (isGroup)
    		incrementCounter("TotalGroupCallsMadeAndRecv");
		String networkType = "Cellular"; /* Optimistic */
		if (NetworkInfoUtil.isWifiConnected(TiklService.appContext))
			networkType = "WiFi";

		String networkSubType = NetworkInfoUtil.getNetworkSubtype(TiklService.appContext);
		String callType = "Incoming";
		// Both branches bump a daily counter, which is cleared at the day change and decides
		// firstTime, and a lifetime counter, which is never cleared here.
		if (isIncomingCall) {
			reportMessageSummary("CallIncoming");
			callType = "Incoming";
			int incoming = incrementCounter("IncomingCalls");
			if (incoming == 1)
				firstTime = true;
			incrementCounter("totalIncomingCalls");
		} else {
			reportMessageSummary("CallOutgoing");
			callType = "Outgoing";
			int outgoing = incrementCounter("OutgoingCalls");
			if (outgoing == 1)
				firstTime = true;
			incrementCounter("totalOutgoingCalls");
		}

		// These three values are read from preferences and the codec factory on every call, but
		// only the first-of-day JSON event uses them.
		int enc = Prefs.getInt("EnableControlRxTxEncryption", -1);
		boolean s3Discovery = Prefs.getBoolean2("lastDiscoveryUsedS3", false);
		int sr = AudioCodecFactory.getSampleRate();

		// Only the first call in each direction per day sends this large JSON event; a JSON
		// failure is ignored, and the partly filled object is still sent.
		if (firstTime == true) {
			JSONObject j = new JSONObject();
			try {
				j.put("GroupSize", groupSize);
				j.put("MaxActive", maxActive);
				j.put("CallType", callType);
				j.put("Network", networkType);
				j.put("NwSubType", networkSubType);
				j.put("TotalCalls", totalCalls);
				j.put("AnsweredCalls", answered);
				j.put("CallLen", myCallLen);
				j.put("TotalHb", totalHoldbackPackets);
				j.put("EndReason", endReason);
				j.put("Silent", silent);
				j.put("DupPackets", dupPackets);
				j.put("Codec", typeOfCall);

				j.put("P2P", isP2P);
                j.put("ChatsSent", chatsSentInCall);
				j.put("IntHop", interHop);

				/* Are there exception messages ? peg them */
				j.put("PlayerException", playerException);
				j.put("RecorderException", recorderException);
                j.put("Group", isGroup ? "YES" : "NO");
                j.put("PeerCountry", peerCountry);

				j.put("ServerIP", lastUsedServer);
				j.put("CallHost", callHostString);
				j.put("Enc", enc);
				j.put("S3Dis", s3Discovery);
				j.put("AudioLatency", DeviceLatencyTable.findLatency(sr));
				j.put("SamplingRate", sr);

                j.put("MIncRel", Build.VERSION.INCREMENTAL.toUpperCase());
			} catch (JSONException e) {
			}
			sendEvent("ActiveCall", j);
		} // first time calls

		// Logged for every call regardless of firstTime, with a subset of the JSON fields
		// converted to strings.
		Map<String, String> m = new HashMap<String, String>();
		m.put("P2PCall", Boolean.toString(isP2P));
		m.put("MaxActive", Integer.toString(maxActive));
		m.put("CallType", callType);
		m.put("Network", networkType);
		m.put("TotalCalls", Integer.toString(totalCalls));
		m.put("NwSubType", networkSubType);
		m.put("EndReason", endReason);
		m.put("IntHop", Integer.toString(interHop));
		m.put("Codec", typeOfCall);
        m.put("Group", isGroup ? "YES" : "NO");

		CrashConfig.logEvent("ActiveCall", m);
		// Closes the timed event that startCallTimer opened, so the two calls must come in pairs
		// for the call length to be measured.
		CrashConfig.endTimedEvent("CallLength");

	} // reportActiveCall()

	/**
	 * Generic pass-through: the category becomes the CrashConfig event name, and the action is its
	 * only parameter.
	 */
	public void logEvent(final String category, final String action) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("Action", action);
		CrashConfig.logEvent(category, m);
	}

	/**
	 * Also used internally by checkSdCard and checkMarketInstalled, so their failures appear under
	 * "TrackError".
	 */
	public void reportError(String error) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("ErrorString", error);
		CrashConfig.logEvent("TrackError", m);
	}

	public void reportMaxFileSizeExceeded(String megaOrigin) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("FileSizeMB", megaOrigin);
		CrashConfig.logEvent("MaxFileSizeExceeded", m);
	}

	/**
	 * Sends the same source and size to both sinks, as a number in the JSON event and as a string
	 * in the map.
	 */
	public void reportAvatarSet(String source, int w) {
		JSONObject j = new JSONObject();
		try {
			j.put("Source", source);
			j.put("Bsize", w);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendEvent("AvatarSet", j);

		Map<String, String> m = new HashMap<String, String>();
		m.put("Source", source);
		m.put("Bsize", Integer.toString(w));
		CrashConfig.logEvent("AvatarSet", m);
	}

	public void reportProfileSet(String camera) {
		JSONObject j = new JSONObject();
		try {
			j.put("Type", camera);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendEvent("ProfileSet", j);
	}

	/**
	 * Goes only to CrashConfig; no analytics event is sent.
	 */
	public void reportMultiShareSent(String link, int dw) {
		/* Flurry */
		Map<String, String> m = new HashMap<String, String>();
		m.put("ShareType", link);
		m.put("Count", Integer.toString(dw));
		CrashConfig.logEvent("MultiShareSent", m);
	}

    /*
     * Somehow we get an unknown phantom that doesnt correspond to anything.
     * Analyze
     */
	public void reportPhantomRow(String id) {
		// Checks and sets the flag without locking, so the "only once" rule applies to calls made
		// in sequence.
		if (phantomReported == false) {
			phantomReported = true;
			Map<String, String> m = new HashMap<String, String>();
			m.put("Cause", id);
			CrashConfig.logEvent("PhantomRow", m);
		}
	}

	/**
	 * Goes only to CrashConfig, with the share type as its only parameter.
	 */
	public void reportShareZeroFriends(String linkName) {
		Map<String, String> m = new HashMap<String, String>();
		m.put("ShareType", linkName);
		CrashConfig.logEvent("ShareZeroFriends", m);
	}

	/**
	 * We take stats on how the user shares
	 */
	public void reportShareEvent(String onBoarding, String radioCloseOnBoarding) {
		/* Load and Update count of total shares */
		int msc = incrementCounter("totalSharesSent");
		/* Load the number of days in the app */
		int amt = getCounter("TotalDaysUsed");

		// "TotalDaysUsed" rises only on day changes in reportSessionStart, so DaysIn is the number
		// of distinct days the app has been opened.
		JSONObject j = new JSONObject();
		try {
			j.put("TotalShares", msc);
			j.put("DaysIn", amt);
			j.put("When", onBoarding);
			j.put("Means", radioCloseOnBoarding);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendEvent("ShareEvent", j);

		Map<String, String> m = new HashMap<String, String>();
		m.put("TotalShares", Integer.toString(msc));
		m.put("DaysIn", Integer.toString(amt));
		m.put("When", onBoarding);
		m.put("Means", radioCloseOnBoarding);
		CrashConfig.logEvent("ShareEvent", m);
	}

	/*
	 * Short codes of the installed messaging apps
	 */
	public String getMessagingAppCodes() {
		// Each installed package from the fixed list appends its two-letter code followed by a
		// comma, in list order. The result is "" when none are installed and otherwise always ends
		// in a comma, for example "wa,sc,".
		String appIds = "";
		try {
			if (isPackageInstalled("com.whatsapp"))
				appIds += "wa,";
			if (isPackageInstalled("com.skype.raider"))
				appIds += "sk,";
			if (isPackageInstalled("com.sgiggle.production"))
				appIds += "tg,";
			if (isPackageInstalled("com.viber.voip"))
				appIds += "vi,";
			if (isPackageInstalled("kik.android"))
				appIds += "kk,";
			if (isPackageInstalled("com.facebook.orca"))
				appIds += "fm,";
			if (isPackageInstalled("com.instagram.android"))
				appIds += "in,";
			if (isPackageInstalled("com.kakao.talk"))
				appIds += "kt,";
			if (isPackageInstalled("com.kakao.story"))
				appIds += "ks,";
			if (isPackageInstalled("com.kakao.group"))
				appIds += "kg,";
			if (isPackageInstalled("jp.naver.line.android"))
				appIds += "li,";
			if (isPackageInstalled("jp.naver.linecamera.android"))
				appIds += "lc,";
			if (isPackageInstalled("com.linecorp.b612.android"))
				appIds += "lb,";
			if (isPackageInstalled("com.google.android.apps.googlevoice"))
				appIds += "gv,";
			if (isPackageInstalled("com.oovoo"))
				appIds += "ov,";
			if (isPackageInstalled("com.pinger.ppa"))
				appIds += "pg,";
			if (isPackageInstalled("com.gogii.textplus"))
				appIds += "tp,";
			if (isPackageInstalled("com.rebelvox.voxer"))
				appIds += "vx,";
			if (isPackageInstalled("com.tencent.mm"))
				appIds += "wc,";
			if (isPackageInstalled("com.yahoo.mobile.client.android.im"))
				appIds += "ym,";
			if (isPackageInstalled("com.littleinc.MessageMe"))
				appIds += "mm,";
			if (isPackageInstalled("com.path"))
				appIds += "pt,";
			if (isPackageInstalled("com.snapchat.android"))
				appIds += "sc,";
			if (isPackageInstalled("com.gigato.talk"))
				appIds += "gt,";
			if (isPackageInstalled("com.bsb.hike"))
				appIds += "hk,";
			if (isPackageInstalled("com.aviary.android.feather"))
				appIds += "av,";
		} catch (Exception e) {
		}
		// isPackageInstalled catches its own exceptions, so the outer catch only guards string
		// building, and the string gathered so far is returned.
		return appIds;
	}

	/**
	 * Report the source from which the app was installed
	 */
	public void reportFreshInstall() {
        /* Get the install parameters.*/
        Map<String, String> m = new HashMap<String, String>();
        // Starts from the referral parameters when the application context exists, then adds the
        // country and installed-app details before logging "FreshInstall".
        if (TiklService.appContext != null)
            m = ReferralReceiver.loadReferralParams(TiklService.appContext);
        Log.d(TAG, "Tracking fresh install source..." + m);

        /* Extract some more info synchronously */
		String simCountry = "notAvailable";
		// These defaults survive when the lookups below throw; simOp then stays "*" rather than a
		// partial value.
		String simOp = "*";
		String appIds = "*";

		try {
			simCountry = AccountSettings.INSTANCE.getCountryCode();
			appIds = getMessagingAppCodes();
			// Joins the country and app codes, for example "US:wa,sc,"; "More" below repeats the
			// codes alone.
			simOp = simCountry + ":" + appIds;
		} catch (Exception e) {
			Log.d(TAG, "Exception " + e);
		}
		m.put("Country", simCountry);
		m.put("Additonal", simOp);
		m.put("More", appIds);

		/* Report */
		CrashConfig.logEvent("FreshInstall", m);
	}

	/**
	 * Anything other than MEDIA_MOUNTED, including mounted read-only, counts as unavailable and is
	 * logged as an error.
	 */
	public void checkSdCard() {
		try {
			Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			if (isSDPresent == false) {
				reportError("SdCardUnAvailable");
			}
		} catch (Exception e) {
			Log.d(TAG, "Exception while checking for SD Card: " + e);
		}
	}

	public void checkMarketInstalled() {
		try {
			PackageManager pm = TiklService.appContext.getPackageManager();
			try {
				// Only a missing package is reported; other failures, such as a missing context,
				// are logged to logcat and otherwise ignored.
				pm.getPackageInfo("com.android.vending", 0);
			} catch (PackageManager.NameNotFoundException e) {
				reportError("NoMarketFound");
			}
		} catch (Exception e) {
			Log.d(TAG, "Exception while checking for market " + e);
		}
	}

	/**
	 * The analytics event and the CrashConfig event carry the same "Info" value, and any failure
	 * on either path is logged and ignored.
	 */
	public void reportMaxVerify(String num) {
		try {
			JSONObject j = new JSONObject();
			Map<String, String> m = new HashMap<String, String>();
			j.put("Info", num);
			m.put("Info", num);

			sendEvent("MaxVerify", j);
			CrashConfig.logEvent("MaxVerify", m);
			Log.d(TAG, "Maximum Verification Exceeded: " + m);

		} catch (Exception e) {
			Log.d(TAG, "Exception in maxVerifiy " + e);
		}
	}

	/**
	 * These three counters feed reportDailyFriendFinder and are cleared by resetDailyCounters at
	 * each day change.
	 */
	public void recordUserAddedContact() {
		incrementCounter("TR_UserAddedContact");
	}

	public void recordUserDidntAddContact() {
		incrementCounter("TR_UserDidntAddContact");
	}

	public void recordPhantomAddedContact() {
		incrementCounter("TR_PhantomAddedContact");
	}

	/**
	 * A single parameterless event sent through CrashConfig's single-event call.
	 */
	public void reportEjectFromMemory() {
		CrashConfig.logSingleEvent("EjectFromMemoryOnIntent");
	}

	/*
	 * At the end of the day change we reset some daily counters
	 */
	private void resetDailyCounters() {
		// Only these daily keys are cleared. Lifetime totals such as "TotalChatsSent",
		// "TotalCallsMadeAndRecv" and "ad_clicked" keep growing, and the per-direction chat and
		// call checks restart at 1 the next day.
		setCounter("IncomingChats", 0);
		setCounter("OutgoingChats", 0);
		setCounter("IncomingCalls", 0);
		setCounter("OutgoingCalls", 0);

		setCounter("TR_UserAddedContact", 0);
		setCounter("TR_UserDidntAddContact", 0);
		setCounter("TR_PhantomAddedContact", 0);
		setCounter("RegisteredSuccesfully", 0);
	}

	/**
	 * Reads the three contact counters as they stand; reportSessionStart calls it just before
	 * resetDailyCounters, so it reports the day that is ending.
	 */
	public void reportDailyFriendFinder() {
		Map<String, String> m = new HashMap<String, String>();
		int ContactHit =
				getCounter("TR_UserAddedContact")
				;

		int no = getCounter("TR_UserDidntAddContact");
		int phantom = getCounter("TR_PhantomAddedContact");
		m.put("TR_UserAddedContact", Integer.toString(ContactHit));
		m.put("TR_UserDidntAddContact", Integer.toString(no));
		m.put("TR_PhantomAddedContact", Integer.toString(phantom));
		CrashConfig.logEvent("DailyFriendFinder", m);

	}
	/*
	 * Starts the reachability check for sampled users only
	 */
	private void startConnectivityProbe() {
		/* Constant chance of tracking this */
		boolean trackMp = shouldTrackMpMetrics();

		/*
		 * Run this through
		 */
		if (trackMp) {
			// Runs the check only for sampled users, so only they pay its cost; the decision is
			// fixed per install by shouldTrackMpMetrics.
			ReachabilityChecker x = new ReachabilityChecker();
			x.start();
		}
	}

	/**
	 * Runs on every resume but does real work only when the day of the year differs from the
	 * stored "LastDayOfUse". Synchronized so that two quick resumes cannot both send the daily
	 * summary.
	 */
	private synchronized void reportSessionStart(final Activity activity) {
		final Calendar currentGregorianCalendar = Calendar.getInstance();
		// DAY_OF_YEAR ranges over 1..366 and ignores the year, so a visit on the same day-of-year
		// a year later is not treated as a new day.
		final int currentDay = currentGregorianCalendar.get(Calendar.DAY_OF_YEAR);

		/* Initialize the User's 'Metal' */
		String metal;
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
		// Turned into a string so that the missing-value default of -1 can be tested as "-1"
		// below.
		String dayString = sp.getInt("LastDayOfUse", -1) + "";

		// Minutes since the server connection was made; it is forced to 0 when no connection time
		// is recorded or when the user is new.
		int ls = (int) ((System.currentTimeMillis() - ServerConnection.getInstance().connectedTime) / 60000);
		if (ServerConnection.getInstance().connectedTime == 0)
			ls = 0;

		// A missing "LastDayOfUse" marks a first launch, which also runs the one-time install
		// reports and checks.
		if (dayString.compareToIgnoreCase("-1") == 0) {
			/* Unless we know for sure that we are new */
			isNewUser = true;

			/*
			 * All first time initialization stuff
			 */
			reportFreshInstall();
			// These first-launch checks send their own events before the day-change summary below.
			checkSdCard();
			checkMarketInstalled();

			reportNativeSamplingRate();
			startConnectivityProbe();
			ls = 0;
			metal = "New";
		} else {
			metal = "Returning";
		}
		Log.d(TAG, "Last Usage Day: " + dayString + " Current Day:" + currentDay);

		// On a first launch the stored -1 never equals a day in 1..366, so the summary block also
		// runs on the first launch.
		if (currentDay != Integer.parseInt(dayString)) {

			/*
			 * Determine the metal of this user
			 */
			int days = incrementCounter("TotalDaysUsed");
			// The tier comes from the lifetime day count, and each later threshold overrides the
			// one before. For example, 12 days gives "Silver" and 2 days keeps "New" or
			// "Returning".
			if (days >= 3)
				metal = "Bronze";
			if (days >= 10)
				metal = "Silver";
			if (days >= 20)
				metal = "Gold";
			if (days >= 50)
				metal = "Platinum";
			if (days >= 100)
				metal = "Diamond";

			// Set before the summary is sent and never cleared in this class.
			dayChanged = true;

			/*
			 * Update the day and increments, to catch the last day stuff....
			 */
			sp.edit().putInt("LastDayOfUse", currentDay).commit();
			sp.edit().putString("mymetaltype", metal).commit();

			// The new day is written first, so a later resume on the same day skips this block.
			// The counters below are read before resetDailyCounters clears them at the end of the
			// block.
			int adClicks = getCounter("ad_clicked");
			int incomingChats = getCounter("IncomingChats");
			int outgoingChats = getCounter("OutgoingChats");

			int incomingCalls = getCounter("IncomingCalls");
			int outgoingCalls = getCounter("OutgoingCalls");
			int calls = getCounter("TotalCallsMadeAndRecv");
			int incoming = getCounter("totalIncomingCalls");
			int outgoing = getCounter("totalOutgoingCalls");

			int incomingChatsAll = getCounter("TotalChatsRecv");
			int outgoingChatsAll = getCounter("TotalChatsSent");
			int chats = incomingChatsAll + outgoingChatsAll;

			// Reads the count last stored by setUndeliveredCount.
			int undelivered = getUndeliveredCount();
			int succesfulRegs = getCounter("RegisteredSuccesfully");
			int contactsIKnow = SuggestionTracker.INSTANCE.getContactCount();
            int contactsIKnowI18n = FriendSuggestor.INSTANCE.getContactSuggestionCount();
			int groupChatrooms = ChatTable.countActiveGroups();
			int groupCalls = getCounter("TotalGroupCallsMadeAndRecv");
			int groupChats = getCounter("TotalGroupChatsSentAndRecv");

			/* Capture the number of dropped calls */
			int droppedCalls = getCounter("DroppedCallMetric");
			// -1 means no calls yet. Otherwise the result is truncated, for example 3 dropped out
			// of 40 calls gives 7 (from 7.5).
			int percentDroppedCalls = -1;
			if (calls > 0)
				percentDroppedCalls = (int) ((100.0 * (double) droppedCalls) / (double) calls);
			int answeredCalls = getCounter("AnsweredCallMetric");

			/* Capture the user status data */
			int statusPosted = Prefs.getInt("user_status_posted", 0);

			/* As an extension we'll add some thresholds to this */
			String chatsCallsRatio = "";
			// These sums use the daily counters, so the mix describes activity since the last
			// reset and not over the lifetime.
			int allChats = incomingChats + outgoingChats;
			int allCalls = incomingCalls + outgoingCalls;
			if (allChats >= 100)
				chatsCallsRatio = "100+ chats";
			else if (allChats >= 10)
				chatsCallsRatio = "10-100 chats";
			else if (allChats > 0)
				chatsCallsRatio = "1-10 chats";
			else
				chatsCallsRatio = "0 chats";

			String callPost = "0 calls";
			if (allCalls >= 6)
				callPost = "6+ calls";
			else if (allCalls >= 3)
				callPost = "3-5 calls";
			else if (allCalls > 0)
				callPost = "1-2 calls";
            else
                callPost = "0 calls";

			// Joins the two buckets, for example 15 chats and 2 calls gives "10-100 chats:1-2
			// calls".
			chatsCallsRatio = chatsCallsRatio + ":" + callPost;

			boolean registred = PushRegistrar.INSTANCE.isRegistered();
			boolean isTab = ScreenUtils.isDebug();

			JSONObject j = new JSONObject();
			try {
				j.put("UserType", metal);
				j.put("IncomingChats", incomingChats);
				j.put("OutgoingChats", outgoingChats);

				j.put("IncomingCalls", incomingCalls);
				j.put("OutgoingCalls", outgoingCalls);
				j.put("FriendCount", contactsIKnow);
                j.put("I18NSuggestionCount", contactsIKnowI18n);
				j.put("DaysUsed", days);
				j.put("TotalCalls", calls);

				j.put("DroppedCalls", droppedCalls);
				j.put("AnsweredCalls", answeredCalls);
				j.put("PercentDroppedCalls", percentDroppedCalls);

				j.put("CallsIn", incoming);
				j.put("CallsOut", outgoing);

				j.put("TotalChats", chats);
				j.put("ChatsIn", incomingChatsAll);
				j.put("ChatsOut", outgoingChatsAll);
				j.put("LastConnect", ls);
				j.put("Undelivered", undelivered);
				j.put("AdsClicked", adClicks);
				j.put("chatsCallsMix", chatsCallsRatio);
				j.put("RegCount", succesfulRegs);

				j.put("TotalGroupChatrooms", groupChatrooms);
				j.put("TotalGroupCallsMadeAndRecv", groupCalls);
				j.put("TotalGroupChatsSentAndRecv", groupChats);
				j.put("GCMRegistered", registred);
				j.put("Tablet", isTab);
				j.put("TotalStatusPosted", statusPosted);

                /* People property */
                JSONObject people = new JSONObject();
                // The tier is set as a profile property through the tracker, in addition to
                // appearing in the event.
                people.put("Metal", metal);
                tracker.setProfileProperties(people);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Sent even if building the JSON failed partway, so the event may carry only the
			// fields added before the failure.
			sendEvent("SuperProperty", j);

			/* Also report this as an event map */
			Map<String, String> m = new HashMap<String, String>();
			// The CrashConfig copy holds only a subset of the summary fields, converted to
			// strings.
			m.put("UserType", metal);
			m.put("FriendCount", Integer.toString(contactsIKnow));
			m.put("DaysUsed", Integer.toString(days));
			m.put("TotalCalls", Integer.toString(calls));
			m.put("TotalChats", Integer.toString(chats));
			m.put("Undelivered", Integer.toString(undelivered));

			m.put("TotalGroupChatrooms", Integer.toString(groupChatrooms));
			m.put("TotalGroupCalls", Integer.toString(groupCalls));
			m.put("TotalGroupChats", Integer.toString(groupChats));
			m.put("ChatsCallsMix", chatsCallsRatio);
			m.put("GCMRegistered", Boolean.toString(registred));
			m.put("Tablet", Boolean.toString(isTab));
			m.put("TotalStatusPosted", Integer.toString(statusPosted));
			// After this event the block reports the checked package, then the daily contact
			// counters, and only then resets the daily counters, so those reports still see the
			// day's values.
			CrashConfig.logEvent("SuperProperty", m);

			/* Do this here */
			String clsName = activity.getClass().getName();

			/*
			 * Report gigato usage
			 */
			reportGigatoUser();

			/* Report daily friendfinder state */
			reportDailyFriendFinder();

			/* Now when we are done, reset all the counters */
			resetDailyCounters();
		} // day change
	}

	/*
	 * About 10% of the users are sampled for these metrics
	 */
	private boolean shouldTrackMpMetrics() {
		/* Sample about 10% of the users */
		int mTrackMicro = Prefs.getInt("TrackMpMetrics", 0);
		// The "TrackMpMetrics" preference holds the per-install decision: 0 means not yet decided,
		// 1 means tracked and 2 means not tracked.
		boolean trackMp = false;

		// Only on the first call does it draw a number from 1..100 and persist the result, so
		// every later call returns the same answer for that install.
		if (mTrackMicro == 0) {
			final int maxPercentile = 100;
			final int mixPannelImportance = 10;

			// A draw of 10 or less selects the user, and the choice is stored as 1; any other draw
			// stores 2.
			if (DeviceInfo.randomInRange(1, maxPercentile) <= mixPannelImportance) {
				/* Yeah we're found important :-D */
				trackMp = true;
				Prefs.putInt("TrackMpMetrics", 1);
			} else {
				/* N00b status, not tracking for you */
				Prefs.putInt("TrackMpMetrics", 2);
			}
		} // callrate == 0
		else if (mTrackMicro == 1) {
			// Any stored value other than 0 or 1, including 2, leaves trackMp false.
			trackMp = true;
		}
		return trackMp;
	}

	/**
	 * Forwards straight to the tracker; every JSON event in this class goes through here, except
	 * reportGigatoUser and the profile updates, which call the tracker directly.
	 */
	protected void sendEvent(final String eventTitle, final JSONObject payload) {
		tracker.track(eventTitle, payload);
	}

	/**
	 * If a user shares to his friends and they install, then we report it here
	 */
	public void reportInvitedFriendJoined(final String typeOfShare) {
		// Goes only to CrashConfig, with the share type as its only parameter.
		Map<String, String> m = new HashMap<String, String>();
		m.put("ShareType", typeOfShare);
		CrashConfig.logEvent("InvitedFriendJoined", m);
	}

	/**
	 * Creates the tracker, reloads userMetal from preferences and pushes a set of profile
	 * properties built from the lifetime counters, app version, country, layout direction and
	 * architecture. Any failure after the tracker is created is printed, and the profile update is
	 * skipped.
	 */
	public void sendUserProfile() {

		// The tracker is (re)obtained here on every call, which is why this must run before any
		// sendEvent.
		tracker = AnalyticsTracker.getInstance(TiklService.appContext, analyticsToken);

		/*
		 * Just update some Analytics fields
		 */
		JSONObject jsonPeople = new JSONObject();
		try {

			/* Send current zenviro version to analytics as well */
			jsonPeople.put("ZenviroVersion", TiklService.appContext.getPackageManager().getPackageInfo(TiklService.appContext.getPackageName(), 0).versionName);
			jsonPeople.put("TestVersion", getTestVersion());

			// The placeholder text remains as the "Csr" value if the inner lookups throw.
			String messagingApps = "NotInitalized";
			// Cleared before reloading, so a stored tier that cannot be read leaves the field null
			// rather than stale.
			userMetal = null;
			try {
				messagingApps = getMessagingAppCodes();

				/* Initialize the constants */
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext);
				sp.getBoolean("FacebookLogin", false);
				sp.getBoolean("TwitterLogin", false);
				userMetal = sp.getString("mymetaltype", null);

			} catch (Exception e) {
				// Bad luck mate
			}

			/*
			 * Now get all the parameters we can
			 */
			int dayCount = getCounter("TotalDaysUsed");
			// These are lifetime counters, not the daily ones, so they are unaffected by
			// resetDailyCounters.
			int callCount = getCounter("TotalCallsMadeAndRecv");
			int chatsInCount = getCounter("TotalChatsRecv");
			int chatCount = chatsInCount + getCounter("TotalChatsSent");
			int contactsIKnow = SuggestionTracker.INSTANCE.getContactCount();

			/* Group counters */
			int groupChatrooms = ChatTable.countActiveGroups();
			int groupCalls = getCounter("TotalGroupCallsMadeAndRecv");
			int groupChats = getCounter("TotalGroupChatsSentAndRecv");

			/*
			 * Report Country info as well
			 */
			String simCountry = AccountSettings.INSTANCE.getCountryCode();
			jsonPeople.put("DaysUsed", dayCount);
			jsonPeople.put("TotalCallsMadeAndRecv", callCount);
			jsonPeople.put("TotalChatsSentAndRecv", chatCount);
			jsonPeople.put("FriendCount", contactsIKnow);

			jsonPeople.put("TotalGroupChatrooms", groupChatrooms);
			jsonPeople.put("TotalGroupCallsMadeAndRecv", groupCalls);
			jsonPeople.put("TotalGroupChatsSentAndRecv", groupChats);

			jsonPeople.put("CCode", simCountry);
			jsonPeople.put("Csr", messagingApps);
			// "Metal" is sent only when a tier has been stored, which reportSessionStart does on
			// its first day change.
			if (userMetal != null)
				jsonPeople.put("Metal", userMetal);

			/*
			 * Sometimes segregated by language
			 */
			jsonPeople.put("LangDirection", isRtlLayout() ? "RTL" : "LTR");

			/*
			 * Crazy way to fetch the architecture info
			 */
			jsonPeople.put("Architecture", DeviceInfo.getOsArch());
			// Reads "first_call_success", with "NoCalls" reported when it has never been stored.
			jsonPeople.put("FirstCallSlowToast", Prefs.getString("first_call_success", "NoCalls"));
			tracker.setProfileProperties(jsonPeople);
		} catch (Exception e) {
            /* Something terrible happened */
			e.printStackTrace();
		}
	}

	/**
	 * Layout direction exists only from Jelly Bean MR1 (API 17), so older devices always report
	 * LTR.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private static boolean isRtlLayout() {
		boolean rtl = false;
		// Reads the application's current configuration, so the result follows the system locale
		// rather than any single activity.
		if (DeviceInfo.isAtLeastJellyBeanMr1()) {
			Configuration config = TiklService.appContext.getResources().getConfiguration();
			if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
				rtl = true;
		}
		return rtl;
	}

    /**
     * Writes the fixed value and then reads it back, so it always returns "version_stable" and
     * overwrites any earlier stored value.
     */
    public String getTestVersion()
    {
        Prefs.putString("TestVersion", "version_stable");
        return Prefs.getString("TestVersion", null);
    }

    /**
     * The CrashConfig options are set before onStartSession so they apply to the new session. The
     * daily session check then runs on every resume.
     */
    public void onResume(final Activity activity)
    {
        CrashConfig.setLogEnabled(false);
        CrashConfig.setReportLocation(false);
        CrashConfig.setCaptureUncaughtExceptions(true);
        CrashConfig.onStartSession(activity, sessionApiKey);
        // Runs after the CrashConfig session starts, so the events reportSessionStart logs fall
        // inside that session.
        reportSessionStart(activity);
    }

	/**
	 * Ends the CrashConfig session opened in onResume, so the two must be called in pairs from the
	 * activity lifecycle.
	 */
	public void onPause(final Activity activity)
    {
        CrashConfig.onEndSession(activity);
	}

	/**
	 * We also report if user is a gigato user here at this time
	 */
	public void reportGigatoUser() {
		// Called from reportSessionStart's day-change block, so it runs at most once per day.
		try {
			// When the checked package is installed, the account's display phone number is sent
			// through the tracker directly rather than through sendEvent; any failure is printed
			// and ignored.
			if (isPackageInstalled("com.gigato.talk") == true) {
				JSONObject jsonPeople = new JSONObject();
				jsonPeople.put("GigatoNumber", AccountSettings.INSTANCE.getDisplayPhoneNumber());
				tracker.track("GigatoUser", jsonPeople);
			}

		} catch (Exception e) {
            /* Something terrible happened...not our fault */
			e.printStackTrace();
		}
	}

	/**
	 * Sends the same reason to both sinks under one key.
	 */
	public void reportGcmRegisterFailed(final String msg) {
		JSONObject j = new JSONObject();

		Map<String, String> m = new HashMap<String, String>();

		// A null message is replaced by "None", so neither sink receives a null reason.
		String reason = msg;
		if (msg == null)
			reason = "None";
		try {
			j.put("gcm_register_failed_reason", reason);
			m.put("gcm_register_failed_reason", reason);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sendEvent("GCMRegisterFailed", j);
		CrashConfig.logEvent("GCMRegisterFailed", m);
	}
}
