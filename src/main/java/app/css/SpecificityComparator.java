/*
 * Orders style rules by specificity: rules with null specificity come first, and the rest compare
 * with Version.compareTo.
 */
package app.css;

import version.Version;

import java.util.Comparator;

public class SpecificityComparator implements Comparator<StyleRule> {
    @Override // java.util.Comparator
    public int compare(StyleRule styleRule, StyleRule styleRule2) {
        Version specificity = styleRule.specificity;
        return specificity == null ? styleRule2.specificity == null ? 0 : -1 : styleRule2.specificity == null ? 1 : specificity.compareTo(styleRule2.specificity);
    }
}
