/*
 * Loads one day's work orders, flags those whose sync has failed, and keeps the result so the page
 * can report status counts. setView and setCurrentDate must be called before loadData. loadData
 * combines the day's merged work orders with the failed-sync ids, maps each order to a
 * presentation on the I/O scheduler, and delivers the list to the view on the main thread. Each
 * delivered list replaces the contents of cachedWorkOrders, which the three count methods read.
 * position is only stored and returned for the caller.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.support.v4.util.Pair;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedWorkOrdersRepository;
import ie.priralio.dispatchit.data.util.DateTimeUtil;
import ie.priralio.dispatchit.data.util.Util;
import ie.priralio.dispatchit.presentation.mapper.WorkOrderPresentationMapper;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Concrete Implementation of WorkOrdersPagePresenter
 */

public class WorkOrdersPagePresenterImpl implements WorkOrdersPagePresenter {

    private View view;
    /**
     * The same list instance is passed to view.dataChange on every emission; it is cleared and
     * refilled rather than replaced.
     */
    private List<WorkOrderPresentation> cachedWorkOrders = new ArrayList<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    private MergedWorkOrdersRepository mergedWorkOrdersRepository;
    private SyncRepository requerySyncRepository;

    private DateTime currentDate;
    private int position;

    public WorkOrdersPagePresenterImpl(MergedWorkOrdersRepository mergedWorkOrdersRepository, SyncRepository requerySyncRepository) {
        this.mergedWorkOrdersRepository = mergedWorkOrdersRepository;
        this.requerySyncRepository = requerySyncRepository;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public DateTime getCurrentDate() { return this.currentDate; }

    @Override
    public void setCurrentDate(DateTime currentDate) {
        this.currentDate = currentDate;
    }

    @Override
    public void loadData() {
        view.showProgress();

        // Pairs the merged work orders of the day with the ids of work orders failing to sync,
        // and marks each presentation accordingly.
        disposables.add(mergedWorkOrdersRepository
                .getWorkOrders(currentDate)
                .zipWith(requerySyncRepository.getAllFailedSyncWorkOrderIds(), (workOrders, workOrderIds) -> new Pair<>(workOrders, workOrderIds))
                .flatMap(pairOfValues -> {
                    List<WorkOrder> workOrders = pairOfValues.first;
                    List<Long> failedSyncWorkOrderIds = pairOfValues.second;

                    return Flowable.fromIterable(workOrders)
                                .map(workOrder -> new Pair<>(workOrder, failedSyncWorkOrderIds))
                                .map(workOrderFailedSyncsPair -> {
                                    WorkOrderPresentation workOrderPresentation = WorkOrderPresentationMapper.fromWorkOrder(workOrderFailedSyncsPair.first);
                                    // An order is marked when its id is in the failed list. For
                                    // example, failed ids [5, 9] mark the order with id 9 and
                                    // leave the one with id 7 unmarked. All orders of one emission
                                    // are checked against the same failed-id list.
                                    workOrderPresentation.setFailingToSync(workOrderFailedSyncsPair.second.contains(workOrderPresentation.getId()));

                                    return workOrderPresentation;
                                })
                                .toList()
                                .toFlowable();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderPresentations -> {

                    // Progress stays visible after each list is delivered and is hidden only by
                    // the error or completion callback.
                    this.cachedWorkOrders.clear();
                    this.cachedWorkOrders.addAll(workOrderPresentations);

                    view.dataChange(cachedWorkOrders);
                }, throwable -> {
                    Timber.e(throwable, "On getting merged workorders on %s", DateTimeUtil.toPrettyString(currentDate));
                    view.showError(Util.getErrorMessage(throwable));
                    view.hideProgress();
                }, () -> {
                    view.workOrderLoadingCompleted();
                    view.hideProgress();
                }));
    }

    @Override
    public int getCompleteCount() {
        int count=0;
        // Iterating as WorkOrder compiles because the cached presentations are assignable to
        // WorkOrder. An order with a null status is counted neither here nor in getPendingCount,
        // only in getAllCount. For example, statuses complete, canceled, pending and null give 2
        // complete, 1 pending and 4 in all.
        for (WorkOrder workOrder : cachedWorkOrders) {
            if (workOrder.getStatus() != null && (workOrder.getStatus().isCanceled() || workOrder.getStatus().isComplete())) {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getPendingCount() {
        int count=0;
        for (WorkOrder workOrder : cachedWorkOrders) {
            // Pending means any non-null status that is neither canceled nor complete, so complete
            // and pending counts together equal the number of orders that have a status.
            if (workOrder.getStatus() != null && (!workOrder.getStatus().isCanceled() && !workOrder.getStatus().isComplete()) ) {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getAllCount() {
        return cachedWorkOrders.size();
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void handleLongClick() {
        view.workOrderHandleLongPress();
    }

    @Override
    public void onWorkOrderClick(WorkOrder workOrder) {
        view.openWorkOrderDetails(workOrder);
    }

    @Override
    public void disposeEverything() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // loadData can still add to this final field.
        disposables.clear();
    }
}
