// Stand-in for the media player library's ExtractorInput over bytes: peeks ahead without reading.
package extractor;

import java.io.EOFException;

public final class PeekableInput {
    final byte[] data;
    public int position;
    public int peekPosition;

    public PeekableInput(byte[] data) {
        this.data = data;
    }

    public void peekFully(byte[] target, int offset, int length) throws EOFException {
        advancePeekPosition(length);
        System.arraycopy(data, peekPosition - length, target, offset, length);
    }

    public void advancePeekPosition(int length) throws EOFException {
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        peekPosition += length;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }
}
