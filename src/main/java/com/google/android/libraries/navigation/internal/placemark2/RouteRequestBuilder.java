/*
 * Turns a route stop of type bo into a c request. with(bo) feeds the stop into one shared
 * ProtoFieldsBuilder, which keeps its name, a long-address record, a tolls flag and whatever its
 * with overloads accept from the stop. build() turns those pending values into an ez.f message and
 * hands it to c's constructor together with this builder's traffic flag, features, travel mode,
 * names, modifiers, waypoints and two int models. Optional values sit in as wrappers and are
 * written only when present, and repeated values sit in lists and an ordered set. The message is
 * rebuilt from the accumulated state on each build(), so the order of writes inside it decides
 * which source wins when the name and the traffic request both supply the primary text.
 */
package com.google.android.libraries.navigation.internal.placemark2;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.linestyle.cr;
import com.google.android.libraries.navigation.internal.linestyle.l;
import com.google.android.libraries.navigation.internal.ads.ah;
import com.google.android.libraries.navigation.internal.agf.h;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.bh;
import com.google.android.libraries.navigation.internal.camera3.ez;
import com.google.android.libraries.navigation.internal.camera3.fo;
import com.google.android.libraries.navigation.internal.placemark2.c;
import com.google.android.libraries.navigation.internal.directions.bo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builder for constructing {@link c} instances from a source {@link bo}.
 */
public class RouteRequestBuilder {

  /**
   * Shared by with(bo) and build(); its state accumulates across calls and nothing in this class
   * resets it.
   */
  private final ProtoFieldsBuilder protoBuilder = new ProtoFieldsBuilder();

  private final Placeholder placeholder = new Placeholder();

  /**
   * Defaults to true and is passed to c as the fifth constructor argument.
   */
  private boolean useTraffic = true;
  private boolean avoidTolls = false;
  private boolean avoidHighways = false;
  private boolean avoidFerries = false;
  private boolean alternatives = false;
  private boolean optimizeWaypoints = false;
  private boolean allowUturns = false;

  /**
   * Accumulates the fields of the {@link ez.f} proto and builds it.
   */
  private static final class ProtoFieldsBuilder {

    /**
     * Set by with(s) only when it is given a non-null point; build() copies it into g.
     */
    private com.google.android.libraries.navigation.internal.aer.b point;
    private h sourceInfo;
    private String sourceName;
    /**
     * Each optional value starts as the shared a_2.a, and build() writes it into the message only
     * when its c() check passes.
     */
    private as<Integer> priority =
        (as<Integer>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    private as<ah> vehicle =
        (as<ah>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    private as<com.google.android.libraries.navigation.internal.agn.b.a_2> trafficInfo =
        (as<com.google.android.libraries.navigation.internal.agn.b.a_2>) (as)
            com.google.android.libraries.navigation.internal.abb.a_2.a;
    private as<cr> timeInfo =
        (as<cr>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    private as<String> name =
        (as<String>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    private boolean hasExtra = false;
    private boolean hasTolls = false;
    /**
     * Repeated values that build() passes whole to the message, and only when the list is
     * non-empty.
     */
    private final List<ez.f.a_2> legs = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final List<fo.a_2> segments = new ArrayList<>();
    private final Set<com.google.android.libraries.navigation.internal.sm.e> tags =
        new LinkedHashSet<>();
    private boolean built = false;

    /**
     * Adds a hierarchy tag.
     *
     * @param tag the tag to add; ignored when null
     */
    private final ProtoFieldsBuilder with(com.google.android.libraries.navigation.internal.sm.e tag) {
      if (tag == null) {
        return this;
      }
      // A LinkedHashSet keeps the first insertion of each equal tag and its order, so build() adds
      // every distinct tag once, in the order first seen.
      this.tags.add(tag);
      return this;
    }

    /**
     * Sets the name, also writing it into the detail record of the traffic request if one is present.
     */
    private final ProtoFieldsBuilder with(String value) {
      // The detail record is rewritten only when a traffic request builder is present; otherwise
      // only the name is stored, and build() writes it later.
      if (this.trafficInfo.c()) {
        com.google.android.libraries.navigation.internal.agn.b.a_2 timedRequestBuilder =
            this.trafficInfo.a();
        com.google.android.libraries.navigation.internal.agn.b request =
            (com.google.android.libraries.navigation.internal.agn.b) this.trafficInfo.a().b_4;
        ar detailBase;
        // A missing detail record falls back to the default instance, so the builder below starts
        // from an empty record instead of null.
        if (request.c == null) {
          detailBase = com.google.android.libraries.navigation.internal.adh.a_2.a;
        } else {
          detailBase = request.c;
        }
        // Copies the existing record into a fresh builder, so fields already set on it, such as g
        // or h, are kept and only c is replaced.
        com.google.android.libraries.navigation.internal.adh.a_2.a_3 metaBuilder =
            (com.google.android.libraries.navigation.internal.adh.a_2.a_3)
                ((ar.b) detailBase.a(ar.g.e, null)).a(detailBase);
        // Each direct field write through b_4 is preceded by this B() and r() pair, which readies
        // the held message before it is changed; the same pattern recurs throughout the file.
        if (!metaBuilder.b_4.B()) {
          metaBuilder.r();
        }
        com.google.android.libraries.navigation.internal.adh.a_2 meta =
            (com.google.android.libraries.navigation.internal.adh.a_2) metaBuilder.b_4;
        // getClass() throws NullPointerException for a null value before any field of the record
        // changes.
        value.getClass();
        // Bit 1 marks c as set, and it is the same bit that build() tests before copying c into
        // the primary text j.
        meta.b |= 1;
        meta.c = value;
        if (!timedRequestBuilder.b_4.B()) {
          timedRequestBuilder.r();
        }
        com.google.android.libraries.navigation.internal.agn.b timedRequest =
            (com.google.android.libraries.navigation.internal.agn.b) timedRequestBuilder.b_4;
        com.google.android.libraries.navigation.internal.adh.a_2 builtMeta =
            (com.google.android.libraries.navigation.internal.adh.a_2) metaBuilder.p();
        builtMeta.getClass();
        // The rebuilt record replaces the request's c, and bit 1 of b_5 marks it as present.
        timedRequest.c = builtMeta;
        timedRequest.b_5 |= 1;
      }
      // Stored whether or not a traffic request exists; build() later writes it into both j and
      // the request's detail record, overriding any earlier text there.
      this.name = as.c(value);
      return this;
    }

    /**
     * Sets the location from a point.
     *
     * @param geoPoint the point to set as location; ignored when null
     */
    private final ProtoFieldsBuilder with(s geoPoint) {
      if (geoPoint == null) {
        return this;
      }
      com.google.android.libraries.navigation.internal.aer.b.a_2 builder =
          (com.google.android.libraries.navigation.internal.aer.b.a_2)
              com.google.android.libraries.navigation.internal.aer.b.a.q();
      // a goes to d under presence bit 2 and b goes to c under bit 1; for example, a point with
      // a=1.5 and b=2.5 yields d=1.5 and c=2.5.
      double first = geoPoint.a;
      if (!builder.b_4.B()) {
        builder.r();
      }
      com.google.android.libraries.navigation.internal.aer.b withFirst =
          (com.google.android.libraries.navigation.internal.aer.b) builder.b_4;
      withFirst.b_5 |= 2;
      withFirst.d = first;
      double second = geoPoint.b;
      if (!builder.b_4.B()) {
        builder.r();
      }
      com.google.android.libraries.navigation.internal.aer.b withSecond =
          (com.google.android.libraries.navigation.internal.aer.b) builder.b_4;
      withSecond.b_5 |= 1;
      withSecond.c = second;
      // Replaces any earlier point with the newly built message.
      this.point = (com.google.android.libraries.navigation.internal.aer.b) builder.p();
      return this;
    }

    /**
     * Reads the proto fields from a source.
     *
     * @param source the source to read from; ignored when null
     */
    final ProtoFieldsBuilder readFrom(bo source) {
      if (source == null) {
        return this;
      }
      // The value from n() is used only when h.c accepts it; otherwise the matching field keeps
      // its earlier value.
      if (com.google.android.libraries.geo.mapcore.api.model.h.c(source.n())) {
        with(source.n().b());
      }
      // S() and R() guard two more optional inputs, and each is routed to the with overload that
      // matches its type.
      if (source.S()) {
        with(source.p());
      }
      if (source.R()) {
        with(source.q());
      }

      // sourceName is A() when T() holds and b(true) otherwise, and it is replaced on every call,
      // even by null.
      this.sourceName = source.T() ? source.A() : source.b(true);
      String longAddress;
      // When at.d accepts b(false), A() supplies the long address; otherwise b(true) does. A null
      // result leaves any earlier sourceInfo in place.
      if (at.d(source.b(false))) {
        longAddress = source.A();
      } else {
        longAddress = source.b(true);
      }
      if (longAddress != null) {
        // Wraps the address in a new h with c set and presence bit 1 marked.
        h.a_2 locationInfo = (h.a_2) h.a.q();
        if (!locationInfo.b_4.B()) {
          locationInfo.r();
        }
        h info = (h) locationInfo.b_4;
        longAddress.getClass();
        info.b |= 1;
        info.c = longAddress;
        this.sourceInfo = (h) locationInfo.p();
      }
      // Overwritten on each call; build() writes it only when true, so false leaves the message
      // field unset.
      this.hasTolls = source.E();
      return this;
    }

    /**
     * Builds a {@link ez.f} proto from accumulated fields.
     *
     * @return a new proto message
     */
    final ez.f build() {
      // Starts from an empty ez.f builder and applies each pending value in a fixed order; a later
      // write to the same field replaces an earlier one.
      ez.f.b proto = (ez.f.b) ez.f.a.q();

      // sourceName goes into l under bit 0x20, and a null name leaves l unset.
      String displayName = this.sourceName;
      if (displayName != null) {
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withLabel = (ez.f) proto.b_4;
        displayName.getClass();
        withLabel.b |= 0x20;
        withLabel.l = displayName;
      }
      // With a traffic request present, its built copy becomes h, and the fields set in its detail
      // record are spread onto the message.
      if (trafficInfo.c()) {
        com.google.android.libraries.navigation.internal.agn.b timedRequest =
            (com.google.android.libraries.navigation.internal.agn.b) trafficInfo.a().p();
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withTraffic = (ez.f) proto.b_4;
        timedRequest.getClass();
        withTraffic.h = timedRequest;
        withTraffic.b |= 2;
        // The detail record is read from the builder's live message, so it matches the copy that
        // was just built.
        com.google.android.libraries.navigation.internal.agn.b request =
            (com.google.android.libraries.navigation.internal.agn.b) trafficInfo.a().b_4;
        com.google.android.libraries.navigation.internal.adh.a_2 meta =
            request.c == null ? com.google.android.libraries.navigation.internal.adh.a_2.a : request.c;

        // Bit 1 of the record's b carries c, which becomes the primary text j under bit 8.
        if ((meta.b & 1) != 0) {
          String primary = meta.c;
          if (!proto.b_4.B()) {
            proto.r();
          }
          ez.f withPrimary = (ez.f) proto.b_4;
          primary.getClass();
          withPrimary.b |= 8;
          withPrimary.j = primary;
        }
        // Bits 0x10 and 0x20 each rebuild i from its current value, so when both are set, g and h
        // end up together in one record; for example, b=0x31 sets j, then g, then h.
        if ((meta.b & 0x10) != 0) {
          ez.f current = (ez.f) proto.b_4;
          ar detailBase;
          if (current.i == null) {
            detailBase = com.google.android.libraries.navigation.internal.adh.a_2.a;
          } else {
            detailBase = current.i;
          }
          com.google.android.libraries.navigation.internal.adh.a_2.a_3 detailBuilder =
              (com.google.android.libraries.navigation.internal.adh.a_2.a_3)
                  ((ar.b) detailBase.a(ar.g.e, null)).a(detailBase);
          String secondary = meta.g;
          if (!detailBuilder.b_4.B()) {
            detailBuilder.r();
          }
          com.google.android.libraries.navigation.internal.adh.a_2 detail =
              (com.google.android.libraries.navigation.internal.adh.a_2) detailBuilder.b_4;
          secondary.getClass();
          detail.b |= 0x10;
          detail.g = secondary;
          if (!proto.b_4.B()) {
            proto.r();
          }
          ez.f withDetail = (ez.f) proto.b_4;
          com.google.android.libraries.navigation.internal.adh.a_2 builtDetail =
              (com.google.android.libraries.navigation.internal.adh.a_2) detailBuilder.p();
          builtDetail.getClass();
          withDetail.i = builtDetail;
          withDetail.b |= 4;
        }
        if ((meta.b & 0x20) != 0) {
          ez.f current = (ez.f) proto.b_4;
          ar detailBase;
          if (current.i == null) {
            detailBase = com.google.android.libraries.navigation.internal.adh.a_2.a;
          } else {
            detailBase = current.i;
          }
          com.google.android.libraries.navigation.internal.adh.a_2.a_3 detailBuilder =
              (com.google.android.libraries.navigation.internal.adh.a_2.a_3)
                  ((ar.b) detailBase.a(ar.g.e, null)).a(detailBase);
          String tertiary = meta.h;
          if (!detailBuilder.b_4.B()) {
            detailBuilder.r();
          }
          com.google.android.libraries.navigation.internal.adh.a_2 detail =
              (com.google.android.libraries.navigation.internal.adh.a_2) detailBuilder.b_4;
          tertiary.getClass();
          detail.b |= 0x20;
          detail.h = tertiary;
          if (!proto.b_4.B()) {
            proto.r();
          }
          ez.f withDetail = (ez.f) proto.b_4;
          com.google.android.libraries.navigation.internal.adh.a_2 builtDetail =
              (com.google.android.libraries.navigation.internal.adh.a_2) detailBuilder.p();
          builtDetail.getClass();
          withDetail.i = builtDetail;
          withDetail.b |= 4;
        }
        // Bit 8 carries f, which is copied into k under bit 0x10.
        if ((meta.b & 8) != 0) {
          String quaternary = meta.f;
          if (!proto.b_4.B()) {
            proto.r();
          }
          ez.f withDescription = (ez.f) proto.b_4;
          quaternary.getClass();
          withDescription.b |= 0x10;
          withDescription.k = quaternary;
        }
      }

      // The name overrides the primary text and the traffic request's detail record.
      if (name.c()) {
        String value = name.a();
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withName = (ez.f) proto.b_4;
        value.getClass();
        withName.b |= 8;
        withName.j = value;
        // h is rebuilt from its current value, which is the traffic copy when one was written
        // above, so other request fields survive and only the detail's c changes.
        ez.f current = (ez.f) proto.b_4;
        ar requestBase;
        if (current.h == null) {
          requestBase = com.google.android.libraries.navigation.internal.agn.b.a;
        } else {
          requestBase = current.h;
        }
        com.google.android.libraries.navigation.internal.agn.b.a_2 requestBuilder =
            (com.google.android.libraries.navigation.internal.agn.b.a_2)
                ((ar.b) requestBase.a(ar.g.e, null)).a(requestBase);
        // h is read again to pick the detail record that the new c is merged into; a missing
        // request or record starts from its default.
        ez.f currentAgain = (ez.f) proto.b_4;
        com.google.android.libraries.navigation.internal.agn.b request;
        if (currentAgain.h == null) {
          request = com.google.android.libraries.navigation.internal.agn.b.a;
        } else {
          request = currentAgain.h;
        }
        ar detailBase;
        if (request.c == null) {
          detailBase = com.google.android.libraries.navigation.internal.adh.a_2.a;
        } else {
          detailBase = request.c;
        }
        com.google.android.libraries.navigation.internal.adh.a_2.a_3 detailBuilder =
            (com.google.android.libraries.navigation.internal.adh.a_2.a_3)
                ((ar.b) detailBase.a(ar.g.e, null)).a(detailBase);
        String primary = name.a();
        if (!detailBuilder.b_4.B()) {
          detailBuilder.r();
        }
        com.google.android.libraries.navigation.internal.adh.a_2 detail =
            (com.google.android.libraries.navigation.internal.adh.a_2) detailBuilder.b_4;
        primary.getClass();
        detail.b |= 1;
        detail.c = primary;
        if (!requestBuilder.b_4.B()) {
          requestBuilder.r();
        }
        com.google.android.libraries.navigation.internal.agn.b withDetail =
            (com.google.android.libraries.navigation.internal.agn.b) requestBuilder.b_4;
        com.google.android.libraries.navigation.internal.adh.a_2 builtDetail =
            (com.google.android.libraries.navigation.internal.adh.a_2) detailBuilder.p();
        builtDetail.getClass();
        withDetail.c = builtDetail;
        withDetail.b_5 |= 1;
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withRequest = (ez.f) proto.b_4;
        com.google.android.libraries.navigation.internal.agn.b builtRequest =
            (com.google.android.libraries.navigation.internal.agn.b) requestBuilder.p();
        builtRequest.getClass();
        withRequest.h = builtRequest;
        withRequest.b |= 2;
      }
      // Written only when true, setting bit 2 of c together with u.
      boolean tolls = this.hasTolls;
      if (tolls) {
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withTolls = (ez.f) proto.b_4;
        withTolls.c |= 2;
        withTolls.u = tolls;
      }
      com.google.android.libraries.navigation.internal.aer.b location = this.point;
      if (location != null) {
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withPoint = (ez.f) proto.b_4;
        location.getClass();
        withPoint.g = location;
        withPoint.b |= 1;
      }

      // One proto.a call per tag, in the set's insertion order.
      for (com.google.android.libraries.navigation.internal.sm.e tag : tags) {
        proto.a(tag.c());
      }

      h info = this.sourceInfo;
      if (info != null) {
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withSourceInfo = (ez.f) proto.b_4;
        info.getClass();
        withSourceInfo.K = info;
        withSourceInfo.d |= 0x800;
      }
      // Empty lists are skipped so nothing is appended, and non-empty ones are passed whole.
      if (!labels.isEmpty()) {
        proto.b(labels);
      }
      if (!legs.isEmpty()) {
        proto.a(legs);
      }
      ez.f beforeOptions = (ez.f) proto.b_4;
      ar optionsBase;
      if (beforeOptions.o == null) {
        optionsBase = ez.d.a;
      } else {
        optionsBase = beforeOptions.o;
      }
      ez.d.a_2 options = (ez.d.a_2) ((ar.b) optionsBase.a(ar.g.e, null)).a(optionsBase);
      if (!segments.isEmpty()) {
        proto.c(segments);
      }
      // timeInfo becomes X, flagged by bit 1 of f_3.
      if (timeInfo.c()) {
        cr vehicleLocation = timeInfo.a();
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withTime = (ez.f) proto.b_4;
        vehicleLocation.getClass();
        withTime.X = vehicleLocation;
        withTime.f_3 |= 1;
      }
      // vehicle is merged into the existing range G: only c, taken from the value's a, is set
      // under bit 0x10, and G is flagged by bit 0x20000000 of c.
      if (vehicle.c()) {
        ez.f current = (ez.f) proto.b_4;
        ar rangeBase;
        if (current.G == null) {
          rangeBase = bh.a;
        } else {
          rangeBase = current.G;
        }
        bh.a_2 pwr = (bh.a_2) ((ar.b) rangeBase.a(ar.g.e, null)).a(rangeBase);
        ah value = vehicle.a();
        if (!pwr.b_4.B()) {
          pwr.r();
        }
        bh range = (bh) pwr.b_4;
        range.c = value.a;
        range.b |= 0x10;
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withRange = (ez.f) proto.b_4;
        bh builtRange = (bh) pwr.p();
        builtRange.getClass();
        withRange.G = builtRange;
        withRange.c |= 0x20000000;
      }
      // priority is unboxed into L and flagged by bit 0x4000 of d.
      if (priority.c()) {
        int value = priority.a().intValue();
        if (!proto.b_4.B()) {
          proto.r();
        }
        ez.f withPriority = (ez.f) proto.b_4;
        withPriority.d |= 0x4000;
        withPriority.L = value;
      }

      // A fresh builder is started at the top of each call, so repeated calls on unchanged state
      // give messages with the same content.
      return (ez.f) proto.p();
    }

    ProtoFieldsBuilder() {}
  }

  /**
   * Builds the final {@link c} instance.
   *
   * @return a new instance with the accumulated fields
   */
  public final c build() {
    // Calls protoBuilder.build() each time, so stops added since the last call are reflected;
    // apart from the message and the listed builder fields, every argument is a fixed null, false
    // or 0.
    return new c(
        protoBuilder.build(),
        null,
        null,
        false,
        this.useTraffic,
        false,
        false,
        false,
        this.requestedFeatures,
        false,
        false,
        false,
        false,
        null,
        null,
        this.travelMode,
        this.originName,
        this.destinationName,
        null,
        null,
        this.routeModifiers,
        null,
        false,
        null,
        this.waypoints,
        false,
        false,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        this.trafficModel,
        this.departureModel,
        false,
        false,
        false,
        null,
        null,
        false,
        null,
        null,
        null,
        null);
  }

  /**
   * A null stop is ignored. sourceName and hasTolls are replaced on each call, while sourceInfo
   * changes only when the stop yields a long address, so a value from an earlier stop can remain.
   */
  public final RouteRequestBuilder with(bo routeStop) {
    this.protoBuilder.readFrom(routeStop);
    return this;
  }

  private l vehicleInfo = null;

  private static final class Placeholder {
    Placeholder() {}
  }

  private boolean showTraffic = false;
  private boolean isNavigating = false;
  private boolean isRecalculating = false;
  private boolean useLiveData = false;
  /**
   * Starts as dz.h() and is passed to c as the ninth argument.
   */
  private dz<ez.e> requestedFeatures = dz.h();

  /**
   * Defaults to c.a and is passed to c as the travel mode argument.
   */
  private ai.a_2 travelMode = c.a;
  private String originName = "";
  private String destinationName = "";
  /**
   * Keeps insertion order and drops duplicates; this set is passed to c on each build().
   */
  private Set<String> routeModifiers = new LinkedHashSet<>();
  private List<Object> waypoints = new ArrayList<>();

  /**
   * trafficModel and departureModel start from constants in c and are passed as the two int
   * arguments after the sixth null from the end.
   */
  private int trafficModel = c.c_2.a;
  private int departureModel = c.a_2.a;
}
