// Stand-in for the AdMob mediation adapter (ads are a plain stand-in).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
