/*
 * Stand-in for FirebaseUI Database's FirebaseRecyclerOptions (com.firebase.ui.database), which no registry here
 * serves (nor firebase-database, whose query it would be built from): the items that a FirebaseRecyclerAdapter
 * shows, in order.
 */
package com.firebase.ui.database;

import java.util.List;

public final class FirebaseRecyclerOptions<T> {

    private final List<T> snapshots;

    /**
     * The library's options come from a Builder's query.
     */
    public FirebaseRecyclerOptions(List<T> snapshots) {
        this.snapshots = snapshots;
    }

    public List<T> getSnapshots() {
        return snapshots;
    }
}
