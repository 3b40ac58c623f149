/*
 * Feeds search suggestions to a dropdown list view, backed by its own suggestions list rather than
 * the ArrayAdapter's storage. Row 0 is drawn plainly in the team-name colour. Every other row is
 * drawn in the suggestion colour, with the first occurrence of searchQuery made bold and team-name
 * coloured. Callers refill suggestions and set searchQuery before the view is asked for rows.
 */
package app.market.odds.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.ke.R;

import app.registration.util.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchSuggestionsAdapter extends ArrayAdapter {
	public LayoutInflater inflater;
	public int teamNameColor;
	public int suggestionColor;
	public ForegroundColorSpan highlightSpan;
	/**
	 * Compared against the lowercased suggestion, so it must already be lowercase to match; "Ars"
	 * never matches "Arsenal".
	 */
	public String searchQuery;
	public String quickLinksLabel;
	/**
	 * Source for getCount and getItem; replacing its contents and notifying the adapter changes
	 * what is shown.
	 */
	public List<String> suggestions = new ArrayList<>();
	
	public GlobalSearchSuggestionsAdapter(Context context) {
		super(context, R.layout.adapter_global_search_suggestions);
		
		teamNameColor = DrawableUtils.resolveThemeColor(context, R.attr.team_name);
		highlightSpan = new ForegroundColorSpan(teamNameColor);
		suggestionColor = ContextCompat.getColor(context, R.color.txt_suggestions);
		quickLinksLabel = context.getString(R.string.quick_links);
		// The cast requires an Activity context; any other context throws ClassCastException.
		inflater = ((Activity) context).getLayoutInflater();
	}
	
	@Override
	public int getCount() {
		// The count comes from suggestions, not from the superclass's items, so add() on the
		// adapter has no visible effect.
		return suggestions.size();
	}
	
	@Override
	public Object getItem(int position) {
		return suggestions.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_global_search_suggestions, parent, false);
		}
		
		TextView tvTitle = convertView.findViewById(R.id.tv_title);
		ImageView imgSport = convertView.findViewById(R.id.img_sport);
		String suggestion = suggestions.get(position);
		
		// Plain text is set first so a recycled row never keeps spans from an earlier suggestion.
		tvTitle.setText(suggestion);
		
		// The first row takes the team-name colour and is never highlighted.
		if (position == 0) {
			tvTitle.setTextColor(teamNameColor);
		} else {
			tvTitle.setTextColor(suggestionColor);
			// The colour is set on every row because recycled views may carry the first row's
			// colour.
			String suggestionLower = suggestion.toLowerCase();
			// If the query is not found in the suggestion, skip highlighting.
			if (!suggestionLower.contains(searchQuery)) return convertView;
			
			// Highlight the query.
			int searchQueryIdx = suggestionLower.indexOf(searchQuery);
			// For "Arsenal FC" and query "sen", the index is 2 and end is 5, so characters 2 to 4
			// are styled.
			int end = searchQueryIdx + searchQuery.length();
			Spannable highlightedText = Spannable.Factory.getInstance().newSpannable(suggestion);

			// Bold and colour cover the same range; only the first occurrence is marked.
			highlightedText.setSpan(new StyleSpan(Typeface.BOLD), searchQueryIdx, end, 0);
			highlightedText.setSpan(highlightSpan, searchQueryIdx, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvTitle.setText(highlightedText, TextView.BufferType.SPANNABLE);
			
		}
		
		return convertView;
	}
}
