/*
 * Handles the album screen's row taps and two activity results for AlbumFragment, with kind
 * choosing which result onActivityResult expects. Kind 0 takes the return from the app settings
 * screen and runs checkPermission again; any other kind takes the permission request's granted
 * flag. A grant resets the empty view and loads albums, while a quick denial with no rationale
 * opens the app settings through settingsLauncher. Row taps open a color detail for one of four
 * swatches, or the picture screen for the image.
 */
package app.colorui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.AppSettings;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.garlelor.colour.ui.album.AlbumFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickHandler implements OnItemChildClickListener, ActivityResultCallback {
    public final AlbumFragment fragment;
    /**
     * 0 means the callback receives an ActivityResult; any other value means it receives a Boolean
     * permission result.
     */
    public final int kind;

    public AlbumClickHandler(AlbumFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        AlbumFragment albumFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int resultMarker = AlbumFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Only the return matters here; the result's content is not read before
                // checkPermission runs again.
                albumFragment.checkPermission();
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int permissionMarker = AlbumFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                Button button = null;
                // On grant the empty view is set to the no-data text and its button hidden, then
                // albums load; each step is skipped when emptyView or the child view is absent.
                if (booleanValue) {
                    TextView textView = null;
                    View view = albumFragment.emptyView;
                    if (view != null) {
                        textView = (TextView) view.findViewById(R.id.empty_title);
                    }
                    if (textView != null) {
                        textView.setText(albumFragment.getString(R.string.no_data_str));
                    }
                    View buttonParent = albumFragment.emptyView;
                    if (buttonParent != null) {
                        button = (Button) buttonParent.findViewById(R.id.empty_btn);
                    }
                    if (button != null) {
                        button.setVisibility(View.GONE);
                    }
                    albumFragment.loadAlbums();
                    return;
                }
                // Returns unless both conditions hold: no rationale would be shown, and the result
                // came less than 500 ms after permissionRequestTime, which the request click
                // records. For example, a request at 1000 and a result at 1300 gives 300, so
                // settings open; a result at 2500 gives 1500 and returns.
                if (!(!albumFragment.shouldShowRequestPermissionRationale(albumFragment.permission) && System.currentTimeMillis() - albumFragment.permissionRequestTime < 500)) {
                    return;
                }
                // Denied without a dialog being shown: send the user to the app settings.
                AppSettings.skipAd = true;
                // The package: URI points the settings screen at this app's own details page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + albumFragment.requireContext().getPackageName()));
                albumFragment.settingsLauncher.launch(intent);
                return;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        Intent intent;
        int marker = AlbumFragment.INIT_MARKER;
        AlbumFragment albumFragment = this.fragment;
        Intrinsics.checkNotNullParameter(albumFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position i is looked up with getOrNull, so a position outside albumList does nothing.
        AlbumItem albumItem = (AlbumItem) CollectionsKt.getOrNull(albumFragment.albumList, i);
        if (albumItem != null) {
            switch (view.getId()) {
                case R.id.item_album_color1:
                    // Swatch views 1 to 4 read colors indices 0 to 3, and a swatch with no color
                    // at that index returns without starting anything; for example, an item with
                    // two colors ignores taps on swatches 3 and 4.
                    Integer firstColor = (Integer) CollectionsKt.getOrNull(albumItem.colors, 0);
                    if (firstColor == null) {
                        return;
                    }
                    intent = new Intent(albumFragment.getContext(), ColorDetailActivity.class);
                    intent.putExtra("detail_color", firstColor.intValue());
                    break;
                case R.id.item_album_color2:
                    Integer secondColor = (Integer) CollectionsKt.getOrNull(albumItem.colors, 1);
                    if (secondColor == null) {
                        return;
                    }
                    intent = new Intent(albumFragment.getContext(), ColorDetailActivity.class);
                    intent.putExtra("detail_color", secondColor.intValue());
                    break;
                case R.id.item_album_color3:
                    Integer thirdColor = (Integer) CollectionsKt.getOrNull(albumItem.colors, 2);
                    if (thirdColor == null) {
                        return;
                    }
                    intent = new Intent(albumFragment.getContext(), ColorDetailActivity.class);
                    intent.putExtra("detail_color", thirdColor.intValue());
                    break;
                case R.id.item_album_color4:
                    Integer fourthColor = (Integer) CollectionsKt.getOrNull(albumItem.colors, 3);
                    if (fourthColor == null) {
                        return;
                    }
                    intent = new Intent(albumFragment.getContext(), ColorDetailActivity.class);
                    intent.putExtra("detail_color", fourthColor.intValue());
                    break;
                case R.id.item_album_img:
                    Context context = albumFragment.getContext();
                    intent = new Intent(context, PictureColorActivity.class);
                    // The path is passed as is under picture_img.
                    intent.putExtra("picture_img", albumItem.path);
                    break;
                default:
                    // Any other child id starts nothing.
                    return;
            }
            albumFragment.startActivity(intent);
        }
    }
}
