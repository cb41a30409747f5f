/*
 * Collects functional test metrics as a list of points and sends them to the repository in one
 * batch. createPoint appends a new point and makes it current; every setter-style method then
 * changes only that current point and does nothing while none exists. cloneLastPoint appends a
 * copy of the current point and switches to it. publish validates every point, maps them to
 * request objects and sends them; it empties the list only when the repository reports success, so
 * a failed batch stays available for another attempt.
 */
package gsqa.gheart.sdk.java.services;

import gsqa.gheart.sdk.java.contracts.V1.FunctionalMetricRequest;
import gsqa.gheart.sdk.java.data.GreenHeartFunctionalPublisherRepository;
import gsqa.gheart.sdk.java.data.IFunctionalPublisherRepository;
import gsqa.gheart.sdk.java.mappings.FunctionalMetricMapper;
import gsqa.gheart.sdk.java.models.BaseMetricInfo;
import gsqa.gheart.sdk.java.models.DevEnvironment;
import gsqa.gheart.sdk.java.models.FFunctionalMetric;
import gsqa.gheart.sdk.java.models.GsqaService;
import gsqa.gheart.sdk.java.models.ProcessResult;
import gsqa.gheart.sdk.java.models.TechnologyDev;
import gsqa.gheart.sdk.java.resx.CommonResx;
import gsqa.gheart.sdk.java.resx.MessagesResx;

import java.util.ArrayList;
import java.util.List;

public class FunctionalMetricsPublisherService implements IFunctionalMetricsPublisherService {
    /**
     * Set only in the constructor, and no setter exists, so every instance uses the repository
     * created there.
     */
    private IFunctionalPublisherRepository _functionalPublisherRepository;
    /**
     * The current point is the same object as the last entry added, so setters change the list
     * entry in place; setPoints replaces the list without touching currentPoint.
     */
    private List<FFunctionalMetric> points;
    private FFunctionalMetric currentPoint;

    public void setPoints(List<FFunctionalMetric> points){
        this.points = points;
    }
    public List<FFunctionalMetric> getPoints() {
        return this.points;
    }

    public void setCurrentPoint(FFunctionalMetric currentPoint){
        this.currentPoint = currentPoint;
    }
    public FFunctionalMetric getCurrentPoint() {
        return this.currentPoint;
    }

    public FunctionalMetricsPublisherService(){
        this._functionalPublisherRepository = new GreenHeartFunctionalPublisherRepository();
        // init creates the empty list; without it, the first createPoint would throw a
        // NullPointerException on points.add.
        this.init();
    }

    public IFunctionalMetricsPublisherService createPoint(BaseMetricInfo baseMetricInfo) {
        this.currentPoint = new FFunctionalMetric(baseMetricInfo);
        this.points.add(this.currentPoint);
        return this;
    }
    /**
     * After this call, later setters act on the copy and leave the earlier point as it was.
     */
    public IFunctionalMetricsPublisherService cloneLastPoint(){
        if(this.currentPoint != null) {
            this.currentPoint = this.currentPoint.clone();
            this.points.add(this.currentPoint);
        }
        return this;
    }

    public IFunctionalMetricsPublisherService isTestSuccessful(Boolean isTestSuccesful){
        if(this.currentPoint != null) {
            this.currentPoint.setIsTestSuccessful(isTestSuccesful);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addRobotName(String robotName){
        if(this.currentPoint != null) {
            this.currentPoint.setRobotName(robotName);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addRobotAuthor(String robotAuthor){
        if(this.currentPoint != null) {
            this.currentPoint.setRobotAuthor(robotAuthor);
        }
        return this;
    }
    /**
     * Sets all three times at once, so the caller cannot set just one of them here.
     */
    public IFunctionalMetricsPublisherService addRobotExecutionTimes(double excellentTime, double toleratingTime, double totalExecutionTime){
        if(this.currentPoint != null) {
            this.currentPoint.setRobotExcellentTime(excellentTime);
            this.currentPoint.setRobotToleratingTime(toleratingTime);
            this.currentPoint.setRobotTotalExecutionTime(totalExecutionTime);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addRobotVsHumanRelationRate(double rate){
        if(this.currentPoint != null) {
            this.currentPoint.setRobotVsHumanRelationRate(rate);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addDeploymentEnvironment( DevEnvironment deploymentEnvironment){
        if(this.currentPoint != null) {
            this.currentPoint.setDeploymentEnvironment(deploymentEnvironment);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addGsqaService(GsqaService gsqaService){
        if(this.currentPoint != null) {
            this.currentPoint.setGsqaService(gsqaService);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addTechnologyATM(TechnologyDev technologyDev){
        if(this.currentPoint != null) {
            this.currentPoint.setTechnologyATM(technologyDev);
        }
        return this;
    }
    public IFunctionalMetricsPublisherService addTechnologyAPP(String technologyApp){
        if(this.currentPoint != null) {
            this.currentPoint.setTechnologyAPP(technologyApp);
        }
        return this;
    }

    /**
     * Checks only the current point; any exception it throws reaches the caller.
     */
    public IFunctionalMetricsPublisherService validate() throws Exception{
        if(this.currentPoint != null){
            this.currentPoint.validate();
        }
        return this;
    }

    /**
     * Stops at the first point that throws, so later points are not checked.
     */
    public IFunctionalMetricsPublisherService validateAll() throws Exception{
        for (FFunctionalMetric point : this.points){
            point.validate();
        }
        return this;
    }

    public ProcessResult publish()
    {
        try {
            System.out.println("[INFO] Publishing functional metrics started...");
            // Both checks are needed, because setPoints can fill the list while currentPoint is
            // still null; in that case publish fails without sending anything.
            if (this.currentPoint == null || this.points.isEmpty()) {
                return ProcessResult.fail(MessagesResx.NoFoundMetricsToProcess);
            }

            // Exceptions thrown here are caught below and turned into a failure result.
            this.validateAll();

            List<FunctionalMetricRequest> metricsRequest = FunctionalMetricMapper.getDto(this.points);

            ProcessResult result = this._functionalPublisherRepository.publish(metricsRequest);
            System.out.println("[INFO] Publishing functional metrics finished...");
            // The repository's own failure result is returned unchanged, and the points are kept.
            if (!result.isSuccess())
                return result;

            // Clears the batch only after a successful publish, so the next createPoint starts a
            // new list.
            this.init();
        }catch (Exception ex){
            // Any exception from validation, mapping or the repository becomes a failure that
            // carries its message, and the points are not cleared.
            return ProcessResult.fail(ex.getMessage());
        }
        // The data on success is the fixed success message, not the repository's result.
        return ProcessResult.success(CommonResx.MetricsRegisteredSuccessfuly);
    }

    public void showPoint(){
        if(this.currentPoint != null) {
            System.out.println(this.currentPoint.toString());
        }
    }

    public void showAllPoints(){
        for (FFunctionalMetric point : this.points){
            System.out.println(point);
        }
    }

    /**
     * Replaces the list rather than clearing it, so a list obtained earlier from getPoints keeps
     * its entries.
     */
    private void init(){
        this.points = new ArrayList<>();
        this.currentPoint = null;
    }
}
