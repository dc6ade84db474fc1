/*
 * Compares two colours chosen by the user and shows their colour difference with a text rating,
 * with a banner ad at the bottom. Each swatch opens a colour picker and each hex label opens a hex
 * keyboard; both write into color1 or color2, and the formula button changes the selected formula.
 * Every change goes through reloadColor, which repaints both swatches and labels and then calls
 * calculationColor to convert both colours to Lab and fill the result views. All views must be
 * bound in onCreate before the first reloadColor call.
 */
package com.garlelor.colour.menu

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.garlelor.colour.R
import com.garlelor.colour.ad.DownloadConfirmHelper
import com.garlelor.colour.databinding.ActivityAberrationBinding
import com.garlelor.colour.dialog.HexKeyBoard
import com.garlelor.colour.dialog.PickerDialog
import com.garlelor.colour.utils.ColorUtil
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

import kotlin.math.roundToInt

class AberrationActivity : AppCompatActivity(), UnifiedBannerADListener {
    private lateinit var binding: ActivityAberrationBinding
    // 获取控件
    private lateinit var colorView1: View
    private lateinit var colorView2: View
    private lateinit var colorText1: TextView
    private lateinit var colorText2: TextView
    private lateinit var resultInfo: TextView
    private lateinit var resultText: TextView
    // 色彩数据
    var color1 = 0xFFCCCCCC.toInt()
    var color2 = 0xFF444444.toInt()
    // 运算公式
    private val formulas = arrayOf("CIE_1976", "CIE_2000")
    private var calculationFormula = formulas[0]
    /**
     * Index kept in step with calculationFormula so the single-choice dialog opens with the
     * current formula preselected.
     */
    private var calculationItem = 0

    private lateinit var mBannerContainer: FrameLayout // 广告容器
    private var mBannerView: UnifiedBannerView? = null // 广告对象

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAberrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.aberrationToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // 获取控件并初始化
        colorView1 = binding.colorView1
        colorView2 = binding.colorView2
        colorText1 = binding.colorName1
        colorText2 = binding.colorName2

        val calculationFormulaBtn = binding.calculationFormulaBtn

        resultText= binding.result
        resultInfo= binding.resultInfo

        calculationFormulaBtn.text = calculationFormula

        calculationFormulaBtn.setOnClickListener {
            AlertDialog.Builder(this)
                .setSingleChoiceItems(formulas, calculationItem) { dialog, which ->
                    val clickedItem = formulas[which]
                    // Tapping the already-selected formula does nothing: the dialog stays open and
                    // no recalculation runs.
                    if (clickedItem != calculationFormula) {
                        calculationFormula = clickedItem
                        calculationItem = which
                        calculationFormulaBtn.text = clickedItem
                        dialog.dismiss()
                        reloadColor()
                    }
                }
                .show()
        }

        colorView1.setOnClickListener {
            PickerDialog(this)
                .setDefaultColor(color1)
                .setCallBack(object : PickerDialog.OnCallBack {
                    override fun callback(color: Int) {
                        // An unchanged colour skips reloadColor, so the views are not redrawn
                        // needlessly; the same guard is used in the other three callbacks.
                        if (color != color1) {
                            color1 = color
                            reloadColor()
                        }
                    }
                }).show()
        }
        colorView2.setOnClickListener {
            PickerDialog(this)
                .setDefaultColor(color2)
                .setCallBack(object : PickerDialog.OnCallBack {
                    override fun callback(color: Int) {
                        if (color != color2) {
                            color2 = color
                            reloadColor()
                        }
                    }
                }).show()
        }

        colorText1.setOnClickListener {
            HexKeyBoard().setColor(color1).setCallback(object : HexKeyBoard.OnHexCallback {
                override fun hexBack(hex: Int) {
                    if (hex != color1) {
                        color1 = hex
                        reloadColor()
                    }
                }
            }).showNow(supportFragmentManager, "hex_keyboard1")
        }

        colorText2.setOnClickListener {
            HexKeyBoard().setColor(color2).setCallback(object : HexKeyBoard.OnHexCallback {
                override fun hexBack(hex: Int) {
                    if (hex != color2) {
                        color2 = hex
                        reloadColor()
                    }
                }
            }).showNow(supportFragmentManager, "hex_keyboard2")
        }

        // The first render must come after every lateinit view above is assigned, or reading an
        // unassigned one throws UninitializedPropertyAccessException.
        reloadColor()

        // bannerAD
        initBanner()
    }

    private fun initBanner() {
        // The container must be assigned before getBanner runs, because getBanner clears it and
        // adds the banner view to it.
        mBannerContainer = binding.bannerContainer
        val banner = this.getBanner()
        banner?.loadAD()
    }


    // 更新并获取颜色
    internal fun reloadColor() {
        // 第一个颜色数据
        colorText1.text = ColorUtil.getHexNoAlphaCode2(color1)
        colorView1.setBackgroundColor(color1)

        // 第二个颜色数据
        colorView2.setBackgroundColor(color2)
        colorText2.text = ColorUtil.getHexNoAlphaCode2(color2)

        calculationColor()
    }

    private fun calculationColor() {
        // The formula is chosen by string comparison; a value matching neither branch leaves both
        // result views as they were.
        if (calculationFormula == "CIE_1976") {
            val result = ColorUtil.CIE_1976(ColorUtil.getColorLab(color1), ColorUtil.getColorLab(color2))
            // The Double result is passed into the cc_difference format string, so that resource
            // must accept a floating-point argument.
            val resultString = String.format(getString(R.string.cc_difference), result)
            resultText.text = resultString

            // < 0.25 something different
            // 0.25 ~ 0.5 extremely faint
            // 0.5 ~ 1.0 much lighter
            // 1.0 ~ 2.0 fairly light
            // 2.0 ~ 4.0 outstanding
            // 4.0 ~ more than one color
            if (result < 0.25) {
                resultInfo.text = getString(R.string.difference_info1)
            } else if (result < 0.5) {
                resultInfo.text = getString(R.string.difference_info2)
            } else if (result < 1) {
                resultInfo.text = getString(R.string.difference_info3)
            } else if (result < 2) {
                resultInfo.text = getString(R.string.difference_info4)
            } else if (result < 4) {
                resultInfo.text = getString(R.string.difference_info5)
            } else {
                resultInfo.text = getString(R.string.difference_info6)
            }
        } else if (calculationFormula == "CIE_2000") {
            // Same rating bands as the CIE_1976 branch, applied to the CIE_2000 value.
            val result = ColorUtil.CIE_2000(ColorUtil.getColorLab(color1), ColorUtil.getColorLab(color2))
            val resultString = String.format(getString(R.string.cc_difference), result)
            resultText.text = resultString
            // < 0.25 something different
            // 0.25 ~ 0.5 extremely faint
            // 0.5 ~ 1.0 much lighter
            // 1.0 ~ 2.0 fairly light
            // 2.0 ~ 4.0 outstanding
            // 4.0 ~ more than one color
            if (result < 0.25) {
                resultInfo.text = getString(R.string.difference_info1)
            } else if (result < 0.5) {
                resultInfo.text = getString(R.string.difference_info2)
            } else if (result < 1) {
                resultInfo.text = getString(R.string.difference_info3)
            } else if (result < 2) {
                resultInfo.text = getString(R.string.difference_info4)
            } else if (result < 4) {
                resultInfo.text = getString(R.string.difference_info5)
            } else {
                resultInfo.text = getString(R.string.difference_info6)
            }
        }
    }

    override fun onADReceive() {
        // This activity is registered as listener only on the view built in getBanner, so
        // mBannerView is already assigned when this runs.
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) { // 自定义下载弹窗 使用方法
            mBannerView!!.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
        }
    }

    override fun onADExposure() {

    }

    override fun onADClosed() {
    }

    override fun onADClicked() {
    }

    override fun onADLeftApplication() {
    }

    override fun onNoAD(error: AdError?) {
    }

    /**
     * Releases the banner only if initBanner created one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mBannerView != null) {
            mBannerView!!.destroy()
        }
    }

    /**
     * Creates the banner view once, replaces anything in the container with it, and sizes it with
     * getUnifiedBannerLayoutParams. The refresh setting is applied on every call, even when the
     * view already exists.
     */
    private fun getBanner(): UnifiedBannerView? {
        if (mBannerView == null) {
            if (mBannerView != null) {
                mBannerView!!.destroy()
            }
            mBannerView = UnifiedBannerView(this, "YOUR_BANNER_POS_ID", this)
            mBannerContainer.removeAllViews()
            mBannerContainer.addView(mBannerView, getUnifiedBannerLayoutParams())
        }
        mBannerView!!.setRefresh(30)
        return mBannerView
    }

    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        val display = resources.displayMetrics
        val widthPixels = display.widthPixels
        // Height is the screen width divided by 6.4, rounded: a width of 1080 px gives 168.75,
        // which rounds to 169 px.
        return FrameLayout.LayoutParams(widthPixels, (widthPixels / 6.4f).roundToInt());
    }
}
