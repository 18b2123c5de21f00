// Stand-in for the media player library's Id3Decoder: the ID3v2.3/2.4 frames that the filter accepts.
package id3;

import java.nio.charset.StandardCharsets;
import media.FrameFilter;
import media.TagMetadata;

public final class TagDecoder {
    final FrameFilter filter;

    public TagDecoder(FrameFilter filter) {
        this.filter = filter;
    }

    /** Reads the frames after the 10-byte header: id (4), size (4; synchsafe in 2.4), flags (2), data. */
    public TagMetadata decode(int size, byte[] data) {
        TagMetadata metadata = new TagMetadata();
        boolean synchSafe = data[3] == 4;
        // Unlike the library, this loop skips no extended header, undoes no unsynchronisation and
        // keeps frames as raw bytes.
        for (int pos = 10; pos + 10 <= size && data[pos] != 0; ) {
            String id = new String(data, pos, 4, StandardCharsets.ISO_8859_1);
            int frameSize = 0;
            for (int i = 4; i < 8; i++) {
                frameSize = (frameSize << (synchSafe ? 7 : 8)) | (data[pos + i] & 0xFF);
            }
            int flags = ((data[pos + 8] & 0xFF) << 8) | (data[pos + 9] & 0xFF);
            pos += 10;
            if (frameSize < 0 || frameSize > size - pos) {
                break;
            }
            if (filter.accept(id)) {
                byte[] frame = new byte[frameSize];
                System.arraycopy(data, pos, frame, 0, frameSize);
                metadata.frames.add(new TagMetadata.Frame(id, flags, frame));
            }
            pos += frameSize;
        }
        return metadata;
    }
}
