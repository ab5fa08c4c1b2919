/*
 * Static typed access to the app's settings, all backed by one lazily created EncryptedPreferences
 * that wraps a private SharedPreferences file. Each put opens an editor and commits it at once.
 * Each get returns the caller's default when the key is missing. TiklService.appContext must be
 * set before the first call, because getPrefs reads it.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.EncryptedPreferences;

import mobi.normerio.lib.serverproxy.TiklService;

public final class Prefs {
	public static boolean hasPhoneNumber() {
		String code = getString("region_code", null);
		String number = getString("phone_number", null);

		// Both parts are required; a region code without a stored number counts as no number.
		return code != null && number != null;
	}

	public static boolean isPhoneNumberVerified() {
		return getPrefs().getBoolean("phone_number_verified", false);
	}

	public static void putString(String key, String val) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString(key, val);
		// commit writes synchronously, so the value is persisted when this returns, but the
		// calling thread blocks on disk I/O.
		editor.commit();
	}
	
	public static void putBoolean(String key, boolean val) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean(key, val);
		editor.commit();
	}
	
	public static void putInt(String key, int val) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putInt(key, val);
		editor.commit();
	}
	
	public static void putLong(String key, long val) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putLong(key, val);
		editor.commit();
	}
	
	public static String getString(String key, String defvalue) {
		return getPrefs().getString(key, defvalue);
	}
	
	public static boolean getBoolean2(String key, boolean defvalue) {
		return getPrefs().getBoolean(key, defvalue);
	}
	
	public static int getInt(String key, int defvalue) {
		return getPrefs().getInt(key, defvalue);
	}
	
	public static long getLong(String key, long defvalue) {
		return getPrefs().getLong(key, defvalue);
	}

	private static SharedPreferences prefs;

	/**
	 * Synchronized so that concurrent first calls create exactly one wrapper instance.
	 */
	public synchronized static SharedPreferences getPrefs() {
		if (prefs == null) {
			prefs = new EncryptedPreferences(TiklService.appContext,
					TiklService.appContext.getSharedPreferences("xzd12bjduiakl", Context.MODE_PRIVATE));
		}
		return prefs;
	}
}
