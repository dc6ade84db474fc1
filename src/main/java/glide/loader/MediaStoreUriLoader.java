package glide.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import keys.SourceKey;

import options.LoadOptions;

import model.LoadResult;
import model.Loader;

/**
 * Loads media store {@link Uri}s through the given file and Uri loaders.
 */
public final class MediaStoreUriLoader implements Loader {

    public final Context appContext;
    public final Loader fileLoader;
    public final Loader uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context,
                               Loader fileLoader,
                               Loader uriLoader, Class dataClass) {
        // The application context is kept so the loader does not hold a shorter-lived context such
        // as an activity.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }


    /**
     * Handles media store Uris on API 29 and above.
     *
     * @param model The Uri to check.
     */
    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Below API 29 this loader never handles a Uri.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && com.bumptech.glide.d_2.o(uri);
    }

    /**
     * Builds the {@link LoadResult} for the Uri, keyed by the Uri itself.
     *
     * @param model the Uri to load
     * @param width requested width
     * @param height requested height
     * @param options load options
     * @return the load data
     */
    @Override
    public LoadResult buildLoadData(Object model, int width, int height,
                                              LoadOptions options) {
        Uri uri = (Uri) model;
        // The requested size, the options and both loaders are passed to the fetcher unchanged.
        return new LoadResult(new SourceKey(uri),
                new MediaStoreUriFetcher(appContext, fileLoader, uriLoader, uri, width, height, options, dataClass));
    }

}
