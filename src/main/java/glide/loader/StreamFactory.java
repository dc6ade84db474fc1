package glide.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Loader factory for {@link InputStream} data when n is 1, else for {@link ParcelFileDescriptor}.
 */
public final class StreamFactory extends FileUriLoaderFactory {

    public StreamFactory(Context context, int n) {
        // Only n equal to 1 selects InputStream; every other value picks ParcelFileDescriptor.
        super(context, n != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }

}
