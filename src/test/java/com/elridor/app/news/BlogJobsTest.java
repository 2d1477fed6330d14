/*
 * Tests the blog screens end to end in Robolectric against the server that ws() reaches. blog and
 * serverBlogs seed and read data through the app's own web calls, and the tests check the screens
 * against that data. The covered paths are paging, offline browsing and search, reading in the
 * pager, and an admin adding and editing a blog. The list, dialog and network helpers come from
 * NewsJobsTest.
 */
package com.elridor.app.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elridor.app.AppTest;
import com.elridor.app.R;
import com.elridor.app.activities.PagerActivity;
import com.elridor.app.activities.PreviewActivity;
import com.elridor.app.activities.blogs.AddBlog;
import com.elridor.app.activities.blogs.BlogActivity;
import com.elridor.app.model.BlogResult;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.elridor.app.news.NewsJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BlogJobsTest extends AppTest {

    /**
     * Asserts the server answered "true". The description "About " + title and the author "Muni "
     * + title are the strings later searches and assertions look for.
     */
    static void blog(String title) throws Exception {
        assertEquals("true", ws().addBlog("add_blog", "1", "0", "1", title, title + " en", "About " + title, "Muni " + title,
                "b.jpg", "").execute().body().getIsSuccess());
    }

    static List<BlogResult> serverBlogs() throws Exception {
        // An empty last argument asks for the whole list, unfiltered.
        return ws().getBlogList("get_blogs_list", "1", "0", "").execute().body().getBlogList();
    }

    @Test
    public void browseSearchOfflineAndPageBlogs() throws Exception {
        // Twelve blogs with a first page of ten leave two for the next page.
        for (int i = 1; i <= 12; i++) blog("Blog " + i);
        BlogActivity a = start(BlogActivity.class);
        waitFor(() -> count(a) == 10);
        assertTrue(rows(a).contains("Blog 12"));
        // Scrolling to row 9 and a little past it reaches the end of the list, which makes the
        // screen load the remaining two.
        list(a).scrollToPosition(9);
        list(a).scrollBy(0, 50);
        waitFor(() -> count(a) == 12);

        // network(null) takes the connection away; the value it returns is passed back at
        // network(on) to restore it.
        NetworkInfo on = network(null);
        BlogActivity cached = start(BlogActivity.class);
        assertEquals(12, count(cached));
        // "Muni Blog 2" matches only blog 2's author: "Muni Blog 12" has "1" after "Blog ", so the
        // count is 1.
        search(cached, "Muni Blog 2"); // by author too
        assertEquals(1, count(cached));

        network(on);
        BlogActivity b = start(BlogActivity.class);
        // Back online, a fresh screen starts from the first page of ten again.
        waitFor(() -> count(b) == 10);
        search(b, "Blog 7");
        waitFor(() -> count(b) == 1);
        assertTrue(rows(b).contains("Blog 7"));
    }

    @Test
    public void readBlogPhotoShareAndAuthor() throws Exception {
        blog("Older");
        blog("Newer");
        BlogActivity a = start(BlogActivity.class);
        waitFor(() -> count(a) == 2);
        // Row 0 is "Newer", the blog added last, so the pager opens on it.
        PagerActivity p = read(a, 0);
        assertTrue(texts(page(p)).contains("About Newer"));
        click(page(p), R.id.iv_blogs_detail_image);
        Intent preview = shadowOf(p).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the stored file name and the folder name, not a full URL.
        assertEquals("b.jpg", preview.getStringExtra("Image"));
        assertEquals("Blogs", preview.getStringExtra("Storage"));
        click(page(p), R.id.fab_blogs_share);
        assertTrue(shared(p).contains("About Newer"));
        click(page(p), R.id.post_by_user);
        // The positive button of the author dialog starts a dial intent with the author's number.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:5550100100", shadowOf(p).getNextStartedActivity().getDataString());
        ((ViewPager) p.findViewById(R.id.vpPager)).setCurrentItem(1);
        settle();
        assertTrue(texts(page(p)).contains("About Older"));
    }

    /**
     * Asserts that the add item is visible in the list's menu, then starts the AddBlog screen that
     * the item's intent names.
     */
    static AddBlog addScreen() {
        BlogActivity a = start(BlogActivity.class);
        assertTrue(menu(a).findItem(R.id.action_add_new).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_add_new);
        return start(AddBlog.class, shadowOf(a).getNextStartedActivity());
    }

    /** Native graphics: the form shows the picked file through ImageView.setImageURI. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adminAddsBlogWithPhoto() throws Exception {
        // Signs in first, because addScreen fails when the add item is hidden.
        signIn(1, "5550100200");
        AddBlog add = addScreen();
        View form = add.getWindow().getDecorView();
        // Each pair is an input and the layout that shows its error. The loop submits, expects a
        // required error on the first empty field, then fills that field, so every check runs in
        // form order.
        int[][] fields = {{R.id.et_title, R.id.layout_title}, {R.id.et_title_english, R.id.layout_title_english},
                {R.id.et_description, R.id.layout_description}, {R.id.et_by_name, R.id.layout_by_name}};
        for (int[] f : fields) {
            click(form, R.id.btn_submit);
            assertEquals(str(R.string.err_field_required), error(add, f[1]));
            // The text embeds the resource id, so each field's value is distinct and can be traced
            // back at 240.
            type(add, f[0], "Vichar " + f[0]);
        }
        click(form, R.id.btn_submit);
        // With every text filled, a missing photo is reported as a toast rather than a field
        // error.
        assertEquals(str(R.string.err_photo_required), toast());
        click(form, R.id.btn_image);
        pickPhoto(add);
        click(form, R.id.btn_submit);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.detail_saved), toast());
        assertEquals(BlogActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        BlogResult b = serverBlogs().get(0);
        assertEquals("Vichar " + R.id.et_by_name, b.getBlog_by_name());
        // The server names the uploaded photo with a blog_ prefix; fetching it under Images/
        // returns 200 once the upload landed.
        assertTrue(b.getPhoto().startsWith("blog_"));
        assertEquals(200, fetch("Images/" + b.getPhoto()));
    }

    @Test
    public void adminEditsBlogKeepingPhoto() throws Exception {
        // Seeded through blog, so the photo is b.jpg and the author is "Muni Draft".
        blog("Draft");
        signIn(1, "5550100200");
        BlogActivity a = start(BlogActivity.class);
        waitFor(() -> count(a) == 1);
        PagerActivity p = read(a, 0);
        assertTrue(menu(p).findItem(R.id.action_edit).isVisible());
        shadowOf(p).clickMenuItem(R.id.action_edit);
        AddBlog edit = start(AddBlog.class, shadowOf(p).getNextStartedActivity());
        type(edit, R.id.et_title, "Final");
        click(edit.getWindow().getDecorView(), R.id.btn_submit);
        waitFor(edit::isFinishing);
        List<BlogResult> all = serverBlogs();
        assertEquals(1, all.size());
        assertEquals("Final", all.get(0).getTitle());
        // Editing only the title keeps the stored photo and author.
        assertEquals("b.jpg", all.get(0).getPhoto());
        assertEquals("Muni Draft", all.get(0).getBlog_by_name());
    }
}
