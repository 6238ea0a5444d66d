/*
 * Checks both DES helpers. Encrypting changes the text, and decrypting restores Chinese text, JSON
 * text and the empty string. DesCbcCipher.decryptQuietly returns an empty string instead of
 * throwing when its input is not ciphertext.
 */
package com.ixdarel.hp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CipherTest {

	@Test
	public void desCipherRoundTripsTextAndEmpty() throws Exception {
		assertNotEquals("13800000001", DesCipher.encrypt("13800000001"));
		assertEquals("13800000001", DesCipher.decrypt(DesCipher.encrypt("13800000001")));
		// The empty string must survive a round trip too, so an empty field stays empty.
		assertEquals("", DesCipher.decrypt(DesCipher.encrypt("")));
	}

	@Test
	public void desCbcCipherRoundTripsTextAndEmpty() throws Exception {
		assertNotEquals("[{\"id\":\"1\"}]", DesCbcCipher.encrypt("[{\"id\":\"1\"}]"));
		assertEquals("掌上提示", DesCbcCipher.decrypt(DesCbcCipher.encrypt("掌上提示")));
		assertEquals("", DesCbcCipher.decrypt(DesCbcCipher.encrypt("")));
	}

	@Test
	public void decryptQuietlyGivesEmptyForWhatIsNotCiphertext() {
		assertEquals("", DesCbcCipher.decryptQuietly("[{\"id\":\"1\"}]"));
	}

}
