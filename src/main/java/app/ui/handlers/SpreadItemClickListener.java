/*
 * Routes clicks from two places. onNavigationItemSelected serves MainActivity's navigation drawer:
 * it reads context as the activity, target as a SwitchMaterial, view as a TextView and
 * numberLocale as a shared boolean, then maps each menu id to an activity, dialog or launcher.
 * onItemClick serves two-pane pickers, with kind 1 for SpreadColorDialog and any other kind for
 * MaterialActivity. A click on a group in the left list marks that group selected, scrolls the
 * left list to it, and smooth-scrolls the right grid to the first item of that group. The fields
 * mean something different for each use, so the constructor's arguments must match the method that
 * will be called.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlelor.base.activity.LanguageActivity;
import com.garlelor.base.activity.PrivacyActivity;
import com.garlelor.base.activity.SuggestActivity;
import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.down.ColorImageDownActivity;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.ui.colors.MaterialActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.navigation.NavigationView;

import app.ads.AppSettings;
import app.color.MaterialColor;
import app.colour.sheet.ColorItem;
import app.colour.sheet.NameMethodDialog;
import app.colour.sheet.NoSnapSmoothScroller;
import app.colour.sheet.SpreadColorDialog;
import app.colour.sheet.ValueHolder;
import app.dialog.action.DialogAction;
import app.res.StringResources;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.dialog.ActionDialog;
import ui.dialog.IcpDialog;
import ui.dialog.ModeSelectDialog;
import ui.dialog.ShareDialog;

import java.util.ArrayList;

public final class SpreadItemClickListener implements NavigationView.OnNavigationItemSelectedListener, OnItemClickListener {
    public final int kind;
    /**
     * The flag is held by reference, so a change made here is seen by any code that holds the same
     * Ref.
     */
    public final Ref.BooleanRef numberLocale;
    public final Object context;
    public final Object target;
    public final View view;

    /**
     * Builds the MaterialActivity item listener; kind 2 goes to the default branch of onItemClick.
     */
    public SpreadItemClickListener(GridLayoutManager gridLayoutManager, RecyclerView recyclerView, MaterialActivity materialActivity, Ref.BooleanRef scrollState) {
        this.kind = 2;
        this.numberLocale = scrollState;
        this.context = materialActivity;
        this.target = gridLayoutManager;
        this.view = recyclerView;
    }

    /**
     * Casts the fields without checking kind, so the listener must be built with a MainActivity, a
     * SwitchMaterial and a TextView. It returns true for every item, including ids with no case,
     * so NavigationView shows the tapped item as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        FragmentManager supportFragmentManager;
        MainActivity mainActivity = (MainActivity) this.context;
        SwitchMaterial switchMaterial = (SwitchMaterial) this.target;
        TextView textView = (TextView) this.view;
        int state = MainActivity.defaultState;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Ref.BooleanRef scrollState = this.numberLocale;
        Intrinsics.checkNotNullParameter(scrollState, "$isNumberLocale");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        switch (menuItem.getItemId()) {
            // Agreement and privacy open the same PrivacyActivity, and only the my_name extra
            // differs between them.
            case R.id.nav_agreement:
                intent = new Intent(mainActivity, PrivacyActivity.class);
                intent.putExtra("my_name", "agreement");
                mainActivity.startActivity(intent);
                break;
            case R.id.nav_camera:
                intent = new Intent(mainActivity, CameraColorActivity.class);
                mainActivity.startActivity(intent);
                break;
            case R.id.nav_color_down:
                intent = new Intent(mainActivity, ColorImageDownActivity.class);
                mainActivity.startActivity(intent);
                break;
            case R.id.nav_color_name:
                NameMethodDialog nameMethodDialog = new NameMethodDialog();
                // The dialog's callback receives the activity and the TextView that this listener
                // holds.
                nameMethodDialog.callback = new CallbackHolder(mainActivity, textView);
                // showNow commits the dialog at once instead of queuing the transaction, and it
                // throws IllegalStateException once the activity has saved its state.
                supportFragmentManager = mainActivity.getSupportFragmentManager();
                nameMethodDialog.showNow(supportFragmentManager, "name_method_dialog");
                break;
            case R.id.nav_evaluate:
                // The dialog is built only while the activity is alive, because no dialog window
                // can be added for a finishing or destroyed activity. Otherwise the click does
                // nothing.
                if (!(mainActivity.isFinishing() || mainActivity.isDestroyed())) {
                    ActionDialog evaluateDialog = new ActionDialog(mainActivity);
                    evaluateDialog.title = mainActivity.getString(StringResources.evaluate);
                    evaluateDialog.positiveText = mainActivity.getString(StringResources.to_evaluate);
                    evaluateDialog.message = mainActivity.getString(StringResources.evaluate_tip);
                    // DialogAction kind 0 handles the positive button here, and the vip item below
                    // uses kind 1 of the same class.
                    evaluateDialog.listener = new DialogAction(
                        mainActivity,
                        0
                    );
                    evaluateDialog.show();
                    break;
                }
                break;
            case R.id.nav_language:
                intent = new Intent(mainActivity, LanguageActivity.class);
                intent.putExtra("flavor", "vivo");
                mainActivity.startActivity(intent);
                break;
            case R.id.nav_mode:
                ModeSelectDialog modeSelectDialog = new ModeSelectDialog();
                supportFragmentManager = mainActivity.getSupportFragmentManager();
                modeSelectDialog.showNow(supportFragmentManager, "mode_select");
                break;
            case R.id.nav_num_locale:
                ActionDialog localeDialog = new ActionDialog(mainActivity);
                localeDialog.title = mainActivity.getString(R.string.string_tip);
                localeDialog.message = mainActivity.getString(R.string.number_locale_restart_tip);
                localeDialog.positiveText = mainActivity.getString(R.string.restart_app);
                // The listener receives the shared flag, the switch and the activity. Showing the
                // dialog changes nothing until the user confirms.
                localeDialog.listener = new NumberLocaleConfirmListener(
                    scrollState,
                    switchMaterial,
                    mainActivity
                );
                localeDialog.show();
                break;
            case R.id.nav_picture:
                // AppSettings.skipAd is a static field, so setting it affects the whole process,
                // and it is already true by the time the picker is launched.
                AppSettings.skipAd = true;
                mainActivity.contentPickerLauncher.launch("image/*");
                break;
            case R.id.nav_privacy:
                intent = new Intent(mainActivity, PrivacyActivity.class);
                intent.putExtra("my_name", "privacy");
                mainActivity.startActivity(intent);
                break;
            case R.id.nav_record:
                IcpDialog icpDialog = new IcpDialog();
                supportFragmentManager = mainActivity.getSupportFragmentManager();
                icpDialog.showNow(supportFragmentManager, "icp");
                break;
            case R.id.nav_screen:
                // While ScreenPickerService reports that it is running, this item does not start
                // another capture.
                if (!ScreenPickerService.running) {
                    // Overlay permission exists only from API 23, so below that the capture intent
                    // is launched directly. Even with permission granted, a missing projection
                    // service or capture intent leaves the click with no effect.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (Settings.canDrawOverlays(mainActivity)) {
                            MediaProjectionManager projectionManager = (MediaProjectionManager) mainActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                            if (projectionManager != null) {
                                Intent captureIntent = projectionManager.createScreenCaptureIntent();
                                // The consent result goes back to whatever callback
                                // startActivityLauncher was registered with.
                                if (captureIntent != null) {
                                    mainActivity.startActivityLauncher.launch(captureIntent);
                                    break;
                                }
                            }
                        } else {
                            // Overlay permission is needed before capturing the screen
                            ActionDialog drawOverlayDialog = new ActionDialog(mainActivity);
                            drawOverlayDialog.title = mainActivity.getString(R.string.draw_overlay);
                            drawOverlayDialog.message = mainActivity.getString(R.string.float_permission_info);
                            // On confirm, kind 0 of ColorSelectListener opens the overlay setting
                            // through MainActivity's settingsActivityLauncher.
                            drawOverlayDialog.listener = new ColorSelectListener(
                                0,
                                mainActivity
                            );
                            drawOverlayDialog.show();
                            break;
                        }
                    } else {
                        MediaProjectionManager projectionManager = (MediaProjectionManager) mainActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                        if (projectionManager != null) {
                            Intent captureIntent = projectionManager.createScreenCaptureIntent();
                            if (captureIntent != null) {
                                mainActivity.startActivityLauncher.launch(captureIntent);
                                break;
                            }
                        }
                    }
                }
                break;
            case R.id.nav_share:
                ShareDialog shareDialog = new ShareDialog(mainActivity, 1);
                shareDialog.channel = "vivo";
                shareDialog.show();
                break;
            case R.id.nav_suggest:
                intent = new Intent(mainActivity, SuggestActivity.class);
                mainActivity.startActivity(intent);
                break;
            // The vip dialog is built like the evaluate dialog, but it is shown without the
            // finishing check.
            case R.id.nav_vip:
                ActionDialog vipDialog = new ActionDialog(mainActivity);
                vipDialog.title = mainActivity.getString(R.string.vip_version);
                vipDialog.positiveText = mainActivity.getString(R.string.vip_version_down);
                vipDialog.message = mainActivity.getString(R.string.vip_version_tip);
                vipDialog.listener = new DialogAction(
                    mainActivity,
                    1
                );
                vipDialog.show();
                break;
        }
        return true;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter colorAdapter, View view, int position) {
        int kind = this.kind;
        Ref.BooleanRef scrollState = this.numberLocale;
        View targetView = this.view;
        Object target = this.target;
        Object context = this.context;
        // targetPosition starts at 0, which is the fallback when no right-side item matches the
        // group.
        int targetPosition = 0;
        switch (kind) {
            case 1: {
                SpreadColorDialog spreadColorDialog = (SpreadColorDialog) context;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) target;
                RecyclerView recyclerView = (RecyclerView) targetView;
                int defaultIndex = SpreadColorDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(spreadColorDialog, "this$0");
                Intrinsics.checkNotNullParameter(scrollState, "$isClickLeft");
                Intrinsics.checkNotNullParameter(gridLayoutManager, "$rightManager");
                Intrinsics.checkNotNullParameter(recyclerView, "$leftRecycler");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // position indexes headers directly, so a position outside the list makes get
                // throw IndexOutOfBoundsException.
                ArrayList headers = spreadColorDialog.headers;
                ValueHolder selectedHeader = (ValueHolder) headers.get(position);
                // The shared flag is set to true before any scrolling starts, and the code that
                // built this listener sees the change through the same Ref.
                scrollState.element = true;
                int selectedValue = selectedHeader.value;
                int index = 0;
                // Only the clicked header ends with changed set, all others are cleared, and the
                // left list scrolls to the clicked row. notifyDataSetChanged runs on every pass,
                // so the adapter redraws with the final state after the loop.
                for (Object header : headers) {
                    int next = index + 1;
                    // The negative-index check catches int overflow of the counter past
                    // Integer.MAX_VALUE items. throwIndexOverflow throws, so the throw null after
                    // it is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else {
                        ValueHolder holder = (ValueHolder) header;
                        boolean selected = index == position;
                        holder.changed = selected;
                        if (selected) {
                            recyclerView.scrollToPosition(index);
                        }
                        spreadColorDialog.leftAdapter.notifyDataSetChanged();
                        index = next;
                    }
                }
                // Scroll the right list to the first item of the selected group
                int itemIndex = 0;
                for (Object item : spreadColorDialog.items) {
                    int next = itemIndex + 1;
                    if (itemIndex >= 0) {
                        // Items are matched on nameRes against the header's value. For example,
                        // items with nameRes 10, 10, 20, 20 and a header value of 20 give a target
                        // of 2; with no match the target stays 0 and the grid scrolls to the top.
                        if (((ColorItem) item).nameRes == selectedValue) {
                            targetPosition = itemIndex;
                            break;
                        }
                        itemIndex = next;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                ((NoSnapSmoothScroller) spreadColorDialog.spreadLazy.getValue()).setTargetPosition(targetPosition);
                // Every click reuses the one scroller held in the lazy value, and its target must
                // be set before startSmoothScroll is called.
                gridLayoutManager.startSmoothScroll((NoSnapSmoothScroller) spreadColorDialog.spreadLazy.getValue());
                return;
            }
            default: {
                MaterialActivity materialActivity = (MaterialActivity) context;
                GridLayoutManager gridLayoutManager = (GridLayoutManager) target;
                RecyclerView recyclerView = (RecyclerView) targetView;
                int defaultMode = MaterialActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(scrollState, "$isClickLeft");
                Intrinsics.checkNotNullParameter(materialActivity, "this$0");
                Intrinsics.checkNotNullParameter(gridLayoutManager, "$rightManager");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                scrollState.element = true;
                ArrayList groups = materialActivity.groups;
                // As in kind 1, position must be a valid index into groups.
                ValueHolder materialGroup = (ValueHolder) groups.get(position);
                // groupId is boxed, and the search below compares with Intrinsics.areEqual, which
                // uses equals, so weights outside the Integer cache still match by value.
                Integer groupId = materialGroup.value;
                int index = 0;
                // This is the same selection pass as kind 1, run over the activity's groups and
                // redrawn through its adapter.
                for (Object group : groups) {
                    int next = index + 1;
                    if (index >= 0) {
                        ValueHolder currentGroup = (ValueHolder) group;
                        boolean selected = index == position;
                        currentGroup.changed = selected;
                        if (selected) {
                            recyclerView.scrollToPosition(index);
                        }
                        materialActivity.adapter.notifyDataSetChanged();
                        index = next;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Scroll the right list to the first entry of the selected group
                int entryIndex = 0;
                for (Object entry : materialActivity.entries) {
                    int next = entryIndex + 1;
                    if (entryIndex >= 0) {
                        // For example, weights 1, 1, 2 with a group value of 2 give a target of 2,
                        // and no match leaves the target at 0.
                        if (Intrinsics.areEqual(((MaterialColor) entry).weight, groupId)) {
                            targetPosition = entryIndex;
                            break;
                        }
                        entryIndex = next;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                ((NoSnapSmoothScroller) materialActivity.scrollLazy.getValue()).setTargetPosition(targetPosition);
                // As in kind 1, the lazy scroller is retargeted before it is started.
                gridLayoutManager.startSmoothScroll((NoSnapSmoothScroller) materialActivity.scrollLazy.getValue());
                return;
            }
        }
    }

    /**
     * General constructor. Kind 1 expects a SpreadColorDialog, a GridLayoutManager for the right
     * list and the left RecyclerView. The navigation listener expects a MainActivity, a
     * SwitchMaterial and a TextView.
     */
    public SpreadItemClickListener(Object context, Ref.BooleanRef scrollState, Object target, View view, int kind) {
        this.kind = kind;
        this.context = context;
        this.numberLocale = scrollState;
        this.target = target;
        this.view = view;
    }
}
