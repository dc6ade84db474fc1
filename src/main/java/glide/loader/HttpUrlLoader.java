package glide.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import cache.BoundedCache;

import java.util.ArrayDeque;

import options.LoadOption;
import options.LoadOptions;

import model.CacheKey;
import model.ImageUrl;
import model.LoadResult;
import model.Loader;

/**
 * Loads an {@link java.io.InputStream} for a given {@link ImageUrl} over HTTP.
 */
public final class HttpUrlLoader implements Loader {

    public final com.bumptech.glide.c_2 glide;

    /**
     * Timeout in milliseconds for the HTTP request, 2500 by default.
     */
    public static final LoadOption TIMEOUT = LoadOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public HttpUrlLoader(com.bumptech.glide.c_2 glide) {
        this.glide = glide;
    }

    /**
     * Every url model is handled.
     *
     * @param model The model representing the resource.
     * @return always true
     */
    @Override
    public boolean handles(Object model) {
        return true;
    }


    /**
     * Returns the load data for the url, reusing a cached equal url when one exists.
     *
     * @param model the url to load
     * @param width requested width
     * @param height requested height
     * @param options load options, read for {@link #TIMEOUT}
     * @return the load data with an HTTP fetcher
     */
    @Override
    public LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        ImageUrl url = (ImageUrl) model;
        // When glide is null, the url is used as given and nothing is cached.
        if (glide != null) {
            CacheKey key = CacheKey.get(url);
            BoundedCache cache = (BoundedCache) glide.b;
            Object cached = cache.get(key);
            ArrayDeque pool = CacheKey.KEY_POOL;
            // Return the lookup key to the shared pool
            synchronized (pool) {
                // The lookup key is pooled right after the get, so it must not be used again
                // below.
                pool.offer(key);
            }
            if (cached != null) {
                ImageUrl rawUrlString = (ImageUrl) cached;
                // Reuses the equal url instance already held in the cache.
                url = rawUrlString;
            } else {
                // A fresh key is taken for storage because the lookup key has already been pooled.
                cache.put(CacheKey.get(url), url);
            }
        }

        // Timeout in milliseconds, 2500 unless the options set another value.
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadResult(url, new HttpUrlFetcher(url, timeout));
    }
}
