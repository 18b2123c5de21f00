// Stand-in for androidx.core's node provider (SDK 26 and up) around its compat holder.
package accessibility;

import app.compat.CompatHolder;

public class NodeProviderWrapper {
    public final CompatHolder holder;

    public NodeProviderWrapper(CompatHolder holder) {
        this.holder = holder;
    }
}
