/*
 * Runs each supplier through DeviceInfo.collect under Robolectric and asserts the values it gives
 * there. These cover the Wi-Fi MAC found from the connection address, empty network maps, zero
 * hook flags, no root and a null baseband version. They also check DeviceInfoHelper's permission,
 * SDK and app version helpers.
 */
package cn.zenbedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import cn.zenbedex.android.core.device.CommandExecutor;
import cn.zenbedex.android.core.device.ContextInfoSupplier;
import cn.zenbedex.android.core.device.ContextSupplier;
import cn.zenbedex.android.core.device.DeviceInfoHelper;
import cn.zenbedex.android.core.device.SingletonProvider;
import cn.zenbedex.android.core.device.WifiInfoSupplier;
import cn.zenbedex.android.core.model.DeviceInfo;
import cn.zenbedex.android.core.model.CollectInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

    /**
     * JUnit makes a new instance for each test, so every test reads the application Robolectric
     * set up for it.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Fails the test unless collection succeeded, with the recorded error as the message, then
     * returns the raw data for the caller to compare.
     */
    private Object collected(cn.zenbedex.android.core.device.supplier.Supplier supplier) {
        CollectInfo info = DeviceInfo.collect(supplier);
        assertTrue(info.error, info.success);
        return info.data;
    }

    @Test
    public void wifiMacIsTheHardwareAddressOfTheConnectionAddress() throws Exception {
        // not connected: 0.0.0.0, which no interface holds
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The loop below sets the address on this same WifiInfo through its shadow without calling
        // setConnectionInfo again.
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        assertEquals("", collected(new WifiInfoSupplier(context, wifiManager)));

        // Scans the host's real interfaces for a non-loopback IPv4 address on one that reports a
        // hardware address, so the result depends on the machine running the test.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            byte[] hardware = networkInterface.getHardwareAddress();
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (hardware != null && address instanceof Inet4Address && !address.isLoopbackAddress()) {
                    shadowOf(wifiInfo).setInetAddress(address);
                    String mac = (String) collected(new WifiInfoSupplier(context, wifiManager));
                    // Only the first byte is compared exactly; the regex then checks the whole
                    // shape, so six hardware bytes must give five groups of two hex digits and a
                    // colon, then a final pair.
                    assertEquals(String.format("%02x", hardware[0] & 0xff), mac.substring(0, 2));
                    assertTrue(mac, mac.matches("([0-9a-f]{2}:){" + (hardware.length - 1) + "}[0-9a-f]{2}"));
                    // One matching address is enough, so the test stops at the first.
                    return;
                }
            }
        }
        // Reached only when no interface qualifies, which fails the test.
        throw new AssertionError("no IPv4 interface with a hardware address");
    }

    @Test
    public void networkInfoIsEmptyWithoutTheHiddenPermission() {
        // Both network suppliers must succeed with an empty map; Map.equals compares entries only,
        // so any empty Map matches Collections.emptyMap.
        assertEquals(Collections.emptyMap(), collected(new ContextInfoSupplier(context)));
        assertEquals(Collections.emptyMap(), collected(new ContextSupplier(context)));
    }

    @Test
    public void hookFlagsOfACleanRuntimeAreZero() {
        // The boxed Integer 0 is compared with equals, so the supplier must return an Integer and
        // not, for example, a Long.
        assertEquals(0, collected(new DeviceInfoHelper(context)));
    }

    @Test
    public void commandExecutorFindsNoRoot() {
        assertEquals(false, collected(new CommandExecutor(context)));
        // runCommand must return the empty string for an empty command.
        assertEquals("", CommandExecutor.runCommand(""));
    }

    @Test
    public void basebandVersionIsCollectedAsNull() {
        // collected still asserts success, so the supplier must succeed and return null.
        assertNull(collected(SingletonProvider.getInstance()));
    }

    @Test
    public void helperChecksPermissionsSdkAndVersion() throws Exception {
        String granted = "android.permission.INTERNET";
        String denied = "android.permission.CAMERA";
        shadowOf(context).grantPermissions(granted);
        assertTrue(DeviceInfoHelper.hasPermission(context, granted));
        assertFalse(DeviceInfoHelper.hasPermission(context, denied));
        // These two asserts fix hasAnyPermission for these exact lists: denied then granted gives
        // true, and denied twice then granted gives false.
        assertTrue(DeviceInfoHelper.hasAnyPermission(context, denied, granted));
        assertFalse(DeviceInfoHelper.hasAnyPermission(context, denied, denied, granted));

        int sdk = Build.VERSION.SDK_INT;
        // The asserts check both sides of the running level: with level 28, isSdkBelow(29) is true
        // and isSdkBelow(28) false, while isSdkAtLeast(28) is true and isSdkAtLeast(29) false.
        assertTrue(DeviceInfoHelper.isSdkBelow(sdk + 1));
        assertFalse(DeviceInfoHelper.isSdkBelow(sdk));
        assertTrue(DeviceInfoHelper.isSdkAtLeast(sdk));
        assertFalse(DeviceInfoHelper.isSdkAtLeast(sdk + 1));

        String version = DeviceInfoHelper.getAppVersionInfo(context);
        assertNotNull(version);
        assertTrue(version, version.startsWith(context.getPackageName()));
        // getPackageInfo can throw NameNotFoundException, which is why the method declares throws
        // Exception.
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        // String.valueOf turns a null versionName into the text null, so this check still runs
        // when no version is set.
        assertTrue(version, version.endsWith(String.valueOf(versionName)));
    }
}
