/*
 * Listens for connectivity broadcasts and reacts only to Wi-Fi or mobile networks, calling
 * EurekaSyncService.sync when that network is connected and EurekaSyncService.stop when it is not;
 * other network types are ignored.
 */
package ie.priralio.dispatchit.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class EurekaCompatNetworkCallback extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The network state is read from the intent's extras rather than queried from
        // ConnectivityManager, so it describes the network this broadcast reports on.
        NetworkInfo networkInfo =
                intent.getExtras().getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);

        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            boolean isConnected = networkInfo.isConnected();

            // The application context is passed on because it outlives this onReceive call.
            if (isConnected)
                EurekaSyncService.sync(context.getApplicationContext());
            else
                EurekaSyncService.stop(context.getApplicationContext());
        }
    }
}
