/*
 * Holds one database connection together with sixty-three data access objects, one per stored
 * entity type, and hands them out to the rest of the app. The constructor runs in three passes.
 * First it takes a private copy of each type's table configuration from the supplied map and sets
 * up its identity scope. Next it builds each access object from that copy. Last it registers each
 * object against its entity class. Those per-type configurations are the only state shared between
 * construction and clear(), which empties every identity scope at once. The getters return the
 * instances fixed at construction.
 */
package com.elridor.app.model;

import com.elridor.app.model.teerth.AawasDetail;
import com.elridor.app.model.teerth.AawasDetailDao;
import com.elridor.app.model.teerth.AddressDetail;
import com.elridor.app.model.teerth.AddressDetailDao;
import com.elridor.app.model.teerth.ContactDetail;
import com.elridor.app.model.teerth.ContactDetailDao;
import com.elridor.app.model.teerth.ConvienceDetail;
import com.elridor.app.model.teerth.ConvienceDetailDao;
import com.elridor.app.model.teerth.ImportanceDetail;
import com.elridor.app.model.teerth.ImportanceDetailDao;
import com.elridor.app.model.teerth.NearableTeerthDetail;
import com.elridor.app.model.teerth.NearableTeerthDetailDao;
import com.elridor.app.model.teerth.PlaceDetail;
import com.elridor.app.model.teerth.PlaceDetailDao;
import com.elridor.app.model.teerth.ServiceDetail;
import com.elridor.app.model.teerth.ServiceDetailDao;
import com.elridor.app.model.teerth.TeerthTypeResult;
import com.elridor.app.model.teerth.TeerthTypeResultDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends the library's base session, which keeps the Database handed to super and the
 * entity-class-to-DAO table that registerDao fills. Every field below is final and set only in the
 * constructor, so one session keeps the same set of configurations and access objects for its
 * whole life. A fresh session is needed to get new ones, for example after the database is
 * reopened.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-type configuration copies owned by this session. Each holds the table description and,
     * depending on the IdentityScopeType given to the constructor, an identity scope that caches
     * loaded entities by key. clear() reaches the caches only through these fields, so a type
     * added here must also be added there.
     */
    private final DaoConfig advertismentResultDaoConfig;
    private final DaoConfig albumResultDaoConfig;
    private final DaoConfig bhajanCategoryResultDaoConfig;
    private final DaoConfig bhajanResultDaoConfig;
    private final DaoConfig blogResultDaoConfig;
    private final DaoConfig breakingNewsResultDaoConfig;
    private final DaoConfig calendarCategoryResultDaoConfig;
    private final DaoConfig calendarResultDaoConfig;
    private final DaoConfig chatResultDaoConfig;
    private final DaoConfig contactResultDaoConfig;
    private final DaoConfig districtResultDaoConfig;
    private final DaoConfig eBookResultDaoConfig;
    private final DaoConfig fileTypeResultDaoConfig;
    private final DaoConfig galleryResultDaoConfig;
    private final DaoConfig homeTabResultDaoConfig;
    private final DaoConfig jainSaarDetailDaoConfig;
    private final DaoConfig jinvaniCategoryResultDaoConfig;
    private final DaoConfig jinvaniDetailResultDaoConfig;
    private final DaoConfig liveTVResultDaoConfig;
    private final DaoConfig matrimonyDetailDaoConfig;
    private final DaoConfig mediaResultDaoConfig;
    private final DaoConfig minorityCategoryResultDaoConfig;
    private final DaoConfig minorityResultDaoConfig;
    private final DaoConfig newsResultDaoConfig;
    private final DaoConfig notificationResultDaoConfig;
    private final DaoConfig organizationResultDaoConfig;
    private final DaoConfig orgCategoryResultDaoConfig;
    private final DaoConfig orgRatingResultDaoConfig;
    private final DaoConfig panchangDayResultDaoConfig;
    private final DaoConfig panchangResultDaoConfig;
    private final DaoConfig pathshalaQueResultDaoConfig;
    private final DaoConfig postResultDaoConfig;
    private final DaoConfig programResultDaoConfig;
    private final DaoConfig questionDetailDaoConfig;
    private final DaoConfig quizExtraDetailDaoConfig;
    private final DaoConfig rasifalResultDaoConfig;
    private final DaoConfig saintListResultDaoConfig;
    private final DaoConfig saintLocationResultDaoConfig;
    private final DaoConfig saintParichayaResultDaoConfig;
    private final DaoConfig saintTypeResultDaoConfig;
    private final DaoConfig saintVaniResultDaoConfig;
    private final DaoConfig samadhanResultDaoConfig;
    private final DaoConfig siteResultDaoConfig;
    private final DaoConfig sliderResultDaoConfig;
    private final DaoConfig splashResultDaoConfig;
    private final DaoConfig stateResultDaoConfig;
    private final DaoConfig talentCategoryResultDaoConfig;
    private final DaoConfig talentRatingResultDaoConfig;
    private final DaoConfig talentResultDaoConfig;
    /**
     * The configurations from here through serviceDetailDaoConfig, plus teerthTypeResultDaoConfig,
     * belong to entity types imported from the teerth subpackage. They are handled exactly like
     * the rest and differ only in where their classes live.
     */
    private final DaoConfig aawasDetailDaoConfig;
    private final DaoConfig addressDetailDaoConfig;
    private final DaoConfig contactDetailDaoConfig;
    private final DaoConfig convienceDetailDaoConfig;
    private final DaoConfig importanceDetailDaoConfig;
    private final DaoConfig nearableTeerthDetailDaoConfig;
    private final DaoConfig placeDetailDaoConfig;
    private final DaoConfig serviceDetailDaoConfig;
    private final DaoConfig teerthTypeResultDaoConfig;
    private final DaoConfig teerthankarResultDaoConfig;
    private final DaoConfig thoughtResultDaoConfig;
    private final DaoConfig userNewsResultDaoConfig;
    private final DaoConfig userResultDaoConfig;
    private final DaoConfig videoResultDaoConfig;

    /**
     * One access object per entity type, each built from the matching configuration field above.
     * The types are declared in this package except the nine imported from the teerth subpackage.
     * Callers reach these only through the getters at the bottom, since the fields are private.
     */
    private final AdvertismentResultDao advertismentResultDao;
    private final AlbumResultDao albumResultDao;
    private final BhajanCategoryResultDao bhajanCategoryResultDao;
    private final BhajanResultDao bhajanResultDao;
    private final BlogResultDao blogResultDao;
    private final BreakingNewsResultDao breakingNewsResultDao;
    private final CalendarCategoryResultDao calendarCategoryResultDao;
    private final CalendarResultDao calendarResultDao;
    private final ChatResultDao chatResultDao;
    private final ContactResultDao contactResultDao;
    private final DistrictResultDao districtResultDao;
    private final EBookResultDao eBookResultDao;
    private final FileTypeResultDao fileTypeResultDao;
    private final GalleryResultDao galleryResultDao;
    private final HomeTabResultDao homeTabResultDao;
    private final JainSaarDetailDao jainSaarDetailDao;
    private final JinvaniCategoryResultDao jinvaniCategoryResultDao;
    private final JinvaniDetailResultDao jinvaniDetailResultDao;
    private final LiveTVResultDao liveTVResultDao;
    private final MatrimonyDetailDao matrimonyDetailDao;
    private final MediaResultDao mediaResultDao;
    private final MinorityCategoryResultDao minorityCategoryResultDao;
    private final MinorityResultDao minorityResultDao;
    private final NewsResultDao newsResultDao;
    private final NotificationResultDao notificationResultDao;
    private final OrganizationResultDao organizationResultDao;
    private final OrgCategoryResultDao orgCategoryResultDao;
    private final OrgRatingResultDao orgRatingResultDao;
    private final PanchangDayResultDao panchangDayResultDao;
    private final PanchangResultDao panchangResultDao;
    private final PathshalaQueResultDao pathshalaQueResultDao;
    private final PostResultDao postResultDao;
    private final ProgramResultDao programResultDao;
    private final QuestionDetailDao questionDetailDao;
    private final QuizExtraDetailDao quizExtraDetailDao;
    private final RasifalResultDao rasifalResultDao;
    private final SaintListResultDao saintListResultDao;
    private final SaintLocationResultDao saintLocationResultDao;
    private final SaintParichayaResultDao saintParichayaResultDao;
    private final SaintTypeResultDao saintTypeResultDao;
    private final SaintVaniResultDao saintVaniResultDao;
    private final SamadhanResultDao samadhanResultDao;
    private final SiteResultDao siteResultDao;
    private final SliderResultDao sliderResultDao;
    private final SplashResultDao splashResultDao;
    private final StateResultDao stateResultDao;
    private final TalentCategoryResultDao talentCategoryResultDao;
    private final TalentRatingResultDao talentRatingResultDao;
    private final TalentResultDao talentResultDao;
    /**
     * Access objects for the nine entity types imported from the teerth subpackage, aawasDetailDao
     * through teerthTypeResultDao. They take part in the same construction, registration and clear
     * cycle as every other type.
     */
    private final AawasDetailDao aawasDetailDao;
    private final AddressDetailDao addressDetailDao;
    private final ContactDetailDao contactDetailDao;
    private final ConvienceDetailDao convienceDetailDao;
    private final ImportanceDetailDao importanceDetailDao;
    private final NearableTeerthDetailDao nearableTeerthDetailDao;
    private final PlaceDetailDao placeDetailDao;
    private final ServiceDetailDao serviceDetailDao;
    private final TeerthTypeResultDao teerthTypeResultDao;
    private final TeerthankarResultDao teerthankarResultDao;
    private final ThoughtResultDao thoughtResultDao;
    private final UserNewsResultDao userNewsResultDao;
    private final UserResultDao userResultDao;
    private final VideoResultDao videoResultDao;

    /**
     * The db is the open database that all access objects use. The type decides whether each one
     * caches entities by key, and daoConfigMap must map every one of the sixty-three DAO classes
     * to a prepared DaoConfig. The map's own entries are only read and cloned, never changed here,
     * so one map can seed many sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call to come first. It also has to run before registerDao further
        // down, because the base class keeps the database and the registration table that those
        // calls fill.
        super(db);

        // Looks up the DAO class in the map and clones the entry, so the identity scope set up on
        // the next line belongs to this session alone and not to the shared map entry. If the map
        // has no entry for AdvertismentResultDao, get returns null and the clone call throws
        // NullPointerException, aborting the whole constructor. The same holds for each following
        // pair.
        advertismentResultDaoConfig = daoConfigMap.get(AdvertismentResultDao.class).clone();
        // With IdentityScopeType.Session this gives the copy a key-to-entity cache. Loading key 5
        // twice through the DAO then returns one object until clear() runs. With
        // IdentityScopeType.None no cache is made and each load builds a new object.
        advertismentResultDaoConfig.initIdentityScope(type);

        // Same clone-then-scope pattern as above. Both steps must happen for a type before its DAO
        // is constructed, since the DAO reads its configuration at that point.
        albumResultDaoConfig = daoConfigMap.get(AlbumResultDao.class).clone();
        albumResultDaoConfig.initIdentityScope(type);

        bhajanCategoryResultDaoConfig = daoConfigMap.get(BhajanCategoryResultDao.class).clone();
        bhajanCategoryResultDaoConfig.initIdentityScope(type);

        bhajanResultDaoConfig = daoConfigMap.get(BhajanResultDao.class).clone();
        bhajanResultDaoConfig.initIdentityScope(type);

        blogResultDaoConfig = daoConfigMap.get(BlogResultDao.class).clone();
        blogResultDaoConfig.initIdentityScope(type);

        breakingNewsResultDaoConfig = daoConfigMap.get(BreakingNewsResultDao.class).clone();
        breakingNewsResultDaoConfig.initIdentityScope(type);

        calendarCategoryResultDaoConfig = daoConfigMap.get(CalendarCategoryResultDao.class).clone();
        calendarCategoryResultDaoConfig.initIdentityScope(type);

        calendarResultDaoConfig = daoConfigMap.get(CalendarResultDao.class).clone();
        calendarResultDaoConfig.initIdentityScope(type);

        chatResultDaoConfig = daoConfigMap.get(ChatResultDao.class).clone();
        chatResultDaoConfig.initIdentityScope(type);

        contactResultDaoConfig = daoConfigMap.get(ContactResultDao.class).clone();
        contactResultDaoConfig.initIdentityScope(type);

        districtResultDaoConfig = daoConfigMap.get(DistrictResultDao.class).clone();
        districtResultDaoConfig.initIdentityScope(type);

        eBookResultDaoConfig = daoConfigMap.get(EBookResultDao.class).clone();
        eBookResultDaoConfig.initIdentityScope(type);

        fileTypeResultDaoConfig = daoConfigMap.get(FileTypeResultDao.class).clone();
        fileTypeResultDaoConfig.initIdentityScope(type);

        galleryResultDaoConfig = daoConfigMap.get(GalleryResultDao.class).clone();
        galleryResultDaoConfig.initIdentityScope(type);

        homeTabResultDaoConfig = daoConfigMap.get(HomeTabResultDao.class).clone();
        homeTabResultDaoConfig.initIdentityScope(type);

        // The pairs continue in the same order as the field declarations. Keeping that order is
        // not required for correctness, but it makes it easy to check that no type has been
        // skipped.
        jainSaarDetailDaoConfig = daoConfigMap.get(JainSaarDetailDao.class).clone();
        jainSaarDetailDaoConfig.initIdentityScope(type);

        jinvaniCategoryResultDaoConfig = daoConfigMap.get(JinvaniCategoryResultDao.class).clone();
        jinvaniCategoryResultDaoConfig.initIdentityScope(type);

        jinvaniDetailResultDaoConfig = daoConfigMap.get(JinvaniDetailResultDao.class).clone();
        jinvaniDetailResultDaoConfig.initIdentityScope(type);

        liveTVResultDaoConfig = daoConfigMap.get(LiveTVResultDao.class).clone();
        liveTVResultDaoConfig.initIdentityScope(type);

        matrimonyDetailDaoConfig = daoConfigMap.get(MatrimonyDetailDao.class).clone();
        matrimonyDetailDaoConfig.initIdentityScope(type);

        mediaResultDaoConfig = daoConfigMap.get(MediaResultDao.class).clone();
        mediaResultDaoConfig.initIdentityScope(type);

        minorityCategoryResultDaoConfig = daoConfigMap.get(MinorityCategoryResultDao.class).clone();
        minorityCategoryResultDaoConfig.initIdentityScope(type);

        minorityResultDaoConfig = daoConfigMap.get(MinorityResultDao.class).clone();
        minorityResultDaoConfig.initIdentityScope(type);

        newsResultDaoConfig = daoConfigMap.get(NewsResultDao.class).clone();
        newsResultDaoConfig.initIdentityScope(type);

        notificationResultDaoConfig = daoConfigMap.get(NotificationResultDao.class).clone();
        notificationResultDaoConfig.initIdentityScope(type);

        organizationResultDaoConfig = daoConfigMap.get(OrganizationResultDao.class).clone();
        organizationResultDaoConfig.initIdentityScope(type);

        orgCategoryResultDaoConfig = daoConfigMap.get(OrgCategoryResultDao.class).clone();
        orgCategoryResultDaoConfig.initIdentityScope(type);

        orgRatingResultDaoConfig = daoConfigMap.get(OrgRatingResultDao.class).clone();
        orgRatingResultDaoConfig.initIdentityScope(type);

        panchangDayResultDaoConfig = daoConfigMap.get(PanchangDayResultDao.class).clone();
        panchangDayResultDaoConfig.initIdentityScope(type);

        panchangResultDaoConfig = daoConfigMap.get(PanchangResultDao.class).clone();
        panchangResultDaoConfig.initIdentityScope(type);

        pathshalaQueResultDaoConfig = daoConfigMap.get(PathshalaQueResultDao.class).clone();
        pathshalaQueResultDaoConfig.initIdentityScope(type);

        postResultDaoConfig = daoConfigMap.get(PostResultDao.class).clone();
        postResultDaoConfig.initIdentityScope(type);

        programResultDaoConfig = daoConfigMap.get(ProgramResultDao.class).clone();
        programResultDaoConfig.initIdentityScope(type);

        questionDetailDaoConfig = daoConfigMap.get(QuestionDetailDao.class).clone();
        questionDetailDaoConfig.initIdentityScope(type);

        quizExtraDetailDaoConfig = daoConfigMap.get(QuizExtraDetailDao.class).clone();
        quizExtraDetailDaoConfig.initIdentityScope(type);

        rasifalResultDaoConfig = daoConfigMap.get(RasifalResultDao.class).clone();
        rasifalResultDaoConfig.initIdentityScope(type);

        saintListResultDaoConfig = daoConfigMap.get(SaintListResultDao.class).clone();
        saintListResultDaoConfig.initIdentityScope(type);

        saintLocationResultDaoConfig = daoConfigMap.get(SaintLocationResultDao.class).clone();
        saintLocationResultDaoConfig.initIdentityScope(type);

        saintParichayaResultDaoConfig = daoConfigMap.get(SaintParichayaResultDao.class).clone();
        saintParichayaResultDaoConfig.initIdentityScope(type);

        saintTypeResultDaoConfig = daoConfigMap.get(SaintTypeResultDao.class).clone();
        saintTypeResultDaoConfig.initIdentityScope(type);

        saintVaniResultDaoConfig = daoConfigMap.get(SaintVaniResultDao.class).clone();
        saintVaniResultDaoConfig.initIdentityScope(type);

        samadhanResultDaoConfig = daoConfigMap.get(SamadhanResultDao.class).clone();
        samadhanResultDaoConfig.initIdentityScope(type);

        siteResultDaoConfig = daoConfigMap.get(SiteResultDao.class).clone();
        siteResultDaoConfig.initIdentityScope(type);

        sliderResultDaoConfig = daoConfigMap.get(SliderResultDao.class).clone();
        sliderResultDaoConfig.initIdentityScope(type);

        splashResultDaoConfig = daoConfigMap.get(SplashResultDao.class).clone();
        splashResultDaoConfig.initIdentityScope(type);

        stateResultDaoConfig = daoConfigMap.get(StateResultDao.class).clone();
        stateResultDaoConfig.initIdentityScope(type);

        talentCategoryResultDaoConfig = daoConfigMap.get(TalentCategoryResultDao.class).clone();
        talentCategoryResultDaoConfig.initIdentityScope(type);

        talentRatingResultDaoConfig = daoConfigMap.get(TalentRatingResultDao.class).clone();
        talentRatingResultDaoConfig.initIdentityScope(type);

        talentResultDaoConfig = daoConfigMap.get(TalentResultDao.class).clone();
        talentResultDaoConfig.initIdentityScope(type);

        // First configuration from the teerth subpackage. The lookup key is the imported
        // AawasDetailDao class, so the map must have been filled with that same class object.
        aawasDetailDaoConfig = daoConfigMap.get(AawasDetailDao.class).clone();
        aawasDetailDaoConfig.initIdentityScope(type);

        addressDetailDaoConfig = daoConfigMap.get(AddressDetailDao.class).clone();
        addressDetailDaoConfig.initIdentityScope(type);

        contactDetailDaoConfig = daoConfigMap.get(ContactDetailDao.class).clone();
        contactDetailDaoConfig.initIdentityScope(type);

        convienceDetailDaoConfig = daoConfigMap.get(ConvienceDetailDao.class).clone();
        convienceDetailDaoConfig.initIdentityScope(type);

        importanceDetailDaoConfig = daoConfigMap.get(ImportanceDetailDao.class).clone();
        importanceDetailDaoConfig.initIdentityScope(type);

        nearableTeerthDetailDaoConfig = daoConfigMap.get(NearableTeerthDetailDao.class).clone();
        nearableTeerthDetailDaoConfig.initIdentityScope(type);

        placeDetailDaoConfig = daoConfigMap.get(PlaceDetailDao.class).clone();
        placeDetailDaoConfig.initIdentityScope(type);

        serviceDetailDaoConfig = daoConfigMap.get(ServiceDetailDao.class).clone();
        serviceDetailDaoConfig.initIdentityScope(type);

        teerthTypeResultDaoConfig = daoConfigMap.get(TeerthTypeResultDao.class).clone();
        teerthTypeResultDaoConfig.initIdentityScope(type);

        teerthankarResultDaoConfig = daoConfigMap.get(TeerthankarResultDao.class).clone();
        teerthankarResultDaoConfig.initIdentityScope(type);

        thoughtResultDaoConfig = daoConfigMap.get(ThoughtResultDao.class).clone();
        thoughtResultDaoConfig.initIdentityScope(type);

        userNewsResultDaoConfig = daoConfigMap.get(UserNewsResultDao.class).clone();
        userNewsResultDaoConfig.initIdentityScope(type);

        userResultDaoConfig = daoConfigMap.get(UserResultDao.class).clone();
        userResultDaoConfig.initIdentityScope(type);

        // Last configuration. All sixty-three are ready from this point, which the DAO
        // construction below depends on.
        videoResultDaoConfig = daoConfigMap.get(VideoResultDao.class).clone();
        videoResultDaoConfig.initIdentityScope(type);

        // Builds each access object from its session-local configuration and passes this session,
        // giving every DAO a back-reference to the session that owns it. Swapping in a
        // configuration taken straight from daoConfigMap here would make sessions share cached
        // entities.
        advertismentResultDao = new AdvertismentResultDao(advertismentResultDaoConfig, this);
        // Each construction uses only its own configuration and the session reference, so the
        // order among these lines does not matter. The only requirement is that the matching
        // config field above is already set.
        albumResultDao = new AlbumResultDao(albumResultDaoConfig, this);
        bhajanCategoryResultDao = new BhajanCategoryResultDao(bhajanCategoryResultDaoConfig, this);
        bhajanResultDao = new BhajanResultDao(bhajanResultDaoConfig, this);
        blogResultDao = new BlogResultDao(blogResultDaoConfig, this);
        breakingNewsResultDao = new BreakingNewsResultDao(breakingNewsResultDaoConfig, this);
        calendarCategoryResultDao = new CalendarCategoryResultDao(calendarCategoryResultDaoConfig, this);
        calendarResultDao = new CalendarResultDao(calendarResultDaoConfig, this);
        chatResultDao = new ChatResultDao(chatResultDaoConfig, this);
        contactResultDao = new ContactResultDao(contactResultDaoConfig, this);
        districtResultDao = new DistrictResultDao(districtResultDaoConfig, this);
        eBookResultDao = new EBookResultDao(eBookResultDaoConfig, this);
        fileTypeResultDao = new FileTypeResultDao(fileTypeResultDaoConfig, this);
        galleryResultDao = new GalleryResultDao(galleryResultDaoConfig, this);
        homeTabResultDao = new HomeTabResultDao(homeTabResultDaoConfig, this);
        jainSaarDetailDao = new JainSaarDetailDao(jainSaarDetailDaoConfig, this);
        jinvaniCategoryResultDao = new JinvaniCategoryResultDao(jinvaniCategoryResultDaoConfig, this);
        jinvaniDetailResultDao = new JinvaniDetailResultDao(jinvaniDetailResultDaoConfig, this);
        liveTVResultDao = new LiveTVResultDao(liveTVResultDaoConfig, this);
        matrimonyDetailDao = new MatrimonyDetailDao(matrimonyDetailDaoConfig, this);
        mediaResultDao = new MediaResultDao(mediaResultDaoConfig, this);
        minorityCategoryResultDao = new MinorityCategoryResultDao(minorityCategoryResultDaoConfig, this);
        minorityResultDao = new MinorityResultDao(minorityResultDaoConfig, this);
        newsResultDao = new NewsResultDao(newsResultDaoConfig, this);
        notificationResultDao = new NotificationResultDao(notificationResultDaoConfig, this);
        organizationResultDao = new OrganizationResultDao(organizationResultDaoConfig, this);
        orgCategoryResultDao = new OrgCategoryResultDao(orgCategoryResultDaoConfig, this);
        orgRatingResultDao = new OrgRatingResultDao(orgRatingResultDaoConfig, this);
        panchangDayResultDao = new PanchangDayResultDao(panchangDayResultDaoConfig, this);
        panchangResultDao = new PanchangResultDao(panchangResultDaoConfig, this);
        pathshalaQueResultDao = new PathshalaQueResultDao(pathshalaQueResultDaoConfig, this);
        postResultDao = new PostResultDao(postResultDaoConfig, this);
        programResultDao = new ProgramResultDao(programResultDaoConfig, this);
        questionDetailDao = new QuestionDetailDao(questionDetailDaoConfig, this);
        quizExtraDetailDao = new QuizExtraDetailDao(quizExtraDetailDaoConfig, this);
        rasifalResultDao = new RasifalResultDao(rasifalResultDaoConfig, this);
        saintListResultDao = new SaintListResultDao(saintListResultDaoConfig, this);
        saintLocationResultDao = new SaintLocationResultDao(saintLocationResultDaoConfig, this);
        saintParichayaResultDao = new SaintParichayaResultDao(saintParichayaResultDaoConfig, this);
        saintTypeResultDao = new SaintTypeResultDao(saintTypeResultDaoConfig, this);
        saintVaniResultDao = new SaintVaniResultDao(saintVaniResultDaoConfig, this);
        samadhanResultDao = new SamadhanResultDao(samadhanResultDaoConfig, this);
        siteResultDao = new SiteResultDao(siteResultDaoConfig, this);
        sliderResultDao = new SliderResultDao(sliderResultDaoConfig, this);
        splashResultDao = new SplashResultDao(splashResultDaoConfig, this);
        stateResultDao = new StateResultDao(stateResultDaoConfig, this);
        talentCategoryResultDao = new TalentCategoryResultDao(talentCategoryResultDaoConfig, this);
        talentRatingResultDao = new TalentRatingResultDao(talentRatingResultDaoConfig, this);
        talentResultDao = new TalentResultDao(talentResultDaoConfig, this);
        // First of the nine teerth-subpackage access objects. They are built after the
        // configuration block just like the rest.
        aawasDetailDao = new AawasDetailDao(aawasDetailDaoConfig, this);
        addressDetailDao = new AddressDetailDao(addressDetailDaoConfig, this);
        contactDetailDao = new ContactDetailDao(contactDetailDaoConfig, this);
        convienceDetailDao = new ConvienceDetailDao(convienceDetailDaoConfig, this);
        importanceDetailDao = new ImportanceDetailDao(importanceDetailDaoConfig, this);
        nearableTeerthDetailDao = new NearableTeerthDetailDao(nearableTeerthDetailDaoConfig, this);
        placeDetailDao = new PlaceDetailDao(placeDetailDaoConfig, this);
        serviceDetailDao = new ServiceDetailDao(serviceDetailDaoConfig, this);
        teerthTypeResultDao = new TeerthTypeResultDao(teerthTypeResultDaoConfig, this);
        teerthankarResultDao = new TeerthankarResultDao(teerthankarResultDaoConfig, this);
        thoughtResultDao = new ThoughtResultDao(thoughtResultDaoConfig, this);
        userNewsResultDao = new UserNewsResultDao(userNewsResultDaoConfig, this);
        userResultDao = new UserResultDao(userResultDaoConfig, this);
        // Last access object. Registration only starts after every DAO exists, so no registerDao
        // call receives a null field.
        videoResultDao = new VideoResultDao(videoResultDaoConfig, this);

        // Records which DAO serves each entity class in the base session's table. Generic session
        // calls that take an entity or an entity class, such as insert, update, delete or load,
        // find their DAO through this table. If an entity class is left out here, those calls
        // cannot resolve it, even though its getter still works.
        registerDao(AdvertismentResult.class, advertismentResultDao);
        // Each entity class is paired with the DAO built for the same type. Pairing a class with
        // the wrong DAO would send generic calls for that class to another table.
        registerDao(AlbumResult.class, albumResultDao);
        registerDao(BhajanCategoryResult.class, bhajanCategoryResultDao);
        registerDao(BhajanResult.class, bhajanResultDao);
        registerDao(BlogResult.class, blogResultDao);
        registerDao(BreakingNewsResult.class, breakingNewsResultDao);
        registerDao(CalendarCategoryResult.class, calendarCategoryResultDao);
        registerDao(CalendarResult.class, calendarResultDao);
        registerDao(ChatResult.class, chatResultDao);
        registerDao(ContactResult.class, contactResultDao);
        registerDao(DistrictResult.class, districtResultDao);
        registerDao(EBookResult.class, eBookResultDao);
        registerDao(FileTypeResult.class, fileTypeResultDao);
        registerDao(GalleryResult.class, galleryResultDao);
        registerDao(HomeTabResult.class, homeTabResultDao);
        registerDao(JainSaarDetail.class, jainSaarDetailDao);
        registerDao(JinvaniCategoryResult.class, jinvaniCategoryResultDao);
        registerDao(JinvaniDetailResult.class, jinvaniDetailResultDao);
        registerDao(LiveTVResult.class, liveTVResultDao);
        registerDao(MatrimonyDetail.class, matrimonyDetailDao);
        registerDao(MediaResult.class, mediaResultDao);
        registerDao(MinorityCategoryResult.class, minorityCategoryResultDao);
        registerDao(MinorityResult.class, minorityResultDao);
        registerDao(NewsResult.class, newsResultDao);
        registerDao(NotificationResult.class, notificationResultDao);
        registerDao(OrganizationResult.class, organizationResultDao);
        registerDao(OrgCategoryResult.class, orgCategoryResultDao);
        registerDao(OrgRatingResult.class, orgRatingResultDao);
        registerDao(PanchangDayResult.class, panchangDayResultDao);
        registerDao(PanchangResult.class, panchangResultDao);
        registerDao(PathshalaQueResult.class, pathshalaQueResultDao);
        registerDao(PostResult.class, postResultDao);
        registerDao(ProgramResult.class, programResultDao);
        registerDao(QuestionDetail.class, questionDetailDao);
        registerDao(QuizExtraDetail.class, quizExtraDetailDao);
        registerDao(RasifalResult.class, rasifalResultDao);
        registerDao(SaintListResult.class, saintListResultDao);
        registerDao(SaintLocationResult.class, saintLocationResultDao);
        registerDao(SaintParichayaResult.class, saintParichayaResultDao);
        registerDao(SaintTypeResult.class, saintTypeResultDao);
        registerDao(SaintVaniResult.class, saintVaniResultDao);
        registerDao(SamadhanResult.class, samadhanResultDao);
        registerDao(SiteResult.class, siteResultDao);
        registerDao(SliderResult.class, sliderResultDao);
        registerDao(SplashResult.class, splashResultDao);
        registerDao(StateResult.class, stateResultDao);
        registerDao(TalentCategoryResult.class, talentCategoryResultDao);
        registerDao(TalentRatingResult.class, talentRatingResultDao);
        registerDao(TalentResult.class, talentResultDao);
        // The nine teerth-subpackage entity classes are registered using the imported classes, so
        // the keys match the types that callers in that subpackage pass in.
        registerDao(AawasDetail.class, aawasDetailDao);
        registerDao(AddressDetail.class, addressDetailDao);
        registerDao(ContactDetail.class, contactDetailDao);
        registerDao(ConvienceDetail.class, convienceDetailDao);
        registerDao(ImportanceDetail.class, importanceDetailDao);
        registerDao(NearableTeerthDetail.class, nearableTeerthDetailDao);
        registerDao(PlaceDetail.class, placeDetailDao);
        registerDao(ServiceDetail.class, serviceDetailDao);
        registerDao(TeerthTypeResult.class, teerthTypeResultDao);
        registerDao(TeerthankarResult.class, teerthankarResultDao);
        registerDao(ThoughtResult.class, thoughtResultDao);
        registerDao(UserNewsResult.class, userNewsResultDao);
        registerDao(UserResult.class, userResultDao);
        // After this line every one of the sixty-three entity classes can be resolved through the
        // base session.
        registerDao(VideoResult.class, videoResultDao);
    }
    
    /**
     * Empties the entity cache of every configuration this session owns. With
     * IdentityScopeType.Session, a later load of key 5 rereads the row and returns a new object
     * instead of the cached one. Objects that callers already hold are not touched. With
     * IdentityScopeType.None, each configuration has no scope and each call here has nothing to
     * clear.
     */
    public void clear() {
        // Each call clears one type's cache on its own. The calls do not depend on one another,
        // and none affects the database contents.
        advertismentResultDaoConfig.clearIdentityScope();
        albumResultDaoConfig.clearIdentityScope();
        bhajanCategoryResultDaoConfig.clearIdentityScope();
        bhajanResultDaoConfig.clearIdentityScope();
        blogResultDaoConfig.clearIdentityScope();
        breakingNewsResultDaoConfig.clearIdentityScope();
        calendarCategoryResultDaoConfig.clearIdentityScope();
        calendarResultDaoConfig.clearIdentityScope();
        chatResultDaoConfig.clearIdentityScope();
        contactResultDaoConfig.clearIdentityScope();
        districtResultDaoConfig.clearIdentityScope();
        eBookResultDaoConfig.clearIdentityScope();
        fileTypeResultDaoConfig.clearIdentityScope();
        galleryResultDaoConfig.clearIdentityScope();
        homeTabResultDaoConfig.clearIdentityScope();
        jainSaarDetailDaoConfig.clearIdentityScope();
        jinvaniCategoryResultDaoConfig.clearIdentityScope();
        jinvaniDetailResultDaoConfig.clearIdentityScope();
        liveTVResultDaoConfig.clearIdentityScope();
        matrimonyDetailDaoConfig.clearIdentityScope();
        mediaResultDaoConfig.clearIdentityScope();
        minorityCategoryResultDaoConfig.clearIdentityScope();
        minorityResultDaoConfig.clearIdentityScope();
        newsResultDaoConfig.clearIdentityScope();
        notificationResultDaoConfig.clearIdentityScope();
        organizationResultDaoConfig.clearIdentityScope();
        orgCategoryResultDaoConfig.clearIdentityScope();
        orgRatingResultDaoConfig.clearIdentityScope();
        panchangDayResultDaoConfig.clearIdentityScope();
        panchangResultDaoConfig.clearIdentityScope();
        pathshalaQueResultDaoConfig.clearIdentityScope();
        postResultDaoConfig.clearIdentityScope();
        programResultDaoConfig.clearIdentityScope();
        questionDetailDaoConfig.clearIdentityScope();
        quizExtraDetailDaoConfig.clearIdentityScope();
        rasifalResultDaoConfig.clearIdentityScope();
        saintListResultDaoConfig.clearIdentityScope();
        saintLocationResultDaoConfig.clearIdentityScope();
        saintParichayaResultDaoConfig.clearIdentityScope();
        saintTypeResultDaoConfig.clearIdentityScope();
        saintVaniResultDaoConfig.clearIdentityScope();
        samadhanResultDaoConfig.clearIdentityScope();
        siteResultDaoConfig.clearIdentityScope();
        sliderResultDaoConfig.clearIdentityScope();
        splashResultDaoConfig.clearIdentityScope();
        stateResultDaoConfig.clearIdentityScope();
        talentCategoryResultDaoConfig.clearIdentityScope();
        talentRatingResultDaoConfig.clearIdentityScope();
        talentResultDaoConfig.clearIdentityScope();
        // First of the teerth-subpackage caches. These are cleared in the same pass as the rest,
        // so clear() leaves no type with stale cached entries.
        aawasDetailDaoConfig.clearIdentityScope();
        addressDetailDaoConfig.clearIdentityScope();
        contactDetailDaoConfig.clearIdentityScope();
        convienceDetailDaoConfig.clearIdentityScope();
        importanceDetailDaoConfig.clearIdentityScope();
        nearableTeerthDetailDaoConfig.clearIdentityScope();
        placeDetailDaoConfig.clearIdentityScope();
        serviceDetailDaoConfig.clearIdentityScope();
        teerthTypeResultDaoConfig.clearIdentityScope();
        teerthankarResultDaoConfig.clearIdentityScope();
        thoughtResultDaoConfig.clearIdentityScope();
        userNewsResultDaoConfig.clearIdentityScope();
        userResultDaoConfig.clearIdentityScope();
        // Last cache. Any type added to the constructor needs a matching line in this list, or its
        // cached entities would survive clear().
        videoResultDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance built in the constructor. Repeated calls give the same object,
     * which shares this session's database and identity scope.
     */
    public AdvertismentResultDao getAdvertismentResultDao() {
        return advertismentResultDao;
    }

    /**
     * Like every getter below, this only reads a final field, so it never triggers database work
     * and never returns null once the constructor has finished.
     */
    public AlbumResultDao getAlbumResultDao() {
        return albumResultDao;
    }

    public BhajanCategoryResultDao getBhajanCategoryResultDao() {
        return bhajanCategoryResultDao;
    }

    public BhajanResultDao getBhajanResultDao() {
        return bhajanResultDao;
    }

    public BlogResultDao getBlogResultDao() {
        return blogResultDao;
    }

    public BreakingNewsResultDao getBreakingNewsResultDao() {
        return breakingNewsResultDao;
    }

    public CalendarCategoryResultDao getCalendarCategoryResultDao() {
        return calendarCategoryResultDao;
    }

    public CalendarResultDao getCalendarResultDao() {
        return calendarResultDao;
    }

    public ChatResultDao getChatResultDao() {
        return chatResultDao;
    }

    public ContactResultDao getContactResultDao() {
        return contactResultDao;
    }

    public DistrictResultDao getDistrictResultDao() {
        return districtResultDao;
    }

    /**
     * The field starts with a lowercase e while the getter uses getEBookResultDao, so a search by
     * field name or by getter name finds only one of the two forms.
     */
    public EBookResultDao getEBookResultDao() {
        return eBookResultDao;
    }

    public FileTypeResultDao getFileTypeResultDao() {
        return fileTypeResultDao;
    }

    public GalleryResultDao getGalleryResultDao() {
        return galleryResultDao;
    }

    public HomeTabResultDao getHomeTabResultDao() {
        return homeTabResultDao;
    }

    public JainSaarDetailDao getJainSaarDetailDao() {
        return jainSaarDetailDao;
    }

    public JinvaniCategoryResultDao getJinvaniCategoryResultDao() {
        return jinvaniCategoryResultDao;
    }

    public JinvaniDetailResultDao getJinvaniDetailResultDao() {
        return jinvaniDetailResultDao;
    }

    public LiveTVResultDao getLiveTVResultDao() {
        return liveTVResultDao;
    }

    /**
     * Same pattern. The returned DAO stays tied to this session, so entities it loads live in this
     * session's cache until clear() runs.
     */
    public MatrimonyDetailDao getMatrimonyDetailDao() {
        return matrimonyDetailDao;
    }

    public MediaResultDao getMediaResultDao() {
        return mediaResultDao;
    }

    public MinorityCategoryResultDao getMinorityCategoryResultDao() {
        return minorityCategoryResultDao;
    }

    public MinorityResultDao getMinorityResultDao() {
        return minorityResultDao;
    }

    public NewsResultDao getNewsResultDao() {
        return newsResultDao;
    }

    public NotificationResultDao getNotificationResultDao() {
        return notificationResultDao;
    }

    public OrganizationResultDao getOrganizationResultDao() {
        return organizationResultDao;
    }

    public OrgCategoryResultDao getOrgCategoryResultDao() {
        return orgCategoryResultDao;
    }

    public OrgRatingResultDao getOrgRatingResultDao() {
        return orgRatingResultDao;
    }

    public PanchangDayResultDao getPanchangDayResultDao() {
        return panchangDayResultDao;
    }

    /**
     * Returns the panchangResultDao built from panchangResultDaoConfig. Its cache is emptied by
     * the matching clearIdentityScope call in clear().
     */
    public PanchangResultDao getPanchangResultDao() {
        return panchangResultDao;
    }

    public PathshalaQueResultDao getPathshalaQueResultDao() {
        return pathshalaQueResultDao;
    }

    public PostResultDao getPostResultDao() {
        return postResultDao;
    }

    public ProgramResultDao getProgramResultDao() {
        return programResultDao;
    }

    public QuestionDetailDao getQuestionDetailDao() {
        return questionDetailDao;
    }

    public QuizExtraDetailDao getQuizExtraDetailDao() {
        return quizExtraDetailDao;
    }

    public RasifalResultDao getRasifalResultDao() {
        return rasifalResultDao;
    }

    public SaintListResultDao getSaintListResultDao() {
        return saintListResultDao;
    }

    public SaintLocationResultDao getSaintLocationResultDao() {
        return saintLocationResultDao;
    }

    public SaintParichayaResultDao getSaintParichayaResultDao() {
        return saintParichayaResultDao;
    }

    public SaintTypeResultDao getSaintTypeResultDao() {
        return saintTypeResultDao;
    }

    public SaintVaniResultDao getSaintVaniResultDao() {
        return saintVaniResultDao;
    }

    public SamadhanResultDao getSamadhanResultDao() {
        return samadhanResultDao;
    }

    public SiteResultDao getSiteResultDao() {
        return siteResultDao;
    }

    public SliderResultDao getSliderResultDao() {
        return sliderResultDao;
    }

    public SplashResultDao getSplashResultDao() {
        return splashResultDao;
    }

    public StateResultDao getStateResultDao() {
        return stateResultDao;
    }

    public TalentCategoryResultDao getTalentCategoryResultDao() {
        return talentCategoryResultDao;
    }

    public TalentRatingResultDao getTalentRatingResultDao() {
        return talentRatingResultDao;
    }

    public TalentResultDao getTalentResultDao() {
        return talentResultDao;
    }

    /**
     * First of the getters for the teerth-subpackage access objects. Its return type is the
     * imported AawasDetailDao.
     */
    public AawasDetailDao getAawasDetailDao() {
        return aawasDetailDao;
    }

    public AddressDetailDao getAddressDetailDao() {
        return addressDetailDao;
    }

    public ContactDetailDao getContactDetailDao() {
        return contactDetailDao;
    }

    public ConvienceDetailDao getConvienceDetailDao() {
        return convienceDetailDao;
    }

    public ImportanceDetailDao getImportanceDetailDao() {
        return importanceDetailDao;
    }

    public NearableTeerthDetailDao getNearableTeerthDetailDao() {
        return nearableTeerthDetailDao;
    }

    public PlaceDetailDao getPlaceDetailDao() {
        return placeDetailDao;
    }

    public ServiceDetailDao getServiceDetailDao() {
        return serviceDetailDao;
    }

    /**
     * Returns the TeerthTypeResultDao, which is also imported from the teerth subpackage and set
     * up the same way as the others.
     */
    public TeerthTypeResultDao getTeerthTypeResultDao() {
        return teerthTypeResultDao;
    }

    public TeerthankarResultDao getTeerthankarResultDao() {
        return teerthankarResultDao;
    }

    public ThoughtResultDao getThoughtResultDao() {
        return thoughtResultDao;
    }

    public UserNewsResultDao getUserNewsResultDao() {
        return userNewsResultDao;
    }

    public UserResultDao getUserResultDao() {
        return userResultDao;
    }

    /**
     * Last getter. Adding a new entity type means extending all five parallel lists in step: the
     * config field, the DAO field, the constructor's clone, build and register steps, clear(), and
     * a getter like this one.
     */
    public VideoResultDao getVideoResultDao() {
        return videoResultDao;
    }

}
