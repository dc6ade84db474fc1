package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garlelor.colour.picker.ImagePicker2;
import com.garlelor.colour.utils.ColorUtil;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.garlelor.colour.view.AlbumPieChart.PieChartBean;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** J6: picture colours from the drawer's picture item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorTest {

    @Test
    public void touchPicksEachHalfAndPaletteHoldsBoth() throws Exception {
        File file = twoHalves();
        MainActivity main = AppStart.mainScreen().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_picture, 0);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent open = shadowOf(main).getNextStartedActivity();
        PictureColorActivity picture = Robolectric.buildActivity(PictureColorActivity.class, open).setup().get();

        ImagePicker2 picker = picture.findViewById(R.id.image_picker);
        await(() -> picker.sourceBitmap != null && !picture.colorItems.isEmpty());
        picker.getViewTreeObserver().dispatchOnGlobalLayout();

        float y = picker.imageBounds.centerY();
        touch(picker, picker.imageBounds.left + picker.imageBounds.width() / 4, y);
        assertEquals(Color.RED, picture.selectedColor);
        assertEquals(ColorUtil.getHexCode(Color.RED), picture.getSupportActionBar().getTitle().toString());
        touch(picker, picker.imageBounds.right - picker.imageBounds.width() / 4, y);
        assertEquals(Color.BLUE, picture.selectedColor);

        boolean red = false;
        boolean blue = false;
        for (Object item : picture.colorItems) {
            int c = ((PieChartBean) item).color;
            red |= Color.red(c) > 240 && Color.green(c) < 10 && Color.blue(c) < 10;
            blue |= Color.blue(c) > 240 && Color.red(c) < 10 && Color.green(c) < 10;
        }
        assertTrue(red && blue);
    }

    static File twoHalves() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void touch(ImagePicker2 picker, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        picker.dispatchTouchEvent(down);
        down.recycle();
    }
}
