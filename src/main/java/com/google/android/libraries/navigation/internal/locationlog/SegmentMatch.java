/*
 * Declares a message class for a segment match whose payload sits in one Object field, value_,
 * tagged by the int valueCase_. The nested HypothesisType enum maps 1, 2 and 0 to on-segment,
 * off-segment and not-set; its forNumber returns null for anything else. The hook a(int, Object)
 * lists Snapshot and Route class literals in case 2. Like the sibling classes, it serves a
 * default, new instances, builders and one lazily created parser.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SegmentMatch
    extends ar<SegmentMatch, SegmentMatch.SegmentMatchBuilder>
    implements ci {
  private SegmentMatch() {
  }
  public int bitField0_;
  /**
   * Starts at 0, the number HypothesisType.forNumber maps to HYPOTHESIS_NOT_SET, while value_
   * starts null.
   */
  public int valueCase_ = 0;
  public Object value_;

  public enum HypothesisType {
    ON_SEGMENT_HYPOTHESIS(1),
    OFF_SEGMENT_HYPOTHESIS(2),
    HYPOTHESIS_NOT_SET(0);
    private HypothesisType(int value) {}
    /**
     * Looks up by number, not by ordinal: forNumber(0) is HYPOTHESIS_NOT_SET though it is declared
     * last, and forNumber(3) is null.
     */
    public static HypothesisType forNumber(int value) {
      switch (value) {
        case 1: return ON_SEGMENT_HYPOTHESIS;
        case 2: return OFF_SEGMENT_HYPOTHESIS;
        case 0: return HYPOTHESIS_NOT_SET;
        default: return null;
      }
    }
  }
  public static final SegmentMatch DEFAULT_INSTANCE;
  static {
    SegmentMatch defaultInstance = new SegmentMatch();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        SegmentMatch.class, defaultInstance);
  }

  public static final class SegmentMatchBuilder extends
      ar.b<
        SegmentMatch, SegmentMatchBuilder> implements ci {
    SegmentMatchBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          Snapshot.class,
          Route.class
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new SegmentMatch();
      case 4:
        return new SegmentMatchBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<SegmentMatch> parser = PARSER;
        if (parser == null) {
          synchronized (SegmentMatch.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<SegmentMatch>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<SegmentMatch> PARSER;
}
