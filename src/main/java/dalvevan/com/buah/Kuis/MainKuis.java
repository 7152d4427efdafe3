package dalvevan.com.buah.Kuis;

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
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Collections;
import java.util.List;
import java.util.Random;

import dalvevan.com.buah.R;

public class MainKuis extends AppCompatActivity {

    //Variables
    public TextView countLabel;
    public TextView questionLabel;
    public AdView adView;

    public SoundPool soundPool;
    public int correctSoundId;
    public int wrongSoundId;
    public int marioSoundId;

    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;

    /**
     * checkAnswer compares the tapped button's text with this string. The options in one row must
     * therefore all differ, or a wrong button with the same text would also count as correct.
     */
    public String correctAnswer;

    public int correctCount = 0;
    /**
     * Counts from 1, and checkAnswer stops at 15. That limit must match the "/15" labels here and
     * in SkorKuis, and must stay at or below the 24 rows of questionData.
     */
    public int questionNumber = 1;

//2D Array Of questions,Options and answer
public String[][] questionData =
            {
                    {"Bahasa inggrisnya Alpukat", "Avocado", "Grape", "Apple", "Starfruit"},
                    {"Bahasa inggrisnya Anggur", "Grape", "Apple", "Starfruit", "Blackberry"},
                    {"Bahasa inggrisnya Apel", "Apple", "Starfruit", "Blackberry", "Dragon fruit"},
                    {"Bahasa inggrisnya Belimbing", "Starfruit", "Blackberry", "Dragon fruit", "Durian"},
                    {"Bahasa inggrisnya Blackberry", "Blackberry", "Dragon fruit", "Durian", "Guava"},
                    {"Bahasa inggrisnya Buah Naga", "Dragon fruit", "Durian", "Guava", "Orange"},
                    {"Bahasa inggrisnya Durian", "Durian", "Guava", "Orange", "Coconut"},
                    {"Bahasa inggrisnya Jambu", "Guava", "Orange", "Coconut", "Lemon"},
                    {"Bahasa inggrisnya Jeruk", "Orange", "Coconut", "Lemon", "Mango"},
                    {"Bahasa inggrisnya Kelapa", "Coconut", "Lemon", "Mango", "Mangosteen"},
                    {"Bahasa inggrisnya Lemon", "Lemon", "Mango", "Mangosteen", "Melon"},
                    {"Bahasa inggrisnya Mangga", "Mango", "Mangosteen", "Melon", "Pineapple"},
                    {"Bahasa inggrisnya Manggis", "Mangosteen", "Melon", "Pineapple", "Jack fruit"},
                    {"Bahasa inggrisnya Melon", "Melon", "Pineapple", "Jack fruit", "Banana"},
                    {"Bahasa inggrisnya Nanas", "Pineapple", "Jack fruit", "Banana", "Rambutan"},
                    {"Bahasa inggrisnya Nangka", "Jack fruit", "Banana", "Rambutan", "Sapodilla"},
                    {"Bahasa inggrisnya Pisang", "Banana", "Rambutan", "Sapodilla", "Watermelon"},
                    {"Bahasa inggrisnya Rambutan", "Rambutan", "Sapodilla", "Watermelon", "Soursop"},
                    {"Bahasa inggrisnya Sawo", "Sapodilla", "Watermelon", "Soursop", "Strawberry"},
                    {"Bahasa inggrisnya Semangka", "Watermelon", "Soursop", "Strawberry", "Eggplant"},
                    {"Bahasa inggrisnya Sirsak", "Soursop", "Strawberry", "Eggplant", "Tomato"},
                    {"Bahasa inggrisnya Stroberi", "Strawberry", "Eggplant", "Tomato", "Avocado"},
                    {"Bahasa inggrisnya Terong", "Eggplant", "Tomato", "Avocado", "Grape"},
                    {"Bahasa inggrisnya Tomat", "Tomato", "Avocado", "Grape", "Apple"},

            };
//Arraylist storing Question/Options/answers
public ArrayList<ArrayList<String>> questionPool = new ArrayList<ArrayList<String>>();

 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.main_kuis);
     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
             WindowManager.LayoutParams.FLAG_FULLSCREEN);
     AppLovinSdk.initializeSdk(this);
     // This local adView is an AppLovin banner that shadows the field of the same name. The field
     // is the layout's ad_view, hence this.adView below.
     AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
     ViewGroup rootView = findViewById(android.R.id.content); // RootView of the Activity
     rootView.addView(adView);

     // The content root is a FrameLayout, so the banner is drawn over the layout and pinned to its
     // bottom edge.
     adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
             FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
     adView.loadNextAd();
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
     MobileAds.setRequestConfiguration(configuration);
     this.adView = findViewById(R.id.ad_view);
     AdRequest adRequest = new AdRequest.Builder().build();
     this.adView.loadAd(adRequest);
     //Build the sound pool
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         AudioAttributes audioAttributes =
                 new AudioAttributes.Builder()
                         .setUsage(AudioAttributes.USAGE_GAME)
                         .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                         .build();
         // At most three sounds play at once. On the last question the answer sound and the Mario
         // sound overlap.
         soundPool =
                 new SoundPool.Builder()
                         .setMaxStreams(3)
                         .setAudioAttributes(audioAttributes)
                         .build();
     } else {
         // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use this
         // constructor with the same three-stream limit.
         soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
     }
     //Load the Correct sound
     correctSoundId = soundPool.load(this, R.raw.yes, 1);
     //Load the wrong sound 
     wrongSoundId = soundPool.load(this, R.raw.no, 1);
     marioSoundId = soundPool.load(this, R.raw.mario, 1);
     //Reference to the XML Object
     countLabel = findViewById(R.id.countLabel);
     questionLabel = findViewById(R.id.pertanyaan);
     answerButton1 = findViewById(R.id.ansButton1);
     answerButton2 = findViewById(R.id.ansButton2);
     answerButton3 = findViewById(R.id.ansButton3);
     answerButton4 = findViewById(R.id.ansButton4);
     // Loop through the String of 2D array, change them into ArrayList<String> and add them into questionPool.
     for (int i = 0; i < questionData.length; i++) {
         // Each row is copied into its own list because loadQuestion removes from it and shuffles
         // it. Every row needs at least five entries (question, correct answer, three wrong
         // answers), or index 4 throws.
         ArrayList<String> tmpArray = new ArrayList<String>();
         tmpArray.add(questionData[i][0]);
         tmpArray.add(questionData[i][1]);
         tmpArray.add(questionData[i][2]);
         tmpArray.add(questionData[i][3]);
         tmpArray.add(questionData[i][4]);

         questionPool.add(tmpArray);
     }
     loadQuestion();
 }

    /**
     * Scores the tapped button, then loads the next question. After the 15th question it opens
     * SkorKuis with the correct count instead, does not increment questionNumber and finishes.
     */
    public void checkAnswer(View view){
    //Get the answer button clicked
        Button answerButton=(Button) findViewById(view.getId());
        // The button text is the answer itself, so the shuffle in loadQuestion needs no mapping
        // from button to answer.
        String answer=answerButton.getText().toString();
        //check the answer
        if(answer.equals(correctAnswer)){
            //Correct Answer
            //Play Correct Answer soundPool
            soundPool.play(correctSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            //Show a message to the user
            Toast.makeText(this, "Benar!", Toast.LENGTH_SHORT).show();
            //Increase the correct answer count
            correctCount++;


        }else{
            //Incorrect Answer
            //Play the wrong soundPool
            soundPool.play(wrongSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
            //Show a message to the user
            Toast.makeText(this, "Salah!", Toast.LENGTH_SHORT).show();
        }
        //Check if we have more questions
        if(questionNumber == 15){
            //Last Question
            //Show a message to the user
            Toast.makeText(this, "Pertanyaan Terakhir!", Toast.LENGTH_SHORT).show();
            //Play the Mario sound
            soundPool.play(marioSoundId, 1.0f, 1.0f, 0, 0, 1.0f);

            //Launch Result Activity
            Intent intent = new Intent(getApplicationContext(), SkorKuis.class);

            //Pass the correct Answer Count to the result Activity
            intent.putExtra("RIGHT_ANSWER_COUNT",correctCount);

            //Start ResultActivity
            startActivity(intent);
            // The answered quiz is closed so Back from the score does not return to it.
            finish();


        }else {
            //Not the last Question
            //Increment the question Number
            questionNumber++;

            //Load the new Question
            loadQuestion();
        }

    }
//Release Sound poolResources when the activity is destroyed
@Override
public void onDestroy() {

    // soundPool is released and set to null here, so no sound may be played after the activity is
    // destroyed.
    super.onDestroy();
//Release all the Resources
    soundPool.release();
//Reset the sound pool object
    soundPool = null;
}

    /**
     * Shows a random row from questionPool and then drops that row, so no question repeats in one
     * game. Each call shrinks the pool by one: with 24 rows, 9 are left after the 15th question.
     * The pool must not be empty when this runs, because nextInt(0) throws
     * IllegalArgumentException.
     */
    public void loadQuestion(){
        //Set the question number text
        countLabel.setText(questionNumber + "/15");

        //Generate Random number
        Random random = new Random();
        // Order matters here. The answer is read from index 1 before index 0 (the question) is
        // removed, and only then are the four remaining strings shuffled, so the correct answer
        // lands on a random button.
        int randomNumber = random.nextInt(questionPool.size());
        //Get the random question from QuestionPool

        ArrayList<String> randomQuestion= questionPool.get(randomNumber);
        //Set the question text
        questionLabel.setText(randomQuestion.get(0)+"? ");
        //Set the correct answer
        correctAnswer=randomQuestion.get(1);
        //Remove the Questions
        randomQuestion.remove(0);
        //Shuffle the options and setthem as Button Text
        Collections.shuffle(randomQuestion);

        //Set the Options for each Button
        answerButton1.setText(randomQuestion.get(0));
        // After the question is removed, the row holds exactly four options, so indices 0 to 3
        // fill the four buttons.
        answerButton2.setText(randomQuestion.get(1));
        answerButton3.setText(randomQuestion.get(2));
        answerButton4.setText(randomQuestion.get(3));

        //Remove the Question from the Question Pool
        questionPool.remove(randomNumber);
    }
}
