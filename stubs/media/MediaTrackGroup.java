// Stand-in for the media player library's TrackGroup.
package media;

public final class MediaTrackGroup {
    public final String id;

    public MediaTrackGroup(String id) {
        this.id = id;
    }
}
