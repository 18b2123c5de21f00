// Stand-in for the media player library's SDK 29 audio attributes step.
package media;

import android.media.AudioAttributes;

public final class AudioAttrsApi29 {
    public static void apply(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
