/*
 * Builds the tools screen: it inflates fragment_tools, gathers its views into a
 * FragmentToolsBinding and gives each tool entry a ToolsClickListener that carries this fragment
 * and an index of its own. Three activity-result launchers are registered in the constructor, and
 * each reports to a ToolsResultCallback with a separate index. The ad banner is shown only when
 * the view model's ad list is non-empty. Its rotation is posted in onResume and removed in
 * onPause. The binding is valid from onCreateView until onDestroyView clears it.
 */
package com.garlelor.colour.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentToolsBinding;
import app.tools.NativeAdViewModel;
import app.tools.ToolsClickListener;
import app.tools.ToolsResultCallback;

import com.garlelor.ads.nativeAd.RotationAd;
import com.garlelor.colour.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every use re-reads the field through
     * Intrinsics.checkNotNull, which fails if the view is already destroyed.
     */
    public FragmentToolsBinding binding;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes together with the fragment and supplies the ad list.
     */
    public NativeAdViewModel toolsViewModel;

    /**
     * All three launchers are registered in the constructor because the Activity Result API allows
     * registration only before the fragment is created; registering later, for example in
     * onCreateView, throws IllegalStateException.
     */
    public final ActivityResultLauncher startActivityLauncher;

    public final ActivityResultLauncher startActivityForResultLauncher;

    /**
     * Uses the GetContent contract, so its result is a content Uri, or null when the user cancels,
     * passed to callback index 2.
     */
    public final ActivityResultLauncher getContentLauncher;

    /**
     * Taken from the binding in onCreateView; it is posted as a Runnable in onResume and removed
     * from its handler in onPause.
     */
    public RotationAd adBanner;

    public ToolsFragment() {
        // Indices 0, 1 and 2 let ToolsResultCallback tell which launcher produced a result; both
        // StartActivityForResult launchers deliver an ActivityResult.
        final ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ToolsResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.startActivityLauncher = registerForActivityResult;
        final ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ToolsResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.startActivityForResultLauncher = registerForActivityResult2;
        final ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.GetContent(), new ToolsResultCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        this.getContentLauncher = registerForActivityResult3;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first rotation step runs 5000 ms after resume, and only when ads are loaded; nothing
        // is posted for an empty list.
        if (adBanner != null && adBanner.adList.size() > 0) {
            adBanner.handler.postDelayed(adBanner, 5000L);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adBanner != null) {
            // Removing the pending callback stops rotation while the fragment is paused, and the
            // next onResume posts it again with a fresh 5000 ms delay.
            adBanner.handler.removeCallbacks(adBanner);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.toolsViewModel = new ViewModelProvider(this).get(NativeAdViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_tools, parent, false);
        // requireChild throws as soon as any of these ids is missing, so the binding never holds a
        // null view; ad_close is only checked for presence here and is looked up again inside the
        // banner further down.
        final RotationAd adView = requireChild(view, R.id.ad_banner);
        requireChild(view, R.id.ad_close);
        final LinearLayoutCompat colorName = requireChild(view, R.id.color_name);
        final LinearLayoutCompat takeCamera = requireChild(view, R.id.take_camera);
        final LinearLayoutCompat takePicture = requireChild(view, R.id.take_picture);
        final LinearLayoutCompat takeScreen = requireChild(view, R.id.take_screen);
        final LinearLayoutCompat toolCalculation = requireChild(view, R.id.tool_calculation);
        final LinearLayoutCompat toolColorConvert = requireChild(view, R.id.tool_color_convert);
        final LinearLayoutCompat toolColorInverse = requireChild(view, R.id.tool_color_inverse);
        final LinearLayoutCompat toolColorOverlay = requireChild(view, R.id.tool_color_overlay);
        final LinearLayoutCompat toolContrastRatio = requireChild(view, R.id.tool_contrast_ratio);
        final LinearLayoutCompat toolCustomPalette = requireChild(view, R.id.tool_custom_palette);
        final LinearLayoutCompat toolMiddle = requireChild(view, R.id.tool_middle);
        final LinearLayoutCompat toolPalette = requireChild(view, R.id.tool_palette);
        final LinearLayoutCompat toolRandom = requireChild(view, R.id.tool_random);
        this.binding = new FragmentToolsBinding(view, adView, colorName, takeCamera, takePicture, takeScreen,
                toolCalculation, toolColorConvert, toolColorInverse, toolColorOverlay, toolContrastRatio,
                toolCustomPalette, toolMiddle, toolPalette, toolRandom);
        // Indices 0 to 13 are each used exactly once across the fourteen listeners set in this
        // method, and they do not follow the layout order, so match them by view, not by position.
        takeCamera.setOnClickListener(new ToolsClickListener(this, 0));
        FragmentToolsBinding fragmentToolsBinding = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding);
        fragmentToolsBinding.takeScreen.setOnClickListener(new ToolsClickListener(this, 5));
        FragmentToolsBinding fragmentToolsBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding2);
        fragmentToolsBinding2.takePicture.setOnClickListener(new ToolsClickListener(this, 6));
        FragmentToolsBinding fragmentToolsBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding3);
        fragmentToolsBinding3.toolCalculation.setOnClickListener(new ToolsClickListener(this, 7));
        FragmentToolsBinding fragmentToolsBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding4);
        fragmentToolsBinding4.toolMiddle.setOnClickListener(new ToolsClickListener(this, 8));
        FragmentToolsBinding fragmentToolsBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding5);
        fragmentToolsBinding5.toolPalette.setOnClickListener(new ToolsClickListener(this, 9));
        FragmentToolsBinding fragmentToolsBinding6 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding6);
        fragmentToolsBinding6.toolCustomPalette.setOnClickListener(new ToolsClickListener(this, 10));
        FragmentToolsBinding fragmentToolsBinding7 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding7);
        fragmentToolsBinding7.toolRandom.setOnClickListener(new ToolsClickListener(this, 11));
        FragmentToolsBinding fragmentToolsBinding8 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding8);
        adBanner = fragmentToolsBinding8.adBanner;
        // This is a one-time snapshot; no observer is added here, so ads that arrive later are not
        // pushed to the banner by this method.
        final Collection ads = (Collection) toolsViewModel.ads.getValue();
        // A null value and an empty list both hide the banner with GONE, so it takes up no space.
        if (ads == null || ads.isEmpty()) {
            final RotationAd hiddenBanner = this.adBanner;
            if (hiddenBanner != null) {
                hiddenBanner.setVisibility(View.GONE);
            }
        } else {
            final RotationAd adBanner = this.adBanner;
            if (adBanner != null) {
                adBanner.setVisibility(View.VISIBLE);
            }
            final RotationAd adBanner2 = this.adBanner;
            if (adBanner2 != null) {
                adBanner2.setAdList((List) toolsViewModel.ads.getValue());
            }
        }
        final RotationAd adBanner3 = this.adBanner;
        // The search runs inside the banner, so the listener attaches only when ad_close is a
        // descendant of the banner, not merely present elsewhere in the layout.
        if (adBanner3 != null && adBanner3.findViewById(R.id.ad_close) != null) {
            ((ImageView) adBanner3.findViewById(R.id.ad_close)).setOnClickListener(new ToolsClickListener(this, 12));
        }
        FragmentToolsBinding fragmentToolsBinding9 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding9);
        fragmentToolsBinding9.toolColorConvert.setOnClickListener(new ToolsClickListener(this, 13));
        FragmentToolsBinding fragmentToolsBinding10 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding10);
        fragmentToolsBinding10.toolContrastRatio.setOnClickListener(new ToolsClickListener(this, 1));
        FragmentToolsBinding fragmentToolsBinding11 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding11);
        fragmentToolsBinding11.toolColorInverse.setOnClickListener(new ToolsClickListener(this, 2));
        FragmentToolsBinding fragmentToolsBinding12 = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding12);
        fragmentToolsBinding12.toolColorOverlay.setOnClickListener(new ToolsClickListener(this, 3));
        FragmentToolsBinding toolsBinding = this.binding;
        Intrinsics.checkNotNull(toolsBinding);
        toolsBinding.colorName.setOnClickListener(new ToolsClickListener(this, 4));
        final View root = toolsBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Finds a child of the inflated layout that must exist, failing with the view's resource name otherwise.
     */
    private static <T extends View> T requireChild(final View root, final int id) {
        final T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName returns the package:type/entry form, so the message ends in
            // something like com.garlelor.colour:id/ad_banner.
            final String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // itself lives on, for example on the back stack.
        binding = null;
    }
}
