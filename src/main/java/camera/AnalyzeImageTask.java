/*
 * Submits one image analysis to an executor as a callback-future resolver: attachCompleter bundles
 * the processor, result listener, analyzer and completer into an AnalyzeRunnable, runs it on the
 * executor and returns "analyzeImage" as the future's label.
 */
package camera;

import futures.CallbackFutures;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AnalyzeImageTask implements CallbackFutures.Resolver {

    public final ImageAnalysis.Analyzer analyzerCallback;
    public final AnalyzerProcessor processor;
    public final Executor executor;
    public final CameraImage resultListener;

    @Override
    public final Object attachCompleter(CallbackFutures.Completer completer) {
        AnalyzerProcessor processor = this.processor;
        Executor executor = this.executor;
        CameraImage resultListener = this.resultListener;
        ImageAnalysis.Analyzer analyzerCallback = this.analyzerCallback;
        // A null processor throws NullPointerException here, on the caller's thread, before
        // anything is queued on the executor.
        Objects.requireNonNull(processor);
        executor.execute(new AnalyzeRunnable(processor, resultListener, analyzerCallback, completer));
        return "analyzeImage";
    }

    public AnalyzeImageTask(AnalyzerProcessor processor, Executor executor, CameraImage resultListener, ImageAnalysis.Analyzer analyzerCallback) {
        this.processor = processor;
        this.executor = executor;
        this.resultListener = resultListener;
        this.analyzerCallback = analyzerCallback;
    }
}
