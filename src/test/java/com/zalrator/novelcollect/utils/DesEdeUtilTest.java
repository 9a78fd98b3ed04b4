/*
 * Checks DesEdeUtil.deCode against a ciphertext made here with the JDK cipher
 * DESede/CBC/PKCS5Padding. The right key and IV give the plain bytes back, and a key that is too
 * short gives the input bytes back unchanged.
 */
package com.zalrator.novelcollect.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;

/** The image decryption that GlideInterceptor applies with the keys of config.json. */
public class DesEdeUtilTest {
    /**
     * 24 characters, the DESede key length; IV has the 8 bytes of one block.
     */
    private static final String KEY = "0123456789abcdefghijklmn";
    private static final String IV = "12345678";

    @Test
    public void decodesTripleDesCbcAndGivesTheInputBackOnAWrongKey() throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY.getBytes())),
                new IvParameterSpec(IV.getBytes()));
        byte[] plain = "a comic page".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = cipher.doFinal(plain);

        assertArrayEquals(plain, DesEdeUtil.deCode(sealed, KEY, IV));
        // DESedeKeySpec needs at least 24 key bytes, so "short" cannot make a key, and deCode is
        // expected to return its input unchanged.
        assertArrayEquals(sealed, DesEdeUtil.deCode(sealed, "short", IV));
        // 0x0A gives 0A and 0xFF gives FF: two uppercase digits per byte, with the leading zero
        // kept.
        assertEquals("0AFF", DesEdeUtil.parseByte2HexStr(new byte[]{0x0A, (byte) 0xFF}));
    }
}
