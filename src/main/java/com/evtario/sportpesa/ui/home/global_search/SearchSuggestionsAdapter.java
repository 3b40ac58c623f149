/*
 * Feeds a list of search suggestions whose first row is a fixed quick-links header, followed by
 * the strings given to setList. setList lower-cases the keyword and rebuilds the backing list.
 * getView draws the header in the theme color. Every other row is drawn gray, with the first
 * case-insensitive match of the keyword made bold and theme-colored. The constructor resolves the
 * colors, the header text and the inflater once, so each row bind reuses them.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsAdapter extends ArrayAdapter<String> {

    /**
     * getCount and getItem are overridden to read this list rather than the superclass's own
     * storage.
     */
    private List<String> data = new ArrayList<>();
    private static final int LAYOUT_ID = R.layout.adapter_global_search_suggestions;
    private LayoutInflater inflater;
    private String keyword;
    /**
     * clrWhite comes from a theme attribute and is also the highlight span's color; clrGray is the
     * plain row color.
     */
    private int clrWhite, clrGray;
    /**
     * One span instance is built here and applied to each highlighted row.
     */
    private ForegroundColorSpan clrSpan;
    private String strQuickLinks;

    /**
     * The context must be an Activity, because the inflater is taken from it through a cast.
     */
    SearchSuggestionsAdapter(Context ctx) {
        super(ctx, LAYOUT_ID);
        clrWhite = ThemeUtils.getColorAttr(ctx, R.attr.team_name);
        clrSpan = new ForegroundColorSpan(clrWhite);
        clrGray = ContextCompat.getColor(ctx, R.color.txt_suggestions);

        strQuickLinks = ctx.getString(R.string.quick_links);

        inflater = ((Activity) ctx).getLayoutInflater();
    }

    /**
     * Empties the list entirely, header included, so getCount drops to 0 until the next setList.
     */
    void clearList() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * keyword must be non-null because it is lower-cased here. Example: setList(["Arsenal",
     * "Chelsea"], "ARS") leaves data as [quick links, Arsenal, Chelsea] and keyword as "ars".
     */
    public void setList(List<String> data, String keyword) {
        this.keyword = keyword.toLowerCase();

        this.data.clear();
        this.data.add(strQuickLinks);
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return data.size();
    }

    @Override public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) convertView = inflater
                .inflate(LAYOUT_ID, parent, false);

        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        convertView.findViewById(R.id.img_sport);

        String suggestion = getItem(position);
        tvTitle.setText(suggestion);

        // The first row is the "quick links" header
        if (position == 0) tvTitle.setTextColor(clrWhite);
        else {
            tvTitle.setTextColor(clrGray);

            // Highlight the first occurrence of the keyword
            String temp = suggestion.toLowerCase();
            // Example: keyword "ars" and suggestion "Arsenal" give temp "arsenal", start 0 and end
            // 3, so "Ars" is drawn bold and theme-colored. A row without the keyword keeps plain
            // gray text.
            if (temp.contains(keyword)) {

                int start = temp.indexOf(keyword);
                int end = start + keyword.length();

                // Spans go on a copy of the original text, so its casing is kept while the indices
                // come from the lower-cased copy.
                Spannable sp = Spannable.Factory.getInstance().newSpannable(suggestion);
                sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
                sp.setSpan(clrSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvTitle.setText(sp, TextView.BufferType.SPANNABLE);
            }
        }

        return convertView;
    }
}
