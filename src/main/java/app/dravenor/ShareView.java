package app.dravenor;

import app.ui.mvp.ListView2;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;

/**
 * Parameter names here differ from what the dispatcher passes. openJalvedorDialog gets jalvedorId
 * and position, and displayShareDialogWindow gets shareUrl, title and message.
 */
public interface ShareView extends ListView2 {
    void openJalvedorDialog(String time, int status);

    void displayShareDialogWindow(String betId, String productId, String status);

    void setData(String betId, boolean tokenInput);

    void displayShareDialog(RenroLioGenerateResponse renroLioGenerateResponse);

    void setTitle(int resId);

    void setJp2020Title(String bonus);

    void showShareOrRebetButtons(boolean canShowShareButton, boolean canShowRebetButton, String betId);

    void setTitle2020(String title);
}
