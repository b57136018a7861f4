/*
 * Empty module that the adapter subcomponent requires; it adds no bindings.
 */
package ie.priralio.dispatchit.di.adapter;

import dagger.Module;

@Module
public class AdapterModule { }
