/*
 * Custom toolbar view that inflates a layout holding left, title and right text views, configures
 * them from styled XML attributes in its init block, and offers setters that mostly return the
 * same instance so calls can be chained. Init first inflates and finds the three views, then sets
 * a transparent background, and only then applies whichever attributes are present, so each
 * attribute overrides the defaults before it. When the status-bar flag is on (its default) and the
 * view is not in the layout editor, the top padding is set to the status bar height. Until a
 * caller replaces it, clicking the left view finishes the hosting Activity.
 */
package com.mediatek.mt6381eco.ui.widgets

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.utils.DisplayUtil

class MyToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init straight after inflation; every setter depends on these views.
     */
    private lateinit var tvLeft: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvRight: TextView
    /**
     * Read from attribute index 2, defaulting to true when absent.
     */
    private var fitWindow: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this)
        tvLeft = findViewById(R.id.tvLeft)
        tvTitle = findViewById(R.id.tvTitle)
        tvRight = findViewById(R.id.tvRight)
        setBackgroundColor(Color.TRANSPARENT)
        // Attribute indices within R.styleable.MyToolbar
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyToolbar)
        // Each attribute is applied only when set in XML; otherwise the inflated layout's own
        // values stand. Because hasValue is checked first, the fallback given to each getter is
        // not reached in practice.
        if (array.hasValue(3)) {
            val llLayout = findViewById<View>(R.id.llParent)
            val params = llLayout.layoutParams
            params.height = array.getDimensionPixelOffset(3, DisplayUtil.dp2px(44F))
            llLayout.layoutParams = params
        }
        if (array.hasValue(0)) {
            setBackgroundColor(array.getColor(0, Color.WHITE))
        }
        if (array.hasValue(7)) {
            setLeftVisible(array.getBoolean(7, true))
        }
        // This runs after setLeftVisible, so an empty left text hides tvLeft even when index 7
        // asked for it to be visible.
        if (array.hasValue(5)) {
            setLeftText(array.getString(5))
        }
        if (array.hasValue(4)) {
            setLeftDrawable(array.getResourceId(4, R.drawable.back))
        }
        if (array.hasValue(6)) {
            setLeftTextColor(array.getColor(6, Color.BLACK))
        }
        if (array.hasValue(11)) {
            setTitle(array.getString(11))
        }
        if (array.hasValue(12)) {
            setTitleTextColor(array.getColor(12, Color.BLACK))
        }
        if (array.hasValue(9)) {
            setRightVisible(array.getBoolean(9, false))
        }
        if (array.hasValue(8)) {
            setRightDrawable(array.getResourceId(8, R.drawable.add_friend))
        }
        if (array.hasValue(10)) {
            setRightText(array.getString(10))
        }
        // Unlike the others this index is read unconditionally: when absent the line stays
        // visible, and false makes it INVISIBLE, so it still takes up space.
        findViewById<View>(R.id.lineView).visibility =
            if (array.getBoolean(1, true)) View.VISIBLE else View.INVISIBLE
        fitWindow = array.getBoolean(2, true)
        // All attribute reads must come before this recycle.
        array.recycle()
        if (!isInEditMode && fitWindow) {
            fixStatusBarPadding()
        }
        tvLeft.setOnClickListener {
            // Only an Activity context is finished; any other Context makes the click do nothing.
            if (context is Activity) {
                (context).finish()
            }
        }
    }

    private fun fixStatusBarPadding() {
        // Zeroes left and right padding but keeps the existing bottom padding.
        setPadding(0, getStatusBarHeight(), 0, paddingBottom)
    }

    /**
     * Looks up the platform status_bar_height dimen. If the system resources give a height at
     * least as large as the app resources, that is returned; otherwise the app value is rescaled
     * by system density over app density. Example: app 72px, system density 2.0, app density 3.0
     * gives 72*2/3 = 48.0, rounded to 48. Returns 0 when the dimen is missing or a lookup throws.
     */
    private fun getStatusBarHeight(): Int {
        try {
            val resourceId =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                val heightType1 = context.resources.getDimensionPixelSize(resourceId)
                val heightType2 = Resources.getSystem().getDimensionPixelSize(resourceId)
                if (heightType2 >= heightType1) {
                    return heightType2
                } else {
                    val deviceDensity = context.resources.displayMetrics.density
                    val pluginDensity = Resources.getSystem().displayMetrics.density
                    val value = heightType1 * pluginDensity / deviceDensity
                    // Rounds half away from zero before truncating to Int.
                    return (if (value >= 0) (value + 0.5f) else (value - 0.5f)).toInt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun setLeftVisible(visibility: Boolean): MyToolbar {
        // GONE rather than INVISIBLE, so the space collapses.
        tvLeft.visibility = if (visibility) View.VISIBLE else View.GONE
        return this
    }

    fun setRightVisible(visibility: Boolean): MyToolbar {
        tvRight.visibility = if (visibility) View.VISIBLE else View.GONE
        return this
    }

    fun setRightDrawable(@DrawableRes left: Int): MyToolbar {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)
        return this
    }

    fun setRightText(string: String?): MyToolbar {
        // Null becomes empty text, but visibility is left unchanged, unlike setLeftText.
        tvRight.text = string ?: ""
        return this
    }

    fun setLeftDrawable(@DrawableRes left: Int) {
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)
    }

    fun setLeftText(string: String?): MyToolbar {
        // Null or empty text hides the view; anything else shows it, so text and visibility change
        // together.
        if (TextUtils.isEmpty(string)) {
            tvLeft.visibility = View.GONE
        } else {
            tvLeft.visibility = View.VISIBLE
            tvLeft.text = string
        }
        return this
    }

    fun setLeftText(@StringRes resId: Int): MyToolbar {
        // A resId of 0 is treated as no text and hides the view.
        if (resId == 0) {
            tvLeft.visibility = View.GONE
        } else {
            tvLeft.visibility = View.VISIBLE
            tvLeft.setText(resId)
        }
        return this
    }

    fun setLeftTextColor(color: Int): MyToolbar {
        tvLeft.setTextColor(color)
        return this
    }

    /**
     * Replaces the default finish-on-click listener; null removes it entirely.
     */
    fun setLeftOnClickListener(listener: OnClickListener?): MyToolbar {
        tvLeft.setOnClickListener(listener)
        return this
    }

    fun setRightOnClickListener(listener: OnClickListener?): MyToolbar {
        tvRight.setOnClickListener(listener)
        return this
    }

    fun setTitle(string: String?): MyToolbar {
        if (TextUtils.isEmpty(string)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = string
        }
        return this
    }

    fun setTitle(@StringRes resId: Int): MyToolbar {
        if (resId == 0) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.setText(resId)
        }
        return this
    }

    fun setTitleTextColor(color: Int): MyToolbar {
        tvTitle.setTextColor(color)
        return this
    }

    /**
     * Hands out the view itself so callers can change properties that no setter covers.
     */
    fun getRightView() = tvRight

    fun getTitleView() = tvTitle

    fun setTitleLetterSpacing(space:Float){
        tvTitle.letterSpacing = space
    }
}
