/*
 * A base dialog that offers camera and gallery choices and routes each tap to an abstract callback
 * that a subclass implements. Both images share this dialog as their click listener, and onClick
 * dispatches by view id.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.obvivio.R;

public abstract class PhotoDialog extends Dialog implements View.OnClickListener {

    public PhotoDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_picture);
        ImageView ivCamera = findViewById(R.id.ivCamera);
        ImageView ivGallery = findViewById(R.id.ivGallery);
        ivGallery.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        getWindow().setDimAmount(0);
    }

    @Override
    public void onClick(View view) {
        // Any other id is ignored, and nothing here dismisses the dialog, so closing it is left to
        // the subclass callbacks.
        switch (view.getId()) {
            case R.id.ivCamera:
                clickedOnCamera();
                break;
            case R.id.ivGallery:
                clickedOnGallery();

                break;
        }

    }

    public abstract void clickedOnCamera();

    public abstract void clickedOnGallery();
}
