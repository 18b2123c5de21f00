// Stand-in for the media player library's cues resolver: the cue events of a subtitle timeline.
package subtitle;

import com.google.common.collect.ImmutableList;
import text.TimedCues;

public interface CueResolver {
    boolean insertSorted(TimedCues cues, long currentPositionUs);

    ImmutableList getSegmentAt(long timeUs);

    long getNextPeriodStart(long timeUs);

    long getSyncPositionUs(long timeUs);

    void discardUntil(long timeUs);

    void clear();
}
