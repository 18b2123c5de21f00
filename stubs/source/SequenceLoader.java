// Stand-in for the media player library's SequenceableLoader.
package source;

import playback.LoadingInfo;

public interface SequenceLoader {
    long getBufferedPosition();

    long getNextLoadPosition();

    boolean continueLoading(LoadingInfo loadingInfo);

    boolean hasAnyPending();

    void seekToPosition(long positionUs);
}
