package unnamed;

import com.pribetia.pribetiaHDstatus.R;

/**
 * The row layouts of BottomSheetMenuAdapter: a grid cell and a list row.
 */
public final class MenuLayouts {
    public static final int bottom_sheet_grid_item = R.layout.bottom_sheet_grid_item;
    public static final int bottom_sheet_list_item = R.layout.bottom_sheet_list_item;
}
