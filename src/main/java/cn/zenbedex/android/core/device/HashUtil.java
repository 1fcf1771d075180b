/*
 * Makes an MD5 digest and writes it as lowercase hex; a string is encoded as UTF-8 first, so the
 * result is always 32 characters.
 */
package cn.zenbedex.android.core.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 小写十六进制的MD5
 */
final class HashUtil {

    private HashUtil() {
    }

    static String hashBytes(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // The mask keeps each byte in 0..255 so it gives exactly two digits; a byte of -1
                // prints as ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hashString(String str) {
        return hashBytes(str.getBytes(StandardCharsets.UTF_8));
    }
}
