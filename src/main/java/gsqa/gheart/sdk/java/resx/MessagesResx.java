/*
 * Holds the Spanish messages reported when a metric field fails validation, plus the empty-batch
 * message. Most fields have a Required message, and string fields also have a length-range
 * message. Robot numeric values instead have Min and Max messages. The bounds appear only inside
 * the text, and nothing in this class checks them, so any change to a limit elsewhere needs a
 * matching edit here.
 */
package gsqa.gheart.sdk.java.resx;

public class MessagesResx {
    /**
     * publish returns this as a failure when no current point exists or the point list is empty.
     */
    public static final String NoFoundMetricsToProcess = "No existen métricas para procesar";
    /**
     * Repeats the text of CoreResx.ApiAuthenticationFailed, so editing one copy leaves the other
     * unchanged.
     */
    public static final String ApiAuthenticationFailed = "Credenciales de autenticación incorrectas";

    public static final String IsGreenHeartProductionModeRequiredValidation = "Valor de IsGreenHeartProductionMode es requerido";

    public static final String CustomerIdRequiredValidation = "Valor de CustomerId es requerido";
    /**
     * Identifier-style fields state a limit of 50 characters, while name fields state 100.
     */
    public static final String CustomerIdRangeStringLengthValidation = "Valor de CustomerId debe ser entre 1 y 50 caracteres";

    public static final String CustomerNameRequiredValidation = "Valor de CustomerName es requerido";
    public static final String CustomerNameRangeStringLengthValidation = "Valor de CustomerName debe ser entre 1 y 100 caracteres";

    public static final String ProjectIdRequiredValidation = "Valor de ProjectId es requerido";
    public static final String ProjectIdRangeStringLengthValidation = "Valor de ProjectId debe ser entre 1 y 50 caracteres";

    public static final String ProjectNameRequiredValidation = "Valor de ProjectName es requerido";
    public static final String ProjectNameRangeStringLengthValidation = "Valor de ProjectName debe ser entre 1 y 100 caracteres";

    public static final String IterationIdRequiredValidation = "Valor de IterationId es requerido";
    /**
     * IterationId states a limit of 100 characters, unlike the other Id fields, which state 50.
     */
    public static final String IterationIdRangeStringLengthValidation = "Valor de IterationId debe ser entre 1 y 100 caracteres";

    /**
     * TestCaseId, VersionApp and CorrelationId have only length messages and no Required message.
     */
    public static final String TestCaseIdRangeStringLengthValidation = "Valor de TestCaseId debe ser entre 1 y 50 caracteres";

    public static final String VersionAppRangeStringLengthValidation = "Valor de VersionApp debe ser entre 1 y 50 caracteres";

    public static final String CorrelationIdRangeStringLengthValidation = "Valor de CorrelationId debe ser entre 1 y 100 caracteres";

    public static final String TimestampRequiredValidation = "Valor de Timestamp es requerido";

    public static final String IsTestSuccessfulRequiredValidation = "Valor de IsTestSuccessful es requerido";

    /**
     * The Min text for each robot time states a bound of 0, while the Max text names no bound at
     * all.
     */
    public static final String RobotExcellentTimeRequiredValidation = "Valor de RobotExcellentTime es requerido";
    public static final String RobotExcellentTimeMinValidation = "Valor de RobotExcellentTime debe ser mayor a 0";
    public static final String RobotExcellentTimeMaxValidation = "Valor de RobotExcellentTime debe ser menor";

    public static final String RobotToleratingTimeRequiredValidation = "Valor de RobotToleratingTime es requerido";
    public static final String RobotToleratingTimeMinValidation = "Valor de RobotToleratingTime debe ser mayor a 0";
    public static final String RobotToleratingTimeMaxValidation = "Valor de RobotToleratingTime debe ser menor";

    public static final String RobotTotalExecutionTimeRequiredValidation = "Valor de RobotTotalExecutionTime es requerido";
    public static final String RobotTotalExecutionTimeMinValidation = "Valor de RobotTotalExecutionTime debe ser mayor a 0";
    public static final String RobotTotalExecutionTimeMaxValidation = "Valor de RobotTotalExecutionTime debe ser menor";

    public static final String RobotVsHumanRelationRateRequiredValidation = "Valor de RobotVsHumanRelationRate es requerido";
    /**
     * The rate's Min text states 0.1 rather than the 0 used for the robot times.
     */
    public static final String RobotVsHumanRelationRateMinValidation = "Valor de RobotVsHumanRelationRate debe ser mayor a 0.1";
    public static final String RobotVsHumanRelationRateMaxValidation = "Valor de RobotVsHumanRelationRate debe ser menor";

    public static final String RobotNameRequiredValidation = "Valor de RobotName es requerido";
    public static final String RobotNameRangeStringLengthValidation = "Valor de RobotName debe ser entre 1 y 100 caracteres";

    public static final String RobotAuthorRequiredValidation = "Valor de RobotAuthor es requerido";
    public static final String RobotAuthorRangeStringLengthValidation = "Valor de RobotAuthor debe ser entre 1 y 100 caracteres";

    /**
     * DeploymentEnvironment, GsqaService and TechnologyATM hold enum values in the publisher, so
     * they have only a Required message and no length message.
     */
    public static final String DeploymentEnvironmentRequiredValidation = "Valor de DeploymentEnvironment es requerido";

    public static final String GsqaServiceRequiredValidation = "Valor de GsqaService es requerido";

    public static final String TechnologyATMRequiredValidation = "Valor de TechnologyATM es requerido";

    /**
     * TechnologyAPP is a free string, unlike TechnologyATM, so it also has a length message.
     */
    public static final String TechnologyAPPRequiredValidation = "Valor de TechnologyAPP es requerido";
    public static final String TechnologyAPPRangeStringLengthValidation = "Valor de TechnologyAPP debe ser entre 1 y 50 caracteres";

    /**
     * Computer domain, name and user name each have a Required and a length message; the domain
     * allows 100 characters and the other two allow 50.
     */
    public static final String ComputerDomainRequiredValidation = "Valor de ComputerDomain es requerido";
    public static final String ComputerDomainRangeStringLengthValidation = "Valor de ComputerDomain debe ser entre 1 y 100 caracteres";

    public static final String ComputerNameRequiredValidation = "Valor de ComputerName es requerido";
    public static final String ComputerNameRangeStringLengthValidation = "Valor de ComputerName debe ser entre 1 y 50 caracteres";

    public static final String ComputerUserNameRequiredValidation = "Valor de ComputerUserName es requerido";
    public static final String ComputerUserNameRangeStringLengthValidation = "Valor de ComputerUserName debe ser entre 1 y 50 caracteres";
}
