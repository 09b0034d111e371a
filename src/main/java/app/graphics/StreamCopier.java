package app.graphics;

import imaging.ProgressController;
import imaging.ProgressUpdate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {

	/**
	 * Copies InputStream to OutputStream, reporting progress and checking
	 * whether copying should stop after every chunk.
	 *
	 * @param input        source stream
	 * @param output       destination stream
	 * @param cancelCheck  receiver of progress, may be null
	 * @param readDuration read/write chunk size
	 * @return true if copy was finished, false when stopped midway
	 * @throws IOException when stream operations fail
	 */
	public static boolean copyStream(InputStream input, OutputStream output, CancelCheck cancelCheck, int readDuration) throws IOException {
		int totalBytesCopied = 0;
		// available() can be 0 when the size is unknown. In that case 512000 bytes (64·8000) is
		// used only as the progress denominator.
		int size = input.available();
		if(size <= 0){
			size = 64 * 8000;
		}
		// readDuration is the buffer size in bytes and must be positive.
		byte[] data = new byte[readDuration];
		int count;
		// Checked before the first read, so a task that is already stopping returns false with
		// nothing copied.
		if (isBelowProgressThreshold(cancelCheck, totalBytesCopied, size)) {
			return false;
		}
		while ((count = input.read(data, 0, readDuration)) != -1) {
			output.write(data, 0, count);
			totalBytesCopied += count;
			if (isBelowProgressThreshold(cancelCheck, totalBytesCopied, size)) {
				return false;
			}
		}

		// Only a finished copy is flushed. Stopped copies return before this.
		output.flush();
		return true;
	}

	/**
	 * Reports progress and returns true when the task asks to stop
	 * while less than 75% of the data has been copied.
	 */
	public static boolean isBelowProgressThreshold(CancelCheck cancelCheck, int totalBytesCopied, int size) {
		if (cancelCheck != null) {
			ProgressController controller = (ProgressController) cancelCheck;
			boolean shouldContinue;
			// When loading synchronously, progress is not reported and copying is never stopped.
			if (!controller.loadSynchronously) {
				if (!controller.isInterrupted() && !controller.isOutdated()) {
					if (controller.progressListener != null) {
						ProgressController.runTask(new ProgressUpdate(controller, totalBytesCopied, size), false, controller.handler, controller.engine);
					}
					shouldContinue = true;
				} else {
					shouldContinue = false;
				}
			} else {
				shouldContinue = true;
			}
			// A stop is honored only below 75%. For example, 300000 of 400000 bytes gives 75, so
			// copying continues.
			if (!shouldContinue && totalBytesCopied * 100 / size < 75) {
				return true;
			}
		}
		return false;
	}

	public interface CancelCheck {

	}

}
