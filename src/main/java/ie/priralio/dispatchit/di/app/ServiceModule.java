/*
 * Adds no bindings itself; it only groups the API and repository modules.
 */
package ie.priralio.dispatchit.di.app;

import ie.priralio.dispatchit.data.di.ApiModule;
import ie.priralio.dispatchit.data.di.RepositoryModule;

@dagger.Module(includes = {ApiModule.class, RepositoryModule.class})
public class ServiceModule {

}
