// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (not served here): only named
// as the key of a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
