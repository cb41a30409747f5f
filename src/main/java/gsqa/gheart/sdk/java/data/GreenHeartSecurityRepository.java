package gsqa.gheart.sdk.java.data;

import gsqa.gheart.sdk.java.contracts.V1.AuthRequest;
import gsqa.gheart.sdk.java.contracts.V1.AuthResponse;
import gsqa.gheart.sdk.java.infrastructure.ConfigManager;
import gsqa.gheart.sdk.java.infrastructure.TokenSession;
import gsqa.gheart.sdk.java.models.ProcessResult;

import kong.unirest.HttpResponse;
import kong.unirest.Unirest;
import kong.unirest.UnirestException;

/**
 * The implementation of security repository that communicates with the Green
 * HEART systems.
 */
public class GreenHeartSecurityRepository implements ISecurityRepository {

	@Override
	public ProcessResult authenticate() {
		ProcessResult processResult;

		// A still-valid token is reused without a network call. In that case the success result
		// carries no data.
		try {
			// Validates if the current session is active or not...
			if (TokenSession.isTokenValid()) {
				// Communicates token is already active
				processResult = ProcessResult.successWithNoData();
			} else {
				// When the session is not active, uses a new request to obtain a new JWT to
				// allow user be authenticated...

				// Configures the JWT request using the required data
				ConfigManager configManager = ConfigManager.getInstance();
				// This is a global Unirest setting. It must be set before the relative
				// authentication path is posted.
				Unirest.config().defaultBaseUrl(configManager.getMonitorPlatformBaseUrl());

				// Defines authentication request
				AuthRequest authRequest = new AuthRequest(configManager.getMonitorPlatformApiKey(),
						configManager.getMonitorPlatformUsername());

				// Sends the message and waits to get the token
				HttpResponse<AuthResponse> response = Unirest
						.post("/api/v1/authentication").header("Content-Type", "application/json").body(authRequest)
						.asObject(AuthResponse.class);

				// Inspects for the response and sets the value when is success.
				if (response.getStatus() == 200) {
					// Sets the token data into the session activity
					AuthResponse authResponse = response.getBody();
					processResult = ProcessResult.success(authResponse);
					// Token and expiration are stored only on status 200. A failed attempt leaves
					// the previous session state as it was.
					TokenSession.setToken(authResponse.getJwtToken());
					TokenSession.SetExpiration();
				} else {
					// Communicate there was an error on the response
					processResult = ProcessResult
							.fail(String.format("%s - %s", response.getStatus(), response.getStatusText()));
				}
			}
		} catch (UnirestException ex) {
			// Only UnirestException becomes a fail result. Other runtime exceptions propagate to
			// the caller.
			System.out.println(String.format("[ERROR] {%s}...", ex.getMessage()));
			// Communicate there was an error on the request
			processResult = ProcessResult.fail(ex.getMessage());
		}

		return processResult;
	}

}
