// Stand-in for the media player library's framework media DRM: its default provider.
package androidx.media3.exoplayer.drm;

public final class FrameworkMediaDrm {
    public static final ExoMediaDrm.Provider DEFAULT_PROVIDER = new ExoMediaDrm.Provider() {};
}
