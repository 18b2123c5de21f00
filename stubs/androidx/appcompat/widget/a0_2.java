// Stand-in for the media player library's (R8-renamed) audio event dispatcher: a handler (n) or null, and a listener.
package androidx.appcompat.widget;

public final class a0_2 {
    public interface Listener {
        void onAudioSinkError(Exception error);
    }

    public final Object n;
    public final Listener listener;

    public a0_2(Object handler, Listener listener) {
        this.n = handler;
        this.listener = listener;
    }
}
