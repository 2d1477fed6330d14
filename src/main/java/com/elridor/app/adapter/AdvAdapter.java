/*
 * Supplies pager pages for advertisements, one page per AdvertismentResult in the list given to
 * the constructor. getView reuses each inflated page through a ViewHolder kept in its tag. It
 * shows either a YouTube thumbnail with a video icon or the ad's stored image. Taps open the ad
 * link, and long presses open an add/update dialog for super admins. The hosting Activity must be
 * a BaseActivity, because the long-press handler casts it.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elridor.app.R;
import com.elridor.app.activities.AddAdvertisement;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.AdvertismentResult;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdvAdapter extends RecyclingPagerAdapter {

    private Activity activity;
    /**
     * The list is assigned, not copied, so getView and the click handlers index whatever it holds
     * when they run.
     */
    private List<AdvertismentResult> imageIdList = Collections.emptyList();
    /**
     * Full image URLs built in the constructor, in list order, so entry i belongs to imageIdList
     * entry i.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private boolean isInfiniteLoop;

    public AdvAdapter(Activity activity, List<AdvertismentResult> imageIdList) {
        this.activity = activity;
        this.imageIdList = imageIdList;
        isInfiniteLoop = false;
        for (AdvertismentResult advertismentVO : imageIdList) {
            String url = "http://media.example/Webservices/Images/" + advertismentVO.getAd_image();
            imagePaths.add(url);
        }
    }

    @Override
    public int getCount() {
        // One page per advertisement; an empty list gives zero pages.
        return imageIdList.size();
    }

    private int getPosition(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A null view means no recycled page is free, so the layout is inflated and its children
        // are looked up once and cached in a ViewHolder stored as the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.inflater_advertisement, null, false);
            holder.ivImage = (ImageView) view.findViewById(R.id.iv_image);
            holder.ivVideoIcon = (ImageView) view.findViewById(R.id.iv_video_icon);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A YouTube link shows the video thumbnail; any other link, or no link, shows the ad
        // image. Every branch sets the icon visibility, because a recycled page keeps the state of
        // its previous ad. For example, a page that showed a video ad and is then reused for an
        // image-only ad would otherwise keep its icon.
        if (!TextUtils.isEmpty(imageIdList.get(position).getAd_links())) {
            if (MethodUtils.isYoutubeLink(imageIdList.get(position).getAd_links())) {
                holder.ivVideoIcon.setVisibility(View.VISIBLE);
                // The thumbnail URL comes from the video id at HIGH quality and is loaded with
                // Picasso, so ad_image is not used for video ads.
                String videoId = YouTubeUrlParser.getVideoId(imageIdList.get(position).getAd_links());
                String imgURL = YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH);
                Picasso.with(activity).load(Uri.parse(imgURL)).into(holder.ivImage);
            } else {
                holder.ivVideoIcon.setVisibility(View.GONE);
                MethodUtils.setImage(activity, "Slides", "http://media.example/Webservices/Images/" + imageIdList.get(position).getAd_image(), holder.ivImage);
            }
        } else {
            holder.ivVideoIcon.setVisibility(View.GONE);
            MethodUtils.setImage(activity, "Slides", "http://media.example/Webservices/Images/" + imageIdList.get(position).getAd_image(), holder.ivImage);
        }

        holder.tvTitle.setText(imageIdList.get(position).getAd_title());
        // The listener captures position, so a tap acts on the ad this page was last bound to.
        // With an empty link only the animation runs.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                if (!TextUtils.isEmpty(imageIdList.get(position).getAd_links())) {
                    if (MethodUtils.isYoutubeLink(imageIdList.get(position).getAd_links())) {
                        MethodUtils.playYoutubeVideo(activity, imageIdList.get(position).getAd_links());
                    } else {
                        MethodUtils.mBrowser(activity, imageIdList.get(position).getAd_links());
                    }
                }

            }
        });
        holder.ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                // A hosting Activity that is not a BaseActivity throws ClassCastException here on
                // a long press.
                if (((BaseActivity) activity).isSuperAdmin()) {
                    // Add starts AddAdvertisement with no extra, while Update passes the current
                    // ad under the key "AdvertismentResult"; Cancel only closes the dialog.
                    new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.title_advertisement))
                            .setMessage(activity.getString(R.string.msg_alert_advertisement))
                            .setPositiveButton(activity.getString(R.string.action_add), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    activity.startActivity(new Intent(activity, AddAdvertisement.class));
                                }
                            })
                            .setNegativeButton(activity.getString(R.string.action_update), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    activity.startActivity(new Intent(activity, AddAdvertisement.class).putExtra("AdvertismentResult", imageIdList.get(position)));
                                }
                            })
                            .setNeutralButton(activity.getString(R.string.action_cancel), null)
                            .create()
                            .show();
                }
                // For super admins the long press is consumed so the click listener does not
                // also run; otherwise the click listener can still run when the finger lifts.
                return ((BaseActivity) activity).isSuperAdmin();
            }
        });
        return view;
    }

    private static class ViewHolder {
        ImageView ivImage, ivVideoIcon;
        TextView tvTitle;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public AdvAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }


}
