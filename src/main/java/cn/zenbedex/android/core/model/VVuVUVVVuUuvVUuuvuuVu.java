package cn.zenbedex.android.core.model;

import org.json.JSONObject;

abstract class VVuVUVVVuUuvVUuuvuuVu {

    abstract JSONObject uVvVVvUVU();
}
