package com.obvivio.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.LocaleList
import android.text.Html
import android.text.SpannableString
import android.os.Build
import android.widget.TextView
import android.graphics.Typeface
import android.text.style.TypefaceSpan
import android.text.style.StyleSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.exoplayer2.util.Util
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.obvivio.R
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.ui.view.activity.LoginSelectActivity
import com.obvivio.ui.view.adapter.CircularProgressViewAdapter
import com.obvivio.ui.view.components.view.CustomCircularProgressView
import com.obvivio.utils.AppLog.exception
import com.obvivio.utils.AppLog.log
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Suppress("unused")
object Utils {

    @Deprecated("")
    fun isInternetConnected(context: Context): Boolean {
        // The service may come back null, and a null manager or no active network both give false;
        // a network that is still connecting counts as connected.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    @JvmStatic
    fun isGpsEnable(context: Context): Boolean {
        // Only the GPS provider is checked, so a device with network location alone reports false;
        // a missing service also gives false.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    @JvmStatic
    fun eMailValidation(emailString: String?): Boolean {
        if (emailString == null || emailString.isEmpty()) return false
        val expression: String =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        val pattern: Pattern = Pattern.compile(expression)
        val matcher: Matcher = pattern.matcher(emailString)
        return matcher.matches()
    }

    @JvmStatic
    fun showErrorToast(errorCode: Int, context: Context) {
        // The resource name is built from the code, so code 12 looks up the string named
        // error_code_12. getIdentifier returns 0 when no such string exists, and getString(0)
        // throws the NotFoundException caught below.
        val errorMessage = "error_code_$errorCode"
        try {
            val errorMessageResourceId =
                context.resources.getString(
                    context.resources.getIdentifier(
                        errorMessage,
                        "string",
                        context.packageName
                    )
                )
            Toast.makeText(context, errorMessageResourceId, Toast.LENGTH_SHORT).show()
            // The session is cleared and login opened only after the string resolves, because a
            // missing resource jumps to the catch before this check.
            if (isLogoutUser(errorCode)) {
                PreferenceHelper.getInstance(context).putSessionToken(null)

                val mIntent = Intent(context, LoginSelectActivity::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // NEW_TASK lets a plain non-Activity Context start the screen. Combined with
                // CLEAR_TASK, it empties the current task, so login becomes the root and Back
                // cannot return to a logged-out screen.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(mIntent)
            }
        } catch (e: Resources.NotFoundException) {
            // The fallback shows the raw resource name through the Context overload of showToast.
            showToast(errorMessage, context)
            log(TAG, errorMessage)
        }
    }

    @JvmStatic
    fun showErrorToast(errorCode: Int, activity: BaseActivity) {
        val errorMessage = "error_code_$errorCode"
        try {
            val errorMessageResourceId =
                activity.resources.getString(
                    activity.resources.getIdentifier(
                        errorMessage,
                        "string",
                        activity.packageName
                    )
                )
            Toast.makeText(activity, errorMessageResourceId, Toast.LENGTH_SHORT).show()
            if (isLogoutUser(errorCode)) {
                PreferenceHelper.getInstance(activity).putSessionToken(null)

                val mIntent = Intent(activity, LoginSelectActivity::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(mIntent)
            }
        } catch (e: Resources.NotFoundException) {
            showToast(errorMessage, activity)
            log(TAG, errorMessage)
        }
    }

    @JvmStatic
    fun showMessageToast(message: String?, context: Context) {
        // The name is built from the message text itself, so a null message looks up
        // message_code_null. When nothing matches, only the raw message is logged and no toast
        // appears.
        val errorMessage = "message_code_$message"
        try {
            val errorMessageResourceId =
                context.resources.getString(
                    context.resources.getIdentifier(
                        errorMessage,
                        "string",
                        context.packageName
                    )
                )
            Toast.makeText(context, errorMessageResourceId, Toast.LENGTH_SHORT).show()
        } catch (e: Resources.NotFoundException) {
            log(TAG, message ?: "")
        }
    }

    @JvmStatic
    fun showHttpErrorToast(errorCode: Int, activity: BaseActivity?) {
        val errorMessage = "http_error_$errorCode"
        // A null activity makes the call a no-op. Otherwise the resolved text goes through the
        // BaseActivity showToast, which may show the no-connection sheet.
        if (activity != null) {
            try {
                val errorMessageResourceId =
                    activity.resources.getString(
                        activity.resources.getIdentifier(
                            errorMessage,
                            "string",
                            activity.packageName
                        )
                    )
                showToast(errorMessageResourceId, activity)
            } catch (e: Resources.NotFoundException) {
                log(TAG, errorMessage)
                exception(TAG, e)
            }
        }
    }

    @JvmStatic
    fun showToast(errorMessage: String?, activity: BaseActivity?) {
        if (!errorMessage.isNullOrEmpty()) {
            // Texts that carry these two connection-failure phrases are shown as the activity's
            // no-connection bottom sheet rather than a toast; null or empty text shows nothing.
            if (errorMessage.contains("Unable to resolve host") || errorMessage.contains("Failed to connect")) {
                activity?.showNoConnectionBottomSheetDialog()
            } else {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmStatic
    fun showToast(errorMessage: String?, context: Context?) {
        if (!errorMessage.isNullOrEmpty()) {
            // Unlike the BaseActivity overload, connection-failure texts are dropped silently
            // here, since a bare Context has no bottom sheet to show.
            if (!errorMessage.contains("Unable to resolve host") && !errorMessage.contains("Failed to connect")) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmStatic
    fun hideCustomProgressDialog() {
        try {
            // Dismissal happens only while the dialog shows and its progress view was found. The
            // finally block still clears both fields, so the next show call always builds a fresh
            // dialog.
            if (dialog != null && dialog!!.isShowing && ivProgressBar != null) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            exception(TAG, e)
        } finally {
            dialog = null
            ivProgressBar = null
        }
    }

    @JvmStatic
    fun showCustomProgressDialog(activity: BaseActivity?, isCancel: Boolean) {
        // Only one dialog lives in the shared field. A second call while one is showing returns
        // here, and a null activity throws at the next line.
        if (dialog != null && dialog!!.isShowing) return
        dialog = Dialog(activity!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.circuler_progerss_bar_two)
        // A transparent window background, full-height attributes and zero dim let only the
        // animated progress view appear, without darkening the screen beneath.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ivProgressBar = dialog?.findViewById(R.id.ivProgressBarTwo)
        // The adapter only logs progress events under the tag CPV; it does not change the dialog.
        ivProgressBar?.addListener(object : CircularProgressViewAdapter() {
            override fun onProgressUpdate(currentProgress: Float) {
                log("CPV", "onProgressUpdate: $currentProgress")
            }

            override fun onProgressUpdateEnd(currentProgress: Float) {
                log("CPV", "onProgressUpdateEnd: $currentProgress")
            }

            override fun onAnimationReset() {
                log("CPV", "onAnimationReset")
            }

            override fun onModeChanged(isIndeterminate: Boolean) {
                log("CPV", "onModeChanged: ${if (isIndeterminate) "indeterminate" else "determinate"}")
            }
        })
        ivProgressBar?.startAnimation()
        val lp = dialog?.window?.attributes
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.setCancelable(isCancel)
        dialog?.window?.attributes = lp
        dialog?.window?.setDimAmount(0f)
        // A finishing or destroyed activity cannot host a window, so the dialog is built but left
        // unshown. Its isShowing is then false, so the next call is not blocked by the early
        // return.
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog?.show()
        }
    }

    @JvmStatic
    val timeZoneName: String
        get() {
            // The device's default zone ID is read fresh and logged on every access.
            val timeZoneName = TimeZone.getDefault().id
            log("TimeZoneName", timeZoneName)
            return timeZoneName
        }

    @JvmStatic
    fun vectorToBitmap(ctx: Context?, resVector: Int): Bitmap {
        // A null context or a resource that yields no drawable throws here. The bitmap takes the
        // drawable's intrinsic size; unlike drawableToBitmap, there is no fallback for
        // non-positive sizes.
        val drawable = AppCompatResources.getDrawable(ctx!!, resVector)!!
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0,0,canvas.width,canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        } else if (drawable is BitmapDrawable) {
            // A BitmapDrawable's own bitmap is returned as the same instance, not a copy, so
            // changing it changes the drawable too.
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }

        // Drawables without intrinsic size report -1 (a ColorDrawable, for example), and
        // createBitmap rejects that. They are drawn into a 1x1 bitmap instead.
        val bitmap: Bitmap = if (drawable!!.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     * Splits on commas, dropping trailing empty pieces. Input that starts with a digit keeps up to
     * two pieces: "12 Oak Rd, Town, Region" gives "12 Oak Rd, Town". Otherwise two pieces shrink
     * to the first: "Oak Rd, Town" gives "Oak Rd", while three or more keep two. Empty input gives
     * "". The result is trimmed of whitespace and control characters.
     */
    fun trimString(address: String): String {
        val addressString =
            if (TextUtils.isEmpty(address)){
                ""
            }else{
                val separatedString = address.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                val firstCharacter = address.substring(0, 1)
                // An address starting with a digit begins with a house number
                var existCharacterHouse = false
                try {
                    // Parsing the first character succeeds only for a single digit 0-9; any other
                    // character lands in the empty catch and leaves the flag false.
                    Integer.valueOf(firstCharacter)
                    existCharacterHouse = true
                } catch (e: NumberFormatException) {
                }

                val lengthString = separatedString.size
                log("StringLength", lengthString.toString())

                if(existCharacterHouse){
                    if(lengthString == 1 || lengthString == 2){
                        address
                    }else{
                        separatedString[0]+","+separatedString[1]
                    }

                }else{
                    if(lengthString == 1){
                        address
                    }else{
                        if(lengthString == 2){
                            separatedString[0]
                        }else{
                            separatedString[0]+","+separatedString[1]
                        }
                    }
                }
            }

        return addressString.trim { it <= ' ' }
    }

    @JvmStatic
    fun processAddressName(address: Address):String {
        log("processAddressName", address.toString())
        var stringAddress : String
        val addressLine =
            address.getAddressLine(0) ?: return ""
        val separatedString = addressLine.split(",".toRegex()).dropLastWhile { it.isEmpty() }

        val builder = StringBuilder()
        var i = 0
        for (part in separatedString) {
            // Pieces keep their leading spaces, so "Oak Rd, Town" rebuilds as "Oak Rd, Town", not
            // "Oak Rd,Town".
            var partWithoutComma = part.replace(",", "")
            if (i <= 1) {
                // A piece with '+' and no space, such as "X1+Y2", is blanked and skipped. It still
                // counts toward the two-piece limit because i is incremented anyway.
                if (partWithoutComma.contains("+") && !partWithoutComma.contains(" ")) {
                    partWithoutComma = ""
                }
                if (partWithoutComma.trim { it <= ' ' }.isNotEmpty()) {
                    if (builder.toString().isEmpty()) {
                        builder.append(partWithoutComma)
                    } else {
                        builder.append(",").append(partWithoutComma)
                    }
                }
                i++
            } else {
                break
            }
        }

        if (address.subAdminArea != null) {
            val names = builder.toString()
            // If subAdminArea exists but is already in the text, adminArea is not tried; the else
            // branch runs only when subAdminArea is null.
            if (!names.contains(address.subAdminArea)) {
                builder.append(", ").append(address.subAdminArea)
            }
        } else if (address.adminArea != null) {
            val names = builder.toString()
            if (!names.contains(address.adminArea)) {
                builder.append(", ").append(address.adminArea)
            }
        }

        stringAddress = builder.toString()

        return stringAddress
    }


    @JvmStatic
    fun showUnit(context: Context, errorCode: Int): String {
        val errorMessage = "unit_code_$errorCode"
        return context.resources.getString(
            context.resources.getIdentifier(
                errorMessage,
                "string",
                context.packageName
            )
        )
    }

    @JvmStatic
    //Appends the ordinal suffix to the number
    fun getDayOfMonthSuffix(n: Int): String {
        // 11, 12 and 13 take "th" despite their last digit. Other values follow the last digit: 1
        // gives "1st", 22 gives "22nd", 23 gives "23rd", 30 gives "30th".
        return if (n in 11..13) {
            n.toString() + "th"
        } else when (n % 10) {
            1 -> n.toString() + "st"
            2 -> n.toString() + "nd"
            3 -> n.toString() + "rd"
            else -> n.toString() + "th"
        }
    }

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        // The legacy mode keeps the older HTML-to-span behavior, such as block elements separated
        // by blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    fun formatMillisecondsToMinute(milliseconds: Long): String {
        // Integer division drops the leftover milliseconds. For 65 900 ms, totalSecs is 65,
        // minutes 1 and seconds 5, and the zero padding gives "1:05". Minutes are not capped, so 3
        // 600 000 ms gives "60:00".
        val totalSecs = milliseconds / 1000
        val minutes = totalSecs / 60
        val seconds = totalSecs % 60
        var minutesStr = if (seconds < 10) "$minutes:0" else "$minutes:"
        minutesStr += seconds
        return minutesStr
    }

    /**
     * Shows text in the asset font fontPath; the parts that the text marks bold (<b>) are drawn in
     * boldFontPath.
     */
    @JvmStatic
    fun setFontText(textView: TextView?, text: String, fontPath: String, boldFontPath: String) {
        if (textView == null) return
        val assets = textView.context.assets
        val spanned = SpannableStringBuilder(fromHtml(text))
        // TypefaceSpan(Typeface) needs API 28, so on older versions bold parts keep only the
        // synthetic StyleSpan bold of the base font. The bold typeface is laid over each existing
        // bold StyleSpan range; italic spans are left alone.
        if (boldFontPath.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val bold = Typeface.createFromAsset(assets, boldFontPath)
            for (span in spanned.getSpans(0, spanned.length, StyleSpan::class.java)) {
                if (span.style == Typeface.BOLD) {
                    spanned.setSpan(TypefaceSpan(bold), spanned.getSpanStart(span), spanned.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The base font is set on the view, and the spans then override it only inside the bold
        // ranges.
        textView.typeface = Typeface.createFromAsset(assets, fontPath)
        textView.text = spanned
    }

    @JvmStatic
    fun underText(text: String?): SpannableString {
        val spanString = SpannableString(text)
        // The underline covers the whole text, with no span flags.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        return spanString
    }

    @JvmStatic
    fun makeTripIdToGoogle(): String {

        // The ID concatenates the hex Unix-second timestamp with random decimal blocks of 6, 4 and
        // 6 digits. Math.random() lies in [0,1), so 100000 + [0,899999] always gives exactly six
        // digits (and 1000 + [0,8999] gives four). Two IDs made in the same second differ only in
        // the random blocks.
        val firstSegment = java.lang.Long.toHexString(System.currentTimeMillis() / 1000L)
        val secondSegment = (100000 + (Math.random() * 900000).toInt()).toString()
        val thirdSegment = (1000 + (Math.random() * 9000).toInt()).toString()
        val fourthSegment = (100000 + (Math.random() * 900000).toInt()).toString()

        return "$firstSegment$secondSegment$thirdSegment$fourthSegment"
    }


    @JvmStatic
    @Throws(SignatureException::class, NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun calculateHmac(data: String, key: String): String {
        // Key and data are encoded with Kotlin's default UTF-8. A SHA-512 MAC is 64 bytes, so the
        // hex result is 128 characters.
        val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA512")
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(secretKeySpec)
        val hmacBytes = mac.doFinal(data.toByteArray())
        return Util.toHexString(hmacBytes)
    }

    @JvmStatic
    fun fillTip(currencySymbol: String?, percentage: Double, amount: Double): Spanned {
        // The percentage is drawn small and colored on the first line, and the currency symbol
        // plus the two-decimal amount on a line below it.
        val percentageFont =
            "<font color=" + "#CFCFE5" + "><small>" + twoDigitString(percentage) + "%</small></font>"
        return Html.fromHtml(
            percentageFont + "<br>" + currencySymbol + twoDigitString(amount)
        )
    }

    @JvmStatic
    fun fillTip(currencySymbol: String?, percentage: String, amount: Double): Spanned {
        val percentageFont =
            "<font color=" + "#CFCFE5" + "><small>" + percentage + "</small></font>"
        return Html.fromHtml(
            percentageFont + "<br>" + currencySymbol + twoDigitString(amount)
        )
    }

    @JvmStatic
    fun zeroDigitString(amount: Double): String {
        //Keep the decimal part only when it is zero
        val param = amount.toString().replace(",", ".")
        val separatedString = param.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        var stringDecimal = separatedString[0]
        if (separatedString.size > 1) {
            //Here we take the decimal
            if (separatedString[1] == "0" || separatedString[1] == "00") {
                stringDecimal = separatedString[0] + "." + separatedString[1]
            }
        }
        return stringDecimal
    }

    @JvmStatic
    fun oneDigitString(amount: Double): String {
        //Convert a double number limiting the decimal use 1
        val decimalFormat = ParseContent.getInstance().oneDigitDecimalFormat
        // The result is whatever the shared one-digit format produces, with commas turned into
        // dots. A null format gives "0.0".
        return decimalFormat?.format(amount)?.replace(",", ".") ?: "0.0"
    }

    @JvmStatic
    fun oneDigitString(amount: String?): String {
        //Convert a double number limiting the decimal use 1
        val param = (amount ?: "0.00").replace(",", ".")
        val amountD = param.toDouble()
        val decimalFormat = ParseContent.getInstance().oneDigitDecimalFormat
        return decimalFormat?.format(amountD)?.replace(",", ".") ?: "0.0"
    }

    @JvmStatic
    fun oneDigitDouble(amount: String?): Double {
        //Convert a double number limiting the decimal use 1
        val param = (amount ?: "0.00").replace(",", ".")
        val amountD = param.toDouble()
        val decimalFormat = ParseContent.getInstance().oneDigitDecimalFormat
        // The formatted text is parsed back, so the returned Double carries only the precision the
        // shared format kept.
        return decimalFormat?.format(amountD)?.replace(",", ".")?.toDouble() ?: 0.0
    }

    @JvmStatic
    fun oneDigitDouble(amount: Double): Double {
        //Convert a double number limiting the decimal use 1
        val decimalFormat = ParseContent.getInstance().oneDigitDecimalFormat
        return decimalFormat?.format(amount)?.replace(",", ".")?.toDouble() ?: 0.0
    }

    @JvmStatic
    fun separatorMilesByCommasString(amount: Double): String {
        var amountString = ""
        // Every dot in the grouped output becomes a comma, so a format that groups with dots gives
        // comma thousands separators. Any dot used as a decimal point also becomes a comma.
        val separadorMil = ParseContent.getInstance().separatorCommasDecimalFormat

        amountString = separadorMil?.format(amount) ?: "0"
        amountString = amountString.replace("\\.".toRegex(), ",")
        return amountString
    }

    @JvmStatic
    fun twoDigitString(amount: Double?): String {
        //Convert a double number limiting the decimals to 2
        val decimalFormat = ParseContent.getInstance().twoDigitDecimalFormat
        // Null amounts are formatted as 0.0. A null shared format gives "0.00".
        return decimalFormat?.format(amount ?: 0.0)?.replace(",", ".") ?: "0.00"
    }

    @JvmStatic
    fun twoDigitString(param: String?): String {
        val stringParam = if(!param.isNullOrEmpty())param.replace(",", ".") else "0.00"
        val amountD = stringParam.toDouble()
        val decimalFormat = ParseContent.getInstance().twoDigitDecimalFormat
        return decimalFormat?.format(amountD)?.replace(",", ".") ?: "0.00"
    }

    @JvmStatic
    fun twoDigitDouble(param: Double): Double {
        //Convert a double number limiting the decimals to 2
        val decimalFormat = ParseContent.getInstance().twoDigitDecimalFormat
        val result = decimalFormat?.format(param)?.replace(",", ".") ?: "0.0"
        val re = Regex("E")
        // Every 'E' is stripped from the formatted text before parsing, so the parse never sees
        // exponent notation.
        return re.replace(result, "").toDouble()
    }

    @JvmStatic
    fun twoDigitDouble(param: String?): Double {
        // Cleaning runs in order: strip '$', turn commas into dots, strip 'E'. Empty text or a
        // lone dot becomes 0.00. Then any value that is not above zero, NaN included, becomes 0.0.
        // For example, "$-3,50" becomes "-3.50", then -3.5, then 0.0.
        var param = param ?: "0.0"
        val re = Regex("\\$")
        param = re.replace(param, "")
        param = param.replace(",", ".")
        val re2E = Regex("E")
        var amountS = re2E.replace(param, "")
        if (amountS.isEmpty() || amountS == ".") {
            amountS = "0.00"
        }
        var amountD = amountS.toDouble()

        if (!(amountD > 0)) {
            amountD = 0.0
        }
        var result = "0.0"
        val twoDigitDecimalFormat = ParseContent.getInstance().twoDigitDecimalFormat
        result = twoDigitDecimalFormat?.format(amountD)?.replace(",", ".") ?: "0.0"
        return result.toDouble()
    }

    @JvmStatic
    fun twoDigitSignDouble(string: String?): Double {
        // The '$' is stripped, commas become dots, and null becomes "0.00". Unlike
        // twoDigitDouble(String), negative values keep their sign.
        var partDouble = string?.replace("\\$".toRegex(), "")
        partDouble = partDouble?.replace("\\$".toRegex(), "")
        val param = partDouble?.replace(",", ".") ?: "0.00"
        val amountD = param.toDouble()
        val decimalFormat = ParseContent.getInstance().twoDigitDecimalFormat
        return decimalFormat?.format(amountD)?.replace(",", ".")?.toDouble() ?: 0.0
    }

    @JvmStatic
    fun nDigitString(amount: Double?, digit: Long?): String {
        var formatS = ""
        // When either argument is null, no formatting happens: a null amount gives "null", and a
        // null digit count gives the amount's plain toString.
        if (amount == null || digit == null) {
            return amount.toString()
        }
        // 0 and 1 both give one decimal. Values above 5, and negatives, give six. For example,
        // 3.14159 with 2 gives "3.14". DecimalFormat uses half-even rounding and the default
        // locale, and any comma decimal mark is turned into a dot.
        formatS = when (digit) {
            0L -> DecimalFormat("0.0").format(amount)
            1L -> DecimalFormat("0.0").format(amount)
            2L -> DecimalFormat("0.00").format(amount)
            3L -> DecimalFormat("0.000").format(amount)
            4L -> DecimalFormat("0.0000").format(amount)
            5L -> DecimalFormat("0.00000").format(amount)
            else -> DecimalFormat("0.000000").format(amount)
        }
        return formatS.replace(",", ".")
    }

    @JvmStatic
    fun imageCardType(newCard: Boolean, type: String?): Int {
        var type = type
        // Matching ignores case through the default locale. Null or unknown brands fall through to
        // the generic card icon, whose variant depends on newCard.
        type = type?.lowercase(Locale.getDefault())
        when (type) {
            "mastercard" -> return R.drawable.ic_mastercard
            "diners" -> return R.drawable.ic_union
            "unionpay" -> return R.drawable.ic_unionpay
            "jcb" -> return R.drawable.ic_jcb
            "amex" -> return R.drawable.ic_amex
            "visa" -> return R.drawable.ic_visa_outline
            "discover" -> return R.drawable.ic_discover
        }
        return if (newCard) R.drawable.card else R.drawable.ic_card
    }

    @JvmStatic
    fun refreshSessionToken(pref: CurrentTrip) {
        val nowDate = Date()
        if (isExpired(nowDate, pref) || pref.autocompleteSessionToken == null) {
            pref.tokenMilliseconds = nowDate.time.toDouble()
            pref.autocompleteSessionToken = AutocompleteSessionToken.newInstance()
        }
    }

    private fun isExpired(nowDate: Date, pref: CurrentTrip): Boolean {
        // A zero or negative timestamp, as set by resetSessionToken, counts as expired. Otherwise
        // the limit is 120 x 1000 ms, two minutes.
        return pref.tokenMilliseconds <= 0 || (nowDate.time - pref.tokenMilliseconds) >= 120f * 1000
    }

    @JvmStatic
    fun resetSessionToken(pref: CurrentTrip) {
        // Both fields are cleared together, so the next refresh always creates a token.
        pref.autocompleteSessionToken = null
        pref.tokenMilliseconds = 0.0
    }

    /**
     * The input is parsed as UTC in the same pattern getCurrentDate writes. Empty or unparseable
     * input counts as expired and returns true.
     */
    fun isExpiredCancellationFeeDate(dateString: String): Boolean {
        if (dateString.isNotEmpty()) {
            try {
                val sdf =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                // SETTING CURRENT TIMEZONE TO UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                val nowDate = Date()
                val expireDateTemp = sdf.parse(dateString)

                if (expireDateTemp != null) {
                    // Both dates are formatted in the device zone with a fixed-width pattern, so
                    // for four-digit years the string comparison matches time order.
                    val expireDate = df.format(expireDateTemp)
                    val actualDate = df.format(nowDate)

                    // RETURN TRUE IF EXPIRED AND FALSE IF NOT EXPIRED
                    return expireDate.compareTo(actualDate) < 0
                }
            } catch (e: ParseException) {
            }
        }
        return true
    }

    /**
     * Adds promotionMaxDays to the registration date and returns true once that moment has passed.
     * Empty input returns true, but unparseable input is logged and returns false.
     */
    fun isExpiredShowWelcomeLoyalty(dateString: String, promotionMaxDays: Int): Boolean {
        var isExpired = true
        if (dateString.isNotEmpty()) {
            try {
                val sdf =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                // SETTING CURRENT TIMEZONE TO UTC
                val timeZone = TimeZone.getTimeZone("UTC")
                sdf.timeZone = timeZone

                val now = Date()
                val registerDate = sdf.parse(dateString)

                if (registerDate != null) {
                    // DATE REGISTER USER
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = registerDate

                    //USING PROMO MAX DAYS TO CALCULATE EXPIRATION DATE
                    calendar.add(Calendar.DATE, promotionMaxDays)

                    //AND FINALLY USING PROMO EXPIRATION DATE
                    val finalDate = calendar.time


                    // Formatting both dates with the same zero-padded pattern lets compareTo stand
                    // in for a date comparison, as in isExpiredCancellationFeeDate.
                    val expireDate = df.format(finalDate)
                    val nowDate = df.format(now)

                    // CONDITIONAL FOR CALCULATE IF THE DATE IS EXPIRED OR NOT
                    // RETURN TRUE IF EXPIRED AND FALSE IF NOT EXPIRED
                    return expireDate.compareTo(nowDate) < 0
                }
            } catch (e: ParseException) {
                exception("Exception Error", e)
            }
            isExpired = false
        }

        return isExpired
    }

    fun getCurrentDate(): String {
        // The output is UTC with a literal Z, in the format the two expiry checks parse.
        val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    /**
     * @return the screen width minus the normal margin on the left and right.
     */
    fun resizeMaxHeightImageSquare(context: Activity): Int {
        // For example, a 1080-pixel-wide display with a 32-pixel normal margin gives 1080 - 64 =
        // 1016.
        val metrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metrics)
        val dimension =
            context.resources.getDimensionPixelSize(R.dimen.margin_normal)
        return metrics.widthPixels - (dimension * 2)
    }

    @JvmStatic
    fun decimalFormat(str: String): String {
        return try {
            // Only whole numbers in Int range are grouped; decimals, blanks or values like
            // "3000000000" land in the catch and come back unchanged. Grouping follows the default
            // locale, and dots are then swapped for commas, so 1234567 comes out "1,234,567".
            val number = Integer.parseInt(str)
            String.format("%,d", number).replace(".", ",")
        }catch (e: Exception){
            exception("Exception decimalFormat", e)
            str
        }
    }

    @JvmStatic
    fun formatTimeAmPm(secondsToAdd: Int): String? {
        // The offset may be negative. The result is the device's local time, shown on a 12-hour
        // clock with an AM/PM marker in the default locale, for example "03:05 PM".
        val instance = Calendar.getInstance()
        instance.add(Calendar.SECOND, secondsToAdd)
        val currentDateTime = instance.time
        val simpleTime = SimpleDateFormat("hh:mm aa")
        return simpleTime.format(currentDateTime)
    }

    @JvmStatic
    fun numberToText(activity: Activity, addFavorites: Int): String {
        // Only 1 to 10 have their own words; 0, negatives and anything above 10 all give the "ten
        // more" string.
        return when(addFavorites){
            1 -> activity.getString(R.string.text_one)
            2 -> activity.getString(R.string.text_two)
            3 -> activity.getString(R.string.text_three)
            4 -> activity.getString(R.string.text_four)
            5 -> activity.getString(R.string.text_five)
            6 -> activity.getString(R.string.text_six)
            7 -> activity.getString(R.string.text_seven)
            8 -> activity.getString(R.string.text_eight)
            9 -> activity.getString(R.string.text_nine)
            10 -> activity.getString(R.string.text_ten)
            else -> activity.getString(R.string.text_ten_more)
        }
    }

    @JvmStatic
    fun parseMarkdownColor(textV: String, color: String): String {
        var colorV = color
        var text = textV
        if (color.length > 6) colorV = color.substring(0, 1) + color.substring(3)
        val colorTxv =
            "<span style=\"color: " + colorV + "; font-style: bold;\"><b>"
        val colorWv =
            "<span style=\"color: $colorV; font-style: bold;\"><big><b>"

        var result = ""
        // Takes the text before each "**#" and wraps what sits up to the next "#**". For example,
        // "a **#big#** b" adds "a " plus the wrapped "big" to the result and leaves " b". If no
        // closing marker follows, the substring throws, the wrapped part is empty, and scanning
        // resumes after "**#".
        while (text.contains("**#")) {
            val nextWV = text.substring(0, text.indexOf("**#"))
            var textWv2: String
            try {
                textWv2 = text.substring(text.indexOf("**#") + 3, text.indexOf("#**"))
                try {
                    text = text.substring(text.indexOf("#**") + 3)
                } catch (e: IndexOutOfBoundsException) {
                }
            } catch (e: IndexOutOfBoundsException) {
                textWv2 = ""
                text = text.substring(text.indexOf("**#") + 3)
            }
            result += nextWV + colorWv + textWv2 + "</b></big></span>"
        }
        // Hide the colour's '#' so that it is not taken for a marker
        text = (result.replace("\\*\\*#".toRegex(), "").replace("#\\*\\*".toRegex(), "") + text)
            .replace("color: #", "color: =")

        var doneSpecialCharacter = true
        result = ""
        // Single '#' characters toggle between opening a large colored span and closing it. The
        // toggle state carries into the "**" loop below, so an odd number of '#' makes that loop
        // start with a closing tag.
        while (text.contains("#")) {
            val x = text.indexOf("#")
            if (doneSpecialCharacter) {
                result += text.substring(0, x) + colorWv
            } else {
                result += text.substring(0, x) + "</b></big></span>"
            }
            text = text.substring(x + 1)
            doneSpecialCharacter = !doneSpecialCharacter // We toggle value
        }
        text = result + text.replace("color: =", "color: #")

        result = ""
        // Each "**" is kept beside the tag it opens or closes, so the loop advances past it, and
        // all of them are deleted afterwards.
        while (text.contains("**")) {
            val x = text.indexOf("**")
            if (doneSpecialCharacter) {
                result += text.substring(0, x) + text.substring(x, x + 2) + colorTxv
            } else {
                result += text.substring(0, x) + "</b></span>" + text.substring(x, x + 2)
            }
            text = text.substring(x + 2)
            doneSpecialCharacter = !doneSpecialCharacter // We toggle value
        }
        text = result + text
        text = text.replace("\\*\\*".toRegex(), "")
        text = text.replace("\n".toRegex(), "<br/>")
        return text
    }

    @JvmStatic
    fun isValidDni(dni: String): Boolean {
        try {
            if (dni.trim { it <= ' ' }.length < 5) {
                return false
            }

            val matchDni = dni.toDouble()
            return true
        } catch (ex: NumberFormatException) {
            return false
        }

    }

    @JvmStatic
    fun conversionRateBcv(dollarPrice: Double?, rate: Double?): Double {
        // A null price or rate counts as 0.0. The product goes through twoDigitDouble(Double), not
        // the String overload, so negative products keep their sign.
        return Utils.twoDigitDouble((dollarPrice ?: 0.0) * (rate ?: 0.0))
    }

    /**
     * Only the locale is replaced on a copy of the given configuration, so density, night mode and
     * the caller's own resources are left unchanged.
     */
    @JvmStatic
    fun getStringEN(stringResourceId: Int, resources: Resources, requireContext: Context): String {
        // Get the configuration from the resources
        val configuration = Configuration(resources.configuration)

        // Set the locale to English ("en")
        configuration.setLocales(LocaleList(Locale("en")))

        // Create a new context with the updated configuration and locale
        val context = requireContext.createConfigurationContext(configuration)

        // Get the string resource with the new context and locale
        return context.resources.getString(stringResourceId)
    }

    @JvmStatic
    fun isLogoutUser(statusCode: Int): Boolean = when(statusCode){
        // Only these three status codes send the user back to login from showErrorToast; every
        // other code leaves the session alone.
        451, 474, 403 -> true
        else -> false
    }

    const val TAG = "Utils"
    /**
     * Holds at most one progress dialog for the whole app. It keeps the creating activity as its
     * context until hideCustomProgressDialog sets it back to null.
     */
    private var dialog: Dialog? = null
    /**
     * The progress view found inside the current dialog. hideCustomProgressDialog dismisses only
     * when it is non-null, and it is cleared together with the dialog.
     */
    private var ivProgressBar: CustomCircularProgressView? = null

}
