// Stand-in for the video renderer (not rebuilt): shows the url it plays, and whether keys came, as text.
package player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class PlayerView extends TextView {
    public byte[] keys;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the item; with a session manager, its keys first. */
    public void play(MediaItem mediaItem, DrmSessionManager sessionManager) {
        keys = sessionManager == null ? null : sessionManager.keysFor(mediaItem);
        setText(mediaItem.url + (keys == null ? "" : "\nkeys: " + keys.length + " bytes"));
    }
}
