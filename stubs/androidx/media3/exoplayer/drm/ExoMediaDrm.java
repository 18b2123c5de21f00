// Stand-in for the media player library's media DRM and its provider.
package androidx.media3.exoplayer.drm;

public interface ExoMediaDrm {
    /**
     * Empty here; media3's Provider declares acquireExoMediaDrm(UUID).
     */
    interface Provider {
    }
}
