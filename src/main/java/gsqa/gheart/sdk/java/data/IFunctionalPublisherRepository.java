package gsqa.gheart.sdk.java.data;

import gsqa.gheart.sdk.java.contracts.V1.FunctionalMetricRequest;
import gsqa.gheart.sdk.java.models.ProcessResult;

import java.util.List;

/**
 * Interface that defines the basic behaviors of publisher repository which are
 * set to elements inside the CQRS pattern, this is the publisher of the command
 * to persist data (Not including reading side of the pattern (i.e.; queries)).
 */
public interface IFunctionalPublisherRepository {
	/**
	 * Publishes the metrics to go to Green HEART platform.
	 * 
	 * @param functionalMetricsRequest The list of functional metrics to be sent
	 *                                 through the REST API.
	 * @return A general result from the publishing.
	 */
	public ProcessResult publish(List<FunctionalMetricRequest> functionalMetricsRequest);
}
