/*
 * Plays an animated WebP frame by frame through Glide. Each step advances the WebpDecoder and
 * loads the new frame as a Bitmap into a FrameTarget, with a signature keyed by frame index and
 * decoder. When the bitmap arrives, the target posts a message to a main-thread Handler at the
 * frame's due time. onFrameReady then makes it the displayed frame, notifies callbacks, releases
 * the previous frame through the handler and calls loadNextFrame, so the two methods form a loop.
 * The started, loading and isDestroyed flags gate that loop.
 */
package app.webp.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.integration.webp.decoder.WebpDecoder;

public final class WebpFrameLoader {
    /**
     * A memory-only Glide option whose default is HIGH. Memory options affect only the in-memory
     * request and are not written into disk cache keys.
     */
    public static final Option<CacheStrategy> CACHE_STRATEGY_KEY =
            Option.memory("com.bumptech.glide.integration.webp.decoder.WebpFrameLoader.CacheStrategy",
                    CacheStrategy.HIGH);

    public final RequestManager requestManager;

    public final Handler handler;

    public final BitmapPool bitmapPool;

    /**
     * onFrameReady casts each element to FrameCallback, so every entry must be a FrameCallback or
     * null.
     */
    public final ArrayList callbacks;

    @Nullable
    public RequestBuilder<Bitmap> requestBuilder;

    /**
     * Owns the playback position. Each step calls advance() and then reads getCurrentFrameIndex()
     * for the new frame.
     */
    public final WebpDecoder frameSource;

    @Nullable
    public FrameTarget displayedFrame;

    @Nullable
    public FrameTarget pendingFrame;

    @Nullable
    public FrameTarget nextFrame;

    @Nullable
    public Bitmap firstFrame;

    @Nullable
    public Transformation<Bitmap> transformation;

    public int frameSize;

    public int frameWidth;

    public int frameHeight;

    /**
     * While false, loadNextFrame does nothing, and frames that become ready are parked in
     * pendingFrame.
     */
    public boolean started;

    /**
     * Once true, each ready frame is cleared instead of shown, and no further load is scheduled.
     */
    public boolean isDestroyed;

    /**
     * True while a frame request is in flight. It keeps loadNextFrame from starting a second
     * request and is cleared in onFrameReady.
     */
    public boolean loading;

    public WebpFrameLoader(Glide glide, WebpDecoder frameSequence, int width, int height,
                           Transformation<Bitmap> transformation, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        Context context = glide.getContext();
        RequestManager requestManager = Glide.with(context);
        // Frames skip both the disk cache and the memory cache, are decoded at the given width and
        // height, and use Glide's animation pool.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().apply(
                ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).useAnimationPool(true)).skipMemoryCache(
                        true)).override(width, height));
        this.callbacks = new ArrayList<>();
        this.started = false;
        this.loading = false;
        this.requestManager = requestManager;
        // The handler uses the main looper, so frame handling and target clearing run on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameSource = frameSequence;
        // setFrame must run after requestBuilder is assigned, because it applies the
        // transformation onto that builder.
        setFrame(transformation, bitmap);
    }

    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(@NonNull Message message) {
            int what = message.what;
            WebpFrameLoader webpFrameLoader = WebpFrameLoader.this;
            // Message 1 carries a target whose bitmap is ready; returning true marks it as
            // handled.
            if (what == 1) {
                webpFrameLoader.onFrameReady((FrameTarget) message.obj);
                return true;
            }
            if (what == 2) {
                // Message 2 clears a frame that is no longer shown. Returning false passes the
                // message on to the Handler's own handleMessage, which does nothing for a plain
                // Handler.
                webpFrameLoader.requestManager.clear((FrameTarget) message.obj);
                return false;
            }
            return false;
        }
    }

    public static final class FrameTarget extends CustomTarget {
        public final Handler handler;
        public final int index;

        @Nullable
        public Bitmap resource;
        /**
         * Uptime in milliseconds at which this frame should be shown; it is used as the message's
         * delivery time.
         */
        public final long targetTime;

        public FrameTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onLoadCleared(@Nullable Drawable placeholder) {
            // Drops the bitmap reference when Glide clears the target. If that happens before the
            // frame is handled, onFrameReady skips showing it but still moves playback on.
            this.resource = null;
        }

        @Override
        public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            this.resource = (Bitmap) resource;
            // The message is held until targetTime, so a frame that decodes early still waits for
            // its delay, while a late one is handled as soon as possible.
            this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.targetTime);
        }
    }

    public final void loadNextFrame() {
        // Does nothing when not started or when a load is already running, so at most one request
        // is in flight at a time.
        if (this.started && !this.loading) {
            FrameTarget frameTarget = this.pendingFrame;
            // A frame parked while not started is shown at once instead of advancing the decoder,
            // so it is not skipped.
            if (frameTarget != null) {
                this.pendingFrame = null;
                onFrameReady(frameTarget);
                return;
            }
            this.loading = true;
            WebpDecoder frameSequence = this.frameSource;
            // The delay is read before advance(). For example, uptime 10000 with a reported delay
            // of 100 gives a due time of 10100 for the new frame.
            long uptimeMillis = SystemClock.uptimeMillis() + frameSequence.getNextDelay();
            frameSequence.advance();
            this.nextFrame = new FrameTarget(this.handler, frameSequence.getCurrentFrameIndex(),
                    uptimeMillis);
            RequestBuilder<Bitmap> load =
                    this.requestBuilder.apply(new RequestOptions().signature(
                            new FrameSignature(this.frameSource.getCurrentFrameIndex(),
                                    new ObjectKey(this.frameSource)))
                            .skipMemoryCache(this.frameSource.getCacheStrategy().noCache())).load(frameSequence);
            // When the bitmap arrives, the target's onResourceReady posts message 1, which brings
            // control back to onFrameReady.
            load.into(this.nextFrame);
        }
    }

    public final void onFrameReady(FrameTarget frameTarget) {
        // Cleared first, so whichever path follows, the next loadNextFrame call is not blocked.
        this.loading = false;
        boolean destroyed = this.isDestroyed;
        Handler handler = this.handler;
        if (destroyed) {
            // After destruction the frame is only cleared, and the loop stops because
            // loadNextFrame is not reached.
            handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        if (!this.started) {
            // The frame is kept instead of shown, and no further load starts until loadNextFrame
            // runs with started set.
            this.pendingFrame = frameTarget;
            return;
        }
        if (frameTarget.resource != null) {
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                // The first bitmap goes back to the pool only once a loaded frame with a bitmap
                // replaces it.
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previousFrame = this.displayedFrame;
            this.displayedFrame = frameTarget;
            ArrayList frameCallbacks = this.callbacks;
            // Callbacks are visited from last to first. The catch means an index that has fallen
            // out of range, for example because callbacks were removed during the loop, does not
            // stop playback.
            for (int size = frameCallbacks.size(); size > 0; size--) {
                try {
                    FrameCallback frameCallback = (FrameCallback) frameCallbacks.get(size - 1);
                    if (frameCallback != null) {
                        frameCallback.onFrameAvailable();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            if (previousFrame != null) {
                // The previous frame is cleared only after callbacks have seen the new one, and
                // through a posted message, so the release happens after the current handling
                // finishes.
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        // Also runs when the resource is null, so a frame without a bitmap is skipped and playback
        // moves on.
        loadNextFrame();
    }

    /**
     * A null transformation throws before anything changes; a null bitmap throws after the
     * transformation has already been stored.
     */
    public final void setFrame(Transformation<Bitmap> transformation, Bitmap bitmap) {
        Preconditions.checkNotNull(transformation);
        this.transformation = transformation;
        Preconditions.checkNotNull(bitmap);
        this.firstFrame = bitmap;
        // Every later frame load goes through this builder and so gets the transformation; the
        // first bitmap itself is not transformed here.
        this.requestBuilder = this.requestBuilder.apply(
                new RequestOptions().transform(transformation));
        // Size and dimensions come from the first bitmap only; later frames do not update them.
        this.frameSize = Util.getBitmapByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }

    public interface FrameCallback {
        void onFrameAvailable();
    }

    /**
     * Cache key for one frame: the decoder key plus the frame index. equals and hashCode use both,
     * so frames 3 and 4 of the same decoder get different keys.
     */
    public static final class FrameSignature implements Key {
        public final int frameIndex;
        public final Key signature;

        public FrameSignature(int frameIndex, ObjectKey objectKey) {
            this.signature = objectKey;
            this.frameIndex = frameIndex;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof FrameSignature) {
                FrameSignature frameSignature = (FrameSignature) other;
                if (this.signature.equals(frameSignature.signature) &&
                        this.frameIndex == frameSignature.frameIndex) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // For example, a signature hash of 10 and frame index 2 give 10 * 31 + 2 = 312.
            return (this.signature.hashCode() * 31) + this.frameIndex;
        }

        @Override
        public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The index is written big-endian into the first 4 bytes of a 12-byte buffer, and the
            // whole array is digested. That is 4 index bytes and 8 zero bytes, followed by the
            // decoder key's own bytes.
            messageDigest.update(
                    ByteBuffer.allocate(12).putInt(this.frameIndex).array());
            this.signature.updateDiskCacheKey(messageDigest);
        }
    }
}
