/*
 * Sets the presenter and application context fields of a WorkOrderAddressViewHolder from two
 * javax.inject providers. injectMembers assigns the presenter first and the context second, taking
 * one value from each provider per call. The static inject methods each fill a single field from a
 * provider given per call. create builds the same object as the constructor, which stores both
 * providers.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderAddressViewHolderPresenter;

import javax.inject.Provider;

public final class WorkOrderAddressViewHolder_MembersInjector
        implements MembersInjector<WorkOrderAddressViewHolder> {
  private final Provider<WorkOrderAddressViewHolderPresenter>
      worKOrderAddressViewHolderPresenterProvider;

  private final Provider<Context> contextProvider;

  public WorkOrderAddressViewHolder_MembersInjector(
      Provider<WorkOrderAddressViewHolderPresenter> worKOrderAddressViewHolderPresenterProvider,
      Provider<Context> contextProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert worKOrderAddressViewHolderPresenterProvider != null;
    this.worKOrderAddressViewHolderPresenterProvider =
        worKOrderAddressViewHolderPresenterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WorkOrderAddressViewHolder> create(
      Provider<WorkOrderAddressViewHolderPresenter> worKOrderAddressViewHolderPresenterProvider,
      Provider<Context> contextProvider) {
    return new WorkOrderAddressViewHolder_MembersInjector(
        worKOrderAddressViewHolderPresenterProvider, contextProvider);
  }

  @Override
  public void injectMembers(WorkOrderAddressViewHolder instance) {
    // A null holder stops here with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.worKOrderAddressViewHolderPresenter =
        worKOrderAddressViewHolderPresenterProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectWorKOrderAddressViewHolderPresenter(
      WorkOrderAddressViewHolder instance,
      Provider<WorkOrderAddressViewHolderPresenter>
          worKOrderAddressViewHolderPresenterProvider) {
    instance.worKOrderAddressViewHolderPresenter =
        worKOrderAddressViewHolderPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not test the holder for null; a null holder fails at the
   * assignment.
   */
  public static void injectContext(
      WorkOrderAddressViewHolder instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
