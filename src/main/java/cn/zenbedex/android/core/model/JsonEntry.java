/*
 * Base for JSON records built from int fields by toJson.
 */
package cn.zenbedex.android.core.model;

import org.json.JSONObject;

abstract class JsonEntry {

    abstract JSONObject toJson();
}
