/*
 * Static collection helpers for adding, removing and keeping elements. The bulk versions hand
 * Collection arguments straight to the JDK bulk methods, and the predicate versions share
 * filterInPlace, which removes through the source's own iterator. Each returns whether the target
 * collection changed.
 */
package k7;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

abstract class u_2 extends t_2 {
   public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
      Intrinsics.checkNotNullParameter(collection, "<this>");
      Intrinsics.checkNotNullParameter(elements, "elements");
      // A Collection argument takes the single bulk addAll call; any other Iterable is added item
      // by item.
      if (elements instanceof Collection) {
         return collection.addAll((Collection)elements);
      }
      boolean result = false;
      for (T item : elements) {
         if (collection.add(item)) {
            // The result is true if at least one add changed the collection; adding [a, a] to a
            // set that already holds a returns false.
            result = true;
         }
      }
      return result;
   }

   public static final <T> Collection<T> convertToListIfNotCollection(Iterable<? extends T> iterable) {
      Intrinsics.checkNotNullParameter(iterable, "<this>");
      return (Collection)(!(iterable instanceof Collection) ? n_2.toList(iterable) : iterable);
   }

   // Removes every element whose predicate result equals predicateResultToRemove.
   private static final <T> boolean filterInPlace(Iterable<? extends T> iterable, Function1 predicate, boolean predicateResultToRemove) {
      // Removal goes through Iterator.remove, so an iterable whose iterator rejects removal makes
      // this throw UnsupportedOperationException.
      boolean result = false;

      for(Iterator<? extends T> iterator = iterable.iterator(); iterator.hasNext(); ) {
         Object item = iterator.next();
         // Example: on [1, 3, 5] with predicate x > 2, removeAll passes true and leaves [1], while
         // retainAll passes false and leaves [3, 5]; both return true.
         if (((Boolean)predicate.invoke(item)).booleanValue() == predicateResultToRemove) {
            iterator.remove();
            result = true;
         }
      }

      return result;
   }

   public static <T> boolean removeAll(Iterable<? extends T> iterable, Function1 predicate) {
      Intrinsics.checkNotNullParameter(iterable, "<this>");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      return filterInPlace(iterable, predicate, true);
   }

   public static final <T> boolean retainAll(Collection<? super T> collection, Iterable<? extends T> elements) {
      Intrinsics.checkNotNullParameter(collection, "<this>");
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Collection.retainAll needs a Collection, so a plain Iterable is first passed through
      // convertToListIfNotCollection.
      return collection.retainAll(convertToListIfNotCollection(elements));
   }

   public static <T> boolean retainAll(Iterable<? extends T> iterable, Function1 predicate) {
      Intrinsics.checkNotNullParameter(iterable, "<this>");
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      return filterInPlace(iterable, predicate, false);
   }

   public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
      Intrinsics.checkNotNullParameter(collection, "<this>");
      Intrinsics.checkNotNullParameter(elements, "elements");
      return collection.addAll((Collection)h_2.asList(elements));
   }
}
