/*
 * Fills an action card row from a NativeCard. Each text (body, subtitle, title, button label) goes
 * through translate and is hidden when the result is empty. The optional top image is loaded
 * asynchronously by Universal Image Loader, and the close area appears only for closable cards.
 * The owner sets the click listeners and image options on the public fields before bind runs,
 * because bind reads them at that moment.
 */
package home;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ActionCardBindingBase;
import app.cards.NativeCard;
import app.dashboard.ImageViewWrapper;
import kotlin.jvm.internal.Intrinsics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.Objects;

public final class CardViewHolder extends BaseViewHolder<NativeCard> {
    @NonNull public final ActionCardBindingBase binding;


    /**
     * Attached to the close container, and only for cards that can be closed.
     */
    @Nullable public View.OnClickListener onActionClickListener;
    /**
     * Attached to the action button whenever that button is shown.
     */
    @Nullable public View.OnClickListener onSecondaryClickListener;
    /**
     * Handed to the image loader as is and may be null.
     */
    @Nullable public DisplayImageOptions imageOptions;

    public CardViewHolder(ActionCardBindingBase binding) {
        super(binding.root);
        Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
        this.binding = binding;
    }

    public void bind(@NonNull NativeCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        String desc = this.translate(card.getBody());
        binding.description.setText(desc);
        // TextUtils.isEmpty treats both null and "" as empty, so a body key that translates to ""
        // leaves the description GONE.
        int textVisibility = !TextUtils.isEmpty(desc) ? View.VISIBLE : View.GONE;
        binding.description.setVisibility(textVisibility);
        desc = this.translate(card.getSubtitle());
        binding.subtitle.setText(desc);
        View subtitleView = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.subtitle");
        // The subtitle is shown only when its translation has at least one character; length() is
        // called directly, so the translation must not be null here.
        textVisibility = !(desc.length() == 0) ? View.VISIBLE : View.GONE;
        subtitleView.setVisibility(textVisibility);
        String title = this.translate(card.getTitle());
        View titleView = binding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.title");
        int visibility;
        if (title.length() != 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        titleView.setVisibility(visibility);
        binding.title.setText(title);
        String buttonName = this.translate(card.getButton());
        // The button needs both a translated label and a link. If either is empty, the button is
        // hidden and its text cleared, so a reused holder shows no label from an earlier card.
        if (!TextUtils.isEmpty(buttonName) && !TextUtils.isEmpty(card.getLink())) {
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText(buttonName);
            binding.button.setOnClickListener(this.onSecondaryClickListener);
        } else {
            binding.button.setVisibility(View.GONE);
            binding.button.setText(null);
        }

        String imageUri;
        ImageLoader imageLoader;
        AppCompatImageView imageView;
        // With no image, the view is cleared and hidden. Otherwise its visibility is left to
        // ImageLoadListener, which shows it when a bitmap arrives and hides it on failure or
        // cancel.
        if (TextUtils.isEmpty(card.getImage())) {
            binding.topImage.setImageDrawable(null);
            binding.topImage.setVisibility(View.GONE);
        } else {
            imageLoader = ImageLoader.getInstance();
            imageUri = card.getImage();
            imageView = binding.topImage;
            DisplayImageOptions options = this.imageOptions;
            // A new listener is created for each load, tied to this holder.
            ImageLoadListener listener = new ImageLoadListener(this);
            Objects.requireNonNull(imageLoader);
            imageLoader.displayImage(imageUri, new ImageViewWrapper(imageView), options, listener, null);
        }

        if (!card.isCanBeClosed()) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        binding.closeContainer.setVisibility(visibility);
        // The click listener is set only for closable cards; other cards only get the container
        // hidden.
        if (card.isCanBeClosed()) {
            binding.closeContainer.setOnClickListener(this.onActionClickListener);
        }
    }


}
