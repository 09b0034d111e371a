package app.home2;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvedor.com.presentation.view.tutorial.TutorialDownloadService;

import io.reactivex.functions.Consumer;

import app.tutorial.TutorialItem;

/**
 * Merged consumer; kind picks the branch. 25: a tutorial page of TutorialDownloadService, whose
 * image is loaded into the image cache with the service's display options before the pages are
 * published.
 */
public final class DispatchingConsumer implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public DispatchingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                TutorialDownloadService service = (TutorialDownloadService) target;
                TutorialItem page = (TutorialItem) value;
                String url = page.getImageHigh() != null ? page.getImageHigh() : page.getImageMedium();
                if (url != null) {
                    ImageLoader.getInstance().loadImageSync(url, service.config);
                }
        }
    }
}
