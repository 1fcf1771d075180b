/*
 * Formats one pair of ints as a JSON object with three properties: the two values plus a fixed
 * text value, with names and text produced by JsonParams.decodeString.
 */
package cn.zenbedex.android.core.model;

import org.json.JSONException;
import org.json.JSONObject;

final class PairJson extends JsonEntry {

    private int first;
    private int second;

    public PairJson(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Any JSONException discards the object and returns null, so callers get all three
        // properties or nothing.
        try {
            json.put(JsonParams.decodeString("", 57), this.first);
            json.put(JsonParams.decodeString("", 51), this.second);
            json.put(JsonParams.decodeString("", 127), JsonParams.decodeString("", 78));
        } catch (JSONException e) {
            json = null;
        }
        return json;
    }
}
