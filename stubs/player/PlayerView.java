// Stand-in for the video renderer (not rebuilt): shows the url it plays, and whether keys came, as text.
package player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import k1.s_2;
import x0.n0_2;

public final class PlayerView extends TextView {
    public byte[] keys;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the item; with a session manager, its keys first. */
    public void play(n0_2 mediaItem, s_2 sessionManager) {
        keys = sessionManager == null ? null : sessionManager.keysFor(mediaItem);
        setText(mediaItem.url + (keys == null ? "" : "\nkeys: " + keys.length + " bytes"));
    }
}
