/*
 * Shows a splash screen whose progress bar fills on a worker thread, then opens MainActivity and
 * closes itself. The finally block runs the hand-off even if the loop is interrupted.
 */
package dalvevan.com.buah;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public ProgressBar progressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // HIDE BAR
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressBar = (ProgressBar) findViewById(R.id.splashscreen);
        progressBar.setMax(100);
        progressBar.setProgress(0);

        Thread thread = new Thread() {
            @Override
            public void run() {

                try  {
                    // 100 steps of 7 ms give at least about 0.7 seconds; the bar stops at 99 of
                    // 100.
                    for (int i = 0; i < 100; i++) {
                        progressBar.setProgress(i);
                        sleep(7);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Running in finally means an interrupted sleep still moves on to
                    // MainActivity.
                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(mainIntent);
                    // Closing the splash keeps it out of the back stack, so Back from MainActivity
                    // does not reopen it.
                    finish();
                }
            }

        };

        thread.start();

    }
}
