/*
 * Builds the theme picker screen: it inflates the layout through Shared.context, loads an AppLovin
 * MAX banner and an AdMob banner, and sets up three ThemeConfig objects for animals, monsters and
 * emoji. Each config gets a themeId from 1 to 3, a background drawable path and a list of numbered
 * image paths. showThemeStars takes the truncated average of ThemeScoreCalculator star counts for
 * a theme and shows the matching star drawable. Tapping a theme container posts a ThemeChosenEvent
 * carrying that config on Shared.eventBus, and animateIn pops each container in with a scale
 * animation.
 */
package app.screen;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.cards.game.main.common.Shared;
import app.cards.game.main.common.events.ThemeChosenEvent;
import app.cards.game.main.data.ThemeScoreCalculator;
import app.cards.game.main.model.ThemeConfig;

import dalvevan.com.buah.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ThemeSelectFragment extends Fragment {
    public AdView admobView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated from the context in Shared.context, the same one showThemeStars
        // uses to look up star drawables.
        final LayoutInflater themedInflater = LayoutInflater.from(Shared.context);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = themedInflater.inflate( R.layout.theme_select_fragment, container, false);
        final View animalsContainer = view.findViewById(R.id.theme_animals_container);
        final View monstersContainer = view.findViewById(R.id.theme_monsters_container);
        final View emojiContainer = view.findViewById(R.id.theme_emoji_container);

        // This AppLovin setup, adaptive sizing and banner listener follow the same steps as the
        // start menu screen.
        AppLovinSdk.getInstance( getActivity() ).getSettings().setVerboseLogging( true );

        ///////////////////iklann
        AppLovinSdk sdk = AppLovinSdk.getInstance( getActivity() );
        sdk.setMediationProvider( "max" );
        sdk.getSettings().setMuted( true );
        AppLovinSdk.initializeSdk( getActivity(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        // Final so the ad listener can reach it after the asynchronous load.
        final FrameLayout adContainer = (FrameLayout) view.findViewById( R.id.iklan);
        final MaxAdView adView = new MaxAdView( getString( R.string.banner_applovin), getActivity() );

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the adaptive banner height.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize( getActivity() ).getHeight();
        // The adaptive height is in dp; dpToPx converts it, so 50 dp at density 2 becomes 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx( getActivity(), heightDp );

        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
        adView.setBackgroundColor( Color.parseColor("#FFFFFF") );

        MaxAdViewAdListener listener = new MaxAdViewAdListener() {


            @Override
            public void onAdLoaded(MaxAd ad) {
                // The container is shown only once a banner has loaded; until then it keeps its
                // layout visibility.
                if ( adContainer.getVisibility() == View.GONE )
                    adContainer.setVisibility( View.VISIBLE );

                // Banner ad is ready to be shown.
                adContainer.removeAllViews();
                // Clearing first detaches the banner if an earlier load added it, since adding a
                // view that still has a parent throws.
                adContainer.addView( adView );
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            // Failures are ignored, so the container stays as it was.
            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {}

            @Override
            public void onAdExpanded(MaxAd ad) {}

            @Override
            public void onAdCollapsed(MaxAd ad) {}
        };

        // Set before loadAd so the first result is delivered to this listener.
        adView.setListener( listener );

        // Load the ad
        adView.loadAd();
        // End Banner iklan

        ////Admob Banner
        MobileAds.initialize( getActivity(), new OnInitializationCompleteListener() {
            // The init callback is empty; the AdMob request below is made without waiting for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        List<String> testDeviceIds = new ArrayList<String>();
        // The IDs in this list are registered as AdMob test devices, so those devices receive test
        // ads.
        List<String> deviceids =  Arrays.asList("ABCDEF012345");
        testDeviceIds.clear();
        if (deviceids != null) {
            testDeviceIds.addAll(deviceids);
        }
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration is applied globally before loadAd, so it covers the request below.
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Load an ad into the AdMob banner view.
        admobView = (AdView) view.findViewById(R.id.ad_view);
        // A request with no extra targeting or extras.
        AdRequest adRequest =
                new AdRequest.Builder().build();
        admobView.loadAd(adRequest);

        final ThemeConfig animalsTheme = new ThemeConfig();
        animalsTheme.themeId = 1;
        animalsTheme.backgroundImage = "drawable://back_animals";
        animalsTheme.imagePaths = new ArrayList<String>();
        for (int i = 1; i <= 28; i++) {
            animalsTheme.imagePaths.add("drawable://" + String.format("animals_%d", i));
        }
        ImageView animalsStarsView = (ImageView) animalsContainer.findViewById(R.id.theme_animals);
        showThemeStars(animalsStarsView, animalsTheme, "animals");

        final ThemeConfig monstersTheme = new ThemeConfig();
        monstersTheme.themeId = 2;
        monstersTheme.backgroundImage = "drawable://back_horror";
        monstersTheme.imagePaths = new ArrayList<String>();
        for (int i = 1; i <= 40; i++) {
            monstersTheme.imagePaths.add("drawable://" + String.format("mosters_%d", i));
        }
        ImageView monstersStarsView = (ImageView) monstersContainer.findViewById(R.id.theme_monsters);
        // The name passed here becomes the prefix of the star drawable name, so "monsters" looks
        // up monsters_theme_star_N.
        showThemeStars(monstersStarsView, monstersTheme, "monsters");

        final ThemeConfig emojiTheme = new ThemeConfig();
        // Theme 3 has 40 emoji paths on the plain background drawable.
        emojiTheme.themeId = 3;
        emojiTheme.backgroundImage = "drawable://background";
        emojiTheme.imagePaths = new ArrayList<String>();
        for (int i = 1; i <= 40; i++) {
            emojiTheme.imagePaths.add("drawable://" + String.format("emoji_%d", i));
        }
        ImageView emojiStarsView = (ImageView) emojiContainer.findViewById(R.id.theme_emoji);
        showThemeStars(emojiStarsView, emojiTheme, "emoji");

        // Each listener captures its final config, so every tap posts a new event carrying the
        // same ThemeConfig object.
        animalsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Shared.eventBus.post(new ThemeChosenEvent(animalsTheme));
            }
        });

        monstersContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Shared.eventBus.post(new ThemeChosenEvent(monstersTheme));
            }
        });

        emojiContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Shared.eventBus.post(new ThemeChosenEvent(emojiTheme));
            }
        });

        // The three pop-in animations start in the same frame and run side by side.
        animateIn(animalsContainer);
        animateIn(monstersContainer);
        animateIn(emojiContainer);

        return view;
    }

    public final void animateIn(final View themeContainer) {
        // Both axes grow from half size to full size, so the container appears to pop out from its
        // centre.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(themeContainer, "scaleX", 0.5f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(themeContainer, "scaleY", 0.5f, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        // Duration and interpolator set on the AnimatorSet apply to both children, giving 300 ms
        // with an easing that starts fast and slows at the end.
        animatorSet.setDuration(300);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setInterpolator(new DecelerateInterpolator(2));
        themeContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    public final void showThemeStars(ImageView starsView, ThemeConfig themeConfig, String themeName) {
        int stars = 0;
        // Sums starsFor for indices 1 to 6 of this theme.
        for (int i = 1; i <= 6; i++) {
            stars += ThemeScoreCalculator.starsFor(themeConfig.themeId, i);
        }
        // Integer division truncates: counts of 3, 3, 2, 2, 1 and 0 sum to 11, and 11 / 6 gives 1.
        stars /= 6;
        if (stars == 0) {
            // Any sum below 6 averages to 0, and the view keeps the image it already had from the
            // layout.
            return;
        }
        // themeName is joined into the format string, so "animals" with an average of 2 gives
        // animals_theme_star_2; Locale.US keeps the digit in ASCII.
        String starsImageName = String.format(Locale.US, themeName + "_theme_star_%d", stars);
        // The drawable is looked up by name at runtime; getIdentifier returns 0 if no drawable has
        // that name.
        final int starsImageId = Shared.context.getResources().getIdentifier(starsImageName, "drawable", Shared.context.getPackageName());
        starsView.setImageResource(starsImageId);
    }
}
