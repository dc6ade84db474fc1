/*
 * Shows one gradient taken from the launching intent as a full-screen background and lets the user
 * change its angle, colours and type, then save it or mark it liked through the gradient DAO.
 * onCreate reads the bean and copies its editable values into originalBean. It then derives colour
 * ints, the drawable orientation and the CSS direction from the stored angle, wires every control
 * and calls updateUi. updateUi repaints the background, picks black or white chrome by brightness
 * and regenerates the XML and CSS snippets. Back presses go through checkUnsavedChanges, which
 * compares the current values with originalBean before leaving.
 */
package com.garlelor.colour.gradient

import app.dialog.action.DialogAction
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import coroutines.jobs.AppContext
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.R
import com.garlelor.colour.databinding.ActivityGradientBinding
import ui.dialog.ActionDialog
import app.gradient.listeners.AngleClickListener
import app.gradient.listeners.ColorButtonListener
import app.gradient.listeners.TypeClickListener
import app.coroutine.setSysStatusBar
import app.coroutine.setSysStatusBarTint
import app.colour.sheet.ColorDaoInitializer
import app.color.GradientBean
import app.color.GradientDaoHolder
import java.util.Locale

class GradientActivity : AppCompatActivity() {
    lateinit var binding: ActivityGradientBinding
    lateinit var gradientBean: GradientBean
    /**
     * Defaults match the 45 degree case; they stay in force when the stored angle is not one of
     * the eight values onCreate maps.
     */
    @JvmField
    var orientation = GradientDrawable.Orientation.BL_TR
    @JvmField
    var gradientDirection = "to right top"
    lateinit var gradientBg: CoordinatorLayout
    lateinit var xmlCode: TextView
    lateinit var cssCode: TextView
    lateinit var arrow0: AppCompatImageView
    lateinit var arrow45: AppCompatImageView
    lateinit var arrow90: AppCompatImageView
    lateinit var arrow135: AppCompatImageView
    lateinit var arrow180: AppCompatImageView
    lateinit var arrow225: AppCompatImageView
    lateinit var arrow270: AppCompatImageView
    lateinit var arrow315: AppCompatImageView
    lateinit var arrowViews: ArrayList<ImageView>
    lateinit var typeViews: ArrayList<ImageView>
    @JvmField
    var gradientType = 0 // 0 线性，1 径向，2 扫描
    /**
     * Written into android:type and into the CSS "%s-gradient" prefix, so it must stay in step
     * with gradientType; any type other than 0 to 2 leaves it at "linear".
     */
    @JvmField
    var gradientTypeName = "linear"
    var toolbar: Toolbar? = null
    /**
     * Set by updateUi and read again in onCreateOptionsMenu, so a menu created after the first
     * repaint gets the same black or white tint.
     */
    var lightBackground = false
    /**
     * Snapshot of the editable values as last loaded or saved; checkUnsavedChanges compares
     * against it, and null makes back finish at once.
     */
    @JvmField
    var originalBean: GradientBean? = null

    var likeMenuItem: MenuItem? = null
    var toolbarMenuItem: MenuItem? = null
    /**
     * Mirrors gradientBean.isLike from onCreateOptionsMenu onwards and is flipped by the like
     * action.
     */
    var liked = false

    /**
     * Placeholders in order are angle (%d), start, center and end colour strings, then the type
     * name; xmlFormat below is the same minus the center colour.
     */
    val xmlWithCenterFormat = """<?xml version="1.0" encoding="utf-8"?>
<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">
       <gradient
            android:angle="%d"
            android:startColor="%s"
            android:centerColor="%s"
            android:endColor="%s"
            android:type="%s" />
</shape>"""

    val xmlFormat = """<?xml version="1.0" encoding="utf-8"?>
<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">
       <gradient
          android:angle="%d"
          android:startColor="%s"
          android:endColor="%s"
          android:type="%s" />
</shape>"""

    //background-image: type-gradient(direction, radial-type, start-color, end-color);
    val cssRadialFormat = "background-image: %s-gradient(%s, %s, %s, %s);"
    /**
     * Three placeholders (type, direction, two colours would be four) are filled with type,
     * direction, start and end; the radial format above takes type, shape, start, center and end.
     */
    val cssLinearFormat = "background-image: %s-gradient(%s, %s, %s);"

    /**
     * Built on first use, so the DAO is only created once a menu action needs it; the cast throws
     * ClassCastException if the initializer returns another type.
     */
    val gradientDao by lazy { ColorDaoInitializer(1, this).invoke() as GradientDaoHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGradientBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.gradientToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener(AngleClickListener(this, 0))

        // The "gradient" extra is required: on API 33 and later the !! throws when it is absent,
        // and on older versions the cast to a non-null GradientBean fails instead.
        gradientBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("gradient", GradientBean::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("gradient") as GradientBean
        }
        binding.t1.text = gradientBean.name

        // Field values are copied rather than keeping a reference, because gradientBean itself is
        // edited in place and a shared reference would never show a change.
        val oldBeanCopy = GradientBean()
        oldBeanCopy.id = gradientBean.id
        oldBeanCopy.startColor = gradientBean.startColor
        oldBeanCopy.middleColor = gradientBean.middleColor
        oldBeanCopy.endColor = gradientBean.endColor
        oldBeanCopy.angle = gradientBean.angle
        oldBeanCopy.gradientType = gradientBean.gradientType
        originalBean = oldBeanCopy

        // color int
        gradientBean.startColorInt = Color.parseColor(gradientBean.startColor)
        // Color.parseColor throws IllegalArgumentException for an unrecognised string; a null
        // middleColor leaves centerColorInt null, which later selects the two-colour paths.
        gradientBean.centerColorInt = if (gradientBean.middleColor != null) Color.parseColor(gradientBean.middleColor) else null
        gradientBean.endColorInt = Color.parseColor(gradientBean.endColor)

        // Angles follow the CSS convention of 0 pointing up and turning clockwise in 45 degree
        // steps, for example 90 gives LEFT_RIGHT and "to right", 225 gives TR_BL and "to left
        // bottom".
        when (gradientBean.angle) {
            0 -> {
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
                gradientDirection = "to top"
            }
            45 -> {
                orientation = GradientDrawable.Orientation.BL_TR
                gradientDirection = "to right top"
            }
            90 -> {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gradientDirection = "to right"
            }
            135 -> {
                orientation = GradientDrawable.Orientation.TL_BR
                gradientDirection = "to right bottom"
            }
            180 -> {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientDirection = "to bottom"
            }
            225 -> {
                orientation = GradientDrawable.Orientation.TR_BL
                gradientDirection = "to left bottom"
            }
            270 -> {
                orientation = GradientDrawable.Orientation.RIGHT_LEFT
                gradientDirection = "to left"
            }
            315 -> {
                orientation = GradientDrawable.Orientation.BR_TL
                gradientDirection = "to left top"
            }
        }

        gradientBg = binding.gradientBg
        xmlCode = binding.xmlCode
        cssCode = binding.cssCode

        arrow0 = binding.arrow0
        arrow45 = binding.arrow45
        arrow90 = binding.arrow90
        arrow135 = binding.arrow135
        arrow180 = binding.arrow180
        arrow225 = binding.arrow225
        arrow270 = binding.arrow270
        arrow315 = binding.arrow315

        // Holds the eight arrows so clearArrowSelection and the tinting in updateUi can treat them
        // together; it must be filled before updateUi runs.
        arrowViews = arrayListOf<ImageView>(arrow0, arrow45, arrow90, arrow135, arrow180, arrow225, arrow270, arrow315)

        // Only one arrow starts selected, and none when the angle is outside the eight mapped
        // values.
        when (gradientBean.angle) {
            0 -> arrow0.isSelected = true
            45 -> arrow45.isSelected = true
            90 -> arrow90.isSelected = true
            135 -> arrow135.isSelected = true
            180 -> arrow180.isSelected = true
            225 -> arrow225.isSelected = true
            270 -> arrow270.isSelected = true
            315 -> arrow315.isSelected = true
        }

        arrow0.setOnClickListener(AngleClickListener(this, 1))
        arrow45.setOnClickListener(AngleClickListener(this, 4))
        arrow90.setOnClickListener(AngleClickListener(this, 5))
        arrow135.setOnClickListener(AngleClickListener(this, 6))
        arrow180.setOnClickListener(AngleClickListener(this, 7))
        arrow225.setOnClickListener(AngleClickListener(this, 8))
        arrow270.setOnClickListener(AngleClickListener(this, 9))
        arrow315.setOnClickListener(AngleClickListener(this, 10))

        // color
        val colorStartBtn = binding.colorStartBtn
        val colorEndBtn = binding.colorEndBtn
        colorStartBtn.setOnClickListener(ColorButtonListener(this, colorStartBtn, 1))
        colorEndBtn.setOnClickListener(ColorButtonListener(this, colorEndBtn, 2))

        // Background and stroke both use the colour itself, so each button reads as a swatch with
        // its hex string as label.
        colorStartBtn.setBackgroundColor(gradientBean.startColorInt)
        colorEndBtn.setBackgroundColor(gradientBean.endColorInt)
        colorStartBtn.strokeColor = ColorStateList.valueOf(gradientBean.startColorInt)
        colorEndBtn.strokeColor = ColorStateList.valueOf(gradientBean.endColorInt)
        colorStartBtn.text = gradientBean.startColor
        colorEndBtn.text = gradientBean.endColor

        // Dark text (#212121) is used when ColorUtil.isLightColor reports the button colour, otherwise white text, so
        // the hex label stays readable on its own background.
        colorStartBtn.setTextColor(if (ColorUtil.isLightColor(gradientBean.startColorInt)) Color.parseColor("#212121") else Color.parseColor("#ffffff"))
        colorEndBtn.setTextColor(if (ColorUtil.isLightColor(gradientBean.endColorInt)) Color.parseColor("#212121") else Color.parseColor("#ffffff"))

        val colorCenterBtn = binding.colorCenterBtn
        // Without a center colour the button shows the add prompt on a transparent fill with a
        // light grey outline.
        colorCenterBtn.text = gradientBean.middleColor ?: getString(R.string.add_center_color)
        colorCenterBtn.setBackgroundColor(gradientBean.centerColorInt ?: Color.TRANSPARENT)
        colorCenterBtn.strokeColor = ColorStateList.valueOf(gradientBean.centerColorInt ?: Color.LTGRAY)
        colorCenterBtn.setOnClickListener(ColorButtonListener(this, colorCenterBtn, 0))

        // Must come after the colour ints, arrowViews, xmlCode, cssCode and gradientBg are set,
        // since updateUi reads all of them and the lateinit fields would throw if still unset.
        updateUi()

        // code
        binding.copyXmlCode.setOnClickListener(AngleClickListener(this, 2))
        binding.copyCssCode.setOnClickListener(AngleClickListener(this, 3))

        gradientType = gradientBean.gradientType
        val imageViewLine = binding.gradientLine
        val imageViewScansion = binding.gradientScansion
        val imageViewCircular = binding.gradientCircular
        when (gradientType) {
            0 -> {
                imageViewLine.isSelected = true
                gradientTypeName = "linear"
            }
            1 -> {
                imageViewCircular.isSelected = true
                gradientTypeName = "radial"
            }
            2 -> {
                imageViewScansion.isSelected = true
                gradientTypeName = "sweep"
            }
        }
        // Order is linear, radial, sweep; clearTypeSelection walks this list to deselect all
        // three.
        typeViews = arrayListOf<ImageView>(imageViewLine, imageViewCircular, imageViewScansion)
        imageViewLine.setOnClickListener(TypeClickListener(this, imageViewLine, 0))
        imageViewScansion.setOnClickListener(TypeClickListener(this, imageViewScansion, 1))
        imageViewCircular.setOnClickListener(TypeClickListener(this, imageViewCircular, 2))

        // The callback is enabled as soon as it is added, so back presses no longer finish
        // directly and always pass through checkUnsavedChanges.
        onBackPressedDispatcher.addCallback {
            checkUnsavedChanges()
        }
    }

    /**
     * Decides how to leave: unchanged values return the bean to the caller, changed values show a
     * save prompt whose outcome is handled by DialogAction.
     */
    fun checkUnsavedChanges() {
        val old = originalBean
        if (old == null) {
            finish()
            return
        }

        // isLike is not compared, so toggling the like state alone never triggers the prompt;
        // gradientType is read from the activity field because the bean only receives it on save.
        val hasChanged = old.startColor != gradientBean.startColor ||
                old.middleColor != gradientBean.middleColor ||
                old.endColor != gradientBean.endColor ||
                old.angle != gradientBean.angle ||
                old.gradientType != gradientType

        if (hasChanged) {
            val dialog = ActionDialog(this)
            dialog.title = getString(R.string.title_note)
            dialog.message = getString(R.string.save_current_modify)
            dialog.listener = DialogAction(this, 2)
            dialog.show()
        } else {
            // Result code 1002 carries the current bean under "result_gradient", including any
            // like toggle made on this screen.
            val result = Intent()
            result.putExtra("result_gradient", gradientBean)
            setResult(1002, result)
            finish()
        }
    }

    /**
     * Clears the selected state on all eight arrows.
     */
    fun clearArrowSelection() {
        arrowViews.forEach { it.isSelected = false }
    }

    /**
     * Clears the selected state on all three type icons.
     */
    fun clearTypeSelection() {
        typeViews.forEach { it.isSelected = false }
    }

    fun updateUi() {
        // Judges the colour at one end: the start colour when the angle is above 180, the end
        // colour otherwise. Mostly transparent colours (alpha under 50) count as light. Otherwise
        // the weighted sum 0.299R + 0.587G + 0.114B is compared with 127.5. For example yellow
        // #FFFF00 gives 76.2 + 149.7 = 225.9, so it is light, while #0000FF gives 29.1 and is
        // dark.
        lightBackground = if (gradientBean.angle > 180) {
            if (Color.alpha(gradientBean.startColorInt) < 50) {
                true
            } else {
                (Color.red(gradientBean.startColorInt) * 0.299 +
                    Color.green(gradientBean.startColorInt) * 0.587 +
                    Color.blue(gradientBean.startColorInt) * 0.114) >= 127.5
            }
        } else {
            if (Color.alpha(gradientBean.endColorInt) < 50) {
                true
            } else {
                (Color.red(gradientBean.endColorInt) * 0.299 +
                    Color.green(gradientBean.endColorInt) * 0.587 +
                    Color.blue(gradientBean.endColorInt) * 0.114) >= 127.5
            }
        }
        // A light background gets black status bar content, title, icons, arrows and labels, and a
        // dark one gets white; the chosen colour is reused for t4.
        val color = if (lightBackground) {
            setSysStatusBar(this)
            toolbar?.setTitleTextColor(Color.BLACK)
            toolbar?.navigationIcon?.setTint(Color.BLACK)
            // toolbarMenuItem is still null during the call from onCreate, so this is skipped and
            // onCreateOptionsMenu applies the tint instead.
            toolbarMenuItem?.icon?.let { DrawableCompat.setTintList(it, ColorStateList.valueOf(Color.BLACK)) }
            arrowViews.forEach { it.setColorFilter(Color.BLACK) }
            binding.t1.setTextColor(Color.BLACK)
            binding.t2.setTextColor(Color.BLACK)
            Color.BLACK
        } else {
            setSysStatusBarTint(this)
            toolbar?.setTitleTextColor(Color.WHITE)
            toolbar?.navigationIcon?.setTint(Color.WHITE)
            toolbarMenuItem?.icon?.let { DrawableCompat.setTintList(it, ColorStateList.valueOf(Color.WHITE)) }
            arrowViews.forEach { it.setColorFilter(Color.WHITE) }
            binding.t1.setTextColor(Color.WHITE)
            binding.t2.setTextColor(Color.WHITE)
            Color.WHITE
        }
        binding.t4.setTextColor(color)

        // The XML uses the stored hex strings as entered, while the CSS uses
        // ColorUtil.getHexNoAlphaCode2 on the parsed ints; Locale.ENGLISH keeps the %d angle in
        // ASCII digits.
        if (gradientBean.middleColor != null) {
            xmlCode.text = String.format(
                Locale.ENGLISH, xmlWithCenterFormat,
                gradientBean.angle, gradientBean.startColor, gradientBean.middleColor, gradientBean.endColor, gradientTypeName)
            // Sweep has no CSS snippet, so the text is cleared. Linear gets the direction keyword,
            // and radial gets "circle" in the direction slot.
            cssCode.text = if (gradientTypeName == "sweep") null else if (gradientTypeName == "linear")
                String.format(Locale.ENGLISH, cssLinearFormat, gradientTypeName, gradientDirection, ColorUtil.getHexNoAlphaCode2(gradientBean.startColorInt), ColorUtil.getHexNoAlphaCode2(gradientBean.endColorInt))
            else
                String.format(Locale.ENGLISH, cssRadialFormat, gradientTypeName, "circle", ColorUtil.getHexNoAlphaCode2(gradientBean.startColorInt), ColorUtil.getHexNoAlphaCode2(gradientBean.centerColorInt!!), ColorUtil.getHexNoAlphaCode2(gradientBean.endColorInt))
        } else {
            xmlCode.text = String.format(Locale.ENGLISH, xmlFormat,
                gradientBean.angle, gradientBean.startColor, gradientBean.endColor, gradientTypeName)
            cssCode.text = if (gradientTypeName == "sweep") null else if (gradientTypeName == "linear")
                String.format(Locale.ENGLISH, cssLinearFormat, gradientTypeName, gradientDirection, ColorUtil.getHexNoAlphaCode2(gradientBean.startColorInt), ColorUtil.getHexNoAlphaCode2(gradientBean.endColorInt))
            else
                String.format(Locale.ENGLISH, cssLinearFormat, gradientTypeName, "circle", ColorUtil.getHexNoAlphaCode2(gradientBean.startColorInt), ColorUtil.getHexNoAlphaCode2(gradientBean.endColorInt))
        }
        // The drawable takes three colours when a center colour exists, otherwise two, always
        // along the orientation derived from the angle.
        gradientBg.background = if (gradientBean.centerColorInt != null) {
            GradientDrawable(orientation, intArrayOf(gradientBean.startColorInt, gradientBean.centerColorInt!!, gradientBean.endColorInt))
        } else {
            GradientDrawable(orientation, intArrayOf(gradientBean.startColorInt, gradientBean.endColorInt))
        }
    }

    /**
     * Items are taken by position, so the menu resource must list the toolbar item first and the
     * like item second.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_gradient_menu, menu)

        toolbarMenuItem = menu.getItem(0)
        likeMenuItem = menu.getItem(1)
        liked = gradientBean.isLike
        likeMenuItem?.setIcon(if (liked) R.drawable.ic_like_red_new else R.drawable.ic_like_new)
        // lightBackground was already computed by the updateUi call in onCreate.
        val color = if (lightBackground) Color.BLACK else Color.WHITE

        toolbarMenuItem?.icon?.let {
            DrawableCompat.setTintList(it, ColorStateList.valueOf(color))
        }
        return true
    }

    /**
     * Save writes the bean and resets the snapshot; the like action toggles the stored flag
     * immediately, independent of saving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // update the bean inside a single database transaction
                val dao = gradientDao
                val database = dao.database
                // Throws if called from inside a suspending transaction, since the manual
                // begin/end calls below block the current thread.
                database.assertNotSuspendingTransaction()
                // The type lives in the activity field while editing and is copied into the bean
                // only here, just before the update.
                gradientBean.gradientType = gradientType
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; an exception from the update rolls it back and propagates.
                database.beginTransaction()
                try {
                    dao.updateAdapter.handle(gradientBean)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The snapshot is reset to the saved values so a following back press sees no
                // changes.
                val old = GradientBean()
                old.id = gradientBean.id
                old.startColor = gradientBean.startColor
                old.middleColor = gradientBean.middleColor
                old.endColor = gradientBean.endColor
                old.angle = gradientBean.angle
                old.gradientType = gradientBean.gradientType

                originalBean = old
                // Uses the application context so the toast does not hold a reference to this
                // activity.
                Toast.makeText(AppContext.application, getString(R.string.button_cropview_save), Toast.LENGTH_LONG).show()
            }
            R.id.action_collection -> {
                // The DAO is written with the negated flag first, then the local state, the bean
                // and the icon follow, so all four agree after the call.
                gradientDao.setLike(gradientBean.id, !liked)
                liked = !liked
                gradientBean.isLike = liked
                likeMenuItem?.setIcon(if (liked) R.drawable.ic_like_red_new else R.drawable.ic_like_new)
                Toast.makeText(AppContext.application, getString(if (liked) R.string.contacts_favorite else R.string.contacts_un_starred), Toast.LENGTH_LONG).show()
            }
        }
        // Both handled items still fall through to the superclass, which also handles the home
        // item.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
