package app.colorui;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import listeners.MultiClickHandler;

import intrinsics.Intrinsics;

/**
 * Once a bitmap loads, Palette pulls up to 6 colours asynchronously and passes them to
 * MultiClickHandler with this item and holder.
 */
public final class PaletteRequestListener implements z.e {
    public final AlbumItem item;
    public final BaseViewHolder holder;

    public PaletteRequestListener(BaseViewHolder holder, AlbumItem item) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void a(Object resource, Object model, k.a_2 dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Palette.from(bitmap).maximumColorCount(6).generate(new MultiClickHandler(6, this.item, this.holder));
    }

    @Override
    public final void b(a0.e target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}
