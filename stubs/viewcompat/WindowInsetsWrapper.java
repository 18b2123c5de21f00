// Stand-in for androidx.core's WindowInsetsCompat.
package viewcompat;

public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getTopInset() {
        return impl.top;
    }
}
