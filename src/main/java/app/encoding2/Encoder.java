package app.encoding2;

import java.io.IOException;
import java.io.Writer;

/**
 * A generic interface for classes that take objects and encode + write them as some format.
 */
public interface Encoder {
    /**
     * The caller owns the writer; this method neither closes it nor is shown flushing it.
     */
    void encode(Object object, Writer out) throws IOException;
    String encode(Object object);
}
