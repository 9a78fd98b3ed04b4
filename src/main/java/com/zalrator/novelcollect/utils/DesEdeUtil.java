/*
 * Decrypts byte arrays with javax.crypto: one deCode overload is fixed to DESede in CBC mode with
 * PKCS5 padding, while the others take the key algorithm (keyPan) and the full transformation
 * (moudle) and read the ciphertext as raw bytes or as Base64 text. Each overload builds the key
 * from key.getBytes(), adds an IvParameterSpec from iv.getBytes() where one applies, and calls
 * doFinal; on any exception it prints the trace and returns the input bytes (or their Base64
 * decoding) instead of throwing. Hex conversion helpers, an 8-byte DES key padder and two
 * reflective class helpers complete the class.
 */
package com.zalrator.novelcollect.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3des解密
 */
public class DesEdeUtil {

    public DesEdeUtil() {
    }


    /**
     * 3DES解密算法
     *
     * @param src 输入解密对象byte[]
     * @param key KEY
     * @param iv  向量
     * @return 解密信息byte[]
     */
    public static byte[] deCode(byte[] src, String key, String iv) {
        // new DESedeKeySpec needs at least 24 key bytes in the platform charset; a shorter key
        // throws, and the catch returns src unchanged.
        try {
            //【2】创建一个密钥工程
            DESedeKeySpec deSedeKeySpec = new DESedeKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey deskey = keyFactory.generateSecret(deSedeKeySpec);

            //【3】创建一个密码器,Initialization vector(IV)
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            String cipherMoudle = "DESede/CBC/PKCS5Padding";
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(cipherMoudle);
            // DESede has an 8-byte block, so init fails unless iv gives 8 bytes, and a null iv
            // throws as well. After that, src goes through hex and back, which yields equal bytes,
            // so the ciphertext is decrypted as raw binary.
            cipher.init(Cipher.DECRYPT_MODE, deskey, ips);

            //【4】 开始解密
            return cipher.doFinal(hexStringToBytes(parseByte2HexStr(src)));


        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
    }


    /**
     * 解密算法
     *
     * @param src 输入解密对象byte[]
     * @param key KEY
     * @param iv  向量
     * @return 解密信息byte[]
     */
    public static byte[] deCode(byte[] src, String key, String iv, String keyPan, String moudle) {
        try {
            //【2】创建一个密钥工程
            SecretKeySpec deSedeKeySpec = new SecretKeySpec(key.getBytes(), keyPan);

            //【3】创建一个密码器,Initialization vector(IV)
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(moudle);

            // A null or empty iv initialises without parameters, for modes such as ECB that take
            // none. Key length is checked here by init, not by SecretKeySpec; for example, an AES
            // key must be 16, 24 or 32 bytes.
            if (iv != null && !"".equals(iv)) {
                IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, deSedeKeySpec, ips);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, deSedeKeySpec);
            }

            //【4】 开始解密
            hexStringToBytes(parseByte2HexStr(src));
            // Here src holds Base64 text. Invalid Base64 throws IllegalArgumentException, and the
            // catch turns that into returning src.
            byte[] decode = Base64.decode(src, Base64.DEFAULT);
            return cipher.doFinal(decode);


        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
    }


    /**
     * 解密算法
     *
     * @param src 输入解密对象byte[]
     * @param key KEY
     * @param iv  向量
     * @return 解密信息byte[]
     */
    public static byte[] deCode(byte[] src, String key, String iv, String keyPan, String moudle, boolean isDeHex) {
        try {
            //【2】创建一个密钥工程
            SecretKeySpec deSedeKeySpec = new SecretKeySpec(key.getBytes(), keyPan);

            //【3】创建一个密码器,Initialization vector(IV)
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(moudle);

            if (iv != null && !"".equals(iv)) {
                IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, deSedeKeySpec, ips);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, deSedeKeySpec);
            }


            // When isDeHex is true, src is decrypted as raw binary, as in the first overload; when
            // false, it is read as Base64, as in the second.
            if (isDeHex) {
                return cipher.doFinal(hexStringToBytes(parseByte2HexStr(src)));
            }

            //【4】 开始解密
            hexStringToBytes(parseByte2HexStr(src));
            byte[] decode = Base64.decode(src, Base64.DEFAULT);
            return cipher.doFinal(decode);


        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
    }


    /**
     * 解密算法
     *
     * @param src 输入解密对象byte[]
     * @param key KEY
     * @param iv  向量
     * @return 解密信息byte[]
     */
    public static byte[] deCode(byte[] src, String key, String iv, String keyPan, String moudle, boolean isDeHex, boolean isBase64) {
        byte[] decode = src;
        try {
            if (isBase64) {
                decode = Base64.decode(src, Base64.DEFAULT);
                // Replacing src means the later steps see the decoded bytes. With isBase64 true
                // and isDeHex false, the data is Base64-decoded twice, so it must arrive doubly
                // encoded.
                src = decode;
            }
            //【2】创建一个密钥工程
            SecretKeySpec deSedeKeySpec = new SecretKeySpec(key.getBytes(), keyPan);

            //【3】创建一个密码器,Initialization vector(IV)
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(moudle);

            if (iv != null && !"".equals(iv)) {
                IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, deSedeKeySpec, ips);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, deSedeKeySpec);
            }


            if (isDeHex) {
                decode = cipher.doFinal(hexStringToBytes(parseByte2HexStr(src)));
                return decode;
            }

            //【4】 开始解密
            hexStringToBytes(parseByte2HexStr(src));
            decode = cipher.doFinal(Base64.decode(src, Base64.DEFAULT));
            return decode;


        } catch (Exception e) {
            e.printStackTrace();
            // Returns src when the Base64 step was skipped or failed. Otherwise it returns the
            // Base64-decoded bytes, because decode is reassigned only after each step succeeds.
            return decode;
        }
    }

    /**
     * Copies the first 8 bytes of key and zero-fills the rest, so "abc" gives a, b, c followed by
     * five zero bytes; longer keys are truncated.
     */
    public static byte[] getKey(String key) {
        byte[] keyBytes = key.getBytes();
        byte[] key_8 = new byte[8];
        for (int i = 0; i < 8; i++) {
            if (i < keyBytes.length) {
                key_8[i] = keyBytes[i];
            }
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key_8, "DES");
        return secretKeySpec.getEncoded();
    }

    /**
     * Constructor lookup uses each argument's runtime class, so it matches only constructors
     * declared with exactly those types, for example Integer rather than int. A null argument
     * throws NullPointerException to the caller, because getClass runs outside the try; lookup
     * failures return null.
     */
    public static Object newObj(String className, Object... params) {
        Object obj = null;
        Class<?>[] parameterTypes = new Class<?>[params.length];
        for (int i = 0; i < params.length; i++) {
            parameterTypes[i] = params[i].getClass();
        }
        try {
            Class<?> clz = Class.forName(className);
            obj = clz.getConstructor(parameterTypes).newInstance(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns the loaded Class object itself, not an instance, or null when the class cannot be
     * found.
     */
    public static Object getObjClass(String className, Object... params) {
        Object obj = null;
        try {
            obj = Class.forName(className);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * byte[]转16进制
     */
    public static String parseByte2HexStr(byte b[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending: (byte)-1 becomes "ff",
            // and 10 becomes "a", which is then padded to "0A".
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }


    /**
     * 16进制转byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Uppercasing lets charToByte match lowercase digits. An odd trailing character is
        // dropped, so "ABC" yields the single byte 0xAB.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The high nibble is shifted left and ORed with the low one; for example, "3F" gives 3
            // << 4 | 15 = 63.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static byte charToByte(char c) {
        // Characters outside 0-9A-F give -1, whose set bits spill into the byte, so "G0" yields
        // 0xF0.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
