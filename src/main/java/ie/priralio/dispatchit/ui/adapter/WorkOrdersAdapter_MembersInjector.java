/*
 * Dagger MembersInjector for WorkOrdersAdapter that sets its activity context and
 * WorkOrdersAdapterPresenter fields from the providers it holds. injectMembers asks both providers
 * again on each call, so whether the same presenter instance comes back depends on how its
 * provider is scoped. The static inject methods each set a single field and leave the other
 * untouched.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrdersAdapterPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WorkOrdersAdapter_MembersInjector implements MembersInjector<WorkOrdersAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrdersAdapterPresenter> workOrdersAdapterPresenterProvider;

  public WorkOrdersAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<WorkOrdersAdapterPresenter> workOrdersAdapterPresenterProvider) {
    // The null checks take effect only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workOrdersAdapterPresenterProvider != null;
    this.workOrdersAdapterPresenterProvider = workOrdersAdapterPresenterProvider;
  }

  public static MembersInjector<WorkOrdersAdapter> create(Provider<Context> contextProvider,
      Provider<WorkOrdersAdapterPresenter> workOrdersAdapterPresenterProvider) {
    return new WorkOrdersAdapter_MembersInjector(contextProvider, workOrdersAdapterPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersAdapter instance) {
    // A null adapter is rejected explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.workOrdersAdapterPresenter = workOrdersAdapterPresenterProvider.get();
  }

  public static void injectContext(WorkOrdersAdapter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectWorkOrdersAdapterPresenter(WorkOrdersAdapter instance, Provider<WorkOrdersAdapterPresenter> workOrdersAdapterPresenterProvider) {
    instance.workOrdersAdapterPresenter = workOrdersAdapterPresenterProvider.get();
  }
}
