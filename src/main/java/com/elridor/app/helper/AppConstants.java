/*
 * Gathers the app's fixed settings as public static fields: server addresses, request codes,
 * storage folder names, post-type keys, numeric type codes and server action names. It has no
 * methods. The final String and int fields are compile-time constants, so Java copies their values
 * into every class that reads them, and changing one means recompiling those classes too. Three
 * fields are not final (OPEN_COUNTER, stateList and districtMap), and they act as shared state
 * that lasts as long as the class stays loaded.
 */
package com.elridor.app.helper;

import com.elridor.app.model.DistrictResult;
import com.elridor.app.model.StateResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every member is static, so the class carries no per-instance state and its fields are read
 * through the class name.
 */
public class AppConstants {

    /**
     * The base address ends in a slash, so a relative name can be appended directly. Each of the
     * five addresses below is this same base followed by one folder name and a trailing slash.
     */
    public static final String MAIN_URL = "http://backend.example/ASB/Elridor/Webservices/";
    public static final String AUDIO_URL = "http://backend.example/ASB/Elridor/Webservices/Audios/";
    public static final String VIDEO_URL = "http://backend.example/ASB/Elridor/Webservices/Videos/";
    public static final String IMAGE_URL = "http://backend.example/ASB/Elridor/Webservices/Images/";
    public static final String PDF_URL = "http://backend.example/ASB/Elridor/Webservices/PDFs/";
    public static final String PAGE_URL = "http://backend.example/ASB/Elridor/Webservices/Pages/";
    /**
     * Holds the same digits as SUPER_ADMIN_MOBILE_NUMBER, but the two are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String MOBILE = "5550100100";
    public static final String EMAIL = "support@mail.example";
    public static final String SHARE = "https://play.google.com/store/apps/details?id=com.elridor.app&hl=en";
    public static final String BITLY = "http://bit.ly/2S0yqlR";
    /**
     * Ends with an empty q query parameter, so any appended text becomes its value; text with
     * spaces or reserved characters must be URL-encoded before it is appended.
     */
    public static final String MAP = "https://www.google.com/maps?q=";


    /**
     * The path part of MAIN_URL without the host, followed by a single script name. Unlike
     * MAIN_URL it starts with a slash and has no trailing slash.
     */
    public static final String SUB_URL = "/ASB/Elridor/Webservices/web.php";
    /**
     * A page size of ten items; for example, 35 items fill four pages, and the last page holds 5.
     */
    public static final int PAGINATION = 10;


    // Request Codes
    public static final int FLAG_SELECT_IMAGE_GALLERY = 100;
    /**
     * The five request codes run from 100 to 104 with no repeats, so a returned code identifies
     * exactly one kind of pick; a new code should stay outside this range.
     */
    public static final int FLAG_SELECT_IMAGE_CAMERA = 101;
    public static final int FLAG_SELECT_AUDIO = 102;
    public static final int FLAG_SELECT_VIDEO = 103;
    public static final int FLAG_SELECT_PDF = 104;
    /**
     * Size limits for images: 1200 for the longest side and a target of 800 by 600, which is a 4:3
     * ratio. The maximum is 1.5 times the target width.
     */
    public static final int REQUEST_IMAGE_MAX_SIZE = 1200;
    public static final int REQUEST_IMAGE_SIZE_WIDTH = 800;
    public static final int REQUEST_IMAGE_SIZE_HEIGHT = 600;
    /**
     * The folder names from here on are single path segments with no separators in them.
     */
    public static final String FOLDER_NAME = "Elridor";

    public static final String SUB_FOLDER_NOTIFICATIONS = "Notifications";
    public static final String SUB_FOLDER_SPLASH = "Splash";
    public static final String SUB_FOLDER_HOME_TABS = "Home";
    public static final String SUB_FOLDER_PROGRAMS = "Programs";
    public static final String SUB_FOLDER_PATHSHALA = "Pathshala";
    public static final String SUB_FOLDER_BLOGS = "Blogs";
    public static final String SUB_FOLDER_CONTACT_US = "ContactUs";
    public static final String SUB_FOLDER_ORGNIZATIONS = "Orgnizations";
    /**
     * SUB_FOLDER_POST and SUB_FOLDER_NEWS both hold News, so the two names refer to one and the
     * same folder.
     */
    public static final String SUB_FOLDER_POST = "News";
    public static final String SUB_FOLDER_NEWS = "News";
    public static final String SUB_FOLDER_BHAJANS = "Bhajans";
    public static final String SUB_FOLDER_JINVANI = "Jinvani";
    public static final String SUB_FOLDER_TIRTHANKAR = "Tirthankar";
    public static final String SUB_FOLDER_SAINT_PARICHAYA = "SaintParichaya";
    public static final String SUB_FOLDER_SAINT_VANI = "SaintVani";
    public static final String SUB_FOLDER_SAINT_LOCATION = "SaintLocation";
    public static final String SUB_FOLDER_SHANKA_SAMADHAN = "ShankaSamadhan";
    public static final String SUB_FOLDER_THOUGHTS = "Thoughts";
    public static final String SUB_FOLDER_SLIDES = "Slides";
    public static final String SUB_FOLDER_MINORITY = "Minority";
    public static final String SUB_FOLDER_BANNER = "Banners";
    public static final String SUB_FOLDER_LIVE_TV = "LiveTV";
    public static final String SUB_FOLDER_USER = "Users";
    /**
     * The constant name and its value differ; a path built from it contains only the string value,
     * Swadhyay.
     */
    public static final String SUB_FOLDER_EBOOKS = "Swadhyay";
    public static final String SUB_FOLDER_TALENTS = "Talents";


    /**
     * These five values share a J- prefix, which sets them apart from the section folders above.
     */
    public static final String SUB_FOLDER_IMAGES = "J-Images";
    public static final String SUB_FOLDER_AUDIOS = "J-Audios";
    public static final String SUB_FOLDER_VIDEOS = "J-Videos";
    public static final String SUB_FOLDER_DOCUMENTS = "J-Documents";
    public static final String SUB_FOLDER_OTHERS = "J-Others";
    public static final String SUB_FOLDER_ALBUM = "Album";
    public static final String SUB_FOLDER_TEERTH = "Teerth";
    public static final String SUB_FOLDER_SITES = "Sites";
    public static final String SUPER_ADMIN_MOBILE_NUMBER = "5550100100";
    /**
     * Declared as long rather than int; the value 5000 fits either type.
     */
    public static final long AD_DELAY_TIME = 5000;
    /**
     * A fixed pair of decimal-degree coordinates, inside the valid ranges of ±90 for latitude and
     * ±180 for longitude.
     */
    public static final double LATITUDE = 23.123456;
    public static final double LONGITUDE = 77.123456;
    /**
     * Not final, so unlike its neighbours it is not inlined at compile time. Any code can change
     * it at run time, and the new value is seen everywhere in the process.
     */
    public static int OPEN_COUNTER = 50;

    /**
     * These post-type keys are plain lowercase strings, so String.equals matches them only when
     * case and spelling are exactly the same.
     */
    public static final String POST_TYPE_JINVANI = "jinvani";
    public static final String POST_TYPE_NEWS = "news";
    public static final String POST_TYPE_SITES = "website";
    public static final String POST_TYPE_CALENDAR = "calendar";
    public static final String POST_TYPE_PATHSHALA = "pathshala";
    public static final String POST_TYPE_THOUGHTS = "thoughts";
    public static final String POST_TYPE_SAINT_LOCATION = "saint_location";
    public static final String POST_TYPE_SAINT_PARICHAY = "saint_parichay";
    public static final String POST_TYPE_SAMADHAN = "samadhan";
    public static final String POST_TYPE_MINORITY = "minority";
    public static final String POST_TYPE_BLOG = "blog";
    public static final String POST_TYPE_ALBUM = "album";
    public static final String POST_TYPE_MEDIA = "media";
    public static final String POST_TYPE_PROGRAMS = "program";
    public static final String POST_TYPE_ORGANIZATION = "organization";
    public static final String POST_TYPE_USER_NEWS = "user_news";
    public static final String POST_TYPE_JAIN_SAAR = "jain_saar";
    public static final String POST_TYPE_TEERTH = "teerth";
    public static final String POST_TYPE_EBOOKS = "ebook";
    public static final String POST_TYPE_TALENT = "talent";

    /**
     * File type codes run from 1 to 5 with no zero, so an int field left at Java's default of 0
     * matches none of them.
     */
    public static final int FILE_TYPE_TEXT = 1;
    public static final int FILE_TYPE_IMAGE = 2;
    public static final int FILE_TYPE_AUDIO = 3;
    public static final int FILE_TYPE_VIDEO = 4;
    public static final int FILE_TYPE_PDF = 5;

    /**
     * Here 0 is the catch-all other value, the reverse of the file type codes, which start at 1;
     * the two media groups below follow the same 0-for-other rule.
     */
    public static final int BHAJAN_TYPE_STUTI = 1;
    public static final int BHAJAN_TYPE_OTHER = 0;

    public static final int MEDIA_TYPE_PRAVACHAN = 1;
    public static final int MEDIA_TYPE_OTHER = 0;

    public static final int MEDIA_VIDEO_OTHER = 0;
    public static final int MEDIA_VIDEO_YOUTUBE = 1;

    /**
     * The six saint codes use each value from 1 to 6 exactly once, but they are not declared in
     * numeric order: 6 comes before 4 and 5.
     */
    public static final int SAINT_TYPE_ACHARYR = 1;
    public static final int SAINT_TYPE_MUNI = 2;
    public static final int SAINT_TYPE_AARIKA = 3;
    public static final int SAINT_TYPE_KSHULLIKA = 6;
    public static final int SAINT_TYPE_ELAK = 4;
    public static final int SAINT_TYPE_KSHULLAK = 5;

    /**
     * Four codes from 1 to 4, with no zero.
     */
    public static final int TIRTHANKAR_TYPE_VARTMAN = 1;
    public static final int TIRTHANKAR_TYPE_BHOOTKAL = 2;
    public static final int TIRTHANKAR_TYPE_BHAVISHYA = 3;
    public static final int TIRTHANKAR_TYPE_VIDHYAMAN = 4;

    public static final int SECT_DIGAMBAR = 1;
    public static final int SECT_SHWETAMBAR = 2;

    /**
     * Junior is 0, so an int field left at its default reads as junior.
     */
    public static final int PATHSHALA_TYPE_JUNIOR = 0;
    public static final int PATHSHALA_TYPE_SENIOR = 1;

    /**
     * Two distinct action flags, so a single int can name which action was chosen.
     */
    public static final int FLAG_DELETE_ENTRY = 1;
    public static final int FLAG_CHANGE_SECT = 2;

    /**
     * Two plan amounts; the premium value is 350 more than the general one (1100 - 750).
     */
    public static final int MATRIMONY_GENERAL_PLAN = 750;
    public static final int MATRIMONY_PRMIUM_PLAN = 1100;

    /**
     * Codes 1 and 2 tell the two notification displays apart; neither uses 0.
     */
    public static final int NOTIF_MENU_BAR = 1;

    public static final int NOTIF_BUBBLE = 2;


    /**
     * 0 stands for all, while 1 and 2 each select one specific value.
     */
    public static final int MATRIMONY_TYPE_ALL = 0;
    public static final int MATRIMONY_TYPE_MALE = 1;
    public static final int MATRIMONY_TYPE_FEMALE = 2;

    /**
     * Event codes start at 1, and other is 1 here rather than 0 as in the bhajan and media groups.
     */
    public static final int EVENT_TYPE_OTHER = 1;
    public static final int EVENT_TYPE_TYOHAR = 2;
    public static final int EVENT_TYPE_VRAT = 3;
    public static final int EVENT_TYPE_KARYKRAM = 4;

    /**
     * Codes from 0 to 2; chat takes 0, so an int field left at its default reads as chat.
     */
    public static final int NOTIFICATION_CHAT = 0;
    public static final int NOTIFICATION_GENERAL = 1;
    public static final int NOTIFICATION_VIP = 2;

    /**
     * A limit of 350 characters per item; for example, a 1000-character text needs at least three
     * items (350 + 350 + 300).
     */
    public static final int MAX_SPEECH_ITEM_CHAR_LENGTH = 350;


    /**
     * A mutable shared cache that starts empty. ArrayList and HashMap are not synchronized, so
     * writes from more than one thread need outside locking, and the contents stay until something
     * clears or replaces them.
     */
    public static ArrayList<StateResult> stateList = new ArrayList<StateResult>();
    /**
     * Holds one list per Integer key; get on a key that is not present returns null, not an empty
     * list.
     */
    public static HashMap<Integer, ArrayList<DistrictResult>> districtMap = new HashMap<Integer, ArrayList<DistrictResult>>();


    /**
     * These are Devanagari literals, so the source must be compiled as UTF-8 for the characters to
     * survive intact.
     */
    public static final String ASHTAMI = "अष्ठमी";
    public static final String CHATURDASHI = "चतुर्दशी";

    /**
     * Lowercase tags that name the kind of entry to delete.
     */
    public static final String TAG_DELETE_SLIDER = "slider";
    public static final String TAG_DELETE_LIVE_TV = "live_tv";
    public static final String TAG_DELETE_ADVERTISEMENT = "advertisement";
    public static final String TAG_DELETE_SAINT_LIST = "saint_list";




    /**
     * Action names given without host or path. A constant's name and its value sometimes differ in
     * spelling, for example URL_GET_DISTRCTS holds get_districts and URL_GET_TIRTHANKAR_DETAIL
     * holds get_teerthankar_detail, so search by value when tracing a request.
     */
    public static final String URL_GCM_REGISTRATION = "gcm_registration";
    public static final String URL_SEND_NOTIFICATION = "send_notification";
    public static final String URL_ADD_NOTIFICATION = "add_notification";
    public static final String URL_GET_NOTIFICATION_LIST = "get_notification_list";
    public static final String URL_GET_FULL_NOTIFICATION = "get_full_notification";
    public static final String URL_GET_BLOGS_LIST = "get_blogs_list";
    public static final String URL_ADD_BLOG = "add_blog";
    public static final String URL_FEEDBACK = "feedback";
    public static final String URL_ADD_CONTACT = "add_contact";
    public static final String URL_GET_CONTACTS = "get_contacts";
    public static final String URL_ADD_NEW_TEERTH = "add_new_teerth";
    public static final String URL_GET_ALL_QUE_ANS = "get_all_que_ans";
    public static final String URL_GET_NEARABLE_TEERTH = "get_nearable_teerth";
    public static final String URL_GET_TEERTH_TYPES = "get_teerth_types";
    public static final String URL_UPDATE_TEERTH_DETAIL = "update_teerth_detail";
    public static final String URL_GET_TIRTHANKAR_DETAIL = "get_teerthankar_detail";
    public static final String URL_GET_TODAY_QUE = "get_today_que";
    public static final String URL_GET_GALLERY = "get_gallery";
    public static final String URL_ADD_GALLERY_PHOTO = "add_gallery_photo";
    public static final String URL_ADD_ALBUM = "add_album";
    public static final String URL_GET_ALBUM = "get_album";
    public static final String URL_ADD_SITE = "add_important_site";
    public static final String URL_GET_SITES = "get_important_site";
    public static final String URL_ADD_MINORITY_SCHEME = "add_minority_scheme";
    public static final String URL_GET_MINORITY_LIST = "get_minority_list";
    /**
     * The value is longer than the constant name and also mentions file types.
     */
    public static final String URL_GET_MINORITY_TYPES_AND_CATEGORIES = "get_minority_file_types_and_categories";
    public static final String URL_ADD_NEW_ORGANIZATION = "add_new_organization";
    public static final String URL_GET_ORGANIZATION_CATEGORY_LIST = "get_organization_category_list";
    /**
     * The value uses the plural organizations, while the constant name uses the singular.
     */
    public static final String URL_GET_ORGANIZATION_LIST = "get_organizations_list";
    public static final String URL_ADD_TODAY_QUE = "add_today_que";
    public static final String URL_UPDATE_ENTRY = "update_entry";
    public static final String URL_GET_BHAJAN_CATEGORY_LIST = "get_bhajan_category_list";
    public static final String URL_GET_BHAJAN_LIST = "get_bhajan_list";
    public static final String URL_ADD_BHAJAN = "add_bhajan";
    public static final String URL_GET_JINVANI_CATEGORY_LIST = "get_jinvani_category_list";
    public static final String URL_GET_JINVANI_DETAIL_BY_CATEGORY = "get_jinvani_detail_by_category";
    public static final String URL_ADD_JINVANI_PAGE = "add_jinvani_page";
    public static final String URL_GET_SAINT_LIST = "get_saint_list";
    public static final String URL_GET_SAINT_TYPE_LIST = "get_saint_type_list";
    public static final String URL_ADD_SAINT = "add_saint";
    public static final String URL_GET_SAINT_VANI_LIST = "get_saint_vani_list";
    public static final String URL_GET_SAINT_PARICHAYA_LIST = "get_saint_parichaya_list";
    public static final String URL_ADD_SAINT_PARICHAYA = "add_saint_parichaya";
    public static final String URL_GET_SAINT_LOCATIONS = "get_saint_locations";
    public static final String URL_ADD_SAINT_LOCATION = "add_saint_location";
    public static final String URL_GET_SAMADHAN_QUESTION = "get_samadhan_question";
    public static final String URL_SUBMIT_SAMADHAN_QUESTION = "submit_samadhan_question";
    public static final String URL_GET_PATHSHALA_QUESTION = "get_pathshala_question";
    public static final String URL_SUBMIT_PATHSHALA_QUESTION = "submit_pathshala_question";
    public static final String URL_GET_PANCHANG = "get_panchang";
    public static final String URL_UPDATE_RASIFAL = "update_rasifal";
    public static final String URL_GET_RASIFAL = "get_rasifal";
    public static final String URL_ADD_SHANKA_SAMADHAN = "add_shanka_samadhan";
    public static final String URL_GET_THOUGHTS = "get_thoughts";
    public static final String URL_ADD_THOUGHT = "add_thought";
    public static final String URL_GET_DISTRCTS = "get_districts";
    public static final String URL_GET_STATES = "get_states";
    public static final String URL_GET_SPLASH_IMAGES = "get_splash_images";
    public static final String URL_GET_SLIDES = "get_slides";
    public static final String URL_ADD_SLIDER = "add_slider";
    public static final String URL_SUBMIT_PAYMENT_DETAIL = "submit_payment_detail";
    public static final String URL_ADD_ADVERTISEMENT = "add_advertisement";
    public static final String URL_GET_LIVE_TV_LIST = "get_live_tv_list";
    public static final String URL_ADD_LIVE_TV = "add_live_tv";
    public static final String URL_MAKE_VOLUNTEER = "make_volunteer";
    public static final String URL_GET_FILE_TYPE_LIST = "get_file_type_list";
    public static final String URL_ADD_EBOOK = "add_ebook";
    public static final String URL_GET_EBOOK_LIST = "get_ebook_list";
    public static final String URL_ADD_BREAKING_NEWS = "add_breaking_news";
    public static final String URL_GET_NEWS_LIST = "get_news_list";
    public static final String URL_ADD_NEWS = "add_news";
    public static final String URL_GET_PROGRAMS_LIST = "get_programs_list";
    public static final String URL_ADD_PROGRAM = "add_program";
    public static final String URL_GET_ALL_POST = "get_all_post";
    public static final String URL_MATRIMONY_REGISTRATION = "matrimony_registration";
    public static final String URL_GET_MATRIMONY_LIST = "get_matrimony_list";
    public static final String URL_GET_MATRIMONY_PROFILE = "get_matrimony_profile";
    public static final String URL_GET_CALENDAR_CATEGORIES = "get_calendar_categories";
    /**
     * The name has a double L, but the value spells calendar normally.
     */
    public static final String URL_GET_CALLENDAR_EVENTS = "get_calendar_events";
    public static final String URL_ADD_CALENDAR_EVENT = "add_calendar_event";
    public static final String URL_GET_USER_COMMENT = "get_user_comment";
    public static final String URL_RATING = "rating";
    public static final String URL_GET_USER_DETAIL = "get_user_detail";
    public static final String URL_ADD_USER_NEWS = "add_user_news";
    public static final String URL_GET_USER_NEWS_LIST = "get_user_news_list";
    public static final String URL_ADD_JAIN_SAAR = "add_jain_saar";
    public static final String URL_GET_JAIN_SAAR = "get_jain_saar";
    public static final String URL_ADD_MEDIA_VIDEO = "add_media_video";
    public static final String URL_GET_MEDIA_LIST = "get_media_list";
    public static final String URL_DEACTIVATE_ACCOUNT = "deactivate_account";
    public static final String URL_TALENT_RATING = "talent_rating";
    public static final String URL_ADD_PATHSHALA_POST = "add_pathshala_post";
    public static final String URL_ADD_NEW_TALENT = "add_new_talent";
    public static final String URL_GET_USER_ORGANIZATION = "get_user_organization";
    public static final String URL_GET_USER_TALENT = "get_user_talent";
    public static final String URL_SEARCH_TALENT_LIST = "search_talent_list";
    public static final String URL_GET_TALENT_CATEGORY_LIST = "get_talent_category_list";
    public static final String URL_GET_SPECIFIC_TALENT_LIST = "get_specific_talent_list";
    public static final String URL_GET_TALENTS_LIST = "get_talents_list";
    public static final String URL_GET_TALENT_COMMENTS = "get_talent_comments";
    public static final String URL_GET_ORGANIZATION_COMMENTS = "get_organization_comments";
    public static final String URL_GET_TALENT_USER_COMMENT = "get_talent_user_comment";
    public static final String URL_SEARCH_ORGANIZATION_LIST = "search_organization_list";
    /**
     * Pairs with URL_GET_CHAT_LIST below: one action submits a chat entry and the other fetches
     * the list.
     */
    public static final String URL_SUBMIT_CHAT = "submit_chat";
    public static final String URL_GET_CHAT_LIST = "get_chat_list";
    public static final String URL_SUBMIT_ANSWER = "submit_answer";
    public static final String URL_GET_ALL_VIDEOS = "get_all_videos";
    public static final String URL_GET_SPECIFIC_ORGANIZATION_LIST = "get_specific_organization_list";
    public static final String URL_GET_PLACE_DETAIL = "get_place_detail";
    /**
     * Pairs with URL_GET_PLACE_DETAIL above, one value for a list and one for a single entry, like
     * other list and detail pairs in this group.
     */
    public static final String URL_GET_PLACE_LIST = "get_place_list";
    

}
