/*
 * Gathers device and app attributes through static probes: network interfaces and their addresses,
 * installed packages, the current call stack, this process's memory mappings, a directory listing,
 * signature and asset digests, and SDK or permission checks. Many probes catch their own
 * exceptions and fall back to "", null, false or a zero or partial bitmask. The integer probes set
 * bits in separate positions (1, 2, 4, 8, 256, 512, 1024, 2048), so their results can be ORed
 * without collisions. Literal text is rebuilt by decodeString on every call. As a Supplier, get
 * delegates to DeviceCollector.collectDeviceInfo.
 */
package cn.zenbedex.android.core.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.zenbedex.android.core.device.supplier.Supplier;
import cn.zenbedex.android.core.util.StringUtil;
import cn.zenbedex.android.shell.common.CollectorError;
import cn.zenbedex.android.shell.utils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceInfoHelper implements Supplier {
    private final Context mContext;

    public DeviceInfoHelper(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public final Object get() {
        return DeviceCollector.collectDeviceInfo(this.mContext);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    static String getMacByAddress(String address) {
        String mac = "";

        try {
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(address));
            if (networkInterface != null) {
                mac = StringUtil.formatMacAddress(networkInterface.getHardwareAddress());
            }
        } catch (Exception e) {
            LogUtil.e(decodeString("", 84) + CollectorError.catchErr(e), e);
        }

        return mac;
    }

    /**
     * Without the permission the map comes back empty. modes[0] picks the aggregate entry: the
     * IP-list key adds the joined addresses, the interface-names key adds the name list, and any
     * other value adds neither. An empty modes array throws ArrayIndexOutOfBoundsException, which
     * is not caught here.
     */
    static Map collectNetworkInfo(Context context, String... modes) {
        Map result = new HashMap();
        if (hasPermission(context, "")) {
            List names = new ArrayList();

            try {
                String hostAddress = "";
                String addresses = "";
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    String name = networkInterface.getName();
                    names.add(name);
                    // hostAddress is reset for each interface and ends as its last non-loopback
                    // address. It is assigned before the isIpAddress test, so the value stored for
                    // the primary or secondary interface can be one that the joined list skips.
                    hostAddress = "";
                    for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                        if (!inetAddress.isLoopbackAddress()) {
                            hostAddress = inetAddress.getHostAddress();
                            if (StringUtil.isIpAddress(hostAddress)) {
                                addresses = addresses + hostAddress + decodeString("", 63);
                            }
                        }
                    }

                    // continue skips the secondary test once the primary name matches; each
                    // matched interface gets a prefix-length entry and an address entry, keyed by
                    // its name.
                    if (name.equals(DeviceCollector.primaryInterface)) {
                        result.put(DeviceCollector.primaryPrefixKey, getPrefixLengths(networkInterface));
                        result.put(DeviceCollector.primaryInterface, hostAddress);
                        continue;
                    }

                    if (name.equals(DeviceCollector.secondaryInterface)) {
                        result.put(DeviceCollector.secondaryPrefixKey, getPrefixLengths(networkInterface));
                        result.put(DeviceCollector.secondaryInterface, hostAddress);
                    }
                }

                if (DeviceCollector.ipAddressesKey.equals(modes[0])) {
                    // Each kept address was appended with a separator after it, and the substring
                    // drops the final character, where that last separator sits.
                    String joined = StringUtil.isEmpty(addresses) ? ""
                            : addresses.substring(0, addresses.length() - 1);
                    result.put(DeviceCollector.ipAddressesKey, joined);
                } else if (DeviceCollector.interfaceNamesKey.equals(modes[0])) {
                    // List.toString gives "[eth0, wlan0]"; cutting the first and last characters
                    // leaves "eth0, wlan0".
                    String joined = names.toString();
                    result.put(DeviceCollector.interfaceNamesKey, joined.substring(1, joined.length() - 1));
                }
            } catch (SocketException e) {
                LogUtil.e(decodeString("", 4) + CollectorError.catchErr(e), e);
            }
        }

        return result;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static String getPrefixLengths(NetworkInterface networkInterface) {
        // Only addresses that pass isIpAddress add their prefix length, each followed by a
        // separator. The last character is cut only when the string is longer than one character,
        // so "" stays "".
        String prefixes = "";
        for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
            if (StringUtil.isIpAddress(interfaceAddress.getAddress().getHostAddress())) {
                prefixes = prefixes + StringUtil.numberToString(interfaceAddress.getNetworkPrefixLength())
                        + decodeString("", 65);
            }
        }

        return prefixes.length() > 1 ? prefixes.substring(0, prefixes.length() - 1) : prefixes;
    }

    // Checks the fourth character of the first output line for 's' or 'x'.
    static boolean hasExecutable(String path) {
        Process process = null;
        InputStreamReader reader = null;

        try {
            // The command is a decoded prefix followed directly by path, with no quoting. Only a
            // first line of at least four characters can give true; no output, a short line or any
            // exception gives false.
            process = Runtime.getRuntime().exec(decodeString("", 113) + path);
            reader = new InputStreamReader(process.getInputStream(), decodeString("", 99));
            String line = new BufferedReader(reader).readLine();
            if (line != null && line.length() >= 4) {
                char mode = line.charAt(3);
                if (mode == 's' || mode == 'x') {
                    return true;
                }
            }

            return false;
        } catch (Exception e) {
            LogUtil.e(decodeString("", 111) + CollectorError.catchErr(e), e);
            return false;
        } finally {
            // Cleanup closes the reader and waits for exit. If that throws, the process is
            // destroyed and the failure is logged.
            try {
                reader.close();
                if (process != null) {
                    process.waitFor();
                }
            } catch (Exception e) {
                if (process != null) {
                    process.destroy();
                }
                LogUtil.e(decodeString("", 109) + CollectorError.catchErr(e), e);
            }
        }
    }

    static String getSignatureHash(Context context) {
        String hash = "";
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();

        try {
            // Hashes the first signature of this app's own package, read with GET_SIGNATURES. A
            // missing package, a missing or empty signature array or any other exception yields
            // "".
            hash = HashUtil.hashBytes(packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
        } catch (Exception e) {
            LogUtil.e(decodeString("", 105) + CollectorError.catchErr(e), e);
            hash = "";
        }

        return hash;
    }

    static String getAssetsDigest(Context context) {
        try {
            InputStream stream = context.getResources().getAssets().open("");
            if (stream == null) {
                LogUtil.d(decodeString("", 54) + "" + decodeString("", 105));
                return "";
            } else {
                // available() sizes the buffer and one read fills it, so the digest covers what
                // that single read returned; an IOException gives "".
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                return HashUtil.hashBytes(bytes);
            }
        } catch (IOException e) {
            LogUtil.e(decodeString("", 85) + CollectorError.catchErr(e), e);
            return "";
        }
    }

    /**
     * Each package found sets its own bit, 1 for the first and 256 for the second, so both present
     * give 257 and neither gives 0. NameNotFoundException just leaves that bit clear.
     */
    static int checkInstalledApps(Context context) {
        int flags = 0;
        String firstPackage = decodeString("", 90);
        String secondPackage = decodeString("", 115);
        PackageManager packageManager = context.getPackageManager();

        try {
            if (packageManager.getPackageInfo(firstPackage, 0).packageName.equals(firstPackage)) {
                flags = 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        try {
            if (packageManager.getPackageInfo(secondPackage, 0).packageName.equals(secondPackage)) {
                flags |= 256;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return flags;
    }

    // Sets flags for known class and method names found on the current call stack.
    static int checkStackTrace() {
        int matchCount = 0;

        try {
            // The try always throws, so the catch block captures the current stack and returns the
            // flags.
            throw new Exception(decodeString("", 20));
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int flags = 0;
            for (StackTraceElement element : stackTrace) {
                // Bits 2, 4 and 1024 need the class name and the method name to match on the same
                // frame.
                if (element.getClassName().equals(decodeString("", 38))
                        && element.getMethodName().equals(decodeString("", 95))) {
                    flags |= 2;
                }

                if (element.getClassName().equals(decodeString("", 73))
                        && element.getMethodName().equals(decodeString("", 116))) {
                    flags |= 4;
                }

                // Because && short-circuits, matchCount rises only on frames of that class, and
                // bit 512 is set when it is seen a second time. A third occurrence makes
                // matchCount 3 and changes nothing.
                if (element.getClassName().equals(decodeString("", 21)) && ++matchCount == 2) {
                    flags |= 512;
                }

                if (element.getClassName().equals(decodeString("", 94))
                        && element.getMethodName().equals(decodeString("", 15))) {
                    flags |= 1024;
                }
            }

            return flags;
        }
    }

    // Reads this process's mapping file and sets flags for matching library names.
    static int checkProcMaps() {
        int flags = 0;

        try {
            Set<String> libraries = new HashSet<>();
            // The path joins a decoded prefix, this process's pid and a decoded suffix.
            String path = decodeString("", 67) + android.os.Process.myPid() + decodeString("", 1);
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path),
                    decodeString("", 107)));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }

                // Lines ending in either decoded suffix contribute the text after their last
                // separator. The set keeps each name once, so repeated mappings count once.
                if (line.endsWith(decodeString("", 30)) || line.endsWith(decodeString("", 106))) {
                    libraries.add(line.substring(line.lastIndexOf(decodeString("", 100)) + 1));
                }
            }

            for (String library : libraries) {
                // Bit 8 matches ignoring case and bit 2048 is case-sensitive. Flags are ORed, so
                // several matching names still set each bit once.
                if (library.toLowerCase().contains(decodeString("", 57))) {
                    flags |= 8;
                }
                flags = library.contains(decodeString("", 78)) ? flags | 2048 : flags;
            }

            reader.close();
            return flags;
        } catch (Exception e) {
            LogUtil.e(decodeString("", 114) + CollectorError.catchErr(e), e);
        }

        return flags;
    }

    /**
     * Returns "" unhashed when the directory cannot be listed, but the hash of an empty string
     * when the listing has no matching names.
     */
    static String collectFileNames() {
        StringBuilder names = new StringBuilder();
        File directory = new File(decodeString("", 84));
        String suffix = decodeString("", 35);
        String[] fileNames = directory.list();
        if (fileNames == null) {
            return names.toString();
        } else {
            for (String fileName : fileNames) {
                if (fileName != null && fileName.endsWith(suffix)) {
                    if (names.length() > 0) {
                        names.append(decodeString("", 99));
                    }

                    // The last four characters are dropped from each matching name, so a
                    // ten-character name keeps its first six.
                    names.append(fileName.substring(0, fileName.length() - 4));
                }
            }

            return HashUtil.hashString(names.toString());
        }
    }

    static String reflectSystemProperty() {
        String value;

        try {
            // Loads a class by decoded name, builds it with its no-argument constructor and calls
            // a method that takes two String arguments. String.valueOf turns a null return into
            // the text "null", while any failure returns null itself.
            Class<?> type = Class.forName(decodeString("", 73));
            Object instance = type.newInstance();
            value = String.valueOf(type.getMethod(decodeString("", 81), String.class, String.class)
                    .invoke(instance, decodeString("", 30), decodeString("", 92)));
        } catch (Exception e) {
            LogUtil.e(decodeString("", 54) + CollectorError.catchErr(e), e);
            value = null;
        }

        return value;
    }

    public static String getAppVersionInfo(Context context) {
        String info;

        try {
            String packageName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // Concatenation turns a null versionName into "null"; any exception returns null.
            info = packageName + decodeString("", 37) + versionName;
        } catch (Exception e) {
            LogUtil.e(decodeString("", 34) + CollectorError.catchErr(e), e);
            info = null;
        }

        return info;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the key.
    public static String decodeString(String encoded, int key) {
        String result = null;
        try {
            // Every two input characters become one byte, the first giving the high nibble and the
            // second the low nibble through their positions in a lookup string. An odd trailing
            // character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int index = j << 1;
                bytes[j] = (byte) ("".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1]));
            }
            // Here k = key ^ 0x9, so key 84 gives 0x54 ^ 0x09 = 0x5D (93), and the first byte is
            // unmasked with 0x3d. Both constants differ from those in CommandExecutor's
            // decodeString.
            int k = (byte) (key ^ 0x9);
            bytes[0] = (byte) (bytes[0] ^ 0x3d);
            byte before = bytes[0];
            // Byte 1 is XORed with decoded byte 0 and later bytes with the preceding encoded byte,
            // since before takes current, saved before the overwrite. Any exception is printed and
            // null is returned.
            for (int j = 1; j < length; j++) {
                byte current = bytes[j];
                bytes[j] = (byte) (bytes[j] ^ before ^ k);
                before = current;
            }
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission reports granted when either the calling IPC process or this
        // app holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Checks only the first two permissions.
    public static boolean hasAnyPermission(Context context, String... permissions) {
        // An array with fewer than two elements throws ArrayIndexOutOfBoundsException. The loop
        // keeps checking after a match, and either grant makes the result true.
        boolean granted = false;

        for (int i = 0; i < 2; ++i) {
            if (context.checkCallingOrSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }

        return granted;
    }

    public static boolean isSdkBelow(int sdkVersion) {
        // isSdkBelow and isSdkAtLeast are exact complements: on SDK 28, isSdkBelow(29) is true and
        // isSdkAtLeast(29) is false.
        return Build.VERSION.SDK_INT < sdkVersion;
    }

    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

}
