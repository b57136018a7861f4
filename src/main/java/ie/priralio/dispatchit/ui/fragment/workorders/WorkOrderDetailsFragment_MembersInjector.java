/*
 * Fills the fragment's workOrderDetailsPresenter field from a Provider. A new Provider.get() call
 * is made on each injection, so whether instances are shared depends on that provider.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;

import javax.inject.Provider;

public final class WorkOrderDetailsFragment_MembersInjector implements MembersInjector<WorkOrderDetailsFragment> {
  private final Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider;

  public WorkOrderDetailsFragment_MembersInjector(
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    // The provider must not be null; the check runs only when Java assertions are enabled.
    assert workOrderDetailsPresenterProvider != null;
    this.workOrderDetailsPresenterProvider = workOrderDetailsPresenterProvider;
  }

  public static MembersInjector<WorkOrderDetailsFragment> create(
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    return new WorkOrderDetailsFragment_MembersInjector(workOrderDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailsFragment instance) {
    // A null fragment gets a NullPointerException instead of a silent skip.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workOrderDetailsPresenter = workOrderDetailsPresenterProvider.get();
  }

  /**
   * Static form that injects the field without building an injector instance.
   */
  public static void injectWorkOrderDetailsPresenter(
      WorkOrderDetailsFragment instance,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    instance.workOrderDetailsPresenter = workOrderDetailsPresenterProvider.get();
  }
}
