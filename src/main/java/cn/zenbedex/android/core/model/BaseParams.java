/*
 * Base for request parameters that write themselves out as a JSON string.
 */
package cn.zenbedex.android.core.model;

public abstract class BaseParams {

    public abstract String toJsonString();
}
