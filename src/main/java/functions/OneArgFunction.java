/*
 * Untyped one-argument callback that returns an Object.
 */
package functions;

public interface OneArgFunction extends kotlin.Function {
   Object invoke(Object arg1);
}
