package app.cache;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

import bitmapcache.BitmapCache;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.HashSet;

/**
 * Lru Cache Bitmap implementation
 *
 */
public class LruBitmapCache implements BitmapCache, MemoryCache {

    public final int maxSize;

    public int size;

    public final LinkedHashMap<String, Bitmap> entries;

    /**
     * @param maxSize the maximum sum of the sizes of the entries in this cache,
     *     as computed by {@link #sizeOf}.
     */
    public LruBitmapCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // Access order is on, so every get moves the entry to the end and the iterator's first
        // entry is always the least recently used one.
        this.entries = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
    }

    /**
     * Returns the Bitmap for {@code key} if it exists in the cache. If a Bitmap
     * was returned, it is moved to the head of the queue. This returns null
     * if a Bitmap is not cached.
     */
    @Override
    public final Bitmap getBitmap(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        synchronized (this) {
            return entries.get(key);
        }
    }

    /**
     * Caches {@code Bitmap} for {@code key}. The Bitmap is moved to the head of
     * the queue.
     */
    @Override
    public final boolean putBitmap(String key, Bitmap value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }

        synchronized (this) {
            // The new bitmap is counted before the put and any replaced bitmap is subtracted after
            // it, so re-putting a key keeps size equal to the sum over stored bitmaps.
            size += sizeOf(value);
            Bitmap previous = entries.put(key, value);
            if (previous != null) {
                size -= sizeOf(previous);
            }
        }

        // Remove the eldest entries until the total of remaining entries is at or
        // below maxSize.
        while (true) {
            // The lock is taken again on each pass, so other threads may get or put between two
            // evictions.
            synchronized (this) {
                // A negative size, or a nonzero size with no entries, means sizeOf gave different
                // results for the same bitmap at put and at eviction.
                if (size < 0 || (entries.isEmpty() && size != 0)) {
                    throw new IllegalStateException(LruBitmapCache.class.getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }

                // Evicts from the eldest end and can evict the bitmap just added if it alone
                // exceeds maxSize; putBitmap still returns true then.
                if (size > maxSize && !entries.isEmpty()) {
                    Map.Entry<String, Bitmap> toEvict = entries.entrySet().iterator().next();

                    if (toEvict != null) {
                        String evictedKey = toEvict.getKey();
                        Bitmap evictedValue = toEvict.getValue();
                        entries.remove(evictedKey);
                        size -= sizeOf(evictedValue);
                        continue;
                    }
                }
                return true;
            }
        }
    }

    // The image loader's view of the same cache: put and get are putBitmap and getBitmap.
    @Override
    public final boolean put(String key, Bitmap value) {
        return putBitmap(key, value);
    }

    @Override
    public final Bitmap get(String key) {
        return getBitmap(key);
    }

    @Override
    public final Bitmap remove(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        synchronized (this) {
            Bitmap previous = entries.remove(key);
            if (previous != null) {
                size -= sizeOf(previous);
            }
            return previous;
        }
    }

    @Override
    public final Collection<String> keys() {
        synchronized (this) {
            return new HashSet<String>(entries.keySet());
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            entries.clear();
            size = 0;
        }
    }

    /**
     * Returns the size of {@code value} in bytes.
     */
    public final int sizeOf(Bitmap value){
        // Row bytes times height, e.g. 400 row bytes × 50 rows = 20000 bytes.
        int bytes = value.getRowBytes();
        int pixels = bytes * value.getHeight();
        return pixels;
    }

    @Override
    public synchronized final String toString() {
        return String.format("LruCache[maxSize=%d]", maxSize);
    }

}
