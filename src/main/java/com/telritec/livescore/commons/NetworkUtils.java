/*
 * Reports whether the device has a connected network, using the system ConnectivityManager.
 */
package com.telritec.livescore.commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state is read fresh on every call, with nothing cached.
 */
public final class NetworkUtils {

    /**
     * True when the active network is connected; false when there is none.
     */
    public static boolean isConnected(Context context) {
        // context must be non-null, and it is only used to look up the system service.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
