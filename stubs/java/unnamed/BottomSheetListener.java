// Stand-in for the bottom-sheet library (not served): told about the sheet's row taps, its showing
// and its dismissal.
package unnamed;

import android.view.MenuItem;

public interface BottomSheetListener {
    /** A row was tapped. */
    void onSheetItemSelected(BottomSheet sheet, MenuItem item, Object tag);

    /** The sheet is shown. */
    void onSheetShown(BottomSheet sheet, Object tag);

    /** The sheet is gone; event is BottomSheet.DISMISS_EVENT_MANUAL or BottomSheet.DISMISS_EVENT_ITEM_SELECTED. */
    void onSheetDismissed(BottomSheet sheet, Object tag, int event);
}
