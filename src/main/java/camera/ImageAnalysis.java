/*
 * Configures the image-analysis camera use case: the constructor picks an analyzer processor from
 * the backpressure strategy, and once a resolution is chosen createPipeline opens an image reader,
 * routes its image-available callbacks to that processor and wraps its surface into the session
 * configuration. Attach and detach toggle the processor's attached flag, and detach also closes
 * the current surface and clears the processor. The nested Builder and Defaults fill the option
 * bundles, including a default and a maximum resolution and a generated target name. Surface work
 * must happen on the main thread, which createPipeline and onDetach check.
 */
package camera;

import android.media.ImageReader;
import android.util.Size;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import cameraimpl.CameraInternal;
import cameraimpl.Config;
import cameraimpl.DeferrableSurface;
import cameraimpl.ImageAnalysisConfig;
import cameraimpl.ImageOutputConfig;
import cameraimpl.ImageReaderProxy;
import cameraimpl.ImmediateSurface;
import cameraimpl.MutableConfig;
import cameraimpl.MutableOptionsBundle;
import cameraimpl.OptionsBundle;
import cameraimpl.SessionConfig;
import cameraimpl.UseCaseConfig;
import cameraimpl.UseCaseConfigFactory;
import cameraoptions.TargetConfig;
import cameraoptions.ThreadConfig;
import configutil.ConfigUtils;
import executors.CameraExecutors;
import app.provision.ProvisionUtils;
import threads.ThreadChecks;

public final class ImageAnalysis extends CameraUseCase {
    public static final Defaults DEFAULT_CONFIG = new Defaults();
    public final AnalyzerProcessor analysisProcessor;
    /**
     * Surface of the current reader; replaced on each pipeline build and closed before replacement
     * and on detach.
     */
    public DeferrableSurface deferrableSurface;
    public final Object lock = new Object();

    public ImageAnalysis.Analyzer analyzer;

    /**
     * Strategy 1 gets a DeviceNameBinding processor; any other value, including the default 0,
     * gets a NonBlockingAnalyzerProcessor on the configured background executor or, without one,
     * the default camera executor.
     */
    public ImageAnalysis(ImageAnalysisConfig config) {
        super(config);
        ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) this.currentConfig;
        Objects.requireNonNull(imageAnalysisConfig);
        Config.Option t = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;
        Integer defaultStrategy = 0;
        int backpressureStrategy = (Integer) ((OptionsBundle) imageAnalysisConfig.getConfig()).get(t, defaultStrategy);

        if (backpressureStrategy == 1) {
            analysisProcessor = new DeviceNameBinding();
        } else {
            Executor cameraExecutor = CameraExecutors.defaultExecutor();
            cameraExecutor = (Executor) ConfigUtils.retrieveOption(config, ThreadConfig.OPTION_BACKGROUND_EXECUTOR, cameraExecutor);
            analysisProcessor = new NonBlockingAnalyzerProcessor(cameraExecutor);
        }
    }

    /**
     * Starts from the factory's image-analysis config; a null config gives null, otherwise a fresh
     * Builder turns it into an ImageAnalysisConfig while keeping any target name it already has.
     */
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaults, UseCaseConfigFactory factory) {
        Config captureConfig = factory.getConfig(UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS);
        if (applyDefaults) {
            ImageAnalysis.Defaults defaults = DEFAULT_CONFIG;
            Objects.requireNonNull(defaults);
            captureConfig = androidx.fragment.app.l_2.p(captureConfig, Defaults.DEFAULT_CONFIG);
        }

        return captureConfig == null ? null : new Builder(MutableOptionsBundle.from(captureConfig)).getUseCaseConfig();
    }

    /**
     * Builds a new pipeline for the chosen size, stores it as attachedSessionConfig and returns
     * the size unchanged, so the selection is accepted as given.
     */
    @Override
    public Size onResolutionSelected(Size size) {
        ImageAnalysisConfig config = (ImageAnalysisConfig) currentConfig;
        attachedSessionConfig = createPipeline(getCameraId(), config, size).build();
        return size;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getBuilder(Config options) {
        return new Builder(MutableOptionsBundle.from(options));
    }

    /**
     * Only marks the processor attached; the reader and surface come from createPipeline.
     */
    @Override
    public void onAttach() {
        analysisProcessor.attached = true;
    }

    /**
     * Must run on the main thread: closes and forgets the current surface, then marks the
     * processor detached and clears it.
     */
    @Override
    public void onDetach() {
        ThreadChecks.checkMainThread();
        DeferrableSurface surface = this.deferrableSurface;
        if (surface != null) {
            surface.close();
            this.deferrableSurface = null;
        }

        AnalyzerProcessor processor = this.analysisProcessor;
        processor.attached = false;
        processor.clear();
    }

    @Override
    public String toString() {
        return ProvisionUtils.newBuilderWith("ImageAnalysis:").append(getName()).toString();
    }

    /**
     * Builds the session config for a camera at the given resolution, in order: resolve the
     * background executor, size the image queue, open a reader, set the rotation, attach the
     * processor as listener, swap in a new surface and register an error listener carrying the
     * camera id, config and resolution.
     */
    public SessionConfig.Builder createPipeline(String cameraId, ImageAnalysisConfig config, Size resolution) {
        ThreadChecks.checkMainThread();
        Executor executor = CameraExecutors.defaultExecutor();
        Config.Option<Executor> executorOption = ThreadConfig.OPTION_BACKGROUND_EXECUTOR;
        Objects.requireNonNull(config);
        Executor threadExecutor = (Executor) ConfigUtils.retrieveOption(config, executorOption, executor);
        Objects.requireNonNull(threadExecutor);
        ImageAnalysisConfig useCaseConfig = (ImageAnalysisConfig) this.currentConfig;
        Objects.requireNonNull(useCaseConfig);
        // The queue depth is 4 unless strategy 1 is set, in which case OPTION_IMAGE_QUEUE_DEPTH
        // decides, defaulting to 6.
        int imageQueueDepth = 4;

        if (((Integer) ((OptionsBundle) useCaseConfig.getConfig()).get(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)).intValue() == 1) {
            ImageAnalysisConfig queueConfig = (ImageAnalysisConfig) this.currentConfig;
            Objects.requireNonNull(queueConfig);
            imageQueueDepth = (Integer) ((OptionsBundle) queueConfig.getConfig()).get(ImageAnalysisConfig.OPTION_IMAGE_QUEUE_DEPTH, 6);
        }

        Config.Option providerOption = ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER;
        SafeImageReader imageReader;

        // A reader proxy provider in the config takes precedence over a plain ImageReader; either
        // way the reader gets the chosen size, format and queue depth and is wrapped in
        // SafeImageReader.
        if ((ImageReaderProxyProvider) ((OptionsBundle) config.getConfig()).get(providerOption, null) != null) {
            ImageReaderProxy readerProxy = ((ImageReaderProxyProvider) ((OptionsBundle) config.getConfig()).get(providerOption, null))
                    .newInstance(resolution.getWidth(), resolution.getHeight(), getImageFormat(), imageQueueDepth, 0L);
            imageReader = new SafeImageReader(readerProxy);
        } else {
            ImageReader reader = ImageReader.newInstance(resolution.getWidth(), resolution.getHeight(), getImageFormat(), imageQueueDepth);
            AndroidImageReaderProxy androidReader = new AndroidImageReaderProxy(reader);
            imageReader = new SafeImageReader(androidReader);
        }

        CameraInternal camera = getCamera();

        // Without a bound camera the processor keeps its earlier relative rotation; otherwise it
        // gets the sensor rotation relative to the target rotation, which defaults to 0.
        if (camera != null) {
            analysisProcessor.relativeRotation = camera.getCameraInfo().getSensorRotationDegrees(((ImageOutputConfig) this.currentConfig).getTargetRotation(0));
        }

        // Image-available callbacks reach the processor on the background executor, not on the
        // caller's thread.
        imageReader.setOnImageAvailableListener(analysisProcessor, threadExecutor);

        SessionConfig.Builder sessionConfigBuilder = SessionConfig.Builder.createFrom(config);
        DeferrableSurface previousSurface = this.deferrableSurface;

        // The old surface is closed before the field is overwritten, since after that nothing here
        // refers to it.
        if (previousSurface != null) {
            previousSurface.close();
        }

        this.deferrableSurface = new ImmediateSurface(imageReader.getSurface());
        this.deferrableSurface.getTerminationFuture().addListener(new r.e(imageReader, 2), CameraExecutors.mainThreadExecutor());
        sessionConfigBuilder.addSurface(this.deferrableSurface);
        PipelineErrorListener errorListener = new PipelineErrorListener(this, cameraId, config, resolution);
        sessionConfigBuilder.errorListeners.add(errorListener);

        return sessionConfigBuilder;
    }

    /**
     * Fixes the target class to ImageAnalysis, rejecting a bundle that names another class, and
     * sets a target name of the canonical class name plus a random UUID when none is present; both
     * go in with OPTIONAL priority.
     */
    public static final class Builder implements UseCaseConfig.Builder<ImageAnalysis, ImageAnalysisConfig, Builder> {
        public final MutableOptionsBundle config;

        public Builder(MutableOptionsBundle config) {
            this.config = config;
            Config.Option config_targetClassInfo = TargetConfig.OPTION_TARGET_CLASS;
            Class targetClass = (Class) config.get(config_targetClassInfo, null);
            if (targetClass != null && !targetClass.equals(ImageAnalysis.class)) {
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
            } else {
                Config.OptionPriority mode = Config.OptionPriority.OPTIONAL;
                config.insert(config_targetClassInfo, mode, ImageAnalysis.class);
                Config.Option config_targetNameInfo = TargetConfig.OPTION_TARGET_NAME;
                if (config.get(config_targetNameInfo, null) == null) {
                    config.insert(config_targetNameInfo, mode, ImageAnalysis.class.getCanonicalName() + "-" + UUID.randomUUID());
                }

            }
        }

        @Override
        public MutableConfig getMutableConfig() {
            return this.config;
        }

        @Override
        public ImageAnalysisConfig getUseCaseConfig() {
            return new ImageAnalysisConfig(OptionsBundle.copyOf(this.config));
        }
    }

    public interface Analyzer {

        void analyze(CameraImage image);

    }

    /**
     * With SOURCE retention the marker is dropped at compile time and cannot be seen by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageAnalysisMarker {
    }

    /**
     * Static default config built once at class load: 640x480 default resolution, 1920x1080
     * maximum, surface occupancy priority 1 and target aspect ratio 0, all OPTIONAL. Because the
     * Builder runs on the empty bundle first, the defaults also carry the ImageAnalysis target
     * class and one target name generated at load time.
     */
    public static final class Defaults {
        public static final ImageAnalysisConfig DEFAULT_CONFIG;

        static {
            Size defaultTargetResolution = new Size(640, 480);
            Size defaultMaxResolution = new Size(1920, 1080);
            MutableOptionsBundle configuration = MutableOptionsBundle.create();
            Builder builder = new Builder(configuration);
            Config.Option configOptionTargetResolution = ImageOutputConfig.OPTION_DEFAULT_RESOLUTION;
            Config.OptionPriority configOptionPriority = Config.OptionPriority.OPTIONAL;
            configuration.insert(configOptionTargetResolution, configOptionPriority, defaultTargetResolution);
            configuration.insert(ImageOutputConfig.OPTION_MAX_RESOLUTION, configOptionPriority, defaultMaxResolution);
            configuration.insert(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, configOptionPriority, 1);
            configuration.insert(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, configOptionPriority, 0);
            DEFAULT_CONFIG = builder.getUseCaseConfig();
        }
    }


}
