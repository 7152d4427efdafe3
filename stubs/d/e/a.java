// Stand-in for AndroidX collection's ArrayMap under its short name: a plain map.
package d.e;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}
