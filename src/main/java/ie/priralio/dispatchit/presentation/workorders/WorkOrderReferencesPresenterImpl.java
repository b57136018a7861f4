/*
 * Loads a work order from the repository, takes its references and hands them to the view, with
 * progress shown around the load. Each load's subscription is kept in a composite so that onPause
 * and disposeEverything can cancel it. showView must be called before showReferences.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * {@link WorkOrderReferencesPresenter} implementation details.
 */

public class WorkOrderReferencesPresenterImpl implements WorkOrderReferencesPresenter {

    private final WorkOrdersRepository requeryWorkOrdersRepository;
    private CompositeDisposable disposables;
    private View view;

    public WorkOrderReferencesPresenterImpl(WorkOrdersRepository requeryWorkOrdersRepository) {

        this.requeryWorkOrdersRepository = requeryWorkOrdersRepository;
    }

    @Override public void showView(View view) {
        this.view = view;
    }

    @Override public void showReferences(long workOrderId) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created on the first call or after onPause.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        view.showProgress();
        // The repository is queried on the IO scheduler and results are observed on the Android
        // main thread, so every view call below runs on the UI thread.
        final Disposable disposable = requeryWorkOrdersRepository.getWorkOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .map(WorkOrder::getReferences)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(references -> {
                            view.onShowReferences(references);
                            view.hideProgress();
                        },
                        throwable -> {
                            view.showError(Util.getErrorMessage(throwable));
                            view.hideProgress();
                        },
                        view::hideProgress);
        disposables.add(disposable);
    }

    @Override public void onPause() {
        disposables.dispose();
    }

    @Override public void disposeEverything() {
        RXUtil.dispose(disposables);
    }
}
