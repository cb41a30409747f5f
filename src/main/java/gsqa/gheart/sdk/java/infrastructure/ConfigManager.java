/*
 * Builds one shared instance on first request, which loads the classpath properties file once and
 * then serves the monitor platform URL, API key and username from it. If the file is not found, an
 * error line is printed and each getter returns null.
 */
package gsqa.gheart.sdk.java.infrastructure;

import gsqa.gheart.sdk.java.resx.CoreResx;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ConfigManager {

	private static ConfigManager instance = null;
	private Properties properties;
	
	private ConfigManager() {
		loadPropertiesFile();
	}
	
	/**
	 * Being synchronized keeps two first callers from each building and loading a separate
	 * instance.
	 */
	public static synchronized ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}
	
	public String getMonitorPlatformBaseUrl() {
		return getPropertyValue(ConfigKeys.MonitorPlatform_BaseUrl);
	}
	
	public String getMonitorPlatformApiKey() {
		return getPropertyValue(ConfigKeys.MonitorPlatform_ApiKey);
	}
	
	public String getMonitorPlatformUsername() {
		return getPropertyValue(ConfigKeys.MonitorPlatform_Username);
	}
	
	private void loadPropertiesFile() {
		try (InputStream input = ConfigManager.class.getResourceAsStream(Constants.AppPropertiesFilePath)) {
			if (input==null) {
				System.out.println(String.format("[ERROR] {%s}...", CoreResx.ApplicationPropertiesNotFound));
				return;
			}
			
			properties = new Properties();
			properties.load(input);
			
		} catch(IOException ex) {
			System.out.println(String.format("[ERROR] {%s}...", ex.getMessage()));
		}
	}
	
	/**
	 * The properties field stays null when the file was not found, so this check returns null
	 * instead of throwing.
	 */
	private String getPropertyValue(String key) {
		if(properties != null) 
			return properties.getProperty(key);
		return null;
	}
}
