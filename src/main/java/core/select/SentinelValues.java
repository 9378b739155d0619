/*
 * Defines three named Symbol sentinels, each a separate object that can be compared by identity.
 */
package core.select;

import kotlinx.coroutines.internal.Symbol;

public abstract class SentinelValues
{
    public static final Symbol DONE = new Symbol("DONE");
    public static final Symbol NULL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
}
