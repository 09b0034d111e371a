/*
 * Takes camera frames through a, analyzes at most one per second and closes the rest. For each
 * accepted frame it builds a scanner input image: JPEG frames are decoded to a bitmap and rotated
 * here, and YUV_420_888 frames are wrapped together with their rotation. It reports an
 * input-construction event to a shared logger, at most once every 30 seconds, and then submits the
 * image to scanner. The scan task gets resultBatcher, whose ResultForwarder passes the extracted
 * non-null values to listener, and a w_2 holding the proxy, so accepted frames are not closed in
 * this method.
 */
package barcodescan;

import app.provision.i1_2;

import ak.l_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import app.camera.torch.CodeScanListener;

import app.ui.OnceActionKt;

import bk.i;

import c5.p_2;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import f3.s_2;

import sequences.m_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l9.d_2;
import l9.g_2;
import l9.h_2;

import m6.e;

import app.home2.w_2;

import qj.n_2;

import app.dispatch.o_2;

import rj.j_2;

import w5.l9_2;
import w5.s9;

import camera.e0_2;
import camera.m0_2;

import y.b1_2;

import app.encoding2.b4_2;
import app.encoding2.d6_2;
import app.encoding2.e4_2;
import app.encoding2.e6_2;
import app.encoding2.f4_2;
import app.encoding2.g4_2;
import app.encoding2.k4_2;
import app.encoding2.l4_2;
import app.encoding2.v5_2;
import app.encoding2.z5_2;

public final class BarcodeAnalyzer implements e0_2.a_2 {
	public final CodeScanListener listener;
	public final n9.b_2 scanner;
	/**
	 * Built in the constructor by OnceActionKt.onceAction around ResultForwarder with 700L, and
	 * handed to the scan task through o_2.
	 */
	public final l_2<List<n9.a_2>, n_2> resultBatcher;
	public final e executor;
	/**
	 * Starts at construction time, so no frame is analyzed until more than a second after
	 * construction; it is updated only after a frame has been submitted.
	 */
	public long lastAnalyzeTime;

	public BarcodeAnalyzer(CodeScanListener receiveCodesListener) {
		this.listener = receiveCodesListener;
		n9.c_2 options = new n9.c_2(16, null);
		p9.b_2 registry = h_2.c().a(p9.b_2.class);
		p9.e factory = (p9.e) registry.a.b(options);
		d_2 executorProvider = registry.b;
		Executor nativeExecutor = executorProvider.a.get();
		l9_2 settings = s9.d(p9.a_2.b());
		this.scanner = new BarcodeScannerImpl(options, factory, nativeExecutor, settings);
		// Casts the incoming object to a List, runs it through m_2 helpers with ValueExtractor and
		// NonNullFilter, passes the resulting list to listener.onCodesScanned and returns n_2.a.
		final class ResultForwarder extends i implements l_2 {
			@Override
			public Object j(Object o) {
				List it = (List) o;
				List values = m_2.W(
				  m_2.T(
					m_2.V(j_2.Z(it), ValueExtractor.INSTANCE), NonNullFilter.INSTANCE));
				BarcodeAnalyzer.this.listener.onCodesScanned(values);
				return n_2.a;
			}

			public ResultForwarder() {
				super(1);
			}
		}
		ResultForwarder action = new ResultForwarder();
		this.resultBatcher = OnceActionKt.onceAction(700L, x.d_2.h(), action);
		this.executor = b1_2.A;
		this.lastAnalyzeTime = System.currentTimeMillis();
	}

	@Override
	public void a(m0_2 imageProxy) {
		Image mediaImage = imageProxy.y0();
		if (mediaImage != null) {
			// The comparison is strict: with the last analysis at 5000 ms, a frame at 6000 ms is
			// closed and a frame at 6001 ms is analyzed.
			long currentTime = System.currentTimeMillis();
			// analyze at most one frame per second, close the others
			if (currentTime - this.lastAnalyzeTime > TimeUnit.SECONDS.toMillis(1L)) {
				int rotation = imageProxy.M().a();
				long start = SystemClock.elapsedRealtime();
				boolean validRotation;
				// Only the four right angles set validRotation; it goes to p_2.b with its message,
				// and the format is then checked the same way.
				switch (rotation) {
					case 0:
					case 90:
					case 180:
					case 270:
						validRotation = true;
						break;
					default:
						validRotation = false;
				}

				p_2.b(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
				p_2.b(
				  mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35,
				  "Only JPEG and YUV_420_888 are supported now");
				Image.Plane[] planes = mediaImage.getPlanes();
				q9.a_2 inputImage;
				int encodedSize;
				if (mediaImage.getFormat() == 256) {
					// For JPEG the reported size is the compressed byte count held in the single
					// plane.
					encodedSize = mediaImage.getPlanes()[0].getBuffer().limit();
					p_2.b(
					  mediaImage.getFormat() == 256, "Only JPEG and YUV_420_888 are supported now");
					Image.Plane[] jpegPlanes = mediaImage.getPlanes();
					if (jpegPlanes == null || jpegPlanes.length != 1) {
						throw new IllegalArgumentException(
						  "Unexpected image format, JPEG should have exactly 1 image plane");
					}

					// Rewinding first makes the copy start at byte 0 even if the buffer was read
					// before, and the whole remaining content is decoded.
					ByteBuffer buffer = jpegPlanes[0].getBuffer();
					((Buffer) buffer).rewind();
					int remaining = buffer.remaining();
					byte[] bytes = new byte[remaining];
					buffer.get(bytes);
					Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, remaining);
					int width = mediaImage.getWidth();
					int height = mediaImage.getHeight();
					Bitmap modifiedBitmap;
					// The bitmap is cropped to the image width and height and, for a nonzero
					// rotation, rotated with filtering, so the input image is built with rotation
					// 0.
					if (rotation == 0) {
						modifiedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height);
					} else {
						Matrix matrix = new Matrix();
						matrix.postRotate((float) rotation);
						modifiedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
					}

					inputImage = new q9.a_2(modifiedBitmap, 0);
				} else {
					// Each plane buffer is rewound so it is read from the start; this image keeps
					// its pixels and passes the rotation on instead.
					for (Image.Plane p : planes) {
						if (p.getBuffer() != null) {
							((Buffer) p.getBuffer()).rewind();
						}
					}

					int width = mediaImage.getWidth();
					int height = mediaImage.getHeight();
					inputImage = new q9.a_2(mediaImage, width, height, rotation);
					// Size is estimated as one and a half times the first plane's limit: a limit
					// of 307200 gives 460800.
					encodedSize = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
				}

				int inputImageFormat = mediaImage.getFormat();
				int inputImageHeight = mediaImage.getHeight();
				int inputImageWidth = mediaImage.getWidth();
				d6_2 currentLoggerFactory = e6_2.a;
				z5_2 logger;
				// The logger is fetched under the e6_2 class lock, creating the shared d6_2
				// factory in e6_2.a on first use; clearcut logging is on only when e6_2.b contains
				// "vision-common".
				synchronized (e6_2.class) {
					Boolean enableFirelog = Boolean.TRUE;
					c4.d_2 priority = c4.d_2.VERY_LOW;
					Integer firelogEventType = 0;
					Boolean enableClearcut = e6_2.b.contains("vision-common");
					String missing = "";
					if (enableClearcut == null) {
						missing = "".concat(" enableClearcut");
					}
					if (enableFirelog == null) {
						missing = String.valueOf(missing).concat(" enableFirelog");
					}
					if (firelogEventType == null) {
						missing = String.valueOf(missing).concat(" firelogEventType");
					}
					if (!missing.isEmpty()) {
						String message = missing.length() != 0 ? "Missing required properties:".concat(missing)
								: new String("Missing required properties:");
						throw new IllegalStateException(message);
					}
					boolean clearcutEnabled = enableClearcut;
					int eventType = firelogEventType;
					v5_2 loggerOptions = new v5_2("vision-common", clearcutEnabled, true, priority, eventType);
					synchronized (e6_2.class) {
						if (e6_2.a == null) {
							e6_2.a = new d6_2();
						}
						logger = (z5_2) e6_2.a.b(loggerOptions);
					}
				}

				// Measured from just after the rotation read, so it covers image construction and
				// the logger lookup.
				long latencyMillis = SystemClock.elapsedRealtime() - start;
				k4_2 eventKind = k4_2.INPUT_IMAGE_CONSTRUCTION;
				long now = SystemClock.elapsedRealtime();
				// report input image construction at most once every 30 seconds
				if (logger.h.get(eventKind) == null
					||
					now - logger.h.get(eventKind).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
					// logger.h keeps the last report time for each event kind in elapsedRealtime
					// milliseconds.
					logger.h.put(eventKind, now);
					e4_2 builder = new e4_2();
					b4_2 format;
					// Only formats 256 and 35 reach this point, so YUV frames report YUV_420_888
					// and JPEG frames fall to UNKNOWN_FORMAT.
					switch (inputImageFormat) {
						case 16:
							format = b4_2.NV16;
							break;
						case 17:
							format = b4_2.NV21;
							break;
						case 35:
							format = b4_2.YUV_420_888;
							break;
						case 842094169:
							format = b4_2.YV12;
							break;
						case -1:
							format = b4_2.BITMAP;
							break;
						default:
							format = b4_2.UNKNOWN_FORMAT;
					}

					builder.c = format;
					builder.b = f4_2.ANDROID_MEDIA_IMAGE;
					// Masking clears the sign bit so each field stays non-negative: -1 would
					// become 2147483647.
					builder.d = encodedSize & 0x7fffffff;
					builder.f = inputImageHeight & 0x7fffffff;
					builder.e = inputImageWidth & 0x7fffffff;
					builder.a = latencyMillis & 0x7fffffffffffffffL;
					builder.g = rotation & 0x7fffffff;
					g4_2 metadata = new g4_2(builder);
					l4_2 event = new l4_2();
					event.d = metadata;
					s_2 clientEvent = new s_2(event);
					Object executorType = g_2.b;
					// The event is sent as an i1_2 task through l9.p_2.INSTANCE.execute.
					l9.p_2.INSTANCE.execute(new i1_2(logger, clientEvent, eventKind));
				}

				m6.i task = this.scanner.y1(inputImage);
				task.f(new o_2(this.resultBatcher, 10))
				  .d(this.executor)
				  .b(new w_2(imageProxy, 11));
				// Stamped only after submission, so an exception while building the image leaves
				// the previous time in place.
				this.lastAnalyzeTime = currentTime;
			} else {
				// Skipped frames are closed right away without reading their pixels.
				imageProxy.close();
			}
		} else {
			// A proxy without an underlying Image is closed as well.
			imageProxy.close();
		}

	}
}
