/*
 * Each instance is bound to one menu slot of a MatchFragment and, when its view is tapped, starts
 * the matching color page from that fragment. The slot number is fixed at construction, and the
 * switch in onClick maps it to an activity class, adding an extra for one page. Both the Intent's
 * context and the launch come from the same fragment.
 */
package app.banner;

import android.content.Intent;
import android.view.View;

import com.garlelor.colour.gradient.GradientMoreActivity;
import com.garlelor.colour.oscolor.OsColorActivity;
import com.garlelor.colour.ui.activity.PaletteMoreActivity;
import com.garlelor.colour.ui.collection.CollectionActivity;
import com.garlelor.colour.ui.colors.ChinaColorActivity;
import com.garlelor.colour.ui.colors.JapanColorActivity;
import com.garlelor.colour.ui.colors.MaterialActivity;
import com.garlelor.colour.ui.colors.WebColorActivity;
import com.garlelor.colour.ui.match.MatchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the color page that belongs to the tapped menu entry of MatchFragment.
 */
public final class MatchMenuClickListener implements View.OnClickListener {
    /**
     * Slots 0 to 6 each open their own page; every other value, negative or above 6, reaches the
     * default branch and opens the gradient page.
     */
    public final int menuIndex;
    /**
     * Used for the Intent's context and for startActivity, so every branch depends on this one
     * fragment.
     */
    public final MatchFragment fragment;

    public MatchMenuClickListener(MatchFragment fragment, int menuIndex){
        this.menuIndex = menuIndex;
        this.fragment = fragment;
    }

    /**
     * Every branch first reads MatchFragment.DEFAULT_POSITION, discarding the result, then checks that
     * the fragment is not null before launching the page.
     */
    @Override
    public void onClick(View v) {
        // Example: an index of 2 opens OsColorActivity with an extra, while 7 or 12 both open
        // GradientMoreActivity.
        switch (menuIndex) {
            case 0: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The page is started through the fragment, so the Intent uses its current context
                // and the activity is launched on its behalf.
                fragment.startActivity(new Intent(fragment.getContext(), CollectionActivity.class));
                return;
            }
            case 1: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), MaterialActivity.class));
                return;
            }
            case 2: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent osColor = new Intent(fragment.getContext(), OsColorActivity.class);
                // OsColorActivity receives the string extra "type" set to "Android"; it is the
                // only page started here with an extra.
                osColor.putExtra("type", "Android");
                fragment.startActivity(osColor);
                return;
            }
            case 3: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), WebColorActivity.class));
                return;
            }
            case 4: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), JapanColorActivity.class));
                return;
            }
            case 5: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ChinaColorActivity.class));
                return;
            }
            case 6: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), PaletteMoreActivity.class));
                return;
            }
            default: {
                int ignored = MatchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), GradientMoreActivity.class));
                return;
            }
        }
    }
}
