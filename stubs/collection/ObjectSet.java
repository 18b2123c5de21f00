// Stand-in for androidx.collection's ArraySet: a set of objects in insertion order.
package collection;

import java.util.ArrayList;

public final class ObjectSet {
    final ArrayList<Object> values = new ArrayList<>();

    public boolean add(Object value) {
        // Keeps insertion order and finds duplicates by a linear equals scan, whereas androidx
        // ArraySet keeps its entries sorted by hash code.
        return !values.contains(value) && values.add(value);
    }
}
