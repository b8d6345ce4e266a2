/*
 * Looks up the ad item's views by id once, when the holder is created, so binding code can reach
 * them as fields. The fields are public and mutable because adapters may repoint them, as the
 * Sharethrough setup does for title and cover parent.
 */
package com.elnovik.viewadapters.v2.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovik.R;
import com.google.android.gms.ads.nativead.AdChoicesView;

/**
 * Holds the views of one ad item; a view the layout lacks stays null.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public View root;
    public CardView card;
    public View bottomDivider;
    public TextView sponsor;
    public TextView title;
    public TextView description;
    public View cover;
    public View coverParent;
    public TextView action;
    public View starsContainer;
    public ViewGroup container;
    public ViewGroup sponsorContainer;
    /**
     * Never assigned here, so it stays null unless other code sets it.
     */
    public AdChoicesView adChoice;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        card = itemView.findViewById(R.id.card);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
        sponsor = itemView.findViewById(R.id.sponsor);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
        cover = itemView.findViewById(R.id.cover);
        coverParent = itemView.findViewById(R.id.cover_parent);
        action = itemView.findViewById(R.id.action);
        starsContainer = itemView.findViewById(R.id.stars_container);
        container = itemView.findViewById(R.id.container);
        sponsorContainer = itemView.findViewById(R.id.sponsor_container);
    }
}
