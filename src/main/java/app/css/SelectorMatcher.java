/*
 * Builds a selector key for a view object and walks a view tree applying style rules.
 * applyRecursively wraps the key in a ToolbarBinding, which may collect entries. For each name in
 * the binding, it runs the resolver's handlers over the name's items into a simpleHash target and
 * copies the items into a StyleRule. The rules and targets then go to applyRules together.
 * Children are visited afterwards: all of them when includeAll is set, otherwise only LazyValue
 * children.
 */
package app.css;

import app.view.ViewBoundsResolver;

import app.encoding2.ToolbarBinding;

import util.AppUtils;

import model.Container;

import style.PropertyHandler;
import style.simpleHash;

import text.TextChecks;

import util.ViewModelResolver;

import app.lazy.LazyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public class SelectorMatcher {
    /**
     * Splits class-name strings on runs of whitespace.
     */
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");

    static {
        Pattern.compile("\\s");
    }

    /**
     * Gives a key such as "Button#ok.a.b": the type name, then "#" plus the id when it is not
     * empty, then each class name prefixed by ".", joined with no separator.
     */
    public static String buildSelector(Object obj) {
        ArrayList arrayList = new ArrayList();
        ViewBoundsResolver resolver = ViewBoundsResolver.of(obj);
        arrayList.add(resolver.getTypeName(obj));
        String id = resolver.getId(obj);
        if (!TextChecks.isEmpty(id)) {
            arrayList.add("#" + id);
        }
        String classNames = resolver.getClassNames(obj);
        if (!TextChecks.isEmpty(classNames)) {
            String[] classes = WHITESPACE.split(classNames);
            // Sorting makes the key independent of class order, so "b a" and "a b" give the same
            // key.
            Arrays.sort(classes);
            for (String str : classes) {
                arrayList.add("." + str);
            }
        }
        return ViewModelResolver.join(arrayList, "");
    }

    /**
     * Styles a view that was just created or attached (and its children when includeAll).
     */
    public static void register(Object obj, boolean includeAll) {
        applyRecursively(obj, includeAll);
    }

    public static void applyRecursively(Object obj, boolean includeAll) {
        // A null object is ignored, which also ends the walk at null children.
        if (obj == null) {
            return;
        }
        ViewBoundsResolver resolver = ViewBoundsResolver.of(obj);
        // The binding is keyed by this object's selector, which is checked again before rules are
        // applied.
        ToolbarBinding toolbarBinding = new ToolbarBinding(buildSelector(obj));
        int flags = Constants.DEFAULT_FLAGS;
        if (!ViewModelResolver.isNullOrEmpty(null)) {
            new ArrayList();
            throw null;
        }
        if (!ViewModelResolver.isNullOrEmpty(null)) {
            List<String> styleNames = resolver.getStyleNames(obj);
            if (!ViewModelResolver.isNullOrEmpty(styleNames)) {
                for (String styleName : styleNames) {
                    new ArrayList();
                    throw null;
                }
            } else {
                // With no style names, the entries for "default" are collected for this object.
                ToolbarBinding.collectEntries(toolbarBinding, null, obj, "default");
            }
        }
        // A binding with no names is dropped; nothing is applied, but the children are still
        // visited.
        if (ViewModelResolver.isNullOrEmpty(toolbarBinding.getNames())) {
            toolbarBinding = null;
        }
        if (toolbarBinding != null) {
            ViewBoundsResolver targetResolver = ViewBoundsResolver.of(obj);
            // Rules apply only while the binding's key still equals the object's current selector.
            if (AppUtils.objectsEqual(toolbarBinding.toolbar, buildSelector(obj))) {
                List<PropertyHandler> handlers = targetResolver.getHandlers();
                Map<String, PropertyHandler> handlersByName = targetResolver.getHandlersByName();
                Set<String> names = toolbarBinding.getNames();
                if (names != null) {
                    // Rules and targets stay index-aligned: the i-th rule and the i-th target come
                    // from the same name.
                    ArrayList rules = new ArrayList(names.size());
                    ArrayList<simpleHash> targets = new ArrayList<>(names.size());
                    for (String name : names) {
                        List<CssParser> items = toolbarBinding.getItems(name);
                        Map<String, Set<PropertyHandler>> map = (Map) toolbarBinding.sets;
                        Set<PropertyHandler> set = map != null ? map.get(name) : null;
                        // The target hash adds 17 times the context hash to the items' hash; for
                        // example, items hash 5 and context hash 2 give 5 + 34 = 39.
                        int contextHash = ViewBoundsResolver.of(obj).getContext(obj).hashCode() * 17;
                        simpleHash target = new simpleHash(obj, name, items.hashCode() + contextHash);
                        Iterator<PropertyHandler> handlerIterator = handlers.iterator();
                        while (handlerIterator.hasNext()) {
                            PropertyHandler handler = handlerIterator.next();
                            // Only handlers in this name's set take part. A handler applies the
                            // items only if it is the one registered under "<unknown>", and every
                            // handler in the set is completed on the target.
                            if (set != null && set.contains(handler)) {
                                for (CssParser item : items) {
                                    Objects.requireNonNull(item);
                                    PropertyHandler namedHandler = handlersByName.get("<unknown>");
                                    if (namedHandler == handler) {
                                        namedHandler.apply(item, target);
                                    }
                                }
                                handler.complete(target);
                            }
                        }
                        // The rule takes the same items in the same order.
                        Container rule = new StyleRule();
                        Iterator<CssParser> itemIterator = items.iterator();
                        while (itemIterator.hasNext()) {
                            rule.addItem(itemIterator.next());
                        }
                        rules.add(rule);
                        targets.add(target);
                    }
                    targetResolver.applyRules(rules, targets);
                }
            }
        }
        List<Object> children = ViewBoundsResolver.of(obj).getChildren(obj);
        if (children != null) {
            // includeAll passes down as true, so every descendant is visited.
            if (includeAll) {
                Iterator<Object> childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    applyRecursively(childIterator.next(), true);
                }
                return;
            }
            // Without includeAll only LazyValue children are visited
            Iterator<Object> childIterator = children.iterator();
            while (childIterator.hasNext()) {
                Object child = childIterator.next();
                if (child instanceof LazyValue) {
                    // includeAll stays false here, so the LazyValue filter applies at every lower
                    // level too.
                    applyRecursively(child, includeAll);
                }
            }
        }
    }
}
