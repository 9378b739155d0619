/*
 * A one-item consumer whose accept may throw any checked Exception.
 */
package app.functional;

public interface ThrowingConsumer {
  void accept(Object item) throws Exception;
}
