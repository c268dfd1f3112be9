/*
 * Card presenter that carries a view type; TYPE_LOCAL_VIDEO is the only type defined here.
 */
package com.lab.ugcmodule.ugccard;

import video.perfection.com.commonbusiness.card.CardPresenter;

public class UgcCardData extends CardPresenter {
    public static final int TYPE_LOCAL_VIDEO = 1;

    public UgcCardData(int viewType) {
        super(viewType);
    }
}
