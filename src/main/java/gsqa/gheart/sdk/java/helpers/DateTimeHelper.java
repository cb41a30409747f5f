package gsqa.gheart.sdk.java.helpers;

import gsqa.gheart.sdk.java.models.TimestampRange;

public class DateTimeHelper {

	/**
	 * Convertir a formato Unix de acuerdo con el tipo de rango de tiempo seleccionado.
	 * @param unixTimestamp: Valor timestamp actual
	 * @param timestampRange: Rango de formato TimestampRange para la representación del timestamp
	 * @return Fecha en formato timestamp
	 */
	public static long getUnixTimestamp(long unixTimestamp, TimestampRange timestampRange) {
		// Zero or negative means now, in seconds for Seconds and in milliseconds for any other
		// range. A positive value is returned unchanged and is never converted between units.
		if(timestampRange == TimestampRange.Seconds)
			return unixTimestamp > 0 ? unixTimestamp : System.currentTimeMillis() / 1000;
		return unixTimestamp > 0 ? unixTimestamp : System.currentTimeMillis();
	}
	
	/**
	 * Convertir a formato Unix por defecto en segundos.
	 * @param unixTimestamp: Valor timestamp actual
	 * @return Fecha en formato timestamp
	 */
	public static long getUnixTimestamp(long unixTimestamp) {
		// Same fallback as the Seconds range. For example, 5123 ms since the epoch gives 5.
		return unixTimestamp > 0 ? unixTimestamp : System.currentTimeMillis() / 1000;
	}
}
