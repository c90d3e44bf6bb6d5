/*
 * Pairs a loaded ad view with the row position it was requested for, so a rebind of that row can
 * find it.
 */
package ro.privavel.digi24.moduleFragment.cautare;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class ModelAddsList {

    public PublisherAdView mAdd;
    public int mPosition;

    public ModelAddsList(int position, PublisherAdView mAdd) {
        this.mPosition = position;
        this.mAdd = mAdd;
    }
}
