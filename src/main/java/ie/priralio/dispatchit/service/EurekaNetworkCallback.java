package ie.priralio.dispatchit.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network callback for Android N and later, where the connectivity broadcast handled by
 * EurekaCompatNetworkCallback no longer reaches registered receivers. It starts the upload when a
 * network comes up and stops it when one is lost.
 */
public class EurekaNetworkCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Expected to be the application context, since the callback outlives any activity.
     */
    private final Context context;

    public EurekaNetworkCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        EurekaSyncService.sync(context);
    }

    @Override
    public void onLost(Network network) {
        EurekaSyncService.stop(context);
    }
}
