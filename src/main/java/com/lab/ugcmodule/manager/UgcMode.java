/*
 * Dispatcher type for the UGC module, with the action code that opens it.
 */
package com.lab.ugcmodule.manager;

import video.perfection.com.commonbusiness.base2.ActionDispatcher;

public interface UgcMode extends ActionDispatcher {

    int TYPE_UGC = 1;
}
