/*
 * Reads the clipboard text on the IO dispatcher and tries to find one colour in it, storing the
 * result in the dialog's selectedColor, colorNameText, tipText and usedButton. The checks run in a
 * fixed order and the first match returns. First comes a leading #-prefixed hex code of six to
 * eight digits, then a three-digit shorthand. After that, every number in the text is extracted,
 * and the parse is chosen by how many numbers there are and which format keyword appears. If the
 * clipboard is empty or nothing matches, only the no-colour tip is set, and the name text and
 * button visibility stay as they were.
 */
package app.colour.sheet

import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import com.garlelor.colour.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.regex.Pattern

internal suspend fun CopyColorDialog.readClipColor() {
    // The loading tip is set before the suspending read, so it is visible while the clipboard is
    // read on the IO dispatcher.
    tipText?.text = getString(R.string.string_loading)
    // Get the clipboard content
    // A null clipboard is treated as empty.
    val clipboard = withContext(Dispatchers.IO, ClipboardReader(this, null) as suspend CoroutineScope.() -> String?) ?: ""
    // Check if the clipboard is empty
    if (clipboard.isEmpty()) {
        // An empty clipboard ends the work here, before any pattern matching.
        tipText?.text = getString(R.string.read_clip_no_color_tip)
        return
    }
    // matching color from clipboard
    val startWithColor = Pattern.compile("^#([0-9A-Fa-f]{6,8})").matcher(clipboard)
    // The pattern is anchored to the start of the text, so a code later in the text is not seen.
    // For "#12345678 rest" the group is "#12345678", and if nine or more digits follow only the
    // first eight are taken.
    if (startWithColor.find()) {
        val colorName = startWithColor.group()
        val fixedColorName = if (!colorName.startsWith("#")) "#$colorName" else colorName
        // toColorInt reads eight digits as #AARRGGBB. Any parse failure is logged and leaves
        // selectedColor at 0, while the tip still reports that a colour was found.
        val colorParsed = try {
            fixedColorName.toColorInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        selectedColor = colorParsed
        colorNameText?.text = colorName
        tipText?.text = getString(R.string.read_clip_has_color_tip)
        usedButton?.visibility = View.VISIBLE
        colorNameText?.visibility = View.VISIBLE
        return
    }
    // Case for HTML color in shorthand format
    val startWithShorthandColor = Pattern.compile("^#([0-9A-Fa-f]{3})").matcher(clipboard)
    // This is reached only when fewer than six hex digits follow the #. With four or five digits,
    // as in "#abcd", only the first three are used.
    if (startWithShorthandColor.find()) {
        val colorName = startWithShorthandColor.group()
        // Each digit is doubled, so "#f0a" becomes "#ff00aa".
        val fixedColorName = buildString {
            append("#")
            colorName.forEach { c ->
                if (c != '#') {
                    append(c)
                    append(c)
                }
            }
        }
        val colorParsed = fixedColorName.toColorInt()
        selectedColor = colorParsed
        colorNameText?.text = colorName
        tipText?.text = getString(R.string.read_clip_has_color_tip)
        usedButton?.visibility = View.VISIBLE
        colorNameText?.visibility = View.VISIBLE
        return
    }
    // 将剪贴板的内容中的所有数字提取出来
    val numberPattern = Pattern.compile("-?\\d+(\\.\\d+)?")
    val numberMatcher = numberPattern.matcher(clipboard)
    val numberList = mutableListOf<Double>()
    while (numberMatcher.find()) {
        val number = numberMatcher.group()
        val numberD = number.toDoubleOrNull()
        // 排除空值
        if (numberD != null) {
            numberList.add(numberD)
        }
    }
    // Keywords are tested in order and the first one found wins, so "rgba(1,2,3)" takes the RGB
    // branch because it contains "rgb". If no keyword matches, the size check below also fails and
    // the no-colour tip is shown.
    if (numberList.size == 3) {
        // Each channel is truncated toward zero by toInt, so 127.9 becomes 127.
        if (Pattern.compile("(?i)rgb").matcher(clipboard).find()) {
            // RGB
            selectedColor = Color.rgb(
                numberList[0].toInt(),
                numberList[1].toInt(),
                numberList[2].toInt()
            )
            colorNameText?.text =
                "RGB(${numberList[0].toInt()},${numberList[1].toInt()},${numberList[2].toInt()})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)lab").matcher(clipboard).find()) {
            // LAB
            selectedColor = ColorUtils.LABToColor(
                numberList[0],
                numberList[1],
                numberList[2]
            )
            // LABToColor receives L, a and b exactly as written in the text, and the label shows
            // the raw double values.
            colorNameText?.text =
                "LAB(${numberList[0]},${numberList[1]},${numberList[2]})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)xyz").matcher(clipboard).find()) {
            // XYZ
            selectedColor = ColorUtils.XYZToColor(
                numberList[0],
                numberList[1],
                numberList[2]
            )
            colorNameText?.text =
                "XYZ(${numberList[0]},${numberList[1]},${numberList[2]})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)(hsl|hsi)").matcher(clipboard).find()) {
            // HSL/HSI
            selectedColor = ColorUtils.HSLToColor(
                floatArrayOf(
                    numberList[0].toFloat(),
                    (numberList[1] / 100.0).toFloat(),
                    (numberList[2] / 100.0).toFloat()
                )
            )
            // Hue stays in degrees, while saturation and lightness are read as percentages and
            // divided by 100. For example, "hsl(210, 50%, 40%)" becomes {210, 0.5, 0.4}.
            colorNameText?.text =
                "HSL/HSI(${numberList[0]},${numberList[1]}%,${numberList[2]}%)"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)(hsv|hsb)").matcher(clipboard).find()) {
            // HSV/HSB
            selectedColor = Color.HSVToColor(
                floatArrayOf(
                    numberList[0].toFloat(),
                    (numberList[1] / 100.0).toFloat(),
                    (numberList[2] / 100.0).toFloat()
                )
            )
            // As with HSL, saturation and value are divided by 100, so "hsv(120,100,50)" gives
            // {120, 1.0, 0.5}. This label adds no percent signs.
            colorNameText?.text =
                "HSV/HSB(${numberList[0]},${numberList[1]},${numberList[2]})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)(yuv|y'uv|ycbcr|ypbpr)").matcher(clipboard).find()) {
            // YUV/Y'UV/YCbCr/YPbPr
            val y = numberList[0].toFloat()
            // The numbers are taken as Y, U and V with chroma centred at 128, and each channel is
            // clamped to 0–255. For Y=100, U=128, V=200: R = 100 + 1.4075·72 ≈ 201, G = 100 −
            // 0.7169·72 ≈ 48, and B = 100.
            val u = numberList[1].toFloat()
            val v = numberList[2].toFloat()
            selectedColor = Color.rgb(
                (y + 1.4075 * (v - 128)).toInt().coerceIn(0, 255),
                (y - 0.3455 * (u - 128) - 0.7169 * (v - 128)).toInt().coerceIn(0, 255),
                (y + 1.7790 * (u - 128)).toInt().coerceIn(0, 255)
            )
            colorNameText?.text =
                "YUV/Y'UV/YCbCr/YPbPr(${numberList[0]},${numberList[1]},${numberList[2]})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        }
    }
    if (numberList.size == 4) {
        // Only the keyword "rgba" selects this branch. Alpha comes from the fourth number
        // truncated to an integer, so it is read on the 0–255 scale.
        if (Pattern.compile("(?i)rgba").matcher(clipboard).find()) {
            // RGBA
            selectedColor = Color.argb(
                numberList[3].toInt(),
                numberList[0].toInt(),
                numberList[1].toInt(),
                numberList[2].toInt()
            )
            colorNameText?.text =
                "RGBA(${numberList[0].toInt()},${numberList[1].toInt()},${numberList[2].toInt()},${numberList[3].toInt()})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)cmyk").matcher(clipboard).find()) {
            // CMYK
            val cmyk = floatArrayOf(
                (numberList[0] / 100.0).toFloat(),
                (numberList[1] / 100.0).toFloat(),
                (numberList[2] / 100.0).toFloat(),
                (numberList[3] / 100.0).toFloat()
            )
            // All four values are percentages scaled to 0–1. For "cmyk(0,50,100,20)", k = 0.2
            // gives r = 255·1·0.8 = 204, g = 255·0.5·0.8 = 102 and b = 0.
            val r = (255 * (1 - cmyk[0]) * (1 - cmyk[3])).toInt()
            val g = (255 * (1 - cmyk[1]) * (1 - cmyk[3])).toInt()
            val b = (255 * (1 - cmyk[2]) * (1 - cmyk[3])).toInt()
            selectedColor = Color.rgb(
                r.coerceAtMost(255),
                g.coerceAtMost(255),
                b.coerceAtMost(255)
            )
            colorNameText?.text =
                "CMYK(${numberList[0].toInt()},${numberList[1].toInt()},${numberList[2].toInt()},${numberList[3].toInt()})"
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        } else if (Pattern.compile("(?i)(hsl|hsi)").matcher(clipboard).find()) {
            // HSL/HSI
            selectedColor = ColorUtils.setAlphaComponent(
                ColorUtils.HSLToColor(
                    floatArrayOf(
                        numberList[0].toFloat(),
                        (numberList[1] / 100.0).toFloat(),
                        (numberList[2] / 100.0).toFloat()
                    )
                ),
                (numberList[3] * 255 / 100).toInt()
            )
            // Alpha is a percentage of 255, so 50 gives 127 after truncation. The label rounds
            // every value to a whole number, and Locale.ENGLISH keeps the number formatting the
            // same on any device locale.
            colorNameText?.text = String.format(
                Locale.ENGLISH,
                "HSL/HSI(%.0fdeg %.0f%% %.0f%% / %.0f%%)",
                numberList[0], numberList[1], numberList[2], numberList[3]
            )
            usedButton?.visibility = View.VISIBLE
            colorNameText?.visibility = View.VISIBLE
            tipText?.text = getString(R.string.read_clip_has_color_tip)
            return
        }
    }
    // 如果添加了多种颜色格式，请在这里添加对应的处理代码
    // 剪贴板中没有颜色代码
    tipText?.text = getString(R.string.read_clip_no_color_tip)
}
