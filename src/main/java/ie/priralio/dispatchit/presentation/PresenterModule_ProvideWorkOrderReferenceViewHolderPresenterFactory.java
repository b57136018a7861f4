/*
 * Dagger factory that produces a WorkOrderReferenceViewHolderPresenter by asking PresenterModule
 * for it and refusing a null result.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.presentation.workorders.WorkOrderReferenceViewHolderPresenter;

public final class PresenterModule_ProvideWorkOrderReferenceViewHolderPresenterFactory
				implements Factory<WorkOrderReferenceViewHolderPresenter> {
	private final PresenterModule module;

	public PresenterModule_ProvideWorkOrderReferenceViewHolderPresenterFactory(
		PresenterModule module) {
		// This check runs only when JVM assertions are enabled; otherwise a null module is stored
		// and fails later, inside get().
		assert module != null;
		this.module = module;
	}

	@Override
	public WorkOrderReferenceViewHolderPresenter get() {
		// The module is called on every get() and nothing is cached here; a null return throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
			module.provideWorkOrderReferenceViewHolderPresenter(),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<WorkOrderReferenceViewHolderPresenter> create(PresenterModule module) {
		return new PresenterModule_ProvideWorkOrderReferenceViewHolderPresenterFactory(module);
	}
}
