/*
 * Dagger factory for WorkOrderReferencesPresenter that takes a WorkOrdersRepository from its
 * provider and passes it to PresenterModule's provide method. Both dependencies are fixed at
 * construction, and each get() resolves the repository again and then builds the presenter.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideWorkOrderReferencesPresenterFactory
				implements Factory<WorkOrderReferencesPresenter> {
	private final PresenterModule module;
	/**
	 * Queried on every get(), so the repository's scope is decided by whoever supplied this
	 * provider, not by this class.
	 */
	private final Provider<WorkOrdersRepository> workOrdersRepositoryProvider;

	public PresenterModule_ProvideWorkOrderReferencesPresenterFactory(
		PresenterModule module,
		Provider<WorkOrdersRepository> workOrdersRepositoryProvider) {
		assert module != null;
		this.module = module;
		// Like the module check, this runs only when assertions are enabled.
		assert workOrdersRepositoryProvider != null;
		this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
	}

	@Override
	public WorkOrderReferencesPresenter get() {
		// The repository is fetched before the module method runs; a null presenter throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
			module.provideWorkOrderReferencesPresenter(workOrdersRepositoryProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<WorkOrderReferencesPresenter> create(
		PresenterModule module,
		Provider<WorkOrdersRepository> workOrdersRepositoryProvider) {
		return new PresenterModule_ProvideWorkOrderReferencesPresenterFactory(
			module, workOrdersRepositoryProvider);
	}
}
