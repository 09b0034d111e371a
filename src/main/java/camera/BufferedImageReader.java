/*
 * Pairs camera images with capture results that share a timestamp, and hands the paired images to
 * one client listener. Results arrive through availableCallback and wait in pendingResults, while
 * images wait in pendingImages. processPendingImages matches the two maps by timestamp, wraps each
 * pair in b1_2 and passes it to enqueueImage, which appends it to the images list up to the e()
 * bound and notifies the listener set by b(). c() and f() hand out entries from images at
 * acquireIndex, and g() removes an entry and keeps that index consistent. Every piece of mutable
 * state is read and written under lock.
 */
package camera;

import android.media.ImageReader;
import android.util.LongSparseArray;
import android.view.Surface;

import camera.b0_2;
import camera.b1_2;
import camera.c_2;
import camera.l0_2;
import camera.m0_2;
import camera.q0_2;
import camera.r0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Image reader that holds each image back until the capture result with the same
 * timestamp has arrived, and keeps a bounded list of the matched images for clients.
 *
 * <p>When an image is acquired through {@link #c()}, older images that were not acquired
 * yet are closed.
 */
public class BufferedImageReader implements y.f0_2, b0_2.a_2 {

    /**
     * Monitor for all fields below; each public method and each helper takes it before touching
     * the lists, the maps or the listener.
     */
    public final Object lock = new Object();

    // Matched images, exposed to clients
    public final List<m0_2> images;

    /**
     * Images already handed out by c() or f(). c() never closes these when it discards older
     * images, and g() drops an image from here even when it is no longer in images.
     */
    public final List<m0_2> acquiredImages;

    /**
     * Wraps the ImageReader built in the constructor; the surface, the capacity reported by e()
     * and the final close are all forwarded to it.
     */
    public final y.f0_2 delegate;

    // Images waiting for their capture results, keyed by timestamp
    public final LongSparseArray<m0_2> pendingImages;

    // Capture results waiting for their images, keyed by timestamp
    public final LongSparseArray<l0_2> pendingResults;

    /**
     * Set by b() and cleared by d(); enqueueImage reads it under the lock but makes the call after
     * leaving its own synchronized block.
     */
    public y.f0_2.a_2 imageListener;

    /**
     * When this is null, enqueueImage calls the listener directly on the calling thread instead of
     * posting to an executor.
     */
    public Executor listenerExecutor;

    /**
     * Position in images of the next entry f() returns; entries before it have already been handed
     * out. c() moves it straight to the end.
     */
    public int acquireIndex;

    /**
     * Results that arrive after close() are dropped so that nothing new collects in the maps.
     */
    public y.e availableCallback = new y.e() {
        @Override
        public void b(y.g_2 imageInfo) {
            synchronized (lock) {
                if (closed) {
                    return; // skip if already closed
                }

                // The result is stored under the value of a() on the incoming object, while
                // processPendingImages later reads the key back through c() on the stored wrapper.
                pendingResults.put(((r.c_2) imageInfo).a(),
                        new c0.b_2((r.c_2) imageInfo));
                processPendingImages();
            }
        }
    };

    /**
     * The delegate is given this internal listener in b(), not the client's listener, so delegate
     * events pass through this reader first.
     */
    public y.f0_2.a_2 internalListener = new r0(this);

    /**
     * Set only at the end of close(); a second close() then returns at once.
     */
    public boolean closed = false;

    /** Create a new image reader with the max number of images and the preset size of images. */
    public BufferedImageReader(int width, int height, int format, int maxImages) {
        // The local variable shadows the field until it is assigned below.
        c_2 delegate = new c_2(
                ImageReader.newInstance(width, height, format, maxImages));
        pendingResults = new LongSparseArray<>();
        pendingImages = new LongSparseArray<>();
        acquiredImages = new ArrayList<>();
        this.delegate = delegate;
        this.acquireIndex = 0;
        // e() takes the lock and reads this.delegate, so the delegate must be assigned before this
        // line runs.
        this.images = new ArrayList<>(e());
    }

    @Override
    public Surface a() {
        synchronized (lock) {
            return delegate.a();
        }
    }

    @Override
    public void b(
            y.f0_2.a_2 listener,
            Executor executor) {
        synchronized (lock) {
            // A null listener or executor throws NullPointerException before any field changes.
            this.imageListener = Objects.requireNonNull(listener);
            this.listenerExecutor = Objects.requireNonNull(executor);
            this.delegate.b(
                    this.internalListener, executor);
        }
    }

    @Override
    public m0_2 c() {
        synchronized (lock) {
            if (this.images.isEmpty()) {
                return null;
            }

            // Acquire-latest: every earlier image not yet acquired is closed, and the last one is
            // returned. Example: with images [A,B,C] and acquired {A}, B is closed, C is returned
            // and acquireIndex becomes 3. If acquireIndex has already reached the list size, the
            // call throws even though images is not empty.
            if (this.acquireIndex < this.images.size()) {
                List<m0_2> imagesToClose = new ArrayList<>();

                // The loop stops at size - 1, so the image about to be returned is never closed.
                for (int i = 0; i < this.images.size() - 1; i++) {
                    if (!acquiredImages.contains(this.images.get(i))) {
                        imagesToClose.add(this.images.get(i));
                    }
                }

                for (m0_2 image : imagesToClose) {
                    image.close();
                }

                this.acquireIndex = this.images.size() - 1;
                m0_2 image = this.images.get(this.acquireIndex++);
                acquiredImages.add(image);
                return image;
            } else {
                throw new IllegalStateException("Maximum image number reached.");
            }
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }

            // Iterates over a copy, so the loop is unaffected if closing an image modifies images.
            for (m0_2 image : new ArrayList<>(images)) {
                image.close();
            }

            images.clear();
            delegate.close();
            closed = true;
        }
    }

    @Override
    public void d() {
        synchronized (lock) {
            // With the listener cleared, enqueueImage still adds images but notifies no one.
            this.imageListener = null;
            this.listenerExecutor = null;
        }
    }

    @Override
    public int e() {
        synchronized (lock) {
            return delegate.e();
        }
    }

    @Override
    public m0_2 f() {
        synchronized (lock) {
            if (this.images.isEmpty()) {
                return null;
            }

            // Acquire-next, with no closing. Example: with images [A,B] and acquireIndex 0, the
            // calls return A, then B, and the third call throws IllegalStateException.
            if (this.acquireIndex < this.images.size()) {
                m0_2 image = this.images.get(this.acquireIndex++);
                acquiredImages.add(image);
                return image;
            } else {
                throw new IllegalStateException("Maximum image number reached.");
            }
        }
    }

    @Override
    public void g(m0_2 image) {
        synchronized (lock) {
            synchronized (lock) {
                acquiredImages.remove(image);

                int index = images.indexOf(image);
                if (index < 0) {
                    return;
                }

                images.remove(index);

                // Shifts the index back so it still points at the same next image. Example: with
                // images [A,B,C] and acquireIndex 2, g(A) leaves [B,C] with acquireIndex 1, which
                // is still C.
                if (index <= acquireIndex) {
                    acquireIndex--;
                }
            }
        }
    }

    /**
     * Called from processPendingImages while the lock is already held; the monitor is reentrant,
     * so the nested synchronized block does not block.
     */
    public final void enqueueImage(b1_2 image) {
        y.f0_2.a_2 listener = null;
        Executor executor = null;

        synchronized (lock) {
            // Once images holds e() entries, the new image is closed and dropped, and the listener
            // is not called for it.
            if (images.size() < e()) {
                image.a(this);
                images.add(image);

                listener = imageListener;
                executor = listenerExecutor;
            } else {
                q0_2.a("TAG", "Maximum image number reached.", null);
                image.close();
            }
        }

        // The listener and executor are copied under the lock, so a concurrent d() cannot null
        // them between the check and the call.
        if (listener != null) {
            if (executor != null) {
                y.f0_2.a_2 finalListener = listener;
                executor.execute(() -> finalListener.a(
                        BufferedImageReader.this));
            } else {
                listener.a(this);
            }
        }
    }

    public final void processPendingImages() {
        synchronized (lock) {
            // Walks from the highest index down, so removeAt(i) never shifts an entry that has not
            // been visited yet. Results with no image for their timestamp stay in the map for a
            // later pass.
            for (int i = pendingResults.size() - 1; i >= 0; i--) {
                l0_2 imageInfo = pendingResults.valueAt(i);
                long timestamp = imageInfo.c();
                m0_2 image = pendingImages.get(timestamp);
                if (image != null) {
                    pendingImages.remove(timestamp);
                    pendingResults.removeAt(i);
                    enqueueImage(new b1_2(image, imageInfo));
                }
            }

            // Pruning runs after matching, so only entries that are still unmatched are compared.
            removeStaleEntries();
        }
    }

    public final void removeStaleEntries() {
        synchronized (lock) {
            // Nothing is pruned while either map is empty, so unmatched entries on the other side
            // keep collecting.
            if (pendingImages.size() == 0 || pendingResults.size() == 0) {
                return;
            }

            // Keys in a LongSparseArray are sorted ascending, so index 0 holds the oldest
            // timestamp on each side.
            Long firstImageKey = pendingImages.keyAt(0);
            Long firstResultKey = pendingResults.keyAt(0);
            gb.d_2.m(!firstResultKey.equals(firstImageKey));

            // Whichever side starts later sets the cutoff, and older entries on the other side are
            // dropped. Example: images at 10, 20 and 30 with the first result at 25 close and
            // remove images 10 and 20 and keep 30. Dropped results are only removed, while dropped
            // images are also closed.
            if (firstResultKey > firstImageKey) {
                for (int i = pendingImages.size() - 1; i >= 0; i--) {
                    if (pendingImages.keyAt(i) < firstResultKey) {
                        pendingImages.valueAt(i).close();
                        pendingImages.removeAt(i);
                    }
                }
            } else {
                for (int i = pendingResults.size() - 1; i >= 0; i--) {
                    if (pendingResults.keyAt(i) < firstImageKey) {
                        pendingResults.removeAt(i);
                    }
                }
            }
        }
    }
}
