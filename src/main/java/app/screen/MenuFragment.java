/*
 * Builds the start menu screen: it inflates the layout, loads an AppLovin MAX banner into the
 * iklan container and starts two idle animations on the start button area. The lights behind the
 * button spin without end, and the tooltip squashes and springs back in a loop kept alive by
 * AnimationLoopListener. Tapping the start button plays an exit animation set, and a
 * StartGameEvent is posted on Shared.eventBus only when that set ends. The rotation and tooltip
 * set are kept in fields so that onDestroyView can stop them after onCreateView has started them.
 */
package app.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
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

import app.cards.game.main.common.Shared;
import app.cards.game.main.common.events.StartGameEvent;
import app.cards.game.main.util.DpUtils;

import dalvevan.com.buah.R;

public class MenuFragment extends Fragment {
    public ImageView titleView;
    public ImageView startButton;
    public ImageView startButtonLights;
    public ImageView tooltipView;
    /**
     * Held as fields because both run until cancelled, and onDestroyView needs them to do that.
     */
    public ObjectAnimator startButtonLightsRotationAnimator;
    public AnimatorSet tooltipScaleAnimatorSet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.menu_fragment, container, false);

            AppLovinSdk.getInstance( getActivity() ).getSettings().setVerboseLogging( true );

            ///////////////////iklann
            AppLovinSdk sdk = AppLovinSdk.getInstance( getActivity() );
            // Provider and mute settings are applied before initializeSdk is called.
            sdk.setMediationProvider( "max" );
            sdk.getSettings().setMuted( true );
            // The init callback is empty; the banner load below does not wait for it.
            AppLovinSdk.initializeSdk( getActivity(), new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                {
                }
            } );

            // Final so the ad listener can reach it when the load finishes later.
            final FrameLayout adContainer = (FrameLayout) view.findViewById( R.id.iklan);
            final MaxAdView adView = new MaxAdView( getString( R.string.banner_applovin), getActivity() );

            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Get the adaptive banner height.
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize( getActivity() ).getHeight();
            // The adaptive height comes in dp and is converted for the layout params; for example,
            // 50 dp on a screen with density 2 gives 100 px.
            int heightPx = AppLovinSdkUtils.dpToPx( getActivity(), heightDp );

            adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
            adView.setBackgroundColor( Color.parseColor("#FFFFFF") );

            MaxAdViewAdListener listener = new MaxAdViewAdListener() {


                @Override
                public void onAdLoaded(MaxAd ad) {
                    // The container may start hidden in the layout; it is made visible only once a
                    // banner has loaded.
                    if ( adContainer.getVisibility() == View.GONE )
                        adContainer.setVisibility( View.VISIBLE );

                    // Banner ad is ready to be shown.
                    adContainer.removeAllViews();
                    // removeAllViews first detaches the banner if an earlier load already added
                    // it, because adding a view that still has a parent throws.
                    adContainer.addView( adView );
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {}

                @Override
                public void onAdHidden(MaxAd ad) {}

                @Override
                public void onAdClicked(MaxAd ad) {}

                // A failed load is ignored, so the container keeps whatever visibility it had.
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

            // The listener is attached before loadAd so the result of the first load reaches
            // onAdLoaded.
            adView.setListener( listener );

            // Load the ad
            adView.loadAd();
            // End banner iklan

        titleView = (ImageView) view.findViewById(R.id.title);
        startButton = (ImageView) view.findViewById(R.id.start_game_button);
        startButtonLights = (ImageView) view.findViewById(R.id.start_game_button_lights);
        tooltipView = (ImageView) view.findViewById(R.id.tooltip);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen change waits for the exit animation, because the event is posted only
                // when the whole set has finished.
                AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Shared.eventBus.post(new StartGameEvent());
                    }
                };

                // With a single value, the title moves from its current translationY up to -200
                // dp.
                ObjectAnimator titleMoveUpAnimator = ObjectAnimator.ofFloat(titleView, "translationY", DpUtils.dpToPx(-200));
                titleMoveUpAnimator.setInterpolator(new AccelerateInterpolator(2f));
                titleMoveUpAnimator.setDuration(300);

                // These have no duration set, so they use the default ValueAnimator length of 300
                // ms as the lights shrink to nothing.
                ObjectAnimator startButtonLightsScaleAnimatorX = ObjectAnimator.ofFloat(startButtonLights, "scaleX", 0f);
                ObjectAnimator startButtonLightsScaleAnimatorY = ObjectAnimator.ofFloat(startButtonLights, "scaleY", 0f);

                // At 100 ms the tooltip has faded out well before the 300 ms title and button
                // moves are done.
                ObjectAnimator tooltipAlphaAnimator = ObjectAnimator.ofFloat(tooltipView, "alpha", 0f);
                tooltipAlphaAnimator.setDuration(100);

                ObjectAnimator startButtonMoveDownAnimator = ObjectAnimator.ofFloat(startButton, "translationY", DpUtils.dpToPx(130));
                startButtonMoveDownAnimator.setInterpolator(new AccelerateInterpolator(2f));
                startButtonMoveDownAnimator.setDuration(300);

                AnimatorSet animatorSet = new AnimatorSet();
                // A playTogether set ends when its longest child ends, here after 300 ms, which is
                // when the listener fires.
                animatorSet.playTogether(titleMoveUpAnimator,
                        startButtonLightsScaleAnimatorX,
                        startButtonLightsScaleAnimatorY,
                        tooltipAlphaAnimator,
                        startButtonMoveDownAnimator);
                animatorSet.addListener(animatorListenerAdapter);
                animatorSet.start();
            }
        });

        // Each 6000 ms turn goes from 0 to 360 degrees with AccelerateDecelerate easing, so the
        // spin slows near the end of every turn before the next repeat.
        startButtonLightsRotationAnimator = ObjectAnimator.ofFloat(startButtonLights, "rotation", 0f, 360f);
        startButtonLightsRotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        startButtonLightsRotationAnimator.setDuration(6000);
        startButtonLightsRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // enable hardware acceleration for the animation
        startButtonLights.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        startButtonLightsRotationAnimator.start();

        // The tooltip squashes to 80% height in 200 ms, then returns to full height in 500 ms.
        ObjectAnimator tooltipScaleDownAnimator = ObjectAnimator.ofFloat(tooltipView, "scaleY", .8f);
        tooltipScaleDownAnimator.setDuration(200);

        ObjectAnimator tooltipScaleUpAnimator = ObjectAnimator.ofFloat(tooltipView, "scaleY", 1f);
        tooltipScaleUpAnimator.setDuration(500);

        tooltipScaleAnimatorSet = new AnimatorSet();
        // Only the first round waits 1000 ms; AnimationLoopListener sets 2000 ms before each
        // restart, so a cycle is 700 ms of motion plus a 2000 ms pause.
        tooltipScaleAnimatorSet.setStartDelay(1000);
        tooltipScaleAnimatorSet.playSequentially(tooltipScaleDownAnimator, tooltipScaleUpAnimator);
        // The set passes itself to the listener, so it is this same set that restarts on each end.
        tooltipScaleAnimatorSet.addListener(new AnimationLoopListener(this, tooltipScaleAnimatorSet));
        tooltipView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        tooltipScaleAnimatorSet.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rotation repeats forever and the tooltip set restarts itself on every end, cancel
        // included, so its listener goes first; K starts both anew with a new view.
        startButtonLightsRotationAnimator.cancel();
        tooltipScaleAnimatorSet.removeAllListeners();
        tooltipScaleAnimatorSet.cancel();
    }
}
