/*
 * Loads a chosen set of work orders by their string ids and hands their presentation models to a
 * list view. setView must come first, since load and the click handler call the view directly.
 * load parses the ids to longs on the I/O scheduler and fetches the orders from the repository in
 * one call. It then maps each order to a presentation and delivers the whole list on the Android
 * main thread, showing progress meanwhile. Subscriptions are gathered in a CompositeDisposable
 * that onPause and disposeEverything dispose, and load recreates it when needed.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.util.Util;
import ie.priralio.dispatchit.presentation.mapper.WorkOrderPresentationMapper;
import ie.priralio.dispatchit.presentation.model.WorkOrderPresentation;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Concrete Implementation of WorkOrdersListPresenter
 */

public class WorkOrdersListPresenterImpl implements WorkOrdersListPresenter {

    private WorkOrdersListPresenter.View view;
    private CompositeDisposable disposables;
    private final WorkOrdersRepository requeryWorkOrdersRepository;
    private ArrayList<String> workOrderIds;

    public WorkOrdersListPresenterImpl(WorkOrdersRepository requeryWorkOrdersRepository) {
        this.requeryWorkOrdersRepository = requeryWorkOrdersRepository;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void load(ArrayList<String> workOrderIds) {
        this.workOrderIds = workOrderIds;

        // A disposed CompositeDisposable disposes anything added to it at once, so after onPause
        // or disposeEverything a fresh one is needed before the new subscription is added.
        if(disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        view.showProgress();

        // Ids are gathered into one list so the repository is queried once. An id that is not a
        // number makes Long.parseLong throw, which ends the chain in the error callback below.
        // Both the success and the error path hide the progress shown above.
        Disposable disposable = Flowable.fromIterable(workOrderIds)
                .subscribeOn(Schedulers.io()) // subscribe to I/O thread, then move to view thread (in the presentation layer) to consume the request
                .map(id -> Long.parseLong(id))
                .toList()
                .flatMap(ids -> requeryWorkOrdersRepository.getWorkOrders(ids)
                        .flatMapPublisher(workOrders -> Flowable.fromIterable(workOrders))
                        .map(workOrder -> WorkOrderPresentationMapper.fromWorkOrder(workOrder))
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderPresentations -> {
                    view.hideProgress();
                    view.onDataChange(workOrderPresentations);
                }, throwable -> {
                        Timber.e(throwable, "On loading workorder (list) from multiple Ids");
                        view.hideProgress();
                        view.showError(Util.getErrorMessage(throwable));
                    });

        disposables.add(disposable);
    }

    @Override
    public void onWorkOrderClick(WorkOrderPresentation workOrderPresentation) {
        // Open WorkOrder detail (for editing)
        view.onWorkOrderOpen(workOrderPresentation);
    }

    @Override
    public void onPause() {
        disposables.dispose();
    }

    @Override
    public void disposeEverything() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
