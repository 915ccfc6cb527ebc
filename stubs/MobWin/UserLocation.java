package MobWin;

/**
 * Stand-in for the MobWin ad SDK's location record.
 */
public class UserLocation {
	public GPS gps;
	public Cell cell;

	public void setGps(GPS v) { gps = v; }
	public void setCell(Cell v) { cell = v; }
}
