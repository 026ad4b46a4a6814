/*
 * Each node keeps a membership flag e next to its own links. The flag is set when the node is
 * pushed in front of a list and cleared when it is unlinked, and b() combines that flag with the
 * id held in c.
 */
package com.google.android.libraries.geo.mapcore.renderer;

// Node of an intrusive doubly linked list: f links to the previous node, b to the next one.
public final class cd {
    /**
     * Shared sentinel whose c is 0, so b() stays false for it even while it is linked.
     */
    public static final cd a = new cd("invalid", 0, 0);
    private cd f = null;
    public cd b = null;
    public boolean e;
    public final int c;
    public int d;

    cd(String name, int c, int ignored) {
        this.c = c;
        this.e = false;
    }

    /**
     * True only for a node with a nonzero c that is currently linked.
     */
    public final boolean b() {
        return (this.c == 0 || !this.e) ? false : true;
    }

    /**
     * Links this node in front of next as the new first node, so it gets no previous link; head is
     * not read.
     */
    final void a(cd head, cd next) {
        if (next != null) {
            next.f = this;
        }
        this.f = null;
        this.b = next;
        this.e = true;
    }

    /**
     * Joins the two neighbours to each other, then clears both links and e so the node can be
     * linked again.
     */
    final void a() {
        cd previous = this.f;
        if (previous != null) {
            previous.b = this.b;
        }
        cd next = this.b;
        if (next != null) {
            next.f = previous;
        }
        this.f = null;
        this.b = null;
        this.e = false;
    }
}
