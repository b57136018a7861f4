/*
 * Dagger factory that hands out a WorkOrderReferencesAdapterPresenter from PresenterModule and
 * turns a null result into an exception.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferencesAdapterPresenter;

public final class PresenterModule_ProvideWorkOrderReferencesAdapterPresenterFactory
				implements Factory<WorkOrderReferencesAdapterPresenter> {
	private final PresenterModule module;

	public PresenterModule_ProvideWorkOrderReferencesAdapterPresenterFactory(
		PresenterModule module) {
		// Only enforced with assertions enabled, so a null module may otherwise surface as an
		// error on the first get().
		assert module != null;
		this.module = module;
	}

	@Override
	public WorkOrderReferencesAdapterPresenter get() {
		// Each get() calls the module afresh, with no caching in this factory, and throws if it
		// returns null.
		return Preconditions.checkNotNull(
			module.provideWorkOrderReferencesAdapterPresenter(),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<WorkOrderReferencesAdapterPresenter> create(PresenterModule module) {
		return new PresenterModule_ProvideWorkOrderReferencesAdapterPresenterFactory(module);
	}
}
