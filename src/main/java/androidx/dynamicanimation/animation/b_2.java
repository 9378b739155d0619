/*
 * Abstract named float property that subclasses read and write on a target object.
 */
package androidx.dynamicanimation.animation;

public abstract class b_2 {
    final String a;

    public b_2(String str) {
        this.a = str;
    }

    public abstract float getValue(Object obj);

    public abstract void setValue(Object obj, float f);
}
