/*
 * Untyped four-argument callback that returns an Object.
 */
package functions;

public interface FourArgFunction extends kotlin.Function {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
