package synoto.proxies.constants;

/**
 * Each getter reads its constant from the runtime configuration on every call; the cast fails if
 * the value is not a string.
 */
public final class Constants {
	private Constants() {
		// Hide constructor
	}
	
	/**
	 * @return value of SynoToVersion
	 */
	public static java.lang.String getSynoToVersion() {
		return (java.lang.String) com.mendix.core.Core.getConfiguration().getConstantValue("SynoTo.SynoToVersion");
	}
	
	/**
	 * @return value of LogNode
	 */
	public static java.lang.String getLogNode() {
		return (java.lang.String) com.mendix.core.Core.getConfiguration().getConstantValue("SynoTo.LogNode");
	}
	
}
