package core.select;

import j7.s_2;
import n7.d_2;

public abstract class SelectConstants
{
    /**
     * A zero-length array has nothing to change, so one instance serves every caller.
     */
    public static final d_2<s_2>[] EMPTY_RESUMES = new d_2[0];
}
