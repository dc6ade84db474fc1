/*
 * Shows a color picker screen. For each color the PickerView reports, it writes the color out as
 * hex, ARGB, HSV, HSL and LAB text and restyles a detail button. It also lists up to eight
 * swatches from a palette chosen in preferences. onCreateView inflates the layout, checks every
 * required view, caches the views in fields, and attaches the picker listener, the adapter, the
 * click handlers and a LiveData observer before filling the swatches through updateColorList.
 * onColorChanged pushes each new color into the shared MainViewModel before redrawing the text.
 * The binding is only valid between onCreateView and onDestroyView, and the result launchers must
 * exist before the fragment is created.
 */
package com.garlelor.colour.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;
import com.garlelor.colour.picker.PickerView;

import app.color.adapter.ColorListAdapter;
import app.binding.PickerBinding;
import app.callback.ActionLambda;
import app.color.AndroidColor;
import app.color.ChinaColor;
import app.color.ColorDao;
import app.color.ColorEntity2;
import app.color.IosColor;
import app.color.JapanColor;
import app.color.LikeColorDao;
import app.color.MaterialColor;
import app.color.WebColor;
import app.home.result.ColorDaoProvider;
import app.home.result.ColorValueHolder;
import app.home.result.HomeClickListener;
import app.home.result.HomeResultHandler;
import app.palette.FunctionObserver;
import app.picker.ColorChangeListener;
import app.ui.collection.FragmentCreationExtrasProvider;
import app.ui.collection.FragmentViewModelFactoryProvider;
import app.ui.collection.FragmentViewModelStoreProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlelor.colour.MainViewModel;
import com.garlelor.colour.utils.ColorUtil;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

/**
 * Implements ColorChangeListener so that the PickerView, once onCreateView hands it this fragment,
 * calls onColorChanged with each picked color. HomeClickListener and HomeResultHandler get this
 * fragment passed to their constructors, which is how they reach its public fields and methods.
 */
public final class HomeFragment extends Fragment implements ColorChangeListener {

   /**
    * Resolved on the first getValue call, which getViewModel makes. The MainViewModel it yields
    * holds the takeColor LiveData that onColorChanged writes and onCreateView observes. The store,
    * factory and creation-extras providers each wrap this fragment, so the instance is looked up
    * through them rather than created on every call.
    */
   public final Lazy viewModel$delegate = new ViewModelLazy(
      Reflection.getOrCreateKotlinClass(MainViewModel.class),
      new FragmentViewModelStoreProvider(this, 3),
      new FragmentViewModelFactoryProvider(this),
      new FragmentCreationExtrasProvider(this, 3)
   );

   /**
    * Swatch adapter. onCreateView attaches it to the recycler and gives it the colors list, and
    * updateColorList calls notifyDataSetChanged on it after refilling that list.
    */
   public final ColorListAdapter colorAdapter = new ColorListAdapter(15, null);

   /**
    * Palette DAO, built by ColorDaoProvider on first use. updateColorList reaches it through
    * getColorDao for the android, ios, web, china, japan and material tables.
    */
   public final Lazy colorDao = LazyKt.lazy(new ColorDaoProvider(this, 1));

   /**
    * Launcher for picking content, registered in the constructor, whose results go to
    * HomeResultHandler with index 0.
    */
   public final ActivityResultLauncher getContentLauncher;

   /**
    * DAO for the like_color table, built lazily like colorDao and used only by the collection
    * branch of updateColorList.
    */
   public final Lazy likeColorDao = LazyKt.lazy(new ColorDaoProvider(this, 0));
   /**
    * Backing list of ColorValueHolder items. It is the list handed to the adapter, so
    * updateColorList clears and refills this same instance instead of assigning a new one, which
    * the adapter would not see.
    */
   public final ArrayList colors;
   /**
    * Palette key that picks the updateColorList branch. It starts as material and is overwritten
    * in onCreateView from the color_more_type preference. Any value other than the seven keys
    * matched there leaves the list and icon as they were.
    */
   public String colorMoreType;

   /**
    * Four StartActivityForResult launchers, each paired with its own HomeResultHandler index from
    * 1 to 4.
    */
   public final ActivityResultLauncher firstResultLauncher;
   public final ActivityResultLauncher secondResultLauncher;
   public final ActivityResultLauncher thirdResultLauncher;
   public final ActivityResultLauncher fourthResultLauncher;

   /**
    * Alpha, red, green and blue of the last color given to onColorChanged, in that order. Each
    * call replaces it with a new four-element array; until the first call it holds four zeros.
    */
   public int[] colorThemeValues;
   /**
    * Output buffers reused on each onColorChanged call: Color.colorToHSV, ColorUtils.colorToHSL
    * and ColorUtils.colorToLAB write into them in place, so after a call they hold that call's
    * color.
    */
   public final float[] colorHslValues;
   public final double[] colorLabValues;
   public final float[] colorHsvValues;

   /**
    * View binding for the inflated layout. It is set in onCreateView and set to null in
    * onDestroyView, so code that reads it, such as updateColorList, must run while the view exists
    * or it fails its checkNotNull.
    */
   public PickerBinding binding;

   /**
    * Text views cached from the binding in onCreateView and written by onColorChanged. They stay
    * null until then, and onDestroyView does not reset them.
    */
   public TextView colorHexView;
   public TextView alphaHexView;
   public TextView argbAView;
   public TextView argbRView;
   public TextView argbGView;
   public TextView argbBView;
   public TextView hsvHView;
   public TextView hsvSView;
   public TextView hsvVView;
   public TextView hsvAView;
   public TextView hslHView;
   public TextView hslSView;
   public TextView hslLView;
   public TextView hslAView;
   public TextView labAView;
   public TextView labBView;
   public TextView labLView;
   public TextView labAlphaView;

   /**
    * colorDetailButton and detailButton2 are restyled on every color change, and onCreateView
    * gives both of them click handlers.
    */
   public MaterialButton colorDetailButton;
   public AppCompatImageButton detailButton2;
   /**
    * Color source: onCreateView registers this fragment as its change listener, so each color it
    * reports arrives in onColorChanged.
    */
   public PickerView pickerView;

   public static final int DEFAULT_INDEX = 0;

   /**
    * All activity-result launchers are registered here because registerForActivityResult has to be
    * called before the fragment is created. Calling it later, for example from onCreateView,
    * throws IllegalStateException once the lifecycle has passed that point.
    */
   public HomeFragment() {
      super();
      ActivityResultLauncher contentLauncher = this.registerForActivityResult(
         new ActivityResultContracts.GetContent(),
         new HomeResultHandler(this, 0)
      );
      // The string is only the message used if the returned launcher were null.
      Intrinsics.checkNotNullExpressionValue(contentLauncher, "registerForActivityResult(...)");
      this.getContentLauncher = contentLauncher;
      this.colors = new ArrayList<>();
      // Default palette, used until onCreateView reads the saved preference.
      this.colorMoreType = "material";

      ActivityResultLauncher firstLauncher = this.registerForActivityResult(
         new ActivityResultContracts.StartActivityForResult(),
         new HomeResultHandler(this, 1)
      );
      Intrinsics.checkNotNullExpressionValue(firstLauncher, "registerForActivityResult(...)");
      this.firstResultLauncher = firstLauncher;
      ActivityResultLauncher secondLauncher = this.registerForActivityResult(
         new ActivityResultContracts.StartActivityForResult(),
         new HomeResultHandler(this, 2)
      );
      Intrinsics.checkNotNullExpressionValue(secondLauncher, "registerForActivityResult(...)");
      this.secondResultLauncher = secondLauncher;
      ActivityResultLauncher thirdLauncher = this.registerForActivityResult(
         new ActivityResultContracts.StartActivityForResult(),
         new HomeResultHandler(this, 3)
      );
      Intrinsics.checkNotNullExpressionValue(thirdLauncher, "registerForActivityResult(...)");
      this.thirdResultLauncher = thirdLauncher;
      ActivityResultLauncher fourthLauncher = this.registerForActivityResult(
         new ActivityResultContracts.StartActivityForResult(),
         new HomeResultHandler(this, 4)
      );
      Intrinsics.checkNotNullExpressionValue(fourthLauncher, "registerForActivityResult(...)");
      this.fourthResultLauncher = fourthLauncher;

      // colorThemeValues starts as four zeros and is replaced, not refilled, by onColorChanged.
      // The three conversion buffers are allocated once here with exactly the three slots their
      // conversions fill.
      this.colorThemeValues = new int[4];
      this.colorHslValues = new float[3];
      this.colorLabValues = new double[3];
      this.colorHsvValues = new float[3];
   }

   /**
    * Recomputes every text and style on screen from one ARGB int. For 0x80FF8000 the channels are
    * alpha 128, red 255, green 128 and blue 0. The hex views show 80 and FF8000, and ARGB shows
    * 128, 255, 128, 0. HSV and HSL hue show 30, HSV saturation and value show 100%, HSL saturation
    * shows 100% and lightness 50%, and every alpha percent shows 50%.
    */
   @Override
   public final void onColorChanged(int color) {
      // Returns early when the fragment is not attached to its host, so a color reported outside
      // that window changes neither the view model nor the views.
      if (!this.isAdded()) {
         return;
      }
      // Calls setTakeColor only when the color differs from the stored value or no value is stored
      // yet. The comparison unboxes currentColor, which is why the null case is tested first.
      MainViewModel viewModel = this.getViewModel();
      LiveData colorLiveData = viewModel.getTakeColor();
      Integer currentColor = (Integer) colorLiveData.getValue();
      if (currentColor == null || color != currentColor) {
         viewModel.setTakeColor(color);
      }

      // Splits the packed int into its four 8-bit channels, each from 0 to 255. The array is kept
      // in colorThemeValues, and the later steps read it back by index.
      int alpha = Color.alpha(color);
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      int[] colorParts = new int[]{alpha, red, green, blue};
      this.colorThemeValues = colorParts;

      // Every view field is checked before use. One that is still unset throws
      // UninitializedPropertyAccessException with the name given here, which can only happen if
      // this runs before onCreateView has assigned that field.
      TextView alphaHexView = this.alphaHexView;
      if (alphaHexView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alphaHex");
         throw null;
      }

      // Hex text is formatted with Locale.ENGLISH, unlike the decimal fields that go through
      // formatNumber, so the hex digits stay ASCII whatever the number locale is. %02X pads to two
      // uppercase digits, so alpha 10 shows as 0A.
      Locale locale = Locale.ENGLISH;
      String alphaHex = String.format(locale, "%02X", Arrays.copyOf(new Object[]{ArraysKt.getOrNull(colorParts, 0)}, 1));
      Intrinsics.checkNotNullExpressionValue(alphaHex, "format(locale, format, *args)");
      alphaHexView.setText(alphaHex);
      TextView colorHexView = this.colorHexView;
      if (colorHexView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorHex");
         throw null;
      }

      // Red, green and blue are each padded to two digits and joined, so 255, 128 and 0 give
      // FF8000. Alpha goes only to alphaHexView and is not part of this string.
      Object redValue = ArraysKt.getOrNull(this.colorThemeValues, 1);
      Object greenValue = ArraysKt.getOrNull(this.colorThemeValues, 2);
      Object blueValue = ArraysKt.getOrNull(this.colorThemeValues, 3);

      String format = "%02X%02X%02X";
      Object[] args = new Object[]{redValue, greenValue, blueValue};
      String formattedHex = String.format(locale, format, Arrays.copyOf(args, 3));
      Intrinsics.checkNotNullExpressionValue(formattedHex, "format(locale, format, *args)");
      colorHexView.setText(formattedHex);

      TextView argbAView = this.argbAView;
      if (argbAView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argbA");
         throw null;
      }
      // ARGB views show plain decimal channel values. getOrNull returns a boxed Integer, which
      // fits the %d conversion that formatNumber applies.
      Object o = ArraysKt.getOrNull(this.colorThemeValues, 0);
      argbAView.setText(formatNumber(o, "%d"));

      TextView argbRView = this.argbRView;
      if (argbRView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argbR");
         throw null;
      }
      argbRView.setText(formatNumber(ArraysKt.getOrNull(this.colorThemeValues, 1), "%d"));

      TextView argbGView = this.argbGView;
      if (argbGView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argbG");
         throw null;
      }
      argbGView.setText(formatNumber(ArraysKt.getOrNull(this.colorThemeValues, 2), "%d"));

      TextView argbBView = this.argbBView;
      if (argbBView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("argbB");
         throw null;
      }
      argbBView.setText(formatNumber(ArraysKt.getOrNull(this.colorThemeValues, 3), "%d"));

      // Color.colorToHSV fills the buffer with hue in degrees, from 0 up to 360, and with
      // saturation and value as fractions from 0 to 1. The fractions are scaled by 100 below for
      // percent display.
      float[] hsvArray = this.colorHsvValues;
      Color.colorToHSV(color, hsvArray);
      TextView hsvHView = this.hsvHView;
      if (hsvHView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hsvH");
         throw null;
      }

      Float hue = ArraysKt.getOrNull(this.colorHsvValues, 0);
      // Hue is rounded to a whole number by %.0f, so 30.12 prints as 30 followed by the unit sign
      // in the format string.
      hsvHView.setText(formatNumber(hue, "%.0f\u00b0"));

      TextView hsvSView = this.hsvSView;
      if (hsvSView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hsvS");
         throw null;
      }
      Float saturation = ArraysKt.getOrNull(this.colorHsvValues, 1);
      // A null from getOrNull falls back to 0. The fraction becomes a percent before formatting,
      // so 0.504 prints as 50%, and %% yields the literal percent sign.
      float satVal = (saturation != null ? saturation : 0.0f) * 100.0f;
      hsvSView.setText(formatNumber(Float.valueOf(satVal), "%.0f%%"));

      TextView hsvVView = this.hsvVView;
      if (hsvVView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hsvV");
         throw null;
      }

      // Value is scaled the same way, so full brightness of 1.0 prints as 100%.
      Float value = ArraysKt.getOrNull(this.colorHsvValues, 2);
      hsvVView.setText(formatNumber(
         Float.valueOf((value != null ? value : 0.0f) * 100.0f),
         "%.0f%%"
      ));

      TextView hsvAView = this.hsvAView;
      if (hsvAView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hsvA");
         throw null;
      }
      // Alpha percent is channel * 100 / 255, with 255 (fully opaque) as the fallback. Alpha 128
      // gives 50.196 and prints 50%, and alpha 255 prints 100%. The HSL and LAB rows repeat this
      // same figure.
      Integer alphaVal = ArraysKt.getOrNull(this.colorThemeValues, 0);
      float alphaPercent = (alphaVal != null ? alphaVal : 255) * 100.0f / 255.0f;
      hsvAView.setText(formatNumber(Float.valueOf(alphaPercent), "%.0f%%"));

      // ColorUtils.colorToHSL writes hue in degrees and saturation and lightness as fractions. For
      // FF8000, lightness is (1 + 0) / 2 = 0.5, shown as 50%.
      float[] hslArray = this.colorHslValues;
      ColorUtils.colorToHSL(color, hslArray);
      TextView hslHView = this.hslHView;
      if (hslHView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hslH");
         throw null;
      }
      Float hueVal = ArraysKt.getOrNull(this.colorHslValues, 0);
      hslHView.setText(formatNumber(hueVal, "%.0f\u00b0"));

      TextView hslSView = this.hslSView;
      if (hslSView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hslS");
         throw null;
      }
      // HSL saturation can differ from the HSV figure for the same color. For FFC080, HSV
      // saturation is 0.498 / 1 and prints 50%. HSL lightness is 0.751, so saturation is 0.498 /
      // (1 - |2 * 0.751 - 1|) = 1.0 and prints 100%.
      Float hslSat = ArraysKt.getOrNull(this.colorHslValues, 1);
      float hslSatPercent = (hslSat != null ? hslSat : 0.0f) * 100.0f;
      hslSView.setText(formatNumber(Float.valueOf(hslSatPercent), "%.0f%%"));

      TextView hslLView = this.hslLView;
      if (hslLView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hslL");
         throw null;
      }
      Float hslLight = ArraysKt.getOrNull(this.colorHslValues, 2);
      float hslLightPercent = (hslLight != null ? hslLight : 0.0f) * 100.0f;
      hslLView.setText(formatNumber(Float.valueOf(hslLightPercent), "%.0f%%"));

      TextView hslAView = this.hslAView;
      if (hslAView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hslA");
         throw null;
      }
      Integer hslAlpha = ArraysKt.getOrNull(this.colorThemeValues, 0);
      float hslAlphaPercent = (hslAlpha != null ? hslAlpha : 255) * 100.0f / 255.0f;
      hslAView.setText(formatNumber(Float.valueOf(hslAlphaPercent), "%.0f%%"));

      // ColorUtils.colorToLAB writes L, a and b into the double buffer. Unlike HSV and HSL, these
      // values are shown with two decimals and are not scaled to percent.
      double[] labArray = this.colorLabValues;
      ColorUtils.colorToLAB(color, labArray);

      TextView labAlphaView = this.labAlphaView;
      if (labAlphaView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("labAlpha");
         throw null;
      }
      Integer labAlpha = ArraysKt.getOrNull(this.colorThemeValues, 0);
      float labAlphaPercent = (labAlpha != null ? labAlpha : 255) * 100.0f / 255.0f;
      labAlphaView.setText(formatNumber(Float.valueOf(labAlphaPercent), "%.0f%%"));

      TextView labLView = this.labLView;
      if (labLView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("labL");
         throw null;
      }

      // The value is boxed as a Double to fit the %.2f conversion; an Integer passed here would
      // make String.format throw IllegalFormatConversionException.
      Double labL = ArraysKt.getOrNull(this.colorLabValues, 0);
      labLView.setText(formatNumber(
         Double.valueOf(labL != null ? labL : 0.0),
         "%.2f"
      ));

      TextView labAView = this.labAView;
      if (labAView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("labA");
         throw null;
      }
      Double labA = ArraysKt.getOrNull(this.colorLabValues, 1);
      labAView.setText(formatNumber(
         Double.valueOf(labA != null ? labA : 0.0),
         "%.2f"
      ));

      TextView labBView = this.labBView;
      if (labBView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("labB");
         throw null;
      }
      Double labB = ArraysKt.getOrNull(this.colorLabValues, 2);
      labBView.setText(formatNumber(
         Double.valueOf(labB != null ? labB : 0.0),
         "%.2f"
      ));

      // The detail button carries the color itself. Its text comes from ColorUtil.getHexCode, its
      // fill is the color, and its outline is the ColorUtil.getDarkerColor variant. Each step
      // re-reads the field and repeats the uninitialized check.
      MaterialButton colorDetailButton = this.colorDetailButton;
      if (colorDetailButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorDetail");
         throw null;
      }
      colorDetailButton.setText(ColorUtil.INSTANCE.getHexCode(color));

      colorDetailButton = this.colorDetailButton;
      if (colorDetailButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorDetail");
         throw null;
      }
      colorDetailButton.setBackgroundColor(color);

      colorDetailButton = this.colorDetailButton;
      if (colorDetailButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorDetail");
         throw null;
      }
      colorDetailButton.setStrokeColor(ColorStateList.valueOf(ColorUtil.INSTANCE.getDarkerColor(color)));

      ImageView detailButton2 = this.detailButton2;
      if (detailButton2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("detailBtn2");
         throw null;
      }
      // detailButton2 receives the color only as an image tint; its background and text are left
      // unchanged.
      detailButton2.setImageTintList(ColorStateList.valueOf(color));

      // The button text is black when the check on the color is true and white otherwise.
      if (ColorUtil.INSTANCE.isLightColor(color)) {
         colorDetailButton = this.colorDetailButton;
         if (colorDetailButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorDetail");
            throw null;
         }
         colorDetailButton.setTextColor(Color.BLACK);
      } else {
         colorDetailButton = this.colorDetailButton;
         if (colorDetailButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorDetail");
            throw null;
         }
         colorDetailButton.setTextColor(Color.WHITE);
      }
   }

   /**
    * Builds the screen in four stages. It inflates the layout and verifies the required child
    * views, then wraps them in a PickerBinding and copies views from it into the fields that
    * onColorChanged writes. Finally it wires the adapter, listeners, preference and LiveData
    * observer. A missing required view throws NullPointerException before the binding or any view
    * field is assigned.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View root = inflater.inflate(R.layout.fragment_home, container, false);
      String missingId;

      // colorArgbA is reused below to hold whichever ID is being checked, so a failed lookup
      // reports that ID. getResourceName returns the package:type/entry form, for example a name
      // ending in id/color_hex when that view is absent.
      int colorArgbA = R.id.color_argb_a;
      TextView colorArgbATextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_argb_a);
      if (colorArgbATextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_argb_b;
      TextView colorArgbBTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_argb_b);
      if (colorArgbBTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_argb_click;
      View colorArgbClickView = ViewBindings.findChildViewById(root, R.id.color_argb_click);
      if (colorArgbClickView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_argb_copy;
      MaterialButton colorArgbCopyButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.color_argb_copy);
      if (colorArgbCopyButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_argb_g;
      TextView colorArgbGTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_argb_g);
      if (colorArgbGTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_argb_r;
      TextView colorArgbRTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_argb_r);
      if (colorArgbRTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_detail;
      MaterialButton colorDetailButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.color_detail);
      if (colorDetailButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hex;
      TextView colorHexTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hex);
      if (colorHexTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hex_alpha;
      TextView colorHexAlphaTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hex_alpha);
      if (colorHexAlphaTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hex_copy;
      MaterialButton colorHexCopyButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.color_hex_copy);
      if (colorHexCopyButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsl_a;
      TextView colorHslATextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsl_a);
      if (colorHslATextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsl_copy;
      MaterialButton colorHslCopyButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.color_hsl_copy);
      if (colorHslCopyButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsl_h;
      TextView colorHslHTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsl_h);
      if (colorHslHTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsl_l;
      TextView colorHslLTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsl_l);
      if (colorHslLTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsl_s;
      TextView colorHslSTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsl_s);
      if (colorHslSTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsla_click;
      View colorHslaClickView = ViewBindings.findChildViewById(root, R.id.color_hsla_click);
      if (colorHslaClickView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsv_a;
      TextView colorHsvATextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsv_a);
      if (colorHsvATextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsv_copy;
      MaterialButton colorHsvCopyButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.color_hsv_copy);
      if (colorHsvCopyButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsv_h;
      TextView colorHsvHTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsv_h);
      if (colorHsvHTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsv_s;
      TextView colorHsvSTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsv_s);
      if (colorHsvSTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsv_v;
      TextView colorHsvVTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_hsv_v);
      if (colorHsvVTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_hsva_click;
      View colorHsvaClickView = ViewBindings.findChildViewById(root, R.id.color_hsva_click);
      if (colorHsvaClickView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_lab_a;
      TextView colorLabATextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_lab_a);
      if (colorLabATextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_lab_alpha;
      TextView colorLabAlphaTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_lab_alpha);
      if (colorLabAlphaTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_lab_b;
      TextView colorLabBTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_lab_b);
      if (colorLabBTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_lab_click;
      View colorLabClickView = ViewBindings.findChildViewById(root, R.id.color_lab_click);
      if (colorLabClickView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_lab_copy;
      MaterialButton colorLabCopyButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.color_lab_copy);
      if (colorLabCopyButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.color_lab_l;
      TextView colorLabLTextView = (TextView)ViewBindings.findChildViewById(root, R.id.color_lab_l);
      if (colorLabLTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.detail_btn;
      AppCompatImageButton detailButton = (AppCompatImageButton)ViewBindings.findChildViewById(root, R.id.detail_btn);
      if (detailButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.home_color_more;
      AppCompatImageButton homeColorMoreButton = (AppCompatImageButton)ViewBindings.findChildViewById(root, R.id.home_color_more);
      if (homeColorMoreButton == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.home_color_more_icon;
      AppCompatImageView homeColorMoreIconView = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.home_color_more_icon);
      if (homeColorMoreIconView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.home_color_recycler;
      RecyclerView homeColorRecyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.home_color_recycler);
      if (homeColorRecyclerView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Optional view: not present in every layout variant
      NestedScrollView netNestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(root, R.id.net);

      colorArgbA = R.id.picker_view;
      PickerView pickerView = (PickerView)ViewBindings.findChildViewById(root, R.id.picker_view);
      if (pickerView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.text_argb;
      TextView textArgbTextView = (TextView)ViewBindings.findChildViewById(root, R.id.text_argb);
      if (textArgbTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.text_hex;
      TextView textHexTextView = (TextView)ViewBindings.findChildViewById(root, R.id.text_hex);
      if (textHexTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.text_hsl;
      TextView textHslTextView = (TextView)ViewBindings.findChildViewById(root, R.id.text_hsl);
      if (textHslTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.text_hsv;
      TextView textHsvTextView = (TextView)ViewBindings.findChildViewById(root, R.id.text_hsv);
      if (textHsvTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      colorArgbA = R.id.text_lab;
      TextView textLabTextView = (TextView)ViewBindings.findChildViewById(root, R.id.text_lab);
      if (textLabTextView == null) {
         missingId = root.getResources().getResourceName(colorArgbA);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The argument order must follow the PickerBinding constructor's parameter order, since that
      // order decides which binding field holds each view that is read back below.
      this.binding = new PickerBinding(
         root,
         colorArgbATextView,
         colorArgbBTextView,
         colorArgbClickView,
         colorArgbCopyButton,
         colorArgbGTextView,
         colorArgbRTextView,
         colorDetailButton,
         colorHexTextView,
         colorHexAlphaTextView,
         colorHexCopyButton,
         colorHslATextView,
         colorHslCopyButton,
         colorHslHTextView,
         colorHslLTextView,
         colorHslSTextView,
         colorHslaClickView,
         colorHsvATextView,
         colorHsvCopyButton,
         colorHsvHTextView,
         colorHsvSTextView,
         colorHsvVTextView,
         colorHsvaClickView,
         colorLabATextView,
         colorLabAlphaTextView,
         colorLabBTextView,
         colorLabClickView,
         colorLabCopyButton,
         colorLabLTextView,
         detailButton,
         homeColorMoreButton,
         homeColorMoreIconView,
         homeColorRecyclerView,
         pickerView
      );
      // The message string is used only if root were null; inflate returns a view here.
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

      PickerBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // pickerView, colorDetailButton and detailButton2 are copied into fields first, because the
      // listener registration and onColorChanged read them from the fields, not from the binding.
      this.pickerView = binding.pickerView;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      this.colorDetailButton = binding.shareButton;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      this.detailButton2 = binding.backButton;

      PickerView pv = this.pickerView;
      if (pv == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pickerView");
         throw null;
      }

      // Registers this fragment as the picker's ColorChangeListener. onColorChanged needs every
      // text view field assigned below, so those assignments must stay ahead of any code that
      // makes the picker report a color.
      pv.setChangeColorListener(this);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // These assignments decide which on-screen view shows which value. The binding field names
      // differ from the labels in the checks, so follow the assignments rather than the names when
      // changing them. Each string is only the label in the error message.
      TextView colorHexAlphaText = binding.saturationValue;
      Intrinsics.checkNotNullExpressionValue(colorHexAlphaText, "colorHexAlpha");
      this.alphaHexView = colorHexAlphaText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHexText = binding.saturationLabel;
      Intrinsics.checkNotNullExpressionValue(colorHexText, "colorHex");
      this.colorHexView = colorHexText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorArgbAText = binding.titleText;
      Intrinsics.checkNotNullExpressionValue(colorArgbAText, "colorArgbA");
      this.argbAView = colorArgbAText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorArgbRText = binding.hexValue2;
      Intrinsics.checkNotNullExpressionValue(colorArgbRText, "colorArgbR");
      this.argbRView = colorArgbRText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorArgbGText = binding.hexLabel;
      Intrinsics.checkNotNullExpressionValue(colorArgbGText, "colorArgbG");
      this.argbGView = colorArgbGText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorArgbBText = binding.subtitleText;
      Intrinsics.checkNotNullExpressionValue(colorArgbBText, "colorArgbB");
      this.argbBView = colorArgbBText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHslHText = binding.valueValue;
      Intrinsics.checkNotNullExpressionValue(colorHslHText, "colorHslH");
      this.hslHView = colorHslHText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHslSText = binding.redLabel;
      Intrinsics.checkNotNullExpressionValue(colorHslSText, "colorHslS");
      this.hslSView = colorHslSText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHslLText = binding.opacityLabel;
      Intrinsics.checkNotNullExpressionValue(colorHslLText, "colorHslL");
      this.hslLView = colorHslLText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHslAText = binding.valueLabel;
      Intrinsics.checkNotNullExpressionValue(colorHslAText, "colorHslA");
      this.hslAView = colorHslAText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorLabAlphaText = binding.alphaLabel;
      Intrinsics.checkNotNullExpressionValue(colorLabAlphaText, "colorLabAlpha");
      this.labAlphaView = colorLabAlphaText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorLabAText = binding.blueLabel;
      Intrinsics.checkNotNullExpressionValue(colorLabAText, "colorLabA");
      this.labAView = colorLabAText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorLabBText = binding.rgbValue;
      Intrinsics.checkNotNullExpressionValue(colorLabBText, "colorLabB");
      this.labBView = colorLabBText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorLabLText = binding.moreText;
      Intrinsics.checkNotNullExpressionValue(colorLabLText, "colorLabL");
      this.labLView = colorLabLText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHsvHText = binding.greenLabel;
      Intrinsics.checkNotNullExpressionValue(colorHsvHText, "colorHsvH");
      this.hsvHView = colorHsvHText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHsvSText = binding.hueLabel;
      Intrinsics.checkNotNullExpressionValue(colorHsvSText, "colorHsvS");
      this.hsvSView = colorHsvSText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHsvVText = binding.hueValue;
      Intrinsics.checkNotNullExpressionValue(colorHsvVText, "colorHsvV");
      this.hsvVView = colorHsvVText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView colorHsvAText = binding.redValue;
      Intrinsics.checkNotNullExpressionValue(colorHsvAText, "colorHsvA");
      this.hsvAView = colorHsvAText;

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // The recycler gets the shared adapter, which is given the colors list itself.
      // updateColorList later refills that list in place and calls notifyDataSetChanged.
      RecyclerView recyclerView = binding.pickerList;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "homeColorRecycler");

      BaseQuickAdapter colorAdapter = this.colorAdapter;

      recyclerView.setAdapter(colorAdapter);
      // Turns on BaseQuickAdapter's item animation before the list is attached.
      colorAdapter.setAnimationEnable(true);
      colorAdapter.setNewInstance(this.colors);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Each listener and result handler receives this fragment plus an integer index. The index
      // is the only thing that tells one click target's listener apart from another's, and the
      // action for each index lives in those classes.
      HomeClickListener clickListener1 = new HomeClickListener(this, 0);
      AppCompatImageButton homeColorMore = binding.closeButton;
      homeColorMore.setOnClickListener(clickListener1);

      // Swatch taps go to HomeResultHandler with index 5, an index distinct from those of the
      // launcher handlers, 0 to 4.
      colorAdapter.setOnItemClickListener(new HomeResultHandler(
         this,
         5
      ));

      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The palette choice is kept in the private preference file sp under color_more_type, and a
      // missing key yields material. The extra null check keeps colorMoreType non-null, because
      // getString's result is typed as nullable.
      SharedPreferences sharedPrefs = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
      String savedColorType = sharedPrefs.getString("color_more_type", "material");
      this.colorMoreType = savedColorType != null ? savedColorType : "material";

      // This must run after the binding exists, because it reads binding.previewImage. It
      // must also run after colorMoreType is loaded from preferences, or it would always show the
      // constructor default.
      this.updateColorList();

      // Observing with getViewLifecycleOwner ties the observer to this view's lifetime, so it is
      // removed when the view is destroyed and a fresh one is added on the next onCreateView. The
      // FunctionObserver wraps ActionLambda(9, this), so every takeColor change runs that
      // callback.
      LiveData liveData = this.getViewModel().getTakeColor();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      ActionLambda callback = new ActionLambda(9, this);

      liveData.observe(viewLifecycleOwner, new FunctionObserver(5, callback));

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener2 = new HomeClickListener(this, 1);
      binding.copyButton.setOnClickListener(clickListener2);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener3 = new HomeClickListener(this, 10);
      binding.titleText.setOnClickListener(clickListener3);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener4 = new HomeClickListener(this, 11);
      binding.valueLabel.setOnClickListener(clickListener4);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener5 = new HomeClickListener(this, 12);
      binding.redValue.setOnClickListener(clickListener5);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener6 = new HomeClickListener(this, 13);
      binding.alphaLabel.setOnClickListener(clickListener6);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener7 = new HomeClickListener(this, 14);
      binding.moreButton.setOnClickListener(clickListener7);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener8 = new HomeClickListener(this, 15);
      binding.applyButton.setOnClickListener(clickListener8);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener9 = new HomeClickListener(this, 16);
      binding.resetButton.setOnClickListener(clickListener9);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener10 = new HomeClickListener(this, 17);
      binding.confirmButton.setOnClickListener(clickListener10);

      // alphaHexView and colorHexView are read back through the fields, which were assigned above,
      // so these checks pass at this point.
      TextView alphaHex = this.alphaHexView;
      if (alphaHex == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alphaHex");
         throw null;
      }
      alphaHex.setOnClickListener(new HomeClickListener(this, 18));

      TextView colorHex = this.colorHexView;
      if (colorHex == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorHex");
         throw null;
      }
      colorHex.setOnClickListener(new HomeClickListener(this, 2));

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener11 = new HomeClickListener(this, 3);
      binding.dividerView.setOnClickListener(clickListener11);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener12 = new HomeClickListener(this, 4);
      binding.divider2.setOnClickListener(clickListener12);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener13 = new HomeClickListener(this, 5);
      binding.separatorView.setOnClickListener(clickListener13);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      HomeClickListener clickListener14 = new HomeClickListener(this, 6);
      binding.divider3.setOnClickListener(clickListener14);

      // The detail button and detailButton2 get their listeners through the fields assigned from
      // the binding earlier in this method.
      MaterialButton detailBtn = this.colorDetailButton;
      if (detailBtn == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorDetail");
         throw null;
      }
      detailBtn.setOnClickListener(new HomeClickListener(this, 7));

      AppCompatImageButton closeDetail = this.detailButton2;
      if (closeDetail == null) {
         Intrinsics.throwUninitializedPropertyAccessException("detailBtn2");
         throw null;
      }
      closeDetail.setOnClickListener(new HomeClickListener(this, 8));

      PickerView pickerTool = this.pickerView;
      if (pickerTool == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pickerView");
         throw null;
      }

      // color_picker_straw is looked up inside the PickerView's own hierarchy, not through the
      // binding. findViewById returns null when it is absent, so the picker layout must contain
      // this view for the next call to work.
      ImageView colorPickerStraw = pickerTool.findViewById(R.id.color_picker_straw);
      colorPickerStraw.setOnClickListener(new HomeClickListener(this, 9));

      // Returns the root inflated above, the same view the binding wraps.
      return root;
   }

   /**
    * Releases the binding so it no longer refers to the destroyed view tree. The cached view
    * fields are not cleared and keep pointing at the old views until the next onCreateView
    * replaces them.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   /**
    * Formats one number in the app's number locale when LocaleUtils.numberLocale is on, else in
    * English.
    */
   public static String formatNumber(Object value, String format) {
      // The value is the format's only argument, so each format must have exactly one conversion
      // that matches its type. Callers pair %d with Integer, %.0f with Float and %.2f with Double;
      // for example, 50.196f with %.0f%% gives 50%.
      return String.format(LocaleUtils.numberLocale ? LocaleUtils.getLocale() : Locale.ENGLISH, format, value);
   }

   /**
    * The first call creates or fetches MainViewModel through the lazy delegate, and later calls
    * return the same instance.
    */
   public final MainViewModel getViewModel() {
      return (MainViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Reloads the swatch list for colorMoreType. Each matched branch queries up to eight rows, maps
    * the cursor into entity objects, clears colors and adds one ColorValueHolder per row, then
    * refreshes the adapter and sets the matching icon and tooltip. With eight rows the list holds
    * seven swatches plus the marker; with five rows it holds five swatches and no marker. It needs
    * a live binding and runs the query synchronously on the calling thread.
    */
   public final void updateColorList() {
      PickerBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      AppCompatImageView moreIconView = binding.previewImage;
      Intrinsics.checkNotNullExpressionValue(moreIconView, "homeColorMoreIcon");

      String type = this.colorMoreType;

      // Shows the first eight colors of the chosen palette; the eighth slot becomes a "more" marker
      switch (type.hashCode()) {
         // Case constants are the String hashCode values of the keys, and the equals check that
         // follows confirms the match. A hash hit with a different string breaks out of the
         // switch, leaving the list and icon unchanged, just as default does.
         case -1741312354:
            if (!type.equals("collection")) break;
            LikeColorDao likeColorDao = (LikeColorDao)this.likeColorDao.getValue();
            likeColorDao.getClass();

            // Room binds parameters from index 1, so the single placeholder takes the limit of 8.
            // Ordering by time descending picks the eight most recent rows of like_color.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
               "select * from like_color order by time DESC limit ?",
               0x01
            );
            query.bindLong(0x01, 8);

            RoomDatabase db = likeColorDao.database;
            // Room's check that this blocking query is not issued from inside a suspending
            // transaction; it throws if it is.
            db.assertNotSuspendingTransaction();
            // DBUtil.query runs the query directly. The finally block closes the cursor and
            // releases the pooled RoomSQLiteQuery even when a column lookup or read throws.
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList colorEntityList;
            try {
               // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
               // IllegalArgumentException if the table lacks a column, which aborts the update
               // through the finally block.
               int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
               int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
               int formIndex = CursorUtil.getColumnIndexOrThrow(cursor, "form");
               int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               // The list is sized from the cursor's row count, at most eight. Nullable text and
               // time columns become null for NULL cells, while form and id are read as ints
               // without a null check.
               colorEntityList = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  ColorEntity2 colorEntity = new ColorEntity2(false);
                  colorEntity.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                  colorEntity.time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                  colorEntity.form = cursor.getInt(formIndex);
                  colorEntity.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
                  colorEntity.id = cursor.getInt(idIndex);
                  colorEntity.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  colorEntity.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  colorEntityList.add(colorEntity);
               }
            } finally {
               cursor.close();
               query.release();
            }

            // The list is rebuilt only after the cursor is closed, so a failing query leaves the
            // previous swatches in place.
            colors.clear();
            int index = 0;

            for (Object entity : colorEntityList) {
               // This guard trips only if the index wraps negative, which the limit of eight rows
               // rules out; the index runs from 0 to at most 7.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               ColorEntity2 likeColor = (ColorEntity2) entity;

               // Positions 0 to 6 become color swatches, and position 7 carries only the label, so
               // the eighth row's colorHex is never parsed. Color.parseColor throws
               // IllegalArgumentException for a colorHex it cannot read, which stops the loop with
               // colors partly filled and the adapter not yet notified.
               if (index != 7) {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.value = Color.parseColor(likeColor.colorHex);
                  colors.add(holder);
               } else {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.label = "\u2b1d\u2b1d\u2b1d";
                  colors.add(holder);
               }

               index++;
            }

            // notifyDataSetChanged is needed because the adapter's list was changed in place. The
            // icon and tooltip then show which palette is active.
            colorAdapter.notifyDataSetChanged();
            moreIconView.setImageResource(R.drawable.ic_like_red_new);

            // setTooltipText exists only from API 26, so the version check is required; older
            // devices get the icon without a tooltip.
            if (Build.VERSION.SDK_INT >= 26) {
               moreIconView.setTooltipText(getString(R.string.my_collection));
            }
            break;

         case -861391249:
            if (!type.equals("android")) {
               break;
            }

            // The android, ios and web tables share colorDao. Unlike the collection query, these
            // have no ORDER BY, so the eight rows come in whatever order SQLite returns them.
            ColorDao androidColorDao = getColorDao();
            androidColorDao.getClass();

            RoomSQLiteQuery androidQuery = RoomSQLiteQuery.acquire("select * from android_color limit ?", 0x01);
            androidQuery.bindLong(0x01, 8);

            RoomDatabase androidDb = androidColorDao.database;
            androidDb.assertNotSuspendingTransaction();
            cursor = DBUtil.query(androidDb, androidQuery, false, null);
            ArrayList androidColors;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               androidColors = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  // Only id, name and colorHex are mapped, with name and colorHex set to null for
                  // NULL cells; the swatch uses colorHex alone.
                  AndroidColor androidColor = new AndroidColor();
                  androidColor.id = cursor.getInt(idIndex);
                  androidColor.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  androidColor.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  androidColors.add(androidColor);
               }
            } finally {
               cursor.close();
               androidQuery.release();
            }

            // Same rebuild as in the collection branch: clear, then one holder per row, with the
            // eighth row replaced by the marker label.
            colors.clear();
            int idx = 0;

            for (Object entity : androidColors) {
               if (idx < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               AndroidColor androidColor = (AndroidColor) entity;

               if (idx != 7) {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.value = Color.parseColor(androidColor.colorHex);
                  colors.add(holder);
               } else {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.label = "\u2b1d\u2b1d\u2b1d";
                  colors.add(holder);
               }

               idx++;
            }

            colorAdapter.notifyDataSetChanged();
            moreIconView.setImageResource(R.drawable.ic_android);

            if (Build.VERSION.SDK_INT >= 26) {
               moreIconView.setTooltipText(getString(R.string.android));
            }

            break;

         case 104461:
            if (!type.equals("ios")) {
               break;
            }

            // Same steps as the android branch, reading ios_color and setting the ic_ios icon and
            // the cc_apple tooltip.
            ColorDao iosColorDao = getColorDao();
            iosColorDao.getClass();

            RoomSQLiteQuery iosQuery = RoomSQLiteQuery.acquire("select * from ios_color limit ?", 0x01);
            iosQuery.bindLong(0x01, 8);

            RoomDatabase iosDb = iosColorDao.database;
            iosDb.assertNotSuspendingTransaction();
            cursor = DBUtil.query(iosDb, iosQuery, false, null);
            ArrayList iosColors;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               iosColors = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  IosColor iosColor = new IosColor();
                  iosColor.id = cursor.getInt(idIndex);
                  iosColor.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  iosColor.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  iosColors.add(iosColor);
               }
            } finally {
               cursor.close();
               iosQuery.release();
            }

            colors.clear();
            int iosIdx = 0;

            for (Object entity : iosColors) {
               if (iosIdx < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               IosColor iosColor = (IosColor) entity;

               if (iosIdx != 7) {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.value = Color.parseColor(iosColor.colorHex);
                  colors.add(holder);
               } else {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.label = "\u2b1d\u2b1d\u2b1d";
                  colors.add(holder);
               }

               iosIdx++;
            }

            colorAdapter.notifyDataSetChanged();
            moreIconView.setImageResource(R.drawable.ic_ios);
            if (Build.VERSION.SDK_INT >= 26) {
               moreIconView.setTooltipText(getString(R.string.cc_apple));
            }

            break;

         case 117588:
            if (!type.equals("web")) {
               break;
            }

            // Reads up to eight rows of web_color into WebColor objects. The list rebuild, icon
            // and tooltip then follow the same pattern as the other branches.
            ColorDao webColorDao = getColorDao();
            webColorDao.getClass();

            RoomSQLiteQuery webQuery = RoomSQLiteQuery.acquire("select * from web_color limit ?", 0x01);
            webQuery.bindLong(0x01, 8);

            RoomDatabase webDb = webColorDao.database;
            webDb.assertNotSuspendingTransaction();
            cursor = DBUtil.query(webDb, webQuery, false, null);
            ArrayList webColors;
            try {
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               webColors = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  WebColor webColor = new WebColor();

                  if (!cursor.isNull(typeIndex)) {
                     cursor.getString(typeIndex);
                  }

                  webColor.id = cursor.getInt(idIndex);
                  webColor.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  webColor.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  webColors.add(webColor);
               }
            } finally {
               cursor.close();
               webQuery.release();
            }

            colors.clear();
            int webIdx = 0;

            for (Object entity : webColors) {
               if (webIdx < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               WebColor webColor = (WebColor) entity;

               if (webIdx != 7) {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.value = Color.parseColor(webColor.colorHex);
                  colors.add(holder);
               } else {
                  ColorValueHolder holder = new ColorValueHolder();
                  holder.label = "\u2b1d\u2b1d\u2b1d";
                  colors.add(holder);
               }

               webIdx++;
            }

            colorAdapter.notifyDataSetChanged();
            moreIconView.setImageResource(R.drawable.ic_web);

            if (Build.VERSION.SDK_INT >= 26) {
               moreIconView.setTooltipText(getString(R.string.web_security_color));
            }

            break;

         case 94631255:
            if (!type.equals("china")) {
               break;
            }

            // From here on, the china, japan and material branches rebuild colors and set the icon
            // inside the try. The cursor therefore stays open until the adapter is refreshed, and
            // it is still closed if parseColor throws partway.
            ColorDao chinaColorDb = getColorDao();
            chinaColorDb.getClass();

            RoomSQLiteQuery chinaQuery = RoomSQLiteQuery.acquire("select * from china_color limit ?", 0x01);
            chinaQuery.bindLong(0x01, 8);

            RoomDatabase chinaDb = chinaColorDb.database;
            chinaDb.assertNotSuspendingTransaction();
            cursor = DBUtil.query(chinaDb, chinaQuery, false, null);
            try {
               int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               ArrayList chinaColors = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  ChinaColor chinaColor = new ChinaColor();
                  // label takes the type column and note takes name2; neither feeds the swatch,
                  // which needs only colorHex.
                  chinaColor.label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                  chinaColor.note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                  chinaColor.id = cursor.getInt(idIndex);
                  chinaColor.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  chinaColor.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  chinaColors.add(chinaColor);
               }

               colors.clear();
               int chinaIdx = 0;

               for (Object entity : chinaColors) {
                  if (chinaIdx < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  ChinaColor chinaColor = (ChinaColor) entity;

                  if (chinaIdx != 7) {
                     ColorValueHolder holder = new ColorValueHolder();
                     holder.value = Color.parseColor(chinaColor.colorHex);
                     colors.add(holder);
                  } else {
                     ColorValueHolder holder = new ColorValueHolder();
                     holder.label = "\u2b1d\u2b1d\u2b1d";
                     colors.add(holder);
                  }

                  chinaIdx++;
               }

               colorAdapter.notifyDataSetChanged();
               moreIconView.setImageResource(R.drawable.ic_chinese_knot);

               if (Build.VERSION.SDK_INT >= 26) {
                  moreIconView.setTooltipText(getString(R.string.chinese_traditional_color));
               }
            } finally {
               cursor.close();
               chinaQuery.release();
            }
            break;

         case 100893702:
            if (!type.equals("japan")) {
               break;
            }

            // Same steps for japan_color. title is filled from name2, and only colorHex reaches
            // the swatch.
            ColorDao japanColorDb = getColorDao();
            japanColorDb.getClass();

            RoomSQLiteQuery japanQuery = RoomSQLiteQuery.acquire("select * from japan_color limit ?", 0x01);
            japanQuery.bindLong(0x01, 8);

            RoomDatabase japanDb = japanColorDb.database;
            japanDb.assertNotSuspendingTransaction();
            cursor = DBUtil.query(japanDb, japanQuery, false, null);
            try {
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               ArrayList japanColors = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  JapanColor japanColor = new JapanColor();
                  japanColor.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                  japanColor.id = cursor.getInt(idIndex);
                  japanColor.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  japanColor.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  japanColors.add(japanColor);
               }

               colors.clear();
               int japanIdx = 0;

               for (Object entity : japanColors) {
                  if (japanIdx < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  JapanColor japanColor = (JapanColor) entity;

                  if (japanIdx != 7) {
                     ColorValueHolder holder = new ColorValueHolder();
                     holder.value = Color.parseColor(japanColor.colorHex);
                     colors.add(holder);
                  } else {
                     ColorValueHolder holder = new ColorValueHolder();
                     holder.label = "\u2b1d\u2b1d\u2b1d";
                     colors.add(holder);
                  }

                  japanIdx++;
               }

               colorAdapter.notifyDataSetChanged();
               moreIconView.setImageResource(R.drawable.ic_cherry_blossoms);

               if (Build.VERSION.SDK_INT >= 26) {
                  moreIconView.setTooltipText(getString(R.string.japan_traditional_color));
               }
            } finally {
               cursor.close();
               japanQuery.release();
            }
            break;

         case 299066663:
            if (!type.equals("material")) {
               break;
            }

            // material is the default key, so this branch is what shows when no color_more_type
            // preference has been saved.
            ColorDao materialColorDb = getColorDao();
            materialColorDb.getClass();

            RoomSQLiteQuery materialQuery = RoomSQLiteQuery.acquire("select * from material_color limit ?", 0x01);
            materialQuery.bindLong(0x01, 8);

            RoomDatabase materialDb = materialColorDb.database;
            materialDb.assertNotSuspendingTransaction();
            cursor = DBUtil.query(materialDb, materialQuery, false, null);
            try {
               int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");

               ArrayList materialColors = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  // type, id and name are filled as well, but only colorHex is used when the
                  // holders are built below.
                  MaterialColor materialColor = new MaterialColor(false);
                  materialColor.type = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                  materialColor.id = cursor.getInt(idIndex);
                  materialColor.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                  materialColor.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                  materialColors.add(materialColor);
               }

               colors.clear();
               int materialIdx = 0;

               for (Object entity : materialColors) {
                  if (materialIdx < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  MaterialColor materialColor = (MaterialColor) entity;

                  if (materialIdx != 7) {
                     ColorValueHolder holder = new ColorValueHolder();
                     holder.value = Color.parseColor(materialColor.colorHex);
                     colors.add(holder);
                  } else {
                     ColorValueHolder holder = new ColorValueHolder();
                     holder.label = "\u2b1d\u2b1d\u2b1d";
                     colors.add(holder);
                  }

                  materialIdx++;
               }

               colorAdapter.notifyDataSetChanged();
               moreIconView.setImageResource(R.drawable.ic_colour_atla);

               if (Build.VERSION.SDK_INT >= 26) {
                  moreIconView.setTooltipText(getString(R.string.colour_atla));
               }
            } finally {
               cursor.close();
               materialQuery.release();
            }
            break;

         // An unknown colorMoreType returns without touching the list, icon or tooltip, so the
         // previous swatches stay on screen.
         default:
            return;
      }
   }

   /**
    * Returns the lazily built DAO shared by the six palette-table branches; only the collection
    * branch uses likeColorDao instead.
    */
   public final ColorDao getColorDao() {
      return (ColorDao)this.colorDao.getValue();
   }
}
