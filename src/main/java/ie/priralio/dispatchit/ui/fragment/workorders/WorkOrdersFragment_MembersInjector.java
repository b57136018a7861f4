/*
 * Fills the three injected fields of a WorkOrdersFragment, namely resources, the details presenter
 * and the list presenter, from their providers, either all at once through injectMembers or one at
 * a time through the static methods.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.res.Resources;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPresenter;

import javax.inject.Provider;

public final class WorkOrdersFragment_MembersInjector
    implements MembersInjector<WorkOrdersFragment> {
  /**
   * One provider per injected field; each is read on every injection.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider;

  private final Provider<WorkOrdersPresenter> workOrdersPresenterProvider;

  public WorkOrdersFragment_MembersInjector(
      Provider<Resources> resourcesProvider,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider,
      Provider<WorkOrdersPresenter> workOrdersPresenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert workOrderDetailsPresenterProvider != null;
    this.workOrderDetailsPresenterProvider = workOrderDetailsPresenterProvider;
    assert workOrdersPresenterProvider != null;
    this.workOrdersPresenterProvider = workOrdersPresenterProvider;
  }

  public static MembersInjector<WorkOrdersFragment> create(
      Provider<Resources> resourcesProvider,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider,
      Provider<WorkOrdersPresenter> workOrdersPresenterProvider) {
    return new WorkOrdersFragment_MembersInjector(
        resourcesProvider, workOrderDetailsPresenterProvider, workOrdersPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersFragment instance) {
    // A null target is rejected with a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call per injection, so whether fragments share an instance
    // depends on how each provider is bound.
    instance.resources = resourcesProvider.get();
    instance.workOrderDetailsPresenter = workOrderDetailsPresenterProvider.get();
    instance.workOrdersPresenter = workOrdersPresenterProvider.get();
  }

  /**
   * The static per-field injectors need no injector instance and have no null check, so a null
   * instance fails at the field write.
   */
  public static void injectResources(
      WorkOrdersFragment instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  /**
   * Sets only the details presenter and leaves the other two fields as they are.
   */
  public static void injectWorkOrderDetailsPresenter(
      WorkOrdersFragment instance,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    instance.workOrderDetailsPresenter = workOrderDetailsPresenterProvider.get();
  }

  /**
   * Sets only the list presenter; the fragment calls setView on it in onCreate, so this has to run
   * before then.
   */
  public static void injectWorkOrdersPresenter(
      WorkOrdersFragment instance,
      Provider<WorkOrdersPresenter> workOrdersPresenterProvider) {
    instance.workOrdersPresenter = workOrdersPresenterProvider.get();
  }
}
