/*
 * Attaches the message list, message input and send button from ChatActivity's layout to its
 * fields in bind, and nulls all three in unbind. Each lookup fails with the quoted field text if
 * the view is missing or of another type; the send button's id is buttonSend while its field is
 * sendButton, and that text follows the id.
 */
package com.elridor.app.activities.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.chatText, "field 'chatText'");
    target.chatText = (EditText) finder.castView(view, R.id.chatText, "field 'chatText'");
    view = (View) finder.findRequiredView(source, R.id.buttonSend, "field 'buttonSend'");
    target.sendButton = (ImageButton) finder.castView(view, R.id.buttonSend, "field 'buttonSend'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.chatText = null;
    target.sendButton = null;
  }
}
