// Stand-in for the B4A runtime's ImageViewWrapper (an ImageView stretching its bitmap).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setBitmap(Bitmap bitmap) {
        getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        getObject().setImageBitmap(bitmap);
    }
}
