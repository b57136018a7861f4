/*
 * Dagger MembersInjector that fills the two @Inject fields of WorkOrderReferencesAdapter, the
 * activity context and its presenter, from providers given at construction. injectMembers asks
 * each provider again on every call, context first, and rejects a null adapter with
 * NullPointerException. The static inject methods each set one field from a provider and leave the
 * other field untouched.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesAdapterPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WorkOrderReferencesAdapter_MembersInjector implements MembersInjector<WorkOrderReferencesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrderReferencesAdapterPresenter> workOrderReferencesAdapterPresenterProvider;

  public WorkOrderReferencesAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<WorkOrderReferencesAdapterPresenter> workOrderReferencesAdapterPresenterProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider surfaces later as a NullPointerException inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workOrderReferencesAdapterPresenterProvider != null;
    this.workOrderReferencesAdapterPresenterProvider = workOrderReferencesAdapterPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it adds no checks beyond the constructor's.
   */
  public static MembersInjector<WorkOrderReferencesAdapter> create(
      Provider<Context> contextProvider,
      Provider<WorkOrderReferencesAdapterPresenter> workOrderReferencesAdapterPresenterProvider) {
    return new WorkOrderReferencesAdapter_MembersInjector(contextProvider, workOrderReferencesAdapterPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrderReferencesAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.workOrderReferencesAdapterPresenter = workOrderReferencesAdapterPresenterProvider.get();
  }

  public static void injectContext(WorkOrderReferencesAdapter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectWorkOrderReferencesAdapterPresenter(WorkOrderReferencesAdapter instance, Provider<WorkOrderReferencesAdapterPresenter> workOrderReferencesAdapterPresenterProvider) {
    instance.workOrderReferencesAdapterPresenter = workOrderReferencesAdapterPresenterProvider.get();
  }
}
