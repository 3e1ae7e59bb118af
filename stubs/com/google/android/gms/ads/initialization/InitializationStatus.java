// Stand-in for the Google Mobile Ads SDK's InitializationStatus: what an initialisation listener is told.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
