package mobi.normerio.lib.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * The control server's RSA public key (X.509 SubjectPublicKeyInfo, DER) that SecureSocketClient
 * encrypts its hello with. The key belongs to the server the app is pointed at: the setting
 * zenviro.server.key names the file holding it. Without the setting, or when the file can't be
 * read, encodedKey is empty and the secure hello fails.
 */
final class CertificateData {

	static final String KEY_FILE_SETTING = "zenviro.server.key";

	final byte[] encodedKey;

	CertificateData() {
		encodedKey = readKey(System.getProperty(KEY_FILE_SETTING));
	}

	private static byte[] readKey(String path) {
		if (path == null || path.isEmpty()) {
			return new byte[0];
		}
		InputStream in = null;
		try {
			in = new FileInputStream(new File(path));
			ByteArrayOutputStream key = new ByteArrayOutputStream(512);
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) != -1) {
				key.write(buffer, 0, n);
			}
			return key.toByteArray();
		} catch (IOException e) {
			new StringBuilder("Server key not readable: ").append(e);
			return new byte[0];
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
