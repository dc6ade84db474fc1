/*
 * Tests picking colours from a picture. Two tests feed a PNG with a red left half and a blue right
 * half through the drawer and home-straw flows. A third writes a green JPEG with EXIF tags and a
 * location and checks the picture screen's information panel. Touches are single ACTION_DOWN
 * events placed inside the picker's imageBounds, sent only after await has seen the bitmap load.
 * ParisGeocoder replaces the geocoder only in the EXIF test, so the address it returns is fixed.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.Manifest;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.location.Address;
import android.location.Geocoder;

import androidx.exifinterface.media.ExifInterface;

import com.garlelor.colour.picker.ImagePicker2;
import com.garlelor.colour.utils.ColorUtil;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.activity.PictureColorActivity;

import app.color.PaletteBean;
import com.garlelor.colour.view.AlbumPieChart.PieChartBean;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Picture colours from the drawer's picture item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorTest {

    @Test
    public void touchPicksEachHalfAndPaletteHoldsBoth() throws Exception {
        // The drawer's picture item asks for content with GET_CONTENT. Answering with the file's
        // URI makes main start the picture screen, which is then built from that started intent.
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
        // The bitmap and the extracted colour items only appear later, so the test polls until
        // both are present.
        await(() -> picker.sourceBitmap != null && !picture.colorItems.isEmpty());
        // A global layout is dispatched by hand so the picker can place the image and set
        // imageBounds before the touches use them.
        picker.getViewTreeObserver().dispatchOnGlobalLayout();

        float y = picker.imageBounds.centerY();
        // A point a quarter of the width in from the left falls in the middle of the red half. A
        // point a quarter in from the right falls in the blue half; with bounds from 0 to 400, for
        // example, these are x = 100 and x = 300.
        touch(picker, picker.imageBounds.left + picker.imageBounds.width() / 4, y);
        assertEquals(Color.RED, picture.selectedColor);
        assertEquals(ColorUtil.getHexCode(Color.RED), picture.getSupportActionBar().getTitle().toString());
        touch(picker, picker.imageBounds.right - picker.imageBounds.width() / 4, y);
        assertEquals(Color.BLUE, picture.selectedColor);

        // Each extracted colour is checked with a margin: its main channel must be above 240 and
        // the other two below 10. Both a red-like and a blue-like colour must be found among the
        // items.
        boolean red = false;
        boolean blue = false;
        for (Object item : picture.colorItems) {
            int c = ((PieChartBean) item).color;
            red |= Color.red(c) > 240 && Color.green(c) < 10 && Color.blue(c) < 10;
            blue |= Color.blue(c) > 240 && Color.red(c) < 10 && Color.green(c) < 10;
        }
        assertTrue(red && blue);

        // The palette button starts the palette editor with a PaletteBean under "palette". That
        // bean's color1 must equal the first swatch's background colour, and building
        // PaletteActivity from the intent checks that the editor accepts it.
        picture.findViewById(R.id.album_palette).performClick();
        Intent palette = shadowOf(picture).getNextStartedActivity();
        PaletteBean bean = (PaletteBean) palette.getSerializableExtra("palette");
        int vibrant = ((ColorDrawable) picture.findViewById(R.id.item_color1).getBackground()).getColor();
        assertEquals(ColorUtil.getHexCode(vibrant), bean.color1);
        Robolectric.buildActivity(PaletteActivity.class, palette).setup();
    }

    @Test
    public void homeAlbumRowReturnsPickedColour() throws Exception {
        File file = twoHalves();
        MainActivity main = AppStart.mainScreen().get();
        // On the home screen, the straw opens a source dialog and the picture entry starts
        // GET_CONTENT. Unlike the drawer path, main then starts the picture screen for a result.
        main.findViewById(R.id.color_picker_straw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        PictureColorActivity picture = Robolectric.buildActivity(PictureColorActivity.class, open.intent).setup().get();
        ImagePicker2 picker = picture.findViewById(R.id.image_picker);
        await(() -> picker.sourceBitmap != null);
        picker.getViewTreeObserver().dispatchOnGlobalLayout();
        touch(picker, picker.imageBounds.left + picker.imageBounds.width() / 4, picker.imageBounds.centerY());

        // The confirm item returns code 1000 with the picked colour under result_color. Delivering
        // that result to main must put FF0000 into the home hex text.
        shadowOf(picture).clickMenuItem(R.id.action_sure);
        assertEquals(1000, shadowOf(picture).getResultCode());
        Intent result = shadowOf(picture).getResultIntent();
        assertEquals(Color.RED, result.getIntExtra("result_color", 0));
        shadowOf(main).receiveResult(open.intent, 1000, result);
        ShadowLooper.idleMainLooper();
        assertTrue(text(main, R.id.color_hex).toUpperCase().contains("FF0000"));
    }

    @Test
    @Config(shadows = ParisGeocoder.class)
    public void albumPictureShowsExifAndAddress() throws Exception {
        // The JPEG is written first and the EXIF attributes are added to it in place. The f-number
        // 28/10 is 2.8, and setLatLong stores the coordinates that the panel prints back as given.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "green.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file);
        exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
        exif.setAttribute(ExifInterface.TAG_MODEL, "One");
        exif.setAttribute(ExifInterface.TAG_F_NUMBER, "28/10");
        exif.setAttribute(ExifInterface.TAG_APERTURE_VALUE, "297/100");
        exif.setLatLong(48.858, 2.294);
        exif.saveAttributes();
        // A gallery provider registered under the MediaStore authority serves this one file to the
        // album tab. Both image-read permissions are granted so that whichever one the tab checks
        // is held.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new AlbumTabTest.Gallery(file.getPath()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity main = AppStart.mainScreen().get();
        AlbumTabTest.openAlbumTab(main);
        RecyclerView list = main.findViewById(R.id.album_recycler);
        AlbumTabTest.layOut(list);
        // Tapping the first album image starts the picture screen for that file.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_album_img).performClick();
        PictureColorActivity picture = Robolectric.buildActivity(PictureColorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(file.getPath(), text(picture, R.id.album_info_path));
        // Make and model are joined by two spaces, and the aperture text begins with the f-number
        // 2.8 after its prefix.
        assertEquals("Acme  One", text(picture, R.id.album_device));
        assertTrue(text(picture, R.id.album_device_info).startsWith("\u0192/2.8 "));
        assertEquals("48.858,2.294", text(picture, R.id.album_info_location_latlon));
        // The address from the geocoder is shown later, so it is polled rather than read once.
        await(() -> text(picture, R.id.album_info_location).equals("Champ de Mars, Paris"));
    }

    /** Robolectric's Geocoder answering every lookup with one address. */
    @Implements(Geocoder.class)
    public static class ParisGeocoder {
        /**
         * Reports the geocoder as available, which keeps the address lookup from being skipped.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Answers the blocking form of the lookup, ignoring the coordinates and the limit.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return Collections.singletonList(paris());
        }

        /**
         * Answers the listener form by calling the listener at once, on the caller's thread.
         */
        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(Collections.singletonList(paris()));
        }

        /**
         * Builds a single-line address whose text the test waits for.
         */
        private static Address paris() {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Champ de Mars, Paris");
            return address;
        }
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Writes a 200 by 100 PNG to the cache directory, with columns 0 to 99 red and columns 100 to
     * 199 blue. PNG keeps the pixels exact, so the touch tests can expect pure red and pure blue.
     */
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

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted callbacks run, then
     * sleeps 20 ms so other threads can progress. The last assertion fails with "timed out" if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Sends only ACTION_DOWN, which is enough for the picker to set selectedColor, and recycles
     * the event after dispatch.
     */
    private static void touch(ImagePicker2 picker, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        picker.dispatchTouchEvent(down);
        down.recycle();
    }
}
