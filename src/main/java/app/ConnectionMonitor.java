/*
 * Pairs a connectivity-change filter with a receiver that asks ConnectivityManager for the active
 * network on each broadcast. It shows a long toast when there is no network or it is not
 * connected. A connected network produces nothing.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Watches connectivity changes and warns when the device has no network left.
 */
@SuppressWarnings("deprecation")
public class ConnectionMonitor {
	public final Context context;
	/**
	 * Matches the CONNECTIVITY_ACTION broadcast that the system sends on each connectivity change.
	 */
	public final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
	public ConnectionListener listener;
	public ConnectionReceiver receiver;

	public ConnectionMonitor(Context context){
		this.context = context;
	}

	public interface ConnectionListener {
	}

	public class ConnectionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = manager.getActiveNetworkInfo();
			if (network == null || !network.isConnected()) {
				Toast.makeText(context, "Tidak ada koneksi internet", Toast.LENGTH_LONG).show();
			}
		}
	}
}
