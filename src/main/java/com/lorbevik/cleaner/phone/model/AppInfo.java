/*
 * Plain mutable holder for one installed app's icon, label, version name, package name and
 * user-app flag, filled by AppScanner through the setters and read by the list adapter.
 */
package com.lorbevik.cleaner.phone.model;

import android.graphics.drawable.Drawable;

/**
 * 此类是App的实体类，描述了一个应用程序的所有信息
 */
public class AppInfo {

	private Drawable icon;
	private String name;
	private String version;
	private String packageName;
	/**
	 * True for user apps and for updated system apps, as decided by AppScanner.isUserApp.
	 */
	private boolean userApp;

	@Override
	public String toString() {
		// The icon appears through the Drawable's own toString.
		return "AppInfo [app_icon=" + icon + ", app_name=" + name
				+ ", app_version=" + version + ", packagename=" + packageName
				+ ", isUserApp=" + userApp + "]";
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUserApp(boolean userApp) {
		this.userApp = userApp;
	}

	public String getName() {
		return name;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * 获取当前app的类型
	 * @return 如果是用户app,返回true,否则是系统app
	 */
	public boolean isUserApp() {
		return userApp;
	}

}
