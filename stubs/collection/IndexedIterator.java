// Stand-in for androidx.collection's index-based iterator.
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * remove() throws here; androidx.collection's index-based iterator supports it.
 */
public abstract class IndexedIterator implements Iterator<Object> {
    int index;

    protected abstract int size();

    protected abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
