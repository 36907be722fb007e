/*
 * Builds and opens a hybrid envelope. A fresh session key encrypts the text, a master key derived
 * from the caller's key string wraps the session key, and an HMAC over the two Base64 strings
 * binds them together. encryptTradeInfo returns the three parts as a map, and decryptTradeInfo
 * checks the HMAC before any decryption and reports every failure as "". Both directions share
 * master, hmac and hex, so both sides must use the same key string.
 */
package com.cyrenix.project_base.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文加解密：{cer,data,sign} 信封。
 * cer：随机 16 字节会话密钥经主密钥（key 的 MD5）AES/ECB 加密后的 Base64；data：会话密钥 AES/CBC/PKCS5Padding 加密的明文
 * （随机 IV 在密文前，Base64）；sign：以主密钥对 cer + data 做 HmacSHA256 的十六进制串。
 */
public class AESUtils {
    private static final String TAG = "AESUtils";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static Map<String, String> encryptTradeInfo(String plain, String key) {
        try {
            // MD5 yields 16 bytes, so the master key is AES-128; a null key is hashed the same as
            // an empty one.
            byte[] master = master(key);
            byte[] session = new byte[16];
            RANDOM.nextBytes(session);
            // NoPadding works because the session key is exactly one 16-byte AES block, so cer
            // always decodes to 16 bytes.
            Cipher wrap = Cipher.getInstance("AES/ECB/NoPadding");
            wrap.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(master, "AES"));
            String cer = Base64.encodeToString(wrap.doFinal(session), Base64.NO_WRAP);

            // A new random IV for each message, stored in front of the ciphertext rather than sent
            // separately.
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(session, "AES"), new IvParameterSpec(iv));
            // PKCS5 padding adds 1 to 16 bytes. A 20-byte UTF-8 text gives 32 bytes of ciphertext,
            // 48 bytes with the IV, so data is 64 Base64 characters.
            byte[] body = cipher.doFinal((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            String data = Base64.encodeToString(out, Base64.NO_WRAP);

            Map<String, String> params = new HashMap<>();
            params.put("cer", cer);
            params.put("data", data);
            // The MAC covers the exact Base64 strings, so the receiver must verify against cer and
            // data exactly as they were transmitted.
            params.put("sign", hmac(master, cer + data));
            return params;
        } catch (Exception e) {
            // Any crypto failure becomes an unchecked exception; there is no empty-map fallback.
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /**
     * 返回解密后的明文；签名不符或无法解密时返回 ""（调用方按 JSON 解析时即报错）。
     */
    public static String decryptTradeInfo(String cer, String data, String sign, String key) {
        // Null or empty parts are rejected before any crypto work.
        if (TextUtils.isEmpty(cer) || TextUtils.isEmpty(data) || TextUtils.isEmpty(sign)) {
            YLog.e(TAG, "envelope incomplete");
            return "";
        }
        try {
            byte[] master = master(key);
            // MessageDigest.isEqual takes the same time wherever the bytes differ; hex() produces
            // lower case, so an upper-case sign fails to match.
            if (!MessageDigest.isEqual(hmac(master, cer + data).getBytes(StandardCharsets.UTF_8),
                    sign.getBytes(StandardCharsets.UTF_8))) {
                YLog.e(TAG, "sign mismatch");
                return "";
            }
            Cipher unwrap = Cipher.getInstance("AES/ECB/NoPadding");
            unwrap.init(Cipher.DECRYPT_MODE, new SecretKeySpec(master, "AES"));
            // cer must decode to whole 16-byte blocks, or doFinal throws and the catch returns "".
            byte[] session = unwrap.doFinal(Base64.decode(cer, Base64.NO_WRAP));

            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes of data are the IV; input shorter than 16 bytes throws here and
            // ends in "".
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(session, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            YLog.e(TAG, "decrypt failed: " + e);
            return "";
        }
    }

    /**
     * Lower-case, 32-character hex digest of the UTF-8 bytes; null input is hashed like an empty
     * string.
     */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return hex(md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null or empty input returns ""; otherwise form encoding is used, so spaces become '+'.
     */
    public static String toURLEncoded(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private static byte[] master(String key) throws Exception {
        return MessageDigest.getInstance("MD5").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
    }

    private static String hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff maps negative bytes into 0 to 255, so byte -1 prints as ff instead
            // of a sign-extended value.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
