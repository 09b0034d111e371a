/*
 * Renders a ZoneIssueComment in three views. The label view shows the label and comment text
 * joined, or is hidden when that text is empty. The comment view shows the comment's title through
 * setTextOrHide. The time view shows the date formatted by DateFormatter.formatRelative. Setters
 * set bit 0x1 (comment) or 0x2 (label) and request a rebind. executeBindings rebuilds the label
 * view for any set bit, but the comment and time views only for the comment or full-rebind bits.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.battery.DateFormatter;
import org.joda.time.DateTime;
import views.TextViewExtensions;

public  class IssueCommentBinding extends IssueCommentBaseBinding  {

    // 0x1 comment, 0x2 label, 0x4 full rebind
    public long mDirtyFlags;

    public IssueCommentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 4 slots: root, time, comment and label. No id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IssueCommentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewCustom)bindings[3], (TextViewCustom)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.labelView.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        this.commentView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 6 is the comment and id 3 the label; any other id returns false.
        if (6 == variableId) {
            this.setComment((ZoneIssueComment)variable);
        }
        else if (3 == variableId) {
            this.setLabel((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setLabel(@Nullable final String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public void setComment(@Nullable final ZoneIssueComment comment) {
        this.comment = comment;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ZoneIssueComment zoneIssueComment = this.comment;
        final String label = this.label;
        // 0x7 matches any bit, because the label view depends on both the label and the comment.
        final long n = 0x7L & mDirtyFlags;
        String commentText = null;
        String title;
        DateTime date;
        if (n != 0L) {
            if (zoneIssueComment != null) {
                commentText = zoneIssueComment.getComment();
            }
            else {
                commentText = null;
            }
            // Title and date are read only for the comment or full-rebind bits (0x5). A label-only
            // change (0x2) leaves them null, but the block that writes them has the same guard, so
            // the views keep their values.
            if ((mDirtyFlags & 0x5L) != 0x0L && zoneIssueComment != null) {
                date = zoneIssueComment.getDate();
                title = zoneIssueComment.getTitle();
            }
            else {
                title = null;
                date = null;
            }
        }
        else {
            title = null;
            date = null;
        }
        if (n != 0L) {
            final TextViewCustom textViewCustom = this.labelView;
            final String text;
            // A null or empty comment text hides the label view and blanks it. Otherwise the label
            // is prefixed: label "Note" with text "Door open" gives "Note: Door open". A null
            // label produces "null: Door open" through string concatenation.
            if (commentText == null || commentText.length() == 0) {
                textViewCustom.setVisibility(View.GONE);
                text = "";
            }
            else {
                textViewCustom.setVisibility(View.VISIBLE);
                text = label + ": " + commentText;
            }
            textViewCustom.setText(text);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewExtensions.setTextOrHide(this.commentView, title);
            final TextView timeView = this.timeView;
            // This starts as an empty string, so a null date or a null formatter result clears any
            // earlier time.
            String time = "";
            if (date != null) {
                final String formatted = DateFormatter.formatRelative(date);
                if (formatted != null) {
                    time = formatted;
                }
            }
            timeView.setText(time);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
