/*
 * Converts each functional metric model into the API request object, in list order, by passing its
 * getter values positionally to the request constructor. The result is a new list of the same
 * size, an empty input gives an empty list, and a null input throws NullPointerException at the
 * loop.
 */
package gsqa.gheart.sdk.java.mappings;

import gsqa.gheart.sdk.java.contracts.V1.FunctionalMetricRequest;
import gsqa.gheart.sdk.java.models.FFunctionalMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Lista de métricas funcionales para realizar el 
 * mapeo hacia el paquete de datos de la API.
 */
public class FunctionalMetricMapper {

	public static List<FunctionalMetricRequest> getDto(List<FFunctionalMetric> functionalMetrics) {
		List<FunctionalMetricRequest> functionalMetricRequests = new ArrayList<>();
		for (FFunctionalMetric functionalMetric : functionalMetrics) {
			// Arguments are matched by position only, so their order must follow the request
			// constructor's parameter order, and swapping two String or double arguments would
			// still compile but send the wrong fields. The deployment environment, service and ATM
			// technology getters pass enum values decoded from the stored ordinals.
			FunctionalMetricRequest functionalMetricRequest = new FunctionalMetricRequest(
					functionalMetric.getIsGreenHeartPrdMode(), 
					functionalMetric.getCustomerId(), 
					functionalMetric.getCustomerName(), 
					functionalMetric.getProjectId(), 
					functionalMetric.getProjectName(), 
					functionalMetric.getIterationId(), 
					functionalMetric.getTestCaseId(), 
					functionalMetric.getVersionApp(), 
					functionalMetric.getCorrelationId(), 
					functionalMetric.getIsTestSuccessful(), 
					functionalMetric.getRobotExcellentTime(), 
					functionalMetric.getRobotToleratingTime(), 
					functionalMetric.getRobotTotalExecutionTime(), 
					functionalMetric.getRobotVsHumanRelationRate(), 
					functionalMetric.getRobotName(), 
					functionalMetric.getRobotAuthor(), 
					functionalMetric.getDeploymentEnvironment(), 
					functionalMetric.getGsqaService(), 
					functionalMetric.getTechnologyATM(), 
					functionalMetric.getTechnologyAPP(),
					functionalMetric.getComputerDomain(), 
					functionalMetric.getComputerName(), 
					functionalMetric.getComputerUserName(), 
					functionalMetric.getTimestamp());
			functionalMetricRequests.add(functionalMetricRequest);
		}
		return functionalMetricRequests;
	}
}
