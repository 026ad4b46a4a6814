package com.google.android.libraries.navigation.internal.lazyparse;

// Decodes strings from a shared byte buffer on first access and caches them.
public final class LazyStrings {
    private SlotList offsets;
    private byte[] data;
    private String[] cache;

    public final String getString(int i) {
        // A null entry means the string has not been decoded yet; once decoded it is kept for
        // later calls.
        if (this.cache[i] == null) {
            this.cache[i] = new String(this.data, this.offsets.getOffset(i), this.offsets.getLength(i), LazyMessage.CHARSET);
        }
        return this.cache[i];
    }

    public LazyStrings(byte[] bArr, SlotList slotList) {
        this.offsets = slotList;
        this.data = bArr;
        // An index at or above the size at construction time throws, even if more ranges are
        // appended later.
        this.cache = new String[slotList.size];
    }
}
