/*
 * Shows a full-screen dialog with a transparent window background that loads the image at the
 * given URL into a circular view and closes when the close icon is tapped. All setup runs in the
 * constructor, so the dialog is ready as soon as it is built.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.ui.view.activity.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView

class ImageProfileDialog(activity: BaseActivity, urlImage: String?) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_image_profile)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The edited attributes are assigned back to the window so that the full-size width and
        // height take effect.
        window?.attributes = layoutParams
        val ivClose: ImageView = findViewById(R.id.ivClose)
        val ivUserProfile: CircleImageView = findViewById(R.id.ivUserProfile)
        // Loading is skipped while the activity is finishing or destroyed, which leaves the
        // circular view empty.
        if (!activity.isFinishing && !activity.isDestroyed) Glide.with(activity)
            .load(urlImage)
            .into(ivUserProfile)

        ivClose.setOnClickListener {
            this.dismiss()
        }
    }
}
