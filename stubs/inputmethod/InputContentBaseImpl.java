// Stand-in for androidx.core's InputContentInfoCompat below SDK 25: the three values.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentBaseImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * The mode argument is ignored; androidx.core's base implementation takes only the three
     * values.
     */
    public InputContentBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri, int mode) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
