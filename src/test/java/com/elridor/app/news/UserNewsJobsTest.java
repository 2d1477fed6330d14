/*
 * Robolectric tests for the user news screens: the entry points from the main tabs, paging, search
 * and offline browsing of the list, reading a post with its photo and poster contact, posting as a
 * registered volunteer, and editing by the poster only. The helpers seed posts through the app's
 * web-service calls. They store the current user with MethodUtils.saveUserDetail, so a test
 * changes who is signed in by saving a different user. Server state is checked through serverPosts
 * after each write.
 */
package com.elridor.app.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.MainActivity;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.main.HomeFragment;
import com.elridor.app.activities.main.PostFragment;
import com.elridor.app.activities.usernews.AddUserNews;
import com.elridor.app.activities.usernews.UserNewsActivity;
import com.elridor.app.helper.MethodUtils;
import com.elridor.app.model.UserNewsResult;
import com.elridor.app.model.UserResult;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.elridor.app.news.NewsJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserNewsJobsTest extends AppTest {

    /** Registers on the server as the volunteer screen does and stores the user it answers. */
    static UserResult volunteer(String mobile) throws Exception {
        int id = ws().makeVolunteer("make_volunteer", "1", "device", "", "Poster " + mobile, mobile, "p@mail.example",
                "Ujjain", "", "").execute().body().getUserId();
        // The id returned by makeVolunteer becomes the stored user's id, so posts seeded with it
        // can be matched against getUserId later.
        UserResult user = new UserResult(id, "Poster " + mobile, "Ujjain", mobile, "p@mail.example", "", 0);
        // The screens read this stored user as the current one; saving another user switches it,
        // which the edit test relies on.
        new MethodUtils().saveUserDetail(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /**
     * Seeds a post for the given user id whose description is About plus the title. An empty photo
     * sends type 1; any other photo sends type 2, with the name in the eleventh field.
     */
    static void post(long userId, String title, String photo) throws Exception {
        assertEquals("true", ws().addUserNews(text("add_user_news"), text("1"), text("0"), text("" + userId),
                text(photo.isEmpty() ? "1" : "2"), text(title), text("About " + title), text(""), text(""), text(""),
                text(photo), null).execute().body().getIsSuccess());
    }

    /**
     * Reads the server's post list with fixed arguments; the tests use index 0 or the size.
     */
    static List<UserNewsResult> serverPosts() throws Exception {
        return ws().getUserNewsList("get_user_news_list", "1", "0", "").execute().body().getNewsList();
    }

    /**
     * Finds the attached fragment of the given class and returns its child view with that id,
     * failing the test if no such fragment exists. It calls getView directly, so callers settle
     * the activity first to let the fragment build its view.
     */
    static View tabView(MainActivity main, Class<? extends Fragment> tab, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(id);
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void homeButtonOpensUserNewsFeedButtonOpensThePostForm() throws Exception {
        volunteer("5550100800");
        MainActivity main = start(MainActivity.class);
        settle();
        // The home tab's add-post button opens the feed, while the post tab's button opens the
        // form itself.
        tabView(main, HomeFragment.class, R.id.btn_add_post).performClick();
        assertEquals(UserNewsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tabView(main, PostFragment.class, R.id.fab_add_news).performClick();
        assertEquals(AddUserNews.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void browseSearchOfflineAndPageUserNews() throws Exception {
        // Twelve seeds give a first page of ten rows and a second page of two after scrolling past
        // row 9.
        for (int i = 1; i <= 12; i++) post(1, "Post " + i, "");
        UserNewsActivity a = start(UserNewsActivity.class);
        waitFor(() -> count(a) == 10);
        assertTrue(rows(a).contains("Post 12"));
        list(a).scrollToPosition(9);
        list(a).scrollBy(0, 50);
        waitFor(() -> count(a) == 12);

        // network(null) removes the network and returns the previous info, which is kept in on so
        // the same network can be restored below.
        NetworkInfo on = network(null);
        UserNewsActivity cached = start(UserNewsActivity.class);
        assertEquals(12, count(cached));
        // Offline search filters the twelve cached rows without the server. Post 1 matches Post 1,
        // Post 10, Post 11 and Post 12, giving four rows.
        search(cached, "Post 1");
        assertEquals(4, count(cached));

        // Back online, the search for Post 7 narrows the list to one row asynchronously, so the
        // count is waited for.
        network(on);
        UserNewsActivity b = start(UserNewsActivity.class);
        waitFor(() -> count(b) == 10);
        search(b, "Post 7");
        waitFor(() -> count(b) == 1);
        assertTrue(rows(b).contains("Post 7"));
    }

    @Test
    public void readUserNewsPhotoAndContactPoster() throws Exception {
        UserResult poster = volunteer("5550100300");
        // The photo post is seeded last and comes first: row 0 and pager page 0 show it, and page
        // 1 shows the first post.
        post(poster.getUser_id(), "First", "");
        post(poster.getUser_id(), "Photo post", "up.jpg");
        UserNewsActivity a = start(UserNewsActivity.class);
        waitFor(() -> count(a) == 2);
        PagerActivity p = read(a, 0);
        assertTrue(texts(page(p)).contains("About Photo post"));
        // Tapping the image opens the preview with the file name under Image.
        click(page(p), R.id.iv_news_detail_image);
        Intent preview = shadowOf(p).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("up.jpg", preview.getStringExtra("Image"));
        // Tapping the poster name raises a dialog. Its positive button dials the mobile number
        // that volunteer registered for this poster.
        click(page(p), R.id.post_by_user);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:5550100300", shadowOf(p).getNextStartedActivity().getDataString());
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        settle();
        assertTrue(texts(page(p)).contains("About First"));
    }

    /** Native graphics: the form shows the picked photo through ImageView.setImageURI. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void volunteerPostsUserNews() throws Exception {
        UserNewsActivity a = start(UserNewsActivity.class);
        // No volunteer has been stored yet in this test, so the add button shows the not-volunteer
        // dialog instead of starting the form.
        a.findViewById(R.id.fab_add_news).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(str(R.string.not_volunteer)));

        UserResult me = volunteer("5550100400");
        a.findViewById(R.id.fab_add_news).performClick();
        // Once volunteer has stored a user, the same button starts AddUserNews.
        AddUserNews add = start(AddUserNews.class, shadowOf(a).getNextStartedActivity());
        View form = add.getWindow().getDecorView();
        // Validation runs one field at a time: the empty title errors first, and only after a
        // title is typed does the empty description error appear.
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(add, R.id.layout_title));
        type(add, R.id.et_title, "Lost keys");
        click(form, R.id.btn_submit);
        assertEquals(str(R.string.err_field_required), error(add, R.id.layout_description));
        type(add, R.id.et_description, "Near the temple");
        click(form, R.id.btn_select_file);
        // A photo is picked before the final submit, so the stored post has file type 2 and its
        // file is served under Images/.
        pickPhoto(add);
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals("Detail added", toast());
        assertEquals(UserNewsActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        UserNewsResult n = serverPosts().get(0);
        assertEquals("Lost keys", n.getTitle());
        assertEquals(2, n.getFileTypeId());
        assertEquals(200, fetch("Images/" + n.getFileUrl()));
        // The post carries the stored volunteer's id.
        assertEquals(me.getUser_id(), n.getUserId());
    }

    @Test
    public void posterEditsUserNewsOthersCannot() throws Exception {
        UserResult poster = volunteer("5550100500");
        post(poster.getUser_id(), "Typo", "");
        // The post belongs to the first volunteer and a second volunteer is then stored, so the
        // current user is not the poster and the edit action stays hidden.
        volunteer("5550100600");
        UserNewsActivity a = start(UserNewsActivity.class);
        waitFor(() -> count(a) == 1);
        assertFalse(menu(read(a, 0)).findItem(R.id.action_edit).isVisible());

        // Saving the poster again makes them the current user; the pager opened afterwards shows
        // the edit action.
        new MethodUtils().saveUserDetail(RuntimeEnvironment.getApplication(), poster);
        PagerActivity p = read(a, 0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddUserNews edit = start(AddUserNews.class, shadowOf(p).getNextStartedActivity());
        type(edit, R.id.et_title, "Fixed");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        assertEquals("Detail updated", toast());
        // The edit changes the existing post rather than adding one, so the server still lists a
        // single post.
        List<UserNewsResult> all = serverPosts();
        assertEquals(1, all.size());
        assertEquals("Fixed", all.get(0).getTitle());
    }
}
