/*
 * Single tutorial page that loads the image of the item at the index given in its arguments. The
 * view model is resolved lazily on first use. The screen width picks the URL: the high resolution
 * link from 1080 pixels wide, the medium link below that.
 */
package app.tutorial;

import kotlin.Lazy;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseFragment;
import app.viewmodel.TutorialViewModel;

import java.util.List;
import java.util.Objects;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class TutorialPageFragment extends BaseFragment {
    public final Lazy viewModel$delegate;

    public TutorialPageFragment() {
        // LazyThreadSafetyMode.NONE skips locking, so the value may be read from only one thread,
        // here the main thread during view callbacks.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, null, null));
    }

    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // A view the fragment already holds is returned instead of inflating a new one.
        final View cachedView = getView();
        View inflate;
        if (cachedView == null) {
            inflate = layoutInflater.inflate(com.solvedor.com.R.layout.fragment_tutorial, viewGroup, false);
        }
        else {
            inflate = cachedView;
        }
        return inflate;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the page loads no image.
        if (arguments != null) {
            byte highResolution = 0;
            int index = arguments.getInt("arguments_key_index");
            TutorialViewModel vm = (TutorialViewModel) this.viewModel$delegate.getValue();
            String imageUrl = null;
            // If the items have no value yet, imageUrl stays null and is still passed to the image
            // loader.
            if (vm.items.getValue() != null) {
                Object items = vm.items.getValue();
                Objects.requireNonNull(items);
                // The index must lie inside the item list, or get throws
                // IndexOutOfBoundsException.
                TutorialItem item = (TutorialItem) ((List) items).get(index);
                if (vm.screen.width >= 1080) {
                    highResolution = 1;
                }

                if (highResolution != 0) {
                    imageUrl = item.getImageHigh();
                } else {
                    imageUrl = item.getImageMedium();
                }
            }

            // Loads the image asynchronously into the layout's image_view, with default options
            // and no listener.
            ImageLoader.getInstance().displayImage(imageUrl, new ImageViewAware((ImageView) view.findViewById(com.solvedor.com.R.id.image_view)), null, null, null);
        }
    }
}
