/*
 * Sets up an encrypted socket transport through a client hello. initStreams(boolean) generates two
 * fresh secret keys and encrypts them, with a short header, under a public key built from
 * CertificateData. It writes that hello to the raw socket, then replaces in and out with streams
 * that encrypt with sendKey and decrypt with recvKey. Keys are regenerated on every call. Any
 * failure along the way surfaces as one IOException.
 */
package mobi.normerio.lib.net;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import app.crypto.DecryptingInputStream;
import app.crypto.EncryptingOutputStream;
import bytesub.ProtoSocketTransport;
import log.Logger;

public final class SecureSocketClient extends ProtoSocketTransport {

	/**
	 * sendKey protects outgoing data and recvKey incoming data. Both are set by generateKeys and
	 * must exist before the streams are built.
	 */
	private byte[]			sendKey;
	private byte[]			recvKey;
	/**
	 * Algorithm names are held as byte arrays and turned into strings with new String at each use.
	 */
	private byte[]			cipherName	= {82, 83, 65, 47, 69, 67, 66, 47, 80, 75, 67, 83, 49, 80, 97, 100, 100, 105, 110,
	        103};
	private byte[]			keyFactoryName	= {82, 83, 65};
	private byte[]			keyGenName		= {82, 67, 52};

	public SecureSocketClient(final Socket socket_, final Logger logger, final int traceTag_) {
		super(socket_, logger, traceTag_);

	}

	@SuppressLint("TrulyRandom")
	public void generateKeys() throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator;
		keyGenerator = KeyGenerator.getInstance(new String(keyGenName));
		// Requests a 48-bit key size; the same generator produces both keys.
		keyGenerator.init(48);
		sendKey = keyGenerator.generateKey().getEncoded();
		recvKey = keyGenerator.generateKey().getEncoded();
	}

	private byte[] encryptHello() throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
	        BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		X509EncodedKeySpec publicKeySpec;
		// The public key comes from the X.509-encoded key held by CertificateData.
		publicKeySpec = new X509EncodedKeySpec(new CertificateData().encodedKey);
		PublicKey publicKey;
		publicKey = KeyFactory.getInstance(new String(keyFactoryName)).generatePublic(publicKeySpec);
		Cipher cipher;
		cipher = Cipher.getInstance(new String(cipherName));
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		ByteArrayOutputStream helloBuffer;
		helloBuffer = new ByteArrayOutputStream(64);
		DataOutputStream dosHelloBuffer;
		dosHelloBuffer = new DataOutputStream(helloBuffer);
		// Plaintext layout: a zero short, four fixed bytes, then sendKey followed by recvKey.
		dosHelloBuffer.writeShort(0);
		dosHelloBuffer.writeByte(0xD4); // 212
		dosHelloBuffer.writeByte(0x9A); // 154
		dosHelloBuffer.writeByte(0x30);
		dosHelloBuffer.writeByte(0x13);
		dosHelloBuffer.write(sendKey);
		dosHelloBuffer.write(recvKey);
		dosHelloBuffer.flush();
		dosHelloBuffer.close();
		// The whole buffer is encrypted in one doFinal call, and that ciphertext is what goes raw
		// onto the socket.
		return cipher.doFinal(helloBuffer.toByteArray());
	}

	/**
	 * Uses the keys set by generateKeys, so it has to run after it.
	 */
	private void initStreams() throws IOException {
		in = new DecryptingInputStream(socket.getInputStream(), recvKey);
		out = new EncryptingOutputStream(socket.getOutputStream(), sendKey);
	}

	@Override
	public boolean initStreams(boolean isMediaClient_) throws IOException {
		try {
			this.generateKeys();
			final byte[] hello = this.encryptHello();
			new StringBuilder("Client Hello Length: ").append(hello.length);
			this.socket.getOutputStream().write(hello);
			this.socket.getOutputStream().flush();
			this.initStreams();
			super.configureSocket();
		} catch (final Exception e) {
			throw new IOException("Secure Client Error while Hello");
		}
		return true;
	}

}
