/*
 * Writes two strings into FollowOthersActivity views, chosen by the type code. Type 0 reads them
 * as a date-time and coordinates and fills the details text and the ended-session last-update
 * text. Any other type reads them as an image URL and a message and fills the follow-me message
 * dialog held in followMeStore. The same two fields serve both cases, so the type code fixes what
 * firstText and secondText mean.
 */
package app.following;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import java.util.Arrays;

import dialog.FollowMessageDialog;

public final class UpdateDetailsRunnable implements Runnable {

  // Selects which action run() performs.
  public final int type;

  public final FollowOthersActivity activity;

  /**
   * The date-time for type 0; the image URL for other types.
   */
  public final String firstText;

  /**
   * The coordinates for type 0; the message for other types.
   */
  public final String secondText;

  public UpdateDetailsRunnable(FollowOthersActivity activity, String s1, String s2, int i) {
    this.type = i;
    this.activity = activity;
    this.firstText = s1;
    this.secondText = s2;
  }

  public final void run() {
    switch (this.type) {
      case 0:
        FollowOthersActivity followOthersActivity = this.activity;
        String str = this.firstText;
        String str2 = this.secondText;
        int i = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
        // Both strings must be non-null; otherwise checkNotNullParameter throws before any view
        // changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$dateTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$coordinates");
        // Builds three lines: label, date-time, coordinates. With label L, time T and coordinates
        // C, the text is "L\nT\nC".
        String format = String.format("%1$s\n%2$s\n%3$s", Arrays.copyOf(new Object[]{followOthersActivity.lastUpdatedLabel, str, str2}, 3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        TextView textView = followOthersActivity.tvDetailsLast;
        if (textView != null) {
          textView.setText(format);
          // The ended-session line keeps only the label and date-time on one line, for example "L
          // T", and drops the coordinates.
          String format2 = String.format("%1$s %2$s", Arrays.copyOf(new Object[]{followOthersActivity.lastUpdatedLabel, str}, 2));
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
          TextView textView2 = followOthersActivity.tvEndedSessionLastUpdate;
          // If tvDetailsLast is set but tvEndedSessionLastUpdate is not, the details text is
          // already written when the exception is thrown.
          if (textView2 != null) {
            textView2.setText(format2);
            return;
          } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvEndedSessionLastUpdate");
            throw null;
          }
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvDetailsLast");
          throw null;
        }
      default:
        FollowOthersActivity followOthersActivity2 = this.activity;
        String str3 = this.firstText;
        String str4 = this.secondText;
        int i2 = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "$imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "$message");
        FollowMessageDialog followMessageDialog = followOthersActivity2.followMeStore;
        if (followMessageDialog != null) {
          // A non-empty URL is loaded into the icon by Universal Image Loader, with the dialog's
          // placeholder field as the display options, and the icon is then shown. A null or empty
          // URL hides the icon (8 is GONE).
          if (!TextUtils.isEmpty(str3)) {
            com.nostra13.universalimageloader.core.ImageLoader instance = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            ImageView imageView = followMessageDialog.imageViewIcon;
            if (imageView != null) {
              instance.displayImage(str3, imageView, followMessageDialog.placeholder);
              ImageView imageView2 = followMessageDialog.imageViewIcon;
              if (imageView2 != null) {
                imageView2.setVisibility(0);
              } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
                throw null;
              }
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
              throw null;
            }
          } else {
            ImageView imageView3 = followMessageDialog.imageViewIcon;
            if (imageView3 != null) {
              imageView3.setVisibility(8);
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageViewIcon");
              throw null;
            }
          }
          // The message follows the same rule: set and shown when non-empty, hidden when null or
          // empty. Text left from an earlier run is therefore not visible when the new message is
          // empty.
          if (!TextUtils.isEmpty(str4)) {
            TextView textView3 = followMessageDialog.textViewMessage;
            if (textView3 != null) {
              textView3.setText(str4);
              TextView textView4 = followMessageDialog.textViewMessage;
              if (textView4 != null) {
                textView4.setVisibility(0);
              } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewMessage");
                throw null;
              }
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewMessage");
              throw null;
            }
          } else {
            TextView textView5 = followMessageDialog.textViewMessage;
            if (textView5 != null) {
              textView5.setVisibility(8);
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewMessage");
              throw null;
            }
          }
          // The raw strings are also passed to setTitle and setMessage. DialogOrBadgeRunnable type
          // 0 decides whether to show the dialog from getTitle and getMessage.
          followMessageDialog.setTitle(str3);
          followMessageDialog.setMessage(str4);
          return;
        }
        // With no followMeStore nothing is written and both strings are dropped.
        return;
    }
  }
}
