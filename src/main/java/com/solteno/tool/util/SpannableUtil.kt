/*
 * Colours and resizes ranges of a string: each map entry marks a start-to-end range that gets the
 * colorSecondary foreground colour and an absolute text size.
 */
package com.solteno.tool.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.solteno.R
import java.util.HashMap

/**
 * 截取富文本变成变色和变大
 */
object SpannableUtil {

    /**
     * Keys are start indices and values are exclusive end indices; for example, {0=3} on "Total"
     * styles "Tot". A range outside the text makes setSpan throw IndexOutOfBoundsException.
     */
    fun changeString(
        context: Context,
        textString: String?,
        textSize: Int,
        map: HashMap<Int, Int>
    ): SpannableString {
        val spannableString = SpannableString(textString)
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            val mutableEntry = iterator.next()
            val start = mutableEntry.key
            val end = mutableEntry.value
            // New span objects are made for each entry, because one span object can mark only one
            // range at a time.
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorSecondary
                )
            )
            // The single-argument AbsoluteSizeSpan constructor treats textSize as pixels, not sp.
            val sizeSpan = AbsoluteSizeSpan(textSize)//设置文本大小
            // Setting a span object that is already attached only moves it to the given range, so
            // each entry ends with one colour span and one size span.
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }


}
