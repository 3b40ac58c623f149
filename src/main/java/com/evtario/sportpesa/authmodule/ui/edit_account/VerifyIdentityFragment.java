/*
 * A fragment lets the user attach up to three files, one per slot numbered 0 to 2, and keeps them
 * as FileRequest entries in one UploadFilesRequest created in onCreate. A tap on an enabled slot
 * stores its index in selectedSlot and opens the upload-method panel. A camera capture (request
 * code 250, started once permission request 555 is granted) or a picked document (request code
 * 251) then arrives in onActivityResult, which Base64-encodes the content and passes it to
 * updateSlot for that same stored slot. updateSlot replaces the slot's list entry, redraws its
 * tile and shows the save button only while the list holds at least one file; configureView from
 * the AccountView contract decides whether slots react to taps at all.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import app.modules.ViewIds;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;

import app.client.core.auth.R;
import app.account.profile.ProfilePresenter;
import app.account.profile.AccountView;
import app.authmodule.editaccount.listeners.VerifyIdentityBackListener;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.registration.util.DrawableUtils;
import ui.dialogs.DialogHelper;
import app.config.AppConfig;
import com.evtario.sportpesa.utils.TLog;
import app.util.view.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

@SuppressLint("NonConstantResourceId")
public class VerifyIdentityFragment extends BaseFragment implements AccountView {
    @BindView(R.id.ll_add_address_img)
    public LinearLayout llNoteModifyAccount, llUploadMethod, llShadow, llAddFirstImg, llAddSecondImg, llAddAddressImg;
    @BindView(R.id.img_close_3)
    public ImageView img1, img2, img3, imgSave, close1, close2, close3;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_err_img3)
    public TextView tvAddFirstImg, tvAddSecondImg, tvAddAddressImg, tvErrImg1, tvErrImg2, tvErrImg3;

    /**
     * Created and held here but never assigned or used within this class.
     */
    public ProfilePresenter presenter;
    /**
     * The list of files to send; each entry carries its slot index as its id, so there is at most
     * one entry per slot after updateSlot runs.
     */
    public UploadFilesRequest uploadFilesRequest;
    public DialogHelper dialogHelper;
    /**
     * Set only by configureView; while false, onUploadFileClick ignores taps, so no new file can
     * be picked.
     */
    public boolean uploadAllowed;
    /**
     * Slot index 0, 1 or 2, shared between the click handlers and onActivityResult; a result is
     * always stored under the slot tapped last.
     */
    public int selectedSlot;

    @Override
    public int layoutResId() {
        return R.layout.fragment_verify_identity;
    }

    @Override
    public boolean[] selectedStates() {
        // Returns a new array of five false values on every call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        toolbar.setNavigationOnClickListener(new VerifyIdentityBackListener(this));
        // Created here, after the view exists, because onInfoClick uses it to show its dialogs.
        dialogHelper = new DialogHelper(getContext());
    }

    /** Remove the file previously added for the selected slot, if it exists */
    public final void removeSelectedFile() {
        // Stops after the first match; leaving the for-each loop right after remove also avoids
        // iterating a list that has just been changed.
        if (uploadFilesRequest != null && NullSafe.isNotEmpty(uploadFilesRequest.getFiles())) {
            for (FileRequest file : uploadFilesRequest.getFiles()) {
                if (selectedSlot == file.getId()) {
                    uploadFilesRequest.getFiles().remove(file);
                    break;
                }
            }
        }
    }

    /**
     * action true means a file was chosen, and false means the slot is cleared. The file is only
     * stored when its size string parses to at most 2000000; a larger one still shows its name and
     * close icon, but the error text appears and nothing is added. For example, a size of
     * "2500000" in slot 0 leaves the list without a slot-0 entry and makes tvErrImg1 visible.
     */
    public final void updateSlot(boolean action, String doc_name, FileRequest fileRequest) {
        // Clears any earlier entry for this slot first, so picking again replaces the file and
        // does not add a second one.
        removeSelectedFile();
        if (selectedSlot == 0) {
            if (action && fileRequest != null &&
                    Float.parseFloat(fileRequest.getFileSize()) <= 2000000) {
                // Any earlier file for the same slot was removed above, so the slot holds at most
                // one entry in the list.
                uploadFilesRequest.addFile(fileRequest);
            } else {
                // Covers a cleared slot and an oversized file alike: the slot ends with no entry
                // in the list.
                removeSelectedFile();
            }

            llAddFirstImg.setBackgroundResource(action ?
                    DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_upload_img) :
                    DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_upload_img_empty));
            img1.setImageResource(action ? R.drawable.ic_file : R.drawable.ic_upload);
            tvAddFirstImg.setText(!action ?
                    getString(R.string.press_here) : doc_name);
            close1.setVisibility(action ? View.VISIBLE : View.GONE);
            // The error text depends only on the size; with a null fileRequest, as from
            // onCloseClick, it is hidden.
            tvErrImg1.setVisibility(fileRequest != null &&
                    Float.parseFloat(fileRequest.getFileSize()) > 2000000 ?
                    View.VISIBLE : View.GONE);
        } else if (selectedSlot == 1) {
            // Same steps as slot 0, applied to the second tile's views.
            if (action && fileRequest != null &&
                    Float.parseFloat(fileRequest.getFileSize()) <= 2000000) {
                uploadFilesRequest.addFile(fileRequest);
            } else {
                removeSelectedFile();
            }

            llAddSecondImg.setBackgroundResource(action ?
                    DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_upload_img) :
                    DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_upload_img_empty));
            img2.setImageResource(action ? R.drawable.ic_file : R.drawable.ic_upload);
            tvAddSecondImg.setText(!action ?
                    getString(R.string.press_here) : doc_name);
            close2.setVisibility(action ? View.VISIBLE : View.GONE);
            tvErrImg2.setVisibility(fileRequest != null &&
                    Float.parseFloat(fileRequest.getFileSize()) > 2000000 ?
                    View.VISIBLE : View.GONE);
        } else if (selectedSlot == 2) {
            // Same steps as slot 0; any slot index other than 0 or 1 reaches no branch, so only
            // the save button is updated.
            if (action && fileRequest != null &&
                    Float.parseFloat(fileRequest.getFileSize()) <= 2000000) {
                uploadFilesRequest.addFile(fileRequest);
            } else {
                removeSelectedFile();
            }

            llAddAddressImg.setBackgroundResource(action ?
                    DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_upload_img) :
                    DrawableUtils.resolveThemeResourceId(getContext(), R.attr.bg_upload_img_empty));
            img3.setImageResource(action ? R.drawable.ic_file : R.drawable.ic_upload);
            tvAddAddressImg.setText(!action ?
                    getString(R.string.press_here) : doc_name);

            close3.setVisibility(action ? View.VISIBLE : View.GONE);
            tvErrImg3.setVisibility(fileRequest != null &&
                    Float.parseFloat(fileRequest.getFileSize()) > 2000000 ?
                    View.VISIBLE : View.GONE);
        }

        // don't show the floating save button if there is no file
        imgSave.setVisibility(!NullSafe.isNotEmpty(uploadFilesRequest.getFiles()) ? View.GONE : View.VISIBLE);
    }

    // ----------------------
    // ----> ACTIONS <-------
    // ----------------------

    @OnClick
    public void onUploadFileClick(final View view) {
        if (uploadAllowed) {
            // Any view other than the first two tiles maps to slot 2.
            selectedSlot = view.getId() == R.id.ll_add_first_img ? 0 :
                    (view.getId() == R.id.ll_add_second_img ? 1 : 2);
            // Both overlays stay visible until onActivityResult hides them.
            llShadow.setVisibility(View.VISIBLE);
            llUploadMethod.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void onInfoClick(final View view) {
        // Each info icon opens its own dialog with an okay button; any other view id does nothing.
        if (view.getId() == R.id.img_doc_id_info) {
            dialogHelper.showDialog(
                    getString(R.string.id_document_title),
                    getString(R.string.id_document_text), getString(R.string.label_okay),
                    true, true, false,
                    "", "", "", true);
        } else if (view.getId() == R.id.img_doc_address_info) {
            dialogHelper.showDialog(
                    getString(R.string.proof_address_doc_title),
                    getString(R.string.proof_address_doc_text), getString(R.string.label_okay),
                    true, true, false,
                    "", "", "", true);
        }
    }

    @OnClick
    public void onCloseClick(final View view) {
        // A close icon that is neither the first nor the second maps to slot 2.
        selectedSlot = view.getId() == R.id.img_close_1 ? 0 :
                (view.getId() == R.id.img_close_2 ? 1 : 2);

        // Passing false with a null request removes the slot's entry, restores the empty tile and
        // "press here" text, and hides the error text.
        updateSlot(false, "", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the view exists, so updateSlot and removeSelectedFile can rely on it
        // being non-null.
        uploadFilesRequest = new UploadFilesRequest();
    }

    @Override
    public void configureView(boolean is_allowed) {
        uploadAllowed = is_allowed;

        // The note is shown only when uploads are blocked, and all three tiles are dimmed to 30%
        // opacity.
        llNoteModifyAccount.setVisibility(is_allowed ? View.GONE : View.VISIBLE);
        llAddFirstImg.setAlpha(is_allowed ? 1 : 0.3f);
        llAddSecondImg.setAlpha(is_allowed ? 1 : 0.3f);
        llAddAddressImg.setAlpha(!is_allowed ? 0.3f : 1);
    }


    @Override
    public void showUpdatedSuccess() {
        ViewUtils.showToast(getContext(), getString(R.string.msg_files_saved));
        // Leaves the screen through the activity's back handling once the files are saved.
        getActivity().onBackPressed();
    }


    // ----------------- PERMISSION RESULT ---------------------
    @Override
    public void onRequestPermissionsResult(int pickMethod, String[] perms, int[] grantResults) {
        // Acts only on request code 555 when the first permission in the result was granted; a
        // denial does nothing.
        if (pickMethod == 555 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted
            Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is started only when some activity can handle the capture intent, and its
            // result comes back as code 250.
            if (callCameraIntent.resolveActivity(
                    getActivity().getPackageManager()) != null) {
                startActivityForResult(callCameraIntent, 250);
            }
        }
    }

    // ----------------- MEDIA FILE PICKER ---------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap imageBitmap;
        File file = null;
        FileRequest fileRequest;
        // These stay empty strings unless one of the two handled results fills them.
        String encoded = "", filename = "", file_size = "", mimeType = "";

        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // The camera returns its image as a Bitmap in the "data" extra, not as a file on disk.
            imageBitmap = (Bitmap) extras.get("data");

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // JPEG at quality 100; the length of these compressed bytes becomes the reported file
            // size.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] imageInByte = bytes.toByteArray();

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new DateTime().toDate());
            String imageFileName = "IMG_" + timeStamp;
            File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // Creates an empty file with a unique name (the prefix plus generated characters,
                // then ".jpg") in the app's external pictures folder; only its name is used,
                // because the bytes are sent Base64-encoded and are not written to it.
                file = File.createTempFile(imageFileName,
                        ".jpg",       /* suffix */
                        storageDir    /* directory */
                );

                filename = file.getName();
                file_size = String.valueOf(imageInByte.length);
                mimeType = "image/jpg";

                // Base64.DEFAULT inserts line breaks into the encoded text.
                encoded = Base64.encodeToString(imageInByte, Base64.DEFAULT);
            } catch (IOException e) {
                // On failure file stays null, so no entry is added below.
                TLog.e(e.getMessage());
            }
        } else {
            if (requestCode == 251 && resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String uriString = uri.toString();
                file = new File(uriString);

                Cursor cursor = null;
                // For content URIs the display name and size come from the provider's first row;
                // the cursor is closed in finally even when reading throws.
                if (uriString.startsWith("content://")) {
                    try {
                        cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            file_size = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (uriString.startsWith("file://")) {
                    // A file URI takes its name and length from the File built from the URI
                    // string; any other scheme leaves both empty.
                    filename = file.getName();
                    file_size = String.valueOf(file.length());
                }

                mimeType = getActivity().getContentResolver().getType(uri);
                // When the resolver has no type, it is guessed from the URI's extension and may
                // still be null.
                if (mimeType == null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(uriString));
                }

                Bitmap bitmap = null;
                byte[] inputData = new byte[0];
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                // convert image to base64
                if (!"application/pdf".equals(mimeType)) {
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    try {
                        parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(uri, "r");
                        // A file that is not a decodable image yields a null bitmap here.
                        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    } catch (FileNotFoundException e) {
                        TLog.e(e.getMessage());
                    } finally {
                        if (parcelFileDescriptor != null) {
                            try {
                                parcelFileDescriptor.close();
                            } catch (IOException e) {
                                TLog.e(e.getMessage());
                            }
                        }
                    }

                    if (bitmap != null) {
                        // The image is re-encoded as PNG, so the bytes sent differ from the
                        // original file, while the size and mime type keep the values read above.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        inputData = outputStream.toByteArray();
                    } else {
                        // Clearing file makes the check below skip this result, so an undecodable
                        // pick adds nothing.
                        file = null;
                    }
                } else {  // convert pdf to base64
                    try {
                        InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
                        // PDFs are sent as their raw bytes, read until the end of the stream.
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        // If reading fails, inputData keeps its empty initial value.
                        inputData = outputStream.toByteArray();
                    } catch (IOException e) {
                        TLog.e("file error");
                    }
                }

                encoded = Base64.encodeToString(inputData, Base64.DEFAULT);
            }
        }

        // file stays null when createTempFile failed, a picked image could not be decoded or no
        // result was handled, and then nothing is added.
        if (file != null) {
            // The slot index is taken when the result arrives, not when the picker was opened; the
            // last argument is "24" or "22" depending on AppConfig.isPrimaryBuild().
            fileRequest = new FileRequest(selectedSlot, encoded, filename, file_size,
                    mimeType, String.valueOf(AppConfig.isPrimaryBuild() ? 24 : 22));
            updateSlot(true, filename, fileRequest);
        }

        // Runs for every result, including a cancelled pick, so the upload-method panel and shadow
        // always close.
        llShadow.setVisibility(View.GONE);
        llUploadMethod.setVisibility(View.GONE);
    }
}
