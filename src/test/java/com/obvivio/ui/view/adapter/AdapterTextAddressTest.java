/*
 * Binds the middle of three stop addresses and checks that its row's pin is drawn in the colour
 * resource for that index. It does this by rendering the pin into a 24 by 24 bitmap and reading
 * its centre pixel.
 */
package com.obvivio.ui.view.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.obvivio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdapterTextAddressTest {

    @Test
    public void aStopRowPaintsItsPinInTheColourOfItsIndex() {
        Context context = ApplicationProvider.getApplicationContext();
        AdapterTextAddress adapter = new AdapterTextAddress(
                new ArrayList<>(Arrays.asList("Plaza Altamira", "Parque del Este", "Centro Sambil Caracas")));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points; the
        // FrameLayout serves only as a parent for inflation.
        AdapterTextAddress.TextAddressViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);

        // Position 1 must give stop_1, so indexes and colour names both count from zero.
        adapter.bindViewHolder(holder, 1);

        Drawable pin = ((ImageView) holder.itemView.findViewById(R.id.ivPinPickup)).getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        pin.setBounds(0, 0, 24, 24);
        pin.draw(new Canvas(bitmap));
        // Only the centre pixel is sampled, so the pin's shape must cover it; transparent or
        // antialiased edges do not matter.
        assertEquals(context.getColor(R.color.stop_1), bitmap.getPixel(12, 12));
    }
}
