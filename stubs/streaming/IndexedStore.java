// Stand-in for the media player library's timestamp-indexed queue, holding up to capacity values.
package streaming;

public final class IndexedStore {
    public final Object[] values;

    public IndexedStore(int capacity) {
        values = new Object[capacity];
    }
}
