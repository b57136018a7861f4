/*
 * Turns a chosen middle date into a 13-day list for a paging view and restores that list across
 * state saves. loadData first fetches statuses, then event types, then work orders for a window
 * around today on the io scheduler. Each work-order result leads to a new day list being built and
 * handed to the view on the main thread with the current pager position. The day list and middle
 * date are saved to and read from a Bundle as epoch milliseconds, so restore() can show them again
 * without reloading. Subscriptions live in a CompositeDisposable that onPause() disposes and the
 * next load recreates.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.content.Context;
import android.os.Bundle;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;
import ie.priralio.dispatchit.data.exception.RetrofitException;
import ie.priralio.dispatchit.data.repository.event.MergedEventTypeRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedStatusRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.Util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class WorkOrdersPresenterImpl implements WorkOrdersPresenter {

    /**
     * Bundle keys under which onSaveInstanceState writes the middle date and the day list as epoch
     * milliseconds.
     */
    private static final String KEY_MIDDLE_DATE = "key_middle_date";
    private static final String KEY_DATES = "key_dates";

    private final CacheRepository cacheRepository;
    private final MergedEventTypeRepository mergedEventTypeRepository;
    private final MergedStatusRepository mergedStatusRepository;
    private final WorkOrdersRepository apiWorkOrdersRepository;
    private final Context context;

    /**
     * Date the generated days are centred on; null until the first load or a restore, in which
     * case loadData() uses the current time.
     */
    private DateTime middleDate;
    private WorkOrdersPresenter.View view;
    private List<DateTime> dates;
    /**
     * Pager index passed to the view with each day list; the default 6 (abs of PAST_DAY_LIMIT) is
     * the index of the middle date in the 13-day list from generateDays.
     */
    private int currentPosition;
    private CompositeDisposable disposables;

    /**
     * Sets the work-order fetch window in days either side of now, and generateDays starts its
     * loop at FUTURE_DAY_LIMIT - 1, so with 7 and -6 the days run from six before to six after the
     * middle date.
     */
    private static final int FUTURE_DAY_LIMIT = 7;
    public static final int PAST_DAY_LIMIT = -6;

    public WorkOrdersPresenterImpl(CacheRepository cacheRepository,
                                   MergedEventTypeRepository mergedEventTypeRepository,
                                   MergedStatusRepository mergedStatusRepository,
                                   WorkOrdersRepository apiWorkOrdersRepository,
                                   Context context) {
        this.cacheRepository = cacheRepository;
        this.mergedEventTypeRepository = mergedEventTypeRepository;
        this.mergedStatusRepository = mergedStatusRepository;
        this.apiWorkOrdersRepository = apiWorkOrdersRepository;
        this.context = context;
        currentPosition = Math.abs(PAST_DAY_LIMIT);
    }

    @Override
    public void setView(WorkOrdersPresenter.View view) {
        this.view = view;
    }

    @Override
    public void setTitle() {
        setPageTitle(0);
    }

    @Override
    public void setPageTitle(int position) {
        view.setPageTitle(position);
    }

    @Override
    public void updateFooter(int position, boolean hideFooter) {
        view.updateFooter(position, hideFooter);
    }

    @Override
    public void loadData() {
        loadData(middleDate == null ? DateTime.now() : middleDate);
    }

    @Override
    public void setFragmentPagerCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void resetPositionToDay() {
        currentPosition = Math.abs(PAST_DAY_LIMIT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only non-null values are written, so onRestoreInstanceState gets defaults (0 or null)
        // for anything not yet loaded.
        if (middleDate != null) {
            outState.putLong(KEY_MIDDLE_DATE, middleDate.getMillis());
        }
        if (dates != null) {
            long[] datesMillis = new long[dates.size()];
            DateTime dateTime;
            for (int i = 0; i < dates.size(); i++) {
                dateTime = dates.get(i);
                datesMillis[i] = dateTime.getMillis();
            }
            outState.putLongArray(KEY_DATES, datesMillis);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 0 serves as the missing-value default, so only a positive timestamp restores
            // middleDate.
            long middleDateMillis = savedInstanceState.getLong(KEY_MIDDLE_DATE, 0);
            if (middleDateMillis > 0) {
                middleDate = new DateTime(middleDateMillis);
            }
            long[] datesMillis = savedInstanceState.getLongArray(KEY_DATES);
            // The list is reset even when no array was saved, leaving dates empty rather than
            // null; couldBeRestored() then returns false, while restore() would still pass the
            // empty list to the view.
            if (dates != null) {
                dates.clear();
            } else {
                dates = new ArrayList<>();
            }
            if (datesMillis != null) {
                for (int i = 0; i < datesMillis.length; i++) {
                    dates.add(new DateTime(datesMillis[i]));
                }
            }
        }
    }

    @Override
    public boolean couldBeRestored() {
        // Requires a non-empty list, whereas restore() only checks for null.
        return dates != null && dates.size() > 0;
    }

    @Override
    public void restore() {
        // Reuses the saved days and position without any network call, and falls back to a full
        // load when nothing was kept.
        if (dates != null) {
            view.dataChange(dates, currentPosition);
        } else {
            loadData();
        }
    }

    @Override
    public void loadData(final DateTime dateTime) {
        middleDate = dateTime;
        view.showProgress();
        // A disposed CompositeDisposable disposes anything added to it at once, so after onPause()
        // a fresh container is needed for the new subscription to run.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        // The fetch window is seven days either side of the current time, whatever dateTime is
        // passed in.
        final DateTime weekBeforeDate = DateTime.now().minusDays(FUTURE_DAY_LIMIT);
        final DateTime weekAfterDate = DateTime.now().plusDays(FUTURE_DAY_LIMIT);

        // Statuses and event types are loaded first, then the work orders; a network error on
        // the work orders falls back to an empty list so the days are still generated.
        Disposable disposable = mergedStatusRepository.getStatuses(cacheRepository.getCompanyId())
                .subscribeOn(Schedulers.io())
                .flatMap(statuses -> mergedEventTypeRepository.getEventTypes(cacheRepository.getCompanyId()))
                .flatMap(eventTypes -> apiWorkOrdersRepository.getAllWorkOrders(weekBeforeDate, weekAfterDate)
                        .onErrorResumeNext(throwable -> {
                            Flowable<List<WorkOrder>> flowable;
                            if (throwable instanceof RetrofitException &&
                                    ((RetrofitException) throwable).getType() == RetrofitException.RetrofitErrorTypeEnum.NETWORK) {
                                Timber.w("Error while loading merged EventTypes: %s", ((RetrofitException) throwable).getRetrofitErrorMessage());
                                flowable = Flowable.just(new ArrayList<WorkOrder>());
                            } else {
                                flowable = Flowable.error(throwable);
                            }
                            return flowable;
                        }))
                .flatMap(workOrders -> Flowable.fromCallable(() -> generateDays(middleDate)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dates -> {
                    Timber.d("Next dates");
                    this.dates = dates;
                    view.dataChange(dates, currentPosition);
                }, throwable -> {
                    Timber.e(throwable);
                    view.showError(Util.getUserFriendlyErrorMessage(context, throwable));
                    view.hideProgress();
                }, () -> {
                    view.hideProgress();
                    Timber.d("Dates completed");
                });

        disposables.add(disposable);
    }

    /**
     * Generates the days from six days before centralDate up to six days after it, oldest first.
     *
     * @param centralDate The date in the middle of the generated days
     * @return List of DateTime objects around the central date.
     */
    private List<DateTime> generateDays(final DateTime centralDate) {
        List<DateTime> dates = new ArrayList<>();
        // Worked example for middle day D: i runs 6, 5, ..., -6, so minusDays gives D-6 up to D+6,
        // thirteen entries with D at index 6.
        for (int i = FUTURE_DAY_LIMIT - 1; i >= PAST_DAY_LIMIT; i--) {
            dates.add(centralDate.minusDays(i));
        }
        return dates;
    }

    @Override
    public void onPause() {
        // Disposes without clearing the field, so the next loadData() sees isDisposed() and
        // replaces the container.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void disposeEverything() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
