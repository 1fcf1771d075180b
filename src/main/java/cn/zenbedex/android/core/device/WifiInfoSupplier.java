/*
 * Pairs a Context with a WifiManager chosen by the caller, and on every get call hands both to
 * DeviceCollector.collectWifiInfo. Neither reference is checked for null here.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.device.supplier.Supplier;

public final class WifiInfoSupplier implements Supplier {
   private final Context mContext;
   private final WifiManager wifiManager;

   public WifiInfoSupplier(Context mContext, WifiManager wifiManager) {
      this.mContext = mContext;
      this.wifiManager = wifiManager;
   }

   @Override
   public final Object get() {
      return DeviceCollector.collectWifiInfo(this.mContext, this.wifiManager);
   }
}
