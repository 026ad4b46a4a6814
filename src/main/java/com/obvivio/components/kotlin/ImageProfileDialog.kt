/*
 * Shows a full-screen dialog with a transparent background that loads a profile image from a URL
 * into a circular view with Glide. The close icon dismisses the dialog.
 */
package com.obvivio.components.kotlin

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvivio.BaseAppCompatActivity
import com.obvivio.R
import de.hdodenhof.circleimageview.CircleImageView

class ImageProfileDialog(activity: BaseAppCompatActivity, urlImage: String?) :
    Dialog(activity) {

    init {
        setContentView(R.layout.dialog_image_profile)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = lp

        val ivClose: ImageView = findViewById(R.id.ivClose)
        val ivUserProfile: CircleImageView = findViewById(R.id.ivUserProfile)

        // Glide refuses to start a load for a destroyed activity. When this check fails, the image
        // view keeps whatever the layout gives it.
        if (!activity.isFinishing && !activity.isDestroyed) {
            Glide.with(activity).load(urlImage).into(ivUserProfile)
        }


        ivClose.setOnClickListener { dismiss() }
    }

}
