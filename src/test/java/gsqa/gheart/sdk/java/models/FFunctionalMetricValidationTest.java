/*
 * validate throws a plain Exception whose Spanish message names the field that broke a constraint,
 * while a complete point passes. On the service, validate checks only the current point, and
 * validateAll checks every point in the batch.
 */
package gsqa.gheart.sdk.java.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gsqa.gheart.sdk.java.Points;
import gsqa.gheart.sdk.java.services.FunctionalMetricsPublisherService;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class FFunctionalMetricValidationTest {

	@Test
	void aCompletePointPassesAndEachBrokenConstraintGivesItsSpanishMessage() throws Exception {
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();
		// The chain returns the service, so this validates the complete current point and must not
		// throw.
		Points.createCompletePoint(service).validate();

		// Author, rate and app are set, so the only missing value is the robot name.
		FFunctionalMetric unnamed = new FFunctionalMetric(Points.baseInfo());
		unnamed.setRobotAuthor("QA Team");
		unnamed.setRobotVsHumanRelationRate(0.5);
		unnamed.setTechnologyAPP("Web");
		assertEquals("Valor de RobotName es requerido", assertThrows(Exception.class, unnamed::validate).getMessage());

		// A clone of the valid current point, changed in one field so that only that field fails.
		// Cloning the point here leaves the service's batch as it is.
		FFunctionalMetric slowRate = service.getCurrentPoint().clone();
		// 0.05 is under the 0.1 limit, while the 0.5 of the complete point passes.
		slowRate.setRobotVsHumanRelationRate(0.05);
		assertEquals("Valor de RobotVsHumanRelationRate debe ser mayor a 0.1",
				assertThrows(Exception.class, slowRate::validate).getMessage());

		FFunctionalMetric emptyApp = service.getCurrentPoint().clone();
		emptyApp.setTechnologyAPP("");
		String message = assertThrows(Exception.class, emptyApp::validate).getMessage();
		// An empty string breaks both the required check and the 1-to-50 length check, so either
		// message is accepted whichever check runs first.
		assertTrue(Arrays.asList("Valor de TechnologyAPP es requerido",
				"Valor de TechnologyAPP debe ser entre 1 y 50 caracteres").contains(message), message);
	}

	@Test
	void validateAllThrowsForAnInvalidPointAnywhereInTheBatch() throws Exception {
		FunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();
		// The second point has a null author. The third is cloned from it and has its author
		// restored, so the batch is bad only in the middle.
		Points.createCompletePoint(service).cloneLastPoint().addRobotAuthor(null);
		// Checking only the current, third point passes, so only validateAll can catch the second.
		service.cloneLastPoint().addRobotAuthor("QA Team").validate();

		assertEquals("Valor de RobotAuthor es requerido",
				assertThrows(Exception.class, service::validateAll).getMessage());
	}
}
