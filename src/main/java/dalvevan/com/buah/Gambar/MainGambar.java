/*
 * Runs a picture quiz. It builds Question objects from QuestionData's parallel answers and images
 * arrays, shuffles them, and shows one picture at a time with four answer buttons. One button
 * carries the right answer and the other three carry answers taken from other questions. Each
 * click compares the button's text with the current answer, updates score, plays a sound, and
 * either shows the next question or, after the last one, opens the score screen and closes the
 * quiz. The click handlers and showQuestion share questionNumber and score, while the sound pool
 * and the ad banners are set up once in onCreate.
 */
package dalvevan.com.buah.Gambar;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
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

import app.quiz.data.model.Question;
import app.quiz.data.model.QuestionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import dalvevan.com.buah.R;

public class MainGambar extends AppCompatActivity {

    public ImageView questionImage;
    public Button answerButtonA, answerButtonB, answerButtonC, answerButtonD;
    public List<Question> questions;
    public Random random;
    public SoundPool soundPool;
    /**
     * Ids returned by soundPool.load; play takes these ids, not resource ids.
     */
    public int correctSoundId, wrongSoundId, marioSoundId;
    /**
     * One-based position in the shuffled list, running from 1 to questions.size(); the current
     * question's index is questionNumber - 1.
     */
    public int questionNumber = 1;
    /**
     * Count of correct clicks; endGame passes it to the score screen under the key "Skor".
     */
    public int score = 0;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_gambar);
        // HIDE BAR
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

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
        // The test-device configuration applies to ad requests made after it is set, so it comes
        // before the banner's loadAd below.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        /* Banner Ad */
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /* Applovin */
        AppLovinSdk.initializeSdk(this);
        // android.R.id.content is the activity's root FrameLayout, so the FrameLayout params with
        // Gravity.BOTTOM pin this banner full-width along the bottom, drawn over the inflated
        // layout.
        AppLovinAdView bannerAd = new AppLovinAdView( AppLovinAdSize.BANNER, this );
        ((ViewGroup) findViewById(android.R.id.content)).addView( bannerAd );
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM );
        bannerAd.setLayoutParams( params );
        bannerAd.loadNextAd();

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // legacy constructor; both paths allow three streams to sound at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(3)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns an id at once but decodes in the background, so a play call made before
        // decoding finishes can stay silent.
        correctSoundId = soundPool.load(this, R.raw.yes, 1);
        wrongSoundId = soundPool.load(this, R.raw.no, 1);
        marioSoundId = soundPool.load(this, R.raw.mario, 1);

        random = new Random();
        questionImage = (ImageView) findViewById(R.id.question_flag);
        answerButtonA = (Button) findViewById(R.id.btnAnswerA);
        answerButtonB = (Button) findViewById(R.id.btnAnswerB);
        answerButtonC = (Button) findViewById(R.id.btnAnswerC);
        answerButtonD = (Button) findViewById(R.id.btnAnswerD);

        questions = new ArrayList<>();
        // Each index pairs answers[i] with images[i], so images needs at least as many entries as
        // answers; the list order matters only after the shuffle.
        for (int i = 0; i < new QuestionData().answers.length; i++) {
            questions.add(new Question(new QuestionData().answers[i], new QuestionData().images[i]));
        }
        // Shuffle Soal
        Collections.shuffle(questions);
        // Shows the first question before any click is possible; the handlers below read
        // questionNumber - 1 and expect a question to be on screen.
        showQuestion(questionNumber);
        // Tombol Jawaban A
        answerButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Case-insensitive match of the button's text against the current answer. Right or
                // wrong, the quiz moves on; only score and the sound differ. With 15 questions, a
                // click at questionNumber 15 fails the size check and ends the game instead.
                if (answerButtonA.getText().toString().equalsIgnoreCase(questions.get(questionNumber - 1).answer)) {
                    score++;
                    soundPool.play(correctSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        // The pre-increment updates the field before the call, so showQuestion and
                        // the next click both see the new number.
                        showQuestion(++questionNumber);
                    } else {
                        // endGame starts the score screen, and finish then closes this quiz so
                        // Back does not return to it.
                        endGame();
                        finish();
                    }
                } else {
                    soundPool.play(wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                }
            }
        });
        // Tombol Jawaban B
        answerButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as button A's handler, tested against button B's text.
                if (answerButtonB.getText().toString().equalsIgnoreCase(questions.get(questionNumber - 1).answer)) {
                    score++;
                    soundPool.play(correctSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                } else {
                    soundPool.play(wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                }
            }
        });
        // Tombol Jawaban C
        answerButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as button A's handler, tested against button C's text.
                if (answerButtonC.getText().toString().equalsIgnoreCase(questions.get(questionNumber - 1).answer)) {
                    score++;
                    soundPool.play(correctSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                } else {
                    soundPool.play(wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                }
            }
        });
        // Tombol Jawaban D
        answerButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as button A's handler, tested against button D's text.
                if (answerButtonD.getText().toString().equalsIgnoreCase(questions.get(questionNumber - 1).answer)) {
                    score++;
                    soundPool.play(correctSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                } else {
                    soundPool.play(wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    if (questionNumber < questions.size()) {
                        showQuestion(++questionNumber);
                    } else {
                        endGame();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Sets the picture, puts the right answer on one of the four buttons at random, and fills the
     * other three with answers from three distinct other indices. It picks those indices by
     * redrawing until there is no clash, which needs at least four questions; with fewer, a redraw
     * loop can never finish. It reads only the list and the parameter, which shadows the field of
     * the same name.
     */
    public final void showQuestion(int questionNumber) {
        questionImage.setImageResource(questions.get(questionNumber - 1).image);
        // nextInt(4) gives 0 to 3, so randNum is 1 to 4 and picks button A, B, C or D for the
        // right answer.
        int randNum = random.nextInt(4) + 1;
        switch (randNum) {
            case 1:
                answerButtonA.setText(questions.get(questionNumber - 1).answer);
                int randomNumber2 = random.nextInt(questions.size());
                // Redraw until the index differs from the current one; with 15 questions each draw
                // clashes with probability 1/15.
                while (randomNumber2 == (questionNumber - 1)) {
                    randomNumber2 = random.nextInt(questions.size());
                }
                int randomNumber3 = random.nextInt(questions.size());
                // The second distractor must avoid both the current index and the first
                // distractor, so no index repeats.
                while (randomNumber3 == (questionNumber - 1) || randomNumber3 == randomNumber2) {
                    randomNumber3 = random.nextInt(questions.size());
                }
                int randomNumber4 = random.nextInt(questions.size());
                // The third distractor must avoid all three taken indices. For example, current
                // index 4 and distractors 9 and 2 leave twelve valid values out of 15.
                while (randomNumber4 == (questionNumber - 1) || randomNumber4 == randomNumber2 || randomNumber4 == randomNumber3) {
                    randomNumber4 = random.nextInt(questions.size());
                }
                answerButtonB.setText(questions.get(randomNumber2).answer);
                answerButtonC.setText(questions.get(randomNumber3).answer);
                answerButtonD.setText(questions.get(randomNumber4).answer);
                break;
            case 2:
                // Same scheme with the right answer on B; A, C and D get the distractors.
                answerButtonB.setText(questions.get(questionNumber - 1).answer);
                int randomNumbera = random.nextInt(questions.size());
                while (randomNumbera == (questionNumber - 1)) {
                    randomNumbera = random.nextInt(questions.size());
                }
                int randomNumberb = random.nextInt(questions.size());
                while (randomNumberb == (questionNumber - 1) || randomNumberb == randomNumbera) {
                    randomNumberb = random.nextInt(questions.size());
                }
                int randomNumberc = random.nextInt(questions.size());
                while (randomNumberc == (questionNumber - 1) || randomNumberc == randomNumbera || randomNumberc == randomNumberb) {
                    randomNumberc = random.nextInt(questions.size());
                }
                answerButtonA.setText(questions.get(randomNumbera).answer);
                answerButtonC.setText(questions.get(randomNumberb).answer);
                answerButtonD.setText(questions.get(randomNumberc).answer);
                break;
            case 3:
                // Same scheme with the right answer on C; B, A and D get the distractors.
                answerButtonC.setText(questions.get(questionNumber - 1).answer);
                int randomN1 = random.nextInt(questions.size());
                while (randomN1 == (questionNumber - 1)) {
                    randomN1 = random.nextInt(questions.size());
                }
                int randomN2 = random.nextInt(questions.size());
                while (randomN2 == (questionNumber - 1) || randomN2 == randomN1) {
                    randomN2 = random.nextInt(questions.size());
                }
                int randomN3 = random.nextInt(questions.size());
                while (randomN3 == (questionNumber - 1) || randomN3 == randomN1 || randomN3 == randomN2) {
                    randomN3 = random.nextInt(questions.size());
                }
                answerButtonB.setText(questions.get(randomN1).answer);
                answerButtonA.setText(questions.get(randomN2).answer);
                answerButtonD.setText(questions.get(randomN3).answer);
                break;
            case 4:
                // Same scheme with the right answer on D; B, C and A get the distractors.
                answerButtonD.setText(questions.get(questionNumber - 1).answer);
                int RN1 = random.nextInt(questions.size());
                while (RN1 == (questionNumber - 1)) {
                    RN1 = random.nextInt(questions.size());
                }
                int RN2 = random.nextInt(questions.size());
                while (RN2 == (questionNumber - 1) || RN2 == RN1) {
                    RN2 = random.nextInt(questions.size());
                }
                int RN3 = random.nextInt(questions.size());
                while (RN3 == (questionNumber - 1) || RN3 == RN1 || RN3 == RN2) {
                    RN3 = random.nextInt(questions.size());
                }
                answerButtonB.setText(questions.get(RN1).answer);
                answerButtonC.setText(questions.get(RN2).answer);
                answerButtonA.setText(questions.get(RN3).answer);
                break;
        }
    }

    public void endGame() {
        soundPool.play(marioSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        Intent intent = new Intent(getApplicationContext(), SkorGambar.class);
        // SkorGambar reads this value with getIntExtra under the same "Skor" key, so the two
        // strings must match.
        intent.putExtra("Skor", score);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool's native resources are freed with the quiz, as in MainKuis.
        soundPool.release();
        // A released pool cannot be reused, so the field is cleared instead of left pointing at
        // it.
        soundPool = null;
    }

}
