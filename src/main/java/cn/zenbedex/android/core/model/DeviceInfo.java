package cn.zenbedex.android.core.model;

import cn.zenbedex.android.core.device.supplier.Supplier;
import cn.zenbedex.android.shell.common.CollectorError;
import cn.zenbedex.android.shell.utils.LogUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo implements Serializable {

    private static final long serialVersionUID = -3892247994722885087L;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T0")
    public UuvvUuUuVUvuVUV fmVersion; // FM版本
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T1")
    public UuvvUuUuVUvuVUV os; // 操作系统
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T2")
    public UuvvUuUuVUvuVUV clientId_2;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T3")
    public UuvvUuUuVUvuVUV clientId_3;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T4")
    public UuvvUuUuVUvuVUV sdkVersion;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T5")
    public UuvvUuUuVUvuVUV releaseVersion; // 版本号
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T6")
    public UuvvUuUuVUvuVUV model; // 型号
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T7")
    public UuvvUuUuVUvuVUV product; // 产品名称
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T8")
    public UuvvUuUuVUvuVUV brand; // 品牌
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T9")
    public UuvvUuUuVUvuVUV serialNo; // 硬件序列号
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T10")
    public UuvvUuUuVUvuVUV display;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T11")
    public UuvvUuUuVUvuVUV host; // host
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T12")
    public UuvvUuUuVUvuVUV deviceName; // 手机终端名称
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T13")
    public UuvvUuUuVUvuVUV hardware;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T14")
    public UuvvUuUuVUvuVUV tags; // tags
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T15")
    public UuvvUuUuVUvuVUV imsi;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T16")
    public UuvvUuUuVUvuVUV phoneNumber; // 手机号码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T17")
    public UuvvUuUuVUvuVUV imei;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T18")
    public UuvvUuUuVUvuVUV voiceMail; // 语音信箱号码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T19")
    public UuvvUuUuVUvuVUV simSerial; // SIMSerialNumber
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T20")
    public UuvvUuUuVUvuVUV countryIso; // 国家代码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T21")
    public UuvvUuUuVUvuVUV carrier; // 运营商
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T22")
    public UuvvUuUuVUvuVUV networkOperator;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T23")
    public UuvvUuUuVUvuVUV simOperator; // 网络或sim卡运营商代码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T24")
    public UuvvUuUuVUvuVUV phoneType; // PhoneType
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T25")
    public UuvvUuUuVUvuVUV radioType; // 无线电类型
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T26")
    public UuvvUuUuVUvuVUV cellLocation; // cellLocation
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T27")
    public UuvvUuUuVUvuVUV deviceSVN; // 设备SVN
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T28")
    public UuvvUuUuVUvuVUV wifiIp; // WIFI ip地址
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T29")
    public UuvvUuUuVUvuVUV wifiMac; // WIFI物理地址
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T30")
    public UuvvUuUuVUvuVUV ssid;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T31")
    public UuvvUuUuVUvuVUV bssid; // BSSID
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T32")
    public UuvvUuUuVUvuVUV gateway; // wifi网络网关地址
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T33")
    public UuvvUuUuVUvuVUV wifiNetmask; // wifi网络子网掩码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T34")
    public UuvvUuUuVUvuVUV proxyInfo; // 手机代理信息
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T35")
    public UuvvUuUuVUvuVUV dnsAddress; // dns地址
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T36")
    public UuvvUuUuVUvuVUV wifiList; // Wi-Fi列表
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T37")
    public UuvvUuUuVUvuVUV vpnIp; // vpn ip
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T38")
    public UuvvUuUuVUvuVUV vpnNetmask; // vpn 子网掩码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T39")
    public UuvvUuUuVUvuVUV networkNames; // 网络结构名称
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T40")
    public UuvvUuUuVUvuVUV cellIp; // cell ip地址
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T41")
    public UuvvUuUuVUvuVUV networkType; // 网络类型
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T42")
    public UuvvUuUuVUvuVUV currentTime; // 当前时间
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T43")
    public UuvvUuUuVUvuVUV upTime; // 开机时间
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T44")
    public UuvvUuUuVUvuVUV activeTime; // 有效使用时间
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T45")
    public UuvvUuUuVUvuVUV isRoot; // 是否root
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T46")
    public UuvvUuUuVUvuVUV vmAppList; // vm应用包名（虚拟应用）
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T47")
    public UuvvUuUuVUvuVUV fileAbsolutePath;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T48")
    public UuvvUuUuVUvuVUV packageName; // 应用包名
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T49")
    public UuvvUuUuVUvuVUV installedPackages; // 全体应用
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T50")
    public UuvvUuUuVUvuVUV runningPackages; // 全体正在运行应用
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T199")
    UuvvUuUuVUvuVUV errorCore; // 错误
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T200")
    public UuvvUuUuVUvuVUV initTime; // init启动时间
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T51")
    public UuvvUuUuVUvuVUV hookFrame; // 异常堆栈内容
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T52")
    public UuvvUuUuVUvuVUV nativeBuildFields; // 构建参数
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T53")
    public UuvvUuUuVUvuVUV hookMethods; // 存在风险的java方法
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T54")
    public UuvvUuUuVUvuVUV hookAddress;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T55")
    public UuvvUuUuVUvuVUV hookInline;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T56")
    public UuvvUuUuVUvuVUV sdkMD5;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T57")
    public UuvvUuUuVUvuVUV certMD5;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T58")
    public UuvvUuUuVUvuVUV apkMD5;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T59")
    public UuvvUuUuVUvuVUV fsprint;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T60")
    public UuvvUuUuVUvuVUV debuggerInfo;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T61")
    public UuvvUuUuVUvuVUV timeZone;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T62")
    public UuvvUuUuVUvuVUV language;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T63")
    public UuvvUuUuVUvuVUV brightness;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T64")
    public UuvvUuUuVUvuVUV batteryStatus;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T65")
    public UuvvUuUuVUvuVUV batteryLevel;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T66")
    public UuvvUuUuVUvuVUV batteryTemp;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T67")
    public UuvvUuUuVUvuVUV sensorList;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T68")
    public UuvvUuUuVUvuVUV screenRes;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T69")
    public UuvvUuUuVUvuVUV fontHash;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T70")
    public UuvvUuUuVUvuVUV blueMac; // 蓝牙Mac地址
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T71")
    public UuvvUuUuVUvuVUV androidId;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T72")
    public UuvvUuUuVUvuVUV cpuFrequency; // CPU频率
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T73")
    public UuvvUuUuVUvuVUV cpuHardware; // CPU硬件
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T74")
    public UuvvUuUuVUvuVUV cpuType;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T75")
    public UuvvUuUuVUvuVUV totalMemory; // 总内存
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T76")
    public UuvvUuUuVUvuVUV availableMemory; // 可用内存
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T77")
    public UuvvUuUuVUvuVUV totalStorage; // 总存储空间
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T78")
    public UuvvUuUuVUvuVUV availableStorage; // 可用存储空间
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T79")
    public UuvvUuUuVUvuVUV basebandVersion; // 基带版本
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T80")
    public UuvvUuUuVUvuVUV kernelVersion; // 内核版本
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T81")
    public UuvvUuUuVUvuVUV tdid;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T82")
    public UuvvUuUuVUvuVUV gpsLocation; // GPS位置
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T83")
    public UuvvUuUuVUvuVUV clientIdStatus; // clientId状态码
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T84")
    public UuvvUuUuVUvuVUV isFileExist;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T85")
    public UuvvUuUuVUvuVUV allowMockLocation;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T86")
    public UuvvUuUuVUvuVUV gravityData;
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T87")
    public UuvvUuUuVUvuVUV nativeSign; // so库签名
    @cn.zenbedex.android.core.uVvVVvUVU.uVvVVvUVU(uVvVVvUVU = "T88")
    public UuvvUuUuVUvuVUV nativeAddrLibFields; // so库内存地址

    /**
     * 将字符串转换成int,转换失败的返回-1
     */
    public static UuvvUuUuVUvuVUV toInt(UuvvUuUuVUvuVUV intInfo) {
        UuvvUuUuVUvuVUV info = new UuvvUuUuVUvuVUV();
        info.uUVUVVvVvvUv = intInfo.uUVUVVvVvvUv;
        info.uVvVVvUVU = intInfo.uVvVVvUVU;
        try {
            info.data = Integer.parseInt((String) intInfo.data);
        } catch (Throwable e) {
            info.data = -1;
        }
        return info;
    }

    /**
     * 将字符串转换成long,转换失败的返回-1
     */
    public static UuvvUuUuVUvuVUV toLong(UuvvUuUuVUvuVUV longInfo) {
        UuvvUuUuVUvuVUV info = new UuvvUuUuVUvuVUV();
        info.uUVUVVvVvvUv = longInfo.uUVUVVvVvvUv;
        info.uVvVVvUVU = longInfo.uVvVVvUVU;
        try {
            info.data = Long.parseLong((String) longInfo.data);
        } catch (Throwable e) {
            info.data = -1L;
        }
        return info;
    }

    public static UuvvUuUuVUvuVUV collect(Supplier collector) {
        UuvvUuUuVUvuVUV collectInfo = new UuvvUuUuVUvuVUV();
        long startTime;
        long endTime;
        try {
            startTime = System.currentTimeMillis();
            collectInfo.data = collector.get();
            collectInfo.uVvVVvUVU = true;
            endTime = System.currentTimeMillis();
        } catch (Throwable t) {
            collectInfo.uVvVVvUVU = false;
            collectInfo.uUVUVVvVvvUv = CollectorError.catchErr(t).toString();
            LogUtil.e(collectInfo.uUVUVVvVvvUv, t);
        }
        return collectInfo;
    }

    /**
     * 收集拼接的参数，根据index分离出单个参数
     *
     * @param i_fieldNum 拼接参数数量
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map collectSplit(Supplier collector, int i_fieldNum) {
        Map map = new HashMap();
        for (int i = 0; i < i_fieldNum; i++) {
            UuvvUuUuVUvuVUV fieldInfo = new UuvvUuUuVUvuVUV();
            fieldInfo.uVvVVvUVU = false;
            map.put(i, fieldInfo);
        }
        try {
            long startTime = System.currentTimeMillis();

            Object data = collector.get();
            long endTime = System.currentTimeMillis();

            // 拼接参数;两数量一致，则给分割后的参数赋值
            String decode = decodeSeparator("");
            String[] collectSplit = ((String) data).split(decode, -2);
            if (collectSplit.length == i_fieldNum) {
                for (int i = 0; i < i_fieldNum; i++) {
                    UuvvUuUuVUvuVUV fieldInfo = (UuvvUuUuVUvuVUV) map.get(i);
                    fieldInfo.data = collectSplit[i];
                    fieldInfo.uVvVVvUVU = true;
                    map.put(i, fieldInfo);
                }
            }
        } catch (Throwable e) {
            for (int i = 0; i < i_fieldNum; i++) {
                UuvvUuUuVUvuVUV fieldInfo = (UuvvUuUuVUvuVUV) map.get(i);
                fieldInfo.uVvVVvUVU = false;
                fieldInfo.uUVUVVvVvvUv = CollectorError.catchErr(e).toString();
                map.put(i, fieldInfo);
            }
        }
        return map;
    }

    /**
     * 解码 拼接参数的分隔符
     */
    private static String decodeSeparator(String ip) {
        String ipStr = null;
        try {
            int len = ip.length() / 2;
            char[] a = ip.toCharArray();
            byte[] ipArray = new byte[len];
            for (int i = 0; i < len; i++) {
                int c1 = "".indexOf(a[i << 1]) << 4;
                int c2 = "".indexOf(a[(i << 1) + 1]);
                ipArray[i] = (byte) (c1 | c2);
            }
            ipArray[0] ^= 0xc;
            byte tmp = ipArray[0];
            for (int i = 1; i < ipArray.length; i++) {
                byte b = tmp;
                tmp = ipArray[i];
                ipArray[i] = (byte) (b ^ ipArray[i] ^ (37));
            }
            ipStr = new String(ipArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipStr;
    }

}
