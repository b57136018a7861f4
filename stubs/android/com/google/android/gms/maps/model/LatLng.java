/*
 * Stand-in for the Google Maps SDK (only AndroidX builds of it are served, and the app uses the
 * support library). No map is drawn: this keeps the in-app map screen compiling and running.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
