/*
 * Looks up the three views of one banner page once, when the holder is built, so each bind reuses
 * them instead of searching the layout again.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bgImage;
    public final TextView countryText;
    public final TextView traditionalText;

    public BannerViewHolder(View view) {
        super(view);
        // Each lookup is checked at once, so a layout lacking one of these ids fails here rather
        // than later in onBindView.
        View findViewById = view.findViewById(R.id.banner_country);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.countryText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.banner_bg);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.bgImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.banner_traditional);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.traditionalText = (TextView) findViewById3;
    }
}
