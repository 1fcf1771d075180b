/*
 * Keeps one instance built at class load and returned by getInstance; get forwards to
 * DeviceCollector.collectProviderInfo, which takes no arguments.
 */
package cn.zenbedex.android.core.device;

import cn.zenbedex.android.core.device.supplier.Supplier;

public final class SingletonProvider implements Supplier {
    private static SingletonProvider INSTANCE = new SingletonProvider();

    SingletonProvider() {
    }

    public static SingletonProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceCollector.collectProviderInfo();
    }
}
