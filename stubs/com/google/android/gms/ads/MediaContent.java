// Stand-in for Google AdMob com.google.android.gms.ads.MediaContent: the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
