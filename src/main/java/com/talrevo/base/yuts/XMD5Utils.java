/*
 * Turns a string into its MD5 digest as 32 lowercase hex characters, using one of three static
 * variants that differ in input encoding and failure handling. Md5 encodes the input as UTF-8 and
 * is synchronized. md5 uses the platform default charset and returns an empty string on any
 * exception. stringToMD5 also uses the default charset, builds the hex through BigInteger and
 * rethrows a missing algorithm as a RuntimeException.
 */
package com.talrevo.base.yuts;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util.text.StringHelper;

public class XMD5Utils {

    /**
     * 字符串 MD5加密
     *
     * @param str 字符串
     */
    public static synchronized String Md5(String str) {
        StringBuffer sb = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] byteArray = messageDigest.digest();
            sb = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so toHexString yields one
                // or two digits; byte 0x0A gives "a", which is padded to "0a", and byte -1 gives
                // "ff".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    public static String md5(String content) {
        String resultString;
        try {
            resultString = content;
            StringBuffer buffer = new StringBuffer();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(resultString.getBytes());
            byte b[] = md.digest();
            int i;
            for (int l = 0; l < b.length; l++) {
                i = b[l];
                // This unsigns the byte by hand: byte -16 becomes 240 ("f0"), while 5 stays below
                // 16 and is written as "05".
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(i));
            }
            resultString = buffer.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return resultString;
    }

    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("md5").digest(
                    plainText.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        // Signum 1 makes the digest a positive number, but leading zero bytes vanish: a digest
        // starting 00 3f prints as 30 digits, and the loop below prepends two zeros.
        String md5code = new BigInteger(1, secretBytes).toString(16);// 16进制数字
        // 如果生成数字未满32位，需要前面补0
        while (md5code.length() < 32) {
            md5code = StringHelper.concatStrings("0", md5code);
        }
        return md5code;
    }
}
