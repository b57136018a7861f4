/*
 * Dagger factory that returns a WorkOrdersViewHolderPresenter built by PresenterModule and fails
 * on a null result.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.WorkOrdersViewHolderPresenter;

public final class PresenterModule_ProvideWorkOrdersViewHolderPresenterFactory
				implements Factory<WorkOrdersViewHolderPresenter> {
	private final PresenterModule module;

	public PresenterModule_ProvideWorkOrdersViewHolderPresenterFactory(
		PresenterModule module) {
		// Assertion-only check; it does nothing unless the JVM runs with assertions enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public WorkOrdersViewHolderPresenter get() {
		// No caching happens here, so each get() returns whatever the module method returns on
		// that call.
		return Preconditions.checkNotNull(
			module.provideWorkOrdersViewHolderPresenter(),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<WorkOrdersViewHolderPresenter> create(PresenterModule module) {
		return new PresenterModule_ProvideWorkOrdersViewHolderPresenterFactory(module);
	}
}
