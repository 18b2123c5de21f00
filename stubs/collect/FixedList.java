// Stand-in for Guava's ImmutableList: a list that can't be changed.
package collect;

import java.util.AbstractList;
import java.util.List;

public abstract class FixedList extends AbstractList<Object> {
    public static final ListCursor EMPTY_CURSOR = new ListCursor(List.of());
}
