/*
 * Wraps a Context as a Supplier whose get passes it to DeviceCollector.collectContextValue on each
 * call, without caching.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;

import cn.zenbedex.android.core.device.supplier.Supplier;

public final class ContextSupplier implements Supplier {
   private final Context mContext;

   public ContextSupplier(Context mContext) {
      this.mContext = mContext;
   }

   @Override
   public final Object get() {
      return DeviceCollector.collectContextValue(this.mContext);
   }
}
