// Stand-in for the media player library's HLS sample stream wrapper: a prepared, fully loaded child source.
package streaming;

import playback.LoadingInfo;
import source.SequenceLoader;
import source.TrackGroups;

public final class SampleStreamWrapper implements SequenceLoader {
    public final TrackGroups trackGroups;

    public SampleStreamWrapper(TrackGroups trackGroups) {
        this.trackGroups = trackGroups;
    }

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public long getBufferedPosition() {
        // Long.MIN_VALUE is the library's end-of-source time, so this always reads as fully
        // buffered, unlike the real wrapper.
        return Long.MIN_VALUE;
    }

    @Override
    public long getNextLoadPosition() {
        return Long.MIN_VALUE;
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        return false;
    }

    @Override
    public boolean hasAnyPending() {
        return false;
    }

    @Override
    public void seekToPosition(long positionUs) {
    }
}
