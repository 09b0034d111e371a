package app.helpers;

import java.util.List;

/**
 * The shown item list of a helpers screen (ResponseMapper kind 13 refills it: section header
 * first, then the helpers). items is the screen's own list, not a copy.
 */
public final class HelpersListBuilder {
    public final List items;

    public HelpersListBuilder(List items) {
        this.items = items;
    }
}
