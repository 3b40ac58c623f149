package com.evtario.sportpesa.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads CDN images sized for the screen density and can keep a copy in the app's private "images"
 * directory.
 */
public class ImageLoader {

    // Holds strong references to targets until their loads complete.
    private static final Set<Target> pendingTargets = new HashSet<>();

    private ImageLoader() {
        throw new IllegalStateException("ImageLoader class");
    }

    /**
     * Load the image from the local images directory if it is stored there, otherwise download it
     * from the CDN and store it in that directory for future use
     *
     * @param context - context of our application
     * @param view - ImageView in which our image will be displayed
     * @param fileName - name of our file (example.png)
     * @param folder - path to the folder to which we are going to load our file part example/{example}/
     * @param baseUrl - base url the CDN path is appended to
     */
    public static void loadAndStore(Context context, final ImageView view, final String fileName, String folder, String baseUrl) {
        String density = getDeviceDensity(context);

        final File directory = getOutputDirectory(context);
        // The stored file is keyed by fileName alone, so the same name under two folders or
        // densities shares one file.
        boolean fileIsAvailable = new File(directory, fileName).exists();
        if (fileIsAvailable) {
            File f = new File(directory + File.separator + fileName);
            RequestCreator localRequest = Picasso.get().load(Uri.fromFile(f));
            localRequest.noFade();
            localRequest.into(view, null);
        } else{
            String cdnPath = "/cdn";
            // For example, folder "flags", density "xhdpi" and file "ke.png" give baseUrl +
            // "/cdn/flags/xhdpi/ke.png".
            String imageAssetPath = folder + "/" + density + "/" + fileName;
            String imageUrl = baseUrl + cdnPath + "/" + imageAssetPath;

            final Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    pendingTargets.remove(this);
                    //here we store the bitmap directly
                    view.setImageBitmap(bitmap);
                    try {
                        File file = new File(directory, fileName);
                        FileOutputStream stream = new FileOutputStream(file);
                        // The format follows the file suffix, and anything not ending in ".png" is
                        // written as JPEG. Quality 80 only affects JPEG, since PNG is lossless.
                        if (fileName.endsWith(".png")) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                        }
                        stream.close();
                    } catch (IOException e) {
                        TLog.e(e.toString());
                    }
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    pendingTargets.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };

            RequestCreator request = Picasso.get().load(imageUrl);
            request.noFade();
            pendingTargets.add(target);
            request.into(target);
        }
    }

    /**
     * Load the image from the CDN without using or filling the memory cache.
     *
     * @param context - context of our application
     * @param view - ImageView in which our image will be displayed
     * @param fileName - name of our file (example.png)
     * @param folder - path to the folder to which we are going to load our file part example/{example}/
     * @param baseUrl - base url the CDN path is appended to
     */
    public static void load(Context context, ImageView view,  String fileName, String folder, String baseUrl){
        String cdnPath = "/cdn";
        String density = getDeviceDensity(context);
        String imageAssetPath = folder + "/" + density + "/" + fileName;
        String imageUrl = baseUrl + cdnPath + "/" + imageAssetPath;

        RequestCreator request = Picasso.get().load(imageUrl);
        request.noFade();
        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(view, null);
    }

    /**
     * Only the exact bucket values match. Densities such as 420 or 560 dpi fall through to "mdpi".
     */
    private static String getDeviceDensity(Context context) {
        String density;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                density = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                density = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                density = "xxxhdpi";
                break;
            default:
                density = "mdpi";
        }
        return density;
    }

    private static File getOutputDirectory(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("images", Context.MODE_PRIVATE);
        // Returns null when the directory neither exists nor can be created.
        return (directory.exists() || directory.mkdirs()) ? directory : null;
    }
}
