/*
 * Supplies one shared, empty array of Continuation resumes for reuse.
 */
package core.select;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SelectConstants
{
    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
}
