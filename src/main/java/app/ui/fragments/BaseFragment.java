package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.common.constants.ErrorCodes;
import app.common.constants.ViewIds;
import app.registration.util.content.host.HostActivity;
import app.ui.mvp.AppView;
import app.ui.mvp.ViewActions;
import com.arellomobile.mvp.MvpDelegate;

public abstract class BaseFragment extends Fragment implements AppView {
    public ProgressWheel progressWheel;
    public FrameLayout parentLayout;
    public String[] errorCodes;

    public HostActivity contentListener;
    public DialogResultListener listener;
    public HostCallbacks host;

    public abstract int layoutResId();
    public abstract boolean[] selectedStates();

    public boolean restoring;
    public MvpDelegate<? extends BaseFragment> lifecycleHelper;

    /**
     * Created lazily on first use, so every lifecycle callback shares one instance.
     */
    public MvpDelegate lifecycleHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new MvpDelegate<>(this);
        }
        return lifecycleHelper;
    }

    @Override
    public void B7(View view, Bundle savedInstanceState) {
        parentLayout = view.findViewById(ViewIds.fl_parent);//parentLayout
        progressWheel = view.findViewById(ViewIds.progressBar);//progressWheel
    }

    @Override
    public void m7(Context context) {
        super.m7(context);
        if (context instanceof HostActivity) {
            contentListener = (HostActivity) context;
        }
        if (context instanceof HostCallbacks) {
            host = (HostCallbacks) context;
        }
        if (context instanceof DialogResultListener)
            listener = (DialogResultListener) context;
    }

    @Override
    public void n7(@Nullable Bundle savedInstanceState) {
        super.n7(savedInstanceState);
        lifecycleHelper().b(savedInstanceState);
    }

    @Nullable
    @Override
    public View p7(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId(), container, false);
        ButterKnife.a(this, view);
        errorCodes = X6().getStringArray(ErrorCodes.error_codes);
        return view;
    }

    @Override
    public void y7(@NonNull Bundle outState) {
        // Marks that state was saved, so the next q7 skips the c() call once.
        restoring = true;
        lifecycleHelper().f(outState);
        lifecycleHelper().e();
    }

    @Override
    public void A7() {
        D = true;
        lifecycleHelper().e();
    }

    @Override
    public void x7() {
        D = true;
        // Cleared here so a later q7 is not skipped because of an earlier y7.
        restoring = false;
        lifecycleHelper().a();

        if (host != null) {
            // Sent to the host only for a non-null, non-empty selection array.
            boolean[] selected = selectedStates();
            if (selected != null && selected.length > 0) {
                host.onSelectionChanged(selectedStates());
            }
        }
    }

    @Override
    public void r7(){
        D = true;
        lifecycleHelper().e();
        lifecycleHelper().d();
    }

    @Override
    public void q7() {
        D = true;
        // When finishing, c() always runs; otherwise it is skipped once after y7, then runs only
        // if this fragment or an ancestor has m_4 set.
        if (z5().isFinishing()) {
            lifecycleHelper().c();
        } else {
            if (restoring) {
                restoring = false;
                return;
            }

            boolean found = false;
            Fragment curParent = v_2;
            // Walks up the parent chain and stops at the first ancestor with m_4 true.
            while (!found && curParent != null) {
                found = curParent.m_4;
                curParent = curParent.v_2;
            }

            if (m_4 || found) {
                lifecycleHelper().c();
            }
        }
    }

    @Override
    public void z7() {
        D = true;
        restoring = false;
        lifecycleHelper().a();
    }

    @Override
    public void v7() {
        D = true;
        // Resets the host count to 0 with has=false, only when f_2.c() is true.
        if (host != null && f.g.a.b.e.p.f_2.c()) {
            host.onCountChanged(0, false);
        }
    }

    @Override
    public void showMessage(@StringRes int message) {
        f.g.b.a0.o.z0(parentLayout, X6().getString(message));
    }

    @Override
    public void showToast(@StringRes int message) {
        f.g.b.a0.o.C0(O6(), X6().getString(message));
    }

    @Override
    public void showLoading(boolean has) {
        // When o.X() is false the change is posted to the view's queue instead of applied
        // directly.
        if (!f.g.b.a0.o.X()) {
            VisibilityUpdater vu = new VisibilityUpdater(BaseFragment.this, has);
            progressWheel.post(vu);
        } else {
            progressWheel.setVisibility(has ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showTemporaryShutdown() {
        U7(TemporalyShutdownActivity.newIntent(O6()));
    }

    @Override
    public void showErrorCode(int position) {
        // Same range as the dialog: position 0 and anything at or past the length are ignored.
        if (position <= 0 || position >= errorCodes.length) {
            return;
        }
        f.g.b.a0.o.z0(parentLayout, errorCodes[position]);
    }

    @Override
    public void deliverDialogResult(boolean positive, String action, String tag) {
        if (listener != null) {
            listener.onDialogResult(positive, action, tag);
        }
    }

    @Override
    public void updateLiveChatButton(String requestingItemTitle) {
        LiveChatButton[] buttons = f.g.a.b.e.p.f_2.b;
        boolean liveChatEnabled = buttons != null && buttons.length > 0;
        if (liveChatEnabled && host != null) {
            int msg = 0;
            // The break leaves only the inner loop, so a later matching button overwrites msg and
            // the last match wins. A null title never matches.
            for (LiveChatButton button : buttons) {
                String[] names = button.classNames;
                for (String name : names) {
                    if (name.equals(requestingItemTitle)) {
                        msg = button.buttonMessage;
                        break;
                    }
                }
            }
            // msg stays 0 when nothing matched, and has is then false.
            host.onCountChanged(msg, msg != 0);
        }
    }

    @Override
    public void showError(String msg, int positon) {
        f.g.b.a0.o.z0(parentLayout, msg);
    }

    @Override
    public void setProgressVisible(boolean has) {
    }

    @Override
    public void showResetPassword(String msg, int code) {
        ViewActions.onResetPassword(this, msg, code);
    }

    @Override
    public void showUserDormant(boolean has) {
        ViewActions.onUserDormant(this, has);
    }

    @Override
    public void showSelfExcluded() {
        ViewActions.onSelfExcluded(this);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ViewActions.onSkeletonView(this, visible);
    }

    @Override
    public void showUserBlocked() {
        ViewActions.onUserBlocked(this);
    }
}
