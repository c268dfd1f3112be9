/*
 * Makes a span of text clickable and styles it bold without an underline; a click passes a
 * CardAction to the owning card view. The card view is held weakly so the span does not keep it
 * alive, and setSelected switches which action a click sends.
 */
package com.smart.video.config;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.kg.v1.util.ResourceHelper;
import com.smart.video.R;
import com.smart.video.maincard.CardAction;

import java.lang.ref.WeakReference;

import video.perfection.com.commonbusiness.card.CardView;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class GossipSpan extends ClickableSpan {

    private boolean selected = false;
    private int position;
    private WeakReference<CardView> cardRef;

    public GossipSpan(int position, CardView cardView) {
        this.position = position;
        if (null != cardView) {
            cardRef = new WeakReference<>(cardView);
        }
    }

    @Override
    public void onClick(View view) {
        // When selected and given a real position, the click sends action 4 with position 0.
        // Otherwise it sends action 2 with this span's position and also logs a statistics event,
        // which is sent even if the card view is gone.
        if (position != -1 && selected) {
            if (cardRef != null && cardRef.get() != null) {
                CardAction action = new CardAction(4);
                action.setPosition(0);
                cardRef.get().attachPresenter(action);
            }
        } else {
            if (cardRef != null && cardRef.get() != null) {
                CardAction action = new CardAction(2);
                action.setPosition(position);
                cardRef.get().attachPresenter(action);
            }
            AppStatistics.sendEventByName("message_gossip_name");
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(ResourceHelper.getColor(R.color.pv_main_tab_text_selector));
        paint.setUnderlineText(false);

        Typeface typeFace = Typeface.DEFAULT_BOLD;
        paint.setTypeface(typeFace);
    }

    public GossipSpan setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
