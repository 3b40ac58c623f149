/*
 * Builds a contact screen from per-country config: two help numbers, a website, four social
 * profiles and a PO box. onViewCreated wires the toolbar and long-press text and keeps the root
 * view. setSupportData copies the config values into fields and then calls showItems. For each
 * value, showItems either wraps the row's container in an ItemHolder, sets its title, icons and
 * click action (dial, open a URL or open a map), or hides the row. showItems searches rootView, so
 * setSupportData must not arrive before onViewCreated has run.
 */
package com.evtario.sportpesa.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.mvp.settings.SupportPresenter;
import com.evtario.sportpesa.mvp.settings.SupportView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.SDKUtils;
import com.evtario.sportpesa.utils.ToastUtils;

public class SupportFragment extends BaseFragment
        implements SupportView {

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    SupportPresenter presenter;

    @BindView(R.id.tb_support)
    Toolbar toolbar;

    @BindView(R.id.tv_long)
    TextView tvLong;

    /**
     * Kept from onViewCreated so showItems, which runs later from setSupportData, can look up the
     * row containers.
     */
    private View rootView;

    private String number1Help;

    private String number2Help;

    private String website;

    private String facebookName;

    private String twitterName;

    private String instagramName;

    private String youtubeName;

    /**
     * Map query text for the PO box row. The row is shown only when both this and pobox pass
     * isStringOk.
     */
    private String coordenatesPOBox;

    private String pobox;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_support;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // The base fragment takes five visibility flags, and this screen sets every one to false.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener((v) -> getActivity().onBackPressed());
        // Long-pressing tv_long toasts the configured country. Returning false leaves the long
        // click unconsumed.
        tvLong.setOnLongClickListener(v -> {
            ToastUtils.showToast(getContext(), SportPesaConfig.getCountry());
            return false;
        });
        rootView = view;
    }

    /**
     * Each of the eight blocks follows one pattern: if the value passes isStringOk, its
     * LinearLayout gets an ItemHolder with a title, two icons and a click action; otherwise the
     * row is set to GONE. Calling this again builds new holders whose listeners replace the old
     * ones on the same containers.
     */
    private void showItems() {
        if (PrimitiveTypeUtils.isStringOk(number1Help)) {
            LinearLayout vNu1 = rootView.findViewById(R.id.v_number1_help);
            ItemHolder nu1 = new ItemHolder(vNu1);
            nu1.bind(number1Help, R.drawable.ic_mobile_phone_white,
                    R.drawable.ic_open_call);
            nu1.rowClickListener = () -> {
                // Uri.fromParts with the "tel" scheme escapes the number as the scheme-specific
                // part, so characters such as '#' are not read as a fragment. ACTION_DIAL opens
                // the dialer without placing the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                        number1Help, null)));
            };
        } else {
            rootView.findViewById(R.id.v_number1_help).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(number2Help)) {
            LinearLayout vNu2 = rootView.findViewById(R.id.v_number2_help);

            ItemHolder nu2 = new ItemHolder(vNu2);
            nu2.bind(number2Help, R.drawable.ic_mobile_phone_white,
                    R.drawable.ic_open_call);
            nu2.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                        number2Help, null)));
            };
        } else {
            rootView.findViewById(R.id.v_number2_help).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(website)) {
            LinearLayout vw = rootView.findViewById(R.id.v_website);

            ItemHolder uhw = new ItemHolder(vw);
            // The row shows a fixed string resource as its title; the website value itself is used
            // only on click.
            uhw.bind(getString(R.string.official_website), R.drawable.ic_sp_logo,
                    R.drawable.ic_contact_launch);
            uhw.rowClickListener = () -> {
                // The configured value is parsed as given, with no scheme added, and handed to
                // ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
            };
        } else {
            rootView.findViewById(R.id.v_website).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(facebookName)) {
            LinearLayout vlin = rootView.findViewById(R.id.v_facebook);

            ItemHolder uhlin = new ItemHolder(vlin);
            uhlin.bind(getString(R.string.label_facebook, facebookName),
                    R.drawable.ic_contact_facebook, R.drawable.ic_contact_launch);
            uhlin.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.facebook.com/"+ facebookName)));
            };
        } else {
            rootView.findViewById(R.id.v_facebook).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(twitterName)) {
            LinearLayout vtwt = rootView.findViewById(R.id.v_twitter);

            ItemHolder ltwt = new ItemHolder(vtwt);
            // Same pattern as the Facebook row: the name fills the label and is appended to the
            // Twitter base URL.
            ltwt.bind(getString(R.string.label_twitter, twitterName),
                    R.drawable.ic_contact_twitter, R.drawable.ic_contact_launch);
            ltwt.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.twitter.com/"+ twitterName)));
            };
        } else {
            rootView.findViewById(R.id.v_twitter).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(instagramName)) {
            LinearLayout vig = rootView.findViewById(R.id.v_instagram);

            ItemHolder uhig = new ItemHolder(vig);
            // Same pattern for Instagram: formatted label plus name appended to the base URL.
            uhig.bind(getString(R.string.label_instagram, instagramName),
                    R.drawable.ic_contact_instagram, R.drawable.ic_contact_launch);
            uhig.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.instagram.com/"+ instagramName)));
            };
        } else {
            rootView.findViewById(R.id.v_instagram).setVisibility(View.GONE);
        }

        if (PrimitiveTypeUtils.isStringOk(youtubeName)) {
            LinearLayout vyt = rootView.findViewById(R.id.v_youtube);

            ItemHolder uhytb = new ItemHolder(vyt);
            // Same pattern for YouTube: formatted label plus name appended to the base URL.
            uhytb.bind(getString(R.string.label_youtube, youtubeName),
                    R.drawable.ic_contact_youtube, R.drawable.ic_contact_launch);
            uhytb.rowClickListener = () -> {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/"+ youtubeName)));
            };
        } else {
            rootView.findViewById(R.id.v_youtube).setVisibility(View.GONE);
        }

        // Both values must pass the check, since pobox is the displayed text and coordenatesPOBox
        // the map query. A config with only one of them hides the row.
        if (PrimitiveTypeUtils.isStringOk(coordenatesPOBox)
                && PrimitiveTypeUtils.isStringOk(pobox)) {
            LinearLayout vpobox = rootView.findViewById(R.id.v_po_box);

            ItemHolder upobox = new ItemHolder(vpobox);
            upobox.bind(pobox,
                    R.drawable.ic_contact_pobox, R.drawable.ic_go_map);
            upobox.rowClickListener = () -> {
                // Prefer the Google Maps app, otherwise open the location in a browser
                boolean appInstalled = SDKUtils.isPackageInstalled("com.google.android.apps.maps",
                        getContext().getPackageManager());

                // The maps-app check happens on each click, not when the row is built, so the
                // choice follows what is installed at that moment.
                if (appInstalled) {
                    // With the geo scheme, the 0,0 position is left unused and q carries the
                    // search; e.g. a value "-1.5,36.8" gives geo:0,0?q=-1.5,36.8.
                    String uri = "geo:0,0?q=" + coordenatesPOBox;
                    Uri gmmIntentUri = Uri.parse(uri);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage limits the intent to the maps app just checked for, so no app
                    // chooser is shown.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } else {
                    // Without the app, the same query text goes to the maps website in whatever
                    // handles ACTION_VIEW.
                    String uri = "https://maps.google.com/?q=" + coordenatesPOBox;
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(mapIntent);
                }
            };
        } else {
            rootView.findViewById(R.id.v_po_box).setVisibility(View.GONE);
        }
    }

    @Override
    public void setSupportData(CountryConfigResponse countryConfigResponse) {
        website = countryConfigResponse.getWebUrl();
        number1Help = countryConfigResponse.getNumber1Help();
        number2Help = countryConfigResponse.getNumber2Help();
        facebookName = countryConfigResponse.getFacebookId();
        twitterName  = countryConfigResponse.getTwitterId();
        instagramName = countryConfigResponse.getInstagramId();
        youtubeName = countryConfigResponse.getYoutubeId();
        pobox = countryConfigResponse.getPOBox();
        coordenatesPOBox = countryConfigResponse.getCoordenatesPOBox();

        showItems();
    }

    /**
     * Single-method callback so showItems can attach a different lambda to each row.
     */
    interface RowClickListener {
        void onRowClick();
    }

    /**
     * Wraps one row container. The constructor binds its three child views, bind fills them and
     * installs the container click listener, and clicks are forwarded to rowClickListener.
     */
    class ItemHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.img_type_data)
        ImageView imgTypeData;

        @BindView(R.id.img_type_link)
        ImageView imgTypeLink;

        private LinearLayout container;

        /**
         * Set by showItems right after bind. It is read only when the row is clicked, so assigning
         * it after bind works.
         */
        RowClickListener rowClickListener;

        ItemHolder(LinearLayout container) {
            // Binding against the container instead of the fragment root keeps lookups inside this
            // row, which lets every row reuse the same tv_title and image ids.
            ButterKnife.bind(this, container);
            this.container = container;
        }

        public final void bind(String title, int typeData, int typeLink) {
            tvTitle.setText(title);
            imgTypeData.setImageResource(typeData);
            imgTypeLink.setImageResource(typeLink);

            // The method reference goes through handleRowClick, so a click uses whatever
            // rowClickListener holds at that moment.
            container.setOnClickListener(ItemHolder.this::handleRowClick);
        }

        private void handleRowClick(View v) {
            rowClickListener.onRowClick();
        }
    }
}
