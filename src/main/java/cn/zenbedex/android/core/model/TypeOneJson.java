/*
 * Writes five ints to a JSON object under the keys first to fifth.
 */
package cn.zenbedex.android.core.model;

import org.json.JSONException;
import org.json.JSONObject;

final class TypeOneJson extends JsonEntry {

    private int first;
    private int second;
    private int third;
    private int fourth;
    private int fifth;

    public TypeOneJson(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    final JSONObject toJson() {
        // Each call builds a new object, so callers may change it without affecting this entry.
        JSONObject json = new JSONObject();
        try {
            json.put("first", this.first);
            json.put("second", this.second);
            json.put("third", this.third);
            json.put("fourth", this.fourth);
            json.put("fifth", this.fifth);
        } catch (JSONException e) {
            // If any put throws, the whole result is null rather than a partly filled object, so
            // callers must allow for null.
            json = null;
        }
        return json;
    }
}
