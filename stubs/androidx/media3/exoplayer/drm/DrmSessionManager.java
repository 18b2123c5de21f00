// Stand-in for the media player library's DRM session manager.
package androidx.media3.exoplayer.drm;

import androidx.media3.common.MediaItem;

public interface DrmSessionManager {
    /** The keys that play the item. */
    byte[] keysFor(MediaItem mediaItem);
}
