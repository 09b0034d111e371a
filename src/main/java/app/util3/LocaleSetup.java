/*
 * Only checks that the given LocaleResolver is non-null; nothing is stored.
 */
package app.util3;

import app.core.LocaleResolver;

public final class LocaleSetup {
  public LocaleSetup(LocaleResolver appLocaleSource) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLocaleSource, "appLocaleSource");
  }
}
