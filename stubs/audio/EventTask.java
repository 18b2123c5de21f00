// Stand-in for the media player library's audio event: hands the error to the dispatcher's listener.
package audio;

import androidx.appcompat.widget.a0_2;

public final class EventTask implements Runnable {
    final a0_2 dispatcher;
    final Exception error;
    final int mode;

    public EventTask(a0_2 dispatcher, Exception error, int mode) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
