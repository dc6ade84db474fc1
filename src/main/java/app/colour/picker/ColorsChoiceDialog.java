/*
 * Shows a bottom sheet for editing a list of colours, a gradient direction and a gradient type.
 * onCreateView inflates the layout and looks up every required child view, throwing if one is
 * missing. It then wires the colour list to its adapter and attaches click listeners to the
 * buttons, the eight direction arrows and the three gradient-type images. It marks the current
 * angle and type as selected and ends by calling refresh. refresh hands colors, angle and
 * gradientType to the optional listener and shows the gradient controls only when there are at
 * least two colours. binding exists only between onCreateView and onDestroyView, so refresh needs
 * a live view.
 */
package app.colour.picker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ColorsChoiceBinding;
import app.color.adapter.ColorListAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public final class ColorsChoiceDialog extends BottomSheetDialogFragment {
    public static final int MODE = 0;

    /**
     * Assigned in onCreateView only after every required view is found, and set back to null in
     * onDestroyView. Every method that reads it runs Intrinsics.checkNotNull first, so calling one
     * without a live view throws NullPointerException.
     */
    public ColorsChoiceBinding binding;
    /**
     * Backs colors_recycler. onCreateView gives it the colors list with setNewInstance, and
     * refresh calls notifyDataSetChanged so that list changes show up.
     */
    public final ColorListAdapter colorAdapter = new ColorListAdapter(4);
    /**
     * Raw list shared by the adapter and the listener. refresh uses its size to show or hide the
     * gradient controls.
     */
    public final ArrayList colors = new ArrayList<>();
    /**
     * Only "liner", "sweep" and "radial" match a gradient image in onCreateView, and "liner" is
     * the default. Any other value leaves every gradient image unselected.
     */
    public String gradientType = "liner";
    /**
     * Only 0, 45, 90 and so on up to 315 match an arrow. With a value such as 30 no arrow is
     * marked selected, and the default 0 selects arrow0.
     */
    public int angle;
    /**
     * Optional receiver of the current colours, angle and type. refresh skips the call while this
     * is null.
     */
    public SelectionListener listener;
    /**
     * Final, so onCreateView clears and refills it. A second view creation therefore does not pile
     * up image views from an earlier inflation.
     */
    public final ArrayList<ImageView> gradientViews = new ArrayList<>();
    /**
     * Stays null until onCreateView builds it, so clearArrows must not run before the view exists.
     * Each view creation replaces it with a fresh list.
     */
    public ArrayList<ImageView> arrows;
    /**
     * The eight arrow fields are copied out of the binding so the angle switch and click wiring
     * can use them directly. They still point at old views after onDestroyView until the next
     * onCreateView replaces them.
     */
    public AppCompatImageView arrow0;
    public AppCompatImageView arrow45;
    public AppCompatImageView arrow90;
    public AppCompatImageView arrow135;
    public AppCompatImageView arrow180;
    public AppCompatImageView arrow225;
    public AppCompatImageView arrow270;
    public AppCompatImageView arrow315;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment attaches the returned root
        // view itself.
        View view = inflater.inflate(R.layout.dialog_colors_choice, container, false);
        // i always holds the ID currently being looked up. If a lookup returns null the nesting
        // falls through to the final throw, which reports that ID by name.
        int i = R.id.add_btn;
        // Each lookup must succeed before the next one runs. The first missing view therefore
        // stops the chain and decides which ID appears in the error.
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.add_btn);
        if (materialButton != null) {
            i = R.id.arrow0;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.arrow0);
            if (imageView != null) {
                i = R.id.arrow135;
                AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, R.id.arrow135);
                if (imageView2 != null) {
                    i = R.id.arrow180;
                    AppCompatImageView imageView3 = ViewBindings.findChildViewById(view, R.id.arrow180);
                    if (imageView3 != null) {
                        i = R.id.arrow225;
                        AppCompatImageView imageView4 = ViewBindings.findChildViewById(view, R.id.arrow225);
                        if (imageView4 != null) {
                            i = R.id.arrow270;
                            AppCompatImageView imageView5 = ViewBindings.findChildViewById(view, R.id.arrow270);
                            if (imageView5 != null) {
                                i = R.id.arrow315;
                                AppCompatImageView imageView6 = ViewBindings.findChildViewById(view, R.id.arrow315);
                                if (imageView6 != null) {
                                    i = R.id.arrow45;
                                    AppCompatImageView imageView7 = ViewBindings.findChildViewById(view, R.id.arrow45);
                                    if (imageView7 != null) {
                                        i = R.id.arrow90;
                                        AppCompatImageView imageView8 = ViewBindings.findChildViewById(view, R.id.arrow90);
                                        if (imageView8 != null) {
                                            i = R.id.colors_recycler;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.colors_recycler);
                                            if (recyclerView != null) {
                                                i = R.id.gradient_circular;
                                                AppCompatImageView imageView9 = ViewBindings.findChildViewById(view, R.id.gradient_circular);
                                                if (imageView9 != null) {
                                                    i = R.id.gradient_layout;
                                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.gradient_layout);
                                                    if (constraintLayout != null) {
                                                        i = R.id.gradient_line;
                                                        AppCompatImageView imageView10 = ViewBindings.findChildViewById(view, R.id.gradient_line);
                                                        if (imageView10 != null) {
                                                            i = R.id.gradient_scansion;
                                                            AppCompatImageView imageView11 = ViewBindings.findChildViewById(view, R.id.gradient_scansion);
                                                            if (imageView11 != null) {
                                                                i = R.id.key_close;
                                                                MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.key_close);
                                                                if (materialButton2 != null) {
                                                                    i = R.id.t2;
                                                                    // t2, t4 and t_line2 must be present, but they are
                                                                    // not passed to the binding or used afterwards.
                                                                    AppCompatTextView textView = ViewBindings.findChildViewById(view, R.id.t2);
                                                                    if (textView != null) {
                                                                        i = R.id.t4;
                                                                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.t4);
                                                                        if (textView2 != null) {
                                                                            i = R.id.t_line2;
                                                                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.t_line2);
                                                                            if (textView3 != null) {
                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                // top element must be one, or this throws
                                                                                // ClassCastException.
                                                                                binding = new ColorsChoiceBinding(
                                                                                        (LinearLayout) view,
                                                                                        materialButton,
                                                                                        imageView,
                                                                                        imageView2,
                                                                                        imageView3,
                                                                                        imageView4,
                                                                                        imageView5,
                                                                                        imageView6,
                                                                                        imageView7,
                                                                                        imageView8,
                                                                                        recyclerView,
                                                                                        imageView9,
                                                                                        constraintLayout,
                                                                                        imageView10,
                                                                                        imageView11,
                                                                                        materialButton2);
                                                                                // Each ColorsChoiceClickListener gets this dialog
                                                                                // and an integer, 0 through 9. The integer is all
                                                                                // that tells the close button, the add button and
                                                                                // the eight arrows apart: 0 is the close button
                                                                                // here.
                                                                                materialButton2.setOnClickListener(new ColorsChoiceClickListener(this, 0));
                                                                                ColorsChoiceBinding choiceBinding = binding;
                                                                                // Kotlin's checkNotNull throws NullPointerException
                                                                                // on null. It guards the binding just assigned
                                                                                // above, and the same pattern repeats before each
                                                                                // later read of binding.
                                                                                Intrinsics.checkNotNull(choiceBinding);
                                                                                RecyclerView colorsRecycler = choiceBinding.colorsRecycler;
                                                                                Intrinsics.checkNotNullExpressionValue(colorsRecycler, "colorsRecycler");
                                                                                ColorListAdapter adapter = colorAdapter;
                                                                                // The adapter is attached first and then given the
                                                                                // shared colors list. refresh later calls
                                                                                // notifyDataSetChanged on it after the list changes.
                                                                                colorsRecycler.setAdapter(adapter);
                                                                                adapter.setNewInstance(colors);
                                                                                ColorsChoiceBinding choiceBinding_ = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding_);
                                                                                ColorsChoiceClickListener colorsChoiceClickListener = new ColorsChoiceClickListener(this, 1);
                                                                                // Integer 1 marks the add button.
                                                                                choiceBinding_.addBtn.setOnClickListener(colorsChoiceClickListener);
                                                                                // Adapter long presses are routed back to this
                                                                                // dialog.
                                                                                adapter.setOnItemLongClickListener(new androidx.camera.camera2.internal.compat.workaround.ColorListCallbacks(20, this));
                                                                                ColorsChoiceBinding choiceBinding__ = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding__);
                                                                                // Each arrow view is read from the binding, checked
                                                                                // for null and stored in its field. The local
                                                                                // arrowImage is reused for all eight, so it ends up
                                                                                // holding arrow315.
                                                                                AppCompatImageView arrowImage = choiceBinding__.arrow0;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow0");
                                                                                arrow0 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding0 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding0);
                                                                                arrowImage = choiceBinding0.arrow45;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow45");
                                                                                arrow45 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding1 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding1);
                                                                                arrowImage = choiceBinding1.arrow90;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow90");
                                                                                arrow90 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding2 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding2);
                                                                                arrowImage = choiceBinding2.arrow135;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow135");
                                                                                arrow135 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding3 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding3);
                                                                                arrowImage = choiceBinding3.arrow180;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow180");
                                                                                arrow180 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding4 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding4);
                                                                                arrowImage = choiceBinding4.arrow225;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow225");
                                                                                arrow225 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding5 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding5);
                                                                                arrowImage = choiceBinding5.arrow270;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow270");
                                                                                arrow270 = arrowImage;
                                                                                ColorsChoiceBinding choiceBinding6 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding6);
                                                                                arrowImage = choiceBinding6.arrow315;
                                                                                Intrinsics.checkNotNullExpressionValue(arrowImage, "arrow315");
                                                                                arrow315 = arrowImage;
                                                                                // Arrows are listed in 45-degree steps from 0 to
                                                                                // 315. The last element is arrowImage, which at this
                                                                                // point is the same view as arrow315.
                                                                                arrows = CollectionsKt.arrayListOf(new ImageView[] {arrow0, arrow45, arrow90, arrow135, arrow180, arrow225, arrow270, arrowImage});
                                                                                // Maps the stored angle to its arrow. For example
                                                                                // angle 135 selects arrow135, while any value
                                                                                // outside the eight listed ones yields null and
                                                                                // nothing is selected.
                                                                                ImageView imageView_ = switch (angle) {
                                                                                    case 0 -> arrow0;
                                                                                    case 45 -> arrow45;
                                                                                    case 90 -> arrow90;
                                                                                    case 135 -> arrow135;
                                                                                    case 180 -> arrow180;
                                                                                    case 225 -> arrow225;
                                                                                    case 270 -> arrow270;
                                                                                    case 315 -> arrow315;
                                                                                    default -> null;
                                                                                };
                                                                                // setSelected switches the view into its selected
                                                                                // state, which its drawable can use to show the
                                                                                // current direction.
                                                                                if (imageView_ != null) imageView_.setSelected(true);
                                                                                // The integer tag for each arrow is angle / 45 + 2.
                                                                                // For example arrow270 gets 270 / 45 + 2 = 8, and
                                                                                // arrow0 gets 2.
                                                                                arrow0.setOnClickListener(new ColorsChoiceClickListener(this, 2));
                                                                                arrow45.setOnClickListener(new ColorsChoiceClickListener(this, 3));
                                                                                arrow90.setOnClickListener(new ColorsChoiceClickListener(this, 4));
                                                                                arrow135.setOnClickListener(new ColorsChoiceClickListener(this, 5));
                                                                                arrow180.setOnClickListener(new ColorsChoiceClickListener(this, 6));
                                                                                arrow225.setOnClickListener(new ColorsChoiceClickListener(this, 7));
                                                                                arrow270.setOnClickListener(new ColorsChoiceClickListener(this, 8));
                                                                                arrow315.setOnClickListener(new ColorsChoiceClickListener(this, 9));
                                                                                ColorsChoiceBinding choiceBinding_2 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding_2);
                                                                                AppCompatImageView lineImage = choiceBinding_2.gradientLine;
                                                                                Intrinsics.checkNotNullExpressionValue(lineImage, "gradientLine");
                                                                                ColorsChoiceBinding choiceBinding_3 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding_3);
                                                                                AppCompatImageView scansionImage = choiceBinding_3.gradientScansion;
                                                                                Intrinsics.checkNotNullExpressionValue(scansionImage, "gradientScansion");
                                                                                ColorsChoiceBinding choiceBinding_4 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding_4);
                                                                                AppCompatImageView circularImage = choiceBinding_4.gradientCircular;
                                                                                Intrinsics.checkNotNullExpressionValue(circularImage, "gradientCircular");
                                                                                // Emptied before refilling so the list holds only
                                                                                // the three views from this inflation.
                                                                                gradientViews.clear();
                                                                                ArrayList<ImageView> gradientViewsList = gradientViews;
                                                                                // Order is line, scansion, circular, which matches
                                                                                // "liner", "sweep" and "radial" in the switch below.
                                                                                gradientViewsList.addAll(CollectionsKt.arrayListOf(new AppCompatImageView[] {lineImage, scansionImage, circularImage}));
                                                                                // Java string switches call hashCode on the value,
                                                                                // so a null gradientType would throw
                                                                                // NullPointerException here.
                                                                                View gradientView = switch (gradientType) {
                                                                                    case "liner" -> lineImage;
                                                                                    case "sweep" -> scansionImage;
                                                                                    case "radial" -> circularImage;
                                                                                    default -> null;
                                                                                };
                                                                                if (gradientView != null) gradientView.setSelected(true);
                                                                                // ViewClickListener receives the dialog, the clicked
                                                                                // view and an integer. The integers are 1, 2 and 0
                                                                                // for line, scansion and circular, which is not
                                                                                // their order in gradientViews.
                                                                                lineImage.setOnClickListener(new ViewClickListener(this, lineImage, 1));
                                                                                scansionImage.setOnClickListener(new ViewClickListener(this, scansionImage, 2));
                                                                                circularImage.setOnClickListener(new ViewClickListener(this, circularImage, 0));
                                                                                // Runs only after every listener and selection is
                                                                                // set up. This way the listener gets the initial
                                                                                // state and the gradient section's visibility
                                                                                // matches the starting colour count.
                                                                                refresh();
                                                                                ColorsChoiceBinding choiceBinding_5 = binding;
                                                                                Intrinsics.checkNotNull(choiceBinding_5);
                                                                                LinearLayout root = choiceBinding_5.rootView;
                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy. Any later refresh then fails
        // at checkNotNull instead of touching dead views.
        binding = null;
    }

    public final void clearArrows() {
        // Deselects all eight arrows. It depends on arrows having been built by onCreateView.
        for (ImageView imageView : arrows) imageView.setSelected(false);
    }

    public final void clearGradientViews() {
        // Deselects the three gradient images. Before the first onCreateView the list is empty, so
        // this does nothing.
        for (ImageView imageView : gradientViews) imageView.setSelected(false);
    }

    /**
     * Pushes the current state outward: it toggles the gradient section, notifies the listener and
     * redraws the colour rows.
     */
    public final void refresh() {
        ColorsChoiceBinding choiceBinding = binding;
        Intrinsics.checkNotNull(choiceBinding);
        // the gradient options only apply to more than one colour
        int visibility = colors.size() > 1? View.VISIBLE : View.GONE;
        choiceBinding.gradientLayout.setVisibility(visibility);
        SelectionListener listener_ = listener;
        // The listener receives the same colors list object, not a snapshot, together with the
        // current angle and type.
        if (listener_ != null) listener_.updateColors(colors, angle, gradientType);
        // Redraws every row, because the code does not track which individual items changed.
        colorAdapter.notifyDataSetChanged();
    }
}
