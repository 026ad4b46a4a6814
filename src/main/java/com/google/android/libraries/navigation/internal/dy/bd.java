/*
 * Turns the incident list a and the segment list b_4 into text labels on the map. Each label is
 * built as an afs.bg message, handed to the polyline manager c_3, and the q handle it returns is
 * tracked in one of two lists: g for shown labels and h for hidden ones. a() and d() move handles
 * between g and h, and c() removes every handle and releases each shape the factory allocated into
 * f_3. Both g and h are read and written under this object's monitor. The hide, show and remove
 * calls into c_3 run on a copied snapshot, outside the monitor.
 */
package com.google.android.libraries.navigation.internal.dy;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.ad;
import com.google.android.libraries.navigation.internal.linestyle.bz;
import com.google.android.libraries.navigation.internal.linestyle.dt;
import com.google.android.libraries.navigation.internal.camera3.gj;
import com.google.android.libraries.navigation.internal.overlay4.q;
import com.google.android.libraries.navigation.internal.overlay4.u;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Constructs and draws text labels for incidents and route segments. When {@link #b()} is called a
 * label is constructed for each incident and for each segment that asks for one, and immediately
 * displayed on the map. When {@link #a()} is called the labels are hidden from the map but not
 * deleted; {@link #d()} shows them again and {@link #c()} removes them.
 */
public final class bd {
  /** Passed in Navigation data structures. */
  private final dz<gj.a_2> a;

  /**
   * Segment list; b() builds a label only for those segments whose c() returns true.
   */
  private final dz<i> b_4;

  /** The owned polyline manager.*/
  private final com.google.android.libraries.navigation.internal.rm.am c_3;

  /** The owned shape factory. */
  private final com.google.android.libraries.navigation.internal.rm.bp d_3;

  /** The owned allocated shapes. */
  private final List<u> f_3 = new ArrayList();

  /** Whether to use the default color for incident labels.*/
  private final boolean e_3;

  /**
   * The polylines that are displayed on the map.
   */
  private final List<q> g = new ArrayList();

  /**
   * Polylines that are saved but should not be displayed on map.
   */
  private final List<q> h = new ArrayList();

  /**
   * All arguments are stored as given. Labels are built from the two lists each time b() runs, not
   * here.
   */
  public bd(
      dz<gj.a_2> incidents,
      dz<i> segments,
      com.google.android.libraries.navigation.internal.rm.am polylineManager,
      com.google.android.libraries.navigation.internal.rm.bp shapeFactory,
      boolean useDefaultColor) {
    this.a = incidents;
    this.b_4 = segments;
    this.c_3 = polylineManager;
    this.d_3 = shapeFactory;
    // Decides whether incident labels take the default color or the icon-type color.
    this.e_3 = useDefaultColor;
  }

  /** Creates a text-only shape for the given text and keeps it for later release. */
  private final u a(
      String text, int horizontalAnchor) {
    // Wraps the text in an ar text message with field f set to 4 and nests it in a bj label. It
    // then passes that label to a(bj), so the resulting shape is also recorded in f_3.
    com.google.android.libraries.navigation.internal.afs.bj.b labelBuilder =
        (com.google.android.libraries.navigation.internal.afs.bj.b) com.google.android.libraries.navigation.internal.afs.bj.a.q();
    com.google.android.libraries.navigation.internal.afs.ar.a_2 textBuilder =
        (com.google.android.libraries.navigation.internal.afs.ar.a_2) com.google.android.libraries.navigation.internal.afs.ar.a.q();
    // Each field write follows this B()/r() check on the builder's current message. Each written
    // field also sets its own bit in the message's b mask: 1 for the text and 8 for f.
    if (!textBuilder.b_4.B()) {
      textBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afs.ar textStyle =
        (com.google.android.libraries.navigation.internal.afs.ar) textBuilder.b_4;
    // getClass() acts as a null check: a null text throws NullPointerException before any field is
    // written.
    text.getClass();
    textStyle.b |= 1;
    textStyle.c = text;
    if (!textBuilder.b_4.B()) {
      textBuilder.r();
    }
    textStyle = (com.google.android.libraries.navigation.internal.afs.ar) textBuilder.b_4;
    textStyle.b |= 8;
    textStyle.f = 4;
    return a((com.google.android.libraries.navigation.internal.afs.bj) labelBuilder.a(textBuilder).p());
  }

  /** Creates a shape from the given label and keeps it for later release. */
  private final u a(com.google.android.libraries.navigation.internal.afs.bj label) {
    // Puts the label into an av element with bit 4 set and wraps the element in a bz shape
    // description. The factory d_3 then creates the shape from that description.
    bz.b shapeBuilder = (bz.b) bz.a.q();
    com.google.android.libraries.navigation.internal.afs.av.a_2 elementBuilder =
        (com.google.android.libraries.navigation.internal.afs.av.a_2) com.google.android.libraries.navigation.internal.afs.av.a.q();
    if (!elementBuilder.b_4.B()) {
      elementBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afs.av element =
        (com.google.android.libraries.navigation.internal.afs.av) elementBuilder.b_4;
    label.getClass();
    element.e = label;
    element.b |= 4;
    u shape = d_3.a((bz) shapeBuilder.a(elementBuilder).p());
    // Recording the shape in f_3 lets c() release it through d_3 later. Shapes are added on every
    // build and are dropped only by c().
    f_3.add(shape);
    return shape;
  }

  /**
   * Hide all incident and segment text labels.
   */
  public final void a() {
    dz<q> incidentPolylines;
    // The shown list is copied and emptied under the monitor, so the c_3.c calls below run on the
    // snapshot without holding the lock.
    synchronized (this) {
      incidentPolylines = dz.a(this.g);
      this.g.clear();
    }
    Iterator iterator = incidentPolylines.iterator();
    while (iterator.hasNext()) {
      q incident = (q) iterator.next();
      c_3.c(incident);
    }
    // The hidden handles go to h. d() picks them up from there to show them again, and c() reaches
    // them through d() to remove them.
    synchronized (this) {
      this.h.addAll(incidentPolylines);
    }
  }

  /** Builds the label of the given segment and displays it on the map. */
  private final q a(i segment) {
    // Shape ids come from the segment data: a() for the main label and b() for the secondary one.
    // Each falls back to a fixed id, 168 or 166, when its value is 0.
    com.google.android.libraries.navigation.internal.rm.bd textShape =
        d_3.a(segment.a().a() != 0L ? segment.a().a() : 168L);
    com.google.android.libraries.navigation.internal.rm.bd secondaryTextShape =
        d_3.a(segment.a().b() != 0L ? segment.a().b() : 166L);
    // Starts from the builder of the MICRO_LANDMARK label layout, obtained with d(). The anchor,
    // labels, metadata and layout fields below are all written onto that builder.
    com.google.android.libraries.navigation.internal.afs.bg.a_2 builder =
        d_3.a(com.google.android.libraries.navigation.internal.afs.bs.LEGEND_STYLE_MICRO_LANDMARK_LABEL_LAYOUT)
            .d();
    com.google.android.libraries.navigation.internal.afs.a_2.b anchorBuilder =
        (com.google.android.libraries.navigation.internal.afs.a_2.b) com.google.android.libraries.navigation.internal.afs.a_2.a.q();
    // Anchors the label at the point from segment.a().d(), converted by ro.q.a. The anchor message
    // goes into field e with bit 4.
    com.google.android.libraries.navigation.internal.afs.b anchor =
        com.google.android.libraries.navigation.internal.ro.q.a(segment.a().d());
    if (!anchorBuilder.b_4.B()) {
      anchorBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afs.a_2 anchored =
        (com.google.android.libraries.navigation.internal.afs.a_2) anchorBuilder.b_4;
    anchor.getClass();
    anchored.c = anchor;
    anchored.b |= 1;
    if (!builder.b_4.B()) {
      builder.r();
    }
    com.google.android.libraries.navigation.internal.afs.bg overlay =
        (com.google.android.libraries.navigation.internal.afs.bg) builder.b_4;
    com.google.android.libraries.navigation.internal.afs.a_2 anchorMessage =
        (com.google.android.libraries.navigation.internal.afs.a_2) anchorBuilder.p();
    anchorMessage.getClass();
    overlay.e = anchorMessage;
    overlay.b_5 |= 4;

    // The primary label takes textShape's b() as its style and is stored in c_3 with bit 1.
    com.google.android.libraries.navigation.internal.ahb.ar.b textLabelBuilder =
        ((com.google.android.libraries.navigation.internal.afs.bd.a_2) com.google.android.libraries.navigation.internal.afs.bd.a.q())
            .a(textShape.b());
    if (!builder.b_4.B()) {
      builder.r();
    }
    overlay = (com.google.android.libraries.navigation.internal.afs.bg) builder.b_4;
    com.google.android.libraries.navigation.internal.afs.bd textLabel =
        (com.google.android.libraries.navigation.internal.afs.bd) textLabelBuilder.p();
    textLabel.getClass();
    overlay.c_3 = textLabel;
    overlay.b_5 |= 1;

    // The secondary label is the segment text e() passed through acz.a_2.a with the arguments 20,
    // 2 and 20. It is styled with secondaryTextShape and stored in d_3 with bit 2.
    com.google.android.libraries.navigation.internal.ahb.ar.b secondaryLabelBuilder =
        com.google.android.libraries.navigation.internal.ro.n.a(
            com.google.android.libraries.navigation.internal.acz.a_2.a(segment.a().e(), 20, 2, 20),
            secondaryTextShape);
    if (!builder.b_4.B()) {
      builder.r();
    }
    overlay = (com.google.android.libraries.navigation.internal.afs.bg) builder.b_4;
    com.google.android.libraries.navigation.internal.afs.bd secondaryLabel =
        (com.google.android.libraries.navigation.internal.afs.bd) secondaryLabelBuilder.p();
    secondaryLabel.getClass();
    overlay.d_3 = secondaryLabel;
    overlay.b_5 |= 2;

    com.google.android.libraries.navigation.internal.ahb.ar.h labelExtension = ad.S;
    com.google.android.libraries.navigation.internal.afs.at.a_2 metadataBuilder =
        (com.google.android.libraries.navigation.internal.afs.at.a_2) com.google.android.libraries.navigation.internal.afs.at.a.q();
    // Metadata attached under extension ad.S holds the segment text in j (bit 0x200). It also
    // holds the two fields of segment.a().c(): b_4 goes into g (bit 0x10) and c goes into h (bit
    // 0x20).
    String text = segment.a().e();
    if (!metadataBuilder.b_4.B()) {
      metadataBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afs.at metadata =
        (com.google.android.libraries.navigation.internal.afs.at) metadataBuilder.b_4;
    text.getClass();
    metadata.b |= 0x200;
    metadata.j = text;
    long idHigh = segment.a().c().b_4;
    if (!metadataBuilder.b_4.B()) {
      metadataBuilder.r();
    }
    metadata = (com.google.android.libraries.navigation.internal.afs.at) metadataBuilder.b_4;
    metadata.b |= 0x10;
    metadata.g = idHigh;
    long idLow = segment.a().c().c;
    if (!metadataBuilder.b_4.B()) {
      metadataBuilder.r();
    }
    metadata = (com.google.android.libraries.navigation.internal.afs.at) metadataBuilder.b_4;
    metadata.b |= 0x20;
    metadata.h = idLow;
    com.google.android.libraries.navigation.internal.afs.bg.a_2 labeledBuilder =
        (com.google.android.libraries.navigation.internal.afs.bg.a_2) builder.b(labelExtension,
            (com.google.android.libraries.navigation.internal.afs.at) metadataBuilder.p());
    com.google.android.libraries.navigation.internal.ro.m.c(labeledBuilder);
    com.google.android.libraries.navigation.internal.ro.m.b(labeledBuilder);
    // Turn segments use a different layout value than all other segments.
    if (segment.b() == com.google.android.libraries.navigation.internal.adb.e.TURN) {
      // A TURN segment gets field j set to 88 with bit 0x80. Every other type gets 112, including
      // a null b(), since null does not equal TURN.
      if (!labeledBuilder.b_4.B()) {
        labeledBuilder.r();
      }
      com.google.android.libraries.navigation.internal.afs.bg labeled =
          (com.google.android.libraries.navigation.internal.afs.bg) labeledBuilder.b_4;
      labeled.b_5 |= 0x80;
      labeled.j = 88;
    } else {
      if (!labeledBuilder.b_4.B()) {
        labeledBuilder.r();
      }
      com.google.android.libraries.navigation.internal.afs.bg labeled =
          (com.google.android.libraries.navigation.internal.afs.bg) labeledBuilder.b_4;
      labeled.b_5 |= 0x80;
      labeled.j = 112;
    }
    // b() calls this method only for segments whose c() is true. On that path this branch always
    // runs, so each segment label built there gets h set to 17 with bit 0x20.
    if (segment.c()) {
      if (!labeledBuilder.b_4.B()) {
        labeledBuilder.r();
      }
      com.google.android.libraries.navigation.internal.afs.bg labeled =
          (com.google.android.libraries.navigation.internal.afs.bg) labeledBuilder.b_4;
      labeled.b_5 |= 0x20;
      labeled.h = 17;
    }
    // c_3 turns the finished message into a handle using lat/lng E7 world encoding. i() is called
    // on the handle before it is added to g, where a() and c() can reach it.
    q polyline = c_3.b((com.google.android.libraries.navigation.internal.afs.bg) labeledBuilder.p(),
        dt.WORLD_ENCODING_LAT_LNG_E7);
    polyline.i();
    g.add(polyline);
    return polyline;
  }

  /** Builds the label at the end point of the given incident and displays it on the map. */
  private final q a(gj.a_2 incident) {
    com.google.android.libraries.navigation.internal.aij.f.d endPoint;
    // A missing end point falls back to the default instance f.d.a. The label is still built,
    // anchored at that instance's c and d values.
    if (incident.f == null) {
	    endPoint = com.google.android.libraries.navigation.internal.aij.f.d.a;
	} else {
	    endPoint = incident.f;
	}
    z latLng = z.b(endPoint.c, endPoint.d_3);

    com.google.android.libraries.navigation.internal.abd.ba<gj.a_2.b, com.google.android.libraries.navigation.internal.agc.ar> iconTypes =
        com.google.android.libraries.navigation.internal.wt.d.b_4.a();
    // The numeric incident.d is mapped to a type enum. An unknown value gives null, which falls
    // back to INCIDENT_OTHER before the icon type is looked up in wt.d.b_4.
    gj.a_2.b incidentType = gj.a_2.b.a(incident.d);
    com.google.android.libraries.navigation.internal.agc.ar iconType =
        com.google.android.libraries.navigation.internal.abb.av.a(
            iconTypes.get(incidentType == null ? gj.a_2.b.INCIDENT_OTHER : incidentType));
    // The label text is incident.l. The shape is created through a(String, int), so it is also
    // recorded in f_3.
    com.google.android.libraries.navigation.internal.rm.bd shape = a(incident.l, 4);

    com.google.android.libraries.navigation.internal.afs.bg.a_2 builder =
        (com.google.android.libraries.navigation.internal.afs.bg.a_2) com.google.android.libraries.navigation.internal.afs.bg.a.q();
    com.google.android.libraries.navigation.internal.afs.a_2.b anchorBuilder =
        (com.google.android.libraries.navigation.internal.afs.a_2.b) com.google.android.libraries.navigation.internal.afs.a_2.a.q();
    com.google.android.libraries.navigation.internal.afs.b anchor = com.google.android.libraries.navigation.internal.ro.q.a(latLng);
    if (!anchorBuilder.b_4.B()) {
      anchorBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afs.a_2 anchored =
        (com.google.android.libraries.navigation.internal.afs.a_2) anchorBuilder.b_4;
    anchor.getClass();
    anchored.c = anchor;
    anchored.b |= 1;
    if (!builder.b_4.B()) {
      builder.r();
    }
    com.google.android.libraries.navigation.internal.afs.bg overlay =
        (com.google.android.libraries.navigation.internal.afs.bg) builder.b_4;
    com.google.android.libraries.navigation.internal.afs.a_2 anchorMessage =
        (com.google.android.libraries.navigation.internal.afs.a_2) anchorBuilder.p();
    anchorMessage.getClass();
    overlay.e = anchorMessage;
    overlay.b_5 |= 4;

    com.google.android.libraries.navigation.internal.ahb.ar.b labelBuilder =
        ((com.google.android.libraries.navigation.internal.afs.bd.a_2) com.google.android.libraries.navigation.internal.afs.bd.a.q())
            .a(shape.b());
    if (!builder.b_4.B()) {
      builder.r();
    }
    overlay = (com.google.android.libraries.navigation.internal.afs.bg) builder.b_4;
    com.google.android.libraries.navigation.internal.afs.bd label =
        (com.google.android.libraries.navigation.internal.afs.bd) labelBuilder.p();
    label.getClass();
    overlay.c_3 = label;
    overlay.b_5 |= 1;
    if (!builder.b_4.B()) {
      builder.r();
    }
    overlay = (com.google.android.libraries.navigation.internal.afs.bg) builder.b_4;
    // Incident labels set h to 1 with bit 0x20, while segment labels built by b() use 17.
    overlay.b_5 |= 0x20;
    overlay.h = 1;

    com.google.android.libraries.navigation.internal.ahb.ar.h labelExtension = ad.S;
    com.google.android.libraries.navigation.internal.afs.at.a_2 metadataBuilder =
        (com.google.android.libraries.navigation.internal.afs.at.a_2) com.google.android.libraries.navigation.internal.afs.at.a.q();
    String key = incident.n;
    if (!metadataBuilder.b_4.B()) {
      metadataBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afs.at metadata =
        (com.google.android.libraries.navigation.internal.afs.at) metadataBuilder.b_4;
    // A null incident.n throws NullPointerException here. By that point the text shape for
    // incident.l has already been created and stored in f_3.
    key.getClass();
    metadata.b |= 0x200;
    metadata.j = key;
    com.google.android.libraries.navigation.internal.ahb.ar.d labeledBuilder =
        (com.google.android.libraries.navigation.internal.afs.bg.a_2) builder.b(labelExtension,
            (com.google.android.libraries.navigation.internal.afs.at) metadataBuilder.p());

    // The chosen color goes into field f (bit 8) of a c.a_2 message. That message is attached
    // under extension ad.K, alongside the ad.S metadata that holds incident.n.
    com.google.android.libraries.navigation.internal.ahb.ar.h colorExtension = ad.K;
    com.google.android.libraries.navigation.internal.afr.c.a_2.a_3 colorBuilder =
        (com.google.android.libraries.navigation.internal.afr.c.a_2.a_3) com.google.android.libraries.navigation.internal.afr.c.a_2.a.q();
    // When e_3 is true the default color V is used; otherwise the color comes from iconType.
    int color =
      (e_3 ? com.google.android.libraries.navigation.internal.ahz.p.V.a()
        : com.google.android.libraries.navigation.internal.abb.av.a(
            com.google.android.libraries.navigation.internal.wt.d.a.get(iconType)).a());
    if (!colorBuilder.b_4.B()) {
      colorBuilder.r();
    }
    com.google.android.libraries.navigation.internal.afr.c.a_2 colorStyle =
        (com.google.android.libraries.navigation.internal.afr.c.a_2) colorBuilder.b_4;
    colorStyle.b |= 8;
    colorStyle.f = color;
    com.google.android.libraries.navigation.internal.afs.bg overlayMessage =
        (com.google.android.libraries.navigation.internal.afs.bg) ((com.google.android.libraries.navigation.internal.afs.bg.a_2) labeledBuilder.b(colorExtension,
            (com.google.android.libraries.navigation.internal.afr.c.a_2) colorBuilder.p()))
            .p();

    // As with segment labels, the handle uses lat/lng E7 encoding, has i() called on it, and is
    // tracked in g.
    q polyline = this.c_3.b(overlayMessage, dt.WORLD_ENCODING_LAT_LNG_E7);
    polyline.i();
    g.add(polyline);
    return polyline;
  }

  /**
   * Builds the label of each incident and of each segment that asks for one, and displays them on
   * the map.
   */
  public final synchronized void b() {
    // Incidents are built first, then segments. Each call appends a fresh set of handles to g
    // without looking for earlier ones, so a second call before c() adds a second set. Because the
    // method is synchronized, a(), c() and d() wait at their locked blocks while it runs.
    a.forEach(this::a);
    b_4.forEach(
        segment -> {
            if (segment.c()) {
                this.a(segment);
            }
        });
  }

  /** Removes all labels from the map and releases the allocated shapes. */
  public final void c() {
    // Calling d() first moves hidden handles from h back into g. The removal below then reaches
    // every tracked label, whether shown or hidden.
    d();
    dz<q> polylines;
    synchronized (this) {
      polylines = dz.a(this.g);
      this.g.clear();
    }
    Iterator iterator = polylines.iterator();
    while (iterator.hasNext()) {
      q polyline = (q) iterator.next();
      // c_3.a removes each handle, so no handle taken from g or h stays on the map.
      c_3.a(polyline);
    }

    // Shapes are released only after the polylines that use them have been removed. f_3 is then
    // emptied so a later c() does not release the same shapes again.
    f_3.forEach(shape -> d_3.a(shape));
    f_3.clear();
  }

  /**
   * Show all incident and segment text labels again.
   */
  public final void d() {
    dz<q> incidentPolylines;
    // Mirrors a(): h is copied and emptied under the monitor, and c_3.b runs on the snapshot
    // outside it. The handles then return to g, so a() and c() can reach them.
    synchronized (this) {
      incidentPolylines = dz.a(this.h);
      this.h.clear();
    }
    Iterator iterator = incidentPolylines.iterator();
    while (iterator.hasNext()) {
      q incident = (q) iterator.next();
      c_3.b(incident);
    }
    synchronized (this) {
      this.g.addAll(incidentPolylines);
    }
  }
}
