/*
 * Static Android UI helpers share a class whose instances act as inert Glide plumbing. Every
 * static AppContext instance behaves the same. As a BitmapPool, each get allocates a fresh bitmap
 * and each put recycles the one given, so nothing is kept between calls. As a model loader
 * factory, resource encoder and cache-key updater, it hands data through untouched. The static
 * helpers are independent of those instances: they check index ranges, switch load-more footer
 * views, read a calendar item style, apply statistics and privacy settings, build an action
 * fragment, and show tip popups and toasts. showTipPopup caches the screen height in a static
 * field shared across calls.
 */
package coroutines.jobs;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.core.util.Preconditions;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.colour.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import dialog.ActionFragment;
import codec.ResourceEncoder;
import app.ads.AppSettings;
import app.res.StringResources;

public class AppContext implements Option.CacheKeyUpdater, BitmapPool, ModelLoaderFactory, ResourceEncoder {
    public static Application application;
    /**
     * Separate instances with identical behaviour; the class declares no instance fields, so none
     * of them carries state.
     */
    public final static AppContext bitmapPool = new AppContext();
    public final static AppContext noOpPool = new AppContext();
    // The first commit types this by shape.ShapeTreatment (built with 7), a class that exists
    // nowhere; nothing reads it.
    public final static Object arrayPool = new Object();
    public final static AppContext passThroughEncoder = new AppContext();
    public final static AppContext noOpTransformer = new AppContext();
    public final static AppContext defaultDecoder = new AppContext();
    public final static AppContext defaultEncoder = new AppContext();

    public AppContext() {
    }

    public AppContext(int[] navigationBarColours, ValueAnimator lightAnimator) {

    }

    /**
     * Throws IllegalArgumentException as soon as any inset is negative, checking left, top, right,
     * then bottom.
     */
    public AppContext(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth,
                      ShapeAppearanceModel shapeAppearanceModel, Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
    }

    /**
     * Accepts an empty range where fromIndex equals toIndex. With fromIndex 2, toIndex 5 and size
     * 4, the bounds test throws IndexOutOfBoundsException. With fromIndex 3, toIndex 2 and size 5,
     * the bounds pass and the order test throws IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Shows exactly one of the load-more footer views for the status and hides the others. A null
     * holder is rejected before the status is looked at.
     */
    public static void setLoadMoreStatus(BaseViewHolder viewHolder, int statusValue) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (statusValue == 0) {
            // 0 stands for a null status
            throw new NullPointerException("Parameter specified as non-null is null: loadMoreStatus");
        }
        // Status 1 shows complete, 2 loading, 3 fail and 4 end. For example, status 3 leaves only
        // the fail view visible once the shared step below hides the end view.
        switch (statusValue) {
            case 2:

                setVisible(viewHolder.getView(R.id.load_more_loading_view), true);
                setVisible(viewHolder.getView(R.id.load_more_load_complete_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_fail_view), false);
                break;
            // Returns instead of breaking, so the shared hide of the end view after the switch is
            // skipped and the end view stays visible.
            case 4:
                setVisible(viewHolder.getView(R.id.load_more_loading_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_complete_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_fail_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_end_view), true);
                return;
            case 1:
                setVisible(viewHolder.getView(R.id.load_more_loading_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_complete_view), true);
                setVisible(viewHolder.getView(R.id.load_more_load_fail_view), false);
                break;
            case 3:
                setVisible(viewHolder.getView(R.id.load_more_loading_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_complete_view), false);
                setVisible(viewHolder.getView(R.id.load_more_load_fail_view), true);
                break;
            // Any other non-zero status returns without touching a single view.
            default:
                return;
        }
        // Reached only by statuses 1, 2 and 3, so the end view is gone whenever another state view
        // shows.
        setVisible(viewHolder.getView(R.id.load_more_load_end_view), false);
    }

    /**
     * Builds an instance from a calendar item style resource. The id must be non-zero, and each
     * missing dimension or resource attribute falls back to 0.
     */
    public static AppContext fromStyleRes(int insetDeltaIdentifier, Context context) {
        Preconditions.checkArgument(
                insetDeltaIdentifier != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray styledAttributes =
                context.obtainStyledAttributes(insetDeltaIdentifier, com.google.android.material.R.styleable.MaterialCalendarItem);
        int leftInset =
                styledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int topInset =
                styledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int rightInset =
                styledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int bottomInset =
                styledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect itemInsets = new Rect(leftInset, topInset, rightInset, bottomInset);
        ColorStateList fillColor =
                MaterialResources.getColorStateList(
                        context,
                        styledAttributes,
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor =
                MaterialResources.getColorStateList(
                        context,
                        styledAttributes,
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor =
                MaterialResources.getColorStateList(
                        context,
                        styledAttributes,
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth =
                styledAttributes.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearanceModel itemShapeAppearanceModel =
                ShapeAppearanceModel.builder(
                                context,
                                styledAttributes.getResourceId(
                                        com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                                styledAttributes.getResourceId(
                                        com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0))
                        .build();
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be read again.
        styledAttributes.recycle();
        // A negative inset taken from the style makes this constructor throw.
        return new AppContext( fillColor, textColor, strokeColor, strokeWidth,
                itemShapeAppearanceModel, itemInsets);
    }

    /**
     * Applies global SDK settings first: extra user data that turns the shake option off, and a
     * privacy map that denies reading the MAC address and Android ID. It then sets up the
     * statistics service with browse mode off, authorised state granted and auto-trace on for
     * AppSettings.instance.
     */
    public static void initStatistics() {
        boolean isFree = AppSettings.skipAd;
        Map<String, String> data = new HashMap<>();
        //设置摇一摇开关
        data.put("shakable", "0");
        GlobalSetting.setExtraUserData(data);
        Map<String, Boolean> readPrivacyInfo = new HashMap<>();
        //是否允许用户读取mac
        readPrivacyInfo.put("mac_address", false);
        //是否允许用户读取android_id
        readPrivacyInfo.put("android_id", false);
        GlobalSetting.setAgreeReadPrivacyInfo(readPrivacyInfo);
        com.baidu.mobstat.StatService.browseMode(false);
        com.baidu.mobstat.StatService.setAuthorizedState(AppSettings.instance, true);
        //设置自动启动AutoTrace功能。
        com.baidu.mobstat.StatService.autoTrace(AppSettings.instance);
    }

    /**
     * Nothing is pooled, so every request allocates a new bitmap of the given size and config.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Nothing is held, so there is no memory to trim or clear.
     */
    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }

    /**
     * UnitModelLoader hands the model itself back as the loaded data.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        return UnitModelLoader.getInstance();
    }

    @Override
    public void teardown() {

    }

    /**
     * Nothing is pooled, so the pool has no size.
     */
    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {

    }

    /**
     * Passes the resource through unchanged, so encoding adds no work and no copy.
     */
    @Override
    public Resource encode(Resource data, Options options) {
        return data;
    }

    /**
     * Writes nothing into the digest, so an option keyed through this updater leaves the cache key
     * unchanged.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {

    }


    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The arguments bundle carries the given type under the key action_type, even when the type is
     * null.
     */
    public static ActionFragment createWithActionType(String actionType) {
        ActionFragment fragment = new ActionFragment();
        Bundle args = new Bundle();
        args.putString("action_type", actionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Zero means not yet read. showTipPopup fills it on first use and reuses it for later calls.
     */
    public static int screenHeight;

    /**
     * Shows a copyable tip next to the view. A null view is rejected up front, while a null
     * context or a null or empty text makes the call do nothing.
     */
    public static void showTipPopup(Context context, View view, String text) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (context != null && text != null && text.length() != 0) {
            PopupWindow tipPopup = new PopupWindow();
            tipPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.tip_text_popup, null);
            Intrinsics.checkNotNullExpressionValue(contentView, "inflate(...)");
            tipPopup.setContentView(contentView);
            TextView textView = contentView.findViewById(R.id.tip_popup_text);
            if (textView != null) {
                textView.setText(text);
            }

            // The tip text view itself takes the click.
            TextView clickView = contentView.findViewById(R.id.tip_popup_text);
            if (clickView != null) {
                // A tap copies the tip's text and closes the tip.
                clickView.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        // The clip has no label. The success toast appears only when a clipboard
                        // service exists, but the popup closes either way.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                        showToast(context, context.getString(StringResources.copy_success));
                    }
                    tipPopup.dismiss();
                });
            }
            // 关键点 1：使其可以在外部点击时消失
            tipPopup.setOutsideTouchable(true);
            // setAttachedInDecor exists only from API 22 onward, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                tipPopup.setAttachedInDecor(true);
            }

            //不设置 setFocusable，或设为 false，则不会拦截返回键
            tipPopup.setFocusable(false);

            int[] screenLocation = new int[2];
            //获取view在屏幕中的位置
            view.getLocationOnScreen(screenLocation);
            // Reads the display height only once, on the first call.
            if (screenHeight == 0) {
                screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            }
            int h = screenLocation[1];
            // The tip drops below the view when the view's top plus twice its height is above the
            // screen bottom; otherwise it sits 20 px above the view's top. For example, on a 1920
            // px screen, a view at y 1700 that is 120 tall gives 1940, so the tip goes to y 1560.
            if (h + view.getHeight() * 2 < screenHeight) {
                tipPopup.showAsDropDown(view, 0, 10);
            } else {
                tipPopup.showAtLocation(view, Gravity.NO_GRAVITY, screenLocation[0], screenLocation[1] - view.getHeight() - 20);
            }
        }
    }

    /**
     * Silently does nothing when either the context or the message is null.
     */
    public static void showToast(Context context, String msg) {
        if (msg != null && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
