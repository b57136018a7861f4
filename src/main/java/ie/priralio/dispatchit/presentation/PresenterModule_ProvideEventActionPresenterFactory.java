/*
 * Adapts PresenterModule.provideEventActionPresenter to Dagger's Factory interface by storing the
 * module and one Provider for each dependency. Building the factory, either directly or through
 * create, only records the providers; nothing is resolved until get() runs. get() then fetches all
 * seven dependencies and calls the module method. Because the module method is unscoped, every
 * get() produces a separate presenter and queries every provider again.
 */
package ie.priralio.dispatchit.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.priralio.dispatchit.data.repository.event.EventTypeRepository;
import ie.priralio.dispatchit.data.repository.event.WorkOrderEventRepository;
import ie.priralio.dispatchit.data.repository.file.FileRepository;
import ie.priralio.dispatchit.data.repository.location.LocationRepository;
import ie.priralio.dispatchit.data.repository.scan.CamScanRepository;
import ie.priralio.dispatchit.data.repository.workorders.WorkOrdersRepository;
import ie.priralio.dispatchit.presentation.workorders.EventActionPresenter;

import javax.inject.Provider;

public final class PresenterModule_ProvideEventActionPresenterFactory implements Factory<EventActionPresenter> {
  private final PresenterModule module;

  private final Provider<EventTypeRepository> requeryEventTypeRepositoryProvider;

  /**
   * This field and apiWorkOrdersRepositoryProvider both supply WorkOrdersRepository. The requery
   * and api bindings stay distinct only because each is stored in its own field and passed in its
   * own argument position.
   */
  private final Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider;

  private final Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CamScanRepository> camScanRepositoryProvider;

  public PresenterModule_ProvideEventActionPresenterFactory(PresenterModule module,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider,
      Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CamScanRepository> camScanRepositoryProvider) {
    // These assert statements run only when Java assertions are enabled. With assertions off, a
    // null provider is kept, and the failure appears as a NullPointerException on the first get()
    // call.
    assert module != null;
    this.module = module;
    assert requeryEventTypeRepositoryProvider != null;
    this.requeryEventTypeRepositoryProvider = requeryEventTypeRepositoryProvider;
    assert requeryWorkOrdersRepositoryProvider != null;
    this.requeryWorkOrdersRepositoryProvider = requeryWorkOrdersRepositoryProvider;
    assert apiWorkOrdersRepositoryProvider != null;
    this.apiWorkOrdersRepositoryProvider = apiWorkOrdersRepositoryProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert workOrderEventRepositoryProvider != null;
    this.workOrderEventRepositoryProvider = workOrderEventRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert camScanRepositoryProvider != null;
    this.camScanRepositoryProvider = camScanRepositoryProvider;
  }

  @Override
  public EventActionPresenter get() {
    // Java evaluates the provider calls left to right before the module method runs. If any
    // provider throws, the providers after it are never asked and no presenter is built. A null
    // result from the module throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideEventActionPresenter(requeryEventTypeRepositoryProvider.get(), requeryWorkOrdersRepositoryProvider.get(), apiWorkOrdersRepositoryProvider.get(), fileRepositoryProvider.get(), workOrderEventRepositoryProvider.get(), locationRepositoryProvider.get(), camScanRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static way to build the factory that does the same as the constructor but returns it typed
   * as Factory<EventActionPresenter>. The argument order must match the constructor exactly,
   * because the two WorkOrdersRepository providers have the same type.
   */
  public static Factory<EventActionPresenter> create(PresenterModule module,
      Provider<EventTypeRepository> requeryEventTypeRepositoryProvider,
      Provider<WorkOrdersRepository> requeryWorkOrdersRepositoryProvider,
      Provider<WorkOrdersRepository> apiWorkOrdersRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<WorkOrderEventRepository> workOrderEventRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CamScanRepository> camScanRepositoryProvider) {
    return new PresenterModule_ProvideEventActionPresenterFactory(module, requeryEventTypeRepositoryProvider, requeryWorkOrdersRepositoryProvider, apiWorkOrdersRepositoryProvider, fileRepositoryProvider, workOrderEventRepositoryProvider, locationRepositoryProvider, camScanRepositoryProvider);
  }
}
