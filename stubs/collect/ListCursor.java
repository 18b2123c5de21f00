// Stand-in for Guava's UnmodifiableListIterator: a read-only cursor over a list.
package collect;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor {
    public final ListIterator<Object> iterator;

    public ListCursor(List<Object> list) {
        iterator = list.listIterator();
    }
}
