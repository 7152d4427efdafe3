// Stand-in for Firebase Remote Config's config store under a short name: c() gives the container, h() puts one.
package e.c.c.s.l;

import e.c.b.b.k.i_2;

public class e {
    public f_2 b;

    public f_2 c() {
        return b;
    }

    public i_2<f_2> h(f_2 container) {
        b = container;
        return new i_2<>(true, container);
    }
}
