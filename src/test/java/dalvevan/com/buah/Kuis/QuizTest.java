/*
 * Plays full rounds of the word quiz (MainKuis) and the picture quiz (MainGambar) by reading each
 * question's expected answer and tapping a right or wrong button on purpose. The tests then check
 * the toasts, the number of right answers passed to the score activity, and that the quiz finishes
 * itself. The score screens are also built from hand-made intents. These checks cover the shown
 * result, the running total kept in shared preferences across rounds, and the replay buttons
 * starting a fresh quiz.
 */
package dalvevan.com.buah.Kuis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import dalvevan.com.buah.Gambar.MainGambar;
import dalvevan.com.buah.Gambar.SkorGambar;
import dalvevan.com.buah.R;
import dalvevan.com.buah.TestSupport;

/** Word quiz and picture quiz: whole rounds, their score screens and replay. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    Application app;

    @Before
    public void setUp() {
        app = TestSupport.app();
    }

    /**
     * When right is true this returns the first button whose text matches the answer ignoring
     * case, and otherwise the first button that does not match. If no button qualifies it throws,
     * so a missing answer fails the test.
     */
    static Button pick(Button[] buttons, String answer, boolean right) {
        for (Button button : buttons) {
            if (button.getText().toString().equalsIgnoreCase(answer) == right) {
                return button;
            }
        }
        throw new AssertionError("no button for " + answer);
    }

    @Test
    public void wordQuizAsksFifteenQuestionsAndOpensTheScore() {
        MainKuis quiz = Robolectric.buildActivity(MainKuis.class).setup().get();
        Button[] buttons = {quiz.answerButton1, quiz.answerButton2, quiz.answerButton3, quiz.answerButton4};
        Set<String> asked = new HashSet<>();
        for (int q = 1; q <= 15; q++) {
            assertEquals(q + "/15", quiz.countLabel.getText().toString());
            asked.add(quiz.questionLabel.getText().toString());
            // Every third question is answered wrong (3, 6, 9, 12, 15), which gives 5 wrong and 10
            // right.
            boolean right = q % 3 != 0;
            pick(buttons, quiz.correctAnswer, right).performClick();
            // After the last answer the toast says "Pertanyaan Terakhir!" instead of right or
            // wrong.
            if (q < 15) {
                assertEquals(right ? "Benar!" : "Salah!", ShadowToast.getTextOfLatestToast());
            }
        }
        // 15 distinct question texts mean no question was asked twice.
        assertEquals(15, asked.size());
        assertEquals("Pertanyaan Terakhir!", ShadowToast.getTextOfLatestToast());
        Intent score = shadowOf(app).getNextStartedActivity();
        assertEquals(SkorKuis.class.getName(), score.getComponent().getClassName());
        assertEquals(10, score.getIntExtra("RIGHT_ANSWER_COUNT", -1));
        assertTrue("back from the score must not reach the answered quiz", quiz.isFinishing());
    }

    SkorKuis wordScore(int correct) {
        Intent intent = new Intent(app, SkorKuis.class).putExtra("RIGHT_ANSWER_COUNT", correct);
        return Robolectric.buildActivity(SkorKuis.class, intent).setup().get();
    }

    @Test
    public void wordScoresAddUpAcrossRoundsAndPlayAgainStartsAfresh() {
        SkorKuis first = wordScore(7);
        assertEquals("7/15", ((TextView) first.findViewById(R.id.resultLabel)).getText().toString());
        // The total on the first screen starts this test's running sum. The next screen adds to it
        // rather than replacing it.
        assertEquals("Total Skor : 46", ((TextView) first.findViewById(R.id.totalScoreLabel)).getText().toString());

        SkorKuis second = wordScore(8);
        // 46 carried over plus 53 from the 8-right round gives 99.
        assertEquals("Total Skor : 99", ((TextView) second.findViewById(R.id.totalScoreLabel)).getText().toString());
        // The total is stored under "Skor Anda" in the "belajarngaji" preferences.
        assertEquals(99, app.getSharedPreferences("belajarngaji", Context.MODE_PRIVATE).getInt("Skor Anda", 0));

        second.playAgainButton.performClick();
        assertEquals(MainKuis.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Play again finishes the score screen after starting a new quiz.
        assertTrue(second.isFinishing());
    }

    @Test
    public void pictureQuizRoundOpensItsScoreAndReplays() {
        MainGambar quiz = Robolectric.buildActivity(MainGambar.class).setup().get();
        Button[] buttons = {quiz.answerButtonA, quiz.answerButtonB, quiz.answerButtonC, quiz.answerButtonD};
        // A round holds exactly 15 questions.
        assertEquals(15, quiz.questions.size());
        for (int q = 1; q <= 15; q++) {
            String answer = quiz.questions.get(q - 1).answer;
            // Each question's image must be the drawable that is shown.
            assertEquals(quiz.questions.get(q - 1).image, shadowOf(quiz.questionImage.getDrawable()).getCreatedFromResId());
            // The first three answers are wrong and the rest right, which gives 12.
            pick(buttons, answer, q > 3).performClick();
        }
        assertTrue(quiz.isFinishing());
        Intent score = shadowOf(app).getNextStartedActivity();
        assertEquals(SkorGambar.class.getName(), score.getComponent().getClassName());
        assertEquals(12, score.getIntExtra("Skor", -1));

        SkorGambar result = Robolectric.buildActivity(SkorGambar.class, score).setup().get();
        // The picture score is shown as "right / 15".
        assertEquals("12 / 15", ((TextView) result.findViewById(R.id.tv_skor)).getText().toString());
        result.replayButton.performClick();
        assertEquals(MainGambar.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
