/*
 * Encodes an object into a publisher argument and may throw IOException.
 */
package app.encoding2;

import java.io.IOException;

public interface IoEncoder {
    void encode(Object object, Object publisher) throws IOException;
}
