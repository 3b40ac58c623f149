/*
 * Backs the share-bet dialog with two modes chosen in onCreate from the fragment arguments. With
 * an "object" argument, the parcelled response provides a shareable ID; the dialog builds a URL
 * from the presenter's configured base plus that ID and pushes both into the code and link tiles.
 * With a non-blank "link" argument it switches to content-only mode, and setupDialog then hides
 * both copy tiles and shows the supplied content instead. Clicks go through onViewsClick. The copy
 * tiles call copyToClipboard, which flips the tiles' copy/copied look and schedules a reset after
 * 4 seconds. The social tiles combine getShareMessage and getShareLink into intents. The presenter
 * has to be set before onCreate, which dereferences it.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;

import app.registration.util.NullSafe;
import app.config.AppConfig;
import f.j.a.k.d.sharebet.ShareBetPresenter;
import f.j.a.k.d.sharebet.ShareBetView;
import app.jalvedor.ui.ShareCopyRunnable;
import app.push.request.RequestBuilder;

import org.parceler.Parcels;

/**
 * Bottom dialog for sharing a bet slip: copying its code or link,
 * or sending it through social apps.
 */
@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class RenroLioDialog extends BaseBottomDialogFragment
        implements ShareBetView {

    @BindView(R.id.tv_share_bet_desc) public TextView tvShareBetDesc;
    @BindView(R.id.tv_copy_the_code) public TextView tvCopyTheCode;
    @BindView(R.id.ll_copy_the_code) public LinearLayout llCopyTheCode;
    @BindView(R.id.img_code_copy) public ImageView imgCodeCopy;
    @BindView(R.id.tv_code_copy) public TextView tvCodeCopy;
    @BindView(R.id.tv_code_value) public TextView tvCodeValue;
    @BindView(R.id.tv_copy_the_link) public TextView tvCopyTheLink;
    @BindView(R.id.ll_copy_the_link) public LinearLayout llCopyTheLink;
    @BindView(R.id.img_link_copy) public ImageView imgLinkCopy;
    @BindView(R.id.tv_link_copy) public TextView tvLinkCopy;
    @BindView(R.id.tv_link_value) public TextView tvLinkValue;

    // Colours for the "copy" and "copied" tile labels.
    @BindColor(R.color.share_jalvedor_copy) public int clrCopy;
    @BindColor(R.color.share_jalvedor_copied) public int clrCopied;

    public ShareBetPresenter presenter;

    // Set only from the "object" argument, and may stay null.
    public RenroLioGenerateResponse shareResponse;
    // Set by setShareBetCodeAndUrl and used in the Kenya share message.
    public String betCode;
    // These three come from the "link", "title" and "content" arguments and are used only in
    // content-only mode.
    public String shareLink;
    public String shareTitle;
    public String shareContent;
    public boolean copyFeedbackPending = false;
    // Created lazily on the first copy, using the looper of the calling thread.
    public Handler handler;
    // A single instance, so the same runnable can be removed and posted again.
    public final Runnable resetCopyRunnable = new ShareCopyRunnable(this);

    // True only when the "link" argument is present and not blank.
    public boolean contentOnly;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_jalvedor_share;
    }

    /**
     * When plain content is shared, hide the copy sections and show the content
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (contentOnly) {
            tvCopyTheLink.setVisibility(View.GONE);
            llCopyTheLink.setVisibility(View.GONE);
            tvCopyTheCode.setVisibility(View.GONE);
            llCopyTheCode.setVisibility(View.GONE);
            // Replaces the description with the supplied content, which is null when no "content"
            // argument was passed.
            tvShareBetDesc.setText(shareContent);
        }
    }

    // Needs an attached activity for the clipboard service; isLink tells which tile gets the
    // copied state.
    public final void copyToClipboard(String text, String eventLabel, boolean isLink) {
        ClipboardManager clipboard = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        // If the clipboard service or the clip is missing, the method returns before logging or
        // changing any tile.
        if (clipboard == null || clip == null)
            return;

        clipboard.setPrimaryClip(clip);
        presenter.analytics.logEvent(eventLabel);

        /* the tile that was copied shows the "copied" state, the other one the "copy" state */
        imgLinkCopy.setVisibility(isLink ? View.GONE : View.VISIBLE);
        tvLinkCopy.setText(isLink ? R.string.share_jalvedor_copied
                : R.string.share_jalvedor_copy);
        tvLinkCopy.setTextColor(isLink ? clrCopied
                : clrCopy);
        llCopyTheLink.setBackgroundResource(isLink ?
                R.drawable.bg_jalvedor_share_copied
                : R.drawable.bg_jalvedor_share_copy);

        // The code tile mirrors the link tile: copying the code (isLink false) hides the code icon
        // and shows "copied", while the link tile gets its icon back and shows "copy".
        imgCodeCopy.setVisibility(isLink ? View.VISIBLE : View.GONE);
        tvCodeCopy.setText(isLink ? R.string.share_jalvedor_copy
                : R.string.share_jalvedor_copied);
        tvCodeCopy.setTextColor(isLink ? clrCopy
                : clrCopied);
        llCopyTheCode.setBackgroundResource(isLink ?
                R.drawable.bg_jalvedor_share_copy
                : R.drawable.bg_jalvedor_share_copied);

        if (handler == null) {
            handler = new Handler();
        }
        // removeCallbacksAndMessages(null) already clears every pending post on this handler,
        // including the reset runnable.
        if (copyFeedbackPending) {
            handler.removeCallbacksAndMessages(null);
            handler.removeCallbacks(resetCopyRunnable);
        }
        // The tiles are reset by resetCopyRunnable 4000 ms after the copy.
        handler.postDelayed(resetCopyRunnable, 4000);
    }

    // Outside content-only mode this joins the shown link text and the response URL with a blank
    // line, for example "X" and "Y" give "X\n\nY"; with no response the second part is empty.
    public final String getShareLink() {
        if (contentOnly) return shareLink;
        return tvLinkValue.getText().toString() + "\n\n" +
                (shareResponse != null ? shareResponse.getUrl() : "");
    }

    // Content-only mode uses the supplied title; otherwise the region from AppConfig picks the
    // string, and only the Kenya variant formats in betCode.
    public final String getShareMessage() {
        if (contentOnly) return shareTitle;
        if (AppConfig.isSouthAfrica()) {
            return getString(R.string.share_jalvedor_here_is_my_bet);
        } else if (AppConfig.isKenya()) {
            return getString(R.string.share_jalvedor_finger_crossed_ke,
                betCode);
        } else {
            return getString(R.string.share_jalvedor_finger_crossed);
        }

    }

    @Override
    public void setShareBetCodeAndUrl(String url, String code) {
        this.betCode = code;
        // The URL and the code fill the link and code tiles, and those texts are later read back
        // for copying and sharing.
        tvLinkValue.setText(url);
        tvCodeValue.setText(code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments nothing is set, so contentOnly stays false and the copy tiles stay
        // visible.
        if (getArguments() == null) {
            return;
        }
        // "object" is checked first, so when both keys are present the link arguments are ignored.
        if (getArguments().containsKey("object")) {
            shareResponse = (RenroLioGenerateResponse) Parcels.unwrap(
                    getArguments().getParcelable("object"));
            if (shareResponse != null) {
                // The URL is the configured base followed by the shareable ID, for example base
                // "B/" and ID "123" give "B/123".
                String url = presenter.shareBetManager.getConfig().getRenroLioUrl()
                        + shareResponse.getShareableID();
                presenter.view.setShareBetCodeAndUrl(url,
                        shareResponse.getShareableID());
            }
        } else if (getArguments().containsKey("link")) {
            shareLink = getArguments().getString("link");
            shareTitle = getArguments().getString("title");
            shareContent = getArguments().getString("content");
            // A null or blank link leaves contentOnly false even though title and content were
            // read.
            contentOnly = NullSafe.isNotBlank(shareLink);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismissal to the caller's listener when one was set.
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getDescResId() {
        return 0;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public boolean isBottomSheet() {
        return false;
    }

    // Optional; set by the code that shows the dialog.
    public DialogInterface.OnDismissListener dismissListener;

    @OnClick(value = {R.id.ll_copy_the_code,
            R.id.ll_copy_the_link,
            R.id.ll_social_twitter,
            R.id.ll_social_telegram,
            R.id.ll_social_whatsapp,
            R.id.ll_social_more})
    public void onViewsClick(View v) {
        // Dispatches on the clicked tile's id; the first two ids copy, the others share.
        switch (v.getId()) {
            case R.id.ll_copy_the_code:
                // Copies the code exactly as shown in its tile.
                copyToClipboard(tvCodeValue.getText().toString(),
                        "Copied_Code", false);
                break;
            case R.id.ll_copy_the_link:
                // Copies getShareLink's result, which joins the shown link with the response URL.
                copyToClipboard(getShareLink(), "Copied_Link", true);
                break;
            case R.id.ll_social_twitter: {
                Context ctx = getActivity();
                String message = getShareMessage();
                String link = getShareLink();
                // Both the message and the link are URL-encoded before going into the query.
                String encodedMessage = RequestBuilder.urlEncode(message);
                // The encoded link goes in the url parameter and the message in text; the view
                // intent opens in whichever app or browser handles the address.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/intent/tweet?url=" + RequestBuilder.urlEncode(link)
                                + "&text=" + encodedMessage)));
                presenter.analytics.logEvent("Shared_Twitter");
                break;
            }
            case R.id.ll_social_telegram: {
                Context ctx = getActivity();
                String message = getShareMessage();
                String link = getShareLink();
                String encodedMessage = RequestBuilder.urlEncode(message);
                ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/share/url?url=" + RequestBuilder.urlEncode(link)
                                + "&text=" + encodedMessage)));
                presenter.analytics.logEvent("Shared_Telegram");
                break;
            }
            case R.id.ll_social_whatsapp: {
                /* prioritize showing app over WhatsApp web */
                String msg = getShareMessage() + "\n\n" + getShareLink();
                Context ctx = getActivity();
                // Targeting the WhatsApp package makes startActivity throw
                // ActivityNotFoundException when the app is missing, which switches to the wa.me
                // web link with the same encoded text.
                Intent w = new Intent(Intent.ACTION_SEND);
                w.setType("text/plain");
                w.setPackage("com.whatsapp");
                w.putExtra(Intent.EXTRA_TEXT, msg);
                try {
                    ctx.startActivity(w);
                } catch (ActivityNotFoundException e) {
                    String encodedMsg = RequestBuilder.urlEncode(msg);
                    String url = "https://wa.me/?text=" + encodedMsg;
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                }
                // Logged after either path, app or web.
                presenter.analytics.logEvent("Shared_Whatsapp");
                break;
            }
            case R.id.ll_social_more: {
                Context ctx = getActivity();
                String chooserTitle = getString(R.string.share_jalvedor_action);
                String text = getShareMessage() + "\n\n" + getShareLink();
                // The chooser lets the user pick any app that accepts text/plain, with
                // share_jalvedor_action as its title.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                ctx.startActivity(Intent.createChooser(intent, chooserTitle));
                presenter.analytics.logEvent("Shared_More");
                break;
            }
            // Ids outside the annotated list do nothing.
            default:
                break;
        }
    }


}
