/*
 * Fills the context and presenter fields of a WorkOrdersAdapter.WorkOrdersAdapterViewHolder from
 * two javax.inject providers. The constructor or create stores the providers once. Each
 * injectMembers call then asks both providers for a value, so a provider that builds a new object
 * per get gives each holder its own presenter. The static inject methods each set one field from a
 * provider passed in per call, without a stored instance.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrdersViewHolderPresenter;

import javax.inject.Provider;

public final class WorkOrdersAdapter_WorkOrdersAdapterViewHolder_MembersInjector
        implements MembersInjector<WorkOrdersAdapter.WorkOrdersAdapterViewHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrdersViewHolderPresenter> workOrdersViewHolderPresenterProvider;

  public WorkOrdersAdapter_WorkOrdersAdapterViewHolder_MembersInjector(
      Provider<Context> contextProvider,
      Provider<WorkOrdersViewHolderPresenter> workOrdersViewHolderPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // kept and fails later at get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workOrdersViewHolderPresenterProvider != null;
    this.workOrdersViewHolderPresenterProvider = workOrdersViewHolderPresenterProvider;
  }

  public static MembersInjector<WorkOrdersAdapter.WorkOrdersAdapterViewHolder> create(
      Provider<Context> contextProvider,
      Provider<WorkOrdersViewHolderPresenter> workOrdersViewHolderPresenterProvider) {
    return new WorkOrdersAdapter_WorkOrdersAdapterViewHolder_MembersInjector(
        contextProvider, workOrdersViewHolderPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersAdapter.WorkOrdersAdapterViewHolder instance) {
    // A null holder is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.workOrdersViewHolderPresenter = workOrdersViewHolderPresenterProvider.get();
  }

  public static void injectContext(
      WorkOrdersAdapter.WorkOrdersAdapterViewHolder instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectWorkOrdersViewHolderPresenter(
      WorkOrdersAdapter.WorkOrdersAdapterViewHolder instance,
      Provider<WorkOrdersViewHolderPresenter> workOrdersViewHolderPresenterProvider) {
    instance.workOrdersViewHolderPresenter = workOrdersViewHolderPresenterProvider.get();
  }
}
