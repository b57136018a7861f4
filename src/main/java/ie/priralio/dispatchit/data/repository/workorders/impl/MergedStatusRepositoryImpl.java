/*
 * Loads one company's statuses from two StatusRepository sources and always emits the list from
 * the requery repository. The api list is discarded; the api call only paces each emission and
 * passes on its non-network errors, and a network error swaps in a second local read.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.workorders.MergedStatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;

import io.reactivex.Flowable;

import java.util.List;

import timber.log.Timber;

/**
 * Concrete implementation of the merged statuses repository interface.
 * This will encompass the logic dealing with fetching the data.
 */
public class MergedStatusRepositoryImpl implements MergedStatusRepository {

    private final StatusRepository apiStatusRepository;
    private final StatusRepository requeryStatusRepository;

    public MergedStatusRepositoryImpl(StatusRepository apiStatusRepository,
                                      StatusRepository requeryStatusRepository) {
        this.apiStatusRepository = apiStatusRepository;
        this.requeryStatusRepository = requeryStatusRepository;
    }

    @Override
    public Flowable<List<Status>> getStatuses(long companyId) {
        // Flowable.zip pairs the nth item of each source, so a list is emitted only after both
        // have emitted. The combiner keeps the db list, so api [A, B] with db [A] yields [A]. An
        // error from either source fails the whole zip.
        return Flowable.zip(
                apiStatusRepository.getStatuses(companyId)
                        .onErrorResumeNext(throwable -> {
                            Flowable<List<Status>> dbStatusFlowable;
                            // Only a RetrofitException of type NETWORK counts as offline; every
                            // other error, including other Retrofit types, is re-emitted through
                            // Flowable.error.
                            if (throwable instanceof RetrofitException
                                    && ((RetrofitException)throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK) {
                                Timber.w("Error while loading merged Statuses: %s", ((RetrofitException) throwable).getRetrofitErrorMessage());
                                // The api side is replaced by a second local query, so zip still
                                // gets an item to pair with and emits the db list.
                                dbStatusFlowable = requeryStatusRepository.getStatuses(companyId);
                            } else {
                                dbStatusFlowable = Flowable.error(throwable);
                            }
                            return dbStatusFlowable;
                        }),
                requeryStatusRepository.getStatuses(companyId),
                (api, db) -> db
        );
    }

}
