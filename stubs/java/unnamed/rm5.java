// Stand-in for the bottom-sheet library (not served): the menu whose items become the sheet's rows.
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class rm5 extends MenuBuilder {
    public rm5(Context context) {
        super(context);
    }
}
