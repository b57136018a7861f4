/*
 * Dagger factory for WorkOrdersPagePresenter that combines two dependencies, a
 * MergedWorkOrdersRepository and a SyncRepository, through PresenterModule's provider method. The
 * constructor stores the module and both providers. Each get() resolves both providers, passes
 * their values to the module and checks that the presenter is not null.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.SyncRepository;
import ie.priralio.dispatchit.data.repository.workorders.MergedWorkOrdersRepository;
import ie.priralio.dispatchit.presentation.workorders.WorkOrdersPagePresenter;

import javax.inject.Provider;

public final class PresenterModule_ProviderWorkOrderPagePresenterFactory
				implements Factory<WorkOrdersPagePresenter> {
	private final PresenterModule module;
	/**
	 * Resolved on every get(); any sharing of the repository between presenters depends on this
	 * provider, not on this factory.
	 */
	private final Provider<MergedWorkOrdersRepository> mergedWorkOrdersRepositoryProvider;
	/**
	 * Declared as the SyncRepository interface, so whatever implementation the provider yields is
	 * passed on as is.
	 */
	private final Provider<SyncRepository> requerySyncRepositoryProvider;

	public PresenterModule_ProviderWorkOrderPagePresenterFactory(
		PresenterModule module,
		Provider<MergedWorkOrdersRepository> mergedWorkOrdersRepositoryProvider,
		Provider<SyncRepository> requerySyncRepositoryProvider) {
		assert module != null;
		this.module = module;
		assert mergedWorkOrdersRepositoryProvider != null;
		this.mergedWorkOrdersRepositoryProvider = mergedWorkOrdersRepositoryProvider;
		// The three null checks are assertions and run only when assertions are enabled.
		assert requerySyncRepositoryProvider != null;
		this.requerySyncRepositoryProvider = requerySyncRepositoryProvider;
	}

	@Override
	public WorkOrdersPagePresenter get() {
		// Java evaluates arguments left to right, so the merged repository is obtained before the
		// sync repository, and then the module builds the presenter. A null presenter throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
			module.providerWorkOrderPagePresenter(
				mergedWorkOrdersRepositoryProvider.get(),
				requerySyncRepositoryProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<WorkOrdersPagePresenter> create(
		PresenterModule module,
		Provider<MergedWorkOrdersRepository> mergedWorkOrdersRepositoryProvider,
		Provider<SyncRepository> requerySyncRepositoryProvider) {
		return new PresenterModule_ProviderWorkOrderPagePresenterFactory(
			module, mergedWorkOrdersRepositoryProvider, requerySyncRepositoryProvider);
	}
}
