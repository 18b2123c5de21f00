// Stand-in for the media player library's (R8-renamed) default DRM session manager: gets keys from its callback.
package k1;

import c2.r_2;
import drm.KeyCallback;
import drm.KeyRequest;
import h5.e_2;
import java.util.HashMap;
import java.util.UUID;
import x0.n0_2;

public final class i_2 implements s_2 {
    final UUID uuid;
    final KeyCallback callback;

    public i_2(UUID uuid, r_2 provider, KeyCallback callback, HashMap<String, String> keyRequestParameters,
            boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
            e_2 loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public byte[] keysFor(n0_2 mediaItem) {
        return callback.getKeyBytes(uuid, new KeyRequest());
    }
}
