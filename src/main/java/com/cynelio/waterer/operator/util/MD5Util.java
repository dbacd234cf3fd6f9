/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters. The
 * string is turned into bytes with the platform default charset, and any exception is printed and
 * yields null.
 */
package com.cynelio.waterer.operator.util;

import java.security.MessageDigest;

public class MD5Util {


    public final static String encode(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] strTemp = s.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, so the mask keeps only the high nibble: byte
                // -85 is 0xFFFFFFAB, shifts to 0x0FFFFFFA, masks to 0xA and prints 'a', and the
                // next line prints 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            System.out.println("MD5加密时出错：" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
}
