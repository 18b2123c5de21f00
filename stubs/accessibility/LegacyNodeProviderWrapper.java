// Stand-in for androidx.core's node provider below SDK 26.
package accessibility;

import app.compat.CompatHolder;

public final class LegacyNodeProviderWrapper extends NodeProviderWrapper {
    public LegacyNodeProviderWrapper(CompatHolder holder) {
        super(holder);
    }
}
