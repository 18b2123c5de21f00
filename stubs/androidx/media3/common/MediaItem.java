// Stand-in for the media player library's media item.
package androidx.media3.common;

public final class MediaItem {
    public final String url;

    public MediaItem(String url) {
        this.url = url;
    }
}
