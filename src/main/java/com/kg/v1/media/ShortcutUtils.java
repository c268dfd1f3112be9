/*
 * Builds and broadcasts launcher intents that install or remove a home-screen shortcut opening a
 * given activity, and checks whether a shortcut with a given title exists. The existence check
 * scans installed packages for a content provider whose read or write permission contains a
 * settings keyword. It then queries that provider's favorites table by title. Install and removal
 * build the inner launch intent the same way (ACTION_MAIN, explicit class, default category), and
 * the removal request carries that intent together with the shortcut name.
 */
package com.kg.v1.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import video.perfection.com.commonmodule.R;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public final class ShortcutUtils
{
    private ShortcutUtils()
    {
    }

    public static String getAppName(Context context)
    {
        return context.getResources().getString(R.string.app_name);
    }

    /**
     * Builds the install request but does not send it, so the caller must broadcast the result.
     * When clipBitmap is non-null, both the bitmap icon extra and the resource icon extra are set.
     */
    public static Intent createShortcutIntent(Context context, String shortcutName, int shortcutIconResourceID, Bitmap clipBitmap, Class<?> clazz)
    {
        // 获取当前应用程序对应的activity
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setClass(context, clazz);
        shortcutIntent.setFlags(0x200000);
        shortcutIntent.addFlags(0x100000);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // 设置次screen的intent信息
        Intent addShortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        addShortcutIntent.putExtra("duplicate", false); // 不允许重复创建
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        if (clipBitmap != null)
        {
            addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, clipBitmap);
        }
        // 设置快捷键的资源
        Intent.ShortcutIconResource shortcutIconRes = Intent.ShortcutIconResource.fromContext(context, shortcutIconResourceID);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconRes);
        return addShortcutIntent;
    }

    public static void addShortcut(Context context, String shortcutName, int shortcutIconResourceID, Class<?> clazz, Bundle bundle)
    {
        // Returns silently on a null context or class, an empty name, or a negative resource id;
        // an id of 0 passes this check.
        if (context == null || TextUtils.isEmpty(shortcutName) || shortcutIconResourceID < 0 || clazz == null)
        {
            return;
        }
        // 获取当前应用程序对应的activity
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        // The bundle's extras go on the inner launch intent, not on the broadcast, so they reach
        // the activity when the shortcut is opened.
        if (bundle != null)
        {
        	shortcutIntent.putExtras(bundle);
        }
        shortcutIntent.setClass(context, clazz);
        shortcutIntent.setFlags(0x200000);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // 设置次screen的intent信息
        Intent addShortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        addShortcutIntent.putExtra("duplicate", false); // 不允许重复创建
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // 设置快捷键的资源
        Intent.ShortcutIconResource shortcutIconRes = Intent.ShortcutIconResource.fromContext(context, shortcutIconResourceID);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconRes);
        context.sendBroadcast(addShortcutIntent);
    }

    /**
     * Performs no argument checks. The inner intent uses the same action, class, flags and
     * category as the one built in createShortcutIntent, because the removal request carries it
     * alongside the name.
     */
    public static void removeShortcut(Context context, String shortcutName, Class<?> clazz)
    {
        Intent delshortcutIntent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");

        Intent addShortcutIntent = new Intent(Intent.ACTION_MAIN);
        addShortcutIntent.setClass(context, clazz);
        addShortcutIntent.setFlags(0x200000);
        addShortcutIntent.addFlags(0x100000);
        addShortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // 删除快捷方式的标题
        delshortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);

        // 删除快捷方式
        delshortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, addShortcutIntent);

        context.sendBroadcast(delshortcutIntent);
    }

    /**
     * Check if a shortcut exists for the shortcutName
     * 
     * @return true if exist, false if not exist
     */
    public static boolean hasShortcut(Context context, String shortcutName)
    {
        boolean result = false;
        Cursor cursor = null;
        try
        {
            String uriStr;
            // READ_SETTINGS is tried first, and WRITE_SETTINGS only when no provider matches it.
            // In both cases the first match in package order wins.
            String authority = findProviderAuthority(context, "READ_SETTINGS");
            if (authority == null)
            {
                authority = findProviderAuthority(context, "WRITE_SETTINGS");
            }
            if (authority != null)
            {
                uriStr = "content://" + authority + "/favorites?notify=true";
            }
            else
            {
                return false;
            }
            final Uri CONTENT_URI = Uri.parse(uriStr);
            // Selects rows whose title column equals shortcutName exactly; any returned row counts
            // as an existing shortcut.
            cursor = context.getContentResolver().query(CONTENT_URI, null, "title=?", new String[] { shortcutName }, null);
            if (cursor != null && cursor.getCount() > 0)
            {
                result = true;
            }
        }
        catch (Exception e)
        {
            // Any exception from the authority lookup or the query yields false instead of
            // propagating.
            result = false;
        }
        finally
        {
            // Runs on every exit, including the early return and the exception path, so an opened
            // cursor is always closed.
            if (cursor != null)
            {
                cursor.close();
                cursor = null;
            }
        }

        return result;
    }

    /**
     * Returns the authority of the first provider whose read or write permission contains the
     * keyword as a substring. Returns null when the keyword is null, when no provider matches, or
     * when the package list can't be read.
     */
    private static String findProviderAuthority(Context context, String permission)
    {
        if (permission == null)
            return null;
        String authority = null;
        List<PackageInfo> packinfos;
        try
        {
            packinfos = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        }
        catch (Exception e)
        {
            return authority;
        }
        if (packinfos != null)
        {
            for (PackageInfo info : packinfos)
            {
                ProviderInfo providers[] = info.providers;
                if (providers != null)
                {
                    for (ProviderInfo provider : providers)
                    {
                        // Read permission is tested before write permission for each provider, so
                        // a provider matching both returns from the first test.
                        if (provider.readPermission != null && (provider.readPermission).contains(permission))
                        {
                            return provider.authority;
                        }
                        if ((provider.writePermission != null) && (provider.writePermission).contains(permission))
                        {
                            return provider.authority;
                        }
                    }
                }
            }
        }
        return authority;
    }
}
