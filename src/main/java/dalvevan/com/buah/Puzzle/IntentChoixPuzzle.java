/*
 * Shows ten selectable puzzle images beneath two ad banners and starts IntentPuzzle for whichever
 * image is tapped. onCreate sets the layout and fullscreen flag first. It then adds an AppLovin
 * banner to the content root and loads a Google Mobile Ads banner from the layout, and only after
 * that wires the buttons. The difficulty and shuffle flag from the launching intent are read once
 * and captured by every click listener, so each puzzle started here inherits them unchanged. The
 * drawable ID sent as IMAGE is the value IntentProgression matches to find a puzzle's progress
 * slots.
 */
package dalvevan.com.buah.Puzzle;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevan.com.buah.R;

public class IntentChoixPuzzle extends AppCompatActivity {

	/**
	 * Assigned in onCreate from the layout's ad_view, which then loads a fresh AdRequest into it.
	 */
	public AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intent_choix_puzzle);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The SDK is initialized before the banner is built and asked for its first ad.
        AppLovinSdk.initializeSdk(this);
        AppLovinAdView bannerView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        // The content root holds the layout set above, so adding the banner here places it over
        // that layout. The FrameLayout parameters with bottom gravity pin it full-width along the
        // bottom edge at its own height.
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        rootView.addView(bannerView);
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        bannerView.loadNextAd();

        // The completion callback does nothing, so the banner request below is issued without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Test device IDs go into a RequestConfiguration that applies to all later requests, so it
        // has to be set before loadAd below for that request to use it.
        List<String> testDeviceIds = new ArrayList<String>();
        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        adView=(AdView) this.findViewById(R.id.ad_view);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

		// If the launching intent lacks these extras, difficulty falls back to 1 and shuffling is
		// off. Both are final so the anonymous listeners can capture them.
		Intent i = getIntent();
		final int difficulte = i.getIntExtra("DIFFICULTE", 1);
		final boolean isAleatoire = i.getBooleanExtra("ALEATOIRE", false);
		
		// Every button builds a new intent carrying the captured difficulty, the captured shuffle
		// flag and one distinct drawable ID as IMAGE. IntentProgression credits only drawable IDs
		// it lists, so a change of image here must be matched there.
		ImageView btn1 = (ImageView)findViewById(R.id.btn1);
		btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no1_pir);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn2 = (ImageView)findViewById(R.id.btn2);
		btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no3_pepaya);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn3 = (ImageView)findViewById(R.id.btn3);
		btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no6_anggur);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn4 = (ImageView)findViewById(R.id.btn4);
		btn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no7_manggis);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn5 = (ImageView)findViewById(R.id.btn5);
		btn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no8_kelapa);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});

		ImageView btn6 = (ImageView)findViewById(R.id.btn6);
		btn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no10_semangka);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn7 = (ImageView)findViewById(R.id.btn7);
		btn7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no13_durian);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn8 = (ImageView)findViewById(R.id.btn8);
		btn8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no15_sirsak);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
		ImageView btn9 = (ImageView)findViewById(R.id.btn9);
		btn9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no16_pepaya);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});

		// Last of the ten images; IntentProgression gives it slots 28 to 30.
		ImageView btn10 = (ImageView)findViewById(R.id.btn10);
		btn10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent play = new Intent(IntentChoixPuzzle.this, IntentPuzzle.class);
				play.putExtra("DIFFICULTE", difficulte);
				play.putExtra("IMAGE", R.drawable.no18_jeruk);
				play.putExtra("ALEATOIRE", isAleatoire);
				startActivity(play);
			}
		});
		
	}

}
