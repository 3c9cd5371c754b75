/*
 * Top-level helpers that report whether certain apps are installed and that read this app's label.
 * The Alipay check asks whether any activity handles a URI scheme. The WeChat, QQ and Weibo checks
 * scan every installed package for fixed package names.
 */
package com.project.commonlibrary.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 检查是否安装了 ali
 */
fun checkAliPayInstalled(context: Context): Boolean {
    // Presence is judged by whether anything resolves this intent, not by a package name, so any
    // app handling the scheme counts.
    val uri: Uri = Uri.parse("alipays://platformapi/startApp");
    val intent = Intent(Intent.ACTION_VIEW, uri);
    val componentName = intent.resolveActivity(context.packageManager);
    return componentName != null;
}

/**
 * 检查微信
 */
fun checkWechatInstalled(context: Context): Boolean {
    val inputPack = context.packageManager.getInstalledPackages(0);
    inputPack.forEach {
        if (it.packageName.equals("com.tencent.mm")) return true
    }
    return false;
}

/**
 * 判断是否安装了QQ
 */
fun checkQQInstalled(context: Context): Boolean {
    // Either QQ package name counts, compared ignoring case, unlike the exact matches in the
    // WeChat and Weibo checks.
    val inputPack = context.packageManager.getInstalledPackages(0);
    inputPack.forEach {
        if (it.packageName.equals("com.tencent.qqlite", ignoreCase = true)
            || it.packageName.equals("com.tencent.mobileqq", ignoreCase = true)) return true
    }
    return false;
}

/**
 * 判断是否安装了新浪微博
 */
fun checkSinaInstalled(context: Context): Boolean {
    val inputPack = context.packageManager.getInstalledPackages(0);
    inputPack.forEach {
        if (it.packageName.equals("com.sina.weibo")) return true
    }
    return false;
}

/**
 * 获取应用程序名称
 */
fun getAppName(applicationContext: Context): String {
    try {
        val packageInfo =
            applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0);
        // If the label is a literal string rather than a resource, labelRes is 0, getString
        // throws, and the fallback name is returned.
        val labelRes = packageInfo.applicationInfo.labelRes;
        return applicationContext.resources.getString(labelRes);
    } catch (e: Exception) {
        e.printStackTrace();
    }
    return "Obexx"
}
