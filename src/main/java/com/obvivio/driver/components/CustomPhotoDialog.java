/*
 * Offers a choice of camera or gallery for a picture. The dialog is itself the click listener for
 * both icons and routes each click by view id to the abstract method a subclass implements.
 * Neither path dismisses the dialog. The window is full width, transparent and has no dim.
 */
package com.obvivio.driver.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.obvivio.driver.R;

public abstract class CustomPhotoDialog extends Dialog implements View.OnClickListener {

    public abstract void clickedOnGallery();

    public abstract void clickedOnCamera();

    public CustomPhotoDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_picture_driver);
        ImageView ivCamera = findViewById(R.id.ivCamera);
        ImageView ivGallery = findViewById(R.id.ivGallery);

        ivGallery.setOnClickListener(this);
        ivCamera.setOnClickListener(this);

        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id is ignored.
        int id = v.getId();
        if (id == R.id.ivGallery) {
            clickedOnGallery();
        } else if (id == R.id.ivCamera) {
            clickedOnCamera();
        }
    }
}
