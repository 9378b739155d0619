package core.select;

public abstract class CollectorSlots
{
    public int nCollectors;
    public Slot[] slots;

    /**
     * These accessors are final, so subclasses cannot override them.
     */
    protected final int getNCollectors()
    {
        return this.nCollectors;
    }

    protected final Slot[] getSlots()
    {
        return this.slots;
    }
}
