/*
 * Empty base type, so subclasses must supply close() and flush().
 */
package app.net;

import java.io.Closeable;
import java.io.Flushable;

public abstract class StreamBase implements Closeable, Flushable {
}
