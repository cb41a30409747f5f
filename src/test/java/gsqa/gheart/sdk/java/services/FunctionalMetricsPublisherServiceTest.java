/*
 * Checks the batch handling of the publisher service without any network. createPoint appends a
 * point with defaults and makes it current, fluent setters change only the current point, and
 * cloneLastPoint appends an independent copy that becomes current. Calls made before any point
 * exists do nothing, and publish fails before reaching a server when the batch is empty or holds
 * an invalid point.
 */
package gsqa.gheart.sdk.java.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gsqa.gheart.sdk.java.Points;
import gsqa.gheart.sdk.java.models.BaseMetricInfo;
import gsqa.gheart.sdk.java.models.DevEnvironment;
import gsqa.gheart.sdk.java.models.FFunctionalMetric;
import gsqa.gheart.sdk.java.models.GsqaService;
import gsqa.gheart.sdk.java.models.ProcessResult;
import gsqa.gheart.sdk.java.models.TechnologyDev;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class FunctionalMetricsPublisherServiceTest {

	@Test
	void createPointGivesTheDefaultsOfAFunctionalMetric() {
		BaseMetricInfo info = Points.baseInfo();
		// A blank test case id and a null version both become "N/A", and an empty correlationId is
		// replaced by a generated one.
		info.setTestCaseId(" ");
		info.setVersionApp(null);
		info.setCorrelationId("");
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();

		service.createPoint(info);

		FFunctionalMetric point = service.getCurrentPoint();
		assertEquals(1, service.getPoints().size());
		assertTrue(point.getIsTestSuccessful());
		assertEquals(DevEnvironment.DEV, point.getDeploymentEnvironment());
		assertEquals(GsqaService.ATM, point.getGsqaService());
		assertEquals(TechnologyDev.Java, point.getTechnologyATM());
		assertEquals("N/A", point.getTestCaseId());
		assertEquals("N/A", point.getVersionApp());
		// UUID.fromString followed by toString gives the canonical lower-case form, so equality
		// proves the id is a well-formed UUID in that form.
		assertEquals(point.getCorrelationId(), UUID.fromString(point.getCorrelationId()).toString());
	}

	@Test
	void settersChangeOnlyTheCurrentPointAndCloneAddsAnIndependentCopy() {
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();
		service.createPoint(Points.baseInfo()).addRobotName("Robot A");
		// A reference to the first point is kept to show that the next createPoint doesn't change
		// it.
		FFunctionalMetric first = service.getCurrentPoint();
		service.createPoint(Points.baseInfo()).addRobotName("Robot B");

		// The clone of the second point becomes current, so every chained setter goes to the copy.
		service.cloneLastPoint().isTestSuccessful(false).addRobotName("Robot C")
				.addDeploymentEnvironment(DevEnvironment.QA).addRobotExecutionTimes(1, 2, 3);

		assertEquals(3, service.getPoints().size());
		FFunctionalMetric second = service.getPoints().get(1);
		FFunctionalMetric copy = service.getPoints().get(2);
		assertNotSame(second, copy);
		assertEquals("Robot A", first.getRobotName());
		assertEquals("Robot B", second.getRobotName());
		assertTrue(second.getIsTestSuccessful());
		assertEquals(DevEnvironment.DEV, second.getDeploymentEnvironment());
		assertEquals("Robot C", copy.getRobotName());
		assertFalse(copy.getIsTestSuccessful());
		assertEquals(DevEnvironment.QA, copy.getDeploymentEnvironment());
		// The third argument of addRobotExecutionTimes is the total, so (1, 2, 3) gives 3, just as
		// (1000, 2000, 1500) gives 1500 elsewhere.
		assertEquals(3, copy.getRobotTotalExecutionTime());
		// The copy keeps the correlationId of the point it came from.
		assertEquals(second.getCorrelationId(), copy.getCorrelationId());
	}

	@Test
	void settersBeforeAnyCreatePointDoNothing() {
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();

		// With no current point, setters, cloneLastPoint and showPoint all return without throwing
		// and add nothing.
		service.addRobotName("Robot").isTestSuccessful(false).cloneLastPoint().showPoint();

		assertNull(service.getCurrentPoint());
		assertTrue(service.getPoints().isEmpty());
	}

	@Test
	void publishWithoutPointsFailsWithoutReachingThePlatform() {
		// No server exists in this test, so a failure other than the empty-batch message would
		// show that publish tried the network.
		ProcessResult result = new FunctionalMetricsPublisherService().publish();

		assertFalse(result.isSuccess());
		assertEquals("No existen métricas para procesar", result.getFailureReasonMessage());
	}

	@Test
	void publishWithAnInvalidPointFailsWithItsMessageAndKeepsTheBatch() {
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();
		Points.createCompletePoint(service);
		// The second point has a rate under 0.1. publish reports that point's validation message
		// and keeps both points.
		service.cloneLastPoint().addRobotVsHumanRelationRate(0.05);

		ProcessResult result = service.publish();

		assertFalse(result.isSuccess());
		assertEquals("Valor de RobotVsHumanRelationRate debe ser mayor a 0.1", result.getFailureReasonMessage());
		assertEquals(2, service.getPoints().size());
	}
}
