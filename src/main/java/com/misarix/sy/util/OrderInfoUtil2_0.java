/*
 * Signs request parameters. getSign sorts the keys and joins them into a key=value string, then
 * hands it to sign. sign loads a PKCS8 RSA private key from Base64 and signs the UTF-8 bytes with
 * SHA1withRSA. Any failure is logged and yields an empty string.
 */
package com.misarix.sy.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 支付宝式的参数签名：参数按key排序拼成 key=value&key=value，用RSA私钥（SHA1withRSA）签名，结果Base64
 */
public class OrderInfoUtil2_0 {

    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * 对参数签名
     *
     * @param map    参数（值未编码）
     * @param rsaKey PKCS8格式私钥的Base64文本
     * @return 签名（Base64，未做url编码）；私钥无法解析等签名失败时返回""，请求照常发出
     */
    public static String getSign(Map<String, String> map, String rsaKey) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the signed text independent of the map's iteration order; for example,
        // {b=2, a=1} becomes a=1&b=2.
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = map.get(key);
            // A null value is written as empty, so key b mapped to null yields b=.
            content.append(key).append("=").append(value == null ? "" : value);
            if (i < keys.size() - 1) {
                content.append("&");
            }
        }
        return sign(content.toString(), rsaKey);
    }

    private static String sign(String content, String privateKey) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey priKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            signature.update(content.getBytes(DEFAULT_CHARSET));
            // NO_WRAP keeps the Base64 signature on one line, with no line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("OrderInfoUtil2_0", "sign failed: " + e);
            return "";
        }
    }
}
