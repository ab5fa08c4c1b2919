/*
 * Supplies a fixed key prefix and builds profile keys from the MD5 of the number plus the profile
 * type name.
 */
package profile;

import crypto.Md5Util;
import telephony.GlobalizedNumber;

public final class ProfileNames{

	public static String getPrefix(){
		return "talkrayprofile";
	}

	public static String buildKey(GlobalizedNumber number, ProfileType type){
		return Md5Util.md5(number.toString()) + "-" + type.name();
	}
}
