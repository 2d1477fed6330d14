/*
 * Attaches the layout's recycleview to ChatList's recyclerView field in bind and nulls it in
 * unbind; a missing or wrongly typed view fails with the quoted field text.
 */
package com.elridor.app.activities.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elridor.app.R;

public class ChatList$$ViewBinder<T extends ChatList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycleview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleview, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
