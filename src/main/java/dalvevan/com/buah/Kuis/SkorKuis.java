/*
 * Shows the result of a finished quiz round: it reads the correct-answer count that MainKuis sends
 * under "RIGHT_ANSWER_COUNT", combines it with the running total kept in SharedPreferences through
 * ScoreCalculator, displays both and writes the new total back. It also pins an AppLovin banner to
 * the bottom of the content root and loads the AdMob banner declared in the layout. Play again
 * starts a fresh MainKuis and closes this screen, so the stored total keeps growing across rounds.
 */
package dalvevan.com.buah.Kuis;

import android.content.Intent;
import android.content.SharedPreferences;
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

import app.quiz.data.ScoreCalculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalvevan.com.buah.R;

public class SkorKuis extends AppCompatActivity {
   //Variables
    public Button playAgainButton;
    /**
     * AdMob banner from the layout; the AppLovin banner in onCreate is a local of the same name,
     * which is why this.adView is used to reach the field.
     */
    public AdView adView;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.skor_kuis );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppLovinSdk.initializeSdk(this);
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup rootView = findViewById(android.R.id.content); // RootView of the Activity
        // The content root is a FrameLayout, which is why FrameLayout.LayoutParams with
        // Gravity.BOTTOM are applied just below.
        rootView.addView(adView);

        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adView.loadNextAd();
        // The listener is empty, so nothing waits for initialization; the requests below are
        // issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        List<String> testDeviceIds = new ArrayList<>();
        List<String> deviceIds = Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration has to be set before loadAd is called a few lines down, or that
        // request goes out without the test device list.
        MobileAds.setRequestConfiguration(configuration);
        this.adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        //Refrence the the play Again Button
        playAgainButton =(Button)findViewById(R.id.btnCobalagi);
        playAgainButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //Launch The Main Activity
                Intent intent = new Intent(SkorKuis.this, MainKuis.class);
                startActivity(intent);
                // Finishing keeps Back from returning to this score; the new MainKuis builds a
                // fresh question pool and starts its counts at zero.
                finish();
            }
        });
        //Reference the ResultLable

        TextView resultLabel = (TextView)findViewById(R.id.resultLabel);
        TextView totalScoreLabel = (TextView)findViewById(R.id.totalScoreLabel);
        //Get the Intet
        Intent intent= getIntent();

        // Get the correct answers count
        int correctCount = intent.getIntExtra("RIGHT_ANSWER_COUNT",0);

        // A missing extra gives a count of 0, and a first run with no stored "Skor Anda" also
        // reads 0.
        SharedPreferences sharedPreferences = getSharedPreferences("belajarngaji",MODE_PRIVATE);
        int oldScore = sharedPreferences.getInt("Skor Anda", 0);

        // compute the total score from the correct count and the stored score
        int score = ScoreCalculator.addRoundScore(correctCount, 100, 15, oldScore);

        // For example, 12 correct answers show "12/15"; the total shown next to it is whatever
        // ScoreCalculator returned.
        resultLabel.setText(correctCount + "/15");
        totalScoreLabel.setText("Total Skor : " + String.valueOf(score));

        // save final score
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("Skor Anda", score);
        // commit writes synchronously, so the new total is on disk before the next round's
        // SkorKuis reads it.
        editor.commit();


    }


}
