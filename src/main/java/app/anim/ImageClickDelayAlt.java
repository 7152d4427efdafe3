package app.anim;

import android.widget.ImageView;

import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

/**
 * Same behaviour as ImageClickDelay: run() triggers the view's click through performClick.
 */
public class ImageClickDelayAlt implements Runnable {

    public final Vs_Komputer_Sulit_Activity activity;
    public final ImageView view;

    public ImageClickDelayAlt(Vs_Komputer_Sulit_Activity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    public void run() {
        view.performClick();
    }

}
