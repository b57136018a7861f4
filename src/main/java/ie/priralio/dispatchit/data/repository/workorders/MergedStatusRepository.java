package ie.priralio.dispatchit.data.repository.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Status;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Provides an interface for loading merged statuses.
 */
public interface MergedStatusRepository {

    /**
     * Gets all statuses associated with a specific company
     *
     * @param companyId Company id
     * @return All statuses associated with a specific company.
     */
    Flowable<List<Status>> getStatuses(long companyId);
}
