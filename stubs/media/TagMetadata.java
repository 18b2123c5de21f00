// Stand-in for the media player library's Metadata: the frames of an ID3 tag.
package media;

import java.util.ArrayList;

public final class TagMetadata {
    public static final class Frame {
        public final String id;
        public final int flags;
        public final byte[] data;

        public Frame(String id, int flags, byte[] data) {
            this.id = id;
            this.flags = flags;
            this.data = data;
        }
    }

    public final ArrayList<Frame> frames = new ArrayList<>();
}
