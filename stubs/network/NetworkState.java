// Stand-in for a network-state helper that no registry serves: isConnected() tells whether the
// active network is connected.
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {
    private static NetworkState instance;

    public static NetworkState getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkState();
        }
        return instance;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
