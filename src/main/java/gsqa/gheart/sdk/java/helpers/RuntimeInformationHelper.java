package gsqa.gheart.sdk.java.helpers;

import gsqa.gheart.sdk.java.infrastructure.Constants;

import org.apache.commons.lang.StringUtils;

public class RuntimeInformationHelper {
	
	/**
	 * Obtener el nombre de la computadora de ejecución.
	 * @return String: Nombre de la computadora de ejecución.
	 */
	public static String getComputerName() {
        // An unset or whitespace-only variable yields "N/A". That value is non-empty and within 50
        // characters, so the metric's NotEmpty and Size checks still pass.
        return StringUtils.isBlank(System.getenv("COMPUTERNAME")) ? Constants.StringNullValue : System.getenv("COMPUTERNAME");
	}
	
	/**
	 * Obtener el nombre de usuario de la computadora de ejecución.
	 * @return String: Nombre de usuario de la computadora de ejecución.
	 */
    public static String getComputerUserName() {
        // Same "N/A" fallback as the computer name.
        return StringUtils.isBlank(System.getenv("USERNAME")) ? Constants.StringNullValue : System.getenv("USERNAME");
	}
    
    /**
     * Obtener el nombre de dominio de la computadora de ejecución.
     * @return String: Nombre de dominio de la computadora de ejecución.
     */
    public static String getComputerDomain() {
        // Same "N/A" fallback. "N/A" fits the 100-character domain limit.
        return StringUtils.isBlank(System.getenv("USERDOMAIN")) ? Constants.StringNullValue : System.getenv("USERDOMAIN");
	}
}
