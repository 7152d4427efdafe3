package app.quiz.data;

/**
 * Quiz scoring.
 */
public class ScoreCalculator {
    /**
     * Returns oldScore plus correctCount scaled to the full points of a round of roundSize
     * answers; e.g. 12 of 15 at 100 points adds 80.
     */
    public static int addRoundScore(int correctCount, int fullPoints, int roundSize, int oldScore) {
        return oldScore + correctCount * fullPoints / roundSize;
    }
}
