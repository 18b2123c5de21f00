// Stand-in for androidx.core's WindowInsetsCompat.
package viewcompat;

import java.util.Objects;

public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getTopInset() {
        return impl.top;
    }

    /** Equal when their insets are, as in WindowInsetsCompat, so equal insets count as unchanged. */
    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsWrapper w && Objects.equals(impl, w.impl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl);
    }
}
