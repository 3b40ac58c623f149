/*
 * Dismisses the quick pick tooltip that TabPageChangeListener schedules six seconds after showing
 * it.
 */
package ui.prisatia.listeners;

import android.view.View;

public final class TooltipHider implements Runnable {
  public final TabPageChangeListener pageListener;

  public TooltipHider(TabPageChangeListener pageListener) {
    this.pageListener = pageListener;
  }

  @Override
  public final void run() {
    TabPageChangeListener listener = pageListener;
    // The toast can already be null if TooltipTouchListener ran first.
    if (listener.fragment.toast != null) {
      listener.fragment.toast.cancel();
    }
    listener.fragment.vToast.setVisibility(View.GONE);
  }
}
