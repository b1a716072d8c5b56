/*
 * Sharing modes; only ScoreMode makes ShareHelper.share append its extra text.
 */
package unnamed;

public enum ShareMode {
	ScoreMode
}
