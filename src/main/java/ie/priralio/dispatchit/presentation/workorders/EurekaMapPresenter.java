/*
 * Contract for a map fragment showing one customer location: setData supplies coordinates and
 * address, then showLocation drives the view's progress indicator and final location display.
 */
package ie.priralio.dispatchit.presentation.workorders;

import android.location.Location;

import ie.priralio.dispatchit.presentation.FragmentPresenter;

public interface EurekaMapPresenter extends FragmentPresenter {
    void setView(View view);
    void setData(double latitude, double longitude, String address, String city);
    void showLocation();

    interface View extends FragmentPresenter.View {
        void showTitle();
        void showLocation(Location location, String address, String city);
        void showProgress();
        void hideProgress();
    }
}
