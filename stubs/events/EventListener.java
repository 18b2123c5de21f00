// Stand-in for the media player library's event listener.
package events;

public interface EventListener {
}
