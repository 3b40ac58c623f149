/*
 * Shows one header row followed by one row per Language in items, so adapter position p maps to
 * items[p - 1]. Each row's title comes from a string resource found by name, with a fallback to
 * the raw language code. Tapping a row passes that language's locale to the listener.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import com.evtario.sportpesa.ke.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;

import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import auth.language.LanguageSelectionListener;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

public class LanguageAdapter extends BaseRViewAdapter {
  /**
   * The layout ids double as view type codes, so onCreateViewHolder can inflate the type it
   * receives directly.
   */
  public static final int ITEM_TYPE = LayoutRes.inc_settings_item;
  public static final int DIVIDER_TYPE = LayoutRes.adapter_divider_language;
  public LanguageSelectionListener listener;
  public final String keyPrefix;

  public LanguageAdapter(String keyPrefix) {
    this.keyPrefix = keyPrefix;
  }

  @Override
  public int getItemLayoutId() {
    return ITEM_TYPE;
  }

  @Override
  public int getLoadingTextId() {
    return StringIds.loading_more_items;
  }

  @Override
  public int getItemViewType(int p) {
    // The first row is the header.
    if (p == 0) {
      return DIVIDER_TYPE;
    }
    return ITEM_TYPE;
  }

  @Override
  public int getItemCount() {
    // The extra count is the header, so an empty list still shows one row.
    return items.size() + 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == ITEM_TYPE) {
      return new LanguageAdapter.ItemViewHolder(inflater.inflate(ITEM_TYPE, parent, false));
    } else if (viewType == DIVIDER_TYPE) {
      return new DividerViewHolder(inflater.inflate(DIVIDER_TYPE, parent, false));
    } else {
      throw unknownViewTypeException();
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder vh = (BaseViewHolder) holder;
    if (getItemViewType(position) == ITEM_TYPE) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
      // The offset skips the header: position 1 reads items[0]. The cast expects items to hold
      // Language objects.
      Language language = (Language) items.get(position - 1);
      itemViewHolder.language = language;
      if (language != null) {
        // Prefer a name specific to the prefix, else the plain language name.
        int id = context.getResources()
            .getIdentifier(
                keyPrefix + "_" + language.getLanguage().toLowerCase()
                , "string", context.getPackageName());
        // getIdentifier returns 0 when nothing matches. With prefix "ke" and language "EN",
        // "ke_en" is looked up first, then "en". If neither exists, the language code itself
        // is shown.
        if (id == 0) {
          id = context.getResources()
              .getIdentifier(language.getLanguage().toLowerCase()
                  , "string", context.getPackageName());
        }
        itemViewHolder.tvTitle
            .setText(id != 0 ? context.getString(id) : language.getLanguage());
      }
    } else if (getItemViewType(position) == DIVIDER_TYPE) {
      DividerViewHolder dividerViewHolder = (DividerViewHolder) vh;
      dividerViewHolder.tvTitle
          .setText(context
              .getString(StringIds.language_header));
    }
  }

  public class ItemViewHolder extends BaseViewHolder {
    public Language language;
    @BindView(R.id.tv_title) public TextView tvTitle;

    public ItemViewHolder(View v) {
      super(v);
    }

    @OnClick(R.id.ll_item)
    void languageClicked() {
      if (language == null) {
        return;
      }
      // Passes getLocale() rather than getLanguage(), with a key that is always 0. The listener
      // must already be set, as the fragment does in getAdapter.
      listener.onLanguageSelected(language.getLocale(), 0);
    }
  }

  public class DividerViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_lang_title) public TextView tvTitle;

    public DividerViewHolder(View v) {
      super(v);
    }
  }
}
