/*
 * Defines a fluent publisher for functional metrics. The builder and validation methods return the
 * service itself so calls can be chained, and createPoint must come first, because the field
 * setters only change the current point. validate and validateAll report problems by throwing,
 * while publish instead reports every problem in the ProcessResult it returns.
 */
package gsqa.gheart.sdk.java.services;

import gsqa.gheart.sdk.java.models.BaseMetricInfo;
import gsqa.gheart.sdk.java.models.DevEnvironment;
import gsqa.gheart.sdk.java.models.FFunctionalMetric;
import gsqa.gheart.sdk.java.models.GsqaService;
import gsqa.gheart.sdk.java.models.ProcessResult;
import gsqa.gheart.sdk.java.models.TechnologyDev;

import java.util.List;

public interface IFunctionalMetricsPublisherService {

    void setPoints(List<FFunctionalMetric> points);
    List<FFunctionalMetric> getPoints();

    void setCurrentPoint(FFunctionalMetric currentPoint);
    FFunctionalMetric getCurrentPoint();

    /**
     * Starts a new point from the shared base information and makes it the target of the setters
     * that follow.
     */
    IFunctionalMetricsPublisherService createPoint(BaseMetricInfo baseMetricInfo);
    IFunctionalMetricsPublisherService cloneLastPoint();

    IFunctionalMetricsPublisherService isTestSuccessful(Boolean isTestSuccesful);
    IFunctionalMetricsPublisherService addRobotName(String robotName);
    IFunctionalMetricsPublisherService addRobotAuthor(String robotAuthor);
    IFunctionalMetricsPublisherService addRobotExecutionTimes(double excellentTime, double toleratingTime, double totalExecutionTime);
    IFunctionalMetricsPublisherService addRobotVsHumanRelationRate(double rate);
    IFunctionalMetricsPublisherService addDeploymentEnvironment(DevEnvironment deploymentEnvironment);
    IFunctionalMetricsPublisherService addGsqaService(GsqaService gsqaService);
    IFunctionalMetricsPublisherService addTechnologyATM(TechnologyDev technologyDev);
    IFunctionalMetricsPublisherService addTechnologyAPP(String technologyApp);

    IFunctionalMetricsPublisherService validate() throws Exception;
    IFunctionalMetricsPublisherService validateAll() throws Exception;

    /**
     * Sends every collected point, returning a failure result instead of throwing.
     */
    ProcessResult publish();

    void showPoint();
    void showAllPoints();
}
