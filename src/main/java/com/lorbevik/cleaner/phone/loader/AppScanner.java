/*
 * Lists every application the PackageManager reports and turns each into an AppInfo with icon,
 * label, package name, version name and a user-or-system flag. scanInstalledApps makes one pass in
 * the order the PackageManager returns and calls isUserApp for the flag. The PackageManager is
 * fetched once in the constructor and reused for all lookups.
 */
package com.lorbevik.cleaner.phone.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.lorbevik.cleaner.phone.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 此服务类的作用的作用是扫描设备中安装的app
 * 根据packageManager或对应的packageInfo实体类
 */
public class AppScanner {

    private Context context;
    private PackageManager packageManager;

    public AppScanner(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * 查询出所有的应用程序
     */
    public List<AppInfo> scanInstalledApps() {

        List<AppInfo> apps = new ArrayList<>();

        // Passing 0 requests no extra metadata, only the basic ApplicationInfo fields used below.
        List<ApplicationInfo> installedApplications = packageManager
                .getInstalledApplications(0);
        for (ApplicationInfo appInfo : installedApplications) {
            // app的图标

            AppInfo ai = new AppInfo();
            Drawable drawable = appInfo.loadIcon(packageManager);
            ai.setIcon(drawable);
            // app的名称
            String appName = appInfo.loadLabel(packageManager).toString();
            ai.setName(appName);
            // app 的版本
            String packageName = appInfo.packageName;
            ai.setPackageName(packageName);
            try {
                // The version needs a second lookup by package name; if the package is gone by
                // then, the exception is printed and the entry is still added with a null version.
                String versionName = packageManager.getPackageInfo(packageName,
                        0).versionName;
                ai.setVersion(versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // 3:应用程序的类型
            ai.setUserApp(isUserApp(appInfo));
            apps.add(ai);
        }
        return apps;
    }

    /**
     * 根据ApplicationInfo参数判断是否是用户程序并返回
     *
     * @param appInfo
     * @return ture:用户程序,false:系统程序
     */
    public boolean isUserApp(ApplicationInfo appInfo) {
        /**
         * ApplicationInfo中有一个字段，flags。表示标记、旗帜的意思，作用是设置应用程序的一些特征值。
         * 通过设置不同flags来区分已安装程序or系统程序
         * ApplicationInfo.FLAG_SYSTEM： 该值表示系统APK，一般情况下就是系统程序
         * ApplicationInfo.FLAG_UPDATED_SYSTEM_APP:该值如果为非零，则表示该APP原先是系统程序，后来用户进行了升级。
         * 位与(&)--->同为1，才是1
         * 0 & 0 = 0
         * 0 & 1 = 0
         * 1 & 0 = 0
         * 1 & 1 = 1
         */
        boolean flag = false;
        // Result by case: FLAG_SYSTEM clear gives true; FLAG_SYSTEM set gives false unless
        // FLAG_UPDATED_SYSTEM_APP is also set, which turns it back to true. So only system apps
        // that were never updated report false.
        if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            // 代表系统程序
            flag = false;
        } else {
            flag = true;
        }
        if ((appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            // 升级过的系统程序按用户程序处理
            flag = true;
        }
        return flag;
    }

}
