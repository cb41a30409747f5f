/*
 * Runs the publisher service end to end over HTTP against a GreenHeartPlatformStub started inside
 * the test, then checks both what the server kept and what is left in the service's batch.
 * TokenSession is static state shared by every test, so it is reset before each case, and the
 * server and the Unirest connections are torn down after each one. The cases cover a successful
 * publish, reuse of a token, a rejected api key that comes back as 401, and a port where nothing
 * listens.
 */
package gsqa.gheart.sdk.java.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gsqa.gheart.sdk.java.Points;
import gsqa.gheart.sdk.java.contracts.V1.AuthResponse;
import gsqa.gheart.sdk.java.infrastructure.ConfigKeys;
import gsqa.gheart.sdk.java.infrastructure.TokenSession;
import gsqa.gheart.sdk.java.models.ProcessResult;
import gsqa.gheart.sdk.java.services.FunctionalMetricsPublisherService;

import com.google.gson.JsonObject;

import greenheart.GreenHeartPlatformStub;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Properties;

import kong.unirest.Unirest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Publishes through the SDK's own chain to the stand-in of the platform, started on the port of
 * application.properties.
 */
class GreenHeartPlatformPublishTest {

	/**
	 * Stays null in the case that never starts a server, which is why stopPlatform checks it
	 * before stopping.
	 */
	private GreenHeartPlatformStub platform;

	@BeforeEach
	void resetTokenSession() {
		// Each stub instance only accepts tokens it issued itself, so a token left in the static
		// session by an earlier test would be sent to this test's new server and be refused.
		TokenSession.setJwtToken(null);
		// The session's expiration is reset together with the token, so nothing from an earlier
		// case counts as a valid session.
		TokenSession.setExpirationDate(Instant.MIN);
	}

	/**
	 * Also drops Unirest's pooled connections, which a stopped stand-in leaves stale, so each case
	 * starts like a new run of a robot.
	 */
	@AfterEach
	void stopPlatform() {
		if (platform != null) {
			platform.stop();
		}
		Unirest.shutDown();
	}

	private void startPlatform(Properties settings) throws IOException {
		platform = new GreenHeartPlatformStub(settings);
		platform.start();
	}

	/**
	 * Builds a complete passed point with times 1000, 2000 and 1500, then a clone marked failed
	 * with total 2600. Because it is a clone, the second point carries the same base info,
	 * including correlationId corr-01.
	 */
	private static FunctionalMetricsPublisherService twoPoints() {
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();
		Points.createCompletePoint(service).cloneLastPoint().isTestSuccessful(false).addRobotExecutionTimes(1000, 2000, 2600);
		return service;
	}

	@Test
	void publishingTwoPointsStoresBothAndEmptiesTheBatch() throws IOException {
		// A null path reads the application.properties on the classpath, so the server's port, api
		// key and user name match what the SDK sends.
		startPlatform(GreenHeartPlatformStub.loadSettings(null));
		FunctionalMetricsPublisherService service = twoPoints();

		ProcessResult result = service.publish();

		assertTrue(result.isSuccess(), result.getFailureReasonMessage());
		// The stub answers "2 métricas almacenadas", yet the result carries this fixed text, so
		// publish reports its own message rather than the server's.
		assertEquals("Métricas registradas satisfactoriamente!", result.getData());
		List<JsonObject> stored = platform.getMetrics();
		assertEquals(2, stored.size());
		// Index 0 is the passed point and index 1 the failed one, so the batch reaches the server
		// in the order the points were created.
		assertTrue(stored.get(0).get("isTestSuccessful").getAsBoolean());
		assertFalse(stored.get(1).get("isTestSuccessful").getAsBoolean());
		assertEquals(1500, stored.get(0).get("robotTotalExecutionTime").getAsDouble());
		assertEquals(2600, stored.get(1).get("robotTotalExecutionTime").getAsDouble());
		for (JsonObject metric : stored) {
			assertEquals("C-01", metric.get("customerId").getAsString());
			assertEquals("Robot Login", metric.get("robotName").getAsString());
			assertEquals("corr-01", metric.get("correlationId").getAsString());
			// The points never set technologyATM, so this is the createPoint default
			// TechnologyDev.Java, which the test expects to arrive as the integer 2.
			assertEquals(2, metric.get("technologyATM").getAsInt());
			// The timestamp given in baseInfo is positive, so it passes through unchanged.
			assertEquals(1700000000L, metric.get("timestamp").getAsLong());
		}
		// A successful publish empties the batch and also clears the current point, so the next
		// setter call does nothing until createPoint is called again.
		assertTrue(service.getPoints().isEmpty());
		assertNull(service.getCurrentPoint());
	}

	@Test
	void authenticateReusesAValidToken() throws IOException {
		startPlatform(GreenHeartPlatformStub.loadSettings(null));
		GreenHeartSecurityRepository securityRepository = new GreenHeartSecurityRepository();

		// The first call obtains a token. The second must find it still valid and skip the
		// request, which is why the server counts only one issued token.
		ProcessResult first = securityRepository.authenticate();
		ProcessResult second = securityRepository.authenticate();

		assertTrue(first.isSuccess(), first.getFailureReasonMessage());
		// On a fresh login, the result data is the parsed AuthResponse, and its token is the one
		// stored in TokenSession.
		assertEquals(TokenSession.getJwtToken(), ((AuthResponse) first.getData()).getJwtToken());
		assertTrue(TokenSession.isTokenValid());
		assertTrue(second.isSuccess());
		assertTrue(second.getNoData());
		assertNull(second.getData());
		assertEquals(1, platform.getIssuedTokenCount());
	}

	@Test
	void wrongCredentialsFailWithUnauthorizedAndKeepTheBatch() throws IOException {
		Properties settings = GreenHeartPlatformStub.loadSettings(null);
		// The server expects a different key from the one the SDK reads from its properties, so
		// authentication gets 401 before any metric is sent.
		settings.setProperty(ConfigKeys.MonitorPlatform_ApiKey, "another-api-key");
		startPlatform(settings);
		FunctionalMetricsPublisherService service = twoPoints();

		ProcessResult result = service.publish();

		// The failure text is the HTTP status code joined to its reason phrase.
		assertEquals("401 - Unauthorized", result.getFailureReasonMessage());
		// After a failure both points stay in the batch, so a later publish can send them again.
		assertEquals(2, service.getPoints().size());
		assertFalse(TokenSession.isTokenValid());
		assertTrue(platform.getMetrics().isEmpty());
	}

	@Test
	void unreachablePlatformFailsWithTheConnectionErrorAndKeepsTheBatch() {
		// No server is started here, so nothing listens on the configured port.
		FunctionalMetricsPublisherService service = twoPoints();

		ProcessResult result = service.publish();

		assertFalse(result.isSuccess());
		// The connection error text is wrapped inside the failure message, so the assertion uses
		// contains and prints the full message when it fails.
		assertTrue(result.getFailureReasonMessage().contains("Connection refused"), result.getFailureReasonMessage());
		assertEquals(2, service.getPoints().size());
	}
}
