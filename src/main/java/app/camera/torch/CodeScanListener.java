/*
 * Callback that receives the list of code strings found by one scan.
 */
package app.camera.torch;

import java.util.List;

public interface CodeScanListener {
    void onCodesScanned(List<String> codeList);
}
