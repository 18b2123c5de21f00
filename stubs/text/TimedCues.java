// Stand-in for the media player library's cues with their start and end (end -9223372036854775807L: none).
package text;

import collect.FixedList;

public final class TimedCues {
    public final FixedList cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCues(FixedList cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
