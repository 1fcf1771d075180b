/*
 * One collection step whose get returns the gathered value as a plain Object.
 */
package cn.zenbedex.android.core.device.supplier;

/**
 * 采集一项设备信息
 */
public interface Supplier {
    Object get();
}
