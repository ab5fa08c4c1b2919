/*
 * Stand-in for the push service's client, com.google.android.gms.gcm.GoogleCloudMessaging (Google
 * Play services GCM, not served). It keeps the members the app calls: getInstance, getMessageType
 * and register. register records the registration (sender id and registration id) in this client;
 * the registration id is derived from the app's own inputs (package, sender id and ANDROID_ID, so a
 * device stand-in gives each device its own ANDROID_ID). The push service stand-in that receives
 * these registrations comes with the stand-in server.
 */
package messaging;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class GcmClient {

	/** Message type of a data message, as GoogleCloudMessaging names it. */
	public static final String MESSAGE_TYPE_MESSAGE = "gcm";

	private static GcmClient instance;

	private final Context context;
	private String senderId;
	private String registrationId;

	private GcmClient(Context context) {
		this.context = context;
	}

	public static synchronized GcmClient getInstance(Context context) {
		if (instance == null) {
			instance = new GcmClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	/**
	 * The type of a received push: null for an intent that is not a push, the "message_type"
	 * extra when the push service set one (deleted_messages, send_error), else "gcm".
	 */
	public String getMessageType(Intent intent) {
		if (intent == null || !"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			return null;
		}
		String type = intent.getStringExtra("message_type");
		return type != null ? type : MESSAGE_TYPE_MESSAGE;
	}

	/**
	 * Registers this app instance for pushes from senderId and returns its registration id.
	 */
	public synchronized String register(String senderId) throws IOException {
		if (senderId == null || senderId.isEmpty()) {
			throw new IOException("INVALID_SENDER");
		}
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String source = context.getPackageName() + "|" + senderId + "|" + androidId;
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes("UTF-8"));
			StringBuilder id = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				id.append(String.format("%02x", b & 0xff));
			}
			this.senderId = senderId;
			this.registrationId = id.toString();
			return registrationId;
		} catch (NoSuchAlgorithmException e) {
			throw new IOException("SERVICE_NOT_AVAILABLE", e);
		}
	}
}
