/*
 * Receives a list of localized strings, on top of what it inherits from LocalizedKeyResolver.
 */
package app.home2;

import com.solvedor.com.data.model.initialize.LocalizedString;

import java.util.List;

public interface LocalizedStringsListener extends LocalizedKeyResolver {
    void onLocalizedStrings(List<? extends LocalizedString> list);
}
