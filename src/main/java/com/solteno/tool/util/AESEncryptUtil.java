/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS7 padding, and carries the
 * ciphertext as Base64 text. Both encrypt and decrypt build the key through getSecretKey, which
 * pads short key strings with "0" up to 16 characters. Both also use the same fixed 16-byte IV, so
 * a value decrypts only with the key string it was encrypted with. A failure in any step is logged
 * through handleException and turned into a null return instead of a thrown exception.
 */
package com.solteno.tool.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptUtil {

    /**
     * 默认密码长度，不足补“0”
     */
    public static final int SECRET_KEY_LENGTH = 16;

    /**
     * 密码长度不足时默认补充方式（不足的长度添加默认值“0”）
     */
    private static final String DEFAULT_VALUE = "0";

    /**
     * 加密/解密算法名称：秘钥加密算法
     */
    private static final String KEY_ALGORITHM = "AES";

    /**
     * 加密/解密算法名称：AES/CBC/PKCS7Padding
     */
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";

    /**
     * 日志标识
     */
    private static final String TAG = "AESEncryptUtil --> ";

    /**
     * 获取UTF8字符集
     */
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     * @param data      原数据
     * @param secretKey 密钥
     * @return  加密后的数据
     */
    public static String encrypt(final String data, final String secretKey) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // The IV comes from a constant string encoded with the platform default charset. It
            // must stay identical in decrypt, or the first block of plaintext will not come back
            // intact.
            byte[] iv = "FQMZWMHXZYPDGZFZ".getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // A null key string throws inside getSecretKey here. A padded key whose UTF-8 length
            // is not 16, 24 or 32 bytes makes init throw. Both cases land in the catch and yield
            // null.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey), ivSpec);
            // The doFinal output is Base64 encoded with the DEFAULT flags, which break long output
            // into lines.
            return base64Encode(cipher.doFinal(data.getBytes(CHARSET_UTF8)));
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * 解密
     * @param base64Data  加密后的数据
     * @param secretKey   密钥
     * @return  解密后的数据
     */
    public static String decrypt(final String base64Data, final String secretKey) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            byte[] iv = "FQMZWMHXZYPDGZFZ".getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey), ivSpec);
            // Bad Base64, a different key, or altered bytes usually surface here as a padding
            // failure, which the catch below turns into null.
            byte[] originBytes = cipher.doFinal(base64Decode(base64Data));
            return new String(originBytes, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * 获取秘钥
     * @param originKey 原始密钥字符串
     * @return AES密钥
     */
    public static Key getSecretKey(String originKey) {
        //密钥字符串进行补位
        String key = toMakeKey(originKey, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        // Example: "abc" becomes "abc0000000000000", which is 16 bytes and gives AES-128. A
        // 20-character ASCII key is left as it is, and AES rejects its 20 bytes when the cipher is
        // initialised.
        return new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);// 转换为AES专用密钥
    }

    /**
     * 字符串默认补位
     * @param secretKey         密钥
     * @param length            密钥长度
     * @param text              密钥补位字符
     * @return      补位后的字符串
     */
    private static String toMakeKey(String secretKey, int length, String text) {
        // 获取密钥长度
        int strLen = secretKey.length();
        // 判断长度是否小于应有的长度
        if (strLen < length) {
            //补全位数
            StringBuilder builder = new StringBuilder();
            //将key添加至builder中
            builder.append(secretKey);
            //遍历添加默认字符至指定位数
            for (int i = 0; i < length - strLen; i++) {
                //添加默认字符“0”
                builder.append(text);
            }
            //赋值
            secretKey = builder.toString();
        }
        // Keys at or above the target length are returned untouched and never truncated.
        return secretKey;
    }

    /**
     * base64解码
     * @param base64Data base64字符串
     * @return 解码后的字节
     */
    public static byte[] base64Decode(String base64Data) {
        return Base64.decode(base64Data, Base64.NO_WRAP);
    }

    /**
     * base64编码
     *
     * @param cipherData 待编码的字节
     * @return base64字符串
     */
    public static String base64Encode(byte[] cipherData) {
        return Base64.encodeToString(cipherData, Base64.DEFAULT);
    }

    /**
     * 处理异常
     *
     * @param e 抛出的异常
     */
    private static void handleException(Exception e) {
        // Prints the stack trace and also logs the exception under TAG; callers only ever see the
        // null result.
        e.printStackTrace();
        //打印异常信息
        Log.e(TAG, TAG + e);
    }
}
