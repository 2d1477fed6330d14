/*
 * Runs the app's RestClient and AppWebService against a BackendServer that the test itself starts,
 * with no Android runtime involved. startBackend runs once before all tests and builds the client
 * only after the server is up, and both tests then share the ws field. Each test adds news with
 * the multipart fields AddNews sends and reads it back through get_news_list, checking paging,
 * case-insensitive search, stored fields, file download and deletion.
 */
package com.elridor.app.rest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elridor.app.helper.AppConstants;
import com.elridor.app.model.NewsResult;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.NewsResponse;
import com.elridor.app.rest.service.AppWebService;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's own RestClient/AppWebService calls against the backend stand-in, reached through the
 * JVM proxy setting that BackendServer.start sets.
 */
public class BackendTest {

    private static AppWebService ws;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        // The client is built after start because it reaches the server through the proxy setting
        // that start installs.
        ws = new RestClient().getWebService();
    }

    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /** add_news as AddNews sends it (multipart, id "0" for a new item). */
    private static CommonResponse addNews(String title, String description, MultipartBody.Part file) throws Exception {
        // The file-type part is "2" when a file is attached and "1" otherwise, and the English
        // title is the title plus " english". Date, time and city are fixed, which is why the test
        // can expect Bhopal.
        return ws.addNews(text("add_news"), text("1"), text("0"), text("1"), text("1"), text("0"),
                text(file == null ? "1" : "2"), text(title), text(title + " english"), text(description),
                text("2026-01-02"), text("10:30:00"), text("Bhopal"), text(""), file).execute().body();
    }

    private static List<NewsResult> newsList(String page, String search) throws Exception {
        NewsResponse r = ws.getNewsList("get_news_list", "1", page, search).execute().body();
        assertNotNull(r);
        // The success flag is compared ignoring case here, whereas the CommonResponse checks
        // expect exactly "true".
        assertTrue(r.getIsSuccess().equalsIgnoreCase("true"));
        return r.getNewsList();
    }

    @Test
    public void addNewsThenListItPagedAndSearched() throws Exception {
        byte[] image = "jpeg bytes of a test picture".getBytes(StandardCharsets.UTF_8);
        MultipartBody.Part file = MultipartBody.Part.createFormData("uploaded_file", "backendtest_pic.jpg",
                RequestBody.create(MediaType.parse("multipart/form-data"), image));
        // Every title in this test carries the token pagedtoken, so a search for it returns only
        // these twelve items and no news from other tests.
        CommonResponse added = addNews("सभा pagedtoken 0", "first item", file);
        assertNotNull(added);
        assertEquals("true", added.getIsSuccess());
        for (int i = 1; i <= 11; i++)
            assertEquals("true", addNews("सभा pagedtoken " + i, "item " + i, null).getIsSuccess());

        List<NewsResult> first = newsList("0", "pagedtoken");
        List<NewsResult> second = newsList("10", "pagedtoken");
        // With twelve matches, offset "0" must return AppConstants.PAGINATION items and offset
        // "10" must return 2. Both checks hold together only when the page size is 10.
        assertEquals(AppConstants.PAGINATION, first.size());
        assertEquals(2, second.size());
        // newest first: the first item added is the last one of the second page
        NewsResult news = second.get(1);
        assertEquals("सभा pagedtoken 0", news.getTitle());
        assertEquals("first item", news.getDescription());
        assertEquals("Bhopal", news.getCity());
        assertEquals(2, news.getFileTypeId());
        assertEquals("backendtest_pic.jpg", news.getFileUrl());
        assertTrue(news.getNewsId() > 0);
        assertEquals(AppConstants.SUPER_ADMIN_MOBILE_NUMBER, news.getUser_mobile());

        List<Long> ids = new ArrayList<>();
        for (NewsResult n : first) ids.add(n.getNewsId());
        // No id appears on both pages, so the two offsets do not overlap.
        for (NewsResult n : second) assertFalse(ids.contains(n.getNewsId()));

        // The upper-case query still matches, so search ignores case. Only "pagedtoken 11"
        // contains that text: "pagedtoken 1" is a prefix of it, not the other way round.
        List<NewsResult> searched = newsList("0", "PAGEDTOKEN 11");
        assertEquals(1, searched.size());
        assertEquals("item 11", searched.get(0).getDescription());

        // the uploaded file is served by name under the app's image folder
        byte[] served = ws.downloadFileWithDynamicUrlSync(AppConstants.IMAGE_URL + news.getFileUrl()).execute().body().bytes();
        // The bytes fetched from IMAGE_URL plus the stored file name equal the uploaded bytes, so
        // the file is served under the name given in the upload.
        assertArrayEquals(image, served);
    }

    @Test
    public void updateEntryDeletesTheNews() throws Exception {
        assertEquals("true", addNews("deletetoken item", "to be deleted", null).getIsSuccess());
        List<NewsResult> found = newsList("0", "deletetoken");
        assertEquals(1, found.size());

        // updateEntry with the news post type, the item's id and FLAG_DELETE_ENTRY removes the
        // item, after which the same search returns an empty list.
        CommonResponse deleted = ws.updateEntry(AppConstants.URL_UPDATE_ENTRY, "1", AppConstants.POST_TYPE_NEWS,
                String.valueOf(found.get(0).getNewsId()), String.valueOf(AppConstants.FLAG_DELETE_ENTRY)).execute().body();
        assertNotNull(deleted);
        assertEquals("true", deleted.getIsSuccess());
        assertTrue(newsList("0", "deletetoken").isEmpty());
    }
}
