/*
 * Runs a two-player card game screen with 30 face-down card views laid out in 5 rows of 6.
 * onCreate sets up the screen, ads and sounds, then binds the views. It gives each view a numeric
 * tag, shuffles cardIds and attaches click listeners that call flipCard, and it ends by asking for
 * player 2's name. flipCard starts the first half of a two-part rotation and passes the second
 * half, the activity and the card index to CardFlipListener. hideCard runs the same two halves to
 * turn a card face down again. Turn, scores, pick state and the revealed flags are public fields,
 * so the listener classes that receive the activity can reach them. The hardware back key is
 * swallowed, the on-screen back button leads to Menu_Card, and any pause ends the activity.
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
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.anim.CardFlipListener;
import app.anim.DismissDialogListener;
import app.anim.NameDialogListener;

import java.util.Arrays;
import java.util.Collections;

import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.R;

/**
 * This class shows a grid of 30 card views, 5 rows of 6, for two players. It tracks whose turn it
 * is, the scores, and the two cards turned in the current move. Each view's tag is its index
 * into the shuffled cardIds.
 */
public class Berdua_Activity extends AppCompatActivity {
    /**
     * Built in onCreate as the content of the name dialog, with red text. It uses the application
     * context rather than the activity.
     */
    public EditText player2NameInput;
    public String player1Name;
    public String player2Name;
    public TextView player1Label;
    public TextView player2Label;
    public Button backButton;
    public InterstitialAd interstitialAd;
    public SoundPool soundPool;
    public int buttonSoundId;
    public MediaPlayer starSoundPlayer;
    public ImageView cardImage11, cardImage12, cardImage13, cardImage14, cardImage15, cardImage16;
    public ImageView cardImage21, cardImage22, cardImage23, cardImage24, cardImage25, cardImage26;
    public ImageView cardImage31, cardImage32, cardImage33, cardImage34, cardImage35, cardImage36;
    public ImageView cardImage41, cardImage42, cardImage43, cardImage44, cardImage45, cardImage46;
    public ImageView cardImage51, cardImage52, cardImage53, cardImage54, cardImage55, cardImage56;
    /**
     * One flag per grid view, named by row and column like the views. Each starts false in the
     * constructor, and its view's click listener sets it to true right after starting the flip.
     */
    public Boolean revealed11, revealed12, revealed13, revealed14, revealed15, revealed16;
    public Boolean revealed21, revealed22, revealed23, revealed24, revealed25, revealed26;
    public Boolean revealed31, revealed32, revealed33, revealed34, revealed35, revealed36;
    public Boolean revealed41, revealed42, revealed43, revealed44, revealed45, revealed46;
    public Boolean revealed51, revealed52, revealed53, revealed54, revealed55, revealed56;
    public int firstValue, secondValue, firstFlipIndex, secondFlipIndex;
    /**
     * Drawable ids for the 15 faces, filled in onCreate. The pairFace fields get the very same 15
     * ids, so a face and its pair field point at the same picture.
     */
    public int faceAnjing, faceAyam, faceBabi, faceBandeng, faceBebek;
    public int faceBurung, faceGajah, faceKambing, faceKatak, faceKerbau;
    public int faceKucing, faceKuda, faceMacan, faceMonyet, faceSapi;
    public int pairFaceAnjing, pairFaceAyam, pairFaceBabi, pairFaceBandeng, pairFaceBebek;
    public int pairFaceBurung, pairFaceGajah, pairFaceKambing, pairFaceKatak, pairFaceKerbau;
    public int pairFaceKucing, pairFaceKuda, pairFaceMacan, pairFaceMonyet, pairFaceSapi;
    /**
     * Holds 30 values, one per view. A view's tag indexes into this array after onCreate has
     * shuffled it, so which value a view gets changes every game.
     */
    public Integer[] cardIds;
    public int flipState;
    public int currentPlayer;
    public int player1Score;
    public int player2Score;

    public Berdua_Activity() {
        this.player1Name = "";
        this.player2Name = "";
        this.revealed11 = false;
        this.revealed12 = false;
        this.revealed13 = false;
        this.revealed14 = false;
        this.revealed15 = false;
        this.revealed16 = false;
        this.revealed21 = false;
        this.revealed22 = false;
        this.revealed23 = false;
        this.revealed24 = false;
        this.revealed25 = false;
        this.revealed26 = false;
        this.revealed31 = false;
        this.revealed32 = false;
        this.revealed33 = false;
        this.revealed34 = false;
        this.revealed35 = false;
        this.revealed36 = false;
        this.revealed41 = false;
        this.revealed42 = false;
        this.revealed43 = false;
        this.revealed44 = false;
        this.revealed45 = false;
        this.revealed46 = false;
        this.revealed51 = false;
        this.revealed52 = false;
        this.revealed53 = false;
        this.revealed54 = false;
        this.revealed55 = false;
        this.revealed56 = false;
        // The values are two runs of 15 numbers each, 101 to 115 and 201 to 215, which gives 30
        // entries for tags 0 to 29. Removing or adding an entry would break the one-to-one match
        // with the tags.
        this.cardIds = new Integer[]{
                101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 201, 202, 203, 204, 
                205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215
        };
        // A game always starts with player 1's turn, the first pick and no points.
        this.flipState = 1;
        this.currentPlayer = 1;
        this.player1Score = 0;
        this.player2Score = 0;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        this.setContentView(R.layout.puz_berdua);

        // The completion callback is empty, so nothing waits for initialization and the ad request
        // below is sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });

        (this.interstitialAd = new InterstitialAd(this)).setAdUnitId(this.getString(R.string.interstitial));
        // The ad is requested at creation so it has time to load before the back button is
        // pressed.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Passing the flag as both value and mask turns on only that flag and hides the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // SoundPool.Builder and AudioAttributes are only available from API 21. The usage and
        // content type are the same as in the other games.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            this.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build();
        } else {
            // This is the pre-21 constructor: at most 1 stream on the music stream, and sample
            // quality 0.
            this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // load returns an id that later play calls need, so it is kept in buttonSoundId. The last
        // argument is the load priority.
        this.buttonSoundId = this.soundPool.load(this, R.raw.button_sound, 1);
        // The player is released in onPause. Because the activity finishes there, it is not
        // recreated for the same screen.
        this.starSoundPlayer = MediaPlayer.create(this, R.raw.star_selesai);

        // The back button uses the layout id Iview3.
        this.backButton = (Button)this.findViewById(R.id.Iview3);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The menu is started first and the ad is shown afterwards, so the ad appears over
                // the screen that follows.
                final Intent intent = new Intent(Berdua_Activity.this.getApplicationContext(), Menu_Card.class);
                Berdua_Activity.this.startActivity(intent);
                // Show the interstitial only if it has finished loading.
                final InterstitialAd.Manager adManager = Berdua_Activity.this.interstitialAd.manager;
                // loaded stays false when the delegate is null or when the remote call throws, and
                // in both cases no ad is shown.
                boolean loaded = false;
                try {
                    if (adManager.delegate != null) {
                        loaded = adManager.delegate.isLoaded();
                    }
                } catch (final RemoteException ex) {
                    InterstitialAd.Manager.logError("#007 Could not call remote method.", ex);
                }
                if (loaded) {
                    Berdua_Activity.this.interstitialAd.show();
                }
            }
        });
        
        this.player1Label = (TextView)this.findViewById(R.id.tv_p1);
        this.player2Label = (TextView)this.findViewById(R.id.tv_p2);
        // Player 1's name comes from the extra stored under the key "Nama Anda" by the calling
        // screen.
        this.player1Name = this.getIntent().getStringExtra("Nama Anda");
        
        // The label shows the name, a colon and a starting score of 0.
        this.player1Label.setText(this.player1Name + ": 0");
        
        this.cardImage11 = (ImageView)this.findViewById(R.id.iv_11);
        this.cardImage12 = (ImageView)this.findViewById(R.id.iv_12);
        this.cardImage13 = (ImageView)this.findViewById(R.id.iv_13);
        this.cardImage14 = (ImageView)this.findViewById(R.id.iv_14);
        this.cardImage15 = (ImageView)this.findViewById(R.id.iv_15);
        this.cardImage16 = (ImageView)this.findViewById(R.id.iv_16);
        this.cardImage21 = (ImageView)this.findViewById(R.id.iv_21);
        this.cardImage22 = (ImageView)this.findViewById(R.id.iv_22);
        this.cardImage23 = (ImageView)this.findViewById(R.id.iv_23);
        this.cardImage24 = (ImageView)this.findViewById(R.id.iv_24);
        this.cardImage25 = (ImageView)this.findViewById(R.id.iv_25);
        this.cardImage26 = (ImageView)this.findViewById(R.id.iv_26);
        this.cardImage31 = (ImageView)this.findViewById(R.id.iv_31);
        this.cardImage32 = (ImageView)this.findViewById(R.id.iv_32);
        this.cardImage33 = (ImageView)this.findViewById(R.id.iv_33);
        this.cardImage34 = (ImageView)this.findViewById(R.id.iv_34);
        this.cardImage35 = (ImageView)this.findViewById(R.id.iv_35);
        this.cardImage36 = (ImageView)this.findViewById(R.id.iv_36);
        this.cardImage41 = (ImageView)this.findViewById(R.id.iv_41);
        this.cardImage42 = (ImageView)this.findViewById(R.id.iv_42);
        this.cardImage43 = (ImageView)this.findViewById(R.id.iv_43);
        this.cardImage44 = (ImageView)this.findViewById(R.id.iv_44);
        this.cardImage45 = (ImageView)this.findViewById(R.id.iv_45);
        this.cardImage46 = (ImageView)this.findViewById(R.id.iv_46);
        this.cardImage51 = (ImageView)this.findViewById(R.id.iv_51);
        this.cardImage52 = (ImageView)this.findViewById(R.id.iv_52);
        this.cardImage53 = (ImageView)this.findViewById(R.id.iv_53);
        this.cardImage54 = (ImageView)this.findViewById(R.id.iv_54);
        this.cardImage55 = (ImageView)this.findViewById(R.id.iv_55);
        this.cardImage56 = (ImageView)this.findViewById(R.id.iv_56);

        // Tags are strings because each listener parses them back with Integer.parseInt. They run
        // row by row, so row r and column c get (r-1)*6+(c-1). For example, cardImage23 gets
        // (2-1)*6+(3-1) = 8, and its click flips the value at cardIds[8].
        this.cardImage11.setTag("0");
        this.cardImage12.setTag("1");
        this.cardImage13.setTag("2");
        this.cardImage14.setTag("3");
        this.cardImage15.setTag("4");
        this.cardImage16.setTag("5");
        this.cardImage21.setTag("6");
        this.cardImage22.setTag("7");
        this.cardImage23.setTag("8");
        this.cardImage24.setTag("9");
        this.cardImage25.setTag("10");
        this.cardImage26.setTag("11");
        this.cardImage31.setTag("12");
        this.cardImage32.setTag("13");
        this.cardImage33.setTag("14");
        this.cardImage34.setTag("15");
        this.cardImage35.setTag("16");
        this.cardImage36.setTag("17");
        this.cardImage41.setTag("18");
        this.cardImage42.setTag("19");
        this.cardImage43.setTag("20");
        this.cardImage44.setTag("21");
        this.cardImage45.setTag("22");
        this.cardImage46.setTag("23");
        this.cardImage51.setTag("24");
        this.cardImage52.setTag("25");
        this.cardImage53.setTag("26");
        this.cardImage54.setTag("27");
        this.cardImage55.setTag("28");
        this.cardImage56.setTag("29");

        // Each face field stores an R.drawable id, not an image, so it can be passed to
        // setImageResource later.
        this.faceAnjing = R.drawable.v2_anjing;
        this.faceAyam = R.drawable.v2_ayam;
        this.faceBabi = R.drawable.v2_babi;
        this.faceBandeng = R.drawable.v2_bandeng;
        this.faceBebek = R.drawable.v2_bebek;
        this.faceBurung = R.drawable.v2_burung;
        this.faceGajah = R.drawable.v2_gajah;
        this.faceKambing = R.drawable.v2_kambing;
        this.faceKatak = R.drawable.v2_katak;
        this.faceKerbau = R.drawable.v2_kerbau;
        this.faceKucing = R.drawable.v2_kucing;
        this.faceKuda = R.drawable.v2_kuda;
        this.faceMacan = R.drawable.v2_macan;
        this.faceMonyet = R.drawable.v2_monyet;
        this.faceSapi = R.drawable.v2_sapi;

        // These are the same ids as the face fields above, one to one in the same order.
        this.pairFaceAnjing = R.drawable.v2_anjing;
        this.pairFaceAyam = R.drawable.v2_ayam;
        this.pairFaceBabi = R.drawable.v2_babi;
        this.pairFaceBandeng = R.drawable.v2_bandeng;
        this.pairFaceBebek = R.drawable.v2_bebek;
        this.pairFaceBurung = R.drawable.v2_burung;
        this.pairFaceGajah = R.drawable.v2_gajah;
        this.pairFaceKambing = R.drawable.v2_kambing;
        this.pairFaceKatak = R.drawable.v2_katak;
        this.pairFaceKerbau = R.drawable.v2_kerbau;
        this.pairFaceKucing = R.drawable.v2_kucing;
        this.pairFaceKuda = R.drawable.v2_kuda;
        this.pairFaceMacan = R.drawable.v2_macan;
        this.pairFaceMonyet = R.drawable.v2_monyet;
        this.pairFaceSapi = R.drawable.v2_sapi;

        // Arrays.asList returns a list backed by the array itself, so shuffling the list reorders
        // cardIds in place. This must run before any click, since the listeners read cardIds by
        // tag.
        Collections.shuffle(Arrays.asList(this.cardIds));
        // Only player 2's label is recoloured here. Player 1's label keeps the colour from the
        // layout, in line with currentPlayer starting at 1.
        this.player2Label.setTextColor(Color.WHITE);

        // All 30 listeners follow this pattern. Each parses the clicked view's tag into the index
        // for flipCard, then marks its own revealed flag. flipCard only starts an animation and
        // returns, so the flag is already true while the card is still turning.
        this.cardImage11.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage11, Integer.parseInt((String)view.getTag()));
                Berdua_Activity.this.revealed11 = true;
            }
        });

        // Same pattern as above: tag "1" gives index 1 for the second card in row 1.
        this.cardImage12.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage12, Integer.parseInt((String)view.getTag()));
                Berdua_Activity.this.revealed12 = true;
            }
        });

        this.cardImage13.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage13, Integer.parseInt((String)view.getTag()));
                Berdua_Activity.this.revealed13 = true;
            }
        });

        this.cardImage14.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage14, Integer.parseInt((String)view.getTag()));
                Berdua_Activity.this.revealed14 = true;
            }
        });

        this.cardImage15.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage15, Integer.parseInt((String)view.getTag()));
                Berdua_Activity.this.revealed15 = true;
            }
        });

        this.cardImage16.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage16, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed16 = true;
            }
        });

        // Row 2 starts here. cardImage21 carries tag "6", since a full row of 6 comes before it.
        this.cardImage21.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage21, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed21 = true;
            }
        });

        this.cardImage22.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage22, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed22 = true;
            }
        });

        this.cardImage23.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage23, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed23 = true;
            }
        });

        this.cardImage24.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage24, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed24 = true;
            }
        });

        this.cardImage25.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage25, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed25 = true;
            }
        });

        this.cardImage26.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage26, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed26 = true;
            }
        });
        
        // Row 3 covers tags 12 to 17.
        this.cardImage31.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage31, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed31 = true;
            }
        });

        this.cardImage32.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage32, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed32 = true;
            }
        });

        this.cardImage33.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage33, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed33 = true;
            }
        });

        this.cardImage34.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage34, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed34 = true;
            }
        });

        this.cardImage35.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage35, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed35 = true;
            }
        });

        this.cardImage36.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage36, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed36 = true;
            }
        });
        
        // Row 4 covers tags 18 to 23.
        this.cardImage41.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage41, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed41 = true;
            }
        });

        this.cardImage42.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage42, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed42 = true;
            }
        });

        this.cardImage43.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage43, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed43 = true;
            }
        });

        this.cardImage44.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage44, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed44 = true;
            }
        });

        this.cardImage45.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage45, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed45 = true;
            }
        });

        this.cardImage46.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage46, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed46 = true;
            }
        });
        
        // Row 5 covers tags 24 to 29, the last six entries of cardIds.
        this.cardImage51.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage51, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed51 = true;
            }
        });

        this.cardImage52.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage52, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed52 = true;
            }
        });

        this.cardImage53.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage53, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed53 = true;
            }
        });

        this.cardImage54.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage54, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed54 = true;
            }
        });

        this.cardImage55.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage55, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed55 = true;
            }
        });

        // The last view carries tag "29", the highest valid index into the 30-entry array.
        this.cardImage56.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                flipCard(Berdua_Activity.this, cardImage56, Integer.parseInt((String) view.getTag()));
                Berdua_Activity.this.revealed56 = true;
            }
        });

        // Dialog asking for the second player's name.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        // The input is kept in a field so that the dialog listeners, which receive this activity,
        // can reach the typed name.
        this.player2NameInput = new EditText(this.getApplicationContext());
        dialog.setTitle("Nama player 2");
        // With cancelable off, touching outside the dialog or pressing back does not close it, so
        // one of the two buttons must be pressed.
        dialog.setCancelable(false);
        this.player2NameInput.setTextColor(Color.RED);
        dialog.setView(this.player2NameInput);
        // The negative button's label is a long note, and pressing it goes to
        // DismissDialogListener with this activity.
        dialog.setNegativeButton("\nCatatan : Jika Anda ingin bermain tanpa nama. Silahkan langsung pilih \"OK\" saja!", new DismissDialogListener(this));
        // OK goes to NameDialogListener, which is handed this activity.
        dialog.setPositiveButton("OK", new NameDialogListener(this));
        // The dialog is shown last, after every view, tag, listener and the shuffle are in place,
        // so the grid behind it is already set up.
        dialog.create().show();
    }

    @Override
    public void onDestroy() {
        // The pool is released once the activity is destroyed and the field is set to null, so no
        // sound can be loaded or played from it afterwards.
        super.onDestroy();
        this.soundPool.release();
        this.soundPool = null;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // For the back key this returns true without calling super, so the key is consumed and the
        // screen stays open. Every other key goes to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The star sound player is released here rather than in onDestroy, because any pause also
        // ends the activity on the next line.
        this.starSoundPlayer.release();
        // Finishing on pause means that leaving the screen, for example to the menu or to the
        // interstitial ad, ends the current game instead of keeping it for a resume.
        this.finish();
    }

    // Starts the first half of the card flip; CardFlipListener takes over when it ends.
    public static void flipCard(final Berdua_Activity activity, final View view, final int index) {
        // The first half runs for 400 ms on the clicked view, which still shows the card back
        // while it turns.
        final AnimatorSet set = (AnimatorSet)AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_img);
        set.setTarget(view);
        set.setDuration(400L);
        set.start();
        // The second half is loaded and given the same target and duration, but it is not started
        // here. It is passed on so that it can run after the first half ends, for a full flip of
        // 400 + 400 = 800 ms.
        final AnimatorSet set2 = (AnimatorSet)AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_img2);
        set2.setTarget(view);
        set2.setDuration(400L);
        // The listener is added after start(), so it misses the start callback. The end callback
        // still reaches it, because that arrives on a later frame.
        set.addListener(new CardFlipListener(activity, view, index, set2));
    }

    // Flips the card back so that its back side shows again.
    public final void hideCard(final ImageView imageView) {
        // The first half turns the card for 400 ms while its current face still shows.
        final AnimatorSet set = (AnimatorSet)AnimatorInflater.loadAnimator(this.getApplicationContext(), R.animator.rotate_img);
        set.setTarget(imageView);
        set.setDuration(400L);
        set.start();
        // Loaded like the first half, but not started until the first half ends.
        final AnimatorSet set2 = (AnimatorSet)AnimatorInflater.loadAnimator(this, R.animator.rotate_img2);
        set2.setTarget(imageView);
        set2.setDuration(400L);
        // Only the end callback does any work. The other three overrides are required by the
        // interface and are left empty.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator animator) {
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                // The picture is swapped to the card back only between the two halves. The face is
                // therefore visible through the first 400 ms and the back through the last 400 ms.
                imageView.setImageResource(R.drawable.card);
                // Starting the second half here chains the two animations, so the card is back at
                // rest after 800 ms in total.
                set2.start();
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {
            }

            @Override
            public void onAnimationStart(final Animator animator) {
            }
        });
    }
}
