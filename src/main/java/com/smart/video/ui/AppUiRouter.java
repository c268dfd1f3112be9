/*
 * Routes page ids to screens: ids mapped to fragment class names are hosted inside
 * CommonWithTitleFullActivity through a "page" extra, while ids mapped to activity class names are
 * launched directly. register must fill both maps before open can resolve the fixed ids, and
 * openClass and openByName can add a fragment mapping on the fly. A separate pair of methods
 * launches CropImageActivity for a square image crop and returns its result to a fragment or an
 * activity.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.kg.v1.file.Logger2;

import video.perfection.com.commonbusiness.base.CommonWithTitleFullActivity;
import video.perfection.com.commonbusiness.ui.PageRouter;
import video.perfection.com.minemodule.crop.CropImageActivity;
import video.perfection.com.minemodule.ui.SimpleWebViewFragment;

public class AppUiRouter implements PageRouter {
    @Override
    public void register(PageRouter router) {
        // Ids 3 through 9 map to fragment class names stored as strings rather than class
        // references; the host activity receives only this name.
        reverseRouteMap.put(4,
                "video.perfection.com.minemodule.ui.EditUserInfoFragment");
        reverseRouteMap.put(5, "video.perfection.com.minemodule.ui.FeedbackFragment");
        reverseRouteMap.put(3, "video.perfection.com.minemodule.ui.SettingFragment");
        reverseRouteMap.put(6, "video.perfection.com.playermodule.view.ReportFragment");
        reverseRouteMap.put(8, "video.perfection.com.minemodule.ui.NotificationsSettingFragment");
        reverseRouteMap.put(9, "video.perfection.com.minemodule.ui.PlayerModeSettingFragment");

        reverseRouteMap.put(7, "video.perfection.com.minemodule.ui.EngineerModeFragment");


        // Ids 1 and 2 map to activity class names, and open uses them only when no fragment
        // mapping exists for the id.
        routeMap.put(2, "com.smart.video.ui.UserHomeActivity");
        routeMap.put(1, "com.smart.video.ui.PGCHomeActivityV1");
    }

    @Override
    public void openClass(Context context, int pageId, Class pageClass, Bundle data) {
        if (context != null) {
            // An existing mapping wins: pageClass is recorded only the first time an id is seen,
            // so a later call with a different class for the same id still opens the first class.
            String pmc = reverseRouteMap.get(pageId);
            if (pmc == null) {
                reverseRouteMap.put(pageId, pageClass.getName());
            }

            open(context, pageId, data);
        }
    }


    @Override
    public void open(Context context, int pageId, Bundle bundle) {
        if (context != null) {
            String pmc = reverseRouteMap.get(pageId);
            if (pmc != null) {

                // The fragment name travels as the "page" extra, and any caller data is nested
                // under "bundle" rather than merged into the intent extras.
                Intent intent = new Intent(context, CommonWithTitleFullActivity.class);
                intent.putExtra("page", pmc);
                if (bundle != null) {
                    intent.putExtra("bundle", bundle);
                }
                // Starting an activity from a non-Activity context, such as an application
                // context, requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no nothing ,just return
                }
            } else {
                // Falls back to the activity map, with the same "bundle" key and NEW_TASK rule as
                // the fragment path.
                String activityName = routeMap.get(pageId);
                Intent intent = new Intent();
                intent.setClassName(context, activityName);
                try {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    if (bundle != null) {
                        intent.putExtra("bundle", bundle);
                    }
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                Logger2.error("CommonWithTitleActivity", "open ui err:param err!");
            }


        }
    }

    @Override
    public void openByName(Context context, String pageName, String title,
                           boolean isReceiveWebTitle) {
        // Web page requests all share id 10. The first call binds that id to
        // SimpleWebViewFragment, and the URL, title and hideTitle flag reach the fragment inside
        // the nested bundle.
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", pageName);
        bundle.putString("openTitle", title);
        bundle.putBoolean("hideTitle", isReceiveWebTitle);
        openClass(context, 10, SimpleWebViewFragment.class, bundle);
    }


    @Override
    public void openUri(Context context, Uri uri, Uri outputUri, int requestCode) {
    	// Without a fragment, the crop result is delivered to the context only if it is an
    	// Activity; any other context starts nothing.
    	openFromFragment(context, null, uri, outputUri, requestCode);
    }
    
	@Override
	public void openFromFragment(Context context, Fragment fragment, Uri uri, Uri outputUri,
			int requestCode) {
			// Returns silently unless the context, source URI and output URI are all present.
			if (context == null || uri == null || outputUri == null) {
				return;
			}
   		 Intent i = new Intent();
            i.setClass(context, CropImageActivity.class);
            i.setData(uri);
            i.putExtra("output", outputUri);
            i.putExtra("as_png", false);
            // Requests a 1:1 crop capped at 200 by 200 and written to outputUri as non-PNG; the
            // result comes back through onActivityResult with requestCode.
            i.putExtra("aspect_x", 1);
            i.putExtra("aspect_y", 1);
            i.putExtra("max_x", 200);
            i.putExtra("max_y", 200);
            if (fragment != null) {
            	fragment.startActivityForResult(i, requestCode);
            } else if (context instanceof Activity){
            	Activity act = (Activity) context;
            	act.startActivityForResult(i, requestCode);
            }
	}

}
