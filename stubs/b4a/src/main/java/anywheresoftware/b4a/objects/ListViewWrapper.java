// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single-line, two-line and two-line-with-bitmap items.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Raises eventname_itemclick(position, value) and eventname_itemlongclick(position, value). The
 * item layouts hold template views: their text style, size and position are copied to every row.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    /** A row kind: its height, background and template views. */
    public static class ItemLayout {
        public LabelWrapper Label;
        public Drawable Background;
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    public static class SingleLineLayout extends ItemLayout {
    }

    public static class TwoLinesLayout extends ItemLayout {
        public LabelWrapper SecondLabel;
    }

    public static class TwoLinesAndBitmapLayout extends TwoLinesLayout {
        public ImageViewWrapper ImageView;
    }

    private static class Item {
        final int type;
        final CharSequence text1, text2;
        final Bitmap bitmap;
        final Object value;

        Item(int type, CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
            this.type = type;
            this.text1 = text1;
            this.text2 = text2;
            this.bitmap = bitmap;
            this.value = value;
        }
    }

    /** Items and item layouts live in the adapter, which stays with the list view. */
    private static class Adapter extends BaseAdapter {
        final ArrayList<Item> items = new ArrayList<Item>();
        final SingleLineLayout single = new SingleLineLayout();
        final TwoLinesLayout two = new TwoLinesLayout();
        final TwoLinesAndBitmapLayout twoBitmap = new TwoLinesAndBitmapLayout();
        final ItemLayout[] layouts = {single, two, twoBitmap};

        Adapter(Context c) {
            float d = c.getResources().getDisplayMetrics().density;
            single.Label = label(c, d, 5, 0, 50, 18);
            single.itemHeight = (int) (50 * d);
            two.Label = label(c, d, 5, 0, 30, 18);
            two.SecondLabel = label(c, d, 5, 30, 30, 14);
            two.itemHeight = (int) (60 * d);
            twoBitmap.ImageView = new ImageViewWrapper();
            twoBitmap.ImageView.setObject(new ImageView(c));
            twoBitmap.ImageView.getObject().setLayoutParams(
                    new BALayout.LayoutParams((int) (5 * d), (int) (5 * d), (int) (50 * d), (int) (50 * d)));
            twoBitmap.Label = label(c, d, 60, 2, 35, 18);
            twoBitmap.SecondLabel = label(c, d, 60, 37, 20, 14);
            twoBitmap.itemHeight = (int) (60 * d);
        }

        private static LabelWrapper label(Context c, float d, int left, int top, int height, float size) {
            LabelWrapper l = new LabelWrapper();
            TextView t = l.createView(c);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            t.setSingleLine(true);
            t.setLayoutParams(new BALayout.LayoutParams((int) (left * d), (int) (top * d),
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * d)));
            l.setObject(t);
            return l;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).type;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = items.get(position);
            ItemLayout layout = layouts[item.type];
            BALayout row = new BALayout(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.itemHeight));
            if (layout.Background != null && layout.Background.getConstantState() != null)
                row.setBackground(layout.Background.getConstantState().newDrawable());
            if (layout instanceof TwoLinesAndBitmapLayout) {
                ImageView template = ((TwoLinesAndBitmapLayout) layout).ImageView.getObject();
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageBitmap(item.bitmap);
                row.addView(iv, new BALayout.LayoutParams(template.getLayoutParams()));
            }
            row.addView(copy(layout.Label.getObject(), item.text1));
            if (layout instanceof TwoLinesLayout)
                row.addView(copy(((TwoLinesLayout) layout).SecondLabel.getObject(), item.text2));
            return row;
        }

        private static TextView copy(TextView template, CharSequence text) {
            TextView t = new TextView(template.getContext());
            t.setText(text);
            t.setTextColor(template.getTextColors());
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            t.setTypeface(template.getTypeface());
            t.setGravity(template.getGravity());
            t.setSingleLine(true);
            t.setLayoutParams(new BALayout.LayoutParams(template.getLayoutParams()));
            return t;
        }
    }

    private Adapter adapter() {
        ListView lv = getObject();
        if (!(lv.getAdapter() instanceof Adapter))
            lv.setAdapter(new Adapter(lv.getContext()));
        return (Adapter) lv.getAdapter();
    }

    /**
     * Initialize is not overridden here, so the base createView throws and the list view must come
     * from a layout file, unlike B4A, where ListView.Initialize creates a ListView in code.
     */
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final Adapter a = adapter();
        if (ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(parent, eventName + "_itemclick", position, a.items.get(position).value);
                }
            });
        }
        if (ba.subExists(eventName + "_itemlongclick")) {
            getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(parent, eventName + "_itemlongclick", position, a.items.get(position).value);
                    return true;
                }
            });
        }
    }

    public SingleLineLayout getSingleLineLayout() {
        return adapter().single;
    }

    public TwoLinesLayout getTwoLinesLayout() {
        return adapter().two;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return adapter().twoBitmap;
    }

    private void add(int type, CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        Adapter a = adapter();
        a.items.add(new Item(type, text1, text2, bitmap, value));
        a.notifyDataSetChanged();
    }

    /** returnValue is the item's value, given to itemclick. */
    public void AddSingleLine2(CharSequence text, Object returnValue) {
        // Only the forms with a return value are here, unlike B4A's ListView, which also has
        // AddSingleLine, AddTwoLines and AddTwoLinesAndBitmap without one.
        add(0, text, null, null, returnValue);
    }

    public void AddTwoLines2(CharSequence text1, CharSequence text2, Object returnValue) {
        add(1, text1, text2, null, returnValue);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object returnValue) {
        add(2, text1, text2, bitmap, returnValue);
    }

    /** The value of the item. */
    public Object GetItem(int index) {
        return adapter().items.get(index).value;
    }

    public void Clear() {
        Adapter a = adapter();
        a.items.clear();
        a.notifyDataSetChanged();
    }

    public int getSize() {
        return adapter().items.size();
    }
}
