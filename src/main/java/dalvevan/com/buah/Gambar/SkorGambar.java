/*
 * Shows the score from a finished picture quiz and offers a replay. It reads the "Skor" extra,
 * shows it over a fixed total, and sets up the same two ad banners as the quiz. The replay button
 * opens a new quiz and closes this screen.
 */
package dalvevan.com.buah.Gambar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public class SkorGambar extends AppCompatActivity {

    public Button replayButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skor_gambar);
        // HIDE BAR
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /* Applovin */
        AppLovinSdk.initializeSdk(this);
        // The banner goes into the root content FrameLayout and is pinned to the bottom, on top of
        // the inflated layout.
        AppLovinAdView bannerAd = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        ((ViewGroup) findViewById(android.R.id.content)).addView( bannerAd );
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM );
        bannerAd.setLayoutParams( params );
        bannerAd.loadNextAd();

        /* Ads setup */
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Register the test device ids for ads
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        // The configuration affects ad requests issued after it, so it is set before the banner's
        // loadAd call.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        /* Banner Ad */
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        replayButton = (Button) findViewById(R.id.btnCobalagi);
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainGambar starts from its field initializers, so questionNumber is 1,
                // score is 0, and the list is reshuffled.
                Intent intent = new Intent(SkorGambar.this, MainGambar.class);
                startActivity(intent);
                // Closing this screen keeps the old score out of the back stack.
                finish();
            }
        });
        TextView scoreTextView = (TextView) findViewById(R.id.tv_skor);
        // The fallback 0 is used when the screen is opened without a "Skor" extra.
        int score = getIntent().getIntExtra("Skor", 0);
        // String concatenation with a literal total; a score of 12 shows as "12 / 15" whatever the
        // question count.
        scoreTextView.setText(score + " / " + 15);
    }

}
