/*
 * Glide listener that, when a row's bitmap loads, extracts a palette of at most six colors from it
 * and hands the result to a MultiClickHandler built with the row's item and view holder. Neither
 * callback consumes the event, so Glide's normal handling of success and failure still runs.
 */
package app.colorui;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import listeners.MultiClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteRequestListener implements RequestListener<Bitmap> {
    public final AlbumItem item;
    public final BaseViewHolder holder;

    public PaletteRequestListener(BaseViewHolder holder, AlbumItem item) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // generate with a listener works off the main thread and calls back later, so this method
        // returns before any colors exist.
        Palette.from(bitmap).maximumColorCount(6).generate(new MultiClickHandler(6, this.item, this.holder));
        // Glide still puts the bitmap into the row's image view.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }
}
