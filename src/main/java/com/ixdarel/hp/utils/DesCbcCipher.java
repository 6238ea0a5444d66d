/*
 * Text encryption with DES in CBC mode and PKCS5 padding, using a key and an IV taken from the
 * class constants. encrypt turns UTF-8 text into Base64 without line breaks; decrypt reverses
 * exactly that framing. Each call builds a new Cipher through init, so calls share no cipher
 * state.
 */
package com.ixdarel.hp.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/CBC 加密：服务器的健康数据与本地推送记录
 */
public class DesCbcCipher {

	/**
	 * DES takes 8 key bytes and CBC an 8-byte IV; both arrays come from these strings through the
	 * default charset.
	 */
	private static final byte[] KEY = "ixdarel!".getBytes();
	private static final byte[] IV = "hp201409".getBytes();

	private static Cipher init(int mode) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidAlgorithmParameterException {
		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(KEY, "DES"), new IvParameterSpec(IV));
		return cipher;
	}

	public static String encrypt(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		return Base64.encodeToString(init(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public static String decrypt(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		return new String(init(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
	}

	/**
	 * 解密，失败时返回 ""
	 */
	public static String decryptQuietly(String text) {
		try {
			return decrypt(text);
		} catch (Exception e) {
			return "";
		}
	}

}
