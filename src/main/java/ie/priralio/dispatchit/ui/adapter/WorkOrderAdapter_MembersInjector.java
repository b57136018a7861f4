/*
 * Fills a WorkOrderAdapter's two injectable fields, the activity context and its presenter, from
 * Dagger providers. The constructor or create keeps the providers, and injectMembers pulls one
 * value from each provider per call. The static helpers set a single field each, for callers that
 * inject field by field.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderAdapterPresenter;

import javax.inject.Provider;

public final class WorkOrderAdapter_MembersInjector
    implements MembersInjector<WorkOrderAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrderAdapterPresenter> workOrderAdapterPresenterProvider;

  public WorkOrderAdapter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<WorkOrderAdapterPresenter> workOrderAdapterPresenterProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise fails at
    // its first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workOrderAdapterPresenterProvider != null;
    this.workOrderAdapterPresenterProvider = workOrderAdapterPresenterProvider;
  }

  public static MembersInjector<WorkOrderAdapter> create(
      Provider<Context> contextProvider,
      Provider<WorkOrderAdapterPresenter> workOrderAdapterPresenterProvider) {
    return new WorkOrderAdapter_MembersInjector(contextProvider, workOrderAdapterPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderAdapter instance) {
    // A null adapter fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.workOrderAdapterPresenter = workOrderAdapterPresenterProvider.get();
  }

  public static void injectContext(WorkOrderAdapter instance, Provider<Context> contextProvider) {
    // Sets only the context field from a fresh provider call.
    instance.context = contextProvider.get();
  }

  public static void injectWorkOrderAdapterPresenter(
      WorkOrderAdapter instance,
      Provider<WorkOrderAdapterPresenter> workOrderAdapterPresenterProvider) {
    // Sets only the presenter field; the adapter then calls setView on this value in its
    // constructor.
    instance.workOrderAdapterPresenter = workOrderAdapterPresenterProvider.get();
  }
}
