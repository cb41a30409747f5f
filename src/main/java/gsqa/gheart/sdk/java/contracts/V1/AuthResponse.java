package gsqa.gheart.sdk.java.contracts.V1;

import com.google.gson.annotations.SerializedName;

/**
 * Authentication answer that carries the JWT for the following requests.
 */
public class AuthResponse {

	@SerializedName("jwtToken")
	private String jwtToken;

	public String getJwtToken() {
		return jwtToken;
	}
}
