/*
 * Supplies bottom-sheet menu rows from a list of MenuItems, inflating a grid or list layout
 * according to gridMode. New rows get the matching text appearance once; every bind sets the icon,
 * tinted when a tint is set, and the title.
 */
package unnamed;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pribetia.pribetiaHDstatus.R;

import java.util.List;

public class BottomSheetMenuAdapter extends BaseAdapter {
    public final List<MenuItem> items;
    public final LayoutInflater inflater;
    public boolean gridMode;
    public int gridTextAppearance;
    public int listTextAppearance;
    public Context context;
    /**
     * Integer.MIN_VALUE means no tint; any other value recolors icons.
     */
    public int iconTintColor;

    public BottomSheetMenuAdapter(Context context, List<MenuItem> items, boolean gridMode, int listTextAppearance, int gridTextAppearance, int iconTintColor) {
        this.items = items;
        this.gridMode = gridMode;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listTextAppearance = listTextAppearance;
        this.gridTextAppearance = gridTextAppearance;
        this.iconTintColor = iconTintColor;
    }

    @Override
    public MenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getItemId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MenuItem item = getItem(position);
        final MenuItemViewHolder holder;
        // gridMode is read only when a row is inflated; a recycled row keeps the layout and text
        // appearance it got then.
        if (convertView == null) {
            int layoutResourceId = gridMode ? R.layout.bottom_sheet_grid_item : R.layout.bottom_sheet_list_item;
            convertView = inflater.inflate(layoutResourceId, parent, false);
            holder = new MenuItemViewHolder(convertView);

            int appearance = gridMode ? gridTextAppearance : listTextAppearance;

            // setTextAppearance(int) exists from API 23; earlier versions need the Context
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.title.setTextAppearance(appearance);
            } else {
                holder.title.setTextAppearance(convertView.getContext(), appearance);
            }
        } else {
            holder = (MenuItemViewHolder) convertView.getTag();
        }

        Drawable icon = item.getIcon();

        // mutate() keeps the filter off other users of the same drawable state. Multiplying by
        // 0xFF000000 zeroes each RGB channel, and adding iconTintColor then sets it, so a white
        // icon tinted 0xFF2196F3 turns solid 0x2196F3.
        if (iconTintColor != Integer.MIN_VALUE && icon != null) {
            icon = icon.mutate();
            icon.setColorFilter(new LightingColorFilter(0xFF000000, iconTintColor));
        }

        holder.icon.setImageDrawable(icon);
        holder.icon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        holder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "quicksand.otf"));
        holder.title.setTextSize(16);
        holder.title.setText(item.getTitle());


        return convertView;
    }

}
