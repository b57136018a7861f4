/*
 * Stand-in for the Google Maps SDK (only AndroidX builds of it are served, and the app uses the
 * support library). No map is drawn: this keeps the in-app map screen compiling and running.
 */
package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

/** A fragment that hands its (drawless) map to the callback once it is created. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
