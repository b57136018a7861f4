/*
 * Sets up OneSignal push notifications and keeps the server's device record in step with the
 * OneSignal user id. init starts OneSignal with a received handler and with an opened handler that
 * passes the notification's work_order_id to the View. It then subscribes to a one-shot stream of
 * OneSignal ids that caches the id and, for a logged-in user, calls updateDevice. onTerminate
 * disposes the CompositeDisposable that holds this subscription. setView must be called before a
 * notification is opened, because the opened handler reads the view at that moment.
 */
package ie.priralio.dispatchit.presentation.notification;

import android.content.Context;
import android.text.TextUtils;

import com.onesignal.OneSignal;

import ie.priralio.dispatchit.data.notificaton.EurekaReceivedNotificationHandler;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.user.UserRepository;
import ie.priralio.dispatchit.data.util.Util;
import ie.priralio.dispatchit.presentation.exception.OneSignalIdException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

import timber.log.Timber;

public class NotificationPresenterImpl implements NotificationPresenter {

    private final EurekaReceivedNotificationHandler eurekaReceivedNotificationHandler;
    private final Context context;
    private final CacheRepository cacheRepository;
    private final UserRepository apiUserRepository;

    private CompositeDisposable disposables;

    private NotificationPresenter.View view;

    public NotificationPresenterImpl(EurekaReceivedNotificationHandler eurekaReceivedNotificationHandler,
                                     Context context,
                                     CacheRepository cacheRepository,
                                     UserRepository apiUserRepository) {
        this.eurekaReceivedNotificationHandler = eurekaReceivedNotificationHandler;
        this.context = context;
        this.cacheRepository = cacheRepository;
        this.apiUserRepository = apiUserRepository;
    }

    @Override
    public void setView(NotificationPresenter.View view) {
        this.view = view;
    }

    @Override
    public void init() {
        // A disposed CompositeDisposable disposes anything added to it straight away, so after
        // onTerminate a fresh one is needed for init to work again.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        OneSignal.startInit(context)
                .setNotificationReceivedHandler(eurekaReceivedNotificationHandler)
                .setNotificationOpenedHandler(result -> {
                    try {
                        // A missing or non-numeric work_order_id throws JSONException, which is
                        // logged, and the click is then ignored.
                        long workOrderId = result.notification.payload.additionalData.getLong("work_order_id");
                        view.openWorkOrder(workOrderId);
                    } catch (JSONException e) {
                        Timber.e(e, "On notification click");
                    }
                })
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).init();

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE);

        Disposable disposable = getOneSignalIdsFlowable()
                .subscribeOn(Schedulers.io())
                .filter(oneSignalUserId -> cacheRepository.isLoggedIn())
                .observeOn(Schedulers.io())
                .flatMap(oneSignalUserId -> apiUserRepository.updateDevice())
                .subscribe(user ->
                                Timber.d("OneSignalIds update successful."),
                        throwable -> Timber.e(throwable, "On OneSignalIds update with message: "
                                + Util.getErrorMessage(throwable)));
        disposables.add(disposable);
    }

    @Override
    public void onTerminate() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private Flowable<String> getOneSignalIdsFlowable() {
        return Flowable.create(emitter -> {
            // The callback must supply both a non-empty user id and a non-empty registration
            // token. In that case the stream caches the id, emits it once and completes; otherwise
            // it fails with OneSignalIdException, which reaches the error logger in init.
            OneSignal.idsAvailable((oneSignalUserId, googleRegistrationToken) -> {
                if (!TextUtils.isEmpty(oneSignalUserId) && !TextUtils.isEmpty(googleRegistrationToken)) {
                    cacheRepository.setOneSignalUserId(oneSignalUserId);
                    emitter.onNext(oneSignalUserId);
                    emitter.onComplete();
                } else {
                    emitter.onError(new OneSignalIdException(oneSignalUserId, googleRegistrationToken));
                }
            });
        }, BackpressureStrategy.BUFFER);
    }
}
