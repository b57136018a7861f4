/*
 * Fills the fragment's three @Inject fields from Dagger Provider objects. The constructor, or
 * create, keeps one provider per field. injectMembers takes a value from each provider and assigns
 * the page presenter, the context and the details presenter, in that order. The fragment reaches
 * this through injector().inject(this) in onCreate. The static inject methods each set a single
 * field from a given provider.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderDetailsPresenter;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenter;

import javax.inject.Provider;

public final class WorkOrdersPageFragment_MembersInjector implements MembersInjector<WorkOrdersPageFragment> {
  private final Provider<WorkOrdersPagePresenter> workOrdersPagePresenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider;

  public WorkOrdersPageFragment_MembersInjector(
      Provider<WorkOrdersPagePresenter> workOrdersPagePresenterProvider,
      Provider<Context> contextProvider,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException from get().
    assert workOrdersPagePresenterProvider != null;
    this.workOrdersPagePresenterProvider = workOrdersPagePresenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert workOrderDetailsPresenterProvider != null;
    this.workOrderDetailsPresenterProvider = workOrderDetailsPresenterProvider;
  }

  public static MembersInjector<WorkOrdersPageFragment> create(
      Provider<WorkOrdersPagePresenter> workOrdersPagePresenterProvider,
      Provider<Context> contextProvider,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    return new WorkOrdersPageFragment_MembersInjector(
        workOrdersPagePresenterProvider, contextProvider, workOrderDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(WorkOrdersPageFragment instance) {
    if (instance == null) {
      // Rejects a null target with a message that names the cause, instead of failing on the first
      // field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one presenter depends on how
    // each provider is scoped.
    instance.workOrdersPagePresenter = workOrdersPagePresenterProvider.get();
    instance.context = contextProvider.get();
    instance.workOrderDetailsPresenter = workOrderDetailsPresenterProvider.get();
  }

  public static void injectWorkOrdersPagePresenter(
      WorkOrdersPageFragment instance, Provider<WorkOrdersPagePresenter> workOrdersPagePresenterProvider) {
    instance.workOrdersPagePresenter = workOrdersPagePresenterProvider.get();
  }

  public static void injectContext(WorkOrdersPageFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectWorkOrderDetailsPresenter(
      WorkOrdersPageFragment instance,
      Provider<WorkOrderDetailsPresenter> workOrderDetailsPresenterProvider) {
    instance.workOrderDetailsPresenter = workOrderDetailsPresenterProvider.get();
  }
}
