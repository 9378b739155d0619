/*
 * Reverses the given list in place through Collections.reverse, after a non-null check.
 */
package k7;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

abstract class w_2 extends v_2 {
   public static final <T> void reverse(List<T> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Collections.reverse(list);
   }
}
