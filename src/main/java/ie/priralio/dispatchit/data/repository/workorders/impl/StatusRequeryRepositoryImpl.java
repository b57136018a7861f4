/*
 * Stores and reads work order statuses through a reactive requery entity store, converting between
 * the API Status model and the StatusDb entity with DataMapperFactory. Each method builds a cold
 * chain that runs only on subscription and emits a single list, which is empty for empty input.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.mapper.DataMapperFactory;
import ie.priralio.dispatchit.data.repository.workorders.StatusRepository;
import ie.priralio.dispatchit.data.requery.workorder.StatusDb;

import io.reactivex.Flowable;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

import timber.log.Timber;

/**
 * A {@link StatusRepository} implementation that uses requery a storage abstraction to interact with underlying DBMS.
 */
public class StatusRequeryRepositoryImpl implements StatusRepository {

    private final ReactiveEntityStore<Persistable> data;

    public StatusRequeryRepositoryImpl(ReactiveEntityStore<Persistable> data) {
        this.data = data;
    }

    @Override
    public Flowable<List<Status>> getStatuses(long companyId) {
        // Rows are filtered by company, each mapped to Status, then collected by toList so
        // subscribers get one list rather than one item per row.
        return data.select(StatusDb.class)
                .where(StatusDb.COMPANY_ID.eq(companyId))
                .get()
                .flowable()
                .map(statusDb -> (Status) DataMapperFactory.create(statusDb).to(statusDb))
                .toList()
                .map(statuses -> {
                    Timber.d("Number of fetched statuses from database: " + statuses.size());
                    return statuses;
                })
                .toFlowable();
    }

    @Override
    public Flowable<List<Status>> createStatuses(List<Status> created) {
        // Each Status is copied onto a fresh StatusDb and inserted. The returned list is built
        // from the inserted entities, not from the input. flatMapSingle does not guarantee that
        // results keep the input order.
        return Flowable.fromIterable(created)
                .map(status -> {
                    Timber.d("Create status: " + status.getCode());
                    StatusDb statusDb = new StatusDb();
                    DataMapperFactory.create(status).applyToDb(status, statusDb);
                    Timber.d("ID od status to create: " + statusDb.getId());
                    return statusDb;
                })
                .flatMapSingle(data::insert)
                .map(statusDb -> (Status) DataMapperFactory.create(statusDb).to(statusDb))
                .toList()
                .map(statuses -> {
                    Timber.d("Number of created statuses: " + statuses.size());
                    return statuses;
                })
                .toFlowable();
    }

    @Override
    public Flowable<List<Status>> updateStatuses(List<Status> updated) {
        // findByKey yields an empty Maybe for an unknown id, so that status is skipped silently.
        // The result list can therefore be shorter than the input.
        return Flowable.fromIterable(updated)
                .flatMapMaybe(status -> data.findByKey(StatusDb.class, status.getId())
                        .map(statusDb -> {
                            Timber.d("Update status: " + status.getCode());
                            DataMapperFactory.create(statusDb).applyToDb(status, statusDb);
                            Timber.d("ID od status to update: " + statusDb.getId());
                            return statusDb;
                        })
                )
                .flatMapSingle(data::update)
                .map(statusDb -> (Status) DataMapperFactory.create(statusDb).to(statusDb))
                .toList()
                .toFlowable();
    }

    @Override
    public Flowable<List<Status>> deleteStatuses(List<Status> deleted) {
        // Statuses whose id is not found are skipped. The original input list is emitted after
        // every delete completes, whether or not each row existed.
        return Flowable.fromIterable(deleted)
                .flatMapMaybe(status -> data.findByKey(StatusDb.class, status.getId()))
                .flatMap(statusDb -> data.delete(statusDb).toFlowable())
                .ignoreElements()
                .andThen(Flowable.just(deleted));
    }

}
