/*
 * Adapts a list of server records of one model type, plus optional null entries that stand for a
 * loading row, into RecyclerView rows for the app's content screens. getItemViewType separates
 * loading rows from item rows. onCreateViewHolder inflates the constructor's layout for item rows
 * and picks the holder class from the runtime class of the list's first entry. onBindViewHolder
 * branches on that holder class to fill text and thumbnails and to attach click, long-click and
 * share handlers, most of which start other activities through Intents. The adapter holds the
 * caller's list itself rather than a copy, so rows reflect whatever the caller adds or removes
 * before notifying the adapter.
 */
package com.elridor.app.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.InterstitialAd;
import com.elridor.app.R;
import com.elridor.app.activities.AudioActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.VideoPlayerActivity;
import com.elridor.app.activities.WebViewActivity;
import com.elridor.app.activities.bhajan.AddBhajan;
import com.elridor.app.activities.bhajan.BhajanActivity;
import com.elridor.app.activities.blogs.BlogActivity;
import com.elridor.app.activities.calendar.CalendarActivity;
import com.elridor.app.activities.contacts.AddContact;
import com.elridor.app.activities.ebooks.EBookActivity;
import com.elridor.app.activities.gallery.AddGalleryPhoto;
import com.elridor.app.activities.gallery.AlbumActivity;
import com.elridor.app.activities.jinvani.AddJinvaniPage;
import com.elridor.app.activities.jinvani.JinvaniActivity;
import com.elridor.app.activities.jinvani.JinvaniDetailActivity;
import com.elridor.app.activities.livetv.AddLiveTV;
import com.elridor.app.activities.media.AddMediaVideo;
import com.elridor.app.activities.media.MediaActivity;
import com.elridor.app.activities.minority.MinorityActivity;
import com.elridor.app.activities.news.NewsActivity;
import com.elridor.app.activities.organizations.OrganizationActivity;
import com.elridor.app.activities.organizations.OrganizationMore;
import com.elridor.app.activities.organizations.detail.OrganizationDetailActivity;
import com.elridor.app.activities.parichaya.ParichayaActivity;
import com.elridor.app.activities.pathshala.AddPathshalaPost;
import com.elridor.app.activities.pathshala.PathshalaActivity;
import com.elridor.app.activities.programs.ProgramActivity;
import com.elridor.app.activities.quiz.AddJainSaar;
import com.elridor.app.activities.quiz.AddQue;
import com.elridor.app.activities.quiz.QuizActivity;
import com.elridor.app.activities.saintlocation.MapsActivity;
import com.elridor.app.activities.saintvani.AddSaint;
import com.elridor.app.activities.saintvani.SaintListActivity;
import com.elridor.app.activities.saintvani.SaintVaniActivity;
import com.elridor.app.activities.samadhan.AddShankaSamadhan;
import com.elridor.app.activities.samadhan.SamadhanActivity;
import com.elridor.app.activities.sites.AddSite;
import com.elridor.app.activities.sites.SiteActivity;
import com.elridor.app.activities.talents.TalentActivity;
import com.elridor.app.activities.talents.TalentMore;
import com.elridor.app.activities.talents.detail.TalentDetailActivity;
import com.elridor.app.activities.teerth.TeerthActivity;
import com.elridor.app.activities.teerth.TeerthMapActivity;
import com.elridor.app.activities.thoughts.AddThought;
import com.elridor.app.activities.thoughts.ThoughtActivity;
import com.elridor.app.activities.usernews.UserNewsActivity;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.holder.AlbumHolder;
import com.elridor.app.holder.BhajanHolder;
import com.elridor.app.holder.BlogsHolder;
import com.elridor.app.holder.ContactHolder;
import com.elridor.app.holder.EBookHolder;
import com.elridor.app.holder.HomeTabHolder;
import com.elridor.app.holder.JainSaarHolder;
import com.elridor.app.holder.JinvaniDetailHolder;
import com.elridor.app.holder.JinvaniHolder;
import com.elridor.app.holder.LiveTVHolder;
import com.elridor.app.holder.LoadingHolder;
import com.elridor.app.holder.MatrimonyHolder;
import com.elridor.app.holder.MediaHolder;
import com.elridor.app.holder.MinorityHolder;
import com.elridor.app.holder.NewsHolder;
import com.elridor.app.holder.NotificationHolder;
import com.elridor.app.holder.OrgCommentsHolder;
import com.elridor.app.holder.OrganizationItemHolder;
import com.elridor.app.holder.OrganizationListHolder;
import com.elridor.app.holder.ParichayaHolder;
import com.elridor.app.holder.PathshalaQueHolder;
import com.elridor.app.holder.PostHolder;
import com.elridor.app.holder.ProgramsHolder;
import com.elridor.app.holder.QuestionHolder;
import com.elridor.app.holder.RasifalHolder;
import com.elridor.app.holder.SaintListHolder;
import com.elridor.app.holder.SaintVaniHolder;
import com.elridor.app.holder.SamadhanHolder;
import com.elridor.app.holder.SiteHolder;
import com.elridor.app.holder.SplashHolder;
import com.elridor.app.holder.TalentCommentsHolder;
import com.elridor.app.holder.TalentItemHolder;
import com.elridor.app.holder.TalentListHolder;
import com.elridor.app.holder.TeerthHolder;
import com.elridor.app.holder.ThoughtHolder;
import com.elridor.app.holder.UserNewsHolder;
import com.elridor.app.holder.VideoHolder;
import com.elridor.app.model.AlbumResult;
import com.elridor.app.model.BhajanResult;
import com.elridor.app.model.BlogResult;
import com.elridor.app.model.ContactResult;
import com.elridor.app.model.EBookResult;
import com.elridor.app.model.HomeTabResult;
import com.elridor.app.model.JainSaarDetail;
import com.elridor.app.model.JinvaniCategoryResult;
import com.elridor.app.model.JinvaniDetailResult;
import com.elridor.app.model.LiveTVResult;
import com.elridor.app.model.MatrimonyDetail;
import com.elridor.app.model.MediaResult;
import com.elridor.app.model.MinorityResult;
import com.elridor.app.model.NewsResult;
import com.elridor.app.model.NotificationResult;
import com.elridor.app.model.OrgCategoryResult;
import com.elridor.app.model.OrgRatingResult;
import com.elridor.app.model.OrganizationResult;
import com.elridor.app.model.PathshalaQueResult;
import com.elridor.app.model.PostResult;
import com.elridor.app.model.ProgramResult;
import com.elridor.app.model.QuestionDetail;
import com.elridor.app.model.RasifalResult;
import com.elridor.app.model.SaintListResult;
import com.elridor.app.model.SaintParichayaResult;
import com.elridor.app.model.SaintVaniResult;
import com.elridor.app.model.SamadhanResult;
import com.elridor.app.model.SiteResult;
import com.elridor.app.model.SplashResult;
import com.elridor.app.model.TalentCategoryResult;
import com.elridor.app.model.TalentRatingResult;
import com.elridor.app.model.TalentResult;
import com.elridor.app.model.ThoughtResult;
import com.elridor.app.model.UserNewsResult;
import com.elridor.app.model.UserResult;
import com.elridor.app.model.VideoResult;
import com.elridor.app.model.teerth.PlaceDetail;
import com.squareup.picasso.Picasso;
import com.thefinestartist.ytpa.enums.Quality;
import com.thefinestartist.ytpa.utils.YouTubeThumbnail;
import com.thefinestartist.ytpa.utils.YouTubeUrlParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One adapter serves every list screen in the app. The row holder is picked from the runtime class
 * of the first list entry, so a list must hold one model type plus any null loading entries. The
 * host Activity must match the casts made for that type: AlbumActivity for albums, BhajanActivity
 * for bhajans, OrganizationActivity and TalentActivity for their category lists, and BaseActivity
 * wherever a dialog, toast or download is used.
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two codes getItemViewType can return. onCreateViewHolder compares the viewType it
     * receives against them, so the only requirement on the numbers is that they differ from each
     * other.
     */
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * Returned for a null entry. onCreateViewHolder answers it with LoadingHolder, and
     * onBindViewHolder only switches that holder's progress bar to indeterminate.
     */
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * The empty default is replaced in the constructor by the caller's ArrayList. The reference is
     * kept rather than copied, so the caller's later changes, such as appending a page of results
     * or removing the null loading marker, are what getItemCount and the bind code read once the
     * caller notifies the adapter.
     */
    private List<T> list = Collections.emptyList();
    /**
     * Layout resource id that is inflated for every item row, whatever the model type. It has to
     * contain the views that the holder chosen in onCreateViewHolder binds, so each list screen
     * passes the layout that matches its model.
     */
    private int layout;
    /**
     * Host screen. It serves as the Context for inflation, image loading, animations and Intents,
     * and several bind branches cast it to a concrete activity class, so its runtime class must
     * match the kind of list being shown.
     */
    private Activity activity;
    /**
     * Built once in the constructor and reused for every item row. Loading rows get a separate
     * inflater, created in onCreateViewHolder.
     */
    private LayoutInflater inflater;

    /**
     * The parameter is declared as ArrayList, not List. Pager clicks depend on that when they cast
     * list to Serializable, and the bhajan click depends on it when it casts list back to
     * ArrayList of BhajanResult to hand the whole playlist to the host.
     */
    public CommonAdapter(Activity activity, int layout, ArrayList<T> list) {
        this.activity = activity;
        this.layout = layout;
        this.list = list;
        // LayoutInflater.from resolves the inflater from the activity, so inflated rows pick up
        // the activity's theme.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // Null loading markers count as rows. A list of 10 records followed by one null reports
        // 11, and position 10 becomes the loading row.
        return list.size();
    }

    // A null entry marks the loading row at the end of the list.
    @Override
    public int getItemViewType(int position) {
        return list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView calls this only for view types it has no recycled holder for. A holder made
        // here can later be rebound to other positions of the same type, which is why
        // onBindViewHolder sets every view it uses on each bind.
        if (viewType == VIEW_TYPE_ITEM) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            // Passing parent still lets the layout's root use the parent's LayoutParams.
            View view = inflater.inflate(layout, parent, false);
            // The holder is chosen from list.get(0), not from the entry that will be bound. With a
            // NewsResult list of 10 entries plus a trailing null, positions 0 to 9 all get
            // NewsHolder and position 10 gets LoadingHolder. The first matching instanceof in this
            // chain wins, so the order only matters if one model class extends another.
            if (list.get(0) instanceof BlogResult) {
                return new BlogsHolder(view);
            } else if (list.get(0) instanceof ProgramResult) {
                return new ProgramsHolder(view);
            } else if (list.get(0) instanceof NewsResult) {
                return new NewsHolder(view);
            } else if (list.get(0) instanceof ContactResult) {
                return new ContactHolder(view);
            } else if (list.get(0) instanceof AlbumResult) {
                return new AlbumHolder(view);
            } else if (list.get(0) instanceof HomeTabResult) {
                return new HomeTabHolder(view);
            } else if (list.get(0) instanceof MediaResult) {
                return new MediaHolder(view);
            } else if (list.get(0) instanceof BhajanResult) {
                return new BhajanHolder(view);
            } else if (list.get(0) instanceof MinorityResult) {
                return new MinorityHolder(view);
            } else if (list.get(0) instanceof SaintParichayaResult) {
                // SaintParichayaResult entries are bound by ParichayaHolder, whose name does not
                // follow the model's name the way most pairs here do.
                return new ParichayaHolder(view);
            } else if (list.get(0) instanceof RasifalResult) {
                return new RasifalHolder(view);
            } else if (list.get(0) instanceof PlaceDetail) {
                // PlaceDetail comes from the teerth model package and is bound by TeerthHolder.
                return new TeerthHolder(view);
            } else if (list.get(0) instanceof SplashResult) {
                return new SplashHolder(view);
            } else if (list.get(0) instanceof OrgCategoryResult) {
                return new OrganizationListHolder(view);
            } else if (list.get(0) instanceof OrganizationResult) {
                return new OrganizationItemHolder(view);
            } else if (list.get(0) instanceof OrgRatingResult) {
                return new OrgCommentsHolder(view);
            } else if (list.get(0) instanceof TalentCategoryResult) {
                return new TalentListHolder(view);
            } else if (list.get(0) instanceof TalentResult) {
                return new TalentItemHolder(view);
            } else if (list.get(0) instanceof TalentRatingResult) {
                return new TalentCommentsHolder(view);
            } else if (list.get(0) instanceof EBookResult) {
                return new EBookHolder(view);
            } else if (list.get(0) instanceof JinvaniCategoryResult) {
                return new JinvaniHolder(view);
            } else if (list.get(0) instanceof JinvaniDetailResult) {
                return new JinvaniDetailHolder(view);
            } else if (list.get(0) instanceof PathshalaQueResult) {
                return new PathshalaQueHolder(view);
            } else if (list.get(0) instanceof SamadhanResult) {
                return new SamadhanHolder(view);
            } else if (list.get(0) instanceof NotificationResult) {
                return new NotificationHolder(view);
            } else if (list.get(0) instanceof QuestionDetail) {
                return new QuestionHolder(view);
            } else if (list.get(0) instanceof JainSaarDetail) {
                return new JainSaarHolder(view);
            } else if (list.get(0) instanceof MatrimonyDetail) {
                return new MatrimonyHolder(view);
            } else if (list.get(0) instanceof SaintListResult) {
                return new SaintListHolder(view);
            } else if (list.get(0) instanceof SaintVaniResult) {
                return new SaintVaniHolder(view);
            } else if (list.get(0) instanceof UserNewsResult) {
                return new UserNewsHolder(view);
            } else if (list.get(0) instanceof PostResult) {
                return new PostHolder(view);
            } else if (list.get(0) instanceof SiteResult) {
                return new SiteHolder(view);
            } else if (list.get(0) instanceof VideoResult) {
                return new VideoHolder(view);
            } else if (list.get(0) instanceof ThoughtResult) {
                return new ThoughtHolder(view);
            } else if (list.get(0) instanceof LiveTVResult) {
                return new LiveTVHolder(view);
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            // Loading rows use a fixed layout that is independent of the constructor's layout, so
            // any list screen can show the same progress row at its end.
            View view = LayoutInflater.from(activity).inflate(R.layout.inflater_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Branches on the holder class picked in onCreateViewHolder. Each model branch first
        // checks the entry at this position with instanceof and returns if it does not match. That
        // test is also false for null, so the casts that follow cannot fail. The position
        // parameter is final so that the anonymous click listeners below can capture it.
        if (holder instanceof ProgramsHolder) {
            final ProgramsHolder holder1 = (ProgramsHolder) holder;
            // Guards the cast on the next line. A mismatched entry leaves the row exactly as it
            // was last bound.
            if (!(list.get(position) instanceof ProgramResult)) return;
            final ProgramResult tabResult = (ProgramResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getAddress());
            // The program date goes through MethodUtils.changeDateFormat, while the title and
            // address are shown as received.
            holder1.tvDate.setText(MethodUtils.changeDateFormat(tabResult.getProgram_date()));
            try {
                // The file type id chooses the thumbnail. Text shows a default drawable and image
                // loads the stored file name from the image folder URL, both with the badge
                // hidden. Audio and PDF show fixed icons, and video shows a thumbnail made from
                // the video file URL, each with the ivFileType badge shown. An id matching none of
                // the five constants changes neither image view.
                if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    holder1.ivImage.setImageResource(R.drawable.image_default);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    // MethodUtils.setImage receives a section label, here "Programs", and the full
                    // URL, built by appending the stored file name to the fixed image base URL.
                    MethodUtils.setImage(activity, "Programs", "http://app.example/Webservices/Images/" + tabResult.getFile_url(), holder1.ivImage);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    holder1.ivImage.setImageResource(R.drawable.audio_icon);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    // The bitmap returned by MethodUtils is set straight away, so whatever work
                    // produces it runs inside this bind call rather than in the background.
                    Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFile_url());
                    holder1.ivImage.setImageBitmap(bitmap);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Tapping the card opens PagerActivity with the whole adapter list and this row's
            // index, so the pager can start at this entry and page through its neighbours. Casting
            // to Serializable works because the constructor takes an ArrayList, and the elements
            // are written with it when the Intent is sent.
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap plays view_anim on the tapped view. startActivity follows in the
                    // same call, so the animation runs while the next screen opens.
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    // overridePendingTransition must come right after startActivity to replace the
                    // default transition. Viewing screens slide in from the right, while add and
                    // edit screens further down slide up.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof NewsHolder) {
            final NewsHolder holder1 = (NewsHolder) holder;
            if (!(list.get(position) instanceof NewsResult)) return;
            final NewsResult tabResult = (NewsResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getDescription());
            // City and date are joined with " | ". A city "Pune" yields "Pune | " followed by the
            // newsDate string exactly as received, since this branch does not reformat it the way
            // the SaintVani branch does.
            holder1.tvDate.setText(tabResult.getCity() + " | " + tabResult.getNewsDate());
            try {
                // Same five-way thumbnail choice as the program branch, except that a video link
                // is first tested with isYoutubeLink.
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    holder1.ivImage.setImageResource(R.drawable.image_default);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    MethodUtils.setImage(activity, "News", "http://app.example/Webservices/Images/" + tabResult.getFileUrl(), holder1.ivImage);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    holder1.ivImage.setImageResource(R.drawable.audio_icon);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    // A YouTube link is reduced to its video id, which the library turns into a
                    // HIGH quality thumbnail URL. Picasso then loads that URL into the view
                    // asynchronously. Any other value is treated as a file name under the server's
                    // video folder.
                    if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                        String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
                        Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
                    } else {
                        Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFileUrl());
                        holder1.ivImage.setImageBitmap(bitmap);
                    }
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Same pager launch as for programs: the full list and the tapped index.
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof SaintVaniHolder) {
            final SaintVaniHolder holder1 = (SaintVaniHolder) holder;
            if (!(list.get(position) instanceof SaintVaniResult)) return;
            final SaintVaniResult tabResult = (SaintVaniResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getDescription());
            // Unlike the news branch, which reuses the getCity, getNewsDate and getFileUrl
            // accessor names, this branch passes the date through changeDateFormat before joining
            // it to the city.
            holder1.tvDate.setText(tabResult.getCity() + " | " + MethodUtils.changeDateFormat(tabResult.getNewsDate()));
            try {
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    holder1.ivImage.setImageResource(R.drawable.image_default);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    // Images for this section are requested with the "SaintVani" label and the
                    // stored file name appended to the image base URL.
                    MethodUtils.setImage(activity, "SaintVani", "http://app.example/Webservices/Images/" + tabResult.getFileUrl(), holder1.ivImage);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    holder1.ivImage.setImageResource(R.drawable.audio_icon);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    // YouTube links and server files are told apart the same way as in the news
                    // branch.
                    if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                        String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
                        Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
                    } else {
                        Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFileUrl());
                        holder1.ivImage.setImageBitmap(bitmap);
                    }
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof MinorityHolder) {
            final MinorityHolder holder1 = (MinorityHolder) holder;
            if (!(list.get(position) instanceof MinorityResult)) return;
            final MinorityResult tabResult = (MinorityResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            // Minority rows show the category name in addition to the title and description. The
            // date is formatted with getPostDate rather than changeDateFormat.
            holder1.tvCategory.setText(tabResult.getMinority_category_name());
            holder1.tvDetail.setText(tabResult.getDescription());
            holder1.tvDate.setText(MethodUtils.getPostDate(tabResult.getPost_date()));
            try {
                if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    holder1.ivImage.setImageResource(R.drawable.image_default);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    MethodUtils.setImage(activity, "Minority", "http://app.example/Webservices/Images/" + tabResult.getFile_url(), holder1.ivImage);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    holder1.ivImage.setImageResource(R.drawable.audio_icon);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                    // This branch has no YouTube test: a video value is always appended to the
                    // server video folder URL before a thumbnail is made.
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFile_url());
                    holder1.ivImage.setImageBitmap(bitmap);
                } else if (tabResult.getFile_type_id() == AppConstants.FILE_TYPE_PDF) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof BlogsHolder) {
            final BlogsHolder holder1 = (BlogsHolder) holder;
            if (!(list.get(position) instanceof BlogResult)) return;
            final BlogResult tabResult = (BlogResult) list.get(position);
            // Blog rows always request the photo from the image base URL; there is no file type
            // switch here.
            MethodUtils.setImage(activity, "Blogs", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getDescription());
            // blog_by_name is shown as the author line and the post date is formatted with
            // getPostDate.
            holder1.tvName.setText(tabResult.getBlog_by_name());
            holder1.tvDate.setText(MethodUtils.getPostDate(tabResult.getPost_date()));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Opens the pager with the full list at this row, like the other simple list
                    // types.
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof ContactHolder) {
            final ContactHolder holder1 = (ContactHolder) holder;
            if (!(list.get(position) instanceof ContactResult)) return;
            final ContactResult tabResult = (ContactResult) list.get(position);
            // Contact rows load the photo under the "ContactUs" label and show only the name and
            // mobile number; email and the Facebook URL are used only by the buttons below.
            MethodUtils.setImage(activity, "ContactUs", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
            holder1.tvName.setText(tabResult.getName());
            holder1.tvMobile.setText(tabResult.getMobile());
            // The record is stored as the view's tag and read back inside the listener, rather
            // than captured, so the listener always acts on the record set during the latest bind.
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    ContactResult contactResult = (ContactResult) v.getTag();
                    UserResult userResult = new MethodUtils().getUserDetail(activity);
                    // A card tap opens the edit screen only for a logged-in user whose is_admin is
                    // 1. For anyone else, including when getUserDetail returns null, the tap only
                    // plays the animation.
                    if (userResult != null && userResult.getIs_admin() == 1) {
                        activity.startActivity(new Intent(activity, AddContact.class).putExtra("ContactTabResult", contactResult));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
            // Each action button carries the same record in its tag. Call and SMS use the mobile
            // number, email uses the email field, and the overflow button opens the Facebook URL
            // in a browser.
            holder1.bCall.setTag(list.get(position));
            holder1.bCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ContactResult contactResult = (ContactResult) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MethodUtils.mCall(activity, contactResult.getMobile());
                }
            });
            holder1.bEmail.setTag(list.get(position));
            holder1.bEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ContactResult contactResult = (ContactResult) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MethodUtils.mEmail(activity, contactResult.getEmail());
                }
            });
            holder1.bSMS.setTag(list.get(position));
            holder1.bSMS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ContactResult contactResult = (ContactResult) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The SMS is opened with an empty message body, so only the recipient number
                    // is filled in.
                    MethodUtils.mSMS(activity, contactResult.getMobile(), "");
                }
            });
            holder1.bOverflow.setTag(list.get(position));
            holder1.bOverflow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ContactResult contactResult = (ContactResult) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The overflow button passes getFacebook_url to MethodUtils.mBrowser; it does
                    // not open a menu.
                    MethodUtils.mBrowser(activity, contactResult.getFacebook_url());
                }
            });
        } else if (holder instanceof AlbumHolder) {
            final AlbumHolder holder1 = (AlbumHolder) holder;
            if (!(list.get(position) instanceof AlbumResult)) return;
            final AlbumResult albumResult = (AlbumResult) list.get(position);
            // Album rows show the cover photo, the title and the image count turned into text with
            // String.valueOf, for example 12 becomes "12".
            MethodUtils.setImage(activity, "Album", "http://app.example/Webservices/Images/" + albumResult.getPhoto(), holder1.ivImage);
            holder1.tvTitle.setText(albumResult.getTitle());
            holder1.tvDetail.setText(String.valueOf(albumResult.getImageCount()));
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The host must be an AlbumActivity, since the album id is handed to its
                    // webGetGallery as a string rather than by starting a new screen. A different
                    // host activity makes this cast throw a ClassCastException on tap.
                    AlbumResult galleryResult = (AlbumResult) v.getTag();
                    ((AlbumActivity) activity).webGetGallery(String.valueOf(galleryResult.getAlbum_id()));
                }
            });
            // The edit icon is made visible for admins only. The listener below checks only that a
            // user is logged in, so for non-admins it is the icon's visibility that keeps editing
            // out of reach.
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(list.get(position));
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    AlbumResult albumResult = (AlbumResult) v.getTag();
                    UserResult userResult1 = new MethodUtils().getUserDetail(activity);
                    // With no stored user, the BaseActivity volunteer dialog is shown instead of
                    // the edit screen, so the host must extend BaseActivity.
                    if (userResult1 == null) {
                        ((BaseActivity) activity).showMakeVolunteerDialog(activity, activity.getString(R.string.not_volunteer));
                        return;
                    }
                    // AddGalleryPhoto gets the album id and album type, so a photo added there
                    // goes into this album.
                    activity.startActivity(new Intent(activity, AddGalleryPhoto.class)
                            .putExtra("album_id", albumResult.getAlbum_id()).putExtra("album_type", albumResult.getAlbum_type()));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
        } else if (holder instanceof HomeTabHolder) {
            final HomeTabHolder holder1 = (HomeTabHolder) holder;
            if (!(list.get(position) instanceof HomeTabResult)) return;
            final HomeTabResult tabResult = (HomeTabResult) list.get(position);
            // Home tiles use the English title field both as the label and as the key that decides
            // how the tile opens.
            MethodUtils.setImage(activity, "Home", "http://app.example/Webservices/Images/" + tabResult.getImage(), holder1.ivImage);
            holder1.tvTitle.setText(tabResult.getTitle_english());
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    final HomeTabResult tabResult = (HomeTabResult) v.getTag();
                    final String status = tabResult.getTitle_english();
                    // The record names the activity to open. MethodUtils.getClassByName resolves
                    // it to a Class, and a null result shows a "class not found" toast and stops.
                    final Class<?> className = MethodUtils.getClassByName(activity, tabResult.getActivity());
                    if (className == null) {
                        ((BaseActivity) activity).showToast(activity.getString(R.string.val_class_not_found));
                        return;
                    }
                    // Titles are matched case-insensitively against string resources. Jinvani and
                    // eBook tiles first ask for confirmation, gallery and newspaper tiles pass
                    // their own title as the "title" extra, and any other tile just starts the
                    // resolved class.
                    if (status.equalsIgnoreCase(activity.getString(R.string.title_jinvani_english)) ||
                            status.equalsIgnoreCase(activity.getString(R.string.title_ebook_english))) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(activity.getString(R.string.alert_jinvani)).setCancelable(false)
                                .setPositiveButton(activity.getString(R.string.action_yes),
                                        new DialogInterface.OnClickListener() {
                                            // Only the positive button starts the screen; the
                                            // class was resolved before the dialog opened and is
                                            // captured in the listener.
                                            public void onClick(DialogInterface dialog, int id) {
                                                activity.startActivity(new Intent(activity, className));
                                                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                            }
                                        })
                                .setNegativeButton(activity.getString(R.string.action_no), new DialogInterface.OnClickListener() {
                                    // The empty listener is enough for No, because an AlertDialog
                                    // button dismisses the dialog on its own.
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                }).create();
                        builder.show();
                    } else if (status.equalsIgnoreCase(activity.getString(R.string.title_gallery_english)) ||
                            status.equalsIgnoreCase(activity.getString(R.string.title_news_papers_english))) {
                        // These screens receive the English title, which PostHolder's label click
                        // also sends, so both entry points pass the same kind of value.
                        activity.startActivity(new Intent(activity, className).putExtra("title", status));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        activity.startActivity(new Intent(activity, className));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
        } else if (holder instanceof MediaHolder) {
            final MediaHolder holder1 = (MediaHolder) holder;
            if (!(list.get(position) instanceof MediaResult)) return;
            final MediaResult tabResult = (MediaResult) list.get(position);
            // is_youtube_video is compared with MEDIA_VIDEO_YOUTUBE. A match means getVideo holds
            // a YouTube link; otherwise it holds a file name on the server.
            if (tabResult.getIs_youtube_video() == AppConstants.MEDIA_VIDEO_YOUTUBE) {
                String videoId = YouTubeUrlParser.getVideoId(tabResult.getVideo());
                Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
            } else {
                try {
                    // A non-YouTube thumbnail is built from the server video URL. Any error is
                    // caught and logged, leaving the image view as it was.
                    Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getVideo());
                    holder1.ivImage.setImageBitmap(bitmap);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            holder1.tvTitle.setText(tabResult.getTitle());
            // The date comes from getPostDate and the uploader name goes into tvUser.
            holder1.tvDate.setText(MethodUtils.getPostDate(tabResult.getPost_date()));
            holder1.tvUser.setText(tabResult.getUser_name());
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MediaResult mediaResult = (MediaResult) v.getTag();
                    // The same flag picks the player: YouTube links go to
                    // MethodUtils.playYoutubeVideo as stored, and server files are opened in
                    // VideoPlayerActivity with the full URL under "video_url".
                    if (mediaResult.getIs_youtube_video() == AppConstants.MEDIA_VIDEO_YOUTUBE) {
                        MethodUtils.playYoutubeVideo(activity, mediaResult.getVideo());
                    } else {
                        String videoUrl = "http://app.example/Webservices/Videos/" + mediaResult.getVideo();
                        activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("video_url"
                                , videoUrl));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
            // As with albums, only admins see the edit icon, and its listener checks only for a
            // logged-in user.
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(list.get(position));
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MediaResult mediaResult = (MediaResult) v.getTag();
                    UserResult userResult1 = new MethodUtils().getUserDetail(activity);
                    if (userResult1 == null) {
                        ((BaseActivity) activity).showMakeVolunteerDialog(activity, activity.getString(R.string.not_volunteer));
                        return;
                    }
                    // AddMediaVideo gets the video type and the whole MediaResult, so it can edit
                    // this entry.
                    activity.startActivity(new Intent(activity, AddMediaVideo.class)
                            .putExtra("video_type", mediaResult.getType()).putExtra("MediaResult", mediaResult));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
            holder1.ivShare.setTag(list.get(position));
            holder1.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MediaResult mediaResult = (MediaResult) v.getTag();
                    // The asterisks and underscores are WhatsApp bold and italic markers. A title
                    // " Aarti " and user "Admin" give "*Aarti*", a blank line, " _◆ Admin_", a
                    // blank line, then the raw video value, which for an uploaded file is a file
                    // name rather than a full URL.
                    String message = "*" + mediaResult.getTitle().trim() + "*\n\n _◆ " + mediaResult.getUser_name().trim() + "_\n\n" + mediaResult.getVideo();
                    MethodUtils.mShare(activity, message);
                }
            });
        } else if (holder instanceof BhajanHolder) {
            final BhajanHolder holder1 = (BhajanHolder) holder;
            if (!(list.get(position) instanceof BhajanResult)) return;
            final BhajanResult bhajanResult = (BhajanResult) list.get(position);
            holder1.tvTitle.setText(bhajanResult.getTitle());
            // The singer is shown in the detail line and the thumbnail is always the fixed audio
            // icon; the try around it only logs a failure.
            holder1.tvDetail.setText(bhajanResult.getSinger());
            try {
                holder1.ivImage.setImageResource(R.drawable.audio_icon);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host must be a BhajanActivity. Its onStreamAudio receives the full list
                    // and the tapped position, so playback can go on through the rest of the list.
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    ((BhajanActivity) activity).onStreamAudio(((ArrayList<BhajanResult>) list), position);
                }
            });
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(list.get(position));
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    BhajanResult bhajanResult = (BhajanResult) v.getTag();
                    UserResult userResult1 = new MethodUtils().getUserDetail(activity);
                    if (userResult1 == null) {
                        ((BaseActivity) activity).showMakeVolunteerDialog(activity, activity.getString(R.string.not_volunteer));
                        return;
                    }
                    // AddBhajan gets the bhajan type and the record for editing; the listener
                    // checks only for a logged-in user.
                    activity.startActivity(new Intent(activity, AddBhajan.class)
                            .putExtra("bhajan_type", bhajanResult.getType()).putExtra("BhajanResult", bhajanResult));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
            holder1.ivDownload.setTag(list.get(position));
            holder1.ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    BhajanResult bhajanResult = (BhajanResult) v.getTag();
                    // The download starts only if AppValidation reports an SD card; otherwise a
                    // "no memory card" toast is shown. The full audio URL, the "J-Audios" folder
                    // label and a file name derived by MethodUtils.getFileName are passed to
                    // BaseActivity.webDownloadFile.
                    if (AppValidation.isSdcardPresent()) {
                        String audio = bhajanResult.getAudio();
                        String audioUrl = "http://app.example/Webservices/Audios/" + audio;
                        ((BaseActivity) activity).webDownloadFile(activity, audioUrl, "J-Audios", MethodUtils.getFileName(audio));
                    } else {
                        ((BaseActivity) activity).showToast(activity.getString(R.string.no_memory_card));
                    }
                }
            });
        } else if (holder instanceof ParichayaHolder) {
            final ParichayaHolder holder1 = (ParichayaHolder) holder;
            if (!(list.get(position) instanceof SaintParichayaResult)) return;
            final SaintParichayaResult tabResult = (SaintParichayaResult) list.get(position);
            // Parichaya rows show only the photo and name; the details are left to the pager
            // screen.
            MethodUtils.setImage(activity, "SaintParichaya", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
            holder1.tvName.setText(tabResult.getName());
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof RasifalHolder) {
            final RasifalHolder holder1 = (RasifalHolder) holder;
            if (!(list.get(position) instanceof RasifalResult)) return;
            final RasifalResult rasifalResult = (RasifalResult) list.get(position);
            String imageUrl = "http://app.example/Webservices/Images/" + rasifalResult.getPhoto();
            // Picasso loads the photo at a fixed 92 by 92 pixels instead of going through
            // MethodUtils.setImage. The row listens on mainView rather than on a card view.
            Picasso.with(activity).load(Uri.parse(imageUrl)).resize(92, 92).into(holder1.ivImage);
            holder1.tTitle.setText(rasifalResult.getTitle());
            holder1.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof TeerthHolder) {
            final TeerthHolder holder1 = (TeerthHolder) holder;
            if (!(list.get(position) instanceof PlaceDetail)) return;
            final PlaceDetail tabResult = (PlaceDetail) list.get(position);
            // Teerth rows load two images, the temple photo into ivImage and the deity photo into
            // ivGodImage, both under the "Teerth" label.
            MethodUtils.setImage(activity, "Teerth", "http://app.example/Webservices/Images/" + tabResult.getPhoto_temple(), holder1.ivImage);
            MethodUtils.setImage(activity, "Teerth", "http://app.example/Webservices/Images/" + tabResult.getPhoto_god(), holder1.ivGodImage);
            holder1.tvTitle.setText(tabResult.getFull_name());
            holder1.tvGodName.setText(tabResult.getGod_name());
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            holder1.bCall.setTag(list.get(position));
            holder1.bCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PlaceDetail placeDetail = (PlaceDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Call and SMS both use the office contact number, and email uses the office
                    // email.
                    MethodUtils.mCall(activity, placeDetail.getOffice_contact());
                }
            });
            holder1.bEmail.setTag(list.get(position));
            holder1.bEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PlaceDetail placeDetail = (PlaceDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MethodUtils.mEmail(activity, placeDetail.getOffice_email());
                }
            });
            holder1.bMap.setTag(list.get(position));
            holder1.bMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PlaceDetail placeDetail = (PlaceDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The map button opens TeerthMapActivity with the whole PlaceDetail, from
                    // which the map screen takes its location.
                    activity.startActivity(new Intent(activity, TeerthMapActivity.class).putExtra("PlaceDetail", placeDetail));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            holder1.bShare.setTag(list.get(position));
            holder1.bShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PlaceDetail placeDetail = (PlaceDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The share passes the full name, the about text, the temple photo's file name
                    // rather than its URL, and the "Teerth" label to MethodUtils.shareToWhatsApp.
                    MethodUtils.shareToWhatsApp(activity, placeDetail.getFull_name(), placeDetail.getAbout_teerth(), placeDetail.getPhoto_temple(), "Teerth");
                }
            });
            holder1.bSMS.setTag(list.get(position));
            holder1.bSMS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final PlaceDetail placeDetail = (PlaceDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MethodUtils.mSMS(activity, placeDetail.getOffice_contact(), "");
                }
            });
        } else if (holder instanceof SplashHolder) {
            final SplashHolder holder1 = (SplashHolder) holder;
            if (!(list.get(position) instanceof SplashResult)) return;
            final SplashResult splashResult = (SplashResult) list.get(position);
            // Splash rows only show an image and get no click handler.
            MethodUtils.setImage(activity, "Splash", "http://app.example/Webservices/Images/" + splashResult.getImage(), holder1.ivImage);
        } else if (holder instanceof OrganizationListHolder) {
            final OrganizationListHolder holder1 = (OrganizationListHolder) holder;
            if (!(list.get(position) instanceof OrgCategoryResult)) return;
            final OrgCategoryResult categoryResult = (OrgCategoryResult) list.get(position);
            holder1.tvTitle.setText(categoryResult.getCategory_name());
            // Each category row holds its own RecyclerView. Its adapter comes from
            // OrganizationActivity.setAdapter for this category id, so the host must be an
            // OrganizationActivity and is called again every time the row is bound.
            holder1.recList.setAdapter(((OrganizationActivity) activity).setAdapter(holder1.recList, categoryResult.getOrg_cat_id()));
            holder1.tvMore.setTag(categoryResult);
            holder1.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // "More" opens OrganizationMore with the whole category record.
                    activity.startActivity(new Intent(activity, OrganizationMore.class).putExtra("OrgCategoryResult", categoryResult));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof OrganizationItemHolder) {
            final OrganizationItemHolder holder1 = (OrganizationItemHolder) holder;
            if (!(list.get(position) instanceof OrganizationResult)) return;
            final OrganizationResult organizationResult = (OrganizationResult) list.get(position);
            holder1.tvTitle.setText(organizationResult.getName());
            holder1.tvCity.setText(organizationResult.getCity());
            // avg_rating is a String and is shown as received.
            holder1.tvRate.setText(organizationResult.getAvg_rating());
            MethodUtils.setImage(activity, "Orgnizations", "http://app.example/Webservices/Images/" + organizationResult.getLogo(), holder1.ivImage);
            holder1.cardView.setTag(organizationResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    OrganizationResult organizationResult1 = (OrganizationResult) v.getTag();
                    // The card opens OrganizationDetailActivity with the organization record taken
                    // from the card's tag.
                    activity.startActivity(new Intent(activity, OrganizationDetailActivity.class).putExtra("OrganizationResult", organizationResult1));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof OrgCommentsHolder) {
            final OrgCommentsHolder holder1 = (OrgCommentsHolder) holder;
            if (!(list.get(position) instanceof OrgRatingResult)) return;
            final OrgRatingResult ratingResult = (OrgRatingResult) list.get(position);
            holder1.tvName.setText(ratingResult.getName());
            holder1.tvDate.setText(MethodUtils.getPostDate(ratingResult.getDate_time()));
            holder1.tvText.setText(ratingResult.getComment());
            // rate_point arrives as a String and is parsed for the RatingBar: "4.5" gives 4.5. A
            // null value or one that is not numeric throws here, and nothing in this method
            // catches it.
            holder1.ratingBar.setRating(Float.parseFloat(ratingResult.getRate_point()));
            // The commenter's photo is loaded under the "Users" label.
            MethodUtils.setImage(activity, "Users", "http://app.example/Webservices/Images/" + ratingResult.getPhoto(), holder1.ivImage);
            holder1.cardView.setTag(ratingResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    OrgRatingResult ratingResult1 = (OrgRatingResult) v.getTag();
                }
            });
        } else if (holder instanceof TalentListHolder) {
            final TalentListHolder holder1 = (TalentListHolder) holder;
            if (!(list.get(position) instanceof TalentCategoryResult)) return;
            final TalentCategoryResult categoryResult = (TalentCategoryResult) list.get(position);
            holder1.tvTitle.setText(categoryResult.getCategory_name());
            // Same nested list pattern as organization categories, but the inner adapter comes
            // from TalentActivity.setAdapter, so the host must be a TalentActivity.
            holder1.recList.setAdapter(((TalentActivity) activity).setAdapter(holder1.recList, categoryResult.getTalent_cat_id()));
            holder1.tvMore.setTag(categoryResult);
            holder1.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // "More" opens TalentMore with the whole category record.
                    activity.startActivity(new Intent(activity, TalentMore.class).putExtra("TalentCategoryResult", categoryResult));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof TalentItemHolder) {
            final TalentItemHolder holder1 = (TalentItemHolder) holder;
            if (!(list.get(position) instanceof TalentResult)) return;
            final TalentResult talent = (TalentResult) list.get(position);
            holder1.tvTitle.setText(talent.getName());
            holder1.tvCity.setText(talent.getCity());
            holder1.tvRate.setText(talent.getAvg_rating());
            MethodUtils.setImage(activity, "Talents", "http://app.example/Webservices/Images/" + talent.getLogo(), holder1.ivImage);
            holder1.cardView.setTag(talent);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    TalentResult talentResult = (TalentResult) v.getTag();
                    // The card opens TalentDetailActivity with the talent record taken from its
                    // tag.
                    activity.startActivity(new Intent(activity, TalentDetailActivity.class).putExtra("TalentResult", talentResult));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof TalentCommentsHolder) {
            final TalentCommentsHolder holder1 = (TalentCommentsHolder) holder;
            if (!(list.get(position) instanceof TalentRatingResult)) return;
            final TalentRatingResult ratingResult = (TalentRatingResult) list.get(position);
            holder1.tvName.setText(ratingResult.getName());
            holder1.tvDate.setText(MethodUtils.getPostDate(ratingResult.getDate_time()));
            holder1.tvText.setText(ratingResult.getComment());
            // Same parse as for organization comments: the rating String must be numeric.
            holder1.ratingBar.setRating(Float.parseFloat(ratingResult.getRate_point()));
            MethodUtils.setImage(activity, "Users", "http://app.example/Webservices/Images/" + ratingResult.getPhoto(), holder1.ivImage);
            holder1.cardView.setTag(ratingResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    TalentRatingResult ratingResult1 = (TalentRatingResult) v.getTag();
                }
            });
        } else if (holder instanceof EBookHolder) {
            final EBookHolder holder1 = (EBookHolder) holder;
            if (!(list.get(position) instanceof EBookResult)) return;
            final EBookResult tabResult = (EBookResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvAuthor.setText(tabResult.getAuthor());
            // The cover is loaded under the "Swadhyay" label.
            MethodUtils.setImage(activity, "Swadhyay", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
            holder1.cardView.setTag(tabResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    EBookResult eBookResult = (EBookResult) v.getTag();
                    // Tapping a book opens WebViewActivity with the stored pdf value and the
                    // title; the value is passed as stored, without a base URL added.
                    activity.startActivity(new Intent(activity, WebViewActivity.class)
                            .putExtra("pdf", eBookResult.getPdf()).putExtra("title", eBookResult.getTitle()));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof JinvaniHolder) {
            final JinvaniHolder holder1 = (JinvaniHolder) holder;
            if (!(list.get(position) instanceof JinvaniCategoryResult)) return;
            final JinvaniCategoryResult tabResult = (JinvaniCategoryResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            MethodUtils.setImage(activity, "Jinvani", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
            holder1.cardView.setTag(tabResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    JinvaniCategoryResult jinvaniCategoryResult = (JinvaniCategoryResult) v.getTag();
                    // The category's jinvani_category_id is passed under the "type" key to open
                    // that category's page list.
                    activity.startActivity(new Intent(activity, JinvaniDetailActivity.class)
                            .putExtra("type", jinvaniCategoryResult.getJinvani_category_id()));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof JinvaniDetailHolder) {
            final JinvaniDetailHolder holder1 = (JinvaniDetailHolder) holder;
            if (!(list.get(position) instanceof JinvaniDetailResult)) return;
            final JinvaniDetailResult tabResult = (JinvaniDetailResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getDetail());
            // Detail rows always show the app logo instead of a per-entry image.
            holder1.ivImage.setImageResource(R.mipmap.app_logo);
            holder1.cardView.setTag(tabResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    JinvaniDetailResult jinvaniDetailResult = (JinvaniDetailResult) v.getTag();
                    // The page's web_page value is sent under the "pdf" key, the same key eBooks
                    // use, so WebViewActivity opens both kinds of entry the same way.
                    activity.startActivity(new Intent(activity, WebViewActivity.class)
                            .putExtra("pdf", jinvaniDetailResult.getWeb_page()).putExtra("title", jinvaniDetailResult.getTitle()));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(list.get(position));
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    JinvaniDetailResult jinvaniDetailResult = (JinvaniDetailResult) v.getTag();
                    UserResult userResult1 = new MethodUtils().getUserDetail(activity);
                    if (userResult1 == null) {
                        ((BaseActivity) activity).showMakeVolunteerDialog(activity, activity.getString(R.string.not_volunteer));
                        return;
                    }
                    // The edit screen gets both the category id and the page record; only a
                    // logged-in user check guards it.
                    activity.startActivity(new Intent(activity, AddJinvaniPage.class).putExtra("jinvani_category_id"
                            , jinvaniDetailResult.getJinvani_category_id()).putExtra("JinvaniDetailResult", jinvaniDetailResult));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
        } else if (holder instanceof PathshalaQueHolder) {
            final PathshalaQueHolder holder1 = (PathshalaQueHolder) holder;
            if (!(list.get(position) instanceof PathshalaQueResult)) return;
            final PathshalaQueResult tabResult = (PathshalaQueResult) list.get(position);
            holder1.tvQue.setText(tabResult.getQuestion());
            holder1.tvAns.setText(tabResult.getAnswer());
            holder1.tvDate.setText(MethodUtils.getPostDate(tabResult.getPost_date()));
            // Text answers hide the attachment card entirely. Any other type shows it and picks
            // its thumbnail as the news branch does, YouTube test included.
            if (tabResult.getAns_type_id() == AppConstants.FILE_TYPE_TEXT) {
                holder1.cvAns.setVisibility(View.GONE);
            } else {
                holder1.cvAns.setVisibility(View.VISIBLE);
                try {
                    if (tabResult.getAns_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                        holder1.ivFileType.setVisibility(View.GONE);
                        MethodUtils.setImage(activity, "Pathshala", "http://app.example/Webservices/Images/" + tabResult.getFile_url(), holder1.ivImage);
                    } else if (tabResult.getAns_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                        holder1.ivFileType.setVisibility(View.VISIBLE);
                        holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                        holder1.ivImage.setImageResource(R.drawable.audio_icon);
                    } else if (tabResult.getAns_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                        holder1.ivFileType.setVisibility(View.VISIBLE);
                        holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                        if (MethodUtils.isYoutubeLink(tabResult.getFile_url())) {
                            String videoId = YouTubeUrlParser.getVideoId(tabResult.getFile_url());
                            Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
                        } else {
                            Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFile_url());
                            holder1.ivImage.setImageBitmap(bitmap);
                        }
                    } else if (tabResult.getAns_type_id() == AppConstants.FILE_TYPE_PDF) {
                        holder1.ivFileType.setVisibility(View.VISIBLE);
                        holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                        holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            holder1.cvAns.setTag(tabResult);
            holder1.cvAns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    PathshalaQueResult queResult = (PathshalaQueResult) v.getTag();
                    // The attachment tap opens a screen by answer type. Images go to
                    // PreviewActivity with the file name and "Pathshala" storage label, audio goes
                    // to AudioActivity with the raw file name, video goes to the YouTube player or
                    // VideoPlayerActivity, and PDFs go to WebViewActivity titled with the
                    // question.
                    if (queResult.getAns_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                        activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("Image", queResult.getFile_url())
                                .putExtra("Storage", "Pathshala"));
                    } else if (queResult.getAns_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                        activity.startActivity(new Intent(activity, AudioActivity.class).putExtra("audio", queResult.getFile_url()));
                    } else if (queResult.getAns_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                        if (MethodUtils.isYoutubeLink(queResult.getFile_url())) {
                            MethodUtils.playYoutubeVideo(activity, queResult.getFile_url());
                            // Returns so that the slide transition at the end is not applied after
                            // the YouTube player is started by MethodUtils.
                            return;
                        } else {
                            String videoUrl = "http://app.example/Webservices/Videos/" + queResult.getFile_url();
                            activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("video_url"
                                    , videoUrl));
                        }
                    } else if (queResult.getAns_type_id() == AppConstants.FILE_TYPE_PDF) {
                        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("pdf", queResult.getFile_url())
                                .putExtra("title", queResult.getQuestion()));
                    } else {
                        // Any other type, text included, starts nothing, so the transition below
                        // is skipped too.
                        return;
                    }
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            holder1.ivEdit.setTag(tabResult);
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    PathshalaQueResult pathshalaQueResult = (PathshalaQueResult) v.getTag();
                    UserResult userResult = new MethodUtils().getUserDetail(activity);
                    // Only login is checked here. The icon's visibility is set by the answer
                    // expand and collapse handlers below, which show it to admins only.
                    if (userResult == null) {
                        ((BaseActivity) activity).showMakeVolunteerDialog(activity, activity.getString(R.string.not_volunteer));
                        return;
                    }
                    activity.startActivity(new Intent(activity, AddPathshalaPost.class).putExtra("que_type", pathshalaQueResult.getQue_type())
                            .putExtra("PathshalaQueResult", pathshalaQueResult));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
            holder1.ivShare.setTag(tabResult);
            holder1.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    PathshalaQueResult pathshalaQueResult = (PathshalaQueResult) v.getTag();
                    // The attachment URL depends on the answer type: images, audio, videos and
                    // PDFs each use their own server folder, and text gets an empty string.
                    String file = "";
                    // The HTML exists only to be flattened by Html.fromHtml: question "Q" and
                    // answer "a\nb" become "<font><b>Q</b><br/><br/>a<br/>b</font>", which turns
                    // back into plain text with the line breaks kept.
                    String message = "<font>" + "<b>" + pathshalaQueResult.getQuestion() + "</b>" + "<br/><br/>" + pathshalaQueResult
                            .getAnswer().replace("\n", "<br/>") + "</font>";
                    if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_TEXT) {
                        file = "";
                    } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                        file = "http://app.example/Webservices/Images/" + pathshalaQueResult.getFile_url();
                    } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_AUDIO) {
                        file = "http://app.example/Webservices/Audios/" + pathshalaQueResult.getFile_url();
                    } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_VIDEO) {
                        file = "http://app.example/Webservices/Videos/" + pathshalaQueResult.getFile_url();
                    } else if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_PDF) {
                        file = "http://app.example/Webservices/PDFs/" + pathshalaQueResult.getFile_url();
                    }
                    // Image answers go to shareToWhatsApp with the file name and "Pathshala"
                    // label. Every other type shares the flattened text plus two newlines and the
                    // URL chosen above, which is empty for text answers.
                    if (pathshalaQueResult.getAns_type_id() == AppConstants.FILE_TYPE_IMAGE) {
                        MethodUtils.shareToWhatsApp(activity, pathshalaQueResult.getQuestion(), pathshalaQueResult.getAnswer(), pathshalaQueResult.getFile_url(), "Pathshala");
                    } else {
                        MethodUtils.mShare(activity, Html.fromHtml(message).toString() + "\n\n" + file);
                    }
                }
            });
            holder1.tvAns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A maxLines of Integer.MAX_VALUE means the answer is expanded. A tap then
                    // collapses it to four lines, hides the edit icon and shows "More". Otherwise
                    // the tap expands it, hides "More" and shows the edit icon if the user is an
                    // admin.
                    if (holder1.tvAns.getMaxLines() == Integer.MAX_VALUE) {
                        holder1.tvAns.setMaxLines(4);
                        holder1.ivEdit.setVisibility(View.GONE);
                        holder1.tvMore.setVisibility(View.VISIBLE);
                    } else {
                        holder1.tvAns.setMaxLines(Integer.MAX_VALUE);
                        holder1.tvMore.setVisibility(View.GONE);
                        UserResult userResult = new MethodUtils().getUserDetail(activity);
                        if (userResult != null && userResult.getIs_admin() == 1) {
                            holder1.ivEdit.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Same toggle as tapping the answer, so either view expands or collapses it.
            holder1.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder1.tvAns.getMaxLines() == Integer.MAX_VALUE) {
                        holder1.tvAns.setMaxLines(4);
                        holder1.ivEdit.setVisibility(View.GONE);
                        holder1.tvMore.setVisibility(View.VISIBLE);
                    } else {
                        holder1.tvAns.setMaxLines(Integer.MAX_VALUE);
                        holder1.tvMore.setVisibility(View.GONE);
                        UserResult userResult = new MethodUtils().getUserDetail(activity);
                        if (userResult != null && userResult.getIs_admin() == 1) {
                            holder1.ivEdit.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else if (holder instanceof SamadhanHolder) {
            final SamadhanHolder holder1 = (SamadhanHolder) holder;
            if (!(list.get(position) instanceof SamadhanResult)) return;
            final SamadhanResult tabResult = (SamadhanResult) list.get(position);
            holder1.tvQue.setText(tabResult.getQuestion());
            // The byline joins name, city and formatted post date with " | ".
            holder1.tvName.setText(tabResult.getName() + " | " + tabResult.getCity() + " | " + MethodUtils.getPostDate(tabResult.getPost_date()));
            holder1.tvAns.setText(tabResult.getAnswer());
            MethodUtils.setImage(activity, "ShankaSamadhan", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
            holder1.mainView.setTag(tabResult);
            holder1.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Here a maxLines of 0 is the collapsed state, with the answer fully hidden. A
                    // tap toggles between 0 and Integer.MAX_VALUE, swaps the arrow icon and shows
                    // or hides the options row with it.
                    if (holder1.tvAns.getMaxLines() == 0) {
                        holder1.ivArrow.setImageResource(R.mipmap.black_ic_action_expand);
                        holder1.tvAns.setMaxLines(Integer.MAX_VALUE);
                        holder1.layoutOptions.setVisibility(View.VISIBLE);
                    } else {
                        holder1.ivArrow.setImageResource(R.mipmap.black_ic_action_next_item);
                        holder1.tvAns.setMaxLines(0);
                        holder1.layoutOptions.setVisibility(View.GONE);
                    }
                }
            });
            holder1.ivShare.setTag(tabResult);
            holder1.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    SamadhanResult samadhanResult = (SamadhanResult) v.getTag();
                    // The shared byline uses the raw post_date instead of the getPostDate text
                    // shown in the row, and the result is flattened to plain text as in the
                    // Pathshala share.
                    String message = "<font>" + "<b>" + samadhanResult.getQuestion() + "</b>" + "<br/>" + samadhanResult.getName()
                            + " | " + samadhanResult.getCity() + " | " + samadhanResult.getPost_date() + "<br/><br/>" + samadhanResult
                            .getAnswer().replace("\n", "<br/>") + "</font>";
                    MethodUtils.mShare(activity, Html.fromHtml(message).toString());
                }
            });
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(tabResult);
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    SamadhanResult samadhanResult = (SamadhanResult) v.getTag();
                    // AddShankaSamadhan receives the full record to edit; the icon is shown only
                    // to admins above.
                    activity.startActivity(new Intent(activity, AddShankaSamadhan.class)
                            .putExtra("SamadhanResult", samadhanResult));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
            holder1.ivImage.setTag(tabResult);
            holder1.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    SamadhanResult samadhanResult = (SamadhanResult) v.getTag();
                    // Tapping the asker's photo opens it full size in PreviewActivity with the
                    // "ShankaSamadhan" storage label.
                    activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("Image", samadhanResult.getPhoto())
                            .putExtra("Storage", "ShankaSamadhan"));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof QuestionHolder) {
            final QuestionHolder holder1 = (QuestionHolder) holder;
            if (!(list.get(position) instanceof QuestionDetail)) return;
            final QuestionDetail tabResult = (QuestionDetail) list.get(position);
            // Question and options are shown as one block: question "Q" with options A, B, C and D
            // gives "Q", a blank line, then "1) A" to "4) D" on separate lines.
            holder1.tvQue.setText(tabResult.getQuestion() + "\n\n1) " + tabResult.getOption1() + "\n2) " + tabResult.getOption2()
                    + "\n3) " + tabResult.getOption3() + "\n4) " + tabResult.getOption4());
            // The answer carries an "Answer: " prefix and is toggled by the same 0 and
            // Integer.MAX_VALUE scheme as Samadhan rows.
            holder1.tvAns.setText("Answer: " + tabResult.getAnswer());
            holder1.mainView.setTag(tabResult);
            holder1.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    if (holder1.tvAns.getMaxLines() == 0) {
                        holder1.ivArrow.setImageResource(R.mipmap.black_ic_action_expand);
                        holder1.tvAns.setMaxLines(Integer.MAX_VALUE);
                        holder1.layoutOptions.setVisibility(View.VISIBLE);
                    } else {
                        holder1.ivArrow.setImageResource(R.mipmap.black_ic_action_next_item);
                        holder1.tvAns.setMaxLines(0);
                        holder1.layoutOptions.setVisibility(View.GONE);
                    }
                }
            });
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(tabResult);
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    QuestionDetail questionDetail = (QuestionDetail) v.getTag();
                    activity.startActivity(new Intent(activity, AddQue.class)
                            .putExtra("QuestionDetail", questionDetail));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
            holder1.ivShare.setTag(tabResult);
            holder1.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    QuestionDetail questionDetail = (QuestionDetail) v.getTag();
                    // The share repeats the question, the numbered options and the answer with
                    // blank lines between, then flattens the HTML to plain text.
                    String message = "<font>" + "<b>" + questionDetail.getQuestion() + "</b>" + "<br/><br/>"
                            + "1) " + questionDetail.getOption1() + "<br/><br/>"
                            + "2) " + questionDetail.getOption2() + "<br/><br/>"
                            + "3) " + questionDetail.getOption3() + "<br/><br/>"
                            + "4) " + questionDetail.getOption4() + "<br/><br/>"
                            + "Answer: " + questionDetail.getAnswer() + "</font>";
                    MethodUtils.mShare(activity, Html.fromHtml(message).toString());
                }
            });
        } else if (holder instanceof JainSaarHolder) {
            final JainSaarHolder holder1 = (JainSaarHolder) holder;
            if (!(list.get(position) instanceof JainSaarDetail)) return;
            final JainSaarDetail tabResult = (JainSaarDetail) list.get(position);
            holder1.tvQue.setText(tabResult.getQuestion());
            // Jain Saar rows show a question and answer with the same collapse toggle, edit icon
            // and share as quiz questions, but without options.
            holder1.tvAns.setText(tabResult.getAnswer());
            holder1.mainView.setTag(tabResult);
            holder1.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    if (holder1.tvAns.getMaxLines() == 0) {
                        holder1.ivArrow.setImageResource(R.mipmap.black_ic_action_expand);
                        holder1.tvAns.setMaxLines(Integer.MAX_VALUE);
                        holder1.layoutOptions.setVisibility(View.VISIBLE);
                    } else {
                        holder1.ivArrow.setImageResource(R.mipmap.black_ic_action_next_item);
                        holder1.tvAns.setMaxLines(0);
                        holder1.layoutOptions.setVisibility(View.GONE);
                    }
                }
            });
            UserResult userResult = new MethodUtils().getUserDetail(activity);
            if (userResult != null && userResult.getIs_admin() == 1) {
                holder1.ivEdit.setVisibility(View.VISIBLE);
            }
            holder1.ivEdit.setTag(tabResult);
            holder1.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    JainSaarDetail jainSaarDetail = (JainSaarDetail) v.getTag();
                    activity.startActivity(new Intent(activity, AddJainSaar.class)
                            .putExtra("JainSaarDetail", jainSaarDetail));
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                }
            });
            holder1.ivShare.setTag(tabResult);
            holder1.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    JainSaarDetail jainSaarDetail = (JainSaarDetail) v.getTag();
                    // Shared text is the bold question, a blank line and "Answer: " plus the
                    // answer, flattened to plain text.
                    String message = "<font>" + "<b>" + jainSaarDetail.getQuestion() + "</b>" + "<br/><br/>"
                            + "Answer: " + jainSaarDetail.getAnswer() + "</font>";
                    MethodUtils.mShare(activity, Html.fromHtml(message).toString());
                }
            });
        } else if (holder instanceof MatrimonyHolder) {
            final MatrimonyHolder holder1 = (MatrimonyHolder) holder;
            if (!(list.get(position) instanceof MatrimonyDetail)) return;
            final MatrimonyDetail tabResult = (MatrimonyDetail) list.get(position);
            // The registration number is shown on its own line above the profile summary.
            holder1.tvReg.setText(tabResult.getRegno());
            String age = "";
            if (!TextUtils.isEmpty(tabResult.getDob())) {
                // dob is read as day/month/two-digit year, as the form's date picker writes it.
                // For example, "15/07/90" gives day 15, month 7, year 90. getAge takes year,
                // zero-based month, day. Fewer than three parts, or parts that are not digits,
                // throw here without a catch. An empty or null dob leaves age as "".
                String[] dobArr = tabResult.getDob().split("/");
                int day = Integer.parseInt(dobArr[0]);
                int month = Integer.parseInt(dobArr[1]);
                int year = Integer.parseInt(dobArr[2]);
                age = MethodUtils.getAge(year, month - 1, day);
            }
            // The summary is built as HTML, with strong and font tags turned into styled text by
            // Html.fromHtml. An empty dob leaves age as "", so that line then starts with " | "
            // before the color.
            String title = "<strong>" + "<font size=\"5\" color=\"#000080\">" + tabResult.getName() + "</font></strong>" + "<br/>"
                    + "<font size=\"2\" color=\"#323260\">" + age + " | " + tabResult.getColor() + "</font>" + "<br/>"
                    + "<font size=\"2\" color=\"#323260\">" + tabResult.getHeight() + " | " + tabResult.getWeight() + " kg" + "</font>" + "<br/>"
                    + "<font size=\"2\" color=\"#323260\">" + tabResult.getEducation() + "</font>" + "<br/>"
                    + "<font size=\"2\" color=\"#323260\">" + tabResult.getOccupation() + " (" + tabResult.getOccupation_type() + ")" + "</font>" + "<br/>"
                    + "<font size=\"2\" color=\"#323260\">" + tabResult.getCity() + ", " + tabResult.getDistrict() + " " + tabResult.getState() + "</font>";
            holder1.tvTitle.setText(Html.fromHtml(title));
            String imageUrl = "http://app.example/Webservices/Images/" + tabResult.getPhoto1();
            // The first photo is loaded by Picasso at a fixed 200 by 200 pixels.
            Picasso.with(activity).load(Uri.parse(imageUrl)).resize(200, 200).into(holder1.ivImage);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            holder1.bCall.setTag(list.get(position));
            holder1.bCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MatrimonyDetail matrimonyDetail = (MatrimonyDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MethodUtils.mCall(activity, matrimonyDetail.getMobile());
                }
            });
            holder1.bEmail.setTag(list.get(position));
            holder1.bEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MatrimonyDetail matrimonyDetail = (MatrimonyDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    MethodUtils.mEmail(activity, matrimonyDetail.getEmail());
                }
            });
            holder1.bMap.setTag(list.get(position));
            holder1.bMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MatrimonyDetail matrimonyDetail = (MatrimonyDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    String address = matrimonyDetail.getCity() + " " + matrimonyDetail.getDistrict() + " " + matrimonyDetail.getState();
                    // mMap gets 0.0 for both coordinates, together with an address string of city,
                    // district and state separated by spaces.
                    MethodUtils.mMap(activity, 0.0, 0.0, address);
                }
            });
            holder1.bShare.setTag(list.get(position));
            holder1.bShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MatrimonyDetail matrimonyDetail = (MatrimonyDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The shared text uses the raw dob and dot rather than the computed age, and
                    // ends with the full photo URL when a photo is set.
                    String message = matrimonyDetail.getName() + "\n" + matrimonyDetail.getDob() + " " + matrimonyDetail.getDot() + " | "
                            + matrimonyDetail.getColor() + "\n" + matrimonyDetail.getHeight() + " | " + matrimonyDetail.getWeight() + "\n"
                            + matrimonyDetail.getEducation() + "\n" + matrimonyDetail.getOccupation() + " (" + matrimonyDetail.getOccupation_type()
                            + ")" + "\n" + matrimonyDetail.getCity() + ", " + matrimonyDetail.getDistrict() + " " + matrimonyDetail.getState()
                            + "\n\n" + (TextUtils.isEmpty(matrimonyDetail.getPhoto1()) || matrimonyDetail.getPhoto1().equalsIgnoreCase("NULL") ? "" : "http://app.example/Webservices/Images/" + matrimonyDetail.getPhoto1());
                    MethodUtils.mShare(activity, message);
                }
            });
            holder1.bSMS.setTag(list.get(position));
            holder1.bSMS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final MatrimonyDetail matrimonyDetail = (MatrimonyDetail) v.getTag();
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Call and SMS use the profile's mobile number, with an empty SMS body.
                    MethodUtils.mSMS(activity, matrimonyDetail.getMobile(), "");
                }
            });
        } else if (holder instanceof NotificationHolder) {
            final NotificationHolder holder1 = (NotificationHolder) holder;
            if (!(list.get(position) instanceof NotificationResult)) return;
            final NotificationResult notificationResult = (NotificationResult) list.get(position);
            // Notification rows load their photo under the "Notifications" label and format
            // date_time with getPostDate.
            MethodUtils.setImage(activity, "Notifications", "http://app.example/Webservices/Images/" + notificationResult.getPhoto(), holder1.ivImage);
            holder1.tvTitle.setText(notificationResult.getTitle());
            holder1.tvDetail.setText(notificationResult.getDescription());
            holder1.tvDate.setText(MethodUtils.getPostDate(notificationResult.getDate_time()));
            holder1.cardView.setTag(notificationResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // The card opens the pager over the full list at this row.
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof SaintListHolder) {
            final SaintListHolder holder1 = (SaintListHolder) holder;
            if (!(list.get(position) instanceof SaintListResult)) return;
            final SaintListResult saintListResult = (SaintListResult) list.get(position);
            // Saint rows load sant_photo under the "SaintLocation" label and show sant_name.
            MethodUtils.setImage(activity, "SaintLocation", "http://app.example/Webservices/Images/" + saintListResult.getSant_photo(), holder1.ivImage);
            holder1.tvName.setText(saintListResult.getSant_name());
            holder1.cardView.setTag(saintListResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    SaintListResult saintListResult1 = (SaintListResult) v.getTag();
                    // A normal tap opens SaintVaniActivity for this saint, passing the record
                    // under "SaintListResult".
                    activity.startActivity(new Intent(activity, SaintVaniActivity.class)
                            .putExtra("SaintListResult", saintListResult1));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            holder1.cardView.setTag(saintListResult);
            // An admin's long press opens the edit screen and is consumed, so releasing the press
            // does not also deliver the normal click. The Site, Thought and LiveTV long clicks
            // behave the same way.
            holder1.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    final SaintListResult saintListResult1 = (SaintListResult) v.getTag();
                    UserResult userResult = new MethodUtils().getUserDetail(activity);
                    if (userResult != null && userResult.getIs_admin() == 1) {
                        // AddSaint receives the same record under the same extra key as the
                        // SaintVani screen.
                        activity.startActivity(new Intent(activity, AddSaint.class).putExtra("SaintListResult", saintListResult1));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return true;
                    }
                    return false;
                }
            });
        } else if (holder instanceof UserNewsHolder) {
            final UserNewsHolder holder1 = (UserNewsHolder) holder;
            if (!(list.get(position) instanceof UserNewsResult)) return;
            final UserNewsResult tabResult = (UserNewsResult) list.get(position);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getDescription());
            // The date slot of user news rows shows the posting user's name and city instead of a
            // date.
            holder1.tvDate.setText(tabResult.getUserName() + " | " + tabResult.getCity());
            try {
                // Thumbnail choice is the same as the news branch, image label "News" included.
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    holder1.ivImage.setImageResource(R.drawable.image_default);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    MethodUtils.setImage(activity, "News", "http://app.example/Webservices/Images/" + tabResult.getFileUrl(), holder1.ivImage);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    holder1.ivImage.setImageResource(R.drawable.audio_icon);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                        String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
                        Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
                    } else {
                        Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFileUrl());
                        holder1.ivImage.setImageBitmap(bitmap);
                    }
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Opens the pager with the full list at this row.
                    activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", (Serializable) list).putExtra("index", position));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (holder instanceof PostHolder) {
            final PostHolder holder1 = (PostHolder) holder;
            if (!(list.get(position) instanceof PostResult)) return;
            final PostResult tabResult = (PostResult) list.get(position);
            holder1.tvUser.setText(tabResult.getUserName());
            // Post type selects the label and the section screen for the label link. The defaults
            // are the app name and a null class, which an unlisted post type keeps.
            String title = activity.getString(R.string.app_name);
            Class className = null;
            if (tabResult.getPostType().equalsIgnoreCase("news")) {
                title = activity.getString(R.string.title_notice);
                className = NewsActivity.class;
                // A "news" post with a flag other than 0 is labelled and linked as saint vani
                // instead of a notice.
                if (tabResult.getFlag() != 0) {
                    title = activity.getString(R.string.title_saint_vani);
                    className = SaintListActivity.class;
                }
            } else if (tabResult.getPostType().equalsIgnoreCase("pathshala")) {
                title = activity.getString(R.string.title_pathshala);
                className = PathshalaActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("samadhan")) {
                title = activity.getString(R.string.title_sanka_samadhan);
                className = SamadhanActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("program")) {
                title = activity.getString(R.string.title_programs);
                className = ProgramActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("album")) {
                title = activity.getString(R.string.title_gallery);
                // For "album" posts the flag tells newspaper albums, ALBUM_TYPE_NEWS, from gallery
                // albums; only the label changes here, and the class is AlbumActivity either way.
                if (tabResult.getFlag() == AlbumActivity.ALBUM_TYPE_NEWS) {
                    title = activity.getString(R.string.title_news_papers);
                }
                className = AlbumActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("blog")) {
                title = activity.getString(R.string.title_blog);
                className = BlogActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("jain_saar")) {
                title = activity.getString(R.string.title_quiz);
                className = QuizActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("media")) {
                title = activity.getString(R.string.title_media);
                className = MediaActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("teerth")) {
                title = activity.getString(R.string.title_teerth_kshetra);
                className = TeerthActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("saint_location")) {
                title = activity.getString(R.string.title_map);
                className = MapsActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("minority")) {
                title = activity.getString(R.string.title_minority);
                className = MinorityActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("saint_parichay")) {
                title = activity.getString(R.string.title_saint_parichay);
                className = ParichayaActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("calendar")) {
                title = activity.getString(R.string.title_calendar);
                className = CalendarActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("jinvani")) {
                title = activity.getString(R.string.title_jinvani);
                className = JinvaniActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("ebook")) {
                title = activity.getString(R.string.title_ebook);
                className = EBookActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("organization")) {
                title = activity.getString(R.string.title_organizations);
                className = OrganizationActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("talent")) {
                title = activity.getString(R.string.title_talents);
                className = TalentActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("website")) {
                title = activity.getString(R.string.title_site);
                className = SiteActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("user_news")) {
                title = activity.getString(R.string.title_user_news);
                className = UserNewsActivity.class;
            } else if (tabResult.getPostType().equalsIgnoreCase("thoughts")) {
                title = activity.getString(R.string.title_thought);
                className = ThoughtActivity.class;
            }
            // The section label is underlined through HTML so it reads as a link.
            holder1.tvPostType.setText(Html.fromHtml("<u>" + title + "</u>"));
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDetail.setText(tabResult.getDescription());
            holder1.tvDate.setText(MethodUtils.getPostDate(tabResult.getPostDate()));
            try {
                // The poster's photo is loaded inside the try as well, so an error there skips the
                // thumbnail switch below.
                MethodUtils.setImage(activity, "Users", "http://app.example/Webservices/Images/" + tabResult.getUserPhoto(), holder1.ivUser);
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    holder1.ivImage.setImageResource(R.drawable.image_default);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.ivFileType.setVisibility(View.GONE);
                    MethodUtils.setImage(activity, "News", "http://app.example/Webservices/Images/" + tabResult.getFileUrl(), holder1.ivImage);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_AUDIO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    holder1.ivImage.setImageResource(R.drawable.audio_icon);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_VIDEO) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_media_play);
                    if (MethodUtils.isYoutubeLink(tabResult.getFileUrl())) {
                        String videoId = YouTubeUrlParser.getVideoId(tabResult.getFileUrl());
                        Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
                    } else {
                        Bitmap bitmap = MethodUtils.getTThumbnailFromUrl(activity, "http://app.example/Webservices/Videos/" + tabResult.getFileUrl());
                        holder1.ivImage.setImageBitmap(bitmap);
                    }
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_PDF) {
                    holder1.ivFileType.setVisibility(View.VISIBLE);
                    holder1.ivFileType.setImageResource(android.R.drawable.ic_menu_report_image);
                    holder1.ivImage.setImageResource(R.drawable.pdf_icon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // The tag holds the section class chosen above, or null for an unlisted post type.
            holder1.tvPostType.setTag(className);
            holder1.tvPostType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // With a null tag the tap only plays the animation.
                    if (v.getTag() == null) return;
                    Class className = (Class) v.getTag();
                    // Album links send the English gallery or newspaper title as the "title"
                    // extra, the same one the home tiles send, using the flag read from the entry
                    // at the bound position.
                    if (className == AlbumActivity.class) {
                        PostResult result = (PostResult) list.get(position);
                        String title = activity.getString(R.string.title_gallery_english);
                        if (result.getFlag() == AlbumActivity.ALBUM_TYPE_NEWS) {
                            title = activity.getString(R.string.title_news_papers_english);
                        }
                        activity.startActivity(new Intent(activity, className).putExtra("title", title));
                    } else {
                        activity.startActivity(new Intent(activity, className));
                    }
                }
            });
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    // Posts after the first 100 are old: they are read in their own section.
                    if (position >= 100) {
                        ((BaseActivity) activity).showToast(activity.getString(R.string.val_old_post));
                        return;
                    }
                    try {
                        PostResult postResult = (PostResult) v.getTag();
                        // Some types open a screen directly: albums by id, Jinvani and eBook files
                        // in WebViewActivity, the calendar screen, websites through the browser
                        // with the description used as the link, media through a player, and image
                        // thoughts that are not the default picture in PreviewActivity. Everything
                        // else goes to the pager.
                        if (postResult.getPostType().equalsIgnoreCase("album")) {
                            // The static flag is set before the start, so it is already in place
                            // when AlbumActivity is created. getId is sent as the album id.
                            AlbumActivity.isFromPost = true;
                            activity.startActivity(new Intent(activity, AlbumActivity.class).putExtra("album_id",
                                    postResult.getId()));
                        } else if (postResult.getPostType().equalsIgnoreCase("jinvani") ||
                                postResult.getPostType().equalsIgnoreCase("ebook")) {
                            activity.startActivity(new Intent(activity, WebViewActivity.class)
                                    .putExtra("pdf", postResult.getFileUrl()).putExtra("title", postResult.getTitle()));
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (postResult.getPostType().equalsIgnoreCase("calendar")) {
                            activity.startActivity(new Intent(activity, CalendarActivity.class));
                        } else if (postResult.getPostType().equalsIgnoreCase("website")) {
                            MethodUtils.mBrowser(activity, postResult.getDescription());
                        } else if (postResult.getPostType().equalsIgnoreCase("media")) {
                            if (MethodUtils.isYoutubeLink(postResult.getFileUrl())) {
                                MethodUtils.playYoutubeVideo(activity, postResult.getFileUrl());
                            } else {
                                String videoUrl = "http://app.example/Webservices/Videos/" + postResult.getFileUrl();
                                activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("video_url"
                                        , videoUrl));
                                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                        } else if (postResult.getPostType().equalsIgnoreCase("thoughts")
                                && postResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE && !postResult.getFileUrl().contains("default_thought")) {
                            activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("Image", postResult.getFileUrl())
                                    .putExtra("Storage", "Thoughts"));
                        } else {
                            // Every fifth position, namely 0, 5, 10 and so on, may show an
                            // interstitial ad. It happens only when MethodUtils.isAdvDisplay
                            // returns 1 and internet is available, and the ad is posted with a
                            // delay of AD_DELAY_TIME so it shows after the pager has opened.
                            if (position % 5 == 0) {
                                try {
                                    if (MethodUtils.isAdvDisplay(activity) == 1 && AppValidation.isInternetAvaillable(activity)) {
                                        // The Handler is created on the thread running this click,
                                        // the UI thread, so the delayed ad call runs there too.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((BaseActivity) activity).displayInterstitialAds(new InterstitialAd(activity));
                                            }
                                        }, AppConstants.AD_DELAY_TIME);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The pager gets a new ArrayList of at most the first 100 posts. A
                            // subList view is not Serializable itself, which is why it is copied.
                            // With 250 posts and a tap at position 42, entries 0 to 99 are sent
                            // with index 42, and the earlier position check keeps the index inside
                            // the copy.
                            activity.startActivity(new Intent(activity, PagerActivity.class).putExtra("list", new ArrayList<>(list.subList(0, Math.min(list.size(), 100)))).putExtra("index", position));
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder1.btnWhatsApp.setTag(tabResult);
            holder1.btnWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    PostResult postResult = (PostResult) v.getTag();
                    // The WhatsApp share sends the title, description, file name and the "News"
                    // label.
                    MethodUtils.shareToWhatsApp(activity, postResult.getTitle(), postResult.getDescription(), postResult.getFileUrl(), "News");
                }
            });
        } else if (holder instanceof SiteHolder) {
            final SiteHolder holder1 = (SiteHolder) holder;
            if (!(list.get(position) instanceof SiteResult)) return;
            final SiteResult tabResult = (SiteResult) list.get(position);
            // Site rows load their image under the "Sites" label and open the stored link in the
            // browser on tap.
            MethodUtils.setImage(activity, "Sites", "http://app.example/Webservices/Images/" + tabResult.getImage(), holder1.ivImage);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    SiteResult result = (SiteResult) v.getTag();
                    MethodUtils.mBrowser(activity, result.getLink());
                }
            });
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    final SiteResult siteResult = (SiteResult) v.getTag();
                    UserResult userResult = new MethodUtils().getUserDetail(activity);
                    if (userResult != null && userResult.getIs_admin() == 1) {
                        // AddSite receives the record for editing.
                        activity.startActivity(new Intent(activity, AddSite.class).putExtra("SiteResult", siteResult));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return true;
                    }
                    return false;
                }
            });
        } else if (holder instanceof VideoHolder) {
            final VideoHolder holder1 = (VideoHolder) holder;
            if (!(list.get(position) instanceof VideoResult)) return;
            final VideoResult tabResult = (VideoResult) list.get(position);
            // Video rows treat file_url as a YouTube link with no isYoutubeLink test, parsing it
            // directly for the thumbnail.
            String videoId = YouTubeUrlParser.getVideoId(tabResult.getFile_url());
            Picasso.with(activity).load(Uri.parse(YouTubeThumbnail.getUrlFromVideoId(videoId, Quality.HIGH))).into(holder1.ivImage);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.tvDate.setText(MethodUtils.getPostDate(tabResult.getPost_date()));
            holder1.tvDescription.setText(tabResult.getDescription());
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    VideoResult tabResult = (VideoResult) v.getTag();
                    // The tap plays the stored link through MethodUtils.playYoutubeVideo.
                    MethodUtils.playYoutubeVideo(activity, tabResult.getFile_url());
                }
            });
            holder1.ivShare.setTag(list.get(position));
            holder1.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    VideoResult tabResult = (VideoResult) v.getTag();
                    // Same WhatsApp-style message as media shares, with the description in the
                    // italic line and the raw link last.
                    String message = "*" + tabResult.getTitle().trim() + "*\n\n _◆ " + tabResult.getDescription().trim() + "_\n\n" + tabResult.getFile_url();
                    MethodUtils.mShare(activity, message);
                }
            });
        } else if (holder instanceof ThoughtHolder) {
            final ThoughtHolder holder1 = (ThoughtHolder) holder;
            if (!(list.get(position) instanceof ThoughtResult)) return;
            final ThoughtResult tabResult = (ThoughtResult) list.get(position);
            holder1.tvThought.setText(tabResult.getThought());
            try {
                // Text thoughts show the text and hide the image; image thoughts do the reverse
                // and load the photo under "Thoughts". Any other type leaves both visibilities as
                // they were.
                if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_TEXT) {
                    holder1.tvThought.setVisibility(View.VISIBLE);
                    holder1.ivImage.setVisibility(View.GONE);
                } else if (tabResult.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                    holder1.tvThought.setVisibility(View.GONE);
                    holder1.ivImage.setVisibility(View.VISIBLE);
                    MethodUtils.setImage(activity, "Thoughts", "http://app.example/Webservices/Images/" + tabResult.getPhoto(), holder1.ivImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            holder1.cardView.setTag(tabResult);
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    ThoughtResult result = (ThoughtResult) v.getTag();
                    // Only image thoughts open a full-size preview; a tap on a text thought just
                    // plays the animation.
                    if (result.getFileTypeId() == AppConstants.FILE_TYPE_IMAGE) {
                        activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("Image", result.getPhoto())
                                .putExtra("Storage", "Thoughts"));
                    }
                }
            });
            holder1.cardView.setTag(tabResult);
            holder1.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This long press plays no animation, unlike the site, saint and live TV long
                    // presses, and hands the record to AddThought for admins only.
                    ThoughtResult thoughtResult = (ThoughtResult) v.getTag();
                    UserResult userResult = new MethodUtils().getUserDetail(activity);
                    if (userResult != null && userResult.getIs_admin() == 1) {
                        activity.startActivity(new Intent(activity, AddThought.class).putExtra("ThoughtResult", thoughtResult));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return true;
                    }
                    return false;
                }
            });
        } else if (holder instanceof LiveTVHolder) {
            final LiveTVHolder holder1 = (LiveTVHolder) holder;
            if (!(list.get(position) instanceof LiveTVResult)) return;
            final LiveTVResult tabResult = (LiveTVResult) list.get(position);
            MethodUtils.setImage(activity, "LiveTV", "http://app.example/Webservices/Images/" + tabResult.getImage(), holder1.ivImage);
            holder1.tvTitle.setText(tabResult.getTitle());
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    LiveTVResult result = (LiveTVResult) v.getTag();
                    // Live TV links may be YouTube links or server video file names, and each goes
                    // to its own player.
                    if (MethodUtils.isYoutubeLink(result.getLink())) {
                        MethodUtils.playYoutubeVideo(activity, result.getLink());
                    } else {
                        String videoUrl = "http://app.example/Webservices/Videos/" + result.getLink();
                        activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("video_url"
                                , videoUrl));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                }
            });
            holder1.cardView.setTag(list.get(position));
            holder1.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.view_anim));
                    LiveTVResult result = (LiveTVResult) v.getTag();
                    UserResult userResult = new MethodUtils().getUserDetail(activity);
                    if (userResult != null && userResult.getIs_admin() == 1) {
                        // AddLiveTV receives the record for editing.
                        activity.startActivity(new Intent(activity, AddLiveTV.class).putExtra("LiveTVResult", result));
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return true;
                    }
                    return false;
                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // The loading row only has its progress bar set to indeterminate; it carries no data
            // and no click handler.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
