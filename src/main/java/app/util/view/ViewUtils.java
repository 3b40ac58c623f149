package app.util.view;

import android.view.View;
import app.registration.util.functions.Loadable;
import app.ui.fragments.Action;
import com.squareup.picasso.Picasso;
import androidx.appcompat.app.AlertDialog;
import android.widget.ImageView;
import android.view.inputmethod.InputMethodManager;
import android.util.TypedValue;
import android.os.Looper;
import android.os.Handler;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

/**
 * Helpers for the app's views.
 */
public abstract class ViewUtils {

    /** Shows a short message at the bottom of the view's screen; a null view shows nothing. */
    public static void showSnackbar(View view, String message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }
    /** Hides the soft keyboard shown for the view's window; a null view does nothing. */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** Moves the focus to the view and shows the soft keyboard for it. */
    public static void requestFocus(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Converts density-independent pixels to whole pixels for the context's screen. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Runs the task on the main thread's queue. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Shows the message in a dialog; its button runs the action (the caller's redirect, e.g. to the
     * blocked-account screen when blocked is true).
     */
    public static void showRedirectDialog(Context context, boolean blocked, String message, Action action) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.run())
                .show();
    }

    /**
     * Loads the image named file from the folder under the base link (the content server) into the
     * view; the view keeps its current drawable until the image arrives.
     */
    public static void loadImage(Context context, ImageView view, String file, String folder, String link) {
        if (link == null || link.isEmpty()) {
            return;
        }
        Picasso.get().load(link + (link.endsWith("/") ? "" : "/") + folder + "/" + file).into(view);
    }

    /** Whether the app may write anywhere on the shared storage (all-files access, Android 11 on). */
    public static boolean hasAllFilesAccess(Context context) {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R
                || android.os.Environment.isExternalStorageManager();
    }

    /** Whether both storage permissions are granted. */
    public static boolean hasStoragePermission(Context context) {
        for (String permission : app.registration.util.permissions.Permissions.storagePermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Executor of the delayed HTTP requests; HttpScheduler creates it on first use. */
    public static java.util.concurrent.ScheduledThreadPoolExecutor scheduler;

    /** Runs the task at once on the calling thread. */
    public static void runNow(Runnable task) {
        task.run();
    }

    /** The body the request creates, sent as text with its own content type. */
    public static okhttp3.RequestBody buildBody(app.net.http.request.HttpRequest request) {
        app.net.http.body.HttpBody body = request.createBody();
        if (body == null || !body.isValid()) {
            return okhttp3.RequestBody.create(null, new byte[0]);
        }
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse(body.getContentType()), String.valueOf(body.get()));
    }

    /** Before Android 5.1 TLS 1.2 is off by default: sockets go through Tls12SocketFactory there. */
    public static void applyDefaults(okhttp3.OkHttpClient.Builder builder) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(
                        javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
                factory.init((java.security.KeyStore) null);
                javax.net.ssl.X509TrustManager trustManager = (javax.net.ssl.X509TrustManager) factory.getTrustManagers()[0];
                javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLSv1.2");
                context.init(null, new javax.net.ssl.TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(new app.net.retry.Tls12SocketFactory(context.getSocketFactory()), trustManager);
            } catch (Exception e) {
                android.util.Log.e("HttpHandler", "TLS 1.2 not available", e);
            }
        }
    }

    /** A pin is "sha256/" or "sha1/" followed by the base64 hash. */
    public static boolean isValidPin(String key) {
        return key != null && (key.startsWith("sha256/") || key.startsWith("sha1/")) && key.indexOf('/') < key.length() - 1;
    }

    /** Shows the text briefly over the screen. */
    public static void showToast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Shows the string resource briefly over the screen. */
    public static void showToast(Context context, int messageId) {
        android.widget.Toast.makeText(context, messageId, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Gives the pull-to-refresh spinner the app's colour. */
    public static void setRefreshColors(Context context, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(android.R.color.holo_green_dark);
    }

    /** Reads an amount shown with grouping commas (e.g. "1,250.50"); a blank text reads as zero. */
    public static java.math.BigDecimal parseAmount(String text) {
        String plain = text == null ? "" : text.replace(",", "").trim();
        return plain.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(plain);
    }

    /** Opens the link in the phone's browser. */
    public static void openLink(Context context, String link) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
    }

    /** Opens the mail app with a message to the address. */
    public static void sendEmail(Context context, String address, String subject, String body) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.fromParts("mailto", address, null));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
    /** Opens a mail composer addressed to the given address. */
    public static void sendEmail(Context context, String address) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.fromParts("mailto", address, null));
        context.startActivity(intent);
    }

    /** Whether the caller runs on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Shows a money amount with grouping commas and at most two decimals, e.g. 1,250.5. */
    public static String formatMoney(double amount) {
        java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.UK));
        return format.format(amount);
    }

    /** Shows a money amount with grouping commas and at most two decimals. */
    public static String formatMoney(java.math.BigDecimal amount) {
        return formatMoney(amount == null ? 0d : amount.doubleValue());
    }

    /** The application, for the resource reads made outside any screen; the application sets it. */
    public static Context appContext;

    /** The app's string resource, read outside any screen. */
    public static String getString(int stringId) {
        return appContext.getString(stringId);
    }
    /** Shows an error text (a string resource) as a short message. */
    public static void showError(Context context, int messageId) {
        showToast(context, messageId);
    }
    /** Shows a text as a short message. */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }
    /** Shows an error text as a short message. */
    public static void showError(Context context, String message) {
        showToast(context, message);
    }
    /** 0 for a valid new password, else the error text: empty, under 8, over 20 characters, or lacking a digit, a lower or an upper case letter. */
    public static int validatePassword(String password) {
        if (password == null || password.isEmpty())
            return com.evtario.sportpesa.ke.R.string.err_password_empty;
        if (password.length() < 8)
            return com.evtario.sportpesa.ke.R.string.err_password_length_min_8;
        if (password.length() > 20)
            return com.evtario.sportpesa.ke.R.string.err_password_length_max_20;
        if (!password.matches("(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).*"))
            return com.evtario.sportpesa.ke.R.string.err_password_contains;
        return 0;
    }
    /** 0 when the repeated password equals the password, else the error text. */
    public static int validatePasswordsMatch(String repeated, String password) {
        if (repeated == null || repeated.isEmpty())
            return com.evtario.sportpesa.ke.R.string.err_password_empty;
        if (!repeated.equals(password))
            return com.evtario.sportpesa.ke.R.string.err_dont_match;
        return 0;
    }

    /** The screen's density bucket, the folder name of the content server's images ("mdpi" for other densities). */
    public static String getDensityFolder(Context context) {
        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case android.util.DisplayMetrics.DENSITY_HIGH: return "hdpi";
            case android.util.DisplayMetrics.DENSITY_XHIGH: return "xhdpi";
            case android.util.DisplayMetrics.DENSITY_XXHIGH: return "xxhdpi";
            case android.util.DisplayMetrics.DENSITY_XXXHIGH: return "xxxhdpi";
            default: return "mdpi";
        }
    }

    /**
     * Loads the image at url into the view. Past the stored cache expiry (ms) the memory cache is
     * skipped; a load stores the next expiry through the store.
     */
    public static void loadImage(ImageView view, String url, long cacheExpiry, app.more.actions.CacheDurationStore store) {
        com.squareup.picasso.RequestCreator request = Picasso.get().load(url);
        if (System.currentTimeMillis() > cacheExpiry) {
            request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, com.squareup.picasso.MemoryPolicy.NO_STORE);
        }
        request.into(view, new app.registration.util.CachedImageCallback(store, url, view));
    }

    /** Runs the loadable's fetch on a background thread, then hands its result to save on the main thread. */
    @SuppressWarnings("unchecked")
    public static void post(final Loadable loadable) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Object result = loadable.fetch();
            main.post(() -> loadable.save(result));
        }).start();
    }
    /** Shows a text as a short message. */
    public static void showMessageText(Context context, String message) {
        showToast(context, message);
    }
    /** Shows a string resource as a short message. */
    public static void showToastRes(Context context, int messageId) {
        showToast(context, messageId);
    }
    /**
     * Shows the avatar of a type ("ava_first", "ava_second", "ava_fs") in its colours, background
     * first ("#bg⌤#text"), as the account's stored avatar parts hold them; a blank type or
     * colours leave the image as it is.
     */
    public static void loadAvatar(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, String type,
                                  String colors, ImageView view) {
        if (view == null || type == null || type.trim().isEmpty() || colors == null || !colors.startsWith("#")) {
            return;
        }
        String[] parts = colors.split("\u2324");
        drawAvatar(profile, type, parts[0], parts.length > 1 ? parts[1] : null, view);
    }

    /**
     * A round picture in the background colour with the initials that the type chooses, in the
     * text colour: as the saved avatar keeps them, the first name's, the last name's or both.
     */
    static void drawAvatar(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, String type,
                           String background, String textColor, ImageView view) {
        com.amulyakhare.textdrawable.TextDrawable.Builder builder =
                (com.amulyakhare.textdrawable.TextDrawable.Builder) com.amulyakhare.textdrawable.TextDrawable.builder();
        if (textColor != null && textColor.startsWith("#")) {
            builder.textColor = android.graphics.Color.parseColor(textColor);
        }
        String first = profile != null && app.registration.util.NullSafe.isNotBlank(profile.getfName())
                ? profile.getfName().substring(0, 1) : "";
        String last = profile != null && app.registration.util.NullSafe.isNotBlank(profile.getlName())
                ? profile.getlName().substring(0, 1) : "";
        String initials = ("ava_first".equals(type) ? first : "ava_second".equals(type) ? last
                : "ava_fs".equals(type) && !first.isEmpty() && !last.isEmpty() ? first + last : "").toUpperCase();
        view.setImageDrawable(builder.buildRound(initials, android.graphics.Color.parseColor(background)));
        view.setContentDescription(initials);
    }
    /** Shows a string resource as a short message. */
    public static void showMessage(Context context, int messageId) {
        showToast(context, messageId);
    }

    /** Shows the view, growing it from no height to its full height. */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        android.view.animation.Animation animation = new android.view.animation.Animation() {
            @Override
            protected void applyTransformation(float time, android.view.animation.Transformation t) {
                view.getLayoutParams().height = time == 1 ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT : (int) (target * time);
                view.requestLayout();
            }
        };
        animation.setDuration(200L);
        view.startAnimation(animation);
    }

    /** Shrinks the view to no height, then hides it. */
    public static void collapse(final View view) {
        final int initial = view.getMeasuredHeight();
        android.view.animation.Animation animation = new android.view.animation.Animation() {
            @Override
            protected void applyTransformation(float time, android.view.animation.Transformation t) {
                if (time == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initial - (int) (initial * time);
                    view.requestLayout();
                }
            }
        };
        animation.setDuration(200L);
        view.startAnimation(animation);
    }

    /** Shows the message in a toast for about the given time in ms (long when over two seconds). */
    public static void showToast(Context context, String message, int durationMs) {
        android.widget.Toast.makeText(context, message, durationMs > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }
    /** The string arrays named prefix_0, prefix_1, ... up to the first one that is missing. */
    public static java.util.List<android.content.res.TypedArray> getTypedArrays(Context context, String prefix) {
        java.util.List<android.content.res.TypedArray> arrays = new java.util.ArrayList<>();
        for (int i = 0; ; i++) {
            int id = context.getResources().getIdentifier(prefix + "_" + i, "array", context.getPackageName());
            if (id == 0) {
                return arrays;
            }
            arrays.add(context.getResources().obtainTypedArray(id));
        }
    }
    /**
     * Shows the avatar of background colour key and text colour name with the initials of the
     * selected type, and keeps the key on the view; the selected key is marked as selected.
     */
    public static void showAvatar(com.evtario.sportpesa.authmodule.data.models.UserProfile profile, String selectedKey,
                                  ImageView view, String key, String name) {
        drawAvatar(profile, selectedKey, key, name, view);
        view.setTag(key);
        view.setSelected(key != null && key.equals(selectedKey));
    }
    /** Hides a view (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
    /** Shows a view. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Timeouts of the messaging socket's HTTP client (the socket itself is pinged separately). */
    public static void configureClient(okhttp3.OkHttpClient.Builder builder) {
        builder.connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** A certificate pin OkHttp accepts: "sha256/" or "sha1/" and the Base64 of a hash of that size. */
    public static boolean isValidPinningKey(String key) {
        if (key == null) {
            return false;
        }
        int size;
        String hash;
        if (key.startsWith("sha256/")) {
            size = 32;
            hash = key.substring(7);
        } else if (key.startsWith("sha1/")) {
            size = 20;
            hash = key.substring(5);
        } else {
            return false;
        }
        okio.ByteString decoded = okio.ByteString.decodeBase64(hash);
        return decoded != null && decoded.size() == size;
    }

    // ---- the live chat's messaging SDK (chat-core): its work thread, broadcasts, settings ----

    /** The application context the messaging SDK works in; the conversation controller sets it. */
    public static Context messagingContext;

    /** The messaging SDK's one work thread: database writes and store updates run there in order. */
    public static final java.util.concurrent.ExecutorService messagingExecutor =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    public static void runAsync(Runnable task) {
        messagingExecutor.execute(task);
    }

    public static void runInBackground(Runnable task) {
        messagingExecutor.execute(task);
    }

    public static void execute(Runnable task) {
        messagingExecutor.execute(task);
    }

    public static void runOnDbThread(Runnable task) {
        messagingExecutor.execute(task);
    }

    public static void postTask(Runnable task) {
        messagingExecutor.execute(task);
    }

    public static void runTask(Runnable task) {
        messagingExecutor.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Sends a local broadcast of the messaging SDK (action and extras) inside the app. */
    public static void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    public static void sendBroadcast(String action, android.os.Bundle extras) {
        Context context = messagingContext;
        if (context == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendEvent(String action, android.os.Bundle extras) {
        sendBroadcast(action, extras);
    }

    /** A boolean setting of the messaging SDK (bools resource). */
    public static boolean getBoolean(int resId) {
        return messagingContext.getResources().getBoolean(resId);
    }

    public static boolean getBooleanResource(int resId) {
        return getBoolean(resId);
    }

    public static boolean isFlagEnabled(int resId) {
        return getBoolean(resId);
    }

    /** A number setting of the messaging SDK (integers resource). */
    public static int getInteger(int resId) {
        return messagingContext.getResources().getInteger(resId);
    }

    public static int getIntegerValue(int resId) {
        return getInteger(resId);
    }

    public static int getIntRes(int resId) {
        return getInteger(resId);
    }

    public static int getDimen(int resId) {
        return getInteger(resId);
    }

    public static int getDimensionInt(int resId) {
        return getInteger(resId);
    }

    public static long getLongDimen(int resId) {
        return getInteger(resId);
    }

    public static int resolveVersion(int resId) {
        return getInteger(resId);
    }

    public static String getStringResource(int resId) {
        return messagingContext.getResources().getString(resId);
    }

    public static float parseFloatOr(String text, float fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Whether a shared file shows a thumbnail instead of its picture (documents). */
    public static boolean isThumbnailable(app.upload.task.FileType fileType) {
        return fileType != null && fileType.category == app.upload.task.FileCategory.DOCUMENT;
    }

    /** The resource ids a constants class declares (its static int fields), with their names. */
    public static java.util.HashMap<Integer, String> collectIds(Class<?> constants) {
        java.util.HashMap<Integer, String> ids = new java.util.HashMap<>();
        for (java.lang.reflect.Field field : constants.getFields()) {
            if (field.getType() == int.class && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    ids.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException ignored) {
                    // public fields only
                }
            }
        }
        return ids;
    }

    /** Whether the messaging server supports several dialogs in a conversation (set from its answer). */
    public static boolean multiDialogSupported;

    public static boolean isMultiDialogSupported() {
        return multiDialogSupported;
    }

    /** A single dialog can be closed (instead of resolving the conversation) when several are supported. */
    public static boolean isCloseDialogSupported() {
        return multiDialogSupported;
    }

    /** A resolve closes the conversation by its "Stage" field when several dialogs are supported. */
    public static boolean useStageField() {
        return multiDialogSupported;
    }

    // ---- chat screens (chat-ui) ----

    public static boolean getBooleanRes(int resId) {
        return getBoolean(resId);
    }

    public static boolean isFeatureEnabled(int resId) {
        return getBoolean(resId);
    }

    public static int getIntResource(int resId) {
        return getInteger(resId);
    }

    /** A colour resource of the app. */
    public static int getColor(int colorRes) {
        return androidx.core.content.ContextCompat.getColor(appContext, colorRes);
    }

    public static int resolveColor(int colorRes) {
        return getColor(colorRes);
    }

    public static void setTextColor(android.widget.TextView view, int colorRes) {
        view.setTextColor(getColor(colorRes));
    }

    public static void setTextColorRes(android.widget.TextView view, int colorRes) {
        setTextColor(view, colorRes);
    }

    public static void applyTextColor(android.widget.TextView view, int colorRes) {
        setTextColor(view, colorRes);
    }

    public static void setLinkTextColorRes(android.widget.TextView view, int colorRes) {
        view.setLinkTextColor(getColor(colorRes));
    }

    public static void applyLinkColor(android.widget.TextView view, int colorRes) {
        setLinkTextColorRes(view, colorRes);
    }

    /** Fills the view's background shape with the colour (or sets it as the background colour). */
    public static void setBackgroundRes(View view, int colorRes) {
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setColor(getColor(colorRes));
        } else {
            view.setBackgroundColor(getColor(colorRes));
        }
    }

    public static void applyBackground(View view, int colorRes) {
        setBackgroundRes(view, colorRes);
    }

    public static void setBackground(View view, int colorRes) {
        setBackgroundRes(view, colorRes);
    }

    public static void setBackgroundColor(View view, int colorRes) {
        setBackgroundRes(view, colorRes);
    }

    /** Gives the view's background shape a stroke of the colour and width resources. */
    public static void setStrokeRes(View view, int colorRes, int widthRes) {
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            int width = view.getResources().getDimensionPixelSize(widthRes);
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setStroke(width, getColor(colorRes));
        }
    }

    public static void applyStroke(View view, int colorRes, int widthRes) {
        setStrokeRes(view, colorRes, widthRes);
    }

    public static void sendBroadcastWithExtras(String action, android.os.Bundle extras) {
        sendBroadcast(action, extras);
    }

    /** A broadcast with no extras (e.g. "certificate_error_action"). */
    public static void dispatchAction(String action) {
        sendBroadcast(action, null);
    }

    /** Whether a spoken-feedback service (touch exploration) is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Deletes the live chat's local files (pictures, voice messages and documents shared in it). */
    public static void resetLocalData(Context context) {
        for (String folder : new String[]{"images", "voice", "documents"}) {
            deleteRecursively(new java.io.File(context.getFilesDir(), folder));
        }
    }

    public static void deleteRecursively(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** A file in the app's files folder (folder made if missing). */
    public static java.io.File getFileInDir(Context context, String folder, String fileName) {
        java.io.File dir = new java.io.File(context.getFilesDir(), folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new java.io.File(dir, fileName);
    }

    public static java.io.File createFile(Context context, String folder, String fileName) {
        return getFileInDir(context, folder, fileName);
    }

    /** The app's image loader (Picasso). */
    public static Picasso getImageLoader(Context context) {
        return Picasso.get();
    }

    public static Picasso imageLoader(Context context) {
        return getImageLoader(context);
    }

    public static Picasso with(Context context) {
        return getImageLoader(context);
    }

    /** A link preview's image address, made absolute against the page's address when it is relative. */
    public static String pickNonEmpty(String pageUrl, String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty() || pageUrl == null || pageUrl.isEmpty()
                || android.net.Uri.parse(imageUrl).getScheme() != null) {
            return imageUrl == null ? "" : imageUrl;
        }
        try {
            return new java.net.URL(new java.net.URL(pageUrl), imageUrl).toString();
        } catch (java.net.MalformedURLException e) {
            return imageUrl;
        }
    }

    /** Whether a shared file shows a type placeholder (documents); same as isThumbnailable. */
    public static boolean isPreviewableType(app.upload.task.FileType fileType) {
        return isThumbnailable(fileType);
    }

    // ---- the messaging SDK's stored-text encryption (chat-core) ----

    /**
     * Encrypts a text stored by the messaging SDK (message bodies, ids, keys): VERSION_1 uses AES with
     * the database key of Infra's DbEncryptionKeyHelper, Base64 encoded; NONE keeps the text.
     */
    public static String encrypt(app.media.ProtocolVersion version, String text) {
        if (text == null || version != app.media.ProtocolVersion.VERSION_1) {
            return text;
        }
        try {
            javax.crypto.Cipher cipher = messagingCipher(javax.crypto.Cipher.ENCRYPT_MODE);
            if (cipher == null) {
                return text;
            }
            byte[] encrypted = cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            app.core.log.Logger2.error("ViewUtils", "encrypt failed", e);
            return null;
        }
    }

    /** Reverses {@link #encrypt}. */
    public static String decrypt(app.media.ProtocolVersion version, String text) {
        if (text == null || version != app.media.ProtocolVersion.VERSION_1) {
            return text;
        }
        try {
            javax.crypto.Cipher cipher = messagingCipher(javax.crypto.Cipher.DECRYPT_MODE);
            if (cipher == null) {
                return text;
            }
            byte[] decrypted = cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.NO_WRAP));
            return new String(decrypted, java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            app.core.log.Logger2.error("ViewUtils", "decrypt failed", e);
            return null;
        }
    }

    public static String encryptWithVersion(app.media.ProtocolVersion version, String text) {
        return encrypt(version, text);
    }

    /** A message body as stored under the protocol version, decoded to its text. */
    public static String encodeBody(app.media.ProtocolVersion version, String body) {
        return decrypt(version, body);
    }

    public static String getCertificateKey(app.media.ProtocolVersion version, String key) {
        return encrypt(version, key);
    }

    /** The database key and IV of the messaging SDK; DbEncryptionKeyHelper sets them when it is made. */
    public static javax.crypto.SecretKey messagingKey;
    public static javax.crypto.spec.IvParameterSpec messagingIv;

    private static javax.crypto.Cipher messagingCipher(int mode) throws java.security.GeneralSecurityException {
        if (messagingKey == null) {
            return null;
        }
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, messagingKey, messagingIv);
        return cipher;
    }

    /** The connectivity receiver's name for sendBroadcast: a local broadcast of the event. */
    public static void reportEvent(String action) {
        sendBroadcast(action);
    }

    /** A dimension resource of the app, in pixels. */
    public static float getDimension(int dimenRes) {
        return appContext.getResources().getDimension(dimenRes);
    }

    /** A text stored with its protocol version (quick replies of the welcome message): encrypted by it. */
    public static String wrapWithVersion(app.media.ProtocolVersion version, String text) {
        return encrypt(version, text);
    }

    /** The live chat's conversation screen (chat-ui), started by name. */
    public static final String CONVERSATION_ACTIVITY = "com.evdedex.infra.messaging_ui.ConversationActivity";

    /**
     * Opens the live chat: the conversation screen, with how the consumer signs in ("auth_key",
     * LPAuthenticationParams) and how the history shows ("view_params", ConversationViewParams).
     */
    public static void startLiveChat(android.app.Activity activity, android.os.Parcelable authParams, android.os.Parcelable viewParams) {
        if (activity == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(activity, CONVERSATION_ACTIVITY);
        intent.putExtra("auth_key", authParams);
        intent.putExtra("view_params", viewParams);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            app.core.log.Logger2.error("ViewUtils", "No live chat screen", e);
        }
    }

    /** Whether a shared file is a document (not a picture or a voice message). */
    public static boolean isDocumentType(app.upload.task.FileType fileType) {
        return isThumbnailable(fileType);
    }

    /** The type of a picked file, from its extension (the content resolver's MIME type for a content Uri). */
    public static app.upload.task.FileType getFileType(String uriString, Context context) {
        android.net.Uri uri = android.net.Uri.parse(uriString);
        String extension = null;
        if ("content".equals(uri.getScheme())) {
            String mimeType = context.getContentResolver().getType(uri);
            extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        if (extension == null) {
            extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uriString);
        }
        return app.upload.task.FileType.fromExtension(extension == null ? "" : extension.toLowerCase());
    }
}
