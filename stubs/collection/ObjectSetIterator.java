// Stand-in for androidx.collection's ArraySet iterator.
package collection;

public final class ObjectSetIterator extends IndexedIterator {
    final ObjectSet set;

    public ObjectSetIterator(ObjectSet set) {
        this.set = set;
    }

    @Override
    protected int size() {
        return set.values.size();
    }

    @Override
    protected Object elementAt(int index) {
        return set.values.get(index);
    }
}
