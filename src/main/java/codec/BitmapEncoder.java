/*
 * Glide resource encoder that compresses a bitmap resource to JPEG at quality 100 and wraps the
 * bytes in a new resource.
 */
package codec;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

public final class BitmapEncoder implements ResourceEncoder {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapEncoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource encode(Resource data, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) data.get();
        bitmap.compress(this.format, this.quality, stream);
        // The input resource is recycled after compression, so callers must not use it afterwards.
        data.recycle();
        return new SimpleResource(stream.toByteArray());
    }
}
