// Stand-in for the Facebook Audience Network SDK (ad services are not served here): no ad is ever filled.
package com.facebook.ads;

public class AdError {
}
