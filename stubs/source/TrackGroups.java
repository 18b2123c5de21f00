// Stand-in for the media player library's TrackGroupArray.
package source;

import media.MediaTrackGroup;

public final class TrackGroups {
    public final int length;
    final MediaTrackGroup[] groups;

    /**
     * Unlike the library's TrackGroupArray, which logs an error for identical groups, duplicates
     * pass unchecked here.
     */
    public TrackGroups(MediaTrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public MediaTrackGroup get(int index) {
        return groups[index];
    }
}
