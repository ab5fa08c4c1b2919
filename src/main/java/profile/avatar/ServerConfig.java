package profile.avatar;

import profile.ProfileNames;
import support.DiskCache;

public enum ServerConfig {
	INSTANCE;

	/**
	 * Where the avatars of numbers are read from (the key is ProfileNames.buildKey): the setting
	 * zenviro.avatars (a base URL ending in "/"; a system property, like the control server's
	 * zenviro.server), else the profile bucket. Computed once when the class initializes.
	 */
	public static final String HOST = System.getProperty("zenviro.avatars", "").isEmpty()
			? "https://" + ProfileNames.getPrefix() + ".s3.amazonaws.com/" : System.getProperty("zenviro.avatars");

	/**
	 * 2 * 60 * 60 * 1000 = 7,200,000 ms, that is, two hours.
	 */
	private final DiskCache gmtOffset = new DiskCache("GmtOffset", 2 * 60 * 60 * 1000);

}
