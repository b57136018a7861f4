/*
 * Supplies the presenter field of a WorkOrderItemViewHolder from a provider held since
 * construction. injectMembers asks the provider for a value on each call. The static helper does
 * the same with a provider the caller passes in.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemViewHolderPresenter;

import javax.inject.Provider;

public final class WorkOrderItemViewHolder_MembersInjector implements MembersInjector<WorkOrderItemViewHolder> {
  private final Provider<WorkOrderItemViewHolderPresenter> workOrderItemViewHolderPresenterProvider;

  public WorkOrderItemViewHolder_MembersInjector(
      Provider<WorkOrderItemViewHolderPresenter> workOrderItemViewHolderPresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, at
    // injectMembers.
    assert workOrderItemViewHolderPresenterProvider != null;
    this.workOrderItemViewHolderPresenterProvider = workOrderItemViewHolderPresenterProvider;
  }

  public static MembersInjector<WorkOrderItemViewHolder> create(
      Provider<WorkOrderItemViewHolderPresenter> workOrderItemViewHolderPresenterProvider) {
    return new WorkOrderItemViewHolder_MembersInjector(workOrderItemViewHolderPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderItemViewHolder instance) {
    // A null holder is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be non-private for this direct assignment. Each call gets a fresh value from
    // the provider.
    instance.workOrderItemViewHolderPresenter = workOrderItemViewHolderPresenterProvider.get();
  }

  /**
   * Uses the provider passed in and not the stored one, so it needs no injector instance.
   */
  public static void injectWorkOrderItemViewHolderPresenter(
      WorkOrderItemViewHolder instance,
      Provider<WorkOrderItemViewHolderPresenter> workOrderItemViewHolderPresenterProvider) {
    instance.workOrderItemViewHolderPresenter = workOrderItemViewHolderPresenterProvider.get();
  }
}
