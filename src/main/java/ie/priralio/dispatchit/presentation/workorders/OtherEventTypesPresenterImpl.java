/*
 * Loads event types for the cached company id and feeds them to the view. Each loadData overload
 * runs its own repository query on the io scheduler and delivers results on the Android main
 * thread. Each subscription is added to one shared CompositeDisposable, which onPause and
 * disposeEverything release. Selections from the adapter presenter pass straight through to the
 * view. setView must be called before any loadData.
 */
package ie.priralio.dispatchit.presentation.workorders;

import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.user.CacheRepository;
import ie.priralio.dispatchit.data.util.RXUtil;
import ie.priralio.dispatchit.data.util.Util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class OtherEventTypesPresenterImpl implements OtherEventTypesPresenter {

  private final EventTypeRepository requeryEventTypeRepository;
  private final CacheRepository cacheRepository;
  private OtherEventTypesPresenter.View view;
  /**
   * A disposed CompositeDisposable in RxJava immediately disposes anything added to it later, so
   * loadData replaces it rather than reusing it.
   */
  private CompositeDisposable disposables;

  public OtherEventTypesPresenterImpl(EventTypeRepository requeryEventTypeRepository,
      CacheRepository cacheRepository) {
    this.requeryEventTypeRepository = requeryEventTypeRepository;
    this.cacheRepository = cacheRepository;
  }

  @Override
  public void setView(View view) {
    this.view = view;
  }

  @Override
  public void disposeEverything() {
    RXUtil.dispose(disposables);
  }

  @Override
  public void loadData() {
    // The null check covers the first load, and isDisposed covers loads after onPause or
    // disposeEverything.
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }

    view.showProgress();

    // The company id is read at each call, so a load uses whatever company is cached at that
    // moment.
    Flowable<List<EventType>> flowable =
        requeryEventTypeRepository.getOtherEventTypes(cacheRepository.getCompanyId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    // Each emitted list replaces the view's data. Progress is hidden on every emission, on error
    // and on completion, so the view may receive hideProgress more than once.
    Disposable disposable = flowable.subscribe(eventTypes -> {
      view.onDataChange(eventTypes);
      view.hideProgress();
    }, throwable -> {
      // The error is logged and turned into a display message, and the Flowable ends there, so no
      // further lists arrive from this load.
      Timber.e(throwable);
      view.showError(Util.getErrorMessage(throwable));
      view.hideProgress();
    }, view::hideProgress);

    disposables.add(disposable);
  }

  @Override
  public void loadData(long workOrderId) {
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }

    view.showProgress();

    // Same pipeline as loadData(), with the query narrowed to the given work order.
    Flowable<List<EventType>> flowable =
        requeryEventTypeRepository.getEventTypes(cacheRepository.getCompanyId(), workOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    Disposable disposable = flowable.subscribe(eventTypes -> {
      view.onDataChange(eventTypes);
      view.hideProgress();
    }, throwable -> {
      Timber.e(throwable);
      view.showError(Util.getErrorMessage(throwable));
      view.hideProgress();
    }, view::hideProgress);

    disposables.add(disposable);
  }

  @Override
  public void loadData(long[] eventTypeIds, long workOrderId) {
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }

    view.showProgress();

    // Same pipeline again; here the query takes both the id array and the work order id.
    Flowable<List<EventType>> flowable =
        requeryEventTypeRepository.getEventTypes(cacheRepository.getCompanyId(), eventTypeIds,
            workOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    Disposable disposable = flowable.subscribe(eventTypes -> {
      view.onDataChange(eventTypes);
      view.hideProgress();
    }, throwable -> {
      Timber.e(throwable);
      view.showError(Util.getErrorMessage(throwable));
      view.hideProgress();
    }, view::hideProgress);

    disposables.add(disposable);
  }

  @Override
  public void onPause() {
    // Requires an earlier loadData, since only loadData creates the container. Disposing stops
    // results from reaching the view, and the next loadData builds a fresh container.
    disposables.dispose();
  }

  @Override
  public void onEventTypeSelected(EventType eventType) {
    // Final step of the selection path: row click, then adapter presenter, then this presenter,
    // then the view.
    view.onEventTypeSelected(eventType);
  }
}
