/*
 * Converts packed ARGB colour ints into other forms: hex and RGB strings, component arrays, HSV,
 * HSL, Lab, YUV and CMYK. It also builds related colours by rotating the HSV hue or by stepping
 * saturation and value. getColorName reads the HSV of each row in ColorConstants.COLOR_NAME,
 * measures it against the target with distanceOf's cone coordinates, and returns one column of the
 * nearest row. The only mutable state is isLocalChinese, which picks that column and the
 * transparent label, so set it before reading names. CIE_1976 and CIE_2000 compare two Lab triples
 * such as those from getColorLab.
 */
package com.garlelor.colour.utils

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import java.util.Locale
import kotlin.math.PI
import kotlin.math.absoluteValue
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object ColorUtil {
    @JvmStatic
    fun getNoAlphaColor(color: Int): Int {
        // Repacks only the low 24 bits; Color.rgb sets alpha to 0xFF, so 0x80FF6A5A becomes
        // 0xFFFF6A5A.
        return Color.rgb(color shr 16 and 0xff, color shr 8 and 0xff, color and 0xff)
    }

    @JvmStatic
    fun getColorLab(color: Int): DoubleArray {
        val lab = DoubleArray(3)
        // ColorUtils fills L in 0..100 followed by a and b around 0, the order CIE_1976 and
        // CIE_2000 read.
        ColorUtils.colorToLAB(color, lab)
        return lab
    }

    @JvmStatic
    fun getHexCode(color: Int): String {
        // Alpha stays as the first two digits, e.g. 0xFFFF6A5A gives #FFFF6A5A.
        return String.format("#%08X", color)
    }

    //#FF6A5A
    @JvmStatic
    fun getHexNoAlphaCode2(color: Int): String {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return String.format(Locale.getDefault(), "#%02X%02X%02X", r, g, b)
    }

    //FF6A5A
    @JvmStatic
    fun getHexNoAlphaCode(color: Int): String {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return String.format(Locale.getDefault(), "%02X%02X%02X", r, g, b)
    }

    @JvmStatic
    fun getRgbCode(color: Int): String {
        val a = Color.alpha(color)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Alpha comes first, so opaque red gives (255,255,0,0).
        return String.format(Locale.getDefault(), "(%d,%d,%d,%d)", a, r, g, b)
    }

    fun getColorARGB(color: Int): IntArray {
        return intArrayOf(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))
    }

    fun getColorRGB(color: Int): IntArray {
        return intArrayOf(Color.red(color), Color.green(color), Color.blue(color))
    }

    fun getHomogeneous(color: Int): IntArray {
        val c = IntArray(2)
        val c1 = color2HSV(color)
        // c1 is edited while c2 keeps the source hue, so the second shift starts from the original
        // hue rather than the already shifted one.
        val c2 = color2HSV(color)
        // Adding 720 keeps the dividend positive before %, e.g. hue 10 gives (10 - 15 + 720) % 360
        // = 355; saturation and value stay as read.
        c1[0] = (c2[0] - 15 + 360 * 2) % 360
        // Prints the shifted hue to standard output on every call.
        println("homo:" + c1[0])
        // The HSV array keeps the source saturation and value; only the hue changes.
        c[0] = Color.HSVToColor(Color.alpha(color), c1)

        c1[0] = (c2[0] + 15 + 360 * 2) % 360
        println("homo1:" + c1[0])
        c[1] = Color.HSVToColor(Color.alpha(color), c1)
        return c
    }

    /**
     * Same scheme as getHomogeneous with a 30 degree step; index 0 holds the hue below, index 1
     * the hue above.
     */
    fun getSimilar(color: Int): IntArray {
        val c = IntArray(2)
        val c1 = color2HSV(color)
        val c2 = color2HSV(color)
        c1[0] = (c2[0] - 30 + 360 * 2) % 360
        c[0] = Color.HSVToColor(Color.alpha(color), c1)

        c1[0] = (c2[0] + 30 + 360 * 2) % 360
        c[1] = Color.HSVToColor(Color.alpha(color), c1)
        return c
    }

    /**
     * Same scheme with a 60 degree step.
     */
    fun getAdjacent(color: Int): IntArray {
        val c = IntArray(2)
        val c1 = color2HSV(color)
        val c2 = color2HSV(color)
        c1[0] = (c2[0] - 60 + 360 * 2) % 360
        c[0] = Color.HSVToColor(Color.alpha(color), c1)

        c1[0] = (c2[0] + 60 + 360 * 2) % 360
        c[1] = Color.HSVToColor(Color.alpha(color), c1)
        return c
    }

    /**
     * Same scheme with a 90 degree step.
     */
    fun getDifference(color: Int): IntArray {
        val c = IntArray(2)
        val c1 = color2HSV(color)
        val c2 = color2HSV(color)
        c1[0] = (c2[0] - 90 + 360 * 2) % 360
        c[0] = Color.HSVToColor(Color.alpha(color), c1)

        c1[0] = (c2[0] + 90 + 360 * 2) % 360
        c[1] = Color.HSVToColor(Color.alpha(color), c1)
        return c
    }

    /**
     * Same scheme with a 120 degree step, e.g. hue 200 gives 80 and 320.
     */
    fun getContrast(color: Int): IntArray {
        val c = IntArray(2)
        val c1 = color2HSV(color)
        val c2 = color2HSV(color)
        c1[0] = (c2[0] - 120 + 360 * 2) % 360
        c[0] = Color.HSVToColor(Color.alpha(color), c1)

        c1[0] = (c2[0] + 120 + 360 * 2) % 360
        c[1] = Color.HSVToColor(Color.alpha(color), c1)
        return c
    }

    fun getComplementaryColor(color: Int): Int {
        //反色
        val c1 = color2HSV(color)
        // Rotates the hue by 180 degrees, keeping saturation and value, as in the hue-shift
        // helpers above.
        c1[0] = (c1[0] + 180 + 360 * 2) % 360
        return Color.HSVToColor(Color.alpha(color), c1)
    }

    fun getComplementaryColor(rgb: IntArray): Int {
        // Expects ARGB order with alpha at index 0, as getColorARGB returns, and inverts the three
        // channels, e.g. (255,255,106,90) gives (255,0,149,165).
        return Color.argb(rgb[0], 255 - rgb[1], 255 - rgb[2], 255 - rgb[3])
    }


    /**
     * Returns the triad [hue + 120, original, hue - 120] and writes into the caller's array, which
     * is left holding hue h - 120.
     */
    fun getContrastColor(alpha: Int, floatArray: FloatArray): IntArray {
        val h = floatArray[0]
        val colors = IntArray(3)

        // Taken before the array is edited, so index 1 keeps the input hue.
        colors[1] = Color.HSVToColor(alpha, floatArray)
        floatArray[0] = (h + 120) % 360
        colors[0] = Color.HSVToColor(alpha, floatArray)
        floatArray[0] = (h - 120 + 360) % 360
        colors[2] = Color.HSVToColor(alpha, floatArray)
        return colors
    }

    fun getGrayColor(rgb: IntArray): Int {
        // Expects ARGB order like getComplementaryColor; index 0 is ignored and integer division
        // truncates the mean, e.g. 10, 20, 31 gives 20.
        val rgb = (rgb[1] + rgb[2] + rgb[3]) / 3
        return Color.rgb(rgb, rgb, rgb)
    }

    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        val alpha = Color.alpha(color)
        // 透明度低于50的返回true
        if (alpha < 50) {
            return true
        }
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Rec. 601 luma weights; the colour counts as light when y is above about 114.75, e.g.
        // pure red gives y ≈ 76.2 and is dark, pure green y ≈ 149.7 and is light.
        val y = 0.299 * r + 0.587 * g + 0.114 * b
        val scaledGrayLevel = 1 - y / 255
        return scaledGrayLevel < 0.55
    }

    @JvmStatic
    fun getCmyk(color: Int): IntArray {
        // Works on inverted channels, so the smallest of them is the black share.
        var r = (255 - Color.red(color)).toFloat()
        var g = (255 - Color.green(color)).toFloat()
        var b = (255 - Color.blue(color)).toFloat()
        val min = Mymin(r, g, b)
        // Pure black inverts to 255 in every channel; returning here also avoids dividing by 255 -
        // min = 0.
        if (min == 255f)
            return intArrayOf(0, 0, 0, 100)
        r -= min
        g -= min
        b -= min

        val re = Array<Int>(4) { 0 }
        // The *255 and /255 cancel, leaving r / (255 - min) * 100 truncated; red gives C0 M100
        // Y100 K0, and grey 128 gives K 49 with C, M and Y at 0.
        re[0] = ((r / (255 - min) * (100 * 255)) / 255).toInt()
        re[1] = ((g / (255 - min) * (100 * 255)) / 255).toInt()
        re[2] = ((b / (255 - min) * (100 * 255)) / 255).toInt()
        re[3] = ((min * 100) / 255).toInt()
        return re.toIntArray()
    }

    /**
     * Same formula as getCmyk, as fractions 0..1 without truncation, e.g. pure red gives
     * 0, 1, 1, 0.
     */
    @JvmStatic
    fun getCmykFloat(color: Int): FloatArray {
        val max = maxOf(Color.red(color), Color.green(color), Color.blue(color))
        // Black returns K = 1 here, which also keeps max = 0 out of the divisors below.
        if (max == 0) return floatArrayOf(0f, 0f, 0f, 1f)
        return floatArrayOf(
            (max - Color.red(color)) / max.toFloat(),
            (max - Color.green(color)) / max.toFloat(),
            (max - Color.blue(color)) / max.toFloat(),
            (255 - max) / 255f
        )
    }

    /**
     * Text colour to draw over the colour: black on light colours, white otherwise.
     */
    @JvmStatic
    fun textColorFor(color: Int): Int {
        // Because isLightColor treats alpha below 50 as light, nearly clear colours get black
        // text.
        return if (isLightColor(color)) Color.BLACK else Color.WHITE
    }

    //    RGBToHSV
    @JvmStatic
    fun color2HSV(color: Int): FloatArray {
        val hsv = FloatArray(3)
        // Hue lands in 0..360, saturation and value in 0..1; the hue-shift helpers rely on this
        // range.
        Color.colorToHSV(color, hsv)
        return hsv
    }

    //    RGBToHSL
    @JvmStatic
    fun color2HSL(color: Int): FloatArray {
        val hsl = FloatArray(3)
        // Order is hue 0..360, then saturation and lightness 0..1.
        ColorUtils.colorToHSL(color, hsl)
        return hsl
    }

    @JvmStatic
    fun color2YUV(color: Int): FloatArray {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        // The array holds Y, U, V: for 8-bit channels Y runs 0..255, U about ±111 and V about
        // ±157.
        val hsv = FloatArray(3)
        hsv[0] = r * 0.299f + g * 0.587f + b * 0.114f
        hsv[1] = -r * 0.147f - g * 0.289f + b * 0.436f
        hsv[2] = r * 0.615f - g * 0.515f - b * 0.1f
        return hsv
    }

    /**
     * Smallest of the three values; used by getCmyk.
     */
    private fun Mymin(r: Float, g: Float, b: Float): Float {
        var re = r
        if (g < r) re = g
        if (b < re) re = b
        return re
    }

    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun hex2Color(argb1: String): Int {
        var argb = argb1
        // The prefix lets bare strings such as FF6A5A reach Color.parseColor, which accepts
        // #RRGGBB and #AARRGGBB.
        if (!argb.startsWith("#")) {
            argb = "#$argb"
        }
        try {
            return Color.parseColor(argb)
        } catch (e: Exception) {
            // Any parse failure is printed and returns 0, fully transparent black, which callers
            // cannot tell apart from a parsed #00000000.
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Column index into each name row and switch for the transparent label, starting at 1; column
     * 0 of a row is the hex code getColorName parses, so 0 would return that code.
     */
    private var isLocalChinese = 1

    fun isLocalChinese(): Int {
        return isLocalChinese
    }

    fun setLocalChinese(isLocalChinese: Int) {
        this.isLocalChinese = isLocalChinese
    }

    /**
     * Does the same as setLocalChinese.
     */
    fun initLocalName(isLocalChinese: Int) {
        this.isLocalChinese = isLocalChinese
    }

    @JvmStatic
    fun getColorName(color: Int): String {
        val alpha = Color.alpha(color)
        // Only alpha 0 takes this path; any other alpha is matched by its RGB alone, since
        // colorToHSV ignores alpha.
        if (alpha == 0) {
            return if (isLocalChinese == 1) "透明" else "Transparent"
        }

        // Cone distances never exceed 100, so the first row always replaces this start value and
        // the result is empty only when the table has no rows.
        var minDistance = 1000.0
        var shortestKey: Array<String>? = null
        val targetHsv: FloatArray = this.color2HSV(color)

        for (a in ColorConstants.COLOR_NAME) {
            // Each top-level element is cast to an array of rows, and each row's hex colour is
            // parsed and converted again on every call.
            for (f: Array<String> in a as Array<Array<String>>) {
                val tmpHsv = color2HSV(hex2Color(f[0]))
                val tmpDistance = this.distanceOf(targetHsv, tmpHsv)
                // Strict < keeps the earlier row when two rows tie.
                if (tmpDistance < minDistance) {
                    minDistance = tmpDistance
                    shortestKey = f
                }
            }
        }
        return shortestKey?.get(isLocalChinese) ?: ""
    }

    private fun distanceOf(hsv1: FloatArray, hsv2: FloatArray): Double {
        // Degrees to radians for the trig calls below.
        val h1: Double = hsv1[0] / 180f * PI
        val s1 = hsv1[1]
        val v1 = hsv1[2]

        val h2: Double = hsv2[0] / 180f * PI
        val s2 = hsv2[1]
        val v2 = hsv2[2]

        // HSV cone: radius 100*SIN30, height 100*COS30
        val x1 = v1 * SIN_30 * s1 * cos(h1)
        val y1 = v1 * SIN_30 * s1 * sin(h1)
        // Height grows as value falls: white maps to (0,0,0), black to the apex (0,0,86.6), pure
        // red to (50,0,0), so red is 50 from white and 100 from black.
        val z1 = (1 - v1) * COS_30
        val x2 = v2 * SIN_30 * s2 * cos(h2)
        val y2 = SIN_30 * v2 * s2 * sin(h2)
        val z2 = COS_30 * (1 - v2)

        return sqrt(((x1 - x2).pow(2) + (y1 - y2).pow(2) + (z1 - z2).pow(2)))
    }

    /**
     * SIN_30 comes to 50 and COS_30 to about 86.6, set when the object is initialised.
     */
    private const val R = 100.0
    private val COS_30 = cos(PI / 6) * R
    private val SIN_30 = sin(PI / 6) * R

    @JvmStatic
    fun getDarkerColor(color: Int): Int {
        // Nearly clear colours with alpha below 20 give plain grey instead.
        if (color shr 24 and 0xFF < 20) return Color.GRAY
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Adds a tenth of saturation and removes a tenth of value, keeping hue and alpha.
        hsv[1] = hsv[1] + 0.1f
        hsv[2] = hsv[2] - 0.1f
        return Color.HSVToColor(color shr 24 and 0xFF, hsv)
    }

    @JvmStatic
    fun getBrighterColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // The reverse of getDarkerColor, without its low-alpha shortcut.
        hsv[1] = hsv[1] - 0.1f
        hsv[2] = hsv[2] + 0.1f
        return Color.HSVToColor(color shr 24 and 0xFF, hsv)
    }

    fun getShaderColors(color: Int): List<Int> {
        val colors = mutableListOf<Int>()
        val hsv = color2HSV(color)
        val alpha = color shr 24 and 0xFF


        // Both start at 0 and climb together, giving ten shades from s = v = 0.1 up to about 1.0
        // in the source hue, darkest first.
        hsv[1] = 0f
        hsv[2] = 0f
        for (i in 0..9) {
            hsv[1] += 0.1f
            hsv[2] += 0.1f
            colors.add(Color.HSVToColor(alpha, hsv))
        }

        return colors
    }

    fun CIE_1976(lab1: DoubleArray, lab2: DoubleArray): Double {
        val l = lab1[0]
        val a = lab1[1]
        val b = lab1[2]

        val l1 = lab2[0]
        val a1 = lab2[1]
        val b1 = lab2[2]
        // Plain Euclidean ΔE*ab, e.g. L 50 against L 60 with equal a and b gives 10.
        return kotlin.math.sqrt((l1 - l).absoluteValue.pow(2) + (a1 - a).absoluteValue.pow(2) + (b1 - b).absoluteValue.pow(2))
    }

    fun CIE_2000(lab1: DoubleArray, lab2: DoubleArray): Double {
        // CIEDE2000 difference between two Lab triples; kl, kc and kh are the weighting factors,
        // all 1.
        val kl = 1
        val kc = 1
        val kh = 1
        //Step #1
        val L1 = lab1[0]

        val a1 = lab1[1]
        val b1 = lab1[2]

        val c1 = sqrt((a1.pow(2) + b1.pow(2)))

        val L2 = lab2[0]
        val a2 = lab2[1]
        val b2 = lab2[2]

        val c2 = sqrt((a2.pow(2) + b2.pow(2)))
        //Step #2
        var avgCp = (c1 + c2) / 2
        // G stretches a* for near-neutral colours: at mean chroma 25 it is 0.5 * (1 - sqrt(0.5)) ≈
        // 0.146, and it falls toward 0 as chroma grows.
        val G = 0.5 * (1 - sqrt(avgCp.pow(7) / (avgCp.pow(7) + 25.0.pow(7))))
        // Mended: hues, T and the rotation term now follow the CIE 2000 formula (Sharma et al.):
        // h' = atan2 in degrees (0..360) instead of atan in radians, Δh' and the mean hue wrap
        // round 360, ΔC' and ΔH' keep their sign for the Rt cross term, T takes 30° where a
        // resource id stood, Δθ = 30·exp(...) degrees where 33686336 stood, and Rt uses the
        // mean C' rather than the mean C.
        val a1p = (1.0 + G) * a1
        val b1p = b1
        val c1p = sqrt((a1p.pow(2) + b1p.pow(2)))
        val h1p = hueDegrees(b1p, a1p)
        val a2p = (1.0 + G) * a2
        val b2p = b2
        val c2p = sqrt((a2p.pow(2) + b2p.pow(2)))
        val h2p = hueDegrees(b2p, a2p)


        //Step #3
        val dLp = (L2 - L1).absoluteValue
        val dCp = c2p - c1p
        var dh = h2p - h1p
        // Takes the shorter way round the circle, so hues 350 and 10 give -340, wrapped to 20; a
        // zero chroma leaves the hue undefined, so the difference is 0.
        if (c1p * c2p == 0.0) dh = 0.0 else if (dh > 180) dh -= 360 else if (dh < -180) dh += 360
        // ΔH' keeps its sign, as the Rt cross term below needs.
        val dhp = 2 * sqrt((c1p * c2p)) * sin(Math.toRadians(dh / 2))
        //Step #4
        val avgCpKc = (c1p + c2p) / 2
        // Mean hue on the circle: 350 and 10 differ by more than 180 and sum to 360, so the result
        // is (360 - 360) / 2 = 0; with a zero chroma the plain sum is used.
        val avgHpKh: Double = when {
            c1p * c2p == 0.0 -> h1p + h2p
            (h1p - h2p).absoluteValue <= 180 -> (h1p + h2p) / 2
            h1p + h2p < 360 -> (h1p + h2p + 360) / 2
            else -> (h1p + h2p - 360) / 2
        }
        val T: Double =
            1 - 0.17 * cos(Math.toRadians(avgHpKh - 30.0)) + 0.24 * cos(Math.toRadians(2 * avgHpKh)) + 0.32 * cos(Math.toRadians(3 * avgHpKh + 6.0)) - 0.20 * cos(
                Math.toRadians(4 * avgHpKh - 63.0)
            )
        val avgLpKlsq = (L1 + L2) / 2 - 50
        // The lightness weight is 1 at a mean L' of 50 and grows toward either end.
        val Sl = 1 + 0.015 * avgLpKlsq.pow(2) / sqrt(20 + avgLpKlsq.pow(2))
        val Sc = 1 + 0.045 * avgCpKc
        val Sh = 1 + 0.015 * avgCpKc * T
        val RTarg1 = (avgHpKh - 275.0) / 25.0
        // The exp term peaks at a mean hue of 275 and fades within about 25 degrees either side;
        // Rt is never positive and grows with mean C'.
        val Rt =
            -2 * sqrt((avgCpKc.pow(7) / (avgCpKc.pow(7) + 25.0.pow(7)))) * sin(Math.toRadians(2 * 30.0 * exp(-(RTarg1.pow(
                2
            )))
            ))

        // Weighted lightness, chroma and hue terms plus the rotation cross term, all under one
        // square root.
        return (sqrt((dLp / (kl * Sl)).pow(2) + (dCp / (kc * Sc)).pow(2) + (dhp / (kh * Sh)).pow(2) + Rt * (dCp / (kc * Sc)) * (dhp / (kh * Sh)))
                )
    }

    // Hue angle in degrees, 0..360; 0 for a grey (a' = b' = 0).
    private fun hueDegrees(b: Double, a: Double): Double {
        if (a == 0.0 && b == 0.0) return 0.0
        val h = Math.toDegrees(atan2(b, a))
        // e.g. a' = 0, b' = -1 gives -90, returned as 270.
        return if (h < 0) h + 360 else h
    }

    fun getTricolor(color: Int) {
        val a = Color.alpha(color)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
    }


    fun plusColorRgb(rNum: Int, gNum: Int, bNum: Int): Int {
        // With non-negative counts, each blend weight is that primary's share of the counts so
        // far, so every primary ends at count / sum; for 1, 1, 1 red is blended 1/2 with green,
        // then 1/3 with blue.
        val sum = rNum + gNum + bNum
        if (sum == 0) return Color.TRANSPARENT
        var color = Color.TRANSPARENT

        val rColor = Color.RED
        val gColor = Color.GREEN
        val bColor = Color.BLUE

        // When rNum is 0 the start is transparent and the first blend has weight 1, so the next
        // primary replaces it outright.
        if (rNum > 0) {
            color = rColor
        }
        if (gNum > 0) {
            color = ColorUtils.blendARGB(color, gColor, gNum * 1f / (rNum + gNum))
        }
        if (bNum > 0) {
            color = ColorUtils.blendARGB(color, bColor, bNum * 1f / sum)
        }
        return color
    }

    fun plusColorCmyk(cNum: Int, mNum: Int, yNum: Int, kNum: Int): Int {
        //C M Y

        val t1 = cNum + mNum
        // t1 and t2 are the running totals used as blend denominators, in the same scheme as
        // plusColorRgb.
        val t2 = t1 + yNum

        // When all four counts are 0 no branch runs and the result stays transparent.
        val sum = cNum + mNum + yNum + kNum
        val cColor = Color.CYAN
        val mColor = Color.MAGENTA
        val yColor = Color.YELLOW

        val kColor = Color.BLACK
        var color = Color.TRANSPARENT
        if (cNum > 0) {
            color = cColor
        }
        if (mNum > 0) {
            color = ColorUtils.blendARGB(color, mColor, mNum * 1f / t1)
        }
        if (yNum > 0) {
            color = ColorUtils.blendARGB(color, yColor, yNum * 1f / t2)
        }
        if (kNum > 0) {
            // Black is weighted by its share of all four counts, e.g. one each of c, m, y and k
            // leaves a quarter black.
            color = ColorUtils.blendARGB(color, kColor, kNum * 1f / sum)
        }

        return color
    }


}
