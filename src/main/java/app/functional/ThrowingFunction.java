/*
 * Maps one object to another, and apply may throw any checked Exception.
 */
package app.functional;

public interface ThrowingFunction {
  Object apply(Object item) throws Exception;
}
