// Stand-in for androidx.core's (R8-renamed) InputContentInfoCompat below SDK 25: the three values.
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;

public final class c_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int mode) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
