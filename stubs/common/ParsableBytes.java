// Stand-in for the media player library's ParsableByteArray: big-endian reads over data.
package common;

public final class ParsableBytes {
    public final byte[] data;
    int position;

    public ParsableBytes(int limit) {
        data = new byte[limit];
    }

    public void setPosition(int position) {
        // Unchecked here; the library rejects positions outside 0 to limit.
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return (read() << 16) | (read() << 8) | read();
    }

    /** Four bytes of seven bits each. */
    public int readSynchSafeInt() {
        return (read() << 21) | (read() << 14) | (read() << 7) | read();
    }

    int read() {
        return data[position++] & 0xFF;
    }
}
