// Stand-in for androidx.core's ContentInfoCompat.Compat.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    int getFlags();

    int getSource();

    ClipData getClip();
}
