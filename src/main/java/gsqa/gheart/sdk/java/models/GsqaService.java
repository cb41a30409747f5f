package gsqa.gheart.sdk.java.models;

/**
 * Lista de proveedores de servicio de GreenHeart.
 */
public enum GsqaService {
	/**
	 * Stored by ordinal, TIA 0, ATM 1, Services 2, so keep this order.
	 */
	TIA,
	ATM,
	Services
}
