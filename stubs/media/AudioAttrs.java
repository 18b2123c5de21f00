// Stand-in for the media player library's AudioAttributes values.
package media;

public final class AudioAttrs {
    public int contentType;
    public int flags;
    public int usage;
    public int capturePolicy;
    public int spatialization;
}
