package unnamed;

/**
 * One weighted entry: an ad network of a control setting, or a cross-promoted app.
 */
public class AdConfigItem {
	public String name;
	public int value;
	public int baseWeight;
	public int tagMatches;
	public String[] tags;
	public String packageName;
	public String includeLocales;
	public String excludeLocales;
}
