/*
 * Star-rating feedback screen hosted as a child of a parent fragment. The user picks one to five
 * stars and may answer a yes/no question. An optional thank-you page can follow before the
 * fragment slides out. Every close goes through starHandler, a SlideOutHandler that receives
 * SLIDE_OUT_FRAGMENT and asks feedbackCallbacks to remove the fragment; feedbackCallbacks is the
 * parent or a no-op listener. The selection and screenState are saved in onSaveInstanceState,
 * restored in onCreate and reapplied to the views in onCreateView. onPause cancels pending
 * slide-outs, and onResume closes the screen when screenState is null or THANK_YOU.
 */
package app.feedback.ui;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.view.ViewUtils;
import app.core.ConnectivityMonitor;
import app.core.Infra;
import app.core.log.Logger2;
import com.squareup.picasso.RequestCreator;
import app.messaging.core.ui.ArrayResources;
import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.LayoutResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.ui.enter.VisibilityListener;
import app.ui.circle.CircleBitmapTransformer;
import app.util.misc.AppUtils;

public class FeedbackFragment extends Fragment implements RatingListener, VisibilityListener {

    public static final String TAG = "FeedbackFragment";
    /**
     * Message code that SlideOutHandler matches on msg.what. hasMessages and removeMessages use it
     * so they target only slide-out requests.
     */
    static final int SLIDE_OUT_FRAGMENT = 3;
    /**
     * Bundle keys under which onSaveInstanceState stores the selection and screen state that
     * onCreate reads back.
     */
    private static final String NUM_STARS_SELECTED = "num_stars_selected";
    private static final String YES_BUTTON_SELECTED = "yes_button_selected";
    private static final String NO_BUTTON_SELECTED = "no_button_selected";
    private static final String SUBMIT_BUTTON_SELECTED = "submit_button_selected";
    private static final String SCREEN_STATE = "screen_state";

    public Button submitButton;
    public TextView rateText;
    public LinearLayout feedbackLayout;
    /**
     * Five star views in display order, filled in onCreateView. Index i stands for rating i+1 and
     * is paired with feedbackTexts[i].
     */
    public ImageView[] starViews;
    /**
     * Labels from lp_feedback_array. The array needs at least as many entries as starViews,
     * because updateStarViews reads feedbackTexts[i] for every star.
     */
    public String[] feedbackTexts;
    /**
     * Current rating. 0 means no star is chosen, and updateStarViews fills stars 1 through this
     * value.
     */
    public int selectedStarNumber;
    public FeedbackCallback feedbackCallbacks;
    public String agentName;
    public String agentConversationId;
    public String agentAvatarUrl;
    public Button positiveButton;
    public Button negativeButton;
    /**
     * Created in onCreate. Slide-out requests are queued here so a pending or delayed close can be
     * detected or cancelled.
     */
    public Handler starHandler;
    public TextView questionText;


    /**
     * Restored selection and submit state. onCreateView applies them to the buttons, and
     * onSaveInstanceState falls back to them when the views are null.
     */
    public boolean yesButtonSelected = false;
    public boolean noButtonSelected = false;
    public boolean submitButtonSelected = false;
    public LinearLayout thankYouLayout;
    /**
     * null means no state to keep. THANK_YOU means the thank-you page is showing, and onCreateView
     * shows it again after recreation.
     */
    public FeedbackScreenState screenState = null;


    /**
     * Connectivity callback. While offline, submit is disabled. While online, submit is enabled if
     * either yes/no button is selected or at least one star is chosen. The callback does nothing
     * before the views exist.
     */
    @Override
    public void onStateChanged(boolean isConn) {
        if (submitButton == null) {
            return;
        }
        if (isConn) {
            if (!positiveButton.isSelected() && !negativeButton.isSelected() && selectedStarNumber <= 0) {
                submitButton.setEnabled(false);
            } else {
                submitButton.setEnabled(true);
            }
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * Queues an immediate SLIDE_OUT_FRAGMENT, so the removal happens later on the handler's looper
     * and not inside this call.
     */
    public void closeFeedbackScreen() {
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.logWithThrowableC(TAG, "tag", "CSAT_FLOW: closeFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT", "message", TAG, "CSAT_FLOW: closeFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT", null);
        starHandler.sendEmptyMessage(SLIDE_OUT_FRAGMENT);
    }

    /**
     * Never disables. A disabled button becomes enabled only when ConnectivityMonitor reports a
     * connection, and an enabled one is left as it is.
     */
    public final void enableSubmitIfAllowed() {

        if (!submitButton.isEnabled()) {
            submitButton.setEnabled(ConnectivityMonitor.isConnected());
        }

    }

    /**
     * Example: with selectedStarNumber 3, stars 0 to 2 are filled, star 2 announces "selected"
     * plus feedbackTexts[2], stars 3 and 4 are emptied, and rateText shows feedbackTexts[2]. With
     * 0, every star is empty and rateText is cleared.
     */
    public final void updateStarViews() {
        int enabledViewsCount = 0;
        for (int i = 0; i < selectedStarNumber; ++i) {
            enabledViewsCount++;
            starViews[i].setImageResource(DrawableResources.lpmessaging_ui_star_full);
            // make the view that is currently selected constant with talkback
            if (i == selectedStarNumber - 1) {
                String selected = Infra.instance.context.getResources().getString(StringResources.lp_accessibility_selected);
                String content = selected + " " + feedbackTexts[i];
                starViews[i].announceForAccessibility(content);
                starViews[i].setContentDescription(content);
            } else {
                starViews[i].setContentDescription(feedbackTexts[i]);
            }
        }

        // For a non-negative rating, enabledViewsCount ends equal to selectedStarNumber, so this
        // loop resets only the stars after the selection.
        for (int i = enabledViewsCount; i < starViews.length; i++) {
            starViews[i].setImageResource(DrawableResources.lpmessaging_ui_star_empty);
            starViews[i].setContentDescription(feedbackTexts[i]);
        }
        int position = selectedStarNumber - 1;
        if (position >= 0) {
            rateText.setText(feedbackTexts[position]);
        } else {
            rateText.setText("");
        }
    }

    /**
     * When show_csat_thank_you is set, this swaps the form for the thank-you layout. Without
     * accessibility it slides out after 3000 ms; with accessibility on, the page stays until
     * closed some other way. When the flag is off, the page is skipped and a slide-out is queued
     * at once.
     */
    public final void showThankYouPage() {
        if (ViewUtils.getBoolean(BooleanResourceIds.show_csat_thank_you)) {
            screenState = FeedbackScreenState.THANK_YOU;
            feedbackLayout.setVisibility(View.GONE);
            thankYouLayout.setVisibility(View.VISIBLE);
            thankYouLayout.requestFocus();

            if (!ViewUtils.isAccessibilityEnabled(getActivity())) {
                starHandler.sendEmptyMessageDelayed(SLIDE_OUT_FRAGMENT, 3 * 1000);
            }
        } else {
            Logger2 logger2 = Logger2.INSTANCE;
            AppUtils.logWithThrowableC(TAG, "tag", "show thank you page configuration is false", "message", TAG, "show thank you page configuration is false", null);
            screenState = null;
            starHandler.sendEmptyMessage(SLIDE_OUT_FRAGMENT);
        }
    }

    /**
     * Avoids queuing a second SLIDE_OUT_FRAGMENT when one is already pending, such as the delayed
     * close from the thank-you page. Without a handler, it pops the parent's child back stack
     * directly. screenState is cleared and true is returned on every path.
     */
    public boolean slideOutFragment() {
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.logWithThrowableC(TAG, "tag", "slideOutFragment", "message", TAG, "slideOutFragment", null);
        if (starHandler != null) {
            AppUtils.logWithThrowableC(TAG, "tag", "CSAT_FLOW: slideOutFragment, mStarHandler is not null", "message", TAG, "CSAT_FLOW: slideOutFragment, mStarHandler is not null", null);
            if (!starHandler.hasMessages(SLIDE_OUT_FRAGMENT)) {
                starHandler.sendEmptyMessage(SLIDE_OUT_FRAGMENT);
            } else {
                AppUtils.logWithThrowableC(TAG, "tag", "CSAT_FLOW: slideOutFragment, there is an identical call in queue on delay", "message", TAG, "CSAT_FLOW: slideOutFragment, there is an identical call in queue on delay", null);
            }

        } else {
            AppUtils.logWithThrowableC(TAG, "tag", "CSAT_FLOW: slideOutFragment, mStarHandler IS null, popBackStack", "message", TAG, "CSAT_FLOW: slideOutFragment, mStarHandler IS null, popBackStack", null);
            getParentFragment().getChildFragmentManager().popBackStack();
        }
        screenState = null;
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        starHandler = new SlideOutHandler(this);
        if (getParentFragment() instanceof FeedbackCallback) {
            feedbackCallbacks = (FeedbackCallback) getParentFragment();
        } else {
            feedbackCallbacks = new NoOpFeedbackListener();
        }
        Logger2 logger2 = Logger2.INSTANCE;
        Logger2.debug(TAG, "CSAT_FLOW: " + "onCreate " + hashCode());
        if (savedInstanceState != null) {
            // The saved ordinal maps back to its enum constant. If SCREEN_STATE was not saved,
            // getInt returns 0, which selects the first constant.
            screenState = FeedbackScreenState.values()[savedInstanceState.getInt(SCREEN_STATE)];
            selectedStarNumber = savedInstanceState.getInt(NUM_STARS_SELECTED, 0);
            yesButtonSelected = savedInstanceState.getBoolean(YES_BUTTON_SELECTED, false);
            noButtonSelected = savedInstanceState.getBoolean(NO_BUTTON_SELECTED, false);
            submitButtonSelected = savedInstanceState.getBoolean(SUBMIT_BUTTON_SELECTED, false);
            AppUtils.appendIntAndLog(AppUtils.newStringBuilder("CSAT_FLOW: restoreUIState, mScreenState = ").append(screenState).append(" mSelectedStarNumber = "), selectedStarNumber, TAG);
        } else {
            Logger2.debug(TAG, "CSAT_FLOW: " + "NO DATA to restore, mScreenState = " + screenState);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = null;

        if (nextAnim != 0) {
            try {
                anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                anim.setAnimationListener(new FocusAfterAnimationListener(this, enter));
            } catch (Resources.NotFoundException e) {
                anim = null;
            }
        }

        return anim;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.lpmessaging_ui_feedback_layout, container, false);
        View rootView = view.findViewById(ViewIds.lpui_feedbackLayoutRootView);
        ViewUtils.setBackgroundColor(rootView, ColorResources.feedback_fragment_background_color);
        TextView yesNoTitle = (TextView) view.findViewById(ViewIds.lpui_yesno_title);
        ViewUtils.setTextColor(yesNoTitle, ColorResources.feedback_fragment_title_yesno);


        view.setClickable(true);
        int starLayoutIndex = 0;
        Bundle bundle = this.getArguments();
        // Fragment arguments must be present. Each missing agent key falls back to an empty
        // string.
        agentName = bundle.getString("AGENT_NAME_KEY", "");
        agentConversationId = bundle.getString("AGENT_CONVERSATION_ID_KEY", "");
        agentAvatarUrl = bundle.getString("AGENT_AVATAR_KEY", "");

        feedbackLayout = (LinearLayout) view.findViewById(ViewIds.lpui_feedback_layout);
        LinearLayout starLayout = (LinearLayout) feedbackLayout.findViewById(ViewIds.lpui_stars_layout);

        // Exactly five slots. starLayoutIndex walks 0 to 4, and the last assignment does not
        // increment it.
        starViews = new ImageView[5];
        starViews[starLayoutIndex++] = (ImageView) starLayout.findViewById(ViewIds.lpui_star_1);
        starViews[starLayoutIndex++] = (ImageView) starLayout.findViewById(ViewIds.lpui_star_2);
        starViews[starLayoutIndex++] = (ImageView) starLayout.findViewById(ViewIds.lpui_star_3);
        starViews[starLayoutIndex++] = (ImageView) starLayout.findViewById(ViewIds.lpui_star_4);
        starViews[starLayoutIndex  ] = (ImageView) starLayout.findViewById(ViewIds.lpui_star_5);

        feedbackTexts = getResources().getStringArray(ArrayResources.lp_feedback_array);
        rateText = (TextView) feedbackLayout.findViewById(ViewIds.lpui_rate_text);

        questionText = (TextView) feedbackLayout.findViewById(ViewIds.lpui_feedback_question);
        ViewUtils.setTextColor(questionText, ColorResources.feedback_fragment_title_question);
        ViewUtils.setTextColor(rateText, ColorResources.feedback_fragment_rate_text);
        submitButton = (Button) feedbackLayout.findViewById(ViewIds.lpui_feedback_submit_button);
        thankYouLayout = (LinearLayout) view.findViewById(ViewIds.lpui_feedback_thank_you);
        positiveButton = (Button) feedbackLayout.findViewById(ViewIds.lpui_csat_positive_button);
        negativeButton = (Button) feedbackLayout.findViewById(ViewIds.lpui_csat_negative_button);
        View yesNoContainer = feedbackLayout.findViewById(ViewIds.lpui_yesno_container);
        View agentDetailsView = feedbackLayout.findViewById(ViewIds.lpui_feedback_avatar_view_details);

        // Restores the button states from the fields read in onCreate before any listener is
        // attached. updateStarViews then redraws the stars for the restored rating.
        positiveButton.setSelected(yesButtonSelected);
        negativeButton.setSelected(noButtonSelected);
        submitButton.setEnabled(submitButtonSelected);
        Logger2 logger2 = Logger2.INSTANCE;
        Logger2.debug(TAG, "CSAT_FLOW: " + "restoreUIState " + selectedStarNumber);
        updateStarViews();
        questionText.setText(getText(StringResources.lp_feedback_question).toString());

        if (ViewUtils.getBoolean(BooleanResourceIds.show_yes_no_question)) {
            yesNoContainer.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new YesClickListener(this));
            positiveButton.setOnClickListener(new NoClickListener(this));
        } else {
            yesNoContainer.setVisibility(View.GONE);
        }

        // Agent details take the yes/no block's place. When both flags are on, the yes/no
        // container that was just shown is hidden again.
        if (ViewUtils.getBoolean(BooleanResourceIds.show_agent_details_csat)) {
            agentDetailsView.setVisibility(View.VISIBLE);
            if (ViewUtils.getBoolean(BooleanResourceIds.show_yes_no_question)) {
                yesNoContainer.setVisibility(View.GONE);
            }
            TextView textView = (TextView) agentDetailsView.findViewById(ViewIds.lpui_feedback_avatar_view_details_name);
            textView.setText(agentName);
            ImageView imageView = (ImageView) agentDetailsView.findViewById(ViewIds.lpui_feedback_avatar_view_details_bubble_avatar);

            // With no avatar URL, a tinted placeholder is shown. With a URL, the tint is cleared,
            // the placeholder shows while loading, and the image loader fits and circle-crops the
            // image into the same view.
            if (TextUtils.isEmpty(agentAvatarUrl)) {
                imageView.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
                imageView.setColorFilter(ViewUtils.getColor(ColorResources.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
            } else {
                imageView.setColorFilter(null);
                imageView.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
                RequestCreator imageRequest = ViewUtils.imageLoader(getContext()).load(agentAvatarUrl);
                imageRequest.fit();
                imageRequest.transform(new app.chat.agent.bubble.CircleTransformation());
                imageRequest.into(imageView, null);
            }
        } else {
            agentDetailsView.setVisibility(View.GONE);
        }

        // Each star's tag holds its rating for RatingClickListener. For example, starViews[2] gets
        // tag 3.
        for (int i = 0; i < starViews.length; ++i) {
            View imageView = starViews[i];
            imageView.setTag(i + 1);
            imageView.setOnClickListener(new RatingClickListener(this, imageView));
        }

        submitButton.setOnClickListener(new FeedbackSubmitListener(this));
        // Check mScreenState being THANK_YOU this mean we were saved during thank you state
        if (screenState == FeedbackScreenState.THANK_YOU) {
            showThankYouPage();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2 logger2 = Logger2.INSTANCE;
        Logger2.info("FeedbackFragment", "onPause", null);
        Logger2.info(TAG, "CSAT_FLOW: " + "onPause, removing message SLIDE_OUT_FRAGMENT", null);
        // Drops any queued slide-out, including the delayed thank-you close, so nothing closes
        // while paused. onResume decides again.
        starHandler.removeMessages(SLIDE_OUT_FRAGMENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.logWithThrowableC(TAG, "tag", "onResume", "message", TAG, "onResume", null);
        // Both a missing state and the thank-you state lead to closing the screen when the
        // fragment resumes.
        if (screenState == FeedbackScreenState.THANK_YOU || screenState == null) {
            Logger2.debug(TAG, "CSAT_FLOW: " + "onResume, calling closeFeedBackScreen, mScreenState = " + screenState);
            closeFeedbackScreen();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.appendIntAndLog(AppUtils.newStringBuilder("CSAT_FLOW: onSaveInstanceState, mSelectedStarNumber = "), selectedStarNumber, TAG);
        outState.putInt(NUM_STARS_SELECTED, selectedStarNumber);
        // Live view state is preferred. The restored fields are used when the views were never
        // created, so a second save keeps what onCreate read.
        outState.putBoolean(YES_BUTTON_SELECTED, positiveButton != null ? positiveButton.isSelected() : yesButtonSelected);
        outState.putBoolean(NO_BUTTON_SELECTED, negativeButton != null ? negativeButton.isSelected() : noButtonSelected);
        outState.putBoolean(SUBMIT_BUTTON_SELECTED, submitButton != null ? submitButton.isEnabled() : submitButtonSelected);
        // SCREEN_STATE is written only for a non-null state. A null state leaves the key out of
        // the bundle.
        if (screenState != null) {
            Logger2.debug(TAG, "CSAT_FLOW: " + "onSaveInstanceState, mScreenState = " + screenState);
            outState.putInt(SCREEN_STATE, screenState.ordinal());
        }
    }
}
