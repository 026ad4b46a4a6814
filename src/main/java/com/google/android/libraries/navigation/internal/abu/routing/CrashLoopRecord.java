/*
 * Declares a message with count_, windowMillis_ and crashLoopType_. crashLoopType_ holds the raw
 * number of a CrashLoopType constant. The nested enum maps the numbers 0 to 6 to constants. Its
 * verifier is passed in the layout array, so the runtime can check stored numbers against
 * forNumber. The rest of dynamicMethod creates instances, builders, the default and a lazily built
 * parser.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class CrashLoopRecord extends ProtoMessage<CrashLoopRecord, CrashLoopRecord.CrashLoopRecordBuilder> implements ProtoMessageOrBuilder {
  private CrashLoopRecord() {
  }
  /**
   * Each constant carries an explicit wire number, set through the constructor below, instead of
   * relying on ordinal().
   */
  public enum CrashLoopType implements BucketNumbered {
    UNKNOWN_CRASH_LOOP_TYPE(0),
    UNSUCCESSFUL_STARTUP(1),
    JAVA_CRASH(2),
    NATIVE_CRASH(3),
    JAVA_FG_CRASH(4),
    JAVA_BG_CRASH(5),
    ANR(6),;
    @Override
    public final int  getNumber(){
      return number;
    }
    /**
     * Returns null, not an exception, for any number outside 0 to 6, such as 7 or -1;
     * CrashLoopTypeVerifier turns that null into false.
     */
    public static CrashLoopType forNumber(int number) {
      switch (number) {
        case 0: return UNKNOWN_CRASH_LOOP_TYPE;
        case 1: return UNSUCCESSFUL_STARTUP;
        case 2: return JAVA_CRASH;
        case 3: return NATIVE_CRASH;
        case 4: return JAVA_FG_CRASH;
        case 5: return JAVA_BG_CRASH;
        case 6: return ANR;
        default: return null;
      }
    }
    /**
     * Returns the single shared validator, which accepts exactly the numbers forNumber maps.
     */
    public static BucketValidator verifier() {
      return CrashLoopTypeVerifier.INSTANCE;
    }
    @Override
    public final String  toString(){
      // Builds a string such as "<…CrashLoopRecord$CrashLoopType@1b6d3586 number=6 name=ANR>" for
      // ANR; the hex part is the identity hash, which can differ between runs.
      return new StringBuilder("<")
          .append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)))
          .append(" number=")
          .append(number)
          .append(" name=")
          .append(name())
          .append('>')
          .toString();
    }
    public final int number;
    CrashLoopType(int number) {
      this.number = number;
    }
  }
  public int count_;
  public int windowMillis_;
  /**
   * A plain int, so any value can be stored here, for example 9; forNumber(9) then returns null.
   */
  public int crashLoopType_;
  public static final class CrashLoopRecordBuilder extends ProtoMessage.Builder<CrashLoopRecord, CrashLoopRecordBuilder> implements ProtoMessageOrBuilder {
    CrashLoopRecordBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // The enum's verifier comes after the three string entries.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          CrashLoopType.verifier()
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CrashLoopRecord();
      }
      case 4: {
        return new CrashLoopRecordBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<CrashLoopRecord > parser = PARSER;
        if (parser == null) {
          synchronized (CrashLoopRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
  public static final CrashLoopRecord DEFAULT_INSTANCE;
  static {
    CrashLoopRecord defaultInstance = new CrashLoopRecord();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(CrashLoopRecord.class, defaultInstance);
  }
  private static volatile Parser<CrashLoopRecord> PARSER;
}
