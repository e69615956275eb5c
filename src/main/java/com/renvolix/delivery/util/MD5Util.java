/*
 * Returns the MD5 of a fixed prefix plus the input (null is treated as empty) as 32 lowercase hex
 * characters, or an empty string if MD5 is unavailable.
 */
package com.renvolix.delivery.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * 生成32位MD5摘要
     */
    public static String md5(String text) {

        String string = "";
        text = "MD5_SALT_PLACEHOLDER" + (text==null?"":text);
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            //添加要进行计算摘要的信息
            md.update(text.getBytes());
            //得到该摘要
            byte[] bs = md.digest();
            // 把数组每一字节换成16进制连成md5字符串
            StringBuilder md5 = new StringBuilder(32);
            for (int i = 0; i < bs.length; i++) {
                // Masking gives 0 to 255, and values below 16 get a leading zero, e.g. 0x0A
                // becomes "0a", keeping two digits per byte.
                int c = bs[i] & 0xFF;
                if (c < 16) {
                    md5.append("0");
                }
                md5.append(Integer.toHexString(c));
            }
            string = md5.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return string;
    }
}
