package linkup.scan;

import app.provision.c_2;

import com.google.gson.Gson;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import text.e;
import text.f_2;
import text.g_2;

public final class LinkupScanParser {

  public final Gson gson;
  public final g_2 ssidFilter = new g_2("(?!\\{\"ssid\":\"[^\"\\\\]+?\"(,|]))(\\{\"ssid\":\".*?\\},?)(?:\\{|])");

  public LinkupScanParser(Gson gson) {
    this.gson = gson;
  }

  public final InfoResponse parseScanResponse(String response) {

    String inputJson = response;

    c_2.J("#linkup #scanResponse: \n ", inputJson);

    // Cut the matched ssid entry out of the json until the filter finds nothing more
    e result;
    do {
      // Every pass rescans from index 0 of the string left by the previous cut, so no offsets
      // carry over between passes.
      result = ssidFilter.a(inputJson, 0);
      if (result != null) {
        ik.c_2 group = ((f_2) result).c.get(2);
        c_2.n(group);
        fk.f_2 range = group.b;
        int start = range.c();
        // Adding 1 treats the range's last index as inclusive, because the appends below need an
        // exclusive end.
        int end = Integer.valueOf(range.r).intValue() + 1;
        if (end < start) {
          throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start
              + ").");
        }
        CharSequence remaining;
        if (end == start) {
          remaining = inputJson.subSequence(0, inputJson.length());
        } else {
          // The capacity is exactly the length left after the cut, e.g. 120 - (50 - 10) = 80.
          StringBuilder builder = new StringBuilder(inputJson.length() - (end - start));
          builder.append(inputJson, 0, start);
          builder.append(inputJson, end, inputJson.length());
          remaining = builder;
        }
        inputJson = remaining.toString();
      }
    } while (result != null);

    c_2.J("#linkup #scanResponse filtered: \n ", inputJson);

    InfoResponse infoResponse = gson.fromJson(inputJson, InfoResponse.class);
    return infoResponse;
  }
}
