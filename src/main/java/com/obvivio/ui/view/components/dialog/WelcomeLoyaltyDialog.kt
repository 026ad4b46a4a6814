/*
 * Base for a full-screen, non-cancelable dialog that presents a loyalty program from a
 * LoyaltyOnboarding. The logo and image are loaded with Glide, and the title and description are
 * shown as text. The close icon dismisses the dialog, and the join button calls joinClub, which
 * each subclass supplies. All setup runs in the constructor.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.models.kotlin.LoyaltyOnboarding
import com.obvivio.ui.view.activity.BaseActivity

abstract class WelcomeLoyaltyDialog(activity: BaseActivity, loyalty: LoyaltyOnboarding?) :
    Dialog(activity) {

    init {
        // The title feature must be requested before setContentView, because the platform rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_welcome_loyalty)

        val logo = findViewById<ImageView>(R.id.ivLogoWelcomeLoyalty)
        val iconClose = findViewById<ImageView>(R.id.ivCloseWelcomeLoyalty)
        val cup = findViewById<ImageView>(R.id.ivCupLoyalty)
        val title = findViewById<TextView>(R.id.tvWelcomeLoyaltyTitle)
        val description = findViewById<TextView>(R.id.tvWelcomeLoyaltyDescription)
        val bJoin = findViewById<TextView>(R.id.tvJoinWelcomeLoyalty)

        // Both loads are skipped while the activity is finishing or destroyed. dontAnimate turns
        // off Glide's transition when the image arrives.
        if (!activity.isFinishing && !activity.isDestroyed) Glide.with(activity).load(loyalty?.logo)
            .dontAnimate()
            .into(logo)

        if (!activity.isFinishing && !activity.isDestroyed) Glide.with(activity).load(loyalty?.image)
            .dontAnimate()
            .into(cup)

        // When loyalty is null, both texts are set to null and the views show nothing.
        title?.text = loyalty?.title
        description?.text = loyalty?.description

        iconClose.setOnClickListener {
            this.dismiss()
        }
        bJoin.setOnClickListener {
            joinClub()
        }

        val layoutParams: WindowManager.LayoutParams? = this.window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = layoutParams

        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key and taps outside do not close the dialog, so only the close icon or code
        // called from joinClub can dismiss it.
        this.setCancelable(false)
    }

    abstract fun joinClub()

}
