/*
 * Binds BannerItem slides into banner pages: onCreateHolder inflates item_banner into a
 * BannerViewHolder, and onBindView copies one item's title, subtitle, background image and text
 * color into it. The banner library reuses holders for different positions, so every view property
 * set here is set again on each bind. Most steps skip a null holder, item or view, but the image
 * step does not accept a null item or image id.
 */
package app.banner;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlelor.colour.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 适配器
 */
public final class BannerItemAdapter extends BannerAdapter {
    /**
     * The list goes unchanged to BannerAdapter, which hands its elements to onBindView as data;
     * they must be BannerItem objects or the cast there fails.
     */
    public BannerItemAdapter(ArrayList dataList) {
        super(dataList);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the banner container adds the returned view itself; parent
        // is still passed so the layout's size parameters resolve.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        BannerItem bannerItem = (BannerItem) data;
        TextView countryText = bannerViewHolder != null ? bannerViewHolder.countryText : null;
        if (countryText != null) {
            countryText.setText(bannerItem != null ? bannerItem.title : null);
        }
        String subtitle = bannerItem != null ? bannerItem.subtitle : null;
        // A null or empty subtitle hides the second line with GONE so it takes no space; otherwise
        // it is made visible again, undoing a GONE left by an earlier item in a reused holder.
        if (subtitle == null || subtitle.length() == 0) {
            if (bannerViewHolder != null) {
                View traditionalText = bannerViewHolder.traditionalText;
                if (traditionalText != null) {
                    traditionalText.setVisibility(View.GONE);
                }
            }
        } else if (bannerViewHolder != null) {
            View traditionalText = bannerViewHolder.traditionalText;
            if (traditionalText != null) {
                traditionalText.setVisibility(View.VISIBLE);
            }
        }
        // The text is set even when the view was just hidden, replacing any old subtitle.
        TextView traditionalText3 = bannerViewHolder != null ? bannerViewHolder.traditionalText : null;
        if (traditionalText3 != null) {
            traditionalText3.setText(bannerItem != null ? bannerItem.subtitle : null);
        }
        if (bannerViewHolder != null) {
            ImageView bgImage = bannerViewHolder.bgImage;
            if (bgImage != null) {
                // Unlike the other steps, this throws when the item or its imageResId is null
                // instead of skipping the image.
                Intrinsics.checkNotNull(bannerItem);
                Integer resId = bannerItem.imageResId;
                Intrinsics.checkNotNull(resId);
                bgImage.setImageResource(resId.intValue());
            }
        }
        // Black for slides that are light behind the text, white otherwise. Both titles always get
        // a color, so a reused holder never keeps the previous slide's color.
        if (bannerItem != null && bannerItem.textStyle == 1) {
            if (bannerViewHolder != null) {
                TextView countryText2 = bannerViewHolder.countryText;
                if (countryText2 != null) {
                    countryText2.setTextColor(Color.BLACK);
                }
            }
            if (bannerViewHolder == null) {
                return;
            }
            TextView traditionalText = bannerViewHolder.traditionalText;
            if (traditionalText == null) {
                return;
            }
            traditionalText.setTextColor(Color.BLACK);
            return;
        }
        // Any textStyle other than 1, and a null item, falls through to white.
        if (bannerViewHolder != null) {
            TextView countryText3 = bannerViewHolder.countryText;
            if (countryText3 != null) {
                countryText3.setTextColor(Color.WHITE);
            }
        }
        if (bannerViewHolder == null) {
            return;
        }
        TextView traditionalText = bannerViewHolder.traditionalText;
        if (traditionalText == null) {
            return;
        }
        traditionalText.setTextColor(Color.WHITE);
    }
}
