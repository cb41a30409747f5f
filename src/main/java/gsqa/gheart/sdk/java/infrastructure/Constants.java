/*
 * Shared fallback values and the classpath path of the application properties file.
 */
package gsqa.gheart.sdk.java.infrastructure;

public class Constants {

	public static final int IntNullValue = -1;
	public static final String StringNullValue = "N/A";
	public static final String AppPropertiesFilePath = "/application.properties";
}
