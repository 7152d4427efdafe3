// Stand-in for Firebase Remote Config's activation success step under its short name: once values are active, the
// fetched store is emptied.
package e.c.c.s;

import e.c.b.b.k.g;
import e.c.c.s.l.f_2;

public class a implements g<f_2> {
    public final c_2 config;

    public a(c_2 config) {
        this.config = config;
    }

    @Override
    public void a(f_2 activated) {
        config.c.h(null);
    }
}
