// Stand-in for the media player library's ID3 frame predicate.
package media;

public interface FrameFilter {
    boolean accept(String frameId);
}
