// Stand-in for the media player library's cues with their start and end (end -9223372036854775807L: none).
package text;

import com.google.common.collect.ImmutableList;

public final class TimedCues {
    public final ImmutableList cues;
    public final long startTimeUs;
    public final long endTimeUs;

    /**
     * Unlike CuesWithTiming, takes the end directly rather than a duration.
     */
    public TimedCues(ImmutableList cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
