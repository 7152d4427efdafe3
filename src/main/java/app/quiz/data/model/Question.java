package app.quiz.data.model;

/**
 * A picture question: the drawable shown and the fruit name that answers it.
 */
public class Question {
    public String answer;
    public int image;

    public Question(String answer, int image) {
        this.answer = answer;
        this.image = image;
    }
}
