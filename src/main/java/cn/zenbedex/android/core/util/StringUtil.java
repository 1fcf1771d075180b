/*
 * Static helpers with no state that test strings and format network values such as MAC bytes and
 * dotted IPv4 text.
 */
package cn.zenbedex.android.core.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 物理地址格式化为 xx:xx:xx:xx:xx:xx，null 返回 ""
     */
    public static String formatMacAddress(byte[] mac) {
        StringBuilder builder = new StringBuilder();
        if (mac != null) {
            for (byte b : mac) {
                // A colon goes before every byte except the first, so six bytes give 17
                // characters.
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02x", b & 0xff));
            }
        }
        return builder.toString();
    }

    /**
     * 是否为点分十进制的IPv4地址
     */
    public static boolean isIpAddress(String address) {
        if (isEmpty(address)) {
            return false;
        }
        // The limit of -1 keeps trailing empty parts, so 1.2.3.4. splits into five parts and
        // fails, where a plain split would give four parts and pass.
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            // The regex runs first, so parseInt only sees one to three ASCII digits; 010 passes as
            // 10 and 256 fails.
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    public static String numberToString(int number) {
        return String.valueOf(number);
    }
}
