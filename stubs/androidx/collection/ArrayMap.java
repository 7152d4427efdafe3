// Stand-in for AndroidX collection's ArrayMap (an AAR that can't be used here): a plain map.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
