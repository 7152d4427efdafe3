/*
 * Runnable that simulates a tap on its card view through performClick, so posting it to a Handler
 * fires that view's click listener later.
 */
package app.anim;

import android.widget.ImageView;

import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

public class ImageClickDelay implements Runnable {

    public final Vs_Komputer_Sulit_Activity activity;
    public final ImageView view;

    public ImageClickDelay(Vs_Komputer_Sulit_Activity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    public void run() {
        view.performClick();
    }

}
