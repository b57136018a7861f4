/*
 * Supplies the list presenter to a WorkOrdersDialogFragment by writing its provider's result
 * straight into the fragment's package-visible field.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrdersListPresenter;

import javax.inject.Provider;

public final class WorkOrdersDialogFragment_MembersInjector
    implements MembersInjector<WorkOrdersDialogFragment> {
  /**
   * get is called once per injection, so whether dialogs share one presenter depends on how the
   * provider is bound.
   */
  private final Provider<WorkOrdersListPresenter> workOrdersListPresenterProvider;

  public WorkOrdersDialogFragment_MembersInjector(
      Provider<WorkOrdersListPresenter> workOrdersListPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later,
    // at injection.
    assert workOrdersListPresenterProvider != null;
    this.workOrdersListPresenterProvider = workOrdersListPresenterProvider;
  }

  public static MembersInjector<WorkOrdersDialogFragment> create(
      Provider<WorkOrdersListPresenter> workOrdersListPresenterProvider) {
    return new WorkOrdersDialogFragment_MembersInjector(workOrdersListPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersDialogFragment instance) {
    // A null target is rejected with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workOrdersListPresenter = workOrdersListPresenterProvider.get();
  }

  /**
   * Injects this one field without an injector instance; it has no null check, so a null instance
   * fails at the field write.
   */
  public static void injectWorkOrdersListPresenter(
      WorkOrdersDialogFragment instance,
      Provider<WorkOrdersListPresenter> workOrdersListPresenterProvider) {
    instance.workOrdersListPresenter = workOrdersListPresenterProvider.get();
  }
}
