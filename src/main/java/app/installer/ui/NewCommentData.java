/*
 * Holds the issue category and comment text of a new comment. Both fields are mutable and start as
 * a null category; equals, hashCode and toString all use both fields.
 */
package app.installer.ui;

import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import kotlin.jvm.internal.Intrinsics;

public final class NewCommentData {
    public ZoneIssueCategory category;
    public String comment;

    public NewCommentData(ZoneIssueCategory category, String comment, int mask) {
        String commentValue;
        // Bit 2 of the mask selects the default comment; the no-argument constructor passes mask
        // 3, so it gets an empty comment and a null category.
        if ((mask & 2) != 0) {
            commentValue = "";
        } else {
            commentValue = null;
        }
        Intrinsics.checkNotNullParameter(commentValue, "comment");
        this.category = null;
        this.comment = commentValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewCommentData)) {
            return false;
        }
        NewCommentData newCommentData = (NewCommentData) obj;
        return Intrinsics.areEqual(this.category, newCommentData.category) && Intrinsics.areEqual(this.comment, newCommentData.comment);
    }

    public int hashCode() {
        ZoneIssueCategory zoneIssueCategory = this.category;
        // A null category counts 0. The comment's hash is taken directly, so the comment field
        // must not be null here.
        return ((zoneIssueCategory == null ? 0 : zoneIssueCategory.hashCode()) * 31) + this.comment.hashCode();
    }

    public String toString() {
        return "NewCommentData(category=" + this.category + ", comment=" + this.comment + ")";
    }

    public NewCommentData() {
        this(null, null, 3);
    }
}
