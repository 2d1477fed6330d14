/*
 * Binds a list of news entries to a RecyclerView, drawing the element at position 0 with a header
 * layout, later elements with a row layout, and null elements as an indeterminate loading row.
 * getItemViewType picks the type from the element at each position, and onCreateViewHolder
 * inflates the matching layout into a NewsHolder or LoadingHolder. onBindViewHolder fills a
 * NewsHolder from a NewsResult and picks the thumbnail by file type. Tapping a card opens
 * PagerActivity with the whole list and the tapped index.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.holder.LoadingHolder;
import com.elridor.app.holder.NewsHolder;
import com.elridor.app.model.NewsResult;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_LOADING = 2;

    private Activity activity;
    private List<T> list = Collections.emptyList();
    private LayoutInflater inflater;
    /**
     * Layout resource ids inflated for ordinary rows and for the header row at position 0.
     */
    private int layout_rows, layout_header;

    public NewsAdapter(Activity activity, int layout_header, int layout_rows, ArrayList<T> list) {
        this.activity = activity;
        this.layout_header = layout_header;
        this.layout_rows = layout_rows;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks a loading row and is checked before the header test, so a null at
        // position 0 is a loading row; for example the list [news, news, null] gives header, item,
        // loading.
        return (list.get(position) == null)
                ? VIEW_TYPE_LOADING
                : (position == 0)
                ? VIEW_TYPE_HEADER
                : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Loading rows get a LoadingHolder, so only NewsHolder rows whose element is a NewsResult
        // are filled below.
        if (holder instanceof NewsHolder) {
            NewsHolder holder1 = (NewsHolder) holder;
            if (list.get(position) instanceof NewsResult) {
                NewsResult result = (NewsResult) list.get(position);
                holder1.tvTitle.setText(result.getTitle());
                holder1.tvDetail.setText(result.getDescription());
                // Shows the city and the post date formatted by MethodUtils, joined by " | ".
                holder1.tvDate.setText(result.getCity() + " | " + MethodUtils.getPostDate(result.getPostDate()));

                // The image depends on the file type id; an id matching none of the branches
                // leaves both image views as they were. Catching Throwable as well as Exception
                // means a failing thumbnail load does not stop the bind, so the click listener
                // below is still set.
                try {
                    if (result.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                        holder1.ivFileType.setVisibility(View.GONE);
                        holder1.ivImage.setImageResource(R.drawable.image_default);

                    } else if (result.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                        holder1.ivFileType.setVisibility(View.GONE);

                        String imageUrl = "http://media.example/Webservices/Images/" + result.getFileUrl();
                        MethodUtils.setImage(activity, "News", imageUrl, holder1.ivImage);

                    } else if (result.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                        holder1.ivFileType.setVisibility(View.VISIBLE);
                        holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                        holder1.ivImage.setImageResource(R.drawable.audio_icon);

                    } else if (result.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                        holder1.ivFileType.setVisibility(View.VISIBLE);
                        holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);

                        // For YouTube links the video id is parsed from the URL and turned into a
                        // high-quality thumbnail URL that Picasso loads. Other videos get a bitmap
                        // from MethodUtils, built from the media server path plus the file URL.
                        if (MethodUtils.isYoutubeLink(result.getFileUrl())) {
                            String videoid = YouTubeUrlParser.getVideoId(result.getFileUrl());
                            Uri uri = Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoid, Quality.HIGH));
                            Picasso.with(activity).load(uri).into(holder1.ivImage);
                        } else {
                            holder1.ivImage.setImageBitmap(MethodUtils.getTThumbnailFromUrl(activity, "http://media.example/Webservices/Videos/" + result.getFileUrl()));
                        }

                    } else if (result.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                        holder1.ivFileType.setVisibility(View.VISIBLE);
                        holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                        holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The listener captures the position at bind time, which PagerActivity receives as
                // "index" together with the full list under "list". The Serializable cast holds
                // because the constructor only accepts an ArrayList.
                holder1.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.view_anim);
                        view.startAnimation(animation);

                        activity.startActivity(new Intent(activity, PagerActivity.class)
                                .putExtra("list", (Serializable) list)
                                .putExtra("index", position));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
            }
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and ordinary rows both use NewsHolder and differ only in layout. Whether that
        // holder is built depends on the type of the first element in the list, not on the element
        // at the bound position. Loading rows use a fixed layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(layout_rows, parent, false);
            if (list.get(0) instanceof NewsResult) {
                return new NewsHolder(view);
            }
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(layout_header, parent, false);
            if (list.get(0) instanceof NewsResult) {
                return new NewsHolder(view);
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.inflater_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }
}
