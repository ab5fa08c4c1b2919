package profile.avatar;

import profile.ProfileNames;
import support.DiskCache;

public enum ServerConfig {
	INSTANCE;

	/**
	 * Computed once when the class initializes, from the current profile prefix.
	 */
	public static final String HOST = "https://" + ProfileNames.getPrefix() + ".s3.amazonaws.com/";

	/**
	 * 2 * 60 * 60 * 1000 = 7,200,000 ms, that is, two hours.
	 */
	private final DiskCache gmtOffset = new DiskCache("GmtOffset", 2 * 60 * 60 * 1000);

}
