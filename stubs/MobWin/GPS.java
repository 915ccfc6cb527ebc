package MobWin;

/**
 * Stand-in for the MobWin ad SDK's GPS record: longitude and latitude in millionths of a degree,
 * altitude in metres.
 */
public class GPS {
	public int eType, iAlt, iLat, iLon;
	public String vLBSKeyData;

	public void setEType(int v) { eType = v; }
	public void setIAlt(int v) { iAlt = v; }
	public void setILat(int v) { iLat = v; }
	public void setILon(int v) { iLon = v; }
	public void setVLBSKeyData(String v) { vLBSKeyData = v; }
}
