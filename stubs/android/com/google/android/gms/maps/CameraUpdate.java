/*
 * Stand-in for the Google Maps SDK (only AndroidX builds of it are served, and the app uses the
 * support library). No map is drawn: this keeps the in-app map screen compiling and running.
 */
package com.google.android.gms.maps;

public final class CameraUpdate {
}
