package cn.zenbedex.android.core.model;

import org.json.JSONException;
import org.json.JSONObject;

final class PairJson extends VVuVUVVVuUuvVUuuvuuVu {

    private int first;
    private int second;

    public PairJson(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    final JSONObject uVvVVvUVU() {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonParams.linkxxxxx("", 57), this.first);
            json.put(JsonParams.linkxxxxx("", 51), this.second);
            json.put(JsonParams.linkxxxxx("", 127), JsonParams.linkxxxxx("", 78));
        } catch (JSONException e) {
            json = null;
        }
        return json;
    }
}
