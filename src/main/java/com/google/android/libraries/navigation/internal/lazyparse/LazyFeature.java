/*
 * Indexes a serialized message without decoding it: parseField records where each field occurs in
 * the inherited data array, and getters decode only what is asked for. Field numbers 11, 12 and 15
 * set the three slots of slots, while the other accepted numbers append (offset, length) pairs to
 * their SlotList in order of occurrence. Message getters decode an entry on each call, passing
 * registry along. The name and the description are decoded once and cached, and strings go through
 * a LazyStrings cache. clear empties every slot, list and cache, so the object can then hold
 * positions from a new parse.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.linestyle.EdgeInsets;
import com.google.android.libraries.navigation.internal.linestyle.IntList;
import com.google.android.libraries.navigation.internal.linestyle.LabelPair;
import com.google.android.libraries.navigation.internal.linestyle.LabelStyle;
import com.google.android.libraries.navigation.internal.linestyle.Layer;
import com.google.android.libraries.navigation.internal.linestyle.RouteStep;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.linestyle.TextSpec;
import com.google.android.libraries.navigation.internal.linestyle.Track;
import com.google.android.libraries.navigation.internal.linestyle.VehicleState;
import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;
import com.google.android.libraries.navigation.internal.linestyle.ViewportParams;

public final class LazyFeature extends LazyMessage {
    /**
     * Handed unchanged to every message getter's decode call; set once in the constructor.
     */
    private final af registry;
    /**
     * Three single-value slots: 0 from field 11 (getName), 1 from field 12 (getDescription), 2
     * from field 15 (getSlice).
     */
    private SlotTable slots = new SlotTable(3);
    public SlotList spans = new SlotList();
    private SlotList ranges = new SlotList();
    private SlotList coordinates = new SlotList();
    private SlotList attributes = new SlotList();
    private SlotList tracks = new SlotList();
    private SlotList segments = new SlotList();
    private SlotList markers = new SlotList();
    private SlotList trackRefs = new SlotList();
    private SlotList paths = new SlotList();
    private SlotList extras = new SlotList();
    private SlotList styles = new SlotList();
    private SlotList labelRefs = new SlotList();
    private SlotList properties = new SlotList();
    private SlotList payloads = new SlotList();
    public SlotList strings = new SlotList();
    private LazyStrings stringCache = null;
    private String name = null;
    private String description = null;
    public SlotList recordRefs = new SlotList();
    private ByteSlice slice = null;
    private SlotList entities = new SlotList();

    /**
     * Passes the i-th spans pair to the inherited readLong along with 1 and -1L. No getter checks
     * i against the list's size: after reset the old pairs remain in the array, and a list never
     * appended to has a null array, so i must stay below size.
     */
    public final long getSpan(int i) {
        return readLong(this.spans.getOffset(i), this.spans.getLength(i), 1, -1L);
    }

    /**
     * Decoding repeats on every call because the result is not stored here, so callers that read
     * an entry repeatedly should keep what they get.
     */
    public final RouteStep getEntity(int i) throws bg {
        return (RouteStep) ((cq) RouteStep.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.entities.getOffset(i), this.entities.getLength(i), this.registry);
    }

    public final IntList getProperty(int i) throws bg {
        return (IntList) ((cq) IntList.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.properties.getOffset(i), this.properties.getLength(i), this.registry);
    }

    public final Layer getRange(int i) throws bg {
        return (Layer) ((cq) Layer.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.ranges.getOffset(i), this.ranges.getLength(i), this.registry);
    }

    public final Track getPayload(int i) throws bg {
        return (Track) ((cq) Track.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.spans.getOffset(i), this.spans.getLength(i), this.registry);
    }

    public final LabelStyle getLabel(int i) throws bg {
        return (LabelStyle) ((cq) LabelStyle.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.labelRefs.getOffset(i), this.labelRefs.getLength(i), this.registry);
    }

    public final StyleSheet getCoordinate(int i) throws bg {
        return (StyleSheet) ((cq) StyleSheet.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.coordinates.getOffset(i), this.coordinates.getLength(i), this.registry);
    }

    public final EdgeInsets getRecord(int i) throws bg {
        return (EdgeInsets) ((cq) EdgeInsets.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.recordRefs.getOffset(i), this.recordRefs.getLength(i), this.registry);
    }

    public final TextSpec getAttribute(int i) throws bg {
        return (TextSpec) ((cq) TextSpec.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.attributes.getOffset(i), this.attributes.getLength(i), this.registry);
    }

    public final VehicleState getMarker(int i) throws bg {
        return (VehicleState) ((cq) VehicleState.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.markers.getOffset(i), this.markers.getLength(i), this.registry);
    }

    public final ViewStyle getStyle(int i) throws bg {
        return (ViewStyle) ((cq) ViewStyle.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.styles.getOffset(i), this.styles.getLength(i), this.registry);
    }

    public final LabelPair getTrack(int i) throws bg {
        return (LabelPair) ((cq) LabelPair.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.trackRefs.getOffset(i), this.trackRefs.getLength(i), this.registry);
    }

    public final ViewportParams getSegment(int i) throws bg {
        return (ViewportParams) ((cq) ViewportParams.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.segments.getOffset(i), this.segments.getLength(i), this.registry);
    }

    /**
     * Hands back the same ByteSlice on every call, repointed each time, so a slice obtained
     * earlier changes with later calls and after clear points at DEFAULT_BYTES. With slot 2 unset
     * it becomes a zero-length slice whose toString is empty.
     */
    public final ByteSlice getSlice() {
        if (this.slice == null) {
            this.slice = new ByteSlice();
        }
        if (!this.slots.has(2)) {
            this.slice.setSlice(this.data, 0, 0);
            return this.slice;
        }
        this.slice.setSlice(this.data, this.slots.getOffset(2), this.slots.getLength(2));
        return this.slice;
    }

    public final String getName() {
        // Decodes slot 0 with CHARSET once and caches it until clear; an absent field yields ""
        // which is cached too, so use hasName to tell absent from empty.
        if (this.name == null) {
            if (this.slots.has(0)) {
                this.name = new String(this.data, this.slots.getOffset(0), this.slots.getLength(0), CHARSET);
            } else {
                this.name = "";
            }
        }
        return this.name;
    }

    public final boolean hasName() {
        return this.slots.has(0);
    }

    public final String getDescription() {
        // Same caching as getName over slot 1; the empty string also stands for an absent field.
        if (this.description == null) {
            if (this.slots.has(1)) {
                this.description = new String(this.data, this.slots.getOffset(1), this.slots.getLength(1), CHARSET);
            } else {
                this.description = "";
            }
        }
        return this.description;
    }

    public final boolean hasDescription() {
        return this.slots.has(1);
    }

    public final String getString(int i) {
        // The lock on strings makes concurrent first calls create a single LazyStrings; later
        // lookups run outside the lock. Its cache array is sized from strings.size at creation, so
        // entries appended after the first call give ArrayIndexOutOfBoundsException until clear.
        synchronized (this.strings) {
            if (this.stringCache == null) {
                this.stringCache = new LazyStrings(this.data, this.strings);
            }
        }
        return this.stringCache.getString(i);
    }

    public LazyFeature(af extensionRegistry) {
        this.registry = extensionRegistry;
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    final void clear() {
        super.clear();
        this.slots.reset();
        this.spans.reset();
        this.ranges.reset();
        this.coordinates.reset();
        this.attributes.reset();
        this.tracks.reset();
        this.segments.reset();
        this.markers.reset();
        this.trackRefs.reset();
        this.paths.reset();
        this.extras.reset();
        this.styles.reset();
        this.labelRefs.reset();
        this.properties.reset();
        this.payloads.reset();
        this.strings.reset();
        // Nulling the cache under the same lock used for its creation means the next getString
        // builds a LazyStrings over the current data and strings list.
        synchronized (this.strings) {
            this.stringCache = null;
        }
        // Cleared so the next getName or getDescription decodes from the new data instead of
        // returning the previous message's text.
        this.name = null;
        this.description = null;
        this.recordRefs.reset();
        ByteSlice byteSlice = this.slice;
        if (byteSlice != null) {
            // Drops the slice's reference to the old data array; its offset and length are left as
            // they were.
            byteSlice.bytes = LazyMessage.DEFAULT_BYTES;
        }
        this.entities.reset();
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    protected final boolean parseField(int i, int i2, int i3) {
        // Repeated fields append their (offset, length), keeping order of occurrence, while 11, 12
        // and 15 overwrite a fixed slot, so the last occurrence wins. For example field 10 at
        // offset 40 with length 5 appends (40, 5) to strings, making it getString's next index.
        switch (i) {
            case 1:
                this.spans.append(i2, i3);
                return true;
            case 2:
                this.ranges.append(i2, i3);
                return true;
            case 3:
                this.coordinates.append(i2, i3);
                return true;
            case 4:
                this.attributes.append(i2, i3);
                return true;
            case 5:
                this.tracks.append(i2, i3);
                return true;
            case 6:
                this.segments.append(i2, i3);
                return true;
            case 7:
                this.markers.append(i2, i3);
                return true;
            case 8:
                this.styles.append(i2, i3);
                return true;
            case 9:
                this.labelRefs.append(i2, i3);
                return true;
            case 10:
                this.strings.append(i2, i3);
                return true;
            case 11:
                this.slots.set(0, i2, i3);
                return true;
            case 12:
                this.slots.set(1, i2, i3);
                return true;
            case 13:
                this.recordRefs.append(i2, i3);
                return true;
            default:
                // Field 14, numbers above 21, and 0 or negatives all reach the inner default and
                // return false.
                switch (i) {
                    case 15:
                        this.slots.set(2, i2, i3);
                        return true;
                    case 16:
                        this.properties.append(i2, i3);
                        return true;
                    case 17:
                        this.trackRefs.append(i2, i3);
                        return true;
                    case 18:
                        this.entities.append(i2, i3);
                        return true;
                    case 19:
                        this.payloads.append(i2, i3);
                        return true;
                    case 20:
                        this.paths.append(i2, i3);
                        return true;
                    case 21:
                        this.extras.append(i2, i3);
                        return true;
                    default:
                        return false;
                }
        }
    }
}
