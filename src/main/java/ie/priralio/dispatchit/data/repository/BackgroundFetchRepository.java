/*
 * Contract for syncing a company's statuses, emitting untyped results as a Flowable.
 */
package ie.priralio.dispatchit.data.repository;

import io.reactivex.Flowable;

public interface BackgroundFetchRepository {

    Flowable<Object> syncStatuses(int companyId);
}
