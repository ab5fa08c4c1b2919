/*
 * Stand-in for the push service's client, com.google.android.gms.gcm.GoogleCloudMessaging (Google
 * Play services GCM, not served). It keeps the members the app calls: getInstance, getMessageType
 * and register. register registers this app instance (package, sender id, ANDROID_ID) with the push
 * service stand-in (server.PushService), whose address "host:port" is the system property
 * zenviro.push, and returns the registration id that service gives; with no push service set it
 * fails as GCM does without one (SERVICE_NOT_AVAILABLE). The pushes themselves reach the app as
 * the RECEIVE broadcast, which the device stand-in (stubs/device/PushLink) sends.
 */
package messaging;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class GcmClient {

	/** The setting naming the push service, "host:port". */
	public static final String PUSH_PROPERTY = "zenviro.push";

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
	 * Registers this app instance for pushes from senderId with the push service and returns its
	 * registration id. Throws IOException as GoogleCloudMessaging does: SERVICE_NOT_AVAILABLE when
	 * the service can't be reached, the service's error otherwise.
	 */
	public synchronized String register(String senderId) throws IOException {
		if (senderId == null || senderId.isEmpty()) {
			throw new IOException("INVALID_SENDER");
		}
		String service = System.getProperty(PUSH_PROPERTY);
		if (service == null || service.trim().isEmpty()) {
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String form = "app=" + URLEncoder.encode(context.getPackageName(), "UTF-8")
				+ "&sender=" + URLEncoder.encode(senderId, "UTF-8")
				+ "&device=" + URLEncoder.encode(androidId == null ? "" : androidId, "UTF-8");
		HttpURLConnection connection;
		int status;
		String body;
		try {
			connection = (HttpURLConnection) new URL("http://" + service.trim() + "/register").openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.getBytes("UTF-8"));
			}
			status = connection.getResponseCode();
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			body = readText(in).trim();
			connection.disconnect();
		} catch (IOException e) {
			throw new IOException("SERVICE_NOT_AVAILABLE", e);
		}
		if (status != 200) {
			throw new IOException(body.startsWith("Error=") ? body.substring(6) : "SERVICE_NOT_AVAILABLE");
		}
		this.senderId = senderId;
		this.registrationId = body;
		return registrationId;
	}

	private static String readText(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
