/*
 * Dagger factory that supplies a WorkOrdersAdapterPresenter from PresenterModule and rejects a
 * null result.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.WorkOrdersAdapterPresenter;

public final class PresenterModule_ProvideWorkOrdersAdapterPresenterFactory
				implements Factory<WorkOrdersAdapterPresenter> {
	private final PresenterModule module;

	public PresenterModule_ProvideWorkOrdersAdapterPresenterFactory(
		PresenterModule module) {
		// With assertions disabled, a null module passes here and fails only when get()
		// dereferences it.
		assert module != null;
		this.module = module;
	}

	@Override
	public WorkOrdersAdapterPresenter get() {
		// Every call goes to the module again, because this factory keeps no instance of its own.
		return Preconditions.checkNotNull(
			module.provideWorkOrdersAdapterPresenter(),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<WorkOrdersAdapterPresenter> create(PresenterModule module) {
		return new PresenterModule_ProvideWorkOrdersAdapterPresenterFactory(module);
	}
}
