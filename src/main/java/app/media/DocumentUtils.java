/*
 * Reads a document Uri's display name and size, and saves document bytes to app storage. Content
 * Uris go through the content resolver's first row; any other scheme is treated as a local file
 * path. saveDocumentToDisk takes the display name, keeps a supported extension or derives one from
 * the MIME type, and writes the bytes under a random UUID name in a documents subdirectory.
 * Failures are logged and yield null or 0.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.core.log.Logger2;
import app.util.view.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public abstract class DocumentUtils {

    public static final List<String> supportedExtensions = Arrays.asList("pdf", "docx", "pptx", "xlsx");

    /**
     * Content Uris return DISPLAY_NAME from the first row, or null if there is no row. Other Uris
     * return the last path segment. Only the file-path branch catches exceptions here.
     */
    public static String getDisplayName(Uri uri, Context ctx) {
        String result = null;
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equals("content")) {
            try (Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    Logger2.instance.logInfo("DocumentUtils", "File Name: " + result);
                }
            }
        } else {
            try {
                File file = new File(uri.getPath());
                result = file.getName();
            }
            catch (Exception e) {
                Logger2.instance.logError("DocumentUtils", "Failed to retrieve file name", e);
            }
        }

        return result;
    }

    /**
     * Returns 0 whenever the size can't be read: no row, a null SIZE value, or an exception. A
     * SIZE string beyond int range makes parseInt throw, which is caught and also gives 0.
     */
    public static int getFileSize(Uri uri, Context ctx) {
        String fileSize = "0";
        String scheme = uri.getScheme();

        if (scheme == null || !scheme.equals("content")) {
            // File.length() is 0 for a path that does not exist, so a missing local file reports
            // size 0.
            int file_size = 0;
            try {
                File file = new File(uri.getPath());
                file_size = (int) file.length();
                Logger2.instance.logDebug("DocumentUtils", "File size: " + file_size);
            }
            catch (Exception e) {
                Logger2.instance.logError("DocumentUtils", "Failed to calculate file size", e);
            }
            return file_size;
        }

        try {
            try (Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Read the size column of the first row, if present.
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);

                    if (!cursor.isNull(sizeIndex)) {
                        fileSize = cursor.getString(sizeIndex);
                        return Integer.parseInt(fileSize);
                    }
                }
            }
        }
        catch (Exception e) {
            Logger2.instance.logError("DocumentUtils", "Failed to get document size", e);
        }
        return 0;
    }

    /**
     * @param inputUri document uri
     * @param ctx context used to resolve the document and its target directory
     * @param type name of the sub directory under documents
     * @param stream document bytes to write
     * @return return saved document path (if error occurred return null)
     */
    public static String saveDocumentToDisk(final Uri inputUri, final Context ctx,
                                            final String type, byte[] stream) {

        String filePath = null;

        // Without a display name there is nothing to take an extension from, so saving is
        // abandoned.
        String fileName = getDisplayName(inputUri, ctx);
        if (fileName == null) {
            return null;
        }
        String customFileType = UUID.randomUUID().toString();
        // The text after the last dot is taken as the extension. For example, "report.final.PDF"
        // gives "PDF", which is kept because its lowercase form is supported. A name with no dot,
        // such as "notes", yields the whole name.
        String[] splitName = fileName.split("\\.");
        String fileExtension = splitName[splitName.length - 1];
        if ( (TextUtils.isEmpty(fileExtension)) || !supportedExtensions.contains(fileExtension.toLowerCase()) ) {
            if (!TextUtils.isEmpty(fileExtension)) {
                // An unsupported extension is replaced with the one mapped from the resolver's
                // MIME type. For example, "photo.JPG" with image/jpeg becomes "jpg". The result is
                // null when the type is unknown or has no mapping.
                fileExtension = ctx.getContentResolver().getType(inputUri);
                fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileExtension);
            } else {
                fileExtension = null;
            }
        }

        // With no extension the saved file is the bare UUID.
        if (fileExtension != null) {
            customFileType = customFileType + "." + fileExtension;
        }
        Logger2.instance.logDebug("DocumentUtils", "new file name: "+ customFileType);

        // A null directory file means nothing is written, and the method returns null.
        File documentFile = ViewUtils.getFileInDir(ctx, "/documents/" + type, customFileType);
        if (documentFile != null) {
            Logger2.instance.logDebug("DocumentUtils", "saveDocumentToDisk: filePath: " + documentFile.getAbsolutePath());
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(documentFile);
                fileOutputStream.write(stream);
            } catch (FileNotFoundException e) {
                Logger2.instance.logError("DocumentUtils", "saveDocumentToDisk: File not found", e);
                // An open or write failure returns null.
                return null;
            } catch (IOException e) {
                Logger2.instance.logError("DocumentUtils", "saveDocumentToDisk: IOException", e);
                return null;
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    Logger2.instance.logError("DocumentUtils", "saveDocumentToDisk: error closing file", e);
                    return null;
                }
            }
            Logger2.instance.logDebug("DocumentUtils", "saveDocumentToDisk: file absolute path: " + documentFile.getAbsolutePath());
            filePath = documentFile.getAbsolutePath();
        }

        return filePath;
    }

}
