/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of
 * the key string directly as the AES key. The ciphertext travels as Base64 with '+' and '/'
 * swapped for '-' and '_'. encrypt and decrypt undo each other only when given the same key.
 */
package com.misarix.sy.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * 加密
     *
     * @param content    加密的字符串
     * @param encryptKey key value 加密的key
     */
    public static String encrypt(String content, String encryptKey) {
        if (content == null || encryptKey == null) return null;
        String base64Text;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding"); //算法/模式/补码方式
            // The key must be 16, 24 or 32 UTF-8 bytes long; any other length makes init throw,
            // and the catch turns that into a null result.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryptKey.getBytes("UTF-8"), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes("UTF-8"));

            //注意：编码，避免不同编码时内容一致而解密失败
            base64Text = Base64.encodeToString(encrypted, Base64.NO_WRAP).replace("+", "-").replace("/", "_");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return base64Text;
    }

    /**
     * 解密
     *
     * @param encrypted  待解密的字符串
     * @param encryptKey 解密的key
     */
    public static String decrypt(String encrypted, String encryptKey) {
        if (encrypted == null || encryptKey == null) return null;
        String originalString;
        try {
            // Undoes the character swap from encrypt, so that Base64.DEFAULT sees the standard
            // alphabet again.
            encrypted = encrypted.replace("-", "+").replace("_", "/");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(encryptKey.getBytes("UTF-8"), "AES"));
            byte[] output = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            originalString = new String(output, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return originalString;
    }
}
