// Stand-in for the media player library's MediaCodecAudioRenderer: its event dispatcher.
package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher;

public final class CodecAudioRenderer {
    public final EventDispatcher eventDispatcher;

    public CodecAudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
