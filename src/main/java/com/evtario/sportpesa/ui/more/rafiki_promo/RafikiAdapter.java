/*
 * Feeds the screen that lists Rafiki items through a RecyclerView adapter. It shows an optional
 * header row with the invitation code, then one row per item, then an optional loading row at the
 * end. The row kind is chosen from the position, invitationCode and the loading state, and layout
 * resource ids double as view types, so onCreateViewHolder inflates exactly the id that
 * getItemViewType returns. The hosting fragment sets currency, invitationCode and languageCode,
 * and binding reads them on each pass. The header's link span and the description tap both route
 * to the fragment's learn-more dialog through listener.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.rafiki.Rafiki;
import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.NullSafe;
import app.main.core.common.utils.SpanUtils;
import com.evtario.sportpesa.utils.ThemeUtils;
import app.main.core.ui.more.rafiki.RafikiListener;
import app.util.view.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class RafikiAdapter extends BaseRViewAdapter {
    /**
     * Set by the hosting fragment. A blank or null invitationCode removes both the header row and
     * the one-position offset used in onBindViewHolder.
     */
    public String currency, invitationCode, languageCode;
    public RafikiListener listener;
    /**
     * Resolved in onAttach and used to color the header link, so onAttach must run before the
     * header row binds.
     */
    public int highlightColor;

    @Override
    public int getItemCount() {
        // Example: 3 items while loading, with a non-blank invitationCode, gives 3 + 1 + 1 = 5
        // rows. With the code blank and not loading, the count is 3.
        int size = items.size() + (loading ? 1 : 0);
        return NullSafe.isNotBlank(invitationCode) ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // The loading row is tested first, so with an empty list, no header and loading on,
        // position 0 is the loading row.
        if (loading && position == getItemCount() - 1)
            return LOADING_VIEW_TYPE;

        // Only position 0 can be the header, and only while invitationCode is not blank; all
        // remaining positions are item rows.
        if (position == 0 && NullSafe.isNotBlank(invitationCode)) {
            return R.layout.adapter_rafiki_invitation_header;
        } else return R.layout.adapter_rafiki;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        int viewType = getItemViewType(position);

        if (viewType == R.layout.adapter_rafiki) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) baseHolder;
            // With a header, an item row sits one position below its list index, so position 2
            // reads items.get(1). Without a header, position 2 reads items.get(2).
            Rafiki model = (Rafiki) items.get(position - (NullSafe.isNotBlank(invitationCode) ? 1 : 0));

            if (model != null) {
                ViewUtils.loadImage(context, itemViewHolder.imgRafikiUser, "ic_rafiki_user.png", "rafiki",
                        languageCode);

                // A zero bonus hides the amount with INVISIBLE rather than GONE, so the view keeps
                // its space in the row.
                if (model.getBonus() != 0) {
                    itemViewHolder.tvAmount.setVisibility(View.VISIBLE);
                    itemViewHolder.tvAmount.setText(currency + " " + model.getBonus());
                } else {
                    itemViewHolder.tvAmount.setVisibility(View.INVISIBLE);
                }

                itemViewHolder.tvRafikiUsername.setText(model.getName());
                itemViewHolder.tvRafikiUser.setText(model.getUserId());
            }

        } else if (viewType == R.layout.adapter_rafiki_invitation_header) {
            InvitationViewHolder invitationViewHolder = (InvitationViewHolder) baseHolder;

            if (NullSafe.isNotBlank(invitationCode)) {
                // The shown text is the description followed directly by the learn-more label. The
                // three spans below make the label part clickable, link-styled and highlighted.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                        invitationViewHolder.rafikiDescription + invitationViewHolder.learnMore);

                // Requires listener to be the RafikiPromoFragment that getAdapter assigns; a tap
                // on the span opens that fragment's learn-more dialog.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override public void onClick(@NonNull View widget) {
                        ((RafikiPromoFragment) listener).showLearnMoreDialog();
                    }
                };

                // The label starts right where the description ends. For example, with a
                // 10-character description the spans start at index 10, which is the label's first
                // character.
                int startIndexOfLink = invitationViewHolder.rafikiDescription.length();
                stringBuilder.setSpan(clickableSpan, startIndexOfLink,
                        (invitationViewHolder.rafikiDescription.length()
                                + invitationViewHolder.learnMore.length() - 1),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.setSpan(SpanUtils.LINK_STYLE_SPAN, startIndexOfLink,
                        (invitationViewHolder.rafikiDescription.length()
                                + invitationViewHolder.learnMore.length() - 1),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // set highlight color to span
                stringBuilder.setSpan(
                        new ForegroundColorSpan(highlightColor), startIndexOfLink,
                        (invitationViewHolder.rafikiDescription.length()
                                + invitationViewHolder.learnMore.length() - 1),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                invitationViewHolder.tvRafikiDesc.setText(stringBuilder);

                invitationViewHolder.tvRafikiCode.setText(invitationCode);

                // The description block is shown only when the list holds at least one item.
                invitationViewHolder.llRafikiDesc.setVisibility(
                        NullSafe.isNotEmpty(items) ? View.VISIBLE : View.GONE);
            }

        } else if (viewType == LOADING_VIEW_TYPE) {
            ((LoadingViewHolder) baseHolder).bind();

        } else {
            // Only the three types that getItemViewType can return are accepted here; any other
            // value throws.
            throw unknownViewTypeException();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == R.layout.adapter_rafiki) {
            // Inflated with attachToRoot false, because RecyclerView attaches holder views itself.
            holder = new ItemViewHolder(inflater.inflate(R.layout.adapter_rafiki, parent, false));

        } else if (viewType == R.layout.adapter_rafiki_invitation_header) {
            holder = new InvitationViewHolder(
                    inflater.inflate(R.layout.adapter_rafiki_invitation_header, parent, false));

        } else if (viewType == LOADING_VIEW_TYPE) {
            // LOADING_VIEW_TYPE is passed straight to inflate as a layout id, just as the other
            // view types are.
            holder = new LoadingViewHolder(inflater.inflate(LOADING_VIEW_TYPE, parent, false));
        } else {
            throw unknownViewTypeException();
        }

        return holder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_rafiki;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_items;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The color comes from a theme attribute of the attaching context, which is why this
        // lookup waits for onAttach.
        highlightColor = ThemeUtils.getColorAttr(context, R.attr.bet_history_reset_dates);
    }

    /**
     * Inner holder for an item row. The matching ViewBinding class assigns its four view fields
     * from the row view.
     */
    public class ItemViewHolder extends BaseViewHolder {
        public static final int DEFAULT_OFFSET = 0;

        @BindView(R.id.tv_rafiki_username) public TextView tvRafikiUsername;
        @BindView(R.id.tv_rafiki_user) public TextView tvRafikiUser;
        @BindView(R.id.tv_amount) public TextView tvAmount;
        @BindView(R.id.img_rafiki_user) public ImageView imgRafikiUser;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Non-static so it can read the adapter's context, languageCode and listener. The matching
     * ViewBinding class assigns its views and the two strings, and the adapter rebuilds the
     * description span from those strings on every bind.
     */
    public class InvitationViewHolder extends BaseViewHolder {
        // The adapter that made this holder; its link span reads the listener through it.
        public final RafikiAdapter adapter = RafikiAdapter.this;


        @BindView(R.id.ll_rafikis_desc) public LinearLayout llRafikiDesc;
        @BindView(R.id.img_rafiki_card) public ImageView imgRafikiCard;
        @BindView(R.id.tv_rafiki_desc) public TextView tvRafikiDesc;
        @BindView(R.id.tv_rafiki_code) public TextView tvRafikiCode;

        @BindString(R.string.rafiki_description) public String rafikiDescription;
        @BindString(R.string.learn_more) public String learnMore;

        public InvitationViewHolder(View view) {
            super(view);
            // The card image is requested only here, with whatever languageCode the adapter holds
            // when the holder is created; a later rebind does not request it again.
            ViewUtils.loadImage(context, imgRafikiCard, "rafiki_card_en.png",
                    "rafiki", languageCode);
        }

        // opens the learn more dialog when the description is tapped
        public void onPlayResponsiblyClick(View view) {
            // The id check restricts the dialog to taps on the description view, which is the view
            // the binding wires to this method.
            if (view.getId() == R.id.tv_rafiki_desc) {
                ((RafikiPromoFragment) listener).showLearnMoreDialog();
            }
        }
    }
}
