// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of strings raising itemclick(position, value) when the user picks one.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    /** The items and colours live in the adapter, which stays with the spinner. */
    private Adapter adapter() {
        Spinner s = getObject();
        if (!(s.getAdapter() instanceof Adapter))
            s.setAdapter(new Adapter());
        return (Adapter) s.getAdapter();
    }

    private static class Adapter extends BaseAdapter {
        final ArrayList<String> items = new ArrayList<String>();
        int textColor = Color.BLACK, dropdownTextColor = Color.BLACK, dropdownBackground = Color.WHITE;
        float textSize = 16;
        /** The selected position: set by code or by the user (the spinner's own events for it are not user picks). */
        int selected = -1;

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        private TextView text(View convertView, ViewGroup parent, int position, int color) {
            TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            t.setText(items.get(position));
            t.setTextColor(color);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            t.setPadding(pad, pad, pad, pad);
            return t;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = text(convertView, parent, position, textColor);
            t.setPadding(t.getPaddingLeft(), 0, t.getPaddingRight(), 0); // the designer script's height holds the text
            return t;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView t = text(convertView, parent, position, dropdownTextColor);
            t.setBackgroundColor(dropdownBackground);
            return t;
        }

        void changed() {
            notifyDataSetChanged();
            if (selected == -1 && !items.isEmpty())
                selected = 0;
        }
    }

    /**
     * Initialize throws in this stub, since createView is not overridden, so the spinner must come
     * from a layout file, unlike B4A, where Spinner.Initialize creates a Spinner in code.
     */
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final Adapter a = adapter();
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == a.selected)
                    return;
                a.selected = position;
                ba.raiseEvent(parent, eventName + "_itemclick", position, a.items.get(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Add(String item) {
        Adapter a = adapter();
        a.items.add(item);
        a.changed();
    }

    public void AddAll(List list) {
        Adapter a = adapter();
        for (int i = 0; i < list.getSize(); i++)
            a.items.add(String.valueOf(list.Get(i)));
        a.changed();
    }

    public void Clear() {
        Adapter a = adapter();
        a.items.clear();
        a.selected = -1;
        a.notifyDataSetChanged();
    }

    public String GetItem(int index) {
        return adapter().items.get(index);
    }

    public int getSize() {
        return adapter().items.size();
    }

    public int getSelectedIndex() {
        return adapter().selected;
    }

    /** Selects an item without raising itemclick. */
    public void setSelectedIndex(int index) {
        adapter().selected = index;
        getObject().setSelection(index);
    }

    /** The selected item, "" when none. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter().items.get(i);
    }

    public void setTextColor(int color) {
        adapter().textColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        adapter().dropdownTextColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownBackgroundColor(int color) {
        adapter().dropdownBackground = color;
        adapter().notifyDataSetChanged();
    }
}
