/*
 * Supplies WorkOrderAddressDialogFragment with its presenter. A Provider given at construction is
 * asked for a presenter each time a fragment's members are injected.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressPresenter;

import javax.inject.Provider;

public final class WorkOrderAddressDialogFragment_MembersInjector implements MembersInjector<WorkOrderAddressDialogFragment> {
  private final Provider<WorkOrderAddressPresenter> workOrderAddressesPresenterProvider;

  public WorkOrderAddressDialogFragment_MembersInjector(Provider<WorkOrderAddressPresenter> workOrderAddressesPresenterProvider) {  
    assert workOrderAddressesPresenterProvider != null;
    this.workOrderAddressesPresenterProvider = workOrderAddressesPresenterProvider;
  }

  public static MembersInjector<WorkOrderAddressDialogFragment> create(Provider<WorkOrderAddressPresenter> workOrderAddressesPresenterProvider) {  
      return new WorkOrderAddressDialogFragment_MembersInjector(workOrderAddressesPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderAddressDialogFragment instance) {  
    // A null fragment is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.workOrderAddressesPresenter = workOrderAddressesPresenterProvider.get();
  }

  /**
   * Static variant that sets only this field from the given provider, without the null check on
   * instance that injectMembers performs.
   */
  public static void injectWorkOrderAddressesPresenter(WorkOrderAddressDialogFragment instance, Provider<WorkOrderAddressPresenter> workOrderAddressesPresenterProvider) {  
    instance.workOrderAddressesPresenter = workOrderAddressesPresenterProvider.get();
  }
}
