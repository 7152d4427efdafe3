/*
 * Shows a page of links to more apps, with an AppLovin MAX banner underneath. The see1, see2 and
 * store views each open the URI held in the aplikasi_lainnya string resource through ACTION_VIEW.
 * The SDK gets verbose logging, the "max" mediation provider and muted audio, and is then
 * initialized. A MaxAdView sized to the adaptive banner height is created off-screen and goes into
 * the iklan frame only after an ad loads.
 */
package dalvevan.com.buah.Lainnya;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import dalvevan.com.buah.R;

public class Lainnya extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.lainnya );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppLovinSdk sdk = AppLovinSdk.getInstance( this );
        sdk.getSettings().setVerboseLogging( true );
        Button see1;
        see1=(Button)findViewById( R.id.see1 );
        see1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.aplikasi_lainnya)));
                // If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException.
                startActivity(intent);
            }
        });
        Button see2;
        see2=(Button)findViewById( R.id.see2 );
        see2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.aplikasi_lainnya)));
                startActivity(intent);
            }
        } );
        ImageView store;
        store=(ImageView) findViewById( R.id.store );
        store.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.aplikasi_lainnya)));
                startActivity( intent );
            }
        } );
        // Initialize the AppLovin SDK
        final AppLovinSdk appLovinSdk = AppLovinSdk.getInstance( this );
        // These settings are applied before initializeSdk is called below, so they are in place
        // when initialization runs.
        appLovinSdk.setMediationProvider( "max" );
        appLovinSdk.getSettings().setMuted(true);
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );
        final FrameLayout iklan= findViewById( R.id.iklan );
        // The ad unit id comes from the banner_applovin string resource.
        final MaxAdView maxAdView = new MaxAdView(getString( R.string.banner_applovin ), this);
        int width           = ViewGroup.LayoutParams.MATCH_PARENT;
        int heightDp        = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
        // The adaptive height is in dp but LayoutParams take pixels; for example, 50 dp on a 2.0
        // density screen becomes 100 px.
        int heightPx        = AppLovinSdkUtils.dpToPx(this, heightDp);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        maxAdView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Set the listener


        maxAdView.setListener(new MaxAdViewAdListener() {


            @Override
            public void onAdLoaded(MaxAd ad) {
                // The frame may start hidden in the layout, so it becomes visible only once there
                // is an ad to show.
                if ( iklan.getVisibility() == View.GONE )
                {
                    iklan.setVisibility( View.VISIBLE );
                }
                // onAdLoaded can fire again for later ads; removing the old views first detaches
                // the banner, since adding a view that still has a parent throws
                // IllegalStateException.
                iklan.removeAllViews();
                iklan.addView( maxAdView );
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            // A failed load leaves the frame as it was, hidden if no ad has ever loaded.
            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        // The listener is set before this call, so the first load result is handled.
        maxAdView.loadAd();
    }
}
