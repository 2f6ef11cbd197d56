// Stand-in for the bottom-sheet library (not served): a Material bottom sheet listing a menu's
// items, its rows drawn by BottomSheetMenuAdapter.
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends BottomSheetDialog {
    public static final int DISMISS_EVENT_MANUAL = 0;
    public static final int DISMISS_EVENT_ITEM_SELECTED = 1;

    private int dismissEvent = DISMISS_EVENT_MANUAL;

    BottomSheet(Context context, Menu menu, final BottomSheetListener listener) {
        super(context);
        final List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
            }
        }
        ListView list = new ListView(context);
        list.setAdapter(new BottomSheetMenuAdapter(context, items, false,
                android.R.style.TextAppearance_Material_Body1, android.R.style.TextAppearance_Material_Caption,
                Integer.MIN_VALUE));
        setContentView(list);
        // No tag is given to this sheet, so the listener's tag is null.
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismissEvent = DISMISS_EVENT_ITEM_SELECTED;
            dismiss();
            if (listener != null) {
                listener.onSheetItemSelected(this, items.get(position), null);
            }
        });
        setOnShowListener(dialog -> {
            if (listener != null) {
                listener.onSheetShown(this, null);
            }
        });
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onSheetDismissed(this, null, dismissEvent);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private Menu menu;
        private BottomSheetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMenu(Menu menu) {
            this.menu = menu;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the sheet and shows it. */
        public BottomSheet show() {
            BottomSheet sheet = new BottomSheet(context, menu, listener);
            sheet.show();
            return sheet;
        }
    }
}
