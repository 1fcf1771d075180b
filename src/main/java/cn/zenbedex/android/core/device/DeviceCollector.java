/*
 * Gives each supplier a static entry point that hands the work to DeviceInfoHelper, and holds the
 * constant interface names and keys used for network data. The class keeps no state beyond these
 * constants, so its methods can be called in any order.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.util.Map;

/**
 * 各 Supplier 的采集入口；网络信息的接口名与 key
 */
final class DeviceCollector {

    // 接口名，也是其IP地址的 key
    static final String primaryInterface = "wlan0";
    /**
     * The second interface name has the same role as primaryInterface.
     */
    static final String secondaryInterface = "tun0";
    // 接口前缀长度（子网掩码）的 key
    static final String primaryPrefixKey = "wlan0PrefixLength";
    static final String secondaryPrefixKey = "tun0PrefixLength";
    // collectNetworkInfo 的模式，也是拼接结果的 key
    static final String ipAddressesKey = "ipAddresses";
    static final String interfaceNamesKey = "interfaceNames";

    private DeviceCollector() {
    }

    /**
     * This and collectContextValue pass the same Context to collectNetworkInfo and differ only in
     * the mode key they pass.
     */
    static Map collectContextInfo(Context context) {
        return DeviceInfoHelper.collectNetworkInfo(context, ipAddressesKey);
    }

    static Map collectContextValue(Context context) {
        return DeviceInfoHelper.collectNetworkInfo(context, interfaceNamesKey);
    }

    /**
     * getIpAddress gives the address as an int, which Formatter.formatIpAddress turns into dotted
     * text; with no connection the int is 0 and the text is 0.0.0.0.
     */
    static String collectWifiInfo(Context context, WifiManager wifiManager) {
        String address = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        return DeviceInfoHelper.getMacByAddress(address);
    }

    /**
     * The three checks are joined with bitwise OR, so any bit one check sets stays in the result
     * and 0 means none set a bit; all three always run, since the | operator does not
     * short-circuit.
     */
    static int collectDeviceInfo(Context context) {
        return DeviceInfoHelper.checkInstalledApps(context) | DeviceInfoHelper.checkStackTrace()
                | DeviceInfoHelper.checkProcMaps();
    }

    static boolean collectCommandInfo(Context context) {
        return DeviceInfoHelper.hasExecutable("/system/xbin/su");
    }

    static String collectFallbackInfo() {
        return DeviceInfoHelper.collectFileNames();
    }

    static String collectProviderInfo() {
        return DeviceInfoHelper.reflectSystemProperty();
    }
}
