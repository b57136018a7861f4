package ie.priralio.dispatchit.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import ie.priralio.dispatchit.EurekaApplication;
import ie.priralio.dispatchit.R;
import ie.priralio.dispatchit.data.repository.event.ItemEventRepository;
import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Uploads the queued events (the unsynced SyncDb rows) to the server one at a time, off the main
 * thread, and stops itself when done. Rows that fail stay queued, marked as failed, and a
 * notification tells how many there are.
 */
public class EurekaSyncService extends Service {

    private static final int FAILED_SYNC_NOTIFICATION_ID = 1001;
    private static final String NOTIFICATION_CHANNEL_ID = "sync";

    @Inject
    @Named("requery")
    SyncRepository requerySyncRepository;
    @Inject
    @Named("api")
    SyncRepository apiSyncRepository;
    @Inject
    WorkOrderEventRepository requeryWorkOrderEventRepository;
    @Inject
    @Named("requery")
    ItemEventRepository requeryItemEventRepository;
    @Inject
    ReactiveEntityStore<Persistable> dataStore;
    @Inject
    @Named("application_context")
    Context context;
    @Inject
    NotificationManager notificationManager;

    private Disposable syncDisposable;
    private boolean syncing;
    /**
     * Set when a start arrives during a run, so rows queued meanwhile are uploaded by one more run.
     */
    private boolean syncRequested;
    private int lastStartId;

    /**
     * Starting an already running service queues one more run after the current one.
     */
    public static void sync(Context context) {
        try {
            context.startService(new Intent(context, EurekaSyncService.class));
        } catch (IllegalStateException e) {
            // From Android O a background app may not start services. The queue is kept and is
            // uploaded on the next start from the foreground.
            Timber.e(e, "Could not start the sync service");
        }
    }

    /**
     * Stops the service; an upload in progress is abandoned and its rows stay queued.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, EurekaSyncService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((EurekaApplication) getApplication()).getEurekaComponent()
                .serviceBuilder()
                .build()
                .inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (syncing) {
            syncRequested = true;
        } else {
            startSync();
        }
        // Not restarted after being killed; the next page load or network change starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (syncDisposable != null) {
            syncDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startSync() {
        syncing = true;

        // Rows are uploaded in queue order, one after the other. A failed row is marked and the
        // next one is tried.
        syncDisposable = requerySyncRepository.getUnsyncedObjects()
                .subscribeOn(Schedulers.io())
                .flatMapIterable(syncDbs -> syncDbs)
                .concatMap(syncDb -> apiSyncRepository.upload(syncDb)
                        .flatMap(uploadedSyncDb -> requerySyncRepository.markAsSynced(uploadedSyncDb))
                        .onErrorResumeNext(throwable -> {
                            Timber.e(throwable, "On uploading SyncDb %d", syncDb.getId());
                            return requerySyncRepository.markAsFailed(syncDb);
                        }))
                .ignoreElements()
                .andThen(requerySyncRepository.removeOrphanedSyncDbs())
                .flatMap(removed -> requerySyncRepository.getFailedSyncCount())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(failedSyncCount -> {
                            showFailedSyncCount(failedSyncCount);
                            onSyncFinished();
                        },
                        throwable -> {
                            Timber.e(throwable, "On syncing");
                            onSyncFinished();
                        });
    }

    private void onSyncFinished() {
        syncing = false;
        if (syncRequested) {
            syncRequested = false;
            startSync();
        } else {
            stopSelf(lastStartId);
        }
    }

    /**
     * Shows the number of events that could not be uploaded, or removes the notification when
     * there are none.
     */
    private void showFailedSyncCount(int failedSyncCount) {
        if (failedSyncCount > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW));
            }
            Notification notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_warning)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.failed_sync_notification, failedSyncCount))
                    .build();
            notificationManager.notify(FAILED_SYNC_NOTIFICATION_ID, notification);
        } else {
            notificationManager.cancel(FAILED_SYNC_NOTIFICATION_ID);
        }
    }
}
