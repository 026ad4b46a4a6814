/*
 * Recycles bound views per layout item. obtain stores a layout's component handle, recycleView
 * walks a view tree and hands each bound view to the pool for its layout, and pollPooled later
 * takes one back out. A pool accepts a view only if obtain has already stored a handle for its
 * layout, and holds at most LayoutItem.getSpanCount() entries. The lock guards both the pools and
 * the bindings, while detaching and unbinding run outside it.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.google.android.libraries.navigation.internal.collections.ArrayMultiMap;
import com.google.android.libraries.navigation.internal.collections.MultiMap;
import com.google.android.libraries.navigation.internal.components.ComponentHandle;

import java.util.List;

public final class ViewRecycler {
    /**
     * Pooled binders keyed by layout item; getPool casts these lists to the caller's model type.
     */
    private final MultiMap<LayoutItem<?>, ViewBinder3<?>> pools = new ArrayMultiMap();
    private final BindingMap bindings = new BindingMap();
    private final Object lock = new Object();

    protected final <V extends ViewModel2> ViewBinder3<V> pollPooled(LayoutItem<V> layoutItem) {
        synchronized (this.lock) {
            List<ViewBinder3<V>> pool = getPool(layoutItem);
            if (pool.isEmpty()) {
                return null;
            }
            int size = pool.size();
            // Takes the last entry, so the most recently pooled view comes out first.
            ViewBinder3<V> remove = pool.remove(size + -1);
            return remove;
        }
    }

    public final <T extends ViewModel2> ComponentHandle<T> obtain(LayoutItem<T> layoutItem) {
        ComponentHandle<T> componentHandle;
        synchronized (this.lock) {
            componentHandle = this.bindings.get(layoutItem);
        }
        // getModels runs outside the lock, so concurrent callers may each create a handle.
        if (componentHandle == null) {
            componentHandle = layoutItem.getModels();
        }
        // Another thread may have stored a handle meanwhile; the first stored one wins.
        synchronized (this.lock) {
            ComponentHandle<T> componentHandle2 = this.bindings.get(layoutItem);
            if (componentHandle2 == null) {
                this.bindings.put(layoutItem, componentHandle);
            } else {
                componentHandle = componentHandle2;
            }
            return componentHandle;
        }
    }

    private final <V extends ViewModel2> List<ViewBinder3<V>> getPool(LayoutItem<V> layoutItem) {
        return (List<ViewBinder3<V>>) (List) this.pools.get(layoutItem);
    }

    public final void clear() {
        synchronized (this.lock) {
            this.bindings.clear();
            this.pools.clear();
        }
    }

    final void recycleView(View view) {
        ViewBinder3<?> binder = BindingLookup.getBinder(view);
        if (binder != null) {
            recycleHolder(binder);
        } else if (view instanceof ViewGroup) {
            recycleChildren((ViewGroup) view);
        }
    }

    public final void recycleHolder(ViewBinder3<?> viewBinder3) {
        if (!addToPool(viewBinder3)) {
            View view = viewBinder3.getView();
            // A view that was not pooled still has its descendants recycled, unless it is an
            // adapter view or has a holder of its own.
            if ((view instanceof ViewGroup) && !(view instanceof AdapterView) && ViewHolder.getHolder(view) == null) {
                recycleChildren((ViewGroup) view);
            }
        }
    }

    private final void recycleChildren(ViewGroup viewGroup) {
        // Runs from the last child to the first because recycling a child can remove it from this
        // group, which would shift the indices ahead of a forward loop.
        for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
            recycleView(viewGroup.getChildAt(childCount));
        }
    }

    // Detaches and unbinds the view, then pools it if its layout is known and the pool has room.
    private final boolean addToPool(ViewBinder3<?> viewBinder3) {
        ViewHolder<?> holder = viewBinder3.getHolder();
        View view = holder.view;
        // A holder marked reusable is left attached and bound.
        if (holder.reusable) {
            return false;
        }
        LayoutItem<?> layoutItem = holder.layout;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // Unbinding happens even when the pool later refuses the view.
        holder.unbind();
        view.setPressed(false);
        synchronized (this.lock) {
            if (!this.bindings.contains(layoutItem)) {
                return false;
            }
            List<ViewBinder3<?>> pool = this.pools.get(layoutItem);
            // A full pool turns the view away, and recycleHolder may then recycle its children
            // instead.
            if (pool.size() >= LayoutItem.getSpanCount()) {
                return false;
            }
            pool.add(viewBinder3);
            return true;
        }
    }
}
