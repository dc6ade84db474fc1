/*
 * Builds a colour-mixing screen with an RGB panel and a CMYK panel, each made of per-channel text
 * fields with add and subtract buttons that feed a preview view. Every edit to a channel field
 * runs its TextWatcher, which parses the number into a local counter held by the closures,
 * recomputes the colour through ColorUtil and repaints the preview with an animated background and
 * hex label. The buttons only change the counter and write it back into the field, so the watcher
 * is the one place where the colour is recomputed. A tab listener slides two ViewSwitchers between
 * the panels, and tapping a preview opens ColorDetailActivity with the current colour.
 */
package com.garlelor.colour.ui.palette

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.garlelor.colour.databinding.ActivityPaletteColorBinding
import com.garlelor.colour.ui.activity.ColorDetailActivity
import com.garlelor.colour.utils.ColorUtil

class PaletteColorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaletteColorBinding
    /**
     * Nullable views copied from the binding in onCreate; the tab listener and onDestroy reach
     * them through safe calls.
     */
    private var tabLayout: TabLayout? = null
    private var paletteViewSwitcher: ViewSwitcher? = null
    private var bottomViewSwitcher: ViewSwitcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaletteColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        paletteViewSwitcher = binding.paletteSwitch
        bottomViewSwitcher = binding.bottomSwitch
        tabLayout = binding.tabLayout
        // The listener is a field rather than a lambda so that onDestroy can remove this same
        // instance.
        tabLayout?.addOnTabSelectedListener(tabSelected)
        // Both panels are set up in runnables posted to their root views with a 50 ms delay, so no
        // watcher or button listener exists until those runnables have run on the main thread.
        binding.itemRgb.root.postDelayed({ initRgb() }, 50)
        binding.itemCmyk.root.postDelayed({ initCmyk() }, 50)
    }

    /**
     * Each channel keeps its value in a local var captured by its watcher and buttons. cmykColor
     * is also captured, so the preview's click handler always sends the colour from the last
     * accepted edit.
     */
    private fun initCmyk() {
        val fab = binding.paletteViewCmyk
        val cEdit = binding.itemCmyk.cEdit
        val cBtnSub = binding.itemCmyk.cBtnSub
        val cBtnAdd = binding.itemCmyk.cBtnAdd
        // An empty field reads as 0. Non-empty text is parsed with toInt, so the field is expected
        // to hold a number when the panel is set up.
        var cNum = getEditInt(cEdit)
        // Subtract starts disabled at 0 so the button cannot push the count below zero from a
        // fresh field.
        cBtnSub.isEnabled = cNum > 0
        val mEdit = binding.itemCmyk.mEdit
        val mBtnSub = binding.itemCmyk.mBtnSub
        val mBtnAdd = binding.itemCmyk.mBtnAdd
        var mNum = getEditInt(mEdit)
        mBtnSub.isEnabled = mNum > 0
        val yEdit = binding.itemCmyk.yEdit
        val yBtnSub = binding.itemCmyk.yBtnSub
        val yBtnAdd = binding.itemCmyk.yBtnAdd
        var yNum = getEditInt(yEdit)
        yBtnSub.isEnabled = yNum > 0
        val kEdit = binding.itemCmyk.kEdit
        val kBtnSub = binding.itemCmyk.kBtnSub
        val kBtnAdd = binding.itemCmyk.kBtnAdd
        var kNum = getEditInt(kEdit)
        kBtnSub.isEnabled = kNum > 0
        // Starting colour from the fields' initial values. Drawing it here makes the preview match
        // the fields before any edit.
        var cmykColor: Int = ColorUtil.plusColorCmyk(cNum, mNum, yNum, kNum)
        setMyBackColor(fab, cmykColor)
        cEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Clearing the field leaves cNum and the preview unchanged. For example, with
                    // cNum at 3, deleting the text keeps 3, and pressing add then writes "4".
                    if (s.isEmpty()) return
                    // A parse failure is swallowed, so the old cNum stays. The colour is still
                    // recomputed from the unchanged values.
                    runCatching {
                        cNum = s.toString().toInt()
                    }
                    cmykColor =
                        ColorUtil.plusColorCmyk(cNum, mNum, yNum, kNum)
                    setMyBackColor(fab, cmykColor)
                    // Subtract is re-enabled whenever the count is non-zero and disabled at
                    // exactly 0, matching the check made at start-up.
                    cBtnSub.isEnabled = cNum != 0
                }
            }

        })
        // Add and subtract change the counter first and then call setText. That fires
        // afterTextChanged, which re-parses the same number and repaints, so the buttons never
        // compute a colour themselves.
        cBtnAdd.setOnClickListener {
            cEdit.setText((++cNum).toString())
        }
        cBtnSub.setOnClickListener {
            cEdit.setText((--cNum).toString())
        }
        mEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) return
                    runCatching {
                        mNum = s.toString().toInt()
                    }
                    cmykColor =
                        ColorUtil.plusColorCmyk(cNum, mNum, yNum, kNum)
                    setMyBackColor(fab, cmykColor)
                    mBtnSub.isEnabled = mNum != 0
                }
            }

        })
        mBtnAdd.setOnClickListener {
            mEdit.setText((++mNum).toString())
        }
        mBtnSub.setOnClickListener {
            mEdit.setText((--mNum).toString())
        }
        yEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) return
                    runCatching {
                        yNum = s.toString().toInt()
                    }
                    cmykColor =
                        ColorUtil.plusColorCmyk(cNum, mNum, yNum, kNum)
                    setMyBackColor(fab, cmykColor)
                    yBtnSub.isEnabled = yNum != 0
                }
            }

        })
        yBtnAdd.setOnClickListener {
            yEdit.setText((++yNum).toString())
        }
        yBtnSub.setOnClickListener {
            yEdit.setText((--yNum).toString())
        }
        kEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) return
                    runCatching {
                        kNum = s.toString().toInt()
                    }
                    cmykColor =
                        ColorUtil.plusColorCmyk(cNum, mNum, yNum, kNum)
                    setMyBackColor(fab, cmykColor)
                    kBtnSub.isEnabled = kNum != 0
                }
            }

        })
        kBtnAdd.setOnClickListener {
            kEdit.setText((++kNum).toString())
        }
        kBtnSub.setOnClickListener {
            kEdit.setText((--kNum).toString())
        }
        // The clicked preview becomes the shared element under the name "color_detail_btn". The
        // colour travels as the int extra "detail_color".
        fab.setOnClickListener {
            val intent = Intent(this@PaletteColorActivity, ColorDetailActivity::class.java).apply {
                putExtra("detail_color", cmykColor)
            }
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this@PaletteColorActivity,
                    it,
                    "color_detail_btn"
                ).toBundle()
            )
        }

    }

    /**
     * Shows the colour's hex code as the label and chooses black text on light colours and white
     * on dark, as judged by ColorUtil.isLightColor. The background then fades to the new colour
     * over one second.
     */
    fun setMyBackColor(view: TextView, color: Int) {
        view.text = ColorUtil.getHexCode(color)
        if (ColorUtil.isLightColor(color)) {
            view.setTextColor(Color.BLACK)
        } else {
            view.setTextColor(Color.WHITE)
        }
        // The animation starts from the current ColorDrawable colour. If the view has no
        // background it starts from 0, which is fully transparent, so the first fade comes in from
        // clear.
        val animator =
            ObjectAnimator.ofInt(
                view,
                "backgroundColor",
                (view.background as ColorDrawable?)?.color ?: 0,
                color
            )
        animator.duration = 1000
        // ArgbEvaluator interpolates each channel separately. Plain int interpolation of the
        // packed value would pass through unrelated hues between the two colours.
        animator.setEvaluator(ArgbEvaluator())
        animator.start()
    }

    /**
     * Mirrors initCmyk for three channels, feeding ColorUtil.plusColorRgb and its own preview.
     * Fields are read in r, b, g order, but the colour is always built as (r, g, b).
     */
    private fun initRgb() {
        val fab = binding.paletteViewRgb
        val rEdit = binding.itemRgb.rEdit
        val rBtnSub = binding.itemRgb.rBtnSub
        val rBtnAdd = binding.itemRgb.rBtnAdd
        val bEdit = binding.itemRgb.bEdit
        val bBtnAdd = binding.itemRgb.bBtnAdd
        val bBtnSub = binding.itemRgb.bBtnSub
        val gEdit = binding.itemRgb.gEdit
        val gBtnAdd = binding.itemRgb.gBtnAdd
        val gBtnSub = binding.itemRgb.gBtnSub
        var rNum = getEditInt(rEdit)
        var bNum = getEditInt(bEdit)
        var gNum = getEditInt(gEdit)
        rBtnSub.isEnabled = rNum > 0
        gBtnSub.isEnabled = gNum > 0
        bBtnSub.isEnabled = bNum > 0
        // rgbColor is reassigned by every watcher, and the preview click handler reads it, so a
        // click sends the colour from the last accepted edit.
        var rgbColor = ColorUtil.plusColorRgb(rNum, gNum, bNum)
        setMyBackColor(fab, rgbColor)
        rEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // As in the CMYK watchers, an empty field or unparsable text leaves rNum and
                    // the preview as they were.
                    if (s.isEmpty()) return
                    runCatching {
                        rNum = s.toString().toInt()
                    }
                    rgbColor =
                        ColorUtil.plusColorRgb(rNum, gNum, bNum)
                    setMyBackColor(fab, rgbColor)
                    rBtnSub.isEnabled = rNum != 0
                }
            }

        })
        rBtnAdd.setOnClickListener {
            rEdit.setText((++rNum).toString())
        }
        // Subtract is only enabled while rNum is non-zero, which keeps a press from taking the
        // value below zero.
        rBtnSub.setOnClickListener {
            rEdit.setText((--rNum).toString())
        }
        gEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) return
                    runCatching {
                        gNum = s.toString().toInt()
                    }
                    rgbColor =
                        ColorUtil.plusColorRgb(rNum, gNum, bNum)
                    setMyBackColor(fab, rgbColor)
                    gBtnSub.isEnabled = gNum != 0
                }
            }

        })
        gBtnAdd.setOnClickListener {
            gEdit.setText((++gNum).toString())
        }
        gBtnSub.setOnClickListener {
            gEdit.setText((--gNum).toString())
        }
        bEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) return
                    runCatching {
                        bNum = s.toString().toInt()
                    }
                    rgbColor =
                        ColorUtil.plusColorRgb(rNum, gNum, bNum)
                    setMyBackColor(fab, rgbColor)
                    bBtnSub.isEnabled = bNum != 0
                }
            }

        })
        bBtnAdd.setOnClickListener {
            bEdit.setText((++bNum).toString())
        }
        bBtnSub.setOnClickListener {
            bEdit.setText((--bNum).toString())
        }
        fab.setOnClickListener {
            val intent = Intent(this@PaletteColorActivity, ColorDetailActivity::class.java).apply {
                putExtra("detail_color", rgbColor)
            }
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this@PaletteColorActivity,
                    it,
                    "color_detail_btn"
                ).toBundle()
            )
        }

    }


    /**
     * Turns empty or null text into 0 and parses anything else with toInt. Unlike the watchers,
     * this parse is not wrapped in runCatching.
     */
    private fun getEditInt(edit: EditText): Int {
        return when {
            edit.text.isNullOrEmpty() -> 0
            else -> edit.text.toString().toInt()
        }
    }

    /**
     * Tab 0 steps both switchers back and tab 1 steps them forward. A ViewSwitcher holds two
     * children, so each selection swaps the panel and the bottom controls together.
     */
    private val tabSelected: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        // For tab 0 the bottom views slide in from the left, while the palette
                        // uses the same directions as tab 1 for its incoming view and a
                        // left-to-right exit.
                        bottomViewSwitcher?.inAnimation =
                            AnimationUtils.makeInAnimation(this@PaletteColorActivity, true)
                        bottomViewSwitcher?.outAnimation =
                            AnimationUtils.makeOutAnimation(this@PaletteColorActivity, true)
                        paletteViewSwitcher?.inAnimation =
                            AnimationUtils.makeInAnimation(this@PaletteColorActivity, false)
                        paletteViewSwitcher?.outAnimation =
                            AnimationUtils.makeOutAnimation(this@PaletteColorActivity, true)
                        paletteViewSwitcher?.showPrevious()
                        bottomViewSwitcher?.showPrevious()
                    }
                    1 -> {
                        bottomViewSwitcher?.inAnimation =
                            AnimationUtils.makeInAnimation(this@PaletteColorActivity, false)
                        bottomViewSwitcher?.outAnimation =
                            AnimationUtils.makeOutAnimation(this@PaletteColorActivity, false)
                        paletteViewSwitcher?.inAnimation =
                            AnimationUtils.makeInAnimation(this@PaletteColorActivity, false)
                        paletteViewSwitcher?.outAnimation =
                            AnimationUtils.makeOutAnimation(this@PaletteColorActivity, false)
                        paletteViewSwitcher?.showNext()
                        bottomViewSwitcher?.showNext()
                    }
                }
            }

            // Reselecting the current tab does nothing, so the panels only move when the selected
            // tab changes.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    /**
     * Removes the listener added in onCreate, so the TabLayout drops its reference to this field
     * before the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayout?.removeOnTabSelectedListener(tabSelected)
    }

}
