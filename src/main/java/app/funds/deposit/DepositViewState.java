package app.funds.deposit;

import app.ui.mvp.ReplaceOnAddStrategy;

public class DepositViewState extends f.d.a.l.a<DepositView> implements DepositView {


    public class LoadingCommand extends f.d.a.l.b<DepositView> {

        public LoadingCommand(boolean loading) {
            super("loadingCommand", ReplaceOnAddStrategy.class);
            this.loading = loading;
        }

        public final boolean loading;



        @Override
        public void a(DepositView mvpView) {
            mvpView.showLoading(loading);
        }
    }
    @Override
    public void showLoading(final boolean loading){
        LoadingCommand command = new LoadingCommand(loading);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showLoading(loading);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowTemporalyShutdownActivityCommand extends f.d.a.l.b<DepositView> {

        public ShowTemporalyShutdownActivityCommand() {
            super("showTemporalyShutdownActivity", f.d.a.l.d.d_2.class);
        }

        @Override
        public void a(DepositView mvpView) {
            mvpView.showTemporaryShutdown();
        }
    }

    @Override
    public void showTemporaryShutdown(){
        ShowTemporalyShutdownActivityCommand command = new ShowTemporalyShutdownActivityCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showTemporaryShutdown();
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowUserDormantDialogCommand extends f.d.a.l.b<DepositView> {

        public ShowUserDormantDialogCommand(boolean bonusBalance) {
            super("showUserDormantDialog", f.d.a.l.d.d_2.class);
            this.bonusBalance = bonusBalance;
        }
        public final boolean bonusBalance;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showUserDormant(bonusBalance);
        }
    }

    @Override
    public void showUserDormant(final boolean bonusBalance){
        ShowUserDormantDialogCommand command = new ShowUserDormantDialogCommand(bonusBalance);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showUserDormant(bonusBalance);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowUserBlockedErrCommand extends f.d.a.l.b<DepositView> {

        public ShowUserBlockedErrCommand() {
            super("showUserBlockedErr", f.d.a.l.d.a.class);
        }


        @Override
        public void a(DepositView mvpView) {
            mvpView.showUserBlocked();
        }
    }

    @Override
    public void showUserBlocked(){
        ShowUserBlockedErrCommand command = new ShowUserBlockedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showUserBlocked();
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowSelfExcludedErrCommand extends f.d.a.l.b<DepositView> {

        public ShowSelfExcludedErrCommand() {
            super("showSelfExcludedErr", f.d.a.l.d.a.class);
        }


        @Override
        public void a(DepositView mvpView) {
            mvpView.showSelfExcluded();
        }
    }

    @Override
    public void showSelfExcluded(){
        ShowSelfExcludedErrCommand command = new ShowSelfExcludedErrCommand();
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showSelfExcluded();
        }

        b.a(command).b(b.a_3, command);
    }

    public class OnTokenExpiredCommand extends f.d.a.l.b<DepositView> {

        public OnTokenExpiredCommand(boolean bonusBalance, String url, String username) {
            super("onTokenExpired", f.d.a.l.d.a.class);
            this.bonusBalance = bonusBalance;
            this.url = url;
            this.username = username;
        }
        public final boolean bonusBalance;
        public final String url;
        public final String username;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showTokenExpired(bonusBalance, url, username);
        }
    }

    @Override
    public void showTokenExpired(final boolean bonusBalance, final String url, final String username){
        OnTokenExpiredCommand command = new OnTokenExpiredCommand(bonusBalance, url, username);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showTokenExpired(bonusBalance, url, username);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowResetPasswordCommand extends f.d.a.l.b<DepositView> {

        public ShowResetPasswordCommand(String url, int resetFlagCode) {
            super("showResetPassword", f.d.a.l.d.d_2.class);
            this.url = url;
            this.resetFlagCode = resetFlagCode;
        }
        public final String url;
        public final int resetFlagCode;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showResetPassword(url, resetFlagCode);
        }
    }

    @Override
    public void showResetPassword(final String url, final int resetFlagCode){
        ShowResetPasswordCommand command = new ShowResetPasswordCommand(url, resetFlagCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showResetPassword(url, resetFlagCode);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowSkeletonViewCommand extends f.d.a.l.b<DepositView> {

        public ShowSkeletonViewCommand(boolean show) {
            super("showSkeletonView", f.d.a.l.d.a.class);
            this.show = show;
        }
        public final boolean show;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showSkeletonView(show);
        }
    }

    @Override
    public void showSkeletonView(final boolean show){
        ShowSkeletonViewCommand command = new ShowSkeletonViewCommand(show);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showSkeletonView(show);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowRequestErrorCommand extends f.d.a.l.b<DepositView> {

        public ShowRequestErrorCommand(int initialMessage) {
            super("showRequestError", f.d.a.l.d.a.class);
            this.initialMessage = initialMessage;
        }
        public final int initialMessage;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showRequestError(initialMessage);
        }
    }

    @Override
    public void showRequestError(final int initialMessage){
        ShowRequestErrorCommand command = new ShowRequestErrorCommand(initialMessage);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showRequestError(initialMessage);
        }

        b.a(command).b(b.a_3, command);
    }


    public class OnRequestedSuccessfullyCommand extends f.d.a.l.b<DepositView> {

        public OnRequestedSuccessfullyCommand(String success) {
            super("onRequestedSuccessfully", f.d.a.l.d.a.class);
            this.success = success;
        }
        public final String success;


        @Override
        public void a(DepositView mvpView) {
            mvpView.onRequestedSuccessfully(success);
        }
    }

    @Override
    public void onRequestedSuccessfully(final String success){
        OnRequestedSuccessfullyCommand command = new OnRequestedSuccessfullyCommand(success);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.onRequestedSuccessfully(success);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowErrorMsgCommand extends f.d.a.l.b<DepositView> {

        public ShowErrorMsgCommand(String msg) {
            super("showErrorMsg", f.d.a.l.d.a.class);
            this.msg = msg;
        }
        public final String msg;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showErrorMsg(msg);
        }
    }

    @Override
    public void showErrorMsg(final String msg){
        ShowErrorMsgCommand command = new ShowErrorMsgCommand(msg);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showErrorMsg(msg);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowRequestUnknownErrorWithArgsCommand extends f.d.a.l.b<DepositView> {

        public ShowRequestUnknownErrorWithArgsCommand(String msg, int responseCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.msg = msg;
            this.responseCode = responseCode;
        }
        public final String msg;
        public final int responseCode;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showErrorWithMessage(msg, responseCode);
        }
    }

    @Override
    public void showErrorWithMessage(final String msg, final int responseCode){
        ShowRequestUnknownErrorWithArgsCommand command = new ShowRequestUnknownErrorWithArgsCommand(msg, responseCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showErrorWithMessage(msg, responseCode);
        }

        b.a(command).b(b.a_3, command);
    }


    public class ShowRequestUnknownErrorCommand extends f.d.a.l.b<DepositView> {

        public ShowRequestUnknownErrorCommand(int responseCode) {
            super("showRequestUnknownError", f.d.a.l.d.a.class);
            this.responseCode = responseCode;
        }
        public final int responseCode;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showGenericError(responseCode);
        }
    }

    @Override
    public void showGenericError(final int responseCode){
        ShowRequestUnknownErrorCommand command = new ShowRequestUnknownErrorCommand(responseCode);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showGenericError(responseCode);
        }

        b.a(command).b(b.a_3, command);
    }


    public class HandleErrForLiveChatButtonCommand extends f.d.a.l.b<DepositView> {

        public HandleErrForLiveChatButtonCommand(String msg) {
            super("handleErrForLiveChatButton", f.d.a.l.d.d_2.class);
            this.msg = msg;
        }
        public final String msg;


        @Override
        public void a(DepositView mvpView) {
            mvpView.showLiveChatError(msg);
        }
    }

    @Override
    public void showLiveChatError(final String msg){
        HandleErrForLiveChatButtonCommand command = new HandleErrForLiveChatButtonCommand(msg);
        b.a(command).a(b.a_3, command);

        if (i()) {
            return;
        }

        for (DepositView v : c) {
            v.showLiveChatError(msg);
        }

        b.a(command).b(b.a_3, command);
    }

}
