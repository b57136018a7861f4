/*
 * Fills an OtherEventTypesAdapter's two injectable fields, the activity context and its presenter,
 * from Dagger providers. The constructor or create keeps the providers, and injectMembers pulls
 * one value from each provider per call. The static helpers set a single field each, for callers
 * that inject field by field.
 */
package ie.priralio.dispatchit.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.presentation.workorders.OtherEventTypesAdapterPresenter;

import javax.inject.Provider;

public final class OtherEventTypesAdapter_MembersInjector
    implements MembersInjector<OtherEventTypesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<OtherEventTypesAdapterPresenter> otherEventTypesAdapterPresenterProvider;

  public OtherEventTypesAdapter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<OtherEventTypesAdapterPresenter> otherEventTypesAdapterPresenterProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise fails at
    // its first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert otherEventTypesAdapterPresenterProvider != null;
    this.otherEventTypesAdapterPresenterProvider = otherEventTypesAdapterPresenterProvider;
  }

  public static MembersInjector<OtherEventTypesAdapter> create(
      Provider<Context> contextProvider,
      Provider<OtherEventTypesAdapterPresenter> otherEventTypesAdapterPresenterProvider) {
    return new OtherEventTypesAdapter_MembersInjector(
        contextProvider, otherEventTypesAdapterPresenterProvider);
  }

  @Override
  public void injectMembers(OtherEventTypesAdapter instance) {
    // A null adapter is rejected with a clear message before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context is set before the presenter; neither value depends on the other.
    instance.context = contextProvider.get();
    instance.otherEventTypesAdapterPresenter = otherEventTypesAdapterPresenterProvider.get();
  }

  public static void injectContext(
      OtherEventTypesAdapter instance, Provider<Context> contextProvider) {
    // Sets only the context field; the presenter field is left as it is.
    instance.context = contextProvider.get();
  }

  public static void injectOtherEventTypesAdapterPresenter(
      OtherEventTypesAdapter instance,
      Provider<OtherEventTypesAdapterPresenter> otherEventTypesAdapterPresenterProvider) {
    // Sets only the presenter field, with a fresh call to its provider.
    instance.otherEventTypesAdapterPresenter = otherEventTypesAdapterPresenterProvider.get();
  }
}
