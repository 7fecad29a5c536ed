// Stand-in for Google Mobile Ads (not served here): a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
