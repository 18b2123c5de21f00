// Stand-in for the media player library's HLS media period: its wrappers and, once prepared, their track groups.
package streaming;

import source.TrackGroups;

public final class StreamPeriod {
    public interface Callback {
        void onPrepared(StreamPeriod period);

        void onChildSourceReady(StreamPeriod period);
    }

    public final Callback callback;
    public final SampleStreamWrapper[] sampleWrappers;
    public int pendingPrepareCount;
    public TrackGroups trackGroups;

    /**
     * Takes its callback and wrappers here, whereas HlsMediaPeriod receives its callback in
     * prepare().
     */
    public StreamPeriod(Callback callback, SampleStreamWrapper... sampleWrappers) {
        this.callback = callback;
        this.sampleWrappers = sampleWrappers;
        this.pendingPrepareCount = sampleWrappers.length;
    }
}
