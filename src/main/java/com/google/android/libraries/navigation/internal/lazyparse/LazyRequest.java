/*
 * Records field positions in a message's bytes for lazy decoding: field 1 appends to spans, field
 * 2 to strings and field 4 fills the single index slot, while any other number is refused. getSpan
 * and getBlob both read spans entries, getRecord decodes a strings entry, and getSlice exposes
 * index slot 0 as raw bytes; clear resets all three and detaches the slice from the old array.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.linestyle.Blob;
import com.google.android.libraries.navigation.internal.linestyle.EdgeInsets;

public final class LazyRequest extends LazyMessage {
    private final af registry;
    /**
     * One slot, filled by field 4 and read by getSlice.
     */
    private SlotTable index = new SlotTable(1);
    public SlotList spans = new SlotList();
    public SlotList strings = new SlotList();
    private FixedOffset origin = new FixedOffset(0);
    private ByteSlice slice = null;

    public final long getSpan(int i) {
        return readLong(this.spans.getOffset(i), this.spans.getLength(i), 1, -1L);
    }

    /**
     * Decoding repeats on each call, and i is not checked against strings.size.
     */
    public final EdgeInsets getRecord(int i) throws bg {
        return (EdgeInsets) ((cq) EdgeInsets.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.strings.getOffset(i), this.strings.getLength(i), this.registry);
    }

    public final Blob getBlob(int i) throws bg {
        return (Blob) ((cq) Blob.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.spans.getOffset(i), this.spans.getLength(i), this.registry);
    }

    /**
     * Returns one shared ByteSlice, repointed on every call; with field 4 absent it covers zero
     * bytes.
     */
    public final ByteSlice getSlice() {
        if (this.slice == null) {
            this.slice = new ByteSlice();
        }
        if (!this.index.has(0)) {
            this.slice.setSlice(this.data, 0, 0);
            return this.slice;
        }
        this.slice.setSlice(this.data, this.index.getOffset(0), this.index.getLength(0));
        return this.slice;
    }

    public LazyRequest(af extensionRegistry) {
        this.registry = extensionRegistry;
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    final void clear() {
        super.clear();
        this.index.reset();
        this.spans.reset();
        this.strings.reset();
        ByteSlice byteSlice = this.slice;
        if (byteSlice != null) {
            byteSlice.bytes = LazyMessage.DEFAULT_BYTES;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    protected final boolean matchesWireType(int i, int i2) {
        return i == 3;
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    protected final boolean parseField(int i, int i2, int i3) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    return false;
                }
                // A repeated field 4 overwrites the slot, so the last one wins.
                this.index.set(0, i2, i3);
                return true;
            }
            this.strings.append(i2, i3);
            return true;
        }
        this.spans.append(i2, i3);
        return true;
    }
}
