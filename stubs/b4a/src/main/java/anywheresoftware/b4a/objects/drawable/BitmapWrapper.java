// Stand-in for the B4A runtime's bitmap wrapper (the result of Common.LoadBitmap).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    /** Reads the image file (dir may be File.DirAssets). */
    public void Initialize(String dir, String fileName) throws IOException {
        InputStream in = Common.File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new IOException("Not an image: " + fileName);
            setObject(b);
        } finally {
            in.close();
        }
    }
}
