/*
 * Sets up the puzzle difficulty menu as a full-screen activity with an AppLovin banner and an
 * AdMob banner. It then wires three difficulty images and a results button. Tapping the easy image
 * starts IntentChoixPuzzle with difficulty 1 and the state of the random checkbox. The other two
 * images hand the activity and that same checkbox to listener classes, and the button gets a
 * listener given the activity. Each image pulses vertically through its own AnimatorSet, which
 * gets a listener holding the activity and the set. Pressing back returns to MainActivity in a new
 * task.
 */
package dalvevan.com.buah.Puzzle;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import helper.AnimatorSets;

import app.puzzle.menu.FadeRestartListener;
import app.puzzle.menu.HardDifficultyListener;
import app.puzzle.menu.MediumDifficultyListener;
import app.puzzle.menu.ProgressionClickListener;
import app.puzzle.menu.PulseRestartListener;
import app.puzzle.menu.RestartAnimationListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.R;

public class MainPuzzle extends AppCompatActivity {

    public ImageView mudahImage, sulitImage, sangatSulitImage;

    /**
     * Holds the checkbox state as read at the most recent tap on the easy image, and stays false
     * until that first tap.
     */
    public boolean randomEnabled = false;

    public ImageButton hasilButton;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_puzzle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppLovinSdk.initializeSdk(this);
        // The banner goes straight onto the content root, and FrameLayout parameters with BOTTOM
        // gravity pin it full-width along the bottom edge over the inflated layout.
        final AppLovinAdView bannerAd = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup mainView = (ViewGroup) findViewById(android.R.id.content);
        mainView.addView(bannerAd);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        bannerAd.setLayoutParams(frameLayoutParams);
        bannerAd.loadNextAd();

        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The test device list is applied through setRequestConfiguration before loadAd, so it
        // already covers the request built below.
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("ABCDEF012345");

        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }

        RequestConfiguration requestConfig = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(requestConfig);


        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);


        // box, box2 and box3 all look up the same R.id.acak view, so every difficulty listener
        // reads one shared checkbox.
        final CheckBox box = (CheckBox) findViewById(R.id.acak);
        mudahImage = (ImageView) findViewById(R.id.mudah);
        mudahImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainPuzzle.this, IntentChoixPuzzle.class);
                // The checkbox is read at tap time, not at creation, so toggling it before tapping
                // changes the ALEATOIRE extra sent with DIFFICULTE 1.
                randomEnabled = box.isChecked();
                intent.putExtra("DIFFICULTE", 1);
                intent.putExtra("ALEATOIRE", randomEnabled);


                MainPuzzle.this.startActivity(intent);

            }

                   });



        // The image shrinks vertically to 80% in 200 ms, and scaleUp brings it back to full
        // height.
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(mudahImage, View.SCALE_Y, .8f);
        scaleDown.setDuration(200);

        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(mudahImage, View.SCALE_Y, 1.0f);
        // The helper builds the set from scaleUp and two numbers, then playSequentially orders the
        // 200 ms shrink to 80% before the restore to full height.
        AnimatorSet playImage = AnimatorSets.create(scaleUp,500,1000);
        playImage.playSequentially(scaleDown,scaleUp);
        // The listener receives this activity and the set itself, so it can act on the set once it
        // reports events.
        playImage.addListener(new RestartAnimationListener(this,playImage));
        // A hardware layer lets the scale animation transform a cached layer instead of redrawing
        // the image on every frame.
        mudahImage.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        playImage.start();


        final CheckBox box2 = (CheckBox) findViewById(R.id.acak);
        sulitImage = (ImageView) findViewById(R.id.sulit);
        // The medium listener gets this activity and the shared checkbox instead of an inline
        // handler.
        sulitImage.setOnClickListener(new MediumDifficultyListener(this,box2));

        ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(sulitImage, View.SCALE_Y, .8f);
        scaleDown2.setDuration(200);

        ObjectAnimator scaleUp2 = ObjectAnimator.ofFloat(sulitImage, View.SCALE_Y, 1.0f);
        AnimatorSet playImage2 = AnimatorSets.create(scaleUp2,500,1000);
        playImage2.playSequentially(scaleDown2,scaleUp2);
        playImage2.addListener(new FadeRestartListener(this,playImage2));
        sulitImage.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        playImage2.start();


        final CheckBox box3 = (CheckBox) findViewById(R.id.acak);
        sangatSulitImage = (ImageView) findViewById(R.id.sngt_sulit);
        // The hard listener follows the same pattern as the medium one and reads the same
        // checkbox.
        sangatSulitImage.setOnClickListener(new HardDifficultyListener(this,box3));

        ObjectAnimator scaleDown3 = ObjectAnimator.ofFloat(sangatSulitImage, View.SCALE_Y, .8f);
        scaleDown3.setDuration(200);

        ObjectAnimator scaleUp3 = ObjectAnimator.ofFloat(sangatSulitImage, View.SCALE_Y, 1.0f);
        AnimatorSet playImage3 = AnimatorSets.create(scaleUp3,500,1000);
        playImage3.playSequentially(scaleDown3,scaleUp3);
        playImage3.addListener(new PulseRestartListener(this,playImage3));
        sangatSulitImage.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        playImage3.start();
    
        hasilButton = (ImageButton) findViewById(R.id.hasil);
       hasilButton.setOnClickListener(new ProgressionClickListener(this));
    
}

    @Override
    public void onBackPressed() {
        // The superclass call already finishes this activity; CLEAR_TASK together with NEW_TASK
        // then discards the current task, so MainActivity becomes the root of a fresh one.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();

    }
}
