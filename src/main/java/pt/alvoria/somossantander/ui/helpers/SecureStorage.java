/*
 * Encrypts and decrypts strings with AES-CBC under a key derived by PBKDF2 from a random password,
 * salt and IV, which are created once and kept as JSON in private preferences. The enum's single
 * instance loads or creates that material when it is first touched. Each call then re-derives the
 * key in transform, Base64-encoding the output or decoding the input. encrypt logs failures and
 * returns null, decrypt throws, decryptQuietly returns its input unchanged on failure, and
 * canDecrypt reports whether decrypt succeeds.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.logging.Logger;

import pt.alvoria.somossantander.SomosSantanderApp;

public enum SecureStorage {
	/**
	 * Singleton instance.
	 */
	INSTANCE;

	private SecureKeys keys;
	private final Type keyType = new TypeToken<SecureKeys>() {
	}.getType();


	/**
	 * Runs on first access to INSTANCE and needs SomosSantanderApp's instance to be ready. Reusing
	 * the stored keys on later runs is what lets earlier ciphertext still decrypt.
	 */
	SecureStorage() {
		SharedPreferences securePrefs = SomosSantanderApp.getInstance()
				.getSharedPreferences("secure_triple_prefs", Context.MODE_PRIVATE);
		String savedKeys = securePrefs.getString("secure_triple", null);
		if (savedKeys == null) {
			keys = new SecureKeys();
			securePrefs.edit().putString("secure_triple", new Gson().toJson(keys)).apply();
		} else {
			keys = new Gson().fromJson(savedKeys, keyType);
		}
	}

	private static String transform(String toset, int type, char[] password, byte[] salt, byte[] iv) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchProviderException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
		// Generate a 128-bit key
		final int outputKeyLength = 128;

		SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		// Twenty PBKDF2 iterations yield 128 bits, which are used directly as a 16-byte AES key.
		KeySpec keySpec = new PBEKeySpec(password, salt, 20, outputKeyLength);
		SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
		// Initialize secret key from a string passphrase.

		// Create a new AES key.  This will be used by the cipher.
		SecretKey key = new SecretKeySpec(secretKey.getEncoded(), "AES");

		// Create the cipher instance.
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "BC");

		// Initialize the cipher for the given mode.
		cipher.init(type, key, new IvParameterSpec(iv));

		if (type == Cipher.DECRYPT_MODE) {
			// The input is Base64 with default flags, and null is treated as zero bytes.
			byte[] value = toset != null ? Base64.decode(toset, Base64.DEFAULT) : new byte[0];
			return new String(cipher.doFinal(value), "UTF-8");
		}

		// Encrypt the string.
		byte[] valueToEncrypt = toset != null ? toset.getBytes("UTF-8") : new byte[0];
		// PKCS5 pads to whole 16-byte blocks: "abc" becomes one block, and exactly 16 bytes become
		// two. Null encrypts as the empty string.
		byte[] encrypted = cipher.doFinal(valueToEncrypt);

		// 16 ciphertext bytes become 24 Base64 characters on a single line.
		byte[] baos = Base64.encode(encrypted, Base64.NO_WRAP);
		return new String(baos, "UTF-8");
	}

	/**
	 * Same as transform, but logs any failure and returns null instead of throwing.
	 */
	private static String transformQuietly(String toset, int type, char[] password, byte[] salt, byte[] iv) {
		try {
			return transform(toset, type, password, salt, iv);
		} catch (Exception e) {
			Logger.logThrowable(e);
		}

		return null;
	}

	public String decrypt(String value) throws BadPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, UnsupportedEncodingException, InvalidKeySpecException, IllegalBlockSizeException {
		return transform(value, Cipher.DECRYPT_MODE, keys.getPassword(), keys.getSalt(), keys.getIv());
	}

	public String decryptQuietly(String value) {
		try {
			// On failure, value keeps its original text, so the result may be the ciphertext
			// itself; canDecrypt tells the two cases apart.
			value = decrypt(value);
		} catch (Exception e) {
		}

		return value;
	}

	public String encrypt(String value) {
		return transformQuietly(value, Cipher.ENCRYPT_MODE, keys.getPassword(), keys.getSalt(), keys.getIv());
	}

	public boolean canDecrypt(String value) {
		try {
			// Runs a full decryption only to see whether it throws; the plaintext is dropped.
			decrypt(value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Gson stores and restores this by field name, so renaming a field stops saved JSON from
	 * filling it.
	 */
	private static class SecureKeys {
		private byte[] salt;

		private byte[] iv;

		private char[] password;

		SecureKeys() {
			salt = new byte[20];
			new SecureRandom().nextBytes(salt);

			// 16 bytes matches the AES block size, which the CBC IV must equal.
			iv = new byte[16];
			new SecureRandom().nextBytes(iv);

			byte[] randomBytes = new byte[20];
			new SecureRandom().nextBytes(randomBytes);
			// The chars decoded from the random bytes, not the bytes themselves, are what gets
			// stored and fed to PBKDF2.
			password = new String(randomBytes, Charset.forName("UTF-8")).toCharArray();
		}

		public byte[] getIv() {
			return iv;
		}

		public byte[] getSalt() {
			return salt;
		}

		public char[] getPassword() {
			return password;
		}
	}

}
