/*
 * Fills every field of one FFunctionalMetric, maps it with FunctionalMetricMapper.getDto, and
 * checks each getter of the request. It then checks the Gson JSON form of the request, where the
 * three enum fields appear as integers rather than names.
 */
package gsqa.gheart.sdk.java.mappings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gsqa.gheart.sdk.java.Points;
import gsqa.gheart.sdk.java.contracts.V1.FunctionalMetricRequest;
import gsqa.gheart.sdk.java.models.DevEnvironment;
import gsqa.gheart.sdk.java.models.FFunctionalMetric;
import gsqa.gheart.sdk.java.models.GsqaService;
import gsqa.gheart.sdk.java.models.TechnologyDev;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class FunctionalMetricMapperTest {

	@Test
	void getDtoCarriesEveryFieldWithEnumsByOrdinal() {
		// The constructor supplies the base fields from Points.baseInfo, and the setters below
		// supply the rest.
		FFunctionalMetric metric = new FFunctionalMetric(Points.baseInfo());
		metric.setIsTestSuccessful(false);
		metric.setRobotExcellentTime(1000);
		metric.setRobotToleratingTime(2000);
		metric.setRobotTotalExecutionTime(1500);
		metric.setRobotVsHumanRelationRate(0.5);
		metric.setRobotName("Robot Login");
		metric.setRobotAuthor("QA Team");
		// STG, Services and Python differ from the defaults createPoint gives (DEV, ATM, Java), so
		// these checks can tell a copied value apart from a default.
		metric.setDeploymentEnvironment(DevEnvironment.STG);
		metric.setGsqaService(GsqaService.Services);
		metric.setTechnologyATM(TechnologyDev.Python);
		metric.setTechnologyAPP("Web");
		metric.setComputerDomain("DOMINIO");
		metric.setComputerName("PC-01");
		metric.setComputerUserName("robot");

		// A list with one metric must give a list with exactly one request.
		List<FunctionalMetricRequest> requests = FunctionalMetricMapper.getDto(Collections.singletonList(metric));

		assertEquals(1, requests.size());
		FunctionalMetricRequest request = requests.get(0);
		// The false here comes from the first argument of baseInfo.
		assertEquals(false, request.getIsGreenHeartPrdMode());
		assertEquals("C-01", request.getCustomerId());
		assertEquals("Cliente Uno", request.getCustomerName());
		assertEquals("P-01", request.getProjectId());
		assertEquals("Proyecto Uno", request.getProjectName());
		assertEquals("Sprint 1", request.getIterationId());
		assertEquals("TC-01", request.getTestCaseId());
		assertEquals("1.0.0", request.getVersionApp());
		assertEquals("corr-01", request.getCorrelationId());
		assertEquals(false, request.getIsTestSuccessful());
		assertEquals(1000, request.getRobotExcellentTime());
		assertEquals(2000, request.getRobotToleratingTime());
		assertEquals(1500, request.getRobotTotalExecutionTime());
		assertEquals(0.5, request.getRobotVsHumanRelationRate());
		assertEquals("Robot Login", request.getRobotName());
		assertEquals("QA Team", request.getRobotAuthor());
		assertEquals(DevEnvironment.STG, request.getDeploymentEnvironment());
		assertEquals(GsqaService.Services, request.getGsqaService());
		assertEquals(TechnologyDev.Python, request.getTechnologyATM());
		assertEquals("Web", request.getTechnologyAPP());
		assertEquals("DOMINIO", request.getComputerDomain());
		assertEquals("PC-01", request.getComputerName());
		assertEquals("robot", request.getComputerUserName());
		assertEquals(1700000000L, request.getTimestamp());
		// Serialising the request the way it goes on the wire shows STG as 2, Services as 2 and
		// Python as 3.
		JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
		assertEquals(2, json.get("deploymentEnvironment").getAsInt());
		assertEquals(2, json.get("gsqaService").getAsInt());
		assertEquals(3, json.get("technologyATM").getAsInt());
	}
}
