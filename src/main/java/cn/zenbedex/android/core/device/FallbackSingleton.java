/*
 * A Supplier with one instance created eagerly at class load; get takes no input and returns
 * whatever DeviceCollector.collectFallbackInfo produces on each call.
 */
package cn.zenbedex.android.core.device;

import cn.zenbedex.android.core.device.supplier.Supplier;

public final class FallbackSingleton implements Supplier{
    private static FallbackSingleton INSTANCE = new FallbackSingleton();

    FallbackSingleton(){

    }
    public static FallbackSingleton getInstance(){
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceCollector.collectFallbackInfo();
    }
}
