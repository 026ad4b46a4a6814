/*
 * Pops up a full-width, title-less dialog that lists the given tiers in a vertical RecyclerView
 * through TierAdapter, with one button that closes it. All setup happens in the constructor. The
 * activity passed in serves as the context for the dialog, the layout manager and the adapter.
 */
package com.obvivio.driver.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.driver.MainDrawerActivityDriver;
import com.obvivio.driver.R;
import com.obvivio.driver.adapter.TierAdapter;
import com.obvivio.driver.models.datamodels.Tier;

import java.util.List;

public class TiersDialog extends Dialog {

    public TiersDialog(final MainDrawerActivityDriver context, List<Tier> tiers) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_tiers_driver);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        // The transparent window background leaves only the layout's own drawing visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView rvTiers = findViewById(R.id.rvTiers);
        Button btnAccept = findViewById(R.id.btnAccept);

        rvTiers.setLayoutManager(new LinearLayoutManager(context));
        rvTiers.setHasFixedSize(true);

        // A null or empty list attaches no adapter, so the list stays blank while the dialog and
        // its button still work.
        if (tiers != null && tiers.size() > 0){
            TierAdapter adapter = new TierAdapter(context, tiers);
            rvTiers.setAdapter(adapter);
        }

        btnAccept.setOnClickListener(v -> {
            dismiss();
        });
    }
}
