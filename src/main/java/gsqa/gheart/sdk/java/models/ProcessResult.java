/*
 * Carries the outcome of an operation as optional data, an id, a no-data flag and a failure code
 * and message. Instances come only from the static success and fail factories, because every
 * constructor is private. isSuccess looks only at the failure message, so the code, data and id
 * never change whether a result counts as a success.
 */
package gsqa.gheart.sdk.java.models;

import org.apache.commons.lang.StringUtils;

public class ProcessResult {

    private Object id;
    private Object data;
    /**
     * Only successWithNoData sets this, to true; every other factory leaves it null.
     */
    private Boolean noData;
    private String failureReasonCode;
    private String failureReasonMessage;

    public Object getId() {
        return id;
    }
    public void setId(Object id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }
    public void setData(Object data) {
        this.data = data;
    }

    public Boolean getNoData() {
        return noData;
    }
    public void setNoData(Boolean noData) {
        this.noData = noData;
    }

    public String getFailureReasonCode() {
        return failureReasonCode;
    }
    public void setFailureReasonCode(String failureReasonCode) {
        this.failureReasonCode = failureReasonCode;
    }

    public String getFailureReasonMessage() {
        return failureReasonMessage;
    }
    public void setFailureReasonMessage(String failureReasonMessage) {
        this.failureReasonMessage = failureReasonMessage;
    }

    /**
     * True when the failure message is null, empty or whitespace; for example fail("", "E1")
     * reports success even though a code is set.
     */
    public Boolean isSuccess() {
        return StringUtils.isBlank(this.getFailureReasonMessage());
    }

    private ProcessResult(){}

    private ProcessResult(String failureReason) {
        this.setFailureReasonMessage(failureReason);
    }

    private ProcessResult(String failureReason, String code) {
        this.setFailureReasonMessage(failureReason);
        this.setFailureReasonCode(code);
    }

    /**
     * A non-blank failureException is appended to the reason, so ("Timeout", "T1", "read failed")
     * yields the message "Timeout - read failed"; a blank one leaves the reason alone.
     */
    private ProcessResult(String failureReason, String code, String failureException) {
        this.setFailureReasonMessage(failureReason);
        this.setFailureReasonCode(code);
        if (StringUtils.isNotBlank(failureException))
            this.setFailureReasonMessage(String.format("%s - %s", failureReason, failureException));
    }

    public static ProcessResult success(){
        return new ProcessResult();
    }
    public static ProcessResult success(Object data){
        ProcessResult result = new ProcessResult();
        result.setData(data);
        return result;
    }
    /**
     * The parameter order is data first and id second, which is the reverse of the field order.
     */
    public static ProcessResult success(Object data, Object id){
        ProcessResult result = new ProcessResult();
        result.setData(data);
        result.setId(id);
        return result;
    }
    public static ProcessResult successWithNoData(){
        ProcessResult result = new ProcessResult();
        result.setNoData(true);
        return result;
    }
    public static ProcessResult fail(String reason){
        return new ProcessResult(reason);
    }
    public static ProcessResult fail(String reason, String code){
        return new ProcessResult(reason, code);
    }
    public static ProcessResult fail(String reason, String code, String reasonExcepcion){
        return new ProcessResult(reason, code, reasonExcepcion);
    }
}
