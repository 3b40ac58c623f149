/*
 * Fills a support screen with contact rows taken from app configuration. onViewCreated attaches
 * the toolbar and touch listeners and stores the root view. setSupportData reads that root view,
 * so it must run after onViewCreated; for each contact field it either binds the matching row
 * through a SupportItemHolder with its own action handler or hides the row. onCreate reads an
 * optional "content" argument.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.evtario.sportpesa.ke.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.di3.DrawableIds;
import app.di3.LayoutIds;
import app.main.core.more.StringResources;
import app.di3.ViewIds;
import app.more.actions.ActionHandler;
import app.more.actions.DialPhoneAction;
import app.more.actions.EmailSupportAction;
import app.more.actions.FacebookAction;
import app.more.actions.ForceCrashTouchListener;
import app.more.actions.ForceCrashTouchListener2;
import app.more.actions.MapsAction;
import app.more.actions.OpenInstagramAction;
import app.more.actions.OpenSupportLinkAction;
import app.more.actions.OpenYoutubeAction;
import app.more.actions.PhoneDialAction;
import app.more.actions.SnackbarCrashTouchListener;
import app.more.actions.SupportBackClickListener;
import app.more.actions.SupportItemClickListener;
import app.more.actions.SupportLongTapListener;
import app.more.actions.SupportInfoTouchListener;
import app.more.actions.TwitterAction;
import app.language.SupportView;

public class SupportFragment extends BaseFragment implements SupportView {
    /**
     * Set in onViewCreated and null before that; setSupportData finds every row through it.
     */
    public View rootView;
    @BindView(R.id.tb_support)
    public Toolbar toolbar;
    @BindView(R.id.tv_email_address_title)
    public TextView tvEmailAddressTitle;
    @BindView(R.id.tv_long)
    public TextView tvLong;
    @BindView(R.id.tv_social_networks)
    public TextView tvSocialNetworks;
    /**
     * These fields are filled by setSupportData and stay set after it returns. The action handlers
     * and touch listeners are each built with this fragment.
     */
    public String webUrl;
    public String number1Help;
    public String number2Help;
    public String facebookId;
    public String twitterId;
    public String instagramId;
    public String youtubeId;
    public String poBox;
    public String coordinatesPoBox;
    public String emailSupport;
    /**
     * Also stays null when the arguments bundle has no "content" key.
     */
    public String content;
    public long touchDownTime = 0L;
    public long touchUpTime = 0L;

    @Override
    public int layoutResId() {
        return LayoutIds.fragment_support;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.toolbar.setNavigationOnClickListener(new SupportBackClickListener(this));
        this.tvLong.setOnTouchListener(new SupportInfoTouchListener(this));
        this.tvEmailAddressTitle.setOnTouchListener(new SupportLongTapListener(this));
        this.tvSocialNetworks.setOnTouchListener(new SnackbarCrashTouchListener(this));
        this.tvSocialNetworks.setOnTouchListener(new ForceCrashTouchListener(this));
        this.tvSocialNetworks.setOnTouchListener(new ForceCrashTouchListener2(this));
        this.rootView = view;
    }

    /**
     * Each optional contact follows the same rule. A non-blank value gets a new SupportItemHolder
     * on its row, with its action handler assigned before bind so that bind attaches the click
     * listener. A blank value hides the row with GONE; for example, a blank emailSupport hides
     * both the email title and the v_email_address row.
     */
    @Override
    public void setSupportData(AppConfigResponse contact) {
        // All getters are read before any view is touched, so a null contact fails on this line
        // with no field or view changed.
        this.webUrl = contact.getWebUrl();
        this.number1Help = contact.getNumber1Help();
        this.number2Help = contact.getNumber2Help();
        this.facebookId = contact.getFacebookId();
        this.twitterId = contact.getTwitterId();
        this.instagramId = contact.getInstagramId();
        this.youtubeId = contact.getYoutubeId();
        this.poBox = contact.getPOBox();
        this.coordinatesPoBox = contact.getCoordenatesPOBox();
        this.emailSupport = contact.getEmailSupport();
        View view = this.rootView;
        // The email title shows only when an email address is present.
        view.findViewById(ViewIds.tv_email_address_title).setVisibility(NullSafe.isNotBlank(this.emailSupport) ? View.VISIBLE : View.GONE);
        if (NullSafe.isNotBlank(this.emailSupport)) {
            View vAddress = this.rootView.findViewById(ViewIds.v_email_address);
            // The row is cast to LinearLayout, so a different view type under this id throws
            // ClassCastException.
            SupportItemHolder holder = new SupportItemHolder((LinearLayout) vAddress);
            holder.clickListener = new EmailSupportAction(this);
            holder.bind(this.emailSupport, DrawableIds.ic_envelop, DrawableIds.ic_contact_launch);
        } else {
            this.rootView.findViewById(ViewIds.v_email_address).setVisibility(View.GONE);
        }
        // tv_long stays visible when at least one number is non-blank; for example, a blank
        // number1Help with number2Help "X" keeps it visible.
        if (!NullSafe.isNotBlank(this.number1Help) && !NullSafe.isNotBlank(this.number2Help)) {
            this.rootView.findViewById(ViewIds.tv_long).setVisibility(View.GONE);
        } else {
            this.rootView.findViewById(ViewIds.tv_long).setVisibility(View.VISIBLE);
        }
        if (NullSafe.isNotBlank(this.number1Help)) {
            final SupportItemHolder holder2 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_number1_help));
            holder2.clickListener = new PhoneDialAction(this);
            holder2.bind(this.number1Help, DrawableIds.ic_mobile_phone_white, DrawableIds.ic_open_call);
        } else {
            this.rootView.findViewById(ViewIds.v_number1_help).setVisibility(View.GONE);
        }
        if (NullSafe.isNotBlank(this.number2Help)) {
            final SupportItemHolder holder3 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_number2_help));
            // This row is set VISIBLE explicitly, so a later call with a number shows it again
            // after an earlier call without one hid it.
            this.rootView.findViewById(ViewIds.v_number2_help).setVisibility(View.VISIBLE);
            holder3.itemView.setVisibility(View.VISIBLE);
            holder3.clickListener = new DialPhoneAction(this);
            holder3.bind(this.number2Help, DrawableIds.ic_mobile_phone_white, DrawableIds.ic_open_call);
        } else {
            this.rootView.findViewById(ViewIds.v_number2_help).setVisibility(View.GONE);
        }
        if (NullSafe.isNotBlank(this.webUrl)) {
            final SupportItemHolder holder4 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_website));
            holder4.clickListener = new OpenSupportLinkAction(this);
            // The website row shows a string resource as its label rather than webUrl itself,
            // using the Finix variant on Finix builds.
            holder4.bind(getString(AppConfig.isFinix() ? StringResources.official_finix_website : StringResources.official_website), DrawableIds.ic_sp_logo, DrawableIds.ic_contact_launch);
        } else {
            this.rootView.findViewById(ViewIds.v_website).setVisibility(View.GONE);
        }
        if (NullSafe.isNotBlank(this.facebookId)) {
            final SupportItemHolder holder5 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_facebook));
            holder5.clickListener = new FacebookAction(this);
            // Each social row formats its id into a label string, here label_facebook with
            // facebookId as the argument.
            holder5.bind(getString(StringResources.label_facebook, this.facebookId), DrawableIds.ic_contact_facebook, DrawableIds.ic_contact_launch);
        } else {
            this.rootView.findViewById(ViewIds.v_facebook).setVisibility(View.GONE);
        }
        if (NullSafe.isNotBlank(this.twitterId)) {
            final SupportItemHolder holder6 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_twitter));
            holder6.clickListener = new TwitterAction(this);
            holder6.bind(getString(StringResources.label_twitter, this.twitterId), DrawableIds.ic_contact_twitter, DrawableIds.ic_contact_launch);
        } else {
            this.rootView.findViewById(ViewIds.v_twitter).setVisibility(View.GONE);
        }
        if (NullSafe.isNotBlank(this.instagramId)) {
            final SupportItemHolder holder7 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_instagram));
            holder7.clickListener = new OpenInstagramAction(this);
            holder7.bind(getString(StringResources.label_instagram, this.instagramId), DrawableIds.ic_contact_instagram, DrawableIds.ic_contact_launch);
        } else {
            this.rootView.findViewById(ViewIds.v_instagram).setVisibility(View.GONE);
        }
        if (NullSafe.isNotBlank(this.youtubeId)) {
            final SupportItemHolder holder8 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_youtube));
            holder8.clickListener = new OpenYoutubeAction(this);
            holder8.bind(getString(StringResources.label_youtube, this.youtubeId), DrawableIds.ic_contact_youtube, DrawableIds.ic_contact_launch);
        } else {
            this.rootView.findViewById(ViewIds.v_youtube).setVisibility(View.GONE);
        }
        // The PO box row needs both the address and its coordinates; if only one of them is
        // present, the row is hidden.
        if (NullSafe.isNotBlank(this.coordinatesPoBox) && NullSafe.isNotBlank(this.poBox)) {
            final SupportItemHolder holder9 = new SupportItemHolder((LinearLayout) this.rootView.findViewById(ViewIds.v_po_box));
            holder9.clickListener = new MapsAction(this);
            holder9.bind(this.poBox, DrawableIds.ic_contact_pobox, DrawableIds.ic_go_map);
            // Returning here skips the two hide calls below, so tv_pobox keeps its layout
            // visibility when the row is shown.
            return;
        }
        this.rootView.findViewById(ViewIds.v_po_box).setVisibility(View.GONE);
        this.rootView.findViewById(ViewIds.tv_pobox).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // content stays null when there are no arguments.
        if (bundle != null) {
            this.content = bundle.getString("content");
        }
    }

    /**
     * Wraps one row layout: ButterKnife.bind fills the three view fields through the generated
     * binding, and bind sets the text and icons. clickListener must be assigned before bind,
     * because bind attaches a click listener only when it is non-null.
     */
    public class SupportItemHolder {
        public ActionHandler clickListener;
        public LinearLayout itemView;
        @BindView(R.id.img_type_data)
        public ImageView imgTypeData;
        @BindView(R.id.img_type_link)
        public ImageView imgTypeLink;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public SupportItemHolder(LinearLayout v) {
            this.itemView = v;
            // Throws if the row lacks any of tv_title, img_type_data or img_type_link.
            ButterKnife.bind(this, v);
        }

        public void bind(String title, int iconData, int iconLink) {
            this.tvTitle.setText(title);
            this.imgTypeData.setImageResource(iconData);
            this.imgTypeLink.setImageResource(iconLink);
            if (this.clickListener != null) {
                // SupportItemClickListener is given the holder itself, so it can reach
                // clickListener and the row.
                this.itemView.setOnClickListener(new SupportItemClickListener(this));
            }
        }
    }
}
