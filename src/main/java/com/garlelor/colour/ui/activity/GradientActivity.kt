/*
 * Displays one gradient received through the intent and lets the user change its start, middle and
 * end colors, its angle in 45-degree steps, and its linear, radial or sweep type. onCreate copies
 * the incoming bean into lastBean as a saved snapshot, parses the hex strings into color ints, and
 * maps the angle to a drawable orientation and a CSS direction. Each control handler in initView
 * changes gradientBean and the shared direction and type fields, then calls initCode, which
 * rebuilds the background and both code snippets from that state. The menu toggles the favorite
 * flag or saves the gradient to Room, and goBack compares against lastBean to decide whether to
 * prompt before closing.
 */
package com.garlelor.colour.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garlelor.colour.R
import com.garlelor.colour.databinding.ActivityGradientBinding
import com.garlelor.colour.dialog.CustomDialog
import com.garlelor.colour.dialog.PickerDialog
import com.garlelor.colour.dialog.ShareCopyDialog
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.utils.QMUIStatusBarHelper
import com.garlelor.colour.utils.ToastUtil
import com.garlelor.colour.zoom.GradientBean
import com.garlelor.colour.zoom.GradientDao
import com.garlelor.colour.zoom.GradientRoom

//渐变详情
class GradientActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGradientBinding
    /**
     * Working copy that every handler edits in place and that is returned to the caller; the hex
     * string fields and the parsed int fields are updated together.
     */
    lateinit var gradientBean: GradientBean
    private lateinit var bg: CoordinatorLayout
    private lateinit var xmlCode: TextView
    private lateinit var cssCode: TextView
    /**
     * Snapshot of the colors, angle and type as last saved; onCreate sets it, and both save paths
     * refresh it.
     */
    private var lastBean: GradientBean? = null

    /**
     * The eight direction buttons, in the same order as the angles 0 to 315, so changeGroup can
     * clear them all before one is selected.
     */
    private lateinit var arrows: List<ImageView>
    private lateinit var arrow0: ImageView
    private lateinit var arrow45: ImageView
    private lateinit var arrow90: ImageView
    private lateinit var arrow135: ImageView
    private lateinit var arrow180: ImageView
    private lateinit var arrow225: ImageView
    private lateinit var arrow270: ImageView
    private lateinit var arrow315: ImageView

    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the menu exists and is accessed
     * with safe calls.
     */
    private var myLikeMenu: MenuItem? = null
    /**
     * Mirrors gradientBean.isLike; it is seeded when the menu is created and flipped on each
     * favorite tap.
     */
    private var isLike = false
    /**
     * Lazy, so the Room database is opened only on the first favorite or save action.
     */
    private val gradientDao: GradientDao by lazy {
        val roomDatabase = GradientRoom.getInstance(this)
        roomDatabase.gradientDao()
    }

    /**
     * These defaults match angle 45; they stay in effect when the bean's angle is not one of the
     * eight values handled in onCreate, e.g. an angle of 30 keeps BL_TR and "to right top".
     */
    private var lastDirection = GradientDrawable.Orientation.BL_TR
    private var lastDirectionString = "to right top"
    /**
     * 0, 1 and 2 mean linear, radial and sweep, the same values as GradientDrawable's
     * LINEAR_GRADIENT, RADIAL_GRADIENT and SWEEP_GRADIENT, so initCode passes this field straight
     * to the drawable.
     */
    private var gradientType = 0
    /**
     * Text inserted into both snippets; its value also chooses the CSS branch in initCode.
     */
    private var xmlTypeString = "linear"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGradientBinding.inflate(layoutInflater)
        setContentView(binding.root)

        QMUIStatusBarHelper.translucent(this)
        val toolbar = binding.gradientToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { goBack() }

        // A missing extra, or one that is not a GradientBean, makes this cast throw.
        gradientBean = intent.getSerializableExtra("gradient") as GradientBean
        // A new bean is built field by field so the snapshot is a separate object from the one
        // being edited; isLike and the parsed ints are not copied, so they never count as changes
        // in goBack.
        val gradientBean1 = GradientBean()
        gradientBean1.id = gradientBean.id
        gradientBean1.start_color = gradientBean.start_color
        gradientBean1.middle_color = gradientBean.middle_color
        gradientBean1.end_color = gradientBean.end_color
        gradientBean1.angle = gradientBean.angle
        gradientBean1.gradientType = gradientBean.gradientType
        lastBean = gradientBean1

        // Color.parseColor throws on a string it cannot parse; colorMiddle stays null when there
        // is no middle color, and that null later selects the two-stop drawable and the templates
        // without a center color.
        gradientBean.colorStart = Color.parseColor(gradientBean.start_color)
        gradientBean.colorMiddle = gradientBean.middle_color?.let { Color.parseColor(it) }
        gradientBean.colorEnd = Color.parseColor(gradientBean.end_color)

        // Angles are measured clockwise from "to top", as in CSS: 0 draws bottom to top, 90 left
        // to right, 180 top to bottom, 270 right to left, and the odd multiples of 45 are the
        // diagonals.
        when (gradientBean.angle) {
            0 -> {
                lastDirection = GradientDrawable.Orientation.BOTTOM_TOP
                lastDirectionString = "to top"
            }

            45 -> {
                lastDirection = GradientDrawable.Orientation.BL_TR
                lastDirectionString = "to right top"
            }

            90 -> {
                lastDirection = GradientDrawable.Orientation.LEFT_RIGHT
                lastDirectionString = "to right"
            }

            135 -> {
                lastDirection = GradientDrawable.Orientation.TL_BR
                lastDirectionString = "to right bottom"
            }

            180 -> {
                lastDirection = GradientDrawable.Orientation.TOP_BOTTOM
                lastDirectionString = "to bottom"
            }

            225 -> {
                lastDirection = GradientDrawable.Orientation.TR_BL
                lastDirectionString = "to left bottom"
            }

            270 -> {
                lastDirection = GradientDrawable.Orientation.RIGHT_LEFT
                lastDirectionString = "to left"
            }

            315 -> {
                lastDirection = GradientDrawable.Orientation.BR_TL
                lastDirectionString = "to left top"
            }
        }

        // initView assigns the lateinit views and ends by calling initCode, so it has to run
        // before anything else that renders.
        initView()
        changeView()
    }

    private fun changeView() {
    }

    /**
     * Rebuilds the XML text, the CSS text and the background from gradientBean, lastDirection,
     * lastDirectionString, gradientType and xmlTypeString; every control calls it after changing
     * those fields.
     */
    fun initCode() {
        // The XML template receives the angle, the hex strings and the type name; for example, a
        // two-color linear gradient at 90 formats xml_code_no_center with 90, start, end and
        // "linear".
        xmlCode.text = if (gradientBean.middle_color != null) {
            String.format(getString(R.string.xml_code), gradientBean.angle, gradientBean.start_color, gradientBean.middle_color, gradientBean.end_color, xmlTypeString)
        } else {
            String.format(getString(R.string.xml_code_no_center), gradientBean.angle, gradientBean.start_color, gradientBean.end_color, xmlTypeString)
        }

        // In the sweep case the CSS view is set to null and shows empty text, which its click
        // handler reports as no data. Linear passes the CSS direction, e.g. "to right" for 90, and
        // radial passes "circle" in that position.
        cssCode.text = if (gradientBean.middle_color != null) {
            if (xmlTypeString == "sweep") {
                null
            } else if (xmlTypeString == "linear") {
                String.format(getString(R.string.css_code), xmlTypeString, lastDirectionString, gradientBean.start_color, gradientBean.middle_color, gradientBean.end_color)
            } else {
                String.format(getString(R.string.css_code), xmlTypeString, "circle", gradientBean.start_color, gradientBean.middle_color, gradientBean.end_color)
            }
        } else {
            if (xmlTypeString == "sweep") {
                null
            } else if (xmlTypeString == "linear") {
                String.format(getString(R.string.css_code_no_center), xmlTypeString, lastDirectionString, gradientBean.start_color, gradientBean.end_color)
            } else {
                String.format(getString(R.string.css_code_no_center), xmlTypeString, "circle", gradientBean.start_color, gradientBean.end_color)
            }
        }

        // The drawable uses the int fields rather than the hex strings, so a picker callback has
        // to update both for the preview and the snippets to agree.
        val newDrawable = if (gradientBean.colorMiddle != null) {
            GradientDrawable(lastDirection, intArrayOf(gradientBean.colorStart, gradientBean.colorMiddle!!, gradientBean.colorEnd))
        } else {
            GradientDrawable(lastDirection, intArrayOf(gradientBean.colorStart, gradientBean.colorEnd))
        }

        // Setting the type after construction keeps the orientation and colors and switches only
        // how the drawable is shaded.
        newDrawable.gradientType = gradientType
        bg.background = newDrawable
    }

    private fun initView() {
        bg = binding.gradientBg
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
        // Same order as the angle values, which changeGroup relies on only to clear every button.
        arrows = mutableListOf(arrow0, arrow45, arrow90, arrow135, arrow180, arrow225, arrow270, arrow315)

        // Only the button for the current angle starts selected; any other angle leaves all eight
        // unselected.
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

        // Every arrow handler follows the same steps: return if the angle is unchanged, clear all
        // arrows, select the tapped one, set the orientation and CSS direction to match the
        // onCreate mapping, then redraw.
        arrow0.setOnClickListener {
            if (gradientBean.angle == 0) return@setOnClickListener
            gradientBean.angle = 0
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.BOTTOM_TOP
            lastDirectionString = "to top"
            initCode()
        }

        arrow45.setOnClickListener {
            if (gradientBean.angle == 45) return@setOnClickListener
            gradientBean.angle = 45
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.BL_TR
            lastDirectionString = "to right top"
            initCode()
        }

        arrow90.setOnClickListener {
            if (gradientBean.angle == 90) return@setOnClickListener
            gradientBean.angle = 90
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.LEFT_RIGHT
            lastDirectionString = "to right"
            initCode()
        }

        arrow135.setOnClickListener {
            if (gradientBean.angle == 135) return@setOnClickListener
            gradientBean.angle = 135
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.TL_BR
            lastDirectionString = "to right bottom"
            initCode()
        }

        arrow180.setOnClickListener {
            if (gradientBean.angle == 180) return@setOnClickListener
            gradientBean.angle = 180
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.TOP_BOTTOM
            lastDirectionString = "to bottom"
            initCode()
        }

        arrow225.setOnClickListener {
            if (gradientBean.angle == 225) return@setOnClickListener
            gradientBean.angle = 225
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.TR_BL
            lastDirectionString = "to left bottom"
            initCode()
        }

        arrow270.setOnClickListener {
            if (gradientBean.angle == 270) return@setOnClickListener
            gradientBean.angle = 270
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.RIGHT_LEFT
            lastDirectionString = "to left"
            initCode()
        }

        // The last diagonal: 315 runs from bottom right to top left.
        arrow315.setOnClickListener {
            if (gradientBean.angle == 315) return@setOnClickListener
            gradientBean.angle = 315
            changeGroup()
            it.isSelected = true
            lastDirection = GradientDrawable.Orientation.BR_TL
            lastDirectionString = "to left top"
            initCode()
        }

        val colorStartBtn = binding.colorStartBtn
        val colorEndBtn = binding.colorEndBtn

        // The picker opens on the current start color. Picking the same color does nothing;
        // otherwise the int and the hex string are both replaced, and the button text turns dark
        // (#212121) on light colors and white on dark ones.
        colorStartBtn.setOnClickListener {
            PickerDialog(this).setDefaultColor(gradientBean.colorStart).setCallBack(object : PickerDialog.OnCallBack {
                override fun callback(color: Int) {
                    if (gradientBean.colorStart == color) return
                    gradientBean.colorStart = color
                    gradientBean.start_color = ColorUtil.getHexCode(color)
                    colorStartBtn.text = gradientBean.start_color
                    colorStartBtn.setBackgroundColor(gradientBean.colorStart)
                    if (ColorUtil.isLightColor(gradientBean.colorStart)) {
                        colorStartBtn.setTextColor(Color.parseColor("#212121"))
                    } else {
                        colorStartBtn.setTextColor(Color.parseColor("#ffffff"))
                    }
                    // The outline takes the color after ColorUtil.getNoAlphaColor, then initCode
                    // redraws the preview and the snippets.
                    colorStartBtn.strokeColor = ColorStateList.valueOf(ColorUtil.getNoAlphaColor(gradientBean.colorStart))
                    initCode()
                }
            }).show()
        }

        // Mirrors the start button for the end color, with the same same-color early return.
        colorEndBtn.setOnClickListener {
            PickerDialog(this).setDefaultColor(gradientBean.colorEnd).setCallBack(object : PickerDialog.OnCallBack {
                override fun callback(color: Int) {
                    if (gradientBean.colorEnd == color) return
                    gradientBean.colorEnd = color
                    gradientBean.end_color = ColorUtil.getHexCode(color)
                    colorEndBtn.text = gradientBean.end_color
                    colorEndBtn.setBackgroundColor(gradientBean.colorEnd)
                    if (ColorUtil.isLightColor(gradientBean.colorEnd)) {
                        colorEndBtn.setTextColor(Color.parseColor("#212121"))
                    } else {
                        colorEndBtn.setTextColor(Color.parseColor("#ffffff"))
                    }
                    colorEndBtn.strokeColor = ColorStateList.valueOf(ColorUtil.getNoAlphaColor(gradientBean.colorEnd))
                    initCode()
                }
            }).show()
        }

        // Initial button styling, using the same light or dark text rule as the callbacks.
        colorStartBtn.setBackgroundColor(gradientBean.colorStart)
        colorEndBtn.setBackgroundColor(gradientBean.colorEnd)
        colorStartBtn.strokeColor = ColorStateList.valueOf(gradientBean.colorStart)
        colorEndBtn.strokeColor = ColorStateList.valueOf(gradientBean.colorEnd)
        colorStartBtn.text = gradientBean.start_color
        colorEndBtn.text = gradientBean.end_color
        if (ColorUtil.isLightColor(gradientBean.colorStart)) {
            colorStartBtn.setTextColor(Color.parseColor("#212121"))
        } else {
            colorStartBtn.setTextColor(Color.parseColor("#ffffff"))
        }
        if (ColorUtil.isLightColor(gradientBean.colorEnd)) {
            colorEndBtn.setTextColor(Color.parseColor("#212121"))
        } else {
            colorEndBtn.setTextColor(Color.parseColor("#ffffff"))
        }

        val colorCenterBtn = binding.colorCenterBtn
        // With no middle color the button shows a prompt, a background of 0 (fully transparent)
        // and a light gray outline.
        colorCenterBtn.text = gradientBean.middle_color ?: getString(R.string.add_center_color)
        colorCenterBtn.setBackgroundColor(gradientBean.colorMiddle ?: 0)
        colorCenterBtn.strokeColor = ColorStateList.valueOf(gradientBean.colorMiddle ?: Color.LTGRAY)
        // This picker opens on the end color. Because colorMiddle starts null, the first pick
        // always passes the check below and turns a two-stop gradient into three stops; no handler
        // here removes the middle color again.
        colorCenterBtn.setOnClickListener {
            PickerDialog(this).setDefaultColor(gradientBean.colorEnd).setCallBack(object : PickerDialog.OnCallBack {
                override fun callback(color: Int) {
                    if (gradientBean.colorMiddle != null && gradientBean.colorMiddle == color) return
                    gradientBean.colorMiddle = color
                    gradientBean.middle_color = ColorUtil.getHexCode(color)
                    colorCenterBtn.text = gradientBean.middle_color
                    colorCenterBtn.setBackgroundColor(color)
                    if (ColorUtil.isLightColor(color)) {
                        colorCenterBtn.setTextColor(Color.parseColor("#212121"))
                    } else {
                        colorCenterBtn.setTextColor(Color.parseColor("#ffffff"))
                    }
                    colorCenterBtn.strokeColor = ColorStateList.valueOf(ColorUtil.getNoAlphaColor(color))
                    initCode()
                }
            }).show()
        }

        initCode()

        // Tapping the XML snippet opens a dialog for sharing or copying it.
        xmlCode.setOnClickListener {
            ShareCopyDialog(this).setMyTitle("XML").setMyMessage(xmlCode.text.toString()).show()
        }

        cssCode.setOnClickListener {
            val str = cssCode.text.toString()
            // Empty CSS text, as in the sweep case, shows a toast instead of the dialog.
            if (str.isEmpty()) ToastUtil.showToast(getString(R.string.no_data))
            else ShareCopyDialog(this).setMyTitle("CSS").setMyMessage(str).show()
        }

        // The type is read from the bean only once. Later type taps change this field,
        // xmlTypeString and the bean's type.
        gradientType = gradientBean.gradientType
        val gradientLine = binding.gradientLine
        val gradientScansion = binding.gradientScansion
        val gradientCircular = binding.gradientCircular
        // A type outside 0 to 2 leaves no type button selected and xmlTypeString at its default.
        when (gradientType) {
            0 -> {
                gradientLine.isSelected = true
                xmlTypeString = "linear"
            }

            1 -> {
                gradientCircular.isSelected = true
                xmlTypeString = "radial"
            }

            2 -> {
                gradientScansion.isSelected = true
                xmlTypeString = "sweep"
            }
        }

        // The three type buttons, kept so changeGroup3 can clear them before one is selected.
        arrows3 = mutableListOf(gradientLine, gradientCircular, gradientScansion)
        // Unlike the arrows, the type handlers have no early return, so tapping the current type
        // clears, reselects and redraws anyway.
        gradientLine.setOnClickListener {
            gradientType = 0
            gradientBean.gradientType = gradientType
            xmlTypeString = "linear"
            changeGroup3()
            gradientLine.isSelected = true
            initCode()
        }
        gradientScansion.setOnClickListener {
            gradientType = 2
            gradientBean.gradientType = gradientType
            xmlTypeString = "sweep"
            changeGroup3()
            gradientScansion.isSelected = true
            initCode()
        }
        gradientCircular.setOnClickListener {
            gradientType = 1
            gradientBean.gradientType = gradientType
            xmlTypeString = "radial"
            changeGroup3()
            gradientCircular.isSelected = true
            initCode()
        }
    }

    /**
     * Assigned in initView before any type button can be clicked.
     */
    private lateinit var arrows3: List<ImageView>
    private fun changeGroup3() {
        for (img in arrows3) {
            img.isSelected = false
        }
    }

    /**
     * Clears the direction buttons so only the tapped one ends up selected.
     */
    private fun changeGroup() {
        for (img in arrows) {
            img.isSelected = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_gradient_menu, menu)
        // Takes the second item of the inflated menu as the favorite toggle, so this depends on
        // the item order in the menu resource.
        myLikeMenu = menu.getItem(1)
        // The flag is read here because this is where the favorite icon is first set.
        isLike = gradientBean.isLike
        myLikeMenu?.setIcon(if (isLike) R.drawable.ic_like_red_new else R.drawable.ic_like_new)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_collection -> {
                // The database receives the flipped flag before the local state changes; for
                // example, with isLike false the row is set to true, the icon turns red and the
                // favorite toast is shown.
                gradientDao.updateById(gradientBean.id, !isLike)
                gradientBean.isLike = !isLike
                isLike = !isLike
                myLikeMenu?.setIcon(if (isLike) R.drawable.ic_like_red_new else R.drawable.ic_like_new)
                ToastUtil.showToast(getString(if (isLike) R.string.contacts_favorite else R.string.contacts_un_starred))
            }

            R.id.action_save -> {
                // Writes the whole bean, then takes a fresh snapshot so goBack treats the current
                // state as saved.
                gradientDao.update(gradientBean)
                val gradientBean1 = GradientBean()
                gradientBean1.id = gradientBean.id
                gradientBean1.start_color = gradientBean.start_color
                gradientBean1.middle_color = gradientBean.middle_color
                gradientBean1.end_color = gradientBean.end_color
                gradientBean1.angle = gradientBean.angle
                gradientBean1.gradientType = gradientBean.gradientType
                lastBean = gradientBean1
                ToastUtil.showToast(getString(R.string.button_cropview_save))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The back key goes through the same unsaved-changes check as the toolbar arrow.
     */
    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // With no snapshot the screen closes without setting a result.
        if (lastBean == null) {
            finish()
            return
        }
        // Only the colors, angle and type count as changes here, so if they match the saved snapshot
        // the screen closes with no prompt. The result code 1002 and the "result_gradient" extra carry
        // the bean back to the caller.
        if (lastBean!!.start_color == gradientBean.start_color &&
            lastBean!!.middle_color == gradientBean.middle_color &&
            lastBean!!.end_color == gradientBean.end_color &&
            lastBean!!.angle == gradientBean.angle &&
            lastBean!!.gradientType == gradientBean.gradientType
        ) {
            // A result is still sent with no changes, so the caller receives the bean including
            // any favorite toggle made on this screen.
            val intent = Intent()
            intent.putExtra("result_gradient", gradientBean)
            setResult(1002, intent)
            finish()
        } else {
            // Unsaved color, angle or type edits prompt the user. Both choices close with result 1002
            // and return the in-memory bean with the edits; only the positive choice writes it to
            // the database.
            CustomDialog(this)
                .setMyTitle(getString(R.string.title_note))
                .setMyMessage(getString(R.string.save_current_modify))
                .setOnClickBottomListener(object : CustomDialog.OnClickBottomListener {
                    // Saves first, refreshes the snapshot, then returns the saved bean.
                    override fun onPositiveClick(customDialog: CustomDialog) {
                        customDialog.dismiss()
                        gradientDao.update(gradientBean)
                        val gradientBean1 = GradientBean()
                        gradientBean1.id = gradientBean.id
                        gradientBean1.start_color = gradientBean.start_color
                        gradientBean1.middle_color = gradientBean.middle_color
                        gradientBean1.end_color = gradientBean.end_color
                        gradientBean1.angle = gradientBean.angle
                        gradientBean1.gradientType = gradientBean.gradientType
                        lastBean = gradientBean1
                        ToastUtil.showToast(getString(R.string.button_cropview_save))
                        val intent = Intent()
                        intent.putExtra("result_gradient", gradientBean)
                        setResult(1002, intent)
                        finish()
                    }

                    // Closes without writing to the database.
                    override fun onNegativeClick(customDialog: CustomDialog) {
                        customDialog.dismiss()
                        val intent = Intent()
                        intent.putExtra("result_gradient", gradientBean)
                        setResult(1002, intent)
                        finish()
                    }
                })
                .show()
        }
    }
}
