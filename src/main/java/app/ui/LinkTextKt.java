/*
 * Builds a SpannableString made of the text, one space and the link text. Only the link part is
 * clickable; it is drawn in the given color without an underline and calls the supplied handler on
 * click.
 */
package app.ui;

import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Helper to build text followed by a clickable link.
 */
public final class LinkTextKt {

    public static final SpannableString createLinkText(String text, String linkText, final int color, final Function0<Unit> clickHandler) {
        // The link begins after the text and one space; e.g. text "Read" and link "more" give
        // start 5 and a span from 5 to 9.
        int start = text.length() + 1;
        String fullText = "" + text + " " + linkText;
        final SpannableString spannable = new SpannableString(fullText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // The selection moves to the link start before the handler runs.
                Selection.setSelection(spannable, start);
                clickHandler.invoke();
            }
        };
        spannable.setSpan(clickableSpan, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
