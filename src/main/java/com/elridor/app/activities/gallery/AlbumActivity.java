/*
 * Shows either a paged grid of albums or, when the static isFromPost flag is set, goes straight to
 * one album's photos. Album pages come from the get_album web call, using the current list size as
 * the offset; an endless scroll listener appends a null loader row and asks for the next page, and
 * each successful page is written to the AlbumResult cache. Photos come from get_gallery, are
 * cached as GalleryResult rows, turned into image URLs and passed to ImageGalleryActivity. With no
 * internet, or when a request fails, both paths read the cache instead. The activity also acts as
 * the gallery library's Picasso thumbnail and full-screen loader, tinting full-screen backgrounds
 * from a Palette.
 */
package com.elridor.app.activities.gallery;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.etiennelawlor.imagegallery.library.activities.ImageGalleryActivity;
import com.etiennelawlor.imagegallery.library.adapters.FullScreenImageGalleryAdapter;
import com.etiennelawlor.imagegallery.library.adapters.ImageGalleryAdapter;
import com.etiennelawlor.imagegallery.library.enums.PaletteColorType;
import com.elridor.app.R;
import com.elridor.app.adapter.CommonAdapter;
import com.elridor.app.app.MyApp;
import com.elridor.app.helper.AppConstants;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.EndlessRecyclerViewScrollListener;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.AlbumResult;
import com.elridor.app.model.AlbumResultDao;
import com.elridor.app.model.DaoSession;
import com.elridor.app.model.GalleryResult;
import com.elridor.app.model.GalleryResultDao;
import com.elridor.app.rest.response.AlbumResponse;
import com.elridor.app.rest.response.GalleryResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumActivity extends BaseActivity implements FullScreenImageGalleryAdapter.FullScreenImageLoader, ImageGalleryAdapter.ImageThumbnailLoader {

    public static final String KEY_ALBUM_TITLE = "title";
    public static final int ALBUM_TYPE_GALLERY = 1;
    public static final int ALBUM_TYPE_NEWS = 2;
    /**
     * Static, so it is shared by every instance. onCreate reads it to pick gallery mode over album
     * mode, performOperation finishes the activity while it is true, and onDestroy resets it.
     */
    public static boolean isFromPost = false;
    /**
     * Holds the loaded albums in display order. While a next page is pending, a null loader row
     * sits at the end of the list.
     */
    private ArrayList<AlbumResult> albumList = new ArrayList<>();
    private ArrayList<GalleryResult> galleryList = new ArrayList<>();
    private CommonAdapter adapter;
    @Bind(R.id.recycleview)
    RecyclerView recyclerView;
    private PaletteColorType paletteColorType;
    /**
     * Starts true, so scrolling cannot trigger a page load until a successful response has filled
     * at least AppConstants.PAGINATION albums. An empty, unsuccessful or failed page leaves it
     * true, which stops any further load-more requests.
     */
    private boolean isLoading = true;
    /**
     * Stays 0 unless initAlbum matches the title, so in gallery mode performOperation always uses
     * the gallery title.
     */
    private int albumType=0;
    private AlbumResultDao albumResultDao;
    private GalleryResultDao galleryResultDao;
    private String title="";

    /**
     * Only tints the layout when getBackgroundColor found a color; a result of -1 leaves the
     * background unchanged.
     */
    private void applyPalette(Palette palette, LinearLayout linearLayout) {
        int backgroundColor = getBackgroundColor(palette);
        if (backgroundColor != -1) {
            linearLayout.setBackgroundColor(backgroundColor);

        }
    }
    /**
     * Starts from the swatch named by paletteColorType and falls back through the other swatches
     * in a fixed order. Vibrant types try the remaining vibrant swatches first, and muted types
     * try the remaining muted ones first. For example, under VIBRANT with a vibrant swatch of 0
     * and a light vibrant swatch of 0xFF112233, the result is 0xFF112233. If every swatch is 0,
     * the result is -1.
     */
    private int getBackgroundColor(Palette palette) {
        int bgColor = -1;

        // A default of 0 is passed, so a value of 0 means the swatch is absent. That is what each
        // fallback test below checks.
        int vibrantColor = palette.getVibrantColor(0x000000);
        int lightVibrantColor = palette.getLightVibrantColor(0x000000);
        int darkVibrantColor = palette.getDarkVibrantColor(0x000000);

        int mutedColor = palette.getMutedColor(0x000000);
        int lightMutedColor = palette.getLightMutedColor(0x000000);
        int darkMutedColor = palette.getDarkMutedColor(0x000000);

        // A null type skips the switch and returns -1.
        if (this.paletteColorType != null) {
            switch (paletteColorType) {
                case VIBRANT:
                    bgColor = vibrantColor;
                    if (bgColor == 0) {
                        bgColor = lightVibrantColor;
                        if (bgColor == 0) {
                            bgColor = darkVibrantColor;
                            if (bgColor == 0) {
                                bgColor = mutedColor;
                                if (bgColor == 0) {
                                    bgColor = lightMutedColor;
                                    if (bgColor == 0) {
                                        bgColor = darkMutedColor;
                                        if (bgColor == 0) {
                                            bgColor = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case LIGHT_VIBRANT:
                    bgColor = lightVibrantColor;
                    if (bgColor == 0) {
                        bgColor = vibrantColor;
                        if (bgColor == 0) {
                            bgColor = darkVibrantColor;
                            if (bgColor == 0) {
                                bgColor = mutedColor;
                                if (bgColor == 0) {
                                    bgColor = lightMutedColor;
                                    if (bgColor == 0) {
                                        bgColor = darkMutedColor;
                                        if (bgColor == 0) {
                                            bgColor = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case DARK_VIBRANT:
                    bgColor = darkVibrantColor;
                    if (bgColor == 0) {
                        bgColor = vibrantColor;
                        if (bgColor == 0) {
                            bgColor = lightVibrantColor;
                            if (bgColor == 0) {
                                bgColor = mutedColor;
                                if (bgColor == 0) {
                                    bgColor = lightMutedColor;
                                    if (bgColor == 0) {
                                        bgColor = darkMutedColor;
                                        if (bgColor == 0) {
                                            bgColor = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case MUTED:
                    bgColor = mutedColor;
                    if (bgColor == 0) {
                        bgColor = lightMutedColor;
                        if (bgColor == 0) {
                            bgColor = darkMutedColor;
                            if (bgColor == 0) {
                                bgColor = vibrantColor;
                                if (bgColor == 0) {
                                    bgColor = lightVibrantColor;
                                    if (bgColor == 0) {
                                        bgColor = darkVibrantColor;
                                        if (bgColor == 0) {
                                            bgColor = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case LIGHT_MUTED:
                    bgColor = lightMutedColor;
                    if (bgColor == 0) {
                        bgColor = mutedColor;
                        if (bgColor == 0) {
                            bgColor = darkMutedColor;
                            if (bgColor == 0) {
                                bgColor = vibrantColor;
                                if (bgColor == 0) {
                                    bgColor = lightVibrantColor;
                                    if (bgColor == 0) {
                                        bgColor = darkVibrantColor;
                                        if (bgColor == 0) {
                                            bgColor = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case DARK_MUTED:
                    bgColor = darkMutedColor;
                    if (bgColor == 0) {
                        bgColor = mutedColor;
                        if (bgColor == 0) {
                            bgColor = lightMutedColor;
                            if (bgColor == 0) {
                                bgColor = vibrantColor;
                                if (bgColor == 0) {
                                    bgColor = lightVibrantColor;
                                    if (bgColor == 0) {
                                        bgColor = darkVibrantColor;
                                        if (bgColor == 0) {
                                            bgColor = -1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    bgColor = -1;
            }
        }

        return bgColor;
    }
    /**
     * Sets up album mode. It derives albumType from the "title" extra, attaches a two-column grid
     * with endless scrolling, then requests the first page. With no extras it returns before any
     * of this, leaving the adapter unset.
     */
    private void initAlbum(){
        if (getIntent().getExtras()==null){
            return;
        }
        title=getIntent().getExtras().getString("title");

        // The title is compared with the English resource strings. Any other title leaves
        // albumType at 0, which is then sent as the album type.
        if(title.equalsIgnoreCase(getString(R.string.title_gallery_english))){
            albumType=ALBUM_TYPE_GALLERY;
        }else if(title.equalsIgnoreCase(getString(R.string.title_news_papers_english))){
            albumType=ALBUM_TYPE_NEWS;
        }
        adapter = new CommonAdapter<AlbumResult>(this, R.layout.inflater_gallery_tab, albumList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds on the manager set
        // just above.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The offset is the number of albums already loaded, for example 20 after one page
                // of 20.
                loadNextDataFromApi(albumList.size());
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // On a fresh list this requests offset "0", which is the offset that also clears this
        // type's cache when the response arrives.
        webGetAlbums(String.valueOf(albumType), String.valueOf(albumList.size()));
    }
    private void initDao() {
        DaoSession daoSession = (((MyApp) getApplication()).getDaoSession());
        albumResultDao = daoSession.getAlbumResultDao();
        galleryResultDao=daoSession.getGalleryResultDao();
    }

    @Override
    public void loadFullScreenImage(final ImageView iv, String imageUrl, int width, final LinearLayout bgLinearLayout) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(iv.getContext())
                    .load(imageUrl)
                    .resize(width, 0)
                    .into(iv, new com.squareup.picasso.Callback() {

                        @Override
                        public void onSuccess() {
                            Palette.from(((BitmapDrawable) iv.getDrawable()).getBitmap())
                                    .generate(new Palette.PaletteAsyncListener() {
                                        @Override
                                        public void onGenerated(Palette palette) {
                                            applyPalette(palette, bgLinearLayout);
                                        }
                                    });
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            // With an empty URL the view is cleared, so a recycled view does not keep an old
            // image.
            iv.setImageDrawable(null);
        }
    }

    @Override
    public void loadImageThumbnail(ImageView iv, String imageUrl, int dimension) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(iv.getContext())
                    .load(imageUrl)
                    .resize(dimension, dimension)
                    .centerCrop()
                    .into(iv);
        } else {
            iv.setImageDrawable(null);
        }
    }

    /**
     * Runs only when no request is in flight. It appends a null loader row at index offset, which
     * is the old list size, blocks further calls by setting isLoading, and fetches the page
     * starting at offset.
     */
    public void loadNextDataFromApi(int offset) {
        if (!isLoading) {
            albumList.add(null);
            adapter.notifyItemInserted(offset);
            isLoading = true;
            webGetAlbums(String.valueOf(albumType), String.valueOf(offset));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_view);
        // Views must be bound before initAlbum uses recyclerView.
        ButterKnife.bind(this);
        // Registers this activity as the static image loader for the gallery library's screens, so
        // those screens load through loadImageThumbnail and loadFullScreenImage.
        ImageGalleryActivity.setImageThumbnailLoader(this);
        FullScreenImageGalleryActivity.setFullScreenImageLoader(this);
        // To apply a colored filter based on the vibrant color from Palette, use this type.
        // For e.g. ImageBackgroundColor = vibrant color
        paletteColorType = PaletteColorType.VIBRANT;
      // The DAOs must exist before either mode reaches the network or the cache.
      initDao();
        if (isFromPost){
            initGallery();
        }else{
            initAlbum();
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        // Passes the add item to the BaseActivity helper showMenuForAdmin.
        showMenuForAdmin(menu, R.id.action_add_new);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag so the next launch opens in album mode unless it is set again.
        isFromPost=false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id=item.getItemId();
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
            return true;
        }
        if (id==R.id.action_add_new){
            MethodUtils methodUtils = new MethodUtils();
            // Users without stored details get the volunteer dialog instead of the add screen.
            if(methodUtils.getUserDetail(this)==null){
                showMakeVolunteerDialog(this,getString(R.string.not_volunteer));
                return true;
            }else {

                // AddAlbum reads the album type from this static field rather than from an intent
                // extra, so it has to be set before the activity starts.
                AddAlbum.ALBUM_TYPE=albumType;
                startActivity(new Intent(this, AddAlbum.class));
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String screenTitle;
            // An empty title or the English gallery title shows the gallery title, and the English
            // newspaper title shows the newspaper title. Any other title leaves the action bar
            // title unchanged.
            if (TextUtils.isEmpty(title) || title.equalsIgnoreCase(getString(R.string.title_gallery_english))) {
                screenTitle=getString(R.string.title_gallery);
                actionBar.setTitle(screenTitle);
            }else  if (title.equalsIgnoreCase(getString(R.string.title_news_papers_english))){
                screenTitle=getString(R.string.title_news_papers);
                actionBar.setTitle(screenTitle);
            }
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Loads one album's photos and opens them in the image gallery. Offline, it goes straight to
     * the cached rows for albumId. On a successful, non-empty response it replaces the whole
     * gallery cache with the new list. A null body, or an empty or unsuccessful one, leaves the
     * cache alone and does not navigate.
     */
    public void webGetGallery(final String albumId){
        initDao();
        if (!AppValidation.isInternetAvaillable(this)) {
            offlineOperationGallery(Long.parseLong(albumId));
            return;
        }
        showProgress();

        try {
            MyApp.getRestClient().getWebService().getGallery("get_gallery",getSect(this),albumId).enqueue(new retrofit2.Callback<GalleryResponse>() {
                @Override
                public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                    dismissProgress();
                    GalleryResponse mResponse=response.body();
                    if (mResponse==null){
                        return;
                    }
                    if (mResponse.getIsSuccess().equalsIgnoreCase("true")&& !mResponse.getGalleryList().isEmpty()){
                        galleryList.clear();
                        galleryList.addAll(mResponse.getGalleryList());
                        // Deleting every row first means the gallery cache only ever holds the
                        // album fetched most recently.
                        galleryResultDao.deleteAll();
                        galleryResultDao.insertOrReplaceInTx(galleryList);
                        performOperation();
                    }
                }

                @Override
                public void onFailure(Call<GalleryResponse> call, Throwable t) {
                    dismissProgress();
                    // On network failure it falls back to cached photos for this album, then shows
                    // the error.
                    offlineOperationGallery(Long.parseLong(albumId));
                    showError(t.toString());
                }
            });

        } catch (NumberFormatException e) {
            e.printStackTrace();
            dismissProgress();
            offlineOperationGallery(Long.parseLong(albumId));
            showError("" + e.getMessage());
        }

    }
    /**
     * Gallery mode. A missing album_id extra defaults to 0, and that value is still requested.
     */
    private void initGallery() {
        if (getIntent().getExtras()==null){
            return;
        }
        long albumId=getIntent().getLongExtra("album_id", 0);
        webGetGallery(String.valueOf(albumId));

    }
    /**
     * Fills the grid from cached albums of the current type, newest first. It is only reached
     * while the list is empty, so no page is duplicated. An empty cache shows the no-internet
     * toast.
     */
    private void offlineOperationAlbum() {
        List<AlbumResult>albumResults=albumResultDao.queryBuilder().where(
                AlbumResultDao.Properties.Album_type.eq(albumType)
        ).orderDesc(AlbumResultDao.Properties.Created_at).list();
        if (!albumResults.isEmpty()){
            albumList.addAll(new ArrayList<>(albumResults));
            adapter.notifyDataSetChanged();
        }else {
            showToast(getString(R.string.v_internet_connection));
        }
    }
    /**
     * Replaces galleryList with the cached photos of albumId in ascending gallery id order and
     * opens them. With no cached rows it only shows the no-internet toast.
     */
    private void offlineOperationGallery(long albumId) {
        List<GalleryResult>galleryResults=galleryResultDao.queryBuilder().where(
                GalleryResultDao.Properties.Album_id.eq(albumId)
        ).orderAsc(GalleryResultDao.Properties.Gallery_id).list();
        if (!galleryResults.isEmpty()){
            galleryList.clear();
            galleryList.addAll(new ArrayList<>(galleryResults));
            performOperation();
        }else {
            showToast(getString(R.string.v_internet_connection));
        }
    }
    /**
     * Turns each cached or fetched photo into an image URL by prefixing its photo name with a
     * fixed base URL, then starts ImageGalleryActivity with the URLs under KEY_IMAGES and a title
     * under KEY_TITLE.
     */
    private void performOperation() {
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        ArrayList<String> imageList = new ArrayList<>();
        for (GalleryResult galleryResult : galleryList) {
            String imageUrl="http://app-host.example/ASB/App/Webservices/Images/" + galleryResult.getPhoto();
            imageList.add(imageUrl);
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("KEY_IMAGES", imageList);
        bundle.putString("KEY_TITLE", getString(albumType == ALBUM_TYPE_NEWS ? R.string.title_news_papers : R.string.title_gallery));
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // In gallery mode this activity only forwards to the image gallery, so it closes itself.
        // Back then skips this activity.
        if (isFromPost) {
            finish();
        }
    }
    /**
     * remove(null) drops only the first null, which is the single loader row added by
     * loadNextDataFromApi.
     */
    private void removeMoreLoader() {
        if (!albumList.isEmpty()) {
            albumList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * The parameters shadow the fields: albumType here is the string form, and offset is the index
     * of the page's first album.
     */
    private void webGetAlbums(final String albumType, final String offset) {
        if (!AppValidation.isInternetAvaillable(this)) {
            // Offline, it drops the loader row and falls back to the cache only for the first
            // load, so albums already shown are never mixed with cached copies.
            removeMoreLoader();
            if (albumList.isEmpty()) {
                offlineOperationAlbum();
            }
            return;
        }
        // Progress is shown only on the first load; later pages rely on the loader row instead.
        if (albumList.isEmpty()) {
            showProgress();
        }

        try {
            MyApp.getRestClient().getWebService().getAlbums("get_album",getSect(this),albumType,offset).enqueue(new retrofit2.Callback<AlbumResponse>() {
                @Override
                public void onResponse(Call<AlbumResponse> call, Response<AlbumResponse> response) {
                    dismissProgress();
                    // The loader row has to go before new albums are appended and the whole list
                    // is written to the cache, so the null never ends up mid-list or in the
                    // insert.
                    removeMoreLoader();
                    AlbumResponse mResponse=response.body();
                    if (mResponse==null){
                        return;
                    }

                    if (mResponse.getIsSuccess().equalsIgnoreCase("true")&& !mResponse.getAlbumList().isEmpty()){
                        albumList.addAll(mResponse.getAlbumList());
                        // Clearing only on the first page lets later pages add to the cache
                        // instead of replacing it. Only this album type is cleared.
                        if (offset.equalsIgnoreCase("0")){
                            albumResultDao.queryBuilder().where(AlbumResultDao.Properties.Album_type.eq(Integer.parseInt(albumType)))
                                    .buildDelete().executeDeleteWithoutDetachingEntities();
                        }
                        // Writes the whole accumulated list, not just this page, replacing rows
                        // that are already cached.
                        albumResultDao.insertOrReplaceInTx(albumList);
                        adapter.notifyDataSetChanged();
                        // Paging is only re-enabled once the list has reached a full page size.
                        // For example, with a PAGINATION of 10, a first page of 7 albums leaves
                        // isLoading true and stops further loads.
                        if (albumList.size() >= AppConstants.PAGINATION) {
                            isLoading = false;
                        }
                    }

                }

                @Override
                public void onFailure(Call<AlbumResponse> call, Throwable t) {
                    dismissProgress();
                    // The cache is used only when nothing is shown yet, so a failed later page
                    // keeps the albums already on screen.
                    if (albumList.isEmpty()) {
                        offlineOperationAlbum();
                    }
                    removeMoreLoader();
                    showError(t.toString());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            if (albumList.isEmpty()) {
                offlineOperationAlbum();
            }
            removeMoreLoader();
            showError("" + e.getMessage());
        }
    }
}
