/*
 * Holds shared text: five rating labels from Unaccept to Excellent, plus the Spanish success
 * message that publish returns as its data.
 */
package gsqa.gheart.sdk.java.resx;

public class CommonResx {
    protected CommonResx(){}
    public static final String Unaccept = "Unaccept";
    public static final String Poor = "Poor";
    public static final String Fair = "Fair";
    public static final String Good = "Good";
    public static final String Excellent = "Excellent";
    public static final String MetricsRegisteredSuccessfuly = "Métricas registradas satisfactoriamente!";
}
