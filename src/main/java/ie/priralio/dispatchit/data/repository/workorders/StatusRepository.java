package ie.priralio.dispatchit.data.repository.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Status;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Provides an interface for reading and writing statuses.
 */
public interface StatusRepository {

    /**
     * Gets all statuses associated with a specific company.
     *
     * @param companyId Company id
     * @return All statuses associated with a specific company.
     */
    Flowable<List<Status>> getStatuses(long companyId);

    /**
     * Creates all the provided statuses.
     *
     * @param statuses Statuses to be created.
     * @return All of the statuses that are to be created.
     */
    Flowable<List<Status>> createStatuses(List<Status> statuses);

    /**
     * Updates all the provided statuses.
     *
     * @param statuses Statuses to be updated.
     * @return All of the statuses that are to be updated.
     */
    Flowable<List<Status>> updateStatuses(List<Status> statuses);

    /**
     * Deletes all the provided statuses.
     *
     * @param statuses Statuses to be deleted.
     * @return All of the statuses that are to be deleted.
     */
    Flowable<List<Status>> deleteStatuses(List<Status> statuses);
}
