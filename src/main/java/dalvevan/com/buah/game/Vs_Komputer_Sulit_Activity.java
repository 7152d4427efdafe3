/*
 * Runs a thirty-card board laid out as a five-by-six grid of image views, with one score line for
 * a named player and one for the PC. onCreate sets up ads, sounds and the score texts, gives each
 * card a tag from "0" to "29", shuffles the fifteen value pairs in cardValues, and then wires one
 * click listener per card. A click turns the card's tag into an index into cardValues, folds that
 * value to its pair value, records it in viewToValue and in the card's own valueXX field, and
 * passes the card to the static flipCard. flipCard starts the flip-out animation and attaches a
 * TileFlipListener that carries the flip-in animation. Pausing the screen releases the finish
 * sound and closes the activity, and the back key is swallowed.
 */
package dalvevan.com.buah.game;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.anim.TileFlipListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.R;

/**
 * Keeps all board state in public instance fields, one named field per card for its view, its last
 * computed value and its flipped flag, plus the shared cardValues array and viewToValue map.
 */
public class Vs_Komputer_Sulit_Activity extends AppCompatActivity
{
    /**
     * Card views named by row then column: card11 to card16 form row one and card51 to card56 form
     * row five, thirty views in all, looked up in onCreate.
     */
    public ImageView card11, card12, card13, card14, card15, card16, card21, card22, card23, card24, card25, card26,
    card31, card32, card33, card34, card35, card36, card41, card42, card43, card44, card45, card46,
    card51, card52, card53, card54, card55, card56;
    /**
     * Score texts, each written as a label, a colon and a number, starting at 0 in onCreate.
     */
    public TextView playerScoreView, pcScoreView;
    /**
     * Pair value of each card, set by that card's click listener; each stays null until its card
     * has been clicked once.
     */
    public Integer value11, value12, value13, value14, value15, value16,value21, value22, value23, value24, value25, value26,
    value31, value32, value33, value34, value35, value36, value41, value42, value43, value44, value45, value46,
    value51, value52, value53, value54, value55, value56;
    /**
     * Replaced in onCreate by the intent extra, so the empty default only holds until then.
     */
    public String playerName = "";
    /**
     * Besides scores and picks, holds the sound id returned by SoundPool.load and one drawable id
     * per picture, with a second set of PairRes ids for the matching cards.
     */
    public int playerScore, pcScore, firstPick, secondPick, firstValue, secondValue, firstFlipIndex, secondFlipIndex, buttonSoundId, anjingRes, ayamRes, babiRes, bandengRes, bebekRes, burungRes, gajahRes, kambingRes,
    katakRes, kerbauRes, kucingRes, kudaRes, macanRes, monyetRes, sapiRes,
    anjingPairRes, ayamPairRes, babiPairRes, bandengPairRes, bebekPairRes, burungPairRes, gajahPairRes, kambingPairRes,
    katakPairRes, kerbauPairRes, kucingPairRes, kudaPairRes, macanPairRes, monyetPairRes, sapiPairRes;
    /**
     * One flag per card, all false at start; a card's listener sets its flag to true right after
     * it starts the flip.
     */
    public Boolean flipped11 = false, flipped12 = false, flipped13 = false, flipped14 = false, flipped15 = false, flipped16 = false,
    flipped21 = false, flipped22 = false, flipped23 = false, flipped24 = false, flipped25 = false, flipped26 = false,
    flipped31 = false, flipped32 = false, flipped33 = false, flipped34 = false, flipped35 = false, flipped36 = false,
    flipped41 = false, flipped42 = false, flipped43 = false, flipped44 = false, flipped45 = false, flipped46 = false,
    flipped51 = false, flipped52 = false, flipped53 = false, flipped54 = false, flipped55 = false, flipped56 = false;
    /**
     * Created and loaded in onCreate; the menu button calls show on this same object.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in onCreate with room for a single stream and released in onDestroy.
     */
    public SoundPool soundPool;
    /**
     * Prepared in onCreate and released in onPause.
     */
    public MediaPlayer finishSound;
    /**
     * Fifteen pairs: each value 1xx has a partner 2xx, and a partner folds to 1xx by subtracting
     * 100. onCreate shuffles this array in place, so after that point the index of a card's tag
     * picks a random entry.
     */
    public Integer[] cardValues = {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115,
    201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215};
    /**
     * Holds the folded pair value of every card clicked so far, with one entry per card view; a
     * repeat click on a card overwrites that card's entry with the same value.
     */
    public Map<ImageView,Integer> viewToValue = new HashMap<ImageView,Integer>();
    /**
     * Start values for the turn and point counters: flip state 1, player 1 first, both point
     * totals 0.
     */
    public int flipState = 1, currentPlayer = 1, playerPoints = 0, pcPoints = 0;
    /**
     * Menu button; its click leaves for the menu screen and shows the interstitial ad.
     */
    public Button menuButton;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.puz_vs_komputer_sulit);
        // Initialize the ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                // The completion callback is empty, so nothing waits on SDK start-up and the ad
                // request below is issued at once.
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        // Create an interstitial ad
        this.interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and is set before loadAd, as the request
        // needs it.
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial));
        // Loading starts as soon as the screen is created, well before the menu button can call
        // show.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Hides the status bar for the whole game screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Load sound effects
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // On API 21 and above the pool is built with attributes that mark its audio as game
            // sound.
            AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
            // A limit of one stream means the pool plays at most one sound at a time.
            soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attributes)
                .build();
        }else{
            // Older devices get the legacy constructor with the same single stream, on the music
            // stream, with a quality value of 0.
            soundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        }
        // load works in the background; the returned id is what the pool needs later to play this
        // clip, and 1 is its priority.
        buttonSoundId = this.soundPool.load(this, R.raw.button_sound, 1);
        // MediaPlayer.create returns a player that is already prepared, so it can be started
        // without a separate prepare step.
        finishSound = MediaPlayer.create(this, R.raw.star_selesai);
        // OnClick Home Button
        menuButton = findViewById(R.id.Iview10);
        // Starting the menu screen pauses this one, and onPause then finishes it, so the game does
        // not stay behind on the back stack.
        menuButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Uses the application context to build the intent that opens Menu_Card.
                    Intent intent = new Intent(getApplicationContext(),Menu_Card.class);
                    startActivity(intent);
                    // show is called after startActivity on the same click.
                    interstitialAd.show();
                }
            });
        // Findview for scoreboard layout
        playerScoreView = (TextView)findViewById(R.id.tv_p1);
        // Left side shows the player, right side the PC.
        pcScoreView = (TextView)findViewById(R.id.tv_p2);
        // retrieve player's name dari previuos activity
        playerName = getIntent().getStringExtra("Nama Anda");
        playerScoreView.setText(playerName + ": 0");
        // The PC label is fixed text; only its number part would change.
        pcScoreView.setText("PC: 0");
        // Findview for card ids
        card11 = (ImageView) findViewById(R.id.iv_11);
        // Lookups continue row by row; each id iv_RC matches the field cardRC.
        card12 = (ImageView) findViewById(R.id.iv_12);
        card13 = (ImageView) findViewById(R.id.iv_13);
        card14 = (ImageView) findViewById(R.id.iv_14);
        card15 = (ImageView) findViewById(R.id.iv_15);
        card16 = (ImageView) findViewById(R.id.iv_16);
        card21 = (ImageView) findViewById(R.id.iv_21);
        card22 = (ImageView) findViewById(R.id.iv_22);
        card23 = (ImageView) findViewById(R.id.iv_23);
        card24 = (ImageView) findViewById(R.id.iv_24);
        card25 = (ImageView) findViewById(R.id.iv_25);
        card26 = (ImageView) findViewById(R.id.iv_26);
        card31 = (ImageView) findViewById(R.id.iv_31);
        card32 = (ImageView) findViewById(R.id.iv_32);
        card33 = (ImageView) findViewById(R.id.iv_33);
        card34 = (ImageView) findViewById(R.id.iv_34);
        card35 = (ImageView) findViewById(R.id.iv_35);
        card36 = (ImageView) findViewById(R.id.iv_36);
        card41 = (ImageView) findViewById(R.id.iv_41);
        card42 = (ImageView) findViewById(R.id.iv_42);
        card43 = (ImageView) findViewById(R.id.iv_43);
        card44 = (ImageView) findViewById(R.id.iv_44);
        card45 = (ImageView) findViewById(R.id.iv_45);
        card46 = (ImageView) findViewById(R.id.iv_46);
        card51 = (ImageView) findViewById(R.id.iv_51);
        card52 = (ImageView) findViewById(R.id.iv_52);
        card53 = (ImageView) findViewById(R.id.iv_53);
        card54 = (ImageView) findViewById(R.id.iv_54);
        card55 = (ImageView) findViewById(R.id.iv_55);
        card56 = (ImageView) findViewById(R.id.iv_56);
        // Assign a tag to each card 
        card11.setTag("0");
        // Tags are index strings in row-major order: for row r and column c the tag is (r-1)*6 +
        // (c-1). So card12 gets "1", card21 gets "6" and card56 gets "29". Each listener parses
        // the tag back into an index into cardValues, so the tags must stay distinct and between 0
        // and 29.
        card12.setTag("1");
        card13.setTag("2");
        card14.setTag("3");
        card15.setTag("4");
        card16.setTag("5");
        card21.setTag("6");
        card22.setTag("7");
        card23.setTag("8");
        card24.setTag("9");
        card25.setTag("10");
        card26.setTag("11");
        card31.setTag("12");
        card32.setTag("13");
        card33.setTag("14");
        card34.setTag("15");
        card35.setTag("16");
        card36.setTag("17");
        card41.setTag("18");
        card42.setTag("19");
        card43.setTag("20");
        card44.setTag("21");
        card45.setTag("22");
        card46.setTag("23");
        card51.setTag("24");
        card52.setTag("25");
        card53.setTag("26");
        card54.setTag("27");
        card55.setTag("28");
        card56.setTag("29");
        // Card picture resource
        anjingRes = R.drawable.v2_anjing;
        // Fifteen pictures, one per pair value from the first half of cardValues.
        ayamRes = R.drawable.v2_ayam;
        babiRes = R.drawable.v2_babi;
        bandengRes = R.drawable.v2_bandeng;
        bebekRes = R.drawable.v2_bebek;
        burungRes = R.drawable.v2_burung;
        gajahRes = R.drawable.v2_gajah;
        kambingRes = R.drawable.v2_kambing;
        katakRes = R.drawable.v2_katak;
        kerbauRes = R.drawable.v2_kerbau;
        kucingRes = R.drawable.v2_kucing;
        kudaRes = R.drawable.v2_kuda;
        macanRes = R.drawable.v2_macan;
        monyetRes = R.drawable.v2_monyet;
        sapiRes = R.drawable.v2_sapi;
        // Each PairRes id is set to the same drawable as its counterpart above, so the two cards
        // of a pair use one picture.
        anjingPairRes = R.drawable.v2_anjing;
        ayamPairRes = R.drawable.v2_ayam;
        babiPairRes = R.drawable.v2_babi;
        bandengPairRes = R.drawable.v2_bandeng;
        bebekPairRes = R.drawable.v2_bebek;
        burungPairRes = R.drawable.v2_burung;
        gajahPairRes = R.drawable.v2_gajah;
        kambingPairRes = R.drawable.v2_kambing;
        katakPairRes = R.drawable.v2_katak;
        kerbauPairRes = R.drawable.v2_kerbau;
        kucingPairRes = R.drawable.v2_kucing;
        kudaPairRes = R.drawable.v2_kuda;
        macanPairRes = R.drawable.v2_macan;
       monyetPairRes = R.drawable.v2_monyet;
        sapiPairRes = R.drawable.v2_sapi;
        
        // Shuffle the cardValues 
        List<Integer> cardValuesList = Arrays.asList(cardValues);
        // Arrays.asList returns a list backed by the array, so shuffling the list reorders
        // cardValues itself. This runs before any listener is attached, so every click reads the
        // shuffled order; for example card11 reads whatever value ended up at index 0.
        Collections.shuffle(cardValuesList);
        // Only the PC label's colour is set here; the player label keeps the colour from the
        // layout.
        pcScoreView.setTextColor(Color.WHITE);
        // CARD CLICK METHODS
        // Values above 200 are the second card of a pair; subtracting 100 gives the pair's common value.
        // ONE I.E.respective number
        card11.setOnClickListener(new View.OnClickListener()
        {
                // Example: if shuffling left 207 at index 0, a click on card11 gives tag 0,
                // value11 = 107, and the entry card11 to 107 in viewToValue; a raw 107 would stay
                // 107. The card is then flipped and marked as flipped.
                public void onClick(View v)
                {
                    // The tag was stored as a String, so it is cast and parsed back to an int.
                    Integer tag = Integer.parseInt((String) v.getTag());
                    // Values above 200 lose 100, so both cards of a pair end up with the same
                    // number; values from 101 to 115 pass through unchanged.
                    value11 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card11, value11);

        // flipCard only starts the animation and returns, so the flag below is set while the flip
        // is still running.
        flipCard(Vs_Komputer_Sulit_Activity.this, card11, tag);      
        // Nothing in the listener checks this flag before flipping, so a second click on the same
        // card repeats the value lookup and starts another flip.
        flipped11 = true;
    }
});
// TWO I.E. respective number
card12.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        // Same steps as card11, with tag "1" giving index 1.
        Integer tag = Integer.parseInt((String) v.getTag());    
        value12 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card12, value12);

        flipCard(Vs_Komputer_Sulit_Activity.this, card12, tag);      
        flipped12 = true;
    }
});
// THREE I.E. respective number
card13.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    
        // Tag "2" gives index 2; the folded value also goes into the map under this card's view.
        value13 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card13, value13);

        flipCard(Vs_Komputer_Sulit_Activity.this, card13, tag);
        flipped13 = true;
    }
});
// FOUR I.E. respective number
card14.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    
        value14 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card14, value14);

        flipCard(Vs_Komputer_Sulit_Activity.this, card14, tag);      
        flipped14 = true;
    }
});
// FIVE I.E. respective number
card15.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag()); 
        value15 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card15, value15);

        flipCard(Vs_Komputer_Sulit_Activity.this, card15, tag);
        flipped15 = true;
    }
});
// SIX I.E. respective number
card16.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());  
        value16 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card16, value16);

        flipCard(Vs_Komputer_Sulit_Activity.this, card16, tag);      
        flipped16 = true;
    }
});
// SEVEN I.E. respective number
card21.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());  
        // First card of row two; tag "6" is (2-1)*6 + 0.
        value21 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card21, value21);

        flipCard(Vs_Komputer_Sulit_Activity.this, card21, tag);      
        flipped21 = true;
    }
});
// EIGHT I.E. respective number
card22.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    
        // Example: a raw 115 stays 115, while its partner 215 would also become 115.
        value22 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card22, value22);

        flipCard(Vs_Komputer_Sulit_Activity.this, card22, tag);      
        flipped22 = true;
    }
});
// NINE I.E. respective number
card23.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        value23 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card23, value23);

        flipCard(Vs_Komputer_Sulit_Activity.this, card23, tag);      
        flipped23 = true;
    }
});
// TEN I.E. respective number
card24.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        value24 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card24, value24);

        flipCard(Vs_Komputer_Sulit_Activity.this, card24, tag);      
        flipped24 = true;
    }
});
// ELEVEN I.E. respective number
card25.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    
        value25 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card25, value25);

        flipCard(Vs_Komputer_Sulit_Activity.this, card25, tag);      
        flipped25 = true;
    }
});
// TWELVE I.E. respective number
card26.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());
        value26 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card26, value26);

        flipCard(Vs_Komputer_Sulit_Activity.this, card26, tag);      
        flipped26 = true;
    }
});
// THIRTEEN I.E. respective number
card31.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    

        // First card of row three; tag "12" gives index 12 of the shuffled array.
        value31 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card31, value31);

        flipCard(Vs_Komputer_Sulit_Activity.this, card31, tag);

        flipped31 = true;
    }
});
// FOURTEEN I.E. respective number
card32.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());
        value32 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card32, value32);

        flipCard(Vs_Komputer_Sulit_Activity.this, card32, tag);      
        flipped32 = true;
    }
});
// FIFTEEN I.E. respective number
card33.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());
        value33 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card33, value33);

        flipCard(Vs_Komputer_Sulit_Activity.this, card33, tag);      
        flipped33 = true;
    }
});
// SIXTEEN I.E. respective number
card34.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());
        value34 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card34, value34);

        flipCard(Vs_Komputer_Sulit_Activity.this, card34, tag);      
        flipped34 = true;
    }
});
// SEVENTEEN I.E. respective number
card35.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        value35 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card35, value35);

        flipCard(Vs_Komputer_Sulit_Activity.this, card35, tag);      
        flipped35 = true;
    }
});
// EIGHTEEN I.E. respective number
card36.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        value36 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card36, value36);

        flipCard(Vs_Komputer_Sulit_Activity.this, card36, tag);      
        flipped36 = true;
    }
});
// NINETEEN I.E. respective number
card41.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        // First card of row four; tag "18" gives index 18.
        value41 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card41, value41);

        flipCard(Vs_Komputer_Sulit_Activity.this, card41, tag);      
        flipped41 = true;
    }
});
// TWENTY I.E. respective number
card42.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        value42 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card42, value42);

        flipCard(Vs_Komputer_Sulit_Activity.this, card42, tag);      
        flipped42 = true;
    }
});
// TWENTY-ONE I.E. respective number
card43.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());   
        value43 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card43, value43);

        flipCard(Vs_Komputer_Sulit_Activity.this, card43, tag);      
        flipped43 = true;
    }
});
// TWENTY-TWO I.E. respective number
card44.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    
        value44 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card44, value44);

        flipCard(Vs_Komputer_Sulit_Activity.this, card44, tag);      
        flipped44 = true;
    }
});
// TWENTY-THREE I.E. respective number
card45.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());     
        value45 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card45, value45);

        flipCard(Vs_Komputer_Sulit_Activity.this, card45, tag);      
        flipped45 = true;
    }
});
// TWENTY-FOUR I.E. respective number
card46.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());     
        value46 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card46, value46);

        flipCard(Vs_Komputer_Sulit_Activity.this, card46, tag);      
        flipped46 = true;
    }
});
// TWENTY-FIVE I.E. respective number
card51.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());    
        // First card of row five; tag "24" gives index 24.
        value51 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card51, value51);

        flipCard(Vs_Komputer_Sulit_Activity.this, card51, tag);      
        flipped51 = true;
    }
});
// TWENTY-SIX I.E. respective number
card52.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());      
        value52 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card52, value52);

        flipCard(Vs_Komputer_Sulit_Activity.this, card52, tag);      
        flipped52 = true;
    }
});
// TWENTY-SEVEN I.E. respective number
card53.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());     
        value53 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card53, value53);

        flipCard(Vs_Komputer_Sulit_Activity.this, card53, tag);      
        flipped53 = true;
    }
});
// TWENTY-EIGHT I.E. respective number
card54.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());  
        value54 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card54, value54);

        flipCard(Vs_Komputer_Sulit_Activity.this, card54, tag);      
        flipped54 = true;
    }
});
// TWENTY-NINE I.E. respective number
card55.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());     
        value55 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card55, value55);

        flipCard(Vs_Komputer_Sulit_Activity.this, card55, tag);      
        flipped55 = true;
    }
});
// THIRTY I.E. respective number    
card56.setOnClickListener(new View.OnClickListener()
{
    public void onClick(View v)
    {
        Integer tag = Integer.parseInt((String) v.getTag());     
        // Last card; tag "29" reads the final slot of the thirty-entry array.
        value56 = cardValues[tag] > 200 ? cardValues[tag] - 100 : cardValues[tag];
        viewToValue.put(card56, value56);

        flipCard(Vs_Komputer_Sulit_Activity.this, card56, tag);      
        flipped56 = true;
    }
});

}

// UTILITIES METHODS
public static void flipCard(Vs_Komputer_Sulit_Activity activity ,View view, int tag) {

    // The flip-out half comes from the rotate_img animator, and its duration is forced to 400 ms
    // whatever the resource says.
    AnimatorSet flipOutAnim = (AnimatorSet) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_img);
    flipOutAnim.setTarget(view);
    flipOutAnim.setDuration(400);
    // start is called before the listener is added, but both happen in this same call on the UI
    // thread, long before the 400 ms run can end.
    flipOutAnim.start();
    // The flip-in half is prepared and aimed at the same view but never started here; it is handed
    // to TileFlipListener together with the activity, the view and the card's tag.
    AnimatorSet flipInAnim = (AnimatorSet) AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_img2);
    flipInAnim.setTarget(view);
    flipInAnim.setDuration(400);
    flipOutAnim.addListener(new TileFlipListener(activity ,view,tag ,flipInAnim));

}

/**
 * Flips an image view back to the card drawable: the flip-out runs for 400 ms, then the listener
 * swaps the image and plays the flip-in.
 */
public final void flipCard(final ImageView imageView) {
    AnimatorSet flipOutAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.rotate_img);
    flipOutAnim.setTarget(imageView);
    flipOutAnim.setDuration(400);
    flipOutAnim.start();

    // Declared final so the anonymous listener below can start it.
    final AnimatorSet flipInAnim = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.rotate_img2);
    flipInAnim.setTarget(imageView);
    flipInAnim.setDuration(400);

    flipOutAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The image swap happens at the moment the flip-out ends, before the flip-in
                // begins, so the new picture appears only on the second half.
                imageView.setImageResource(R.drawable.card);
                // Starting the second half here chains the two animations one after the other
                // instead of running them together.
                flipInAnim.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
}

@Override
public void onDestroy() {
    // The pool is released when the activity is destroyed and the field is set to null, so any
    // later use of soundPool would fail with a NullPointerException.
    super.onDestroy();
    soundPool.release();
    soundPool = null;

}   

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true marks the back key as handled, so it neither closes nor leaves the screen;
    // the menu button is the way out.
    if(keyCode == KeyEvent.KEYCODE_BACK){
        return true;
    }
    // All other keys keep their default handling.
    return super.onKeyDown(keyCode, event);
}

@Override
public void onPause(){
    super.onPause();
    // Once released, the finish sound can no longer be played. finish then closes the activity, so
    // any pause, including the one caused by opening the menu, ends this game, and the board is
    // not kept for a return.
    finishSound.release();
    finish();
}
}
