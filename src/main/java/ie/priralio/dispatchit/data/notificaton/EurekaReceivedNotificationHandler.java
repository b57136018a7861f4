/*
 * Reacts to OneSignal push notifications as they arrive. When the payload names a `work_order_id`
 * and a user is logged in, it subscribes to `getWorkOrder` for that id on the io scheduler and
 * only logs the result or error. Each running subscription is tracked in a `CompositeDisposable`
 * that is recreated when missing or already disposed. A subscription removes itself when it ends,
 * and the composite is disposed when the handler is finalized.
 */
package ie.priralio.dispatchit.data.notificaton;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.data.util.RXUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class EurekaReceivedNotificationHandler implements OneSignal.NotificationReceivedHandler {

    /**
     * Created on the first refresh and again after it has been disposed. It only holds
     * subscriptions that have not yet finished.
     */
    private CompositeDisposable disposables;

    private final WorkOrdersRepository apiWorkOrdersRepository;
    private final CacheRepository cacheRepository;

    public EurekaReceivedNotificationHandler(WorkOrdersRepository apiWorkOrdersRepository, CacheRepository cacheRepository) {
        this.apiWorkOrdersRepository = apiWorkOrdersRepository;
        this.cacheRepository = cacheRepository;
    }


    @Override
    public void notificationReceived(OSNotification osNotification) {
        try {
            // Notifications carrying no extra data are ignored.
            if (osNotification.payload.additionalData == null) {
                return;
            }
            // `getLong` throws `JSONException` when the key is absent or not numeric. That is
            // caught below and logged, so no refresh happens.
            final long work_order_id = osNotification.payload.additionalData.getLong("work_order_id");
            Timber.d("Notification received for WorkOrder %d", work_order_id);
            refreshWorkOrder(work_order_id);
        } catch (JSONException e) {
            Timber.e(e, "On new notification received");
        }
    }

    private void refreshWorkOrder(long workOrderId) {
        // When no user is logged in, the notification is dropped without fetching.
        if (cacheRepository.isLoggedIn()) {
            if (disposables == null || disposables.isDisposed()) {
                disposables = new CompositeDisposable();
            }

            // Captured so that `doFinally` removes the subscription from the composite it was
            // added to, even if the field is replaced later.
            final CompositeDisposable composite = disposables;
            // Holds the subscription for `doFinally`, which cannot see the `Disposable` until
            // `subscribe` returns. If the stream ends synchronously, the reference is still empty
            // when `doFinally` runs.
            final AtomicReference<Disposable> ref = new AtomicReference<>();
            Disposable disposable = apiWorkOrdersRepository.getWorkOrder(workOrderId, true)
                    .subscribeOn(Schedulers.io())
                    .doFinally(() -> {
                        Disposable d = ref.get();
                        if (d != null) {
                            composite.delete(d);
                        }
                    })
                    .subscribe(workOrder -> Timber.d("WorkOrder %d fetched.", workOrder.getId()),
                            throwable -> Timber.e(throwable, "Refreshing WorkOrder received in notification"),
                            () -> Timber.d("WorkOrder fetching by notification completed."));

            ref.set(disposable);
            disposables.add(disposable);
            // This covers that synchronous case: a stream that finished before being added is
            // removed here, so the composite does not keep it.
            if (disposable.isDisposed()) {
                disposables.delete(disposable);
            }
        }
    }


    /**
     * Runs only if and when the garbage collector reclaims the handler, so in-flight fetches are
     * not cancelled at any predictable time.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        dispose();
        Timber.d("Notification handled disposed.");
    }

    private void dispose() {
        RXUtil.dispose(disposables);
    }
}
