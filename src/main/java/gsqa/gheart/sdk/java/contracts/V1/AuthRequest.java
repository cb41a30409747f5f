/*
 * Holds the API key and user name sent as the JSON body of the authentication request; they are
 * set only through the constructor.
 */
package gsqa.gheart.sdk.java.contracts.V1;

import com.google.gson.annotations.SerializedName;

/**
 * Authentication payload for the request to obtain a JWT.
 */
public class AuthRequest {

	@SerializedName("apiKey")
	private String apiKey;

	/**
	 * Maps the Java field userName to the lowercase JSON key "username".
	 */
	@SerializedName("username")
	private String userName;

	public AuthRequest(String apiKey, String userName) {
		this.apiKey = apiKey;
		this.userName = userName;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append(String.format("apiKey = %s \n", apiKey));
		builder.append(String.format("userName = %s \n", userName));

		return builder.toString();
	}
}
