package gsqa.gheart.sdk.java.infrastructure;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.apache.commons.lang.StringUtils;

public final class TokenSession {
	
	private static String jwtToken;
	/**
	 * Starts at the earliest instant, so no token counts as valid until SetExpiration runs.
	 */
	private static Instant expirationDate = Instant.MIN;

	public static String getJwtToken() {
		return jwtToken;
	}
	public static void setJwtToken(String jwtToken) {
		TokenSession.jwtToken = jwtToken;
	}
	public static Instant getExpirationDate() {
		return expirationDate;
	}
	public static void setExpirationDate(Instant expirationDate) {
		TokenSession.expirationDate = expirationDate;
	}
	
	/**
	 * Comprobar si el token jwt contiene un valor
	 * y no se ha expirado.
	 * @return Boolean: True si el token es válido
	 */
	public static Boolean isTokenValid() {
		if(StringUtils.isBlank(jwtToken))
			return false;
		// Valid only while now is strictly before the expiration. A null, empty or whitespace-only
		// token is invalid regardless of time.
		return Instant.now().compareTo(expirationDate) < 0;
	}
	
	/**
	 * Asignar el token jwt.
	 * @param jwtToken: Token para setear.
	 */
	public static void setToken(String jwtToken) {
		setJwtToken(jwtToken);
	}
	
	/**
	 * Crear la fecha de expiración del token.
	 * Este se expira 20 min después de su solicitud.
	 */
	public static void SetExpiration() {
		// Counted from this call, so call it when the token is received.
		setExpirationDate(Instant.now().plus(20, ChronoUnit.MINUTES));
	}
}
