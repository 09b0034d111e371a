package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.tutorial.TutorialItem;
import info.ScreenInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by TutorialActivity and its pages: the activity puts the downloaded pages in, each
 * TutorialPageFragment reads its item by index and picks the image size by the screen width.
 */
public final class TutorialViewModel extends ViewModel {
    public final ScreenInfo screen;
    public final MutableLiveData<List<TutorialItem>> items = new MutableLiveData<>();
    /**
     * The same live data as items, under the name the activity's callback uses.
     */
    public final MutableLiveData<List<TutorialItem>> pages = items;

    public TutorialViewModel(ScreenInfo screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }
}
