package glide.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import model.Loader;
import model.LoaderFactory;
import model.LoaderRegistry;

/**
 * Builds a media store loader for the given data class from the registered file and Uri loaders.
 */
public abstract class FileUriLoaderFactory implements LoaderFactory {

    public final Context context;
    public final Class dataClass;

    public FileUriLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }


    /**
     * Looks up the File and Uri loaders for the data class and combines them.
     *
     * @param multiFactory the registry to look the loaders up in
     * @return the media store loader
     */
    @Override
    public final Loader build(LoaderRegistry multiFactory) {
        // Both loaders are looked up for the same data class, so the combined loader yields that
        // class from either the File or the Uri path.
        final Loader fileLoader = multiFactory.build(File.class, dataClass);
        final Loader uriLoader = multiFactory.build(Uri.class, dataClass);
        return new MediaStoreUriLoader(context, fileLoader, uriLoader, dataClass);
    }

}
