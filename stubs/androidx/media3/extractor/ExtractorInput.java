// Stand-in for media3's extractor input: reads a byte array front to back; the length may be left
// unknown (-1), as for a stream.
package androidx.media3.extractor;

import java.io.EOFException;
import java.io.IOException;

public class ExtractorInput {
    private final byte[] data;
    private final boolean lengthKnown;
    private int position;

    public ExtractorInput(byte[] data, boolean lengthKnown) {
        this.data = data;
        this.lengthKnown = lengthKnown;
    }

    public long getLength() {
        return lengthKnown ? data.length : -1L;
    }

    public long getPosition() {
        return position;
    }

    /** Returns false when the input ends before the first byte; throws when it ends part way. */
    public boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEnd) throws IOException {
        if (position + length > data.length) {
            if (allowEnd && position == data.length) return false;
            position = data.length;
            throw new EOFException();
        }
        System.arraycopy(data, position, target, offset, length);
        position += length;
        return true;
    }

    public void readFully(byte[] target, int offset, int length) throws IOException {
        readFullyAllowEnd(target, offset, length, false);
    }

    /**
     * Throws at the end like media3's skipFully, whereas media3's skip returns the number of bytes
     * skipped or an end-of-input result instead.
     */
    public void skip(int length) throws IOException {
        if (position + length > data.length) {
            position = data.length;
            throw new EOFException();
        }
        position += length;
    }
}
