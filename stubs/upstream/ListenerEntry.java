// Stand-in for the media player library's listener-and-handler entry.
package upstream;

import events.EventListener;

/**
 * Holds no Handler, unlike the library's listener entry.
 */
public final class ListenerEntry {
    public final EventListener listener;
    public boolean released;

    public ListenerEntry(EventListener listener) {
        this.listener = listener;
    }
}
