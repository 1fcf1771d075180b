/*
 * Runs each supplier once through DeviceInfo.collect under Robolectric and stores the results in a
 * DeviceInfo. It then splits one value, converts its first part to an int, prints everything and
 * prints a JsonParams string. The method makes no assertions, so it fails only if a call throws.
 */
package cn.zenbedex.android;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.core.device.CommandExecutor;
import cn.zenbedex.android.core.device.ContextInfoSupplier;
import cn.zenbedex.android.core.device.ContextSupplier;
import cn.zenbedex.android.core.device.DeviceInfoHelper;
import cn.zenbedex.android.core.device.FallbackSingleton;
import cn.zenbedex.android.core.device.SingletonProvider;
import cn.zenbedex.android.core.device.WifiInfoSupplier;
import cn.zenbedex.android.core.model.DeviceInfo;
import cn.zenbedex.android.core.model.JsonParams;
import cn.zenbedex.android.core.model.CollectInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: a caller collecting device values and building JSON params. */
@RunWith(RobolectricTestRunner.class)
public class CollectExample {

    @Test
    public void collect() {
        Context context = RuntimeEnvironment.getApplication();
        // The WifiManager comes from the Robolectric application, so its connection info is what
        // Robolectric's shadow reports.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        DeviceInfo info = new DeviceInfo();
        // Each collect call returns a CollectInfo even when its supplier fails, so every field is
        // set and print below can read it without a null check.
        info.wifiMac = DeviceInfo.collect(new WifiInfoSupplier(context, wifiManager));
        info.wifiIp = DeviceInfo.collect(new ContextInfoSupplier(context));
        info.networkNames = DeviceInfo.collect(new ContextSupplier(context));
        info.hookMethods = DeviceInfo.collect(new DeviceInfoHelper(context));
        info.isRoot = DeviceInfo.collect(new CommandExecutor(context));
        info.fontHash = DeviceInfo.collect(FallbackSingleton.getInstance());
        info.basebandVersion = DeviceInfo.collect(SingletonProvider.getInstance());

        // DeviceInfoTest shows collectSplit returning one entry per requested part, keyed by index
        // from 0; the raw Map's get(0) uses an autoboxed Integer, so only Integer keys match.
        Map split = DeviceInfo.collectSplit(new WifiInfoSupplier(context, wifiManager), 2);
        // toInt puts an int into data and falls back to -1 when the part failed, as DeviceInfoTest
        // checks.
        CollectInfo firstPart = DeviceInfo.toInt((CollectInfo) split.get(0));

        print("wifiMac", info.wifiMac);
        print("wifiIp", info.wifiIp);
        print("networkNames", info.networkNames);
        print("hookMethods", info.hookMethods);
        print("isRoot", info.isRoot);
        print("fontHash", info.fontHash);
        print("basebandVersion", info.basebandVersion);
        print("split[0] toInt", firstPart);

        JsonParams params = new JsonParams();
        // The first argument picks the entry type and the rest are its ints; DeviceInfoTest shows
        // type 1 taking five values and types 0 and 2 taking two.
        params.add(0, 1, 2);
        params.add(1, 1, 2, 3, 4, 5);
        params.add(2, 3, 4);
        params.add(3, 5, 6);
        System.out.println("json: " + params.toJsonString());
    }

    /**
     * data and error are joined into the text with string concatenation, so a null prints as null.
     */
    private static void print(String name, CollectInfo value) {
        System.out.println(name + ": data=" + value.data + " collected=" + value.success
                + " error=" + value.error);
    }
}
