package gsqa.gheart.sdk.java.models;

/**
 * Entornos de desarrollo (Base de datos) donde se actualizan las aplicaciones objetivo.
 */
public enum DevEnvironment {
    /**
     * Stored by ordinal, DEV 0 through PRD 3, so keep this order.
     */
    DEV,
    QA,
    STG,
    PRD
}
