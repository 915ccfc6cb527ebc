package MobWin;

/**
 * Stand-in for the MobWin ad SDK's cell record: the serving cell and its network codes.
 */
public class Cell {
	public int iCellId, iLac;
	public short shMcc, shMnc;

	public void setICellId(int v) { iCellId = v; }
	public void setILac(int v) { iLac = v; }
	public void setShMcc(short v) { shMcc = v; }
	public void setShMnc(short v) { shMnc = v; }
}
