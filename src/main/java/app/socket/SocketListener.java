/*
 * Receives OkHttp WebSocket callbacks for one SocketWrapper and forwards them to the wrapper's
 * listener, cast to SocketHandler. Open, closing and closed events become SocketState updates, and
 * closing also reports the disconnect reason and code. Failures mark the socket CLOSED and map two
 * known error kinds to disconnect codes. Text messages are logged redacted and posted to the
 * handler's response queue wrapped in a MessageReceiver; binary messages are only logged.
 */
package app.socket;

import app.core.log.Logger2;
import okio.ByteString;

import java.net.ProtocolException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketListener extends WebSocketListener {

    public final SocketWrapper wrapper;

    public SocketListener(SocketWrapper wrapper, SocketBase responseListener) {
        this.wrapper = wrapper;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Logger2.i("SocketWrapperOK", "onOpen() called with: response = [" + response + "]");
        ((SocketHandler) wrapper.stateMachine).onStateChanged(SocketState.OPEN);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // The disconnect reason and code are reported before the state moves to CLOSING.
        Logger2.i("SocketWrapperOK", "onClosing() called with: code = [" + code + "], reason = [" + reason + "]");
        ((SocketHandler) wrapper.stateMachine).onDisconnected(reason, code);
        ((SocketHandler) wrapper.stateMachine).onStateChanged(SocketState.CLOSING);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Logger2.i("SocketWrapperOK",
                "onClosed() called with: code = [" + code + "], reason = [" + reason + "]"
        );
        ((SocketHandler) wrapper.stateMachine).onStateChanged(SocketState.CLOSED);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        // Falls back to an empty message when no throwable is given.
        String throwableMessage = throwable != null ? throwable.getMessage() : "";
        Logger2.i("SocketWrapperOK", "onFailure() called with: webSocket = [" + webSocket + "], throwable = [" + throwable
                + "], response = [" + response + "]ErrorMessage = " + throwableMessage
        );

        ((SocketHandler) wrapper.stateMachine).onStateChanged(
                SocketState.CLOSED);
        // A failed peer certificate verification is reported with code 1200. A ProtocolException
        // whose message contains the proxy-auth 407 marker is reported as an invalid identity
        // token with code 4407. Any other failure only changes the state.
        if (throwable instanceof SSLPeerUnverifiedException) {
            ((SocketHandler) wrapper.stateMachine).onDisconnected(throwable.getMessage(), 1200);
        } else if (throwable instanceof ProtocolException && !throwableMessage.isEmpty() && throwableMessage
                .contains("HTTP_PROXY_AUTH (407)")) {
            ((SocketHandler) wrapper.stateMachine).onDisconnected("identity token is invalid", 4407);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Logger2.i("SocketWrapperOK", "---- Socket onMessage callback with text: " + Logger2.redact(text));
        SocketHandler socketHandler = (SocketHandler) this.wrapper.stateMachine;
        Logger2.w("SocketHandler", "---------------------onMessage---------------------", null);
        Logger2.d("SocketHandler", "text " + Logger2.redact(text));
        // A zero delay queues the MessageReceiver to run as soon as the response queue reaches it.
        socketHandler.responseQueue.postDelayed(new MessageReceiver(socketHandler, text), 0L);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Logger2.i("SocketWrapperOK", "Socket onMessage callback with ByteString", null);
    }

}
