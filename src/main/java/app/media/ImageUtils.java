/*
 * Static helpers for images: creating FileProvider URIs for new image files, and resolving a URI
 * back to a filesystem path. They also read EXIF rotation, load a scaled and rotated bitmap,
 * compress bitmaps to bytes or Base64, and write bytes under images/<subfolder>/ in internal
 * storage. getImagePath recognises URIs carrying the same authority that createImageUri uses and
 * resolves them against the files directory. The class holds no state.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import app.core.log.Logger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.view.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public abstract class ImageUtils {

    /**
     * PNG is lossless, so the quality of 100 has no effect. The logged size is bytes divided by
     * 1000 in integer math, so 2500 bytes logs as 2 kb. Base64.DEFAULT inserts line breaks into
     * the output.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        Logger.log(
            "ImageUtils", "bitmapToBase64: Bitmap size: " + bytes.length/1000 + " kb");

        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static String bytesToBase64(byte[] bytes) {
        Logger.log("ImageUtils", "bitmapToBase64: Bitmap size: " + bytes.length/1000 + " kb");
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static Uri createImageUri(Context context, String subfolder) throws IOException {
        File imagePath = new File(context.getFilesDir(), "images/" + subfolder + "/" + "full/");
        // The result of mkdirs is not checked; if the folder is still missing, createTempFile
        // throws IOException.
        imagePath.mkdirs();

        final String authority =
            "com.evdedex.infra.provider." + context.getApplicationInfo().packageName;
        // createTempFile puts a random part between "image" and ".jpg", so repeated calls get
        // distinct files.
        File chatImagePath = File.createTempFile("image", ".jpg", imagePath);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to share.
        return FileProvider.getUriForFile(context, authority, chatImagePath);
    }

    /**
     * Creates and returns the desired bitmap from specified image uri scaling to fit in opposing
     * sizes
     *
     * @param sizeInPixels desire size in pixels that least dimension should be of the final bitmap
     * @return final scaled bitmap.
     * @throws IOException
     */
    public static Bitmap loadScaledBitmap(
        Uri imageUri, int sizeInPixels, int exifOrientation, boolean forceOrientation)
        throws IOException {

        RequestCreator request = Picasso.get().load(imageUri);

        // The bitmap is fit inside a square box with the aspect ratio kept, and images already
        // smaller are left unscaled. For example, 4000x3000 with sizeInPixels 1000 gives 1000x750,
        // while 800x600 stays 800x600.
        request.resize(sizeInPixels, sizeInPixels);
        request.onlyScaleDown();
        request.centerInside();
        // Picasso's get() loads synchronously and throws IllegalStateException on the main thread.
        Bitmap imageBitmap = request.get();

        Matrix matrix = new Matrix();
        matrix.postRotate(exifRotation(exifOrientation, forceOrientation));

        // Create a new bitmap from the given bitmap filled with the rotation matrix.
        return Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(),
            imageBitmap.getHeight(), matrix, true);
    }

    /**
     * Maps the EXIF rotate tags to 90, 180 or 270 degrees; normal, mirrored and unknown values
     * give 0.
     */
    public static int exifRotation(int exifOrientation, boolean forceOrientation) {
        int degrees = 0;

        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
        }

        String manufacturer = Build.MANUFACTURER;

        // On the manufacturer checked here, the rotation is dropped unless forceOrientation is
        // true. For example, ROTATE_90 yields 0 with false and 90 with true.
        if (!forceOrientation && manufacturer.equalsIgnoreCase("samsung")) {
            degrees = 0;
        }

        return degrees;
    }

    public static Bitmap decodeScaledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // decodeFile returns null for a missing or undecodable file, so imagePath has to point to
        // a decodable image.
        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath, options);

        return Bitmap.createScaledBitmap(imageBitmap, imageBitmap.getWidth(),
            imageBitmap.getHeight(),
            true);
    }

    /**
     * Get the absolutePath for the given uri
     */
    public static String getImagePath(Context context, Uri imageUri) {
        String scheme = imageUri.getScheme();
        String path = null;

        if (scheme != null && scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            String authority = imageUri.getAuthority();

            // URIs from this app's own provider resolve against the files directory. Other content
            // URIs are looked up in the MediaStore DATA column.
            if (authority != null && authority.equals(
                "com.evdedex.infra.provider." + context.getApplicationInfo().packageName)) {
                path = new File(context.getFilesDir(), imageUri.getPath()).getAbsolutePath();
            } else {
                String[] uriData = new String[]{MediaStore.Images.Media.DATA};
                Cursor imageUriCursor =
                    context.getContentResolver().query(imageUri, uriData, null, null, null);

                if (imageUriCursor != null) {
                    try {
                        int columnIndex = imageUriCursor.getColumnIndex(uriData[0]);
                        if (imageUriCursor.moveToFirst() && columnIndex >= 0) {
                            path = imageUriCursor.getString(columnIndex);
                        }
                    } finally {
                        imageUriCursor.close();
                    }
                    // When the DATA column is absent or empty, the URI string itself is returned.
                    // If the query returned no cursor, path stays null.
                    if (TextUtils.isEmpty(path)) {
                        path = imageUri.toString();
                    }
                }
            }
        } else if (scheme != null && scheme.equals(ContentResolver.SCHEME_FILE)) {
            Logger.logInfo("ImageUtils",
                "getImagePath: Uri scheme is file. We get the path of the file", null);
            path = imageUri.getPath();
        } else {
            // For a null or unrecognised scheme, the method returns null.
            Logger.logWithThrowable("ImageUtils",
                "getImagePath: Unknown scheme. Cannot get image path", null);
        }

        Logger.log("ImageUtils", "getImagePath: path = " + path);
        return path;
    }

    /**
     * Get the rotation of the image using the exif info
     */
    public static int getImageRotation(String imagePath, boolean forceOrientation) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            Logger.logWithThrowable("ImageUtils",
                "getImageRotation: cannot get exif information on image. Return rotation 0", null);
            // An unreadable file gives rotation 0. A missing orientation tag defaults to NORMAL,
            // which also gives 0.
            return 0;
        }

        // Get EXIF rotation from the file.
        return exifRotation(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL), forceOrientation);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, int quality, String extension) {
        byte[] outputStream = null;
        try {
            Logger.log("ImageUtils", "getOutputStreamFromBitmap: file extension: " + extension);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // The match ignores case, so "PNG" and "png" select PNG, while every other value,
            // including "jpeg", selects JPEG. Quality applies to JPEG. extension must be non-null.
            if (extension.toLowerCase().equals("png")) {
                format = Bitmap.CompressFormat.PNG;
            }
            Logger.logInfo("ImageUtils",
                "getOutputStreamFromBitmap: compressing bitmap to byte array", null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(format, quality, stream);
            outputStream = stream.toByteArray();
            stream.close();
        } catch (IOException e) {
            Logger.logException("ImageUtils", "getOutputStreamFromBitmap: ", e);
        }

        return outputStream;
    }

    public static String saveImage(final Context context, byte[] imageByte, final String subfolder,
                                   final PreviewMode viewType, final String imageType) {

        // A null imageType saves as jpg. For example, subfolder "chat" with FULL and "png" gives
        // /images/chat/full/<uuid>.png. The result is null when createFile returns null or the
        // write fails.
        String extension = (imageType == null) ? "jpg" : imageType;
        String fileName = UUID.randomUUID().toString() + "." + extension;

        String path = "/images/" + subfolder + "/";
        switch (viewType) {
            case PREVIEW:
                path = "/images/" + subfolder + "/" + "preview/";
                break;
            case FULL:
                path = "/images/" + subfolder + "/" + "full/";
                break;
            default:
        }

        File requestedFile = ViewUtils.createFile(context, path, fileName);

        String mediaImagePath = null;
        if (requestedFile != null) {
            mediaImagePath = saveBitmapToDisk(imageByte, requestedFile);
        }
        return mediaImagePath;
    }

    /**
     * Overwrites outputFile with the given bytes; try-with-resources closes the stream on every
     * path. Returns null when the file cannot be opened or written.
     */
    public static String saveBitmapToDisk(byte[] imageByte, File outputFile) {
        Logger.log("ImageUtils", "saveBitmapToDisk: filePath: " + outputFile.getAbsolutePath());

        // FileOutputStream truncates an existing file before the bytes are written.
        try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            outputStream.write(imageByte);
        } catch (FileNotFoundException e) {
            Logger.logError("ImageUtils", "saveBitmapToDisk: File not found", e);
            return null;
        } catch (IOException e) {
            Logger.logError("ImageUtils", "saveBitmapToDisk: IOException", e);
            return null;
        }

        Logger.log("ImageUtils",
            "saveBitmapToDisk: file absolute path: " + outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    // The conversation screen's names for the same helpers.

    public static Uri createImageFileUri(Context context, String subfolder) throws IOException {
        return createImageUri(context, subfolder);
    }

    public static int getImageOrientation(String imagePath, boolean forceOrientation) {
        return getImageRotation(imagePath, forceOrientation);
    }
}
