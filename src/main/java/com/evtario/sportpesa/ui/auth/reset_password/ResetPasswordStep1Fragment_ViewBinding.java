/*
 * Binds ResetPasswordStep1Fragment's phone and PIN fields from the given source view. It routes
 * the PIN field's editor actions to onInputAction and returns that method's result as the
 * listener's handled flag. unbind clears both fields, detaches the editor listener and drops the
 * target, and a repeated unbind throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class ResetPasswordStep1Fragment_ViewBinding extends BaseFragment_ViewBinding
{
  /**
   * This reference becomes null after unbind and guards against clearing the bindings twice.
   */
  private ResetPasswordStep1Fragment target;

  /**
   * The PIN view is kept so that unbind can remove its editor-action listener.
   */
  private View view2131361916;

  public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target, View source)
  {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    // A single lookup of et_pin serves both the etPin field and the editor-action handler.
    view = Utils.findRequiredView(source, R.id.et_pin, "field 'etPin' and method 'onInputAction'");
    target.etPin = Utils.castView(view, R.id.et_pin, "field 'etPin'", SettingsEditText.class);
    view2131361916 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2)
      {
        // Only the action id is forwarded; the view and key event are dropped.
        return target.onInputAction(p1);
      }
    });
  }

  @Override
  public void unbind()
  {
    ResetPasswordStep1Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPhone = null;
    target.etPin = null;

    ((TextView) view2131361916).setOnEditorActionListener(null);
    view2131361916 = null;

    // The base bindings are cleared after this fragment's own.
    super.unbind();
  }
}
