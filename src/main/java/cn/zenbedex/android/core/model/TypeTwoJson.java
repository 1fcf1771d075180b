/*
 * Writes two ints to a JSON object under first and second, the same shape TypeZeroJson produces.
 */
package cn.zenbedex.android.core.model;

import org.json.JSONException;
import org.json.JSONObject;

final class TypeTwoJson extends JsonEntry {

    private int first;
    private int second;

    public TypeTwoJson(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("first", this.first);
            json.put("second", this.second);
        } catch (JSONException e) {
            // If a put fails, null is returned instead of a partial object.
            json = null;
        }
        return json;
    }
}
