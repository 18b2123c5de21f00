// Stand-in for the media player library's audio event: hands the error to the dispatcher's listener.
package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher;

public final class EventTask implements Runnable {
    final EventDispatcher dispatcher;
    final Exception error;
    final int mode;

    public EventTask(EventDispatcher dispatcher, Exception error, int mode) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
