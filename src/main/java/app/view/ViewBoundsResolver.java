package app.view;

import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bounds.ViewBoundsFallback;
import app.css.StyleRule;
import app.lazy.LazyValue;
import style.AnimationStyles;
import style.BorderHandler;
import style.BoxShadowHandler;
import style.PropertyHandler;
import style.StyleNode;
import style.TransformStyleFactory;

/**
 * Tells the CSS engine how to style one kind of object (a View class, a drawable slot): its type
 * name, id and classes for selectors, its children, its size, the property handlers that apply
 * to it, and how the built drawables are put on it. Kinds are registered by class; of() finds the
 * one for an object's class or nearest superclass, else the fallback.
 */
public class ViewBoundsResolver {

    public static final Map<Class<?>, ViewBoundsResolver> REGISTRY = new LinkedHashMap<>();

    public static synchronized void register(Class<?> type, ViewBoundsResolver resolver) {
        REGISTRY.put(type, resolver);
    }

    public static synchronized ViewBoundsResolver of(Object obj) {
        if (obj != null) {
            for (Class<?> type = obj.getClass(); type != null; type = type.getSuperclass()) {
                ViewBoundsResolver resolver = REGISTRY.get(type);
                if (resolver != null) {
                    return resolver;
                }
            }
        }
        return ViewBoundsFallback.getInstance();
    }

    public static ViewBoundsResolver forView(View view) {
        return of(view);
    }

    /**
     * The view's size as a rectangle at the origin (empty while it is not laid out).
     */
    public static RectF resolveBounds(View view) {
        return new RectF(0f, 0f, view.getWidth(), view.getHeight());
    }

    /** The object the styles are applied to: a LazyValue is unwrapped. */
    public Object unwrap(Object obj) {
        return obj instanceof LazyValue ? ((LazyValue<?>) obj).get() : obj;
    }

    /** The parent of a view, null for anything else. */
    public Object resolve(Object obj) {
        Object target = unwrap(obj);
        return target instanceof View ? ((View) target).getParent() : null;
    }

    /** The size to draw for the object, or null when it has none yet. */
    public RectF measure(Object obj) {
        Object target = unwrap(obj);
        if (target instanceof View) {
            View view = (View) target;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                return new RectF(0f, 0f, view.getWidth(), view.getHeight());
            }
            if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                return new RectF(0f, 0f, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            return null;
        }
        if (target instanceof Drawable) {
            Drawable drawable = (Drawable) target;
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                return new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
        return null;
    }

    /** The element name selectors match: the simple class name. */
    public String getTypeName(Object obj) {
        Object target = unwrap(obj);
        return target == null ? "" : target.getClass().getSimpleName();
    }

    /** The #id selectors match: a view's id resource name. */
    public String getId(Object obj) {
        Object target = unwrap(obj);
        if (target instanceof View) {
            View view = (View) target;
            if (view.getId() != View.NO_ID) {
                try {
                    return view.getResources().getResourceEntryName(view.getId());
                } catch (Resources.NotFoundException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** The .class names (space separated) selectors match: a view's String tag. */
    public String getClassNames(Object obj) {
        Object target = unwrap(obj);
        if (target instanceof View && ((View) target).getTag() instanceof String) {
            return (String) ((View) target).getTag();
        }
        return null;
    }

    /** The named styles (state keys) the object takes besides "default". */
    public List<String> getStyleNames(Object obj) {
        return getCustomKeys(obj);
    }

    public List<String> getCustomKeys(Object source) {
        return Collections.emptyList();
    }

    public String getKey(Object source) {
        return getTypeName(source);
    }

    /** What the drawable cache is keyed on: a view's context, else the object's class. */
    public Object getContext(Object obj) {
        Object target = unwrap(obj);
        if (target instanceof View) {
            return ((View) target).getContext();
        }
        return target == null ? "" : target.getClass();
    }

    public List<Object> getChildren(Object obj) {
        Object target = unwrap(obj);
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            List<Object> children = new ArrayList<>(group.getChildCount());
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            return children;
        }
        return null;
    }

    /** The property handlers that apply to this kind of object. */
    public List<PropertyHandler> getDrawableStates() {
        List<PropertyHandler> handlers = new ArrayList<>(4);
        handlers.add(BorderHandler.getInstance());
        synchronized (BoxShadowHandler.class) {
            if (BoxShadowHandler.instance == null) {
                BoxShadowHandler.instance = new BoxShadowHandler(null);
            }
            handlers.add(BoxShadowHandler.instance);
        }
        handlers.add(AnimationStyles.getInstance());
        handlers.add(TransformStyleFactory.getInstance());
        return handlers;
    }

    public List<PropertyHandler> getHandlers() {
        return getDrawableStates();
    }

    public List<PropertyHandler> getProperties() {
        return getHandlers();
    }

    /** Each property name with the handler that reads it. */
    public Map<String, PropertyHandler> getHandlersByName() {
        Map<String, PropertyHandler> byName = new LinkedHashMap<>();
        for (PropertyHandler handler : getHandlers()) {
            Collection<String> names = handler.getPropertyNames();
            for (String name : names) {
                byName.put(name, handler);
            }
        }
        return byName;
    }

    public Map<String, PropertyHandler> getPropertyMap() {
        return getHandlersByName();
    }

    /** The object a drawable state applies to. */
    public Object getDrawable(Object from) {
        return unwrap(from);
    }

    /**
     * Puts the drawables built from the nodes on their object; the base kind sets the first
     * node's drawable as a view's background. Returns whether anything was applied.
     */
    public boolean apply(List<StyleRule> rules, List<StyleNode> nodes) {
        if (nodes == null || nodes.isEmpty()) {
            return false;
        }
        Object source = nodes.get(0).resolveSource();
        if (source instanceof View) {
            ((View) source).setBackground(nodes.get(0).createDrawable());
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean applyRules(List<?> rules, List<? extends StyleNode> nodes) {
        return apply((List<StyleRule>) rules, (List<StyleNode>) nodes);
    }
}
