/*
 * Adapter that shows each LanguageItem in the shared list as a row with an icon and the language's
 * display name. Rows are inflated once and then reused, and a ViewHolder kept in each row's tag
 * saves repeated view lookups.
 */
package app.translator.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvizo.languagetranslate.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    public Context context;
    public List<LanguageItem> items;

    public LanguageAdapter(Context context, List<LanguageItem> items) {
        this.context = context;
        this.items = items;
    }

    public class ViewHolder {
        public ImageView icon;
        public TextView title;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // indexOf finds the first item equal to the one at this position. LanguageItem does not
        // override equals, so that means the same object; if one object sits at positions 0 and 3,
        // getItemId(3) returns 0.
        return items.indexOf(items.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // Inflating with a null parent means the row's layout parameters from the XML root are
            // not applied against the list.
            convertView = inflater.inflate(R.layout.list_item_trltr, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.icon = convertView.findViewById(R.id.icon);
            // Storing the holder here lets a recycled row skip findViewById in the else branch
            // below.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LanguageItem item = items.get(position);
        // The row is filled on every call, since a reused row still shows the item it last held.
        holder.title.setText(item.displayName);
        holder.icon.setImageResource(item.iconRes);

        return convertView;
    }

}
