/*
 * Turns an edit in one numeric color field of InputColorActivity into a new packed ARGB color, or,
 * for any unlisted type code, refreshes a TextInputLayout. The int type fixed at construction
 * picks the branch in afterTextChanged: codes 0–13 run inline, and codes 14–22 go to the private
 * helpers, which follow the same steps. A color path acts only while its own field has focus and
 * its text parses. It then either rewrites out-of-range text to the nearest bound and stops, or
 * reads the sibling fields of the same color model (0 for any that fail to parse), converts,
 * writes activity.color and calls activity.updateColor with the field's key. The watcher's own two
 * fields are final, so no state carries between calls; every value is read fresh from the activity
 * each time.
 */
package color.input;

import coroutines.jobs.ColorMath;
import kotlin.ranges.RangesKt;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.garlelor.colour.color.InputColorActivity;

import kotlin.text.StringsKt;

/**
 * Holds nothing but its two final fields, so one instance can run on every edit of its field.
 * Pairing the right type code with the right target is up to the creator. The casts in
 * afterTextChanged throw ClassCastException when a color code (0–22) is given a target that is not
 * an InputColorActivity, or when any other code is given a target that is not a TextInputLayout.
 */
public final class ColorFieldWatcher implements TextWatcher {
    /**
     * Selects the branch of afterTextChanged: 0 xyzZ, 1 labL, 2 labA, 3 labB, 4–6 hsvH/hsvS/hsvV,
     * 7–9 hslH/hslS/hslL, 10 rgbR, 11 and 12 yuvY, 13 yuvU, 14 yuvV, 15 rgbG, 16 rgbB, 17–20
     * cmykC/cmykM/cmykY/cmykK, 21 xyzX, 22 xyzY; any other value takes the default branch.
     */
    public final int type;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement that interface, so one
     * field can carry either the activity (codes 0–22) or a TextInputLayout (default code). Each
     * branch casts it at the point of use.
     */
    public final KeyEvent.Callback target;

    /**
     * Stores the pair as given without checking it, so a mismatched code and target only surfaces
     * when the first edit reaches the cast.
     */
    public ColorFieldWatcher(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    /**
     * Handles code 16: rebuilds the color from the blue field's edit plus the current red and
     * green texts.
     */
    private void onBlueChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        // The focus guard means text that lands in rgbB while another field is focused never feeds
        // back into the color; only the field the user is typing in drives a conversion.
        if (activity.rgbB.isFocused()) {
            boolean empty = true;
            // A null Editable or a cleared field (length 0) leaves the color as it was, so
            // deleting a value does not reset anything.
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                // toIntOrNull returns null for text such as "-" or "12.5", so a half-typed
                // negative or a decimal entry also leaves the color unchanged.
                Integer parsed = StringsKt.toIntOrNull(editable.toString());
                if (parsed != null) {
                    int value = parsed.intValue();
                    // An out-of-range value is only rewritten here; no color is built in this
                    // call. For example, typing "300" leaves the text "255" and the previous
                    // color, and a later call that sees in-range text does the conversion.
                    if (value > 255) {
                        activity.rgbB.setText("255");
                    } else if (value < 0) {
                        activity.rgbB.setText("0");
                    } else {
                        Editable redText = activity.rgbR.getText();
                        // Sibling fields are parsed as they stand, with 0 for null or unparseable
                        // text, and without the 0–255 check applied to the edited field.
                        Integer red = redText != null ? StringsKt.toIntOrNull(redText.toString()) : null;
                        Editable greenText = activity.rgbG.getText();
                        Integer green = greenText != null ? StringsKt.toIntOrNull(greenText.toString()) : null;
                        // Color.rgb packs opaque alpha with the three channels; e.g. red 255,
                        // green 128 and an edit of 0 gives 0xFFFF8000.
                        int rgbColor = Color.rgb(red != null ? red : 0, green != null ? green : 0, value);
                        // The color is written before updateColor is called, and the "rgbB" key
                        // passed with it names the field that produced it.
                        activity.color = rgbColor;
                        activity.updateColor("rgbB");
                    }
                }
            }
        }
    }

    /**
     * Handles code 20. All four inks are taken as percentages 0–100 and divided by 100 into the
     * 0–1 fractions that cmyk holds.
     */
    private void onCmykBlackChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.cmykK.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                // The edited percentage must be a whole number, since toIntOrNull rejects "50.5".
                // The sibling percentages go through toFloatOrNull and may carry decimals.
                Integer parsed = StringsKt.toIntOrNull(editable.toString());
                if (parsed != null) {
                    int value = parsed.intValue();
                    if (value > 100) {
                        activity.cmykK.setText("100");
                    } else if (value < 0) {
                        activity.cmykK.setText("0");
                    } else {
                        // Index order is C, M, Y, K; a sibling that is empty or unparseable counts
                        // as 0 ink.
                        float[] cmyk = new float[4];
                        Editable cyanText = activity.cmykC.getText();
                        Float cyan = cyanText != null ? StringsKt.toFloatOrNull(cyanText.toString()) : null;
                        cmyk[0] = cyan != null ? cyan / 100.0f : 0.0f;
                        Editable magentaText = activity.cmykM.getText();
                        Float magenta = magentaText != null ? StringsKt.toFloatOrNull(magentaText.toString()) : null;
                        cmyk[1] = magenta != null ? magenta / 100.0f : 0.0f;
                        Editable yellowText = activity.cmykY.getText();
                        Float yellow = yellowText != null ? StringsKt.toFloatOrNull(yellowText.toString()) : null;
                        cmyk[2] = yellow != null ? yellow / 100.0f : 0.0f;
                        // Worked example: K 25 gives cmyk[3] 0.25 and keyFactor 0.75, so with C 20
                        // red becomes (1 − 0.2) × 255 × 0.75 = 153.0, truncated to 153.
                        cmyk[3] = ((float) value) / 100.0f;
                        // CMYK to RGB: each channel is 255 * (1 - ink) * (1 - K)
                        float keyFactor = 1.0f - cmyk[3];
                        // Green and blue come from ColorMath.cmykChannel, each called with 1.0f,
                        // that channel's ink fraction, 255.0f and keyFactor. Red is computed
                        // inline on the next line rather than through the same call.
                        int green = (int) ColorMath.cmykChannel(1.0f, cmyk[1], 255.0f, keyFactor);
                        int blue = (int) ColorMath.cmykChannel(1.0f, cmyk[2], 255.0f, keyFactor);
                        // coerceAtMost caps each channel at 255 but sets no lower bound. The (int)
                        // casts truncate toward zero before the cap is applied.
                        activity.color = Color.rgb(RangesKt.coerceAtMost((int) ((1.0f - cmyk[0]) * 255.0f * keyFactor), 255), RangesKt.coerceAtMost(green, 255), RangesKt.coerceAtMost(blue, 255));
                        activity.updateColor("cmykK");
                    }
                }
            }
        }
    }

    /**
     * Handles code 17. It runs the same conversion as the black handler, but cyan comes from the
     * edit and K is read from cmykK. With K empty or unparseable the keyFactor is 1, so an edit of
     * 0 gives red 255.
     */
    private void onCmykCyanChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.cmykC.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                // As with black, the edited cyan must parse as a whole number, while magenta,
                // yellow and black may hold decimals.
                Integer parsed = StringsKt.toIntOrNull(editable.toString());
                if (parsed != null) {
                    int value = parsed.intValue();
                    if (value > 100) {
                        activity.cmykC.setText("100");
                    } else if (value < 0) {
                        activity.cmykC.setText("0");
                    } else {
                        float[] cmyk = new float[4];
                        // For example, an edit of 40 gives 0.4, so red is (1 − 0.4) × 255 ×
                        // keyFactor = 153.0 × keyFactor before truncation.
                        cmyk[0] = ((float) value) / 100.0f;
                        Editable magentaText = activity.cmykM.getText();
                        Float magenta = magentaText != null ? StringsKt.toFloatOrNull(magentaText.toString()) : null;
                        cmyk[1] = magenta != null ? magenta / 100.0f : 0.0f;
                        Editable yellowText = activity.cmykY.getText();
                        Float yellow = yellowText != null ? StringsKt.toFloatOrNull(yellowText.toString()) : null;
                        cmyk[2] = yellow != null ? yellow / 100.0f : 0.0f;
                        Editable blackText = activity.cmykK.getText();
                        Float black = blackText != null ? StringsKt.toFloatOrNull(blackText.toString()) : null;
                        cmyk[3] = black != null ? black / 100.0f : 0.0f;
                        // CMYK to RGB: each channel is 255 * (1 - ink) * (1 - K)
                        float keyFactor = 1.0f - cmyk[3];
                        int green = (int) ColorMath.cmykChannel(1.0f, cmyk[1], 255.0f, keyFactor);
                        int blue = (int) ColorMath.cmykChannel(1.0f, cmyk[2], 255.0f, keyFactor);
                        // Uses the same red formula and 255 cap as onCmykBlackChanged. All four
                        // CMYK handlers repeat this line, so a change to the conversion has to be
                        // made in each of them.
                        activity.color = Color.rgb(RangesKt.coerceAtMost((int) ((1.0f - cmyk[0]) * 255.0f * keyFactor), 255), RangesKt.coerceAtMost(green, 255), RangesKt.coerceAtMost(blue, 255));
                        activity.updateColor("cmykC");
                    }
                }
            }
        }
    }

    /**
     * Handles code 18. Only magenta comes from the edit, checked against 0–100; cyan, yellow and
     * black are read from their fields.
     */
    private void onCmykMagentaChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.cmykM.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                Integer parsed = StringsKt.toIntOrNull(editable.toString());
                if (parsed != null) {
                    int value = parsed.intValue();
                    if (value > 100) {
                        activity.cmykM.setText("100");
                    } else if (value < 0) {
                        activity.cmykM.setText("0");
                    } else {
                        float[] cmyk = new float[4];
                        Editable cyanText = activity.cmykC.getText();
                        Float cyan = cyanText != null ? StringsKt.toFloatOrNull(cyanText.toString()) : null;
                        cmyk[0] = cyan != null ? cyan / 100.0f : 0.0f;
                        // For example, M 100 gives cmyk[1] 1.0, the fraction passed to cmykChannel
                        // for green; red and blue do not depend on it.
                        cmyk[1] = ((float) value) / 100.0f;
                        Editable yellowText = activity.cmykY.getText();
                        Float yellow = yellowText != null ? StringsKt.toFloatOrNull(yellowText.toString()) : null;
                        cmyk[2] = yellow != null ? yellow / 100.0f : 0.0f;
                        Editable blackText = activity.cmykK.getText();
                        Float black = blackText != null ? StringsKt.toFloatOrNull(blackText.toString()) : null;
                        cmyk[3] = black != null ? black / 100.0f : 0.0f;
                        // CMYK to RGB: each channel is 255 * (1 - ink) * (1 - K)
                        float keyFactor = 1.0f - cmyk[3];
                        int green = (int) ColorMath.cmykChannel(1.0f, cmyk[1], 255.0f, keyFactor);
                        int blue = (int) ColorMath.cmykChannel(1.0f, cmyk[2], 255.0f, keyFactor);
                        activity.color = Color.rgb(RangesKt.coerceAtMost((int) ((1.0f - cmyk[0]) * 255.0f * keyFactor), 255), RangesKt.coerceAtMost(green, 255), RangesKt.coerceAtMost(blue, 255));
                        activity.updateColor("cmykM");
                    }
                }
            }
        }
    }

    /**
     * Handles code 19, the yellow field. The yellow fraction is the one passed to cmykChannel for
     * blue, so this edit only moves the blue channel while C, M and K stay fixed.
     */
    private void onCmykYellowChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.cmykY.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                Integer parsed = StringsKt.toIntOrNull(editable.toString());
                if (parsed != null) {
                    int value = parsed.intValue();
                    if (value > 100) {
                        activity.cmykY.setText("100");
                    } else if (value < 0) {
                        activity.cmykY.setText("0");
                    } else {
                        float[] cmyk = new float[4];
                        Editable cyanText = activity.cmykC.getText();
                        Float cyan = cyanText != null ? StringsKt.toFloatOrNull(cyanText.toString()) : null;
                        cmyk[0] = cyan != null ? cyan / 100.0f : 0.0f;
                        Editable magentaText = activity.cmykM.getText();
                        Float magenta = magentaText != null ? StringsKt.toFloatOrNull(magentaText.toString()) : null;
                        cmyk[1] = magenta != null ? magenta / 100.0f : 0.0f;
                        // Only the edited slot is filled from value. The other three come from the
                        // fields, so their order in the array must stay C, M, Y, K for the channel
                        // lines below.
                        cmyk[2] = ((float) value) / 100.0f;
                        Editable blackText = activity.cmykK.getText();
                        Float black = blackText != null ? StringsKt.toFloatOrNull(blackText.toString()) : null;
                        cmyk[3] = black != null ? black / 100.0f : 0.0f;
                        // CMYK to RGB: each channel is 255 * (1 - ink) * (1 - K)
                        float keyFactor = 1.0f - cmyk[3];
                        int green = (int) ColorMath.cmykChannel(1.0f, cmyk[1], 255.0f, keyFactor);
                        int blue = (int) ColorMath.cmykChannel(1.0f, cmyk[2], 255.0f, keyFactor);
                        activity.color = Color.rgb(RangesKt.coerceAtMost((int) ((1.0f - cmyk[0]) * 255.0f * keyFactor), 255), RangesKt.coerceAtMost(green, 255), RangesKt.coerceAtMost(blue, 255));
                        activity.updateColor("cmykY");
                    }
                }
            }
        }
    }

    /**
     * Handles code 15. The edit supplies green and the red and blue fields fill the other two
     * Color.rgb arguments; e.g. red "" and blue "10" with an edit of 200 gives 0xFF00C80A.
     */
    private void onGreenChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.rgbG.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                Integer parsed = StringsKt.toIntOrNull(editable.toString());
                if (parsed != null) {
                    int value = parsed.intValue();
                    if (value > 255) {
                        activity.rgbG.setText("255");
                    } else if (value < 0) {
                        activity.rgbG.setText("0");
                    } else {
                        Editable redText = activity.rgbR.getText();
                        Integer red = redText != null ? StringsKt.toIntOrNull(redText.toString()) : null;
                        Editable blueText = activity.rgbB.getText();
                        Integer blue = blueText != null ? StringsKt.toIntOrNull(blueText.toString()) : null;
                        // Red and blue are passed unchecked; only the edited green has been held
                        // to 0–255 above.
                        int rgbColor = Color.rgb(red != null ? red : 0, value, blue != null ? blue : 0);
                        activity.color = rgbColor;
                        activity.updateColor("rgbG");
                    }
                }
            }
        }
    }

    /**
     * Handles code 21. The edit is X, read as a double; Y and Z come from their fields, and
     * ColorUtils.XYZToColor turns the triple into an sRGB color.
     */
    private void onXChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.xyzX.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                Double parsed = StringsKt.toDoubleOrNull(editable.toString());
                if (parsed != null) {
                    double value = parsed.doubleValue();
                    // 95.047 is the X of the D65 reference white, the top of the X range
                    // ColorUtils works in. A larger X is rewritten to that bound and the color
                    // stays as it was.
                    if (value > 95.047d) {
                        activity.xyzX.setText("95.047");
                    } else if (value < 0.0d) {
                        activity.xyzX.setText("0.0");
                    } else {
                        Editable yText = activity.xyzY.getText();
                        Double y = yText != null ? StringsKt.toDoubleOrNull(yText.toString()) : null;
                        Editable zText = activity.xyzZ.getText();
                        Double z = zText != null ? StringsKt.toDoubleOrNull(zText.toString()) : null;
                        // Empty or unparseable Y and Z are passed as 0.0, so X on its own is
                        // converted with Y 0 and Z 0.
                        int xyzColor = ColorUtils.XYZToColor(value, y != null ? y : 0.0d, z != null ? z : 0.0d);
                        activity.color = xyzColor;
                        activity.updateColor("xyzX");
                    }
                }
            }
        }
    }

    /**
     * Handles code 22. Y is held to 0–100, the luminance scale that the X and Z bounds of 95.047
     * and 108.883 belong to.
     */
    private void onYChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.xyzY.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                Double parsed = StringsKt.toDoubleOrNull(editable.toString());
                if (parsed != null) {
                    double value = parsed.doubleValue();
                    // The upper bound is written back as "100" and the lower as "0". Either
                    // rewrite ends the call before any conversion.
                    if (value > 100.0d) {
                        activity.xyzY.setText("100");
                    } else if (value < 0.0d) {
                        activity.xyzY.setText("0");
                    } else {
                        Editable xText = activity.xyzX.getText();
                        Double x = xText != null ? StringsKt.toDoubleOrNull(xText.toString()) : null;
                        Editable zText = activity.xyzZ.getText();
                        Double z = zText != null ? StringsKt.toDoubleOrNull(zText.toString()) : null;
                        // X and Z fall back to 0.0 when their fields do not parse; Y takes the
                        // middle argument position.
                        int xyzColor = ColorUtils.XYZToColor(x != null ? x : 0.0d, value, z != null ? z : 0.0d);
                        activity.color = xyzColor;
                        activity.updateColor("xyzY");
                    }
                }
            }
        }
    }

    /**
     * Handles code 14. V is the edit, taken as a float and held to −128..127, while Y and U come
     * from their fields.
     */
    private void onYuvVChanged(Editable editable) {
        InputColorActivity activity = (InputColorActivity) this.target;
        if (activity.yuvV.isFocused()) {
            boolean empty = true;
            if (!(editable == null || editable.length() == 0)) {
                empty = false;
            }
            if (!empty) {
                Float parsed = StringsKt.toFloatOrNull(editable.toString());
                if (parsed != null) {
                    float value = parsed.floatValue();
                    // For example, "130" becomes "127" and "-200" becomes "-128"; neither rewrite
                    // recolors in this call.
                    if (value > 127.0f) {
                        activity.yuvV.setText("127");
                    } else if (value < -128.0f) {
                        activity.yuvV.setText("-128");
                    } else {
                        Editable yText = activity.yuvY.getText();
                        Float y = yText != null ? StringsKt.toFloatOrNull(yText.toString()) : null;
                        // Unparseable luma counts as 0, so with U and V also 0 every channel is 0
                        // and the result is black.
                        float luma = y != null ? y : 0.0f;
                        Editable uText = activity.yuvU.getText();
                        Float u = uText != null ? StringsKt.toFloatOrNull(uText.toString()) : null;
                        float uValue = u != null ? u : 0.0f;
                        // YUV to RGB, with U and V signed around 0 (the -128..127 the fields take)
                        double lumaValue = luma;
                        // Worked example: Y 128, U 0, V 50 gives R = 128 + 1.4075 × 50 = 198.375 →
                        // 198, G = 128 − 0.7169 × 50 = 92.155 → 92, and B = 128.
                        double vOffset = value;
                        double uOffset = uValue;
                        // The (int) casts truncate toward zero, and each channel is held to 0–255
                        // before Color.rgb.
                        int yuvColor = Color.rgb(RangesKt.coerceIn((int) (1.4075 * vOffset + lumaValue), 0, 255), RangesKt.coerceIn((int) (lumaValue - 0.3455 * uOffset - vOffset * 0.7169), 0, 255), RangesKt.coerceIn((int) (uOffset * 1.779 + lumaValue), 0, 255));
                        activity.color = yuvColor;
                        activity.updateColor("yuvV");
                    }
                }
            }
        }
    }

    /**
     * Runs once the Editable holds its final text, which is why all the work is here rather than
     * in the two callbacks below. Every case returns, so each edit takes exactly one branch.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Cases 0–13 are written out inline, and cases 14–22 delegate to the helpers above. Both
        // keep the same order: focus guard, empty check, parse, clamp or convert, store, then
        // updateColor.
        switch (this.type) {
            // xyzZ: Z is read as a double and bounded by 108.883, the Z of the D65 reference
            // white.
            case 0: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.xyzZ.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Double parsed = StringsKt.toDoubleOrNull(editable.toString());
                        if (parsed != null) {
                            double value = parsed.doubleValue();
                            if (value > 108.883d) {
                                activity.xyzZ.setText("108.883");
                                return;
                            } else if (value < 0.0d) {
                                activity.xyzZ.setText("0.0");
                                return;
                            } else {
                                Editable xText = activity.xyzX.getText();
                                Double x = xText != null ? StringsKt.toDoubleOrNull(xText.toString()) : null;
                                Editable yText = activity.xyzY.getText();
                                Double y = yText != null ? StringsKt.toDoubleOrNull(yText.toString()) : null;
                                // X and Y fall back to 0.0 when their fields are empty or hold
                                // text that does not parse as a double.
                                int xyzColor = ColorUtils.XYZToColor(x != null ? x : 0.0d, y != null ? y : 0.0d, value);
                                activity.color = xyzColor;
                                activity.updateColor("xyzZ");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.labL.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Double parsed = StringsKt.toDoubleOrNull(editable.toString());
                        if (parsed != null) {
                            double value = parsed.doubleValue();
                            // The upper bound is written as "100" and the lower as "0.0". Either
                            // rewrite ends the call before any color is built.
                            if (value > 100.0d) {
                                activity.labL.setText("100");
                                return;
                            } else if (value < 0.0d) {
                                activity.labL.setText("0.0");
                                return;
                            } else {
                                Editable aText = activity.labA.getText();
                                Double a = aText != null ? StringsKt.toDoubleOrNull(aText.toString()) : null;
                                Editable bText = activity.labB.getText();
                                Double b = bText != null ? StringsKt.toDoubleOrNull(bText.toString()) : null;
                                // LABToColor takes L, a and b in that order; e.g. L 100 with a and
                                // b empty passes (100, 0, 0).
                                int labColor = ColorUtils.LABToColor(value, a != null ? a : 0.0d, b != null ? b : 0.0d);
                                activity.color = labColor;
                                activity.updateColor("labL");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // labA: a is held to −128..127 and converted with the current L and b texts.
            case 2: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.labA.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Double parsed = StringsKt.toDoubleOrNull(editable.toString());
                        if (parsed != null) {
                            double value = parsed.doubleValue();
                            if (value > 127.0d) {
                                activity.labA.setText("127");
                                return;
                            } else if (value < -128.0d) {
                                activity.labA.setText("-128");
                                return;
                            } else {
                                Editable lText = activity.labL.getText();
                                Double l = lText != null ? StringsKt.toDoubleOrNull(lText.toString()) : null;
                                Editable bText = activity.labB.getText();
                                Double b = bText != null ? StringsKt.toDoubleOrNull(bText.toString()) : null;
                                int labColor = ColorUtils.LABToColor(l != null ? l : 0.0d, value, b != null ? b : 0.0d);
                                activity.color = labColor;
                                activity.updateColor("labA");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // labB: the same checks as for a, with the argument order L, a, value.
            case 3: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.labB.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Double parsed = StringsKt.toDoubleOrNull(editable.toString());
                        if (parsed != null) {
                            double value = parsed.doubleValue();
                            if (value > 127.0d) {
                                activity.labB.setText("127");
                                return;
                            } else if (value < -128.0d) {
                                activity.labB.setText("-128");
                                return;
                            } else {
                                Editable lText = activity.labL.getText();
                                Double l = lText != null ? StringsKt.toDoubleOrNull(lText.toString()) : null;
                                Editable aText = activity.labA.getText();
                                Double a = aText != null ? StringsKt.toDoubleOrNull(aText.toString()) : null;
                                int labColor = ColorUtils.LABToColor(l != null ? l : 0.0d, a != null ? a : 0.0d, value);
                                activity.color = labColor;
                                activity.updateColor("labB");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // hsvH: the hue is in degrees, 0–360. Saturation and value are read from their fields
            // as raw 0–1 numbers, not percentages, because they go into hsv[1] and hsv[2]
            // unscaled.
            case 4: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.hsvH.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 360.0f) {
                                activity.hsvH.setText("360");
                                return;
                            } else if (value < 0.0f) {
                                activity.hsvH.setText("0");
                                return;
                            } else {
                                // The array order H, S, V is the layout that Color.HSVToColor
                                // reads.
                                float[] hsv = new float[3];
                                hsv[0] = value;
                                Editable saturationText = activity.hsvS.getText();
                                Float saturation = saturationText != null ? StringsKt.toFloatOrNull(saturationText.toString()) : null;
                                hsv[1] = saturation != null ? saturation : 0.0f;
                                Editable brightnessText = activity.hsvV.getText();
                                Float brightness = brightnessText != null ? StringsKt.toFloatOrNull(brightnessText.toString()) : null;
                                hsv[2] = brightness != null ? brightness : 0.0f;
                                // With S and V empty both are 0, so any hue yields black.
                                int hsvColor = Color.HSVToColor(hsv);
                                activity.color = hsvColor;
                                activity.updateColor("hsvH");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // hsvS: saturation must lie in 0–1, so an entry such as "50" is rewritten to "1"
            // rather than read as 50%.
            case 5: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.hsvS.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 1.0f) {
                                activity.hsvS.setText("1");
                                return;
                            } else if (value < 0.0f) {
                                activity.hsvS.setText("0");
                                return;
                            } else {
                                float[] hsv = new float[3];
                                Editable hueText = activity.hsvH.getText();
                                Float hue = hueText != null ? StringsKt.toFloatOrNull(hueText.toString()) : null;
                                hsv[0] = hue != null ? hue : 0.0f;
                                hsv[1] = value;
                                Editable brightnessText = activity.hsvV.getText();
                                Float brightness = brightnessText != null ? StringsKt.toFloatOrNull(brightnessText.toString()) : null;
                                hsv[2] = brightness != null ? brightness : 0.0f;
                                int hsvColor = Color.HSVToColor(hsv);
                                activity.color = hsvColor;
                                activity.updateColor("hsvS");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // hsvV: value, 0–1, completes the same three-slot array, with hue and saturation read
            // from their fields.
            case 6: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.hsvV.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 1.0f) {
                                activity.hsvV.setText("1");
                                return;
                            } else if (value < 0.0f) {
                                activity.hsvV.setText("0");
                                return;
                            } else {
                                float[] hsv = new float[3];
                                Editable hueText = activity.hsvH.getText();
                                Float hue = hueText != null ? StringsKt.toFloatOrNull(hueText.toString()) : null;
                                hsv[0] = hue != null ? hue : 0.0f;
                                Editable saturationText = activity.hsvS.getText();
                                Float saturation = saturationText != null ? StringsKt.toFloatOrNull(saturationText.toString()) : null;
                                hsv[1] = saturation != null ? saturation : 0.0f;
                                hsv[2] = value;
                                int hsvColor = Color.HSVToColor(hsv);
                                activity.color = hsvColor;
                                activity.updateColor("hsvV");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // hslH: the same layout as the HSV cases, in H, S, L order, passed to
            // ColorUtils.HSLToColor.
            case 7: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.hslH.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 360.0f) {
                                activity.hslH.setText("360");
                                return;
                            } else if (value < 0.0f) {
                                activity.hslH.setText("0");
                                return;
                            } else {
                                float[] hsl = new float[3];
                                hsl[0] = value;
                                Editable saturationText = activity.hslS.getText();
                                Float saturation = saturationText != null ? StringsKt.toFloatOrNull(saturationText.toString()) : null;
                                hsl[1] = saturation != null ? saturation : 0.0f;
                                Editable lightnessText = activity.hslL.getText();
                                Float lightness = lightnessText != null ? StringsKt.toFloatOrNull(lightnessText.toString()) : null;
                                hsl[2] = lightness != null ? lightness : 0.0f;
                                // For example, H 0, S 1, L 0.5 is full red; with S and L empty
                                // both are 0 and the result is black.
                                int hslColor = ColorUtils.HSLToColor(hsl);
                                activity.color = hslColor;
                                activity.updateColor("hslH");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // hslS: saturation is held to 0–1. When L is empty it is taken as 0, and the result is
            // black whatever H and S hold.
            case 8: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.hslS.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 1.0f) {
                                activity.hslS.setText("1");
                                return;
                            } else if (value < 0.0f) {
                                activity.hslS.setText("0");
                                return;
                            } else {
                                float[] hsl = new float[3];
                                Editable hueText = activity.hslH.getText();
                                Float hue = hueText != null ? StringsKt.toFloatOrNull(hueText.toString()) : null;
                                hsl[0] = hue != null ? hue : 0.0f;
                                hsl[1] = value;
                                Editable lightnessText = activity.hslL.getText();
                                Float lightness = lightnessText != null ? StringsKt.toFloatOrNull(lightnessText.toString()) : null;
                                hsl[2] = lightness != null ? lightness : 0.0f;
                                int hslColor = ColorUtils.HSLToColor(hsl);
                                activity.color = hslColor;
                                activity.updateColor("hslS");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // hslL: lightness is held to 0–1. At 1 the result is white for any hue and saturation,
            // and at 0 it is black.
            case 9: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.hslL.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 1.0f) {
                                activity.hslL.setText("1");
                                return;
                            } else if (value < 0.0f) {
                                activity.hslL.setText("0");
                                return;
                            } else {
                                float[] hsl = new float[3];
                                Editable hueText = activity.hslH.getText();
                                Float hue = hueText != null ? StringsKt.toFloatOrNull(hueText.toString()) : null;
                                hsl[0] = hue != null ? hue : 0.0f;
                                Editable saturationText = activity.hslS.getText();
                                Float saturation = saturationText != null ? StringsKt.toFloatOrNull(saturationText.toString()) : null;
                                hsl[1] = saturation != null ? saturation : 0.0f;
                                hsl[2] = value;
                                int hslColor = ColorUtils.HSLToColor(hsl);
                                activity.color = hslColor;
                                activity.updateColor("hslL");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // rgbR: red is the first Color.rgb argument. Green and blue fall back to 0 in the same
            // way as in onGreenChanged and onBlueChanged.
            case 10: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.rgbR.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Integer parsed = StringsKt.toIntOrNull(editable.toString());
                        if (parsed != null) {
                            int value = parsed.intValue();
                            if (value > 255) {
                                activity.rgbR.setText("255");
                                return;
                            } else if (value < 0) {
                                activity.rgbR.setText("0");
                                return;
                            } else {
                                Editable greenText = activity.rgbG.getText();
                                Integer green = greenText != null ? StringsKt.toIntOrNull(greenText.toString()) : null;
                                Editable blueText = activity.rgbB.getText();
                                Integer blue = blueText != null ? StringsKt.toIntOrNull(blueText.toString()) : null;
                                int rgbColor = Color.rgb(value, green != null ? green : 0, blue != null ? blue : 0);
                                activity.color = rgbColor;
                                activity.updateColor("rgbR");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Luma Y, 0–255. It is then added straight to the chroma terms in the same 0–255
            // scale used by the offsets.
            case 11: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.yuvY.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            // Luma above 255 is rewritten to "255". The value is a float, so
                            // "12.5" parses here, unlike in the RGB fields.
                            if (value > 255.0f) {
                                activity.yuvY.setText("255");
                                return;
                            } else if (value < 0.0f) {
                                activity.yuvY.setText("0");
                                return;
                            } else {
                                Editable uText = activity.yuvU.getText();
                                Float u = uText != null ? StringsKt.toFloatOrNull(uText.toString()) : null;
                                float uValue = u != null ? u : 0.0f;
                                Editable vText = activity.yuvV.getText();
                                Float v = vText != null ? StringsKt.toFloatOrNull(vText.toString()) : null;
                                float vValue = v != null ? v : 0.0f;
                                // YUV to RGB, with U and V signed around 0 (the -128..127 the fields take)
                                double lumaValue = value;
                                double vOffset = vValue;
                                double uOffset = uValue;
                                // Worked example with clamping: Y 250, U 0, V 50 makes R 320.375 →
                                // 320, held to 255; G 214.155 → 214; and B 250.
                                int yuvColor = Color.rgb(RangesKt.coerceIn((int) (1.4075 * vOffset + lumaValue), 0, 255), RangesKt.coerceIn((int) (lumaValue - uOffset * 0.3455 - vOffset * 0.7169), 0, 255), RangesKt.coerceIn((int) (uOffset * 1.779 + lumaValue), 0, 255));
                                activity.color = yuvColor;
                                activity.updateColor("yuvY");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Case 12 guards on yuvY and runs the same steps as case 11, reporting the key "yuvY".
            case 12: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.yuvY.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 255.0f) {
                                activity.yuvY.setText("255");
                                return;
                            } else if (value < 0.0f) {
                                activity.yuvY.setText("0");
                                return;
                            } else {
                                Editable uText = activity.yuvU.getText();
                                Float u = uText != null ? StringsKt.toFloatOrNull(uText.toString()) : null;
                                float uValue = u != null ? u : 0.0f;
                                Editable vText = activity.yuvV.getText();
                                Float v = vText != null ? StringsKt.toFloatOrNull(vText.toString()) : null;
                                float vValue = v != null ? v : 0.0f;
                                // YUV to RGB, with U and V signed around 0 (the -128..127 the fields take)
                                double lumaValue = value;
                                double vOffset = vValue;
                                double uOffset = uValue;
                                int yuvColor = Color.rgb(RangesKt.coerceIn((int) (1.4075 * vOffset + lumaValue), 0, 255), RangesKt.coerceIn((int) (lumaValue - uOffset * 0.3455 - vOffset * 0.7169), 0, 255), RangesKt.coerceIn((int) (uOffset * 1.779 + lumaValue), 0, 255));
                                activity.color = yuvColor;
                                activity.updateColor("yuvY");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // yuvU: U is the edit, held to −128..127, while Y and V are read from their fields.
            case 13: {
                InputColorActivity activity = (InputColorActivity) this.target;
                if (activity.yuvU.isFocused()) {
                    boolean empty = true;
                    if (!(editable == null || editable.length() == 0)) {
                        empty = false;
                    }
                    if (!empty) {
                        Float parsed = StringsKt.toFloatOrNull(editable.toString());
                        if (parsed != null) {
                            float value = parsed.floatValue();
                            if (value > 127.0f) {
                                activity.yuvU.setText("127");
                                return;
                            } else if (value < -128.0f) {
                                activity.yuvU.setText("-128");
                                return;
                            } else {
                                Editable yText = activity.yuvY.getText();
                                Float y = yText != null ? StringsKt.toFloatOrNull(yText.toString()) : null;
                                float luma = y != null ? y : 0.0f;
                                Editable vText = activity.yuvV.getText();
                                Float v = vText != null ? StringsKt.toFloatOrNull(vText.toString()) : null;
                                float vValue = v != null ? v : 0.0f;
                                // YUV to RGB, with U and V signed around 0 (the -128..127 the fields take)
                                double lumaValue = luma;
                                double vOffset = vValue;
                                double uOffset = value;
                                // U feeds only green (−0.3455 U) and blue (+1.779 U); e.g. Y 100,
                                // U −50, V 0 gives G 117.275 → 117, B 11.05 → 11 and R 100.
                                int yuvColor = Color.rgb(RangesKt.coerceIn((int) (1.4075 * vOffset + lumaValue), 0, 255), RangesKt.coerceIn((int) (lumaValue - uOffset * 0.3455 - vOffset * 0.7169), 0, 255), RangesKt.coerceIn((int) (uOffset * 1.779 + lumaValue), 0, 255));
                                activity.color = yuvColor;
                                activity.updateColor("yuvU");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Codes 14–22 go to the private handlers, each of which repeats the guard and clamp
            // steps of the inline cases.
            case 14:
                onYuvVChanged(editable);
                return;
            case 15:
                onGreenChanged(editable);
                return;
            case 16:
                onBlueChanged(editable);
                return;
            case 17:
                onCmykCyanChanged(editable);
                return;
            case 18:
                onCmykMagentaChanged(editable);
                return;
            case 19:
                onCmykYellowChanged(editable);
                return;
            case 20:
                onCmykBlackChanged(editable);
                return;
            case 21:
                onXChanged(editable);
                return;
            case 22:
                onYChanged(editable);
                return;
            // Any code outside 0–22, negative ones included, lands here.
            default:
                // For these codes the cast needs target to be a TextInputLayout rather than the
                // activity.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // Material keeps its label, counter and placeholder updaters package-private; the
                // public refresh re-runs the label state for the edited text.
                textInputLayout.refreshDrawableState();
                return;
        }
    }

    /**
     * Left empty: the arguments describe a change not yet applied, and every branch works from the
     * finished text in afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Also empty; afterTextChanged re-reads the whole text, so the changed range is not needed.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
