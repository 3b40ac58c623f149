package app.registration.util;

import com.evtario.sportpesa.utils.TLog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a bitmap in an image view and saves it to a file in the given folder. File names that end with
 * ".png" are saved as PNG, others as JPEG.
 */
public final class BitmapSaver {

    public final ImageView imageView;
    public final File file;
    public final String fileName;

    public BitmapSaver(ImageView imageView, File file, String fileName) {
        this.imageView = imageView;
        this.file = file;
        this.fileName = fileName;
    }

    public void setAndSave(Bitmap bitmap) {
        // The image is shown before saving, so it appears even if saving fails.
        imageView.setImageBitmap(bitmap);
        try {
            // file is the folder and fileName is the name inside it.
            File savePath = new File(file, fileName);
            FileOutputStream fos = new FileOutputStream(savePath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            if (fileName.endsWith(".png")) {
                // The quality 80 applies to JPEG. PNG is lossless and ignores the quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            fos.close();
        } catch (IOException e) {
            TLog.e(e.toString());
        }
    }
}
