package gsqa.gheart.sdk.java.contracts.V1;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the platform that carries a single message.
 */
public class SingleResponse {

	@SerializedName("message")
	private String message;

	public String getMessage() {
		return message;
	}
}
