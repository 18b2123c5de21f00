// Stand-in for the media player library's default DRM session manager: gets keys from its callback.
package androidx.media3.exoplayer.drm;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import drm.KeyCallback;
import drm.KeyRequest;
import java.util.HashMap;
import java.util.UUID;

public final class DefaultDrmSessionManager implements DrmSessionManager {
    final UUID uuid;
    final KeyCallback callback;

    /**
     * Keeps only uuid and callback; media3's manager also uses the provider.
     */
    public DefaultDrmSessionManager(UUID uuid, ExoMediaDrm.Provider provider, KeyCallback callback,
            HashMap<String, String> keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes,
            boolean playClearSamplesWithoutKeys, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public byte[] keysFor(MediaItem mediaItem) {
        return callback.getKeyBytes(uuid, new KeyRequest());
    }
}
