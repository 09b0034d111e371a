/*
 * A Container of parsed items with a specificity and a selector list. toString writes the
 * selectors, each followed by a space, then a brace block whose body starts with a specificity
 * comment line indented one step.
 */
package app.css;

import androidx.fragment.app.DeviceNameBinding;

import model.Container;

import selector.Selector;
import version.Version;

import java.util.Iterator;
import java.util.List;

public class StyleRule extends Container {
    /**
     * Created with the rule and never reassigned, so it is non-null whenever SpecificityComparator
     * reads it.
     */
    public final Version specificity = new Version();
    /**
     * May be null; toString then writes no selectors before the brace.
     */
    public List<Selector> declarations;

    @Override // model.Container
    public String toString() {
        DeviceNameBinding writer = new DeviceNameBinding(5);
        List<Selector> list = this.declarations;
        if (list != null) {
            for (Selector part : list) {
                // A null selector writes nothing but is still followed by a space.
                if (part != null) {
                    ((StringBuilder) writer.builder).append(part);
                }
                ((StringBuilder) writer.builder).append(' ');
            }
        }
        ((StringBuilder) writer.builder).append('{');
        ((StringBuilder) writer.builder).append('\n');
        // Indents the block body by one step.
        writer.indent = ((String) writer.indent) + ((String) writer.indentStep);
        writer.appendIndent();
        writer.append("// specificity = ");
        writer.append(this.specificity.toString());
        ((StringBuilder) writer.builder).append('\n');
        List ruleItems = (List) this.items;
        if (ruleItems != null) {
            Iterator it = ruleItems.iterator();
            if (it.hasNext()) {
                CssParser cssParser = (CssParser) it.next();
                writer.appendIndent();
                cssParser.toString();
                throw null;
            }
        }
        // Remove one indentation step again
        if (((String) writer.indent).length() > ((String) writer.indentStep).length()) {
            // The indent is trimmed only when it is longer than one step, so it never drops below
            // one step.
            String str = (String) writer.indent;
            writer.indent = str.substring(0, str.length() - ((String) writer.indentStep).length());
        }
        ((StringBuilder) writer.builder).append('}');
        ((StringBuilder) writer.builder).append('\n');
        return writer.toString();
    }
}
