package gsqa.gheart.sdk.java.data;

import gsqa.gheart.sdk.java.models.ProcessResult;

/**
 * Interface that defines the basic behaviors of any security repository.
 */
public interface ISecurityRepository {
	/**
	 * Communicates to the respective API the username and apiKey to get approved in order to get authorized to send metrics.
	 * @return Authenticates the user with the login service and stores the respective access token into the session.
	 */
	public ProcessResult authenticate();
}
