// Stand-in for Firebase Remote Config's config container under its short name: the values in c.
package e.c.c.s.l;

import java.util.Map;

public class f_2 {
    public final Map<String, Object> c;

    public f_2(Map<String, Object> values) {
        this.c = values;
    }
}
