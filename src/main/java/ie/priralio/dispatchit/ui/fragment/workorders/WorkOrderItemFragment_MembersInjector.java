/*
 * Supplies a WorkOrderItemFragment with its WorkOrderItemPresenter by calling the stored provider
 * and writing the package-visible field directly.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderItemPresenter;

import javax.inject.Provider;

public final class WorkOrderItemFragment_MembersInjector implements MembersInjector<WorkOrderItemFragment> {
  private final Provider<WorkOrderItemPresenter> workOrderItemPresenterProvider;

  public WorkOrderItemFragment_MembersInjector(Provider<WorkOrderItemPresenter> workOrderItemPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, at the
    // first get().
    assert workOrderItemPresenterProvider != null;
    this.workOrderItemPresenterProvider = workOrderItemPresenterProvider;
  }

  public static MembersInjector<WorkOrderItemFragment> create(Provider<WorkOrderItemPresenter> workOrderItemPresenterProvider) {  
      return new WorkOrderItemFragment_MembersInjector(workOrderItemPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.workOrderItemPresenter = workOrderItemPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without its null check, so a null instance fails with a
   * plain NullPointerException.
   */
  public static void injectWorkOrderItemPresenter(WorkOrderItemFragment instance, Provider<WorkOrderItemPresenter> workOrderItemPresenterProvider) {
    instance.workOrderItemPresenter = workOrderItemPresenterProvider.get();
  }
}
