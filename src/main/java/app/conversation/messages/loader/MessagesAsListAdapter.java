/*
 * Binds the rows held by a MessagesLoader to chat bubble view holders in a RecyclerView and
 * decides where the list scrolls as rows arrive. The view type of each row is its MessageType
 * ordinal: onCreateViewHolder inflates a layout for it, and onBindViewHolder fills that holder
 * from the FullMessageRow at the same position. The loader gets this adapter at construction and
 * reports changes through the notifyContent methods and onNewAgentMessageReceived, which notify
 * the RecyclerView and then apply scroll rules. Those rules share a set of public flags
 * (isFirstLoad, openedFromPush, skipUnreadScroll, pendingFirstUnreadScroll, restoredLastPosition,
 * firstLayoutDone), set mostly by applyInitialScroll, consumed by later inserts, and reset by
 * onMessagesCleared.
 */
package app.conversation.messages.loader;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.messaging_ui.uicomponents.ScrollDownIndicator;

import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.LayoutResources;
import app.messaging.ui.setup.StringResources;
import chat.contract.SelectionListener;
import app.chat.agent.bubble.AgentBubbleViewHolder;
import app.chat.agent.bubble.AgentImageHolder;
import app.chat.agent.bubble.AudioPlayer;
import app.chat.agent.bubble.BrandBubbleViewHolder;
import app.chat.agent.bubble.ConsumerBubbleViewHolder;
import app.chat.agent.bubble.ConsumerFileViewHolder;
import app.chat.agent.bubble.ConsumerUrlViewHolder;
import app.chat.agent.bubble.ControllerSystemHolder;
import app.chat.agent.bubble.FormBubble;
import app.chat.agent.bubble.LinkPreviewViewHolder;
import app.chat.agent.bubble.LoadMoreHolder;
import app.chat.agent.bubble.SecureFormViewHolder;
import app.chat.agent.bubble.SeparatorBubble;
import app.chat.agent.bubble.StructuredContentBubble;
import app.chat.agent.bubble.SystemBubbleHolder;
import app.chat.agent.bubble.SystemDialogResolvedHolder;
import app.chat.agent.bubble.TypingBubble;
import app.chat.agent.bubble.UnreadBubble;
import app.chat.agent.bubble.VoiceClickListener;
import app.chat.agent.bubble.VoiceDurationCallback;
import app.chat.agent.bubble.VoicePlaybackListener;
import app.chat.agent.bubble.VoiceProgressListener;
import chat.selection.SelectionMenu;
import f.h.b.a0.enter.EnterMessageView;
import app.messaging.ControllerHolder;
import app.upload.task.FileType;
import app.messaging.store.ChatMessage;
import app.messaging.store.FileRecord;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageRepository;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.util.view.ViewUtils;
import app.media.KeyedMediaPlayer;
import app.media.AudioRecorderPlayer;
import app.core.log.Logger2;
import db.task.status.DeliveryStatus;
import messaging.prefs.LpPreferences;
import messaging.header.HeaderAdapter;
import messaging.bubble.BubbleAccessibilityDelegate;
import messaging.bubble.MessageViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the message list; as a HeaderAdapter it exposes getItemId as the header group of
 * each row, so header decorations must be recomputed after every insert, removal or change, which
 * is why each notify path below calls invalidateItemDecorations.
 */
public class MessagesAsListAdapter extends RecyclerView.Adapter implements HeaderAdapter<MessageViewHolder> {
    /**
     * Negation of the enable_conversation_resolved_message resource; case 0 of onBindViewHolder
     * hides the resolved text when it is true and collapses the whole row when
     * hideResolvedSeparator is also true.
     */
    public boolean hideResolvedMessage;
    /**
     * Negation of the enable_conversation_resolved_separator resource; it hides the separator line
     * in case 0 and collapses the height of the dialog-resolved row in case 1.
     */
    public boolean hideResolvedSeparator;

    /**
     * Read from preferences in the constructor under a key built from
     * "is_push_notification_clicked" and the conversation id. While true, a new agent message
     * right after the last visible row does not scroll the list to itself;
     * onNewAgentMessageReceived then clears it both here and in preferences.
     */
    public boolean openedFromPush;
    /**
     * True from construction and after onMessagesCleared; it makes applyInitialScroll use the
     * lp_scroll_show_conversation setting, and applyInitialScroll sets it false once it runs while
     * no older messages are loading.
     */
    public boolean isFirstLoad;
    /**
     * Used to build the per-conversation preference keys and handed to voice, structured content
     * and form holders.
     */
    public String conversationId;
    /**
     * Layout manager state handed in at construction; onHistoryLoaded restores it before applying
     * the scroll settings whenever it is called with scrollToFirstUnread true.
     */
    public Parcelable savedLayoutState;

    // Scroll state
    public boolean pendingFirstUnreadScroll;
    /**
     * When true, onNewMessagesLoaded does not move an unread batch to the top of the screen; the
     * bottom settings and unknown settings set it, the lastposition and firstunreadmessage
     * settings clear it.
     */
    public boolean skipUnreadScroll;
    /**
     * Set when a push open restored the saved first visible position, so the next
     * onNewMessagesLoaded does not override that position with an unread jump; onNewMessagesLoaded
     * clears it after every call.
     */
    public boolean restoredLastPosition;
    /**
     * Set at the end of each applyInitialScroll; lets onNewMessagesLoaded scroll to the bottom
     * when the layout reports no visible position, and cleared again by onMessagesCleared.
     */
    public boolean firstLayoutDone;

    /**
     * Selection menu given to each bubble (selectionMenu for agents, messageHandler for consumers)
     * and told about bound and recycled rows; every use checks it for null. URL holders receive it
     * in their constructor, so they keep the value it had when they were created.
     */
    public SelectionMenu messageListener;
    public SelectionListener adapterHelper;

    // if vibrate enable
    public boolean vibrateEnabled = false;

    /**
     * The list this adapter feeds; also used for its context, resources, layout manager and
     * accessibility announcements.
     */
    public final ChatMessageListRecyclerView recyclerView;
    /**
     * Gets the ScrollButtonClickListener; scrollToFirstUnread hides it when it is a
     * ScrollDownIndicator.
     */
    public final EnterMessageView loadMoreView;
    /**
     * Source of every count, row, row id, sequence value and unread position the adapter uses; all
     * notify calls assume the loader has already applied the change they report.
     */
    public MessagesLoader messageList;

    public int lastScrollX = 0;
    public int lastScrollY = 0;
    public int lastScrollState = 0;

    // Scroll listener state: first and last visible rows, and the smallest last visible row seen
    public int scrollOffset;
    public int lastLoadIndex;
    public int pendingLoadIndex;
    // Set while the list should not follow new rows on its own
    public boolean suppressAutoScroll;

    /**
     * Order of setup: the loader is created first with this adapter and the list, then listeners
     * are attached to loadMoreView and recyclerView, then resource flags, permission and the push
     * flag are read. Nothing is scrolled here; scrolling waits for onHistoryLoaded or
     * restoreScrollPosition.
     */
    public MessagesAsListAdapter(ChatMessageListRecyclerView recyclerView, View noResultsView, EnterMessageView loadMoreView,
                                 MessageRepository rep, String conversationId, Parcelable savedLayoutState) {
        this.conversationId = conversationId;
        // A new adapter treats its first history load as the first showing of the conversation.
        this.isFirstLoad = true;

        // init loader
        this.messageList = new MessagesLoader(recyclerView, noResultsView, rep, this, conversationId);

        // init recycler view
        this.recyclerView = recyclerView;

        // init load more view
        this.loadMoreView = loadMoreView;

        this.savedLayoutState = savedLayoutState;

        // register load more click listener
        loadMoreView.setOnClickListener(new ScrollButtonClickListener(this));

        // Resource booleans enable the resolved parts, so the hide flags are their negations; for
        // example enable_conversation_resolved_message false gives hideResolvedMessage true.
        hideResolvedMessage = !ViewUtils.getBoolean(BooleanResourceIds.enable_conversation_resolved_message);
        hideResolvedSeparator = !ViewUtils.getBoolean(BooleanResourceIds.enable_conversation_resolved_separator);

        // The scroll listener gets this adapter and loadMoreView, so it can read and write the
        // public scroll fields above.
        recyclerView.addOnScrollListener(new ChatListScrollListener(this, loadMoreView));
        boolean vibrate = ViewUtils.getBoolean(BooleanResourceIds.vibrate_enabled);
        // Both conditions are needed: with the permission missing or the resource false,
        // vibrateEnabled keeps its default false.
        if (recyclerView.getContext().checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED && vibrate) {
            vibrateEnabled = true;
        }

        LpPreferences preferences = LpPreferences.getInstance();
        // The flag is kept per conversation and defaults to false when the key was never written.
        openedFromPush = LpPreferences.sharedPreferences.getBoolean(
                preferences.buildKey("is_push_notification_clicked", this.conversationId), false);

    }

    @Override
    public int getItemCount() {
        // Count comes straight from the loader, so positions passed to getItemViewType and
        // onBindViewHolder index into messageList.
        return messageList.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the MessageType ordinal of the row; onCreateViewHolder turns it back
        // with MessageType.values(), and both methods switch on the same ordinal numbers, so
        // reordering MessageType changes which holder each case builds and binds.
        FullMessageRow fullMessageRow = messageList.getItem(position);
        ChatMessage message = fullMessageRow.row;

        return message.type.ordinal();
    }

    /**
     * Full bind of one row: the ordinal picks the holder class, that holder is filled from the
     * FullMessageRow, and rows whose case sets id are then registered with the selection menu.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;

        // Status shown on file rows that have neither a local file nor a preview URL.
        DeliveryStatus errorImageStatus = DeliveryStatus.PREVIEW_ERROR;

        final FullMessageRow item = messageList.getItem(position);

        final ChatMessage message = item.row;
        String text = item.row.body;

        // Stays NO_ID for rows that are not selectable (system, separators, typing, structured
        // content, voice); only rows that set it to their timestamp reach messageListener.bindRow
        // below.
        long id = RecyclerView.NO_ID;

        switch (message.type.ordinal()) {
            // Agent text: avatar and sender name are set before bindAgentBubble writes text,
            // timestamp and content description.
            case 16:
                // agent text bubble
                id = item.row.timestamp;

                AgentBubbleViewHolder agentViewHolder = (AgentBubbleViewHolder) viewHolder;
                agentViewHolder.setAgentAvatar(item.profileImage);
                agentViewHolder.senderName = item.nickname;

                bindAgentBubble(message, text, agentViewHolder);

                break;

            // Agent structured content: unread rows only hide the content and bind nothing else;
            // read rows show it and get a MetadataSendCallback for the row. The null text passed
            // to bindAgentBubble leaves the agent text untouched.
            case 21:
                // agent structured content
                StructuredContentBubble structuredContentBubble = (StructuredContentBubble) viewHolder;
                if (item.unread) {
                    structuredContentBubble.setContentVisible(false);
                } else {
                    structuredContentBubble.setContentVisible(true);
                    MetadataSendCallback sendCallback = new MetadataSendCallback(this, item);

                    structuredContentBubble.bindStructuredContent(item.structuredContent, sendCallback, null);

                    structuredContentBubble.setAgentAvatar(item.profileImage);
                    structuredContentBubble.senderName = item.nickname;

                    bindAgentBubble(message, null, structuredContentBubble);
                }
                break;

            // Quick reply content is bound whether or not it is unread, gets both a quick reply
            // callback and adapter callbacks, and skips bindAgentBubble, so its holder receives no
            // selection menu from here.
            case 23:
                // structured content with quick replies
                StructuredContentBubble quickReplyContentBubble = (StructuredContentBubble) viewHolder;
                MetadataSendCallbackForQuickReplies quickReplyCallback = new MetadataSendCallbackForQuickReplies(this, item, quickReplyContentBubble);
                AdapterCallbacks adapterCallbacks = new AdapterCallbacks(this);
                quickReplyContentBubble.bindStructuredContent(item.structuredContent, quickReplyCallback, adapterCallbacks);
                quickReplyContentBubble.setTimestamp(message.timestamp);
                quickReplyContentBubble.setAgentAvatar(item.profileImage);
                break;

            // Agent image or file: the holder is bound like an agent text bubble, then its image
            // is chosen from the file record and click and long click listeners are attached.
            case 18:
            case 19:
                // agent image or file
                id = message.timestamp;

                AgentImageHolder imageViewHolder = (AgentImageHolder) viewHolder;
                imageViewHolder.setAgentAvatar(item.profileImage);
                imageViewHolder.senderName = item.nickname;

                bindAgentBubble(message, text, imageViewHolder);

                FileRecord fileRecord = item.fileRecord;
                if (fileRecord != null) {
                    String previewUrl = fileRecord.preview;
                    String fullImageUrl = fileRecord.localUrl;
                    DeliveryStatus loadStatus = fileRecord.loadStatus;
                    // The file type comes from the lower-cased extension stored in the record.
                    FileType fileType = FileType.fromExtension(fileRecord.fileType.toLowerCase());

                    // Thumbnailable types get a fixed drawable by FileType ordinal (0 to 3 map to
                    // the pdf, docx, pptx and xlsx thumbnails); any other thumbnailable ordinal
                    // gets the broken-image icon.
                    if(ViewUtils.isThumbnailable(fileType)) {
                        imageViewHolder.hasThumbnail = true;
                        switch (fileType.ordinal()) {
                            case 0:
                                imageViewHolder.thumbnailResource = DrawableResources.lp_pdf_thumbnail;
                                break;
                            case 1:
                                imageViewHolder.thumbnailResource = DrawableResources.lp_docx_thumbnail;
                                break;
                            case 2:
                                imageViewHolder.thumbnailResource = DrawableResources.lp_pptx_thumbnail;
                                break;
                            case 3:
                                imageViewHolder.thumbnailResource = DrawableResources.lp_xlsx_thumbnail;
                                break;
                            default:
                                imageViewHolder.thumbnailResource = DrawableResources.lp_messaging_ui_icon_image_broken;
                                break;
                        }
                    } else {
                        imageViewHolder.hasThumbnail = false;
                    }

                    // Image choice: with a local file, thumbnail types load the preview URL and
                    // other types load the local file, and the full-file status is shown; with
                    // only a preview URL the preview is loaded with its status; with neither, the
                    // error status and broken-image icon are shown.
                    if (!TextUtils.isEmpty(fullImageUrl)) {
                        if(imageViewHolder.hasThumbnail){
                            imageViewHolder.loadPreviewImage(Uri.parse(previewUrl));
                        } else{
                            imageViewHolder.loadFullImage(Uri.parse(fullImageUrl));
                        }
                        imageViewHolder.downloadHandler.updateFullFileStatus(loadStatus);

                    } else if (!TextUtils.isEmpty(previewUrl)) {
                        imageViewHolder.loadPreviewImage(Uri.parse(previewUrl));
                        imageViewHolder.downloadHandler.updatePreviewStatus(loadStatus);

                    } else if (TextUtils.isEmpty(previewUrl)) {
                        imageViewHolder.downloadHandler.updatePreviewStatus(errorImageStatus);
                        imageViewHolder.messageImage.setImageResource(DrawableResources.lp_messaging_ui_icon_image_broken);
                    }

                    // The download handler needs the file row id to tie later download updates to
                    // this record.
                    imageViewHolder.downloadHandler.fileRowId = fileRecord.fileRowId;
                }

                // long click listener
                ChatMessageLongClickListener imageLongClickListener = new ChatMessageLongClickListener(this, imageViewHolder);
                // The agent image layout may lack messageImage, so listeners are only attached
                // when it exists.
                if (imageViewHolder.messageImage != null) {
                    imageViewHolder.messageImage.setOnLongClickListener(imageLongClickListener);
                }

                // click listener
                FileMessageClickListener messageClickListener = new FileMessageClickListener(this, imageViewHolder, message);
                if (imageViewHolder.messageImage != null) {
                    imageViewHolder.messageImage.setOnClickListener(messageClickListener);
                }

                break;

            // Consumer image or file: bound like a consumer text bubble first, then the thumbnail
            // and download status are chosen from the file record.
            case 11:
            case 12:
            case 13:
                // consumer image or file
                ConsumerFileViewHolder fileViewHolder = (ConsumerFileViewHolder) viewHolder;

                bindConsumerBubble(message, text, fileViewHolder);
                id = message.timestamp;

                FileRecord fileMessage = item.fileRecord;
                if (fileMessage != null) {
                    String previewUrl = fileMessage.preview;
                    String fullImagePath = fileMessage.localUrl;
                    DeliveryStatus loadStatus = fileMessage.loadStatus;
                    // detectFileType runs before the branches below because hasPlaceholder is read
                    // in the second branch.
                    fileViewHolder.detectFileType(fileMessage.fileType);

                    // With a local path the file itself gives the thumbnail and the full-file
                    // status is shown; otherwise a preview URL, or a placeholder-capable holder
                    // with a null URI, gives the thumbnail with the preview status; failing both,
                    // the error status and broken-image icon are shown.
                    if (!TextUtils.isEmpty(fullImagePath)) {
                        //load file
                        fileViewHolder.loadFileThumbnail(Uri.parse(fullImagePath));
                        fileViewHolder.downloadHandler.updateFullFileStatus(loadStatus);
                    } else if (!TextUtils.isEmpty(previewUrl) || fileViewHolder.hasPlaceholder) {
                        //load placeholder
                        fileViewHolder.loadFileThumbnail(!TextUtils.isEmpty(previewUrl) ? Uri.parse(previewUrl) : null);
                        fileViewHolder.downloadHandler.updatePreviewStatus(loadStatus);
                    } else if (TextUtils.isEmpty(previewUrl)) {
                        //load error placeholder
                        fileViewHolder.downloadHandler.updatePreviewStatus(errorImageStatus);
                        fileViewHolder.messageImage.setImageResource(DrawableResources.lp_messaging_ui_icon_image_broken);
                    }

                    // Stored after the status update so the download handler can match later
                    // updates to this file row.
                    fileViewHolder.downloadHandler.fileRowId = fileMessage.fileRowId;
                }

                // long click listener
                QuickReplyLongClickListener quickReplyLongClickListener = new QuickReplyLongClickListener(this, fileViewHolder);
                // Long click and click are set on both the image and its container, each only when
                // the layout has it.
                if (fileViewHolder.messageImage != null) {
                    fileViewHolder.messageImage.setOnLongClickListener(quickReplyLongClickListener);
                }
                if (fileViewHolder.viewContainer != null) {
                    fileViewHolder.viewContainer.setOnLongClickListener(quickReplyLongClickListener);
                }

                // click listener
                ChatMessageClickListener clickListener = new ChatMessageClickListener(this, fileViewHolder, message);
                if (fileViewHolder.messageImage != null) {
                    fileViewHolder.messageImage.setOnClickListener(clickListener);
                }
                if (fileViewHolder.viewContainer != null) {
                    fileViewHolder.viewContainer.setOnClickListener(clickListener);
                }

                break;

            // Consumer text rows (two ordinals) share one holder class and the consumer bind.
            case 7:
            case 10:
                // consumer text bubble
                id = message.timestamp;
                ConsumerBubbleViewHolder consumerBubbleViewHolder = (ConsumerBubbleViewHolder) viewHolder;
                bindConsumerBubble(message, text, consumerBubbleViewHolder);
                break;

            // Consumer URL rows; the holder was given the selection menu when it was created.
            case 8:
            case 14:
                // consumer url bubble
                id = message.timestamp;
                ConsumerUrlViewHolder consumerUrlViewHolder = (ConsumerUrlViewHolder) viewHolder;
                bindConsumerBubble(message, text, consumerUrlViewHolder);
                break;

            // Consumer secure form rows use the consumer bubble layout with their own holder
            // class.
            case 9:
                // consumer secure form bubble
                id = message.timestamp;
                SecureFormViewHolder secureFormViewHolder = (SecureFormViewHolder) viewHolder;
                bindConsumerBubble(message, text, secureFormViewHolder);
                break;

            // Agent link preview: the LinkPreviewViewHolder is bound through its
            // AgentBubbleViewHolder type exactly like agent text.
            case 17:
                // agent link preview
                id = message.timestamp;
                AgentBubbleViewHolder agentUrlViewHolder = (LinkPreviewViewHolder) viewHolder;
                agentUrlViewHolder.setAgentAvatar(item.profileImage);
                agentUrlViewHolder.senderName = item.nickname;

                bindAgentBubble(message, text, agentUrlViewHolder);
                break;

            case 20:
                // form invitation
                id = message.timestamp;
                FormBubble formBubble = (FormBubble) viewHolder;
                formBubble.setAgentAvatar(item.profileImage);
                formBubble.senderName = item.nickname;
                // The holder keeps the raw state as well as the displayed status.
                formBubble.messageState = message.state;

                // SUBMITTED means the form was filled. Any other state is passed on as its
                // ordinal.
                if (message.state == MessageStatus.SUBMITTED) {
                    formBubble.showFormFilled();
                } else {
                    formBubble.updateFormStatus(message.state.ordinal());
                }

                bindAgentBubble(message, text, formBubble);

                break;

            // For the controller and plain system rows the accessibility label is read back from
            // the TextView after setText, so it matches the text the view shows.
            case 5:
                // controller system message
                MessageViewHolder systemHolder = (ControllerSystemHolder) viewHolder;
                systemHolder.messageText.setText(text);
                systemHolder.setAccessibilityLabel(systemHolder.messageText.getText().toString());
                break;
            case 2:
                // system message
                MessageViewHolder notificationBubble = (SystemBubbleHolder) viewHolder;
                notificationBubble.messageText.setText(text);
                notificationBubble.setAccessibilityLabel(notificationBubble.messageText.getText().toString());
                break;
            // Resolved row: text and label are set first, then hiding applies. Both flags true
            // collapse the row to zero width and height and hide both parts; for example
            // hideResolvedMessage true with hideResolvedSeparator false hides only the text and
            // keeps the line.
            case 0:
                // resolved system message
                SeparatorBubble separatorBubble = (SeparatorBubble) viewHolder;
                separatorBubble.messageText.setText(text);
                separatorBubble.setAccessibilityLabel(separatorBubble.messageText.getText().toString());
                if (hideResolvedMessage && hideResolvedSeparator) {
                    ViewGroup.LayoutParams params = separatorBubble.itemView.getLayoutParams();
                    separatorBubble.itemView.setVisibility(View.GONE);
                    params.height = 0;
                    params.width = 0;
                    separatorBubble.itemView.setLayoutParams(params);
                    separatorBubble.messageText.setVisibility(View.GONE);
                    separatorBubble.separatorLine.setVisibility(View.GONE);
                } else {
                    if (hideResolvedMessage) {
                        separatorBubble.messageText.setVisibility(View.GONE);
                    }

                    if (hideResolvedSeparator) {
                        separatorBubble.separatorLine.setVisibility(View.GONE);
                    }
                }
                break;
            // Dialog-resolved row: only the separator flag matters; it sets the height to zero and
            // hides the line, while the text and the content description "separator" are still
            // set.
            case 1:
                // resolved dialog separator
                SystemDialogResolvedHolder systemDialogResolvedHolder = (SystemDialogResolvedHolder) viewHolder;
                if (hideResolvedSeparator) {
                    ViewGroup.LayoutParams params = systemDialogResolvedHolder.itemView.getLayoutParams();
                    params.height = 0;
                    systemDialogResolvedHolder.itemView.setLayoutParams(params);
                    systemDialogResolvedHolder.separatorLine.setVisibility(View.GONE);
                }
                systemDialogResolvedHolder.messageText.setText(text);
                systemDialogResolvedHolder.itemView.setContentDescription("separator");
                systemDialogResolvedHolder.itemView.setAccessibilityDelegate(new BubbleAccessibilityDelegate(systemDialogResolvedHolder));
                break;
            // The content description is updated after the text so it describes the unread count
            // text.
            case 4:
                UnreadBubble unreadBubble = (UnreadBubble) viewHolder;
                // set the text to unread messages
                unreadBubble.messageText.setText(text);
                unreadBubble.updateContentDescription();

                break;
            // Load-more row: only its text is bound here.
            case 3:
                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) viewHolder;
                loadMoreHolder.messageText.setText(text);
                break;

            // Typing row: the text bubble is hidden and the indicator shown; the indicator
            // drawable is cast to AnimationDrawable and started on every bind.
            case 22:
                // agent is typing
                TypingBubble typingBubble = (TypingBubble) viewHolder;
                typingBubble.messageBubble.setVisibility(View.GONE);
                typingBubble.typingIndicator.setVisibility(View.VISIBLE);
                ((AnimationDrawable) typingBubble.typingIndicator
                        .getDrawable())
                        .start();
                typingBubble.setAgentAvatar(item.profileImage);
                typingBubble.setAccessibilityLabel(typingBubble.itemView.getContext().getString(StringResources.lp_accessibility_agent_is_typing));
                break;
            // Brand row: links are made clickable before the text is set and link detection runs
            // on it; it sets id, so it is registered with the selection menu.
            case 6:
                // brand bubble
                BrandBubbleViewHolder brandBubbleViewHolder = (BrandBubbleViewHolder) viewHolder;
                brandBubbleViewHolder.messageText.setLinksClickable(true);
                brandBubbleViewHolder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                brandBubbleViewHolder.messageText.setText(text);
                brandBubbleViewHolder.detectLinks(brandBubbleViewHolder.messageText);
                brandBubbleViewHolder.setTimestamp(message.timestamp);

                id = message.timestamp;
                brandBubbleViewHolder.updateContentDescription();

                break;
            // Consumer voice: bound as a consumer bubble but without an id, so it is not
            // registered with the selection menu. The download fields are copied onto the holder
            // first because requestDownload reads them back from the holder.
            case 15:
                // consumer voice message
                AudioPlayer voiceHolder = (AudioPlayer) viewHolder;
                bindConsumerBubble(message, text, voiceHolder);
                FileRecord audioMessage = item.fileRecord;
                if (audioMessage != null) {
                    String audioFilePath = audioMessage.localUrl;
                    DeliveryStatus loadStatus = audioMessage.loadStatus;
                    // The duration view stays invisible here; the duration is only looked up when
                    // a local file exists.
                    voiceHolder.durationView.setVisibility(View.INVISIBLE);

                    voiceHolder.swiftPath = item.fileRecord.swiftPath;
                    voiceHolder.startTime = item.row.startTime;
                    voiceHolder.fileRowId = item.fileRecord.fileRowId;
                    voiceHolder.dialogId = item.row.dialogId;

                    // With a local file the play icon, an asynchronous duration lookup and a click
                    // listener for that path are set up with the full-file status; without one the
                    // holder requests the download and shows the preview status.
                    if (!TextUtils.isEmpty(audioFilePath)) {
                        Logger2.INSTANCE.debug("AmsConsumerVoiceViewHolder", voiceHolder.voiceContainer.hashCode() + " fullImagePath available loadStatus = " + loadStatus);
                        voiceHolder.playButton.setImageDrawable(ContextCompat.getDrawable(voiceHolder.itemView.getContext(), DrawableResources.lp_messaging_ui_ic_voice_play));

                        // load voice duration
                        AudioRecorderPlayer.getDuration(audioFilePath, new VoiceDurationCallback(voiceHolder));

                        voiceHolder.playButton.setOnClickListener(new VoiceClickListener(voiceHolder, audioFilePath));
                        voiceHolder.downloadHandler.updateFullFileStatus(loadStatus);

                    } else {
                        Logger2.INSTANCE.debug("AmsConsumerVoiceViewHolder", voiceHolder.voiceContainer.hashCode() + " previewUri available loadStatus = " + loadStatus);

                        voiceHolder.requestDownload(voiceHolder.swiftPath, voiceHolder.startTime, voiceHolder.fileRowId, voiceHolder.dialogId);

                        voiceHolder.downloadHandler.updatePreviewStatus(loadStatus);

                    }

                    // If the session player is playing this row's file, the row was re-bound
                    // mid-playback, so playing state, progress animation and the playback listener
                    // are attached again.
                    AudioRecorderPlayer audioPlayer = ControllerHolder.getInstance().conversationController.sessionState;
                    KeyedMediaPlayer currentPlayer = audioPlayer.player;
                    // rebind the progress of the file that is currently playing
                    if (currentPlayer != null && currentPlayer.isPlayingPath(audioFilePath)) {
                        int currentPosition = audioPlayer.getCurrentPosition();

                        // Stays -1 unless the underlying MediaPlayer reports it is playing.
                        int duration = -1;

                        MediaPlayer player = audioPlayer.player;
                        if (player != null && player.isPlaying()) {
                            duration = audioPlayer.player.getDuration();
                        }

                        Logger2.INSTANCE.debug("AmsConsumerVoiceViewHolder", "setCurrentPlaying: binding currently playing file. FilePath = " + audioFilePath + ", Location = " + currentPosition + ", Duration = " + duration);
                        voiceHolder.setPlaying(true);
                        voiceHolder.audioPlayer.previewTracker.add(voiceHolder);

                        Logger2.INSTANCE.debug("AmsConsumerVoiceViewHolder", "setCurrentPlaying: current location: " + voiceHolder.audioPlayer.getCurrentPosition());

                        // The animator runs from the current position to the end in real time: for
                        // example position 3000 ms and duration 10000 ms animate 3000 to 10000
                        // over 7000 ms, with the seek bar maximum set to 10000.
                        voiceHolder.progressAnimator = ValueAnimator.ofInt(currentPosition, duration);
                        voiceHolder.progressAnimator.setDuration(duration - currentPosition);
                        voiceHolder.progressAnimator.setInterpolator(new LinearInterpolator());
                        voiceHolder.seekBar.setMax(duration);
                        voiceHolder.progressAnimator.addUpdateListener(new VoiceProgressListener(voiceHolder));
                        voiceHolder.progressAnimator.start();

                        VoicePlaybackListener listener = new VoicePlaybackListener(voiceHolder);
                        // The listener is stored under the file path so later playback events for
                        // that path reach this holder.
                        voiceHolder.audioPlayer.players.put(audioFilePath, listener);
                    }
                }
                break;
            default:
                break;
        }

        // The timestamp is cast to int before being passed as the row key, and the file record is
        // passed as well (it can be null).
        if (id != RecyclerView.NO_ID && messageListener != null) {
            messageListener.bindRow((int) id, viewHolder, item.fileRecord);
        }
    }

    /**
     * Partial bind: each payload is a Bundle of changes (from onMessageUpdated) applied with
     * restoreMessage to the current row; an empty list falls back to the full bind. RecyclerView
     * passes an empty list when the change carried a null payload.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onBindViewHolder position: " + position + " payload = " + Logger2.listToString(payloads));
        if (!payloads.isEmpty()) {
            for (Object bundle : payloads) {
                FullMessageRow item = messageList.getItem(position);
                ChatMessage message = item.row;
                messageHolder.restoreMessage((Bundle) bundle, message);
            }
        } else {
            onBindViewHolder(messageHolder, position);
        }
        // Runs after either kind of bind.
        messageHolder.onRecycled();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MessageType messageType = MessageType.values()[viewType];

        MessageViewHolder baseViewHolder;
        View view;
        switch (messageType.ordinal()) {
            case 5:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_controller_system, parent, false);
                baseViewHolder = new ControllerSystemHolder(view);
                break;
            case 1:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_system_dialog_resolved, parent, false);
                baseViewHolder = new SystemDialogResolvedHolder(view);
                break;
            case 0:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_system_resolved, parent, false);
                baseViewHolder = new SeparatorBubble(view);
                break;
            case 2:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_system, parent, false);
                baseViewHolder = new SystemBubbleHolder(view);
                break;
            case 3:
                baseViewHolder = new LoadMoreHolder(inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_load_more, parent, false));
                break;
            case 4:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_unread_indicator, parent, false);
                baseViewHolder = new UnreadBubble(view);
                break;
            case 7:
            case 10:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_consumer, parent, false);
                baseViewHolder = new ConsumerBubbleViewHolder(view, messageType);
                break;
            case 9:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_consumer, parent, false);
                baseViewHolder = new SecureFormViewHolder(view, messageType);
                break;
            case 8:
            case 14:
                // The big or small link preview layout is chosen when the holder is created, so
                // the resource is read once per holder, not per bind.
                if(ViewUtils.getBoolean(BooleanResourceIds.link_preview_use_big_picture)){
                    view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_url_bubble_consumer, parent, false);
                }else{
                    view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_url_small_bubble_consumer, parent, false);
                }
                // The URL holder takes messageListener as it is at creation time.
                baseViewHolder = new ConsumerUrlViewHolder(view, messageType, messageListener);
                break;
            case 11:
            case 12:
            case 13:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_image_bubble_consumer, parent, false);
                baseViewHolder = new ConsumerFileViewHolder(view, messageType);
                break;
            case 18:
            case 19:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_image_bubble_agent, parent, false);
                baseViewHolder = new AgentImageHolder(view, messageType);
                break;
            case 6:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_brand, parent, false);
                baseViewHolder = new BrandBubbleViewHolder(view);
                break;
            case 15:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_voice_bubble_consumer, parent, false);
                // The voice holder is always created as CONSUMER_VOICE and with the conversation
                // id.
                baseViewHolder = new AudioPlayer(view, MessageType.CONSUMER_VOICE, conversationId);
                break;
            case 21:
            // Both structured content types share one layout and holder class; the bind step
            // decides how each is filled.
            case 23:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_structured_content_agent, parent, false);
                baseViewHolder = new StructuredContentBubble(view, conversationId);
                break;
            case 16:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_agent, parent, false);
                baseViewHolder = new AgentBubbleViewHolder(view);
                break;
            case 17:
                if(ViewUtils.getBoolean(BooleanResourceIds.link_preview_use_big_picture)){
                    view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_url_bubble_agent, parent, false);
                }else{
                    view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_url_small_bubble_agent, parent, false);
                }
                baseViewHolder = new LinkPreviewViewHolder(view, messageListener);
                break;
            case 20:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_form_invitation_bubble_agent, parent, false);
                baseViewHolder = new FormBubble(view, conversationId);
                break;
            case 22:
                view = inflater.inflate(LayoutResources.lpmessaging_ui_chat_bubble_agent_is_typing, parent, false);
                baseViewHolder = new TypingBubble(view);
                break;
            default:
                baseViewHolder = null;
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Before a holder is reused the selection menu forgets it, then the holder's onAttached
        // runs.
        MessageViewHolder messageHolder = (MessageViewHolder) holder;

        if (messageListener != null) {
            messageListener.unbind(messageHolder);
        }
        messageHolder.onAttached();
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onViewRecycled holder = " + messageHolder.hashCode() + " type = " + messageHolder.getItemViewType());
    }

    /**
     * Common consumer bind: text, timestamp, state and content description are written in that
     * order, so the description is built after the state, and the holder is given the current
     * selection menu.
     */
    public final void bindConsumerBubble(ChatMessage message, String text, ConsumerBubbleViewHolder consumerBubbleViewHolder) {
        consumerBubbleViewHolder.setConsumerMessage(text, true);
        consumerBubbleViewHolder.setTimestamp(message.timestamp);
        consumerBubbleViewHolder.updateMessageState(message.state, message.type, message);
        consumerBubbleViewHolder.updateContentDescription();
        consumerBubbleViewHolder.messageHandler = messageListener;
    }

    /**
     * Common agent bind; a null text leaves the text untouched, which structured content relies on
     * since it has no plain text.
     */
    public final void bindAgentBubble(ChatMessage message, String text, AgentBubbleViewHolder agentBubbleViewHolder) {
        if (text != null) {
            agentBubbleViewHolder.setAgentMessage(text, true);
        }
        agentBubbleViewHolder.setTimestamp(message.timestamp);
        agentBubbleViewHolder.updateContentDescription();
        agentBubbleViewHolder.selectionMenu = messageListener;

    }

    /**
     * Speaks main followed by a per-type text. Link previews add the link label after the body;
     * forms read the title from the JSON body and add three form strings; structured content adds
     * nothing; other types speak the body. For example a link body "x" gives main + "x. " + the
     * link label.
     */
    public final void announceNewMessage(String main, FullMessageRow message) {
        int messageType = message.row.type.ordinal();
        String announcedText = "";
        String addendum;
        switch (messageType) {
            case 17:
                addendum = recyclerView.getContext().getString(StringResources.lp_accessibility_link);
                break;
            case 20:
                addendum = recyclerView.getContext().getString(StringResources.lpmessaging_ui_secure_form_to_fill_in_message)
                        + ". " + recyclerView.getContext().getString(StringResources.lpmessaging_ui_fill_in_form_text_button)
                        + ". " + recyclerView.getContext().getString(StringResources.lp_accessibility_sc_button);
                break;
            default:
                addendum = "";
                break;
        }

        RecyclerView listView = recyclerView;
        StringBuilder announcement = new StringBuilder(main);
        ChatMessage row = message.row;
        try {
            switch (row.type.ordinal()) {
                case 17:
                    announcedText = row.body + ". " + addendum;
                    break;
                case 20:
                    // form invitations carry their title inside a JSON body
                    announcedText = new JSONObject(row.body).getString("title") + ". " + addendum;
                    break;
                case 21:
                    break;
                default:
                    announcedText = row.body;
                    break;
            }
        } catch (JSONException e) {
            Logger2.INSTANCE.error("MessagingChatMessage", "JSONException while unpacking Agent Form.", e);
            announcedText = row.body;
        }
        listView.announceForAccessibility(announcement.append(announcedText).toString());
    }

    /**
     * Get first visible recyclerView items position
     *
     * @return position of first visible item
     */
    public int getFirstVisibleItemPosition() {
        // Returns NO_POSITION when no layout manager is attached; otherwise the manager is cast to
        // LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            return RecyclerView.NO_POSITION;
        }
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * Return item rowId
     *
     * @param position position
     * @return rowId of the item at position
     */
    public long getItemRowId(int position) {
        // Row id of the loader's row, distinct from getItemId, which returns the header group.
        return messageList.getRowId(position);
    }

    /**
     * Get last visible recyclerView items position
     *
     * @return position of last visible item position
     */
    public int getLastVisibleItemPosition() {
        // Same guard and cast as getFirstVisibleItemPosition.
        if (recyclerView.getLayoutManager() == null) {
            return RecyclerView.NO_POSITION;
        }
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    /**
     * Update from loaded history
     */
    public void onHistoryLoaded(int start, int count, boolean scrollToFirstUnread) {
        // Inserts the loaded rows; only when scrollToFirstUnread is true is the saved layout state
        // restored and applyInitialScroll run, so the state restore happens before the scroll
        // settings can override it.
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onHistoryLoaded, position: " + start + " numItems: " + count + " firstLoad  = " + scrollToFirstUnread);
        notifyItemRangeInserted(start, count);
        recyclerView.invalidateItemDecorations();


        if (scrollToFirstUnread) {
            if (savedLayoutState != null) {
                Logger2.INSTANCE.info("MessagesAsListAdapter", "onHistoryLoaded: restoring previous state", null);
                if (recyclerView.getLayoutManager() != null) {
                    recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
                }
            }
            applyInitialScroll();
        }
    }

    /**
     * delete from position
     */
    public void onItemRemoved(int position) {
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onItemRemoved position: " + position);

        // Removal is always a single row at the given position.
        notifyItemRangeRemoved(position, 1);
        recyclerView.invalidateItemDecorations();
    }

    public void onMessageUpdated(int position, Bundle changes) {
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onMessageUpdated position: " + position + " changes = " + changes);
        // A non-empty Bundle becomes the payload so the holder applies only those changes; null or
        // empty changes send a null payload, which leads to a full bind.
        if (changes != null && !changes.isEmpty()) {
            notifyItemRangeChanged(position, 1, changes);
        } else {
            notifyItemRangeChanged(position, 1, null);
        }
        recyclerView.invalidateItemDecorations();
    }

    /**
     * The last visible position is read before notifying so it describes the layout as it was
     * before the insert.
     */
    public void onNewAgentMessageReceived(int position, FullMessageRow fullMessageRow) {
        int updatedLastUIItemPosition = getLastVisibleItemPosition();
        notifyItemRangeInserted(position, 1);
        recyclerView.invalidateItemDecorations();
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "new Agent Message at position: " + position + " lastUIItemPosition = " + updatedLastUIItemPosition + " getItemCount() = " + getItemCount());

        // if item added at position exactly after the current last visible position scroll to the position
        if (updatedLastUIItemPosition + 1 == position) {
            Logger2.INSTANCE.debug("MessagesAsListAdapter", "onNewAgentMessageReceived: scrollToPosition: " + position);
            if (pendingFirstUnreadScroll) {
                scrollToFirstUnread();
                pendingFirstUnreadScroll = false;
            } else {
                if (!openedFromPush){
                    recyclerView.scrollToPosition(position);
                }
            }
            // The push flag is cleared only on this path, in memory and in preferences, so a later
            // open of the conversation is not treated as a push open.
            openedFromPush = false;
            LpPreferences.getInstance().setBoolean("is_push_notification_clicked",
                    conversationId, false);
        }
        announceNewMessage(recyclerView.getResources().getString(StringResources.lp_accessibility_new_agent_message), fullMessageRow);
        if (vibrateEnabled) {
            Vibrator v = (Vibrator) recyclerView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 400 milliseconds
            v.vibrate(400);
        }
    }

    /**
     * Inserts a batch of rows and decides whether to follow it, using the last visible position
     * read before the insert.
     */
    public void onNewMessagesLoaded(int start, int count, int unreadMessages) {
        int updatedLastUIItemPosition = getLastVisibleItemPosition();
        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onNewMessagesLoaded, start: " + start + " lastUIItemPosition: "
                + updatedLastUIItemPosition + " count: " + count + " unread messages: " + unreadMessages);

        notifyItemRangeInserted(start, count);
        recyclerView.invalidateItemDecorations();

        Logger2.INSTANCE.debug("MessagesAsListAdapter", "onNewMessagesLoaded: updatedLastUIItemPosition: " + updatedLastUIItemPosition);
        // NO_POSITION means no row is laid out yet; then the list jumps to the bottom only once
        // applyInitialScroll has run.
        if (updatedLastUIItemPosition != RecyclerView.NO_POSITION) {
            // if item added at position exactly after the current last visible position scroll to the position (current last 1)
            // if the items added at the current last visible position they ware added below the current last position
            if (updatedLastUIItemPosition == start || ++updatedLastUIItemPosition == start) {
                if (unreadMessages > 0) {
                    if (!skipUnreadScroll && !restoredLastPosition) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(start, 0);
                    }
                } else {
                    Logger2.INSTANCE.debug("MessagesAsListAdapter", "onNewMessagesLoaded: scrollToPosition position + itemCount -1 = " + (start + count - 1));
                    recyclerView.scrollToPosition(start + count - 1);
                }
            }
        } else if (firstLayoutDone) {
            recyclerView.scrollToPosition(messageList.getCount() - 1);
        }
        // The restored position only suppresses the unread jump for one batch.
        restoredLastPosition = false;

        // announce system messages
        for (int i = start; i < start + count; ++i) {
            if (messageList.getItem(i) != null && messageList.getItem(i).row != null && messageList.getItem(i).row.type == MessageType.CONTROLLER_SYSTEM) {
                announceNewMessage(recyclerView.getResources().getString(StringResources.lp_accessibility_new_system_message), messageList.getItem(i));
            }
        }
    }

    /**
     * Apply the configured scroll behaviour after history has been loaded
     */
    public final void applyInitialScroll() {
        // Does nothing but mark firstLayoutDone while older messages are loading. Otherwise it
        // picks one of three lower-cased settings: push open, first showing of the conversation,
        // or a later return, and applies bottom, lastposition or firstunreadmessage; unknown
        // values log a warning.
        ControllerHolder holder = ControllerHolder.getInstance();
        if (!messageList.loadingOldMessages) {
            if (openedFromPush) {
                String scrollConfig = ViewUtils.getString(StringResources.lp_scroll_when_push_notification).toLowerCase();
                switch (scrollConfig) {
                    // With bottom the list is not scrolled here; setting skipUnreadScroll only
                    // keeps later unread batches from moving the view.
                    case "bottom":
                        skipUnreadScroll = true;
                        break;
                    case "lastposition":
                        skipUnreadScroll = false;
                        LpPreferences preferences = LpPreferences.getInstance();
                        // The last first visible position saved for this conversation, -1 when
                        // none; a valid value is restored and marked in restoredLastPosition so
                        // the next unread batch does not move it.
                        int firstVisibleItemPosition = LpPreferences.sharedPreferences.getInt(
                                preferences.buildKey("last_scrolled_first_visible_item_position", conversationId), -1);
                        if (firstVisibleItemPosition >= 0) {
                            restoredLastPosition = true;
                            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(firstVisibleItemPosition, 0);
                        } else {
                            restoredLastPosition = false;
                        }
                        break;
                    case "firstunreadmessage":
                        skipUnreadScroll = false;
                        // Jumps now if the loader already knows the first unread row, and in every
                        // case leaves pendingFirstUnreadScroll set for the next agent message.
                        if (messageList.firstUnreadPosition != RecyclerView.NO_POSITION) {
                            scrollToFirstUnread();
                        }
                        pendingFirstUnreadScroll = true;

                        break;
                    default:
                        Logger2.INSTANCE.warn("MessagesAsListAdapter", "Invalid scroll configuration for string: lp_scroll_when_push_notification." + scrollConfig);
                        skipUnreadScroll = true;
                        break;
                }
            } else {
                if (!isFirstLoad) {
                    // Later returns to the conversation use lp_scroll_when_foreground; here bottom
                    // and the fallback of firstunreadmessage scroll at once, while lastposition
                    // leaves the current position as it is.
                    String scrollConfig = ViewUtils.getString(StringResources.lp_scroll_when_foreground).toLowerCase();
                    switch (scrollConfig) {
                        case "bottom":
                            scrollToBottom();
                            break;
                        case "lastposition":
                            skipUnreadScroll = false;
                            break;
                        case "firstunreadmessage":
                            skipUnreadScroll = false;
                            if (messageList.firstUnreadPosition != RecyclerView.NO_POSITION) {
                                scrollToFirstUnread();
                            } else {
                                scrollToBottom();
                            }
                            break;
                        default:
                            Logger2.INSTANCE.warn("MessagesAsListAdapter", "Invalid scroll configuration for string: lp_scroll_when_foreground." + scrollConfig);
                            skipUnreadScroll = false;
                    }
                } else {
                    LpPreferences preferences = LpPreferences.getInstance();
                    // Read before the setting switch because only lastposition uses it, and it is
                    // cleared below whichever setting applies.
                    int firstVisibleItemPosition = LpPreferences.sharedPreferences.getInt(
                            preferences.buildKey("last_scrolled_first_visible_item_position", conversationId), -1);

                    String scrollConfig = ViewUtils.getString(StringResources.lp_scroll_show_conversation).toLowerCase();
                    switch (scrollConfig) {
                        case "bottom":
                            skipUnreadScroll = true;
                            break;
                        case "lastposition":
                            skipUnreadScroll = false;
                            if (firstVisibleItemPosition >= 0) {
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(firstVisibleItemPosition, 0);
                            }
                            break;
                        case "firstunreadmessage":
                            skipUnreadScroll = false;
                            if (messageList.firstUnreadPosition != RecyclerView.NO_POSITION) {
                                scrollToFirstUnread();
                            }
                            pendingFirstUnreadScroll = true;
                            break;
                        default:
                            skipUnreadScroll = true;
                            Logger2.INSTANCE.warn("MessagesAsListAdapter", "Invalid scroll configuration for string: lp_scroll_show_conversation." + scrollConfig);
                            break;
                    }

                    // clear last scroll position after used once to show the conversation
                    LpPreferences.getInstance().setInt("last_scrolled_first_visible_item_position",
                            conversationId, -1);
                }
            }

            // Later calls, such as restoreScrollPosition, use the foreground setting from now on.
            isFirstLoad = false;
        }

        firstLayoutDone = true;
    }

    public final void scrollToBottom() {
        // The last row of the loader is the bottom of the list.
        recyclerView.scrollToPosition(messageList.getCount() - 1);
    }

    public final void scrollToFirstUnread() {
        // Takes the unread position from the loader; a value from 0 to count minus 1 scrolls that
        // row to the top, hides a ScrollDownIndicator and marks the unread row as shown; any other
        // value scrolls to the bottom, and an empty list does nothing.
        int position = messageList.firstUnreadPosition;

        int totalItemCount = messageList.getCount();

        if (totalItemCount > 0) {
            if (position > RecyclerView.NO_POSITION && position < messageList.getCount()) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                if (loadMoreView instanceof ScrollDownIndicator) ((ScrollDownIndicator) loadMoreView).hide();
                messageList.firstUnreadShown = true;
            } else {
                scrollToBottom();
            }
        }

    }

    /** Rows added at start (loading rows and the unread row). */
    public void notifyContentItemInserted(int start, int count, int unreadMessages) {
        // Loader callback for inserted rows, handled like a loaded batch with its unread count.
        onNewMessagesLoaded(start, count, unreadMessages);
    }

    public void notifyContentItemRemoved(int position) {
        // Loader callback for a removed row.
        onItemRemoved(position);
    }

    /** A row changed; changes (may be null) is the partial-change payload. */
    public void notifyContentItemChanged(int position, Bundle changes) {
        // Loader callback for a changed row.
        onMessageUpdated(position, changes);
    }

    public FullMessageRow getLastMessage() {
        // Taken from the loader, not from the visible rows.
        return messageList.getLastMessage();
    }

    /** The header group of the row; HeaderLocator compares it with getSequenceAt of the neighbour. */
    @Override
    public long getItemId(int position) {
        // Returns the sequence of the row from the loader, not its row id.
        return messageList.getSequenceAt(position);
    }

    /** Applies the configured scroll position when the list shows again. */
    public void restoreScrollPosition() {
        // After the first load isFirstLoad is false, so this applies the push or foreground
        // setting, and nothing happens but marking firstLayoutDone while older messages are
        // loading.
        applyInitialScroll();
    }

    /** The list was emptied: the next load scrolls like a first one. */
    public void onMessagesCleared() {
        // Resets the flags so the next applyInitialScroll uses the first-showing setting again and
        // no pending unread jump or restored position survives from the old content.
        isFirstLoad = true;
        firstLayoutDone = false;
        pendingFirstUnreadScroll = false;
        restoredLastPosition = false;
    }

    /** Forgets the visible positions the scroll listener tracked. */
    public void resetScrollTracking() {
        // All three tracked values go back to zero together.
        scrollOffset = 0;
        lastLoadIndex = 0;
        pendingLoadIndex = 0;
    }
}
