/*
 * Same shape as IoEncoder.encode, but declares no checked exception.
 */
package app.encoding2;

public interface ObjectEncoder {
    void encode(Object object, Object publisher);
}
