/*
 * Fills the two injectable fields of a WorkOrderDetailViewHolder, its presenter and an Android
 * Context, from providers stored at construction. injectMembers sets both fields in one call. The
 * static helpers each set one field from a provider the caller passes in. Every assignment calls
 * get() again, so the binding behind each provider decides whether the holder receives a shared
 * object or a new one.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailViewHolderPresenter;

import javax.inject.Provider;

public final class WorkOrderDetailViewHolder_MembersInjector implements MembersInjector<WorkOrderDetailViewHolder> {
  private final Provider<WorkOrderDetailViewHolderPresenter> workOrderDetailViewHolderPresenterProvider;

  private final Provider<Context> contextProvider;

  public WorkOrderDetailViewHolder_MembersInjector(
      Provider<WorkOrderDetailViewHolderPresenter> workOrderDetailViewHolderPresenterProvider,
      Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled. Without them a null provider is stored
    // here and fails later, on its first get() call.
    assert workOrderDetailViewHolderPresenterProvider != null;
    this.workOrderDetailViewHolderPresenterProvider = workOrderDetailViewHolderPresenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WorkOrderDetailViewHolder> create(
      Provider<WorkOrderDetailViewHolderPresenter> workOrderDetailViewHolderPresenterProvider,
      Provider<Context> contextProvider) {
    return new WorkOrderDetailViewHolder_MembersInjector(
        workOrderDetailViewHolderPresenterProvider, contextProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailViewHolder instance) {
    // A null holder is rejected before either provider is asked for a value, so no provider is
    // consulted for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly rather than through setters, so the holder's fields must
    // not be private.
    instance.workOrderDetailViewHolderPresenter = workOrderDetailViewHolderPresenterProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the presenter, using the provider passed in and not the stored ones, so it can run
   * without an injector instance.
   */
  public static void injectWorkOrderDetailViewHolderPresenter(
      WorkOrderDetailViewHolder instance,
      Provider<WorkOrderDetailViewHolderPresenter> workOrderDetailViewHolderPresenterProvider) {
    instance.workOrderDetailViewHolderPresenter = workOrderDetailViewHolderPresenterProvider.get();
  }

  public static void injectContext(WorkOrderDetailViewHolder instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
