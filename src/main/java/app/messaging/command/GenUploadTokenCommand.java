/*
 * Requests an upload token over the shared socket. execute builds the request from the stored
 * fields and attaches a GenUploadTokenCallback, so the reply reaches the callback given here.
 * Nothing is returned; results arrive only through that callback.
 */
package app.messaging.command;

import app.core.Task;
import app.core.Callback2;
import app.socket.SocketManager;
import messaging.model.UploadTokenRequest;

public class GenUploadTokenCommand implements Task {
    public String userId;
    public String tokenType;
    public String tokenId;
    public String appId;
    public Callback2<Object, Throwable> callback;

    public GenUploadTokenCommand(String tokenType,String userId,String appId,String tokenId, Callback2<Object, Throwable> callback ){
        this.tokenType = tokenType;
        this.appId = appId;
        this.userId = userId;
        this.tokenId = tokenId;
        this.callback=callback;
    }

    @Override
    public void execute(){
        // The request takes appId before userId, while the constructor takes userId first.
        UploadTokenRequest request = new UploadTokenRequest(this.tokenType,this.appId,this.userId,tokenId);
        request.callback = new GenUploadTokenCallback(this);
        SocketManager.getInstance().sendRequest(request);

    }

}
