/*
 * Stand-in for the Google Maps SDK (only AndroidX builds of it are served, and the app uses the
 * support library). No map is drawn: this keeps the in-app map screen compiling and running.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }
}
