package gsqa.gheart.sdk.java.models;

import gsqa.gheart.sdk.java.infrastructure.Constants;

import java.util.UUID;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.apache.commons.lang.StringUtils;

/**
 * Modelo base para el ingreso de métricas.
 */
public class BaseMetricInfo {

	// IsGreenHeartPrdMode: Validar si las métricas se guardarán en el entorno de Datalake para producción (Valor True) o no (False).
	@NotNull(message = "Valor de IsGreenHeartProductionMode es requerido")
	private Boolean isGreenHeartPrdMode;
	
	// CustomerId: Identificador del cliente que pertenece este flujo/robot.
	@NotEmpty(message = "Valor de CustomerId es requerido")
	@Size(min = 1, max = 50, message = "Valor de CustomerId debe ser entre 1 y 50 caracteres")
	private String customerId;

	// CustomerName: Nombre del cliente que pertenece este flujo/robot.
	@NotEmpty(message = "Valor de CustomerName es requerido")
	@Size(min = 1, max = 100, message = "Valor de CustomerName debe ser entre 1 y 100 caracteres")
	private String customerName;
	
	// ProjectId: Identificador único del proyecto que pertenece el cliente.
	@NotEmpty(message = "Valor de ProjectId es requerido")
	@Size(min = 1, max = 50, message = "Valor de ProjectId debe ser entre 1 y 50 caracteres")
	private String projectId;
	
	// ProjectName: Nombre del proyecto que pertenece el cliente.
	@NotEmpty(message = "Valor de ProjectName es requerido")
	@Size(min = 1, max = 100, message = "Valor de ProjectName debe ser entre 1 y 100 caracteres")
	private String projectName;
	
	// IterationId: Indicador de la iteración actual (Build, misión, sprint etc.) en el que se encuentra el proyecto.
	@NotEmpty(message = "Valor de IterationId es requerido")
	@Size(min = 1, max = 100, message = "Valor de IterationId debe ser entre 1 y 100 caracteres")
	private String iterationId;
	
	// TestCaseId: Identificador de caso de prueba del robot.
	@Size(min = 1, max = 50, message = "Valor de TestCaseId debe ser entre 1 y 50 caracteres")
	private String testCaseId;
	
	// VersionApp: Versión de la aplicación objetivo de prueba. 
	@Size(min = 1, max = 50, message = "Valor de VersionApp debe ser entre 1 y 50 caracteres")
	private String versionApp;
	
	// CorrelationId: Identificador de correlación.
	@Size(min = 1, max = 100, message = "Valor de CorrelationId debe ser entre 1 y 100 caracteres")
	private String correlationId;
	
	// Timestamp: Tiempo unix.
	@NotNull(message = "Valor de Timestamp es requerido")
	private long timestamp;
	
	/**
	 * @return the isGreenHeartPrdMode
	 */
	public Boolean getIsGreenHeartPrdMode() {
		// Null after the no-argument constructor unless set. validate() in FFunctionalMetric then
		// reports it as required.
		return isGreenHeartPrdMode;
	}
	/**
	 * @param isGreenHeartPrdMode the isGreenHeartPrdMode to set
	 */
	public void setIsGreenHeartPrdMode(Boolean isGreenHeartPrdMode) {
		this.isGreenHeartPrdMode = isGreenHeartPrdMode;
	}
	/**
	 * @return the customerId
	 */
	public String getCustomerId() {
		return customerId;
	}
	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	/**
	 * @return the customerName
	 */
	public String getCustomerName() {
		return customerName;
	}
	/**
	 * @param customerName the customerName to set
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	/**
	 * @return the projectId
	 */
	public String getProjectId() {
		return projectId;
	}
	/**
	 * @param projectId the projectId to set
	 */
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	/**
	 * @return the projectName
	 */
	public String getProjectName() {
		return projectName;
	}
	/**
	 * @param projectName the projectName to set
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	/**
	 * @return the iterationId
	 */
	public String getIterationId() {
		return iterationId;
	}
	/**
	 * @param iterationId the iterationId to set
	 */
	public void setIterationId(String iterationId) {
		this.iterationId = iterationId;
	}
	/**
	 * @return the testCaseId
	 */
	public String getTestCaseId() {
		return testCaseId;
	}
	/**
	 * @param testCaseId the testCaseId to set
	 */
	public void setTestCaseId(String testCaseId) {
		// Unlike the full constructor, this keeps a blank value. Validation rejects an empty
		// string through the minimum length of 1 but lets null pass, since Size ignores null.
		this.testCaseId = testCaseId;
	}
	/**
	 * @return the versionApp
	 */
	public String getVersionApp() {
		return versionApp;
	}
	/**
	 * @param versionApp the versionApp to set
	 */
	public void setVersionApp(String versionApp) {
		this.versionApp = versionApp;
	}
	/**
	 * @return the correlationId
	 */
	public String getCorrelationId() {
		return correlationId;
	}
	/**
	 * @param correlationId the correlationId to set
	 */
	public void setCorrelationId(String correlationId) {
		// A blank value set here is not replaced with a UUID.
		this.correlationId = correlationId;
	}
	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}
	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		// Stored as given. Zero is not turned into the current time here;
		// DateTimeHelper.getUnixTimestamp can supply it.
		this.timestamp = timestamp;
	}
	/**
	 * Constructores del modelo
	 */
	public BaseMetricInfo() {}
	/**
	 * Constructor base del modelo
	 * @param isGreenHeartPrdMode: Validación para el guardado de métricas en el entorno de Datalake para producción.
	 * @param customerId: Identificador único del cliente.
	 * @param customerName: Nombre del cliente.
	 * @param projectId: Identificador único del proyecto.
	 * @param projectName: Nombre del proyecto.
	 * @param iterationId: Indicador de la iteración actual en el proyecto.
	 * @param testCaseId: Identificador de caso de prueba.
	 * @param versionApp: Versión de la aplicación objetivo.
	 * @param correlationId: Identificador de correlación.
	 * @param timestamp: Valor de tiempo unix.
	 */
	public BaseMetricInfo(Boolean isGreenHeartPrdMode, String customerId, String customerName,
						  String projectId, String projectName, String iterationId, String testCaseId,
						  String versionApp, String correlationId, long timestamp) {
		// Required fields are stored without checks. Their limits are enforced only when
		// validate() runs in FFunctionalMetric.
		this.isGreenHeartPrdMode = isGreenHeartPrdMode;
		this.customerId = customerId;
		this.customerName = customerName;
		this.projectId = projectId;
		this.projectName = projectName;
		this.iterationId = iterationId;
		// Null, empty or whitespace-only becomes Constants.StringNullValue ("N/A"), which fits the
		// 1 to 50 limit.
		this.testCaseId = StringUtils.isBlank(testCaseId) ? Constants.StringNullValue : testCaseId;
		this.versionApp = StringUtils.isBlank(versionApp) ? Constants.StringNullValue : versionApp;
		// A blank id gets a fresh random UUID of 36 characters, within the 100 limit. Each
		// construction from a blank source yields a different id, so such copies do not share one.
		this.correlationId = StringUtils.isBlank(correlationId) ? UUID.randomUUID().toString() : correlationId;
		this.timestamp = timestamp;
	}
	
	/**
	 * Lists only the base fields. FFunctionalMetric replaces this with its own full listing.
	 */
	@Override
	public String toString() {
		StringBuilder info = new StringBuilder();
		info.append("[INFO] BaseMetricInfo:\n");
		info.append(String.format(" IsGreenHeartPrdMode = %s \n", this.isGreenHeartPrdMode));
		info.append(String.format(" CustomerId = %s \n", this.customerId));
		info.append(String.format(" CustomerName = %s \n", this.customerName));
		info.append(String.format(" ProjectId = %s \n", this.projectId));
		info.append(String.format(" ProjectName = %s \n", this.projectName));
		info.append(String.format(" IterationId = %s \n", this.iterationId));
		info.append(String.format(" TestCaseId = %s \n", this.testCaseId));
		info.append(String.format(" VersionApp = %s \n", this.versionApp));
		info.append(String.format(" CorrelationId = %s \n", this.correlationId));
		info.append(String.format(" Timestamp = %s \n", this.timestamp));
		return info.toString();
	}
}
