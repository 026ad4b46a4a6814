/*
 * Declares a message with two int fields and ten message-typed fields. dynamicMethod answers each
 * numbered request from the message runtime: it reports the initialized state, supplies the field
 * layout, creates instances and builders, returns the shared default and returns one lazily built
 * parser. The static block creates DEFAULT_INSTANCE and registers it. Each builder is seeded with
 * that instance, so the static block must have run before any builder exists.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.camera3.FieldInfo;
import com.google.android.libraries.navigation.internal.abs.ConfigProtos;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class AppSnapshot extends ProtoMessage<AppSnapshot, AppSnapshot.AppSnapshotBuilder> implements ProtoMessageOrBuilder {
  /**
   * Private, so only the static block and method 4 (case 3) of dynamicMethod create instances.
   */
  private AppSnapshot() {
  }
  public int processId_;
  public int userId_;
  public ObservationRequest connectivity_;
  public Viewport memory_;
  public EmptyResponse storage_;
  public BatteryConfig battery_;
  public Thermal thermal_;
  public PlaybackFlags display_;
  public CameraOuterClass network_;
  public ConfigProtos.Settings2 locale_;
  public TimingOuterClass sensors_;
  public EmptyMessageF power_;
  public static final class AppSnapshotBuilder extends ProtoMessage.Builder<AppSnapshot, AppSnapshotBuilder> implements ProtoMessageOrBuilder {
    AppSnapshotBuilder() {
      // Reading DEFAULT_INSTANCE here forces AppSnapshot's static block to run first, so the
      // builder never starts from null.
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object  dynamicMethod(int method, Object arg0){
    // Operations are numbered from 1 by the message runtime.
    switch (method - 1) {
      case 0: {
        // Returns 1 whatever arg0 is, so this type never reports itself uninitialized.
        return (byte) 1;
      }
      case 1: {
        // Nothing is cached, because the answer above is constant; arg0 is ignored.
        return null;
      }
      case 2: {
        // Thirteen entries; FieldInfo.defaultInfo() is the only entry that is not a string, third
        // in the array.
        Object[] objects = new Object[] {
          "",
          "",
          FieldInfo.defaultInfo(),
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new AppSnapshot();
      }
      case 4: {
        return new AppSnapshotBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Method 7 lands here; copying the volatile field to a local means the common path does a
        // single volatile read.
        Parser<AppSnapshot > parser = PARSER;
        if (parser == null) {
          // The re-check under the class lock means that two threads which both saw null still
          // create only one parser.
          synchronized (AppSnapshot.class) {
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
        // Any method value outside 1 to 7 ends here; for example 0 becomes -1.
        throw new UnsupportedOperationException();
    }
  }
  public static final AppSnapshot DEFAULT_INSTANCE;
  static {
    AppSnapshot defaultInstance = new AppSnapshot();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(AppSnapshot.class, defaultInstance);
  }
  private static volatile Parser<AppSnapshot> PARSER;
}
