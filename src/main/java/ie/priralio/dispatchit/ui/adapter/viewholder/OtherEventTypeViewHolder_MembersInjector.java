/*
 * Sets the presenter field of an OtherEventTypeViewHolder from a stored javax.inject provider,
 * taking a value from the provider on each injectMembers call. The static
 * injectOtherEventTypeViewHolderPresenter does the same with a provider passed in per call. It
 * does not test the holder, so a null holder raises NullPointerException at the field assignment.
 */
package ie.priralio.dispatchit.ui.adapter.viewholder;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.OtherEventTypeViewHolderPresnter;

import javax.inject.Provider;

public final class OtherEventTypeViewHolder_MembersInjector
        implements MembersInjector<OtherEventTypeViewHolder> {
  private final Provider<OtherEventTypeViewHolderPresnter> otherEventTypeViewHolderPresenterProvider;

  public OtherEventTypeViewHolder_MembersInjector(
      Provider<OtherEventTypeViewHolderPresnter> otherEventTypeViewHolderPresenterProvider) {
    // Checked only when assertions are enabled.
    assert otherEventTypeViewHolderPresenterProvider != null;
    this.otherEventTypeViewHolderPresenterProvider = otherEventTypeViewHolderPresenterProvider;
  }

  public static MembersInjector<OtherEventTypeViewHolder> create(
      Provider<OtherEventTypeViewHolderPresnter> otherEventTypeViewHolderPresenterProvider) {
    return new OtherEventTypeViewHolder_MembersInjector(otherEventTypeViewHolderPresenterProvider);
  }

  @Override
  public void injectMembers(OtherEventTypeViewHolder instance) {
    // Rejected before the provider is asked, so no presenter is obtained for a null holder.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.otherEventTypeViewHolderPresenter = otherEventTypeViewHolderPresenterProvider.get();
  }

  public static void injectOtherEventTypeViewHolderPresenter(
      OtherEventTypeViewHolder instance,
      Provider<OtherEventTypeViewHolderPresnter> otherEventTypeViewHolderPresenterProvider) {
    instance.otherEventTypeViewHolderPresenter = otherEventTypeViewHolderPresenterProvider.get();
  }
}
