/*
 * Calls a fragment makes on whatever implements this, the activity or a parent fragment, to set
 * the title, navigate, open maps, items or work orders, and toggle progress.
 */
package ie.priralio.dispatchit.ui.fragment;

import android.support.annotation.NonNull;

import ie.priralio.dispatchit.data.api.model.workorder.Item;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.List;

public interface FragmentCommChannel {

    void setTitle(String title, boolean bShowBackIcon);

    void openWorkOrderDetails(@NonNull WorkOrder workOrder);

    void openEventActionFragment(long workOrderId, long eventTypeId, @NonNull List<? extends WorkOrder> workOrders);

    void onMapOpen(double latitude, double longitude, String address, String city);

    void onItemOpen(@NonNull Item item);

    void pop();

    void showProgress();

    void hideProgress();

}
