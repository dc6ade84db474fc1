/*
 * Draws a colour's name and its ARGB values as text curved along the top of a circle. setColor
 * picks black or white text, builds both strings, turns each text's pixel width into an arc angle,
 * rebuilds outerPath and rgbPath on either side of the top, then launches a PathArcUpdater
 * coroutine on the main scope with the colour and this view. onDraw only draws colorName, rgbText
 * and bottomText along outerPath, rgbPath and bottomPath, so the first two show nothing until
 * setColor has built their paths.
 */
package com.garlelor.colour.screen;

import app.picker2.PathArcUpdater;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.garlelor.colour.utils.ColorUtil;

import java.util.Arrays;
import java.util.Locale;

import locale.LocaleUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class TextPathView extends View {
   public final int radius;
   public final int padding;
   public final RectF arcBounds;
   public String bottomText = "";
   public final Path bottomPath;
   public String colorName = "";
   public final Path outerPath;
   public String rgbText = "";
   public final Path rgbPath;
   public final TextPaint textPaint;
   public final Rect textBounds;
   public int labelAngle;
   public int valueAngle;
   public int textSpacing;

   public TextPathView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Context viewContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      this.radius = (int)(50.0F * viewContext.getResources().getDisplayMetrics().density + 0.5F);
      viewContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      this.padding = (int)(12.5F * viewContext.getResources().getDisplayMetrics().density + 0.5F);
      // radius is 50 dp and padding 12.5 dp, each rounded to whole pixels; the arc square is inset
      // by padding, so the text circle has radius (radius - padding), e.g. 100 and 25 px at
      // density 2 give a 75 px circle.
      this.arcBounds = new RectF((float)this.padding, (float)this.padding, (float)(2 * this.radius - this.padding), (float)(2 * this.radius - this.padding));
      this.rgbPath = new Path();
      this.bottomPath = new Path();
      this.outerPath = new Path();
      this.textPaint = new TextPaint();
      this.textBounds = new Rect();
      viewContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      // Text size is 10 sp rounded to whole pixels.
      this.textPaint.setTextSize(1.0F * (float)((int)((float)10 * viewContext.getResources().getDisplayMetrics().scaledDensity + 0.5F)));
      this.textPaint.setDither(true);
      this.textPaint.setAntiAlias(true);
      this.textPaint.setStyle(Paint.Style.FILL);
   }

   /**
    * Measures the tight glyph bounds with the current paint, reusing textBounds, so the result
    * depends on the text size set in the constructor.
    */
   public final int measureTextWidth(String text) {
      this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
      return this.textBounds.width();
   }

   public final void setColor(int color) {
      // Black text on light colours, white otherwise.
      this.textPaint.setColor(ColorUtil.INSTANCE.isLightColor(color) ? Color.BLACK : Color.WHITE);
      this.colorName = ColorUtil.INSTANCE.getColorName(color);
      int alpha = Color.alpha(color);
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      String formatted;
      if (LocaleUtils.numberLocale) {
         // The flag selects LocaleUtils' locale, which governs how %d renders the digits;
         // otherwise English digits are used. Output looks like (255,18,52,86) for alpha, red,
         // green, blue.
         formatted = String.format(LocaleUtils.getLocale(), "(%d,%d,%d,%d)", Arrays.copyOf(new Object[]{alpha, red, green, blue}, 4));
      } else {
         formatted = String.format(Locale.ENGLISH, "(%d,%d,%d,%d)", Arrays.copyOf(new Object[]{alpha, red, green, blue}, 4));
      }
      Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
      this.rgbText = formatted;
      // Angles in degrees that each text spans on the half circumference of the arc.
      double halfCircumference = (double)(this.radius - this.padding) * Math.PI;
      // With a 75 px arc radius the half circumference is about 235.6 px, so a 60 px wide name
      // spans 60 * 180 / 235.6 = 45.8, truncated to 45 degrees.
      this.labelAngle = (int)((double)(this.measureTextWidth(this.colorName) * 180) / halfCircumference);
      this.valueAngle = (int)((double)(this.measureTextWidth(this.rgbText) * 180) / halfCircumference);
      this.outerPath.reset();
      this.rgbPath.reset();
      // A quarter of the label angle is left empty on each side of the top, which is 270 degrees
      // in Android's clockwise-from-three-o'clock angles; labelAngle 45 gives a gap of 11.
      int startOffset = this.labelAngle / 4;
      // With labelAngle 45 the name runs clockwise from 281 to 326 degrees, right of the top.
      this.outerPath.addArc(this.arcBounds, (float)(270 + startOffset), (float)this.labelAngle);
      // The ARGB text ends at 270 - startOffset, so valueAngle 80 spans 179 to 259 degrees, left
      // of the top, still read clockwise.
      this.rgbPath.addArc(this.arcBounds, (float)(270 - this.valueAngle - startOffset), (float)this.valueAngle);
      // Launched on a new MainScope with default start, handing PathArcUpdater the colour and this
      // view.
      BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, new PathArcUpdater(color, this));
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      canvas.drawTextOnPath(this.colorName, this.outerPath, 0.0F, 0.0F, this.textPaint);
      canvas.drawTextOnPath(this.rgbText, this.rgbPath, 0.0F, 0.0F, this.textPaint);
      // bottomText sits half the padding below bottomPath; setColor does not build bottomPath.
      canvas.drawTextOnPath(
          this.bottomText, this.bottomPath, 0.0F, (float)this.padding / 2.0F, this.textPaint);
   }
}
