/*
 * Reports odds added or removed, and requests to open more markets.
 */
package com.evtario.sportpesa.ui.home;

import java.util.Map;

public interface OddsSelectedListener {
  boolean onOddsSelected(Map<Long, Object> map, boolean isAdd, long mId);

  void openMoreMarkets(long mId);
}
