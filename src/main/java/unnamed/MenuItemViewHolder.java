/*
 * Finds a row's title and icon once and tags the row with the holder. An adapter can then recover
 * the views from a recycled row's tag, so build one holder per inflated row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.R;

/**
 * The title and icon of one bottom sheet menu row; kept as the row's tag for reuse.
 */
public class MenuItemViewHolder {
    public final TextView title;
    public final ImageView icon;

    public MenuItemViewHolder(View row) {
        title = row.findViewById(R.id.bottom_sheet_item_title);
        icon = row.findViewById(R.id.bottom_sheet_item_icon);
        row.setTag(this);
    }
}
