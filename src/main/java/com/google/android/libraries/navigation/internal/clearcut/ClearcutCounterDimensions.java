/*
 * Builds one Status2 proto with mode RELEASE and product NAV_SDK when the class loads, then hands
 * each caller a new message built from it. Both steps run inside tracing sections that are closed
 * whether building succeeds or throws.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.content.Context;

import com.google.android.libraries.navigation.internal.dimensions.DimensionsProto;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

/** Base dimensions attached to clearcut counters. */
public final class ClearcutCounterDimensions {

  /**
   * Initialized with the class, so a failure while building surfaces as a class-initialization
   * error on first use.
   */
  private static final DimensionsProto.Status2 defaultDimensions = buildBaseDimensions2();

  private static DimensionsProto.Status2 buildBaseDimensions2() {
    TraceSection section = Tracing.beginSection(
        "GmmClearcutCountersDimensions - buildBaseDimensions()");
    DimensionsProto.Status2 dimensions;
    try {
      DimensionsProto.Status2.Builder builder =
          (DimensionsProto.Status2.Builder) DimensionsProto.Status2.DEFAULT_INSTANCE.createBuilder();
      DimensionsProto.Status2.Mode mode = DimensionsProto.Status2.Mode.RELEASE;
      // Each direct field write on builder.instance is preceded by this check, so the write always
      // lands on a mutable instance.
      if (!builder.instance.isMutable()) { builder.makeMutable(); }
      DimensionsProto.Status2 status = (DimensionsProto.Status2) builder.instance;
      status.mode = mode.number;
      // Each field write is paired with a bit: mode with bit 0x20 of flags0, and product, below,
      // with bit 0x100000 of flags1.
      status.flags0 |= 0x20;
      DimensionsProto.Status2.Product product = DimensionsProto.Status2.Product.NAV_SDK;
      if (!builder.instance.isMutable()) { builder.makeMutable(); }
      status = (DimensionsProto.Status2) builder.instance;
      status.product = product.number;
      status.flags1 |= 0x100000;
      dimensions = (DimensionsProto.Status2) builder.build();
    } catch (Throwable th) {
      if (section != null) {
        try {
          section.close();
        } catch (Throwable th2) {
          ErrorSuppressionUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (section != null) {
      section.close();
    }
    return dimensions;
  }

  /**
   * The Context argument is not read. Each call makes a fresh builder via NEW_BUILDER, merges the
   * base into it and builds, so the caller gets a new message with the same field values as
   * defaultDimensions.
   */
  protected static DimensionsProto.Status2 getDefaultDimensions2(Context unused) {
    TraceSection section = Tracing.beginSection(
        "GmmClearcutCountersDimensions - getDefaultDimensions()");
    DimensionsProto.Status2 dimensions;
    try {
      ProtoMessage base = defaultDimensions;
      // Copies the base dimensions into a fresh builder.
      ProtoMessage.Builder dimensionsBuilder =
          ((ProtoMessage.Builder) base.invoke(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(base);
      dimensions = (DimensionsProto.Status2) dimensionsBuilder.build();
    } catch (Throwable th) {
      if (section != null) {
        try {
          section.close();
        } catch (Throwable th2) {
          ErrorSuppressionUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (section != null) {
      section.close();
    }
    return dimensions;
  }
}
