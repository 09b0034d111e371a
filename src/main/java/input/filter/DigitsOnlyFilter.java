/*
 * Android input filter that drops every non-digit from typed or pasted text, so only digits reach
 * the field.
 */
package input.filter;

import app.provision.c_2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitsOnlyFilter implements InputFilter {

	@Override
	public CharSequence filter(
			CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
		c_2.p(source, "source");
		c_2.p(dest, "dest");
		String input = source.toString();
		// The pattern \D+ matches runs of non-digits, so "a1-2b" becomes "12"; the whole source is
		// filtered, not only start to end.
		Pattern pattern = Pattern.compile("\\D+");
		return pattern.matcher(input).replaceAll("");
	}
}
