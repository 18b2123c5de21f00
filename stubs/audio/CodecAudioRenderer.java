// Stand-in for the media player library's MediaCodecAudioRenderer: its event dispatcher.
package audio;

import androidx.appcompat.widget.a0_2;

public final class CodecAudioRenderer {
    public final a0_2 eventDispatcher;

    public CodecAudioRenderer(a0_2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
