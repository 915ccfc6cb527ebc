package MobWin;

/**
 * Stand-in for the MobWin ad SDK's app record: which app asks for ads.
 */
public class AppInfo {
	public String app_id, app_key, release_channel, app_name, app_signature, integrateId, app_version,
			aux_key, sdk_version;
	public int app_mode;

	public void setApp_id(String v) { app_id = v; }
	public void setApp_key(String v) { app_key = v; }
	public void setRelease_channel(String v) { release_channel = v; }
	public void setApp_name(String v) { app_name = v; }
	public void setApp_signature(String v) { app_signature = v; }
	public void setIntegrateId(String v) { integrateId = v; }
	public void setApp_version(String v) { app_version = v; }
	public void setAux_key(String v) { aux_key = v; }
	public void setSdk_version(String v) { sdk_version = v; }
	public void setApp_mode(int v) { app_mode = v; }
}
