/*
 * In-memory byte sink that validates its arguments before handing each write to the base class's
 * buffer routines. The default initial buffer is 1024 bytes, and a negative size is refused before
 * any buffer is requested.
 */
package streams;

public final class GrowableByteArrayOutputStream extends ByteArrayOutputStreamBase {

    public GrowableByteArrayOutputStream() {
        this(1024);
    }

    public GrowableByteArrayOutputStream(int initialSize) {
        if (initialSize < 0) {
            throw new IllegalArgumentException("Negative initial size: "
                    + initialSize);
        }
        this.needNewBuffer(initialSize);
    }

    @Override
    public void write(int b) {
        this.writeImpl(b);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IndexOutOfBoundsException
     *             If offset &lt; 0, or length &lt; 0 or offset + length &gt;
     *             bytes.length.
     */
    @Override
    public void write(byte[] bytes, final int offset, final int length) {
        if (offset < 0 || offset > bytes.length || length < 0
                || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException(String.format(
                    "offset=%,d, length=%,d", offset, length));
        } else if (length == 0) {
            return;
        }
        this.writeImpl(bytes, offset, length);
    }

    @Override
    public byte[] toByteArray() {
        return this.toByteArrayImpl();
    }

}
