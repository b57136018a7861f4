package ie.priralio.dispatchit.ui.adapter;

import android.support.v7.widget.RecyclerView;

import ie.priralio.dispatchit.di.activity.ActivityComponent;
import ie.priralio.dispatchit.di.adapter.AdapterComponent;

/**
 * Base for the app's RecyclerView adapters. It builds one AdapterComponent from the activity's
 * component, which the adapter injects itself with and hands to its view holders.
 */
public abstract class EurekaRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final AdapterComponent adapterComponent;

    /**
     * AdapterModule declares no bindings, so the builder is used without setting it.
     */
    public EurekaRecyclerViewAdapter(ActivityComponent activityComponent) {
        this.adapterComponent = activityComponent.adapterBuilder().build();
    }

    /**
     * Returns the same component on every call, so the adapter and all its holders share its
     * scoped bindings.
     */
    public AdapterComponent injector() {
        return adapterComponent;
    }
}
