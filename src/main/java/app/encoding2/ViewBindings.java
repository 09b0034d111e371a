package app.encoding2;

public final class ViewBindings {
  public final LayoutBinding layoutBinding;

  public final MenuBinding menuBinding;

  public final TitleBinding titleBinding;

  /**
   * Each field must hold the matching binding type or the cast throws ClassCastException. Null
   * fields pass through as null.
   */
  public ViewBindings(final ToolbarBinding toolbarBinding) {
    layoutBinding = (LayoutBinding) toolbarBinding.groups;
    menuBinding = (MenuBinding) toolbarBinding.sets;
    titleBinding = (TitleBinding) toolbarBinding.toolbar;
  }
}
