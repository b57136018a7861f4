/*
 * Syncs statuses from StatusApi into the local repository and then reads them back from it.
 * getStatuses zips one api list with one local list and compares them through ComparatorFactory
 * into created, updated and deleted sets. It applies each set to the local repository in that
 * order and finally emits the local repository's list.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.workorders.StatusApi;
import ie.priralio.dispatchit.data.comparator.ComparatorFactory;
import ie.priralio.dispatchit.data.comparator.CompareResult;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Concrete implementation of the statuses repository interface.
 * This will encompass the logic dealing with fetching data.
 */
public class StatusApiRepositoryImpl implements StatusRepository {

    private StatusApi statusApi;
    private StatusRepository realmStatusRepository;

    public StatusApiRepositoryImpl(StatusApi statusApi,
                                   StatusRepository realmStatusRepository) {
        this.statusApi = statusApi;
        this.realmStatusRepository = realmStatusRepository;
    }

    @Override
    public Flowable<List<Status>> getStatuses(long companyId) {
        // compare takes the api list first and the local list second, so the result is what the
        // local store must change to match the api.
        return Flowable.zip(statusApi.getStatuses(companyId),
                realmStatusRepository.getStatuses(companyId),
                (apiStatuses, dbStatuses) -> ComparatorFactory.create(Status.class).compare(apiStatuses, dbStatuses))
                .flatMap(compareResult -> {
                    // The three steps run one after another, each starting when the one before
                    // emits. An empty set is replaced by Flowable.just(compareResult) so the chain
                    // still emits and moves on. With 2 created, 0 updated and 1 deleted this calls
                    // createStatuses, skips the update, then calls deleteStatuses. Defer chooses
                    // each branch at subscription time.
                    return Flowable.defer(() -> compareResult.getCreated().size() > 0 ? realmStatusRepository.createStatuses(compareResult.getCreated()) : Flowable.just(compareResult))
                            .flatMap(ignored -> Flowable.defer(() -> compareResult.getUpdated().size() > 0 ? realmStatusRepository.updateStatuses(compareResult.getUpdated()) : Flowable.just(compareResult)))
                            .flatMap(ignored -> Flowable.defer(() -> compareResult.getDeleted().size() > 0 ? realmStatusRepository.deleteStatuses(compareResult.getDeleted()) : Flowable.just(compareResult)));
                })
                .flatMap(ignored -> realmStatusRepository.getStatuses(companyId));
    }

    @Override
    public Flowable<List<Status>> createStatuses(List<Status> statuses) {
        return null;
    }

    @Override
    public Flowable<List<Status>> updateStatuses(List<Status> statuses) {
        return null;
    }

    @Override
    public Flowable<List<Status>> deleteStatuses(List<Status> statuses) {
        return null;
    }

}
