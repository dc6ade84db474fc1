// Stand-in for CameraX (androidx.camera:camera-core) ImageAnalysis: hands each camera frame to an Analyzer on the
// caller's executor as an RGBA_8888 ImageProxy. While the analyzer holds a frame (has not closed
// it), newer frames are dropped, whichever backpressure strategy was asked for.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int outputImageFormat;
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    private volatile boolean busy;

    private ImageAnalysis(Builder builder) {
        super(builder.targetRotation);
        this.outputImageFormat = builder.outputImageFormat;
        this.backpressureStrategy = builder.backpressureStrategy;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Frames are always RGBA_8888 here. */
    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    @Override
    void onFrame(Bitmap frame, long timestampNanos) {
        Executor e;
        Analyzer a;
        synchronized (this) {
            e = executor;
            a = analyzer;
        }
        if (e == null || a == null || busy) return;
        busy = true;
        ImageProxy image = new RgbaImageProxy(frame, timestampNanos, () -> busy = false);
        try {
            e.execute(() -> a.analyze(image));
        } catch (RejectedExecutionException ex) {
            busy = false;
        }
    }

    public static final class Builder {
        private int targetRotation;
        private int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        /**
         * The ratio is ignored in this stub; CameraX uses it to choose the output resolution.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            this.outputImageFormat = format;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
