package functions;

/**
 * Function type taking one untyped argument and returning an untyped result.
 */
public interface OneArgFunction extends j7.Function {
   Object invoke(Object arg1);
}
