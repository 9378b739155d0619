/*
 * OutputStream that accepts and discards every byte. It holds no state, so the shared
 * NULL_OUTPUT_STREAM instance can be reused anywhere.
 */
package streams;

import java.io.IOException;
import java.io.OutputStream;

public class NullOutputStream extends OutputStream {

    public static final NullOutputStream NULL_OUTPUT_STREAM = new NullOutputStream();

    @Deprecated
    public NullOutputStream() {
    }

    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b) throws IOException {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
