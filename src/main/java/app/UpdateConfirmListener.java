/*
 * Acts as the update dialog's confirm button: it keeps the URL given at construction and, on tap,
 * starts an ACTION_VIEW intent for it without finishing the app.
 */
package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalvevan.com.buah.MainActivity;

public class UpdateConfirmListener implements DialogInterface.OnClickListener{
	public final MainActivity activity;

	public final String url;


	public UpdateConfirmListener(MainActivity activity, String url){
		this.activity = activity;
		this.url = url;
	}


	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Opens the update page from Remote Config.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
