package kr.co.fenvorix.expansion;

/*
 * One expansion file (OBB) of the game: main or patch file, the version it belongs to, and its size in bytes.
 */
public class XAPKFile {
	public final boolean isMain;
	public final int fileVersion;
	public final long fileSize;

	public XAPKFile(boolean isMain, int fileVersion, long fileSize) {
		this.isMain = isMain;
		this.fileVersion = fileVersion;
		this.fileSize = fileSize;
	}
}
