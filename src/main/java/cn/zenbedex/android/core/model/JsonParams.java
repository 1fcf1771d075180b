/*
 * Gathers integer records into a JSON array, one object per accepted add call, and returns the
 * array as text through toJsonString. The type code picks which entry class formats the numbers.
 * decodeString turns hex-pair masked strings into text, such as the property names entries write.
 */
package cn.zenbedex.android.core.model;

import org.json.JSONArray;

public final class JsonParams extends BaseParams {

    /**
     * Entries are appended in call order, and no method here removes them.
     */
    private JSONArray array = new JSONArray();

    /**
     * 按type构造对应的条目并加入数组
     */
    public final void add(int type, int... v) {
        // Integer.MAX_VALUE in the first value marks a reading to skip. Calling with no values
        // throws here, because v[0] is read before any length check.
        if (v[0]==Integer.MAX_VALUE)
            return;

        // Type and count must match: types 0, 2 and 3 take two values, and type 1 takes five. Any
        // other pairing is dropped without an error.
        if (type == 0 && v.length == 2) {
            array.put(new TypeZeroJson(v[0], v[1]).toJson());
        } else if (type == 1 && v.length == 5) {
            array.put(new TypeOneJson(v[0], v[1], v[2], v[3], v[4]).toJson());
        } else if (type == 2 && v.length == 2) {
            array.put(new TypeTwoJson(v[0], v[1]).toJson());
        } else if (type == 3 && v.length == 2) {
            array.put(new PairJson(v[0], v[1]).toJson());
        }
    }

    @Override
    public final String toJsonString() {
        return array.toString();
    }

    /**
     * Uses the same hex-pair, chained-XOR scheme as the separator decoder, but the constant for
     * later bytes comes from key: key 57 gives 57 ^ 0x45 = 124. Returns null on failure.
     */
    public static String decodeString(String encoded, int key) {
        String result = null;
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int c1 = "".indexOf(chars[i << 1]) << 4;
                int c2 = "".indexOf(chars[(i << 1) + 1]);
                bytes[i] = (byte) (c1 | c2);
            }
            byte k = (byte) (key ^ 0x45);
            bytes[0] ^= 0x71;
            byte tmp = bytes[0];
            for (int i = 1; i < bytes.length; i++) {
                byte b = tmp;
                tmp = bytes[i];
                bytes[i] = (byte) (b ^ bytes[i] ^ k);
            }
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
