/*
 * Shifts the baseline of spanned text during both measuring and drawing, so the text sits nearer
 * the vertical center of the line.
 */
package ro.privavel.digi24.tools.helpers.article

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CenterVerticalSpan : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    private fun getBaselineShift(tp : TextPaint): Int {
        // Ascent is negative, so an ascent of -40 and a descent of 10 give -7, which raises the
        // text by seven pixels.
        return ((tp.ascent() + tp.descent())/4).toInt()
    }

}
