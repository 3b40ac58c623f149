/*
 * Shows a picture with a caption box before it is sent. onCreateView reads the arguments into
 * fields, shows the image, binds the caption box and wires the Send and Cancel buttons to send()
 * and close() through two small listeners. send() reads those same fields, so it only works once
 * onCreateView has run. Sending and cancelling both end in close(), which gives input back to a
 * parent ConversationFragment and pops this fragment off its manager's back stack.
 */
package app.feedback.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ke.R;

import app.messaging.ControllerHolder;
import app.upload.task.FileType;
import app.util.view.ViewUtils;

/**
 * Shows a picked or taken picture (IMAGE_URI, turned by IMAGE_ORIENTATION degrees) with a caption
 * field before it is sent to the conversation of BRAND_ID; Cancel drops it.
 */
public class CaptionPreviewFragment extends Fragment {

    /**
     * The fields below are set from the arguments in onCreateView and read later by send. With no
     * arguments bundle they keep null, 0 and false.
     */
    public String brandId;
    public String imageUri;
    public int imageOrientation;
    public boolean imageFromCamera;
    /**
     * Bound in onCreateView; send reads its text, so send before the view exists would fail on
     * null.
     */
    public EditText caption;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chatui_caption_preview, container, false);
        Bundle args = getArguments();
        if (args != null) {
            brandId = args.getString("BRAND_ID");
            imageUri = args.getString("IMAGE_URI");
            // getInt returns 0 when the key is absent, so a missing orientation means no rotation.
            imageOrientation = args.getInt("IMAGE_ORIENTATION");
            imageFromCamera = args.getBoolean("IMAGE_FROM_CAMERA");
        }
        ImageView image = (ImageView) view.findViewById(R.id.chatui_caption_preview_image);
        // With no URI the image view keeps what the layout gives it. Otherwise the rotation is
        // applied too, e.g. IMAGE_ORIENTATION 90 turns the view a quarter turn clockwise.
        if (imageUri != null) {
            image.setImageURI(Uri.parse(imageUri));
            image.setRotation(imageOrientation);
        }
        caption = (EditText) view.findViewById(R.id.chatui_caption_preview_text);
        // Both listeners hold this fragment and only forward the click, so the button logic stays
        // in send and close.
        view.findViewById(R.id.chatui_caption_preview_send).setOnClickListener(new SendListener(this));
        view.findViewById(R.id.chatui_caption_preview_cancel).setOnClickListener(new CancelListener(this));
        return view;
    }

    /** Sends the picture with its caption, then closes the preview. */
    public final void send() {
        // The file type is worked out from the URI with the current context before the upload is
        // started.
        FileType fileType = ViewUtils.getFileType(imageUri, getContext());
        // brandId is passed for both id parameters. The caption is trimmed, so "  nice goal " is
        // sent as "nice goal" and a blank box as an empty string.
        ControllerHolder.getInstance().conversationController.uploadPhoto(fileType, brandId, brandId, imageUri,
                caption.getText().toString().trim(), imageFromCamera);
        // Closes right after handing off the upload, without waiting for its outcome.
        close();
    }

    /** Closes the preview and gives the input back to the conversation. */
    public final void close() {
        Fragment parent = getParentFragment();
        // Only a ConversationFragment parent gets its message input re-enabled. Any other parent,
        // or none, skips this step, but the pop below still runs.
        if (parent instanceof ConversationFragment) {
            ((ConversationFragment) parent).setEnterMessageAccessible(true);
        }
        // Pops the top entry of the parent manager's back stack, which is expected to be this
        // preview.
        getParentFragmentManager().popBackStack();
    }

    public static class SendListener implements View.OnClickListener {
        public final CaptionPreviewFragment fragment;

        public SendListener(CaptionPreviewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.send();
        }
    }

    public static class CancelListener implements View.OnClickListener {
        public final CaptionPreviewFragment fragment;

        public CancelListener(CaptionPreviewFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.close();
        }
    }
}
