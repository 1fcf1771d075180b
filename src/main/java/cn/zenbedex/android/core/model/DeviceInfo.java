/*
 * Holds a set of collected readings, each a CollectInfo tagged with a short key through FieldKey,
 * and supplies static helpers that produce such values. Callers wrap a Supplier with collect to
 * get a value whose success flag and error record whether the reading threw. collectSplit does the
 * same for a reading that returns several parts joined by a separator, and spreads them into a map
 * keyed by index. toInt and toLong turn a collected String into a number while keeping its success
 * and error as they were.
 */
package cn.zenbedex.android.core.model;

import cn.zenbedex.android.core.device.supplier.Supplier;
import cn.zenbedex.android.shell.common.CollectorError;
import cn.zenbedex.android.shell.utils.LogUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are public and mutable, and the class has no constructor logic, so each field stays null
 * until a caller assigns it.
 */
public class DeviceInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized class identity stable when members are added
     * or reordered.
     */
    private static final long serialVersionUID = -3892247994722885087L;
    /**
     * Each key is T plus a number, but keys do not follow declaration order everywhere: errorCore
     * and initTime carry T199 and T200 and sit between T50 and T51. Look a field up by its
     * annotation, not by its position.
     */
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T0")
    public CollectInfo fmVersion; // FM版本
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T1")
    public CollectInfo os; // 操作系统
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T2")
    public CollectInfo clientId_2;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T3")
    public CollectInfo clientId_3;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T4")
    public CollectInfo sdkVersion;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T5")
    public CollectInfo releaseVersion; // 版本号
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T6")
    public CollectInfo model; // 型号
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T7")
    public CollectInfo product; // 产品名称
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T8")
    public CollectInfo brand; // 品牌
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T9")
    public CollectInfo serialNo; // 硬件序列号
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T10")
    public CollectInfo display;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T11")
    public CollectInfo host; // host
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T12")
    public CollectInfo deviceName; // 手机终端名称
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T13")
    public CollectInfo hardware;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T14")
    public CollectInfo tags; // tags
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T15")
    public CollectInfo imsi;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T16")
    public CollectInfo phoneNumber; // 手机号码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T17")
    public CollectInfo imei;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T18")
    public CollectInfo voiceMail; // 语音信箱号码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T19")
    public CollectInfo simSerial; // SIMSerialNumber
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T20")
    public CollectInfo countryIso; // 国家代码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T21")
    public CollectInfo carrier; // 运营商
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T22")
    public CollectInfo networkOperator;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T23")
    public CollectInfo simOperator; // 网络或sim卡运营商代码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T24")
    public CollectInfo phoneType; // PhoneType
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T25")
    public CollectInfo radioType; // 无线电类型
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T26")
    public CollectInfo cellLocation; // cellLocation
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T27")
    public CollectInfo deviceSVN; // 设备SVN
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T28")
    public CollectInfo wifiIp; // WIFI ip地址
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T29")
    public CollectInfo wifiMac; // WIFI物理地址
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T30")
    public CollectInfo ssid;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T31")
    public CollectInfo bssid; // BSSID
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T32")
    public CollectInfo gateway; // wifi网络网关地址
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T33")
    public CollectInfo wifiNetmask; // wifi网络子网掩码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T34")
    public CollectInfo proxyInfo; // 手机代理信息
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T35")
    public CollectInfo dnsAddress; // dns地址
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T36")
    public CollectInfo wifiList; // Wi-Fi列表
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T37")
    public CollectInfo vpnIp; // vpn ip
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T38")
    public CollectInfo vpnNetmask; // vpn 子网掩码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T39")
    public CollectInfo networkNames; // 网络结构名称
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T40")
    public CollectInfo cellIp; // cell ip地址
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T41")
    public CollectInfo networkType; // 网络类型
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T42")
    public CollectInfo currentTime; // 当前时间
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T43")
    public CollectInfo upTime; // 开机时间
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T44")
    public CollectInfo activeTime; // 有效使用时间
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T45")
    public CollectInfo isRoot; // 是否root
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T46")
    public CollectInfo vmAppList; // vm应用包名（虚拟应用）
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T47")
    public CollectInfo fileAbsolutePath;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T48")
    public CollectInfo packageName; // 应用包名
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T49")
    public CollectInfo installedPackages; // 全体应用
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T50")
    public CollectInfo runningPackages; // 全体正在运行应用
    /**
     * errorCore has no public modifier, so unlike its neighbours only code in this package can set
     * it directly.
     */
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T199")
    CollectInfo errorCore; // 错误
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T200")
    public CollectInfo initTime; // init启动时间
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T51")
    public CollectInfo hookFrame; // 异常堆栈内容
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T52")
    public CollectInfo nativeBuildFields; // 构建参数
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T53")
    public CollectInfo hookMethods; // 存在风险的java方法
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T54")
    public CollectInfo hookAddress;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T55")
    public CollectInfo hookInline;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T56")
    public CollectInfo sdkMD5;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T57")
    public CollectInfo certMD5;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T58")
    public CollectInfo apkMD5;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T59")
    public CollectInfo fsprint;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T60")
    public CollectInfo debuggerInfo;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T61")
    public CollectInfo timeZone;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T62")
    public CollectInfo language;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T63")
    public CollectInfo brightness;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T64")
    public CollectInfo batteryStatus;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T65")
    public CollectInfo batteryLevel;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T66")
    public CollectInfo batteryTemp;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T67")
    public CollectInfo sensorList;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T68")
    public CollectInfo screenRes;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T69")
    public CollectInfo fontHash;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T70")
    public CollectInfo blueMac; // 蓝牙Mac地址
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T71")
    public CollectInfo androidId;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T72")
    public CollectInfo cpuFrequency; // CPU频率
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T73")
    public CollectInfo cpuHardware; // CPU硬件
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T74")
    public CollectInfo cpuType;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T75")
    public CollectInfo totalMemory; // 总内存
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T76")
    public CollectInfo availableMemory; // 可用内存
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T77")
    public CollectInfo totalStorage; // 总存储空间
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T78")
    public CollectInfo availableStorage; // 可用存储空间
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T79")
    public CollectInfo basebandVersion; // 基带版本
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T80")
    public CollectInfo kernelVersion; // 内核版本
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T81")
    public CollectInfo tdid;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T82")
    public CollectInfo gpsLocation; // GPS位置
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T83")
    public CollectInfo clientIdStatus; // clientId状态码
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T84")
    public CollectInfo isFileExist;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T85")
    public CollectInfo allowMockLocation;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T86")
    public CollectInfo gravityData;
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T87")
    public CollectInfo nativeSign; // so库签名
    @cn.zenbedex.android.core.uVvVVvUVU.FieldKey(key = "T88")
    public CollectInfo nativeAddrLibFields; // so库内存地址

    /**
     * 将字符串转换成int,转换失败的返回-1
     */
    public static CollectInfo toInt(CollectInfo intInfo) {
        // Builds a fresh CollectInfo instead of editing the argument, so the caller's
        // String-valued original is unchanged. A null argument throws at the next line, outside
        // the try.
        CollectInfo info = new CollectInfo();
        // success and error are copied as they were, so a failed parse still carries the input's
        // success flag; only data shows the failure.
        info.error = intInfo.error;
        info.success = intInfo.success;
        try {
            // data must be a String holding a decimal int. "42" gives 42, while "4.2", "abc", null
            // or a non-String value (the cast throws) all fall into the catch.
            info.data = Integer.parseInt((String) intInfo.data);
        } catch (Throwable e) {
            // -1 is the failure marker, so a real reading of -1 cannot be told apart from a failed
            // parse.
            info.data = -1;
        }
        return info;
    }

    /**
     * 将字符串转换成long,转换失败的返回-1
     */
    public static CollectInfo toLong(CollectInfo longInfo) {
        // Mirrors toInt with long parsing: the argument is not modified, and a null argument
        // throws before the try.
        CollectInfo info = new CollectInfo();
        info.error = longInfo.error;
        info.success = longInfo.success;
        try {
            // "123456789012" is past int range but parses here; a value beyond Long.MAX_VALUE, or
            // one that is not a String, lands in the catch.
            info.data = Long.parseLong((String) longInfo.data);
        } catch (Throwable e) {
            // The marker is boxed as a Long, so data holds a Long in both branches.
            info.data = -1L;
        }
        return info;
    }

    /**
     * Runs one reading and records the outcome instead of propagating it, so one failing reading
     * does not stop the caller from collecting the others.
     */
    public static CollectInfo collect(Supplier collector) {
        CollectInfo collectInfo = new CollectInfo();
        try {
            collectInfo.data = collector.get();
            // Reached only after get returns. If get throws, the catch sets success to false and
            // leaves data unassigned.
            collectInfo.success = true;
        } catch (Throwable t) {
            collectInfo.success = false;
            // error is filled only on this path; on success it keeps whatever the new object had.
            // The throwable is also logged together with that error value.
            collectInfo.error = CollectorError.catchErr(t);
            LogUtil.e(collectInfo.error, t);
        }
        return collectInfo;
    }

    /**
     * 收集拼接的参数，根据index分离出单个参数
     *
     * @param fieldCount 拼接参数数量
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map collectSplit(Supplier collector, int fieldCount) {
        // Every index from 0 to fieldCount - 1 first gets a failed entry, so the map holds
        // fieldCount keys whatever happens below. A fieldCount of zero or less gives an empty map.
        // Keys are autoboxed Integers.
        Map map = new HashMap();
        for (int i = 0; i < fieldCount; i++) {
            CollectInfo fieldInfo = new CollectInfo();
            fieldInfo.success = false;
            map.put(i, fieldInfo);
        }
        try {
            // A null or non-String result throws at the cast below and is handled by the catch,
            // just like a failing get.
            Object data = collector.get();

            // 拼接参数;两数量一致，则给分割后的参数赋值
            String[] collectSplit = ((String) data).split(decodeSeparator(""), -2);
            // On a count mismatch, for example three parts with fieldCount 4, nothing is assigned.
            // Every entry stays failed with no error set, unlike on the exception path.
            if (collectSplit.length == fieldCount) {
                for (int i = 0; i < fieldCount; i++) {
                    CollectInfo fieldInfo = (CollectInfo) map.get(i);
                    // Parts map to indices in order, so part i of the joined value becomes entry
                    // i.
                    fieldInfo.data = collectSplit[i];
                    fieldInfo.success = true;
                    map.put(i, fieldInfo);
                }
            }
        } catch (Throwable e) {
            // These are the same objects created above. All of them get one shared error, because
            // a failure in get, the cast or split leaves no part available.
            for (int i = 0; i < fieldCount; i++) {
                CollectInfo fieldInfo = (CollectInfo) map.get(i);
                fieldInfo.success = false;
                fieldInfo.error = CollectorError.catchErr(e);
                map.put(i, fieldInfo);
            }
        }
        return map;
    }

    /**
     * 解码 拼接参数的分隔符
     */
    private static String decodeSeparator(String encoded) {
        // Returns null if any step throws; the stack trace is printed rather than rethrown.
        String result = null;
        try {
            // Input is read as pairs of characters, one byte per pair; an odd trailing character
            // is dropped.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // A character's position in the lookup string gives a four-bit value: the first
                // character of the pair supplies the high bits, the second the low bits.
                int c1 = "".indexOf(chars[i << 1]) << 4;
                int c2 = "".indexOf(chars[(i << 1) + 1]);
                bytes[i] = (byte) (c1 | c2);
            }
            // The first byte is unmasked with a fixed constant alone; every later byte depends on
            // the byte before it.
            bytes[0] ^= 0xc;
            // tmp keeps each byte as it was before unmasking, because the next byte is XORed with
            // that original value, not the decoded one. Saving tmp after overwriting bytes[i]
            // would break the chain.
            byte tmp = bytes[0];
            for (int i = 1; i < bytes.length; i++) {
                byte b = tmp;
                tmp = bytes[i];
                bytes[i] = (byte) (b ^ bytes[i] ^ 37);
            }
            // Bytes become text through the named charset; an unknown charset name throws, and the
            // method then returns null.
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
