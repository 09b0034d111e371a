/*
 * Keeps a non-null LocaleResolver for callers that need the app locale source.
 */
package app.util3;

import app.core.LocaleResolver;

public final class AppLocaleHolder {
  public final LocaleResolver localeSource;

  public AppLocaleHolder(LocaleResolver appLocaleSource) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLocaleSource, "appLocaleSource");
    localeSource = appLocaleSource;
  }
}
