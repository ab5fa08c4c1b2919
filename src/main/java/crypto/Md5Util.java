/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters, or
 * null if getting the MD5 digest or the UTF-8 bytes throws.
 */
package crypto;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

  public static String md5(String argString) {
    String returnString = null;
    try {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(argString.getBytes("UTF-8"));
        // With signum 1 the 16 digest bytes are read as a non-negative number, and toString(16)
        // drops leading zero digits; a digest starting with byte 0x0f gives only 31 characters.
        String hashText = new BigInteger(1, md5.digest()).toString(16);
        // Now we need to zero pad it if you actually want the full 32 chars.
        while(hashText.length() < 32 ){
          hashText = "0"+hashText;
        }
        returnString = hashText;
    } catch (NoSuchAlgorithmException e) {
    } catch (UnsupportedEncodingException e) {
    }
    return returnString;
  }

}
