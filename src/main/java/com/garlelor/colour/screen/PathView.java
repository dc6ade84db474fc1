/*
 * Shows a magnified, circular window onto a bitmap: when bitmap is set, onDraw fills the view
 * black, clips to a circle centred on (offsetX, offsetY) and draws the bitmap enlarged by scale,
 * shifted by dx and dy. The offsets, bitmap and view size fields are set from outside; dx and dy
 * are recomputed on every draw.
 */
package com.garlelor.colour.screen;

import android.graphics.Color;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PathView extends View {
   /**
    * 70 dp in pixels plus 0.5, kept as a float: 140.5 at density 2.
    */
   public final float radius;
   public final Path circlePath;
   public final float scale = 2.0F;
   public final Matrix matrix;
   public float offsetY;
   public float offsetX;
   public float dx;
   public float dy;
   public int viewWidth;
   public int viewHeight;
   public Bitmap bitmap;

   public final float getDx() {
      return this.dx;
   }

   public final void setDx(float value) {
      this.dx = value;
   }

   public final float getDy() {
      return this.dy;
   }

   public final void setDy(float value) {
      this.dy = value;
   }

   public PathView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      this.circlePath = new Path();
      this.matrix = new Matrix();
      Context viewContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      this.radius = 70.0F * viewContext.getResources().getDisplayMetrics().density + 0.5F;
      // Centred at (radius, radius), so after onDraw's first translate the circle's centre is
      // (offsetX, offsetY).
      this.circlePath.addCircle(this.radius, this.radius, this.radius, Path.Direction.CW);
      this.matrix.setScale(this.scale, this.scale);
   }

   // Draws the bitmap scaled around (offsetX, offsetY), clipped to a circle.
   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      if (this.bitmap != null) {
         canvas.drawColor(Color.BLACK);
         canvas.translate(this.offsetX - this.radius, this.offsetY - this.radius);
         canvas.clipPath(this.circlePath);
         if ((float)this.viewWidth > this.radius) {
            // Puts bitmap pixel offsetX at the circle centre: radius 140.5 and offsetX 100 give dx
            // = 140.5 - 200 = -59.5, and pixel 100 scaled to 200 lands at 140.5.
            this.dx = this.radius - this.offsetX * this.scale;
         } else {
            // When viewWidth is not above radius, (radius - bitmap width) * scale is added as
            // well; dy below mirrors this with the height.
            this.dx = this.radius - this.offsetX * this.scale + (this.radius - (float)this.bitmap.getWidth()) * this.scale;
         }

         if ((float)this.viewHeight > this.radius) {
            this.dy = this.radius - this.offsetY * this.scale;
         } else {
            this.dy = this.radius - this.offsetY * this.scale + (this.radius - (float)this.bitmap.getHeight()) * this.scale;
         }

         canvas.translate(this.dx, this.dy);
         Bitmap source = this.bitmap;
         Intrinsics.checkNotNull(source);
         canvas.drawBitmap(source, this.matrix, null);
      }

   }
}
