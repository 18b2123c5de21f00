// Stand-in for androidx.core's WindowInsetsCompat.Impl: the top inset and whether the insets are consumed.
package viewcompat;

/**
 * Keeps only a top inset; the androidx Impl holds every inset type.
 */
public final class InsetsImpl {
    public final int top;
    public final boolean consumed;

    public InsetsImpl(int top, boolean consumed) {
        this.top = top;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsImpl i && top == i.top && consumed == i.consumed;
    }

    @Override
    public int hashCode() {
        return top * 2 + (consumed ? 1 : 0);
    }
}
