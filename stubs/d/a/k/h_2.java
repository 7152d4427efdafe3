// Stand-in for AndroidX AppCompat's activity under its short name: the same as AppCompatActivity.
package d.a.k;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
