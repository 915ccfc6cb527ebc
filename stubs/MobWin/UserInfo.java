package MobWin;

/**
 * Stand-in for the MobWin ad SDK's user record: what the device tells of itself.
 */
public class UserInfo {
	public String brand, manufacturer, model, os, imei, meid, imsi, mac, language, net_type, ip;
	public long phone_number;
	public short screen_x, screen_y, dm;
	public byte tel_support, wifi_support, lwp_support;

	public void setBrand(String v) { brand = v; }
	public void setManufacturer(String v) { manufacturer = v; }
	public void setModel(String v) { model = v; }
	public void setOs(String v) { os = v; }
	public void setImei(String v) { imei = v; }
	public void setMeid(String v) { meid = v; }
	public void setImsi(String v) { imsi = v; }
	public void setMac(String v) { mac = v; }
	public void setLanguage(String v) { language = v; }
	public void setNet_type(String v) { net_type = v; }
	public void setIp(String v) { ip = v; }
	public void setPhone_number(long v) { phone_number = v; }
	public void setScreen_x(short v) { screen_x = v; }
	public void setScreen_y(short v) { screen_y = v; }
	public void setDm(short v) { dm = v; }
	public void setTel_support(byte v) { tel_support = v; }
	public void setWifi_support(byte v) { wifi_support = v; }
	public void setLwp_support(byte v) { lwp_support = v; }
}
