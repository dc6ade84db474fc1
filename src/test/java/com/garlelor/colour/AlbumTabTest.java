/*
 * Tests for the album tab. A Gallery provider registered under the MediaStore authority returns
 * one row that points at a real picture file. The first test grants the read permissions, waits
 * for the picture's colours to be generated, and checks that the swatch and the picture open the
 * detail and picture screens with the right extras. The second test starts without permission,
 * walks the denial to the app settings screen, grants the permission there, and checks that the
 * tab reloads on return. openAlbumTab and layOut are package-private helpers that both tests
 * share.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.garlelor.colour.ui.album.AlbumFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.colorui.AlbumItem;

/** The album tab lists gallery pictures with their colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTabTest {

    @Test
    public void galleryPictureShowsSwatchesThatOpenDetail() throws Exception {
        // twoHalves writes a picture file; its path becomes the DATA column of the single gallery
        // row.
        File file = PictureColorTest.twoHalves();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery(file.getPath()));
        // Both read permissions are granted, so either one the fragment checks is satisfied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = AppStart.mainScreen().get();
        AlbumFragment album = openAlbumTab(main);

        assertEquals(1, album.albumList.size());
        RecyclerView list = main.findViewById(R.id.album_recycler);
        // Every poll lays the list out so that row 0 is bound, and polling stops once the first
        // item reports generated.
        PictureColorTest.await(() -> {
            layOut(list);
            return album.albumList.get(0).generated;
        });
        AlbumItem item = album.albumList.get(0);
        // A picture yields between two and six colours; row 0's first swatch shows the hex of the
        // first one.
        assertTrue(item.colors.size() >= 2 && item.colors.size() <= 6);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView swatch = row.findViewById(R.id.item_album_color1);
        assertEquals(com.garlelor.colour.utils.ColorUtil.getHexCode((Integer) item.colors.get(0)), swatch.getText().toString());

        swatch.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the colour as the int extra "detail_color"; 0 is only the
        // default used when the extra is missing.
        assertEquals(item.colors.get(0), detail.getIntExtra("detail_color", 0));
        row.findViewById(R.id.item_album_img).performClick();
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureColorActivity.class.getName(), picture.getComponent().getClassName());
        // Tapping the picture passes the file path as the string extra "picture_img".
        assertEquals(file.getPath(), picture.getStringExtra("picture_img"));
    }

    @Test
    public void withoutPermissionTheEmptyViewLeadsToSettings() throws Exception {
        File file = PictureColorTest.twoHalves();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery(file.getPath()));
        MainActivity main = AppStart.mainScreen().get();
        AlbumFragment album = openAlbumTab(main);
        TextView title = album.emptyView.findViewById(R.id.empty_title);
        assertEquals(main.getString(R.string.no_permission), title.getText().toString());
        View grant = album.emptyView.findViewById(R.id.empty_btn);
        assertEquals(View.VISIBLE, grant.getVisibility());

        // Refused at once (no dialog shown): the app's settings screen opens.
        grant.performClick();
        // The request recorded on the activity must name the fragment's own permission as its
        // first entry.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(album.permission, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertTrue(album.albumList.isEmpty());

        // Granted there: back on the tab the pictures load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(album.permission);
        // The result code is RESULT_CANCELED, the code a return from settings gives; after idling,
        // the title reads no-data, the button is gone and the single picture is listed.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.no_data_str), title.getText().toString());
        assertEquals(View.GONE, grant.getVisibility());
        assertEquals(1, album.albumList.size());
    }

    /**
     * Selects the album tab, idles, then looks at the primary navigation fragment of each
     * top-level fragment's child manager; throws AssertionError if none of them is an
     * AlbumFragment.
     */
    static AlbumFragment openAlbumTab(MainActivity main) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_view);
        tabs.setSelectedItemId(R.id.navigation_album);
        ShadowLooper.idleMainLooper();
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (f instanceof AlbumFragment) return (AlbumFragment) f;
        }
        throw new AssertionError("album tab not shown");
    }

    /**
     * Measures exactly 1080 by 1920 and lays out at the origin; a RecyclerView that has never been
     * laid out has no bound holders, and findViewHolderForAdapterPosition would return null.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** MediaStore's images table holding one picture. */
    static final class Gallery extends ContentProvider {
        private final String path;

        Gallery(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Builds a one-row cursor over the requested projection: the DATA column gets the path
            // and every other column the same fixed long. For example, {_ID, DATA} gives
            // {1700000000, path}. The projection must be non-null, since its length is read.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? path : 1700000000L;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Writes are refused: no MIME type, no inserted uri and zero rows changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
