/*
 * Loads one work order's addresses off the main thread, hands them to the view, and turns address
 * clicks into map or phone requests on the view. showData subscribes to the repository's work
 * order on the io scheduler, maps it to its address list, and delivers the result on the Android
 * main thread. Each subscription goes into a CompositeDisposable that is shared with onPause and
 * disposeEverything. setView must come before showData or any click, because every path calls the
 * view.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.workorder.Address;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkOrderAddressPresenterImpl implements WorkOrderAddressPresenter {

    private final WorkOrdersRepository requeryWorkOrdersRepository;
    private View view;
    private CompositeDisposable disposables;

    public WorkOrderAddressPresenterImpl(WorkOrdersRepository requeryWorkOrdersRepository) {
        this.requeryWorkOrdersRepository = requeryWorkOrdersRepository;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void showData(long workOrderId) {
        // A CompositeDisposable that has been disposed, for example by onPause, disposes anything
        // added to it later at once. So a fresh one is made before the new subscription is added.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        view.showProgress();
        Disposable disposable = requeryWorkOrdersRepository.getWorkOrder(workOrderId)
                .subscribeOn(Schedulers.io())
                .map(workOrder -> workOrder.getAddresses())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
                    view.showAddresses(addresses);
                    view.hideProgress();
                }, throwable -> {
                    view.showError(Util.getErrorMessage(throwable));
                    view.hideProgress();
                }, view::hideProgress);
        disposables.add(disposable);
    }

    @Override
    public void onMapClick(Address address) {
        view.onMapOpen(address.getLineOne(), address.getLineTwo(), address.getLatitude(), address.getLongitude());
    }

    @Override
    public void onPhoneClick(Address address) {
        view.onPhoneCall(address.getPhone());
    }

    @Override
    public void onPause() {
        disposables.dispose();
    }

    @Override
    public void disposeEverything() {
        RXUtil.dispose(disposables);
    }
}
