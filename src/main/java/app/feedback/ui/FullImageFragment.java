/*
 * Shows one local image file full screen inside a parent fragment. onCreateView reads the file
 * path from the arguments, and onViewCreated hides the keyboard and loads the file into the image
 * view. The image view's long-press menu and accessibility actions route back here, and share and
 * save go to the parent ConversationFragment. The parent is told when this screen resumes and when
 * it is destroyed; a no-op listener stands in when the parent does not implement FeedbackCallback.
 */
package app.feedback.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.core.log.Logger2;
import app.messaging.ui.setup.LayoutResources;
import app.messaging.ui.setup.ViewIds;
import chat.selection.MenuAction;
import chat.selection.SelectionHost;
import app.util.view.ViewUtils;

import java.io.File;

public class FullImageFragment extends Fragment implements MenuItem.OnMenuItemClickListener {
    public static final String TAG = FullImageFragment.class.getSimpleName();
    /**
     * Holds the file path from the imageUri argument. It is set in onCreateView and used to load,
     * share and save the image.
     */
    public String imageUri;
    /**
     * Parent fragment, set only when the parent is both a SelectionHost and a FeedbackCallback; it
     * stays null otherwise.
     */
    public SelectionHost chatListener;
    /**
     * Set on both branches of onCreate, so lifecycle callbacks call it without null checks.
     */
    public FeedbackCallback feedbackListener;

    @Override
    public void onViewCreated(View view, Bundle args) {
        // Setup is skipped entirely when getActivity() returns null.
        if (getActivity() == null) {
            return;
        }
        Logger2.debug(TAG, "onViewCreated: ImageUriString: " + imageUri);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        ImageView imageView = (ImageView) view.findViewById(ViewIds.lpui_full_image_view);
        imageView.setOnCreateContextMenuListener(new ContextMenuListener(this));
        androidx.core.view.ViewCompat.setAccessibilityDelegate(imageView, new FeedbackAccessibilityDelegate(this));

        // new File needs a non-null path, so the imageUri argument must have been supplied.
        // ImageLoadCallback swaps the progress bar for the image only when loading succeeds.
        ViewUtils.with(requireContext())
                .load(new File(imageUri))
                .into(imageView, new ImageLoadCallback(this, view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SelectionHost) {
            if (parentFragment instanceof FeedbackCallback) {
                chatListener = (SelectionHost) parentFragment;
            }
        }
        if (parentFragment instanceof FeedbackCallback) {
            feedbackListener = (FeedbackCallback) parentFragment;
        } else {
            feedbackListener = new NoOpFeedbackListener();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Share and save cast the parent to ConversationFragment and pass the stored path.
        // Returning true marks the click as handled; any other item falls through with false.
        if (item.getItemId() == ViewIds.context_menu_share) {
            ((ConversationFragment) chatListener).openFile(imageUri, MenuAction.SHARE);
            return true;
        }
        if (item.getItemId() == ViewIds.context_menu_save) {
            ((ConversationFragment) chatListener).saveFile(imageUri);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUri = bundle.getString("imageUri");
        }
        return inflater.inflate(LayoutResources.lpmessaging_ui_fragment_full_image, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        feedbackListener.onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        feedbackListener.onVisibilityChanged(true);
    }
}
