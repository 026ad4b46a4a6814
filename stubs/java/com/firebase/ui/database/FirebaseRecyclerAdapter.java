/*
 * Stand-in for FirebaseUI Database's FirebaseRecyclerAdapter (com.firebase.ui.database), which no registry here
 * serves: a RecyclerView adapter over the items of its FirebaseRecyclerOptions, binding each row with its item.
 * Written from its one caller, com.jalnoria.eber.adapter.ChatAdapter.
 */
package com.firebase.ui.database;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks startListening and stopListening and never watches data, unlike the library's adapter,
 * which follows a live query.
 */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final FirebaseRecyclerOptions<T> options;

    public FirebaseRecyclerAdapter(@NonNull FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    public T getItem(int position) {
        return options.getSnapshots().get(position);
    }

    @Override
    public int getItemCount() {
        return options.getSnapshots().size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
