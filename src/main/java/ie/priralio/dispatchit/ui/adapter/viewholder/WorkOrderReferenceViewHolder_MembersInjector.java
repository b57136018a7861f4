/*
 * Supplies the presenter field of a WorkOrderReferenceViewHolder. injectMembers uses the provider
 * stored at construction. The static helper uses a provider the caller passes in, so a caller can
 * set the field without creating an injector. Both call get() each time, so the provider's binding
 * decides whether holders share one presenter.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferenceViewHolderPresenter;

import javax.inject.Provider;

public final class WorkOrderReferenceViewHolder_MembersInjector implements MembersInjector<WorkOrderReferenceViewHolder> {
  private final Provider<WorkOrderReferenceViewHolderPresenter> workOrderReferenceViewHolderPresenterProvider;

  public WorkOrderReferenceViewHolder_MembersInjector(
      Provider<WorkOrderReferenceViewHolderPresenter> workOrderReferenceViewHolderPresenterProvider) {
    // This null check applies only when assertions are enabled. Otherwise a null provider surfaces
    // as an exception at injection time.
    assert workOrderReferenceViewHolderPresenterProvider != null;
    this.workOrderReferenceViewHolderPresenterProvider = workOrderReferenceViewHolderPresenterProvider;
  }

  public static MembersInjector<WorkOrderReferenceViewHolder> create(
      Provider<WorkOrderReferenceViewHolderPresenter> workOrderReferenceViewHolderPresenterProvider) {
    return new WorkOrderReferenceViewHolder_MembersInjector(workOrderReferenceViewHolderPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderReferenceViewHolder instance) {
    // Rejects a null holder before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, which is why the holder's field is package-visible rather than
    // private.
    instance.workOrderReferenceViewHolderPresenter = workOrderReferenceViewHolderPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but it takes the provider as an argument instead of using
   * the stored one.
   */
  public static void injectWorkOrderReferenceViewHolderPresenter(
      WorkOrderReferenceViewHolder instance,
      Provider<WorkOrderReferenceViewHolderPresenter> workOrderReferenceViewHolderPresenterProvider) {
    instance.workOrderReferenceViewHolderPresenter = workOrderReferenceViewHolderPresenterProvider.get();
  }
}
