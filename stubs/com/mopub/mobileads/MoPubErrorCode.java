// Stand-in for the MoPub SDK (ad services are not served here): no ad is ever filled.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
