/*
 * Backs a ListView with a raw list that may mix GroupItem, MenuItem2 and ChannelItem objects,
 * inflating the presenter's layout for each row. The items field is public and filled from
 * outside, followed by notifyDataSetChanged. Each row's tap is handed to presenter.onItemClick
 * with the row position, the tapped view and the item.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sp.tv.R;

import java.io.Serializable;
import java.util.List;

import app.presenter.BasePresenter;
import model.ChannelItem;
import model.GroupItem;
import model.MenuItem2;

/** Lists items in the presenter's item layout; a tap on the row's item view goes to the presenter. */
public final class ItemListAdapter extends BaseAdapter {
    public final BasePresenter presenter;
    public final int layout;
    public List items;

    public ItemListAdapter(BasePresenter presenter, int layout) {
        this.presenter = presenter;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can be bound before any data is set;
        // getItem and getView assume items is already set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused; attachToRoot
        // false leaves adding the row to the ListView.
        View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        Object item = items.get(position);
        // Group rows fill the name and count child views. Every other item needs the layout's root
        // to be a TextView: a MenuItem2 shows its type, anything else is cast to ChannelItem and
        // shows its name.
        if (item instanceof GroupItem) {
            ((TextView) row.findViewById(R.id.name)).setText(((GroupItem) item).name);
            ((TextView) row.findViewById(R.id.count)).setText(String.valueOf(((GroupItem) item).count));
        } else {
            ((TextView) row).setText(item instanceof MenuItem2 ? ((MenuItem2) item).type : ((ChannelItem) item).name);
        }
        // position and item are captured for this row, so the listener reports the item bound when
        // the row was inflated.
        row.findViewById(R.id.item).setOnClickListener(v -> presenter.onItemClick(position, v, (Serializable) item));
        return row;
    }
}
