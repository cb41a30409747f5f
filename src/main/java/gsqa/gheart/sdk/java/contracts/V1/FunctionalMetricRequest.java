/*
 * Holds one functional test result with its customer, project, robot timing and machine metadata,
 * filled either at once through the constructor or field by field through setters. The three
 * enum-typed values are kept as int ordinals: the constructor and setters turn each enum into its
 * ordinal, and the getters turn it back by indexing the enum's values() array. toString reads
 * those values through the getters, so its multi-line report shows enum names rather than numbers.
 */
package gsqa.gheart.sdk.java.contracts.V1;

import gsqa.gheart.sdk.java.models.DevEnvironment;
import gsqa.gheart.sdk.java.models.GsqaService;
import gsqa.gheart.sdk.java.models.TechnologyDev;

/**
 * Represents a complete functional metric,the entity that contains all its associated data.
 */
public class FunctionalMetricRequest {
	// Test params
	private Boolean isGreenHeartPrdMode;
	private String customerId;
	private String customerName;
	private String projectId;
	private String projectName;
	private String iterationId;
	private String testCaseId;
	private String versionApp;
	private String correlationId;

	// Main metrics for Robots
	private Boolean isTestSuccessful;
	/**
	 * A primitive double, so an unset time reads as 0.0 rather than null; toString labels this and
	 * the next two times in milliseconds.
	 */
	private double robotExcellentTime;
	private double robotToleratingTime;
	private double robotTotalExecutionTime;
	/**
	 * toString prints this rate without a unit, unlike the three times above it.
	 */
	private double robotVsHumanRelationRate;
	
	// Test params for Robots
	private String robotName;
	private String robotAuthor;
	
	// Metadata
	private int deploymentEnvironment;
	/**
	 * Like deploymentEnvironment and technologyATM, this int is a position in its enum, so
	 * inserting or reordering enum constants changes which constant a stored number maps back to.
	 */
	private int gsqaService;
	private int technologyATM;
	/**
	 * A plain string, not an ordinal like technologyATM.
	 */
	private String technologyAPP;
	private String computerDomain;
	private String computerName;
	private String computerUserName;
	// Date and time where the test the persisted or wanted to be persisted.
	private long timestamp;
	
	/**
	 * A Boolean wrapper, so the flag may be null, which toString prints as "null".
	 */
	public Boolean getIsGreenHeartPrdMode() {
		return isGreenHeartPrdMode;
	}

	public void setIsGreenHeartPrdMode(Boolean isGreenHeartPrdMode) {
		this.isGreenHeartPrdMode = isGreenHeartPrdMode;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getIterationId() {
		return iterationId;
	}

	public void setIterationId(String iterationId) {
		this.iterationId = iterationId;
	}

	public String getTestCaseId() {
		return testCaseId;
	}

	public void setTestCaseId(String testCaseId) {
		this.testCaseId = testCaseId;
	}

	public String getVersionApp() {
		return versionApp;
	}

	public void setVersionApp(String versionApp) {
		this.versionApp = versionApp;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	/**
	 * Also a Boolean wrapper and so nullable, unlike the primitive double times.
	 */
	public Boolean getIsTestSuccessful() {
		return isTestSuccessful;
	}

	public void setIsTestSuccessful(Boolean isTestSuccessful) {
		this.isTestSuccessful = isTestSuccessful;
	}

	public double getRobotExcellentTime() {
		return robotExcellentTime;
	}

	public void setRobotExcellentTime(double robotExcellentTime) {
		this.robotExcellentTime = robotExcellentTime;
	}

	public double getRobotToleratingTime() {
		return robotToleratingTime;
	}

	public void setRobotToleratingTime(double robotToleratingTime) {
		this.robotToleratingTime = robotToleratingTime;
	}

	public double getRobotTotalExecutionTime() {
		return robotTotalExecutionTime;
	}

	public void setRobotTotalExecutionTime(double robotTotalExecutionTime) {
		this.robotTotalExecutionTime = robotTotalExecutionTime;
	}

	public double getRobotVsHumanRelationRate() {
		return robotVsHumanRelationRate;
	}

	public void setRobotVsHumanRelationRate(double robotVsHumanRelationRate) {
		this.robotVsHumanRelationRate = robotVsHumanRelationRate;
	}

	public String getRobotName() {
		return robotName;
	}

	public void setRobotName(String robotName) {
		this.robotName = robotName;
	}

	public String getRobotAuthor() {
		return robotAuthor;
	}

	public void setRobotAuthor(String robotAuthor) {
		this.robotAuthor = robotAuthor;
	}

	public DevEnvironment getDeploymentEnvironment() {
		// Indexes values() with the stored ordinal: ordinal 2 returns the third declared constant,
		// and a negative value or one at or above the number of constants throws
		// ArrayIndexOutOfBoundsException.
		return DevEnvironment.values()[this.deploymentEnvironment];
	}

	public void setDeploymentEnvironment(DevEnvironment deploymentEnvironment) {
		// Calls ordinal() on the argument, so passing null throws NullPointerException and leaves
		// the stored value unchanged.
		this.deploymentEnvironment = deploymentEnvironment.ordinal();
	}

	public GsqaService getGsqaService() {
		// Same ordinal lookup as getDeploymentEnvironment, against GsqaService's constants.
		return GsqaService.values()[this.gsqaService];
	}

	public void setGsqaService(GsqaService gsqaService) {
		// Null throws NullPointerException, as in setDeploymentEnvironment.
		this.gsqaService = gsqaService.ordinal();
	}

	public TechnologyDev getTechnologyATM() {
		// Same ordinal lookup, against TechnologyDev's constants.
		return TechnologyDev.values()[this.technologyATM];
	}

	public void setTechnologyATM(TechnologyDev technologyATM) {
		// Null throws NullPointerException before the field changes.
		this.technologyATM = technologyATM.ordinal();
	}

	public String getTechnologyAPP() {
		return technologyAPP;
	}

	public void setTechnologyAPP(String technologyAPP) {
		this.technologyAPP = technologyAPP;
	}

	public String getComputerDomain() {
		return computerDomain;
	}

	public void setComputerDomain(String computerDomain) {
		this.computerDomain = computerDomain;
	}

	public String getComputerName() {
		return computerName;
	}

	public void setComputerName(String computerName) {
		this.computerName = computerName;
	}

	public String getComputerUserName() {
		return computerUserName;
	}

	public void setComputerUserName(String computerUserName) {
		this.computerUserName = computerUserName;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Takes every field in declaration order; the three enum arguments must be non-null because
	 * each is converted with ordinal(), and a null one throws NullPointerException partway
	 * through, so no object is returned.
	 */
	public FunctionalMetricRequest(Boolean isGreenHeartPrdMode, String customerId, String customerName,
			String projectId, String projectName, String iterationId, String testCaseId, String versionApp,
			String correlationId, Boolean isTestSuccessful, double robotExcellentTime, double robotToleratingTime,
			double robotTotalExecutionTime, double robotVsHumanRelationRate, String robotName, String robotAuthor,
			DevEnvironment deploymentEnvironment, GsqaService gsqaService, TechnologyDev technologyATM,
			String technologyAPP, String computerDomain, String computerName, String computerUserName, long timestamp) {
		// An explicit call to Object's constructor; Java makes the same call implicitly, so
		// removing it changes nothing.
		super();
		this.isGreenHeartPrdMode = isGreenHeartPrdMode;
		this.customerId = customerId;
		this.customerName = customerName;
		this.projectId = projectId;
		this.projectName = projectName;
		this.iterationId = iterationId;
		this.testCaseId = testCaseId;
		this.versionApp = versionApp;
		this.correlationId = correlationId;
		this.isTestSuccessful = isTestSuccessful;
		this.robotExcellentTime = robotExcellentTime;
		this.robotToleratingTime = robotToleratingTime;
		this.robotTotalExecutionTime = robotTotalExecutionTime;
		this.robotVsHumanRelationRate = robotVsHumanRelationRate;
		this.robotName = robotName;
		this.robotAuthor = robotAuthor;
		// Enum arguments are reduced to ordinals here, matching the setters.
		this.deploymentEnvironment = deploymentEnvironment.ordinal();
		this.gsqaService = gsqaService.ordinal();
		this.technologyATM = technologyATM.ordinal();
		this.technologyAPP = technologyAPP;
		this.computerDomain = computerDomain;
		this.computerName = computerName;
		this.computerUserName = computerUserName;
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		// Builds one line per field, each ending in a newline; %s renders null references as
		// "null".
		StringBuilder builder = new StringBuilder();

		builder.append("[INFO] FUNCTIONAL METRIC REQUEST: \n");
		builder.append(String.format(" IsGreenHeartPrdMode = %s \n", isGreenHeartPrdMode));
		builder.append(String.format(" CustomerId = %s \n", customerId));
		builder.append(String.format(" CustomerName = %s \n", customerName));
		builder.append(String.format(" ProjectId = %s \n", projectId));
		builder.append(String.format(" ProjectName = %s \n", projectName));
		builder.append(String.format(" IterationId = %s \n", iterationId));
		builder.append(String.format(" TestCaseId = %s \n", testCaseId));
		builder.append(String.format(" VersionApp = %s \n", versionApp));
		builder.append(String.format(" CorrelationId = %s \n", correlationId));

		builder.append(String.format(" IsTestSuccessful = %s \n", isTestSuccessful));
		// %s uses the double's default text, so 1500 prints as "1500.0"; the "(ms)" label is added
		// text, not a conversion.
		builder.append(String.format(" RobotExcellentTime (ms) = %s \n", robotExcellentTime));
		builder.append(String.format(" RobotToleratingTime (ms) = %s \n", robotToleratingTime));
		builder.append(String.format(" RobotTotalExecutionTime (ms) = %s \n", robotTotalExecutionTime));
		builder.append(String.format(" RobotVsHumanRelationRate = %s \n", robotVsHumanRelationRate));
		builder.append(String.format(" RobotName = %s \n", robotName));
		builder.append(String.format(" RobotAuthor = %s \n", robotAuthor));

		// Goes through the getters so enum names are printed instead of ordinals; an out-of-range
		// ordinal would make toString itself throw.
		builder.append(String.format(" DeploymentEnvironment = %s \n", getDeploymentEnvironment()));
		builder.append(String.format(" GSQAService = %s \n", getGsqaService()));
		builder.append(String.format(" TechnologyATM = %s \n", getTechnologyATM()));
		builder.append(String.format(" TechnologyAPP = %s \n", technologyAPP));
		builder.append(String.format(" ComputerDomain = %s \n", computerDomain));
		builder.append(String.format(" ComputerName = %s \n", computerName));
		builder.append(String.format(" ComputerUserName = %s \n", computerUserName));
		// The long is printed as a raw number, not as a formatted date.
		builder.append(String.format(" Timestamp = %s \n", timestamp));

		return builder.toString();

	}
}
