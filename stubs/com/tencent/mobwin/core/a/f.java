package com.tencent.mobwin.core.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in for the MobWin ad SDK's device reader: it asks Android for each value, and a value the
 * device won't tell (no permission, no service) is null.
 */
public class f {
	/** The active network's type name, and its IP address ("-" when not known). */
	public static String z, A = "-";
	/** Longitude and latitude in millionths of a degree, altitude in metres. */
	public static int w, x, y;

	private static <T> T read(Callable<T> value) {
		try {
			return value.call();
		} catch (Exception e) {
			return null;
		}
	}

	public static Map<String, String> a(Context context) {
		Map<String, String> m = new HashMap<String, String>();
		final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		final WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		PackageManager pm = context.getPackageManager();
		m.put("imei", read(tm::getImei));
		m.put("meid", read(tm::getMeid));
		m.put("imsi", read(tm::getSubscriberId));
		m.put("tel", read(tm::getLine1Number));
		m.put("mac", read(() -> wm.getConnectionInfo().getMacAddress()));
		m.put("lang", Locale.getDefault().getLanguage());
		m.put("tel_support", "" + pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY));
		m.put("wifi_support", "" + pm.hasSystemFeature(PackageManager.FEATURE_WIFI));
		m.put("lwp_support", "" + pm.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER));
		CellLocation cell = read(tm::getCellLocation);
		if (cell instanceof GsmCellLocation) {
			m.put("cid", "" + ((GsmCellLocation) cell).getCid());
			m.put("lac", "" + ((GsmCellLocation) cell).getLac());
		}
		String operator = read(tm::getNetworkOperator);
		if (operator != null && operator.length() > 3) {
			m.put("mcc", operator.substring(0, 3));
			m.put("mnc", operator.substring(3));
		}
		return m;
	}

	public static Map<String, String> b() {
		Map<String, String> m = new HashMap<String, String>();
		m.put("brand", Build.BRAND);
		m.put("manufacturer", Build.MANUFACTURER);
		m.put("model", Build.MODEL);
		m.put("release", Build.VERSION.RELEASE);
		return m;
	}

	public static void f(Context context) {
		final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		z = info == null ? null : info.getTypeName();
		LinkProperties link = read(() -> cm.getLinkProperties(cm.getActiveNetwork()));
		A = link == null || link.getLinkAddresses().isEmpty() ? "-"
				: link.getLinkAddresses().get(0).getAddress().getHostAddress();
	}

	public static String a() {
		return read(() -> {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
			return null;
		});
	}

	public static void e(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location last = null;
		for (final String provider : lm.getProviders(true)) {
			Location l = read(() -> lm.getLastKnownLocation(provider));
			if (l != null && (last == null || l.getTime() > last.getTime())) {
				last = l;
			}
		}
		w = last == null ? 0 : (int) (last.getLongitude() * 1e6);
		x = last == null ? 0 : (int) (last.getLatitude() * 1e6);
		y = last == null ? 0 : (int) last.getAltitude();
	}

	public static String b(final Context context) {
		return read(() -> {
			byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(cert)));
		});
	}

	public static String c(final Context context) {
		return read(() -> context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
	}
}
