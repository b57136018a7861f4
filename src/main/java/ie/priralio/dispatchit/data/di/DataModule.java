package ie.priralio.dispatchit.data.di;

import dagger.Module;

/**
 * Include data layers inject Modules
 */
@Module(includes = {ApiModule.class, RepositoryModule.class})
public class DataModule {
}
