package com.zalrator.manhua;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.getui.gs.sdk.GsManager;
import com.zalrator.manhua.comic.utils.ToasterUtils;
import com.zalrator.manhua.dao.ComicGroupDao;
import com.zalrator.manhua.dao.DaoMaster;
import com.zalrator.manhua.dao.DaoSession;
import com.zalrator.manhua.dao.helper.MyGreenDaoUpgradeOpenHelper;
import com.zalrator.manhua.dao.model.ComicGroup;
import com.zalrator.manhua.enums.Sex;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyApp extends Application {

    /**
     * Set in onCreate. Kotlin callers reach it as MyApp.application, Java callers through
     * getApplication().
     */
    public static MyApp application;

    /**
     * Shared pool for background work that is not bound to a screen (book and chapter loading).
     */
    public static ExecutorService executorService = Executors.newCachedThreadPool();

    private DaoSession daoSession;

    /** Set to true after anything changes the login state or the user's VIP data. */
    private final MutableLiveData<Boolean> loginStatusSynData = new MutableLiveData<>();
    /** Set to true to make the comic library sync its collection with the server. */
    private final MutableLiveData<Boolean> comicSynData = new MutableLiveData<>();
    /** Set to true to make the novel library sync its collection with the server. */
    private final MutableLiveData<Boolean> novelSynData = new MutableLiveData<>();
    /** The channel chosen on the discover tab. */
    private final MutableLiveData<Sex> sexData = new MutableLiveData<>();
    /** Set to the new Config.isDayStyle value whenever day or night style is switched. */
    private final MutableLiveData<Boolean> dayStyleData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Toaster must be set up before the first toast of any screen.
        ToasterUtils.init(this);
        initComicGroup();
    }

    public static MyApp getApplication() {
        return application;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * Opened on first use. Opening the writable database creates the tables, or migrates them
     * when the schema version has grown. Every query gives fresh entities (no identity scope):
     * the services change the rows they load off the main thread (BookService.getBook), and the
     * library's update check compares a freshly parsed book with the one on screen.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            MyGreenDaoUpgradeOpenHelper helper = new MyGreenDaoUpgradeOpenHelper(this, AppConfig.DB_NAME);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        }
        return daoSession;
    }

    /**
     * The comic library needs group 0 (the default group, which lists every collected comic and
     * cannot be deleted). It is the first group by time.
     */
    private void initComicGroup() {
        ComicGroupDao comicGroupDao = getDaoSession().getComicGroupDao();
        if (comicGroupDao.load(0L) == null) {
            comicGroupDao.insert(new ComicGroup(0L, "默认分组", 0L));
        }
    }

    /**
     * Called once the user has got past the first-run notice on the splash screen.
     */
    public void initGeTui() {
        GsManager.getInstance();
    }

    public MutableLiveData<Boolean> getLoginStatusSynData() {
        return loginStatusSynData;
    }

    public MutableLiveData<Boolean> getComicSynData() {
        return comicSynData;
    }

    public MutableLiveData<Boolean> getNovelSynData() {
        return novelSynData;
    }

    public MutableLiveData<Sex> getSexData() {
        return sexData;
    }

    public MutableLiveData<Boolean> getDayStyleData() {
        return dayStyleData;
    }
}
