/*
 * Implements RC4 over UTF-8 text: encrypt XORs the input bytes with an RC4 keystream and
 * Base64-encodes the result, and decrypt Base64-decodes and XORs with the same keystream. Both
 * rebuild the state from the password on every call, so decrypt(encrypt(s, p), p) gives back s for
 * the same p, and any exception yields a fixed fallback string.
 */
package com.kg.v1.util;

import android.util.Base64;

/**
 * rc4加解密：256个字符字节集合中元素交换
 */
public class Rc4Codec {
    /**
     * rc4加密并base64编码
     *
     * @param input
     * @param pass
     */
    public static String encrypt(String input, String pass) {
        String output = "";
        try {
            byte[] oldBy;
            int[] initArr = new int[256];
            byte[] passBy = new byte[256];
            // 初始化
            for (int i = 0; i < 256; i++) {
                initArr[i] = i;
            }
            // 初始化
            for (short i = 0, j = 0; i < 256; i++, j = (short) ((j + 1)
                    % pass.length()))
            {
                // The password characters repeat to fill 256 key bytes, so "abc" gives a, b, c, a,
                // b, c and so on, with each char cut to its low byte; an empty password makes
                // charAt throw, which ends in the fallback.
                passBy[i] = (byte) pass.charAt(j);
            }

            // 密钥调度
            for (int i = 0, j = 0; i < 256; i++) {
                // Each of the 256 positions swaps with one picked from the running sum of state
                // and key bytes, which permutes the identity table filled above.
                j = (j + initArr[i] + passBy[i]) % 256;
                int temp = initArr[i];
                initArr[i] = initArr[j];
                initArr[j] = temp;
            }
            // 加密
            char newChar;
            byte[] newArr = input.getBytes("UTF-8");
            oldBy = new byte[newArr.length];
            for (short i = 0, i0 = 0, j = 0; i < newArr.length; i++) {
                // For each input byte, advance i0, move j by the state at i0 and swap the two
                // entries, then XOR the input with the state at their summed index.
                i0 = (short) ((i0 + 1) % 256);
                j = (short) ((j + initArr[i0]) % 256);
                int temp = initArr[i0];
                initArr[i0] = initArr[j];
                initArr[j] = temp;
                int totalK = initArr[((initArr[i0] + initArr[j]) % 256)];
                newChar = (char) totalK;
                oldBy[i] = (byte) (newChar ^ newArr[i]);
            }
            output = new String(Base64.encode(oldBy, Base64.DEFAULT));
        } catch (Exception e) {
            return output;
        }
        return output;
    }

    /**
     * base64解码后rc4解密
     */
    public static String decrypt(String input, String pass) {
        // On any failure, such as invalid Base64 input or an unusable password, this string is
        // what the caller gets back.
        String output = "Failed!";
        try {
            byte[] oldBy;
            // 先base64解码
            oldBy = Base64.decode(input, Base64.DEFAULT);
            int[] initArr = new int[256];
            byte[] passBy = new byte[256];
            // 初始化
            for (int i = 0; i < 256; i++) {
                initArr[i] = i;
            }
            // 初始化
            for (short i = 0, j = 0; i < 256; i++, j = (short) ((j + 1) % pass.length())) {
                passBy[i] = (byte) pass.charAt(j);
            }
            // 密钥调度
            for (int i = 0, j = 0; i < 256; i++) {
                j = (j + initArr[i] + passBy[i]) % 256;
                int temp = initArr[i];
                initArr[i] = initArr[j];
                initArr[j] = temp;
            }
            // 解密
            byte[] newBy = new byte[oldBy.length];
            for (short i = 0, i0 = 0, j = 0; i < oldBy.length; i++) {
                i0 = (short) ((i0 + 1) % 256);
                j = (short) ((j + initArr[i0]) % 256);
                int temp = initArr[i0];
                initArr[i0] = initArr[j];
                initArr[j] = temp;
                int totalK = initArr[((initArr[i0] + initArr[j]) % 256)];
                char newChar = (char) totalK;
                newBy[i] = (byte) (newChar ^ oldBy[i]);
            }
            output = new String(newBy, "UTF-8");
        } catch (Exception e) {
            return output;
        }
        return output;
    }

}
