/*
 * Adapts a Context to Supplier, and every get call forwards it to
 * DeviceCollector.collectContextInfo, keeping no result between calls.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;

import cn.zenbedex.android.core.device.supplier.Supplier;

public final class ContextInfoSupplier implements Supplier {
   private final Context mContext;

   public ContextInfoSupplier(Context mContext) {
      this.mContext = mContext;
   }

   @Override
   public final Object get() {
      return DeviceCollector.collectContextInfo(this.mContext);
   }
}
