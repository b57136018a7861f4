/*
 * Dagger members injector for ScanBarcodeFragment. It keeps one provider per injected field, and
 * injectMembers asks each for a value to set the fragment's context and
 * requeryWorkOrdersRepository fields. The static inject methods set a single field from a given
 * provider, for callers that inject fields one at a time.
 */
package ie.priralio.dispatchit.ui.fragment;

import android.content.Context;

import dagger.MembersInjector;

import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;

import javax.inject.Provider;

public final class ScanBarcodeFragment_MembersInjector implements MembersInjector<ScanBarcodeFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider;

  public ScanBarcodeFragment_MembersInjector(Provider<Context> contextProvider, Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider) {
    // Assertions run only when enabled, so a null provider otherwise shows up later as a
    // NullPointerException in injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requeryWorkOrdersRepositoryProvider != null;
    this.requeryWorkOrdersRepositoryProvider = requeryWorkOrdersRepositoryProvider;
  }

  public static MembersInjector<ScanBarcodeFragment> create(Provider<Context> contextProvider, Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider) {
    return new ScanBarcodeFragment_MembersInjector(contextProvider, requeryWorkOrdersRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanBarcodeFragment instance) {
    // A null fragment fails fast with an explicit message rather than a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.requeryWorkOrdersRepository = requeryWorkOrdersRepositoryProvider.get();
  }

  public static void injectContext(ScanBarcodeFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectRequeryWorkOrdersRepository(ScanBarcodeFragment instance, Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider) {
    instance.requeryWorkOrdersRepository = requeryWorkOrdersRepositoryProvider.get();
  }
}
