/*
 * Computes the last value an arithmetic progression starting at first reaches without passing
 * bound, for positive or negative steps, using non-negative modulo helpers.
 */
package numeric;

public abstract class ProgressionUtils
{
    public static final int
    getProgressionLastElement(
    int first,
    int bound,
    int step)
    {
        if (step > 0) {
            if (first < bound) {
                // Example: first 0, bound 10, step 3 gives diff 1, so the result is 9 (0, 3, 6,
                // 9).
                int diff = differenceModulo(bound, first, step);
                return (bound - diff);
            }
            // When first is not below bound, bound itself is returned.
            return bound;
        }
        if (step < 0) {
            if (first > bound) {
                // Example: first 10, bound 0, step -3 gives diff 1, so the result is 1 (10, 7, 4,
                // 1).
                int diff = differenceModulo(first, bound, -step);
                return (bound + diff);
            }
            return bound;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    private static final int
    differenceModulo(
    int a,
    int b,
    int modulus)
    {
        // Reducing both operands first keeps the subtraction within (-modulus, modulus), so it
        // cannot overflow int.
        int amod = mod(a, modulus);
        int bmod = mod(b, modulus);
        int diff = mod(amod - bmod, modulus);
        return (diff);
    }

    private static final int
    mod(
    int value,
    int divisor)
    {
        int remainder = value % divisor;
        // Java's % keeps the dividend's sign: -7 % 3 is -1, which is shifted here to 2.
        return ((remainder < 0) ? (remainder + divisor) : remainder);
    }

}
