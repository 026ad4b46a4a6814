/*
 * Adds horizontal spacing around coupon items in a RecyclerView. The first item gets a wide left
 * margin, the last item gets a wide right margin, and every other edge gets a small gap. No
 * vertical offset is ever applied.
 */
package com.obvivio.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;

public class ItemDecorationCoupons extends RecyclerView.ItemDecoration {

    private final Activity activity;

    public ItemDecorationCoupons(Activity activity){
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,@NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        int spacingSmall = (int) activity.getResources().getDimension(R.dimen._5sdp);
        int spacingLarge = (int) activity.getResources().getDimension(R.dimen.margin_normal);

        // NO_POSITION is returned for a view being removed. Returning here leaves outRect
        // untouched, so no spacing is added.
        if (position == RecyclerView.NO_POSITION) { return; }

        // Position 0 is tested first, so a one-item list gets a large left and a small right
        // margin. With three items, the offsets are large/small, small/small and small/large.
        if (position == 0) {
            outRect.set(spacingLarge, 0, spacingSmall, 0);
        } else if (itemCount > 0 && position == itemCount-1) {
            outRect.set(spacingSmall, 0, spacingLarge, 0);
        } else {
            outRect.set(spacingSmall, 0, spacingSmall, 0);
        }
    }
}
