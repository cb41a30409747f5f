import gsqa.gheart.sdk.java.helpers.DateTimeHelper;
import gsqa.gheart.sdk.java.models.BaseMetricInfo;
import gsqa.gheart.sdk.java.models.ProcessResult;
import gsqa.gheart.sdk.java.services.FunctionalMetricsPublisherService;
import gsqa.gheart.sdk.java.services.IFunctionalMetricsPublisherService;

/**
 * Publishes two functional metric points as a robot does: a passed run and a failed, slower one.
 * Needs the platform of monitorplatform.url running (the stand-in of stubs/, see README).
 */
public class PublishExample {

	public static void main(String[] args) {
		BaseMetricInfo baseMetricInfo = new BaseMetricInfo(false, "C-01", "Cliente Uno", "P-01", "Proyecto Uno",
				"Sprint 1", "TC-LOGIN-01", "1.0.0", null, DateTimeHelper.getUnixTimestamp(0));

		IFunctionalMetricsPublisherService service = new FunctionalMetricsPublisherService();
		service.createPoint(baseMetricInfo).addRobotName("Robot Login").addRobotAuthor("QA Team")
				.addRobotExecutionTimes(1000, 2000, 1500).addRobotVsHumanRelationRate(0.5).addTechnologyAPP("Web");
		service.cloneLastPoint().isTestSuccessful(false).addRobotExecutionTimes(1000, 2000, 2600);
		service.showAllPoints();

		ProcessResult result = service.publish();
		System.out.println(String.format("[RESULT] Success = %s, Data = %s, Failure = %s", result.isSuccess(),
				result.getData(), result.getFailureReasonMessage()));
	}
}
