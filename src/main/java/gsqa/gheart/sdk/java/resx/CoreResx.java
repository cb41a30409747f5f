/*
 * Holds Spanish messages for server errors, invalid parameters, failed authentication and a
 * missing application.properties file, plus the placeholder text for a null string.
 */
package gsqa.gheart.sdk.java.resx;

public class CoreResx {
    public static final String StringNull = "N/A";
    public static final String ApiError505 = "Ha ocurrido un error en el servidor";
    public static final String ApiErrorInvalidParams = "Parámetros inválidos";
    public static final String ApiAuthenticationFailed = "Credenciales de autenticación incorrectas";
    public static final String ApplicationPropertiesNotFound = "Archivo application.properties no encontrado";
}
