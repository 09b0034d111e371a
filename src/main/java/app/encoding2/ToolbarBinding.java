package app.encoding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.solvedor.com.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.bounds.ViewBoundsFallback;
import app.view.ViewBoundsResolver;
import app.css.CssParser;
import app.css.SpecificityComparator;
import app.viewmodel.ViewModelResolver;
import style.PropertyHandler;
import version.Version;

/**
 * The meaning of the three Object fields depends on type. Type 4 holds views, type 1 holds a title
 * and name-keyed maps, and type 0 holds nothing.
 */
public class ToolbarBinding {
  // 1: entry groups keyed by name, 4: toolbar layout views.
  public final int type;

  public Object groups;

  public Object sets;

  public Object toolbar;

  public ToolbarBinding() {
    type = 0;
  }

  /**
   * Fails fast with a NullPointerException that names the missing toolbar id, rather than
   * returning a binding with a null toolbar.
   */
  public static ToolbarBinding bind(View rootView) {
    FrameLayout view = (FrameLayout) rootView;

    // Toolbar main_material_layout
    Toolbar toolbar_main_material_layout = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(
        rootView, R.id.toolbar_main_material_layout);
    if (toolbar_main_material_layout == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.toolbar_main_material_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root layout is stored twice, once as the group (groups) and once as the plain view
    // (sets).
    return new ToolbarBinding(view, view, toolbar_main_material_layout, 4);
  }

  public static void collectEntries(
      ToolbarBinding group, List styles, Object resolver, String rawTitle) {
    new Version();
    if (!ViewModelResolver.isEmpty(null)) {
      Collections.sort(null, new SpecificityComparator());
      throw null;
    }

    ViewBoundsResolver boundsResolver = ViewBoundsResolver.of(resolver);
    List<PropertyHandler> boundsProperties = boundsResolver.getProperties();
    Map<String, PropertyHandler> boundsPropertyMap = boundsResolver.getPropertyMap();

    HashSet qualifyingProperties = new HashSet<>();
    ArrayList qualifyingStyles = new ArrayList<>();
    // Keep entries that have a property, all entries of a fallback resolver,
    // and all entries when no property list is known.
    for (CssParser style : Collections.<CssParser>emptyList()) {
      Objects.requireNonNull(style);
      PropertyHandler property = boundsPropertyMap.get("<unknown>");
      // Entries without a matching property that come from a fallback resolver fall through and
      // are kept.
      if (property == null && !(boundsResolver instanceof ViewBoundsFallback)) {
        if (boundsProperties == null) {
          qualifyingStyles.add(style);
        }
        continue;
      }
      qualifyingStyles.add(style);
      // Only properties that were actually found go into the set. Entries kept by the fallback
      // rules add nothing to it.
      if (property != null) {
        qualifyingProperties.add(property);
      }
    }

    if (!ViewModelResolver.isEmpty(qualifyingStyles)) {
      // The maps are created only on the first non-empty result, so getNames and getItems return
      // null until then. A repeated rawTitle replaces the earlier entry.
      if ((Map) group.groups == null) {
        group.groups = new HashMap<>();
      }
      ((Map) group.groups).put(rawTitle, qualifyingStyles);
    }
    if (!ViewModelResolver.isEmpty(qualifyingProperties)) {
      if ((Map) group.sets == null) {
        group.sets = new HashMap<>();
      }
      ((Map) group.sets).put(rawTitle, qualifyingProperties);
    }
  }

  /**
   * Returns null both when no group was ever stored and when the name is unknown.
   */
  public List getItems(String name) {
    Map groups;
    return (groups = (Map) this.groups) != null ? (List) groups.get(name) : null;
  }

  public Set getNames() {
    Map groups;
    return (groups = (Map) this.groups) != null ? groups.keySet() : null;
  }

  @Override
  public String toString() {
    switch (type) {
      default:
        return super.toString();

      case 1:
      {
        List lines = new ArrayList();
        Set names = getNames();
        if (names != null)
        {
          for (String name : (Set<String>) names)
          {
            // An empty name is printed as default, so a group stored under "" opens with "default
            // {".
            lines.add(String.format("%s {", name.length() > 0 ? name : "default"));
            List items = getItems(name);
            if (items != null)
            {
              Iterator iterator = items.iterator();
              if (iterator.hasNext())
              {
                Objects.requireNonNull((CssParser) iterator.next());
                throw null;
              }
            }
            lines.add("}");
          }
        }
        return ViewModelResolver.join(lines, "\n");
      }
    }
  }

  // Views of the layout variants (type 3 full screen image: root, close button, image view).
  public Object getRoot() {
    return groups;
  }

  public Object getInputGroup() {
    return sets;
  }

  public ToolbarBinding(ViewGroup group, View view, View toolbarView, int type) {
    this.type = type;
    this.groups = group;
    this.sets = view;
    this.toolbar = toolbarView;
  }

  /**
   * Type 1 keeps the title in toolbar. Its groups and sets stay null until collectEntries stores
   * something.
   */
  public ToolbarBinding(String toolbar) {
    this.type = 1;
    this.toolbar = toolbar;
  }
}
