/*
 * Untyped callback with no arguments that returns an Object.
 */
package functions;

public interface ZeroArgFunction extends kotlin.Function {
   Object invoke();
}
