/*
 * Fills a WorkOrderAddressesAdapter's two injectable fields, the activity context and its
 * presenter, from Dagger providers. The constructor or create keeps the providers, and
 * injectMembers pulls one value from each provider per call. The static helpers set a single field
 * each, for callers that inject field by field.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressesAdapterPresenter;

import javax.inject.Provider;

public final class WorkOrderAddressesAdapter_MembersInjector
    implements MembersInjector<WorkOrderAddressesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrderAddressesAdapterPresenter>
      workOrderAddressesAdapterPresenterProvider;

  public WorkOrderAddressesAdapter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<WorkOrderAddressesAdapterPresenter> workOrderAddressesAdapterPresenterProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise fails at
    // its first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workOrderAddressesAdapterPresenterProvider != null;
    this.workOrderAddressesAdapterPresenterProvider = workOrderAddressesAdapterPresenterProvider;
  }

  public static MembersInjector<WorkOrderAddressesAdapter> create(
      Provider<Context> contextProvider,
      Provider<WorkOrderAddressesAdapterPresenter> workOrderAddressesAdapterPresenterProvider) {
    return new WorkOrderAddressesAdapter_MembersInjector(
        contextProvider, workOrderAddressesAdapterPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderAddressesAdapter instance) {
    // A null adapter is rejected with a clear message before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.workOrderAddressesAdapterPresenter = workOrderAddressesAdapterPresenterProvider.get();
  }

  public static void injectContext(
      WorkOrderAddressesAdapter instance, Provider<Context> contextProvider) {
    // Sets only the context field; the presenter field keeps its current value.
    instance.context = contextProvider.get();
  }

  public static void injectWorkOrderAddressesAdapterPresenter(
      WorkOrderAddressesAdapter instance,
      Provider<WorkOrderAddressesAdapterPresenter> workOrderAddressesAdapterPresenterProvider) {
    // Sets only the presenter field, with a fresh call to its provider; the adapter's constructor
    // then registers itself as this presenter's view.
    instance.workOrderAddressesAdapterPresenter = workOrderAddressesAdapterPresenterProvider.get();
  }
}
