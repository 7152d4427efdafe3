/*
 * Game-mode menu for the memory card game. It loads an AppLovin banner at the bottom of the
 * content view and an AdMob banner, then wires three pulsing tiles for solo, two-player and
 * versus-computer play, plus a back button. It shows the rules dialog on top at the end of setup.
 * The system back key restarts MainActivity as the root of a fresh task.
 */
package dalvevan.com.buah;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import helper.AnimatorSets;

import app.BackToMenuClickListener;
import app.BerduaAnimationEndListener;
import app.BerduaClickListener;
import app.SendiriAnimationEndListener;
import app.VsKomputerAnimationEndListener;
import app.VsKomputerClickListener;
import app.anim.MemoryGameRulesDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevan.com.buah.Kartu.MainCard;

public class Menu_Card extends AppCompatActivity {

    public ImageView sendiriView, berduaView, vsKomputerView;
    public AdView mAdView;
    public String playerName = "";
    public Button backButton;
    public EditText editText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.puz_main_game);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Initialized without a callback; the banner below is requested right after, without
        // waiting for initialization.
        AppLovinSdk.initializeSdk( this );

        // The AppLovin banner is added straight to the window's content root and pinned to the
        // bottom by layout params set after adding, so it overlays the layout rather than sitting
        // in a container.
        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this);
        ((ViewGroup)findViewById(android.R.id.content)).addView( adView );

        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM ));
        adView.loadNextAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Same test-device setup as on the home screen, applied before the AdMob request below.
        List<String> testDeviceIds = new ArrayList<String>();

        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();

        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }

        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        mAdView = findViewById(R.id.ad_view);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        sendiriView = (ImageView)findViewById(R.id.sendiri);
        berduaView = (ImageView)findViewById(R.id.berdua);
        vsKomputerView = (ImageView)findViewById(R.id.vs_komputer);



        // The solo tile opens MainCard directly; the other two tiles use listener classes that
        // receive this activity.
        sendiriView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_Card.this, MainCard.class);
                startActivity(intent);

            }
        });


        // Pulse shared by all three tiles: scaleY down to 0.8 over 200 ms, then back to 1 in
        // sequence, with the end listener given the set itself.
        ObjectAnimator sendiriScaleDown = ObjectAnimator.ofFloat(sendiriView, "scaleY", 0.8f);
        sendiriScaleDown.setDuration(200);

        ObjectAnimator sendiriScaleUp = ObjectAnimator.ofFloat(sendiriView, "scaleY", 1f);
        AnimatorSet sendiriAnim = AnimatorSets.create(sendiriScaleUp, 500, 1000);

        sendiriAnim.playSequentially(sendiriScaleDown, sendiriScaleUp);
        sendiriAnim.addListener(new SendiriAnimationEndListener(this, sendiriAnim));
        // A hardware layer lets the repeating scale animation draw from a cached texture.
        sendiriView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        sendiriAnim.start();


        berduaView.setOnClickListener(new BerduaClickListener(this));

        ObjectAnimator berduaScaleDown = ObjectAnimator.ofFloat(berduaView, "scaleY", 0.8f);
        berduaScaleDown.setDuration(200);

        ObjectAnimator berduaScaleUp = ObjectAnimator.ofFloat(berduaView, "scaleY", 1f);
        AnimatorSet berduaAnim = AnimatorSets.create(berduaScaleUp, 500, 1000);

        berduaAnim.playSequentially(berduaScaleDown, berduaScaleUp);
        berduaAnim.addListener(new BerduaAnimationEndListener(this, berduaAnim));
        berduaView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        berduaAnim.start();


        vsKomputerView.setOnClickListener(new VsKomputerClickListener(this));

        ObjectAnimator vsKomputerScaleDown = ObjectAnimator.ofFloat(vsKomputerView, "scaleY", 0.8f);
        vsKomputerScaleDown.setDuration(200);

        ObjectAnimator vsKomputerScaleUp = ObjectAnimator.ofFloat(vsKomputerView, "scaleY", 1f);
        AnimatorSet vsKomputerAnim = AnimatorSets.create(vsKomputerScaleUp, 500, 1000);

        vsKomputerAnim.playSequentially(vsKomputerScaleDown, vsKomputerScaleUp);
        vsKomputerAnim.addListener(new VsKomputerAnimationEndListener(this, vsKomputerAnim));
        vsKomputerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        vsKomputerAnim.start();



        // Handled by BackToMenuClickListener with this activity; the system back key goes through
        // onBackPressed below instead.
        backButton = (Button)findViewById(R.id.Iview2);
        backButton.setOnClickListener(new BackToMenuClickListener(this));

        // Shown on each onCreate through the framework FragmentManager, under the tag "rules",
        // after all tiles are set up.
        new MemoryGameRulesDialog().show(getFragmentManager(), "rules");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. The intent then starts MainActivity
        // with NEW_TASK and CLEAR_TASK, which removes every activity in the task, so the home
        // screen becomes its only one.
        super.onBackPressed();
        Intent backToMenu = new Intent(this, MainActivity.class);
        backToMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(backToMenu);
        finish();
    }



}
