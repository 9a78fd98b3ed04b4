package com.zalrator.manhua.utils.help;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zalrator.manhua.comic.ui.dialog.AppUpdatePopup;
import com.zalrator.manhua.net.entity.AppUpdateData;
import com.zalrator.manhua.net.request.ConfigRequest;
import com.lxj.xpopup.XPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;

/**
 * App update check: asks the server for the latest version and, when it is newer than this
 * build's version code, shows AppUpdatePopup. A must-update can't be closed with back or a tap
 * outside.
 */
public class UpdateUtils {

    public static void checkUpdate(Activity activity) {
        ConfigRequest.appUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<AppUpdateData>() {
                    @Override
                    public void onNext(AppUpdateData data) {
                        if (data.version == null || data.version <= getVersionCode(activity)) {
                            return;
                        }
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        new XPopup.Builder(activity)
                                .dismissOnBackPressed(!data.isMust())
                                .dismissOnTouchOutside(false)
                                .asCustom(new AppUpdatePopup(activity, data))
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * This build's version code (the manifest's versionCode), or 0 if it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
