/*
 * Builds a lowercase hexadecimal MD5 digest of an appId followed by any number of values, and
 * checks a supplied digest against one computed the same way. encrypt concatenates the text and
 * calls md5, which digests the bytes and passes them to byteToString; that turns each byte into
 * two hex characters through byteToArrayString. verify recomputes the digest through encrypt and
 * compares the two byte by byte.
 */
package com.zenlalin.service.job.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Zenlalin MD5 算法
 * <p>
 * appId + 自定义参数 + unix 时间戳
 */
public class ZenlalinMd5 {

    private static final String KEY_MD5 = "MD5";

    private static final String[] STR_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    private static final String ENCRYPT_FAILURE = "";

    /**
     * Maps one byte to two hex digits, shifting a negative byte into 0..255 first: -1 becomes 255,
     * which splits into 15 and 15, giving "ff".
     */
    private static String byteToArrayString(byte bByte) {
        int iRet = bByte;
        if (iRet < 0) {
            iRet += 256;
        }
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;
        return STR_DIGITS[iD1] + STR_DIGITS[iD2];
    }

    private static String byteToString(byte[] bByte) {
        StringBuilder sBuffer = new StringBuilder();
        for (byte aBByte : bByte) {
            sBuffer.append(byteToArrayString(aBByte));
        }
        return sBuffer.toString();
    }

    /**
     * 加密
     *
     * @param appId      appId
     * @param customText 自定义参数拼接
     */
    public static String encrypt(String appId, Object... customText) {
        // A null appId or a null varargs array yields ENCRYPT_FAILURE instead of throwing; null
        // elements inside the array are appended as the text null, so encrypt("a", "b", 1) digests
        // "ab1".
        if (appId == null || customText == null) {
            return ENCRYPT_FAILURE;
        }

        StringBuilder str = new StringBuilder(appId);
        for (Object k : customText) {
            str.append(k);
        }

        try {
            return md5(str.toString());
        } catch (Exception e) {
            return ENCRYPT_FAILURE;
        }
    }

    public static void main(String[] args) {
        String lastmd5 = encrypt("APP_KEY_PLACEHOLDER", "APP_ID_PLACEHOLDER", "1516620656");
        System.out.println(lastmd5);
        boolean flag = verify("92df28a9c4bd4ba28b12a66349d92513", "APP_KEY_PLACEHOLDER", "APP_ID_PLACEHOLDER", 1516620656);
        System.out.println(flag);
    }

    private static String md5(String str) throws Exception {
        byte[] digest = MessageDigest.getInstance(KEY_MD5).digest(str.getBytes());
        return byteToString(digest);
    }

    public static boolean verify(String md5, String appId, Object... text) {
        if (md5 == null || "".equals(md5)) {
            return false;
        }

        String localMd5 = encrypt(appId, text);

        return MessageDigest.isEqual(md5.getBytes(StandardCharsets.UTF_8), localMd5.getBytes(StandardCharsets.UTF_8));
    }
}
