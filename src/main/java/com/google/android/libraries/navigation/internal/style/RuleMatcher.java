/*
 * Decides whether a list of afs.i parameters satisfies a rule made of conditions, optionally after
 * merging in a fixed list looked up by an int key. The constructor builds that key-to-list table
 * from parallel int lists in the spec. matchesAt fetches the list for a key, merges it with the
 * caller's list, and passes the result to matchesRule, which tests each condition through
 * matchesCondition. The list helpers walk two lists in step and rely on both being sorted by
 * TIMING_ORDER.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abd.fp;
import com.google.android.libraries.navigation.internal.abd.kn;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RuleMatcher {
  /**
   * Orders by field c, then by field d on ties; the helpers treat elements that compare equal
   * under it as the same element.
   */
  private static final Comparator<com.google.android.libraries.navigation.internal.afs.i> TIMING_ORDER =
      (n1, n2) ->
          com.google.android.libraries.navigation.internal.abd.br.a.a(n1.c, n2.c)
              .a(n1.d, n2.d)
              .a();

  /** Merges two sorted lists; an element found in both is kept once. */
  private static List<com.google.android.libraries.navigation.internal.afs.i> mergeSorted(
      List<com.google.android.libraries.navigation.internal.afs.i> aList,
      List<com.google.android.libraries.navigation.internal.afs.i> bList) {
    // An empty side returns the other list itself, not a copy.
    if (aList.isEmpty()) {
      return bList;
    }
    if (bList.isEmpty()) {
      return aList;
    }
    List<com.google.android.libraries.navigation.internal.afs.i> rtv =
        new ArrayList<>(aList.size() + bList.size());
    kn<com.google.android.libraries.navigation.internal.afs.i> iterA = fp.a(aList.iterator());
    kn<com.google.android.libraries.navigation.internal.afs.i> iterB = fp.a(bList.iterator());
    // Two-pointer merge: the smaller head is emitted, and on a tie aList's element is kept and
    // bList's is skipped. With a = [(1,0),(3,0)] and b = [(1,0),(2,0)], the loop emits (1,0) then
    // (2,0) and ends with (3,0) left in iterA.
    while (iterA.hasNext() && iterB.hasNext()) {
      int cmp = TIMING_ORDER.compare(iterA.a(), iterB.a());
      if (cmp < 0) {
        rtv.add(iterA.next());
      } else if (cmp > 0) {
        rtv.add(iterB.next());
      } else {
        rtv.add(iterA.next());
        iterB.next();
      }
    }
    // When the loop ends, at most one iterator still has elements; both are handed to fp.a with
    // rtv.
    fp.a(rtv, iterA);
    fp.a(rtv, iterB);
    return rtv;
  }

  /**
   * Maps an int tag to the b_5 list of the d entry that the tag's index pointed at.
   */
  private final com.google.android.libraries.navigation.internal.ajj.bg<
          List<com.google.android.libraries.navigation.internal.afs.i>>
      layersByKey;

  public RuleMatcher(com.google.android.libraries.navigation.internal.afs.j animationSpec) {
    // Mismatched lengths are tolerated; only the common prefix is used.
    if (animationSpec.b_5.size() != animationSpec.c.size()) {
      animationSpec.b_5.size();
      animationSpec.c.size();
    }

    int count = Math.min(animationSpec.b_5.size(), animationSpec.c.size());
    this.layersByKey = new com.google.android.libraries.navigation.internal.ajj.bg<>(count);
    // Tag i pairs with index i; an index outside d is skipped, so that tag gets no entry.
    for (int i = 0; i < count; i++) {
      int tag = animationSpec.b_5.b(i);
      int index = animationSpec.c.b(i);

      if (0 <= index && index < animationSpec.d.size()) {
        this.layersByKey.a(tag, animationSpec.d.get(index).b_5);
      } else {
        animationSpec.d.size();
      }
    }
  }

  private static boolean containsAllSorted(
      List<com.google.android.libraries.navigation.internal.afs.i> target,
      List<com.google.android.libraries.navigation.internal.afs.i> query) {
    // Empty lists never count as contained, not even an empty query.
    if (target.isEmpty() || query.isEmpty()) {
      return false;
    }
    kn<com.google.android.libraries.navigation.internal.afs.i> tIter = fp.a(target.iterator());
    kn<com.google.android.libraries.navigation.internal.afs.i> qIter = fp.a(query.iterator());
    // query must be a sub-multiset of target. A match consumes one element from each list, and a
    // smaller target head is skipped. A smaller query head cannot appear later in a sorted target,
    // so it fails at once. With target [1,2,4], query [2,4] passes and query [3] fails at 4
    // against 3.
    while (tIter.hasNext() && qIter.hasNext()) {
      int cmp = TIMING_ORDER.compare(tIter.a(), qIter.a());
      if (cmp == 0) {
        tIter.next();
        qIter.next();
      } else if (cmp < 0) {
        tIter.next();
      } else {
        return false;
      }
    }
    // Leftover query elements mean target ran out first.
    return !qIter.hasNext();
  }

  private static boolean hasCommonElement(
      List<com.google.android.libraries.navigation.internal.afs.i> aList,
      List<com.google.android.libraries.navigation.internal.afs.i> bList) {
    if (aList.isEmpty() || bList.isEmpty()) {
      return false;
    }
    kn<com.google.android.libraries.navigation.internal.afs.i> iterA = fp.a(aList.iterator());
    kn<com.google.android.libraries.navigation.internal.afs.i> iterB = fp.a(bList.iterator());
    // Advances whichever head is smaller until the two heads compare equal.
    while (iterA.hasNext() && iterB.hasNext()) {
      int cmp = TIMING_ORDER.compare(iterA.a(), iterB.a());
      if (cmp == 0) {
        return true;
      } else if (cmp < 0) {
        iterA.next();
      } else {
        iterB.next();
      }
    }
    return false;
  }

  private static boolean matchesCondition(
      List<com.google.android.libraries.navigation.internal.afs.i> params,
      com.google.android.libraries.navigation.internal.afs.k layer) {
    // o.a maps the int in layer.d to a mode; an unmapped value falls back to TARGET_MATCHES_ANY.
    com.google.android.libraries.navigation.internal.afs.o mode =
        com.google.android.libraries.navigation.internal.afs.o.a(layer.d);
    // Ordinal 1 needs any shared element, ordinal 2 needs all of them.
    switch ((mode == null
            ? com.google.android.libraries.navigation.internal.afs.o.TARGET_MATCHES_ANY
            : mode)
        .ordinal()) {
      case 1:
        return hasCommonElement(params, layer.c);
      case 2:
        // params plays the target and layer.c the query, so every element of layer.c must be in
        // params.
        return containsAllSorted(params, layer.c);
    }
    // Any other mode matches nothing.
    return false;
  }

  public static boolean matchesRule(
      List<com.google.android.libraries.navigation.internal.afs.i> params,
      com.google.android.libraries.navigation.internal.afs.m rule) {

    // An empty parameter list fails every rule, whatever its mode.
    if (params.isEmpty()) {
      return false;
    }

    // Unmapped rule.d values default to TARGET_MATCHES_ALL, whereas conditions default to ANY.
    com.google.android.libraries.navigation.internal.afs.o mode =
        com.google.android.libraries.navigation.internal.afs.o.a(rule.d);

    // Ordinal 2 needs every condition to match, ordinal 1 needs any of them.
    switch ((mode == null
            ? com.google.android.libraries.navigation.internal.afs.o.TARGET_MATCHES_ALL
            : mode)
        .ordinal()) {
      case 2:
        {
          // An ALL rule with no conditions fails instead of passing vacuously.
          if (rule.c.isEmpty()) {
            return false;
          }
          for (com.google.android.libraries.navigation.internal.afs.k layer : rule.c) {
            if (!matchesCondition(params, layer)) {
              return false;
            }
          }
          return true;
        }

      case 1:
        {
          for (com.google.android.libraries.navigation.internal.afs.k layer : rule.c) {
            if (matchesCondition(params, layer)) {
              return true;
            }
          }
          return false;
        }
    }
    return false;
  }

  /**
   * aList must be sorted by TIMING_ORDER. A key with no table entry checks aList alone; otherwise
   * the table list and aList are merged, with shared elements kept once, before the rule check.
   */
  public final boolean matchesAt(
      int m,
      List<com.google.android.libraries.navigation.internal.afs.i> aList,
      com.google.android.libraries.navigation.internal.afs.m layerGroup) {
    List<com.google.android.libraries.navigation.internal.afs.i> target = this.layersByKey.c(m);
    if (target == null) {
      return (aList.isEmpty()) ? false : matchesRule(aList, layerGroup);
    }
    return matchesRule(mergeSorted(target, aList), layerGroup);
  }

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/tg/h");
}
