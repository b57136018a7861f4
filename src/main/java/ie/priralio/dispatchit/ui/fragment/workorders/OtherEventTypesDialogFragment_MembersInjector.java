/*
 * Sets OtherEventTypesDialogFragment's otherEventTypesPresenter field from a provider.
 * injectMembers uses the provider fixed at construction and rejects a null fragment.
 * injectOtherEventTypesPresenter instead takes a provider per call and does no null check on the
 * fragment. Each call reads the value with get, so whether fragments share a presenter depends on
 * the provider.
 */
package ie.priralio.dispatchit.ui.fragment.workorders;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesPresenter;

import javax.inject.Provider;

public final class OtherEventTypesDialogFragment_MembersInjector implements MembersInjector<OtherEventTypesDialogFragment> {
  private final Provider<OtherEventTypesPresenter> otherEventTypesPresenterProvider;

  public OtherEventTypesDialogFragment_MembersInjector(
      Provider<OtherEventTypesPresenter> otherEventTypesPresenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces on the first
    // injectMembers call.
    assert otherEventTypesPresenterProvider != null;
    this.otherEventTypesPresenterProvider = otherEventTypesPresenterProvider;
  }

  public static MembersInjector<OtherEventTypesDialogFragment> create(
      Provider<OtherEventTypesPresenter> otherEventTypesPresenterProvider) {
    return new OtherEventTypesDialogFragment_MembersInjector(otherEventTypesPresenterProvider);
  }

  @Override
  public void injectMembers(OtherEventTypesDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This overwrites any presenter already set on the fragment.
    instance.otherEventTypesPresenter = otherEventTypesPresenterProvider.get();
  }

  public static void injectOtherEventTypesPresenter(
      OtherEventTypesDialogFragment instance,
      Provider<OtherEventTypesPresenter> otherEventTypesPresenterProvider) {
    instance.otherEventTypesPresenter = otherEventTypesPresenterProvider.get();
  }
}
