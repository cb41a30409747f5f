/*
 * Sends a list of functional metrics in one authenticated POST and reports the outcome as a
 * ProcessResult. Each call first runs the security repository's authenticate, which may fetch a
 * JWT and store it in TokenSession; only then is that shared token read into the Authorization
 * header. A UnirestException becomes a failed result instead of propagating.
 */
package gsqa.gheart.sdk.java.data;

import gsqa.gheart.sdk.java.contracts.V1.FunctionalMetricRequest;
import gsqa.gheart.sdk.java.contracts.V1.SingleResponse;
import gsqa.gheart.sdk.java.infrastructure.ConfigManager;
import gsqa.gheart.sdk.java.infrastructure.TokenSession;
import gsqa.gheart.sdk.java.models.ProcessResult;

import java.util.List;

import kong.unirest.HttpResponse;
import kong.unirest.Unirest;
import kong.unirest.UnirestException;

/**
 * The implementation of repository that communicates with Green HEART systems.
 */
public class GreenHeartFunctionalPublisherRepository implements IFunctionalPublisherRepository {

	private ISecurityRepository _securityRepository;

	public GreenHeartFunctionalPublisherRepository() {
		_securityRepository = new GreenHeartSecurityRepository();
	}

	@Override
	public ProcessResult publish(List<FunctionalMetricRequest> functionalMetricsRequest) {
		ProcessResult processResult;

		try {
			// A failed authentication is returned unchanged, so no metrics request goes out
			// without a token.
			processResult = _securityRepository.authenticate();
			if (!processResult.isSuccess()) {
				return processResult;
			}

			ConfigManager configManager = ConfigManager.getInstance();
			String bearer = String.format("Bearer %s", TokenSession.getJwtToken());
			// Sets the base URL on Unirest's global config so the relative path below resolves
			// against it; this also affects other Unirest calls in the process.
			Unirest.config().defaultBaseUrl(configManager.getMonitorPlatformBaseUrl());

			HttpResponse<SingleResponse> response = Unirest
					.post("/api/v1/functional").header("Content-Type", "application/json")
					.header("Authorization", bearer).body(functionalMetricsRequest)
					.asObject(SingleResponse.class);

			// Only status 200 counts as success; any other, such as 401, gives a failure message
			// like "401 - Unauthorized" built from the status code and text.
			if (response.getStatus() == 200) {
				// Send data to response
				SingleResponse singleResponse = response.getBody();
				processResult = ProcessResult.success(singleResponse.getMessage());
			} else {
				// Communicate there was an error on the response
				processResult = ProcessResult
						.fail(String.format("%s - %s", response.getStatus(), response.getStatusText()));
			}

		} catch (UnirestException ex) {
			System.out.println(String.format("[ERROR] {%s}...", ex.getMessage()));
			// Communicate there was an error on the request
			processResult = ProcessResult.fail(ex.getMessage());
		}

		return processResult;
	}

}
