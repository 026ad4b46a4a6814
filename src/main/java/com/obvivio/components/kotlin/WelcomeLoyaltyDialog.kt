/*
 * Full-screen, non-cancelable dialog built from a loyalty onboarding model. The constructor
 * inflates the layout, loads the logo and image with Glide, fills the title and description, and
 * wires the close and join controls. Subclasses supply joinClub, which runs when the join text is
 * tapped; the dialog does not dismiss itself on join.
 */
package com.obvivio.components.kotlin

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.obvivio.BaseAppCompatActivity
import com.obvivio.R
import com.obvivio.models.kotlin.LoyaltyOnboarding

abstract class WelcomeLoyaltyDialog(activity: BaseAppCompatActivity, loyalty: LoyaltyOnboarding?) : Dialog(activity) {

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_welcome_loyalty)

        val ivLogoWelcomeLoyalty = findViewById<ImageView>(R.id.ivLogoWelcomeLoyalty)
        val ivCloseWelcomeLoyalty = findViewById<ImageView>(R.id.ivCloseWelcomeLoyalty)
        val ivCupLoyalty = findViewById<ImageView>(R.id.ivCupLoyalty)
        val tvWelcomeLoyaltyTitle = findViewById<TextView>(R.id.tvWelcomeLoyaltyTitle)
        val tvWelcomeLoyaltyDescription = findViewById<TextView>(R.id.tvWelcomeLoyaltyDescription)
        val tvJoinWelcomeLoyalty = findViewById<TextView>(R.id.tvJoinWelcomeLoyalty)

        // Glide rejects loads for a destroyed activity, so each load is guarded. A finishing
        // activity skips the images but still builds the rest of the dialog.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // This cast requires the activity to be a FragmentActivity at runtime, or it throws
            // ClassCastException.
            Glide.with(activity as FragmentActivity)
                    .load(loyalty?.logo)
                    .dontAnimate()
                    .into(ivLogoWelcomeLoyalty)
        }

        if (!activity.isFinishing && !activity.isDestroyed) {
            Glide.with(activity as FragmentActivity)
                    .load(loyalty?.image)
                    .dontAnimate()
                    .into(ivCupLoyalty)
        }

        tvWelcomeLoyaltyTitle?.text = loyalty?.title
        tvWelcomeLoyaltyDescription?.text = loyalty?.description

        ivCloseWelcomeLoyalty.setOnClickListener { dismiss() }

        tvJoinWelcomeLoyalty.setOnClickListener { joinClub() }

        val window = this.window
        val wlp = window?.attributes
        // Using MATCH_PARENT for both sizes with a transparent background lets the layout fill the
        // screen without the default dialog frame.
        wlp?.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = wlp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close it, so the close icon is the dialog's own way
        // out.
        setCancelable(false)
    }

    abstract fun joinClub()
}
