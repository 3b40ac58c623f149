package app.dravenor;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

/**
 * Bet history screen calls; DraveNorViewDispatcher records and forwards each of these to its
 * views.
 */
public interface DraveNorView2 extends AppView {
  void setFilter(DraveNorFilter filter, boolean adapterReset);
  
  void setCasinoEnabled(boolean enable);
  
  void showTooltip();
  
  void setToDate(org.joda.time.DateTime dateTime);
  
  void setFromDate(org.joda.time.DateTime dateTime);
  
  void configureTabs();
}
