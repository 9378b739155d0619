/*
 * asReversed wraps a list in a k0_2 instance, and reverseElementIndex maps an index counted from
 * one end into one counted from the other, rejecting indexes outside the inclusive range from 0 to
 * n_2.getLastIndex.
 */
package k7;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

abstract class v_2 extends u_2 {
   public static <T> List<T> asReversed(List<? extends T> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return new k0_2((List)list);
   }

   static final int reverseElementIndex$CollectionsKt__ReversedViewsKt(List<?> list, int index) {
      if (!(new IntRange(0, n_2.getLastIndex(list))).contains(index)) {
         String message = "Element index " + index + " must be in range [" + new IntRange(0, n_2.getLastIndex(list)) + "].";
         throw new IndexOutOfBoundsException(message);
      } else {
         // Example: if n_2.getLastIndex gives 4, index 1 maps to 3 and index 4 maps to 0.
         return n_2.getLastIndex(list) - index;
      }
   }
}
