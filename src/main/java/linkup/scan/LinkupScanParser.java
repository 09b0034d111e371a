/*
 * Turns a linkup scan response string into an InfoResponse. Before Gson parses the text, the loop
 * removes, one at a time, every ssid entry the filter regex matches, and then parses what remains.
 */
package linkup.scan;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class LinkupScanParser {

  public final Gson gson;
  /**
   * Matches an object that starts with {"ssid":" unless its ssid is a plain string (no quotes or
   * backslashes) closed just before a comma or ]. Group 2 is the object up to its first }, plus
   * any trailing comma, and it must be followed by { or ].
   */
  public final Regex ssidFilter = new Regex("(?!\\{\"ssid\":\"[^\"\\\\]+?\"(,|]))(\\{\"ssid\":\".*?\\},?)(?:\\{|])");

  public LinkupScanParser(Gson gson) {
    this.gson = gson;
  }

  public final InfoResponse parseScanResponse(String response) {

    String inputJson = response;

    Intrinsics.stringPlus("#linkup #scanResponse: \n ", inputJson);

    // Cut the matched ssid entry out of the json until the filter finds nothing more
    MatchResult result;
    do {
      // Searches from index 0 each time because every cut shifts the text; the loop ends when
      // nothing matches.
      result = ssidFilter.find(inputJson, 0);
      if (result != null) {
        kotlin.text.MatchGroup group = result.getGroups().get(2);
        Intrinsics.checkNotNull(group);
        kotlin.ranges.IntRange range = group.getRange();
        int start = range.getStart();
        // IntRange's last index is inclusive, so 1 is added to get an exclusive end for the cut.
        int end = Integer.valueOf(range.getLast()).intValue() + 1;
        if (end < start) {
          throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start
              + ").");
        }
        CharSequence remaining;
        if (end == start) {
          remaining = inputJson.subSequence(0, inputJson.length());
        } else {
          // Keeps the text before and after group 2; cutting 5..9 from a 20-character string gives
          // end 10 and leaves 15 characters.
          StringBuilder builder = new StringBuilder(inputJson.length() - (end - start));
          builder.append(inputJson, 0, start);
          builder.append(inputJson, end, inputJson.length());
          remaining = builder;
        }
        inputJson = remaining.toString();
      }
    } while (result != null);

    Intrinsics.stringPlus("#linkup #scanResponse filtered: \n ", inputJson);

    InfoResponse infoResponse = gson.fromJson(inputJson, InfoResponse.class);
    return infoResponse;
  }
}
