/*
 * Holds typed references to the views of the fragment_math layout, including a nested binding for
 * the included item at math_item. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up nine views in a fixed order and throws on the first one missing. The
 * math_item view is not stored directly; it is wrapped by ItemMathClassBinding.bind, so callers
 * reach its children through mathItem. Fields are final and are set once in the private
 * constructor.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;
import com.youth.banner.Banner;

public final class FragmentMathBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView gradientMore;

  @NonNull
  public final RecyclerView gradientRecycler;

  @NonNull
  public final Banner mathBanner;

  @NonNull
  public final RelativeLayout mathGradientMore;

  /**
   * Holds the result of ItemMathClassBinding.bind applied to the math_item view, not the view
   * itself.
   */
  @NonNull
  public final ItemMathClassBinding mathItem;

  @NonNull
  public final TextView mathItemMathMore;

  @NonNull
  public final RelativeLayout mathPaletteMore;

  @NonNull
  public final RecyclerView mathRecycler;

  @NonNull
  public final TextView paletteMore;

  /**
   * Private, so only bind creates instances, and only once all nine lookups have succeeded.
   */
  private FragmentMathBinding(@NonNull View rootView, @NonNull TextView gradientMore,
      @NonNull RecyclerView gradientRecycler, @NonNull Banner mathBanner,
      @NonNull RelativeLayout mathGradientMore, @NonNull ItemMathClassBinding mathItem,
      @NonNull TextView mathItemMathMore, @NonNull RelativeLayout mathPaletteMore,
      @NonNull RecyclerView mathRecycler, @NonNull TextView paletteMore) {
    this.rootView = rootView;
    this.gradientMore = gradientMore;
    this.gradientRecycler = gradientRecycler;
    this.mathBanner = mathBanner;
    this.mathGradientMore = mathGradientMore;
    this.mathItem = mathItem;
    this.mathItemMathMore = mathItemMathMore;
    this.mathPaletteMore = mathPaletteMore;
    this.mathRecycler = mathRecycler;
    this.paletteMore = paletteMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind always gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_math, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first missing view.
    int id;
    // Any failed check breaks to the error path after this block. The return inside is reached
    // only when every view was found.
    missingId: {
      id = R.id.gradient_more;
      TextView gradientMore = ViewBindings.findChildViewById(rootView, id);
      if (gradientMore == null) {
        break missingId;
      }

      id = R.id.gradient_recycler;
      RecyclerView gradientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradientRecycler == null) {
        break missingId;
      }

      id = R.id.math_banner;
      Banner mathBanner = ViewBindings.findChildViewById(rootView, id);
      if (mathBanner == null) {
        break missingId;
      }

      id = R.id.math_gradient_more;
      RelativeLayout mathGradientMore = ViewBindings.findChildViewById(rootView, id);
      if (mathGradientMore == null) {
        break missingId;
      }

      id = R.id.math_item;
      // Looked up as a plain View first, because the nested binding class, not this method,
      // resolves its children.
      View mathItem = ViewBindings.findChildViewById(rootView, id);
      if (mathItem == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      ItemMathClassBinding binding_mathItem = ItemMathClassBinding.bind(mathItem);

      id = R.id.math_item_math_more;
      TextView mathItemMathMore = ViewBindings.findChildViewById(rootView, id);
      if (mathItemMathMore == null) {
        break missingId;
      }

      id = R.id.math_palette_more;
      RelativeLayout mathPaletteMore = ViewBindings.findChildViewById(rootView, id);
      if (mathPaletteMore == null) {
        break missingId;
      }

      id = R.id.math_recycler;
      RecyclerView mathRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mathRecycler == null) {
        break missingId;
      }

      id = R.id.palette_more;
      TextView paletteMore = ViewBindings.findChildViewById(rootView, id);
      if (paletteMore == null) {
        break missingId;
      }

      // mathItem receives the nested binding object built above, not the raw view found for
      // math_item.
      return new FragmentMathBinding(rootView, gradientMore, gradientRecycler, mathBanner,
          mathGradientMore, binding_mathItem, mathItemMathMore, mathPaletteMore, mathRecycler,
          paletteMore);
    }
    // For example, if math_recycler is absent, the first six lookups pass, id stays
    // R.id.math_recycler, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
