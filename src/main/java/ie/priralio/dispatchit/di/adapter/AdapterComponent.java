/*
 * Declares the adapter-level Dagger subcomponent, scoped with AdapterScope and built from an
 * AdapterModule through its Builder. It is created from ActivityComponent.adapterBuilder(), so its
 * inject methods fill adapters and view holders with bindings from the activity graph as well as
 * its own. Each method injects only the fields declared on its parameter's type.
 */
package ie.priralio.dispatchit.di.adapter;

import dagger.Subcomponent;

import ie.priralio.dispatchit.ui.adapter.WorkOrderAddressesAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrderReferencesAdapter;
import ie.priralio.dispatchit.ui.adapter.WorkOrdersAdapter;
import ie.priralio.dispatchit.ui.adapter.viewholder.OtherEventTypeViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderAddressViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderDetailViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderItemViewHolder;
import ie.priralio.dispatchit.ui.adapter.viewholder.WorkOrderReferenceViewHolder;

@AdapterScope
@Subcomponent(
        modules = { AdapterModule.class }
)
public interface AdapterComponent {

    void inject(WorkOrdersAdapter workOrdersAdapter);
    void inject(WorkOrderDetailViewHolder workOrderDetailViewHolder);
    void inject(WorkOrderAddressViewHolder workOrderAddressViewHolder);
    void inject(WorkOrderAddressesAdapter workOrderAddressesAdapter);
    void inject(WorkOrderReferencesAdapter workOrderReferencesAdapter);
    void inject(WorkOrderReferenceViewHolder workOrderReferenceViewHolder);
    void inject(WorkOrderItemViewHolder workOrderItemViewHolder);
    void inject(WorkOrdersAdapter.WorkOrdersAdapterViewHolder workOrdersAdapterViewHolder);
    void inject(OtherEventTypeViewHolder otherEventTypeViewHolder);

    @Subcomponent.Builder
    interface Builder {

        /**
         * Sets the module; build() fails if this was never called.
         */
        Builder adapterModule(AdapterModule adapterModule);

        AdapterComponent build();
    }
}
