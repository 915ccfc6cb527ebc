/*
 * Assembles UserInfo, AppInfo and UserLocation records from device data. The constructor fetches
 * two maps once, and a, b and c read them along with static values from f and w. What a and c fill
 * is chosen by d.a(): 0 fills every field shown, 1 leaves out IMSI and phone number, 2 also leaves
 * out MAC, network type and IP, and 3 yields an empty UserInfo. Only 0 yields a location. b builds
 * its AppInfo on the first call and reuses it afterwards.
 */
package com.tencent.mobwin.core.a;

import MobWin.AppInfo;
import MobWin.Cell;
import MobWin.GPS;
import MobWin.UserInfo;
import MobWin.UserLocation;

import android.content.Context;

import com.tencent.mobwin.core.o;
import com.tencent.mobwin.core.w;

import java.util.Map;

public class c {
	/**
	 * Holds the UserInfo from the latest a() call; it is returned even when d.a() matches no case,
	 * so it may be left over from an earlier call or still null.
	 */
	private UserInfo c;
	/**
	 * Cache for b(); once set, later calls return the same object without reading w or f again.
	 */
	private AppInfo appInfo;

	/**
	 * Looked up by string keys such as imei, tel, cid and lac; every value read is cast to String.
	 */
	private Map a;// 手机信息
	/**
	 * Supplies the brand, manufacturer, model and release values.
	 */
	private Map buildInfo;

	public c(Context context) {

		// Both maps are fetched only here, so a() and c() read the same maps for the object's
		// lifetime.
		a = f.a(context);// 获取相关手机信息
		buildInfo = f.b();
	}

	/**
	 * 用户相关信息
	 * 
	 * @param context
	 * @return
	 */
	public UserInfo a(Context context) {

		// A missing key gives null; IMEI, MEID and IMSI are later stored as "-" when null, while
		// other values such as mac are stored as read.
		String imei = (String) a.get("imei");
		String meid = (String) a.get("meid");
		String imsi = (String) a.get("imsi");

		String tel_support = (String) a.get("tel_support");
		String wifi_support = (String) a.get("wifi_support");
		String lwp_support = (String) a.get("lwp_support");

		o.b("IORY", "安全等级:" + d.a());
		o.b("IORY", "IMEI:" + imei);
		o.b("IORY", "meid:" + meid);

		switch (d.a()) {
		case 0: {
			c = new UserInfo();
			c.setBrand((String) buildInfo.get("brand"));// 手机品牌
			c.setManufacturer((String) buildInfo.get("manufacturer"));// 制造商
			c.setModel((String) buildInfo.get("model"));// 手机型号
			c.setOs("Android " + buildInfo.get("release"));// 手机系统
			c.setImei(imei == null ? "-" : imei);// 手机IMEI
			c.setMeid(meid == null ? "-" : meid);// 手机MEID
			c.setImsi(imsi == null ? "-" : imsi);// 手机IMSI
			c.setMac((String) a.get("mac"));// 手机MAC
			c.setLanguage((String) a.get("lang"));// 手机系统语言
			// 手机码
			String tel = (String) a.get("tel");
			c.setPhone_number(com.tencent.mobwin.utils.b.a(tel, -1L));// 手机号码，取不到时为-1
			c.setScreen_x((short) com.tencent.mobwin.utils.b.a(context));// 屏宽
			c.setScreen_y((short) com.tencent.mobwin.utils.b.b(context));// 屏高
			c.setDm((short) com.tencent.mobwin.utils.b.c(context));// 屏幕密度
			
			// Three-way mapping repeated for all three support flags: null or "-" gives 0, "true"
			// gives 1, "false" gives -1, and any other string such as "yes" skips the setter.
			if (tel_support == null || "-".equals(tel_support)) {// 电话支持
				c.setTel_support((byte) 0);
			} else if ("true".equals(tel_support)) {
				c.setTel_support((byte) 1);
			} else if ("false".equals(tel_support)) {
				c.setTel_support((byte) -1);
			}
			
			if (wifi_support == null || "-".equals(wifi_support)) {// wifi支持
				c.setWifi_support((byte) 0);
			} else if ("true".equals(wifi_support)) {
				c.setWifi_support((byte) 1);
			} else if ("false".equals(wifi_support)) {
				c.setWifi_support((byte) -1);
			}
			
			if (lwp_support == null || "-".equals(lwp_support)) {// lwp方式支持
				c.setLwp_support((byte) 0);
			} else if ("true".equals(lwp_support)) {
				c.setLwp_support((byte) 1);
			} else if ("false".equals(lwp_support)) {
				c.setLwp_support((byte) -1);
			}
			// f.f(context) runs before f.z and f.A are read, in every branch that sets network
			// type and IP.
			f.f(context);
			c.setNet_type(f.z);// 手机网络状态
			
			String ip = f.A;
			// When f.A equals "-", the same marker used above for missing identifiers, the address
			// comes from f.a() instead.
			if (ip.equals("-")) {
				ip = f.a();
			}
			c.setIp(ip);// 获取使用中的IP
			break;
		}
		case 1: {
			c = new UserInfo();
			c.setBrand((String) buildInfo.get("brand"));// 手机品牌
			c.setModel((String) buildInfo.get("model"));// 手机型号
			c.setManufacturer((String) buildInfo.get("manufacturer"));// 制造商
			c.setOs("Android " + buildInfo.get("release"));// 手机系统
			if (tel_support == null || "-".equals(tel_support)) {// 电话支持
				c.setTel_support((byte) 0);
			} else if ("true".equals(tel_support)) {
				c.setTel_support((byte) 1);
			} else if ("false".equals(tel_support)) {
				c.setTel_support((byte) -1);
			}
			if (wifi_support == null || "-".equals(wifi_support)) {// wifi支持
				c.setWifi_support((byte) 0);
			} else if ("true".equals(wifi_support)) {
				c.setWifi_support((byte) 1);
			} else if ("false".equals(wifi_support)) {
				c.setWifi_support((byte) -1);
			}
			if (lwp_support == null || "-".equals(lwp_support)) {// lwp方式支持
				c.setLwp_support((byte) 0);
			} else if ("true".equals(lwp_support)) {
				c.setLwp_support((byte) 1);
			} else if ("false".equals(lwp_support)) {
				c.setLwp_support((byte) -1);
			}
			c.setImei(imei == null ? "-" : imei);// 手机IMEI
			c.setMeid(meid == null ? "-" : meid);// 手机MEID
			c.setMac((String) a.get("mac"));// 手机MAC
			c.setLanguage((String) a.get("lang"));// 手机系统语言
			c.setScreen_x((short) com.tencent.mobwin.utils.b.a(context));// 屏宽
			c.setScreen_y((short) com.tencent.mobwin.utils.b.b(context));// 屏高
			c.setDm((short) com.tencent.mobwin.utils.b.c(context));// 屏幕密度
			f.f(context);
			c.setNet_type(f.z);// 手机网络状态
			String ip = f.A;
			if (ip.equals("-")) {
				ip = f.a();
			}
			c.setIp(ip);// 获取使用中的IP
			break;
		}
		case 2:
			c = new UserInfo();
			c.setBrand((String) buildInfo.get("brand"));// 手机品牌
			c.setManufacturer((String) buildInfo.get("manufacturer"));// 制造商
			c.setModel((String) buildInfo.get("model"));// 手机型号
			if (tel_support == null || "-".equals(tel_support)) {// 电话支持
				c.setTel_support((byte) 0);
			} else if ("true".equals(tel_support)) {
				c.setTel_support((byte) 1);
			} else if ("false".equals(tel_support)) {
				c.setTel_support((byte) -1);
			}
			if (wifi_support == null || "-".equals(wifi_support)) {// wifi支持
				c.setWifi_support((byte) 0);
			} else if ("true".equals(wifi_support)) {
				c.setWifi_support((byte) 1);
			} else if ("false".equals(wifi_support)) {
				c.setWifi_support((byte) -1);
			}
			if (lwp_support == null || "-".equals(lwp_support)) {// lwp方式支持
				c.setLwp_support((byte) 0);
			} else if ("true".equals(lwp_support)) {
				c.setLwp_support((byte) 1);
			} else if ("false".equals(lwp_support)) {
				c.setLwp_support((byte) -1);
			}
			c.setImei(imei == null ? "-" : imei);// 手机IMEI
			c.setMeid(meid == null ? "-" : meid);// 手机MEID
			c.setOs("Android " + buildInfo.get("release"));// 手机系统
			c.setLanguage((String) a.get("lang"));// 手机系统语言
			c.setScreen_x((short) com.tencent.mobwin.utils.b.a(context));// 屏宽
			c.setScreen_y((short) com.tencent.mobwin.utils.b.b(context));// 屏高
			c.setDm((short) com.tencent.mobwin.utils.b.c(context));// 屏幕密度
			break;
		// An object with nothing set, logged and returned like the others.
		case 3:
			c = new UserInfo();
			break;
		// No new object here: the c field keeps whatever an earlier call stored.
		default:
			break;
		}
		o.a("SDK", "" + c);
		return c;
	}

	/**
	 * 应用相关信息
	 * 
	 * @param context
	 * @return
	 */
	public AppInfo b(Context context) {
		if (this.appInfo == null) {
			this.appInfo = new AppInfo();
			// The app id is fixed at "0" and aux_key is empty whatever the context.
			this.appInfo.setApp_id("0");
			this.appInfo.setApp_key(w.c());// 开发商授权Key
			this.appInfo.setRelease_channel(w.d());
			this.appInfo.setApp_name(context.getPackageName());
			this.appInfo.setApp_signature(f.b(context));// 设置APP应用校验码
			this.appInfo.setIntegrateId(w.a());// 整合模式ID
			this.appInfo.setApp_version(f.c(context));// 设置APP应用版本号
			this.appInfo.setAux_key("");
			this.appInfo.setSdk_version(w.h());
			// App mode is 0 when w.f() returns true and 1 otherwise.
			this.appInfo.setApp_mode(w.f() ? 0 : 1);// 设置SDK应用模式
		}
		return this.appInfo;
	}

	/**
	 * LBS地理位置信息
	 * 
	 * @param context
	 * @return
	 */
	public UserLocation c(Context context) {
		// Stays null for every d.a() value except 0.
		UserLocation userLocation = null;
		switch (d.a()) {
		case 0:
			userLocation = new UserLocation();

			// f.e(context) runs before f.y, f.x and f.w are read.
			f.e(context);
			GPS gps = new GPS();
			gps.setEType(0);
			gps.setIAlt(f.y);// 海拔
			gps.setILat(f.x);// 纬度
			gps.setILon(f.w);// 经度
			gps.setVLBSKeyData(w.b());
			userLocation.setGps(gps);
			Cell cell = new Cell();
			cell.setICellId(com.tencent.mobwin.utils.b.a((String) a.get("cid"), -1));
			cell.setILac(com.tencent.mobwin.utils.b.a((String) a.get("lac"), -1));
			cell.setShMcc(com.tencent.mobwin.utils.b.a((String) a.get("mcc"), (short) -1));
			cell.setShMnc(com.tencent.mobwin.utils.b.a((String) a.get("mnc"), (short) -1));
			userLocation.setCell(cell);

		// No break ends case 0, so it falls into case 1's break and the filled location is
		// returned.
		case 1:
			break;
		// case 2 falls into case 3, giving null just as values with no case do.
		case 2:

		case 3:
			userLocation = null;
			break;
		}

		return userLocation;
	}

}
