/*
 * Handles the home screen's about tap by reading the installed version name from the package
 * manager and showing it under the app's name in a dialog with a single OK button.
 */
package app;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.R;

public class AboutClickListener implements View.OnClickListener{
	public final MainActivity activity;


	public AboutClickListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Shows the app's name and the version name the package manager reports.
		String versionName = "";
		// If the package lookup fails, the stack trace is printed and the message reads only
		// "Versi " with an empty version.
		try {
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(R.string.app_name);
		dialog.setMessage("Versi " + versionName);
		dialog.setPositiveButton("OK", null);
		dialog.show();
	}
}
