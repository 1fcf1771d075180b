/*
 * Serializable holder for the result of one collection, filled in through its public fields.
 */
package cn.zenbedex.android.core.model;

import java.io.Serializable;

/**
 * 单项采集结果：数据、是否采集成功、错误信息
 */
public class CollectInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public Object data;
    public boolean success; // 是否采集成功
    public String error; // 错误信息
}
