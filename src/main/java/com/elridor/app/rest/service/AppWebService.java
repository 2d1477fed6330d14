/*
 * Declares the app's HTTP calls to its web service as a Retrofit interface, so each method
 * describes one request and Retrofit builds the code that sends it. All methods but two post to
 * one shared relative path, so requests differ on the wire only by their body: chiefly the "type"
 * value the caller passes first, plus for_sect in most calls. Text-only calls send URL-encoded
 * forms built from @Field strings. Calls that can carry a file send multipart bodies of named
 * RequestBody parts followed by an unnamed MultipartBody.Part. Each method returns an unexecuted
 * Call whose body is parsed into the named response class by the converter set on the Retrofit
 * instance; getGenerateChecksum posts to its own path, and downloadFileWithDynamicUrlSync fetches
 * any URL as raw bytes.
 */
package com.elridor.app.rest.service;

import com.elridor.app.rest.response.AboutUserResponse;
import com.elridor.app.rest.response.AlbumResponse;
import com.elridor.app.rest.response.BhajanCategoriesResponse;
import com.elridor.app.rest.response.BhajanResponse;
import com.elridor.app.rest.response.BlogResponse;
import com.elridor.app.rest.response.CalendarCategoryResponse;
import com.elridor.app.rest.response.CalendarResponse;
import com.elridor.app.rest.response.ChatResponse;
import com.elridor.app.rest.response.ChecksumResponse;
import com.elridor.app.rest.response.CommonResponse;
import com.elridor.app.rest.response.ContactResponse;
import com.elridor.app.rest.response.DistrictResponse;
import com.elridor.app.rest.response.EBookResponse;
import com.elridor.app.rest.response.FileTypeResponse;
import com.elridor.app.rest.response.FullNotificationResponse;
import com.elridor.app.rest.response.GalleryResponse;
import com.elridor.app.rest.response.JainSaarResponse;
import com.elridor.app.rest.response.JinvaniCategoriesResponse;
import com.elridor.app.rest.response.JinvaniDetailResponse;
import com.elridor.app.rest.response.LiveTVResponse;
import com.elridor.app.rest.response.MatrimonyResponse;
import com.elridor.app.rest.response.MediaResponse;
import com.elridor.app.rest.response.MinorityCategoryResponse;
import com.elridor.app.rest.response.MinorityResponse;
import com.elridor.app.rest.response.NewsResponse;
import com.elridor.app.rest.response.NotificationResponse;
import com.elridor.app.rest.response.OrgCatResponse;
import com.elridor.app.rest.response.OrgCommentResponse;
import com.elridor.app.rest.response.OrgCommentsResponse;
import com.elridor.app.rest.response.OrgRatingResponse;
import com.elridor.app.rest.response.OrgResponse;
import com.elridor.app.rest.response.OrgsResponse;
import com.elridor.app.rest.response.PanchangResponse;
import com.elridor.app.rest.response.ParichayaResponse;
import com.elridor.app.rest.response.PathshalaQueResponse;
import com.elridor.app.rest.response.PlaceDetailResponse;
import com.elridor.app.rest.response.PostResponse;
import com.elridor.app.rest.response.ProgramResponse;
import com.elridor.app.rest.response.QuizQueResponse;
import com.elridor.app.rest.response.RasifalResponse;
import com.elridor.app.rest.response.SaintLocationResponse;
import com.elridor.app.rest.response.SaintResponse;
import com.elridor.app.rest.response.SaintTypeResponse;
import com.elridor.app.rest.response.SaintVaniResponse;
import com.elridor.app.rest.response.SamadhanResponse;
import com.elridor.app.rest.response.SendNotificationResponse;
import com.elridor.app.rest.response.SiteResponse;
import com.elridor.app.rest.response.SlidesResponse;
import com.elridor.app.rest.response.SplashResponse;
import com.elridor.app.rest.response.StateResponse;
import com.elridor.app.rest.response.SubmitQueResponse;
import com.elridor.app.rest.response.TalentCatResponse;
import com.elridor.app.rest.response.TalentCommentResponse;
import com.elridor.app.rest.response.TalentCommentsResponse;
import com.elridor.app.rest.response.TalentRatingResponse;
import com.elridor.app.rest.response.TalentResponse;
import com.elridor.app.rest.response.TalentsResponse;
import com.elridor.app.rest.response.TeerthDetailResponse;
import com.elridor.app.rest.response.TeerthNearableResponse;
import com.elridor.app.rest.response.TeerthTypeResponse;
import com.elridor.app.rest.response.TeerthankarResponse;
import com.elridor.app.rest.response.ThoughtsResponse;
import com.elridor.app.rest.response.TodayQueResponse;
import com.elridor.app.rest.response.UserNewsResponse;
import com.elridor.app.rest.response.VideoResponse;
import com.elridor.app.rest.response.VolunteerResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface AppWebService {

    /**
     * The values in photo and photo_file are plain form strings like the rest, not file parts, so
     * any content in them must already be text; Retrofit URL-encodes each value. Retrofit leaves
     * out any field whose value is null, so passing null for album_id drops that key from the body
     * rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addAlbum(@Field("type") String type,
                                  @Field("for_sect") String for_sect,
                                  @Field("album_type") String album_type,
                                  @Field("album_id") String album_id,
                                  @Field("by_user_id") String by_user_id,
                                  @Field("title") String title,
                                  @Field("photo") String photo,
                                  @Field("photo_file") String photo_file);

    /**
     * Has the same shape as addAlbum without album_type, but by_user_id comes before album_id.
     * Every parameter is a String, so swapping two arguments still compiles, and each value is
     * then sent under the other's key.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addGallery(@Field("type") String type,
                                    @Field("for_sect") String for_sect,
                                    @Field("by_user_id") String by_user_id,
                                    @Field("album_id") String album_id,
                                    @Field("title") String title,
                                    @Field("photo") String photo,
                                    @Field("photo_file") String photo_file);

    /**
     * A two-field form request whose reply is parsed into BhajanCategoriesResponse. The returned
     * Call sends nothing until execute() runs it on the calling thread, or enqueue() runs it in
     * the background and reports to a callback.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<BhajanCategoriesResponse> getBhajanCategories(@Field("type") String type,
                                                       @Field("for_sect") String for_sect);

    /**
     * The Java parameter names differ from the wire names: splashImage goes out as type, forSect
     * as for_sect and deviceId as device_id, and only the annotation value reaches the server.
     * app_version_code is a String, so the caller must turn any numeric version into text, for
     * example 12 into "12".
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SplashResponse> getSplashImages(@Field("type") String splashImage,
                                         @Field("for_sect") String forSect,
                                         @Field("device_id") String deviceId,
                                         @Field("app_version_code") String app_version_code);

    /**
     * Sends no page field, unlike getAlbums or getMediaList; the request carries only type and
     * for_sect.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SlidesResponse> getSlides(@Field("type") String type,
                                   @Field("for_sect") String for_sect);

    /**
     * One of the calls with no for_sect field; the form holds only type and user_id.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<AboutUserResponse> getAboutUser(@Field("type") String type,
                                         @Field("user_id") String userId);

    /**
     * Sends neither a date range nor a page, only type and for_sect, and the reply is parsed into
     * CalendarResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CalendarResponse> getCalendarEvents(@Field("type") String type,
                                             @Field("for_sect") String for_sect);


    /**
     * Its result type, CalendarCategoryResponse, is the only calendar-category type in this
     * interface, and addCalendarEvent sends a calendar_category_id key beside its event fields.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CalendarCategoryResponse> getCalendarCategories(@Field("type") String type,
                                                         @Field("for_sect") String for_sect);

    /**
     * date_time is sent as an opaque string and Retrofit applies no formatting, so the caller must
     * format it as the server expects. Seven String fields in a row mean a swapped pair compiles
     * and is sent under the wrong keys.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addCalendarEvent(@Field("type") String type,
                                          @Field("for_sect") String for_sect,
                                          @Field("by_user_id") String by_user_id,
                                          @Field("calendar_category_id") String calendar_category_id,
                                          @Field("date_time") String date_time,
                                          @Field("title") String title,
                                          @Field("description") String description);


    /**
     * A two-field lookup parsed into TeerthTypeResponse; addTeerth later sends a teerth_type
     * string.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TeerthTypeResponse> getTeerthTypes(@Field("type") String type,
                                            @Field("for_sect") String for_sect);

    /**
     * A two-field lookup parsed into SaintTypeResponse; addSaintLocation sends a saint_type_id
     * field.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SaintTypeResponse> getSaintTypes(@Field("type") String type,
                                          @Field("for_sect") String for_sect);

    /**
     * page is a String, so a page counter such as 2 is sent as the text "2". album_type travels
     * beside it as another plain form value.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<AlbumResponse> getAlbums(@Field("type") String type,
                                          @Field("for_sect") String for_sect,
                                          @Field("album_type") String album_type,
                                          @Field("page") String page);

    /**
     * Sends album_id with no page field, so the whole request names a single album in one call and
     * no paging key is present.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<GalleryResponse> getGallery(@Field("type") String type,
                                  @Field("for_sect") String for_sect,
                                  @Field("album_id") String album_id);

    /**
     * Paged and searchable: filter, page and search are all strings. A null search is left out of
     * the form entirely by Retrofit rather than sent as a key.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<MediaResponse> getMediaList(@Field("type") String type,
                                  @Field("for_sect") String for_sect,
                                  @Field("filter") String filter,
                                  @Field("page") String page,
                                     @Field("search") String search);



    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addNotification(@Part("type") RequestBody type,
                                         @Part("for_sect") RequestBody for_sect,
                                         @Part("notification_id") RequestBody notification_id,
                                         @Part("by_user_id") RequestBody by_user_id,
                                         @Part("file_type_id") RequestBody file_type_id,
                                         @Part("title") RequestBody title,
                                         @Part("title_english") RequestBody title_english,
                                         @Part("description") RequestBody description,
                                         @Part("file_url") RequestBody file_url,
                                         @Part MultipartBody.Part file);

    /**
     * Has the same paging shape as getMediaList: type, for_sect, filter, page and search, all
     * strings, with the reply parsed into BhajanResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<BhajanResponse> getBhajanList(@Field("type") String type,
                                       @Field("for_sect") String for_sect,
                                       @Field("filter") String filter,
                                       @Field("page") String page,
                                       @Field("search") String search);



    /**
     * A form call rather than multipart, so photo is a string value here, while addNotification
     * sends its file as a part. Retrofit form encoding uses UTF-8, so non-ASCII text in title,
     * short_description or full_description is sent as percent escapes.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SendNotificationResponse> sendNotification(@Field("type") String type,
                                                    @Field("for_sect") String for_sect,
                                                    @Field("title") String title,
                                                    @Field("short_description") String short_description,
                                                    @Field("full_description") String full_description,
                                                    @Field("photo") String photo);


    /**
     * Twelve parameters in fixed order. news_date and news_time are separate text parts that the
     * caller formats. Retrofit writes parts into the body in parameter order, so the unnamed file
     * part always comes last.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addUserNews(@Part("type") RequestBody type,
                                     @Part("for_sect") RequestBody for_sect,
                                     @Part("news_id") RequestBody news_id,
                                     @Part("by_user_id") RequestBody by_user_id,
                                     @Part("file_type_id") RequestBody file_type_id,
                                     @Part("title") RequestBody title,
                                     @Part("description") RequestBody description,
                                     @Part("news_date") RequestBody news_date,
                                     @Part("news_time") RequestBody news_time,
                                     @Part("city") RequestBody city,
                                     @Part("file_url") RequestBody file_url,
                                     @Part MultipartBody.Part file);

    /**
     * is_youtube_video is a RequestBody like every other part, so the flag is whatever text the
     * caller wraps. The video text part and the file part can both go in one body, and a null for
     * either leaves that part out.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addMediaVideo(@Part("type") RequestBody type,
                                       @Part("for_sect") RequestBody for_sect,
                                       @Part("media_id") RequestBody media_id,
                                       @Part("by_user_id") RequestBody by_user_id,
                                       @Part("is_youtube_video") RequestBody is_youtube_video,
                                       @Part("video_type") RequestBody video_type,
                                       @Part("title") RequestBody title,
                                       @Part("title_english") RequestBody title_english,
                                       @Part("user_name") RequestBody user_name,
                                       @Part("video") RequestBody video,
                                       @Part MultipartBody.Part file);

    /**
     * audio is a text part, while the trailing MultipartBody.Part carries any file, and both may
     * be present in one request. bhajan_type, singer and the two titles each need their own
     * RequestBody.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addBhajan(@Part("type") RequestBody type,
                                   @Part("for_sect") RequestBody for_sect,
                                   @Part("bhajan_id") RequestBody bhajan_id,
                                   @Part("by_user_id") RequestBody by_user_id,
                                   @Part("bhajan_type") RequestBody bhajan_type,
                                   @Part("title") RequestBody title,
                                   @Part("title_english") RequestBody title_english,
                                   @Part("singer") RequestBody singer,
                                   @Part("audio") RequestBody audio,
                                   @Part MultipartBody.Part file);

    /**
     * Sixteen text parts and one file part. Every text value needs its own RequestBody, so a
     * missing field is expressed by passing null, which Retrofit drops from the body, rather than
     * by building an empty part.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addProgram(@Part("type") RequestBody type,
                                    @Part("for_sect") RequestBody for_sect,
                                    @Part("program_id") RequestBody program_id,
                                    @Part("by_user_id") RequestBody by_user_id,
                                    @Part("file_type_id") RequestBody file_type_id,
                                    @Part("title") RequestBody title,
                                    @Part("title_english") RequestBody title_english,
                                    @Part("description") RequestBody description,
                                    @Part("program_date") RequestBody program_date,
                                    @Part("program_time") RequestBody program_time,
                                    @Part("address") RequestBody address,
                                    @Part("city") RequestBody city,
                                    @Part("contact") RequestBody contact,
                                    @Part("email") RequestBody email,
                                    @Part("website") RequestBody website,
                                    @Part("file_url") RequestBody file_url,
                                    @Part MultipartBody.Part file);

    /**
     * Paged by page and filtered by search, with no filter field, unlike getMediaList; the reply
     * is parsed into ProgramResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<ProgramResponse> getProgramList(@Field("type") String type,
                                         @Field("for_sect") String for_sect,
                                         @Field("page") String page,
                                         @Field("search") String search);

    /**
     * A form call with seventeen fields. dob and deeksha_date are plain strings whose format is up
     * to the caller. uploadedfile, like photo, is a String value rather than a file part, so any
     * file content must already be text before Retrofit URL-encodes it.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addParichaya(@Field("type") String type,
                                      @Field("for_sect") String for_sect,
                                      @Field("saint_id") String saint_id,
                                      @Field("by_user_id") String by_user_id,
                                      @Field("name") String name,
                                      @Field("name_english") String name_english,
                                      @Field("dob") String dob,
                                      @Field("father_name") String father_name,
                                      @Field("mother_name") String mother_name,
                                      @Field("birth_place") String birth_place,
                                      @Field("education") String education,
                                      @Field("deeksha_date") String deeksha_date,
                                      @Field("deeksha_place") String deeksha_place,
                                      @Field("deeksha_by") String deeksha_by,
                                      @Field("about") String about,
                                      @Field("photo") String photo,
                                      @Field("uploadedfile") String uploadedfile);

    /**
     * Takes two unnamed MultipartBody.Part parameters, photo_file and pdf_file. Neither annotation
     * names its part, so each part's form name comes from how it was built, and building both with
     * the same name would send two parts under one key. Either may be null to leave that file out.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addEBook(@Part("type") RequestBody type,
                                         @Part("for_sect") RequestBody for_sect,
                                         @Part("book_id") RequestBody book_id,
                                         @Part("by_user_id") RequestBody by_user_id,
                                         @Part("title") RequestBody title,
                                         @Part("title_english") RequestBody title_english,
                                         @Part("author") RequestBody author,
                                         @Part("photo") RequestBody photo,
                                         @Part("pdf") RequestBody pdf,
                                         @Part MultipartBody.Part photo_file,
                                         @Part MultipartBody.Part pdf_file
    );

    /**
     * A paged and searchable list; page and search are strings, a null search is omitted from the
     * form, and the reply is parsed into EBookResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<EBookResponse> getEBookList(@Field("type") String type,
                                     @Field("for_sect") String for_sect,
                                     @Field("page") String page,
                                     @Field("search") String search);


    /**
     * Carries detail text and a web_page text part beside an optional image part.
     * jinvani_category_id is the same key that getJinvaniDetailByCategory sends.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addJinvaniPage(@Part("type") RequestBody type,
                                             @Part("for_sect") RequestBody for_sect,
                                             @Part("jinvani_id") RequestBody jinvani_id,
                                             @Part("by_user_id") RequestBody by_user_id,
                                             @Part("jinvani_category_id") RequestBody jinvani_category_id,
                                             @Part("title") RequestBody title,
                                             @Part("title_english") RequestBody title_english,
                                             @Part("detail") RequestBody detail,
                                             @Part("web_page") RequestBody web_page,
                                             @Part MultipartBody.Part image_file
    );

    /**
     * Differs from addUserNews by is_news, sid and title_english. Its fourteen RequestBody values
     * are all the same type, so a swapped pair still compiles and is sent under the wrong part
     * names.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addNews(@Part("type") RequestBody type,
                                 @Part("for_sect") RequestBody for_sect,
                                 @Part("news_id") RequestBody news_id,
                                 @Part("by_user_id") RequestBody by_user_id,
                                 @Part("is_news") RequestBody is_news,
                                 @Part("sid") RequestBody sid,
                                 @Part("file_type_id") RequestBody file_type_id,
                                 @Part("title") RequestBody title,
                                 @Part("title_english") RequestBody title_english,
                                 @Part("description") RequestBody description,
                                 @Part("news_date") RequestBody news_date,
                                 @Part("news_time") RequestBody news_time,
                                 @Part("city") RequestBody city,
                                 @Part("file_url") RequestBody file_url,
                                 @Part MultipartBody.Part file
    );

    /**
     * Eight parameters: seven text parts, including thought and photo, then an unnamed file part
     * that may be null.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addThought(@Part("type") RequestBody type,
                                    @Part("for_sect") RequestBody for_sect,
                                    @Part("thought_id") RequestBody thought_id,
                                    @Part("by_user_id") RequestBody by_user_id,
                                    @Part("file_type_id") RequestBody file_type_id,
                                    @Part("thought") RequestBody thought,
                                    @Part("photo") RequestBody photo,
                                    @Part MultipartBody.Part file
    );

    /**
     * The first parameter is named notifiation in Java but is sent as type; only the annotation's
     * value reaches the wire. device_id, imei_number, device_name and gcm_id travel together in
     * one form, and a null in any of them drops just that key.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> registerFCM(@Field("type") String notifiation,
                                     @Field("for_sect") String for_sect,
                                     @Field("device_id") String device_id,
                                     @Field("imei_number") String imei_number,
                                     @Field("device_name") String device_name,
                                     @Field("gcm_id") String gcm_id);

    /**
     * A two-field lookup parsed into JinvaniCategoriesResponse; whatever the first Java parameter
     * is called, it is sent as "type".
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<JinvaniCategoriesResponse> getJinvaniCategoryList(@Field("type") String notifiation,
                                                       @Field("for_sect") String for_sect);

    /**
     * Paged and searchable within one jinvani_category_id; for page 3 the caller passes the text
     * "3", and a null search is left out.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<JinvaniDetailResponse> getJinvaniDetailByCategory(@Field("type") String notifiation,
                                               @Field("for_sect") String for_sect,
                                               @Field("jinvani_category_id") String jinvani_category_id,
                                               @Field("page") String page,
                                               @Field("search") String search);

    /**
     * Sends state_id, so the caller needs a state id beforehand, such as one taken from getStates,
     * and passes it as text with for_sect.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<DistrictResponse> getDistrictForStates(@Field("type") String notifiation,
                                              @Field("for_sect") String for_sect,
                                              @Field("state_id") String state_id);

    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<FileTypeResponse> getFileTypes(@Field("type") String notifiation);

    /**
     * Ten form fields: the question, four options and the answer, all strings. The answer is sent
     * as whatever text the caller passes, and nothing here ties it to one of the four options.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addQue(@Field("type") String type,
                                @Field("for_sect") String for_sect,
                                @Field("qid") String qid,
                                @Field("by_user_id") String by_user_id,
                                @Field("question") String question,
                                @Field("option1") String option1,
                                @Field("option2") String option2,
                                @Field("option3") String option3,
                                @Field("option4") String option4,
                                @Field("answer") String answer
    );

    /**
     * The wire names here differ from the snake_case keys of most calls: the Java parameter ad_id
     * is sent as the part adID, and the owner id goes as userid, not by_user_id. Renaming a Java
     * parameter changes nothing on the wire; changing the annotation string does.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addAdvertisement(@Part("type") RequestBody type,
                                          @Part("for_sect") RequestBody for_sect,
                                          @Part("adID") RequestBody ad_id,
                                          @Part("userid") RequestBody userid,
                                          @Part("ad_title") RequestBody ad_title,
                                          @Part("ad_links") RequestBody ad_links,
                                          @Part("file_url") RequestBody file_url,
                                          @Part MultipartBody.Part file
    );

    /**
     * Eight form fields; image and photo_file are sent as form strings, not as parts, and the
     * reply is the shared CommonResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addSite(@Field("type") String type,
                                 @Field("for_sect") String for_sect,
                                 @Field("site_id") String site_id,
                                 @Field("by_user_id") String by_user_id,
                                 @Field("title") String title,
                                 @Field("link") String link,
                                 @Field("image") String image,
                                 @Field("photo_file") String photo_file);

    /**
     * Ten form fields for one contact; mobile, email and facebook_url are plain strings with no
     * format check on this side before they are URL-encoded.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addContact(@Field("type") String type,
                                    @Field("for_sect") String for_sect,
                                    @Field("contact_id") String contact_id,
                                    @Field("by_user_id") String by_user_id,
                                    @Field("name") String name,
                                    @Field("mobile") String mobile,
                                    @Field("email") String email,
                                    @Field("facebook_url") String facebook_url,
                                    @Field("photo") String photo,
                                    @Field("photo_file") String photo_file);

    /**
     * Four fields: type, for_sect, user_id and question. It sends user_id where most add calls
     * send by_user_id.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addNewShanka(@Field("type") String type,
                                      @Field("for_sect") String for_sect,
                                      @Field("user_id") String user_id,
                                      @Field("question") String question);

    /**
     * Has no by_user_id part. link and file_url are text parts, and the trailing file part may be
     * null to send no file.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addSlider(@Part("type") RequestBody type,
                                   @Part("for_sect") RequestBody for_sect,
                                   @Part("slide_id") RequestBody slide_id,
                                   @Part("link") RequestBody link,
                                   @Part("file_url") RequestBody file_url,
                                   @Part MultipartBody.Part file
    );

    /**
     * Sends thought, title and description together as form fields under exactly those names, with
     * the author in by_user_id.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addBreakingNews(@Field("type") String type,
                                         @Field("for_sect") String for_sect,
                                         @Field("by_user_id") String by_user_id,
                                         @Field("thought") String thought,
                                         @Field("title") String title,
                                         @Field("description") String description
                                );

    /**
     * Five fields: que_type is a string the caller chooses, and the reply is the shared
     * CommonResponse, like the other add calls.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> newQues(@Field("type") String type,
                                @Field("for_sect") String for_sect,
                                @Field("by_user_id") String by_user_id,
                                @Field("que_type") String que_type,
                                @Field("question") String question
                                );

    /**
     * Sends the name under the key sant_name, next to name_english. Keys go out exactly as
     * written, so this spelling must match what the server reads.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addSaint(@Field("type") String type,
                            @Field("for_sect") String for_sect,
                            @Field("sid") String sid,
                            @Field("by_user_id") String by_user_id,
                            @Field("sant_name") String sant_name,
                            @Field("name_english") String name_english,
                            @Field("image") String image,
                            @Field("photo_file") String photo_file
    );

    /**
     * Has the same eight-field shape as addSite, with tv_id in place of site_id. link is
     * URL-encoded as a form value, so characters such as & and = inside it are percent-escaped and
     * cannot split the body into extra fields.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addLiveTV(@Field("type") String type,
                              @Field("for_sect") String for_sect,
                              @Field("tv_id") String tv_id,
                              @Field("by_user_id") String by_user_id,
                              @Field("title") String title,
                              @Field("link") String link,
                              @Field("image") String image,
                              @Field("photo_file") String photo_file
    );

    /**
     * Names the answering user with ans_by_user_id rather than by_user_id, and sends question and
     * answer together in one form.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addShankaSamadhan(@Field("type") String type,
                                     @Field("for_sect") String for_sect,
                                     @Field("samadhan_id") String samadhan_id,
                                        @Field("ans_by_user_id") String ans_by_user_id,
                                     @Field("question") String question,
                                     @Field("answer") String answer
    );

    /**
     * Twenty-one form fields. latitude and longitude go as strings, so the caller's number-to-text
     * conversion decides their precision; for example, 22.7196 keeps four decimals only if it is
     * formatted that way. uploadedfile1 follows logo and uploadedfile2 follows photo in the
     * parameter list.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addOrg(@Field("type") String type,
                            @Field("for_sect") String for_sect,
                            @Field("org_id") String org_id,
                            @Field("user_id") String user_id,
                            @Field("org_cat_id") String org_cat_id,
                            @Field("name") String name,
                            @Field("offer_services") String offer_services,
                            @Field("about_org") String about_org,
                            @Field("address") String address,
                            @Field("city") String city,
                            @Field("district") String district,
                            @Field("state") String state,
                            @Field("contact") String contact,
                            @Field("email") String email,
                            @Field("website") String website,
                            @Field("logo") String logo,
                            @Field("uploadedfile1") String uploadedfile1,
                            @Field("photo") String photo,
                            @Field("uploadedfile2") String uploadedfile2,
                            @Field("latitude") String latitude,
                            @Field("longitude") String longitude
    );

    /**
     * A two-field lookup parsed into OrgCatResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgCatResponse> getOrgCategories(@Field("type") String type,
                                          @Field("for_sect") String for_sect);

    /**
     * Adds page to the fields of getOrgCategories and is parsed into the same OrgCatResponse
     * class, so the two calls share one response type.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgCatResponse> getOrgsByCategory(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                           @Field("page") String page);

    /**
     * Sends only type and place_id, with no for_sect; place_id is the same key that getPlaceDetail
     * sends.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TeerthNearableResponse> getNearableTeerth(@Field("type") String type,
                                                   @Field("place_id") String place_id);

    /**
     * A paged free-text search whose reply is parsed into OrgsResponse, the plural type that
     * getSpecificOrg also uses.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgsResponse> getSearchOrgs(@Field("type") String type,
                                     @Field("for_sect") String for_sect,
                                     @Field("page") String page,
                                     @Field("search") String search);

    /**
     * Has the same response type as getSearchOrgs, but sends org_cat_id where getSearchOrgs sends
     * search.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgsResponse> getSpecificOrg(@Field("type") String type,
                                      @Field("for_sect") String for_sect,
                                      @Field("page") String page,
                                      @Field("org_cat_id") String org_cat_id);

    /**
     * Has no for_sect: just type and user_id, parsed into the singular OrgResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgResponse> getUserOrg(@Field("type") String type,
                                      @Field("user_id") String user_id);


    /**
     * Sends user_id and org_id together, with no page, and the reply is parsed into
     * OrgCommentResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgCommentResponse> getUserComment(@Field("type") String type,
                                 @Field("user_id") String user_id,
                                 @Field("org_id") String org_id);

    /**
     * Paged by page for one org_id, with no user_id; the reply is parsed into the plural
     * OrgCommentsResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgCommentsResponse> getComments(@Field("type") String type,
                                          @Field("page") String page,
                                          @Field("org_id") String org_id);

    /**
     * rate_point is a string, so a rating of 4 is sent as "4". comment goes in the same form, and
     * a null comment is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<OrgRatingResponse> submitRating(@Field("type") String type,
                                         @Field("user_id") String user_id,
                                         @Field("org_id") String org_id,
                                         @Field("rate_point") String rate_point,
                                         @Field("comment") String comment);

    /**
     * A two-field lookup for talent categories, parsed into TalentCatResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentCatResponse> getTalentCategories(@Field("type") String type,
                                                @Field("for_sect") String for_sect);

    /**
     * A paged search parsed into TalentsResponse, the type that getSpecificTalent also uses.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentsResponse> getSearchTalent(@Field("type") String type,
                                          @Field("for_sect") String for_sect,
                                          @Field("page") String page,
                                          @Field("search") String search);


    /**
     * Sends talent_cat_id where getSearchTalent sends search, with the same page key and response
     * class.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentsResponse> getSpecificTalent(@Field("type") String type,
                                            @Field("for_sect") String for_sect,
                                            @Field("page") String page,
                                            @Field("talent_cat_id") String talent_cat_id);


    /**
     * Paged comments for one talent_id; no for_sect is sent, and the reply is
     * TalentCommentsResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentCommentsResponse> getTalentComments(@Field("type") String type,
                                                     @Field("page") String page,
                                                     @Field("talent_id") String talent_id);

    /**
     * Sends page with type and for_sect and is parsed into TalentCatResponse, the same class as
     * getTalentCategories.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentCatResponse> getTalentsByCategory(@Field("type") String type,
                                                @Field("for_sect") String for_sect,
                                                @Field("page") String page);

    /**
     * Mirrors getUserComment, but sends talent_id instead of org_id and parses into
     * TalentCommentResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentCommentResponse> getTalentUserComment(@Field("type") String type,
                                            @Field("user_id") String user_id,
                                            @Field("talent_id") String talent_id);

    /**
     * Just type and user_id, parsed into the singular TalentResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentResponse> getUserTalent(@Field("type") String type,
                                       @Field("user_id") String user_id);

    /**
     * The same five-field form as submitRating, with talent_id in place of org_id, parsed into
     * TalentRatingResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TalentRatingResponse> submitTalentRating(@Field("type") String type,
                                         @Field("user_id") String user_id,
                                         @Field("talent_id") String talent_id,
                                         @Field("rate_point") String rate_point,
                                         @Field("comment") String comment);

    /**
     * Twenty-two form fields, one more than addOrg, because it sends both by_user_id and user_id;
     * passing null omits either key. latitude and longitude are strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addTalent(@Field("type") String type,
                            @Field("for_sect") String for_sect,
                            @Field("talent_id") String talent_id,
                            @Field("by_user_id") String by_user_id,
                            @Field("user_id") String user_id,
                            @Field("talent_cat_id") String talent_cat_id,
                            @Field("name") String name,
                            @Field("about_in_short") String about_in_short,
                           @Field("about_talent") String about_talent,
                                @Field("address") String address,
                                @Field("city") String city,
                                @Field("district") String district,
                                @Field("state") String state,
                                @Field("contact") String contact,
                                @Field("email") String email,
                                @Field("website") String website,
                                @Field("logo") String logo,
                                @Field("uploadedfile1") String uploadedfile1,
                                @Field("photo") String photo,
                                @Field("uploadedfile2") String uploadedfile2,
                                @Field("latitude") String latitude,
                                @Field("longitude") String longitude
    );

    /**
     * Paged only, with no search field; page is text, and the first parameter's Java name does not
     * matter on the wire.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<ThoughtsResponse> getThoughts(@Field("type") String thoughts,
                                         @Field("for_sect") String for_sect,
                                         @Field("page") String page);

    /**
     * Despite the get prefix, this posts userid, amount and paytm_code as a form. amount is a
     * String, so the caller fixes its decimal format, for example "100.00" versus "100".
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> getSubmitPaymentDetail(@Field("type") String type,
                                                @Field("userid") String userid,
                                                @Field("amount") String amount,
                                                @Field("paytm_code") String paytm_code);


    /**
     * A paged and searchable list parsed into BlogResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<BlogResponse> getBlogList(@Field("type") String type,
                                    @Field("for_sect") String for_sect,
                                    @Field("page") String page,
                                    @Field("search") String search);

    /**
     * The Java parameter user_id is sent under the key by_user_id, and name is a separate field.
     * photo and photo_file are form strings, not parts.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addBlog(@Field("type") String type,
                                    @Field("for_sect") String for_sect,
                                    @Field("blog_id") String blog_id,
                                    @Field("by_user_id") String user_id,
                                    @Field("title") String title,
                                    @Field("title_english") String title_english,
                                    @Field("description") String description,
                                    @Field("name") String name,
                                    @Field("photo") String photo,
                                    @Field("photo_file") String photo_file
    );

    /**
     * Paged with no search, parsed into VideoResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<VideoResponse> getAllVideos(@Field("type") String videos,
                                     @Field("for_sect") String for_sect,
                                     @Field("page") String page);

    /**
     * Paged with no search, parsed into PostResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<PostResponse> getAllPostList(@Field("type") String type,
                                      @Field("for_sect") String for_sect,
                                      @Field("page") String page);

    /**
     * Paged and searchable, parsed into SamadhanResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SamadhanResponse> getSamadhanList(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                           @Field("page") String page,
                                           @Field("search") String search);

    /**
     * Has no page field, only type and for_sect, and is parsed into SiteResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SiteResponse> getSiteList(@Field("type") String type,
                                   @Field("for_sect") String for_sect);


    /**
     * Has no page field, only type and for_sect, and is parsed into LiveTVResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<LiveTVResponse> getLiveTVList(@Field("type") String type,
                                   @Field("for_sect") String for_sect);

    /**
     * Six form fields. message is URL-encoded as UTF-8, so line breaks and non-ASCII text are
     * carried as percent escapes.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> submitFeedback(@Field("type") String type,
                                        @Field("for_sect") String for_sect,
                                        @Field("name") String name,
                                        @Field("mobile") String mobile,
                                        @Field("email") String email,
                                        @Field("message") String message);

    /**
     * Sends device_id and imei_number, as registerFCM does, along with contact details and photo
     * strings. The reply is parsed into VolunteerResponse rather than CommonResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<VolunteerResponse> makeVolunteer(@Field("type") String volunteer,
                                          @Field("for_sect") String for_sect,
                                          @Field("device_id") String device_id,
                                          @Field("imei_number") String imei_number,
                                          @Field("name") String name,
                                          @Field("mobile") String mobile,
                                          @Field("email") String email,
                                          @Field("city") String city,
                                          @Field("photo") String photo,
                                          @Field("photo_file") String photo_file);

    /**
     * Sends only sender_id with type and for_sect; no receiver or page travels with it.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<ChatResponse> getChatList(@Field("type") String type,
                                   @Field("for_sect") String for_sect,
                                   @Field("sender_id") String sender_id);

    /**
     * Sends sender_id, receiver_id, chat_type and chat_msg, with no for_sect.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> submitChat(@Field("type") String type,
                                    @Field("sender_id") String sender_id,
                                    @Field("receiver_id") String receiver_id,
                                    @Field("chat_type") String chat_type,
                                    @Field("chat_msg") String chat_msg);

    /**
     * Paged and searchable, parsed into UserNewsResponse. getNewsList sends the same four keys, so
     * only the type value and the target class tell the two apart.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<UserNewsResponse> getUserNewsList(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                           @Field("page") String page,
                                           @Field("search") String search);

    /**
     * Sends the same four keys as getUserNewsList, but the reply is parsed into NewsResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<NewsResponse> getNewsList(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                           @Field("page") String page,
                                           @Field("search") String search);


    /**
     * Paged and searchable, parsed into NotificationResponse; the first parameter, named
     * notification, is sent as type.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<NotificationResponse> getNotificationList(@Field("type") String notification,
                                               @Field("for_sect") String for_sect,
                                               @Field("page") String page,
                                               @Field("search") String search);

    /**
     * Sends user_id beside for_sect, with no page, and is parsed into TodayQueResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TodayQueResponse> getTodayQue(@Field("type") String que,
                                       @Field("for_sect") String for_sect,
                                       @Field("user_id") String user_id);

    /**
     * Paged and searchable, parsed into QuizQueResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<QuizQueResponse> getQuizQues(@Field("type") String que,
                                      @Field("for_sect") String for_sect,
                                      @Field("page") String page,
                                      @Field("search") String search);

    /**
     * A two-field lookup parsed into StateResponse; getDistrictForStates takes a state_id as text.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<StateResponse> getStates(@Field("type") String state,
                               @Field("for_sect") String for_sect);


    /**
     * Sends tag, id and flag as plain strings. The type system checks none of their values, so any
     * text passed, correct or not, is sent as is.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> updateEntry(@Field("type") String type,
                                     @Field("for_sect") String for_sect,
                                     @Field("tag") String tag,
                                     @Field("id") String id,
                                     @Field("flag") String flag);



    /**
     * Paged and searchable, parsed into JainSaarResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<JainSaarResponse> getJainSaar(@Field("type") String jainSaar,
                               @Field("for_sect") String for_sect,
                               @Field("page") String page,
                                       @Field("search") String search);

    /**
     * Sends que_type with page and search; newQues and addPathshalaPost send the same que_type
     * key.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<PathshalaQueResponse> getPathshalaQueList(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                           @Field("que_type") String que_type,
                                           @Field("page") String page,
                                           @Field("search") String search);

    /**
     * Eleven parameters: ten text parts, including ans_type_id and both question and que_english,
     * then an optional file part.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addPathshalaPost(@Part("type") RequestBody type,
                                     @Part("for_sect") RequestBody for_sect,
                                     @Part("pathshala_que_id") RequestBody pathshala_que_id,
                                     @Part("by_user_id") RequestBody by_user_id,
                                     @Part("que_type") RequestBody que_type,
                                     @Part("ans_type_id") RequestBody ans_type_id,
                                     @Part("question") RequestBody question,
                                     @Part("que_english") RequestBody que_english,
                                     @Part("answer") RequestBody answer,
                                     @Part("file_url") RequestBody file_url,
                                     @Part MultipartBody.Part file);

    /**
     * Sends both id and qid along with userid and answer, and is parsed into SubmitQueResponse
     * rather than CommonResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SubmitQueResponse> submitAnswer(@Field("type") String type,
                                         @Field("for_sect") String for_sect,
                                         @Field("id") String id,
                                         @Field("qid") String qid,
                                         @Field("userid") String userid,
                                         @Field("answer") String answer);

    /**
     * Uses qid and userid as keys, not by_user_id, to send a question and its answer together.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addJainSaar(@Field("type") String jainSaar,
                                     @Field("for_sect") String for_sect,
                                     @Field("qid") String qid,
                                     @Field("userid") String userid,
                                     @Field("question") String question,
                                     @Field("answer") String answer);

    /**
     * The server matches form field names literally, so spellings such as "monthy_income" beside
     * "f_monthly_income" must stay exactly as written. The parameter order here is only the Java
     * order; the server reads fields by name. Each value is a text part of a multipart body;
     * uploaded_file_photo_1/uploaded_file_photo_2 carry the photo as Base64 text.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addMatrimonyRegistration(@Part("type") RequestBody type,
                                                  @Part("for_sect") RequestBody for_sect,
                                                  @Part("mid") RequestBody mid,
                                                  @Part("userid") RequestBody userid,
                                                  @Part("name") RequestBody name,
                                                  @Part("english_name") RequestBody english_name,
                                                  @Part("gender") RequestBody gender,
                                                  @Part("dob") RequestBody dob,
                                                  @Part("dot") RequestBody dot,
                                                  @Part("birth_place") RequestBody birth_place,
                                                  @Part("weight") RequestBody weight,
                                                  @Part("height") RequestBody height,
                                                  @Part("color") RequestBody color,
                                                  @Part("nakshatra") RequestBody nakshatra,
                                                  @Part("upjati") RequestBody upjati,
                                                  @Part("manglik_status") RequestBody manglik_status,
                                                  @Part("self_gotra") RequestBody self_gotra,
                                                  @Part("moorwali") RequestBody moorwali,
                                                  @Part("mama_gotra") RequestBody mama_gotra,
                                                  @Part("is_bandhan") RequestBody is_bandhan,
                                                  @Part("other") RequestBody other,
                                                  @Part("education") RequestBody education,
                                                  @Part("occupation") RequestBody occupation,
                                                  @Part("occupation_type") RequestBody occupation_type,
                                                  @Part("monthy_income") RequestBody monthy_income,
                                                  @Part("locality") RequestBody locality,
                                                  @Part("state") RequestBody state,
                                                  @Part("district") RequestBody district,
                                                  @Part("city") RequestBody city,
                                                  @Part("pincode") RequestBody pincode,
                                                  @Part("email") RequestBody email,
                                                  @Part("mobile") RequestBody mobile,
                                                  @Part("photo1") RequestBody photo1,
                                                  @Part("photo2") RequestBody photo2,
                                                  @Part("father_name") RequestBody father_name,
                                                  @Part("f_occupation") RequestBody f_occupation,
                                                  @Part("f_monthly_income") RequestBody f_monthly_income,
                                                  @Part("f_address") RequestBody f_address,
                                                  @Part("f_pincode") RequestBody f_pincode,
                                                  @Part("f_mobile") RequestBody f_mobile,
                                                  @Part("no_of_brothers_married") RequestBody no_of_brothers_married,
                                                  @Part("no_of_brothers_unmarried") RequestBody no_of_brothers_unmarried,
                                                  @Part("no_of_sisters_married") RequestBody no_of_sisters_married,
                                                  @Part("no_of_sisters_unmarried") RequestBody no_of_sisters_unmarried,
                                                  @Part("is_own_residence") RequestBody is_own_residence,
                                                  @Part("first_contact_name") RequestBody first_contact_name,
                                                  @Part("first_contact_city") RequestBody first_contact_city,
                                                  @Part("first_contact_mobile") RequestBody first_contact_mobile,
                                                  @Part("second_contact_name") RequestBody second_contact_name,
                                                  @Part("second_contact_city") RequestBody second_contact_city,
                                                  @Part("second_contact_mobile") RequestBody second_contact_mobile,
                                                  @Part("is_premium") RequestBody is_premium,
                                                  @Part("uploaded_file_photo_1") RequestBody uploaded_file_photo_1,
                                                  @Part("uploaded_file_photo_2") RequestBody uploaded_file_photo_2

    );

    /**
     * Sends userid with for_sect, and the reply is parsed into MatrimonyResponse, the same class
     * that getMatrimonyList uses.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<MatrimonyResponse> getMatrimonyProfile(@Field("type") String type,
                                                @Field("for_sect") String for_sect,
                                                @Field("userid") String userid);

    /**
     * A three-field form. Like every call here, it returns an unexecuted Call, so nothing is sent
     * until execute() or enqueue() runs it. A Call can run only once, and clone() gives a fresh
     * copy for a retry.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> deactivateAccount(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                           @Field("userid") String userid);

    /**
     * Six fields: mtype and userid beside the usual page and search, parsed into
     * MatrimonyResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<MatrimonyResponse> getMatrimonyList(@Field("type") String type,
                                           @Field("for_sect") String for_sect,
                                             @Field("mtype") String mtype,
                                             @Field("userid") String userid,
                                             @Field("page") String page,
                                             @Field("search") String search);

    /**
     * Paged and searchable, parsed into MinorityResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<MinorityResponse> getMinoritySchemes(@Field("type") String type,
                                             @Field("for_sect") String for_sect,
                                             @Field("page") String page,
                                              @Field("search") String search);

    /**
     * A two-field lookup parsed into MinorityCategoryResponse; addMinorityScheme sends a
     * minority_category_id.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<MinorityCategoryResponse> getMinorityTypeAndCategory(@Field("type") String type,
                                                              @Field("for_sect") String for_sect);

    /**
     * Ten text parts then an optional file part, in the same layout as addNotification with
     * minority_category_id added after by_user_id.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addMinorityScheme(@Part("type") RequestBody type,
                                             @Part("for_sect") RequestBody for_sect,
                                             @Part("minority_id") RequestBody minority_id,
                                             @Part("by_user_id") RequestBody by_user_id,
                                             @Part("minority_category_id") RequestBody minority_category_id,
                                             @Part("file_type_id") RequestBody file_type_id,
                                             @Part("title") RequestBody title,
                                             @Part("title_english") RequestBody title_english,
                                             @Part("description") RequestBody description,
                                             @Part("file_url") RequestBody file_url,
                                             @Part MultipartBody.Part file);

    /**
     * Sends teerthankar_type with type and for_sect, and no page.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TeerthankarResponse> getTirthankarList(@Field("type") String type,
                                                @Field("for_sect") String for_sect,
                                                @Field("teerthankar_type") String teerthankar_type);

    /**
     * Paged and searchable, parsed into TeerthDetailResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<TeerthDetailResponse> getPlaceList(@Field("type") String type,
                                            @Field("for_sect") String for_sect,
                                            @Field("page") String page,
                                            @Field("search") String search);

    /**
     * Sends one place_id with type and for_sect, and the reply is parsed into PlaceDetailResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<PlaceDetailResponse> getPlaceDetail(@Field("type") String type,
                                             @Field("for_sect") String for_sect,
                                             @Field("place_id") String place_id);

    /**
     * Sends only type, for_sect and place_id; no other values travel with this update.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> updateTeerthDetail(@Field("type") String type,
                                            @Field("for_sect") String for_sect,
                                            @Field("place_id") String place_id);

    /**
     * The largest form here, with forty-nine String fields, so a shifted argument compiles
     * silently and is sent under the neighbouring key. Flags such as is_hill_temple and counts
     * such as no_of_temples or people_capacity are sent as text the caller converts, for example 3
     * temples as "3".
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addTeerth(@Field("type") String type,
                                      @Field("for_sect") String for_sect,
                                      @Field("place_id") String place_id,
                                      @Field("by_user_id") String by_user_id,
                                      @Field("teerth_type") String teerth_type,
                                      @Field("short_name") String short_name,
                                      @Field("full_name") String full_name,
                                      @Field("name_english") String name_english,
                                      @Field("god_name") String god_name,
                                      @Field("about_teerth") String about_teerth,
                                      @Field("address") String address,
                                      @Field("landmark") String landmark,
                                      @Field("city") String city,
                                      @Field("district") String district,
                                      @Field("state") String state,
                                      @Field("country") String country,
                                      @Field("postal_code") String postal_code,
                                      @Field("contact_name") String contact_name,
                                      @Field("contact_mobile") String contact_mobile,
                                      @Field("contact_post") String contact_post,
                                      @Field("railway_station") String railway_station,
                                      @Field("bus_stand") String bus_stand,
                                      @Field("route") String route,
                                      @Field("no_of_temples") String no_of_temples,
                                      @Field("is_hill_temple") String is_hill_temple,
                                      @Field("importance") String importance,
                                   @Field("near_place_name") String near_place_name,
                                   @Field("near_place_distance_km") String near_place_distance_km,
                                   @Field("near_place_latitude") String near_place_latitude,
                                   @Field("near_place_longitude") String near_place_longitude,
                                   @Field("bhojanalaya") String bhojanalaya,
                                   @Field("aushdhalaya") String aushdhalaya,
                                   @Field("vidyalaya") String vidyalaya,
                                   @Field("pustkalaya") String pustkalaya,
                                   @Field("std_pco") String std_pco,
                                   @Field("people_capacity") String people_capacity,
                                   @Field("office_contact") String office_contact,
                                   @Field("office_email") String office_email,
                                   @Field("office_website") String office_website,
                                   @Field("latitude") String latitude,
                                   @Field("longitude") String longitude,
                                   @Field("photo_temple") String photo_temple,
                                   @Field("photo_god") String photo_god,
                                   @Field("room_no_with_latbath") String room_no_with_latbath,
                                   @Field("room_no_without_latbath") String room_no_without_latbath,
                                   @Field("hall") String hall,
                                   @Field("guest_house") String guest_house,
                                   @Field("uploaded_photo_god") String uploaded_photo_god,
                                   @Field("uploaded_photo_teerth") String uploaded_photo_teerth
    );

    /**
     * A multipart call with five text parts, no file part and no for_sect. Each value is still
     * sent as a separate form-data part rather than as a URL-encoded form.
     */
    @Multipart
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addUpdateRasifal(
            @Part("type") RequestBody type,
            @Part("by_user_id") RequestBody by_user_id,
            @Part("rasifal_id") RequestBody rasifal_id,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description
    );

    /**
     * A two-field lookup parsed into PanchangResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<PanchangResponse> getPanchang(@Field("type") String type,
                                            @Field("for_sect") String for_sect);

    /**
     * Paged and searchable, parsed into ParichayaResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<ParichayaResponse> getParichayaList(@Field("type") String type,
                                             @Field("for_sect") String for_sect,
                                             @Field("page") String page,
                                             @Field("search") String search);

    /**
     * The one POST here with a different path, still resolved from the base URL's host root. It
     * has no type field, and its keys are upper case. TXN_AMOUNT is a string, so the amount text
     * the caller formats is exactly what is sent.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/Paytm/generateChecksum.php")
    Call<ChecksumResponse> getGenerateChecksum(@Field("ORDER_ID") String ORDER_ID,
                                               @Field("CUST_ID") String CUST_ID,
                                               @Field("TXN_AMOUNT") String TXN_AMOUNT);

    /**
     * Sends only type, with no sect or page, and is parsed into RasifalResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<RasifalResponse> getRasifal(@Field("type") String type);

    /**
     * A two-field list with no page, parsed into ContactResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<ContactResponse> getContactList(@Field("type") String type,
                                         @Field("for_sect") String for_sect);

    /**
     * Sends title and photo along with type, and no for_sect; the reply is parsed into
     * FullNotificationResponse.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<FullNotificationResponse> getFullNotification(@Field("type") String notification,
                                                       @Field("title") String title,
                                                       @Field("photo") String photo);

    /**
     * Paged and searchable, parsed into SaintResponse; the first parameter, named saint, is sent
     * as type.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SaintResponse> getSaintList(@Field("type") String saint,
                                               @Field("for_sect") String for_sect,
                                               @Field("page") String page,
                                               @Field("search") String search);

    /**
     * Searchable but not paged: it sends only type, for_sect and search.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SaintLocationResponse> getSaintLocations(@Field("type") String saintLocation,
                                     @Field("for_sect") String for_sect,
                                     @Field("search") String search);

    /**
     * Sends sid plus page and search; addSaint and addNews send the same sid key.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<SaintVaniResponse> getSaintVani(@Field("type") String saint,
                                     @Field("for_sect") String for_sect,
                                     @Field("sid") String sid,
                                     @Field("page") String page,
                                     @Field("search") String search);

    /**
     * Seventeen form fields; the first Java parameter is named saint but is sent as type. latitude
     * and longitude are strings formatted by the caller, and photo and uploadedfile are form
     * strings, not parts.
     */
    @FormUrlEncoded
    @POST("/ASB/Elridor/Webservices/web.php")
    Call<CommonResponse> addSaintLocation(@Field("type") String saint,
                                          @Field("for_sect") String for_sect,
                                          @Field("saint_id") String saint_id,
                                          @Field("by_user_id") String by_user_id,
                                          @Field("saint_type_id") String saint_type_id,
                                          @Field("name") String name,
                                          @Field("name_english") String name_english,
                                          @Field("achary_shri") String achary_shri,
                                          @Field("landmark") String landmark,
                                          @Field("city") String city,
                                          @Field("district") String district,
                                          @Field("state") String state,
                                          @Field("contact_no") String contact_no,
                                          @Field("photo") String photo,
                                          @Field("uploadedfile") String uploadedfile,
                                          @Field("latitude") String latitude,
                                          @Field("longitude") String longitude
                                          );


    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

}
