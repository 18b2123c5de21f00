// Stand-in for the media player library's SDK 32 audio attributes step.
package media;

import android.media.AudioAttributes;

public final class AudioAttrsApi32 {
    public static void apply(AudioAttributes.Builder builder, int spatialization) {
        builder.setSpatializationBehavior(spatialization);
    }
}
