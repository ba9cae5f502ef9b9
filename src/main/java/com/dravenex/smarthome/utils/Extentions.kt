/*
 * Extension helpers for loading images and showing snackbars, plus builders that each return a new
 * SpannableStringBuilder of styled text. Each builder appends its text piece by piece. Before each
 * append it records the builder length, so the next setSpan covers only the piece just added.
 * Colors come from resources, from a hex string parsed by Color.parseColor, or from a raw color
 * int.
 */
package com.dravenex.smarthome.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravenex.smarthome.R
import com.google.android.material.snackbar.Snackbar
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * The drawable from ImageUtil.getColoredDrawable is shown both while the request is pending and if
 * it fails, and circleCrop is applied to the loaded image.
 */
fun ImageView.loadImage( imageUrl: String, context: Context) {
    Glide.with(this).load(imageUrl).circleCrop()
            .apply(RequestOptions.placeholderOf(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, context))
                    .error(ImageUtil.getColoredDrawable(R.drawable.v4_add_place_padding, context)))
            .into(this)
}

/**
 * An ImageView extension compiles to a static method with this same parameter list, so JvmName
 * gives this wrapper a distinct JVM name and avoids a signature clash.
 */
@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, imageUrl: String, context: Context) = imageView.loadImage(imageUrl, context)

/**
 * The configuration lambda runs on the new Snackbar before show, so callers can add actions or
 * styling; length defaults to LENGTH_SHORT.
 */
inline fun View.snack(message: String, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit) {
    val snack = Snackbar.make(this, message, length)
    snack.f()
    snack.show()
}

/**
 * Result is the resource text, a space, bold dark grey Experience, bold IQ in colorCode, then a
 * trademark sign; colorCode must be a form Color.parseColor accepts, such as #RRGGBB, or it throws
 * IllegalArgumentException.
 */
fun getPoweredBy(context: Context, colorCode: String): SpannableStringBuilder {
    val consPowered = SpannableStringBuilder()
            .append(context.getString(R.string.protect_by_v4))
            .append(" ")
    var foregroundSpan = ForegroundColorSpan(Color.parseColor("#333333"))
    var foregroundSpanStartIndex = consPowered.length
    // Arguments evaluate left to right, so the start is read before append runs and the end after
    // it, which makes the span cover just the new word. With a 10-character resource text,
    // Experience spans 11 to 21, IQ spans 21 to 23, and the trademark sits at 23.
    consPowered.setSpan(StyleSpan(Typeface.BOLD), consPowered.length, consPowered.append("Experience").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // The exclusive end keeps later appends, such as IQ and the trademark, out of this grey span.
    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    foregroundSpan = ForegroundColorSpan(Color.parseColor(colorCode))
    foregroundSpanStartIndex = consPowered.length
    consPowered.setSpan(StyleSpan(Typeface.BOLD), consPowered.length, consPowered.append("IQ").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    return consPowered.append("\u2122")
}

/**
 * Same layout as getPoweredBy, with Protect in place of Experience.
 */
fun getPoweredByProtectIQ(context: Context, colorCode: String): SpannableStringBuilder {
    val consPowered = SpannableStringBuilder()
            .append(context.getString(R.string.protect_by_v4))
            .append(" ")
    var foregroundSpan = ForegroundColorSpan(Color.parseColor("#333333"))
    var foregroundSpanStartIndex = consPowered.length
    consPowered.setSpan(StyleSpan(Typeface.BOLD), consPowered.length, consPowered.append("Protect").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    foregroundSpan = ForegroundColorSpan(Color.parseColor(colorCode))
    foregroundSpanStartIndex = consPowered.length
    consPowered.setSpan(StyleSpan(Typeface.BOLD), consPowered.length, consPowered.append("IQ").length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    return consPowered.append("\u2122")
}

/**
 * Result is the router text, two spaces, the placement dot in light red at 70 percent size, two
 * spaces, then the placed-too-far text; only the dot is styled.
 */
fun getPlacement(context: Context): SpannableStringBuilder {
    val consPowered = SpannableStringBuilder()
            .append(context.getString(R.string.router_online_v4))
            .append(" ")
            .append(" ")
    val sizeSpan = RelativeSizeSpan(0.7f)
    var foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.light_red))
    // Captured before the dot is appended, so both the color span and the size span start at the
    // dot.
    var foregroundSpanStartIndex = consPowered.length
    consPowered.append(context.getString(R.string.placement_dot))
    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    consPowered.setSpan(sizeSpan, foregroundSpanStartIndex, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    consPowered .append(" ") .append(" ").append(context.getString(R.string.placed_too_far))
    return consPowered
}

/**
 * Value is shown in colorCode at 1.3x, the unit is plain, and the percent with a percent sign is
 * in usage green at 1.3x. For value 12.5, unit Mbps and percent 40, the text is "12.5 Mbps  40%",
 * the value spans 0 to 4 and the percent spans 11 to 14.
 */
fun getUploadValue(context: Context,value : String, unit : String, percent : Int, colorCode: Int): SpannableStringBuilder {
    val consPowered = SpannableStringBuilder()
    val sizeSpan = RelativeSizeSpan(1.3f)
    var foregroundSpan = ForegroundColorSpan(colorCode)
    var foregroundSpanStartIndex = consPowered.length

    consPowered.append(value)

    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // Starting at 0 equals foregroundSpanStartIndex because the builder was empty before value was
    // appended.
    consPowered.setSpan(sizeSpan, 0, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    consPowered .append(" ")
            .append(unit)
            .append(" ")
            .append(" ")

    // A separate span object is needed, because setting an already attached span instance again
    // moves it instead of adding a second one.
    val sizeSpanPercent = RelativeSizeSpan(1.3f)
    var foregroundSpanPercent = ForegroundColorSpan(context.resources.getColor(R.color.usage_green))

    var foregroundSpanStartIndexPercent = consPowered.length

    consPowered.append(percent.toString()+"%")

    consPowered.setSpan(foregroundSpanPercent, foregroundSpanStartIndexPercent, consPowered.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    consPowered.setSpan(sizeSpanPercent, foregroundSpanStartIndexPercent, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return consPowered
}

/**
 * Same as getUploadValue, but the value color is fixed to the success_color resource.
 */
fun getDownloadValue(context: Context,value : String, unit : String, percent : Int): SpannableStringBuilder {
    val consPowered = SpannableStringBuilder()
    val sizeSpan = RelativeSizeSpan(1.3f)
    var foregroundSpan = ForegroundColorSpan(context.resources.getColor(R.color.success_color))
    var foregroundSpanStartIndex = consPowered.length

    consPowered.append(value)

    consPowered.setSpan(foregroundSpan, foregroundSpanStartIndex, consPowered.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    consPowered.setSpan(sizeSpan, 0, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    consPowered .append(" ")
            .append(unit)
            .append(" ")
            .append(" ")

    val sizeSpanPercent = RelativeSizeSpan(1.3f)
    var foregroundSpanPercent = ForegroundColorSpan(context.resources.getColor(R.color.usage_green))

    var foregroundSpanStartIndexPercent = consPowered.length

    consPowered.append(percent.toString()+"%")

    consPowered.setSpan(foregroundSpanPercent, foregroundSpanStartIndexPercent, consPowered.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    consPowered.setSpan(sizeSpanPercent, foregroundSpanStartIndexPercent, consPowered.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return consPowered
}

/**
 * The welcome resource text is set in SourceSansPro Light and value in SourceSansPro Regular, with
 * both fonts loaded from the app assets.
 */
fun getWelcomeText(context: Context, value : String): SpannableStringBuilder {
    val consPowered = SpannableStringBuilder(context.getString(R.string.welcome_v4))
    val beforeTextSpan = consPowered.length
    val lightFont = CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "fonts/SourceSansPro-Light.ttf"))

    val regularFont = CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "fonts/SourceSansPro-Regular.ttf"))

    consPowered.setSpan(lightFont, 0, beforeTextSpan,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    consPowered.append(" ")
    consPowered.append(value)

    // Adding 1 skips the separating space, which stays unstyled; EXCLUSIVE_EXCLUSIVE keeps text
    // inserted later at either edge from taking this font.
    consPowered.setSpan(regularFont, beforeTextSpan+1, consPowered.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return consPowered
}
