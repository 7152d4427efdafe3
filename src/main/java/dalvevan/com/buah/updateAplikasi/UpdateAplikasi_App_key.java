package dalvevan.com.buah.updateAplikasi;

import android.app.Application;

import e.c.b.b.k.d_2;
import e.c.b.b.k.i_2;
import e.c.c.s.a;
import e.c.c.s.c_2;
import e.c.c.s.l.f_2;

import java.util.HashMap;

public class UpdateAplikasi_App_key extends Application {

    @Override

    public void onCreate() {

        super.onCreate();

        // Final so the anonymous callback below can use it.
        final c_2 config= c_2.b();

        // This double-brace map is an anonymous HashMap subclass that keeps a reference to this
        // Application.
        config.d( new HashMap<String, Object>(){{
            put("is_update", false);
            put("version", "9.0");
            put("update_url", "url");
        }
        });
        config.a(5L).b(new d_2<Void>() {

            @Override

            public void a(i_2<Void> infotaskConfig) {
                if (infotaskConfig.k()){
                    // Activate the fetched values unless they are already the active ones
                    f_2 fetched = config.c.c();
                    if (fetched != null) {
                        f_2 activated = config.d.c();
                        // A null activated value counts as different, so fetched values are
                        // applied even when none were active.
                        if (activated == null || !fetched.c.equals(activated.c)) {
                            config.d.h(fetched).e(config.b_3, new a(config));
                        }
                    }
                }
            }

        });
    }

}
