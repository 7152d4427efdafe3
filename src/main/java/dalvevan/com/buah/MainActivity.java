/*
 * Home screen of the app: it sets up two banner ads, checks a remote-config flag for a required
 * update, starts and binds a background music service, registers a connectivity receiver, and
 * wires four pulsing menu tiles and three buttons to their screens. The music service is reached
 * through the serviceConnection callback, so musicService stays null until binding completes.
 * onResume and onPause use that service to resume or pause playback. onDestroy unregisters the
 * receiver, unbinds and stops the service. The back key is swallowed, and leaving goes through
 * showExitDialog.
 */
package dalvevan.com.buah;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import helper.AnimatorSets;

import app.AboutClickListener;
import app.CardAnimationEndListener;
import app.ConnectionMonitor;
import app.ExitClickListener;
import app.ExitDialogCancelListener;
import app.ExitDialogOkListener;
import app.ExitDialogYesListener;
import app.GambarAnimationEndListener;
import app.GambarClickListener;
import app.KartuClickListener;
import app.KuisAnimationEndListener;
import app.PuzzleAnimationEndListener;
import app.PuzzleClickListener;
import app.UpdateCancelListener;
import app.UpdateConfirmListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevan.com.buah.Kuis.MainKuis;
import dalvevan.com.buah.Lainnya.Lainnya;

public class MainActivity extends AppCompatActivity {
	public ImageView kuisView, gambarView, kartuView, puzzleView, komentarView;

	public ImageButton aboutButton, lainnyaButton, exitButton;


	/**
	 * Its receiver is registered in onCreate and unregistered in onDestroy, so both calls use the
	 * same context and receiver object.
	 */
	public ConnectionMonitor connectionMonitor;

	public AdView adView;

	/**
	 * Set only by serviceConnection once binding completes and cleared on disconnect; both
	 * onResume and onPause check it for null before use.
	 */
	public MusicService musicService;
	/**
	 * True from the moment bindService is requested, not when the connection arrives, so onDestroy
	 * unbinds exactly once.
	 */
	public boolean isServiceBound = false;



	public ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder iBinder) {
			// The cast relies on MusicService returning its LocalBinder from binding; the service
			// object itself then comes from getService.
			MusicService.LocalBinder binder = (MusicService.LocalBinder) iBinder;
			musicService = binder.getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Called when the service's connection is lost unexpectedly, not on unbindService;
			// clearing the field keeps onResume and onPause from calling into a lost service.
			musicService = null;
		}
	};



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);


		// Hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		AppLovinSdk.getInstance(this).getSettings().setVerboseLogging(true);

		final AppLovinSdk sdk = AppLovinSdk.getInstance( this );

		// Both settings are applied before initializeSdk, so the SDK starts with MAX mediation and
		// muted ads; the completion callback does nothing, and the banner below loads without
		// waiting for it.
		sdk.setMediationProvider( "max" );
		sdk.getSettings().setMuted( true );
		AppLovinSdk.initializeSdk( this, configuration ->
		{
			// AppLovin SDK is initialized
		} );

		final FrameLayout adContainer = findViewById( R.id.iklan );

		final MaxAdView maxAdView = new MaxAdView( getString(R.string.banner_applovin), this );
		int width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Banner height is the adaptive banner height in dp converted to pixels, e.g. 50 dp at
		// density 2.0 gives 100 px; the width fills the parent.
		int heightPx = AppLovinSdkUtils.dpToPx( this, MaxAdFormat.BANNER.getAdaptiveSize( this ).getHeight() );

		maxAdView.setLayoutParams( new FrameLayout.LayoutParams(width, heightPx) );
		maxAdView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		maxAdView.setListener( new MaxAdViewAdListener()
		{
			@Override
			public void onAdLoaded(final MaxAd maxAd )
			{
				// The container is made visible only once an ad has loaded, and its old children
				// are removed first, so a reload replaces the banner rather than stacking a second
				// one.
				if ( adContainer.getVisibility() == View.GONE )
				{
					adContainer.setVisibility( View.VISIBLE );
				}
				adContainer.removeAllViews();
				adContainer.addView( maxAdView );
			}

			@Override
			public void onAdLoadFailed(final String adUnitId, final int errorCode) {

			}

			@Override
			public void onAdDisplayed(final MaxAd maxAd) {

			}

			@Override
			public void onAdHidden(final MaxAd maxAd) {

			}

			@Override
			public void onAdClicked(final MaxAd maxAd) {

			}

			@Override
			public void onAdExpanded(final MaxAd maxAd) {

			}

			@Override
			public void onAdCollapsed(final MaxAd maxAd) {

			}

			@Override
			public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {

			}

		} );
		// Loading starts now; the listener above moves the view into R.id.iklan when an ad
		// arrives, and load failures are ignored.
		maxAdView.loadAd();
		final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// Reads the values remote config currently holds; nothing here fetches or activates, so
		// the result depends on values already activated or on defaults.
		final boolean isUpdate = firebaseRemoteConfig.getBoolean( "is_update" );
		if ( isUpdate )
		{
			String newVersionName = firebaseRemoteConfig.getString( "version" );

			// If the package lookup fails this keeps its initial value, and the remote version is
			// compared against that.
			String currentVersionName = "";
			try
			{
				currentVersionName = this.getPackageManager().getPackageInfo( this.getPackageName(), 0 ).versionName;
				// Strips every letter and every " =" pair from the installed version name before
				// comparing, e.g. "1.4b" becomes "1.4".
				currentVersionName = currentVersionName.replaceAll( "[a-zA-Z]| =", "" );
			}
			catch ( PackageManager.NameNotFoundException e )
			{
				e.printStackTrace();
			}

			String updateUrl = firebaseRemoteConfig.getString( "update_url" );

			// Names are compared as plain text, so any mismatch, newer or older, shows the prompt;
			// only an exact match skips it.
			if ( !TextUtils.equals( newVersionName, currentVersionName ) )
			{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder( this );
				alertDialog.setTitle( "Versi Baru Tersedia" );
				alertDialog.setMessage( "Harap Perbarui ke Versi baru untuk melanjutkan penggunaan" );
				// The update URL goes only to the confirm listener; the cancel listener gets just
				// the activity.
				alertDialog.setPositiveButton( "PERBARUI", new UpdateConfirmListener(this, updateUrl ) );
				alertDialog.setNegativeButton( "BATAL", new UpdateCancelListener(this) );
				alertDialog.show();
			}
		}


		MobileAds.initialize(this, new OnInitializationCompleteListener() {

			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});


		// Builds the AdMob test-device list from fixed IDs, so requests from a listed device get
		// test ads. The list is cleared and refilled, so it holds exactly the IDs below.
		List<String> testDeviceIds = new ArrayList<String>();

		List<String> deviceIds = Arrays.asList("ABCDEF012345");
		testDeviceIds.clear();

		if (deviceIds != null) {
			testDeviceIds.addAll(deviceIds);
		}

		RequestConfiguration configuration =
				new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
		// Applied before the AdMob request below, so that request already uses it.
		MobileAds.setRequestConfiguration(configuration);

		adView = findViewById(R.id.ad_view);
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Bind the music service
		Intent serviceIntent = new Intent(this, MusicService.class);
		// Binding is asynchronous: musicService is filled in later by serviceConnection, not by
		// the time this call returns.
		bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		isServiceBound = true;

		Intent svc = new Intent();
		svc.setClass(MainActivity.this, MusicService.class);
		// The service is started as well as bound, so it keeps running apart from this binding;
		// onDestroy therefore stops it explicitly.
		startService(svc);

		// The listener is an empty anonymous implementation. The receiver is an inner instance so
		// it can reach the monitor's fields, and it is registered on the monitor's own context
		// with the monitor's intentFilter.
		connectionMonitor = new ConnectionMonitor(MainActivity.this);


		connectionMonitor.listener = new ConnectionMonitor.ConnectionListener() {
		};

		connectionMonitor.receiver = connectionMonitor.new ConnectionReceiver();
		if (connectionMonitor.receiver != null) {
			connectionMonitor.context.registerReceiver(connectionMonitor.receiver, connectionMonitor.intentFilter);
		}

		kuisView = (ImageView)findViewById(R.id.kuis);
		gambarView = (ImageView)findViewById(R.id.gambar);
		kartuView = (ImageView)findViewById(R.id.kartu);
		puzzleView = (ImageView)findViewById(R.id.puzzle);

		aboutButton = (ImageButton)findViewById(R.id.about);

		lainnyaButton = (ImageButton)findViewById(R.id.lainnya);

		exitButton = (ImageButton)findViewById(R.id.exit);

		komentarView = (ImageView)findViewById(R.id.komentar);


		// The quiz tile opens MainKuis directly; the other three tiles use listener classes that
		// receive this activity.
		kuisView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(MainActivity.this, MainKuis.class);
				startActivity(intent);

			}
		});


		// Shows a toast, then opens the link_aplikasi string as a URI with ACTION_VIEW.
		komentarView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Toast.makeText(getApplicationContext(), R.string.text_dialog, Toast.LENGTH_LONG).show();
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_aplikasi)));
				startActivity(i);

			}
		});

		lainnyaButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Toast.makeText(getApplicationContext(),R.string.download, Toast.LENGTH_LONG).show();
				startActivity(new Intent(getApplicationContext(),Lainnya.class));
			}
		});


		// Each of the four tiles gets the same pulse: scaleY down to 0.8 in 200 ms, then back to
		// 1, played in sequence. Its end listener receives the set itself.
		ObjectAnimator scaleDown = ObjectAnimator.ofFloat(kuisView, "scaleY", 0.8f);
		scaleDown.setDuration(200);

		ObjectAnimator scaleUp = ObjectAnimator.ofFloat(kuisView, "scaleY", 1f);
		AnimatorSet anim = AnimatorSets.create(scaleUp, 500, 1000);

		anim.playSequentially(scaleDown, scaleUp);
		anim.addListener(new KuisAnimationEndListener(this, anim));
		// A hardware layer lets the repeated scale animation redraw from a cached texture instead
		// of re-rendering the view each frame.
		kuisView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		anim.start();


		gambarView.setOnClickListener(new GambarClickListener(this));

		ObjectAnimator scaleDown1 = ObjectAnimator.ofFloat(gambarView, "scaleY", 0.8f);
		scaleDown1.setDuration(200);

		ObjectAnimator scaleUp1 = ObjectAnimator.ofFloat(gambarView, "scaleY", 1f);
		AnimatorSet anim1 = AnimatorSets.create(scaleUp1, 500, 1000);

		anim1.playSequentially(scaleDown1, scaleUp1);
		anim1.addListener(new GambarAnimationEndListener(this, anim1));
		gambarView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		anim1.start();


		kartuView.setOnClickListener(new KartuClickListener(this));

		ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(kartuView, "scaleY", 0.8f);
		scaleDown2.setDuration(200);

		ObjectAnimator scaleUp2 = ObjectAnimator.ofFloat(kartuView, "scaleY", 1f);
		AnimatorSet anim2 = AnimatorSets.create(scaleUp2, 500, 1000);

		anim2.playSequentially(scaleDown2, scaleUp2);
		anim2.addListener(new CardAnimationEndListener(this, anim2));
		kartuView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		anim2.start();


		puzzleView.setOnClickListener(new PuzzleClickListener(this));

		ObjectAnimator scaleDown3 = ObjectAnimator.ofFloat(puzzleView, "scaleY", 0.8f);
		scaleDown3.setDuration(200);

		ObjectAnimator scaleUp3 = ObjectAnimator.ofFloat(puzzleView, "scaleY", 1f);
		AnimatorSet anim3 = AnimatorSets.create(scaleUp3, 500, 1000);

		anim3.playSequentially(scaleDown3, scaleUp3);
		anim3.addListener(new PuzzleAnimationEndListener(this, anim3));
		puzzleView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		anim3.start();



		aboutButton.setOnClickListener(new AboutClickListener(this));

		exitButton.setOnClickListener(new ExitClickListener(this));

	}


	@Override
	public void onDestroy(){
		super.onDestroy();
		// Unregisters the same receiver on the same context that onCreate registered it with.
		connectionMonitor.context.unregisterReceiver(connectionMonitor.receiver);
		// Guarded by the flag so unbindService runs at most once; unbinding the same connection
		// twice throws.
		if (isServiceBound) {
			unbindService(serviceConnection);
			isServiceBound = false;
		}

		Intent svc = new Intent();
		svc.setClass(MainActivity.this, MusicService.class);
		// Stopped after unbinding; a service that is both started and bound ends only once both
		// are released.
		stopService(svc);
	}

	@Override
	public void onResume() {
		super.onResume();
		// On the first onResume the binding may not have connected yet, so nothing happens; later
		// resumes restart the player from pausePosition if it is not playing.
		if (musicService != null) { // Make sure the service is binded first

			if (musicService.player != null) // Make sure the player isn't null
			{
				if (!musicService.player.isPlaying()) { // If the player is not playing music
					// Seeks to the service's saved pausePosition, so music continues from there
					// rather than from the start.
					musicService.player.seekTo(musicService.pausePosition);
					musicService.player.start();
				}
			}
		}

	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Returning true consumes the back key, so it neither finishes this activity nor
				// reaches the default handling; other keys pass through.
				return true;

		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onPause() {
		super.onPause();
		PowerManager powerManager = (PowerManager) this.getSystemService(this.POWER_SERVICE);
		// Pauses only when the screen is off or PowerManager is unavailable; moving to another
		// screen of the app with the screen on keeps the music playing.
		if (powerManager != null ? !powerManager.isScreenOn() : true) {
			if (musicService != null) {
				musicService.pausePlayback();
			}
		}
	}

	/**
	 * Not cancelable, so neither back nor an outside touch closes it; only the three buttons act,
	 * and batalButton gets the dialog so it can dismiss it.
	 */
	public void showExitDialog(final Activity activity) {
		// The passed activity only supplies the dialog's context; all three listeners get
		// MainActivity.this.
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.popup_exit);
		final ImageButton keluarButton=(ImageButton)dialog.findViewById(R.id.btn1);
		keluarButton.setOnClickListener(new ExitDialogOkListener(MainActivity.this));
		final ImageButton batalButton=(ImageButton)dialog.findViewById(R.id.btn2);
		batalButton.setOnClickListener(new ExitDialogYesListener(MainActivity.this,dialog));
		final ImageButton berandaButton=(ImageButton)dialog.findViewById(R.id.btn3);
		berandaButton.setOnClickListener(new ExitDialogCancelListener(MainActivity.this));

		dialog.show();

	}

}
