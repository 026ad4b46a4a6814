/*
 * Keeps positions for a message with one repeated field and two single ones: field 1 appends to
 * buffer, field 2 fills index slot 0 (getHeader) and field 3 slot 1 (getFooter). getSpan and
 * getItem both read buffer entries, and getHeader and getFooter return the type's DEFAULT_INSTANCE
 * when their field never appeared instead of decoding anything.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.linestyle.AnimationSpec;
import com.google.android.libraries.navigation.internal.linestyle.PinStyle;
import com.google.android.libraries.navigation.internal.linestyle.TileListContainer;

public final class LazyResponse extends LazyMessage {
    private final af registry;
    private SlotTable index = new SlotTable(2);
    public SlotList buffer = new SlotList();

    public final AnimationSpec getHeader() throws bg {
        // An unset slot still holds -1 from the constructor or reset, which has reports as absent.
        if (!this.index.has(0)) {
            return AnimationSpec.DEFAULT_INSTANCE;
        }
        return (AnimationSpec) ((cq) AnimationSpec.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.index.getOffset(0), this.index.getLength(0), this.registry);
    }

    public final long getSpan(int i) {
        // i must stay below buffer.size; after reset the old pairs remain in the array and are
        // read unchecked.
        return readLong(this.buffer.getOffset(i), this.buffer.getLength(i), 1, -1L);
    }

    public final PinStyle.TransformStyle getItem(int i) throws bg {
        return (PinStyle.TransformStyle) ((cq) PinStyle.TransformStyle.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.buffer.getOffset(i), this.buffer.getLength(i), this.registry);
    }

    public final TileListContainer getFooter() throws bg {
        if (!this.index.has(1)) {
            return TileListContainer.DEFAULT_INSTANCE;
        }
        return (TileListContainer) ((cq) TileListContainer.DEFAULT_INSTANCE.a(ar.g.g, null)).b(this.data, this.index.getOffset(1), this.index.getLength(1), this.registry);
    }

    public LazyResponse(af extensionRegistry) {
        this.registry = extensionRegistry;
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    final void clear() {
        super.clear();
        this.index.reset();
        this.buffer.reset();
    }

    @Override // com.google.android.libraries.navigation.internal.lazyparse.LazyMessage
    protected final boolean parseField(int i, int i2, int i3) {
        // A second field 2 overwrites slot 0, so the later header wins; numbers other than 1 to 3
        // return false.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                this.index.set(1, i2, i3);
                return true;
            }
            this.index.set(0, i2, i3);
            return true;
        }
        this.buffer.append(i2, i3);
        return true;
    }
}
