/*
 * Abstract binding for an issue-comment row: a label text view, a comment text view and a time
 * view. It also holds the label string and the ZoneIssueComment that subclasses store through
 * setLabel and setComment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class IssueCommentBaseBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final TextViewCustom labelView;
    public final TextViewCustom commentView;
    public final TextView timeView;
    public String label;

    public ZoneIssueComment comment;
    /**
     * The views are passed in the order label, comment, time; IssueCommentBinding takes them from
     * slots 3, 2 and 1.
     */
    public IssueCommentBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextViewCustom labelView, final TextViewCustom commentView, final TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.commentView = commentView;
        this.timeView = timeView;
    }


    public abstract void setLabel(final String label);


    public abstract void setComment(final ZoneIssueComment comment);

    static {
        NO_ID = 0;
    }
}
