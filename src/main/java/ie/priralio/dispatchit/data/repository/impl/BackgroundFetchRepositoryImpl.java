/*
 * Triggers a status fetch for a company and hides the results: each emitted status list is
 * replaced by Constants.IRRELEVANT, and any error ends the stream with completion rather than an
 * error.
 */
package ie.priralio.dispatchit.data.repository.impl;

import ie.priralio.dispatchit.data.Constants;
import ie.priralio.dispatchit.data.repository.BackgroundFetchRepository;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;

import io.reactivex.Flowable;

public class BackgroundFetchRepositoryImpl implements BackgroundFetchRepository {

    private StatusRepository statusApiRepository;

    public BackgroundFetchRepositoryImpl(StatusRepository statusApiRepository) {
        this.statusApiRepository = statusApiRepository;
    }

    @Override
    public Flowable<Object> syncStatuses(int companyId) {
        return statusApiRepository.getStatuses(companyId)
                .map(statusApis -> Constants.IRRELEVANT)
                .onErrorResumeNext(Flowable.empty());
    }
}
