package ro.privavel.customviews.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.runBlocking

/**
 * Text view that follows the reader's settings in TextViewsDataStore: each font level above or
 * below 2 adds or removes 2sp on every text size, and the line spacing adds
 * mLineSpacing * mLineSpacingConstant dp between lines. The settings are read once per process,
 * by the first CustomTextView.
 */
class CustomTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    companion object {
        private var mIsLoaded = false
    }

    // False while the TextView constructor sets the size from the attributes; init applies it then.
    private var mIsCreated = false

    init {
        if (!mIsLoaded) {
            runBlocking { TextViewsDataStore.getInstance().loadUp(context.applicationContext) }
            mIsLoaded = true
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize + getFontLevelOffset())
        setLineSpacing(
            lineSpacingExtra + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                TextViewsDataStore.mLineSpacing * TextViewsDataStore.mLineSpacingConstant,
                resources.displayMetrics
            ),
            lineSpacingMultiplier
        )
        mIsCreated = true
    }

    override fun setTextSize(unit: Int, size: Float) {
        if (mIsCreated) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(unit, size, resources.displayMetrics) + getFontLevelOffset())
        } else {
            super.setTextSize(unit, size)
        }
    }

    private fun getFontLevelOffset(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (TextViewsDataStore.mFontLevel - 2) * 2f, resources.displayMetrics)
}
