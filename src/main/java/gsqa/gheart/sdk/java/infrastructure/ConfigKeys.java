/*
 * Holds the property key names that ConfigManager looks up in the application properties file.
 */
package gsqa.gheart.sdk.java.infrastructure;

public class ConfigKeys {

	public static final String MonitorPlatform_BaseUrl = "monitorplatform.url";
	public static final String MonitorPlatform_ApiKey = "monitorplatform.apikey";
	public static final String MonitorPlatform_Username = "monitorplatform.username";
}
