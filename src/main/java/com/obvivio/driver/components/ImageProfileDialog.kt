package com.obvivio.driver.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.DialogImageProfileDriverBinding

/**
 * Diálogo que muestra una imagen de perfil o de producto de forma ampliada.
 *
 * Puede mostrar una imagen de usuario o de producto según el tipo especificado, permitiendo cerrar el diálogo con un botón.
 *
 * @param activity La base activity donde se muestra el diálogo.
 * @param urlImage URL de la imagen a mostrar.
 * @param imageType Tipo de imagen: perfil o producto. Por defecto [ImageType.PROFILE].
 * @param imagePlaceholder Recurso drawable para mostrar mientras se carga la imagen o como respaldo.
 */
class ImageProfileDialog(
    activity: BaseAppCompatActivityDriver,
    urlImage: String?,
    imageType: ImageType = ImageType.PROFILE,
    imagePlaceholder: Int? = null,
) : Dialog(activity) {

    enum class ImageType {
        PROFILE,
        PRODUCT
    }

    // INIT: se infla la vista y se configura estilo pantalla completa, y se define la imagen según tipo.
    private val binding: DialogImageProfileDriverBinding =
        DialogImageProfileDriverBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        val window = this.window
        val layoutParams = window?.attributes

        // Both dimensions are set to MATCH_PARENT so the dialog fills the screen; they only take
        // effect once reassigned to the window below.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT

        // A transparent window background lets the layout itself define the full-screen look
        // instead of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Window attributes are applied only after setContentView, so the layout parameters are
        // not reset by content inflation.
        window?.attributes = layoutParams

        when (imageType) {
            ImageType.PROFILE -> {
                binding.ivUserProfile.visibility = View.VISIBLE
                binding.ivImageProduct.visibility = View.GONE
                // Glide.with on a finishing or destroyed activity throws, so loading is skipped
                // and the view keeps its layout default.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Glide.with(activity).load(urlImage)
                        .fallback(imagePlaceholder ?: R.drawable.ic_circle_user_driver)
                        .placeholder(imagePlaceholder ?: R.drawable.ic_circle_user_driver).into(binding.ivUserProfile)
                }
            }
            ImageType.PRODUCT -> {
                // Products use their own default image, reused as both fallback and placeholder.
                val errorResourceId = imagePlaceholder ?: R.drawable.ic_mandadito_product_img_default_driver
                binding.ivUserProfile.visibility = View.GONE
                binding.ivImageProduct.visibility = View.VISIBLE
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Glide.with(activity)
                        .load(urlImage)
                        .fallback(errorResourceId)
                        .placeholder(errorResourceId)
                        .dontAnimate()
                        .into(binding.ivImageProduct)
                }
            }
        }

        // FUNCTION: se configura el botón para cerrar el diálogo.
        binding.ivClose.setOnClickListener { this.dismiss() }
    }
}
