/*
 * Fakes one fully equipped device through Robolectric shadows: phone identity, cell, Wi-Fi, active
 * network, GPS fix and build fields. It then reads the profile at each d.level from 0 to 3 and
 * checks which fields are kept and which are blanked. A single c instance is queried after every
 * level change, so the expectations show the level taking effect on each call rather than when c
 * is built. The reset restores the two statics the test changes.
 */
package com.tencent.mobwin.core.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import MobWin.AppInfo;
import MobWin.UserInfo;
import MobWin.UserLocation;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.tencent.mobwin.core.w;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/** The ad request's device profile, as c builds it from what the device tells. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileTest {

	/**
	 * d.level and w.testMode are static, so without this reset later tests in the same run would
	 * start at level 3 with test mode on.
	 */
	@After
	public void reset() {
		d.level = 0;
		w.testMode = false;
	}

	@Test
	public void profileFollowsSecurityLevel() {
		Application app = RuntimeEnvironment.getApplication();
		// Both permissions are granted so that the phone-identity and location reads are
		// permitted.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.ACCESS_FINE_LOCATION);
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		shadowOf(tm).setImei("356938035643809");
		shadowOf(tm).setSubscriberId("460001234567890");
		shadowOf(tm).setLine1Number("13800138000");
		shadowOf(tm).setNetworkOperator("46002");
		// A GSM cell with LAC 4321 and cell id 8765, expected back unchanged in where.cell.
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(4321, 8765);
		shadowOf(tm).setCellLocation(cell);
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// getTypeName returns the NetworkInfo's mTypeName field, so it is set here by reflection
		// to let net_type be checked against "WIFI".
		ReflectionHelpers.setField(network, "mTypeName", "WIFI");
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
		LocationManager lm = app.getSystemService(LocationManager.class);
		// The GPS provider must be enabled to be listed among the enabled providers and give its
		// last known fix.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.5);
		here.setLongitude(121.25);
		here.setAltitude(12);
		shadowOf(lm).simulateLocation(here);
		ShadowBuild.setBrand("Valbrand");
		ShadowBuild.setVersionRelease("15");

		c profile = new c(app);
		UserInfo all = profile.a(app);
		assertEquals("Valbrand", all.brand);
		assertEquals("Android 15", all.os);
		assertEquals("356938035643809", all.imei);
		// No MEID was set on the phone, and the profile is expected to hold "-" in its place.
		assertEquals("-", all.meid);
		assertEquals("460001234567890", all.imsi);
		// The line number is given as text and expected back as a long.
		assertEquals(13800138000L, all.phone_number);
		assertEquals("0a:1b:2c:3d:4e:5f", all.mac);
		assertEquals("WIFI", all.net_type);
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, all.screen_x);
		UserLocation where = profile.c(app);
		// Coordinates are expected in millionths of a degree: 31.5 becomes 31500000 and 121.25
		// becomes 121250000, while an altitude of 12 m stays 12.
		assertEquals(31500000, where.gps.iLat);
		assertEquals(121250000, where.gps.iLon);
		assertEquals(12, where.gps.iAlt);
		assertEquals(8765, where.cell.iCellId);
		assertEquals(4321, where.cell.iLac);
		// Operator "46002" is expected to be split after three digits: 460 becomes the mcc, and
		// "02" becomes mnc 2.
		assertEquals(460, where.cell.shMcc);
		assertEquals(2, where.cell.shMnc);

		// At level 1 the subscriber id, the phone number and the whole location are expected to be
		// dropped, while IMEI, MAC and network type stay.
		d.level = 1;
		UserInfo noPhone = profile.a(app);
		assertEquals("356938035643809", noPhone.imei);
		assertNull(noPhone.imsi);
		assertEquals(0, noPhone.phone_number);
		assertEquals("0a:1b:2c:3d:4e:5f", noPhone.mac);
		assertEquals("WIFI", noPhone.net_type);
		assertNull(profile.c(app));

		// Level 2 additionally drops MAC, network type and IP, but keeps the build fields such as
		// brand.
		d.level = 2;
		UserInfo noNetwork = profile.a(app);
		assertEquals("Valbrand", noNetwork.brand);
		assertNull(noNetwork.mac);
		assertNull(noNetwork.net_type);
		assertNull(noNetwork.ip);

		// Level 3 drops the build fields too.
		d.level = 3;
		assertNull(profile.a(app).brand);

		// App info is expected to carry the package name and version name, with app_mode 1 while
		// test mode is off.
		AppInfo appInfo = profile.b(app);
		assertEquals("com.valrivik", appInfo.app_name);
		assertEquals("1.0", appInfo.app_version);
		assertEquals(1, appInfo.app_mode);
		// With test mode now on, the same c still returns the very AppInfo object it built
		// earlier. A new c built under test mode gives app_mode 0.
		w.testMode = true;
		assertSame(appInfo, profile.b(app));
		assertEquals(0, new c(app).b(app).app_mode);
	}
}
