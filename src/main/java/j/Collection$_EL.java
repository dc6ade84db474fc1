/*
 * Static helpers giving removeIf, forEach, stream, parallelStream and spliterator for any
 * java.util.Collection. Each checks whether the collection also implements j$.util.Collection and,
 * if so, calls that type's own method; otherwise it falls back to iterator-based code or helper
 * types.
 */
package j$.util;

import j$.util.stream.Stream;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedSet;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class Collection$_EL {
  /**
   * Returns true if at least one element was removed and false for an empty collection; the
   * fallback removes through the iterator, so that iterator must support remove.
   */
  public static boolean removeIf(Collection collection, Predicate predicate) {
    if (!(collection instanceof j$.util.Collection)) {
      Objects.requireNonNull(predicate);
      boolean removed = false;
      for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
        if (predicate.test(iterator.next())) {
          iterator.remove();
          removed = true;
        }
      }
      return removed;
    }
    j$.util.Collection extendedCollection = (j$.util.Collection) collection;
    return extendedCollection.removeIf(predicate);
  }

  /**
   * The fallback visits elements in the collection's iteration order.
   */
  public static void a(Collection collection, Consumer consumer) {
    if (!(collection instanceof j$.util.Collection)) {
      Objects.requireNonNull(consumer);
      for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
        consumer.accept(iterator.next());
      }
      return;
    }
    ((j$.util.Collection) collection).forEach(consumer);
  }

  /**
   * Sequential stream; b below is the parallel counterpart.
   */
  public static Stream d(Collection collection) {
    if (!(collection instanceof j$.util.Collection)) {
      return c_2.g(collection);
    }
    return ((j$.util.Collection) collection).stream();
  }

  public static Stream b(Collection collection) {
    if (!(collection instanceof j$.util.Collection)) {
      return c_2.f(collection);
    }
    return ((j$.util.Collection) collection).parallelStream();
  }

  /**
   * Type checks run in order: LinkedHashSet comes before SortedSet and Set because it is a Set
   * too, RandomAccess lists are split from other lists, and anything else takes the generic case.
   */
  public static Spliterator c(Collection collection) {
    return collection instanceof j$.util.Collection ? ((j$.util.Collection) collection).spliterator() :
            collection instanceof LinkedHashSet ? new v1_2(17, Objects.requireNonNull((LinkedHashSet) collection)) :
                    collection instanceof SortedSet ? new u0_2((SortedSet) collection, (SortedSet) collection) :
                            collection instanceof Set ? new v1_2(1, Objects.requireNonNull((Set) collection)) :
                                    collection instanceof List ? (collection instanceof RandomAccess ? new a_2((List) collection) : new v1_2(16, Objects.requireNonNull((List) collection))) :
                                            new v1_2(0, Objects.requireNonNull(collection));
  }
}
