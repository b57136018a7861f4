/*
 * Child component that injects dependencies into EurekaSyncService, using ServiceModule's bindings
 * plus those the root component provides.
 */
package ie.priralio.dispatchit.di.app;

import dagger.Subcomponent;

import ie.priralio.dispatchit.service.EurekaSyncService;

@Subcomponent(modules = ServiceModule.class)
public interface ServiceComponent {
    void inject(EurekaSyncService eurekaSyncService);

    @Subcomponent.Builder
    interface Builder {
        Builder serviceModule(ServiceModule serviceModule);

        ServiceComponent build();
    }
}
