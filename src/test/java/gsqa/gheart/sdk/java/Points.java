package gsqa.gheart.sdk.java;

import gsqa.gheart.sdk.java.models.BaseMetricInfo;
import gsqa.gheart.sdk.java.services.IFunctionalMetricsPublisherService;

/**
 * Test data: the base information and a complete point, as a robot author gives them.
 */
public final class Points {

	public static BaseMetricInfo baseInfo() {
		return new BaseMetricInfo(false, "C-01", "Cliente Uno", "P-01", "Proyecto Uno", "Sprint 1",
				"TC-01", "1.0.0", "corr-01", 1700000000L);
	}

	public static IFunctionalMetricsPublisherService createCompletePoint(IFunctionalMetricsPublisherService service) {
		return service.createPoint(baseInfo()).addRobotName("Robot Login").addRobotAuthor("QA Team")
				.addRobotExecutionTimes(1000, 2000, 1500).addRobotVsHumanRelationRate(0.5)
				.addTechnologyAPP("Web");
	}
}
