/*
 * A field writer in which each add records a value under a field and returns a ValueWriter so
 * calls can chain. The String-keyed overloads are deprecated in favour of FieldDescriptor.
 */
package app.encoding2;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(FieldDescriptor field, int value) throws IOException;
    ValueWriter add(FieldDescriptor field, long value) throws IOException;

    ValueWriter add(FieldDescriptor field, Object value) throws IOException;
    ValueWriter add(FieldDescriptor field, boolean value) throws IOException;

    @Deprecated ValueWriter add(String field, int value) throws IOException;
    @Deprecated ValueWriter add(String field, Object value) throws IOException;
}
