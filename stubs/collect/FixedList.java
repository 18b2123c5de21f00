// Stand-in for Guava's ImmutableList: a list that can't be changed.
package collect;

import java.util.AbstractList;

public abstract class FixedList extends AbstractList<Object> {
}
