/*
 * Streams work orders from an api repository and a requery repository as one flow of lists, either
 * for one date or for a window from seven days before now to seven days after. Both methods
 * subscribe to both sources at once with mergeDelayError, so each source's full list reaches the
 * subscriber separately as it arrives. A NETWORK RetrofitException from the api side is logged and
 * replaced by an empty source, leaving only local lists. Any other api error, or an error from the
 * local side, is held until the other source ends and is then delivered.
 */
package ie.priralio.dispatchit.data.repository.workorders.impl;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.workorders.MergedWorkOrdersRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Concrete implementation of the merged work orders repository interface.
 * This will encompass the logic dealing with fetching the data.
 */
public class MergedWorkOrdersRepositoryImpl implements MergedWorkOrdersRepository {

    /**
     * The constructor takes the requery repository first and the api repository second, the
     * reverse of MergedStatusRepositoryImpl.
     */
    private WorkOrdersRepository requeryWorkOrdersRepository;
    private WorkOrdersRepository apiWorkOrdersRepository;

    public MergedWorkOrdersRepositoryImpl(WorkOrdersRepository requeryWorkOrdersRepository,
                                          WorkOrdersRepository apiWorkOrdersRepository) {
        this.requeryWorkOrdersRepository = requeryWorkOrdersRepository;
        this.apiWorkOrdersRepository = apiWorkOrdersRepository;
    }

    @Override
    public Flowable<List<WorkOrder>> getWorkOrders(DateTime date) {
        // Lists are not combined or deduplicated, so a subscriber can get an api list and a db
        // list for the same date as two separate items, in either order.
        return Flowable.mergeDelayError(apiWorkOrdersRepository.getWorkOrders(date)
                .onErrorResumeNext(throwable -> {
                    final Flowable flowable;
                    if (throwable instanceof RetrofitException
                            && ((RetrofitException)throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK) {
                        Timber.w("Error while loading merged WorkOrders: %s", ((RetrofitException)throwable).getRetrofitErrorMessage());
                        // Flowable.empty completes without items, so the merge completes once the
                        // local source completes.
                        flowable = Flowable.empty();
                    } else {
                        flowable = Flowable.error(throwable);
                    }
                    return flowable;
                }),
                requeryWorkOrdersRepository.getWorkOrders(date)
        );
    }

    @Override
    public Flowable<List<WorkOrder>> getAllWorkOrders() {
        // DateTime.now() is read once for each bound, and both bounds go to both sources so they
        // query the same range; at noon on the 10th this covers noon on the 3rd to noon on the
        // 17th.
        final DateTime weekBeforeDate = DateTime.now().minusDays(7);
        final DateTime weekAfterDate = DateTime.now().plusDays(7);
        return Flowable.mergeDelayError(apiWorkOrdersRepository.getAllWorkOrders(weekBeforeDate, weekAfterDate)
                        .onErrorResumeNext(throwable -> {
                            final Flowable flowable;
                            // Same rule as getWorkOrders: only a NETWORK failure is swallowed.
                            if (throwable instanceof RetrofitException
                                    && ((RetrofitException)throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK) {
                                Timber.w("Error while loading merged WorkOrders: %s", ((RetrofitException)throwable).getRetrofitErrorMessage());
                                flowable = Flowable.empty();
                            } else {
                                flowable = Flowable.error(throwable);
                            }
                            return flowable;
                        }),
                requeryWorkOrdersRepository.getAllWorkOrders(weekBeforeDate, weekAfterDate)
        );
    }

}
