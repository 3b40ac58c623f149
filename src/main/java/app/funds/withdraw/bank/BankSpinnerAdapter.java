/*
 * Supplies the bank spinner's rows from its own items list rather than ArrayAdapter's internal
 * storage, which is why getCount and getItem are overridden. Every entry is cast to Bank when
 * drawn, so the list must hold only Bank objects. Position 0 is treated as the placeholder. When
 * AppConfig.isIom() is true, later rows show "name (code)" while position 0 shows only its name.
 * In the drop-down, only position 0 shows the arrow.
 */
package app.funds.withdraw.bank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.config.AppConfig;
import app.funds.LayoutRes;
import app.funds.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter used in spinner in bank withdraw screen
 */
public class BankSpinnerAdapter extends ArrayAdapter<Object> {

    public static final int dropDownLayout = LayoutRes.adapter_spn_multi_type_item;
    public static final int selectedLayout = LayoutRes.adapter_spn_selected_bank;

    public final LayoutInflater inflater;
    /**
     * Nothing in this class adds to the list, so it holds only what outside code puts in; an empty
     * list gives a count of zero.
     */
    public final List<Object> items = new ArrayList<>();


    public BankSpinnerAdapter(Context context) {
        super(context, dropDownLayout);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is not used, unlike getView
        // below.
        View dropDownView = inflater.inflate(dropDownLayout, parent, false);

        // The first entry is the placeholder and is shown without a bank code
        String desc = AppConfig.isIom() && position > 0
                ? ((Bank) items.get(position)).getName() + " (" + ((Bank) items.get(position)).getCode() + ")"
                : ((Bank) items.get(position)).getName();
        ((TextView) dropDownView.findViewById(ViewIds.tv_title)).setText(desc);

        dropDownView.findViewById(ViewIds.img_arrow)
                .setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        return dropDownView;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View selectedView;
        // The selected-item view is reused when the spinner passes one back, and inflated only
        // when none is given.
        if (convertView == null) {
            selectedView = inflater.inflate(selectedLayout, parent, false);

        } else {
            selectedView = convertView;
        }

        String desc = AppConfig.isIom() && position > 0
                ? ((Bank) items.get(position)).getName() + " (" + ((Bank) items.get(position)).getCode() + ")"
                : ((Bank) items.get(position)).getName();
        ((TextView) selectedView.findViewById(ViewIds.tv_title)).setText(desc);

        return selectedView;
    }
}
