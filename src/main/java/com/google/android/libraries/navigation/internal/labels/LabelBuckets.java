/*
 * Collects labels into seven sets, one per LabelVisibility value, and turns their contents into a
 * TileStyle. addLabel may be called any number of times. snapshot reads the sets without emptying
 * them, so they keep growing until clear is called. A snapshot taken after clear is built from
 * empty sets.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.overlay4.TileStyle;

import java.util.HashSet;
import java.util.Set;

/** Groups labels by their visibility state. */
final class LabelBuckets {
  /**
   * These are HashSets, so adding an equal LabelStyle twice under the same visibility keeps one
   * entry, while a label added under two visibilities sits in both sets.
   */
  private final Set<LabelStyle> allVisible = new HashSet<>();
  private final Set<LabelStyle> primarySecondaryVisible = new HashSet<>();
  private final Set<LabelStyle> primaryTertiaryVisible = new HashSet<>();
  private final Set<LabelStyle> onlyPrimaryVisible = new HashSet<>();
  private final Set<LabelStyle> repressed = new HashSet<>();
  private final Set<LabelStyle> placedInvisible = new HashSet<>();
  private final Set<LabelStyle> trumpedPromoted = new HashSet<>();

  public void addLabel(LabelStyle label, LabelVisibility labelVisibility) {
    // A null labelVisibility throws NullPointerException, as any switch on a null enum does; the
    // seven cases cover every constant of LabelVisibility, so default is not reached with the
    // current enum.
    switch (labelVisibility) {
      case ALL_VISIBLE:
        allVisible.add(label);
        break;
      case PRIMARY_SECONDARY_VISIBLE:
        primarySecondaryVisible.add(label);
        break;
      case REPRESSED:
        repressed.add(label);
        break;
      case PLACED_INVISIBLE:
        placedInvisible.add(label);
        break;
      case PRIMARY_TERTIARY_VISIBLE:
        primaryTertiaryVisible.add(label);
        break;
      case ONLY_PRIMARY_VISIBLE:
        onlyPrimaryVisible.add(label);
        break;
      case TRUMPED_PROMOTED:
        trumpedPromoted.add(label);
        break;
      default:
        break;
    }
  }

  public TileStyle snapshot() {

    // Each set is mapped through LabelStyle::getRawKey before being passed on. The argument order
    // follows TileStyle's constructor, not the field order: trumpedPromoted comes sixth and
    // placedInvisible last.
    TileStyle tStyle =
        new TileStyle(
            ev.a(fm.a(allVisible, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)),
            ev.a(fm.a(primarySecondaryVisible, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)),
            ev.a(fm.a(primaryTertiaryVisible, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)),
            ev.a(fm.a(onlyPrimaryVisible, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)),
            ev.a(fm.a(repressed, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)),
            ev.a(fm.a(trumpedPromoted, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)),
            ev.a(fm.a(placedInvisible, (ad<LabelStyle, Overlay>) LabelStyle::getRawKey)));
    return tStyle;
  }

  public void clear() {
    allVisible.clear();
    primarySecondaryVisible.clear();
    primaryTertiaryVisible.clear();
    onlyPrimaryVisible.clear();
    repressed.clear();
    placedInvisible.clear();
    trumpedPromoted.clear();
  }
}
