/*
 * Fills the workOrderReferencesPresenter field of a WorkOrderReferencesDialogFragment from a
 * stored provider, writing the package-visible field directly.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesPresenter;

import javax.inject.Provider;

public final class WorkOrderReferencesDialogFragment_MembersInjector implements MembersInjector<WorkOrderReferencesDialogFragment> {
  private final Provider<WorkOrderReferencesPresenter> workOrderReferencesPresenterProvider;

  public WorkOrderReferencesDialogFragment_MembersInjector(Provider<WorkOrderReferencesPresenter> workOrderReferencesPresenterProvider) {  
    // Active only with assertions enabled, so a null provider may instead fail at the first get().
    assert workOrderReferencesPresenterProvider != null;
    this.workOrderReferencesPresenterProvider = workOrderReferencesPresenterProvider;
  }

  public static MembersInjector<WorkOrderReferencesDialogFragment> create(Provider<WorkOrderReferencesPresenter> workOrderReferencesPresenterProvider) {  
      return new WorkOrderReferencesDialogFragment_MembersInjector(workOrderReferencesPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderReferencesDialogFragment instance) {
    if (instance == null) {
      // Rejects a null fragment before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection; whether the same presenter comes back depends on the provider.
    instance.workOrderReferencesPresenter = workOrderReferencesPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on instance.
   */
  public static void injectWorkOrderReferencesPresenter(WorkOrderReferencesDialogFragment instance, Provider<WorkOrderReferencesPresenter> workOrderReferencesPresenterProvider) {
    instance.workOrderReferencesPresenter = workOrderReferencesPresenterProvider.get();
  }
}
