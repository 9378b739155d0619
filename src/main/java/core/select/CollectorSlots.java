/*
 * Holds a collector count and an array of shared-flow slots, which subclasses read through
 * protected final getters.
 */
package core.select;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class CollectorSlots
{
    public int nCollectors;
    public AbstractSharedFlowSlot<?>[] slots;

    protected final int getNCollectors()
    {
        return this.nCollectors;
    }

    protected final AbstractSharedFlowSlot<?>[] getSlots()
    {
        return this.slots;
    }
}
