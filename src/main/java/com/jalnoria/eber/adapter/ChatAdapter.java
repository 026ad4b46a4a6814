/*
 * Shows the chat messages of a Firebase-backed list as rows of one item layout, where each row
 * holds both a sent bubble and a received bubble. onBindViewHolder shows one bubble and hides the
 * other based on the message type, then fills in its text and a timestamp. The timestamp is parsed
 * from the message's time string and reformatted for display. Unread received messages are
 * reported back to the owning ChatActivity by id, so read state flows from the adapter to the
 * activity.
 */
package com.jalnoria.eber.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.ChatActivity;
import com.jalnoria.eber.api.ApiResponseChecker;
import com.jalnoria.eber.models.datamodels.Message;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.obvivio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChatAdapter extends FirebaseRecyclerAdapter<Message, ChatAdapter.MessageViewHolder> {
    private Context context;
    private ChatActivity chatActivity;
    private SimpleDateFormat dateFormat, displayDateFormat;
    private ApiResponseChecker appDateFormats;

    public ChatAdapter(ChatActivity chatActivity, FirebaseRecyclerOptions<Message> options) {
        super(options);
        // The pattern has a literal 'Z' rather than a zone field, so the zone must be set to UTC
        // explicitly; a value ending in T10:30:00.000Z is then read as 10:30 UTC.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No zone is set here, so parsed instants are shown in the device's default time zone.
        displayDateFormat = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.US);
        appDateFormats = ApiResponseChecker.getInstance();
        this.chatActivity = chatActivity;
    }

    @Override
    protected void onBindViewHolder(ChatAdapter.MessageViewHolder messageViewHolder, int position, Message message) {
        // Type 10 marks a message sent by this user
        if (message.getType() == 10) {
            // Both layouts are set on every bind because a recycled holder may last have shown the
            // other kind of message.
            messageViewHolder.sentLayout.setVisibility(View.VISIBLE);
            messageViewHolder.receiveLayout.setVisibility(View.GONE);
            messageViewHolder.sentMessageView.setText(message.getMessage());
            try {
                Date date = dateFormat.parse(message.getTime());
                messageViewHolder.sentTimeView.setText(displayDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (message.isIs_read()) {
                messageViewHolder.readView.setText(R.string.text_read);
            } else {
                // The label is cleared so that a recycled holder does not keep the read label of
                // an earlier message.
                messageViewHolder.readView.setText("");
            }
        } else {
            messageViewHolder.sentLayout.setVisibility(View.GONE);
            messageViewHolder.receiveLayout.setVisibility(View.VISIBLE);
            messageViewHolder.receiveMessageView.setText(message.getMessage());
            try {
                // Received times go through the shared serverDateFormat of ApiResponseChecker, not
                // this adapter's own UTC parser.
                Date date = appDateFormats.serverDateFormat.parse(message.getTime());
                messageViewHolder.receiveTimeView.setText(displayDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!message.isIs_read()) {
                // This runs on every bind of an unread received message, including rebinds after
                // scrolling, until the data arrives again with is_read set.
                chatActivity.markMessageRead(message.getId());
            }
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        return new MessageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false));

    }

    /**
     * Caches the row's views once per inflated row so binding does no lookups.
     */
    protected class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView receiveMessageView, sentMessageView, readView, receiveTimeView, sentTimeView;
        LinearLayout receiveLayout, sentLayout;

        public MessageViewHolder(View itemView) {
            super(itemView);
            receiveMessageView = itemView.findViewById(R.id.tvReceiveMessage);
            sentMessageView = itemView.findViewById(R.id.tvSentMessage);
            readView = itemView.findViewById(R.id.tvRead);
            receiveTimeView = itemView.findViewById(R.id.tvReceiveTime);
            sentTimeView = itemView.findViewById(R.id.tvSentTime);
            receiveLayout = itemView.findViewById(R.id.llReceive);
            sentLayout = itemView.findViewById(R.id.llSent);
        }
    }
}
