/*
 * Holds two parallel arrays, so any edit to one needs the same edit at the same index in the
 * other.
 */
package app.quiz.data.model;

import dalvevan.com.buah.R;

/**
 * The fifteen fruits of the picture quiz; answers[i] names the fruit in images[i].
 */
public class QuestionData {
    /**
     * "Pepaya" appears twice, at indices 2 and 13, each with its own image, so answers are not
     * unique.
     */
    public String[] answers = {
            "Pir", "Apel", "Pepaya", "Pisang", "Mangga",
            "Anggur", "Manggis", "Kelapa", "Nanas", "Semangka",
            "Rambutan", "Durian", "Sirsak", "Pepaya", "Jeruk"
    };

    public Integer[] images = {
            R.drawable.no1_pir, R.drawable.no2_apel, R.drawable.no3_pepaya, R.drawable.no4_pisang, R.drawable.no5_mangga,
            R.drawable.no6_anggur, R.drawable.no7_manggis, R.drawable.no8_kelapa, R.drawable.no9_nanas, R.drawable.no10_semangka,
            R.drawable.no11_rambutan, R.drawable.no13_durian, R.drawable.no15_sirsak, R.drawable.no16_pepaya, R.drawable.no18_jeruk
    };
}
