package gsqa.gheart.sdk.java.models;

import com.google.gson.Gson;

import gsqa.gheart.sdk.java.helpers.RuntimeInformationHelper;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Métricas de monitoreo funcional.
 */
public class FFunctionalMetric extends BaseMetricInfo {
		
	// IsTestSuccessful: Indicador de que la ejecución del robot fue exitosa o no.
	@NotNull(message = "Valor de IsTestSuccessful es requerido")
	private boolean isTestSuccessful;
	
	// RobotExcellentTime: Tiempo excelente definido por el usuario para validar el rendimiento del robot.(ms)
	@NotNull(message = "Valor de RobotExcellentTime es requerido")
	@Min(value = 0L, message = "Valor de RobotExcellentTime debe ser mayor a 0")
	@Max(value = Long.MAX_VALUE, message = "Valor de RobotExcellentTime debe ser menor")
	private double robotExcellentTime;
	
	// RobotToleratingTime: Tiempo tolerable definido por el usuario para validar el rendimiento del robot.(ms)
	@NotNull(message = "Valor de RobotToleratingTime es requerido")
	@Min(value = 0L, message = "Valor de RobotToleratingTime debe ser mayor a 0")
	@Max(value = Long.MAX_VALUE, message = "Valor de RobotToleratingTime debe ser menor")
	private double robotToleratingTime;
	
	// RobotTotalExecutionTime: Condición de tiempo de rendimiento devuelta por el rendimiento del robot
	@NotNull(message = "Valor de RobotTotalExecutionTime es requerido")
	@Min(value = 0L, message = "Valor de RobotTotalExecutionTime debe ser mayor a 0")
	@Max(value = Long.MAX_VALUE, message = "Valor de RobotTotalExecutionTime debe ser menor")
	private double robotTotalExecutionTime;
	
	// RobotVsHumanRelationRate: Relación del tiempo de ejecución del robot frente a un ser humano
	@NotNull(message = "Valor de RobotVsHumanRelationRate es requerido")
	@DecimalMin(value = "0.1", message = "Valor de RobotVsHumanRelationRate debe ser mayor a 0.1")
	@Max(value = Long.MAX_VALUE, message = "Valor de RobotVsHumanRelationRate debe ser menor")
	private double robotVsHumanRelationRate;
	
	// RobotName: Nombre del robot.
	@NotEmpty(message = "Valor de RobotName es requerido")
	@Size(min = 1, max = 100, message = "Valor de RobotName debe ser entre 1 y 100 caracteres")
	private String robotName;
	
	// RobotAuthor: Nombre del autor del robot.
	@NotEmpty(message = "Valor de RobotAuthor es requerido")
	@Size(min = 1, max = 100, message = "Valor de RobotAuthor debe ser entre 1 y 100 caracteres")
	private String robotAuthor;
	
	// DevEnvironment: Entorno de desarrollo (Base de datos) donde se actualizan las aplicaciones objetivo (DEV, QA, STG, PRD).
	@NotNull(message = "Valor de DeploymentEnvironment es requerido")
	private int deploymentEnvironment;
	
	// GsqaService: Funcionalidad del robot para identificar el proveedor de servicio a usar para la comunicación con servicios.
	@NotNull(message = "Valor de GsqaService es requerido")
	private int gsqaService;
	
	// TechnologyATM: Herramienta usada en el desarrollo del robot.
	@NotNull(message = "Valor de TechnologyATM es requerido")
	private int technologyATM;
	
	// TechnologyApp: Tecnología principal en la que esta desarrollada la aplicación objetivo (Web, movil etc).
	@NotEmpty(message = "Valor de TechnologyAPP es requerido")
	@Size(min = 1, max = 50, message = "Valor de TechnologyAPP debe ser entre 1 y 50 caracteres")
	private String technologyAPP;
	
	// ComputerDomain: Dominio del ambiente donde se está ejecutando el comando.
	@NotEmpty(message = "Valor de ComputerDomain es requerido")
	@Size(min = 1, max = 100, message = "Valor de ComputerDomain debe ser entre 1 y 100 caracteres")
	private String computerDomain;
	
	// ComputerName: Nombre del ambiente donde se está ejecutando el comando.
	@NotEmpty(message = "Valor de ComputerName es requerido")
	@Size(min = 1, max = 50, message = "Valor de ComputerName debe ser entre 1 y 50 caracteres")
	private String computerName;
	
	// ComputerUserName: Nombre de usuario del ambiente donde se está ejecutando el comando.
	@NotEmpty(message = "Valor de ComputerUserName es requerido")
	@Size(min = 1, max = 50, message = "Valor de ComputerUserName debe ser entre 1 y 50 caracteres")
	private String computerUserName;
	
	/**
	 * @return the isTestSuccessful
	 */
	public boolean getIsTestSuccessful() {
		// False after the no-argument constructor and true after the copying one.
		return isTestSuccessful;
	}

	/**
	 * @param isTestSuccessful the isTestSuccessful to set
	 */
	public void setIsTestSuccessful(boolean isTestSuccessful) {
		this.isTestSuccessful = isTestSuccessful;
	}

	/**
	 * @return the robotExcellentTime
	 */
	public double getRobotExcellentTime() {
		return robotExcellentTime;
	}

	/**
	 * @param robotExcellentTime the robotExcellentTime to set
	 */
	public void setRobotExcellentTime(double robotExcellentTime) {
		// The range limits on the field apply only in validate(). This setter accepts any value,
		// negatives included.
		this.robotExcellentTime = robotExcellentTime;
	}

	/**
	 * @return the robotToleratingTime
	 */
	public double getRobotToleratingTime() {
		return robotToleratingTime;
	}

	/**
	 * @param robotToleratingTime the robotToleratingTime to set
	 */
	public void setRobotToleratingTime(double robotToleratingTime) {
		this.robotToleratingTime = robotToleratingTime;
	}

	/**
	 * @return the robotTotalExecutionTime
	 */
	public double getRobotTotalExecutionTime() {
		return robotTotalExecutionTime;
	}

	/**
	 * @param robotTotalExecutionTime the robotTotalExecutionTime to set
	 */
	public void setRobotTotalExecutionTime(double robotTotalExecutionTime) {
		this.robotTotalExecutionTime = robotTotalExecutionTime;
	}

	/**
	 * @return the robotVsHumanRelationRate
	 */
	public double getRobotVsHumanRelationRate() {
		return robotVsHumanRelationRate;
	}

	/**
	 * @param robotVsHumanRelationRate the robotVsHumanRelationRate to set
	 */
	public void setRobotVsHumanRelationRate(double robotVsHumanRelationRate) {
		// Neither constructor sets this, so it stays 0.0 and validate() fails until a value of at
		// least 0.1 is set.
		this.robotVsHumanRelationRate = robotVsHumanRelationRate;
	}

	/**
	 * @return the robotName
	 */
	public String getRobotName() {
		return robotName;
	}

	/**
	 * @param robotName the robotName to set
	 */
	public void setRobotName(String robotName) {
		this.robotName = robotName;
	}

	/**
	 * @return the robotAuthor
	 */
	public String getRobotAuthor() {
		return robotAuthor;
	}

	/**
	 * @param robotAuthor the robotAuthor to set
	 */
	public void setRobotAuthor(String robotAuthor) {
		this.robotAuthor = robotAuthor;
	}

	/**
	 * @return the deploymentEnvironment
	 */
	public DevEnvironment getDeploymentEnvironment() {
		// Stored as an ordinal, so reordering DevEnvironment changes the meaning of stored values.
		// An int outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		return DevEnvironment.values()[deploymentEnvironment];
	}

	/**
	 * @param deploymentEnvironment the deploymentEnvironment to set
	 */
	public void setDeploymentEnvironment(DevEnvironment deploymentEnvironment) {
		// A null argument throws NullPointerException and leaves the stored value unchanged.
		this.deploymentEnvironment = deploymentEnvironment.ordinal();
	}

	/**
	 * @return the gsqaService
	 */
	public GsqaService getGsqaService() {
		// Same ordinal storage, with valid values 0 to 2. The no-argument constructor leaves 0,
		// which reads as TIA, not the ATM default of the copying constructor.
		return GsqaService.values()[gsqaService];
	}

	/**
	 * @param gsqaService the gsqaService to set
	 */
	public void setGsqaService(GsqaService gsqaService) {
		this.gsqaService = gsqaService.ordinal();
	}

	/**
	 * @return the technologyATM
	 */
	public TechnologyDev getTechnologyATM() {
		// Ordinal of TechnologyDev, so the order of its constants must not change.
		return TechnologyDev.values()[technologyATM];
	}

	/**
	 * @param technologyATM the technologyATM to set
	 */
	public void setTechnologyATM(TechnologyDev technologyATM) {
		this.technologyATM = technologyATM.ordinal();
	}

	/**
	 * @return the technologyAPP
	 */
	public String getTechnologyAPP() {
		return technologyAPP;
	}

	/**
	 * @param technologyApp the technologyAPP to set
	 */
	public void setTechnologyAPP(String technologyApp) {
		this.technologyAPP = technologyApp;
	}

	/**
	 * @return the computerDomain
	 */
	public String getComputerDomain() {
		return computerDomain;
	}

	/**
	 * @param computerDomain the computerDomain to set
	 */
	public void setComputerDomain(String computerDomain) {
		this.computerDomain = computerDomain;
	}

	/**
	 * @return the computerName
	 */
	public String getComputerName() {
		return computerName;
	}

	/**
	 * @param computerName the computerName to set
	 */
	public void setComputerName(String computerName) {
		this.computerName = computerName;
	}

	/**
	 * @return the computerUserName
	 */
	public String getComputerUserName() {
		return computerUserName;
	}

	/**
	 * @param computerUserName the computerUserName to set
	 */
	public void setComputerUserName(String computerUserName) {
		this.computerUserName = computerUserName;
	}

	/**
	 * Constructores del modelo
	 */
	public FFunctionalMetric() {}	
	
	
	/**
	 * Constructor con configuración base por defecto de la métrica.
	 * * IsTestSuccessful: True (Por defecto).
	 * * DeploymentEnvironment: DEV (Por defecto).
	 * * GsqaService: ATM (Por defecto).
	 * * TechnologyATM: Java (Por defecto).
	 * * ComputerDomain: Nombre del ambiente actual de ejecución (Automático)
	 * * ComputerName: Nombre de la computadora actual de ejecución (Automático) 
	 * * ComputerUserName: Nombre del usuario actual de ejecución (Automático).
	 *     
	 * @param baseMetricInfo: Información base de la métrica.
	 */
	public FFunctionalMetric(BaseMetricInfo baseMetricInfo) {
		// Base values pass through the full base constructor. A blank test case id or version
		// becomes "N/A", and a blank correlation id gets a new UUID. The source is only read. A
		// null argument throws NullPointerException.
		super(baseMetricInfo.getIsGreenHeartPrdMode(), 
				baseMetricInfo.getCustomerId(), 
				baseMetricInfo.getCustomerName(), 
				baseMetricInfo.getProjectId(), 
				baseMetricInfo.getProjectName(), 
				baseMetricInfo.getIterationId(), 
				baseMetricInfo.getTestCaseId(), 
				baseMetricInfo.getVersionApp(), 
				baseMetricInfo.getCorrelationId(), 
				baseMetricInfo.getTimestamp());
		
		// Valores predeterminados de las métricas funcionales (Se pueden setear por los setters de cada propiedad)
		this.isTestSuccessful = true;
		// Robot name, author, technology app and the three times stay unset here. The names must
		// be set before validate() passes.
		this.deploymentEnvironment = DevEnvironment.DEV.ordinal();
		this.gsqaService = GsqaService.ATM.ordinal();
		this.technologyATM = TechnologyDev.Java.ordinal();
		// Environment variables are read now, at construction, not when the metric is sent. Unset
		// ones become "N/A".
		this.computerDomain = RuntimeInformationHelper.getComputerDomain();
		this.computerName = RuntimeInformationHelper.getComputerName();
		this.computerUserName = RuntimeInformationHelper.getComputerUserName();
	}
	
	/**
	 * @return Método de copia de este objeto en una nueva instancia.
	 */
	@Override
	public FFunctionalMetric clone() {
		// Copies through a JSON round trip that includes the base fields, not through
		// Object.clone. Enum fields travel as ints. With default Gson settings, a NaN or infinite
		// time makes toJson throw IllegalArgumentException.
		Gson gson = new Gson();
		String jsonString = gson.toJson(this);
		return gson.fromJson(jsonString, FFunctionalMetric.class);
	}
	
	/**
	 * * Validar que el objeto tenga todos sus datos correctos, según el modelo de datos del consumidor.
	 * @throws Exception: Error lanzado por si algún campo no cumple con los datos correctos del modelo.
	 */
	public void validate() throws Exception {
		// A new validator factory is built on every call. Constraints declared in BaseMetricInfo
		// are checked as well.
		Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
		Set<ConstraintViolation<FFunctionalMetric>> violations = validator.validate(this);
		if (!violations.isEmpty()) {
			// Only one message is reported. When several fields fail, which one comes first is not
			// defined, because the set has no fixed order.
			throw new Exception(violations.stream().findFirst().get().getMessage());
		}
	}
	
	/**
	 * Enum fields are printed by name through their getters, so an out-of-range ordinal makes this
	 * throw.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[INFO] FFunctionalMetric: \n");
		builder.append(String.format(" IsGreenHeartPrdMode = %s \n", super.getIsGreenHeartPrdMode()));
		builder.append(String.format(" CustomerId = %s \n", super.getCustomerId()));
		builder.append(String.format(" CustomerName = %s \n", super.getCustomerName()));
		builder.append(String.format(" ProjectId = %s \n", super.getProjectId()));
		builder.append(String.format(" ProjectName = %s \n", super.getProjectName()));
		builder.append(String.format(" IterationId = %s \n", super.getIterationId()));
		builder.append(String.format(" TestCaseId = %s \n", super.getTestCaseId()));
		builder.append(String.format(" VersionApp = %s \n", super.getVersionApp()));
		builder.append(String.format(" CorrelationId = %s \n", super.getCorrelationId()));
		builder.append(String.format(" IsTestSuccessful = %s \n", this.isTestSuccessful));
		builder.append(String.format(" RobotExcellentTime (ms) = %s \n", this.robotExcellentTime));
		builder.append(String.format(" RobotToleratingTime (ms) = %s \n", this.robotToleratingTime));
		builder.append(String.format(" RobotTotalExecutionTime (ms) = %s \n", this.robotTotalExecutionTime));
		builder.append(String.format(" RobotVsHumanRelationRate = %s \n", this.robotVsHumanRelationRate));
		builder.append(String.format(" RobotName = %s \n", this.robotName));
		builder.append(String.format(" RobotAuthor = %s \n", this.robotAuthor));
		builder.append(String.format(" DeploymentEnvironment = %s \n", this.getDeploymentEnvironment()));
		builder.append(String.format(" GSQAService = %s \n", this.getGsqaService()));
		builder.append(String.format(" TechnologyATM = %s \n", this.getTechnologyATM()));
		builder.append(String.format(" TechnologyApp = %s \n", this.technologyAPP));
		builder.append(String.format(" ComputerDomain = %s \n", this.computerDomain));
		builder.append(String.format(" ComputerName = %s \n", this.computerName));
		builder.append(String.format(" ComputerUserName = %s \n", this.computerUserName));
		builder.append(String.format(" Timestamp = %s \n", super.getTimestamp()));
		return builder.toString();
	}
}
