// Stand-in for the bottom-sheet library (not served): the menu whose items become the sheet's rows.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class BottomSheetMenu extends MenuBuilder {
    public BottomSheetMenu(Context context) {
        super(context);
    }
}
